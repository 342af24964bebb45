package app.mine;

import com.brirorex.common.bean.UserindexBean;

import app.base2.LoadingView;

/**
 * View of the account screens (MineActivity, MineFragment).
 */
public interface MineView extends LoadingView {

    /**
     * The signed-in user's account page: name, balances, order counts, badges.
     */
    void showUserIndex(UserindexBean bean);

    /**
     * The account page came back without data.
     */
    void showEmptyView();

    /**
     * The account page request has ended, with or without data.
     */
    void hideLoading12();
}
