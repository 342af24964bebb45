/*
 * Renders the account tab from a single UserindexBean that the injected MinePresenter loads, and
 * the presenter calls back showUserIndex and the loading hooks. initViews2 injects the presenter,
 * and initListeners reads the arguments, sets up both lists and fills in the signed-out defaults.
 * Whenever the fragment is resumed while not hidden, or is shown again, refresh either requests
 * the page or resets to the signed-out view. Sign-in state is read from the login preferences on
 * each check and is never cached. Taps go through ARouter, mostly with LoginInterruptCallback, and
 * the tool grid is rebuilt from the latest bean each time.
 */
package com.brirorex.common.mine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.view.textBanner.TextBannerView;
import com.brirorex.common.bean.UserindexBean;

import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.mine.MinePresenter;
import app.mine.MineView;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The account page: the user's head, balances (coupons, wallet, commission, points), order
 * shortcuts, VIP banner and tools. HomeActivity shows it as its mine tab (newInstance(false));
 * MineActivity hosts it on its own screen with a back button (newInstance(true)). It reloads the
 * account page each time it comes into view while the user is signed in.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineView {

    /**
     * None of these view references is assigned in this class, yet initListeners and showEmptyView
     * dereference them, so they must be bound before either method runs.
     */
    public CircleImageView ivUserHead;
    public TextView textUsername;
    public ImageView ivSetting;
    public ImageView ivMsg;
    public TextView tvColor;
    public RelativeLayout rlMsg;
    public TextView tvYouhuiNum;
    public LinearLayout llYouhuiquan;
    public TextView tvCost;
    public LinearLayout llYue;
    public TextView tvYongjin;
    public LinearLayout llYongjin;
    public TextView tvJifen;
    public LinearLayout llJifen;
    public LinearLayout llHead;
    public ImageView ivRight;
    public LinearLayout linearQuanbu;
    public TextView tvMsgDaifukuan;
    public TextView tvMsgDaixiaofei;
    public TextView tvMsgDaifahuo;
    public TextView tvMsgDaipingjia;
    public TextView tvMsgOut;
    public CardView cv;
    public RecyclerView recycleViewAn;
    public LinearLayout llDzf;
    public LinearLayout llJxz;
    public LinearLayout llDpj;
    public LinearLayout llTksh;
    public Button btn;
    public Button btn_map;
    public TextBannerView tvVipBanner;
    public TextView tvCkhyzx;
    public LinearLayout llVipLayout;
    public CardView cardWdgj;
    public TextView mUserId;
    public View mrlTitleView;
    public AppCompatImageView goToShop;
    public ImageView ivBack;
    public RecyclerView mIdentityRecycler;

    /**
     * True when the fragment stands on its own screen (MineActivity), which shows the back button.
     */
    public boolean showBack;
    /**
     * Holds the last page shown, and refresh sets it back to null when it finds the user signed
     * out.
     */
    public UserindexBean userIndex;
    /**
     * Both adapters are created in initListeners; showUserIndex and showEmptyView call setNewData
     * on them, so those methods rely on initListeners having run.
     */
    public ToolAdapter toolAdapter;
    public IdentityAdapter identityAdapter;

    /**
     * The flag goes into the arguments bundle rather than a field, so it survives the system
     * recreating the fragment; initListeners reads it back from there.
     */
    public static MineFragment newInstance(boolean showBack) {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showBack", showBack);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_fragment_mine;
    }

    @Override
    public void initViews2() {
        // Injection sets presenter; every load below needs it.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openMineFragment(this);
    }

    @Override
    public void initListeners() {
        Bundle arg = getArguments();
        // Without arguments, showBack keeps its field value, which is false on a new instance.
        if (arg != null) {
            showBack = arg.getBoolean("showBack", false);
        }
        ivBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        // showUserIndex never makes these two buttons or these three counters visible, so they
        // stay hidden for the life of the view.
        btn.setVisibility(View.GONE);
        btn_map.setVisibility(View.GONE);
        tvMsgDaifahuo.setVisibility(View.GONE);
        tvMsgDaipingjia.setVisibility(View.GONE);
        tvMsgOut.setVisibility(View.GONE);
        initImmersionBar(mrlTitleView);

        // The identity badges sit in one horizontal row.
        mIdentityRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        identityAdapter = new IdentityAdapter(new ArrayList<>());
        mIdentityRecycler.setAdapter(identityAdapter);

        // The grid has four tools per row, and nested scrolling is turned off so the grid does not
        // handle scroll gestures by itself.
        recycleViewAn.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recycleViewAn.setNestedScrollingEnabled(false);
        toolAdapter = new ToolAdapter(new ArrayList<>());
        recycleViewAn.setAdapter(toolAdapter);
        // The tapped position is looked up in the adapter's current data, so each tap follows
        // whatever list the last setNewData supplied.
        toolAdapter.setOnItemClickListener((adapter, view, position) -> openTool(toolAdapter.getData().get(position)));
        // Shows the signed-out defaults and the tools built from null until a load answers.
        showEmptyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs for a hidden tab; skipping it there avoids loading a tab the user
        // cannot see, and onHiddenChanged loads it when the tab is shown.
        if (!isHidden()) {
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The footer shows and hides the tab instead of recreating it.
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Signed in: asks for the account page. Signed out: shows the signed-out page.
     */
    public final void refresh() {
        if (isLogin()) {
            presenter.loadUserIndex();
        } else {
            userIndex = null;
            showEmptyView();
        }
    }

    /**
     * A missing "islogin" key counts as signed out.
     */
    public static boolean isLogin() {
        return PrefsStore.getLoginStore().getBoolean("islogin", false);
    }

    @Override
    public void showUserIndex(UserindexBean bean) {
        // Fields under member are written only when member is non-null, so a bean without member
        // leaves the head, name, balances and badges as they were before, whether those were
        // defaults or an earlier load.
        userIndex = bean;
        UserindexBean.MemberBean member = bean.getMember();
        if (member != null) {
            Glide.with(this).load(member.getLogo())
                    .apply(new RequestOptions().placeholder(R.mipmap.icon_headdefault_me).error(R.mipmap.icon_headdefault_me))
                    .into(ivUserHead);
            textUsername.setText(member.getUsername());
            mUserId.setVisibility(View.VISIBLE);
            mUserId.setText(String.format(AppUtil.getAppString(R.string.mine_user_id), member.getUid()));
            // Wallet and commission amounts pass through stripTrailingZeros, while the points are
            // shown exactly as sent.
            tvCost.setText(DecimalCalc.stripTrailingZeros(member.getCost()));
            tvYongjin.setText(DecimalCalc.stripTrailingZeros(member.getCommission()));
            tvJifen.setText(member.getScore());
            // The list is handed straight to the adapter, so it must hold Drawables.
            identityAdapter.setNewData(member.getIdentity());
            mIdentityRecycler.setVisibility(View.VISIBLE);
        }
        // An empty count, as EmptyUtils judges it, shows "0"; any other value is shown as sent.
        tvYouhuiNum.setText(EmptyUtils.isNotEmpty(bean.getJuan_canusecount()) ? bean.getJuan_canusecount() : "0");
        // The dot on the message bell carries the unread count.
        tvColor.setVisibility(bean.getNewscount() > 0 ? View.VISIBLE : View.GONE);
        // The text is set even while the dot is hidden, so a count of 0 leaves "0" in the hidden
        // view.
        tvColor.setText(String.valueOf(bean.getNewscount()));
        UserindexBean.MemberOrdertjBean orders = bean.getMember_ordertj();
        // A missing order summary counts as 0 for both badges, and showCount then hides them.
        showCount(tvMsgDaifukuan, orders == null ? 0 : orders.getWaitpay());
        showCount(tvMsgDaixiaofei, orders == null ? 0 : orders.getGoing());
        // Commission is shown only to users the server gives a commission.
        llYongjin.setVisibility(bean.getMy_commission() == 1 ? View.VISIBLE : View.GONE);
        // The shop-application entry shows only for the exact string "1"; any other value, or
        // null, hides it.
        goToShop.setVisibility("1".equals(bean.getIs_show_shopapply()) ? View.VISIBLE : View.GONE);
        showVip(bean);
        toolAdapter.setNewData(buildTools(bean));
    }

    /**
     * A count of 3 shows "3", while 0 or any negative number hides the view; the text is updated
     * either way.
     */
    public final void showCount(TextView view, int count) {
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        view.setText(String.valueOf(count));
    }

    public final void showVip(UserindexBean bean) {
        // A null viplist yields no titles, which hides the banner. Titles keep the list order, and
        // a null title is added as it is.
        List<String> titles = new ArrayList<>();
        if (bean.getViplist() != null) {
            for (UserindexBean.ViplistBean vip : bean.getViplist()) {
                titles.add(vip.getTitle());
            }
        }
        // The banner needs both the flag, as the exact string "1", and at least one title;
        // otherwise the whole VIP block is hidden.
        if ("1".equals(bean.getVipshow()) && !titles.isEmpty()) {
            llVipLayout.setVisibility(View.VISIBLE);
            tvVipBanner.setDatas(titles);
        } else {
            llVipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The signed-out page: default head, the login prompt, zero balances, no badges or counts.
     */
    @Override
    public void showEmptyView() {
        ivUserHead.setImageResource(R.mipmap.icon_headdefault_me);
        // initListeners calls this for signed-in users too, and they get a blank name instead of
        // the prompt until showUserIndex fills it in.
        textUsername.setText(isLogin() ? "" : AppUtil.getAppString(R.string.mine_login_register));
        mUserId.setVisibility(View.GONE);
        mIdentityRecycler.setVisibility(View.GONE);
        tvYouhuiNum.setText("0");
        tvCost.setText("0");
        tvYongjin.setText("0");
        tvJifen.setText("0");
        tvColor.setVisibility(View.GONE);
        tvMsgDaifukuan.setVisibility(View.GONE);
        tvMsgDaixiaofei.setVisibility(View.GONE);
        llVipLayout.setVisibility(View.GONE);
        goToShop.setVisibility(View.GONE);
        // Built from null, the distribution tool points to the application route and the
        // online-service entry is left out.
        toolAdapter.setNewData(buildTools(null));
    }

    @Override
    public void hideLoading12() {
        dismissProgress();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    /**
     * The tools under "my tools". Distribution leads to the distribution centre for distributors,
     * to the review state after an application, else to the application; the online service
     * entry shows only when the server offers it.
     */
    public final List<Tool> buildTools(UserindexBean bean) {
        List<Tool> tools = new ArrayList<>();
        // The order of the adds is the grid order: five fixed entries, plus a sixth when online
        // service is offered.
        tools.add(new Tool(R.mipmap.mine_tool_collection, R.string.mine_tool_collection, "/common/mine/mycollection", null));
        tools.add(new Tool(R.mipmap.mine_tool_spelling, R.string.mine_tool_spelling, "/gho2o/mine/spelling", null));
        String distribution = "/common/distributor";
        // The centre flag is checked first, so with both dsrb_center and dsrb_apply equal to 1 the
        // centre route wins.
        if (bean != null && bean.getDsrb_center() == 1) {
            distribution = "/gho2o/mine/distribution";
        } else if (bean != null && bean.getDsrb_apply() == 1) {
            distribution = "/common/dsrbxamine";
        }
        tools.add(new Tool(R.mipmap.mine_tool_distribution, R.string.mine_tool_distribution, distribution, null));
        tools.add(new Tool(R.mipmap.mine_tool_help, R.string.mine_tool_help, "/common/mine/helpcore", null));
        tools.add(new Tool(R.mipmap.mine_tool_feedback, R.string.mine_tool_feedback, "/common/feedback", null));
        // This is the only tool that carries a url, and openTool passes it on as an extra.
        if (bean != null && bean.getImset() != null && bean.getImset().isCanshow()) {
            tools.add(new Tool(R.mipmap.mine_tool_service, R.string.mine_tool_service, "/mine/web", bean.getImset().getUrl()));
        }
        return tools;
    }

    public final void openTool(Tool tool) {
        // The url extra is added only for tools that have one; both branches navigate with
        // LoginInterruptCallback.
        if (tool.url != null) {
            ARouter.getInstance().build(tool.path).withString("url", tool.url).navigation(getActivity(), new LoginInterruptCallback());
        } else {
            ARouter.getInstance().build(tool.path).navigation(getActivity(), new LoginInterruptCallback());
        }
    }

    /**
     * point comes from onViewClicked: 0 from the all-orders link, and 1 to 4 from the four
     * shortcuts, in the order ll_dzf, ll_jxz, ll_dpj, ll_tksh.
     */
    public final void openOrders(int point) {
        ARouter.getInstance().build("/common/allorder").withInt("point", point).navigation(getActivity(), new LoginInterruptCallback());
    }

    @OnClick({R.id.iv_user_head, R.id.text_username, R.id.iv_setting, R.id.rl_msg, R.id.ll_youhuiquan, R.id.ll_yue,
            R.id.ll_yongjin, R.id.ll_jifen, R.id.linear_quanbu, R.id.ll_dzf, R.id.ll_jxz, R.id.ll_dpj, R.id.ll_tksh,
            R.id.tv_ckhyzx, R.id.goToShop, R.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Finishes whichever activity hosts the fragment; the back icon is visible only when
            // showBack is true.
            getActivity().finish();
        } else if (id == R.id.iv_user_head || id == R.id.text_username) {
            if (isLogin()) {
                ARouter.getInstance().build("/common/persona").navigation(getActivity(), new LoginInterruptCallback());
            } else {
                // Signed out, this opens login through ARouter's navigation with request code 666,
                // so the result goes to the activity.
                ARouter.getInstance().build("/login/login").navigation(getActivity(), 666);
            }
        } else if (id == R.id.iv_setting) {
            ARouter.getInstance().build("/common/mine/set").navigation(getActivity(), new LoginInterruptCallback());
        } else if (id == R.id.rl_msg) {
            ARouter.getInstance().build("/common/messagecore").navigation(getActivity(), new LoginInterruptCallback());
        } else if (id == R.id.ll_youhuiquan) {
            ARouter.getInstance().build("/common/mine/youhuiquan/myyouhuiquan").navigation(getActivity(), new LoginInterruptCallback());
        } else if (id == R.id.ll_yue) {
            ARouter.getInstance().build("/gho2o/mine/wallet").navigation(getActivity(), new LoginInterruptCallback());
        } else if (id == R.id.ll_yongjin) {
            ARouter.getInstance().build("/gho2o/mine/commission").navigation(getActivity(), new LoginInterruptCallback());
        } else if (id == R.id.ll_jifen) {
            ARouter.getInstance().build("/gho2o/mine/accountshop").navigation(getActivity(), new LoginInterruptCallback());
        } else if (id == R.id.linear_quanbu) {
            openOrders(0);
        } else if (id == R.id.ll_dzf) {
            openOrders(1);
        } else if (id == R.id.ll_jxz) {
            openOrders(2);
        } else if (id == R.id.ll_dpj) {
            openOrders(3);
        } else if (id == R.id.ll_tksh) {
            openOrders(4);
        } else if (id == R.id.tv_ckhyzx) {
            ARouter.getInstance().build("/common/vipinfo").navigation(getActivity(), new LoginInterruptCallback());
        } else if (id == R.id.goToShop) {
            ARouter.getInstance().build("/settled/main").navigation(getActivity(), new LoginInterruptCallback());
        }
    }

    /**
     * One entry of "my tools": its icon, its name and the route it opens (with url for web pages).
     */
    public static class Tool {
        /**
         * icon and name are resource ids, not literal image data or text.
         */
        public final int icon;
        public final int name;
        public final String path;
        public final String url;

        public Tool(int icon, int name, String path, String url) {
            this.icon = icon;
            this.name = name;
            this.path = path;
            this.url = url;
        }
    }

    /**
     * Draws each Tool's icon and name resources into one grid cell.
     */
    public static class ToolAdapter extends BaseQuickAdapter<Tool, BaseViewHolder> {
        public ToolAdapter(List<Tool> data) {
            super(R.layout.com_item_mine_tool, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Tool item) {
            // setText with an int argument treats it as a string resource id.
            helper.setImageResource(R.id.iv_icon, item.icon)
                    .setText(R.id.tv_name, item.name);
        }
    }

    /**
     * The user's identity badges (agent, town team, service level), one picture each.
     */
    public static class IdentityAdapter extends BaseQuickAdapter<Drawable, BaseViewHolder> {
        public IdentityAdapter(List<Drawable> data) {
            super(R.layout.com_item_mine_identity, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Drawable item) {
            helper.setImageDrawable(R.id.iv_identity, item);
        }
    }
}
