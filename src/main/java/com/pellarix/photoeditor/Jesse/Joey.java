/*
 * Shows a three-column grid of themes whose entries come from the assets folder "theme" and whose
 * thumbnails come from the folder "prev", matched by position. findControls also loads a smart
 * banner into adViewContainer and then builds the grid at once. Tapping a cell stores that theme's
 * asset path through Osian, sets Albie.Cat to 1 and Albie.counter to 2, then calls
 * Albie.pickFromGallery. The static mContext tracks the attached activity between onCreateView and
 * onDetach.
 */
package com.pellarix.photoeditor.Jesse;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.pellarix.photoeditor.Abdullah.Albie;
import com.pellarix.photoeditor.Ayaan.Cody;
import com.pellarix.photoeditor.Olly.Omar;
import com.pellarix.photoeditor.Olly.Osian;
import com.pellarix.photoeditor.Olly.Owen;
import com.pellarix.photoeditor.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Joey extends Fragment {


    GridLayoutManager gridLayoutManager;
    AdView adView;
    RelativeLayout RL_BannerAd;

    /**
     * Static, reset on every onCreateView and cleared on detach, so it refers to the current host
     * activity.
     */
    public static Context mContext;
    RecyclerView AppAddRecyclerView;

    public Joey() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_frame, container, false);

        // Set before findControls so the static context is already valid while the grid and banner
        // are being built.
        mContext = getActivity();
        try {
            findControls(rootView);
            // An Omar is constructed with the activity before Omar.loadADAudiounce is called.
            new Omar(getActivity());
            Omar.loadADAudiounce();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    private void AppData() {
        // Three columns per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        AppAddRecyclerView.setLayoutManager(layoutManager);

        ArrayList<Cody> arrayList = new ArrayList<>();
        try {

            // Asset listing returns bare names, so each gets the "theme/" prefix; a file t1
            // becomes "theme/t1", the path later stored on click.
            String[] list = getActivity().getResources().getAssets().list("theme");

            // A null listing or an IOException leaves the grid without an adapter, so it shows
            // nothing.
            if (list != null) {
                for (String file : list) {
                    arrayList.add(new Cody("theme/" + file));
                }
                // PosterAdapter is an inner class, so it needs this fragment instance and uses its
                // getActivity for the preview listing.
                Joey.PosterAdapter adapter = new Joey.PosterAdapter(arrayList, getActivity());
                AppAddRecyclerView.setAdapter(adapter);
            }
        } catch (IOException e) {

            e.printStackTrace();
        }

    }

    private void findControls(View rootView) {
        RL_BannerAd = rootView.findViewById(R.id.adViewContainer);
        AppAddRecyclerView = rootView.findViewById(R.id.AppAddRecyclerView);
        TextView txtHeaderName = rootView.findViewById(R.id.txtHeaderName);
        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(Owen.AM_BANNER_ON_HOME);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Owen.TestDeviceID).build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    RL_BannerAd.removeAllViews();
                    RL_BannerAd.addView(adView);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        // Unlike the home screen, the grid is filled right away rather than after a delay.
        AppData();

    }

    /**
     * Keeps two lists built from separate asset folders: arrayList ("theme") sets the item count
     * and the path saved on tap, while arrayListprev ("prev") supplies the thumbnail at the same
     * index, so the pairing relies on both listings having matching order and "prev" having at
     * least as many entries.
     */
    public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.MyViewHolder> {
        ArrayList<Cody> arrayList;
        Osian appPrefs;
        /**
         * Shadows the fragment's static mContext; getBitmapFromAsset opens assets through this
         * one.
         */
        Context mContext;
        ArrayList<Cody> arrayListprev;

        public PosterAdapter(ArrayList<Cody> arrayList, Context mContext) {
            this.arrayList = arrayList;
            this.mContext = mContext;
            appPrefs = new Osian(mContext);
            try {
                arrayListprev = new ArrayList<>();
                // Built once per adapter, with names prefixed by "prev/" the same way the theme
                // paths are.
                String[] list = getActivity().getResources().getAssets().list("prev");

                if (list != null) {
                    for (String file : list) {
                        arrayListprev.add(new Cody("prev/" + file));
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            }

        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageViewIcon;

            public MyViewHolder(View itemView) {
                super(itemView);
                this.imageViewIcon = itemView.findViewById(R.id.AddIcon);
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public PosterAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int myType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.preview_list_item, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final PosterAdapter.MyViewHolder holder, final int position) {

            try {
                // If arrayListprev has no entry at this position, get throws, the catch prints it,
                // and the cell keeps no image and no click listener.
                holder.imageViewIcon.setImageBitmap(getBitmapFromAsset(arrayListprev.get(position).getDirName()));

                holder.imageViewIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The position captured when the view was bound picks the theme path,
                            // which is saved before the Albie fields are set and the gallery
                            // picker is started.
                            appPrefs.setPipName(arrayList.get(position).getDirName());
                            Albie.Cat = 1;
                            Albie.counter=2;
                            Albie.pickFromGallery();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /**
         * If the asset cannot be opened, the error is printed and a null stream is passed to the
         * decoder. An opened stream is closed once decoded.
         */
        private Bitmap getBitmapFromAsset(String strName) {
            AssetManager assetManager = mContext.getAssets();

            InputStream istr = null;
            try {
                istr = assetManager.open(strName);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The asset is decoded at full size with default options; no sampling is applied.
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            try {
                if (istr != null) {
                    istr.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

    }

}
