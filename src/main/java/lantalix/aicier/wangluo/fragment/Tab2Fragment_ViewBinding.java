/*
 * Connects a Tab2Fragment to its inflated layout. The constructor fills the fragment's view fields
 * from the source view and sends clicks on the start, more and record views to the fragment's
 * onClick. unbind clears those fields and listeners. Every lookup is required, so a layout that
 * lacks any of these ids fails at binding time rather than leaving a null field.
 */
package lantalix.aicier.wangluo.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.view.Progress1View;

public class Tab2Fragment_ViewBinding implements Unbinder {
  private Tab2Fragment target;

  private View view2131231264;

  private View view2131231084;

  private View view2131231187;

  public Tab2Fragment_ViewBinding(final Tab2Fragment target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.upSpeed = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'upSpeed'", TextView.class);
    target.downSpeed = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'downSpeed'", TextView.class);
    target.packet = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'packet'", TextView.class);
    target.delayTime = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'delayTime'", TextView.class);
    target.curSpeed = Utils.findRequiredViewAsType(source, R.id.curSpeed, "field 'curSpeed'", TextView.class);
    // The start and more views are each looked up once and serve both as a field and as a click
    // source. The record view only gets a listener.
    view = Utils.findRequiredView(source, R.id.start, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.start, "field 'startBtn'", Button.class);
    view2131231264 = view;
    // The debouncing listener ignores further clicks until a re-enable task posted to the main
    // thread has run, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scprogress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'scprogress'", Progress1View.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", QMUIAlphaImageButton.class);
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record, "method 'onClick'");
    view2131231187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Tab2Fragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.upSpeed = null;
    target.downSpeed = null;
    target.packet = null;
    target.delayTime = null;
    target.curSpeed = null;
    target.startBtn = null;
    target.scprogress = null;
    target.more = null;

    // Detaching the listeners stops the views from holding the fragment through the anonymous
    // listener objects.
    view2131231264.setOnClickListener(null);
    view2131231264 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
    view2131231187.setOnClickListener(null);
    view2131231187 = null;
  }
}
