/*
 * Loads a list of UserjuanlistBean entries through CouponListPresenter, shows them in a
 * RecyclerView, and turns taps on the toolbar, the bottom texts and each row's children into
 * ARouter navigations. initView2 hands this activity to a component built from the app component
 * and a ServiceModule. init then sets up the toolbar and creates the adapter. The presenter's
 * loadCoupons runs on every onResume and on retry, and its result returns through showCoupons.
 * That method refills the list the adapter was given and switches between the list and the empty
 * view. Row taps read juanList by adapter position, so the list and the adapter must stay in step.
 */
package com.brirorex.common.mine.youhuiquan.myyouhuiquan;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.UserjuanlistBean;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.coupon.list.CouponAdapter;
import app.coupon.list.CouponListPresenter;
import app.coupon.list.CouponListView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/mine/youhuiquan/myyouhuiquan")
public class MyYouhuiquanActivity extends BaseActivity<CouponListPresenter> implements CouponListView, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.iv_title_right)
    public ImageView ivTitleRight;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.tv_bot)
    public TextView tvBot;
    @BindView(R.id.empty)
    public LinearLayout empty;
    @BindView(R.id.line_dibu)
    public LinearLayout lineDibu;
    @BindView(R.id.tvtiao)
    public TextView tvtiao;
    /**
     * This one list object is handed to CouponAdapter in initRecyclerView and is later cleared and
     * refilled in place, never reassigned, so the adapter and the click handlers index the same
     * entries.
     */
    public List<UserjuanlistBean.JuanJuanlistBean> juanList = new ArrayList<>();
    public CouponAdapter adapter;
    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void initView2() {
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openMyYouhuiquan(this);
    }

    public final void initRecyclerView() {

        // Runs from init, so adapter exists before showCoupons or onItemChildClick can use it;
        // calling showCoupons earlier would fail on the null adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponAdapter(juanList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

    }

    @Override
    public void showCoupons(UserjuanlistBean bean) {
        // Replaces the whole contents rather than appending, so repeated loads from onResume do
        // not duplicate entries; getJuan_juanlist must not return null, since addAll throws on
        // null.
        juanList.clear();
        juanList.addAll(bean.getJuan_juanlist());
        adapter.notifyDataSetChanged();
        // Example: 3 entries show the list and the bottom bar lineDibu and hide the empty view; 0
        // entries hide both the list and lineDibu and show the empty view.
        if(juanList.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            lineDibu.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.GONE);
            lineDibu.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void init() {
        // The title text comes from a string resource read through AppUtil.getString2; the
        // right-hand icon made visible below is one of the three clickable views handled in
        // onClick.
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s345));
        setStateBarWhite(toolbar);
        toolbarTitle.setTypeface(Typeface.DEFAULT);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.mipmap.iv_mine_youhuiquan_explain);
        // Must stay in init so the adapter is in place before the first loadCoupons result
        // arrives.
        initRecyclerView();
    }

    @Override
    public void onRetry() {
        // Reloads in the same way as onResume, so a retry also passes through showCoupons and
        // resets the empty state.
        presenter.loadCoupons();
    }

    /**
     * These three ids are wired by MyYouhuiquanActivity_ViewBinding, which calls this method from
     * debouncing click listeners.
     */
    @OnClick({R.id.tvtiao,R.id.iv_title_right,R.id.tv_bot})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_right:
                ARouter.getInstance().build("/common/mine/youhuiquan/quanshuoming").navigation();
                break;
            case R.id.tv_bot:
                // Passes type "all" and an empty shoptype, and navigates with this activity as
                // context and a LoginInterruptCallback as the navigation callback.
                ARouter.getInstance().build("/common/codecenter").withString("type", "all").withString("shoptype","").navigation(this,new LoginInterruptCallback());

                break;
            case R.id.tvtiao:
                ARouter.getInstance().build("/common/mine/youhuiquan/historyquan").navigation();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume refreshes the list after returning from any screen opened from
        // here.
        presenter.loadCoupons();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_my_youhuiquanctivity;
    }

    /**
     * The adapter parameter shadows the field, so the code below uses this.adapter to reach the
     * field. rl_item and tv_use run the same routing, and ll_desc only toggles a flag; position
     * indexes juanList directly.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
       if(view.getId()==R.id.rl_item){
           // Entries with juantype "1" always go to the same route, carrying the entry id and its
           // shoptype as "figs", whatever their shopid is.
           if ("1".equals(juanList.get(position).getJuantype())) {
             ARouter.getInstance().build("/common/order/merchanyhjdet").withString("type", "center").withString("id", juanList.get(position).getId()).withString("figs", juanList.get(position).getShoptype()).navigation(this, new LoginInterruptCallback());
            } else {
               // A shopid of "0" selects a module main screen by shoptype, each opened with fig
               // "1"; an unlisted shoptype such as "3" navigates nowhere. getShoptype must not
               // return null, because a switch on a null String throws NullPointerException.
               if ("0".equals(juanList.get(position).getShopid())){
                   switch (juanList.get(position).getShoptype()){
                       case "1":
                           ARouter.getInstance().build("/takeout/activity/main").withString("fig", "1").navigation();
                           break;
                       case "0":
                           ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation();
                           break;
                       case "2":
                           ARouter.getInstance().build("/catering/activity/main").withString("fig", "1").navigation();
                           break;
                       case "4":
                           ARouter.getInstance().build("/homeservice/main").withString("fig", "1").navigation();
                           break;
                       case "5":
                           ARouter.getInstance().build("/mall/main").withString("fig", "1").navigation();
                           break;
                       case "6":
                           ARouter.getInstance().build("/soldalin/activity/main").withString("fig", "1").navigation();
                           break;
                       case "8":
                           ARouter.getInstance().build("/hotel/activity/main").withString("fig", "1").navigation();
                           break;
                           default:
                               break;
                   }
               }else
                switch (juanList.get(position).getShoptype()){
                    case "1":
                        ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", juanList.get(position).getShopid()).navigation();

                        break;
                    case "2":
                        ARouter.getInstance().build("/catering/activity/catechandet").withString("id", juanList.get(position).getShopid()).navigation();
                        break;
                    case "4":
                        ARouter.getInstance().build("/homeservice/shophome").withString("id", juanList.get(position).getShopid()).navigation();

                        break;
                    case "5":
                        ARouter.getInstance().build("/mall/main/shopdetail").withString("shopid", juanList.get(position).getShopid()).navigation();
                        break;
                    case "6":
                        ARouter.getInstance().build("/soldalin/activity/merchandet").withString("id", juanList.get(position).getShopid()).navigation();

                        break;
                    case "8":
                        ARouter.getInstance().build("/hotel/activity/hoteldetails").withString("id", juanList.get(position).getShopid()).navigation();

                        break;
                    default:
                        ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation();
                        break;
                }
            }

        }else if(view.getId()==R.id.ll_desc){
           // Flips the entry's dkfig flag and then redraws the whole list with
           // notifyDataSetChanged, because only the field adapter is notified.
           if(juanList.get(position).isDkfig()){
               juanList.get(position).setDkfig(false);
               this.adapter.notifyDataSetChanged();
           }else {
               juanList.get(position).setDkfig(true);
               this.adapter.notifyDataSetChanged();
           }
       }else if(view.getId()==R.id.tv_use){
           // Repeats the rl_item routing case for case, so a change to one branch must be copied
           // to the other to keep both taps going to the same place.
           if ("1".equals(juanList.get(position).getJuantype())) {
               ARouter.getInstance().build("/common/order/merchanyhjdet").withString("type", "center").withString("id", juanList.get(position).getId()).withString("figs", juanList.get(position).getShoptype()).navigation(this, new LoginInterruptCallback());
           } else {
               if ("0".equals(juanList.get(position).getShopid())){
                   switch (juanList.get(position).getShoptype()){
                       case "1":
                           ARouter.getInstance().build("/takeout/activity/main").withString("fig", "1").navigation();
                           break;
                       case "0":
                           ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation();
                           break;
                       case "2":
                           ARouter.getInstance().build("/catering/activity/main").withString("fig", "1").navigation();
                           break;
                       case "4":
                           ARouter.getInstance().build("/homeservice/main").withString("fig", "1").navigation();
                           break;
                       case "5":
                           ARouter.getInstance().build("/mall/main").withString("fig", "1").navigation();
                           break;
                       case "6":
                           ARouter.getInstance().build("/soldalin/activity/main").withString("fig", "1").navigation();
                           break;
                       case "8":
                           ARouter.getInstance().build("/hotel/activity/main").withString("fig", "1").navigation();
                           break;
                       default:
                           break;
                   }
               }else
                   switch (juanList.get(position).getShoptype()) {
                       case "1":
                           ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", juanList.get(position).getShopid()).navigation();

                           break;
                       case "2":
                           ARouter.getInstance().build("/catering/activity/catechandet").withString("id", juanList.get(position).getShopid()).navigation();
                           break;
                       case "4":
                           ARouter.getInstance().build("/homeservice/shophome").withString("id", juanList.get(position).getShopid()).navigation();

                           break;
                       case "5":
                           ARouter.getInstance().build("/mall/main/shopdetail").withString("shopid", juanList.get(position).getShopid()).navigation();
                           break;
                       case "6":
                           ARouter.getInstance().build("/soldalin/activity/merchandet").withString("id", juanList.get(position).getShopid()).navigation();

                           break;
                       case "8":
                           ARouter.getInstance().build("/hotel/activity/hoteldetails").withString("id", juanList.get(position).getShopid()).navigation();

                           break;
                       default:
                           ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation();
                           break;
                   }
           }
       }
    }
}
