/*
 * Builds a membership page. It loads an index of the user's current memberships and the available
 * card types, themes the screen to the selected card, and then loads that card's coupons and
 * quality cards. Data flows from presenter.loadVipIndex into showVipIndex, which builds the tab
 * strip and the swipeable card carousel, selects the first card and calls
 * presenter.loadVipCardInfo; that result arrives in showVipCardInfo. A tab tap or a carousel swipe
 * can change the selection. Both clear every tab flag, mark one card, update buyBtnStatus and
 * selectedId, retheme through applyVipStyle and reload card info, and the click handlers read
 * those fields when navigating.
 */
package com.brirorex.common.vipinfo.vipinfozy;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.brirorex.common.bean.VipIndexBean;
import com.brirorex.common.bean.VipcardinfoBean;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.picker2.DividerItemDecoration2;
import app.picker2.GridDividerDecoration;
import app.core.base.widget.OverlapItemDecoration;
import app.picker2.SpaceItemDecoration;
import app.picker2.SpaceItemDecoration3;
import app.component.AppComponent;
import vipcard.VipPresenter;
import vipcard.VipView;
import vip.adapter.VipBenefitAdapter;
import vip.adapter.VipCardAdapter;
import vip.adapter.VipCouponAdapter;
import vip.adapter.VipOpenedCouponAdapter;
import vip.adapter.VipQualityCardAdapter;
import vip.adapter.VipRedPacketAdapter;
import vip.adapter.VipTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements VipView so the presenter can push index and card data back. It implements
 * OnItemChildClickListener so taps inside the tab, red-packet and opened-coupon adapters all
 * arrive in onItemChildClick, which tells them apart by the tapped view's id.
 */
@Route(path = "/common/vipinfo", extras = 10000)
public class VipinfoActivity extends BaseActivity<VipPresenter> implements VipView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.img_back)
    public ImageView imgBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R2.id.circle_img_user)
    public CircleImageView circleImgUser;

    /**
     * Recreated on every index load that has at least two cards and left unassigned otherwise. The
     * scroll listener and the tab-tap branch that use it only run when two or more cards exist.
     */
    public VipTabAdapter tabAdapter;
    /**
     * One list instance shared by tabAdapter and vipCardAdapter, so selecting an item by its
     * tabfigboo flag affects both. It is cleared and refilled in place on each index load rather
     * than replaced, which keeps those adapters pointing at current data.
     */
    public List<VipIndexBean.ListdataBean> tabList = new ArrayList<>();

    @BindView(R2.id.recycle_view_tab)
    public RecyclerView recycleViewTab;
    @BindView(R2.id.shape_tv_czan)
    public TextView shapeTvCzan;
    @BindView(R2.id.tv_gmjl_an)
    public TextView tvGmjlAn;
    @BindView(R2.id.tv_hygzz_an)
    public TextView tvHygzzAn;
    @BindView(R2.id.tv_hdq_pao)
    public TextView tvHdQpao;

    /**
     * Status string of the currently selected card, rewritten on every selection change. onClick
     * reads it to decide whether the buy button may navigate. applyVipStyle also switches on the
     * same value to pick the button's look.
     */
    public String buyBtnStatus;

    @BindView(R2.id.transfor_hyk)
    public RecyclerView transforHyk;
    @BindView(R2.id.relative_hykbg)
    public RelativeLayout relativeHykbg;
    /**
     * Rebuilt on every index load; it is handed tabList itself, so carousel page N always
     * corresponds to tab N.
     */
    public VipCardAdapter vipCardAdapter;

    @BindView(R2.id.ll_userygFig)
    public LinearLayout llUserygFig;
    @BindView(R2.id.tv_userygFig)
    public TextView tvUserygFig;
    @BindView(R2.id.recycleViewUserygFig)
    public RecyclerView recycleViewUserygFig;
    /**
     * Created only when the user holds two or more memberships; with one, the single text view is
     * used instead.
     */
    public VipBenefitAdapter userVipAdapter;
    /**
     * Filled from the index's userinfo vipdata; its size chooses between the hidden, single-text
     * and horizontal-list layouts below.
     */
    public List<VipIndexBean.UserinfoBean.VipdataBean> userVipDataList = new ArrayList<>();

    @BindView(R2.id.ll_wkt_layout)
    public LinearLayout llWktLayout;
    @BindView(R2.id.tv_wktTit)
    public TextView tvWktTit;
    @BindView(R2.id.recycle_view_wkthb)
    public RecyclerView recycleViewWkthb;
    public VipCouponAdapter wkthbAdapter;
    /**
     * Coupon entries from the last card-info load. The non-member branch shows all of them, while
     * the member branch copies at most the first two into a separate list.
     */
    public List<VipcardinfoBean.JuanlistBean> juanList = new ArrayList<>();
    @BindView(R2.id.card_wkt_hyhb)
    public CardView cardWktHyhb;
    /**
     * Quality-card entries from the last card-info load. VipQualityCardAdapter and
     * VipOpenedCouponAdapter both receive this list directly, so an adapter position in
     * onItemChildClick indexes straight into it.
     */
    public List<VipcardinfoBean.JialianglistBean> jiaLiangList = new ArrayList<>();
    @BindView(R2.id.card_wkt_hyjlb)
    public CardView cardWktHyjlb;
    @BindView(R2.id.recycle_view_wkthyjlb)
    public RecyclerView recycleViewWkthyjlb;
    public VipQualityCardAdapter wkthyjlbAdapter;

    @BindView(R2.id.ll_ykkk_layout)
    public LinearLayout llYkkkLayout;
    @BindView(R2.id.tv_hbsy_zs)
    public TextView tvHbsyZs;
    @BindView(R2.id.tv_hbsy_zzzzs)
    public TextView tvHbsyZzzzs;
    @BindView(R2.id.card_ykkk_hyhb)
    public CardView cardYkkkHyhb;
    @BindView(R2.id.recycle_view_ykkkHb)
    public RecyclerView recycleViewYkkkHb;
    public VipRedPacketAdapter ykkkHbAdapter;
    @BindView(R2.id.card_ykkk_hyjlb)
    public CardView cardYkkkHyjlb;
    @BindView(R2.id.recycle_view_ykkkHyjlb)
    public RecyclerView recycleViewYkkkHyjlb;
    public VipOpenedCouponAdapter ykkkHyjlbAdapter;
    @BindView(R2.id.tv_ykkk_ckgd)
    public TextView tvYkkkCkgd;

    @BindView(R2.id.ll_wktbq_one)
    public LinearLayout llWktbqOne;
    @BindView(R2.id.tv_wktbq_left)
    public TextView tvWktbqLeft;
    @BindView(R2.id.tv_wktbq_right)
    public TextView tvWktbqRight;
    @BindView(R2.id.ll_wktbq_two)
    public LinearLayout llWktbqTwo;
    @BindView(R2.id.tv_wktTwo_left)
    public TextView tvWktTwoLeft;
    @BindView(R2.id.tv_wktTwo_right)
    public TextView tvWktTwoRight;

    @Override
    public int getLayoutId() {
        return R.layout.com_act_vipinfo;
    }

    @Override
    public void init() {
        // Sets the toolbar title from a string resource via AppUtil.getString2.
        toolbarTitle.setText(AppUtil.getString2(this,R.string.com_s418));
    }


    @Override
    public void initView2() {
        // Builds a component from the app-wide component as the network module and a ServiceModule
        // bound to this activity, then passes this activity to its openVipinfo.
        AppComponent.Builder builder = AppComponent.builder();
        builder.networkModule(getAppComponent());
        builder.appModule(new ServiceModule(this));
        builder.build().openVipinfo(this);
    }


    @Override
    public void initData() {
        // Starts the first index request; the result comes back through showVipIndex.
        presenter.loadVipIndex();
    }

    /**
     * One handler for the five bound views; it compares the clicked id with the R ids, which refer
     * to the same views as the R2 ids used in the annotation.
     */
    @OnClick({R2.id.toolbar_back, R2.id.shape_tv_czan, R2.id.tv_ykkk_ckgd, R2.id.tv_hygzz_an, R2.id.tv_gmjl_an})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        } else if (view.getId() == R.id.shape_tv_czan) {
            // Only status "3" blocks purchase navigation; any other value, including null before
            // the first load, opens the purchase route with the selected card id.
            if (!"3".equals(buyBtnStatus)) {
                ARouter.getInstance().build("/common/vipinfokt").withString("dqfig", "ktxf").withString("id", selectedId).navigation();
            }
        } else if (view.getId() == R.id.tv_ykkk_ckgd) {
            // The coupon route is opened with a LoginInterruptCallback as its navigation callback,
            // unlike the other routes here, which navigate without one.
            ARouter.getInstance().build("/common/mine/youhuiquan/myyouhuiquan")
                    .navigation(VipinfoActivity.this, new LoginInterruptCallback());

        } else if (view.getId() == R.id.tv_hygzz_an) {
            // Passes the rule text saved by the last index load; it is null if tapped before any
            // index has arrived.
            ARouter.getInstance().build("/common/vipinfogz").withString("ruletext", ruleText).withString("rulefig", "ff1").navigation();
        } else if (view.getId() == R.id.tv_gmjl_an) {
            ARouter.getInstance().build("/common/vipinfogmjl").navigation();
        }
    }

    /**
     * Rule text from the last index load, forwarded to the rules page.
     */
    public String ruleText;
    /**
     * Id of the selected card, starting empty so a buy tap before any load sends an empty id
     * rather than null.
     */
    public String selectedId = "";

    /**
     * Rebuilds the whole page from a fresh index. It fills the avatar and name, lays out the
     * user's existing memberships, builds the tab strip and carousel for the card list, and then
     * selects the first card. Runs on each index response, including the refresh started by
     * onResume, so every RecyclerView setup here must tolerate being repeated.
     */
    @Override
    public void showVipIndex(VipIndexBean vipindex) {
        // Loads the avatar cropped to a circle, using the same mipmap as both placeholder and
        // error image, so a missing or failing logo still shows the default icon.
        Glide.with(this)
                .load(vipindex.getUserinfo().getLogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.iv_mine_logo)
                        .error(R.mipmap.iv_mine_logo))
                .into(circleImgUser);

        tvUserName.setText(vipindex.getUserinfo().getUsername());

        // Stored for the rules button; each index load overwrites it.
        ruleText = vipindex.getRuletext();

        //-------------------处理个人已有会员---------------------------------
        userVipDataList.clear();
        // Refilled in place so a later adapter built on this list sees the new entries.
        userVipDataList.addAll(vipindex.getUserinfo().getVipdata());
        // An empty list hides the whole existing-membership block.
        if (userVipDataList.size() > 0) {
            llUserygFig.setVisibility(View.VISIBLE);

            // Exactly one membership: shown as plain text, with the block background chosen by
            // that membership's style.
            if (userVipDataList.size() < 2) {
                tvUserygFig.setVisibility(View.VISIBLE);
                recycleViewUserygFig.setVisibility(View.GONE);
                VipIndexBean.UserinfoBean.VipdataBean vipdataBean = userVipDataList.get(0);
                tvUserygFig.setText(vipdataBean.getShort_instro());
                tvUserygFig.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_886524));
                // A style outside these six leaves the block's previous background in place.
                switch (vipdataBean.getStyle()) {
                    case "green":
                        llUserygFig.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_7fe2b2_46b07d_r8));
                        break;
                    case "brown":
                        llUserygFig.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_f4deb4_ebcd94_r8));
                        break;
                    case "blue":
                        llUserygFig.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_b0c9fa_5770be_r8));
                        break;
                    case "red":
                        llUserygFig.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_f48f88_d94a40_r8));
                        break;
                    case "black":
                        llUserygFig.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_342f34_131013_r8));
                        break;
                    case "pink":
                        llUserygFig.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_fbacb9_dd4b69_r8));
                        break;
                }
            } else {
                // Two or more memberships: shown as a horizontal list on one fixed background,
                // whatever each entry's style is.
                tvUserygFig.setVisibility(View.GONE);
                recycleViewUserygFig.setVisibility(View.VISIBLE);
                llUserygFig.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_f4deb4_ebcd94_r8));
                LinearLayoutManager buyCardManager = new LinearLayoutManager(this);
                buyCardManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycleViewUserygFig.setLayoutManager(buyCardManager);
                // Adds the overlap decoration only when the list has none yet. Without this guard,
                // every repeated index load would stack another -30 offset and pull items further
                // together.
                if (recycleViewUserygFig.getItemDecorationCount() > 0) {
                    if (recycleViewUserygFig.getItemDecorationAt(0) == null) {
                        recycleViewUserygFig.addItemDecoration(new OverlapItemDecoration(-30));
                    }
                } else {
                    recycleViewUserygFig.addItemDecoration(new OverlapItemDecoration(-30));
                }
                // A new adapter on each load, bound to the shared userVipDataList.
                userVipAdapter = new VipBenefitAdapter(userVipDataList);
                recycleViewUserygFig.setAdapter(userVipAdapter);
            }

        } else {
            llUserygFig.setVisibility(View.GONE);
        }

        //-----------------------------列表显示卡类型--------------------------------
        tabList.clear();
        tabList.addAll(vipindex.getListdata());
        // With zero or one card the tab strip is hidden; buyBtnStatus is still set further down
        // from the first card.
        if (tabList.size() < 2) {
            recycleViewTab.setVisibility(View.GONE);
        } else {
            // Two or three cards use a grid with one column per card, so they split the width
            // evenly; for example 3 cards gives 3 columns, each a third of the width.
            if (tabList.size() <= 3) {
                // Clears every flag before marking the first card, so only one tab ever shows as
                // selected after a reload.
                for (VipIndexBean.ListdataBean bean : tabList) {
                    bean.setTabfigboo(false);
                }
                tabList.get(0).setTabfigboo(true);
                buyBtnStatus = tabList.get(0).getBuybtnstatus();
                recycleViewTab.setVisibility(View.VISIBLE);
                GridLayoutManager buyCardManager = new GridLayoutManager(this, tabList.size());
                recycleViewTab.setLayoutManager(buyCardManager);
                tabAdapter = new VipTabAdapter(tabList);

                // The tab theme follows the first card's style: pink, green and blue give "hei",
                // red, brown and black give "bai", and any other style leaves the adapter's
                // default.
                switch (tabList.get(0).getStyle()) {//red  blue pink black brown green
                    case "pink":
                    case "green":
                    case "blue":
                        tabAdapter.setTheme("hei");
                        break;
                    case "red":
                    case "brown":
                    case "black":
                        tabAdapter.setTheme("bai");
                        break;
                }

                recycleViewTab.setAdapter(tabAdapter);
                // Routes tab taps to onItemChildClick, where the ll_item_tab branch handles them.
                tabAdapter.setOnItemChildClickListener(VipinfoActivity.this);
            } else {
                // More than three cards: a horizontally scrolling tab strip instead of the fixed
                // grid, with the same first-card selection and theming.
                for (VipIndexBean.ListdataBean bean : tabList) {
                    bean.setTabfigboo(false);
                }
                tabList.get(0).setTabfigboo(true);
                recycleViewTab.setVisibility(View.VISIBLE);
                buyBtnStatus = tabList.get(0).getBuybtnstatus();
                LinearLayoutManager buyCardManager = new LinearLayoutManager(this);
                buyCardManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycleViewTab.setLayoutManager(buyCardManager);
                tabAdapter = new VipTabAdapter(tabList);

                switch (tabList.get(0).getStyle()) {//red  blue pink black brown green
                    case "pink":
                    case "green":
                    case "blue":
                        tabAdapter.setTheme("hei");
                        break;
                    case "red":
                    case "brown":
                    case "black":
                        tabAdapter.setTheme("bai");
                        break;
                }

                recycleViewTab.setAdapter(tabAdapter);
                tabAdapter.setOnItemChildClickListener(VipinfoActivity.this);
            }
        }
        //--------------------------选中第一个会员卡---------------------------------
        vipCardAdapter = new VipCardAdapter(tabList);
        LinearLayoutManager buyCardManager = new LinearLayoutManager(this);
        buyCardManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        transforHyk.setLayoutManager(buyCardManager);
        // A LinearSnapHelper makes each fling settle on a single card, which the scroll listener
        // then treats as the selection.
        SnapHelper snapHelper = new LinearSnapHelper();
        // attachToRecyclerView refuses a RecyclerView that already has a fling listener. Clearing
        // the one left by a previous load lets the snap helper be attached again on every reload.
        transforHyk.setOnFlingListener(null);
        // Drops the scroll listener added by a previous load, so one swipe does not trigger
        // several selection updates and card-info requests.
        transforHyk.clearOnScrollListeners();
        snapHelper.attachToRecyclerView(transforHyk);
        transforHyk.setAdapter(vipCardAdapter);
        // The selection-follows-swipe listener is only needed when there is more than one card to
        // swipe between.
        if (tabList.size() > 1) {
            transforHyk.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        // Returns -1 while no card is fully on screen mid-scroll, so selection
                        // only changes once a card is completely visible.
                        int currentPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                        if (currentPosition >= 0) {
                            for (VipIndexBean.ListdataBean bean : tabList) {
                                bean.setTabfigboo(false);
                            }

                            // Marks the swiped-to card and scrolls the tab strip so its tab is in
                            // view; the same index serves both lists because they share tabList.
                            tabList.get(currentPosition).setTabfigboo(true);
                            recycleViewTab.scrollToPosition(currentPosition);

                            buyBtnStatus = tabList.get(currentPosition).getBuybtnstatus();

                            switch (tabList.get(currentPosition).getStyle()) {//red blue green brown black pink
                                case "green":
                                case "pink":
                                case "blue":
                                    // Re-themes the tab strip for the new card with the same style
                                    // grouping as the initial setup, then redraws it so the
                                    // changed flags and theme show.
                                    tabAdapter.setTheme("hei");
                                    break;
                                case "red":
                                case "brown":
                                case "black":
                                    tabAdapter.setTheme("bai");
                                    break;
                            }
                            tabAdapter.notifyDataSetChanged();

                            // Applies the new card's colors, membership block and buy button.
                            applyVipStyle(tabList.get(currentPosition).getStyle(),
                                    tabList.get(currentPosition).getIs_vip(),
                                    tabList.get(currentPosition).getCost(),
                                    tabList.get(currentPosition).getCxtext(),
                                    tabList.get(currentPosition).getBuybtnstatus(),
                                    tabList.get(currentPosition).getBtn_txt());

                            // Records the selection for the buy button and asks for this card's
                            // coupons; the reply repaints the lower sections in showVipCardInfo.
                            selectedId = tabList.get(currentPosition).getId();
                            presenter.loadVipCardInfo(tabList.get(currentPosition).getId());
                        }
                    }
                }
            });
        }

        // Each load resets the page to the first card, including after returning through onResume,
        // because the flags were just reset and the carousel adapter is new.
        VipIndexBean.ListdataBean listdataBean = tabList.get(0);

        applyVipStyle(listdataBean.getStyle()
                , listdataBean.getIs_vip()
                , listdataBean.getCost()
                , listdataBean.getCxtext()
                , listdataBean.getBuybtnstatus()
                , listdataBean.getBtn_txt());

        // Sets the initial selection state and requests the first card's details. This is also
        // where buyBtnStatus gets a value when the tab strip is hidden.
        selectedId = listdataBean.getId();
        buyBtnStatus = listdataBean.getBuybtnstatus();
        presenter.loadVipCardInfo(listdataBean.getId());
    }

    /**
     * 统一的样式处理方法（用于 onItemChildClick、onScrolled 和 showVipIndex）
     */
    public final void applyVipStyle(String style, String isVip, String cost, String cxText, String status, String btnText) {
        // 设置主题颜色和标题背景
        switch (style) {
            // Each of the six style branches follows the same steps: status bar, toolbar and
            // card-area background colour; title, back icon and user name colours chosen for
            // contrast; the promo bubble; the member or non-member block; and the buy button for
            // the given status. A style outside these six changes nothing, so the previous card's
            // theme stays.
            case "green":
                setTitleBarColor(R.color.color_CBF5E1, toolbar);
                toolbar.setBackgroundColor(ContextCompat.getColor(VipinfoActivity.this,R.color.color_CBF5E1));
                relativeHykbg.setBackgroundColor(ContextCompat.getColor(VipinfoActivity.this,R.color.color_CBF5E1));
                toolbarTitle.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_333333));
                imgBack.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.icon_back));
                tvUserName.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_333333));
                // The promo bubble appears only when cxText is not empty; otherwise it is hidden.
                if (EmptyUtils.isNotEmpty(cxText)) {
                    tvHdQpao.setVisibility(View.VISIBLE);
                    tvHdQpao.setText(cxText);
                } else {
                    tvHdQpao.setVisibility(View.GONE);
                }
                // isVip "2" shows the block driven by the member branch of showVipCardInfo and
                // themes its two label backgrounds; any other value shows the other block.
                if ("2".equals(isVip)) {
                    llWktLayout.setVisibility(View.VISIBLE);
                    llYkkkLayout.setVisibility(View.GONE);
                    llWktbqOne.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.res_vip_lbfig_green));
                    llWktbqTwo.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.res_vip_lbfig_green));
                } else {
                    llWktLayout.setVisibility(View.GONE);
                    llYkkkLayout.setVisibility(View.VISIBLE);
                }

                // Status "1" shows a price label, "2" only the button text, and "3" the button
                // text on one background shared by all styles. Any other status leaves the button
                // as the previous card left it.
                switch (status) {
                    case "1":
                        // Builds the label from the stored money sign, the cost after
                        // DecimalCalc.stripTrailingZeros, a space and btnText, then passes it to
                        // AppUtil.highlightNumbers with this style's text colour.
                        shapeTvCzan.setText(AppUtil.highlightNumbers(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(cost) + " " + btnText, R.color.color_FFFFFF));
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_41c384_84dfbc_r22));
                        break;
                    case "2":
                        shapeTvCzan.setText(btnText);
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_41c384_84dfbc_r22));
                        break;
                    // Status "3" hides the promo bubble even when cxText set it visible above;
                    // this works only because the status switch runs after the cxText check.
                    case "3":
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                        shapeTvCzan.setText(btnText);
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_713846_4e1c13_r22));
                        tvHdQpao.setVisibility(View.GONE);
                        break;
                }
                break;

            // Blue is a light theme like green: dark title and name, the dark back icon, and a
            // darker button text colour.
            case "blue":
                setTitleBarColor(R.color.color_C5D7F9, toolbar);
                toolbar.setBackgroundColor(ContextCompat.getColor(VipinfoActivity.this,R.color.color_C5D7F9));
                relativeHykbg.setBackgroundColor(ContextCompat.getColor(VipinfoActivity.this,R.color.color_C5D7F9));
                toolbarTitle.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_333333));
                imgBack.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.icon_back));
                tvUserName.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_333333));
                if (EmptyUtils.isNotEmpty(cxText)) {
                    tvHdQpao.setVisibility(View.VISIBLE);
                    tvHdQpao.setText(cxText);
                } else {
                    tvHdQpao.setVisibility(View.GONE);
                }
                if ("2".equals(isVip)) {
                    llWktLayout.setVisibility(View.VISIBLE);
                    llYkkkLayout.setVisibility(View.GONE);
                    llWktbqOne.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.res_vip_lbfig_blue));
                    llWktbqTwo.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.res_vip_lbfig_blue));
                } else {
                    llWktLayout.setVisibility(View.GONE);
                    llYkkkLayout.setVisibility(View.VISIBLE);
                }

                switch (status) {
                    case "1":
                        shapeTvCzan.setText(AppUtil.highlightNumbers(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(cost) + " " + btnText, R.color.color_36212A));
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_36212A));
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_b0c9fa_89a2e0_r22));
                        break;
                    case "2":
                        shapeTvCzan.setText(btnText);
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_36212A));
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_b0c9fa_89a2e0_r22));
                        break;
                    case "3":
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                        shapeTvCzan.setText(btnText);
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_713846_4e1c13_r22));
                        tvHdQpao.setVisibility(View.GONE);
                        break;
                }
                break;

            // Black is a dark theme: white title and name, the white back icon, and a gold-toned
            // button on status "1" and "2".
            case "black":
                setTitleBarColor(R.color.color_211E23, toolbar);
                toolbar.setBackgroundColor(ContextCompat.getColor(VipinfoActivity.this,R.color.color_211E23));
                relativeHykbg.setBackgroundColor(ContextCompat.getColor(VipinfoActivity.this,R.color.color_211E23));
                toolbarTitle.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                imgBack.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.iv_back_white));
                tvUserName.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                if (EmptyUtils.isNotEmpty(cxText)) {
                    tvHdQpao.setVisibility(View.VISIBLE);
                    tvHdQpao.setText(cxText);
                } else {
                    tvHdQpao.setVisibility(View.GONE);
                }
                if ("2".equals(isVip)) {
                    llWktLayout.setVisibility(View.VISIBLE);
                    llYkkkLayout.setVisibility(View.GONE);
                    llWktbqOne.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.res_vip_lbfig_black));
                    llWktbqTwo.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.res_vip_lbfig_black));
                } else {
                    llWktLayout.setVisibility(View.GONE);
                    llYkkkLayout.setVisibility(View.VISIBLE);
                }

                switch (status) {
                    case "1":
                        shapeTvCzan.setText(AppUtil.highlightNumbers(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(cost) + " " + btnText, R.color.color_A97434));
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_A97434));
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_f4deb4_ebcd94_r22));
                        break;
                    case "2":
                        shapeTvCzan.setText(btnText);
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_A97434));
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_f4deb4_ebcd94_r22));
                        break;
                    case "3":
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                        shapeTvCzan.setText(btnText);
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_713846_4e1c13_r22));
                        tvHdQpao.setVisibility(View.GONE);
                        break;
                }
                break;

            // Pink is a light theme with white button text on its own button background.
            case "pink":
                setTitleBarColor(R.color.color_FCD6DD, toolbar);
                toolbar.setBackgroundColor(ContextCompat.getColor(VipinfoActivity.this,R.color.color_FCD6DD));
                relativeHykbg.setBackgroundColor(ContextCompat.getColor(VipinfoActivity.this,R.color.color_FCD6DD));
                toolbarTitle.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_333333));
                imgBack.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.icon_back));
                tvUserName.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_333333));
                if (EmptyUtils.isNotEmpty(cxText)) {
                    tvHdQpao.setVisibility(View.VISIBLE);
                    tvHdQpao.setText(cxText);
                } else {
                    tvHdQpao.setVisibility(View.GONE);
                }
                if ("2".equals(isVip)) {
                    llWktLayout.setVisibility(View.VISIBLE);
                    llYkkkLayout.setVisibility(View.GONE);
                    llWktbqOne.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.res_vip_lbfig_pink));
                    llWktbqTwo.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.res_vip_lbfig_pink));
                } else {
                    llWktLayout.setVisibility(View.GONE);
                    llYkkkLayout.setVisibility(View.VISIBLE);
                }

                switch (status) {
                    case "1":
                        shapeTvCzan.setText(AppUtil.highlightNumbers(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(cost) + " " + btnText, R.color.color_FFFFFF));
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_faa0af_e25a75_r22));
                        break;
                    case "2":
                        shapeTvCzan.setText(btnText);
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_faa0af_e25a75_r22));
                        break;
                    case "3":
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                        shapeTvCzan.setText(btnText);
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_713846_4e1c13_r22));
                        tvHdQpao.setVisibility(View.GONE);
                        break;
                }
                break;

            // Red is a dark theme with white text everywhere and its own button background.
            case "red":
                setTitleBarColor(R.color.color_A7251C, toolbar);
                toolbar.setBackgroundColor(ContextCompat.getColor(VipinfoActivity.this,R.color.color_A7251C));
                relativeHykbg.setBackgroundColor(ContextCompat.getColor(VipinfoActivity.this,R.color.color_A7251C));
                toolbarTitle.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                imgBack.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.iv_back_white));
                tvUserName.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                if (EmptyUtils.isNotEmpty(cxText)) {
                    tvHdQpao.setVisibility(View.VISIBLE);
                    tvHdQpao.setText(cxText);
                } else {
                    tvHdQpao.setVisibility(View.GONE);
                }
                if ("2".equals(isVip)) {
                    llWktLayout.setVisibility(View.VISIBLE);
                    llYkkkLayout.setVisibility(View.GONE);
                    llWktbqOne.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.res_vip_lbfig_red));
                    llWktbqTwo.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.res_vip_lbfig_red));
                } else {
                    llWktLayout.setVisibility(View.GONE);
                    llYkkkLayout.setVisibility(View.VISIBLE);
                }

                switch (status) {
                    case "1":
                        shapeTvCzan.setText(AppUtil.highlightNumbers(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(cost) + " " + btnText, R.color.color_FFFFFF));
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_f86157_ef2617_r22));
                        break;
                    case "2":
                        shapeTvCzan.setText(btnText);
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_f86157_ef2617_r22));
                        break;
                    case "3":
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                        shapeTvCzan.setText(btnText);
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_713846_4e1c13_r22));
                        tvHdQpao.setVisibility(View.GONE);
                        break;
                }
                break;

            // Brown is a dark theme: white title and name, the white back icon, and its own button
            // background for status "1" and "2".
            case "brown":
                setTitleBarColor(R.color.color_030E25, toolbar);
                toolbar.setBackgroundColor(ContextCompat.getColor(VipinfoActivity.this,R.color.color_030E25));
                relativeHykbg.setBackgroundColor(ContextCompat.getColor(VipinfoActivity.this,R.color.color_030E25));
                toolbarTitle.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                imgBack.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.iv_back_white));
                tvUserName.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                if (EmptyUtils.isNotEmpty(cxText)) {
                    tvHdQpao.setVisibility(View.VISIBLE);
                    tvHdQpao.setText(cxText);
                } else {
                    tvHdQpao.setVisibility(View.GONE);
                }
                if ("2".equals(isVip)) {
                    llWktLayout.setVisibility(View.VISIBLE);
                    llYkkkLayout.setVisibility(View.GONE);
                    llWktbqOne.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.res_vip_lbfig_brown));
                    llWktbqTwo.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.mipmap.res_vip_lbfig_brown));
                } else {
                    llWktLayout.setVisibility(View.GONE);
                    llYkkkLayout.setVisibility(View.VISIBLE);
                }

                switch (status) {
                    case "1":
                        shapeTvCzan.setText(AppUtil.highlightNumbers(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(cost) + " " + btnText, R.color.color_FFFFFF));
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_ff4e00_fd0000_r22));
                        break;
                    case "2":
                        shapeTvCzan.setText(btnText);
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_ff4e00_fd0000_r22));
                        break;
                    case "3":
                        shapeTvCzan.setTextColor(ContextCompat.getColor(VipinfoActivity.this, R.color.color_FFFFFF));
                        shapeTvCzan.setText(btnText);
                        shapeTvCzan.setBackground(ContextCompat.getDrawable(VipinfoActivity.this, R.drawable.bg_txt_713846_4e1c13_r22));
                        tvHdQpao.setVisibility(View.GONE);
                        break;
                }
                break;
        }
    }

    /**
     * Id of the quality card most recently chosen for purchase in onItemChildClick; it is sent
     * along with selectedId.
     */
    public String plusId = "";

    @Override
    public void showVipCardInfo(VipcardinfoBean vipcardinfo) {
        juanList.clear();
        juanList.addAll(vipcardinfo.getJuanlist());

        jiaLiangList.clear();
        jiaLiangList.addAll(vipcardinfo.getJialianglist());

        // The same "2" test as in applyVipStyle, which made the matching block visible, so only
        // the visible block is filled.
        if ("2".equals(vipcardinfo.getCardinfo().getIs_vip())) {

            // Card type "2" and any other card type use different format resources; both insert
            // the money sign plus buysendcost.
            if ("2".equals(vipcardinfo.getCardinfo().getCardtype())) {
                String s = String.format(AppUtil.getString2(this,R.string.com_s424),PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + vipcardinfo.getCardinfo().getBuysendcost());
                // Marks the inserted amount, assuming the resource places it right after its first
                // three characters. For example, a one-character sign with cost "30" gives 3 + 3 =
                // 6, so characters 3 to 5 are coloured.
                int length = 3 + (PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + vipcardinfo.getCardinfo().getBuysendcost()).length();
                SpannableString spannableString = new SpannableString(s);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5400")), 3, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvWktTit.setText(spannableString);
            } else {
                String s = String.format(AppUtil.getString2(this,R.string.com_s441),PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + vipcardinfo.getCardinfo().getBuysendcost());
                int length = 3 + (PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + vipcardinfo.getCardinfo().getBuysendcost()).length();
                SpannableString spannableString = new SpannableString(s);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5400")), 3, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvWktTit.setText(spannableString);
            }

            // The quality-card panel is hidden when the card has no such entries.
            if (jiaLiangList.size() > 0) {
                cardWktHyjlb.setVisibility(View.VISIBLE);
            } else {
                cardWktHyjlb.setVisibility(View.GONE);
            }

            // Shows every coupon in a three-column grid.
            GridLayoutManager buyCouponManager = new GridLayoutManager(this, 3);
            recycleViewWkthb.setLayoutManager(buyCouponManager);
            wkthbAdapter = new VipCouponAdapter(juanList);
            recycleViewWkthb.setAdapter(wkthbAdapter);
            // Adds the spacing decoration only on the first build, so repeated card loads do not
            // stack spacing.
            if (recycleViewWkthb.getItemDecorationCount() > 0) {
                if (recycleViewWkthb.getItemDecorationAt(0) == null) {
                    recycleViewWkthb.addItemDecoration(new SpaceItemDecoration3(this, AppUtil.dpToPxSystem(5f)));
                }
            } else {
                recycleViewWkthb.addItemDecoration(new SpaceItemDecoration3(this, AppUtil.dpToPxSystem(5f)));
            }

            // Quality cards scroll horizontally with 12dp spacing, added once for the same reason.
            LinearLayoutManager buyCardManager = new LinearLayoutManager(this);
            buyCardManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleViewWkthyjlb.setLayoutManager(buyCardManager);
            wkthyjlbAdapter = new VipQualityCardAdapter(jiaLiangList);
            recycleViewWkthyjlb.setAdapter(wkthyjlbAdapter);
            if (recycleViewWkthyjlb.getItemDecorationCount() > 0) {
                if (recycleViewWkthyjlb.getItemDecorationAt(0) == null) {
                    recycleViewWkthyjlb.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(12f)));
                }
            } else {
                recycleViewWkthyjlb.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(12f)));
            }


        } else {
            // Shows the usable count, then "/" with the received count and a suffix string in the
            // second view.
            tvHbsyZs.setText(AppUtil.getString2(this,R.string.com_s408) + vipcardinfo.getCardinfo().getCanusecounts());
            tvHbsyZzzzs.setText("/" + vipcardinfo.getCardinfo().getGetcounts() + AppUtil.getString2(this,R.string.com_s409));
            if (jiaLiangList.size() > 0) {
                cardYkkkHyjlb.setVisibility(View.VISIBLE);
            } else {
                cardYkkkHyjlb.setVisibility(View.GONE);
            }

            // Two-column grid for the coupon preview, matching the two-item limit below.
            GridLayoutManager ykkkHbManager = new GridLayoutManager(this, 2);
            recycleViewYkkkHb.setLayoutManager(ykkkHbManager);

            // 只显示前两张券
            List<VipcardinfoBean.JuanlistBean> ylist = new ArrayList<>();
            // Copies at most the first two coupons: index 0 is added, then index 1 is added and
            // the loop stops. An empty juanList gives an empty preview.
            for (int k1 = 0; k1 < juanList.size(); k1++) {
                ylist.add(juanList.get(k1));
                if (k1 >= 1) {
                    break;
                }
            }

            ykkkHbAdapter = new VipRedPacketAdapter(ylist);
            // Tapping the preview's button routes to the tv_item_vipykkkhb_ztt branch of
            // onItemChildClick.
            ykkkHbAdapter.setOnItemChildClickListener(VipinfoActivity.this);
            recycleViewYkkkHb.setAdapter(ykkkHbAdapter);
            if (recycleViewYkkkHb.getItemDecorationCount() > 0) {
                if (recycleViewYkkkHb.getItemDecorationAt(0) == null) {
                    recycleViewYkkkHb.addItemDecoration(new GridDividerDecoration(2, 24, false));
                }
            } else {
                recycleViewYkkkHb.addItemDecoration(new GridDividerDecoration(2, 24, false));
            }


            // Vertical list of quality cards; its adapter uses jiaLiangList, so child-click
            // positions index it directly.
            LinearLayoutManager ykkkHyjlbManager = new LinearLayoutManager(this);
            recycleViewYkkkHyjlb.setLayoutManager(ykkkHyjlbManager);
            ykkkHyjlbAdapter = new VipOpenedCouponAdapter(jiaLiangList);
            ykkkHyjlbAdapter.setOnItemChildClickListener(VipinfoActivity.this);
            recycleViewYkkkHyjlb.setAdapter(ykkkHyjlbAdapter);
            // Adds the 14dp divider once per RecyclerView, as with the other lists.
            if (recycleViewYkkkHyjlb.getItemDecorationCount() > 0) {
                if (recycleViewYkkkHyjlb.getItemDecorationAt(0) == null) {
                    recycleViewYkkkHyjlb.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(14f)));
                }
            } else {
                recycleViewYkkkHyjlb.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(14f)));
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_item_tab) {
            // Clears every flag first so exactly one tab is marked after the tap.
            for (VipIndexBean.ListdataBean bean : tabList) {
                bean.setTabfigboo(false);
            }
            tabList.get(position).setTabfigboo(true);
            buyBtnStatus = tabList.get(position).getBuybtnstatus();

            String curStyle = tabList.get(position).getStyle();
            // Same style-to-theme grouping as the initial setup and the scroll listener.
            switch (curStyle) {//red blue green brown black pink
                case "pink":
                case "green":
                case "blue":
                    tabAdapter.setTheme("hei");
                    break;
                case "red":
                case "brown":
                case "black":
                    tabAdapter.setTheme("bai");
                    break;
            }
            tabAdapter.notifyDataSetChanged();

            // Moves the carousel to the tapped card. When more than one card exists, the swipe
            // listener may then repeat the same selection for that position.
            transforHyk.scrollToPosition(position);
            VipIndexBean.ListdataBean listdataBean = tabList.get(position);
            applyVipStyle(listdataBean.getStyle()
                    , listdataBean.getIs_vip()
                    , listdataBean.getCost()
                    , listdataBean.getCxtext()
                    , listdataBean.getBuybtnstatus()
                    , listdataBean.getBtn_txt());

            // Records the selection and requests the tapped card's coupons for showVipCardInfo.
            selectedId = tabList.get(position).getId();
            presenter.loadVipCardInfo(tabList.get(position).getId());
        } else if (view.getId() == R.id.tv_item_vipykkkhb_ztt) {
            // Opens the home route with fig "1" from any coupon preview item.
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation();
        } else if (view.getId() == R.id.tv_item_vipykkkjlb_shapean) {
            // Only entries with status "1" navigate; other statuses ignore the tap.
            if ("1".equals(jiaLiangList.get(position).getStatus())) {
                plusId = jiaLiangList.get(position).getId();
                // Sends the selected card id and this quality card's id to the purchase page.
                ARouter.getInstance().build("/common/vipinfokt").withString("dqfig", "jlb").withString("id", selectedId).withString("plusid", plusId).navigation();
            }
        }
    }


    @Override
    public void hideLoading() {
        // VipView callback; closes the loading indicator through the base activity.
        dismissLoading();
    }

    public void stopLoading() {
        // Does the same as hideLoading without being part of VipView.
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the index whenever the activity returns to the foreground, so the page reflects
        // a purchase made on another screen; showVipIndex then resets the selection to the first
        // card.
        presenter.loadVipIndex();
    }
}
