// Stand-in for the RxPermissions library (not served on Maven Central): the headless fragment that
// sends the platform permission request and receives its answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.AsyncSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    final Map<String, AsyncSubject<Permission>> subjects = new HashMap<>();
    // Names asked for before the fragment was attached; sent from onCreate.
    private final List<String> pending = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (!pending.isEmpty()) {
            String[] names = pending.toArray(new String[0]);
            pending.clear();
            requestPermissions(names, REQUEST_CODE);
        }
    }

    void ask(String[] names) {
        if (isAdded()) {
            requestPermissions(names, REQUEST_CODE);
        } else {
            for (String name : names) {
                pending.add(name);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (permissions.length == 0) {
            // The request was interrupted: every outstanding name counts as denied.
            permissions = subjects.keySet().toArray(new String[0]);
            grantResults = new int[0];
        }
        for (int i = 0; i < permissions.length; i++) {
            AsyncSubject<Permission> subject = subjects.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted,
                    shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
