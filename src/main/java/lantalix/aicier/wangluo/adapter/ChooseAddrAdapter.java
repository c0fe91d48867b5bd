/*
 * Binds each CountryInfo to an item_choose_addr row, showing the item's image resource and its
 * name.
 */
package lantalix.aicier.wangluo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.entity.CountryInfo;

public class ChooseAddrAdapter extends BaseQuickAdapter<CountryInfo, BaseViewHolder> {

    public ChooseAddrAdapter() {
        super(R.layout.item_choose_addr);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryInfo item) {
        // The image is set as the view's background, not as its image content.
        helper.setBackgroundResource(R.id.img, item.getImgResId());
        helper.setText(R.id.name, item.getName());
    }
}
