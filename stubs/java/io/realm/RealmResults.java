// Stand-in for Realm Java, whose native part cannot load on the JVM. The stand-in keeps objects
// in memory; this file holds query results.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A snapshot of the objects that matched a query, in insertion order. Unlike Realm's live
 * results it does not follow later changes, except that deleteAllFromRealm() empties it.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Class<E> clazz;
    private final List<E> items;

    RealmResults(Class<E> clazz, List<E> items) {
        this.clazz = clazz;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * Returns a new result sorted ascending on the field or link path. Nulls come first.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName) {
        final RealmQuery.Path path = RealmQuery.Path.of(clazz, fieldName);
        List<E> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparing(o -> (Comparable) path.read(o), Comparator.nullsFirst(Comparator.naturalOrder())));
        return new RealmResults<>(clazz, sorted);
    }

    /**
     * Deletes every object of this result from the store. Must run inside a write transaction.
     * Returns false when there was nothing to delete.
     */
    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        for (E item : items) {
            Realm.remove(item);
        }
        items.clear();
        return true;
    }
}
