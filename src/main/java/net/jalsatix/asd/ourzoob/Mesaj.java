/*
 * Holds the two strings of one notification, baslik shown as its title and aciklama as its text;
 * each setter returns the same object so calls can be chained.
 */
package net.jalsatix.asd.ourzoob;

public class Mesaj {

    public Mesaj() {}

    public Mesaj(String baslik, String aciklama) {
        this.baslik = baslik;
        this.aciklama = aciklama;
    }

    public String getBaslik() {
        return baslik;
    }

    public Mesaj setBaslik(String baslik) {
        this.baslik = baslik;
        return this;
    }

    public String getAciklama() {
        return aciklama;
    }

    public Mesaj setAciklama(String aciklama) {
        this.aciklama = aciklama;
        return this;
    }

    private String baslik;
    private String aciklama;

}
