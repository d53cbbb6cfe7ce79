// Stand-in for the Realm library (not served on Maven Central): the interface of managed proxy
// objects. Nothing implements it here, as no object is ever managed.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
