/*
 * Builder-style dialog that shows one product. setProduct stores the id and calls loadDetail,
 * which posts a detail request and passes the parsed product, or null on any failure, to
 * showProduct. showProduct either shows the discontinued view or fills in the price, countdown or
 * heat, name, banner, rich text and redeem button. A finished countdown calls refresh, which
 * repeats the load. Each render replaces the banner adapter and releases the previous adapter's
 * video players. dismiss stops the timer and releases the current players before closing.
 */
package app.ui.goods;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.dialog.BaseDialog;
import com.brirorex.baselib.indicator.NumIndicator;
import com.brirorex.baselib.view.timecount.SecondDownTimerView;
import com.brirorex.common.bean.ProductInformation;
import com.brirorex.common.bean.ProductInformationResult;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import app.core.base.adapter.BannerAdapter2;
import app.route.LoginInterruptCallback;
import app.util.EmptyUtils;
import app.util.JsonResult;
import app.util.LoginGuard;
import app.util.RequestParams;
import app.main.base.view.richtext.RichTextLoader;
import app.viewholder.PlayerHolder;
import common.gson.GsonHolder;
import app.toast.ToastUtils2;

import java.util.HashMap;

/** 商品弹窗 */
public final class ProductDialog extends BaseDialog.Builder<ProductDialog> {

  public String productName;
  public String productId;
  public TextView relatedProductsView;
  public ImageView closeButton;
  public Banner banner;
  public TextView priceView;
  public TextView heatView;
  public SecondDownTimerView countdownView;
  public TextView productNameView;
  public TextView introView;
  public TextView understandMoreView;
  public TextView redeemButton;
  public SuperPlayerView superPlayerView;
  public BannerAdapter2 bannerAdapter;
  public View bottomButtonLayout;
  public View discontinuedView;
  /**
   * Optional; the close button calls onClose only when this is set.
   */
  public ProductDialogListener listener;

  public ProductDialog(Context context) {
    super(context);
    setContentView(R.layout.baselib_ex_product_dialog);

    relatedProductsView = (TextView) findViewById(R.id.related_products);
    closeButton = (ImageView) findViewById(R.id.closure);
    banner = (Banner) findViewById(R.id.banner);
    priceView = (TextView) findViewById(R.id.price);
    countdownView = (SecondDownTimerView) findViewById(R.id.secondDownTimerView);
    heatView = (TextView) findViewById(R.id.heat);
    productNameView = (TextView) findViewById(R.id.product_name);
    introView = (TextView) findViewById(R.id.graphicIntroduction);
    understandMoreView = (TextView) findViewById(R.id.understand_more);
    redeemButton = (TextView) findViewById(R.id.redeem_now);
    bottomButtonLayout = findViewById(R.id.bottomButton);
    discontinuedView = findViewById(R.id.discontinued);

    // Link movement lets links inside the rich-text introduction respond to taps.
    introView.setMovementMethod(LinkMovementMethod.getInstance());

    // 关闭按钮点击事件
    closeButton.setOnClickListener(
        view -> {
          // The listener is notified before dismiss, and only from the close button; the other
          // buttons dismiss without notifying it.
          if (listener != null) {
            listener.onClose();
          }
          dismiss();
        });
    // 了解更多按钮点击事件
    understandMoreView.setOnClickListener(
        view -> {
          // Opens the details route with the current productId, then closes the dialog.
          ARouter.getInstance()
              .build("/ixsanix/mall/activity/product/ProductDetailsActivity")
              .withString("productId", productId)
              .navigation();
          dismiss();
        });
    // 立即兑换按钮点击事件
    redeemButton.setOnClickListener(
        view -> {
          // The dialog closes whether or not the login check passes; the order route is opened
          // only when it does.
          if (LoginGuard.getInstance().checkLogin(getActivity())) {
            ARouter.getInstance()
                .build("/ixsanix/mall/activity/order/submit/SubmitOrderActivity")
                .withString("productId", productId)
                .navigation(getContext(), new LoginInterruptCallback());
          }
          dismiss();
        });
  }

  /**
   * 刷新数据
   */
  public void refresh() {
    loadDetail();
  }

  /**
   * 设置商品信息
   * @param productName 商品名称
   * @param productId 商品id
   */
  public ProductDialog setProduct(String productName, String productId) {
    // Both fields are stored before validation, so an empty id is still kept in productId when the
    // dialog dismisses.
    this.productName = productName;
    this.productId = productId;

    // 如果商品id为空
    if (EmptyUtils.isEmpty2(productId)) {
      ToastUtils2.show("商品id不能为空");
      dismiss();
      return this;
    }

    relatedProductsView.setText(productName);
    loadDetail();
    return this;
  }

  /** 加载详情 */
  public final void loadDetail() {
    // goods_id carries productId; the other parameters come from RequestParams.create.
    HashMap<String, String> params = RequestParams.create(null, true);
    params.put("goods_id", productId);
    EasyHttp.post("appnew.php?c=gift&act=score_goods_detail")
        .params(params)
        .execute(
            new SimpleCallBack<String>() {
              @Override
              public void onError(ApiException e) {
                // A network error shows the discontinued state, the same as an empty or rejected
                // response.
                showProduct(null);
              }

              @Override
              public void onSuccess(String json) {
                // 数据为空或请求失败
                if (EmptyUtils.isEmpty2(json) || JsonResult.checkResponse(json, true)) {
                  showProduct(null);
                  return;
                }
                ProductInformationResult result =
                    GsonHolder.getGson().fromJson(json, ProductInformationResult.class);
                // If parsing yields nothing, fall back to the discontinued state as well.
                if (EmptyUtils.isNotEmpty(result)) {
                  showProduct(result.getMsg());
                } else {
                  showProduct(null);
                }
              }
            });
  }

  /** 关闭弹窗 */
  @Override
  public void dismiss() {
    // Stops the countdown, whose finish callback reloads the product, before the dialog closes.
    if (countdownView != null) {
      countdownView.cancelTimer();
    }

    // Same release steps as releasePlayers: each video player is restored, unhooked, reset and
    // released, then the holder cache is cleared.
    if (EmptyUtils.isNotEmpty(bannerAdapter)) {
      SparseArray<RecyclerView.ViewHolder> views = bannerAdapter.getViewHolders();

      if (EmptyUtils.isNotEmpty(views)) {
        int size = views.size();

        for (int i = 0; i < size; i++) {
          RecyclerView.ViewHolder viewHolder = views.valueAt(i);

          // 释放播放器
          if (viewHolder instanceof PlayerHolder) {
            PlayerHolder playerHolder = (PlayerHolder) viewHolder;

            SuperPlayerView player = playerHolder.player;
            superPlayerView = player;
            player.revertUI();
            player.setPlayerViewCallback(null);
            player.resetPlayer();
            player.release();
          }
        }
      }
      bannerAdapter.clearViewHolders();
    }

    // Base dismissal runs last, after the players are released.
    super.dismiss();
  }

  /**
   * 显示商品信息
   * @param product 商品信息
   */
  public void showProduct(ProductInformation product) {
    // A null or empty product hides the buy buttons and shows the discontinued view, leaving the
    // rest of the content as it was.
    if (EmptyUtils.isEmpty2(product)) {
      bottomButtonLayout.setVisibility(View.GONE);
      discontinuedView.setVisibility(View.VISIBLE);
      return;
    }

    // 恢复购买按钮
    bottomButtonLayout.setVisibility(View.VISIBLE);
    discontinuedView.setVisibility(View.GONE);

    // 显示价格
    priceView.setText(product.getDetailsPriceTexts());
    // 显示倒计时
    countdownView.setVisibility(product.isCountdown() ? View.VISIBLE : View.GONE);
    // 显示热度
    heatView.setVisibility(product.isCountdown() ? View.GONE : View.VISIBLE);

    // 判断是否存在倒计时
    if (product.isCountdown()) {
      // A countdown finish calls refresh, which runs showProduct again and builds a fresh adapter.
      countdownView.setDownTime(product.getCountdownTime());
      countdownView.start();
      // 监听倒计时结束
      countdownView.setDownTimerListener(new CountdownFinishListener(this));
    }

    // 设置商品名称
    productNameView.setText(product.getName());
    // 设置商品热度
    heatView.setText(product.getLabel());

    // 轮播图
    boolean firstLoad = bannerAdapter == null;
    // The old adapter's players are released before the swap, so none stay attached to a discarded
    // adapter.
    if (!firstLoad) {
      releasePlayers(bannerAdapter);
    }
    superPlayerView = null;
    bannerAdapter = new BannerAdapter2(true, product.getDataBeanList());
    // 添加生命周期观察者
    // 加载图片适配器
    // 加载指示器样式
    // 翻页时暂停视频
    banner
        .setAdapter(bannerAdapter)
        .setIndicator(new NumIndicator(getContext()))
        .setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
    // The lifecycle observer and page listener are registered only on the first render, so
    // refreshes do not stack duplicates. The listener reads the bannerAdapter field on each call,
    // so it acts on the newest adapter.
    if (firstLoad) {
      banner
        .addBannerLifecycleObserver(getLifecycleOwner())
        .addOnPageChangeListener(
            new OnPageChangeListener() {
              @Override
              public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Both scrolling and selecting a page pause the videos.
                pauseVideoAt(position);
              }

              @Override
              public void onPageSelected(int position) {
                pauseVideoAt(position);
              }

              @Override
              public void onPageScrollStateChanged(int state) {

              }
            });
    }

    // 加载富文本
    RichTextLoader.load(product.getContent()).into(introView);

    // 判断商品是否有库存
    // 没有库存，显示商品缺货
    if (!product.isStillStock()) {
      // Out of stock disables the button with fixed text. In stock re-enables it with the payment
      // tips, so a refresh after a restock makes it usable again.
      redeemButton.setText("商品缺货");
      redeemButton.setEnabled(false);
    } else {
      // 显示支付提示
      redeemButton.setText(product.getPaymentTips());
      redeemButton.setEnabled(true);
    }
  }

  /**
   * 暂停轮播中的视频
   * @param position 视频位置
   */
  public final void pauseVideoAt(int position) {
    // Every player held by the current adapter is paused, whatever the position is.
    SparseArray<RecyclerView.ViewHolder> views = bannerAdapter.getViewHolders();
    // On the page-listener path, bannerAdapter was set before the listener was added, so it is
    // non-null there.
    if (EmptyUtils.isNotEmpty(views)) {
      for (int i = 0; i < views.size(); i++) {
        RecyclerView.ViewHolder holder = views.valueAt(i);
        if (holder instanceof PlayerHolder) {
          // 暂停播放
          ((PlayerHolder) holder).player.onPause();
        }
      }
    }
  }

  /**
   * Releases every video player held by the given adapter, then clears its holder cache;
   * showProduct calls this on the outgoing adapter before creating a new one.
   */
  private void releasePlayers(BannerAdapter2 adapter) {
    SparseArray<RecyclerView.ViewHolder> views = adapter.getViewHolders();
    if (EmptyUtils.isNotEmpty(views)) {
      for (int i = 0; i < views.size(); i++) {
        RecyclerView.ViewHolder holder = views.valueAt(i);
        if (holder instanceof PlayerHolder) {
          SuperPlayerView player = ((PlayerHolder) holder).player;
          player.revertUI();
          player.setPlayerViewCallback(null);
          player.resetPlayer();
          player.release();
        }
      }
    }
    adapter.clearViewHolders();
  }

  /**
   * 设置商品弹窗监听器
   * @param listener 监听器
   * @return this
   */
  public ProductDialog setListener(ProductDialogListener listener) {
    // Returns this so the call can be chained with setProduct.
    this.listener = listener;
    return this;
  }

  /** 商品弹窗监听器 */
  public interface ProductDialogListener {
    /**
     * Called only from the close button, before the dialog is dismissed.
     */
    void onClose();
  }
}
