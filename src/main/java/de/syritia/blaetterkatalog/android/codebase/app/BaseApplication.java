/*
 * Template for the app's start-up: subclasses fill in three steps that onCreate runs once per
 * process, after the platform's own setup and after the static debug flag is known. A helper lets
 * those steps open an activity from the application context.
 */
package de.syritia.blaetterkatalog.android.codebase.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

/**
 * onCreate builds the component, then configures Realm with what the component set, then starts
 * the shelf.
 */
public abstract class BaseApplication extends Application {

    /**
     * True when the manifest marks the app debuggable. Set at the start of onCreate.
     */
    public static boolean DEBUG;

    @Override
    public void onCreate() {
        super.onCreate();
        // Read before the three steps so any of them can branch on it; a manifest without the
        // debuggable flag leaves it false.
        DEBUG = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        initComponent();
        initRealm();
        startShelfActivity();
    }

    protected abstract void initComponent();

    protected abstract void initRealm();

    protected abstract void startShelfActivity();

    /**
     * Started from the application context, so the activity gets a new task.
     */
    protected void startActivity(Class<? extends Activity> activityClass) {
        Intent intent = new Intent(getApplicationContext(), activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(intent);
    }
}
