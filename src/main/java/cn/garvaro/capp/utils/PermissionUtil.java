/*
 * Requests runtime permissions through RxPermissions, from either an activity or a fragment, and
 * reports one outcome to an IPermissionListener. Below API 23 it reports a grant at once without
 * asking. Otherwise a combined grant is checked again against app ops through hasOpsPermission. A
 * permission granted at runtime but blocked in app ops still ends in permissionDenied.
 */
package cn.garvaro.capp.utils;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.core.app.AppOpsManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionUtil {

    /**
     * For each result, exactly one of these two callbacks is invoked.
     */
    public interface IPermissionListener {
        void permissionGranted();

        void permissionDenied();
    }

    /**
     * The request emits one combined boolean, true only when every requested permission was
     * granted.
     */
    public static void requestPermissionForActivity(Context context, IPermissionListener permissionListener, String des, String... permissions) {
        if (Build.VERSION.SDK_INT < 23) {
            permissionListener.permissionGranted();
        } else {
            // The context is cast to FragmentActivity, so any other context, such as an
            // application context, throws ClassCastException here.
            RxPermissions rxPermissions = new RxPermissions(((FragmentActivity) context));
            rxPermissions
                    .request(permissions)
                    .subscribe(granted -> {
                        if (granted) {
                            // A true result here means every permission also passes the app-op
                            // check for this package.
                            boolean shouldRequestPermission = hasOpsPermission(context, permissions);
                            if (shouldRequestPermission) {
                                permissionListener.permissionGranted();
                            } else {
                                permissionListener.permissionDenied();
                            }
                        } else {
                            permissionListener.permissionDenied();
                        }
                    });
        }
    }


    /**
     * Same flow as the activity variant, with RxPermissions attached to the fragment and app ops
     * checked against the fragment's context.
     */
    public static void requestPermissionForFragment(Fragment context, IPermissionListener permissionListener, String des, String... permissions) {
        if (Build.VERSION.SDK_INT < 23) {
            permissionListener.permissionGranted();
        } else {
            RxPermissions rxPermissions = new RxPermissions(context);
            rxPermissions
                    .request(permissions)
                    .subscribe(granted -> {
                        if (granted) {
                            boolean shouldRequestPermission = hasOpsPermission(context.getContext(), permissions);
                            if (shouldRequestPermission) {
                                permissionListener.permissionGranted();
                            } else {
                                permissionListener.permissionDenied();
                            }
                        } else {
                            permissionListener.permissionDenied();
                        }
                    });
        }
    }

    /**
     * Returns true only when every permission is allowed by app ops.
     */
    private static boolean hasOpsPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            // Each permission is mapped to its app-op name and noted for this package; the first
            // mode other than MODE_ALLOWED ends the loop with false.
            int checkOp = AppOpsManagerCompat.noteProxyOp(context, AppOpsManagerCompat.permissionToOp(permission), context.getPackageName());
            if (checkOp != AppOpsManagerCompat.MODE_ALLOWED) {
                return false;
            }
        }

        return true;
    }

    /**
     * External storage write and read, ready to pass as the permissions varargs.
     */
    public static String[] scan_permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


}
