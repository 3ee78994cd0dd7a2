/*
 * Supplies the tokens, device header, base URL and user agent for API requests.
 */
package pelvezo.maif.com.frameworkapi.api_server.retrofit

interface TokenUtilsEPA {

    fun getTokenCozy(): String?

    fun getTokenMaifForCozy(): String?

    fun getTokenMobile(): String?

    fun getXFamilyDevice(): String

    fun getBaseUrl(): String

    fun getUserAgent(): String
}
