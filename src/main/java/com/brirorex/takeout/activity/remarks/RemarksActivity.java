/*
 * Lets the user edit an order remark of at most 50 characters and pick from earlier remarks, which
 * load from the login preferences under "uidremarks". The right toolbar button returns the text as
 * the "remarks" extra with RESULT_OK and appends non-empty text to the history. Tapping a history
 * tag copies it into the field, and the delete control empties the history. onDestroy writes the
 * list back as a set, so duplicates collapse and the order is not kept.
 */
package com.brirorex.takeout.activity.remarks;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.takeout.activity.sureorder.TakeOutSureOrderActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class RemarksActivity extends BaseActivity {
    @BindView(R2.id.et_remarks)
    public EditText et_remarks;
    @BindView(R2.id.tv_del)
    public TextView tv_del;
    @BindView(R2.id.flowLayout)
    public TagFlowLayout flowLayout;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tv_title_right)
    public TextView tvRight;
    @BindView(R2.id.ll_history)
    public LinearLayout ll_history;
    /**
     * Shared by the tag adapter, both click handlers and onDestroy, which persists it.
     */
    public List<String> historyList;
    /**
     * Cursor range recorded on each edit and used to trim input that goes over the limit.
     */
    public int selectionStart;
    public int selectionEnd;
    @Override
    public int getLayoutId() {
        return R.layout.takeout_activity_remarks;
    }

    @Override
    public void initView2() { }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        initToolbar(toolbar, getResources().getString(R.string.takeout_s37));
        // Prefills the field with the remark passed in by the caller, if there is one.
        String remarks = getIntent().getStringExtra("remarks");
        if (EmptyUtils.isNotEmpty(remarks)) {
            et_remarks.setText(remarks);
        }
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getResources().getString(R.string.s281));
        tvRight.setTextColor(ContextCompat.getColor(RemarksActivity.this,R.color.color_333333));
        tvRight.setTextSize(15f);
        // Copies the stored set into a mutable list. The history block stays visible only when the
        // list has at least one entry.
        historyList = new ArrayList<>(PrefsStore.getLoginStore().getStringSetOrEmpty("uidremarks"));
        if (historyList.size()>0){
            ll_history.setVisibility(View.VISIBLE);
        }else {
            ll_history.setVisibility(View.GONE);
        }
        // The Intent only carries the result data. Its component class plays no part in setResult.
        // The new history entry lives in memory until onDestroy saves it.
        tvRight.setOnClickListener(v -> {
            Intent intent = new Intent(RemarksActivity.this, TakeOutSureOrderActivity.class);
            intent.putExtra("remarks", et_remarks.getText().toString());
            setResult(RESULT_OK, intent);
            if(EmptyUtils.isNotEmpty(et_remarks.getText().toString())){
                historyList.add(et_remarks.getText().toString());
            }
            finish();
        });

        et_remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = et_remarks.getSelectionStart();
                selectionEnd = et_remarks.getSelectionEnd();
                // On input past 50 characters, the text from one before the selection start up to
                // the selection end is removed. For example, typing a 51st character at the end
                // gives start and end of 51, so range 50 to 51 is deleted, which is that
                // character. The setText call triggers this watcher again, but by then the length
                // is back to 50.
                if (s.toString().length() > 50) {
                    showToast2(AppUtil.getString2(RemarksActivity.this, R.string.takeout_s87));
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    et_remarks.setText(s);
                    et_remarks.setSelection(tempSelection);
                }
            }
        });

        TagAdapter<String> tagAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(RemarksActivity.this).inflate(R.layout.takeout_item_tag_remaks, flowLayout, false);
                tv.setText(historyList.get(position));
                return tv;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Replaces the field's whole text with the tapped entry.
                et_remarks.setText(historyList.get(position));
                return false;
            }
        });
        tv_del.setOnClickListener(v -> {
            // Clears the list in memory only. The empty list replaces the stored set when
            // onDestroy runs.
            historyList.clear();
            tagAdapter.notifyDataChanged();
            ll_history.setVisibility(View.GONE);
        });
    }

    @Override
    public void onRetry() { }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saved after super.onDestroy. Converting to a HashSet drops repeated remarks.
        HashSet<String> hashSet = new HashSet<>(historyList);
        PrefsStore.getLoginStore().putStringSet2("uidremarks", hashSet);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }



}
