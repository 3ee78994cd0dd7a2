// Stand-in for the Places SDK's TypeFilter (com.google.android.libraries.places, whose served 6.x
// lacks it).
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS;

    /**
     * The value of the Places web service's "types" parameter.
     */
    public String toParameter() {
        return this == CITIES ? "(cities)" : this == REGIONS ? "(regions)" : name().toLowerCase(java.util.Locale.ROOT);
    }
}
