/*
 * Marker view interface that adds nothing to LoadingView.
 */
package app.agent.contract;

import app.base2.LoadingView;

public interface AgentViewContract extends LoadingView {
}
