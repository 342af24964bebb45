/*
 * Builds a SuperPlayerModel from a video detail bean. The first image entry's URL becomes the play
 * URL, and the cover image becomes both the placeholder and the cover.
 */
package app.video.convert;

import android.text.TextUtils;

import com.brirorex.baselib.bean.UserVideodetalBean;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

import app.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoModelConverter {

    public static SuperPlayerModel toPlayerModel(UserVideodetalBean videoSource) {
        SuperPlayerModel model = new SuperPlayerModel();
        UserVideodetalBean.DetailBean detailBean = videoSource.getDetail();
        // When EmptyUtils reports the detail as empty, the model is returned with its default
        // fields. videoSource itself is dereferenced, so it cannot be null.
        if (!EmptyUtils.isNotEmpty(detailBean)) {
            return model;
        }

        List<UserVideodetalBean.DetailBean.ImgBean> imgBeansList = detailBean.getImg();
        if (EmptyUtils.isNotEmpty(imgBeansList)) {

            String videoUrl = imgBeansList.get(0).getImg();
            // Title and multiURLs are set only when a non-empty URL exists. Otherwise only the
            // cover fields below are filled.
            if (!TextUtils.isEmpty(videoUrl)) {
                model.title = "title";
                model.url = videoUrl;
                model.multiURLs = new ArrayList<>();
            }
        }

        model.placeholderImage = detailBean.getCoverimg();
        model.coverPictureUrl = detailBean.getCoverimg();
        return model;
    }

}
