/*
 * An entry screen that routes to the guide pages or to the main screen and then finishes, showing
 * no content of its own.
 */
package com.evvera.xyf.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.evvera.xyf.component.DaggerActivityComponent;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.ActivityHostHolder;
import com.evvera.xyf.view.LauncherView;

import javax.inject.Inject;

public class LauncherActivity extends BaseActivity implements LauncherView {
    @Inject Router router;
    /**
     * Its repository supplies the first-launch flag that picks the route below.
     */
    @Inject ActivityHostHolder userSession;

    @Override public final void openGuide() {
        router.openGuidePage(this);
        finish();
    }

    @Override public final void openMain() {
        router.openMain(this);
        finish();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch that only brings an existing task to the front finishes at once, before
        // injection, so no routing happens and the existing screen stays on top.
        if (getIntent() != null &&
                (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);

        // The first launch of this version goes to the guide pages (openGuide), any other launch
        // to the main screen (openMain). Both paths finish the launcher.
        if (userSession.repository.isFirstLaunch()) {
            openGuide();
        } else {
            openMain();
        }
    }

    @Override protected final boolean shouldSwipeBack() {
        return false;
    }
}
