/*
 * Hosts the user profile pages in one fragment container and implements UserInfoView, so the
 * injected UserProfilePresenter can switch pages, show dialogs and refresh fragments. Pages are
 * shown under fixed tags, and later calls find them by those tags to refresh them, update the
 * avatar or clear the bank card input. A new portrait arrives through a chain of activity results:
 * album (3) or camera (4) leads to a crop screen (5), and the image picker (6) returns its own
 * result; both paths end in uploadPortrait. A PermissionException in the album, camera or crop
 * step requests the permissions and retries that step once they are granted.
 */
package com.evvera.xyf.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evvera.xyf.R;
import com.evvera.xyf.component.DaggerUserInfoActivityComponent;
import com.evvera.xyf.presenter.UserProfilePresenter;
import com.evvera.xyf.rx.PermissionException;
import com.evvera.xyf.utils.android.ContactUtils;
import com.evvera.xyf.utils.android.FragmentUtils;
import com.evvera.xyf.utils.android.ImageCompressor;
import com.evvera.xyf.utils.android.ToastUtils;
import com.evvera.xyf.view.UserInfoView;
import com.evvera.xyf.view.fragment.BankCardInfoFragment;
import com.evvera.xyf.view.fragment.BindBankCardFragment;
import com.evvera.xyf.view.fragment.UserDataFragment;
import com.evvera.xyf.view.fragment.UserInfoFragment;

import java.util.List;
import java.util.Locale;

public class UserInfoActivity extends LifeCycleFragmentActivity<UserProfilePresenter> implements UserInfoView{
    /**
     * Set once in onCreate and used only to request permissions after a PermissionException in
     * onActivityResult.
     */
    private RxPermissions rxPermissions;

    @Override
    protected final void injectDependencies() {
        // Copies the app component and the activity module into the builder, then injects this
        // activity's members.
        DaggerUserInfoActivityComponent.Builder builder = DaggerUserInfoActivityComponent.builder();
        builder.appComponent = getAppComponent();
        builder.activityModule = getActivityModule();
        new DaggerUserInfoActivityComponent(builder, (byte) 0).inject(this);
    }

    private void startActivityOrToast(Intent intent, int requestCode) {
        // When ContactUtils reports that the intent could not be started, the user gets a long
        // toast instead.
        if (!ContactUtils.startActivitySafely(this, intent, requestCode)) {
            ToastUtils.showToast(Toast.LENGTH_LONG, "系统不支持改操作");
        }
    }

    // 0: album, 1: camera, 2: image picker with crop
    void onChoosePicItemClicked(int which) {
        if (which == 0) {
            Intent intent = ImageCompressor.createAlbumIntent(this);
            startActivityOrToast(intent, 3);
        } else if (which == 1) {
            Intent intent = ImageCompressor.createCameraIntent();
            startActivityOrToast(intent, 4);
        } else if (which == 2) {
            // The crop output goes to a new file in the public Pictures directory, named after the
            // current time in milliseconds plus .png, so picks made at different moments write
            // different files. Locale.US keeps the digits ASCII.
            Uri uri = new Uri.Builder()
                    .scheme("file")
                    .appendPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            .getAbsolutePath())
                    .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                    .build();
            // Single-image mode with the crop target attached; the picker's result comes back
            // under request code 6.
            BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
            BoxingCropOption cropOption = new BoxingCropOption(uri);
            cropOption.useSourceImageAspectRatio().b();
            config.withCropOption(cropOption);

            Boxing.of(config)
                    .withIntent(this, BoxingActivity.class)
                    .start(this, 6);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results stop here, so no step below runs and no permission is
        // requested.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        // Each request code has its own try block, so a PermissionException retries only the step
        // that threw it. The blocks run in turn, but only the one whose code matches does
        // anything.
        try {
            // For an album pick, the chosen image goes to the crop screen, whose result returns as
            // code 5. A null URI ends the chain without any message.
            if (3 == requestCode) {
                Uri uri = ImageCompressor.getAlbumUri(this, data);
                if (uri != null) {
                    Intent intent = ImageCompressor.createCropIntent(this, uri);
                    startActivityOrToast(intent, 5);
                }
            }
        } catch (PermissionException pe) {
            // Once the permissions are granted the album is opened again, so the user picks again
            // instead of reusing the old result.
            rxPermissions.request(pe.permissions).subscribe(granted -> {
                if (granted) {
                    Intent intent = ImageCompressor.createAlbumIntent(UserInfoActivity.this);
                    startActivityOrToast(intent, 3);
                }
            });
        }

        try {
            // A camera capture takes the same route as the album: its URI goes to the crop screen
            // under code 5.
            if (4 == requestCode) {
                Uri uri = ImageCompressor.getCameraUri(this, data);
                if (uri != null) {
                    Intent intent = ImageCompressor.createCropIntent(this, uri);
                    startActivityOrToast(intent, 5);
                }
            }
        } catch (PermissionException pe) {
            // Once the permissions are granted the camera is restarted, so a new photo is taken.
            rxPermissions.request(pe.permissions).subscribe(granted -> {
                if (granted) {
                    Intent intent = ImageCompressor.createCameraIntent();
                    startActivityOrToast(intent, 4);
                }
            });
        }

        try {
            // The cropped image URI goes straight to the presenter for upload.
            if (5 == requestCode) {
                Uri uri = ImageCompressor.getCropUri(this, data);
                ((UserProfilePresenter) getPresenter()).uploadPortrait(uri);
            }
        } catch (PermissionException pe) {
            // Unlike the album and camera cases, this retry reads the same result Intent again
            // instead of reopening a screen.
            rxPermissions.request(pe.permissions).subscribe(granted -> {
                if (granted) {
                    Uri uri = ImageCompressor.getCropUri(UserInfoActivity.this, data);
                    ((UserProfilePresenter) getPresenter()).uploadPortrait(uri);
                }
            });
        }
        // This step sits outside any try block, so it has no permission retry. Only the first
        // returned item is used; a null or empty list does nothing.
        if (6 == requestCode) {
            final List medias = Boxing.getResult(data);
            if (medias != null && medias.size() > 0) {
                BaseMedia mediaItem = (BaseMedia) medias.get(0);
                // The picked media path is wrapped in a file URI before it goes to the presenter.
                Uri uri = new Uri.Builder()
                        .scheme("file")
                        .appendPath(mediaItem.getPath())
                        .build();
                ((UserProfilePresenter)getPresenter()).uploadPortrait(uri);
            }
        }
    }

    @Override
    public final void goBack() {
        onBackPressed();
    }

    @Override
    public final void finishWithTransition() {
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public final void showBaseDataPage() {
        // KEY_TYPE BASE_DATA goes into the arguments. The tag TAG_BASE_DATA lets
        // updateUserDataImage find this page later.
        UserDataFragment fragment = new UserDataFragment();
        Bundle args = new Bundle();
        args.putString("KEY_TYPE", "BASE_DATA");
        fragment.setArguments(args);
        FragmentUtils.showFragment(getSupportFragmentManager(), R.id.container_fragment, fragment, "TAG_BASE_DATA", true, null);
    }
    @Override
    public final void showCompleteDataPage() {
        // Same fragment class as the base page, but with COMPLETE_DATA and its own tag, so
        // updateUserDataImage can reach both pages. It passes FragmentUtils a different set of
        // flags than the base page does.
        UserDataFragment fragment = new UserDataFragment();
        Bundle args = new Bundle();
        args.putString("KEY_TYPE", "COMPLETE_DATA");
        fragment.setArguments(args);
        FragmentUtils.showFragment(getSupportFragmentManager(), R.id.container_fragment, fragment, "TAG_COMPLETE_DATA", false, null, false);
    }

    @Override
    public final void refreshUserInfoFragments() {
        // Both user info pages are looked up by tag and refreshed; a page that is absent or of
        // another type is skipped.
        Fragment userFragment = getSupportFragmentManager().findFragmentByTag("TAG_USER_WITH_SCORE");
        if (userFragment instanceof UserInfoFragment) {
            ((UserInfoFragment) userFragment).refreshPresenter();
        }
        Fragment userFragment2 = getSupportFragmentManager().findFragmentByTag("TAG_USER_WITHOUT_SCORE");
        if (userFragment2 instanceof UserInfoFragment) {
            ((UserInfoFragment) userFragment2).refreshPresenter();
        }
    }

    @Override
    public final void showUserInfoWithScore() {
        // KEY_USER_SCORE is true here, and the tag is the one refreshUserInfoFragments looks up.
        UserInfoFragment fragment = new UserInfoFragment();
        Bundle args = new Bundle();
        args.putBoolean("KEY_USER_SCORE", true);
        fragment.setArguments(args);
        FragmentUtils.showFragment(getSupportFragmentManager(), R.id.container_fragment, fragment, "TAG_USER_WITH_SCORE", false, null, false);
    }

    @Override
    public final void showUserInfoWithoutScore() {
        // The same page with KEY_USER_SCORE false and a tag of its own.
        UserInfoFragment fragment = new UserInfoFragment();
        Bundle args = new Bundle();
        args.putBoolean("KEY_USER_SCORE", false);
        fragment.setArguments(args);
        FragmentUtils.showFragment(getSupportFragmentManager(), R.id.container_fragment, fragment, "TAG_USER_WITHOUT_SCORE", false, null, false);
    }

    @Override
    public final void showMessageDialog(String msg) {
        // Confirming clears the bank card input through ClearBankCardClickListener; cancel has no
        // listener and only closes the dialog.
        new AlertDialog.Builder(UserInfoActivity.this)
                .setMessage(msg)
                .setPositiveButton(R.string.user_info_confirm, ClearBankCardClickListener.create(this))
                .setNegativeButton(R.string.user_info_cancel, null)
                .show();
    }

    @Override
    public final void updateUserDataImage(Uri uri) {
        // Sends the new avatar to each data page that is present, base and complete; a missing tag
        // is skipped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("TAG_BASE_DATA");
        if (fragment instanceof UserDataFragment) {
            ((UserDataFragment) fragment).updateAvatar(uri);
        }
        Fragment fragment2 = getSupportFragmentManager().findFragmentByTag("TAG_COMPLETE_DATA");
        if (fragment2 instanceof UserDataFragment) {
            ((UserDataFragment) fragment2).updateAvatar(uri);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        setupToolbar();
    }

    @Override
    public final void showAlertDialog() {
        // The only button has no listener, so pressing it just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.user_info_dialog_title)
                .setMessage(R.string.user_info_dialog_content)
                .setPositiveButton(R.string.user_info_dialog_confirm, null)
                .show();
    }

    @Override
    public final void showPicChooser() {
        // The order of the item array must match the indexes that onChoosePicItemClicked handles:
        // 0, 1 and 2.
        new AlertDialog.Builder(this)
                .setItems(R.array.user_info_choose_pic_items,
                        ChoosePicClickListener.create(this))
                .setTitle(R.string.user_info_choose_pic_title)
                .show();
    }

    @Override
    public final void showBindBankCardPage(boolean addToBackStack) {
        // Uses the supplement variant of the fragment and passes the caller's addToBackStack flag
        // as the fifth argument. The tag is the one that ClearBankCardClickListener looks up.
        FragmentUtils.showFragment(getSupportFragmentManager(),
                R.id.container_fragment,
                BindBankCardFragment.newSupplementInstance(),
                "TAG_BIND_BANK_CARD",
                addToBackStack,
                null);
    }

    @Override
    public final void showBindBankCardFragment() {
        // The plain bind variant shares its tag with the supplement page, so the clear action
        // works on either.
        FragmentUtils.showFragment(getSupportFragmentManager(),
                R.id.container_fragment,
                BindBankCardFragment.newInstance(),
                "TAG_BIND_BANK_CARD", true, null);
    }

    @Override
    public final void showBankCardInfo() {
        // Shown without a tag, so no other method here can find this page later.
        FragmentUtils.showFragment(getSupportFragmentManager(), R.id.container_fragment, new BankCardInfoFragment(), null);
    }

    /**
     * Leaving the supplementary bank card page by back leaves the screen.
     */
    @Override
    public final void onSupplementCancelled() {
        finish();
    }
}
