/*
 * Plays bird, tiger, lion, owl and bee sounds on image taps, and may show a full-screen
 * interstitial ad when the page's view is built. onCreateView creates the ad object and asks
 * S().verileriGetir for a flag. When the flag is false it requests an ad through reklamiyukle, and
 * the listener shows the ad once it loads if the flag is still false. It then rebuilds the
 * SoundPool, loads six samples and wires seven image listeners. onDestroy releases the pool.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class frghj extends Fragment {
    SoundPool sp;
    int birdaID;
    int birdbID;
    int tigerID;
    int lionID;
    int owlID;
    int beeID;
    View v;

    private ViewPager mViewPager;
    private InterstitialAd mInterstitialAd;


    public frghj() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frghl, container, false);
        v = rootView;


        // The ad object is created fresh on every view creation and is bound to the hosting
        // activity.
        mInterstitialAd = new InterstitialAd(getActivity());

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Only a false result from verileriGetir leads to an ad request. A true result skips
        // loading, so neither callback below fires.
        boolean reklamverileri = new S().verileriGetir(getContext());
        if (reklamverileri ==false){
            reklamiyukle();
        }


        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                boolean reklamverileri = new S().verileriGetir(getContext());
                if (reklamverileri ==false){

                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The flag is read again when the ad arrives, so a change made between the request
                // and the load still prevents show().
                boolean reklamverileri = new S().verileriGetir(getContext());
                if (reklamverileri ==false){

                    mInterstitialAd.show();
                }
            }
        });
        ImageView birda = rootView.findViewById(R.id.imageView69);
        ImageView birdb = rootView.findViewById(R.id.imageView70);
        ImageView owl = rootView.findViewById(R.id.imageView79);
        ImageView tigera = rootView.findViewById(R.id.imageView74);
        ImageView tigerb = rootView.findViewById(R.id.imageView77);
        ImageView lion = rootView.findViewById(R.id.imageView76);
        ImageView bee = rootView.findViewById(R.id.imageView78);
        if (sp != null) sp.release();
        sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // birdaID and birdbID load the same sample twice, as do tigerID and lionID, so each pair
        // plays the same audio through separate sound IDs.
        birdaID = sp.load(getActivity(),R.raw.birdsnd,1);
        birdbID = sp.load(getActivity(),R.raw.birdsnd,1);
        tigerID = sp.load(getActivity(),R.raw.tigersnd,1);
        lionID = sp.load(getActivity(),R.raw.tigersnd,1);
        owlID = sp.load(getActivity(),R.raw.owlsnd,1);
        beeID = sp.load(getActivity(),R.raw.beesnd,1);
        birda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           sp.play(birdaID,1.0f,1.0f,0,0,1.0f);
            }
        });
        birdb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(birdbID,1.0f,1.0f,0,0,1.0f);
            }
        });
        owl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(owlID,1.0f,1.0f,0,0,1.0f);
            }
        });
        tigera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tigera and tigerb share tigerID, while lion uses lionID, which is loaded from
                // the same sample.
                sp.play(tigerID,1.0f,1.0f,0,0,1.0f);
            }
        });
        tigerb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(tigerID,1.0f,1.0f,0,0,1.0f);
            }
        });
        lion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(lionID,1.0f,1.0f,0,0,1.0f);
            }
        });
        bee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(beeID,1.0f,1.0f,0,0,1.0f);
            }
        });

        return rootView;
    }
    /**
     * Builds a default request with no extra targeting and starts loading into mInterstitialAd,
     * which must already have its ad unit ID set.
     */
    private void reklamiyukle() {

        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mInterstitialAd.loadAd(adRequest);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the six loaded samples. The field is cleared so the pool can be collected.
        sp.release();
        sp = null;
    }


}
