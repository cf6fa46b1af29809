// Stand-in for the Titanium SDK's TiRootActivity: a plain Activity; the script engine does not run here.
package org.appcelerator.titanium;

import android.app.Activity;

public class TiRootActivity extends Activity {
}
