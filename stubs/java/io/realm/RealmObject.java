// Stand-in for the Realm library (not served on Maven Central): base class of the stored models.
// Without Realm every model object is a plain, unmanaged instance.
package io.realm;

public abstract class RealmObject {
    public RealmObject() {
    }
}
