/*
 * Binds the banner container, text view and top bar of ShowPhoneActivity and clears them on
 * unbind. With the one-argument constructor, the window's decor view is the root of all lookups.
 */
package lantalix.aicier.wangluo.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.R;

public class ShowPhoneActivity_ViewBinding implements Unbinder {
  private ShowPhoneActivity target;

  public ShowPhoneActivity_ViewBinding(ShowPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowPhoneActivity_ViewBinding(ShowPhoneActivity target, View source) {
    this.target = target;

    // This lookup uses the library R imported here, while title and topbar are qualified with the
    // app's R.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, lantalix.aicier.wangluo.R.id.title, "field 'title'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, lantalix.aicier.wangluo.R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    ShowPhoneActivity target = this.target;
    // A repeated unbind throws, since target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.title = null;
    target.topbar = null;
  }
}
