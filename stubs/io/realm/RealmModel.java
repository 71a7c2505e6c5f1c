/*
 * Stand-in for Realm's RealmModel (see Realm.java): marks a class that a Realm stores.
 */
package io.realm;

public interface RealmModel {
}
