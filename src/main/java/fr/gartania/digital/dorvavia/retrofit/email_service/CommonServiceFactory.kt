/*
 * Builds CommonAppService proxies from the shared Retrofit clients, with or without the token.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service

object CommonServiceFactory {
    
    /**
     * Creates a new proxy on each call; the !! throws if no client is returned.
     */
    fun getCommonService(): CommonAppService {
        return RetrofitClient.getClient()!!.create(CommonAppService::class.java)
    }

    // Kotlin callers also read it as a property.
    val commonService: CommonAppService @JvmName("commonServiceProperty") get() = getCommonService()

    fun commonAppServiceWithoutToken(): CommonAppService {
        return RetrofitClientWithoutToken.getClient()!!.create(CommonAppService::class.java)
    }


}
