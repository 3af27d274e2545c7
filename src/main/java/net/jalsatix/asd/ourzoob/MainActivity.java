/*
 * Shows the app's eight pages in a ViewPager and schedules a daily broadcast alarm to
 * Notification_reciever. The adapter is the only place that maps a pager position to its fragment
 * class, and getCount limits positions to 0 through 7. The alarm is set again on every onCreate,
 * but because the PendingIntent matches the earlier one, it replaces that alarm instead of adding
 * a second.
 */
package net.jalsatix.asd.ourzoob;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager mViewPager = (ViewPager) findViewById(R.id.pager);
        // FragmentPagerAdapter first looks for a fragment tagged "android:switcher:<pager
        // id>:<position>" in the fragment manager and calls getItem only when none exists, so the
        // tests find pages by that same tag.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new frgaj();
                    case 1: return new frgbj();
                    case 2: return new frgcj();
                    case 3: return new frgdj();
                    case 4: return new frgej();
                    case 5: return new frgfj();
                    case 6: return new frggj();
                    // Catches position 7; getCount keeps the pager from asking for anything
                    // higher.
                    default: return new frghj();
                }
            }

            @Override
            public int getCount() {
                // Must match the number of cases in getItem, and the tests loop over exactly eight
                // pages.
                return 8;
            }
        });

        // gunluk hatirlatma: her acilista ayni alarm yenilenir
        Intent intent = new Intent(getApplicationContext(), Notification_reciever.class);
        // The same intent, request code 100 and FLAG_UPDATE_CURRENT give back the same
        // PendingIntent each time, so the alarm below overwrites the earlier one; ReminderTest
        // starts the activity twice and expects one alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The first trigger is one day after now, then once a day after that; RTC_WAKEUP uses
        // wall-clock time and wakes the device.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
