package com.jalmetec.mycommunity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetec.mycommunity.common.MyApp;
import com.jalmetec.mycommunity.utils.SharePreferenceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;

import workorder.WorkOrderServer;

/**
 * What the screen tests and the app's start share: the work-order stand-in of stubs/, started once with
 * its data and laid anew before each test, the app's server addresses pointed at it, and the sign-in
 * stand-in, which stores the token and community id where sign-in would.
 */
public abstract class AppTestBase {
    private static final String DATA = "stubs/workorder.json";
    private static WorkOrderServer server;

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            server = new WorkOrderServer(DATA, 0);
            String base = "http://127.0.0.1:" + server.getPort() + "/";
            System.setProperty("mycommunity.server.url", base);
            System.setProperty("mycommunity.new.server.url", base + "tcGroupClient/");
        } else {
            server.load(DATA);
        }
        signIn("token-lina", "c1");
    }

    protected static void signIn(String token, String communityId) {
        MyApp.getMycontext().getSharedPreferences(SharePreferenceUtils.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString(SharePreferenceUtils.KEY_TOKEN, token)
                .putString(SharePreferenceUtils.KEY_COMMUNITY_ID, communityId)
                .commit();
    }

    protected static <T extends Activity> T open(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** Runs the main looper, where the server's answers arrive, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The rows that the screen's list shows. */
    protected static List<String> items(Activity activity) {
        List<String> items = new ArrayList<>();
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.list)).getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i).toString());
        }
        return items;
    }

    protected static void tap(Activity activity, int row) {
        ((ListView) activity.findViewById(R.id.list)).performItemClick(null, row, row);
    }
}
