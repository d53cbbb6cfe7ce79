// Stand-in for the Tongdun device-fingerprint SDK (proprietary, not on Maven Central): the error
// its start-up may raise.
package cn.tongdun.android.shell.exception;

public class FMException extends Exception {
}
