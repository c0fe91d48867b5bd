/*
 * Binds each XingZuoModel to an xingzuo_cell row, copying its three title fields straight into
 * three text views.
 */
package lantalix.aicier.wangluo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.entity.XingZuoModel;

public class RiQiXingZuoAdapter extends BaseQuickAdapter<XingZuoModel, BaseViewHolder> {


    public RiQiXingZuoAdapter(List<XingZuoModel> data) {
        super(R.layout.xingzuo_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XingZuoModel item) {
        // The values are read from public fields, not getters.
        helper.setText(R.id.title1, item.title1);
        helper.setText(R.id.title2, item.title2);
        helper.setText(R.id.title3,item.title3);
    }
}
