package app.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.view.AddWidget;
import com.brirorex.takeout.activity.shop.TShopDetailActivity;
import com.brirorex.takeout.order.detail.OrderDetailActivity;
import com.brirorex.takeout.refund.detail.RefundDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.PrefsStore;
import cn.ralnoRex.MyApplication;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/** The takeout screens against the backend: the order detail with its actions, and refunds. */
@RunWith(RobolectricTestRunner.class)
public class TakeoutScreensTest {
    private Backend backend;
    /** The screens the test started, closed after it. */
    static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        started.clear();
        backend = signIn();
    }

    /**
     * A screen left up goes on after its test (a refund waiting on the shop reloads its detail while
     * its screen is up) and may lay itself out when the next test's start runs the main looper, before
     * Robolectric has its application; a closed one has no window to lay out.
     */
    @After
    public void closeTheScreens() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    /**
     * Starts from the backend's seeds, signed in as its seed user, with what the launch stores:
     * the agreement accepted, the currency sign from the site configuration and the location.
     */
    public static Backend signIn() {
        Backend backend = Backend.start();
        backend.reset();
        PrefsStore.getLoginStore().putInt2("AGREE", 1);
        PrefsStore.getLoginStore().putString2("moneysign", "¥");
        PrefsStore.getLoginStore().putString2("adcode", "110100");
        PrefsStore.getLoginStore().putString2("latitude", "39.9");
        PrefsStore.getLoginStore().putString2("longitude", "116.4");
        MyApplication.getInstance().initSdk();
        Session.login();
        return backend;
    }

    public static Activity open(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        Activity shown = start(intent);
        Screens.settle(800);
        return shown;
    }

    /** Starts a screen from its intent, to be closed after the test. */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        try {
            ActivityController<?> c = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            started.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run until the condition holds, for up to 20 s (a busy machine answers late). */
    static void until(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Screens.settle(100);
        }
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The shown view whose text is the given one, or null. */
    public static View withText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The seed user has taken the shop coupon "id" (on its shop's page): what the backend keeps of it. */
    public static JsonObject taken(Backend backend, String id) {
        JsonObject taken = new JsonObject();
        taken.addProperty("uid", "1");
        taken.addProperty("juanid", id);
        backend.store.list("food", "user_coupons").add(taken);
        return taken;
    }

    /**
     * Taps the order's coupon entry, picks the first coupon the order can use on the coupon page
     * and brings the page's answer back to the order.
     */
    public static void pickCoupon(Activity order) {
        touchOnScreen(order.findViewById(R.id.tv_code));
        Intent pick = null;
        for (int i = 0; i < 30 && pick == null; i++) { // ARouter's interceptor thread may be late on a busy machine
            Screens.settle(100);
            pick = Screens.nextStarted();
        }
        Activity page = Screens.start(pick);
        Screens.settle(800);
        RecyclerView usable = page.findViewById(R.id.recycle_view);
        touchOnScreen(usable.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item));
        assertTrue(page.isFinishing());
        ShadowActivity picked = Shadows.shadowOf(page);
        Shadows.shadowOf(order).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
        Screens.settle(100);
    }

    /** Scrolls a view into the window, as a finger would, and touches it. */
    public static void touchOnScreen(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Screens.settle(100);
        Ui.touch(v, 80);
    }

    public static void tapAndConfirm(Activity a, String text) {
        View button = withText(a.getWindow().getDecorView(), text);
        assertNotNull(text, button);
        button.performClick();
        Screens.settle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        Screens.settle(800);
    }

    private JsonObject stored(String list, String id) {
        for (JsonElement e : backend.store.list("food", list)) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void theShopShowsItsMenuAndAddsAGoodsToTheCart() {
        Activity shop = open(TShopDetailActivity.class, "shopid", "11");
        Screens.settle(700);
        assertEquals("Demo Noodle House", text(shop, R.id.tv_shop_name));
        View row = withText(shop.getWindow().getDecorView(), "Beef Noodles");
        assertNotNull(row);

        AddWidget add = ((View) row.getParent()).findViewById(R.id.addwidget);
        add.getChildAt(2).performClick();
        Screens.settle(800);
        JsonObject line = backend.store.find("food", "carts", "goodsid", "1001");
        assertNotNull(line);
        assertEquals("11", line.get("shopid").getAsString());
        assertEquals(1, line.get("num").getAsInt());
    }

    @Test
    public void theMenuShowsTheTagsOfDishesWithOnlyGiftsOnlyPromotionsOrSeveralOfBoth() {
        TShopDetailActivity shop = (TShopDetailActivity) open(TShopDetailActivity.class, "shopid", "11");
        Screens.settle(700);
        List<GoodsList> dishes = shop.firstFragment.getAdapter().getData();
        dishes.get(0).setCxcontent(Arrays.asList("Second cup half price", "Free refill"));
        dishes.get(0).setSendcontent(Arrays.asList("Straw", "Lid"));
        dishes.get(1).setCxcontent(null);
        dishes.get(1).setSendcontent(Arrays.asList("Free egg"));
        shop.firstFragment.getAdapter().notifyDataSetChanged();
        Screens.settle(500);
        View menu = shop.getWindow().getDecorView();
        assertNotNull(withText(menu, "Straw | Lid"));
        assertNotNull(withText(menu, "Free egg"));

        dishes.get(0).setSendcontent(null);
        shop.firstFragment.getAdapter().notifyDataSetChanged();
        Screens.settle(500);
        assertNotNull(withText(menu, "Second cup half price | Free refill"));
    }

    @Test
    public void theOrderDetailShowsTheShopTheGoodsAndTheFeesInTheTotal() {
        Activity detail = open(OrderDetailActivity.class, "orderid", "7001");
        assertEquals("Demo Noodle House", text(detail, R.id.tv_shopname));
        assertNotNull(withText(detail.getWindow().getDecorView(), "Beef Noodles"));
        // goods 36, packing 2, delivery 3, less the reduction of 5
        assertEquals("¥36", text(detail, R.id.tv_allcost));
        assertEquals("¥5", text(detail, R.id.tv_yhallcost));
        // the packing fee stands as it is, with no struck-through former fee beside it
        View packing = host.Ui.row(detail.findViewById(R.id.rv_active_list), 0);
        assertEquals("2", ((TextView) packing.findViewById(R.id.tv_value)).getText().toString());
        assertEquals(View.GONE, packing.findViewById(R.id.tv_linecost).getVisibility());
        // its delivery: the time and the address with the contact
        assertEquals("2026-01-01 asap", text(detail, R.id.tv_post_date));
        assertEquals("1 Demo Road Room 101\nDemo User  13800000001", text(detail, R.id.tv_buyeraddress));
    }

    @Test
    public void anUnpaidOrderIsCancelledFromItsDetailAndThenDeleted() {
        Activity detail = open(OrderDetailActivity.class, "orderid", "7002");
        // it reached no reduction: packing and delivery only, no reduction line
        RecyclerView fees = detail.findViewById(R.id.rv_active_list);
        host.Ui.row(fees, 0);
        assertEquals(2, fees.getAdapter().getItemCount());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_yhallcost).getVisibility());
        tapAndConfirm(detail, "order_op_cancelorder");
        assertEquals("4", stored("orders", "7002").get("status").getAsString());

        tapAndConfirm(detail, "order_op_delorder");
        assertNull(stored("orders", "7002"));
    }

    @Test
    public void anOpenRefundIsCancelledFromItsDetail() {
        Activity refund = open(RefundDetailActivity.class, "orderid", "7001");
        until(() -> withText(refund.getWindow().getDecorView(), "order_op_cancelreback") != null);
        assertEquals("¥18", text(refund, R.id.tv_refund_amount));
        tapAndConfirm(refund, "order_op_cancelreback");
        until(() -> "2".equals(stored("rebacks", "9001").get("status").getAsString()));
        assertEquals("2", stored("rebacks", "9001").get("status").getAsString());
    }

    @Test
    public void theGoodsOfAnAgreedReturnAreSentBackByCourier() {
        // the shop agreed to a return of the goods
        stored("rebacks", "9001").addProperty("status", "20");
        stored("rebacks", "9001").addProperty("type", "2");
        Activity refund = open(RefundDetailActivity.class, "orderid", "7001");
        // its wait counts down (days left), so the page loads once rather than again at zero
        Screens.settle(1500);
        assertEquals(1, backend.calls.stream().filter("waimai/user_drawbackshow"::equals).count());
        withText(refund.getWindow().getDecorView(), "order_op_surerebackgoods").performClick();
        Screens.settle(100);
        Activity form = start(Screens.nextStarted());
        Screens.settle(300);

        // by courier, the firm and the number are both needed
        ((EditText) form.findViewById(R.id.edt_courier_company)).setText("Demo Express");
        assertFalse(form.findViewById(R.id.tv_submit).isEnabled());
        ((EditText) form.findViewById(R.id.edt_number)).setText("SF100");
        form.findViewById(R.id.tv_submit).performClick();
        Screens.settle(800);

        JsonObject b = stored("rebacks", "9001");
        assertEquals("21", b.get("status").getAsString());
        assertEquals("2", b.get("returntype").getAsString());
        assertEquals("SF100", b.get("returnodd").getAsString());
    }
}
