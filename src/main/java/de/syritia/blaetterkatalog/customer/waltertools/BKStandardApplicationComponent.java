/*
 * Dagger component that injects the application. Its builder takes the context, application, shelf
 * fragment factory, shelf activity class, standalone flag and download manager. initComponent
 * supplies all of these in one chain before create(this) seeds the instance and builds the
 * component.
 */
package de.syritia.blaetterkatalog.customer.waltertools;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;

import dagger.android.AndroidInjector;

import de.syritia.blaetterkatalog.android.codebase.app.BaseApplication;
import de.syritia.blaetterkatalog.android.codebase.module.shelf.fragment.ShelfFragmentFactory;

public interface BKStandardApplicationComponent extends AndroidInjector<BKStandardApplication> {
    abstract class Builder extends AndroidInjector.Builder<BKStandardApplication> {
        abstract Builder setContext(Context context);
        abstract Builder setApplication(BaseApplication baseApplication);
        abstract Builder setFragmentFactory(ShelfFragmentFactory fragmentFactory);
        abstract Builder setShelfActivity(Class<? extends Activity> activityClass);
        /**
         * The flag is boxed, and initComponent passes false.
         */
        abstract Builder setStandalone(Boolean standalone);
        abstract Builder setDownloadManager(DownloadManager downloadManager);
    }
}
