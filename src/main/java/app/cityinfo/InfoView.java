/*
 * Contract a screen implements to receive the pre-creation info a presenter loads.
 */
package app.cityinfo;

import com.brirorex.icity.bean.InfoBeforecreatBean;

import app.base2.LoadingView;

public interface  InfoView extends LoadingView {

    void  showInfo(InfoBeforecreatBean bean);


}
