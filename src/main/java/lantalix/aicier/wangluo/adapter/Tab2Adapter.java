package lantalix.aicier.wangluo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import lantalix.aicier.wangluo.R;

/**
 * Each item is an Integer drawable resource id, shown in the row's image view through
 * setImageResource.
 */
public class Tab2Adapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    public Tab2Adapter(List<Integer> data) {
        super(R.layout.item_tab2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.img, item);
    }
}
