/*
 * RecyclerView holder that keeps the SuperPlayerView found under the id player inside the item
 * view; the field is null when the layout has no such view.
 */
package app.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public class PlayerHolder extends RecyclerView.ViewHolder {
    public SuperPlayerView player;

    public PlayerHolder(@NonNull View itemView) {
        super(itemView);
        player = itemView.findViewById(R.id.player);
    }
}
