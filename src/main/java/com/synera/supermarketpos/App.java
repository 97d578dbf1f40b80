/*
 * Application subclass that holds process-wide state: static accessors for the app instance and
 * context, and a greenDAO session that points at one per-shop SQLite file. MultiDex is installed
 * when the base context is attached. onCreate then configures screen auto-sizing, preferences,
 * routing, crash reporting and pretty-printed logging. It also registers lifecycle callbacks that
 * keep ActivityStack in step with created and destroyed activities. Callers must run
 * switchShopDatabase with a shop id before using getDaoSession, which returns null until the first
 * switch.
 */
package com.synera.supermarketpos;

import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.db.DaoHelper.THDevOpenHelper;
import com.synera.supermarketpos.db.greendao.DaoMaster;
import com.synera.supermarketpos.db.greendao.DaoSession;
import com.synera.supermarketpos.util.ActivityStack;
import com.synera.supermarketpos.util.LogPrinter;
import com.synera.supermarketpos.util.LogUtils;
import com.synera.supermarketpos.util.PreferenceHelper;
import com.tencent.bugly.crashreport.CrashReport;

import me.jessyan.autosize.AutoSizeConfig;

public class App extends Application {
    /**
     * Replaced on every switchShopDatabase call, so read it through getDaoSession after a switch
     * rather than keeping an earlier value.
     */
    private static DaoSession daoSession;
    /**
     * Writable handle behind daoSession, kept so the next switch can close it.
     */
    private SQLiteDatabase database;
    private static App instance;

    private static Context appContext;

    /**
     * 获得 App 全局实例
     */
    public static synchronized App getAppInstance() {
        // Casts the application context that initApp stores, so this returns null until onCreate
        // has run.
        return (App) appContext;
    }

    public static App getInstance() {
        return instance;
    }

    public static synchronized DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before onCreate, so classes in secondary dex files can
        // load during initialization.
        MultiDex.install(this);
    }

    /**
     * The old session's cache is cleared and its database closed before the new file opens, so
     * entities from the previous shop are not served again. For shopId 42 the file is 42.db.
     */
    public void switchShopDatabase(String shopId) {
        if (daoSession != null) {
            daoSession.clear();
        }
        if (database != null) {
            database.close();
        }
        THDevOpenHelper open = new THDevOpenHelper(this, shopId + ".db", null);
        database = open.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    private void initApp() {
        instance = this;
        appContext = this.getApplicationContext();

        // Screen adaptation is based on width, ignores the system font scale and also covers
        // custom fragments.
        AutoSizeConfig.getInstance().setCustomFragment(true).setExcludeFontScale(true).setBaseOnWidth(true);

        PreferenceHelper.getInstance().init(this);
        // ARouter
        ARouter.init(this);
        // The third argument turns crash-report debug mode off.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        LogUtils.init();

        // 日志输出配置
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        // Pretty-formatted output is routed through LogPrinter, showing 3 stack frames after
        // skipping 1, with no thread info and a fixed tag.
        builder.logStrategy(new LogPrinter());
        builder.showThreadInfo(false);
        builder.methodCount(3);
        builder.methodOffset(1);
        builder.tag("SupermarketPos");
        PrettyFormatStrategy formatStrategy = builder.build();
        // The anonymous subclass adds no overrides, so the adapter's default logging filter
        // applies.
        com.orhanobut.logger.AndroidLogAdapter adapter = new com.orhanobut.logger.AndroidLogAdapter(formatStrategy) {
        };
        Logger.addLogAdapter(adapter);

        // Only creation and destruction are tracked, so ActivityStack mirrors the activities that
        // currently exist. The other callbacks are empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                ActivityStack.getInstance().push(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                ActivityStack.getInstance().finishActivity(activity);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Setup runs after super.onCreate so the application context is available to every
        // initializer.
        initApp();
    }
}
