// Stand-in for the Realm library (not served on Maven Central): the accessor interface that Realm's
// annotation processor generates for the model class Im.
package io.realm;

public interface ImRealmProxyInterface {
    String realmGet$customProtocol();

    void realmSet$customProtocol(String value);

    String realmGet$im();

    void realmSet$im(String value);

    String realmGet$label();

    void realmSet$label(String value);

    int realmGet$protocol();

    void realmSet$protocol(int value);

    int realmGet$type();

    void realmSet$type(int value);
}
