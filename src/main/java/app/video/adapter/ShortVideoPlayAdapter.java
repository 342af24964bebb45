/*
 * Binds each short-video entry into a full-height page built around a VideoBaseView. The page
 * shows a cover image, a red-envelope or coupon overlay, like, collect and comment counts, a goods
 * or shop card, and the follow button with the review banner. Holders are recycled, so convert
 * first resets the video view and overlays to the cover-only state. onViewDetachedFromWindow
 * restores that same state when a page leaves the window, so a page that comes back starts from
 * its cover and not a stale frame. Clickable children are registered with BaseQuickAdapter, which
 * reports them to its item-child click listener together with the adapter position.
 */
package app.video.adapter;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.bean.UserVideodetalBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.brirorex.baselib.view.DonutProgress;
import com.brirorex.baselib.view.FolderTextView;
import com.brirorex.baselib.view.FullScreenImageView;
import com.brirorex.shortvideo.core.VideoBaseView;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.ImageUrlHelper;
import app.util.PrefsStore;

import java.util.List;

/**
 * description：短视频播放页面adapter
 */
public class ShortVideoPlayAdapter extends BaseQuickAdapter<UserVideodetalBean, BaseViewHolder> {
    /**
     * The list may be null, as the annotation allows; every item inflates the same single layout.
     */
    public ShortVideoPlayAdapter(@Nullable List<UserVideodetalBean> data) {
        super(R.layout.stvideo_player_item_short_video_play, data);
    }

    /**
     * When a page scrolls out, playback stops, the video surface is hidden, the countdown ring
     * goes back to 0 and the cover is shown, leaving the holder in the same state convert starts
     * from.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.i(TAG, "onViewDetachedFromWindow");
        VideoBaseView videoBaseView = holder.itemView.findViewById(R.id.baseItemView);
        videoBaseView.stopForPlaying();
        videoBaseView.findViewById(R.id.tcv_video_view).setVisibility(View.GONE);
        ((DonutProgress) videoBaseView.findViewById(R.id.donut_progress)).setProgress(0);
        ((ImageView) videoBaseView.findViewById(R.id.iv_cover)).setVisibility(View.VISIBLE);
    }

    /**
     * description: 控件绑定及逻辑处理
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, UserVideodetalBean item) {
        // Every later read goes through detailbean without a null check, so item.getDetail() must
        // return non-null.
        UserVideodetalBean.DetailBean detailbean = item.getDetail();
        // Forcing MATCH_PARENT height makes each item fill the whole list viewport, one video per
        // page.
        helper.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        VideoBaseView videoBaseView = helper.itemView.findViewById(R.id.baseItemView);

        // A recycled holder may still show the previous item's video view, so each bind hides it
        // and leaves the cover in front.
        videoBaseView.findViewById(R.id.tcv_video_view).setVisibility(View.GONE);

        FullScreenImageView iv_cover = videoBaseView.findViewById(R.id.iv_cover);//封面图

        TextView tv_name = videoBaseView.findViewById(R.id.username);
        TextView tv_owner = videoBaseView.findViewById(R.id.distance);
        FolderTextView tv_content = videoBaseView.findViewById(R.id.short_video_copy);
        View redEnvelopeView = videoBaseView.findViewById(R.id.red_envelope_view);
        DonutProgress donutProgress = videoBaseView.findViewById(R.id.donut_progress);
        CircleImageView touxiang = videoBaseView.findViewById(R.id.img_grzx);//头像
        ImageView guanzhu = videoBaseView.findViewById(R.id.attention);//关注
        View llShts = videoBaseView.findViewById(R.id.ll_shts);//视频审核中
        TextView tvTsss = videoBaseView.findViewById(R.id.tv_tsss);//审核中文字
        ImageView img_viddz = videoBaseView.findViewById(R.id.img_viddz);//点赞
        TextView tv_dznmb = videoBaseView.findViewById(R.id.tv_dznmb);//赞数目
        ImageView img_vidshouc = videoBaseView.findViewById(R.id.img_vidshouc);//收藏
        TextView tv_shouc = videoBaseView.findViewById(R.id.tv_shouc);//收藏数目
        TextView tv_plnum = videoBaseView.findViewById(R.id.tv_plnum);//评论数目
        View product_picture_view = videoBaseView.findViewById(R.id.product_picture_view);
        ImageView product_picture = videoBaseView.findViewById(R.id.product_picture);
        TextView product_name = videoBaseView.findViewById(R.id.product_name);
        TextView price = videoBaseView.findViewById(R.id.price);
        ImageView shoppingCart = videoBaseView.findViewById(R.id.shopping_cart);
        View more_commodity = videoBaseView.findViewById(R.id.more_commodity);
        TextView commodity_amount = videoBaseView.findViewById(R.id.commodity_amount);
        View discoverVideoCoupon = videoBaseView.findViewById(R.id.discover_video_coupon_view);
        TextView couponCompany = videoBaseView.findViewById(R.id.pay_politely);
        TextView couponValidityPeriod = videoBaseView.findViewById(R.id.validity_period);
        TextView couponPrice = videoBaseView.findViewById(R.id.money);
        TextView couponGetButton = videoBaseView.findViewById(R.id.coupon_get_button);
        ImageView discover_video_x = videoBaseView.findViewById(R.id.discover_video_x);

        // The red envelope, the coupon card and the animation start hidden on every bind; the
        // reward block below shows only the overlay that matches the reward type.
        redEnvelopeView.setVisibility(View.GONE);
        discoverVideoCoupon.setVisibility(View.GONE);
        videoBaseView.findViewById(R.id.lottieAnimationView).setVisibility(View.GONE);

        // The URL comes from the first image entry; it is empty when there is none.
        String Imgs = EmptyUtils.isEmpty2(detailbean.getImg()) || EmptyUtils.isEmpty2(detailbean.getImg().get(0).getImg()) ? "" : detailbean.getImg().get(0).getImg();

        iv_cover.setVisibility(View.VISIBLE);//显示封面

        String url = Imgs;
        if (EmptyUtils.isNotEmpty(Imgs) && !Imgs.contains("http")) {
            url = ImageUrlHelper.getFullImageUrl(Imgs);
        }

        if (EmptyUtils.isEmpty2(detailbean.getImg()) || EmptyUtils.isEmpty2(detailbean.getImg().get(0).getImg())) {
            if (EmptyUtils.isNotEmpty(url)) {
                RequestOptions options = new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .frame(1000 * 1000)//1秒
                        .placeholder(R.mipmap.video_cover_img)
                        .error(R.mipmap.video_cover_img);
                Glide.with(mContext).load(url)
                        .apply(options)
                        .into(iv_cover);
            }
        } else {
            // frame() takes microseconds, so 100 * 1000 asks Glide for the frame at 0.1 s when the
            // URL points to a video rather than an image.
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .frame(100 * 1000)
                    .placeholder(R.mipmap.video_cover_img)
                    .error(R.mipmap.video_cover_img);
            // The explicit cover image is tried first, with no placeholder and with the default
            // caches. Only if it fails does the fallback load the first-image URL, using the
            // options above with the placeholder and error drawables.
            Glide.with(mContext).load(detailbean.getCoverimg())
                    .error(Glide.with(mContext).load(url).apply(options))
                    .centerCrop()
                    .into(iv_cover);
        }

        // Nothing is shown when the reward wrapper is missing, when reward_type is 0, when the
        // inner reward is missing, or for a type other than 1, 2 or 3. The overlays then stay
        // hidden from the reset above.
        if (!EmptyUtils.isEmpty2(detailbean.getReward())) {
            if (detailbean.getReward().getReward_type() != 0 && !EmptyUtils.isEmpty2(detailbean.getReward().getReward())) {
                UserVideodetalBean.Reward reward = detailbean.getReward().getReward();
                int type = detailbean.getReward().getReward_type();
                // Types 1 and 2 share the red envelope. It stays hidden once received, and the
                // ring's maximum is the reward's countdown, which VideoBaseView receives together
                // with this page's position.
                if (type == 1 || type == 2) {
                    redEnvelopeView.setVisibility(reward.isReceived() ? View.GONE : View.VISIBLE);
                    donutProgress.setMax(reward.getCountdown());
                    videoBaseView.bindReward(helper.getLayoutPosition(), reward);
                } else if (type == 3) {
                    // The coupon card is hidden when isCouponShow() returns true and visible
                    // otherwise.
                    discoverVideoCoupon.setVisibility((reward.isCouponShow() ? View.GONE : View.VISIBLE));
                    couponCompany.setText(reward.getName());
                    couponValidityPeriod.setText(reward.getTime());
                    // A random amount is drawn at 16sp and a fixed cost at 20sp.
                    couponPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, reward.isRandomAmount() ? 16 : 20);
                    SpannableString spannableString = new SpannableString(PrefsStore.getLoginStore().getString("moneysign")
                            + (reward.isRandomAmount() ? reward.getRandomAmount() : reward.getCost()));
                    // Only the leading currency sign is shrunk to 70%. With sign "$" and cost 5,
                    // the text "$5" gets the span over index 0 to 1, so the sign is smaller than
                    // the 5.
                    spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getString("moneysign").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    couponPrice.setText(spannableString);
                    // Grey colour means the coupon was already received; red means it can still be
                    // taken.
                    couponPrice.setTextColor(AppUtil.getColorById(reward.isReceived() ? R.color.color_909090 : R.color.color_EB3232));
                    couponGetButton.setBackground(AppUtil.getDrawableById(!reward.isReceived() ? R.mipmap.icon_coupon_get_button_not
                            : R.mipmap.icon_coupon_get_button_received));
                    // The button has three labels. Not received shows the receive text. Received
                    // and isReceivedSuccessfully() shows the received text. Received but not
                    // successful shows the finished text.
                    couponGetButton.setText(AppUtil.getAppString(!reward.isReceived()
                            ? R.string.stvideo_coupon_receive : reward.isReceivedSuccessfully()
                            ? R.string.stvideo_coupon_received : R.string.stvideo_coupon_finished));
                    couponGetButton.setTextColor(AppUtil.getColorById(!reward.isReceived() ? R.color.color_FFFFFF : R.color.color_909090));
                }
            }
        }

        // The close icon only hides the card in this binding; it changes nothing in the bean, so
        // the next bind decides visibility again from isCouponShow().
        discover_video_x.setOnClickListener(v -> {
            discoverVideoCoupon.setVisibility(View.GONE);
        });

        // The card is visible only after a type-3 bind with a non-null inner reward, and hidden
        // views take no clicks, so this chain of getters runs only in that case.
        discoverVideoCoupon.setOnClickListener(v -> {
            detailbean.getReward().getReward().setCloseManually(true);
        });

        // BaseQuickAdapter forwards taps on these child ids, with the adapter position, to its
        // item-child click listener.
        helper.addOnClickListener(R.id.red_envelope_view, R.id.img_grzx, R.id.attention, R.id.img_viddz_view,
                R.id.img_vidshouc_view, R.id.img_vidpl_view, R.id.img_vidfx_view,
                R.id.product_picture_view, R.id.more_commodity, R.id.coupon_get_button);

        tv_name.setText(item.getUsername());
        // Distance shows only when shop info with a shop name exists. The text is still set
        // whenever shop info exists, even when the view is hidden.
        tv_owner.setVisibility(EmptyUtils.isEmpty2(detailbean.getShopinfo()) || EmptyUtils.isEmpty2(detailbean.getShopinfo().getShopname()) ? View.GONE : View.VISIBLE);//有门店时显示距离
        tv_owner.setText(EmptyUtils.isEmpty2(detailbean.getShopinfo()) ? "" : detailbean.getShopinfo().getJuli());//距离
        // A topic is appended after two spaces between hashes: content "Hello" with topic "food"
        // becomes "Hello  #food#".
        tv_content.setText(detailbean.getContent() + (EmptyUtils.isEmpty2(detailbean.getTopiccontent()) ? "" : ("  #" + detailbean.getTopiccontent() + "#")));
        Glide.with(mContext)
                .load(item.getUserlogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.iv_mine_logo))
                .into(touxiang);
        // Only is_zan == 1 counts as liked; any other value shows the plain like icon.
        img_viddz.setBackground(AppUtil.getDrawableById(detailbean.getIs_zan() == 1 ? R.mipmap.iv_svideo_twyesdz : R.mipmap.iv_svideo_viddz));
        // Appending "" turns the count into a String, so setText shows the number as text instead
        // of looking it up as a string resource id.
        tv_dznmb.setText(detailbean.getZannum() + "");
        img_vidshouc.setBackground(AppUtil.getDrawableById(detailbean.isIs_collect() ? R.mipmap.iv_svideo_twxqxqsc : R.mipmap.iv_svideo_vidshouc));
        tv_shouc.setText(detailbean.getCollectnum() + "");
        tv_plnum.setText(detailbean.getCommentsnum() + "");

        // The goods list takes priority over the shop. The card shows the first product, and the
        // badge shows the list size, so three goods display the first one with "3".
        if (!EmptyUtils.isEmpty2(detailbean.getGoodslist())) {
            UserVideodetalBean.DetailBean.GoodslistBean goodslistBean = detailbean.getGoodslist().get(0);
            more_commodity.setVisibility(View.VISIBLE);
            commodity_amount.setText(detailbean.getGoodslist().size() + "");
            product_picture_view.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(goodslistBean.getImg())
                    .placeholder(R.mipmap.video_cover_img)
                    .error(R.mipmap.video_cover_img).into(product_picture);
            product_name.setText(goodslistBean.getName());
            price.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(goodslistBean.getCost()));
            // The currency sign is drawn at half size ahead of the cost, which
            // DecimalCalc.stripTrailingZeros formats.
            spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, PrefsStore.getLoginStore().getString("moneysign").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            price.setText(spannableString);
            shoppingCart.setBackground(AppUtil.getDrawableById(R.mipmap.icon_discover_product));
        } else if (!EmptyUtils.isEmpty2(detailbean.getShopinfo()) && !EmptyUtils.isEmpty2(detailbean.getShopinfo().getShopname())) {
            product_picture_view.setVisibility(View.VISIBLE);
            more_commodity.setVisibility(View.GONE);
            Glide.with(mContext).load(detailbean.getShopinfo().getShoplogo())
                    .placeholder(R.mipmap.video_cover_img)
                    .error(R.mipmap.video_cover_img)
                    .into(product_picture);
            product_name.setText(detailbean.getShopinfo().getShopname());
            price.setVisibility(View.GONE);
            shoppingCart.setBackground(AppUtil.getDrawableById(R.mipmap.icon_discover_merchant));
        } else {
            // With neither goods nor a named shop, the whole product card and its badge are
            // hidden.
            product_picture_view.setVisibility(View.GONE);
            more_commodity.setVisibility(View.GONE);
        }
        // Follow and review state depend on login. A logged-in owner sees no follow button but
        // does see the review banner. Another logged-in user's video hides the banner. A
        // logged-out viewer always sees the follow button.
        if (PrefsStore.getLoginStore().getBoolean("islogin")) {
            //自己的关注图标显示状态
            if (item.getUid().equals(PrefsStore.getLoginStore().getString("uid"))) {
                guanzhu.setVisibility(View.GONE);

                // Status "1" hides the banner. "0" shows the pending text, while "2" and "3" show
                // their text followed by the server's reason. Any other value leaves the banner's
                // visibility as the recycled holder had it.
                if ("1".equals(detailbean.getStatus())) {//审核通过
                    llShts.setVisibility(View.GONE);
                } else if ("0".equals(detailbean.getStatus())) { //待审核
                    llShts.setVisibility(View.VISIBLE);
                    tvTsss.setText(AppUtil.getString2(mContext, R.string.s1503));
                } else if ("2".equals(detailbean.getStatus())) { //建议修改
                    llShts.setVisibility(View.VISIBLE);
                    tvTsss.setText(AppUtil.getString2(mContext, R.string.s1800) + detailbean.getReason());
                } else if ("3".equals(detailbean.getStatus())) { //审核失败
                    llShts.setVisibility(View.VISIBLE);
                    tvTsss.setText(AppUtil.getString2(mContext, R.string.s1801) + detailbean.getReason());
                }
            } else {
                // For another user's video, the review banner is hidden and the follow button
                // shows only without a follow record (0), whatever the status.
                guanzhu.setVisibility(item.isIs_followrecord() == 0 ? View.VISIBLE : View.GONE);
                llShts.setVisibility(View.GONE);
            }
        } else {
            // Without a login there is no follow record to check, so the follow button is always
            // offered and the review banner never shows.
            guanzhu.setVisibility(View.VISIBLE);
            llShts.setVisibility(View.GONE);
        }
    }
}
