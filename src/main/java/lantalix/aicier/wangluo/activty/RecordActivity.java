/*
 * Shows all RecorModel rows from the LitePal database in a single-column list, with two banner ad
 * slots and a delete-all action in the top bar. Records are read once in init, so rows added later
 * appear only when the screen is reopened. Deleting asks for confirmation first; on confirm it
 * removes every row and closes the screen instead of refreshing the list.
 */
package lantalix.aicier.wangluo.activty;

import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.quexin.pickmedialib.R;

import java.util.List;

import org.litepal.LitePal;

import lantalix.aicier.wangluo.ad.AdActivity;
import lantalix.aicier.wangluo.adapter.RecorAdapter;
import lantalix.aicier.wangluo.decoration.GridSpaceItemDecoration;
import lantalix.aicier.wangluo.entity.RecorModel;

public class RecordActivity extends AdActivity {
    @BindView(lantalix.aicier.wangluo.R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(lantalix.aicier.wangluo.R.id.list)
    RecyclerView list;

    /**
     * This id comes from the library's R class while the other bindings use the app's R, so the
     * layout must contain a view with this id.
     */
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(lantalix.aicier.wangluo.R.id.bannerView2)
    FrameLayout bannerView2;

    private RecorAdapter mAdapter;

    @Override
    protected void init() {

        showSecondPageAd_TwoBanner(bannerView, bannerView2);


        topbar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topbar.setTitle("测速记录");
        topbar.addRightTextButton("删除", lantalix.aicier.wangluo.R.id.topbar_right_btn)
                .setOnClickListener(view -> deleteAll());
        // Loads every stored row in one query; an empty table gives an empty list and the empty
        // view set below.
        List<RecorModel> datas = LitePal.findAll(RecorModel.class);
        mAdapter = new RecorAdapter(datas);
        // With a span count of 1 the grid behaves as a vertical list.
        list.setLayoutManager(new GridLayoutManager(activity, 1));
        list.addItemDecoration(new GridSpaceItemDecoration(1,
                QMUIDisplayHelper.dp2px(activity, 10),
                QMUIDisplayHelper.dp2px(activity, 0)));
        list.setAdapter(mAdapter);
        // Shown in place of the rows when the adapter holds no data.
        mAdapter.setEmptyView(lantalix.aicier.wangluo.R.layout.empty_record_ui);
    }


    private void deleteAll() {
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("提示：")
                .setMessage("确定要删除所有记录吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0,"删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Deletes every row in the table, then closes the screen; the adapter
                        // keeps its old list, which is discarded once the activity finishes.
                        LitePal.deleteAll(RecorModel.class);
                        finish();
                        // The toast uses the activity context and can still show after finish(),
                        // which only schedules the close.
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                })
                .show();
    }


    @Override
    protected int getContentViewId() {
        return lantalix.aicier.wangluo.R.layout.activity_record;
    }
}
