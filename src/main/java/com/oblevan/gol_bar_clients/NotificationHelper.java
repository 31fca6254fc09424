/*
 * Registers one notification channel and posts notifications on it that reopen the Clients
 * activity with the data type as an extra. On Android 8 and later createChanel must run before
 * sendNotification, because the builder names that channel and a notification on a missing channel
 * is not shown.
 */
package com.oblevan.gol_bar_clients;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationHelper {
    /**
     * Shared by channel creation and the builder, so both always refer to the same channel.
     */
    public static final String MACHINE_CLIENT_CHANEL_ID = "machine_client_chanel";

    public static void createChanel(Context context) {
        // Channels exist only from API 26; older versions need none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null)
                return;
            // Checking first makes repeat calls do nothing once the channel exists.
            if (notificationManager.getNotificationChannel(MACHINE_CLIENT_CHANEL_ID) == null) {
                NotificationChannel chanel = new NotificationChannel(MACHINE_CLIENT_CHANEL_ID, "Machine Client Chanel", NotificationManager.IMPORTANCE_DEFAULT);
                chanel.setDescription("This chanel from Machine client App");
                chanel.enableLights(true);
                chanel.setLightColor(0xFF0000);
                chanel.enableVibration(true);
                notificationManager.createNotificationChannel(chanel);
            }
        }
    }

    public static void sendNotification(Context context, String data_type,String description) {
        Intent intent = new Intent(context, Clients.class);
        intent.putExtra("notification_data",data_type);
        // Using data_type's hash as the request code keeps one pending intent per data type; a
        // null data_type throws here.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, data_type.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, MACHINE_CLIENT_CHANEL_ID)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(data_type)
                .setContentText(description)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(description))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // The truncated clock gives each call a new id, so notifications stack; two calls in the
        // same millisecond share an id and the later replaces the earlier.
        notificationManagerCompat.notify((int) System.currentTimeMillis(), builder.build());
    }
}
