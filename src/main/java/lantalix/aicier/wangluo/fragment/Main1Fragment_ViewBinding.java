/*
 * Connects Main1Fragment to its layout. The constructor looks up each view by id in source, casts
 * it into the fragment's matching field, and gives six clickable views a debouncing listener that
 * forwards to Main1Fragment.onClick. The clickable views are also kept here so unbind can detach
 * their listeners. unbind nulls every field it set and clears target, and a second call throws, so
 * it may run at most once.
 */
package lantalix.aicier.wangluo.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lantalix.aicier.wangluo.R;

public class Main1Fragment_ViewBinding implements Unbinder {
  private Main1Fragment target;

  private View tvConnectView;
  private View shebeiView;
  private View cpuView;
  private View pingmuView;
  private View xinhaoStartView;
  private View netStartView;

  /**
   * target is final here so the listener classes can capture it. They call through this captured
   * value, not through the field that unbind clears.
   */
  public Main1Fragment_ViewBinding(final Main1Fragment target, View source) {
    this.target = target;

    View view;
    // tv_connect is looked up once and used for both the field and its click listener. The
    // description string is what the error reports if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_connect, "field 'tvConnect' and method 'onClick'");
    target.tvConnect = Utils.castView(view, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    tvConnectView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These ten views are display-only. They are bound to fields but get no listener, so unbind
    // only has to null them.
    target.tv_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tv_name_phone'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.xinhao = Utils.findRequiredViewAsType(source, R.id.xinhao, "field 'xinhao'", TextView.class);
    target.dns = Utils.findRequiredViewAsType(source, R.id.dns, "field 'dns'", TextView.class);
    target.tvWangluo = Utils.findRequiredViewAsType(source, R.id.tvWangluo, "field 'tvWangluo'", TextView.class);
    target.tvFuwu = Utils.findRequiredViewAsType(source, R.id.tvFuwu, "field 'tvFuwu'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ip = Utils.findRequiredViewAsType(source, R.id.ip, "field 'ip'", TextView.class);
    target.mac = Utils.findRequiredViewAsType(source, R.id.mac, "field 'mac'", TextView.class);
    target.yunying = Utils.findRequiredViewAsType(source, R.id.yunying, "field 'yunying'", TextView.class);
    // The five remaining buttons have no field in the fragment. They are looked up only to attach
    // listeners and are held here so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.shebei, "method 'onClick'");
    shebeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cpu, "method 'onClick'");
    cpuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingmu, "method 'onClick'");
    pingmuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinhaoStart, "method 'onClick'");
    xinhaoStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.netStart, "method 'onClick'");
    netStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Main1Fragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields and views, so a repeat call is caught by the check above
    // even if a later step throws.
    this.target = null;

    target.tvConnect = null;
    target.tv_name_phone = null;
    target.phone = null;
    target.xinhao = null;
    target.dns = null;
    target.tvWangluo = null;
    target.tvFuwu = null;
    target.tvName = null;
    target.ip = null;
    target.mac = null;
    target.yunying = null;

    // Each listener is removed so the views no longer reach the fragment through the captured
    // target.
    tvConnectView.setOnClickListener(null);
    tvConnectView = null;
    shebeiView.setOnClickListener(null);
    shebeiView = null;
    cpuView.setOnClickListener(null);
    cpuView = null;
    pingmuView.setOnClickListener(null);
    pingmuView = null;
    xinhaoStartView.setOnClickListener(null);
    xinhaoStartView = null;
    netStartView.setOnClickListener(null);
    netStartView = null;
  }
}
