/*
 * Binds the two date labels, the compare button, the top bar, the result label, the list and the
 * banner container of RiQiActivity from its view tree, and releases them all on unbind. The
 * one-argument constructor roots the lookups at the window's decor view.
 */
package lantalix.aicier.wangluo.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lantalix.aicier.wangluo.R;

public class RiQiActivity_ViewBinding implements Unbinder {
  private RiQiActivity target;

  public RiQiActivity_ViewBinding(RiQiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiQiActivity_ViewBinding(RiQiActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is not of the stated
    // type; the quoted field name appears in that message.
    target.startDate = Utils.findRequiredViewAsType(source, R.id.tv_kaishiriqi, "field 'startDate'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.tv_jieshuriqi, "field 'endDate'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.days = Utils.findRequiredViewAsType(source, R.id.tv_tianshu, "field 'days'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The banner id comes from the library's R class, matching the field's annotation.
    target.bannerView = Utils.findRequiredViewAsType(source, com.quexin.pickmedialib.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RiQiActivity target = this.target;
    // A second unbind throws because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startDate = null;
    target.start = null;
    target.endDate = null;
    target.topBar = null;
    target.days = null;
    target.list = null;
    target.bannerView = null;
  }
}
