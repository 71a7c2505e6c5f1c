/*
 * Base repository that maps domain objects T to Realm model objects R through subclass transforms.
 * Each operation takes an optional Transaction. With null, it opens the default Realm itself,
 * begins a write transaction for writes, and commits and closes the Realm at the end. With a
 * TransactionHolder, it uses that holder's Realm and leaves commit or rollback and closing to the
 * holder. Queries are narrowed by filters that act on a RealmQuery.
 */
package de.syritia.blaetterkatalog.android.codebase.app.home.realm;

import de.syritia.blaetterkatalog.android.codebase.app.Filter;
import de.syritia.blaetterkatalog.android.codebase.app.Repository;
import de.syritia.blaetterkatalog.android.codebase.app.Transaction;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class RealmHome<T, R extends RealmObject> implements Repository<T> {

   /**
    * Each filter narrows the same query in turn; an empty array leaves it matching every object.
    */
   private void applyFilters(RealmQuery<R> realmQuery, Filter[] filters) {
      for (Filter filter : filters) {
         filter.applyFilter(realmQuery);
      }
   }

   /**
    * Closes only a Realm that this call opened itself; a transaction's Realm stays open for its
    * owner.
    */
   protected void closeReadingRealmWhenTransactionEmpty(Transaction transaction, Realm realm) {
      if (transaction == null) {
         realm.close();
      }
   }

   protected void closeWritingRealmWhenTransactionEmpty(Transaction transaction, Realm realm) {
      if (transaction == null) {
         realm.commitTransaction();
         realm.close();
      }
   }

   @Override
   public Filter createNotEmptyFilter(String keyName) {
      return new NotEmptyRealmFilter(keyName);
   }

   @Override
   public Filter createOrFilter(Filter... filters) {
      // Every argument must be a RealmFilter, otherwise the cast throws a ClassCastException.
      List<RealmFilter> realmFilters = new ArrayList<>(filters.length);
      for (Filter filter : filters) {
         realmFilters.add((RealmFilter) filter);
      }
      return new OrRealmFilter(realmFilters);
   }

   protected Realm createRealmInstance() {
      return Realm.getDefaultInstance();
   }

   @Override
   public Transaction createTransaction() {
      // The default is read-write, so a write transaction begins at once.
      return this.createTransaction(true);
   }

   @Override
   public void delete(T entity, Transaction transaction) {
      Realm realm = getRealmWithWriteLock(transaction);
      try {
         R convertedObj = transformToRealm(entity);
         // copyToRealmOrUpdate returns the managed copy, and that copy is what deleteFromRealm
         // removes.
         realm.copyToRealmOrUpdate(convertedObj).deleteFromRealm();
      } catch (RuntimeException e) {
         // A Realm opened by this call drops its write transaction and is closed.
         if (transaction == null) {
            realm.cancelTransaction();
            realm.close();
         }
         // A caller-supplied transaction is left as it is and the exception propagates, so rolling
         // back is up to the caller.
         throw e;
      }
      closeWritingRealmWhenTransactionEmpty(transaction, realm);
   }

   @Override
   public List<T> findAll(Transaction transaction) {
      // With no filters, the query matches every object of the model class.
      return this.findWithFilter(transaction);
   }

   @Override
   public List<T> findWithFilter(Transaction transaction, Filter ... filters) {
      Realm realmInstance = this.getReadingRealm(transaction);

      RealmQuery<R> modelRealmQuery = realmInstance.where(this.getRealmClass());
      this.applyFilters(modelRealmQuery, filters);

      List<R> modelList = modelRealmQuery.findAll();
      // Objects are converted before the Realm is closed, because managed Realm objects cannot be
      // read after closing.
      List<T> result = transformFromRealm(modelList);

      this.closeReadingRealmWhenTransactionEmpty(transaction, realmInstance);

      return result;
   }

   protected Realm getReadingRealm(Transaction transaction) {
      return (transaction == null) ? this.createRealmInstance() : this.getRealmOfTransaction(transaction);
   }

   protected Realm getRealmOfTransaction(Transaction transaction) {
      // The transaction must come from createTransaction, which returns a TransactionHolder; any
      // other type makes this cast throw.
      return ((TransactionHolder) transaction).getRealm();
   }

   protected Realm getRealmWithWriteLock(Transaction transaction) {
      Realm realm;
      if (transaction == null) {
         realm = this.createRealmInstance();
         // A per-call Realm needs its own write transaction, which
         // closeWritingRealmWhenTransactionEmpty commits.
         realm.beginTransaction();
      } else {
         realm = getRealmOfTransaction(transaction);
      }

      return realm;
   }

   protected abstract Class<R> getRealmClass();

   protected abstract T transformFromRealm(R result);

   protected List<T> transformFromRealm(List<R> result) {
      List<T> transformedResult = new ArrayList<>();
      // A null or empty result gives an empty list, never null.
      if (result != null && result.size() > 0) {
         for (R realmObj : result) {
            transformedResult.add(this.transformFromRealm(realmObj));
         }
      }
      return transformedResult;
   }

   protected abstract R transformToRealm(T domainObject);

   @Override
   public T updateOrInsert(T entity, Transaction transaction) {
      T storedEntity = null;
      Realm realm = getRealmWithWriteLock(transaction);
      try {
         R model = transformToRealm(entity);
         realm.insertOrUpdate(model);
         storedEntity = transformFromRealm(model);
      } catch (IllegalArgumentException e) {
         // A failure is logged and null is returned; the finally block below still commits and
         // closes a per-call Realm.
         Timber.e(e, "Could not persist entity %s", entity);
      } finally {
         closeWritingRealmWhenTransactionEmpty(transaction, realm);
      }
      return storedEntity;
   }

   @Override
   public RealmFilter createBooleanFilter(String keyName, Boolean value) {
      return new BooleanRealmFilter(keyName, value);
   }

   @Override
   public RealmFilter createStringFilter(String keyName, String value) {
      return new StringRealmFilter(keyName, value);
   }

   @Override
   public Transaction createTransaction(Boolean readOnly) {
      // Each transaction gets its own Realm instance, which its commit or rollback closes.
      Realm realmInstance = this.createRealmInstance();
      return new TransactionHolder(realmInstance, readOnly);
   }
}
