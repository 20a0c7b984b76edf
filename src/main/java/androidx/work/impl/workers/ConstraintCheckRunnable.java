/*
 * Decides whether a ConstraintTrackingWorker retries or adopts a given result future: under the
 * worker's lock it checks mAreConstraintsUnmet, then either calls setFutureRetry or passes the
 * future to the worker's mFuture.
 */
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

public final class ConstraintCheckRunnable implements Runnable {

    public final ListenableFuture<ListenableWorker.Result> future;
    public final ConstraintTrackingWorker worker;

    public ConstraintCheckRunnable(ConstraintTrackingWorker worker, ListenableFuture<ListenableWorker.Result> future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        // The test of mAreConstraintsUnmet and the branch taken both run under the worker's lock.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                // Constraints still hold, so the worker's outcome follows this future.
                worker.mFuture.setFuture(future);
            }
        }
    }
}
