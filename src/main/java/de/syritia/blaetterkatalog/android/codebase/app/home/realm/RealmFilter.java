/*
 * Filter type for Realm repositories; RealmHome hands each one a RealmQuery to constrain.
 */
package de.syritia.blaetterkatalog.android.codebase.app.home.realm;

import de.syritia.blaetterkatalog.android.codebase.app.Filter;

public interface RealmFilter extends Filter {

   @Override
   void applyFilter(Object filterable);
}
