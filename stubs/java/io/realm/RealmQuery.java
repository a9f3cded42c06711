// Stand-in for Realm Java, whose native part cannot load on the JVM. The stand-in keeps objects
// in memory; this file holds queries, which read the models' public fields by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Conditions are joined by AND. or() starts a new group, and an object matches when every
 * condition of at least one group holds, so a.or().b.c reads as a OR (b AND c).
 */
public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> value == null ? v == null : v instanceof Number && ((Number) v).longValue() == value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return add(fieldName, v -> v instanceof Number && ((Number) v).doubleValue() > value);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, v -> {
            if (!(v instanceof String) || value == null) {
                return false;
            }
            if (casing == Case.INSENSITIVE) {
                return ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
            }
            return ((String) v).contains(value);
        });
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (E object : Realm.snapshot(clazz)) {
            if (matches(object)) {
                matches.add(object);
            }
        }
        return new RealmResults<>(clazz, matches);
    }

    /**
     * Returns the first match in insertion order, or null.
     */
    public E findFirst() {
        for (E object : Realm.snapshot(clazz)) {
            if (matches(object)) {
                return object;
            }
        }
        return null;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        Path path = Path.of(clazz, fieldName);
        groups.get(groups.size() - 1).add(object -> test.test(path.read(object)));
        return this;
    }

    private boolean matches(Object object) {
        for (List<Predicate<Object>> group : groups) {
            if (group.isEmpty()) {
                continue;
            }
            boolean all = true;
            for (Predicate<Object> condition : group) {
                if (!condition.test(object)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        // A query with no conditions matches everything.
        return groups.size() == 1 && groups.get(0).isEmpty();
    }

    /**
     * A public field, or a chain of them through links such as "standardECR.ecr_position".
     */
    static final class Path {
        private final Field[] fields;

        private Path(Field[] fields) {
            this.fields = fields;
        }

        /**
         * Like Realm, rejects a name that is not a field of the model.
         */
        static Path of(Class<?> clazz, String fieldName) {
            String[] names = fieldName.split("\\.");
            Field[] fields = new Field[names.length];
            Class<?> type = clazz;
            for (int i = 0; i < names.length; i++) {
                try {
                    fields[i] = type.getField(names[i]);
                } catch (NoSuchFieldException e) {
                    throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName());
                }
                type = fields[i].getType();
            }
            return new Path(fields);
        }

        /**
         * The value at the end of the path, or null when a link on the way is null.
         */
        Object read(Object object) {
            Object value = object;
            try {
                for (Field field : fields) {
                    if (value == null) {
                        return null;
                    }
                    value = field.get(value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return value;
        }
    }
}
