/*
 * Hosts TUIConversationFragment in the empty_view container and passes it isShowBack=true as an
 * argument. onCreate first injects, then sets the layout, then runs init. The layout has to exist
 * before init, because the transaction places the fragment in a container from that layout. The
 * onNewIntent and onResume overrides only log before calling super.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseApplication;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuiconversation.dagger.DaggerTuiConversationComponent;
import com.tencent.qcloud.tuikit.tuiconversation.util.TUIConversationLog;

@Route(path = "/tuiconversation/ui/page/TUIConversationActivity")
public class TUIConversationActivity extends BaseLightActivity {

    public static final String TAG = TUIConversationActivity.class.getSimpleName();
    public TUIConversationFragment mTUIConversationFragment;

    private void init() {
        mTUIConversationFragment = new TUIConversationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowBack",true);
        mTUIConversationFragment.setArguments(bundle);
        // replace swaps out any fragment already in the container. commitAllowingStateLoss lets
        // the commit go through even after state has been saved, with the risk that this
        // transaction is not restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, mTUIConversationFragment).
                commitAllowingStateLoss();
    }

    /**
     * 注入依赖
     */
    private void setupFragmentComponent() {
        // Same injection as OtherNewsActivity. build throws if BaseApplication supplies no app
        // component.
        DaggerTuiConversationComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注入
        setupFragmentComponent();
        setContentView(R.layout.tuiconversation_activity);
        init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        TUIConversationLog.i(TAG, "onNewIntent");
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        TUIConversationLog.i(TAG, "onResume");
        super.onResume();
    }
}
