/*
 * Robolectric tests that open the grab-order list and the order detail screen, wait until text
 * from the server appears, then check list items, detail lines, toasts and the dispatch dialog. A
 * detail screen is opened in one of two ways: with an intent that carries a work order number, or
 * with the intent the list recorded when an item was tapped. Some tests call signIn partway
 * through, so the steps after it get the server's answers for another token. The grab and dispatch
 * tests change orders on the server, and later assertions in the same test read those changes
 * back.
 */
package com.jalmetec.mycommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.jalmetec.mycommunity.activity.WorkTask.grabtask.GrabTaskActivity;
import com.jalmetec.mycommunity.activity.WorkTask.grabtask.OrderDetailsActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The task hall and the order detail, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GrabTaskScreensTest extends AppTestBase {

    /**
     * Opens the detail screen directly, with the order number as an extra, and returns only once
     * the detail text contains that number, so callers click buttons on a loaded order.
     */
    private OrderDetailsActivity openDetail(String workOrderNumber) throws InterruptedException {
        Intent intent = new Intent().putExtra(OrderDetailsActivity.EXTRA_WORK_ORDER_NUMBER, workOrderNumber);
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, intent);
        waitFor(() -> text(detail, R.id.detail_text).contains(workOrderNumber));
        return detail;
    }

    @Test
    public void hallListsTheOrdersToGrab() throws InterruptedException {
        GrabTaskActivity hall = open(GrabTaskActivity.class, null);
        // Two orders are expected; each item text starts with the title and a newline and ends
        // with a line for the work order number.
        waitFor(() -> items(hall).size() == 2);
        assertTrue(items(hall).get(0).startsWith("厨房水管漏水\n"));
        assertTrue(items(hall).get(1).endsWith("\n工单号：WO20261202002"));
    }

    @Test
    public void segmentsSwitchTheStateForOtherUserTypes() throws InterruptedException {
        GrabTaskActivity hall = open(GrabTaskActivity.class, null);
        RadioGroup segments = hall.findViewById(R.id.tabs);
        waitFor(() -> items(hall).size() == 2);
        // Clicking the view with id 4 must narrow the list to one order, and for the default user
        // the segments stay visible, unlike in the next test.
        hall.findViewById(4).performClick();
        waitFor(() -> items(hall).size() == 1);
        assertTrue(items(hall).get(0).endsWith("WO20261204004"));
        assertEquals(View.VISIBLE, segments.getVisibility());
    }

    @Test
    public void segmentsHiddenForUserType1AndNoTaskForAnUnknownUser() throws InterruptedException {
        // With this token the segments must end up GONE; getUserDegree answers with the userType
        // of the employee whose token matches.
        signIn("token-zhangwei", "c1");
        GrabTaskActivity hall = open(GrabTaskActivity.class, null);
        waitFor(() -> hall.findViewById(R.id.tabs).getVisibility() == View.GONE);

        // For a token no employee has, getUserDegree returns null data, and the screen is expected
        // to show a toast instead of a list.
        signIn("no-such-token", "c1");
        open(GrabTaskActivity.class, null);
        waitFor(() -> "当前没有任务".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tappingAnOrderShowsItsDetail() throws InterruptedException {
        GrabTaskActivity hall = open(GrabTaskActivity.class, null);
        waitFor(() -> items(hall).size() == 2);
        tap(hall, 0);
        // The intent recorded by the tap opens the detail screen, so this also checks that the
        // list passes the right order number.
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, shadowOf(hall).getNextStartedActivity());
        waitFor(() -> text(detail, R.id.detail_text).contains("工单号：WO20261201001"));
        String text = text(detail, R.id.detail_text);
        // Each expected line is checked on its own, with the line as the failure message; the
        // address is expected to span two lines.
        for (String line : Arrays.asList("标题：厨房水管漏水", "类型：水电维修", "业主：陈先生", "电话：13800000001",
                "地址：阳光花园\n3栋2单元501", "状态：待抢单")) {
            assertTrue(line, text.contains(line));
        }
    }

    @Test
    public void grabbingAnOrderShowsItGrabbedAndARefusalShowsTheReason() throws InterruptedException {
        OrderDetailsActivity detail = openDetail("WO20261201001");
        // competitionForOrder accepts only an order at status 1; it moves the order to status 3
        // with the signed-in employee as executor, which the screen must show as grabbed with that
        // handler.
        detail.findViewById(R.id.grab_button).performClick();
        waitFor(() -> text(detail, R.id.detail_text).contains("状态：已抢单"));
        assertTrue(text(detail, R.id.detail_text).contains("处理人：李娜"));

        // This order is expected to be past status 1 already, so the grab is refused, the reason
        // reaches a toast and the status line stays as it was.
        OrderDetailsActivity sent = openDetail("WO20261203003");
        sent.findViewById(R.id.grab_button).performClick();
        waitFor(() -> "该工单已被抢".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(text(sent, R.id.detail_text).contains("状态：已派单"));
    }

    @Test
    public void dispatchingSendsTheOrderToThePickedEmployeeAndAFailedQueryShowsTheReason() throws InterruptedException {
        OrderDetailsActivity detail = openDetail("WO20261201001");
        detail.findViewById(R.id.dispatch_button).performClick();
        // querySchedulings lists the employees in the order's community whose workTypes include
        // the order's type, in data order; clicking item 2 picks the third name.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Arrays.asList("张伟", "李娜", "王强"), Arrays.asList(shadowOf(dialog).getItems()));
        shadowOf(dialog).clickOnItem(2);
        waitFor(() -> text(detail, R.id.detail_text).contains("状态：已派单"));
        assertTrue(text(detail, R.id.detail_text).contains("处理人：王强"));
        assertEquals("派单成功", ShadowToast.getTextOfLatestToast());

        // querySchedulings refuses an unknown token before any dialog opens, and its reason must
        // reach a toast.
        signIn("no-such-token", "c1");
        detail.findViewById(R.id.dispatch_button).performClick();
        waitFor(() -> "未登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
