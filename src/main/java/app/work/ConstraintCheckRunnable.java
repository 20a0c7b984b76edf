package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintCheckRunnable implements Runnable {

    public final o6.a_2 future;
    public final ConstraintTrackingWorker worker;

    public ConstraintCheckRunnable(ConstraintTrackingWorker worker, o6.a_2 future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        // The test of w and the branch taken both run under the lock on worker.v.
        synchronized (worker.v) {
            if (worker.w) {
                worker.b();
            } else {
                worker.x.m(future);
            }
        }
    }
}
