/*
 * Binds MoreAcitivyt's top bar field and gives each of the three menu views its own debounced
 * click listener. Every listener forwards the clicked view to the one onClick, so the activity can
 * tell them apart by id. The three views are kept only so unbind() can detach their listeners;
 * unbind() clears target first, so a second call throws.
 */
package lantalix.aicier.wangluo.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lantalix.aicier.wangluo.R;

public class MoreAcitivyt_ViewBinding implements Unbinder {
  private MoreAcitivyt target;

  private View riqiView;
  private View daojishiView;
  private View aboutView;

  public MoreAcitivyt_ViewBinding(MoreAcitivyt target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreAcitivyt_ViewBinding(final MoreAcitivyt target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    riqiView = bindClick(target, source, R.id.riqi);
    daojishiView = bindClick(target, source, R.id.daojishi);
    aboutView = bindClick(target, source, R.id.about);
  }

  /**
   * Looks up the required view for id, failing with a message that names onClick if the layout
   * lacks it, and returns the view so the constructor can keep it for unbind().
   */
  private static View bindClick(final MoreAcitivyt target, View source, int id) {
    View view = Utils.findRequiredView(source, id, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so its id is what onClick switches on.
        target.onClick(p0);
      }
    });
    return view;
  }

  @Override
  public void unbind() {
    MoreAcitivyt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;

    riqiView.setOnClickListener(null);
    riqiView = null;
    daojishiView.setOnClickListener(null);
    daojishiView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
