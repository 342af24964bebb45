/*
 * Shows products in a bottom-sheet dialog, with a horizontal thumbnail strip above a detail pane
 * for the selected product. newInstance stores the list in the arguments, and onViewCreated reads
 * it back before initView builds the adapter, selects index 0 and binds the first product. Tapping
 * a thumbnail moves the selection and rebinds the pane, and the pane's button routes through
 * jumpToDetail according to the product's shoptype. Both the close button and the dialog's own
 * dismissal notify dismissListener before dismissing.
 */
package commodity;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import app.core.base.adapter.ImageBannerAdapter;
import comment.callback.DismissListener;
import app.route.LoginInterruptCallback;
import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.picker2.SpaceItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 商品页面dialog
 */
public class CommodityDialogFragment extends BottomSheetDialogFragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Filled from the arguments in onViewCreated, and it must be non-null and non-empty before
     * initView runs, since initView reads element 0.
     */
    public List<UserVideodetalBean.DetailBean.GoodslistBean> productList;
    public RecyclerView recyclerView;
    public ImageView closeButton;
    public Banner banner;
    public TextView productNameView, addToCartView, priceView, originalPriceView, descriptionView;
    public CommodityAdapter adapter;
    public DismissListener dismissListener;

    /**
     * The cast to Serializable throws at runtime if the list's class does not implement it. An
     * ArrayList passes.
     */
    public static CommodityDialogFragment newInstance(List<UserVideodetalBean.DetailBean.GoodslistBean> productInformationList) {
        Bundle args = new Bundle();
        args.putSerializable("productInformationList", (Serializable) productInformationList);
        CommodityDialogFragment fragment = new CommodityDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * 底部按钮方法
     */
    public final void jumpToDetail(UserVideodetalBean.DetailBean.GoodslistBean data) {
        // Does nothing for a null or empty product or shoptype.
        if (EmptyUtils.isEmpty2(data) || EmptyUtils.isEmpty2(data.getShoptype())) {
            return;
        }

        // Any shoptype not listed below falls through without navigating. Types "2", "1,2" and
        // "2,1" share one route keyed by grouponid with shoptype "2", while "6" and "8" use that
        // same route with their own shoptype value.
        switch (data.getShoptype()) {
            case "1":
                ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", data.getShopid()).withString("goodsid", data.getId()).navigation(getActivity(), new LoginInterruptCallback());//外卖商品
                break;
            case "2":
            case "1,2":
            case "2,1":
                ARouter.getInstance().build("/common/order/mergooddetails").withString("id", data.getGrouponid()).withString("shoptype", "2").navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "4": //服务信息
                // Unlike the other cases, types "4" and "5" navigate with no activity or
                // LoginInterruptCallback.
                ARouter.getInstance().build("/homeservice/servicedetail").withString("id", data.getId()).navigation();
                break;
            case "5": ///B2C商品
                ARouter.getInstance().build("/mall/main/goodsdetail").withString("id", data.getId()).navigation();
                break;
            case "6":
                ARouter.getInstance().build("/common/order/mergooddetails").withString("id", data.getGrouponid()).withString("shoptype", "6").navigation(getActivity(), new LoginInterruptCallback());
                break;

            case "8":
                ARouter.getInstance().build("/common/order/mergooddetails").withString("id", data.getGrouponid()).withString("shoptype", "8").navigation(getActivity(), new LoginInterruptCallback());
                break;

        }
    }


    /**
     * Replaces every view's content for the given product, including the button's click listener,
     * so the button always targets the product currently shown.
     */
    @SuppressLint("SetTextI18n")
    public void bindProduct(UserVideodetalBean.DetailBean.GoodslistBean product) {
        productNameView.setText(product.getName());
        addToCartView.setOnClickListener(v -> {
            if (AppUtil.isClickAllowed()) {
                jumpToDetail(product);
            }
        });
        priceView.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(product.getCost()));
        // The old price is shown only when it parses above zero. For example, "12.5" gives 12.5
        // and becomes visible, while "0" gives 0.0 and is hidden; 0.0 is also the fallback when
        // parsing fails. The text is set either way.
        originalPriceView.setVisibility(AppUtil.parseDoubleOrDefault(product.getOldcost(),0.0) > 0.0 ? View.VISIBLE : View.GONE);
        originalPriceView.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(product.getOldcost()));
        // setFlags replaces every existing paint flag with just strike-through and anti-aliasing.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        descriptionView.setText(product.getInstro());
        // The banner gets a one-element list holding the product's single image, so it shows one
        // page per product.
        List<String> bannerList = new ArrayList<>();
        bannerList.add(product.getImg());
        banner.setAdapter(new ImageBannerAdapter(DataBean.getData(bannerList), "2"));
        banner.setIndicator(new RectangleIndicator(getActivity()));
        banner.setIndicatorSpace(BannerUtils.dp2px(4));
        banner.setIndicatorRadius(0);
    }

    public final void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.mRecyclerView);
        closeButton = rootView.findViewById(R.id.closure);
        banner = rootView.findViewById(R.id.banner);
        productNameView = rootView.findViewById(R.id.productName);
        addToCartView = rootView.findViewById(R.id.add_to_shopping_cart);
        priceView = rootView.findViewById(R.id.commodityPrice);
        originalPriceView = rootView.findViewById(R.id.original_price);
        descriptionView = rootView.findViewById(R.id.productDescription);
        // Notifies the listener first, then dismisses with state loss allowed, so closing still
        // works after the host's state is saved.
        closeButton.setOnClickListener(v -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            dismissAllowingStateLoss();
        });


        // 初始化 RecyclerView
        recyclerView = rootView.findViewById(R.id.mRecyclerView);
        // Thumbnails scroll horizontally, with 16 dp spacing converted to pixels.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        int spacing = AppUtil.dpToPx(16.0F);
        recyclerView.addItemDecoration(new SpaceItemDecoration(spacing));
        adapter = new CommodityAdapter(productList);
        // Selection is set before the adapter is attached, so the first bind already draws the
        // frame on item 0. The pane is then bound to the same item, which keeps the two in sync.
        adapter.setSelectedPosition(0); // 设置初始选中位置
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        bindProduct(productList.get(0));


    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a dialog there is no sheet to style and no dismissal to hook.
        if (getDialog() == null) {
            return;
        }
        // Clearing the sheet container's background lets the layout's own shape show through.
        FrameLayout bottomSheet = getDialog().findViewById(cn.ralnoRex.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(R.color.transparent);
        }
        // Dismissals triggered by the dialog itself, not only the close button, notify
        // dismissListener.
        getDialog().setOnDismissListener(dialog -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            dismissAllowingStateLoss();
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, because the style is applied only to dialogs created after this
        // call.
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.baselib_fragment_commodity_dialog, container, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (AppUtil.isClickAllowed()) {
            this.adapter.setSelectedPosition(position);
            bindProduct(this.adapter.getData().get(position));
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Without arguments productList stays null, and initView's get(0) then throws.
        if (args != null) {
            productList = (List<UserVideodetalBean.DetailBean.GoodslistBean>) args.getSerializable("productInformationList");
        }
        // Runs after productList is assigned, because initView and bindProduct both read it.
        initView(view);
    }

}
