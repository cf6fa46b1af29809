/*
 * Launches the com.evvavio build through its manifest launcher under Robolectric, expecting deploy
 * type production, then checks that the host singleton is this package's RenvodorApplication.
 */
package com.evvavio;

import static org.junit.Assert.assertTrue;

import launch.AppLaunch;

import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenvodorStartTest {
    @Test
    public void startsFromItsManifest() throws Exception {
        AppLaunch.check("production", R.drawable.revmob);
        assertTrue(TiApplication.getInstance() instanceof RenvodorApplication);
    }
}
