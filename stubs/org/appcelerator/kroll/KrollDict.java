// Stand-in for the Titanium SDK's KrollDict: a map handed to the script as an object.
package org.appcelerator.kroll;

import java.util.HashMap;

public class KrollDict extends HashMap<String, Object> {
}
