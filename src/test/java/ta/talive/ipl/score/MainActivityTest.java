/*
 * Checks two MainActivity behaviours on the home screen, which eventCodeLimit selects in both
 * tests. In the first, back shows a rating dialog instead of closing, and its neutral button
 * exits. In the second, recreating the activity leaves exactly one fragment in content_frame.
 */
package ta.talive.ipl.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import app.core.AppConfig2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void backOnHomeAsksForARatingAndExitCloses() {
    AppConfig2 config = AppConfig2.getInstance();
    config.eventCodeBase = config.eventCodeLimit;
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    // Back does not finish the activity; it only shows the dialog, whose negative button reads NO,
    // THANKS.
    main.onBackPressed();

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("NO, THANKS", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    assertFalse(main.isFinishing());
    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    // idle runs any main-thread work the click queued before isFinishing is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(main.isFinishing());
  }

  @Test
  public void aRecreatedScreenKeepsOneCopyOfItsPage() {
    AppConfig2 config = AppConfig2.getInstance();
    config.eventCodeBase = config.eventCodeLimit;
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();

    // recreate saves the state and builds a new activity, whose fragment manager restores the old
    // page; the count catches a second page added on top of the restored one.
    screen.recreate();

    long pages = screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.content_frame).count();
    assertEquals(1, pages);
  }
}
