package app.settlement;

import app.base2.LoadingView;

import app.merchant.data.BonusRecordResponse;

/**
 * View of the pending-settlement list.
 */
public interface SettlementView extends LoadingView {

    void showData(BonusRecordResponse response);

    /**
     * A load finished, with or without data.
     */
    void onLoadComplete();
}
