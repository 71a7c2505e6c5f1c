/*
 * Adds an equality test on one Boolean field to a RealmQuery in place; the filterable must be a
 * RealmQuery or the cast throws ClassCastException.
 */
package de.syritia.blaetterkatalog.android.codebase.app.home.realm;

import io.realm.RealmQuery;

/**
 * Keeps the objects whose Boolean field keyName equals value.
 */
public class BooleanRealmFilter implements RealmFilter {

   private final String keyName;
   private final Boolean value;

   public BooleanRealmFilter(String keyName, Boolean value) {
      this.keyName = keyName;
      this.value = value;
   }

   @Override
   public void applyFilter(Object filterable) {
      ((RealmQuery<?>) filterable).equalTo(keyName, value);
   }
}
