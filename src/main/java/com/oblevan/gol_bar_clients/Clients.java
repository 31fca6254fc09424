/*
 * Creates the notification channel, then polls for messages for the launch intent's client_id
 * through ShowNotification until the activity is destroyed.
 */
package com.oblevan.gol_bar_clients;

import android.app.Activity;
import android.os.Bundle;

public class Clients extends Activity {
    ShowNotification showNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clients);
        NotificationHelper.createChanel(this);
        // A launch without a client_id extra polls as client 0.
        showNotification = new ShowNotification(this, getIntent().getIntExtra("client_id", 0));
    }

    @Override
    protected void onDestroy() {
        // This stops the polling; the test expects no further requests after destroy.
        showNotification.Destroy();
        super.onDestroy();
    }
}
