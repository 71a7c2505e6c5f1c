/*
 * Caller-built query condition; implementations cast the filterable to their own query type.
 */
package de.syritia.blaetterkatalog.android.codebase.app;

/**
 * A condition that a Repository applies to the query it is building.
 */
public interface Filter {

    void applyFilter(Object filterable);
}
