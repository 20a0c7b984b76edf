/*
 * Sends a tap on the extras screen's toolbar icon to that screen's goBack, which runs the host
 * activity's back handling.
 */
package scorecard;

import ta.talive.ipl.score.view.IPLbar;

/** Toolbar back of the extras screen. */
public final class ExtrasBarListener implements IPLbar.IplBarListener {
    public final ExtrasScreen screen;

    public ExtrasBarListener(ExtrasScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onBack() {
        screen.goBack();
    }
}
