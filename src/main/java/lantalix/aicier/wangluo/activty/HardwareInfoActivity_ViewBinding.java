/*
 * Binds HardwareInfoActivity's top bar, list and banner container by id under a root view, and
 * unbind nulls all three.
 */
package lantalix.aicier.wangluo.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lantalix.aicier.wangluo.R;

public class HardwareInfoActivity_ViewBinding implements Unbinder {
    private HardwareInfoActivity target;

    public HardwareInfoActivity_ViewBinding(HardwareInfoActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public HardwareInfoActivity_ViewBinding(HardwareInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type. The quoted field
        // name is used in that error.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // The banner id comes from the pickmedialib resources, while the other two come from the
        // app's R.
        target.bannerView = Utils.findRequiredViewAsType(source, com.quexin.pickmedialib.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HardwareInfoActivity target = this.target;
        // Unbinding twice throws instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields keeps the activity from holding views after unbind.
        target.topBar = null;
        target.list = null;
        target.bannerView = null;
    }
}
