/*
 * Chooses a random notification message in the device language. The constructor fills five lists
 * with four Mesaj each through mesajlariEkle, then reads the configured language into locale.
 * mesajGetir later uses that code to pick one list and returns a random entry from it. Codes other
 * than TR, AR, DE and FR, or a failed lookup, fall back to the English list.
 */
package net.jalsatix.asd.ourzoob;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Messager {
    // baglamdan locale degerini bul, default ingilizce olsun.
    String locale = "EN";
    Context ctx;
    /**
     * One list per supported language, filled in the constructor and not changed again by this
     * class; every list must hold at least two messages for mesajGetir to work.
     */
    List<Mesaj> turkceListe,ingilizceListe, arapcaListe,fransizcaListe,almancaListe;
    public Messager(Context base) {
        ctx = base;
        turkceListe = new ArrayList<>();
        ingilizceListe = new ArrayList<>();
        arapcaListe = new ArrayList<>();
        fransizcaListe = new ArrayList<>();
        almancaListe = new ArrayList<>();
        // Runs before the locale lookup, so the lists are full even if that lookup throws.
        mesajlariEkle();
     try{
        // contextten locale al
         locale = ctx.getResources().getConfiguration().locale.getLanguage().toUpperCase();
     } catch (Exception x){
         // The exception is only logged; locale keeps its EN default, so mesajGetir serves the
         // English list.
         Log.e("BalinsError","locale");
     }
    }

    /**
     * Returns a value from min to max, both inclusive, using a new Random on each call; with min 0
     * and max 3, nextInt(4) yields 0 to 3, which covers every index of a four-message list. Equal
     * bounds throw, so a list with one message (max 0) fails here.
     */
    private static int getRandomNumberInRange(int min, int max) {

        if (min >= max) {
            throw new IllegalArgumentException("max must be greater than min");
        }

        Random r = new Random();
        return r.nextInt((max - min) + 1) + min;
    }

    public Mesaj mesajGetir(){
        Mesaj mesaj;

        // The language code is uppercased in the constructor, so a device reporting tr matches TR
        // here.
        if(locale.equals("TR")) {
            int randomSayi = getRandomNumberInRange(0,turkceListe.size() - 1);
            if (randomSayi < 0) randomSayi = 0;
            if (randomSayi > turkceListe.size() - 1) randomSayi --;
            mesaj = turkceListe.get(randomSayi);

        } else if(locale.equals("AR")) {
            int randomSayi = getRandomNumberInRange(0,arapcaListe.size() - 1);
            if (randomSayi < 0) randomSayi = 0;
            if (randomSayi > arapcaListe.size() - 1) randomSayi --;
            mesaj = arapcaListe.get(randomSayi);

        } else if(locale.equals("DE")) {
            int randomSayi = getRandomNumberInRange(0,almancaListe.size() - 1);
            if (randomSayi < 0) randomSayi = 0;
            if (randomSayi > almancaListe.size() - 1) randomSayi --;
            mesaj = almancaListe.get(randomSayi);

        } else if(locale.equals("FR")) {
            int randomSayi = getRandomNumberInRange(0,fransizcaListe.size() - 1);
            if (randomSayi < 0) randomSayi = 0;
            if (randomSayi > fransizcaListe.size() - 1) randomSayi --;
            mesaj = fransizcaListe.get(randomSayi);

        } else {
            // varsayilan dil ingilizce
            int randomSayi = getRandomNumberInRange(0,ingilizceListe.size() - 1);
            if (randomSayi < 0) randomSayi = 0;
            if (randomSayi > ingilizceListe.size() - 1) randomSayi --;
            mesaj = ingilizceListe.get(randomSayi);
        }
        return  mesaj;
    }

    /**
     * Adds four messages per language, so each list has size 4 and mesajGetir draws an index from
     * 0 to 3.
     */
    private void mesajlariEkle(){
        turkceListe.add(new Mesaj("Hey nerdesin!","Ahırı bul ve üstüne tıkla!"));
        turkceListe.add(new Mesaj("Zebra nerede?","Zebralar nasıl ses çıkarıyormuş?"));
        turkceListe.add(new Mesaj("Seni özledik!","Çocukların üzerine tıkla ve onlar konuşsun:)"));
        turkceListe.add(new Mesaj("Ofise tıkla!","Oylama ve hakkımızda bilgi edinebilirsin!"));

        ingilizceListe.add(new Mesaj("Hey! Where are you?","Find the barn and click on!"));
        ingilizceListe.add(new Mesaj("Where is the zebra?"," How does the zebra sound?"));
        ingilizceListe.add(new Mesaj("We missed you!"," Click on the children and talk to them :)"));
        ingilizceListe.add(new Mesaj("Click on the office!"," Voting and information about us!"));

        arapcaListe.add(new Mesaj("مهلا! أين أنت؟","العثور على مستقرة وانقر على"));
        arapcaListe.add(new Mesaj("\"كيف صوت الحمار الوحشي؟","أين هو الحمار الوحشي؟"));
        arapcaListe.add(new Mesaj("نحن نفتقدك!","اضغط على الأطفال والتحدث معهم :)"));
        arapcaListe.add(new Mesaj("انقر على المكتب!"," التصويت والمعلومات عنا!"));

        almancaListe.add(new Mesaj("Hallo! Wo bist du?"," Finde die Scheune und klicke auf!"));
        almancaListe.add(new Mesaj("Wo ist das Zebra?"," Wie hört sich das Zebra an?"));
        almancaListe.add(new Mesaj("Wir haben dich vermisst!"," Klicke auf die Kinder und rede mit ihnen :)"));
        almancaListe.add(new Mesaj("Klick auf das Büro!"," Abstimmung und Information über uns!"));

        fransizcaListe.add(new Mesaj("Hey! Où êtes-vous?"," Trouvez la grange et cliquez sur!"));
        fransizcaListe.add(new Mesaj("Où est le zèbre? "," Comment le zèbre sonne-t-il?"));
        fransizcaListe.add(new Mesaj("Tu nous as manqué!"," Clique sur les enfants et parle-leur :)"));
        fransizcaListe.add(new Mesaj("Cliquez sur le bureau!"," Vote et informations sur nous!"));

    }
}
