// Stand-in for the Boxing library (com.bilibili.boxing, not served on Maven Central): told whether
// a picture was shown.
package com.bilibili.boxing.loader;

public interface IBoxingCallback {
    void onSuccess();

    void onFail(Throwable t);
}
