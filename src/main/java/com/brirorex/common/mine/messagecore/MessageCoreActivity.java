package com.brirorex.common.mine.messagecore;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.MyRefreshFooter;
import com.brirorex.common.bean.Com_UserMsglistBean;
import com.brirorex.common.mine.messagecoredet.MessageDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.di2.ServiceModule;
import app.util.LoginGuard;
import app.component.AppComponent;
import app.messages.MessagesPresenter;
import app.messages.MessagesView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/messagecore", extras = 10000)
public class MessageCoreActivity extends BaseActivity<MessagesPresenter> implements MessagesView {

    public SystemMessageListAdapter adapter;
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.stl_tablayout)
    public SlidingTabLayout stlTablayout;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.empty_image)
    public ImageView emptyImage;
    @BindView(R2.id.empty_text)
    public TextView emptyText;
    @BindView(R2.id.refresh_footer)
    public MyRefreshFooter refreshFooter;
    @BindView(R2.id.normal_view)
    public SmartRefreshLayout normalView;
    @BindView(R2.id.empty)
    public View mEmptyLayout;


    /**
     * The adapter holds this same list. showMessages must clear and refill it in place, because
     * assigning a new list would leave the adapter showing the old one.
     */
    public List<Com_UserMsglistBean.DatalistBean> messages = new ArrayList<>();


    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void initView2() {
        AppComponent.Builder builder = AppComponent.builder();
        builder.networkModule(getAppComponent());
        builder.appModule(new ServiceModule(this));
        builder.build().openMessageCore(this);
    }

    public final void setupList() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SystemMessageListAdapter(this, messages);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SystemMessageListAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String id) {
                // The detail screen receives only the message id, under the extra key "id".
                Intent intent = new Intent(MessageCoreActivity.this, MessageDetailsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }


        });
        // Refresh and load-more only close their indicators after a delay; no data is fetched here.
        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
            }
        });

    }

    @Override
    public void showMessages(Com_UserMsglistBean bean) {
        // getDatalist() must not return null, since ArrayList.addAll throws NullPointerException
        // on a null collection.
        messages.clear();
        messages.addAll(bean.getDatalist());
        if (messages.size() > 0) {
            mEmptyLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            // With no messages the empty layout is shown and the adapter is notified of the cleared list.
            adapter.notifyDataSetChanged();
            emptyImage.setImageResource(R.mipmap.iv_empty_xx);
            emptyText.setText(getResources().getString(R.string.s298));
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void init() {
        initToolbar(toolbar, getResources().getString(R.string.s296));
        setStateBarWhite(toolbar);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getResources().getString(R.string.s297));
        tvTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTitleRight.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        // This creates the adapter that showMessages notifies, so it must run before the first
        // result is delivered.
        setupList();
    }

    @Override
    public void showUnread(String unread) {
        // The unread value is not used. Its arrival only triggers a fresh message load.
        presenter.loadMessages();
    }

    @OnClick({R2.id.toolbar_back, R2.id.tv_title_right})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        } else if (view.getId() == R.id.tv_title_right) {
            // Without a login the action stops here and nothing is requested.
            if (!LoginGuard.getInstance().checkLogin(MessageCoreActivity.this)) {
                return;
            }
            presenter.loadUnread();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means that returning from the detail screen shows the current list.
        presenter.loadMessages();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_act_message_core;
    }

    @Override
    public void onRetry() {

    }
}
