/*
 * Builds a screen where tapping pictures plays sounds, and uses one picture as a paid switch.
 * onCreateView inflates frgbl, checks the flag stored through S to pick that picture's image,
 * creates a BillingProcessor, loads ten clips into a single-stream SoundPool and wires each
 * picture's click handler. The paid picture first checks the stored flag, then the purchase state
 * of product reklam, and otherwise starts the purchase. The billing callbacks are empty, so a
 * completed purchase is only acted on at a later tap.
 */
package net.jalsatix.asd.ourzoob;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.InterstitialAd;

public class frgbj extends Fragment implements BillingProcessor.IBillingHandler{
    SoundPool soundPool;
    /**
     * Sample ids from the current pool; the monkey clip is played only by the paid picture.
     */
    int pigID,goatID,sheepID,chickenID,crowID,cockID,cowID,monkeyID,turtle2ID,cowmilkID;
    View v;
    private ViewPager mViewPager;

    private InterstitialAd mInterstitialAd;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
       Bundle savedInstanceState){
        final View rootView= inflater.inflate(R.layout.frgbl, container, false);
        v=rootView;

        final ImageView reklam = rootView.findViewById(R.id.imageView16);
        // When the flag is already stored, the picture shows the bacx image from the start.
        if(new S().verileriGetir(getContext())){ reklam.setImageResource(R.drawable.bacx);}

        // This fragment is the handler, so the billing callbacks below are the ones the processor
        // calls.
        final BillingProcessor bp = new BillingProcessor(getActivity(),null,this);


        reklam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: with the flag stored, a tap plays the monkey clip; without the
                // flag but with reklam already bought, the flag is stored and the image swapped,
                // so the next tap plays the clip; with neither, the purchase flow for reklam
                // starts. The pool is read at tap time, after it has been created further down.
                if(new S().verileriGetir(getContext())){soundPool.play(monkeyID, 1, 1, 0, 0, 1);}
                else if ( bp.isPurchased("reklam") )
                {
                    new S().reklamiKaldir(getActivity());
                    reklam.setImageResource(R.drawable.bacx);
                }
               else {bp.purchase(getActivity(), "reklam");}
            }
        });

        final ImageView cowa=rootView.findViewById(R.id.imageView17);
        final ImageView cock=rootView.findViewById(R.id.imageView15);
        final ImageView goat=rootView.findViewById(R.id.imageView19);
        final ImageView chicken=rootView.findViewById(R.id.imageView20);
        final ImageView pig=rootView.findViewById(R.id.imageView18);
        final ImageView crow=rootView.findViewById(R.id.imageView14);
        final ImageView cowmilk=rootView.findViewById(R.id.imageView81);
        final ImageView sheep=rootView.findViewById(R.id.imageView22);
        final ImageView turtle2=rootView.findViewById(R.id.imageView21);

        // onCreateView can run again on the same instance without onDestroy, so an earlier pool is
        // released first.
        if(soundPool!=null){soundPool.release();}
        // With one stream, starting a new clip stops the one that is playing, so quick taps cut
        // each other off.
        soundPool=new SoundPool(1, AudioManager.STREAM_MUSIC,0);
        crowID=soundPool.load(getActivity(), R.raw.crowsnd, 1);
        cockID=soundPool.load(getActivity(), R.raw.cocksnd, 1);
        cowmilkID=soundPool.load(getActivity(), R.raw.cowmilksnd, 1);
        goatID=soundPool.load(getActivity(), R.raw.goatsnd, 1);
        chickenID=soundPool.load(getActivity(), R.raw.chickensnd, 1);
        sheepID=soundPool.load(getActivity(), R.raw.sheepsnd, 1);
        pigID=soundPool.load(getActivity(), R.raw.pigsnd, 1);
        cowID=soundPool.load(getActivity(), R.raw.cowsnd, 1);
        monkeyID=soundPool.load(getActivity(), R.raw.monkeysnd, 1);
        turtle2ID=soundPool.load(getActivity(), R.raw.turtlesnd2, 1);

        crow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Volume 1 on both sides, priority 0, played once at normal rate, as in every
                // handler here.
                soundPool.play(crowID, 1, 1, 0, 0, 1);
            }
        });
        cowa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(cowID, 1, 1, 0, 0, 1);
            }
        });
        pig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(pigID, 1, 1, 0, 0, 1);
            }
        });
        cock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(cockID, 1, 1, 0, 0, 1);
            }
        });
        goat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(goatID, 1, 1, 0, 0, 1);
            }
        });
        cowmilk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(cowmilkID, 1, 1, 0, 0, 1);
            }
        });
        chicken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(chickenID, 1, 1, 0, 0, 1);
            }
        });
        sheep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sheepID, 1, 1, 0, 0, 1);
            }
        });
        turtle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(turtle2ID, 1, 1, 0, 0, 1);
            }
        });

        return rootView;
    }


    /**
     * Empty: a finished purchase neither stores the flag nor swaps the image; the paid picture's
     * handler does that once isPurchased returns true.
     */
    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {

    }

    @Override
    public void onBillingInitialized() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the loaded clips; no sound can play from this pool afterwards.
        soundPool.release();
        soundPool = null;
    }

}
