package com.evvera.cdd;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.df0;
import unnamed.gf0;
import unnamed.jf0;

/**
 * 权限相关页面
 */
public class XyfSdkPermissionActivity extends FragmentActivity {

    /**
     * The settings screen is started with this code, and onActivityResult acts only on this
     * value.
     */
    private static final int REQUEST_CODE_PHONE_STATE = 100;

    /**
     * Reached on return from the app details settings screen. It asks for the permissions again
     * while gf0's a() gives a non-empty array. Otherwise it calls df0.a(df0.a, df0.b) and closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_PHONE_STATE) {
            if (df0.c_3 != null) {
                // A null or zero-length array counts as nothing left to request.
                boolean isNeedRequest =
                        ((gf0) df0.c_3).a() != null && ((gf0) df0.c_3).a().length > 0;
                if (isNeedRequest) {
                    ActivityCompat.requestPermissions(XyfSdkPermissionActivity.this,
                            ((gf0) df0.c_3).a(), REQUEST_CODE_PHONE_STATE);
                } else {
                    if (df0.c_3 != null) {
                        df0.a(df0.a, df0.b);
                    }
                    finish();
                }
            } else {
                // Without df0.c_3 there is nothing to ask for, so the page closes.
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty vertical layout, since setOrientation(1) is LinearLayout.VERTICAL. The page has
        // no content of its own, only the dialogs raised below.
        LinearLayout linearLayout = new LinearLayout(this.getApplicationContext());
        linearLayout.setOrientation(1);
        this.setContentView(linearLayout);
        // The request starts at creation. Without df0.c_3 the page closes at once.
        if (df0.c_3 != null) {
            ActivityCompat.requestPermissions(this, ((gf0) df0.c_3).a(),
                    REQUEST_CODE_PHONE_STATE);
        } else {
            this.finish();
        }

    }

    /**
     * Stops at the first denied entry. If no rationale should be shown for it, a dialog offers the
     * settings page; otherwise it asks again. An empty grantResults leaves isGranted true and takes
     * the success path.
     */
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isGranted = true;
        int deniedPermissionIndex = 0;
        while (deniedPermissionIndex < grantResults.length) {
            if (grantResults[deniedPermissionIndex] == PackageManager.PERMISSION_DENIED) {
                isGranted = false;
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[deniedPermissionIndex])) {
                    new AlertDialog.Builder(this).setMessage(
                            "\r\n获取手机识别码失败，将导致部分功能无法正常使用，需要到设置页面手动授权")
                            .setPositiveButton("去授权",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Opens this app's details page in system settings.
                                            // The result comes back to onActivityResult with code
                                            // 100.
                                            Intent intent = new Intent(
                                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package",
                                                    XyfSdkPermissionActivity.this.getPackageName(), null));
                                            XyfSdkPermissionActivity.this
                                                    .startActivityForResult(intent, REQUEST_CODE_PHONE_STATE);
                                        }
                                    }).setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Declining closes the page: asking again would be refused at
                                    // once and bring this dialog back.
                                    XyfSdkPermissionActivity.this.finish();
                                }
                            }).setOnCancelListener(
                            new DialogInterface.OnCancelListener() {
                                // Dismissing the dialog behaves like the negative button.
                                public void onCancel(DialogInterface dialog) {
                                    XyfSdkPermissionActivity.this.finish();
                                }
                            }).show();
                } else if (df0.c_3 != null) {
                    ActivityCompat.requestPermissions(this, ((gf0) df0.c_3).a(), REQUEST_CODE_PHONE_STATE);
                } else {
                    this.finish();
                }
                // Only the first denied entry is handled, so each result raises at most one dialog
                // or one new request.
                break;
            }

            ++deniedPermissionIndex;
        }

        // df0.a(df0.a, df0.b) runs only when no entry was denied, then the page closes.
        if (isGranted) {
            if (df0.c_3 != null) {
                df0.a(df0.a, df0.b);
            }

            finish();
        }

    }
}
