/*
 * Shows a bottom sheet that lists ShopDetailBean.Cxshoplist items in a vertical RecyclerView.
 * build() inflates the layout, binds the adapter to an empty list and sizes a full-width window
 * anchored bottom-left. showWithItems() then swaps in the data and shows the dialog.
 * showWithItems() and setOutsideCancelable() use fields that build() sets, so build() must come
 * first. Tapping the close icon or any row dismisses the dialog.
 */
package mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.mall.bean.ShopDetailBean;

import app.util.AppUtil;
import app.shop.detail.adapter.ShopPromotionAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopCxDialog {

    private Context context;
    private Dialog dialog;
    /**
     * Created in build() and kept so that showWithItems() can replace its rows each time the
     * dialog opens.
     */
    private ShopPromotionAdapter adapter;
    public ShopCxDialog(Context context) {
        this.context = context;
    }

    public ShopCxDialog build(){

        LayoutInflater inflater = LayoutInflater.from(context);

        View contentView = inflater.inflate(R.layout.mall_layout_shop_cx_dialog,null);

        int screenWidth = AppUtil.getScreenWidth(context);
        int screenHeigh = AppUtil.getScreenHeight(context);
        contentView.setMinimumWidth(screenWidth);


        ImageView closeButton = contentView.findViewById(R.id.iv_close);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycle_view);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The adapter starts empty, and rows appear only once showWithItems() passes data in.
        List<ShopDetailBean.Cxshoplist> list = new ArrayList<>();
        adapter = new ShopPromotionAdapter(R.layout.com_item_shop_cx,list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Tapping any row just closes the dialog; the tapped position is not read.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dialog.dismiss();
            }
        });


        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(contentView);

        Window dialogWindow = dialog.getWindow();
        // Zero offsets and the screen width keep the sheet against the bottom edge from side to
        // side.
        dialogWindow.setGravity(Gravity.BOTTOM|Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = screenWidth;
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }




    public ShopCxDialog setOutsideCancelable(boolean canceledOnTouchOutside){
        this.dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public void showWithItems(List<ShopDetailBean.Cxshoplist> items) {
        // The data is set before show(), so the dialog opens already filled. Each call replaces
        // the earlier rows instead of appending to them.
        adapter.setNewData(items);
        dialog.show();
    }
}
