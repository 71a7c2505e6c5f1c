/*
 * Joins its filters with or inside one bracketed group of the query.
 */
package de.syritia.blaetterkatalog.android.codebase.app.home.realm;

import io.realm.RealmQuery;

import java.util.List;

/**
 * Keeps the objects that match any of its filters. The filters form one group, so the conditions
 * around it still apply to the whole.
 */
public class OrRealmFilter implements RealmFilter {

   private final List<RealmFilter> filters;

   public OrRealmFilter(List<RealmFilter> filters) {
      this.filters = filters;
   }

   @Override
   public void applyFilter(Object filterable) {
      RealmQuery<?> query = (RealmQuery<?>) filterable;
      query.beginGroup();
      // With filters a, b, c the query gains ( a or b or c ); or() goes only between neighbours,
      // so a single filter adds ( a ).
      for (int i = 0; i < filters.size(); i++) {
         if (i > 0) {
            query.or();
         }
         filters.get(i).applyFilter(query);
      }
      query.endGroup();
   }
}
