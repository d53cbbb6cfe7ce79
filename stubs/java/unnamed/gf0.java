// Stand-in for a class of an unidentified SDK (obfuscated, served by no registry) that
// com/evvera/cdd/XyfSdkPermissionActivity reads: a pending permission request. Plain.
package unnamed;

public class gf0 implements jf0 {
  private final String[] permissions;

  public gf0(String... permissions) {
    this.permissions = permissions;
  }

  /** The permissions still to ask for. */
  public String[] a() {
    return permissions;
  }
}
