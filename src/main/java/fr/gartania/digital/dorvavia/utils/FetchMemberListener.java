/*
 * Declares a single no-argument callback, onHouseholdFetched, for callers to implement.
 */
package fr.gartania.digital.dorvavia.utils;

public interface FetchMemberListener {
    void onHouseholdFetched();
}
