// Stand-in for the Realm library (not served on Maven Central): the accessor interface that Realm's
// annotation processor generates for the model class Contact.
package io.realm;

import com.evvera.xyf.model.contacts.Email;
import com.evvera.xyf.model.contacts.Im;
import com.evvera.xyf.model.contacts.Organization;
import com.evvera.xyf.model.contacts.Phone;
import com.evvera.xyf.model.contacts.Website;

public interface ContactRealmProxyInterface {
    String realmGet$displayName();

    void realmSet$displayName(String value);

    String realmGet$firstName();

    void realmSet$firstName(String value);

    String realmGet$lastName();

    void realmSet$lastName(String value);

    String realmGet$mContactId();

    void realmSet$mContactId(String value);

    RealmList<Email> realmGet$mEmails();

    void realmSet$mEmails(RealmList<Email> value);

    RealmList<Im> realmGet$mIms();

    void realmSet$mIms(RealmList<Im> value);

    String realmGet$mNotes();

    void realmSet$mNotes(String value);

    Organization realmGet$mOrganization();

    void realmSet$mOrganization(Organization value);

    RealmList<Phone> realmGet$mPhones();

    void realmSet$mPhones(RealmList<Phone> value);

    RealmList<Website> realmGet$mWebSites();

    void realmSet$mWebSites(RealmList<Website> value);

    String realmGet$middleName();

    void realmSet$middleName(String value);

    String realmGet$namePrefix();

    void realmSet$namePrefix(String value);

    String realmGet$nameSuffix();

    void realmSet$nameSuffix(String value);

    String realmGet$nickName();

    void realmSet$nickName(String value);

    String realmGet$phoneticFirstName();

    void realmSet$phoneticFirstName(String value);

    String realmGet$phoneticLastName();

    void realmSet$phoneticLastName(String value);

    String realmGet$phoneticMiddleName();

    void realmSet$phoneticMiddleName(String value);
}
