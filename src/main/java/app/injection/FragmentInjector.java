/*
 * Injection entry point with the single inject method that FragmentComponent implements.
 */
package app.injection;

import cn.ralnoRex.mine.mycommission.pendingsettlement.PendingSettlementFragment;

public interface FragmentInjector {
    void inject(PendingSettlementFragment fragment);
}
