/*
 * Implements TokenUtilsEPA by delegating each value to existing helpers: the base URL from
 * MaifEnvironment, tokens from HeadersUtilEPA, and the user agent and device family from
 * HeadersUtil.
 */
package fr.gartania.digital.dorvavia.cozy_account_manager

import pelvezo.maif.com.frameworkapi.api_server.retrofit.TokenUtilsEPA

import fr.gartania.digital.dorvavia.utils.HeadersUtil
import fr.gartania.digital.dorvavia.utils.MaifEnvironment

class TokenUtilsEPAImpl : TokenUtilsEPA {
    override fun getBaseUrl(): String {
        return MaifEnvironment.getInstance().baseUrlEpa()
    }

    override fun getTokenCozy(): String? {
        return HeadersUtilEPA.tokenCozy()
    }

    override fun getTokenMaifForCozy(): String? {
        return HeadersUtilEPA.tokenMaifForCozy()
    }

    override fun getTokenMobile(): String? {
        return HeadersUtilEPA.tokenMobile()
    }

    /**
     * Uses HeadersUtil.userAgent, not the HeadersUtilEPA.userAgent defined alongside.
     */
    override fun getUserAgent(): String {
        return HeadersUtil.userAgent()
    }

    override fun getXFamilyDevice(): String {
        return HeadersUtil.xFamilydevice()
    }

}
