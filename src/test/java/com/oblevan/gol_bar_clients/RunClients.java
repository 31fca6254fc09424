/*
 * Drives Clients for a set number of one-second steps, advancing both the main looper and real
 * time. After each step it prints the notifications it has not printed before. Both the client id
 * and the step count come from JVM system properties.
 */
package com.oblevan.gol_bar_clients;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

// The start run: launches Clients as the launcher would and prints each notification shown, as a status bar would.
@RunWith(RobolectricTestRunner.class)
public class RunClients {
    @Test
    public void run() throws Exception {
        // Integer.getInteger reads a system property: for example, -Dclient_id=7 polls for client
        // 7, and no property means client 0.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("client_id", Integer.getInteger("client_id", 0));
        Robolectric.buildActivity(Clients.class, launch).setup();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Set<Notification> seen = new HashSet<>();
        // With -Dseconds=30 this runs 30 steps; without it, 60.
        for (int second = 0; second < Integer.getInteger("seconds", 60); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The real-time sleep lets each background fetch finish before the notifications are
            // read.
            Thread.sleep(1000);
            // getAllNotifications returns every notification so far, so a notification is printed
            // only when add reports it new to the set.
            for (Notification notification : shadowOf(manager).getAllNotifications())
                if (seen.add(notification))
                    System.out.println(notification.extras.getString(Notification.EXTRA_TITLE) + ": " + notification.extras.getString(Notification.EXTRA_TEXT));
        }
    }
}
