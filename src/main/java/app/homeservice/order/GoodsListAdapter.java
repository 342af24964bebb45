/*
 * Binds each goods row of an order: name, spec, unit price, row total, struck-through old price,
 * image and a tag. Goods in mode "2" also get a quantity stepper, made of a minus button, a plus
 * button and an editable number. Each accepted quantity change recomputes the total and old price
 * from the unit costs. It can also post a ChangeGoodsNumberEvent with the new subtotal and
 * quantity on the default EventBus. The quantity and its floor are adapter fields shared by every
 * row, so binding a row with a positive count overwrites them.
 */
package app.homeservice.order;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.RCImageView;
import com.brirorex.homeservice.bean.ChangeGoodsNumberEvent;
import com.brirorex.homeservice.bean.ServicePostResultBean;
import com.luck.picture.lib.tools.ToastUtils;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class GoodsListAdapter extends BaseQuickAdapter<ServicePostResultBean.Goodslist, BaseViewHolder> {

    /**
     * Quantity that the listeners change and price. It is set from the item's count on bind when
     * that count is positive, otherwise it keeps its previous value.
     */
    private int count = 1;
    /**
     * Lowest allowed quantity: the item's preset count, or 1 when it has none. The minus button
     * dims at this value.
     */
    private int minCount = 1;
    // while set, the text watcher skips its next event post
    private boolean edited;

    public GoodsListAdapter(int layoutResId, @Nullable List<ServicePostResultBean.Goodslist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServicePostResultBean.Goodslist c) {
        ImageView ivReduce = (ImageView) helper.getView(R.id.iv_reduce);
        ImageView ivAdd = (ImageView) helper.getView(R.id.iv_add);
        EditText etNumber = helper.getView(R.id.tv_number_add);
        View line = helper.getView(R.id.view);
        TextView tvStart = helper.getView(R.id.tv_start);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvGg = helper.getView(R.id.tv_gg);
        TextView tvTotalPrice = helper.getView(R.id.tv_total_price);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        TextView tvTip = helper.getView(R.id.tv_tip);
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线并加清晰
        tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿
        RCImageView ivGoods = helper.getView(R.id.iv_goods);
        LinearLayout llPrice = helper.getView(R.id.ll_price);

        // A positive preset count becomes both the quantity and its floor, so the user can only
        // raise it: count "3" sets count=3 and minCount=3 and shows 3. The divider is hidden for a
        // count of exactly 1, and also when the count is missing, in which case num is shown.
        if (EmptyUtils.isNotEmpty(c.getCount()) && Integer.parseInt(c.getCount()) > 0) {
            count = Integer.parseInt(c.getCount());
            minCount = Integer.parseInt(c.getCount());
            etNumber.setText(c.getCount());
            if (Integer.parseInt(c.getCount()) == 1) {
                line.setVisibility(View.GONE);
            }
        } else {
            etNumber.setText(c.getNum());
            minCount = 1;
            line.setVisibility(View.GONE);
        }

        if (c.getMode().equals("2")) {
            ivReduce.setVisibility(View.VISIBLE);
            etNumber.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.VISIBLE);
        } else {
            ivReduce.setVisibility(View.GONE);
            etNumber.setVisibility(View.GONE);
            ivAdd.setVisibility(View.GONE);
        }
        // A zero old cost hides the struck price, but an is_cx tag further down can show it again.
        if (Double.parseDouble(c.getOldcost()) == 0) {
            tvOldPrice.setVisibility(View.GONE);
        }

        // tv_number shows "x"+count when the unit is empty, otherwise "/"+unit. tv_start is filled
        // only when the preset count is above 1. The total and old price are unit cost times
        // count, with trailing zeros stripped and the stored money sign in front.
        helper.setText(R.id.tv_name, c.getName())
                .setText(R.id.tv_number, EmptyUtils.isEmpty2(c.getUinit()) ? "x" + count : "/" + c.getUinit())
                .setText(R.id.tv_start, (EmptyUtils.isNotEmpty(c.getCount()) && Integer.parseInt(c.getCount()) > 1) ? c.getCount() + (EmptyUtils.isEmpty2(c.getUinit()) ? AppUtil.getString2(mContext, R.string.home_service_s082) : c.getUinit()) + AppUtil.getString2(mContext, R.string.home_service_s028) : "")
                .setText(R.id.tv_gg, c.getAttrname())
                .setText(R.id.tv_price, PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(c.getCost()))
                .setText(R.id.tv_total_price, PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(DecimalCalc.multiply2(Double.valueOf(c.getCost()).doubleValue(), count) + ""))
                .setText(R.id.tv_old_price, PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(DecimalCalc.multiply2(Double.valueOf(c.getOldcost()).doubleValue(), count) + ""));
        // Arms the watcher to skip posting one text change.
        edited = true;
        // When the new count equals the floor, the minus button dims to 0.2 alpha; below the floor
        // the decrement is undone. Example: minCount 3 and count 3 gives 2, which returns to 3,
        // yet prices are redrawn and an event is posted with 3.
        ivReduce.setOnClickListener(v -> {
            count--;
            if (count == minCount) {
                ivReduce.setAlpha(0.2f);
            } else if (count <= minCount) {
                count++;
            }
            tvTotalPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(DecimalCalc.multiply2(Double.parseDouble(c.getCost()), count) + ""));
            tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(DecimalCalc.multiply2(Double.parseDouble(c.getOldcost()), count) + ""));

            EventBus.getDefault().post(new ChangeGoodsNumberEvent(count * Double.parseDouble(c.getCost()), count));
            etNumber.setText("" + count);
        });
        // Setting edited keeps the watcher from posting a second event for the setText at the end.
        // A nonzero limitedbuy caps the count: with limit 5 and count 5 the step is undone, the
        // limit is toasted and nothing is posted. A limitedbuy of 0 means no cap.
        ivAdd.setOnClickListener(v -> {
            edited = true;

            count++;
            if (count > c.getLimitedbuy() && c.getLimitedbuy() != 0) {
                count--;
                ToastUtils.s(mContext, String.format(AppUtil.getString2(mContext, R.string.home_service_s151), c.getLimitedbuy()));
                return;
            }

            // An accepted increase always lifts the count above the floor, so the minus button is
            // undimmed.
            ivReduce.setAlpha(1f);
            tvTotalPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(DecimalCalc.multiply2(Double.parseDouble(c.getCost()), count) + ""));
            tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(DecimalCalc.multiply2(Double.parseDouble(c.getOldcost()), count) + ""));

            EventBus.getDefault().post(new ChangeGoodsNumberEvent(count * Double.parseDouble(c.getCost()), count));
            etNumber.setText("" + count);
        });
        // Normalises typed text. A leading zero on a longer entry is stripped ("05" becomes "5"),
        // and that setText re-enters this watcher. Empty text or 0 becomes the floor when the
        // floor is above 1, otherwise the current count. A number below the floor is raised to it.
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().startsWith("0") && editable.length() > 1) {
                    etNumber.setText(editable.toString().substring(1));
                    count = Integer.parseInt(etNumber.getText().toString());
                }
                if (editable.length() == 0) {
                    if (minCount > 1) {
                        count = minCount;
                    }

                    etNumber.setText("" + count);
                    ivReduce.setAlpha(0.2f);

                } else if (Integer.parseInt(editable.toString()) == 0) {
                    if (minCount > 1) {
                        count = minCount;
                    }

                    etNumber.setText("" + count);
                    ivReduce.setAlpha(0.2f);
                } else {
                    count = Integer.parseInt(editable.toString());
                    if (minCount > count) {
                        count = minCount;
                        etNumber.setText("" + count);
                    }
                    ivReduce.setAlpha(1f);
                }

                if (count == minCount) {
                    ivReduce.setAlpha(0.2f);
                }

                // Posts the new subtotal unless edited is armed; in that case it only clears the
                // flag, so a single post is skipped.
                if (!edited) {
                    EventBus.getDefault().post(new ChangeGoodsNumberEvent(count * Double.parseDouble(c.getCost()), count));
                } else {
                    edited = false;
                }

            }
        });

        // With a spec line, the spec gets a 2dp top gap and the price row gets none. Without one,
        // a -4dp top margin pulls the price row up.
        if (EmptyUtils.isNotEmpty(c.getAttrname())) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, AppUtil.dpToPx(2.0f), 0, 0);
            tvGg.setLayoutParams(params);

            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.setMargins(0, 0, 0, 0);
            llPrice.setLayoutParams(params1);

        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, AppUtil.dpToPx(-4.0f), 0, 0);
            llPrice.setLayoutParams(params);

        }
        // Glide shows the placeholder while loading, the fallback when img is null, and the error
        // image when loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(c.getImg()).apply(requestOptions).into(ivGoods);

        // When is_send is 1 it takes precedence over an is_cx of "1": the row gets label s045 and
        // its unit price is hidden. is_cx rows show both prices with label s208. Rows with neither
        // flag hide the tag and the old price.
        if (c.getIs_send() == 1 || "1".equals(c.getIs_cx())) {
            tvTip.setVisibility(View.VISIBLE);
            if (c.getIs_send() == 1) {
                tvTip.setText(mContext.getResources().getString(R.string.home_service_s045));
                tvTip.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r1));
                tvPrice.setVisibility(View.GONE);
            } else {
                tvOldPrice.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
                tvTip.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff8600_r1));
                tvTip.setText(mContext.getResources().getString(R.string.com_s208));
            }
        } else {
            tvTip.setVisibility(View.GONE);
            tvOldPrice.setVisibility(View.GONE);
        }
    }
}
