// Stand-in for Realm Java, whose native part cannot load on the JVM. The stand-in keeps objects
// in memory; this file is the base class of the model classes.
package io.realm;

/**
 * Base class of the models. It declares no public fields, so a model's getFields() lists only
 * its own columns.
 */
public abstract class RealmObject {

    /**
     * Removes this object from the store. Must run inside a write transaction. Links that point
     * at it become null when the transaction is committed.
     */
    public final void deleteFromRealm() {
        Realm.remove(this);
    }
}
