/*
 * Stand-in for Realm's RealmObject (see Realm.java): the base of stored models.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The Realm that manages this object; null while it is not stored. */
    Realm realm;

    /**
     * Only a managed object, inside its Realm's write transaction, can be deleted.
     */
    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.delete(this);
        // The object becomes unmanaged, not invalid as in Realm.
        realm = null;
    }
}
