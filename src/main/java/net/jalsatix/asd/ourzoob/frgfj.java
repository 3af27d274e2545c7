/*
 * Shows a page of six tappable images backed by five sounds, with two of the images sharing one
 * sample. onCreateView inflates the layout, rebuilds the SoundPool, loads five samples into ID
 * fields and wires one listener per image. onDestroy releases the pool so its samples are freed
 * with the fragment.
 */
package net.jalsatix.asd.ourzoob;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class frgfj extends Fragment {
    SoundPool sp;
    int babybID;
    int wolfID;
    int cockID;
    int frogID;
    int snakeID;
    View v;


    public frgfj() {

    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frgfl, container, false);
        v = rootView;
        ImageView babyb = rootView.findViewById(R.id.imageView81);
        ImageView wolf = rootView.findViewById(R.id.imageView82);
        ImageView snake = rootView.findViewById(R.id.imageView83);
        ImageView cocka = rootView.findViewById(R.id.imageView84);
        ImageView cockb = rootView.findViewById(R.id.imageView86);
        ImageView frog = rootView.findViewById(R.id.imageView87);
        if (sp != null) sp.release();
        // The pool has a single stream, so a new tap stops the sound still playing rather than
        // mixing with it.
        sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        babybID = sp.load(getActivity(),R.raw.babybsnd,1);
        wolfID = sp.load(getActivity(),R.raw.wolfsnd,1);
        // One sample serves both cocka and cockb. It is loaded once, so both images play the same
        // sound ID.
        cockID = sp.load(getActivity(),R.raw.cocksnd,1);
        frogID = sp.load(getActivity(),R.raw.frogsnd,1);
        snakeID = sp.load(getActivity(),R.raw.snakesnd,1);
        babyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments are full left and right volume, priority 0, no loop and a playback
                // rate of 1.0.
                sp.play(babybID,1.0f,1.0f,0,0,1.0f);
            }
        });
        wolf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(wolfID,1.0f,1.0f,0,0,1.0f);
            }
        });
        snake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(snakeID,1.0f,1.0f,0,0,1.0f);
            }
        });
        cocka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(cockID,1.0f,1.0f,0,0,1.0f);
            }
        });
        // Plays cockID just like the listener above. Changing the sample for only one of these two
        // images needs a separate load and field.
        cockb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(cockID,1.0f,1.0f,0,0,1.0f);
            }
        });
        frog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(frogID,1.0f,1.0f,0,0,1.0f);
            }
        });

        return rootView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees all five samples held by the pool; after this the ID fields refer to nothing
        // playable.
        sp.release();
        sp = null;
    }

}
