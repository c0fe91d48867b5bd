/*
 * Main screen with three icon tabs over a three-page pager, plus ads. init builds the tabs first,
 * then creates the pages and links the tab segment to the pager, so tab i selects page i. It then
 * starts the ad flow, which returns early when ads are disabled. The view fields are filled by
 * MainActivity_ViewBinding from the ids in activity_main.
 */
package lantalix.aicier.wangluo;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lantalix.aicier.wangluo.ad.AdActivity;
import lantalix.aicier.wangluo.ad.AdConfig;
import lantalix.aicier.wangluo.ad.AdManager;
import lantalix.aicier.wangluo.base.BaseFragment;
import lantalix.aicier.wangluo.fragment.Main1Fragment;
import lantalix.aicier.wangluo.fragment.SettingFragment;
import lantalix.aicier.wangluo.fragment.Tab2Fragment;

public class MainActivity extends AdActivity {

    /**
     * Bound by MainActivity_ViewBinding. The layout must contain these ids or binding throws.
     * bannerView's id comes from the pickmedialib resources, not the app's R.
     */
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(com.quexin.pickmedialib.R.id.bannerView)
    FrameLayout bannerView;
    private ArrayList<BaseFragment> mPages;

    private Map<String, Boolean> dialogMap = new HashMap<>();

    @Override
    protected int getContentViewId() {
        // This layout must also hold ll_ad, which showDialogAd looks up by id.
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        // Tabs are added before initPages calls setupWithViewPager, so the segment already holds
        // its three tabs when it is linked.
        initTabs();
        initPages();

        showDialogAd();
    }



    private void showDialogAd () {
        // When ads are disabled, neither the full-video ad nor the banner is requested.
        if (AdConfig.adDisable) return;
        // The full-video ad loads only in holiday mode. The banner below is shown in every
        // enabled case.
        if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY) {
            AdManager.getInstance().setActivity(this).loadFullVideoAd(false);
        }
        // Hands the bound banner container and the ll_ad view to the AdActivity helper.
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.ll_ad));
    }


    private void initTabs() {
        // One builder makes all three tabs. Each tab sets both its drawables, so no tab keeps
        // another tab's icons.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        // Scale 1 keeps the selected icon the same size. With dynamic colour off, the normal and
        // selected drawables are shown as drawn.
        builder.setSelectedIconScale(1).setDynamicChangeIconColor(false);
        QMUITab tab1 = builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel))
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab tab2 = builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel))
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab tab3 = builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel))
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        // Add order must match the page order in initPages: tab1 shows page 0, tab3 shows page 2.
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.notifyDataChanged();
    }

    private void initPages() {
        mPages = new ArrayList<>();
        mPages.add(new Main1Fragment());
        mPages.add(new Tab2Fragment());
        mPages.add(new SettingFragment());
        // The adapter keeps the same list, so mPages order decides which fragment each tab shows.
        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), mPages));
        // Swiping is off, so only tapping a tab changes the page.
        viewPager.setSwipeable(false);
        // false keeps the tabs built in initTabs instead of rebuilding them from adapter page
        // titles.
        tabSegment.setupWithViewPager(viewPager, false);
    }



    /**
     * Serves a fixed list of fragment instances that initPages creates once.
     */
    private class PageAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> list;

        public PageAdapter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance, not a new one. position runs from 0 to getCount()-1.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }


}
