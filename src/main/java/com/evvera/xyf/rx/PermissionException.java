/*
 * Checked error listing denied permissions; the no-arg constructor leaves the array null and the
 * message unset.
 */
package com.evvera.xyf.rx;

/**
 * 权限问题.
 */
public final class PermissionException extends Exception {

  public String[] permissions;

  public PermissionException() {
  }

  public PermissionException(String[] permissions) {
    super("permission denied!");
    this.permissions = permissions;
  }
}
