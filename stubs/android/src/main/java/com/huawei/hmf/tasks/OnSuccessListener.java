package com.huawei.hmf.tasks;

/**
 * Stand-in for HMS Tasks' OnSuccessListener (com.huawei.hmf:tasks), which no registry here serves:
 * receives the result of a {@link Task} that succeeded.
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
