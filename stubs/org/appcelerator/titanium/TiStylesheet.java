// Stand-in for the Titanium SDK's TiStylesheet: the app's stylesheet holds no styles here.
package org.appcelerator.titanium;

public class TiStylesheet {
}
