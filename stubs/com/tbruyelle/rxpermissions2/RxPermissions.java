// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks the platform for runtime
// permissions through a headless fragment and emits its answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits true once every permission is granted, false if any is refused. Permissions already
     * held (or any permission below Android M) are answered at once, without asking.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            if (allGranted(permissions)) {
                return Observable.just(true);
            }
            PublishSubject<Boolean> answer = PublishSubject.create();
            fragment().request(permissions, answer);
            return answer;
        });
    }

    private boolean allGranted(String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RxPermissionsFragment fragment;

    private RxPermissionsFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (fragment == null) {
            fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        }
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            // Not committed at once: a screen may ask while its own fragment transaction runs.
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        return fragment;
    }
}
