/*
 * Adds an extension to RetrofitServiceManager that hands the common service's token-update call,
 * with the given Callback, to enqueue.
 */
@file:JvmName("RetrofitAuthServiceManager")

package fr.gartania.digital.dorvavia.pushnotifications

import fr.gartania.digital.dorvavia.model.notifications.NotificationPushToken
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonServiceFactory
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager

import okhttp3.ResponseBody

import retrofit2.Callback

fun RetrofitServiceManager.updateMaifNotificationToken(pushToken: NotificationPushToken, listener: Callback<ResponseBody>) {

    // The token is sent as passed with no check here, so callers filter out empty tokens first.
    this.enqueue(CommonServiceFactory.getCommonService().updateNotificationToken(pushToken), listener)
}
