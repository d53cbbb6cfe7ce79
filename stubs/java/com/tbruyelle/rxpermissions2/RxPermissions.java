// Stand-in for the RxPermissions library (not served on Maven Central): asks the platform for
// runtime permissions and reports the answers as Observables.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits one value once every permission is answered: true when all of them are granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).buffer(permissions.length).map(answers -> {
            for (Permission answer : answers) {
                if (!answer.granted) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Emits one Permission per name, in the given order, once each is answered. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> requestNow(permissions));
    }

    private Observable<Permission> requestNow(String... permissions) {
        List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
        List<String> toAsk = new ArrayList<>();
        RxPermissionsFragment fragment = null;
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(name, true, false)));
                continue;
            }
            if (fragment == null) {
                fragment = getFragment();
            }
            AsyncSubject<Permission> subject = fragment.subjects.get(name);
            if (subject == null) {
                subject = AsyncSubject.create();
                fragment.subjects.put(name, subject);
                toAsk.add(name);
            }
            answers.add(subject);
        }
        if (!toAsk.isEmpty()) {
            fragment.ask(toAsk.toArray(new String[0]));
        }
        return Observable.concat(answers);
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        return fragment;
    }
}
