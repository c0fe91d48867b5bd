/*
 * Collects feedback text and passes it, through the system share chooser, to whichever app the
 * user picks. The topBar and content fields and the submit click are wired by
 * FeedbackActivity_ViewBinding from the layout ids. Empty input stops at an error tip and nothing
 * is sent.
 */
package lantalix.aicier.wangluo.activty;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.base.BaseActivity;

/**
 * Feedback: the written text is handed to the system's send intent.
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.content)
    EditText content;

    @Override
    protected void init() {
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Trimming makes input of only spaces or line breaks count as empty, so it is refused by
        // the tip below rather than sent.
        String text = content.getText().toString().trim();
        if (text.isEmpty()) {
            showErrorTip(content, "请输入反馈内容");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "意见反馈"));
        // finish() runs right after the chooser starts, so this screen closes whether or not the
        // user actually sends anything.
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }
}
