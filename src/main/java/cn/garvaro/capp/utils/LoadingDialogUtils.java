/*
 * Two separate dialog helpers share this class. The static part keeps one app-wide loading dialog
 * plus a weak reference to the activity it was built for. dismissDialog_ios hides that dialog, and
 * unInit also forgets the builder, dialog and activity. Instances form a small builder for a
 * confirm/cancel AlertDialog: title, message and listener are set in any order, then show builds a
 * new dialog each time.
 */
package cn.garvaro.capp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import cn.garvaro.capp.R;

import com.android.tu.loadingdialog.LoadingDailog;

import java.lang.ref.WeakReference;

public class LoadingDialogUtils {
    /**
     * These are public static, so every caller shares the same spinner and the last rebuild in
     * show replaces it.
     */
    public static LoadingDailog.Builder loadBuilder;
    public static LoadingDailog dialog_ios;

    /**
     * The reference is weak so the remembered activity can be collected; once it is cleared, the
     * next show rebuilds the dialog.
     */
    private static WeakReference<Activity> reference;

    public LoadingDialogUtils() {
    }

    /**
     * The dialog stays stored after dismissing, so a later show from the same activity reuses it;
     * exceptions from dismiss are only printed.
     */
    public static void dismissDialog_ios() {
        if (LoadingDialogUtils.dialog_ios != null) {
            try {
                LoadingDialogUtils.dialog_ios.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when no dialog exists; builder and reference are cleared only together with the
     * dialog.
     */
    public static void unInit(){
        if (dialog_ios!=null){
            try {
                dismissDialog_ios();
                LoadingDialogUtils.dialog_ios=null;
                LoadingDialogUtils.loadBuilder=null;
                LoadingDialogUtils.reference=null;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the loading dialog with the default loading text.
     */
    public static void show(Activity cxt) {
        show(cxt, "加载中");
    }

    public static void show(Activity cxt, String message) {
        // The shared dialog is rebuilt when any piece is missing or the remembered activity is
        // another one, gone or finishing; calls from one screen share one dialog.
        if (LoadingDialogUtils.loadBuilder == null || LoadingDialogUtils.dialog_ios == null || reference == null || reference.get() != cxt || reference.get().isFinishing()) {
            // The message is applied only on rebuild, so a second call from the same activity with
            // new text still shows the old text. Concatenating with "" turns a null message into
            // the text "null".
            LoadingDialogUtils.loadBuilder = new LoadingDailog.Builder(cxt)
                    .setMessage("" + message)
                    .setCancelable(true)
                    .setCancelOutside(true);
            LoadingDialogUtils.dialog_ios = LoadingDialogUtils.loadBuilder.create();
            reference = new WeakReference<>(cxt);
        }
        LoadingDialogUtils.dialog_ios.show();
    }

    private OnClickListener onClickListener;
    private String title;
    private String message;
    private Context context;

    public LoadingDialogUtils(Context context) {
        this.context = context;
    }

    public LoadingDialogUtils title(String title) {
        this.title = title;
        return this;
    }

    public LoadingDialogUtils message(String message) {
        this.message = message;
        return this;
    }

    public LoadingDialogUtils listener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * The title is skipped when empty; the message is set as given, even when null.
     */
    public void show() {
        AlertDialog.Builder alertdialoBuilder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            alertdialoBuilder.setTitle(title);
        }
        alertdialoBuilder.setMessage(message);
        alertdialoBuilder.setCancelable(true);
        // The dialog is dismissed before onConfirm runs; with no listener set, confirm just closes
        // it.
        alertdialoBuilder.setPositiveButton(R.string.button_sure,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (null != onClickListener) {
                            onClickListener.onConfirm();
                        }
                    }
                });
        // Cancel only closes the dialog; the listener is not told.
        alertdialoBuilder.setNegativeButton(R.string.button_quxiao,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        alertdialoBuilder.show();
    }

    /**
     * Only a confirmation is reported to callers.
     */
    public interface OnClickListener {
        void onConfirm();

    }
}
