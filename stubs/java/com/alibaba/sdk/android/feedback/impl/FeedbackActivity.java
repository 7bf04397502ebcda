// Stand-in for the Alibaba feedback SDK's screen (see FeedbackAPI): a back icon, a text box and a
// submit button; a non-blank text is kept by FeedbackAPI and the screen closes.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class FeedbackActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    float dp = getResources().getDisplayMetrics().density;
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackgroundColor(Color.WHITE);
    int pad = (int) (16 * dp);
    root.setPadding(pad, pad, pad, pad);

    LinearLayout bar = new LinearLayout(this);
    bar.setGravity(Gravity.CENTER_VERTICAL);
    ImageView back = new ImageView(this);
    if (FeedbackAPI.getBackIcon() != 0) back.setImageResource(FeedbackAPI.getBackIcon());
    back.setOnClickListener(v -> finish());
    bar.addView(back, new LinearLayout.LayoutParams((int) (24 * dp), (int) (24 * dp)));
    TextView title = new TextView(this);
    title.setText("意见反馈");
    title.setTextSize(17);
    title.setTextColor(Color.BLACK);
    title.setPadding(pad, 0, 0, 0);
    bar.addView(title);
    root.addView(bar);

    EditText text = new EditText(this);
    text.setHint("请描述您的问题或建议");
    text.setMinLines(4);
    text.setGravity(Gravity.TOP);
    root.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

    Button submit = new Button(this);
    submit.setText("提交");
    submit.setOnClickListener(v -> {
      String value = text.getText().toString().trim();
      if (value.isEmpty()) {
        Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
        return;
      }
      // The text is only kept in memory by FeedbackAPI, while the Alibaba feedback SDK sends
      // submitted feedback to its service.
      FeedbackAPI.submit(value);
      Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
      finish();
    });
    root.addView(submit);
    setContentView(root);
  }
}
