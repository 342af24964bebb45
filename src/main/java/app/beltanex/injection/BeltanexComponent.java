/*
 * Each screen's presenter type is fixed by DaggerBeltanexComponent. Several screens share one
 * type, and AddressPresenter and OrderDetailPresenter each exist in two packages, so the pairings
 * noted below matter when a screen is changed.
 */
package app.beltanex.injection;

import com.brirorex.beltanex.applyback.ApplyBackActivity;
import com.brirorex.beltanex.backdetail.RebackDetailActivity;
import com.brirorex.beltanex.commonaddress.CommonAddressActivity;
import com.brirorex.beltanex.editaddress.EditAddressActivity;
import com.brirorex.beltanex.main.BeltanexMainActivity;
import com.brirorex.beltanex.main.fragment.GoogleCitySendFragment;
import com.brirorex.beltanex.main.fragment.SameCityBuyFragment;
import com.brirorex.beltanex.main.fragment.SameCitySendFragment;
import com.brirorex.beltanex.orderdetail.GoogleOrderDetailActivity;
import com.brirorex.beltanex.orderdetail.BeltaNexOrderDetailActivity;
import com.brirorex.beltanex.orderdetailsort.GoogleSortDetailActivity;
import com.brirorex.beltanex.orderdetailsort.SortOrderDetailActivity;
import com.brirorex.beltanex.sortanddo.SortAndDoActivity;
import com.brirorex.beltanex.sortsureorder.SortSureOrderActivity;
import com.brirorex.beltanex.sureorder.SureOrderActivity;
import com.brirorex.beltanex.sureordersend.SendOrderGoogelActivity;
import com.brirorex.beltanex.sureordersend.SendSureOrderActivity;

/**
 * Injection entry points for the errand screens; each method sets the screen's presenter and a new
 * loading dialog. Screens injected by the same component share one LoadingView and one BeltaNexApi.
 */
public interface BeltanexComponent {

    /**
     * Gets the app.address.presenter2 AddressPresenter, whose constructor requires the shared
     * LoadingView to implement AddresslistView.
     */
    void injectCommonAddress(CommonAddressActivity addressActivity);

    /**
     * Gets the app.address.presenter3 AddressPresenter, which is a different class from the one
     * CommonAddress gets.
     */
    void injectEditAddress(EditAddressActivity addressActivity);

    /**
     * Gets ApplyBackPresenter.
     */
    void injectApplyBack(ApplyBackActivity rebackApplyBack);

    /**
     * Gets RefundProgressPresenter.
     */
    void injectRebackDetail(RebackDetailActivity orderDetailActivity);

    /**
     * SameCitySend, SameCityBuy and GoogleCitySend all receive a new BeltaNexHomePresenter each.
     */
    void injectSameCitySend(SameCitySendFragment sameCityFragment);

    void injectSameCityBuy(SameCityBuyFragment sameCityFragment);

    void injectGoogleCitySend(GoogleCitySendFragment googleCitySendFragment);

    /**
     * GoogleSortDetail and SortOrderDetail both get app.beltanex.orderdetail.OrderDetailPresenter,
     * not the beltanex.order one used by BeltaNexOrderDetail and GoogleOrderDetail.
     */
    void injectGoogleSortDetail(GoogleSortDetailActivity googleSortDetailActivity);

    /**
     * Although it is an activity, it gets BeltaNexHomePresenter, the same type as the three home
     * fragments.
     */
    void injectSortAndDo(SortAndDoActivity orderConfirmationActivity);

    void injectSortOrderDetail(SortOrderDetailActivity sortOrderDetailActivity);

    void injectBeltaNexOrderDetail(BeltaNexOrderDetailActivity googleOrderDetailActivity);

    /**
     * SendOrderGoogel, SureOrder and SendSureOrder all get BeltaNexOrderPresenter.
     */
    void injectSendOrderGoogel(SendOrderGoogelActivity orderConfirmationActivity);

    /**
     * Gets OrderSubmitPresenter, unlike SendOrderGoogel, SureOrder and SendSureOrder.
     */
    void injectSortSureOrder(SortSureOrderActivity googleOrderDetailActivity);

    void injectSureOrder(SureOrderActivity sendOrderActivity);

    void injectSendSureOrder(SendSureOrderActivity googleOrderDetailActivity);

    void injectGoogleOrderDetail(GoogleOrderDetailActivity googleOrderDetailActivity);

    /**
     * Gets BeltanexMainPresenter.
     */
    void injectBeltanexMain(BeltanexMainActivity beltanexMainFragment);
}
