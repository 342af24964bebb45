/*
 * Builds the panel in code: a vertical LinearLayout with a weighted RecyclerView grid above a
 * fixed 40dp delete key. The adapter is given EmojiManager's list once, when the view is created,
 * and shows each emoji's bitmap in a plain ImageView. Taps go to whichever listener is set at the
 * moment of the tap, so setListener works before or after the view exists. A tap with no listener
 * is ignored. This panel calls only the one-argument onEmojiSelected and onEmojiDelete.
 */
package app.emoji.panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.EmojiInfo;
import app.emoji.EmojiManager;
import app.util.AppUtil;

import java.util.List;

/**
 * The emoji keyboard of the comment input: a grid of EmojiManager's loaded emojis and a delete
 * key. A tap on an emoji or on delete goes to the listener.
 */
public class EmojiPanel extends Fragment {

    /**
     * Number of grid spans. Each cell is MATCH_PARENT wide, so the columns share the width evenly.
     */
    public static final int COLUMNS = 7;

    public EmojiPanelListener listener;

    public interface EmojiPanelListener {
        void onEmojiSelected(EmojiInfo emoji);

        void onEmojiDelete();

        /**
         * An item of a typed set other than the plain emojis; this panel shows only plain emojis.
         */
        void onEmojiSelected(int type, EmojiInfo emoji);
    }

    public void setListener(EmojiPanelListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView grid = new RecyclerView(getContext());
        grid.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
        grid.setAdapter(new EmojiAdapter(EmojiManager.getEmojis()));
        // Height 0 with weight 1 gives the grid all the height left over after the 40dp delete
        // key. The key therefore stays below the scrolling grid.
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        ImageView delete = new ImageView(getContext());
        delete.setImageResource(android.R.drawable.ic_input_delete);
        delete.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        delete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEmojiDelete();
            }
        });
        root.addView(delete, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(40f)));
        return root;
    }

    public class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<EmojiInfo> emojis;

        public EmojiAdapter(List<EmojiInfo> emojis) {
            this.emojis = emojis;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // Each cell is a fixed 40dp tall, and its width comes from its grid span.
            int size = AppUtil.dpToPx(40f);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The
            // ImageView itself is the itemView, so no extra fields are needed.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            EmojiInfo emoji = emojis.get(position);
            ImageView image = (ImageView) holder.itemView;
            image.setImageBitmap(emoji.getIcon());
            image.setContentDescription(emoji.getFilter());
            // The click listener is set again on every bind, so a recycled cell reports the emoji
            // it shows now, not the one it first held.
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEmojiSelected(emoji);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list from EmojiManager shows an empty grid instead of throwing.
            return emojis == null ? 0 : emojis.size();
        }
    }
}
