/*
 * Binds MRGlobalQueryManagerWithoutToken to a Context, adding nothing of its own.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service

import android.content.Context
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalQueryManagerWithoutToken

class RetrofitServiceManagerWithoutToken(
    mContext: Context
) : MRGlobalQueryManagerWithoutToken(mContext) {

}
