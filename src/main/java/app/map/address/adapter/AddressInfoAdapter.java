/*
 * Shows a list of AMap points of interest as rows, each with a title and an address line, and
 * reports which row was tapped. Callers hand in the list through the constructor or setItems,
 * which redraws every row. They also register a HeightListener, which the click handler set in
 * onBindViewHolder calls with the tapped row's position. Only the first row shows the extra title
 * figure.
 */
package app.map.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.amap.api.services.core.PoiItem;

import map.openresult.HeightListener;

import java.util.List;

public class AddressInfoAdapter extends RecyclerView.Adapter<AddressInfoAdapter.ViewHolder> {

    public HeightListener listener;
    public Context context;
    public List<PoiItem> items;

    public AddressInfoAdapter(Context context, List<PoiItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<PoiItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows and onBindViewHolder never
        // reads from it.
        return items == null ? 0 : items.size();
    }

    public void setListener(HeightListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.map_item_address_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The position is stored on the row view at each bind because rows are recycled; the click
        // handler reads it back instead of capturing a value that could go stale.
        holder.itemView.setTag(position);
        PoiItem item = items.get(position);

        if (position == 0) {
            holder.titleFigure.setVisibility(View.VISIBLE);
        } else {
            holder.titleFigure.setVisibility(View.GONE);
        }

        holder.titleView.setText(item.getTitle());
        // Province, city, district and snippet are joined with no separator between them.
        holder.messageView.setText(item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int tag = (int) view.getTag();
                if (listener != null) {
                    listener.onHeightChanged(tag);
                }
            }
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleFigure;
        public TextView titleView;
        public TextView messageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleFigure = itemView.findViewById(R.id.tv_title_fig);
            titleView = itemView.findViewById(R.id.tv_title);
            messageView = itemView.findViewById(R.id.tv_message);

        }
    }
}
