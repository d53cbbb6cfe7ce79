// Stand-in for the Realm library (not served on Maven Central): the accessor interface that Realm's
// annotation processor generates for the model class Phone.
package io.realm;

public interface PhoneRealmProxyInterface {
    String realmGet$label();

    void realmSet$label(String value);

    String realmGet$phone();

    void realmSet$phone(String value);

    int realmGet$type();

    void realmSet$type(int value);
}
