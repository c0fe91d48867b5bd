/*
 * Binds each RecorModel to an item_record row, filling six text views: upload speed, download
 * speed, delay time, packet, current speed and time.
 */
package lantalix.aicier.wangluo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.entity.RecorModel;

public class RecorAdapter extends BaseQuickAdapter<RecorModel, BaseViewHolder> {


    public RecorAdapter(List<RecorModel> data) {
        // The list passed in becomes the adapter's initial data.
        super(R.layout.item_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecorModel item) {
        helper.setText(R.id.upSpeed, item.getUpSpeed());
        helper.setText(R.id.down, item.getDownSpeed());
        // The doudong view shows getDelayTime.
        helper.setText(R.id.doudong, item.getDelayTime());
        helper.setText(R.id.packet, item.getPacket());
        helper.setText(R.id.speed,item.getCurSpeed());
        helper.setText(R.id.time,item.getTime());
    }
}
