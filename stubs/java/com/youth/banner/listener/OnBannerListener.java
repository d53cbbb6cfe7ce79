// Stand-in for the Banner library (com.youth.banner, not served on Maven Central): told which
// banner page was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
