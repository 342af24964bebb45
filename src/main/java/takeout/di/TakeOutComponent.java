/*
 * Lists the screens the take-out dependency graph can fill in; DaggerTakeOutComponent implements
 * it. Each inject overload takes one activity or fragment and sets its presenter and loading
 * dialog. Callers must pass the concrete screen type, since the overload is picked at compile
 * time.
 */
package takeout.di;

import com.brirorex.takeout.activity.main.TakeOutMainActivity;
import com.brirorex.takeout.activity.shop.TShopDetailActivity;
import com.brirorex.takeout.activity.shop.fragment.CommentFragment;
import com.brirorex.takeout.activity.shop.fragment.FirstFragment;
import com.brirorex.takeout.activity.sureorder.TakeOutSureOrderActivity;
import com.brirorex.takeout.activity.takeoutdet.TakeOutDetailsActivity;
import com.brirorex.takeout.order.detail.GoogleODetailActivity;
import com.brirorex.takeout.order.detail.OrderDetailActivity;
import com.brirorex.takeout.refund.RefundActivity;
import com.brirorex.takeout.refund.RefundType.RefundTypeActivity;
import com.brirorex.takeout.refund.ReturnMethod.RefundMethodActivity;
import com.brirorex.takeout.refund.detail.RefundDetailActivity;

public interface TakeOutComponent {
    void inject(TakeOutMainActivity activity);

    void inject(TakeOutDetailsActivity activity);

    void inject(TShopDetailActivity activity);

    /**
     * Fragments are injected through the same interface as activities; the implementation decides
     * which presenter each one gets.
     */
    void inject(CommentFragment fragment);

    void inject(FirstFragment fragment);

    void inject(TakeOutSureOrderActivity activity);

    void inject(OrderDetailActivity activity);

    void inject(RefundActivity activity);

    void inject(RefundDetailActivity activity);

    void inject(RefundTypeActivity activity);

    void inject(RefundMethodActivity activity);

    void inject(GoogleODetailActivity activity);
}
