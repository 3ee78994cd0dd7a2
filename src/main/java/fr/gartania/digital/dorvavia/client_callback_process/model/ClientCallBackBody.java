/*
 * Request body carrying a phone number, date, time slot and waiting time; it has no getters, so
 * its private fields can be read only by reflection.
 */
package fr.gartania.digital.dorvavia.client_callback_process.model;

import java.io.Serializable;

public class ClientCallBackBody implements Serializable
{

    private String telephone;
    private String date;
    private String horaire;
    private String attente;

    public ClientCallBackBody(String telephone, String date, String horaire, String waitingTime)
    {

        this.telephone = telephone;
        this.date = date;
        this.horaire = horaire;
        // The waitingTime argument is kept under the name attente.
        this.attente = waitingTime;
    }
}
