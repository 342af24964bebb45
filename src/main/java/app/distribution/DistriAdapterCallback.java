/*
 * Implements the adapter's OnItemClickListener2 and keeps a MydistrXJActivity reference, but
 * declares no methods of its own.
 */
package app.distribution;

import com.brirorex.common.mine.mydistrxj.MyDistriListAdapter;
import com.brirorex.common.mine.mydistrxj.MydistrXJActivity;

public final class DistriAdapterCallback implements MyDistriListAdapter.OnItemClickListener2 {
    private final MydistrXJActivity activity;
    public DistriAdapterCallback(MydistrXJActivity activity) {
        this.activity=activity;
    }
}
