/*
 * Marks the rule screen's view and adds nothing to LoadingView.
 */
package viprule;

import app.base2.LoadingView;

public interface VipRuleView extends LoadingView {
}
