package com.huawei.hmf.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for HMS Tasks' Task (com.huawei.hmf:tasks), which no registry here serves; written from
 * its caller (member/FaceActivity, the result of MLFaceAnalyzer.asyncAnalyseFrame). A task ends once,
 * with a result or an exception; a listener added before the end is called at the end, one added
 * after it is called at once, on the thread that adds it.
 */
public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnSuccessListener<TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    /** Ends the task with a result; a task that has already ended stays as it is. */
    public void setResult(TResult result) {
        List<OnSuccessListener<TResult>> listeners;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            listeners = new ArrayList<>(successListeners);
        }
        for (OnSuccessListener<TResult> listener : listeners) {
            listener.onSuccess(result);
        }
    }

    /** Ends the task with an exception; a task that has already ended stays as it is. */
    public void setException(Exception exception) {
        List<OnFailureListener> listeners;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            this.exception = exception;
            listeners = new ArrayList<>(failureListeners);
        }
        for (OnFailureListener listener : listeners) {
            listener.onFailure(exception);
        }
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        synchronized (this) {
            if (!complete) {
                successListeners.add(listener);
                return this;
            }
        }
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        synchronized (this) {
            if (!complete) {
                failureListeners.add(listener);
                return this;
            }
        }
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
