/*
 * RxJava retryWhen handler in which each upstream error either schedules a resubscription after a
 * fixed delay or ends the stream with that error once the retry limit is used up.
 */
package com.synera.supermarketpos.api2;

import android.annotation.TargetApi;
import android.os.Build;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import com.synera.supermarketpos.util.LogUtils;

import java.util.concurrent.TimeUnit;

/**
 * 当 Observable 发生错误或者异常，可以让它重新订阅，即重新执行 Observable 
 */
@TargetApi(Build.VERSION_CODES.N)
public class RetryWithDelay implements io.reactivex.rxjava3.functions.Function<Observable<? extends Throwable>, Observable<?>> {

    private int maxRetries;
    /**
     * Kept on the instance and never reset, so one instance counts errors across every
     * resubscription and every stream it is attached to.
     */
    private int retryCount;
    private long delaySeconds;

    /**
     * The delay comes first and the limit second, so new RetryWithDelay(2, 3) waits 2 seconds
     * before each of up to 3 retries.
     */
    public RetryWithDelay( long delaySeconds, int maxRetries) {
        this.delaySeconds = delaySeconds;
        this.maxRetries = maxRetries;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> throwableObservable) throws Throwable {
        return throwableObservable.flatMap(new io.reactivex.rxjava3.functions.Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Throwable {
                // With maxRetries = 3, errors 1 to 3 wait delaySeconds, and the fourth returns the
                // original throwable through Observable.error.
                if (++retryCount <= maxRetries) {
                    LogUtils.debug("TryWhenStrategy", "retry count = " + retryCount);
                    return Observable.timer(delaySeconds, TimeUnit.SECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
