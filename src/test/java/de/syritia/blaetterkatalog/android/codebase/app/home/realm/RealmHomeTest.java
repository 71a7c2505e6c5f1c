/*
 * Robolectric tests for RealmHome through a minimal subclass whose domain objects are the Realm
 * models themselves, so the tests see stored objects unchanged. They cover upserts by primary key
 * and filter combinations, transactions that stay private until commit, and a model with no
 * primary key.
 */
package de.syritia.blaetterkatalog.android.codebase.app.home.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import de.syritia.blaetterkatalog.android.codebase.app.Transaction;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs on the default Realm configuration that the app's initRealm sets; each test's app start
 * gives an empty store.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmHomeTest {

    /**
     * Has a primary key, so inserting the same id twice replaces rather than duplicates.
     */
    public static class Product extends RealmObject {
        @PrimaryKey
        String id;
        String name;
        Boolean active;

        /**
         * Realm needs a public no-argument constructor to create managed copies.
         */
        public Product() {
        }

        Product(String id, String name, Boolean active) {
            this.id = id;
            this.name = name;
            this.active = active;
        }
    }

    /**
     * No primary key, which the last test uses to make updateOrInsert and delete fail.
     */
    public static class Note extends RealmObject {
        String text;
    }

    /** A caller's repository; its domain objects are its models. */
    static class Home<M extends RealmObject> extends RealmHome<M, M> {
        private final Class<M> realmClass;

        Home(Class<M> realmClass) {
            this.realmClass = realmClass;
        }

        @Override
        protected Class<M> getRealmClass() {
            return realmClass;
        }

        @Override
        protected M transformFromRealm(M result) {
            return result;
        }

        @Override
        protected M transformToRealm(M domainObject) {
            return domainObject;
        }
    }

    private final Home<Product> products = new Home<>(Product.class);

    private static List<String> ids(List<Product> found) {
        List<String> ids = new ArrayList<>();
        for (Product product : found) {
            ids.add(product.id);
        }
        return ids;
    }

    @Test
    public void storesFindsWithFiltersAndDeletes() {
        Product saw = new Product("2", "Saw", false);
        products.updateOrInsert(new Product("1", "Drill", true), null);
        products.updateOrInsert(saw, null);
        products.updateOrInsert(new Product("3", "", true), null);
        // Same id again: the store keeps one product 3.
        products.updateOrInsert(new Product("3", "", true), null);

        // The list comparisons expect ids in insertion order.
        assertEquals(Arrays.asList("1", "2", "3"), ids(products.findAll(null)));
        assertEquals(Arrays.asList("2"), ids(products.findWithFilter(null, products.createStringFilter("name", "Saw"))));
        assertEquals(Arrays.asList("1", "3"), ids(products.findWithFilter(null, products.createBooleanFilter("active", true))));
        // Product 3 has an empty name, so isNotEmpty drops it. In the next check, active true
        // keeps 1 and 3, the or-group keeps 1 and 2, and only 1 is in both.
        assertEquals(Arrays.asList("1", "2"), ids(products.findWithFilter(null, products.createNotEmptyFilter("name"))));
        // The or-group is one condition beside the others.
        assertEquals(Arrays.asList("1"), ids(products.findWithFilter(null, products.createBooleanFilter("active", true),
                products.createOrFilter(products.createStringFilter("name", "Drill"), products.createStringFilter("name", "Saw")))));

        // Deleting with the unmanaged Product built above removes the stored product with id 2.
        products.delete(saw, null);
        assertEquals(Arrays.asList("1", "3"), ids(products.findAll(null)));
    }

    @Test
    public void writeTransactionKeepsItsChangesUntilCommitAndRollbackDropsThem() {
        // false asks for a write transaction.
        Transaction dropped = products.createTransaction(false);
        products.updateOrInsert(new Product("1", "Drill", true), dropped);
        // Inside the transaction its own insert is visible, while a call with null sees the
        // committed store, still empty.
        assertEquals(Arrays.asList("1"), ids(products.findAll(dropped)));
        assertEquals(0, products.findAll(null).size());
        dropped.rollback();
        assertEquals(0, products.findAll(null).size());

        Transaction batches = products.createTransaction(false);
        products.updateOrInsert(new Product("1", "Drill", true), batches);
        // Commits product 1 for everyone but leaves the transaction open, so the next insert can
        // still use it.
        batches.commitAndKeepConnectionOpen();
        assertEquals(Arrays.asList("1"), ids(products.findAll(null)));
        products.updateOrInsert(new Product("2", "Saw", true), batches);
        batches.commit();

        // Opened with the no-argument form and used only to read; commit ends it.
        Transaction reading = products.createTransaction();
        assertEquals(Arrays.asList("1", "2"), ids(products.findAll(reading)));
        reading.commit();
    }

    @Test
    public void modelWithoutPrimaryKeyIsNotStored() {
        Home<Note> notes = new Home<>(Note.class);
        // Without a primary key the upsert returns null and stores nothing.
        assertNull(notes.updateOrInsert(new Note(), null));
        assertEquals(0, notes.findAll(null).size());

        // A failed delete still closes the Realm that it opened.
        int openRealms = Realm.getLocalInstanceCount(Realm.getDefaultConfiguration());
        try {
            notes.delete(new Note(), null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(openRealms, Realm.getLocalInstanceCount(Realm.getDefaultConfiguration()));
    }
}
