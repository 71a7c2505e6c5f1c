/*
 * Stand-in for Realm's RealmQuery (see Realm.java): the conditions are evaluated on the stored
 * objects' fields. Conditions are joined by AND unless or() stands between them; AND binds
 * tighter, and beginGroup/endGroup bracket a part.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    /** The open groups, innermost first. */
    private final Deque<Group> groups = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(object -> Objects.equals(value(object, fieldName), value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(object -> Objects.equals(value(object, fieldName), value));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(object -> {
            Object value = value(object, fieldName);
            // Only String fields can pass here, while Realm also accepts byte arrays and lists.
            return value instanceof String && !((String) value).isEmpty();
        });
    }

    public RealmQuery<E> or() {
        Group group = groups.peek();
        group.alternatives = group.result();
        group.conjunction = object -> true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        return add(groups.pop().result());
    }

    public List<E> findAll() {
        // Returns a fixed list, while Realm returns live RealmResults that follow later changes.
        return realm.find(clazz, groups.peek().result());
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        Group group = groups.peek();
        group.conjunction = group.conjunction.and(condition);
        return this;
    }

    private Object value(Object object, String fieldName) {
        try {
            // A dotted path through a linked object is not followed here as Realm does, and fails
            // as an unknown field.
            return read(clazz.getDeclaredField(fieldName), object);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid field name: " + fieldName, e);
        }
    }

    static Object read(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The conditions since the last or(), and the OR of the parts before it (null if none). */
    private static final class Group {
        Predicate<Object> alternatives;
        Predicate<Object> conjunction = object -> true;

        Predicate<Object> result() {
            return alternatives == null ? conjunction : alternatives.or(conjunction);
        }
    }
}
