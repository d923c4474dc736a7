/*
 * Tests that PermissionUtil reports granted only when the runtime permissions are granted and app
 * ops allow them too. Revoking one app op alone is expected to turn the answer into denied.
 */
package cn.garvaro.capp.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Process;

import cn.garvaro.capp.AppTest;
import cn.garvaro.capp.ui.login.activity.LoginMainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PermissionUtilTest extends AppTest {

    /**
     * Records the callbacks in order. Comparing with "[granted]" or "[denied]" also proves exactly
     * one callback came.
     */
    private static List<String> request(Activity activity) {
        List<String> answers = new ArrayList<>();
        PermissionUtil.requestPermissionForActivity(activity, new PermissionUtil.IPermissionListener() {
            @Override
            public void permissionGranted() {
                answers.add("granted");
            }

            @Override
            public void permissionDenied() {
                answers.add("denied");
            }
        }, "", PermissionUtil.scan_permissions);
        idle(0);
        return answers;
    }

    @Test
    public void grantedOnlyWhenAppOpsAllowEveryPermission() {
        Activity activity = start(LoginMainActivity.class);
        shadowOf(app()).grantPermissions(PermissionUtil.scan_permissions);
        assertEquals("[granted]", request(activity).toString());

        // Only the app op is set to ignored, and the runtime permissions stay granted, yet the
        // test expects denied.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_READ_EXTERNAL_STORAGE,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals("[denied]", request(activity).toString());
    }
}
