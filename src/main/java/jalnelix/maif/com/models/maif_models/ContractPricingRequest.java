/*
 * Serializable data holder for a contract pricing request: body text, a total amount, a flag and
 * per-response amounts.
 */
package jalnelix.maif.com.models.maif_models;

import java.io.Serializable;

public class ContractPricingRequest implements Serializable {
    public ResponseObject[] response;
    public String body;
    public Integer montantContratTTC;
    public Boolean isRie;

    public static class ResponseObject implements Serializable {
        public Integer montantTtc;
    }
}
