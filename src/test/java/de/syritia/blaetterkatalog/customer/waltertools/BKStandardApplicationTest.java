/*
 * Checks what BKStandardApplication's onCreate leaves behind: the default Realm configuration, a
 * planted Timber tree, the ShelfActivity start, and a subscription to language events on the app's
 * bus.
 */
package de.syritia.blaetterkatalog.customer.waltertools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import de.syritia.blaetterkatalog.android.codebase.app.language.event.LanguageChangedEvent;
import de.syritia.blaetterkatalog.android.shelf.ui.ShelfActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class BKStandardApplicationTest {

    /**
     * Robolectric creates this application, running its onCreate, before each test.
     */
    private final BKStandardApplication app = (BKStandardApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startConfiguresRealmPlantsTimberAndOpensTheShelf() {
        RealmConfiguration configuration = Realm.getDefaultConfiguration();
        assertEquals("shelf.realm", configuration.getRealmFileName());
        assertEquals(15L, configuration.getSchemaVersion());
        assertTrue(Timber.treeCount() > 0);

        // startActivity from BaseApplication queued this intent during onCreate.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ShelfActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void languageChangedEventOnTheAppsBusSetsTheCodeUnlessItHasNone() {
        app.eventBus.post(new LanguageChangedEvent("de"));
        assertEquals("de", ReflectionHelpers.getField(app, "languageCode"));

        // A null code makes isLanguageSet false, so the earlier "de" stays.
        app.eventBus.post(new LanguageChangedEvent(null));
        assertEquals("de", ReflectionHelpers.getField(app, "languageCode"));
    }
}
