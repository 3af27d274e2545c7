/*
 * Shows a page of five images that each play a sound when tapped, one of which also runs an
 * animation from the start. onCreateView inflates the layout, rebuilds the SoundPool, loads five
 * samples and stores their IDs for the click listeners. It then starts the animation loaded from
 * an anim resource. onDestroy releases the pool.
 */
package net.jalsatix.asd.ourzoob;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class frgdj extends Fragment {
    SoundPool sp;
    int parachuteID;
    int chickenID;
    int duckID;
    int elephantID;
    int monkeyID;
    View v;


    public frgdj() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frgdl, container, false);
        v = rootView;
        ImageView monkey = rootView.findViewById(R.id.imageView33);
        ImageView elephant = rootView.findViewById(R.id.imageView34);
        ImageView duckb = rootView.findViewById(R.id.imageView37);
        ImageView chicken = rootView.findViewById(R.id.imageView38);
        ImageView parachute = rootView.findViewById(R.id.parasut);
        // Any pool left from an earlier view of this same fragment instance is released before it
        // is replaced, so a recreated view does not keep two pools alive.
        if (sp != null) sp.release();
        sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        parachuteID = sp.load(getActivity(),R.raw.parachutesnd,1);
        monkeyID = sp.load(getActivity(),R.raw.monkeysnd,1);
        elephantID = sp.load(getActivity(),R.raw.elephantsnd,1);
        duckID = sp.load(getActivity(),R.raw.ducksnd,1);
        chickenID = sp.load(getActivity(),R.raw.chickensnd,1);
        // The animation starts as soon as the view is built, without waiting for a tap; the tap
        // only plays the sound.
        Animation ParachuteAnime= AnimationUtils.loadAnimation(getActivity(), R.anim.azoom);
        parachute.startAnimation(ParachuteAnime);
        parachute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener plays the ID saved for its own image. Because the pool has one
                // stream, the sound is cut off if another tap starts a new one.
                sp.play(parachuteID,1.0f,1.0f,0,0,1.0f);
            }
        });
        monkey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(monkeyID,1.0f,1.0f,0,0,1.0f);
            }
        });
        elephant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(elephantID,1.0f,1.0f,0,0,1.0f);
            }
        });
        duckb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(duckID,1.0f,1.0f,0,0,1.0f);
            }
        });
        chicken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(chickenID,1.0f,1.0f,0,0,1.0f);
            }
        });



        return rootView;
    }

    @Override
    public void onDestroy() {
        // Frees the native memory of all five samples. Clearing the field lets the pool object be
        // collected.
        super.onDestroy();
        sp.release();
        sp = null;
    }
}
