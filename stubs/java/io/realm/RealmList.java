// Stand-in for the Realm library (not served on Maven Central): the list type of model fields,
// here a plain list, so Gson can build it.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
