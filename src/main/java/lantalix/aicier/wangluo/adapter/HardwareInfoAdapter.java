/*
 * Binds each HardwareInfo to a hardware_info_item row, putting its name and description into two
 * text views.
 */
package lantalix.aicier.wangluo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.entity.HardwareInfo;

public class HardwareInfoAdapter extends BaseQuickAdapter<HardwareInfo, BaseViewHolder> {

    public HardwareInfoAdapter() {
        super(R.layout.hardware_info_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HardwareInfo item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.desc, item.getDesc());
    }
}
