/*
 * Robolectric tests that drive the real launcher activity through its screens. start builds Albie
 * from the package's launch intent. idle runs three seconds of main-looper time so that posted
 * work and the ad stubs' answers arrive. click taps a view in the shown fragment and returns the
 * activity it started. The static app list and Albie's fields persist between starts in one run,
 * so some tests clear the list after start, before the home screen reads it.
 */
package com.pellarix.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.pellarix.photoeditor.Abdullah.Aiden;
import com.pellarix.photoeditor.Abdullah.Albie;
import com.pellarix.photoeditor.Filip.Harri.Iestyn;
import com.pellarix.photoeditor.Filip.Jay;
import com.pellarix.photoeditor.Jesse.Joel;
import com.pellarix.photoeditor.Jesse.Joey;
import com.pellarix.photoeditor.Jesse.John;
import com.pellarix.photoeditor.Olly.Osian;
import com.pellarix.photoeditor.Olly.Owen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the app as the launcher does; the ads and the delayed app list are not yet in. */
    static Albie start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher is no longer Albie, so every test starts where
        // users do.
        assertEquals(Albie.class.getName(), launch.getComponent().getClassName());
        // setup moves the activity through create, start and resume to visible, then returns it.
        return Robolectric.buildActivity(Albie.class, launch).setup().get();
    }

    static void idle() {
        // Runs tasks posted for up to three seconds ahead on the main looper; anything delayed
        // longer stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    static Fragment shown(Albie albie) {
        // Whichever fragment currently sits in MainContainer, which is Joel, John or Joey in these
        // tests.
        return albie.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
    }

    static <T extends View> T view(Albie albie, int id) {
        // Searches only the shown fragment's views. The generic T lets callers assign without a
        // cast, and a wrong type throws ClassCastException at that assignment.
        return shown(albie).getView().findViewById(id);
    }

    static Intent click(Albie albie, int id) {
        view(albie, id).performClick();
        idle();
        // getNextStartedActivity removes and returns the oldest intent started, or null if there
        // is none.
        return shadowOf(albie).getNextStartedActivity();
    }

    static String started(Intent intent) {
        // Throws NullPointerException for implicit intents such as ACTION_VIEW, which have no
        // component.
        return intent.getComponent().getClassName();
    }

    @Test
    public void startShowsHomeWithBannerAndNativeAd() {
        Albie albie = start();
        idle();
        assertTrue(shown(albie) instanceof Joel);
        assertTrue(((ViewGroup) view(albie, R.id.adViewContainer)).getChildAt(0) instanceof AdView);
        // Searches inside Joel's view, so this finds a MainContainer in the fragment's layout, not
        // Albie's outer frame.
        ViewGroup adFrame = view(albie, R.id.MainContainer);
        // After idle, two ad views are expected; the failure test shows that one of them is a
        // NativeExpressAdView.
        assertEquals(2, adFrame.getChildCount());
        assertEquals(View.GONE, view(albie, R.id.imgGallerImageView).getVisibility());
    }

    @Test
    public void appPanelListsShippedAppsAndIsHiddenWhenEmpty() {
        Albie albie = start();
        idle();
        RecyclerView apps = view(albie, R.id.AppAddRecyclerView);
        // 3 is the number of entries in the test assets' apps.json.
        assertEquals(3, apps.getAdapter().getItemCount());
        TextView first = (TextView) apps.getChildAt(0);
        assertEquals("Photo Collage", first.getText().toString());
        // No idle is needed here because Gethin's listener starts the activity synchronously.
        first.performClick();
        assertEquals("market://details?id=com.pellarix.photocollage",
                shadowOf(albie).getNextStartedActivity().getDataString());

        albie = start();
        // Cleared after start but before idle, so the home screen finds the list empty and must
        // hide the panel.
        Iestyn.allAppsArrayList.clear();
        idle();
        assertEquals(View.GONE, view(albie, R.id.AppAddRecyclerView).getVisibility());
    }

    @Test
    public void nativeAdFailureLeavesAdMobAdAlone() {
        Albie albie = start();
        idle();
        ((Joel) shown(albie)).onError(Joel.nativeAd, new AdError("No fill"));
        idle();
        ViewGroup adFrame = view(albie, R.id.MainContainer);
        // Once the Facebook ad fails, only the AdMob native ad remains in the frame.
        assertEquals(1, adFrame.getChildCount());
        assertTrue(adFrame.getChildAt(0) instanceof NativeExpressAdView);

        albie = start();
        Joel detached = (Joel) shown(albie);
        albie.getSupportFragmentManager().beginTransaction().remove(detached).commitNow();
        // The fragment is already removed by commitNow, so the check is only that onError does not
        // throw without a view.
        detached.onError(Joel.nativeAd, new AdError("No fill"));
    }

    @Test
    public void privacyShowsPolicyAndBackReturnsHome() {
        Albie albie = start();
        click(albie, R.id.img_privacy);
        assertTrue(shown(albie) instanceof John);
        // For Joel to return, the switch to John must have gone on the back stack; with an empty
        // stack, FragmentActivity's Back would finish Albie instead.
        albie.onBackPressed();
        idle();
        assertTrue(shown(albie) instanceof Joel);
    }

    @Test
    public void myWorkStartsAidenAndFinishesHome() {
        Albie albie = start();
        assertEquals(Aiden.class.getName(), started(click(albie, R.id.img_mywork)));
        // The home screen finishes Albie when My Work opens, and Aiden's Back restarts it.
        assertTrue(albie.isFinishing());
    }

    @Test
    public void moreAppsOpensJayWhileAppsListedElseTheStore() {
        Albie albie = start();
        Intent intent = click(albie, R.id.img_ad1);
        assertEquals(Jay.class.getName(), started(intent));
        assertEquals("onClick", intent.getStringExtra("Exit Dialog"));
        assertTrue(albie.isFinishing());
        // Built from the same intent, so getIntent holds the extra that onBackPressed checks.
        Jay jay = Robolectric.buildActivity(Jay.class, intent).setup().get();
        jay.onBackPressed();
        // The extra makes Back restart Albie before Jay finishes.
        assertEquals(Albie.class.getName(), started(shadowOf(jay).getNextStartedActivity()));
        assertTrue(jay.isFinishing());

        albie = start();
        // Cleared before the tap, so More Apps falls back to the store search instead of Jay.
        Iestyn.allAppsArrayList.clear();
        intent = click(albie, R.id.img_ad1);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Owen.MORE_APPS, intent.getDataString());
    }

    @Test
    public void startShowsThemeGridWithBannerAndBackReturnsHome() throws Exception {
        Albie albie = start();
        click(albie, R.id.img_start);
        assertTrue(shown(albie) instanceof Joey);
        assertTrue(((ViewGroup) view(albie, R.id.adViewContainer)).getChildAt(0) instanceof AdView);
        RecyclerView grid = view(albie, R.id.AppAddRecyclerView);
        // getChildCount counts only laid-out cells, so this needs every theme in assets/theme to
        // fit on screen at once.
        assertEquals(albie.getAssets().list("theme").length, grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each cell's image must be set by the time click's idle ends.
            assertNotNull(((ImageView) grid.getChildAt(i)).getDrawable());
        }
        albie.onBackPressed();
        idle();
        assertTrue(shown(albie) instanceof Joel);
    }

    @Test
    public void tappingThemeSavesItAndOpensPicker() {
        Albie albie = start();
        click(albie, R.id.img_start);
        RecyclerView grid = view(albie, R.id.AppAddRecyclerView);
        // The second cell, at index 1, should store theme/2.png and set counter 2 and Cat 1.
        grid.getChildAt(1).performClick();
        // Read straight from the file Osian writes, using its public name and key.
        assertEquals("theme/2.png", albie.getSharedPreferences(Osian.PREFS_NAME, Context.MODE_PRIVATE).getString(Osian.PIP_NAME, null));
        assertEquals(1, Albie.Cat);
        assertEquals(2, Albie.counter);
        assertEquals(Intent.ACTION_PICK, shadowOf(albie).getNextStartedActivity().getAction());
    }
}
