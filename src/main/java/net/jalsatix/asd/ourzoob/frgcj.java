/*
 * Shows a page of four images, each of which plays its own short sound when tapped. onCreateView
 * inflates the layout, creates one SoundPool, loads four raw samples and keeps the returned sound
 * IDs in fields that the click listeners read later. onDestroy releases that pool. The pool and
 * the IDs are shared state, so the listeners can play sounds only between onCreateView and
 * onDestroy.
 */
package net.jalsatix.asd.ourzoob;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

public class frgcj extends Fragment {
    /**
     * This is the single pool shared by every click listener here. It is recreated on each view
     * creation and released in onDestroy.
     */
    SoundPool sp;
    int mesajID;
    int horseID;
    int donkeyID;
    int deerID;
    View v;
    private ViewPager mViewPager;
    private InterstitialAd mInterstitialAd;

    public frgcj() {

    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frgcl, container, false);
        v = rootView;
        ImageView mesaj = rootView.findViewById(R.id.imageView24);
        ImageView horsea = rootView.findViewById(R.id.imageView25);
        ImageView donkeya = rootView.findViewById(R.id.imageView26);
        ImageView deer = rootView.findViewById(R.id.imageView29);
        ImageView view = rootView.findViewById(R.id.imageView30);
        if (sp != null) sp.release();
        // The pool has at most one stream, so starting a sound while another plays stops the older
        // one and taps never overlap.
        sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // load returns an ID at once but decodes in the background, so a tap before decoding ends
        // may play nothing.
        mesajID = sp.load(getActivity(),R.raw.mesajsnd,1);
        horseID = sp.load(getActivity(),R.raw.horsesnd,1);
        donkeyID = sp.load(getActivity(),R.raw.donkeysnd,1);
        deerID = sp.load(getActivity(),R.raw.deersnd,1);
        mesaj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Plays at full volume on both channels, with priority 0, no loop and normal rate.
              sp.play(mesajID,1.0f,1.0f,0,0,1.0f);
              System.gc();
            }
        });
        horsea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(horseID,1.0f,1.0f,0,0,1.0f);
                System.gc();
            }
        });
        donkeya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(donkeyID,1.0f,1.0f,0,0,1.0f);
            }
        });
        deer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(deerID,1.0f,1.0f,0,0,1.0f);

            }
        });

        return rootView;
    }
    /**
     * The last pool created in onCreateView is released here, so it lives until the fragment itself
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        sp.release();
        sp = null;
    }

}
