/*
 * Declares the member-injection entry points for the home-service screens. Each method takes an
 * activity or fragment that already exists, and in HomeServiceComponentImpl it receives a
 * presenter and a fresh LoadingDialog. The methods return nothing, so their only effect is the
 * fields they set on the argument.
 */
package homeservice.di;

import com.brirorex.homeservice.backrepair.BackRepairActivity;
import com.brirorex.homeservice.cancelorder.CancelOrderActivity;
import com.brirorex.homeservice.choosetechnician.ChooseTechnicianActivity;
import com.brirorex.homeservice.classification.ClassificationFragment;
import com.brirorex.homeservice.main.HomeServiceMainActivity;
import com.brirorex.homeservice.order.ServiceOrderDetailActivity;
import com.brirorex.homeservice.qualification.QualificationActivity;
import com.brirorex.homeservice.remarks.RemarksActivity;
import com.brirorex.homeservice.repairdetail.RepairDetailActivity;
import com.brirorex.homeservice.repairlist.RepairListActivity;
import com.brirorex.homeservice.servicedetail.ServiceDetailActivity;
import com.brirorex.homeservice.shophome.ShopDetailActivity;
import com.brirorex.homeservice.shophome.fragment.CommentFragment;
import com.brirorex.homeservice.shophome.fragment.ShopHomeFragment;
import com.brirorex.homeservice.shopinsearch.SearchInShopActivity;
import com.brirorex.homeservice.sureorder.HomeSureOrderActivity;
import com.brirorex.homeservice.technicianlist.TechnicianListActivity;
import com.brirorex.homeservice.technicianlist.TechnicianListFragment;
import com.brirorex.homeservice.technicianpage.TechnicianActivity;
import com.brirorex.homeservice.workerphoto.WorkerPhotosActivity;

/**
 * Implemented by HomeServiceComponentImpl and obtained through its Builder; the interface holds no
 * state of its own.
 */
public interface HomeServiceComponent {

    void injectShopDetailActivity(ShopDetailActivity shopDetailActivity);

    /**
     * The comment fragment and the shop-home fragment both end up with a HomeServicePresenter, but
     * each injection builds its own instance.
     */
    void injectCommentFragment(CommentFragment fragment);

    void injectShopHomeFragment(ShopHomeFragment shopHomeFragment);

    void injectServiceDetailActivity(ServiceDetailActivity serviceDetailActivity);

    void injectHomeSureOrderActivity(HomeSureOrderActivity homeSureOrderActivity);

    /**
     * Remarks receives the app.upload UploadPresenter, while back repair receives a different
     * class with the same simple name from comment.upload.
     */
    void injectRemarksActivity(RemarksActivity remarksActivity);

    void injectServiceOrderDetailActivity(ServiceOrderDetailActivity serviceOrderDetailActivity);

    void injectCancelOrderActivity(CancelOrderActivity cancelOrderActivity);

    void injectHomeServiceMainActivity(HomeServiceMainActivity homeServiceMainActivity);

    void injectRepairDetailActivity(RepairDetailActivity repairDetailActivity);

    void injectSearchInShopActivity(SearchInShopActivity searchInShopActivity);

    void injectClassificationFragment(ClassificationFragment classificationFragment);

    /**
     * The technician list activity and the technician list fragment receive the same presenter
     * type, so changing that presenter's contract affects both screens.
     */
    void injectTechnicianListActivity(TechnicianListActivity technicianListActivity);

    void injectTechnicianActivity(TechnicianActivity technicianActivity);


    void injectRepairListActivity(RepairListActivity repairListActivity);

    void injectBackRepairActivity(BackRepairActivity backRepairActivity);

    /**
     * Qualification and worker photos take two different QualificationPresenter classes from
     * different packages, despite the shared simple name.
     */
    void injectQualificationActivity(QualificationActivity activity);

    void injectWorkerPhotosActivity(WorkerPhotosActivity activity);

    void injectChooseTechnicianActivity(ChooseTechnicianActivity chooseTechnicianActivity);

    void injectTechnicianListFragment(TechnicianListFragment technicianListFragment);
}
