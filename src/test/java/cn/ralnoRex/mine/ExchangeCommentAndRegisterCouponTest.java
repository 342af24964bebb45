/*
 * Robolectric tests covering four things: reviewing a received exchange-mall order through
 * CommentPresenter, the reviews screen that then lists the review, the coupons that registering
 * grants, and how MallApi handles an answer that is not JSON. Presenter calls answer through a
 * CommentView stub and are awaited with a 500 ms settle. After that, the test reads the title the
 * stub kept and the order and goods in the backend's mall part. Registering is driven by MallApi
 * with a Calls collector and checked by counting the coupons whose uid is "1" in the store.
 */
package cn.ralnoRex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.order.bean.UserCommentorderBean;
import com.brirorex.common.order.quanpingjia.QuanPingJiaActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.api2.ApiService;
import app.net.BaseResultObserver;
import app.shop.api.MallApi;
import app.util.PrefsStore;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import order.comment.CommentPresenter;
import order.comment.CommentView;
import stub.backend.Backend;

/**
 * Reviewing a received exchange-mall order and the goods' reviews screen that shows it, and the
 * coupons a new account gets once on registering.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeCommentAndRegisterCouponTest {
    Backend backend;

    /**
     * Keeps only the comment title and ignores every other callback, so a non-null title is the
     * tests' sign that a review was accepted.
     */
    static class View implements CommentView {
        String title;

        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showLabels(List<String> labels) { }
        @Override public void showError(BaseResultObserver.ErrorType type) { }
        @Override public void showOrderComment(UserCommentorderBean msg) { }
        @Override public void showCommentResult(String msg) { }
        @Override public void showUploadResult(UpLoadBean msg) { }
        @Override public void showCommentTitle(String msg) { title = msg; }
    }

    @Before
    public void setUp() {
        backend = Session.startOnline();
    }

    JsonObject order(String id) {
        return backend.store.find("mall", "exchange_orders", "id", id);
    }

    @Test
    public void aReceivedExchangeOrderIsReviewedOnceWithOneToFiveStars() {
        View view = new View();
        CommentPresenter presenter = new CommentPresenter(view, BaseApplication.getInstance().getAppComponent().getRetrofit().create(ApiService.class));
        // Status 3 is set so that the order counts as received before it is reviewed.
        order("8001").addProperty("status", 3);

        // Zero stars is refused: no title arrives and comment_status stays 0.
        presenter.submitComment(true, "8001", "", "Nice cup", "0", "");
        Screens.settle(500);
        assertNull(view.title);
        assertEquals(0, order("8001").get("comment_status").getAsInt());

        // Five stars is accepted. comment_status turns to 1, and the text is appended as the last
        // entry of the first exchange goods' comment_list.
        presenter.submitComment(true, "8001", "", "Nice cup", "5", "");
        Screens.settle(500);
        assertNotNull(view.title);
        assertEquals(1, order("8001").get("comment_status").getAsInt());
        JsonArray comments = backend.store.part("mall").getAsJsonObject("exchange").getAsJsonArray("goods").get(0).getAsJsonObject().getAsJsonArray("comment_list");
        assertEquals("Nice cup", comments.get(comments.size() - 1).getAsJsonObject().get("content").getAsString());

        // Cleared so that a second review of the same order can be seen to bring no title.
        view.title = null;
        presenter.submitComment(true, "8001", "", "Again", "4", "");
        Screens.settle(500);
        assertNull(view.title);
    }

    @Test
    public void aReviewJustWrittenShowsFirstAmongTheGoodsReviews() {
        order("8001").addProperty("status", 3);
        new CommentPresenter(new View(), BaseApplication.getInstance().getAppComponent().getRetrofit().create(ApiService.class))
                .submitComment(true, "8001", "", "Nice cup", "4", "");
        Screens.settle(500);

        Activity reviews = Ui.open(QuanPingJiaActivity.class, 1000, "id", "1", "type", "exchange_gold");
        RecyclerView list = reviews.findViewById(R.id.recyclerView);
        // There are two reviews, with the one just written first, and the shown score becomes 4.5.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Nice cup", ((TextView) Ui.row(list, 0).findViewById(R.id.tv_pingjianei)).getText().toString());
        assertEquals("4.5", Ui.text(reviews, R.id.score));
    }

    /**
     * Counts the coupons in the store whose uid reads "1". An entry without a uid makes get return
     * null, and the call throws.
     */
    int couponsOfUser() {
        int n = 0;
        for (JsonElement e : backend.store.list("mine", "coupons")) {
            n += "1".equals(e.getAsJsonObject().get("uid").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void registeringGivesTheNewUserCouponsOnce() {
        // The password is put in the login store first. With "wrong" there, the same call gives no
        // success.
        PrefsStore.getLoginStore().putString2("password", "123456");   // what registering stores
        MallApi api = new MallApi();
        assertNotNull(new Calls() {{ api.registerUser(this, "app"); }}.await().success);
        // The first registration adds three coupons. A second registration ends in an error and
        // adds none.
        assertEquals(3, couponsOfUser());
        assertNotNull(new Calls() {{ api.registerUser(this, "app"); }}.await().error);
        assertEquals(3, couponsOfUser());

        PrefsStore.getLoginStore().putString2("password", "wrong");
        Calls wrong = new Calls() {{ api.registerUser(this, "app"); }}.await();
        assertNull(wrong.success);
    }

    @Test
    public void anAnswerThatIsNotTheServersJsonEndsTheCallWithAnError() {
        Calls call = new Calls();
        // An HTML error page handed to handleResponse ends in onError and never in onSuccess.
        new MallApi().handleResponse("<html>502 Bad Gateway</html>", call);
        assertNotNull(call.error);
        assertNull(call.success);
    }
}
