package lantalix.aicier.wangluo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.List;

import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.entity.Tab3Model;

public class Tab3Adapter extends BaseQuickAdapter<Tab3Model, BaseViewHolder> {


    public Tab3Adapter(List<Tab3Model> data) {
        super(R.layout.item_tab3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tab3Model item) {
        helper.setText(R.id.title, item.getTitle());
        QMUIAlphaImageButton btn = helper.getView(R.id.btn);
        // JIANCE and JIANCE_ING choose their icon the same way at any position.
        if (item.getType() == Tab3Model.JIANCE) {
            btn.setImageResource(R.mipmap.jiance_icon);
        } else if (item.getType() == Tab3Model.JIANCE_ING) {
            btn.setImageResource(R.mipmap.jiance_ing_icon);
        }
        // Only the first row shows the normal or abnormal icon. JIANCE_FINISH, the same value as
        // JIANCE_NORMAL, shows the finished icon on other rows. Types with no branch set no icon
        // here, so the button keeps its last image.
        if (getItemPosition(item) == 0) {
            if (item.getType() == Tab3Model.JIANCE_NORMAL) {
                btn.setImageResource(R.mipmap.jiance_normal_icon);
            } else if (item.getType() == Tab3Model.JIANCE_UNNORMAL) {
                btn.setImageResource(R.mipmap.jiance_unnormal_icon);
            }
        } else {
            if (item.getType() == Tab3Model.JIANCE_FINISH) {
                btn.setImageResource(R.mipmap.jiance_finish_icon);
            }
        }
    }
}
