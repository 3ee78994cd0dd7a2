/*
 * Receives the result of IzanamiFeatureManager.fetchFeatures: either the fetched flags or a bare
 * error signal.
 */
package fr.gartania.digital.dorvavia.utils

import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeatureRemoteEntity

interface IzanamiCallback {
    fun onResponse(features: List<IzanamiFeatureRemoteEntity>)
    fun onError()
}
