/*
 * Checks under Robolectric that Glide.with on the application context returns the app's own
 * AppRequestManager subclass, not a plain request manager.
 */
package app.core;

import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideRequestsTest {

    @Test
    public void glideHandsOutTheAppsRequestManager() {
        assertTrue(Glide.with(RuntimeEnvironment.getApplication()) instanceof AppRequestManager);
    }
}
