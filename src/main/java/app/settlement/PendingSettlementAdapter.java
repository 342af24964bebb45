/*
 * Binds each commission record to one item_pending_settlement row. It writes the record's status
 * text alongside the other fields, each taken ready-formatted from the record, so the adapter does
 * no formatting itself.
 */
package app.settlement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.merchant.data.BonusRecordResponse;

import java.util.List;

/**
 * Rows of the commission records: the record's reward type, its time and its signed amount.
 */
public class PendingSettlementAdapter extends BaseQuickAdapter<BonusRecordResponse.BonusRecord, BaseViewHolder> {

    public PendingSettlementAdapter(@Nullable List<BonusRecordResponse.BonusRecord> data) {
        super(R.layout.item_pending_settlement, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BonusRecordResponse.BonusRecord item) {
        // Every bind overwrites all four texts, so a recycled row keeps nothing from the record it
        // showed before.
        helper.setText(R.id.tv_title, item.getType_name())
                .setText(R.id.tv_status, item.getStatusText())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_money, item.getMoneyText());
    }
}
