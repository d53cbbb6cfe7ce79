/*
 * Answers three network questions without keeping state: whether the active network is connected
 * or connecting, the first non-loopback IPv4 address across all interfaces, and the wlan0 hardware
 * address. Each method turns a missing service, a missing interface or a caught exception into
 * false or an empty string rather than throwing.
 */
package com.evvera.xyf.utils.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public final class NetUtils {
  @Retention(RetentionPolicy.SOURCE)
  private @interface NetState {
  }

  @Retention(RetentionPolicy.SOURCE)
  @interface MobileNetState {
  }

  public static boolean isNetworkConnected(Context context) {
    ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(
        Context.CONNECTIVITY_SERVICE);
    // A missing ConnectivityManager or no active network counts as offline; a network that is
    // still connecting counts as connected.
    if (mConnectivityManager != null) {
      NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
      if (mNetworkInfo != null) {
        return mNetworkInfo.isConnectedOrConnecting();
      }
    }
    return false;
  }

  public static String getLocalIpAddress() {
    try {
      Enumeration<NetworkInterface> enNetI = NetworkInterface.getNetworkInterfaces();
      if (enNetI != null) {
        // Interfaces and addresses are taken in the order the platform enumerates them, and the
        // first non-loopback IPv4 hit is returned, so with both Wi-Fi and mobile data up either
        // address may come back.
        while (enNetI.hasMoreElements()) {
          NetworkInterface netI = (NetworkInterface) enNetI.nextElement();
          if (netI != null) {
            Enumeration<InetAddress> enumIpAddress = netI.getInetAddresses();
            while (enumIpAddress.hasMoreElements()) {
              InetAddress mInetAddress = enumIpAddress.nextElement();
              if (!mInetAddress.isLoopbackAddress() && mInetAddress instanceof Inet4Address
                  && !mInetAddress.getHostAddress().equals("null")
                  && mInetAddress.getHostAddress() != null) {
                return mInetAddress.getHostAddress().trim();
              }
            }
          }
        }
      }
    } catch (SocketException e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Returns MAC address of the wlan0 interface.
   *
   * @return mac address or empty string
   */
  public static String getMacAddress() {
    try {
      // If getNetworkInterfaces returns null, Collections.list throws, and the broad catch turns
      // that into "".
      List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
      for (NetworkInterface intf : interfaces) {
        if (!intf.getName().equalsIgnoreCase("wlan0")) continue;

        byte[] mac = intf.getHardwareAddress();
        if (mac == null)
          return "";

        StringBuilder buf = new StringBuilder();
        // %02X prints a negative byte as its unsigned value, so 0xFF gives "FF"; a six-byte
        // address becomes 17 characters, such as "0A:1B:2C:3D:4E:FF", once the trailing colon is
        // dropped.
        for (byte aMac : mac)
          buf.append(String.format("%02X:", aMac));

        if (buf.length() > 0)
          buf.deleteCharAt(buf.length() - 1);
        return buf.toString();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    } // eat exceptions
    return "";
  }
}
