/*
 * Setters configure the request and return this; request() must come after setContext, since it
 * reads the activity at once. request() checks each permission and reports success right away when
 * all are held; otherwise it adds a RequestFragment carrying only the missing ones. The fragment
 * asks the system in onCreate and passes the answer to onResult. onResult notifies the listener,
 * may open the settings page, and then the fragment removes itself. The listener may be null.
 */
package com.mitatia.otm.driver.presentation.utils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and reports the answer to a listener. The request goes through a
 * view-less fragment added to the activity, which receives the system's answer. With
 * setPermissionSetting(true), a permission refused for good ("don't ask again") opens the app's
 * system settings page so the user can grant it there.
 */
public class PermissionsRequest {

    private static final String FRAGMENT_TAG = "PermissionsRequest";
    /**
     * The fragment ignores permission results that carry any other request code.
     */
    private static final int REQUEST_CODE = 0x5045;

    public interface OnPermissionsListener {
        void onPermissionsGranted();

        void onPermissionsDenied(List<String> deniedPermissions);
    }

    private FragmentActivity activity;
    private OnPermissionsListener listener;
    private boolean permissionSetting;
    private String[] permissions = new String[0];

    public PermissionsRequest setContext(FragmentActivity activity) {
        this.activity = activity;
        return this;
    }

    public PermissionsRequest setListener(OnPermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public PermissionsRequest setPermissionSetting(boolean permissionSetting) {
        this.permissionSetting = permissionSetting;
        return this;
    }

    public PermissionsRequest setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionsRequest request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are asked; with CAMERA held and a location
            // permission missing, only the location permission is asked.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onPermissionsGranted();
            }
            return this;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        fragment.permissions = missing.toArray(new String[0]);
        // The transaction runs immediately instead of being queued, and allowing state loss keeps
        // it from throwing after onSaveInstanceState.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        return this;
    }

    private void onResult(String[] asked, int[] grantResults, RequestFragment fragment) {
        List<String> denied = new ArrayList<>();
        boolean deniedForGood = false;
        for (int i = 0; i < asked.length; i++) {
            // A missing result, as in the empty arrays of an interrupted request, counts as a
            // denial.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked[i]);
                // shouldShowRequestPermissionRationale returns false after a denial when the user
                // chose "don't ask again" or policy blocks the request.
                if (!fragment.shouldShowRequestPermissionRationale(asked[i])) {
                    deniedForGood = true;
                }
            }
        }
        if (denied.isEmpty()) {
            if (listener != null) {
                listener.onPermissionsGranted();
            }
            return;
        }
        if (listener != null) {
            listener.onPermissionsDenied(denied);
        }
        // The settings page opens only after onPermissionsDenied, and only when at least one
        // permission was refused for good.
        if (permissionSetting && deniedForGood) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        }
    }

    public static class RequestFragment extends Fragment {
        /**
         * Set by request() before the fragment is added; these fields are not saved in arguments,
         * so they are null after recreation.
         */
        PermissionsRequest request;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // Recreated by the system without its request: nothing to ask.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The answer arrives in onRequestPermissionsResult with the same request code.
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || request == null) {
                return;
            }
            request.onResult(asked, grantResults, this);
            // Cleared so that a repeated callback reaches the request-null check and is ignored.
            request = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
