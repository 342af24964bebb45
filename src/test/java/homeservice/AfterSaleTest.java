/*
 * Robolectric tests of a home service's after-sale paths on orders 8002 and 8003 in the backend
 * store. They open screens with open(), press order-bar buttons with action() and read back the
 * store's service_repairs, service_orders and service_comments lists. A repair goes through
 * BackRepairActivity, RepairListActivity and RepairDetailActivity; a refund goes through
 * CancelOrderActivity and then TkDetActivity. The review test calls CommentPresenter directly,
 * with Messages as its view recording the last form and message.
 */
package homeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.order.bean.UserCommentorderBean;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.homeservice.backrepair.BackRepairActivity;
import com.brirorex.homeservice.cancelorder.CancelOrderActivity;
import com.brirorex.homeservice.order.ServiceOrderDetailActivity;
import com.brirorex.homeservice.repairdetail.RepairDetailActivity;
import com.brirorex.homeservice.repairlist.RepairListActivity;
import com.brirorex.common.order.tkorddet.TkDetActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api2.ApiService;
import app.net.BaseResultObserver;
import app.order.comment.CommentPresenter;
import app.order.comment.CommentView;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

import static host.Ui.row;

/**
 * After a home service: asking for a repair of a finished order, its log, progress and cancelling
 * it; the refund of a paid order and its progress; reviewing a finished order once.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    /**
     * The backend Session.start() returned for this test; every store check reads through it.
     */
    Backend backend;

    @Before
    public void setUp() {
        backend = Session.start();
    }

    /**
     * Starts the screen with one string extra and settles 1000 ms before returning it.
     */
    static Activity open(Class<? extends Activity> cls, String key, String value) {
        return Ui.open(cls, 1000, key, value);
    }

    /** Taps the order screen's action button of the given type. */
    static void action(Activity order, String type) {
        // Each child of ll_operatelist_bar has a Bundle tag whose "type" names its action. The
        // first match is clicked; no match fails with an AssertionError naming the type.
        LinearLayout bar = order.findViewById(R.id.ll_operatelist_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (type.equals(((Bundle) bar.getChildAt(i).getTag()).getString("type"))) {
                bar.getChildAt(i).performClick();
                Screens.settle(300);
                return;
            }
        }
        throw new AssertionError("no action " + type);
    }

    JsonArray repairs() {
        // Read fresh from the store on each call, so counts reflect every write made so far.
        return backend.store.list("stay", "service_repairs");
    }

    @Test
    public void aRepairIsAskedForOnceFollowedAndCancelled() {
        action(open(ServiceOrderDetailActivity.class, "orderid", "8003"), "applyrepair");
        Intent next = Screens.nextStarted();
        assertEquals(BackRepairActivity.class.getName(), next.getComponent().getClassName());
        BackRepairActivity ask = (BackRepairActivity) Screens.start(next);
        Screens.settle(300);
        // no fault described: nothing is sent
        ask.tv_post.performClick();
        Screens.settle(500);
        // An empty remark makes the first post send nothing, so no repair row is stored.
        assertEquals(0, repairs().size());
        ask.et_remarks.setText("Fridge is warm again");
        ask.tv_post.performClick();
        Screens.settle(800);
        // The second post stores exactly one repair and closes the ask screen.
        assertEquals(1, repairs().size());
        assertTrue(ask.isFinishing());
        // (clearing the picker's cache asks for the storage permission)
        while (Screens.nextStarted() != null) {
        }

        // while it is open the order asks for no second one
        action(open(ServiceOrderDetailActivity.class, "orderid", "8003"), "applyrepair");
        // The loop above drained every pending started intent, so null here means this applyrepair
        // tap started no screen.
        assertNull(Screens.nextStarted());

        RepairListActivity log = (RepairListActivity) open(RepairListActivity.class, "id", "8003");
        assertEquals(1, log.repairAdapter.getData().size());
        // Cancelling row 0 must set the stored repair's status to "2" and its row's getBtn_cancle
        // to 0, hiding the cancel option.
        row(log.findViewById(R.id.recycle_view), 0).findViewById(R.id.tv_cancel).performClick();
        Screens.settle(800);
        JsonObject repair = repairs().get(0).getAsJsonObject();
        assertEquals("2", repair.get("status").getAsString());
        assertEquals(0, log.repairAdapter.getData().get(0).getBtn_cancle());

        RepairDetailActivity progress = (RepairDetailActivity) open(RepairDetailActivity.class, "id", repair.get("id").getAsString());
        // asked, then cancelled
        assertEquals(2, progress.timeLineAdapter.getData().size());
    }

    @Test
    public void aRepairBeingSentShowsTheLoadingSpinner() {
        BackRepairActivity ask = (BackRepairActivity) open(BackRepairActivity.class, "id", "8003");
        ask.et_remarks.setText("Fridge is warm again");
        ask.tv_post.performClick();
        // Checked before Screens.settle, while the post is still pending; the repair is only
        // stored after the settle.
        assertTrue(ask.loadingDialog.dialog != null && ask.loadingDialog.dialog.isShowing());
        Screens.settle(800);
        assertEquals(1, repairs().size());
    }

    @Test
    public void aPaidOrderIsRefundedOnceAndItsProgressShows() {
        CancelOrderActivity a = (CancelOrderActivity) open(CancelOrderActivity.class, "id", "8002");
        // endsWith allows for whatever prefix comes before the refund amount of 160.
        assertTrue(a.tvTkje.getText().toString().endsWith("160"));
        // the last reason is the "other" that the page offers with its own field
        assertEquals(2, a.reasonAdapter.getData().size());
        // Reason row 0 and refund-way row 1 are chosen, so the stored reback must carry that
        // reason and the full 160.
        row(a.recycleViewsTkyy, 0).performClick();
        row(a.recycleViewsTkfs, 1).performClick();
        Screens.settle(100);
        a.tvTjsq.performClick();
        Screens.settle(800);
        JsonObject reback = backend.store.find("stay", "service_orders", "id", "8002").getAsJsonObject("reback");
        assertEquals("Booked by mistake", reback.get("reason").getAsString());
        assertEquals("160", reback.get("cost").getAsString());
        Intent next = Screens.nextStarted();
        assertEquals(TkDetActivity.class.getName(), next.getComponent().getClassName());

        TkDetActivity progress = (TkDetActivity) Screens.start(next);
        Screens.settle(1000);
        // The refund progress screen started next lists one row.
        assertEquals(1, ((RecyclerView) progress.findViewById(R.id.recycle_view)).getAdapter().getItemCount());

        // applied already: the refund page has nothing to offer
        CancelOrderActivity again = (CancelOrderActivity) open(CancelOrderActivity.class, "id", "8002");
        // Once order 8002 has a refund request, the page offers no reasons, so no second request
        // can be built.
        assertEquals(0, again.reasonAdapter.getData().size());
    }

    @Test
    public void theRefundWayTappedIsTheOneMarkedAndAsked() {
        CancelOrderActivity a = (CancelOrderActivity) open(CancelOrderActivity.class, "id", "8002");
        row(a.recycleViewsTkyy, 0).performClick();
        // the first way is marked as the page opens; tapping it keeps it
        row(a.recycleViewsTkfs, 0).performClick();
        Screens.settle(100);
        // Tapping the first way, which is marked already, must keep it marked (isError true) and
        // leave the second unmarked; the stored rebacktype then matches it.
        assertTrue(a.refundTypeAdapter.getData().get(0).isError());
        assertFalse(a.refundTypeAdapter.getData().get(1).isError());
        a.tvTjsq.performClick();
        Screens.settle(800);
        JsonObject reback = backend.store.find("stay", "service_orders", "id", "8002").getAsJsonObject("reback");
        assertEquals("reback_original_way", reback.get("rebacktype").getAsString());
    }

    /**
     * A CommentView that keeps only the last form passed to showComment and the last text passed
     * to showMessage; all other callbacks do nothing.
     */
    static class Messages implements CommentView {
        String message;
        UserCommentorderBean form;

        public void showLoading() { }
        public void hideLoading() { }
        public void showComment(UserCommentorderBean b) { form = b; }
        public void showError(BaseResultObserver.ErrorType errorType) { }
        public void showUpload(UpLoadBean upLoadBean) { }
        public void showMessage(String m) { message = m; }
    }

    @Test
    public void aFinishedOrderIsReviewedOnceForItsTechnician() {
        Messages view = new Messages();
        CommentPresenter comments = new CommentPresenter(view, BaseApplication.getInstance().getAppComponent().getRetrofit().create(ApiService.class));
        // before is the index the first review this test adds will take.
        int before = backend.store.list("stay", "service_comments").size();
        // the review page loads a service order's form as OrderPingJiaActivity does (type "service")
        comments.loadOrderComment("8003");
        Screens.settle(600);
        assertNotNull(view.form);
        comments.submitCommentFull("8002", "", "Good", "5", "", "", "");
        Screens.settle(600);
        // not finished yet
        assertNull(view.message);

        comments.submitCommentFull("8003", "", "Good", "5", "", "", "");
        Screens.settle(600);
        assertEquals("reviewed", view.message);
        JsonObject review = backend.store.list("stay", "service_comments").get(before).getAsJsonObject();
        // The stored review carries worker_uid 601 for order 8003.
        assertEquals("601", review.get("worker_uid").getAsString());

        // Reset so that a null after the next submit can only mean that submit produced no
        // message.
        view.message = null;
        comments.submitCommentFull("8003", "", "Again", "4", "", "", "");
        Screens.settle(600);
        assertNull(view.message);
        // Two submits for 8003 leave exactly one added review.
        assertEquals(before + 1, backend.store.list("stay", "service_comments").size());
    }
}
