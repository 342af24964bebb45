/*
 * Drives a footer navigation bar in which each Footer entry becomes a cell with an icon, an
 * optional label, a cart badge and a Lottie animation. Two shared fields steer every bind:
 * selectedPosition picks the cell that uses its "on" image and color, and cartCount feeds the
 * badge on the cart cell. Each setter stores its value and rebinds every row through
 * notifyDataSetChanged.
 */
package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.index.bean.Footer;

import app.util.AppUtil;
import app.util.ColorUtil;
import app.util.EmptyUtils;

import java.math.BigDecimal;
import java.util.List;

public class FooterMenuAdapter extends BaseQuickAdapter<Footer, BaseViewHolder> {


    /**
     * Compared with each holder's layout position; as an int field it starts at 0, so the first
     * cell is selected until a setter call.
     */
    public int selectedPosition;
    public String cartCount;


    public FooterMenuAdapter(int layoutResId, @Nullable List<Footer> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Footer item) {
        TextView tv_menu = helper.getView(R.id.tv_menu);
        TextView tv_cart_number = helper.getView(R.id.tv_cart_number);
        ImageView mImageView = helper.getView(R.id.iv_menu);
        LottieAnimationView lottieAnimationView = helper.getView(R.id.lottieAnimationView);

        Footer footerBean = item;

        // The plain image is loaded first, and the selection branch below loads the selected or
        // unselected image over it.
        Glide.with(mContext).load(footerBean.getImg()).into(mImageView);
        tv_menu.setText(footerBean.getFont_value());

        tv_menu.setVisibility(EmptyUtils.isEmpty2(footerBean.getFont_value()) ? View.GONE : View.VISIBLE);


        // Copies the icon's current size into new params with fixed top and bottom margins of 12
        // and 10 pixels; RelativeLayout params are needed so the centering rules below can be
        // added.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(mImageView.getLayoutParams());
        marginLayoutParams.setMargins(0, 12, 0, 10);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(marginLayoutParams);

        // Icon-only cells get a 48 by 40 dp icon centered both ways; cells with a label get a 20
        // by 20 dp icon centered horizontally.
        if (EmptyUtils.isEmpty2(footerBean.getFont_value())) {
            //只有图标时 设置垂直+水平居中

            layoutParams.height = AppUtil.dpToPxSystem(40);
            layoutParams.width = AppUtil.dpToPxSystem(48);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        } else {
            //只有图标和文题时 设置水平居中
            layoutParams.width = AppUtil.dpToPxSystem(20);
            layoutParams.height = AppUtil.dpToPxSystem(20);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }

        mImageView.setLayoutParams(layoutParams);

        // 设置选中和未选中状态

        if (selectedPosition == helper.getLayoutPosition()) {
            // Selected cells load getImg, falling back to getIconOff when it is empty.
            Glide.with(mContext).load(EmptyUtils.isEmpty2(footerBean.getImg()) ? footerBean.getIconOff() : footerBean.getImg()).into(mImageView);
            int color = 0xFF333333;
            // The text color takes the font_on string first, then color_on, then the fixed
            // default.
            if (EmptyUtils.isNotEmpty(footerBean.getFont_on())){
                color = ColorUtil.parseColorOrDefault(footerBean.getFont_on());
            }else if (!EmptyUtils.isEmpty2(footerBean.getColor_on())){
                color = footerBean.getColor_on();
            }
            tv_menu.setTextColor(color);
        } else {
            // Unselected cells follow the same pattern with getImgmoveout, getIconNo, font_out and
            // color_out, and they also hide the animation.
            Glide.with(mContext).load(EmptyUtils.isEmpty2(footerBean.getImgmoveout()) ? footerBean.getIconNo() : footerBean.getImgmoveout()).into(mImageView);
            int color = 0xFF333333;
            if (EmptyUtils.isNotEmpty(footerBean.getFont_out())){
                color = ColorUtil.parseColorOrDefault(footerBean.getFont_out());
            }else if (!EmptyUtils.isEmpty2(footerBean.getColor_out())){
                color = footerBean.getColor_out();
            }
            tv_menu.setTextColor(color);
            lottieAnimationView.setVisibility(View.GONE);
        }


        if ("cart".equals(footerBean.getLink_value())) {

            // Example: "3" shows 3, "100" shows 100 because compareTo returns 0, and "150" shows
            // 99+. "0", "-2" or any string that AppUtil.isValidBigDecimal rejects leaves the badge
            // invisible.
            if (EmptyUtils.isNotEmpty(cartCount) && AppUtil.isValidBigDecimal(cartCount) && new BigDecimal(cartCount).signum() > 0) {
                tv_cart_number.setVisibility(View.VISIBLE);

                if (new BigDecimal(cartCount).compareTo(BigDecimal.valueOf(100)) > 0) {
                    tv_cart_number.setText("99+");
                } else {
                    tv_cart_number.setText(cartCount);
                }


            } else {
                // INVISIBLE rather than GONE keeps the badge's space in the layout; setting it on
                // every bind clears a badge left on a reused holder.
                tv_cart_number.setVisibility(View.INVISIBLE);

            }

        } else {
            tv_cart_number.setVisibility(View.INVISIBLE);

        }


        // Runs last, so it overrides the label and icon visibility set above; the non-refresh
        // branch restores both and pauses the animation.
        if (footerBean.isRefresh()) {
            tv_menu.setVisibility(View.GONE);
            mImageView.setVisibility(View.GONE);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
        } else {
            tv_menu.setVisibility(EmptyUtils.isEmpty2(footerBean.getFont_value()) ? View.GONE : View.VISIBLE);
            mImageView.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.GONE);
            lottieAnimationView.pauseAnimation();
        }
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
        notifyDataSetChanged();
    }
}
