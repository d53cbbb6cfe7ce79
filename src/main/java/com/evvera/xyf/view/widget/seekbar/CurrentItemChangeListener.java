/*
 * Callback from the scroll view with the centred item's value and the scroll state.
 */
package com.evvera.xyf.view.widget.seekbar;

interface CurrentItemChangeListener {

    void onItemChanged(int value, ScrollState scrollState);
}
