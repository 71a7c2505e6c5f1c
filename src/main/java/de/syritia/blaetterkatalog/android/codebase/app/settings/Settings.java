/*
 * Loads all key-value pairs from an asset at construction and serves lookups with a
 * caller-supplied fallback.
 */
package de.syritia.blaetterkatalog.android.codebase.app.settings;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The app's settings, read once from the properties file settings.properties in its assets.
 */
public class Settings {

    private final Properties properties = new Properties();

    public Settings(Context context) {
        // Properties.load with a stream reads ISO 8859-1; a missing or unreadable file fails
        // construction with UncheckedIOException.
        try (InputStream in = context.getAssets().open("settings.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getString(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }
}
