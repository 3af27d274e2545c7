/*
 * Stores and reads one boolean under the key reklam in the private preferences file reklam:
 * reklamiKaldir sets it to true, and verileriGetir returns it, which is false until it has been
 * set.
 */
package net.jalsatix.asd.ourzoob;

import android.content.Context;
import android.content.SharedPreferences;

public class S {

    public void reklamiKaldir(Context ctx){
        SharedPreferences pref = ctx.getSharedPreferences("reklam", 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("reklam",true);
        editor.apply();
    }

    public boolean verileriGetir(Context ctx){
        boolean reklam = false;
        SharedPreferences prefs = ctx.getSharedPreferences("reklam", Context.MODE_PRIVATE);
        reklam = prefs.getBoolean("reklam", false);
        return reklam;
    }
}
