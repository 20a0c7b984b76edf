// Stand-in for Google Play services Tasks (not served here): the listener a Task calls on completion.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
  void onComplete(Task<TResult> task);
}
