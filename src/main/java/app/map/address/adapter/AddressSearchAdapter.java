/*
 * Lists AMap points of interest found by a search and colors the first match of the search keyword
 * in each title. setItemsWithKeyword replaces the list and the keyword together and redraws every
 * row, so titles are highlighted with the keyword that produced them. A tap redraws the list
 * through refresh and then passes the row's position to the registered HeightListener.
 */
package app.map.address.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.amap.api.services.core.PoiItem;

import app.util.EmptyUtils;
import map.openresult.HeightListener;

import java.util.List;

public class AddressSearchAdapter extends RecyclerView.Adapter<AddressSearchAdapter.ViewHolder> {

    public HeightListener listener;
    /**
     * Starts empty so rows bind as plain titles until setItemsWithKeyword supplies a keyword.
     */
    public String keyword = "";
    public Context context;
    public List<PoiItem> items;

    public AddressSearchAdapter(Context context, List<PoiItem> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItemsWithKeyword(List<PoiItem> items, String keyword) {
        this.keyword = keyword;
        this.items = items;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.map_item_address_info, parent, false));
    }
    /**
     * Ignores position and redraws every row.
     */
    public void  refresh(int position){
        notifyDataSetChanged();
    }
    public void setListener(HeightListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.itemView.setTag(position);
        PoiItem item = items.get(position);
        String str = item.getTitle();
        if (EmptyUtils.isEmpty2(keyword)) {
            holder.titleView.setText(str);
        } else {
            try {
                Spanned s = null;
                // contains is checked first so indexOf never returns -1 here. For the title
                // "Central Park" and the keyword "Park", start is 8 and end is 12, giving "Central
                // ", "Park" and an empty tail. Only "Park" is wrapped in the green font tag, and
                // Html.fromHtml then turns the markup into styled text.
                if (str != null && str.contains(keyword)) {
                    // Highlight the first occurrence of the keyword in the title
                    int start = str.indexOf(keyword);
                    int end = start + keyword.length();

                    String beginStr = str.substring(0, start);
                    String keyStr = str.substring(start, end);
                    String endStr = str.substring(end, str.length());
                    s = Html.fromHtml(beginStr + "<font color=#19ad19>" + keyStr + "</font>" + ""
                            + endStr);

                    holder.titleView.setText(s);
                } else {
                    holder.titleView.setText(str);
                }

            } catch (Exception e) {
                e.printStackTrace();
                holder.titleView.setText(str);
            }
        }
        // Unlike AddressInfoAdapter, the second line here is the snippet alone. titleFigure is
        // never touched, so it keeps whatever visibility the shared layout gives it.
        holder.messageView.setText(item.getSnippet());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int tag = (int) view.getTag();
                refresh(tag);
                if (listener != null) {
                    listener.onHeightChanged(tag);
                }
            }
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView messageView;
        public TextView titleFigure;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            messageView = itemView.findViewById(R.id.tv_message);
            titleFigure = itemView.findViewById(R.id.tv_title_fig);

        }
    }
}
