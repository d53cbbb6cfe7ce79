// Stand-in for the Realm library (not served on Maven Central): the accessor interface that Realm's
// annotation processor generates for the model class Email.
package io.realm;

public interface EmailRealmProxyInterface {
    String realmGet$email();

    void realmSet$email(String value);

    String realmGet$label();

    void realmSet$label(String value);

    int realmGet$type();

    void realmSet$type(int value);
}
