/*
 * Root activity for this package, inheriting all startup behaviour from TiRootActivity.
 */
package com.renvodor;

import org.appcelerator.titanium.TiRootActivity;

public final class RenvodorActivity extends TiRootActivity
{

}
