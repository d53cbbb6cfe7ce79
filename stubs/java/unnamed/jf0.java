// Stand-in for a type of an unidentified SDK (obfuscated, served by no registry) that
// com/evvera/cdd/XyfSdkPermissionActivity imports: a pending request. Plain.
package unnamed;

public interface jf0 {
}
