/*
 * Declares the injection overloads that DaggerShopComponent implements. Each overload gives its
 * activity a presenter and a loading dialog.
 */
package app.soldalin.di;

import com.brirorex.soldalin.activity.main.SoldaLinMainActivity;
import com.brirorex.soldalin.activity.merchan.MerchantListActivity;
import com.brirorex.soldalin.activity.merchandetails.MerChanDetailsActivity;

/**
 * Injection entry points for the three soldalin activities.
 */
public interface ShopComponent {

    void inject(SoldaLinMainActivity activity);

    void inject(MerchantListActivity activity);

    void inject(MerChanDetailsActivity activity);
}
