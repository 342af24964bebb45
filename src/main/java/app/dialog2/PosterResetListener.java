package app.dialog2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.brirorex.common.dialog.SharePosterDialog;

/**
 * Tapping around the share panel puts the poster dialog back in its first state, as cancel does:
 * poster type 1, the code icon and text, QZone shown, the poster hidden.
 */
public class PosterResetListener implements View.OnClickListener {

    public final SharePosterDialog dialog;
    public final TextView titleFive;
    public final ImageView savePic;
    public final ImageView tvZone;
    public final TextView titleFour;
    public final LinearLayout llShareImg;

    public PosterResetListener(SharePosterDialog dialog, TextView titleFive, ImageView savePic, ImageView tvZone,
                               TextView titleFour, LinearLayout llShareImg) {
        this.dialog = dialog;
        this.titleFive = titleFive;
        this.savePic = savePic;
        this.tvZone = tvZone;
        this.titleFour = titleFour;
        this.llShareImg = llShareImg;
    }

    @Override
    public void onClick(View view) {
        dialog.posterType = 1;
        titleFive.setText(view.getResources().getString(R.string.com_mall_s6));
        savePic.setImageResource(R.mipmap.iv_share_code);
        tvZone.setVisibility(View.VISIBLE);
        titleFour.setVisibility(View.VISIBLE);
        llShareImg.setVisibility(View.GONE);
    }
}
