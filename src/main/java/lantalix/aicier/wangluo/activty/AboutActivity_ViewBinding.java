/*
 * Binds AboutActivity's top bar and version text by id under a root view, and unbind nulls them.
 */
package lantalix.aicier.wangluo.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lantalix.aicier.wangluo.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the window's decor view as the root, which exists only after the content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not the expected type. The quoted field name
        // appears in that error.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // Each binding may be unbound once, and a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before its fields are cleared, so the binding no longer holds the
        // activity.
        this.target = null;

        target.topBar = null;
        target.version = null;
    }
}
