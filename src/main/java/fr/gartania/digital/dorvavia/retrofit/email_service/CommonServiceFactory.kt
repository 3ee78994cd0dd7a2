package fr.gartania.digital.dorvavia.retrofit.email_service

object CommonServiceFactory {
    
    /**
     * The !! throws if the client is null. Uses withToken true and withMobileGateway false.
     */
    fun getCommonService(): CommonAppService {
        return RetrofitClient.getClient()!!.create(CommonAppService::class.java)
    }

    fun commonAppServiceWithoutToken(): CommonAppService {
        return RetrofitClientWithoutToken.getClient()!!.create(CommonAppService::class.java)
    }


}
