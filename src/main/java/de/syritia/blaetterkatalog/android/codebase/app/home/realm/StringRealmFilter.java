/*
 * Adds an equality test on one String field to a RealmQuery in place; the filterable must be a
 * RealmQuery or the cast fails.
 */
package de.syritia.blaetterkatalog.android.codebase.app.home.realm;

import io.realm.RealmQuery;

/**
 * Keeps the objects whose String field keyName equals value.
 */
public class StringRealmFilter implements RealmFilter {

   private final String keyName;
   private final String value;

   public StringRealmFilter(String keyName, String value) {
      this.keyName = keyName;
      this.value = value;
   }

   @Override
   public void applyFilter(Object filterable) {
      ((RealmQuery<?>) filterable).equalTo(keyName, value);
   }
}
