/*
 * Loads reference lists and attestation data through RetrofitServiceManager and caches each result
 * in the AppData singleton. Each fetch checks its cached value first. Only a null cache, or an
 * empty one for lists, starts an asynchronous request. A good response is stored and passed to
 * onSuccess; anything else calls onError. The callbacks are optional, so a fetch can just fill the
 * cache. Only fetchAttestations also reports failures through errorHandler, using its
 * callback-free overload as the retry action.
 */
package fr.gartania.digital.dorvavia.documents.attestations.repository

import fr.gartania.digital.dorvavia.model.attestation.Attestation
import fr.gartania.digital.dorvavia.model.attestation.NaturesDeplacement
import fr.gartania.digital.dorvavia.model.attestation.Pays
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.AttestationCommandeAdaptee
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.MaifFetcher
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

  /**
   * Callback-free form: it only fills the cache, and id must be non-null when nothing is cached
   * yet.
   */
  internal fun MaifFetcher.fetchAttestationCommandeAdaptee(id: String?) {
    fetchAttestationCommandeAdaptee(id, null, null)
  }

  /**
   * Used as the retry action in error messages, so a retry updates the cache but does not notify
   * the first caller's callbacks.
   */
  private fun MaifFetcher.fetchAttestations() {
    fetchAttestations(null, null)
  }

  @JvmOverloads
  internal fun MaifFetcher.fetchNaturesDeplacements(
    onSuccess: OnResponse<List<NaturesDeplacement>>? = null,
    onError: OnError? = null,
  ) {
    val currentNaturesDeplacements: List<NaturesDeplacement>? = AppData.getInstance().naturesDeplacements
    // An empty cached list counts as missing and triggers a new request.
    if (currentNaturesDeplacements == null || currentNaturesDeplacements.isEmpty()) {
      RetrofitServiceManager(
        context,
      ).getNaturesDeplacementList(
        object : Callback<List<NaturesDeplacement>> {
          override fun onResponse(
            call: Call<List<NaturesDeplacement>>,
            response: Response<List<NaturesDeplacement>>,
          ) {
            // A response succeeds only if it is 2xx with a non-empty body. An empty list goes to
            // onError and is not cached, so the next call asks the server again.
            if (response.body() != null && response.body()!!.isNotEmpty() && response.isSuccessful) {
              val naturesDeplacements: List<NaturesDeplacement>? = response.body()
              AppData.getInstance().naturesDeplacements = naturesDeplacements
              onSuccess?.callback(naturesDeplacements)
            } else {
              onError?.callback()
            }
          }

          override fun onFailure(
            call: Call<List<NaturesDeplacement>>,
            t: Throwable,
          ) {
            // Transport failures only call onError; no message is shown here.
            onError?.callback()
          }
        },
      )
    } else {
      // On a cache hit, onSuccess runs directly on the caller's thread before this function
      // returns.
      onSuccess?.callback(currentNaturesDeplacements)
    }
  }

  /**
   * Same cache-then-network flow as fetchNaturesDeplacements, applied to the country list.
   */
  @JvmOverloads
  internal fun MaifFetcher.fetchPays(
    onSuccess: OnResponse<List<Pays>>? = null,
    onError: OnError? = null,
  ) {
    val currentPays = AppData.getInstance().pays
    if (currentPays == null || currentPays.isEmpty()) {
      RetrofitServiceManager(
        context,
      ).getPaysList(
        object : Callback<List<Pays>> {
          override fun onResponse(
            call: Call<List<Pays>>,
            response: Response<List<Pays>>,
          ) {
            if (response.body() != null && response.body()!!.isNotEmpty() && response.isSuccessful) {
              val pays: List<Pays>? = response.body()
              AppData.getInstance().pays = pays
              onSuccess?.callback(pays)
            } else {
              onError?.callback()
            }
          }

          override fun onFailure(
            call: Call<List<Pays>>,
            t: Throwable,
          ) {
            onError?.callback()
          }
        },
      )
    } else {
      onSuccess?.callback(currentPays)
    }
  }

  internal fun MaifFetcher.fetchAttestationCommandeAdaptee(
    id: String?,
    onSuccess: OnResponse<AttestationCommandeAdaptee>?,
    onError: OnError?,
  ) {
    val currentAttestationCommandeAdaptee = AppData.getInstance().attestationCommandeAdaptee
    // Only null counts as missing, so once a value is stored it is reused whatever id is passed
    // later.
    if (currentAttestationCommandeAdaptee == null) {
      RetrofitServiceManager(context).getAttestationCommandeAdaptee(
        id!!,
        object : Callback<AttestationCommandeAdaptee> {
          override fun onResponse(
            call: Call<AttestationCommandeAdaptee>,
            response: Response<AttestationCommandeAdaptee>,
          ) {
            // A single object has no emptiness check: any non-null 2xx body is cached.
            if (response.body() != null && response.isSuccessful) {
              val attestationCommandeAdaptee: AttestationCommandeAdaptee? = response.body()
              AppData.getInstance().attestationCommandeAdaptee = attestationCommandeAdaptee
              onSuccess?.callback(attestationCommandeAdaptee)
            } else {
              onError?.callback()
            }
          }

          override fun onFailure(
            call: Call<AttestationCommandeAdaptee>,
            t: Throwable,
          ) {
            onError?.callback()
          }
        },
      )
    } else {
      onSuccess?.callback(currentAttestationCommandeAdaptee)
    }
  }

  internal fun MaifFetcher.fetchAttestations(
    onSuccess: OnResponse<List<Attestation>>?,
    onError: OnError?,
  ) {
    val currentAttestations = AppData.getInstance().attestations
    if (currentAttestations == null || currentAttestations.isEmpty()) {
      RetrofitServiceManager(
        context,
      ).getAttestationsList(
        object : Callback<List<Attestation>> {
          override fun onResponse(
            call: Call<List<Attestation>>,
            response: Response<List<Attestation>>,
          ) {
            if (response.isSuccessful) {
              if (response.body() != null) {
                // Each item goes through rename(), then the list is sorted ascending by
                // libelleAttestation before it is cached and returned.
                val attestations: List<Attestation> =
                  response.body()!!.toMutableList().map { it.rename() }
                    .sortedBy { item -> item.libelleAttestation }
                AppData.getInstance().attestations = attestations
                onSuccess?.callback(attestations)
              } else {
                // A 2xx response with no body, such as 204, calls onError silently; other such
                // codes show a message with no retry action.
                if (response.code() != 204) {
                  errorHandler.showNetworkErrorMessage(
                    false,
                    false,
                    null,
                  )
                }
                onError?.callback()
              }
            } else {
              // Non-2xx responses call onError; a 403 shows no message, other codes offer a
              // retry without callbacks.
              onError?.callback()
              if (response.code() != 403) {
                errorHandler.showNetworkErrorMessage(
                  false, false,
                ) { fetchAttestations() }
              }
            }
          }

          override fun onFailure(
            call: Call<List<Attestation>>,
            t: Throwable,
          ) {
            // onError runs before the message; the first flag is true only when the failure is a
            // SocketTimeoutException.
            onError?.callback()
            errorHandler.showNetworkErrorMessage(
              t is SocketTimeoutException, false,
            ) { fetchAttestations() }
          }
        },
      )
    } else {
      // The cached, already sorted list is returned without a request.
      onSuccess?.callback(currentAttestations)
    }
  }
