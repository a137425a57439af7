/*
 * Exercises the WNZKConfigure calls the remote screens make, checked against IrServer. It saves a
 * learned key with its pulse, links the new remote to box 2202, and opens TVRemoteControlActivity
 * for that remote. It then checks that the loaded pulse is sent when its key is tapped. Next it
 * opens SetUpActivity from the screen, deletes the remote, and asks the library to confirm the box
 * has no remote relations left. The private call helper turns each callback-based request into a
 * blocking step that returns the reply as JSON and requires errcode "0".
 */
package com.syritro.furnituredoctor.ui.hwactivity;

import static com.syritro.furnituredoctor.ui.hwactivity.TVRemoteControlActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.garletix.wnzhikonglibrary.WNZKConfigure;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.bean.DeviceBean;
import com.syritro.furnituredoctor.util.SharedpreUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import standin.IrServer;
import standin.StandIns;

/** The IR client library as the remote screens use it: a learned key, its pulse, deleting the remote. */
@RunWith(RobolectricTestRunner.class)
public class LearnedRemoteThroughWNZKConfigureTest {
    /**
     * StandIns.start() runs once, before the test.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void learnedKeyIsLoadedAndSentThenSetUpDeletesTheRemote() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // init gets the saved token, or an empty string if none is stored, together with the
        // application context.
        WNZKConfigure.init(SharedpreUtils.getString(app, "token", ""), app);
        JSONObject saved = call(cb -> WNZKConfigure.saveRemote("2202", "2", "ok", "ok", "确定", "8900,4400,600", "客厅电视", cb));
        // The rid returned by saveRemote is reused for the link to the box and for the bean the
        // screen opens with.
        String rid = saved.getString("rid");
        call(cb -> WNZKConfigure.createDevInfRel("2202", "2", rid, "客厅电视", cb));

        DeviceBean learned = new DeviceBean();
        // The bean holds rid as an int while the reply gives a string, hence the parse.
        // isXueXiControl marks the bean as a learned remote.
        learned.rid = Integer.parseInt(rid);
        learned.isXueXiControl = true;
        Intent start = new Intent(app, TVRemoteControlActivity.class).putExtra("hongWaiXian", learned).putExtra("hwbId", "2202");
        TVRemoteControlActivity tv = Robolectric.buildActivity(TVRemoteControlActivity.class, start).setup().get();
        // waitFor keeps polling while the lambda returns null, so the ternary maps false to null.
        waitFor(() -> "8900,4400,600".equals(tv.getPulse("ok")) ? true : null);
        tv.findViewById(R.id.tv_ok).performClick();
        // After the single tap, exactly one send must be recorded for box 2202.
        waitFor(() -> IrServer.sent("2202").size() == 1 ? true : null);
        assertEquals("8900,4400,600", IrServer.sent("2202").get(0).pulse);

        // The right icon starts SetUpActivity for a result. That activity is then built from the
        // same intent, so it gets the screen's extras.
        tv.findViewById(R.id.iv_right).performClick();
        ShadowActivity.IntentForResult open = shadowOf(tv).getNextStartedActivityForResult();
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class, open.intent).setup().get();
        setUp.findViewById(R.id.tv_delete_remote).performClick();
        waitFor(() -> setUp.isFinishing() ? true : null);
        // Deleting must set result 1002 and finish the activity, with a toast confirming it.
        assertEquals(1002, shadowOf(setUp).getResultCode());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        JSONObject left = call(cb -> WNZKConfigure.findDevInfRelListByDevice("2202", cb));
        // After the delete, the relation list for box 2202 must be empty.
        assertEquals(0, left.getJSONObject("infraredTreasure").getJSONArray("deviceInfraredRelationTemps").length());
    }

    /**
     * Lets a test step pass in any library call that takes a StringCallback.
     */
    private interface Request {
        void send(StringCallback callback);
    }

    /**
     * Sends the request, waits for either callback and parses the reply. An error becomes a JSON
     * reply whose errcode is the exception's text, so the assert on "0" fails and shows the cause.
     */
    private static JSONObject call(Request request) throws Exception {
        // The AtomicReference stays null until a callback sets it, which keeps waitFor polling,
        // and it carries the reply safely across threads.
        AtomicReference<String> reply = new AtomicReference<>();
        request.send(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                reply.set("{\"errcode\":\"" + e + "\"}");
            }

            @Override
            public void onResponse(String response, int id) {
                reply.set(response);
            }
        });
        JSONObject json = new JSONObject(waitFor(reply::get));
        assertEquals("0", json.getString("errcode"));
        return json;
    }
}
