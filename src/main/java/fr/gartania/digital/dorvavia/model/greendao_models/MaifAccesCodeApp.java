/*
 * Holds two boolean flags, which its DAO stores as 1 or 0 in a table without a primary key; the
 * no-argument constructor leaves both false.
 */
package fr.gartania.digital.dorvavia.model.greendao_models;

public class MaifAccesCodeApp
{
    private boolean toudId;

    private boolean faceId;

    public MaifAccesCodeApp(boolean toudId, boolean faceId)
    {
        this.toudId = toudId;
        this.faceId = faceId;
    }

    public MaifAccesCodeApp()
    {

    }

    public boolean getFaceId() {
        return faceId;
    }

    public boolean getToudId() {
        return toudId;
    }

    public void setFaceId(boolean faceId) {
        this.faceId = faceId;
    }

    public void setToudId(boolean toudId) {
        this.toudId = toudId;
    }
}
