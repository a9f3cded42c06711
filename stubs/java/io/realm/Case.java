// Stand-in for Realm Java, whose native part cannot load on the JVM. The stand-in keeps objects
// in memory; this file holds the case-sensitivity option of string conditions.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
