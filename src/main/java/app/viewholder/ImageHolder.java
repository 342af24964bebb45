/*
 * RecyclerView holder whose whole item view must be an ImageView; any other view fails the cast in
 * the constructor.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        image = (ImageView) itemView;
    }
}
