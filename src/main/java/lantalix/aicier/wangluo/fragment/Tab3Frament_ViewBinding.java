/*
 * Fills the five view fields of a Tab3Frament from an inflated layout by resource id. Each lookup
 * uses Utils.findRequiredViewAsType, which fails with an error quoting the field name if the id is
 * absent or the view is not the expected type, so the layout must contain all five ids. unbind
 * does nothing and leaves the fields set.
 */
package lantalix.aicier.wangluo.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lantalix.aicier.wangluo.R;

public class Tab3Frament_ViewBinding implements Unbinder {

    public Tab3Frament_ViewBinding(Tab3Frament Tab3Frament, View source) {
        Tab3Frament.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        Tab3Frament.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        Tab3Frament.tv_dianliang = Utils.findRequiredViewAsType(source, R.id.tv_dianliang, "field 'tv_dianliang'", TextView.class);
        Tab3Frament.tv_memory = Utils.findRequiredViewAsType(source, R.id.tv_memory, "field 'tv_memory'", TextView.class);
        Tab3Frament.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    }

    @Override
    public void unbind() {
    }

}
