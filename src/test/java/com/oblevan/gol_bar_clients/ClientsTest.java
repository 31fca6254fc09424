package com.oblevan.gol_bar_clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ClientsTest {
    HttpServer server;
    /**
     * The server handler adds paths on its own thread while the test reads them, so the list must
     * be thread-safe.
     */
    List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * The test thread writes the reply and the server thread reads it, so the field is volatile.
     */
    volatile String reply;
    NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    ActivityController<Clients> clients = Robolectric.buildActivity(Clients.class, new Intent().putExtra("client_id", 7));

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            byte[] body = reply.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The activity is set up only after the server is listening.
        clients.setup();
    }

    @After
    public void stop() {
        // Stopping with no delay frees port 8080 before the next test binds it.
        server.stop(0);
    }

    // Lets 15 s pass on the main looper, then gives the poll's thread time to ask and show.
    void pollOnce() throws InterruptedException {
        // Runs every main-looper task due within 15 s, which triggers one poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // The fetch runs on its own thread, which idleFor does not wait for, so real time must
        // pass.
        Thread.sleep(1500);
    }

    @Test
    public void showsEachMessageEvery15sUntilDestroyed() throws Exception {
        assertNotNull(manager.getNotificationChannel(NotificationHelper.MACHINE_CLIENT_CHANEL_ID));
        reply = "[{\"data_type\":\"Order\",\"description\":\"Table 3\"},{\"data_type\":\"Bill\",\"description\":\"Table 5\"}]";
        pollOnce();
        // One 15 s step yields exactly one request, for client 7's path.
        assertEquals(List.of("/get_client_message/7"), requests);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(2, shown.size());
        for (Notification notification : shown) {
            String title = notification.extras.getString(Notification.EXTRA_TITLE);
            // Notifications are paired by title, because the test does not rely on their order.
            assertEquals(title.equals("Order") ? "Table 3" : "Table 5", notification.extras.getString(Notification.EXTRA_TEXT));
            // Tapping a notification reopens Clients with its title as notification_data.
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(Clients.class.getName(), tap.getComponent().getClassName());
            assertEquals(title, tap.getStringExtra("notification_data"));
        }
        // An empty array still counts as a request but adds no notification.
        reply = "[]";
        pollOnce();
        assertEquals(2, requests.size());
        // After destroy, a further 15 s step must produce no third request.
        clients.destroy();
        pollOnce();
        assertEquals(2, requests.size());
    }

    @Test
    public void replyThatIsNotJsonShowsNothingAndPollingGoesOn() throws Exception {
        // Utils catches the parse failure, so nothing is shown and the second poll still happens.
        reply = "not json";
        pollOnce();
        pollOnce();
        assertEquals(2, requests.size());
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
