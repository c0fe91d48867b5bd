/*
 * Assigns the list and topbar fields of a Tab4Fragment by looking up R.id.list and R.id.topbar in
 * the inflated view. A missing or mistyped view makes findRequiredViewAsType fail with an error
 * naming the field, and unbind clears nothing.
 */
package lantalix.aicier.wangluo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lantalix.aicier.wangluo.R;

public class Tab4Fragment_ViewBinding implements Unbinder {

    public Tab4Fragment_ViewBinding(Tab4Fragment Tab4Fragment, View source) {
        Tab4Fragment.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        Tab4Fragment.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }

}
