/*
 * Runs RemoteConfigFacade.init against a local ConfigServer that holds one module value. The test
 * then checks that the value is cached for peekValue and sent to the game. The game message is
 * seen through standard output, which is captured during init and the looper draining and restored
 * in finally even if a step throws.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayerActivity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigFacadeTest {

    @Test
    public void initFetchesTheDefaultModuleAndItsValueReachesTheGame() throws Exception {
        UnityPlayerActivity player = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        String url = RemoteConfigTest.endpoint();
        ConfigServer server = new ConfigServer(url, 0L);
        server.put(SettingsKeys.KEY_CHARLIE, new JSONObject().put("level", 3));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            // The init keys come from PurchaseRecord's key constants via resolve(). They carry the
            // endpoint, the app key, the token, and 0L for LAST_UPDATED_KEY.
            RemoteConfigFacade.init(player, new JSONObject()
                    .put(PurchaseRecord.ORDER_ID_KEY.resolve(), url)
                    .put(PurchaseRecord.DEVELOPER_PAYLOAD_KEY.resolve(), "app-key")
                    .put(PurchaseRecord.PURCHASE_TOKEN_KEY.resolve(), "token")
                    .put(PurchaseRecord.LAST_UPDATED_KEY.resolve(), 0L));
            // The fetch runs on RemoteConfig's worker looper and its result reaches the main
            // looper, so both are drained in that order before the asserts.
            RemoteConfigTest.runWorkerThenMain();
        } finally {
            System.setOut(out);
            server.stop();
        }
        String value = "{\"level\":3}";
        assertEquals(value, RemoteConfigFacade.peekValue(SettingsKeys.KEY_CHARLIE));
        // The expected line names KEY_ALPHA.KEY_BRAVO as the target, followed by buildPayload of
        // the module key and its JSON text.
        String message = "UnitySendMessage " + SettingsKeys.KEY_ALPHA + "." + SettingsKeys.KEY_BRAVO + " "
                + RemoteConfigFacade.buildPayload(SettingsKeys.KEY_CHARLIE, value);
        assertTrue(printed.toString(), printed.toString().contains(message));
    }
}
