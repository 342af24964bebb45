/*
 * Wraps a RecyclerView row view and carries a public TextView field named label; the constructor
 * passes only the view to the base holder.
 */
package app.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TextHolder extends RecyclerView.ViewHolder {
    public TextView label;

    public TextHolder(@NonNull View itemView) {
        super(itemView);
    }
}
