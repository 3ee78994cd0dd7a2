/*
 * Serializable value holding a code, a sender email, comments and an int note, all set once by the
 * constructor. It has no getters or setters, so only serialization or reflection can read the
 * fields.
 */
package fr.gartania.digital.dorvavia.model;

import java.io.Serializable;

public class NotationNote implements Serializable {

    private String code;
    private String emailFrom;
    private String commentaires;
    private int note;

    public NotationNote(
            String code, String emailFrom, String commentaires, int note
    ){

        this.code = code;
        this.emailFrom = emailFrom;
        this.commentaires = commentaires;
        this.note = note;

    }
}
