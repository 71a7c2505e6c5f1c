/*
 * Adds one isNotEmpty condition to a RealmQuery in place; product 3 in RealmHomeTest, named "", is
 * dropped by it.
 */
package de.syritia.blaetterkatalog.android.codebase.app.home.realm;

import io.realm.RealmQuery;

/**
 * Keeps the objects whose field keyName is neither null nor empty.
 */
public class NotEmptyRealmFilter implements RealmFilter {

   private final String keyName;

   public NotEmptyRealmFilter(String keyName) {
      this.keyName = keyName;
   }

   @Override
   public void applyFilter(Object filterable) {
      ((RealmQuery<?>) filterable).isNotEmpty(keyName);
   }
}
