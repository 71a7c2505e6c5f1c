/*
 * Unit of work; commitAndKeepConnectionOpen saves while leaving it usable for further calls.
 */
package de.syritia.blaetterkatalog.android.codebase.app;

/**
 * Groups several Repository calls. commit and rollback end it.
 */
public interface Transaction {

    void commit();

    void commitAndKeepConnectionOpen();

    void rollback();
}
