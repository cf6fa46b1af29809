// Stand-in for the Titanium SDK's Kroll annotations: only the argument marker the module uses.
package org.appcelerator.kroll.annotations;

public @interface Kroll {
    @interface argument {
        boolean optional() default false;
    }
}
