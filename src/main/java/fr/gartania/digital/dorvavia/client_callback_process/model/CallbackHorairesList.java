package fr.gartania.digital.dorvavia.client_callback_process.model;

import java.io.Serializable;
import java.util.List;

/**
 * Hours offered for a deferred call on the requested date.
 */
public class CallbackHorairesList implements Serializable {

    private List<String> horaires;

    public List<String> getHoraires() {

        return horaires;
    }
}
