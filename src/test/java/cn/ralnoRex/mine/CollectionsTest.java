package cn.ralnoRex.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.common.mine.mycollection.MycollectionActivity;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/**
 * Collections: the collected shops and goods are listed, a row opens its shop or goods page, and
 * a removed row leaves the list and the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    Backend backend;

    @Before
    public void setUp() {
        backend = Session.startOnline();
    }

    int held(String part, String list) {
        int n = 0;
        for (JsonElement e : backend.store.list(part, list)) {
            n += "1".equals(e.getAsJsonObject().get("uid").getAsString()) ? 1 : 0;
        }
        return n;
    }

    RecyclerView rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aCollectedShopOpensItsPageAndCanBeRemoved() {
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MycollectionActivity.class));
        Screens.settle(800);
        RecyclerView list = rows(screen);
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.line_layout).performClick();
        Screens.settle(300);
        Intent shop = Screens.nextStarted();
        assertEquals("TShopDetailActivity", shop.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("11", shop.getStringExtra("shopid"));

        list.getChildAt(0).findViewById(R.id.tv_shanchu).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        Screens.settle(500);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, held("food", "collects"));
    }

    @Test
    public void selectedGoodsAreRemovedTogether() {
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MycollectionActivity.class));
        Screens.settle(500);
        screen.findViewById(R.id.tv_tag_pin).performClick();
        Screens.settle(500);
        RecyclerView list = rows(screen);
        assertEquals(2, list.getAdapter().getItemCount());

        screen.findViewById(R.id.tv_title_right).performClick();
        Screens.settle(100);
        rows(screen);
        list.getChildAt(0).findViewById(R.id.line_select).performClick();
        list.getChildAt(1).findViewById(R.id.line_select).performClick();
        screen.findViewById(R.id.tv_delet).performClick();
        Screens.settle(500);
        assertEquals(0, held("mine", "goodscollects"));
    }
}
