/*
 * Plain JUnit tests, with no Robolectric, that build GrabTask and WorkTask from JSON with Gson.
 * They check how code fields map to enums and display texts, how epoch-millisecond times are
 * formatted, and what the feedback getters give with and without a maintenance history. The whole
 * class runs with UTC as the default zone, which is set before the first test and restored after
 * the last one, so the expected dates are the same on any machine.
 */
package com.jalmetec.mycommunity.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The rules of WorkTask, and of GrabTask that the grab-order screens rest on: codes to enums and texts, time formats, feedback. */
public class EntityRulesTest {
    private static final Gson gson = new Gson();
    private static TimeZone defaultZone;

    @BeforeClass
    public static void useUtc() {
        defaultZone = TimeZone.getDefault();
        // Every expected date below assumes UTC: 86400000 ms formats as 1970-01-02 00:00 here, but
        // as 1970-01-01 in any zone west of UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @AfterClass
    public static void restoreZone() {
        TimeZone.setDefault(defaultZone);
    }

    @Test
    public void grabTaskCodesRoundTripAndUnknownCodesStayUnknown() {
        for (GrabTask.GrabTaskState state : GrabTask.GrabTaskState.values()) {
            // Every state must survive toInt and then fromInt; code 0 is then expected to give
            // UNKNOW instead of failing.
            assertEquals(state, GrabTask.GrabTaskState.fromInt(state.toInt()));
        }
        assertEquals(GrabTask.GrabTaskState.UNKNOW, GrabTask.GrabTaskState.fromInt(0));
        for (GrabTask.WorkTaskState state : GrabTask.WorkTaskState.values()) {
            assertEquals(state, GrabTask.WorkTaskState.fromInt(state.toInt()));
        }
        for (GrabTask.GrabTaskFinishState state : GrabTask.GrabTaskFinishState.values()) {
            assertEquals(state, GrabTask.GrabTaskFinishState.fromInt(state.toInt()));
        }
        // A finish code outside the known ones falls back to the unfinished text, as 9 shows.
        assertEquals("已完成", GrabTask.GrabTaskFinishState.fromInt(2).getString());
        assertEquals("未完成", GrabTask.GrabTaskFinishState.fromInt(9).getString());
        // Gson fills the raw status field, and getStatus is expected to turn the stored 3 into
        // WAS_GACCEPT.
        assertEquals(GrabTask.GrabTaskState.WAS_GACCEPT, gson.fromJson("{\"status\":3}", GrabTask.class).getStatus());
    }

    @Test
    public void grabTaskFeedbackGettersWithAndWithoutHistory() {
        // A createTime of 0 and no history must give empty strings instead of a formatted epoch,
        // as well as a null image and an empty fittings list.
        GrabTask none = gson.fromJson("{\"createTime\":0}", GrabTask.class);
        assertEquals("", none.getTime_Format("yyyy-MM-dd"));
        assertEquals("", none.getFeedBackStatus());
        assertEquals("", none.getFeedBackName());
        assertEquals("", none.getFeedBackTime("yyyy-MM-dd"));
        assertNull(none.getFeedBackImage());
        assertTrue(none.getFittings().isEmpty());

        // createTime 86400000 is exactly one day and serviceEndTime 90000000 is 25 hours, so they
        // format as 1970-01-02 and 1970-01-02 01:00; history status 2 must read as finished.
        GrabTask done = gson.fromJson("{\"createTime\":86400000,\"workOrderType\":\"1\",\"workOrderName\":\"水电维修\","
                + "\"homeMaintenanceHistory\":{\"id\":7,\"status\":2,\"executorName\":\"王强\",\"content\":\"已修好\","
                + "\"serviceEndTime\":90000000}}", GrabTask.class);
        assertEquals("1970-01-02", done.getTime_Format("yyyy-MM-dd"));
        assertEquals("水电维修", done.getWorkOrderTypeEx());
        assertEquals(7, done.getFeedBackId());
        assertEquals("已完成", done.getFeedBackStatus());
        assertEquals("王强", done.getFeedBackName());
        assertEquals("已修好", done.getFeedBackContent());
        assertEquals("1970-01-02 01:00", done.getFeedBackTime("yyyy-MM-dd HH:mm"));
    }

    @Test
    public void workTaskCodesDecodeToEnumsAndTexts() {
        String[] types = {"维修工单", "保养工单", "绿化工单", "投诉工单", "巡检工单", "其他", ""};
        String[] shortTypes = {"维修", "保养", "绿化", "投诉", "巡检", "其他", ""};
        // Codes 0 to 5 each have a full and a short name, and code 6 is expected to give empty
        // strings for both.
        for (int code = 0; code <= 6; code++) {
            WorkTask.WorkTaskType type = WorkTask.WorkTaskType.fromInt(code);
            assertEquals(types[code], type.getString());
            assertEquals(shortTypes[code], type.getShortString());
        }
        for (WorkTask.WorkTaskState state : WorkTask.WorkTaskState.values()) {
            assertEquals(state, WorkTask.WorkTaskState.fromInt(state.toInt()));
        }
        // Unknown codes fall back instead of throwing: -1 gives UNKNOW, and finish code 5 gives
        // UNFINISH.
        assertEquals(WorkTask.WorkTaskState.UNKNOW, WorkTask.WorkTaskState.fromInt(-1));
        assertEquals(WorkTask.WorkTaskFinishState.UNFINISH, WorkTask.WorkTaskFinishState.fromInt(5));

        WorkTask task = gson.fromJson("{\"taskType\":3,\"dealStatus\":2,\"finishStatus\":1,\"level\":1}", WorkTask.class);
        assertEquals(WorkTask.WorkTaskType.COMPLAIN, task.getTaskType());
        assertEquals(WorkTask.WorkTaskState.WAS_PROCESS, task.getDealStatus());
        assertEquals("已完成", task.getFinishStatus().getString());
        assertEquals(WorkTask.WorkTaskLevel.EMERGENCY, task.getLevel());
        // setLevel takes a raw code: 1 read back as EMERGENCY above, and 7, which is no level,
        // must read back as NORMAL.
        task.setLevel(7);
        assertEquals(WorkTask.WorkTaskLevel.NORMAL, task.getLevel());
    }

    @Test
    public void workTaskDatesFormatAndZeroIsUnset() {
        // A startTime of 0 counts as unset and gives an empty string. endTime 172800000 is two
        // days, so the no-argument formatter gives the date alone, 1970-01-03.
        WorkTask task = gson.fromJson("{\"createTime\":86400000,\"startTime\":0,\"endTime\":172800000}", WorkTask.class);
        assertEquals("1970-01-02 00:00", task.getCreateTime_Format("yyyy-MM-dd HH:mm"));
        assertEquals("", task.getStartTime_Format());
        assertEquals("1970-01-03", task.getEndTime_Format());
    }
}
