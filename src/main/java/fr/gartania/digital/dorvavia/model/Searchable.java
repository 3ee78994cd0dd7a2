/*
 * Single-method contract for testing an object against a text request; Repairer implements it as a
 * case-insensitive substring search.
 */
package fr.gartania.digital.dorvavia.model;

public interface Searchable {

    public boolean match(String request);
}
