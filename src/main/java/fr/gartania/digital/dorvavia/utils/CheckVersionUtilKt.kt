/*
 * Asks a remote service whether the installed version needs updating, then reacts to the answer.
 * fetchVersion reads the installed versionName and sends it through getVersionAppInfo. On a
 * response with a body, it passes the message to the optional listener, shows the matching dialog
 * through CheckVersionUtil and stores a block-app flag. A null body or a network failure leaves
 * both the dialogs and the stored flag untouched.
 */
@file:JvmName("CheckVersionUtilKt")

package fr.gartania.digital.dorvavia.utils

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.model.VersionAppInfo
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonServiceFactory
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@JvmOverloads
fun MaifFetcher.fetchVersion(
    activity: FragmentActivity,
    onVersionResponse: MaifFetcher.OnVersionResponse? = null
) {
    // Si la vérification de version est désactivée on ne vérifie pas
    if (!Preferences.getCheckAppVersionEnable(activity))
        return
    val updateUtil = CheckVersionUtil(activity)

    try {
        val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
        val version = packageInfo.versionName

        RetrofitServiceManager(context).getVersionAppInfo(version, object : Callback<VersionAppInfo> {
            override fun onResponse(call: Call<VersionAppInfo>, response: Response<VersionAppInfo>) {
                if (response.body() != null) {
                    val versionAppInfo = response.body()!!

                    onVersionResponse?.callbackResponseMessage(versionAppInfo.message)

                    // Only 1 shows the optional dialog and only 2 shows the mandatory one and sets
                    // the block flag to true. Any other value, for example 0, clears the flag.
                    when (versionAppInfo.typeUpdate) {
                        1 -> { // Mise à jour facultative
                            updateUtil.showOptionalUpdateAlert(versionAppInfo.message)
                            Preferences.setBlockApp(activity.applicationContext, false)
                        }

                        2 -> { // Mise à jour forcée
                            updateUtil.showMandatoryUpdateAlert(versionAppInfo.message)
                            Preferences.setBlockApp(activity.applicationContext, true)
                        }

                        else -> { // Aucune mise à jour requise
                            Preferences.setBlockApp(activity.applicationContext, false)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<VersionAppInfo>, t: Throwable) {
            }
        })
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * A null versionName is sent as an empty string. The call is enqueued, so the listener runs later
 * on Retrofit's callback thread.
 */
fun RetrofitServiceManager.getVersionAppInfo(version: String?, listener: Callback<VersionAppInfo>) {
    CommonServiceFactory.commonAppServiceWithoutToken().getVersion(version ?: "").enqueue(listener)
}
