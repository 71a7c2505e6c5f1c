/*
 * Holds a Realm for a unit of work run by the caller. A holder that is not read-only begins a
 * write transaction when created. commit and rollback end that transaction and close the Realm.
 * commitAndKeepConnectionOpen commits and begins a new write transaction. A read-only holder only
 * closes its Realm.
 */
package de.syritia.blaetterkatalog.android.codebase.app.home.realm;

import de.syritia.blaetterkatalog.android.codebase.app.Transaction;

import io.realm.Realm;

public class TransactionHolder implements Transaction {

   private final Realm realm;
   private final Boolean readOnly;

   public TransactionHolder(Realm realm, Boolean readOnly) {
      this.realm = realm;
      this.readOnly = readOnly;

      if (!readOnly) {
         this.lockWritePermission();
      }
   }

   private void lockWritePermission() {
      this.realm.beginTransaction();
   }

   @Override
   public void commit() {
      if (!readOnly) {
         realm.commitTransaction();
      }
      realm.close();
   }

   @Override
   public void commitAndKeepConnectionOpen() {
      // For read-only holders this does nothing and the Realm stays open.
      if (!readOnly) {
         realm.commitTransaction();
         // Reopens the write transaction so later writes through this holder still run inside one.
         lockWritePermission();
      }
   }

   public Realm getRealm() {
      return realm;
   }

   @Override
   public void rollback() {
      if (!readOnly) {
         realm.cancelTransaction();
      }
      realm.close();
   }
}
