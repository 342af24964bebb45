/*
 * Supplies MagicIndicator's common navigator with one text tab per HomePageTitle and reports tab
 * clicks by index to a listener. Each tab fades between a normal and a selected color. A dark-mode
 * flag swaps the white palette for gray tones.
 */
package app.shortvideo.home;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import cn.ralnoRex.R;

import com.brirorex.shortvideo.bean.HomePageTitle;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HomeTitleAdapter extends CommonNavigatorAdapter {

    public interface OnTitleClickListener {
        void onClick(int position);
    }

    public List<HomePageTitle> titles = null;
    public Context context;
    public boolean darkMode;
    public OnTitleClickListener listener;

    public HomeTitleAdapter(List<HomePageTitle> titles, Context context, OnTitleClickListener listener) {
        this.titles = titles;
        this.context = context;
        this.listener = listener;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    @Override
    public int getCount() {
        // titles must be set before the navigator asks for the count, since a null list throws
        // here.
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setText(titles.get(index).getTitle());
        colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
        // Colors come from the constructor's context, not the one passed in. darkMode is read only
        // when a tab is built, so setDarkMode affects only tabs created afterwards.
        int normalColor = this.context.getResources().getColor(R.color.color_white_alpha50);
        int selectedColor = Color.WHITE;
        if (darkMode) {//深色模式使用深色字体
            normalColor = this.context.getResources().getColor(R.color.color_909090);
            selectedColor = this.context.getResources().getColor(R.color.color_323232);
        }
        colorTransitionPagerTitleView.setNormalColor(normalColor);
        colorTransitionPagerTitleView.setSelectedColor(selectedColor);

        // The index is captured per tab, so the listener receives that tab's position; listener
        // must be non-null by the time a tab is clicked.
        colorTransitionPagerTitleView.setOnClickListener(v -> listener.onClick(index));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null supplies no indicator view under the tabs.
        return null;
    }
}
