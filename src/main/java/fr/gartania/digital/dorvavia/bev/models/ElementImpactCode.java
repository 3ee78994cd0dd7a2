/*
 * Pairs each impact element with a string code, looked up by fromString.
 */
package fr.gartania.digital.dorvavia.bev.models;

public enum ElementImpactCode {

    PARE_BRISE_REPARED("21"),LUNETTE("17"), GLACE("18"), PHARE("19"), FEUX("20"), PARE_BRISE_REPLACE("16"), OTHER("18");

    private String _value;

    ElementImpactCode(String value) {

        this._value = value;
    }

    /**
     * Returns the first constant in declaration order whose code equals val, so "18" gives GLACE
     * and never OTHER; no match, including a null val, gives null.
     */
    public static ElementImpactCode fromString(String val) {

        for (ElementImpactCode code : ElementImpactCode.values()) {

            if (code.getValue().equals(val)) {

                return code;
            }
        }

        return null;
    }

    public String getValue() {

        return this._value;
    }
}
