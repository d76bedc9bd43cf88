/*
 * Answers permission checks and requests as a routed service. Checks ask ContextCompat for each
 * permission and treat null or empty names as granted. A request first drops what is already
 * granted. If nothing is left, the listener hears onGranted with the full list; otherwise a
 * RequestFragment holding only the missing permissions is added and committed at once. That
 * fragment launches the system dialog in onStart, splits the result into granted and denied lists,
 * tells the listener, and removes itself.
 */
package com.zalrilor.permission.service;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.OnPermissionResultListener;

/**
 * Runtime permissions: checks with ContextCompat, requests through a headless fragment that asks the system
 * (RequestMultiplePermissions) and reports granted / denied lists.
 */
@Route(path = "/permission/service")
public class OsPermissionServerDelegateImpl implements OsPermissionServerDelegate {
    private static final String FRAGMENT_TAG = "os_permission_request";

    /**
     * Nothing to set up, since the class keeps no state.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public boolean hasPermissionInFragment(Fragment fragmentContext, String permission) {
        // A fragment that is null or not attached has no context, so it counts as lacking the
        // permission.
        Context context = fragmentContext == null ? null : fragmentContext.getContext();
        return context != null && granted(context, permission);
    }

    @Override
    public boolean hasPermissionInActivity(FragmentActivity context, String tag, String permission) {
        // A null activity counts as lacking the permission.
        return context != null && granted(context, permission);
    }

    @Override
    public void requestPermissionsFromFragment(Fragment fragmentContext, OnPermissionResultListener listener, String... permissions) {
        // Without a host activity no dialog can be shown, so the listener gets onCancel. Otherwise
        // the request runs on the hosting activity with a null tag.
        if (fragmentContext == null || fragmentContext.getActivity() == null) {
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        requestPermissionsFromActivity(fragmentContext.getActivity(), null, listener, permissions);
    }

    @Override
    public void requestPermissionsFromActivity(FragmentActivity activity, String tag, OnPermissionResultListener listener, String... permissions) {
        // Collects only the permissions still missing; for example, asking for camera and location
        // with camera already granted leaves just location for the dialog.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!granted(activity, permission)) {
                missing.add(permission);
            }
        }
        // When everything is already granted, including an empty request, onGranted gets every
        // permission asked for and no fragment is added.
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onGranted(Arrays.asList(permissions));
            }
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // Once the activity's state is saved, the request is reported as cancelled instead of
        // adding a fragment.
        if (fm.isStateSaved()) {
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.listener = listener;
        // commitNow runs the add synchronously, so the fragment is attached before this method
        // returns.
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    private static boolean granted(Context context, String permission) {
        // Null or empty names count as granted, so they never reach the dialog.
        if (permission == null || permission.isEmpty()) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the permissions once it is attached, then removes itself. */
    public static class RequestFragment extends Fragment {
        /**
         * Set by the caller before the fragment is added; onStart sets it to null after launching.
         */
        String[] permissions = new String[0];
        OnPermissionResultListener listener;
        /**
         * Registered in a field initialiser, that is at construction, which comes before the
         * fragment is created as registerForActivityResult requires.
         */
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onStart() {
            super.onStart();
            // permissions is null after the first launch, so a later onStart, such as on returning
            // to the foreground, does not ask again.
            if (permissions != null) {
                String[] asked = permissions;
                permissions = null;
                launcher.launch(asked);
            }
        }

        private void onResult(Map<String, Boolean> result) {
            List<String> grantedList = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            // Each entry goes to one list by its Boolean value; a null value counts as denied.
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                (Boolean.TRUE.equals(entry.getValue()) ? grantedList : denied).add(entry.getKey());
            }
            if (listener != null) {
                // An empty map, as when the dialog is dismissed without an answer, is reported as
                // cancel. Any single denial makes the whole answer onDenied with only the denied
                // names.
                if (result.isEmpty()) {
                    listener.onCancel();
                } else if (denied.isEmpty()) {
                    listener.onGranted(grantedList);
                } else {
                    listener.onDenied(denied);
                }
            }
            // Removes itself only while still attached; allowing state loss lets the removal go
            // through even after the state was saved.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
