// Stand-in for Google Play services tasks (com.google.android.gms.tasks): a task that is already
// complete, with either a result or an exception, so listeners are called as they are added.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<TResult> {
    private TResult result;
    private Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
