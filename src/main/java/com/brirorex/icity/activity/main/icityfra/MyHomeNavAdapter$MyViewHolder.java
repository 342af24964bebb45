/*
 * Holds the icon and title views of one navigation row; the constructor binds both annotated
 * fields from itemView right away, so they are set before the holder is used.
 */
package com.brirorex.icity.activity.main.icityfra;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MyHomeNavAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(4978)
    public ImageView imageView;
    @BindView(6594)
    public TextView textView;

    public MyHomeNavAdapter$MyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
