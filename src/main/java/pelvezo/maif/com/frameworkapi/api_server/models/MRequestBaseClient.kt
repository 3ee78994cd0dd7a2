/*
 * Pairs a header map with a base URL for a client.
 */
package pelvezo.maif.com.frameworkapi.api_server.models

class MRequestBaseClient(
    val headers: HashMap<String, Any>,
    val baseUrl: String
) {

}
