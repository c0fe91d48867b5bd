/*
 * Fills TestTimeActivity's view fields by looking up each id in a source view and casting it to
 * the field's type, and clears those fields again in unbind. Each binder serves one target and
 * cannot be unbound twice.
 */
package lantalix.aicier.wangluo.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lantalix.aicier.wangluo.R;

public class TestTimeActivity_ViewBinding implements Unbinder {
    private TestTimeActivity target;

    public TestTimeActivity_ViewBinding(TestTimeActivity target) {
        // Uses the window's decor view as the source, so it must run after the activity's content
        // view is set, or the lookups find nothing.
        this(target, target.getWindow().getDecorView());
    }

    public TestTimeActivity_ViewBinding(TestTimeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout ids
        // and the field types must stay in step.
        target.showtime = Utils.findRequiredViewAsType(source, R.id.showtime, "field 'showtime'", TextView.class);
        target.setTime = Utils.findRequiredViewAsType(source, R.id.settime, "field 'setTime'", TextView.class);
        target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", ImageView.class);
        target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, com.quexin.pickmedialib.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        TestTimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.showtime = null;
        target.setTime = null;
        target.reset = null;
        target.start = null;
        target.topBar = null;
        target.bannerView = null;
    }
}
