/*
 * Robolectric tests that drive MainActivity through its pager: which fragment class sits at each
 * position, which taps play which raw sounds, which views animate, the dialog and store intents,
 * the ad-removal purchase flow and the full-screen ad. The page helper switches the pager, runs
 * the main looper and fetches the fragment by the adapter's tag; the other helpers read each
 * page's SoundPool, views and drawables. Billing state lives in static fields of BillingProcessor,
 * so it is reset after each test.
 */
package net.jalsatix.asd.ourzoob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.anjlab.android.iab.v3.BillingProcessor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected data of the rate intent and text of the share intent.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=net.jalsatix.asd.ourzoob";
    private MainActivity activity;

    /**
     * BillingProcessor keeps its purchased set and last request in static fields that outlive a
     * test. Marking the product unpaid here also clears the last request, so no test sees another
     * test's purchase.
     */
    @After
    public void unpaid() {
        BillingProcessor.setPurchasedForTest("reklam", false);
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Passing false skips the smooth scroll, and idling the main looper runs the pending fragment
     * transactions, so the page's fragment is attached and has a view. Returns null if the adapter
     * never built that position.
     */
    private Fragment page(int position) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    /**
     * Matches on the exact declared type, so only a field declared as SoundPool counts; the first
     * match wins. Throws AssertionError when the page has no such field.
     */
    private static SoundPool pool(Fragment page) throws Exception {
        for (Field field : page.getClass().getDeclaredFields()) {
            if (field.getType() == SoundPool.class) return (SoundPool) field.get(page);
        }
        throw new AssertionError("no SoundPool in " + page);
    }

    /**
     * Reads the player state field from SoundPool's superclass through reflection and compares it
     * with the platform's released constant.
     */
    private static boolean released(SoundPool pool) throws Exception {
        Field state = SoundPool.class.getSuperclass().getDeclaredField("mState");
        state.setAccessible(true);
        return state.getInt(pool) == AudioPlaybackConfiguration.PLAYER_STATE_RELEASED;
    }

    /**
     * Clearing the played record first means a sound played on page load or by an earlier tap
     * cannot satisfy the check. The failure message names the page and the view's resource entry.
     */
    private void assertTapPlays(int position, int viewId, int sound) throws Exception {
        Fragment page = page(position);
        SoundPool pool = pool(page);
        shadowOf(pool).clearPlayed();
        page.getView().findViewById(viewId).performClick();
        assertTrue(page + " " + activity.getResources().getResourceEntryName(viewId),
                shadowOf(pool).wasResourcePlayed(sound));
    }

    /**
     * Counts the animations recorded by the view's shadow, after moving to that page.
     */
    private int animations(int position, int viewId) {
        return shadowOf((View) page(position).getView().findViewById(viewId)).getAnimations().size();
    }

    /**
     * Always looks on page 1. Returns the resource id the ImageView's drawable was built from,
     * which lets tests tell noads from bacx.
     */
    private int drawableOf(int viewId) {
        return shadowOf(((ImageView) page(1).getView().findViewById(viewId)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensOnTheFirstPageAndSwipesThroughTheEight() {
        start();
        // The order must follow the adapter's switch, position by position.
        Class<?>[] pages = {frgaj.class, frgbj.class, frgcj.class, frgdj.class, frgej.class, frgfj.class, frggj.class, frghj.class};
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        for (int i = 0; i < pages.length; i++) {
            Fragment page = page(i);
            assertEquals(pages[i], page.getClass());
            // isShown is true only when the view and all its ancestors are visible and attached to
            // a window.
            assertTrue(page.isResumed() && page.getView().isShown());
        }
    }

    @Test
    public void tappingAnimalsPlaysTheirSounds() throws Exception {
        start();
        // Each row is page, view id and expected raw sound. Ids are looked up inside each page's
        // own view, so imageView81 can play different sounds on pages 1 and 5. One sound can
        // belong to several views, as with the three zebra views on page 6.
        int[][] taps = {
                {0, R.id.imageView3, R.raw.goardsnd}, {0, R.id.imageView5, R.raw.womansnd}, {0, R.id.imageView6, R.raw.babybsnd},
                {0, R.id.imageView7, R.raw.girlasnd}, {0, R.id.imageView9, R.raw.catsnd}, {0, R.id.imageView10, R.raw.parrotsnd},
                {0, R.id.imageView11, R.raw.dogsnd}, {0, R.id.imageView12, R.raw.dogsnd},
                {1, R.id.imageView14, R.raw.crowsnd}, {1, R.id.imageView15, R.raw.cocksnd}, {1, R.id.imageView17, R.raw.cowsnd},
                {1, R.id.imageView18, R.raw.pigsnd}, {1, R.id.imageView19, R.raw.goatsnd}, {1, R.id.imageView20, R.raw.chickensnd},
                {1, R.id.imageView21, R.raw.turtlesnd2}, {1, R.id.imageView22, R.raw.sheepsnd}, {1, R.id.imageView81, R.raw.cowmilksnd},
                {2, R.id.imageView24, R.raw.mesajsnd}, {2, R.id.imageView25, R.raw.horsesnd}, {2, R.id.imageView26, R.raw.donkeysnd},
                {2, R.id.imageView29, R.raw.deersnd},
                {3, R.id.imageView33, R.raw.monkeysnd}, {3, R.id.imageView34, R.raw.elephantsnd}, {3, R.id.imageView37, R.raw.ducksnd},
                {3, R.id.imageView38, R.raw.chickensnd}, {3, R.id.parasut, R.raw.parachutesnd},
                {4, R.id.imageView41, R.raw.bearsnd}, {4, R.id.imageView44, R.raw.dogsnd}, {4, R.id.imageView45, R.raw.turtlesnd},
                {4, R.id.imageView46, R.raw.girlcsnd}, {4, R.id.imageView47, R.raw.turkeysnd}, {4, R.id.sun, R.raw.hellosunsnd},
                {5, R.id.imageView81, R.raw.babybsnd}, {5, R.id.imageView82, R.raw.wolfsnd}, {5, R.id.imageView83, R.raw.snakesnd},
                {5, R.id.imageView84, R.raw.cocksnd}, {5, R.id.imageView86, R.raw.cocksnd}, {5, R.id.imageView87, R.raw.frogsnd},
                {6, R.id.imageView90, R.raw.zebrasnd}, {6, R.id.imageView92, R.raw.zebrasnd}, {6, R.id.imageView96, R.raw.zebrasnd},
                {6, R.id.imageView95, R.raw.rabbitsnd}, {6, R.id.imageView97, R.raw.sealsnd}, {6, R.id.imageView99, R.raw.sealsnd},
                {7, R.id.imageView69, R.raw.birdsnd}, {7, R.id.imageView70, R.raw.birdsnd}, {7, R.id.imageView74, R.raw.tigersnd},
                {7, R.id.imageView77, R.raw.tigersnd}, {7, R.id.imageView76, R.raw.tigersnd}, {7, R.id.imageView78, R.raw.beesnd},
                {7, R.id.imageView79, R.raw.owlsnd},
        };
        for (int[] tap : taps) assertTapPlays(tap[0], tap[1], tap[2]);
    }

    @Test
    public void aPageBuiltAgainReleasesItsOldSoundPool() throws Exception {
        start();
        for (int i = 0; i < 8; i++) {
            SoundPool old = pool(page(i));
            // Pages 0 to 3 jump to 7 and pages 4 to 7 jump to 0. For example, i = 5 moves five
            // pages away, far enough that page 5 leaves the pager's kept range and its view is
            // torn down. The next page(i) call then builds it again with a new SoundPool.
            page(i < 4 ? 7 : 0);
            assertTrue("page " + i, pool(page(i)) != old && released(old));
        }
    }

    @Test
    public void scenesAnimateAndTheWindmillSpinsWithWind() throws Exception {
        start();
        // The cloud is already animating when the page opens.
        assertEquals(1, animations(0, R.id.bulut));
        assertEquals(0, animations(0, R.id.spinner));
        // The spinner has no animation until a tap, which plays the water sound and starts exactly
        // one animation.
        assertTapPlays(0, R.id.spinner, R.raw.watersnd);
        assertEquals(1, animations(0, R.id.spinner));
        assertEquals(1, animations(3, R.id.parasut));
        assertEquals(1, animations(4, R.id.sun));
        assertEquals(1, animations(4, R.id.bulut));
        assertEquals(1, animations(6, R.id.top));
    }

    @Test
    public void officeDialogRatesAndShares() {
        start();
        // Tapping imageView2 on page 0 should show a dialog, and getLatestDialog returns the most
        // recent one shown.
        page(0).getView().findViewById(R.id.imageView2).performClick();
        Dialog office = ShadowDialog.getLatestDialog();
        assertTrue(office.isShowing());

        office.findViewById(R.id.rate).performClick();
        // getNextStartedActivity removes the intent from the queue, so the next call returns the
        // share chooser and not this intent again.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());

        office.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void ratePictureOnTheLastPageOpensTheStore() {
        start();
        page(6).getView().findViewById(R.id.imageView89).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
    }

    @Test
    public void unpaidTapAsksTheStoreAndChangesNothing() {
        start();
        // When nothing is bought, the tap only records a purchase request for "reklam"; purchase
        // returns false, so S still reports false and the picture stays noads.
        page(1).getView().findViewById(R.id.imageView16).performClick();
        assertEquals("reklam", BillingProcessor.getLastPurchaseRequest());
        assertFalse(new S().verileriGetir(activity));
        assertEquals(R.drawable.noads, drawableOf(R.id.imageView16));
    }

    @Test
    public void boughtTapRemovesAdsAndShowsBacx() {
        // Set before start, so the bought state is already true when the page is built and tapped.
        BillingProcessor.setPurchasedForTest("reklam", true);
        start();
        page(1).getView().findViewById(R.id.imageView16).performClick();
        assertTrue(new S().verileriGetir(activity));
        assertEquals(R.drawable.bacx, drawableOf(R.id.imageView16));
        // Null proves the tap never called purchase.
        assertNull(BillingProcessor.getLastPurchaseRequest());
    }

    @Test
    public void afterRemovalThePageOpensWithBacxAndTapPlaysTheMonkey() throws Exception {
        // Ads are removed through S on the application before the activity exists, so page 1 is
        // built in that state.
        new S().reklamiKaldir(RuntimeEnvironment.getApplication());
        start();
        assertEquals(R.drawable.bacx, drawableOf(R.id.imageView16));
        // Once ads are removed, the same view plays the monkey sound instead of starting a
        // purchase.
        assertTapPlays(1, R.id.imageView16, R.raw.monkeysnd);
        assertNull(BillingProcessor.getLastPurchaseRequest());
    }

    @Test
    public void adIsShownWhenItLoads() {
        start();
        // InterstitialAd.loadAd posts onAdLoaded to the main looper, and page's idle runs it; a
        // showing dialog means show was reached.
        page(7);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noAdIsRequestedOnceAdsAreRemoved() {
        new S().reklamiKaldir(RuntimeEnvironment.getApplication());
        start();
        page(7);
        // Robolectric resets its dialog record between tests, so null means no dialog of any kind
        // was shown.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
