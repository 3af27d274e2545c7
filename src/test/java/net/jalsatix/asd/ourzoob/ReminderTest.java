/*
 * Checks the daily alarm MainActivity schedules and the notification it leads to, then checks that
 * Messager picks its message list from the device locale. The alarm test launches the activity
 * twice, fires the single alarm, runs the main looper so the receiver can post, and inspects the
 * notification's title, icon and tap intent.
 */
package net.jalsatix.asd.ourzoob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * The application whose AlarmManager and NotificationManager the activity and the receiver
     * both use.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void dailyReminderIsScheduledAndItsNotificationOpensTheApp() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // A second launch shows that onCreate replaces the alarm instead of adding one.
        Robolectric.buildActivity(MainActivity.class).setup();
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.get(0);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // MainActivity asks for now plus 24 hours; the 23-hour bound leaves an hour of slack for
        // the time spent between scheduling and this check.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis() + 23 * AlarmManager.INTERVAL_HOUR);
        assertEquals(Notification_reciever.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Firing sends the broadcast; idling the main looper lets Notification_reciever run and
        // post.
        shadowOf(app.getSystemService(AlarmManager.class)).fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        String title = notification.extras.getString(Notification.EXTRA_TITLE);
        boolean english = false;
        // The default test locale should give an English title. Using |= checks every entry with
        // no early exit.
        for (Mesaj mesaj : new Messager(app).ingilizceListe) english |= mesaj.getBaslik().equals(title);
        assertTrue(title, english);
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * setQualifiers changes the configuration that resources are read with, and a new Messager is
     * built after the change.
     */
    private Messager messager(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        return new Messager(app);
    }

    @Test
    public void messagesFollowTheDeviceLanguage() {
        Messager tr = messager("tr-rTR");
        assertTrue(tr.turkceListe.contains(tr.mesajGetir()));
        Messager ar = messager("ar-rEG");
        assertTrue(ar.arapcaListe.contains(ar.mesajGetir()));
        Messager de = messager("de-rAT");
        assertTrue(de.almancaListe.contains(de.mesajGetir()));
        Messager fr = messager("fr-rCA");
        assertTrue(fr.fransizcaListe.contains(fr.mesajGetir()));
        Messager en = messager("en-rUS");
        assertTrue(en.ingilizceListe.contains(en.mesajGetir()));
        Messager es = messager("es-rAR");
        // es-rAR expects the English list, so a language without its own list falls back to
        // ingilizceListe.
        assertTrue(es.ingilizceListe.contains(es.mesajGetir()));
    }
}
