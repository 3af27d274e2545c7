/*
 * Shows a page of six sound-playing images and two animated ones: one image both animates and
 * plays a sound, the other only animates. onCreateView inflates the layout, rebuilds the SoundPool
 * and loads six samples into ID fields. It then starts two animations and attaches one click
 * listener per sound. onDestroy releases the pool. Because all listeners read the same
 * single-stream pool field, sounds cut each other off rather than layer.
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

public class frgej extends Fragment {
    SoundPool sp;
    int ID;
    int hellosunID;
    int bearID;
    int girlcID;
    int dogID;
    int turtleID;
    int turkeyID;
    View v;

    public frgej() {


    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.frgel, container, false);
        v = rootView;
        ImageView beara = rootView.findViewById(R.id.imageView41);
        ImageView view = rootView.findViewById(R.id.imageView43);
        ImageView turkey = rootView.findViewById(R.id.imageView47);
        ImageView girlc = rootView.findViewById(R.id.imageView46);
        ImageView hellosun = rootView.findViewById(R.id.sun);
        ImageView turtle = rootView.findViewById(R.id.imageView45);
        ImageView dog = rootView.findViewById(R.id.imageView44);
        ImageView bulut = rootView.findViewById(R.id.bulut);

        // A new view for the same instance first drops the old pool, so its samples are not held
        // twice.
        if (sp != null) sp.release();
        sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        hellosunID = sp.load(getActivity(),R.raw.hellosunsnd,1);
        bearID = sp.load(getActivity(),R.raw.bearsnd,1);
        dogID = sp.load(getActivity(),R.raw.dogsnd,1);
        turkeyID = sp.load(getActivity(),R.raw.turkeysnd,1);
        girlcID = sp.load(getActivity(),R.raw.girlcsnd,1);
        turtleID = sp.load(getActivity(),R.raw.turtlesnd,1);
        // Both animations are started here, once per view creation. Their timing and repetition
        // come from the anim resources, not from this code.
        Animation SunAnime= AnimationUtils.loadAnimation(getActivity(), R.anim.rotation2);
        hellosun.startAnimation(SunAnime);

        Animation BulutAnime= AnimationUtils.loadAnimation(getActivity(), R.anim.torighttoleft);
        bulut.startAnimation(BulutAnime);



        // Each listener only plays the ID loaded above for its image, so adding an image means
        // adding both a load call and a listener.
        beara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(bearID,1.0f,1.0f,0,0,1.0f);
            }
        });
        dog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(dogID,1.0f,1.0f,0,0,1.0f);
            }
        });
        turkey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(turkeyID,1.0f,1.0f,0,0,1.0f);
            }
        });
        girlc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(girlcID,1.0f,1.0f,0,0,1.0f);
            }
        });
        hellosun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This animated image is also tappable. Playing its sound does not restart or stop
                // its animation.
                sp.play(hellosunID,1.0f,1.0f,0,0,1.0f);
            }
        });
        turtle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(turtleID,1.0f,1.0f,0,0,1.0f);
            }
        });

        return rootView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        sp.release();
        sp = null;
    }
}
