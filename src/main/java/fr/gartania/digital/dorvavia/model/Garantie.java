/*
 * Package-private pair of an int guarantee code and its label, usable only inside the model
 * package, where ControlDamageSupportResponse and SinistreEvent hold arrays of it. Because the
 * code is an int, any leading zeros in a source code are lost.
 */
package fr.gartania.digital.dorvavia.model;

class Garantie {

    private int codeGarantie;
    private String libelleCodeGarantie;

    public Garantie(int codeGarantie, String libelleCodeGarantie){
        this.codeGarantie = codeGarantie;
        this.libelleCodeGarantie = libelleCodeGarantie;
    }

    public int getCodeGarantie() {
        return codeGarantie;
    }

    public String getLibelleCodeGarantie() {
        return libelleCodeGarantie;
    }

    public void setCodeGarantie(int codeGarantie) {
        this.codeGarantie = codeGarantie;
    }

    public void setLibelleCodeGarantie(String libelleCodeGarantie) {
        this.libelleCodeGarantie = libelleCodeGarantie;
    }
}
