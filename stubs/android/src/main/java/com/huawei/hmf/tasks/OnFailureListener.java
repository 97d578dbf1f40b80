package com.huawei.hmf.tasks;

/**
 * Stand-in for HMS Tasks' OnFailureListener (com.huawei.hmf:tasks), which no registry here serves:
 * receives the exception of a {@link Task} that failed.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
