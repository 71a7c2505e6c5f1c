/*
 * Stand-in for Realm's DynamicRealm (see Realm.java): the Realm that a RealmMigration is handed.
 * Nothing in this project reads it, and the in-memory Realm never migrates.
 */
package io.realm;

/**
 * Has no members here, while Realm's DynamicRealm gives a migration access to the schema and
 * objects.
 */
public class DynamicRealm {
}
