/*
 * Declares the injection targets of the icity component: each overload takes one screen and fills
 * in its presenter and loading dialog. The overload is chosen at compile time from the argument's
 * static type, so a screen must be passed as its own class to reach the matching presenter.
 * DaggerIcityComponent implements every overload.
 */
package icity.di;

import com.brirorex.icity.activity.agreement.AgreementActivity;
import com.brirorex.icity.activity.classifyhome.ClassifyHomeActivity;
import com.brirorex.icity.activity.classifytwohome.ClassifyTwoHomeActivity;
import com.brirorex.icity.activity.infodetail.InfodetailActivity;
import com.brirorex.icity.activity.infodetail.usercommentdetail.CommentDetActivity;
import com.brirorex.icity.activity.infodetail.yberror.YberrorActivity;
import com.brirorex.icity.activity.infolist.InfolistActivity;
import com.brirorex.icity.activity.infostartcreat.InfostartcreatActivity;
import com.brirorex.icity.activity.infostartcreat.shoplist.ShoplistActivity;
import com.brirorex.icity.activity.main.IcityMainActivity;
import com.brirorex.icity.activity.main.icityfra.IcityActivity;
import com.brirorex.icity.activity.main.icityfra.IcityFragment;
import com.brirorex.icity.activity.main.icityfra.MessageActivity;
import com.brirorex.icity.activity.main.icityfra.MessageFragment;
import com.brirorex.icity.activity.reclassify.ReclassifyActivity;
import com.brirorex.icity.activity.success.SuccessActivity;

public interface IcityInjector {
    void inject(IcityMainActivity fragment);
    /**
     * IcityActivity and IcityFragment both end up with a CityIndexPresenter in the implementation.
     */
    void inject(IcityActivity fragment);
    void inject(IcityFragment fragment);
    void inject(ClassifyHomeActivity fragment);
    void inject(InfodetailActivity fragment);
    void inject(CommentDetActivity fragment);
    void inject(YberrorActivity fragment);
    void inject(InfostartcreatActivity fragment);
    /**
     * SuccessActivity is paired with TopSetPresenter in the implementation.
     */
    void inject(SuccessActivity fragment);
    void inject(InfolistActivity fragment);
    void inject(ShoplistActivity fragment);
    void inject(AgreementActivity fragment);
    void inject(ReclassifyActivity fragment);
    void inject(ClassifyTwoHomeActivity fragment);
    /**
     * MessageFragment and MessageActivity both receive a MessagePresenter.
     */
    void inject(MessageFragment fragment);
    void inject(MessageActivity fragment);
}
