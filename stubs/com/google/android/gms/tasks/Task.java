// Stand-in for Google Play services Tasks (not served here): the result of an asynchronous job.
// Completion listeners run on the main thread, as the library's addOnCompleteListener(listener) does.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
  private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
  private boolean complete;
  private boolean successful;

  Task() {
  }

  void complete(boolean success) {
    List<OnCompleteListener<TResult>> waiting;
    synchronized (this) {
      complete = true;
      successful = success;
      waiting = new ArrayList<>(listeners);
      listeners.clear();
    }
    for (OnCompleteListener<TResult> listener : waiting) {
      post(listener);
    }
  }

  private void post(OnCompleteListener<TResult> listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
  }

  public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
    synchronized (this) {
      if (!complete) {
        listeners.add(listener);
        return this;
      }
    }
    post(listener);
    return this;
  }

  public synchronized boolean isSuccessful() {
    return complete && successful;
  }
}
