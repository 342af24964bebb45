package app.mine;

import app.base2.LoadingView;

/**
 * View of the account screens (MineActivity, MineFragment).
 */
public interface MineView extends LoadingView {
}
