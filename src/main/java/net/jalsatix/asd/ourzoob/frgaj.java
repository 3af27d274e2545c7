/*
 * Builds a screen where tapping pictures plays sounds. onCreateView inflates frgal, loads eight
 * clips into one SoundPool, starts the cloud animation and wires a click handler to each picture.
 * The spinner also rotates, and the office picture opens a dialog whose rate and share buttons
 * lead to the store page or a share chooser. The pool lives from onCreateView until onDestroy, and
 * every handler reads the soundPool field at tap time.
 */
package net.jalsatix.asd.ourzoob;

import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class frgaj extends Fragment{
   /**
    * Shared by all click handlers; created in onCreateView, then released and nulled in onDestroy.
    */
   SoundPool soundPool;
    TextView link;
    private static final int dialog = 1;
  /**
   * Sample ids returned by load; they are only valid for the pool that produced them, so they are
   * reassigned whenever the pool is rebuilt.
   */
  int dogID,catID, parrotID, ruzgarID, womanID,goardID, babyaID,girlaID;
    View v;
   private static ImageView office;

    @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
  Bundle savedInstanceState){
        final View rootView= inflater.inflate(R.layout.frgal, container, false);
        v=rootView;

        // onCreateView can run again on the same fragment instance without onDestroy in between,
        // so an earlier pool is released before it is replaced.
        if(soundPool!=null){soundPool.release();}
        soundPool = new SoundPool(-1, AudioManager.STREAM_MUSIC,0);
        // Loading runs in the background, so a tap before a clip finishes loading plays nothing;
        // the last argument, the priority, is 1 for every clip.
        goardID=soundPool.load(getActivity(), R.raw.goardsnd, 1);
        womanID=soundPool.load(getActivity(), R.raw.womansnd, 1);
        babyaID=soundPool.load(getActivity(), R.raw.babybsnd, 1);
        girlaID=soundPool.load(getActivity(), R.raw.girlasnd, 1);
        ruzgarID=soundPool.load(getActivity(), R.raw.watersnd, 1);
        dogID=soundPool.load(getActivity(), R.raw.dogsnd, 1);
        parrotID=soundPool.load(getActivity(), R.raw.parrotsnd, 1);
        catID=soundPool.load(getActivity(), R.raw.catsnd, 1);

        final ImageView goarda=rootView.findViewById(R.id.imageView3);
        final ImageView woman=rootView.findViewById(R.id.imageView5);
        final ImageView babya=rootView.findViewById(R.id.imageView6);
        final ImageView girla=rootView.findViewById(R.id.imageView7);
        final ImageView office=rootView.findViewById(R.id.imageView2);
        final ImageView cat=rootView.findViewById(R.id.imageView9);
        final ImageView view=rootView.findViewById(R.id.imageView8);
        final ImageView parrot=rootView.findViewById(R.id.imageView10);
        final ImageView doga=rootView.findViewById(R.id.imageView11);
        final ImageView dogb=rootView.findViewById(R.id.imageView12);
        final ImageView bulut=rootView.findViewById(R.id.bulut);
        final ImageView spinner=rootView.findViewById(R.id.spinner);

        Animation BulutAnime=AnimationUtils.loadAnimation(getActivity(),R.anim.torighttoleft);
        // The cloud animation starts as soon as the view is built, with no tap needed.
        bulut.startAnimation(BulutAnime);

        // One Animation object is reused by every spinner tap; starting it again restarts the
        // rotation.
        final Animation SpinAnime=AnimationUtils.loadAnimation(getActivity(),R.anim.rotation);

        goarda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The arguments are left and right volume 1, priority 0, no loop and normal playback
            // rate; every handler below uses the same values.
            soundPool.play(goardID, 1, 1, 0, 0, 1);
            }
        });

        woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(womanID, 1, 1, 0, 0, 1);
            }
        });

        girla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(girlaID, 1, 1, 0, 0, 1);
            }
        });

        babya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(babyaID, 1, 1, 0, 0, 1);
            }
        });

        cat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(catID, 1, 1, 0, 0, 1);
            }
        });

        parrot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(parrotID, 1, 1, 0, 0, 1);
            }
        });

        doga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(dogID, 1, 1, 0, 0, 1);
            }
        });

        dogb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dog pictures play the same clip.
                soundPool.play(dogID, 1, 1, 0, 0, 1);
            }
        });

        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner.startAnimation(SpinAnime);
                soundPool.play(ruzgarID, 1, 1, 0, 0, 1);
            }
        });

        office.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder adoffice=new AlertDialog.Builder(getActivity());
                // Reuses the inflater passed to onCreateView; inflating with a null parent means
                // the root layout parameters in the XML are not applied.
                final View voffice=inflater.inflate(R.layout.office, null);
                final View vlink=inflater.inflate(R.layout.link, null);
                Button  rate=voffice.findViewById(R.id.rate);
                Button share=voffice.findViewById(R.id.share);
                rate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    // Opens the app's store listing in whatever app handles the link.
                    Uri ratelink=Uri.parse("https://play.google.com/store/apps/details?id=net.jalsatix.asd.ourzoob");
                    Intent point=new Intent(Intent.ACTION_VIEW,ratelink);
                    startActivity(point);
                    }
                });
                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CharSequence share1="https://play.google.com/store/apps/details?id=net.jalsatix.asd.ourzoob";
                        shareapp(share1);
                    }
                });
                adoffice.setView(voffice);
                // A new dialog and new button handlers are built on every office tap.
                AlertDialog dialog=adoffice.create();
                dialog.show();
            }
        });


        return rootView;

  }
    /**
     * Sends the link as plain text through a system chooser, so the user picks the receiving app
     * each time.
     */
    private void shareapp(CharSequence share1){
        Intent share=new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT,share1);
        startActivity(Intent.createChooser(share,"Uygulamayı paylaş !"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the loaded clips; no sound can play from this pool afterwards.
        soundPool.release();
        soundPool = null;
    }
}
