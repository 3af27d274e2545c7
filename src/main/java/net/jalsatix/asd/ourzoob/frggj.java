/*
 * Turns taps on six images into three different sounds, animates one image, and opens a web link
 * from another. onCreateView inflates the layout, rebuilds a single-stream SoundPool, loads three
 * samples and starts one animation. It then attaches listeners: six image listeners map onto the
 * three sound IDs, and one starts an activity for the link. onDestroy releases the pool.
 */
package net.jalsatix.asd.ourzoob;

import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * Seventh page: animal sounds, an animated image, and a button that opens the store listing.
 */
public class frggj extends Fragment {
    SoundPool sp;
    int zebraID;
    int rabbitID;
    int sealID;
    View v;


    public frggj() {

    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frggl, container, false);
        v = rootView;
        ImageView zebraa = rootView.findViewById(R.id.imageView90);
        ImageView zebrab = rootView.findViewById(R.id.imageView92);
        ImageView zebrac = rootView.findViewById(R.id.imageView96);
        ImageView rabbit = rootView.findViewById(R.id.imageView95);
        ImageView seala = rootView.findViewById(R.id.imageView97);
        ImageView sealb = rootView.findViewById(R.id.imageView99);
        ImageView rateb = rootView.findViewById(R.id.imageView89);
        ImageView top = rootView.findViewById(R.id.top);

        // Any previous pool of this instance is released before a new one replaces it.
        if (sp != null) sp.release();
        sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // Three loads cover six images: zebraID serves three of them and sealID two, so these
        // groups always play identical audio.
        zebraID = sp.load(getActivity(),R.raw.zebrasnd,1);
        rabbitID = sp.load(getActivity(),R.raw.rabbitsnd,1);
        sealID = sp.load(getActivity(),R.raw.sealsnd,1);
        // The animation starts once, when the view is built. The image carrying it has no click
        // listener.
        Animation TopAnime= AnimationUtils.loadAnimation(getActivity(), R.anim.down_slide);
        top.startAnimation(TopAnime);

        zebraa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(zebraID,1.0f,1.0f,0,0,1.0f);
            }
        });
        zebrab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(zebraID,1.0f,1.0f,0,0,1.0f);
            }
        });
        zebrac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(zebraID,1.0f,1.0f,0,0,1.0f);
            }
        });
        rabbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(rabbitID,1.0f,1.0f,0,0,1.0f);
            }
        });
        seala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(sealID,1.0f,1.0f,0,0,1.0f);
            }
        });
        sealb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(sealID,1.0f,1.0f,0,0,1.0f);
            }
        });

        rateb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The URI is parsed from a fixed string, so the target never depends on user
                // input.
                Uri ratelink = Uri.parse("https://play.google.com/store/apps/details?id=net.jalsatix.asd.ourzoob");
                // ACTION_VIEW lets the system pick an app able to open the https link, such as a
                // browser or a store app.
                Intent point = new Intent(Intent.ACTION_VIEW, ratelink);
                startActivity(point);

            }
        });

        return rootView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the field to null after release lets the pool object be collected with its three
        // samples.
        sp.release();
        sp = null;
    }

}
