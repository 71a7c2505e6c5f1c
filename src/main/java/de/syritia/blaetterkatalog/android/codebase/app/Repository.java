/*
 * Persistence contract whose filters come from the same repository that later applies them, so
 * each filter matches that repository's query type; transactions likewise come from
 * createTransaction.
 */
package de.syritia.blaetterkatalog.android.codebase.app;

import java.util.List;

/**
 * Stores, finds and deletes entities of type T. A null Transaction lets each call run on its own.
 */
public interface Repository<T> {

    T updateOrInsert(T entity, Transaction transaction);

    void delete(T entity, Transaction transaction);

    List<T> findAll(Transaction transaction);

    /**
     * Passing several filters requires all of them to match, as RealmHomeTest shows.
     */
    List<T> findWithFilter(Transaction transaction, Filter... filters);

    Filter createStringFilter(String keyName, String value);

    Filter createBooleanFilter(String keyName, Boolean value);

    Filter createNotEmptyFilter(String keyName);

    Filter createOrFilter(Filter... filters);

    Transaction createTransaction();

    Transaction createTransaction(Boolean readOnly);
}
