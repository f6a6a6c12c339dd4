/*
 * Builds the app's home screen: it inflates the layout, wires four image buttons to onClick, loads
 * a bottom banner and a Facebook Audience Network native ad, and fills a vertical app list from
 * Iestyn.allAppsArrayList 2000 ms later. The native ad is created in onCreateView with this
 * fragment as its listener. onAdLoaded renders it into MainContainer and hides img_square. onError
 * swaps in an AdMob native express ad, which is shown the same way once it loads. Button taps
 * replace MainContainer with Joey or John on the back stack, finish into Aiden, or open Jay or
 * Owen.moreApps, depending on four Iestyn lists.
 */
package com.pellarix.photoeditor.Jesse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.pellarix.photoeditor.Abdullah.Aiden;
import com.pellarix.photoeditor.Abdullah.Albie;
import com.pellarix.photoeditor.Filip.Finlay.Gethin;
import com.pellarix.photoeditor.Filip.Harri.Iestyn;
import com.pellarix.photoeditor.Filip.Jay;
import com.pellarix.photoeditor.Olly.Omar;
import com.pellarix.photoeditor.Olly.Owen;
import com.pellarix.photoeditor.R;

public class Joel extends Fragment implements View.OnClickListener, InterstitialAdListener {
    /**
     * Each view here is assigned in FindControls; all but img_square get this fragment as click
     * listener, and img_square is hidden once either native ad is shown.
     */
    ImageView img_square, img_mywork, img_start, img_privacy, img_ad1;
    FrameLayout MainContainer;
    RecyclerView AppAddRecyclerView;
    /**
     * Pixel size of the default display, filled by StoreDisplaySize when the view is created.
     */
    int DisplayWidth, DisplayHeight;
    /**
     * Static, so it is shared by every instance; each onCreateView replaces it, and onAdLoaded
     * renders this field rather than the Ad it is handed.
     */
    public static NativeAd nativeAd;
    NativeExpressAdView nativeAdView;
    AdView adView;
    RelativeLayout adViewContainer;

    public Joel() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);

        // FindControls runs before the ad load because the ad callbacks write into MainContainer
        // and img_square; any exception skips the remaining steps, but the inflated view is still
        // returned.
        try {
            FindControls(rootView);
            StoreDisplaySize();
            // The SDK is initialised and the app activated before the NativeAd is built from the
            // same activity.
            FacebookSdk.sdkInitialize(getActivity());
            AppEventsLogger.activateApp(getActivity());
            AdSettings.addTestDevice(Owen.TestDeviceFB);
            nativeAd = new NativeAd(getActivity(), Owen.BG_Native_KEY);
            // Registering this fragment routes load and failure to onAdLoaded and onError below.
            nativeAd.setAdListener(this);
            nativeAd.loadAd();
            Omar.loadADAudiounce();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void AppData() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        AppAddRecyclerView.setLayoutManager(layoutManager);
        // The shared list is read when AppData runs, 2000 ms after FindControls, not when the view
        // is created; an empty list hides the RecyclerView instead of setting an adapter.
        if (Iestyn.allAppsArrayList.size() > 0) {
            RecyclerView.Adapter adapter = new Gethin(Iestyn.allAppsArrayList, getActivity());
            AppAddRecyclerView.setAdapter(adapter);
        } else {
            AppAddRecyclerView.setVisibility(View.GONE);
        }
    }

    private void StoreDisplaySize() {
        // Width and height come in pixels from the window manager's default display.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayWidth = display.getWidth();
        DisplayHeight = display.getHeight();


    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Only the native placement is handled; if rendering throws, the exception is swallowed
        // and img_square stays visible.
        if (ad.getPlacementId().equals(Owen.BG_Native_KEY)) {
            try {
                View nativeAdView = NativeAdView.render(getActivity(), nativeAd, NativeAdView.Type.HEIGHT_300);
                Log.e("Native Ad", "Loaded");
                img_square.setVisibility(View.GONE);
                // Added without clearing MainContainer first, unlike the AdMob path, which calls
                // removeAllViews.
                MainContainer.addView(nativeAdView);
            } catch (Exception ex) {

            }

        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only a failure of the native placement, while the fragment is attached, falls back to an
        // AdMob native express ad of 360 x 320 dp.
        if (ad.getPlacementId().equals(Owen.BG_Native_KEY) && getActivity() != null) {
            Log.e("Native Ad", "Error");
            try {
                // A new NativeExpressAdView is built on every matching error and stored in the
                // field the listener below reads.
                nativeAdView = new NativeExpressAdView(getActivity());
                nativeAdView.setLayoutParams(new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                nativeAdView.setAdSize(new AdSize(360, 320));
                nativeAdView.setAdUnitId(Owen.AM_NATIVE_BIG_HOME);
                AdRequest.Builder builder = new AdRequest.Builder();

                nativeAdView.loadAd(builder.addTestDevice(Owen.TestDeviceID).build());
            } catch (Exception ex) {

            }
            // On a successful load the container is emptied and the AdMob view takes the place of
            // img_square.
            nativeAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        img_square.setVisibility(View.GONE);
                        MainContainer.removeAllViews();
                        MainContainer.addView(nativeAdView);
                        Log.e("NativeAddStatus", "Loded");
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // A failed fallback only calls super, so img_square stays as the placeholder.
                    super.onAdFailedToLoad(i);
                }
            });
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }


    @Override
    public void onClick(View v) {
        FragmentManager fm;
        fm = getFragmentManager();
        // The view id picks the action; ids without a case do nothing.
        switch (v.getId()) {
            case R.id.img_start:
                Joey shapeFragment = new Joey();
                // addToBackStack lets Back pop Joey and restore this fragment inside
                // MainContainer.
                fm.beginTransaction().replace(R.id.MainContainer, shapeFragment).addToBackStack(null).commit();
                break;
            case R.id.img_mywork:
                // The host activity is finished before Aiden starts, and the slide animation is
                // applied to that switch.
                getActivity().finish();
                Intent i = new Intent(getActivity(), Aiden.class);
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.img_privacy:
                John privacyPolicyFragment = new John();
                fm.beginTransaction().replace(R.id.MainContainer, privacyPolicyFragment).addToBackStack(null).commit();
                break;
            case R.id.img_ad1:
                // Owen.moreApps is used only when all four Iestyn lists are empty; if any one has
                // items, Jay opens with the extra "Exit Dialog" = "onClick" and Albie.activity is
                // finished.
                if (Iestyn.allAppsArrayList.size() == 0 && Iestyn.withBannersArrayList.size() == 0
                        && Iestyn.commonAllAppsArrayList.size() == 0 && Iestyn.withoutBannersArrayList.size() == 0) {
                    Owen.moreApps(getActivity());
                } else {
                    Intent adActivity = new Intent(getActivity(), Jay.class);
                    adActivity.putExtra("Exit Dialog", "onClick");
                    startActivity(adActivity);
                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    Albie.activity.finish();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    private void FindControls(View rootView) {
        img_square = rootView.findViewById(R.id.imgGallerImageView);
        MainContainer = rootView.findViewById(R.id.MainContainer);
        AppAddRecyclerView = rootView.findViewById(R.id.AppAddRecyclerView);
        // This view is hidden and not kept in a field.
        ImageView imgButtonImage = rootView.findViewById(R.id.imgButtonImage);
        imgButtonImage.setVisibility(View.GONE);

        img_mywork = rootView.findViewById(R.id.img_mywork);
        img_start = rootView.findViewById(R.id.img_start);
        img_privacy = rootView.findViewById(R.id.img_privacy);
        img_ad1 = rootView.findViewById(R.id.img_ad1);

        img_mywork.setOnClickListener(this);
        img_start.setOnClickListener(this);
        img_privacy.setOnClickListener(this);
        img_ad1.setOnClickListener(this);

        // The Handler is bound to the thread running onCreateView, so AppData runs on that thread
        // 2000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppData();
            }
        }, 2000);
        adViewContainer = rootView.findViewById(R.id.adViewContainer);
        adView = new AdView(getActivity());
        // A smart banner is requested; the container only gets the AdView after load, clearing any
        // earlier child first.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(Owen.AM_BANNER_ON_HOME);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Owen.TestDeviceID).build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    adViewContainer.removeAllViews();
                    adViewContainer.addView(adView);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }

}
