/*
 * Wraps Android intent plumbing for contacts, dialing, APK installation and settings screens. A
 * caller usually starts getContactPickIntent through startActivitySafely, then hands the returned
 * Intent to getContactFromIntent, which reads the contact's name and one phone number through the
 * ContentResolver. openAppSettings, openUri and openLocationSettings lead to startIntentSafely.
 * Like startActivitySafely, it first asks PackageManager whether any activity resolves the intent,
 * and if none does it logs and returns false instead of throwing. installApk defers to
 * buildInstallIntent, which picks a file or content URI by SDK level.
 */
package com.evvera.xyf.utils.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v4.util.Pair;

import com.evvera.xyf.utils.android.rom.PrimaryRomSettings;
import com.evvera.xyf.utils.android.rom.SecondaryRomSettings;

import timber.log.Timber;

import java.io.File;
import java.util.List;

import javax.annotation.CheckReturnValue;

public final class ContactUtils {
  /**
   * Targets the Contacts table, so the picker returns a contact URI rather than a phone row;
   * getContactFromIntent relies on that to read DISPLAY_NAME and HAS_PHONE_NUMBER.
   */
  public static Intent getContactPickIntent() {
    Intent intent = new Intent(Intent.ACTION_PICK);
    intent.setData(ContactsContract.Contacts.CONTENT_URI);
    return intent;
  }

  /**
   * Returns null when the query yields no cursor or no row; otherwise a pair of display name and
   * number, where the number is "" if the contact has none. Phone rows are scanned in cursor
   * order: the first mobile number wins, else the last row read is kept. For example, a home row
   * "555 0100" followed by a mobile row "555 0199" gives "5550199", while a single work row "555
   * 0123" gives "5550123".
   */
  @Nullable
  public static Pair<String, String> getContactFromIntent(Context context, Intent data) {
    String phoneNumber = "";
    Pair<String, String> contact = null;
    Uri contactData = data.getData();
    Cursor cursor = context.getContentResolver().query(contactData, null, null, null, null);
    if (cursor != null && cursor.moveToFirst()) {
      String name =
          cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
      int hasNumberColumnIndex =
          cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
      if (hasNumberColumnIndex > 0) {
        String _id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
        Cursor phoneCursor = context.getContentResolver()
            .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + _id, null, null);
        if (phoneCursor != null && phoneCursor.moveToFirst()) {
          while (!phoneCursor.isAfterLast()) {
            int indexPhone = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1);
            int indexType = phoneCursor.getInt(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA2));
            // Only spaces are stripped; other separators such as dashes stay in the number.
            phoneNumber = phoneCursor.getString(indexPhone).replaceAll(" ", "");
            // The value read from DATA2 is the number's type; stopping on TYPE_MOBILE leaves that
            // number in phoneNumber.
            if (indexType == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE) {
              break;
            }
            phoneCursor.moveToNext();
          }
        }
        if (phoneCursor != null && !phoneCursor.isClosed()) {
          phoneCursor.close();
        }
      }
      cursor.close();
      contact = new Pair<String, String>(name, phoneNumber);
    } else if (cursor != null) {
      cursor.close();
    }
    return contact;
  }

  /**
   * Does nothing when the file is missing; the intent carries FLAG_ACTIVITY_NEW_TASK, so a
   * non-Activity context can start it.
   */
  public static void installApk(Context context, File file) {
    if (file.exists()) {
      context.startActivity(buildInstallIntent(context, file));
    }
  }

  public static void dial(Context context, String phone) {
    Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
    phoneIntent.setData(Uri.parse("tel:" + phone));
    context.startActivity(phoneIntent);
  }

  /**
   * MATCH_DEFAULT_ONLY limits the check to activities accepting CATEGORY_DEFAULT, the same filter
   * an implicit start applies, so an empty list means no target exists; exceptions thrown while
   * starting are logged and also give false.
   */
  @CheckResult public static boolean startActivitySafely(@NonNull Activity activity, Intent intent,
      int requestCode) {
    PackageManager packageManager = activity.getPackageManager();
    List<ResolveInfo> resolves =
        packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
    if (resolves.size() > 0) {
      try {
        activity.startActivityForResult(intent, requestCode);
        return true;
      } catch (Exception e) {
        Timber.w(e);
      }
    } else {
      Timber.w("no intent match");
    }
    return false;
  }

  public static boolean openAppSettings(Context context) {
    boolean succeeded;
    if (PrimaryRomSettings.isSupported()) {
      succeeded = PrimaryRomSettings.openAppSettings(context);
    } else if (SecondaryRomSettings.isSupported()) {
      succeeded = SecondaryRomSettings.openAppSettings(context);
    } else {
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      intent.setData(Uri.fromParts("package", context.getPackageName(), null));
      succeeded = startIntentSafely(context, intent);
    }
    return succeeded;
  }

  @CheckReturnValue
  public static boolean openUri(Context context, Uri targetUri) {
    // Null URIs and http or https URIs, in any letter case, return false without starting
    // anything; other schemes go out as an intent that has data and no action.
    if (targetUri != null && !"http".equalsIgnoreCase(targetUri.getScheme())
        && !"https".equalsIgnoreCase(targetUri.getScheme())) {
      Intent intent = new Intent();
      intent.setData(targetUri);
      return startIntentSafely(context, intent);
    }
    return false;
  }

  public static Intent buildInstallIntent(Context context, File file) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Uri uriForFile =
          FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", file);
      intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
      intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
    }
    return intent;
  }

  public static boolean openLocationSettings(Context context) {
    return startIntentSafely(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
  }

  private static boolean startIntentSafely(Context context, Intent intent) {
    PackageManager packageManager = context.getPackageManager();
    List<ResolveInfo> resolves =
        packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
    if (resolves.size() > 0) {
      try {
        context.startActivity(intent);
        return true;
      } catch (Exception e) {
        Timber.w(e);
      }
    } else {
      Timber.w("no intent to be matched");
    }
    return false;
  }
}
