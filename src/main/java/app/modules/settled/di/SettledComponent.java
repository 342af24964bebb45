/*
 * Lists the five activities of the shop-application flow that receive a presenter and a loading
 * dialog. DaggerSettledComponent implements each method by injecting the matching presenter type.
 */
package app.modules.settled.di;

import com.brirorex.settled.category.ShopCategoryActivity;
import com.brirorex.settled.main.ShopTypeActivity;
import com.brirorex.settled.shopaddress.GoogleXZActivity;
import com.brirorex.settled.shopaddress.ShopXzAddressActivity;
import com.brirorex.settled.storeapplication.StoreApplicationActivity;

public interface SettledComponent {
  void injectShopCategory(ShopCategoryActivity activity);

  void injectShopType(ShopTypeActivity activity);

  void injectGoogleXZ(GoogleXZActivity activity);

  void injectShopXzAddress(ShopXzAddressActivity activity);

  void injectStoreApplication(StoreApplicationActivity activity);
}
