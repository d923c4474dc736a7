/*
 * Shows the agreement dialog: a message whose two bracketed titles are tappable links, plus agree
 * and disagree buttons. onCreate builds the message piece by piece with appendLink. Every tap is
 * passed on to the ClickResult given at construction. The buttons close the dialog first, while
 * the links leave it open.
 */
package cn.garvaro.capp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.garvaro.capp.R;

/**
 * 用户协议弹窗：协议和隐私政策两个链接，同意 / 不同意
 */
public class XieyiDialog extends Dialog {
    private final ClickResult clickResult;

    public interface ClickResult {
        void onNo();

        void onYes();

        /**
         * @param type 1 用户协议 2 隐私政策
         */
        void onLookxieyi(int type);
    }

    public XieyiDialog(Context context, ClickResult clickResult) {
        super(context);
        this.clickResult = clickResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xieyi);
        // Taps outside the dialog do not close it, so the user has to answer with one of the
        // buttons.
        setCanceledOnTouchOutside(false);
        String appName = getContext().getString(R.string.app_name);
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用" + appName + "！请您仔细阅读");
        appendLink(text, "《用户协议》", 1);
        text.append("和");
        appendLink(text, "《隐私政策》", 2);
        text.append("，点击“同意”即表示您已阅读并同意上述条款。");
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(text);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan
        // links.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickResult.onYes();
            }
        });
        findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickResult.onNo();
            }
        });
    }

    private void appendLink(SpannableStringBuilder text, String link, final int type) {
        // Recording the length before appending makes the span cover exactly the link text.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the 和 or the closing sentence appended next from joining
        // the link.
        int start = text.length();
        text.append(link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                clickResult.onLookxieyi(type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
