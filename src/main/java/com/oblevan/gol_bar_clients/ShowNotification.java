/*
 * Polls the server every 15 seconds for messages addressed to one client id. The constructor
 * starts polling, the runnable reposts itself after each request, and Destroy removes the pending
 * post to stop it.
 */
package com.oblevan.gol_bar_clients;

import android.content.Context;
import android.os.Handler;

public class ShowNotification {
    Context mcontext;
    int Poll_Interval_SECS = 15;
    int Client_ID = 0;
    public ShowNotification(Context context, int client_id){
        this.mcontext   = context;
        this.Client_ID  = client_id;
        this.StartTimer();
    }
    /**
     * The no-argument Handler binds to the constructing thread's looper, so this object must be
     * built on a thread that has one.
     */
    private final Handler TimerHandler   = new Handler();
    public Boolean TimerActive = false;
    private final Runnable RepeatativeTaskRunnable    =   new Runnable() {
        @Override
        public void run() {
            Utils.GetJsonInt(mcontext,"/get_client_message/" + Client_ID);

            TimerHandler.postDelayed(RepeatativeTaskRunnable, Poll_Interval_SECS * 1000L);
        }
    };

    void StartTimer() {
        if (!TimerActive) {
            TimerActive = true;
            TimerHandler.postDelayed(RepeatativeTaskRunnable, Poll_Interval_SECS * 1000L);
        }
    }
    void StopTimer(){
        TimerActive = false;
        TimerHandler.removeCallbacks(RepeatativeTaskRunnable);
    }

    public void Destroy(){
    StopTimer();
    }
}
