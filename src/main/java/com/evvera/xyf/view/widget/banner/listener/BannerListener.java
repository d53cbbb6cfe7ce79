/*
 * Marker interface that declares no methods.
 */
package com.evvera.xyf.view.widget.banner.listener;

public interface BannerListener {
}
