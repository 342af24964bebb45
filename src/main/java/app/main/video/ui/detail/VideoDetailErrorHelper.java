package app.main.video.ui.detail;

import androidx.fragment.app.Fragment;

import app.event.EmptyBean;
import app.toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

/**
 * What a video page does when its video can't be shown: it says why, tells the lists to refresh
 * (EmptyBean) and closes.
 */
public final class VideoDetailErrorHelper {

    public static void handleError(Fragment fragment, String msg) {
        ToastUtils2.show(msg);
        EventBus.getDefault().post(new EmptyBean());
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
