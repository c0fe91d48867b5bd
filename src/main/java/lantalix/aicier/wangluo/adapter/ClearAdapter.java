/*
 * Shows media files as checkable rows with name, path, size and a thumbnail loaded by Glide. The
 * adapter is its own item click listener. A tap adds the item to checkModels or removes it,
 * redraws that row and tells the Listener whether every row is now checked. convert sets each
 * checkbox from checkModels, so that list holds the check state, and allCheck replaces its
 * contents in one step.
 */
package lantalix.aicier.wangluo.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;

import java.util.ArrayList;

import lantalix.aicier.wangluo.R;

public class ClearAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> implements OnItemClickListener {

    private Listener mListener;
    /**
     * The checked items; contains and remove compare by MediaModel's equals.
     */
    private final ArrayList<MediaModel> checkModels = new ArrayList<>();

    public ClearAdapter() {
        super(R.layout.item_clear_file);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        helper.setText(R.id.tv_item1, item.getName());
        helper.setText(R.id.tv_item2, item.getPath());
        helper.setText(R.id.tv_item3, item.getSize());
        ImageView img = helper.findView(R.id.img);
        Glide.with(getContext()).load(item.getPath()).into(img);

        CheckBox checkBox = helper.getView(R.id.cb_item);
        // The box is set on every bind so a recycled row does not keep the state of the item it
        // showed before.
        checkBox.setChecked(checkModels.contains(item));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        MediaModel entity = getItem(position);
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
                // True only when the selection size equals the item count; with 3 rows and 2
                // checked, tapping the third gives 3 == 3 and true.
                mListener.onCheckChange(checkModels.size() == getItemCount());
            }
        }
    }

    public void allCheck(boolean check) {
        checkModels.clear();
        if (check) {
            checkModels.addAll(getData());
        }
        notifyDataSetChanged();
    }

    public ArrayList<MediaModel> getCheckModels() {
        // Returns the live list, not a copy.
        return checkModels;
    }

    public ClearAdapter setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    public interface Listener {
        void onCheckChange(boolean check);
    }
}
