/*
 * Contract for an owner of a toolbar: callers can set its title from a resource or text, fetch it
 * and set it up. NoOpToolbarHost ignores every call and returns null from getToolbar, so callers
 * using it must handle a missing toolbar.
 */
package com.evvera.xyf.view.activity;

import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;

public interface ToolbarHost {
    void setTitle(@StringRes int title);

    void setTitle(CharSequence title);

    Toolbar getToolbar();

    void setupToolbar();

    final class NoOpToolbarHost implements ToolbarHost {
        @Override
        public final void setTitle(@StringRes int titleId) {
        }

        @Override
        public final void setTitle(CharSequence title) {
        }

        @Override
        public final Toolbar getToolbar() {
            return null;
        }

        @Override
        public final void setupToolbar() {
        }
    }
}
