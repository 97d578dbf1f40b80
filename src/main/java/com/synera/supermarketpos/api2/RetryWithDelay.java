package com.synera.supermarketpos.api2;

import android.annotation.TargetApi;
import android.os.Build;

import b.a.a.b.i;
import b.a.a.b.l;

import com.synera.supermarketpos.util.LogUtils;

import java.util.concurrent.TimeUnit;

/**
 * 当 Observable 发生错误或者异常，可以让它重新订阅，即重新执行 Observable 
 */
@TargetApi(Build.VERSION_CODES.N)
public class RetryWithDelay implements b.a.a.e.e_2<i<? extends Throwable>, i<?>> {

    /**
     * retryCount is never reset, so all errors seen by one instance share a single budget of
     * maxRetries.
     */
    private int maxRetries;
    private int retryCount;
    private long delaySeconds;

    public RetryWithDelay( long delaySeconds, int maxRetries) {
        this.delaySeconds = delaySeconds;
        this.maxRetries = maxRetries;
    }

    @Override
    public i<?> apply(i<? extends Throwable> throwableObservable) throws Throwable {
        return throwableObservable.y(new b.a.a.e.e_2<Throwable, l<?>>() {
            @Override
            public l<?> apply(Throwable throwable) throws Throwable {
                // With maxRetries = 3, errors 1 to 3 wait delaySeconds, and the fourth returns the
                // original throwable through i.u.
                if (++retryCount <= maxRetries) {
                    LogUtils.debug("TryWhenStrategy", "retry count = " + retryCount);
                    return i.W(delaySeconds, TimeUnit.SECONDS);
                }
                return i.u(throwable);
            }
        });
    }
}
