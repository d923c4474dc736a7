// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions), which no registry serves: emits
// true at once when every permission is already granted, otherwise asks for them through a
// headless fragment added to the activity (or the fragment's children) and emits whether all
// were granted.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.Map;

public class RxPermissions {
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            Context context = activity != null ? activity : fragment.requireContext();
            boolean granted = true;
            // With no permissions the loop leaves granted true and true is emitted, where
            // RxPermissions throws IllegalArgumentException asking for at least one permission.
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(context, permission)
                        == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            FragmentManager fm = activity != null
                    ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
            RequestFragment request = new RequestFragment();
            request.permissions = permissions;
            request.emitter = emitter;
            fm.beginTransaction().add(request, null).commitAllowingStateLoss();
        });
    }

    /** Asks for the permissions once it is created, reports the outcome, then removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        ObservableEmitter<Boolean> emitter;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // RxPermissions keeps its fragment through configuration changes with
            // setRetainInstance(true); here a request still open at that point ends with no
            // emission to its observer.
            if (emitter == null) { // recreated after a configuration change: nobody listens
                remove();
            } else {
                launcher.launch(permissions);
            }
        }

        private void onResult(Map<String, Boolean> result) {
            if (emitter != null && !emitter.isDisposed()) {
                boolean granted = true;
                for (String permission : permissions) {
                    granted &= Boolean.TRUE.equals(result.get(permission));
                }
                emitter.onNext(granted);
                emitter.onComplete();
            }
            emitter = null;
            remove();
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
