/*
 * Factory whose createHolder supplies the holder the banner adapter builds each page with.
 */
package com.evvera.xyf.view.widget.banner.holder;

public interface HolderCreator<Holder> {
    Holder createHolder();
}
