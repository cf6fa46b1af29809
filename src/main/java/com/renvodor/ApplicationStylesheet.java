/*
 * Empty TiStylesheet subclass serving as this package's application stylesheet type.
 */
package com.renvodor;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {
}
