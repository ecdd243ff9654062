package com.jalmetec.mycommunity;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start here, where Robolectric is the host; not part of the default test run:
 * mvn -q test -Dtest=AppStart -Dactivity=GrabTaskActivity (or SendordersListActivity).
 * It starts the work-order stand-in with its data and stores the sign-in stand-in's token and community id
 * (AppTestBase), opens the launcher activity named by -Dactivity and prints what its screen shows once the
 * server has answered.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        String name = "." + System.getProperty("activity", "GrabTaskActivity");
        ResolveInfo found = null;
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            if (info.activityInfo.name.endsWith(name)) {
                found = info;
            }
        }
        assertNotNull("no launcher activity " + name, found);
        launcher.setClassName(context, found.activityInfo.name);
        Activity activity = open(Class.forName(found.activityInfo.name).asSubclass(Activity.class), launcher);
        waitFor(() -> !items(activity).isEmpty());
        System.out.println("== " + activity.getTitle());
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println("- " + list.getItemAtPosition(i).toString().replace("\n", " | "));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
    }
}
