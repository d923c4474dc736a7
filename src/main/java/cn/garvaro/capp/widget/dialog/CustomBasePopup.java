/*
 * Shows a confirmation popup with a title and two buttons, built from the popup_custom layout. The
 * constructor stores the texts and callback before it sets the content view. onViewCreated then
 * fills the views from those fields and wires both buttons, so each tap closes the popup and
 * reports which button was chosen.
 */
package cn.garvaro.capp.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.garvaro.capp.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 确认弹窗：标题，确定 / 取消
 */
public class CustomBasePopup extends BasePopupWindow {
    private final String title;
    private final String sureText;
    private final String cancelText;
    private final PopupWindowCallback callback;

    public interface PopupWindowCallback {
        void sureClickCallback();

        void cancelClickCallback();
    }

    /**
     * @param sureText   确定按钮文字，空时为“确定”
     * @param cancelText 取消按钮文字，空时为“取消”
     */
    public CustomBasePopup(Context context, String title, String sureText, String cancelText, PopupWindowCallback callback) {
        super(context);
        this.title = title;
        this.sureText = sureText;
        this.cancelText = cancelText;
        this.callback = callback;
        // Comes after the field assignments because onViewCreated reads those fields to fill the
        // views.
        setContentView(R.layout.popup_custom);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(title);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(sureText)) {
            tvSure.setText(sureText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so a callback that opens another popup or screen
                // does so with this one already closing.
                dismiss();
                callback.sureClickCallback();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.cancelClickCallback();
            }
        });
    }
}
