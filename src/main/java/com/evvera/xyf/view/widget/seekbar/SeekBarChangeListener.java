/*
 * Public callback with the selected value and whether scrolling has stopped.
 */
package com.evvera.xyf.view.widget.seekbar;

public interface SeekBarChangeListener {

    void onValueChanged(int value, boolean idle);
}
