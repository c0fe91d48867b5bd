/*
 * Shows large files as checkable rows with name, path and size. The adapter handles its own item
 * clicks. A tap adds the item to checkModels or removes it, redraws that row and reports to the
 * Listener whether all rows are checked. convert reads checkModels for every checkbox, so that
 * list alone holds the check state.
 */
package lantalix.aicier.wangluo.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.entity.LargeFileModel;

public class LargeFileAdapter extends BaseQuickAdapter<LargeFileModel, BaseViewHolder> implements OnItemClickListener {

    private Listener mListener;
    private final ArrayList<LargeFileModel> checkModels = new ArrayList<>();

    public LargeFileAdapter() {
        super(R.layout.item_large_file);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, LargeFileModel item) {
        helper.setText(R.id.tv_item1, item.getName());
        helper.setText(R.id.tv_item2, item.getPath());
        helper.setText(R.id.tv_item3, item.getSize());
        CheckBox checkBox = helper.getView(R.id.cb_item);
        // Set on every bind so a recycled row shows this item's state rather than its previous
        // one.
        checkBox.setChecked(checkModels.contains(item));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        LargeFileModel entity = getItem(position);
        boolean isCheck = checkModels.contains(entity);
        if (isCheck) {
            checkModels.remove(entity);
            notifyItemChanged(position);
            if (mListener != null) {
                mListener.onCheckChange(false);
            }
        } else {
            checkModels.add(entity);
            notifyItemChanged(position);
            if (mListener != null) {
                // True only once the selection size reaches the item count; unchecking always
                // reports false.
                mListener.onCheckChange(checkModels.size() == getItemCount());
            }
        }
    }

    public void allCheck(boolean check) {
        // Clears and refills the selection, then redraws all rows. The Listener is not called
        // here.
        checkModels.clear();
        if (check) {
            checkModels.addAll(getData());
        }
        notifyDataSetChanged();
    }

    public ArrayList<LargeFileModel> getCheckModels() {
        // Callers receive the live list, so changing it changes which boxes show as checked.
        return checkModels;
    }

    public LargeFileAdapter setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    public interface Listener {
        void onCheckChange(boolean check);
    }
}
