/*
 * A bottom-sheet fragment that lets the user pick a reason for reporting a video and sends that
 * reason to the server. newInstance stores the video id in the arguments. onViewCreated reads the
 * id back, then initView builds an empty reason list, wires the clicks and calls loadReportList,
 * which fills the list from the server. Picking a reason posts it together with the video id and
 * closes the sheet without waiting for the reply. The reply's msg is later shown as a toast.
 */
package app.video.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.utils.TextUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brirorex.baselib.bean.ReportInformationBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import comment.callback.DismissListener;
import app.util.JsonResult;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RequestParams;
import shortvideo.adapter.ReportReasonAdapter;
import common.gson.GsonHolder;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportDialog extends BottomSheetDialogFragment {
    public ImageView              closeView;
    public ReportReasonAdapter    adapter;
    public DismissListener        dismissListener;
    /**
     * Read from the arguments in onViewCreated. It stays null when the arguments lack "VideoId",
     * and is then put into the report request as null.
     */
    public String                 videoId;

    /**
     * The "VideoId" key must match the key read in onViewCreated, or videoId stays null.
     */
    public static ReportDialog newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("VideoId", id);
        ReportDialog fragment = new ReportDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run after the layout is inflated. The adapter starts with an empty list, so the sheet
     * shows no reasons until the response to loadReportList arrives.
     */
    public final void initView(View view) {
        closeView = view.findViewById(R.id.img_gb);
        RecyclerView recyclerView = view.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ReportReasonAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // Only child clicks on R.id.relati_jb act. The position indexes whatever list
        // loadReportList last set on the adapter.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view1, position) -> {
            if (view1.getId() == R.id.relati_jb) {
                String reportReason = adapter.getData().get(position);
                // The request is fired before the sheet is dismissed. Its callback only shows a
                // toast, so it does not need this fragment's views after dismissal.
                submitReport(reportReason);
                // When a dialog exists, the dismiss listener installed in onActivityCreated
                // already reports the dismissal. This guard keeps onDismiss from being called
                // twice.
                if (dismissListener != null && getDialog() == null) {
                    dismissListener.onDismiss();
                }
                // The state-loss variant lets the sheet close even after the host has saved its
                // instance state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        closeView.setOnClickListener(v -> {
            if (dismissListener != null && getDialog() == null) {
                dismissListener.onDismiss();
            }
            dismissAllowingStateLoss();
        });
        loadReportList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is null when the fragment is not shown as a dialog. In that case there is no
        // sheet container to restyle and no dialog dismiss event to hook.
        if (getDialog() == null) {
            return;
        }
        // design_bottom_sheet is the Material sheet's container. Clearing its background lets the
        // layout's own background show through.
        FrameLayout bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(R.color.transparent);
        }

        // Covers dismissals such as a swipe-down or an outside tap. It notifies the listener, then
        // also removes the fragment.
        getDialog().setOnDismissListener(dialog -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.stvideo_popwindow_jb, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            videoId = bundle.getString("VideoId");
        }
        initView(view);
    }

    /**
     * 提交举报内容
     *
     * @param reason 举报原因
     */
    public final void submitReport(String reason) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", videoId);
        params.put("content", reason);
        // onError is empty, so a failed request shows no toast and leaves no trace.
        EasyHttp.post("appnew.php?c=shortvideo&act=user_subreport")
                .params(params).execute(new SimpleCallBack<String>() {
          @Override
          public void onError(ApiException e) {
          }

          @Override
          public void onSuccess(String responseJsonStr) {
            JSONObject rootJsonObj = null;
            try {
              rootJsonObj = new JSONObject(responseJsonStr);
            } catch (JSONException e) {
              e.printStackTrace();
            }

            // A toast appears only when the body parses as JSON and has a "msg" key. Otherwise
            // nothing is shown.
            if(rootJsonObj != null && rootJsonObj.has("msg")){
                try {
                    ToastUtils2.show(rootJsonObj.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
          }
        });
    }

    /**
     * 加载举报原因
     */
    public final void loadReportList() {
        // Prefers the stored "cadcode". If "cadcode" is empty, "adcode" is used instead, e.g.
        // cadcode "" and adcode "X" gives "X".
        String adcode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        // When both stored values are empty, the request is sent with adcode "0".
        if (TextUtils.isEmpty(adcode)) {
            adcode = "0";
        }
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("adcode", adcode);
        EasyHttp.post("appnew.php?c=shortvideo&act=user_reportlist")
                .params(params).execute(new SimpleCallBack<String>() {
          @Override
          public void onError(ApiException e) {
          }

          @Override
          public void onSuccess(String jsonResponseStr) {
            if (EmptyUtils.isEmpty2(jsonResponseStr)) return;
            // When JsonResult.checkResponse returns true, handling stops before the body is
            // parsed.
            if (JsonResult.checkResponse(jsonResponseStr, true)) return;
            ReportInformationBean bean = GsonHolder.getGson().fromJson(jsonResponseStr, ReportInformationBean.class);
            // The list is used only when the bean parsed, is not flagged as an error and carries
            // code 200.
            if (EmptyUtils.isEmpty2(bean) || bean.isError() || bean.getCode() != 200) return;

            List<String> dataList = bean.getMsg().getDatalist();
            // An empty or missing list returns early, so the adapter keeps its current data.
            if (EmptyUtils.isEmpty2(dataList)) return;
            adapter.setNewData(dataList);
          }
        });
    }

    /**
     * Must be set before the sheet is dismissed, or the dismissal is not reported.
     */
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
