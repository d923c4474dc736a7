/*
 * Reuses the single-field edit layout for feedback. It sets the hint and button text; on tap it
 * rejects blank input, otherwise it shows a thank-you toast and closes.
 */
package cn.garvaro.capp.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.garvaro.capp.R;
import cn.garvaro.capp.base.SimpleActivity;

import com.muddzdev.styleabletoast.StyleableToast;

/**
 * 意见反馈
 */
public class FeedbackActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_text;
    }

    @Override
    protected String getTitleStrText() {
        return "意见反馈";
    }

    @Override
    protected void initEventAndData() {
        final EditText etContent = findViewById(R.id.et_content);
        // The layout is shared with MyInfoSettingActivity, so each screen sets its hint and button
        // text in code.
        etContent.setHint("请输入您的意见或建议");
        TextView tvSave = findViewById(R.id.tv_save);
        tvSave.setText("提交");
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed for the check only, so input made only of spaces counts as empty.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    StyleableToast.makeText(mContext, "请输入反馈内容", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }
                StyleableToast.makeText(mContext, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT, R.style.mytoast).show();
                finish();
            }
        });
    }
}
