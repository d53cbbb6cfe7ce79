// Stand-in for the Realm library (not served on Maven Central): the accessor interface that Realm's
// annotation processor generates for the model class Website.
package io.realm;

public interface WebsiteRealmProxyInterface {
    String realmGet$label();

    void realmSet$label(String value);

    String realmGet$url();

    void realmSet$url(String value);

    int realmGet$type();

    void realmSet$type(int value);
}
