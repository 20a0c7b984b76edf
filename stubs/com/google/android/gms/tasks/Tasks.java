// Stand-in for Google Play services Tasks (not served here): runs work on an executor as a Task.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
  private Tasks() {
  }

  /** A Task that succeeds when the callable returns, and fails when it throws. */
  public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
    Task<TResult> task = new Task<>();
    executor.execute(() -> {
      try {
        callable.call();
        task.complete(true);
      } catch (Exception e) {
        task.complete(false);
      }
    });
    return task;
  }
}
