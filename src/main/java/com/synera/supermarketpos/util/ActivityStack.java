/*
 * Keeps weak references to pushed activities in a process-wide singleton and finishes them on
 * request, either by instance or by exact class. The weak references keep the stack from holding
 * destroyed activities in memory. Each finishing pass also drops entries whose activity has
 * already been collected. The stack is created on the first push, so every finish call returns at
 * once until then.
 */
package com.synera.supermarketpos.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

/*
 * 统一管理Activity的堆栈
 */
public class ActivityStack {
    /**
     * Entries are removed only by the finish methods, never on push.
     */
    private Stack<WeakReference<Activity>> activityStack;
    private static volatile ActivityStack instance;

    private ActivityStack() {
    }

    /**
     * Double-checked locking; volatile makes the fully built instance visible to other threads.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public void push(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }

        activityStack.add(new WeakReference<>(activity));
    }

    public void finishActivity(Activity activity) {
        if (activityStack == null) {
            return;
        }

        if (activity != null) {
            Activity mActivity;

            Iterator<WeakReference<Activity>> iterator = activityStack.iterator();

            while (iterator.hasNext()) {
                WeakReference<Activity> mActivityRef = iterator.next();

                mActivity = mActivityRef.get();

                if (mActivity == null) {
                    iterator.remove();
                    continue;
                }

                // Every entry that refers to this activity is removed, so an activity pushed twice
                // loses both entries.
                if (mActivity == activity) {
                    iterator.remove();
                }
            }

            // finish is called even when the activity was never pushed.
            activity.finish();
        }
    }

    public void finishActivityByClass(Class<?> cls) {
        if (activityStack == null) {
            return;
        }

        Activity mActivity;

        Iterator<WeakReference<Activity>> iterator = activityStack.iterator();

        while (iterator.hasNext()) {
            mActivity = iterator.next().get();

            if (mActivity == null) {
                iterator.remove();
                continue;
            }

            // equals on the class means that subclasses of cls are not matched.
            if (mActivity.getClass().equals(cls)) {
                iterator.remove();
                mActivity.finish();
            }
        }
    }

    public void finishActivitiesByClass(Class<?>... classes) {
        if (activityStack == null) {
            return;
        }

        Activity mActivity;
        // The whole stack is walked once for each class; classes with no entry in the stack are
        // skipped without notice.
        for (Class<?> cls : classes) {
            Iterator<WeakReference<Activity>> iterator = activityStack.iterator();

            while (iterator.hasNext()) {
                mActivity = iterator.next().get();

                if (mActivity == null) {
                    iterator.remove();
                    continue;
                }

                if (mActivity.getClass().equals(cls)) {
                    iterator.remove();
                    mActivity.finish();
                }
            }
        }
    }
}
