/*
 * Robolectric tests for the sent-orders flow: the list with its tab views, the send screen opened
 * from the list, the receiver search screen started for a result, and the feedback detail. The
 * helpers build on each other. openTab loads the list and clicks a tab, and openSendScreen taps
 * the first task under tab id 1. pick starts the search and hands its result back to the send
 * screen through receiveResult, because Robolectric only records the started activity. One test
 * sends a task and then reopens the list, so it checks that the server's task state changed.
 */
package com.jalmetec.mycommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.jalmetec.mycommunity.activity.WorkTask.sendorders.FeedDetailActivity;
import com.jalmetec.mycommunity.activity.WorkTask.sendorders.ReceiverOrdersPersonActivity;
import com.jalmetec.mycommunity.activity.WorkTask.sendorders.SendOrdersActivity;
import com.jalmetec.mycommunity.activity.WorkTask.sendorders.SendordersListActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The sent-orders list, the send screen, the receiver search and the feedback detail. */
@RunWith(RobolectricTestRunner.class)
public class SendOrdersScreensTest extends AppTestBase {

    /**
     * The list must show two items before the tab is clicked, so the click lands on a loaded
     * screen; callers that expect another count wait again themselves.
     */
    private SendordersListActivity openTab(int tab) throws InterruptedException {
        SendordersListActivity list = open(SendordersListActivity.class, null);
        waitFor(() -> items(list).size() == 2);
        list.findViewById(tab).performClick();
        return list;
    }

    private SendOrdersActivity openSendScreen() throws InterruptedException {
        SendordersListActivity list = openTab(1);
        tap(list, 0);
        // The intent the list recorded for tapping its first item opens the send screen for that
        // task.
        return open(SendOrdersActivity.class, shadowOf(list).getNextStartedActivity());
    }

    private ReceiverOrdersPersonActivity search(ReceiverOrdersPersonActivity person, String searchContent) throws InterruptedException {
        ((EditText) person.findViewById(R.id.search_text)).setText(searchContent);
        person.findViewById(R.id.search_button).performClick();
        // The wait ends only on a non-empty list, so a search that matches no one can never
        // satisfy it.
        waitFor(() -> !items(person).isEmpty());
        return person;
    }

    /**
     * button is the view id that starts the search for a result. The request's intent opens the
     * search screen, and the first match is tapped. The result code and intent that the search
     * screen set are then fed back as if the system had returned them; passing the request intent
     * lets the shadow match the request code.
     */
    private void pick(SendOrdersActivity send, int button, String searchContent) throws InterruptedException {
        send.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(send).getNextStartedActivityForResult();
        ReceiverOrdersPersonActivity person = search(open(ReceiverOrdersPersonActivity.class, request.intent), searchContent);
        tap(person, 0);
        shadowOf(send).receiveResult(request.intent, shadowOf(person).getResultCode(), shadowOf(person).getResultIntent());
    }

    @Test
    public void listShowsTheCommunitysTasksInEachTab() throws InterruptedException {
        SendordersListActivity list = openTab(1);
        // Each view id shows the result of a different query, so each click must replace the whole
        // list, not add to it.
        assertEquals(Arrays.asList("RW001 电梯年检", "RW002 草坪修剪"), items(list));
        list.findViewById(2).performClick();
        waitFor(() -> items(list).equals(Collections.singletonList("RW003 消防巡检")));
        list.findViewById(3).performClick();
        waitFor(() -> items(list).equals(Collections.singletonList("RW004 更换路灯")));
    }

    @Test
    public void receiverSearchListsTheMatchingNames() throws InterruptedException {
        // selectUserList keeps employees of the caller's community whose name contains the search
        // text, so one character is enough to single out one name.
        ReceiverOrdersPersonActivity person = search(open(ReceiverOrdersPersonActivity.class, null), "王");
        assertEquals(Collections.singletonList("王强"), items(person));
    }

    @Test
    public void sendingGivesTheTaskItsReceiverAndMovesItToTheSecondTab() throws InterruptedException {
        SendOrdersActivity send = openSendScreen();
        // The send screen must show the task it was opened for, namely the first task under tab id
        // 1.
        assertTrue(text(send, R.id.detail_text).contains("工单号：RW001"));
        // Receiver and supervisor are picked through the same search screen, and each choice must
        // then be shown on its own button.
        pick(send, R.id.receiver_button, "王");
        pick(send, R.id.supervisor_button, "张");
        assertEquals("接单人：王强", text(send, R.id.receiver_button));
        assertEquals("监督人：张伟", text(send, R.id.supervisor_button));
        send.findViewById(R.id.send_button).performClick();
        // A successful send finishes the screen, and the wait relies on this; appointTaskForUser
        // sets the task's userId, receiver name, controlUserId and dealStatus 0.
        waitFor(send::isFinishing);
        assertEquals("派单成功", ShadowToast.getTextOfLatestToast());

        // Once it has a userId, the task leaves the list of tasks without a receiver and shows up
        // with the other assigned task, as the reopened list checks.
        SendordersListActivity list = open(SendordersListActivity.class, null);
        waitFor(() -> items(list).equals(Collections.singletonList("RW002 草坪修剪")));
        list.findViewById(2).performClick();
        waitFor(() -> items(list).equals(Arrays.asList("RW001 电梯年检", "RW003 消防巡检")));
    }

    @Test
    public void sendingWithoutAReceiverShowsTheError() throws InterruptedException {
        SendOrdersActivity send = openSendScreen();
        // A send with no receiver picked is expected to fail: the toast is the screen's general
        // failure text, and the screen must stay open.
        send.findViewById(R.id.send_button).performClick();
        waitFor(() -> "数据加载失败!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isFinishing());
    }

    @Test
    public void feedbackDetailShowsTheTaskAndItsEvaluations() throws InterruptedException {
        SendordersListActivity list = openTab(3);
        // openTab waited for two items before clicking, so this waits again for the single item
        // under tab id 3 before tapping it.
        waitFor(() -> items(list).size() == 1);
        tap(list, 0);
        FeedDetailActivity detail = open(FeedDetailActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> text(detail, R.id.detail_text).contains("反馈：已更换灯泡"));
        String text = text(detail, R.id.detail_text);
        // The detail must show the task number, its receiver and one line for each evaluation, as
        // name and comment.
        for (String line : Arrays.asList("工单号：RW004", "领取人：王强", "张伟：处理及时", "陈先生：很满意")) {
            assertTrue(line, text.contains(line));
        }
    }
}
