/*
 * Renders one headline list row: title, optional sub-type label, comment count, time, and one of
 * four picture layouts chosen by the item's i_bigpic code, or no picture at all when the item is
 * pinned. Because rows are recycled, every branch sets the visibility of all three picture views
 * and the pin label, so a row never keeps pictures from the item it showed before. Clicks on
 * ll_item are reported through the adapter's child-click listener rather than handled here.
 */
package headline.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.localheadlines.bean.UserindexBean;

import app.picker2.SpaceItemDecoration3;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class HeadlineListAdapter extends BaseQuickAdapter<UserindexBean.HeadlineslistBean, BaseViewHolder> {
    public HeadlineListAdapter(List<UserindexBean.HeadlineslistBean> data) {
        super(R.layout.headline_item_center_pic_news, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserindexBean.HeadlineslistBean item) {
        helper.addOnClickListener(R.id.ll_item);
        TextView tv_content = helper.getView(R.id.tv_content);
        RecyclerView recyclerView_img = helper.getView(R.id.recyclerView_img);
        ImageView center_img = helper.getView(R.id.center_img);
        LinearLayout ll_bottom = helper.getView(R.id.ll_bottom);
        TextView tv_zd = helper.getView(R.id.tv_zd);
        TextView tv_pdlx = helper.getView(R.id.tv_pdlx);
        TextView tv_plsl = helper.getView(R.id.tv_plsl);
        TextView tv_fbsj = helper.getView(R.id.tv_fbsj);
        ImageView right_img = helper.getView(R.id.right_img);

        tv_content.setText( item.getTitle());

        // The label is hidden when EmptyUtils.isEmpty2 reports the sub-type name empty. Its text
        // is still set either way, so it is current whenever the view is shown.
        if (EmptyUtils.isEmpty2( item.getSubtypename() )){
            tv_pdlx.setVisibility(View.GONE);
        }else {
            tv_pdlx.setVisibility(View.VISIBLE);
        }
        tv_pdlx.setText(item.getSubtypename());
        // The count and the headline_s4 string are joined with no separator; a count of 12, for
        // example, is followed directly by that string's text.
        tv_plsl.setText(item.getCommentnum() + AppUtil.getString2(mContext,R.string.headline_s4));
        tv_fbsj.setText( item.getAddtime());




        // Pinned rows show the pin label and hide all pictures whatever i_bigpic says, so pinning
        // takes priority over the picture layout.
        if ("1".equals(item.getIs_top())){//是否置顶

            tv_zd.setVisibility(View.VISIBLE);

            recyclerView_img.setVisibility(View.GONE);
            center_img.setVisibility(View.GONE);
            right_img.setVisibility(View.GONE);
        }else {
            tv_zd.setVisibility(View.GONE);
            //图片布局类型 1右图 2大图 3多图 其他无图
           if ( "1".equals(item.getI_bigpic())){//右图
               // Codes 1 and 2 both load only the first URL of imgarr, so the list must hold at
               // least one entry; get(0) on an empty list throws IndexOutOfBoundsException.
               RequestOptions options = new RequestOptions();
               options.placeholder(R.mipmap.iv_placeholder)
                       .fallback(R.mipmap.iv_error_new)
                       .error(R.mipmap.iv_error_new)
                       .priority(Priority.HIGH)
                       .transform(new RoundedCornersTransformation()
                       );

               Glide.with(mContext).load(item.getImgarr().get(0)) .apply(options).into(right_img);

               recyclerView_img.setVisibility(View.GONE);
               center_img.setVisibility(View.GONE);
               right_img.setVisibility(View.VISIBLE);
           }else if ( "2".equals(item.getI_bigpic())){//大图
               // Same options as the right-picture case; only the target view differs.
               RequestOptions options = new RequestOptions();
               options.placeholder(R.mipmap.iv_placeholder)
                       .fallback(R.mipmap.iv_error_new)
                       .error(R.mipmap.iv_error_new)
                       .priority(Priority.HIGH)
                       .transform(new RoundedCornersTransformation()
                       );

               Glide.with(mContext).load(item.getImgarr().get(0)) .apply(options).into(center_img);

               recyclerView_img.setVisibility(View.GONE);
               center_img.setVisibility(View.VISIBLE);
               right_img.setVisibility(View.GONE);
           }else if ( "3".equals(item.getI_bigpic())){//多图
                // The grid gets a new three-column layout manager and a new DuoPicAdapter on each
                // bind. Five URLs, for example, fill one row of three and a second row of two.
                recyclerView_img.setVisibility(View.VISIBLE);
               center_img.setVisibility(View.GONE);
               right_img.setVisibility(View.GONE);


               //九宫格布局管理器
               GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
               recyclerView_img.setLayoutManager(gridLayoutManager);
               DuoPicAdapter circleContentGridAdapter = new DuoPicAdapter(item.getImgarr());
               recyclerView_img.setAdapter(circleContentGridAdapter);
               // Nested scrolling is turned off so the grid does not scroll on its own inside the
               // outer list.
               recyclerView_img.setNestedScrollingEnabled(false);
               // Item decorations stay on a recycled RecyclerView, so spacing is added only the
               // first time. Without the check, each rebind would add another spacing decoration
               // and widen the gaps.
               if (recyclerView_img.getItemDecorationCount() == 0) {
                   recyclerView_img.addItemDecoration(new SpaceItemDecoration3(mContext,AppUtil.dpToPxSystem(4.0F), R.color.white));
               }

           }else {//无图
               // Any other code, including null, shows no picture.
               recyclerView_img.setVisibility(View.GONE);
               center_img.setVisibility(View.GONE);
               right_img.setVisibility(View.GONE);
           }
        }

    }
}
