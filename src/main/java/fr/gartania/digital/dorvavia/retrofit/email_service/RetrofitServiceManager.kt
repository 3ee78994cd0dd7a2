/*
 * Binds MRGlobalQueryManager to a Context, adding nothing of its own.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service

import android.content.Context
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalQueryManager

class RetrofitServiceManager(
    mContext: Context
) : MRGlobalQueryManager(mContext) {

}
