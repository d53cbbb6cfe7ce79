// Stand-in for a class of an unidentified SDK (obfuscated, served by no registry) that
// com/evvera/cdd/XyfSdkPermissionActivity reads: the SDK's pending permission request and the
// callback it runs once the permissions are granted. Plain: no request is ever pending.
package unnamed;

public final class df0 {
  /** The pending request (a gf0), or null when the SDK asks for nothing. */
  public static jf0 c_3;
  /** The arguments the SDK hands back to its callback. */
  public static Object a;
  public static Object b;

  private df0() {
  }

  /** The SDK's callback once the permissions are granted. Does nothing here. */
  public static void a(Object first, Object second) {
  }
}
