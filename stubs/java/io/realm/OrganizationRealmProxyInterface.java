// Stand-in for the Realm library (not served on Maven Central): the accessor interface that Realm's
// annotation processor generates for the model class Organization.
package io.realm;

public interface OrganizationRealmProxyInterface {
    String realmGet$company();

    void realmSet$company(String value);

    String realmGet$department();

    void realmSet$department(String value);

    String realmGet$jobDescription();

    void realmSet$jobDescription(String value);

    String realmGet$officeLocation();

    void realmSet$officeLocation(String value);

    String realmGet$phoneticName();

    void realmSet$phoneticName(String value);

    String realmGet$symbol();

    void realmSet$symbol(String value);

    String realmGet$title();

    void realmSet$title(String value);
}
