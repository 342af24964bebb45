package news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.icity.activity.infostartcreat.InfostartcreatActivity;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsStore;
import cn.ralnoRex.MyApplication;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/**
 * The part's screens driven as a user does: opened the way the app reaches them, tapped, and
 * checked on screen or in the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

    Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        backend.reset();
        PrefsStore.getLoginStore().putInt2("AGREE", 1);
        MyApplication.getInstance().initSdk();
        Session.login();
        PrefsStore.getLoginStore().putString2("adcode", "100000");
    }

    /** The next screen the app started (other intents, such as permission requests, skipped). */
    static Intent nextScreen() {
        Intent i;
        while ((i = Screens.nextStarted()) != null) {
            if (i.getComponent() != null && !i.getComponent().getPackageName().startsWith("org.robolectric")) {
                return i;
            }
        }
        return null;
    }

    /** Taps a view of a list row as a user does: the row made and bound by the list's adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void tapRow(RecyclerView list, int position, int viewId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.findViewById(viewId).performClick();
        Screens.settle(300);
    }

    static Activity open(String path) {
        ARouter.getInstance().build(path).navigation();
        Screens.settle(300);
        Activity a = Screens.start(nextScreen());
        Screens.settle(1200);
        return a;
    }

    @Test
    public void aCityPostOpensFromTheCityPage() {
        Activity city = open("/icity/activity/main");
        RecyclerView list = city.findViewById(R.id.recyclerView);
        // the first recommended category (Jobs): its two published posts, the pinned one first
        assertEquals(2, list.getAdapter().getItemCount());
        tapRow(list, 0, R.id.ll_item);

        Intent detail = nextScreen();
        assertEquals("501", detail.getStringExtra("infoid"));
        Activity shown = Screens.start(detail);
        Screens.settle(1200);
        assertEquals("Cook wanted", ((TextView) shown.findViewById(R.id.tv_xxtitle)).getText().toString());
    }

    @Test
    public void theFormPublishesAPostButNotWithoutAPhone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfostartcreatActivity.class);
        intent.putExtra("categoryid", "12");
        Activity form = Screens.start(intent);
        Screens.settle(1200);
        int before = backend.store.list("news", "city_infos").size();
        ((EditText) form.findViewById(R.id.edit_xxbt)).setText("Dog walker");
        ((EditText) form.findViewById(R.id.edit_msnr)).setText("Mornings only");
        ((EditText) form.findViewById(R.id.edit_sjh)).setText(" ");

        form.findViewById(R.id.bt_save).performClick();
        Screens.settle(800);
        assertEquals(before, backend.store.list("news", "city_infos").size());
        assertNull(nextScreen());

        ((EditText) form.findViewById(R.id.edit_sjh)).setText("13800000001");
        form.findViewById(R.id.bt_save).performClick();
        Screens.settle(800);
        assertEquals(before + 1, backend.store.list("news", "city_infos").size());
        JsonElement post = backend.store.list("news", "city_infos").get(before);
        assertEquals("Dog walker", post.getAsJsonObject().get("title").getAsString());
    }
}
