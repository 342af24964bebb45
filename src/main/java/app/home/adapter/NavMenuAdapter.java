/*
 * Binds each Navdata entry to a navigation cell with a title and an icon. Settings fixed at
 * construction decide, on every bind, the title weight and colour, whether the icon is circular
 * and which of three icon sizes it gets. The item's image is then loaded into the icon with Glide.
 */
package app.home.adapter;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.RCImageView;
import com.brirorex.common.index.bean.Navdata;

import app.util.AppUtil;
import app.util.ColorUtil;
import app.util.EmptyUtils;

import java.util.List;

public class NavMenuAdapter extends BaseQuickAdapter<Navdata, BaseViewHolder> {
    public int type;
    public String roundFlag;//是否切圆角图片标识 0 不使用圆角效果 1使用圆角效果
    public String textColor;//文字颜色
    public String fontStyle;//功能字体是否加粗 基准字体加粗 标识符：graphic_nav2

    public NavMenuAdapter(int layoutResId, @Nullable List<Navdata> data, int type, String roundFlag, String textColor, String fontStyle) {
        super(layoutResId, data);
        this.type = type;
        this.roundFlag = roundFlag;
        this.textColor = textColor;
        this.fontStyle = fontStyle;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Navdata item) {
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        helper.setText(R.id.tv_title, item.getName());
        // Both branches set a typeface, so a recycled cell never keeps a bold style from an
        // earlier bind.
        if("graphic_nav2".equals(fontStyle)){
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        }else {
            tvTitle.setTypeface(Typeface.DEFAULT);
        }
        // With an empty textColor the title keeps the colour set in the layout.
        if (EmptyUtils.isNotEmpty(textColor)) {
            helper.setTextColor(R.id.tv_title, ColorUtil.parseColorOrDefault(textColor));
        }
        RCImageView rcImageView = (RCImageView) helper.getView(R.id.iv_menu);
        if ("1".equals(roundFlag)) {
            rcImageView.setRoundAsCircle(true);
        }

        LinearLayout.LayoutParams params;
        // Type 4 gives a 50x50 dp icon with a 15 dp top margin and type 5 a 45x45 dp icon with the
        // same margin. Any other value gives a 20x20 dp icon with a 17 dp top margin.
        if (type == 4) {
            params = new LinearLayout.LayoutParams(AppUtil.dpToPx(50.0F), AppUtil.dpToPx(50.0F));
            params.setMargins(0, AppUtil.dpToPx(15.0F), 0, 0);

        } else if (type == 5) {
            params = new LinearLayout.LayoutParams(AppUtil.dpToPx(45.0F), AppUtil.dpToPx(45.0F));
            params.setMargins(0, AppUtil.dpToPx(15.0F), 0, 0);

        } else {
            params = new LinearLayout.LayoutParams(AppUtil.dpToPx(20.0F), AppUtil.dpToPx(20.0F));
            params.setMargins(0, AppUtil.dpToPx(17.0F), 0, 0);

        }
        rcImageView.setLayoutParams(params);

        // The placeholder shows while loading, the fallback shows when getImg() returns null, and
        // the error image shows when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(mContext)
                .load(item.getImg())
                .apply(options)
                .into(rcImageView);
    }
}
