/*
 * Posts a notification with a random localized message each time a broadcast arrives; tapping it
 * opens MainActivity and dismisses the notification.
 */
package net.jalsatix.asd.ourzoob;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

public class Notification_reciever extends BroadcastReceiver {

    public Notification_reciever() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // A fresh Messager for each broadcast rereads the current device language.
        Messager m = new Messager(context);
        Mesaj mesaj = m.mesajGetir();

        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent repeating_intent = new Intent(context, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are cleared instead of a
        // new copy being stacked on top.
        repeating_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(context,100,repeating_intent,PendingIntent.FLAG_UPDATE_CURRENT);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(mesaj.getBaslik())
                .setContentText(mesaj.getAciklama())
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);

        // The fixed id 100 makes each new notification replace the previous one rather than add
        // another.
        notificationManager.notify(100, builder.build());

    }
}
