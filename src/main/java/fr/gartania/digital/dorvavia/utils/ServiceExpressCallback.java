/*
 * Declares a single no-argument callback that is signalled when a service response arrives.
 */
package fr.gartania.digital.dorvavia.utils;

public interface ServiceExpressCallback {

    void onServiceResponse();
}
