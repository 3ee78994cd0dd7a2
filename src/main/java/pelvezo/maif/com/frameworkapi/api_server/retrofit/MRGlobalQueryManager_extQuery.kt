/*
 * Sends one MRequest through a Retrofit service and reports the outcome only through
 * IRequestCallback, returning nothing itself. The service call is chosen first by query.method and
 * then by which of query.body and query.queryMaps are non-null. Each call is handed, with a
 * callback object, to the manager's enqueue. That callback sorts replies four ways: a transport
 * failure goes to onRequestError; a reply that is not 2xx or has no body goes to
 * onRequestErrorResponse; a 2xx body parsed by Gson into query.getResponseType() goes to one of
 * the two onRequestSucces forms; and a parse that throws goes back to onRequestError.
 */
package pelvezo.maif.com.frameworkapi.api_server.retrofit

import android.util.Log

import pelvezo.maif.com.frameworkapi.api_server.models.IRequestCallback
import pelvezo.maif.com.frameworkapi.api_server.models.MRequest

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Within each method the branches are tested in a fixed order: body and queryMaps both set, then
 * body alone, then queryMaps alone, then neither. PUT folds the last two into one. For example, a
 * POST with body set and queryMaps null fails the first test and takes postDataCallback(url,
 * body). A null requestCallback does not stop the request from being built and enqueued, but every
 * outcome is then dropped.
 */
fun MRGlobalQueryManager.executeQuery(client: Retrofit ,query : MRequest, requestCallback: IRequestCallback?){
    // Retrofit.create builds a new proxy for MRGlobalApiService on every call, so no service
    // object is kept between queries. The base url and converters come from the client passed in.
    val service = client.create(MRGlobalApiService::class.java)


    // A method other than GET, POST, PUT or DELETE falls to the empty else branch. Nothing is
    // enqueued and no method of requestCallback is ever called, so a caller waiting for a result
    // waits forever.
    when(query.method){
        // For GET, the first and third branches make the same getDataCallback(url, queryMaps)
        // call, and the second and fourth make the same getDataCallback(url) call. Whether body is
        // set therefore never changes what a GET sends.
        MRequest.QUERY_METHOD.GET -> {
            if (query.body != null && query.queryMaps != null) {

                // The response handling below is repeated in every case of this function, fifteen
                // copies in all. A change to it has to be made in each copy, or requests will
                // behave differently depending on their method and which parts they carry.
                // A GET carries no body: only the query maps are sent.
                enqueue(service.getDataCallback(
                    query.url,
                    query.queryMaps
                ), object : Callback<ResponseBody> {
                    // Retrofit calls onFailure for transport problems such as no connection or a
                    // timeout, and also when creating the request or processing the reply throws.
                    // No Response exists here, so only the Throwable reaches the caller.
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        // t is passed on unchanged, and nothing else goes with it. requestCallback
                        // gets no hint of which branch or url failed.
                        requestCallback?.onRequestError(t)
                    }

                    // onResponse runs for every HTTP reply that arrives, 4xx and 5xx included. The
                    // status therefore has to be checked here; onFailure will not catch it.
                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody>
                    ) {

                        // isSuccessful is true only for codes 200 to 299, and Retrofit leaves
                        // body() null for other codes. Retrofit also returns a null body for 204
                        // and 205, so a 204 No Content reply goes to onRequestErrorResponse, not
                        // onRequestSucces.
                        if (response.body() == null || !response.isSuccessful) {
                            // The whole Response is passed on, so the caller can read the status
                            // code, headers and errorBody itself. Only isSuccessful and body() are
                            // read from it here.
                            requestCallback?.onRequestErrorResponse(response)
                        } else {
                            try {
                                // A new Gson instance is built for each successful response, so no
                                // parser state is shared between replies.
                                val gson: Gson = GsonBuilder().serializeNulls().create()
                                // string() reads the entire body into memory, and an OkHttp body
                                // can be read only once. The parsed value is therefore the only
                                // form in which the text survives.
                                val res: Any? = gson.fromJson(
                                    response.body()?.string(),
                                    query.getResponseType()
                                )
                                // Exactly one of the two success methods runs for each parsed
                                // reply. The one-argument form gets a non-null result, and the
                                // no-argument form runs when Gson returns null, for example when
                                // the body is the JSON literal null.
                                res?.let { requestCallback?.onRequestSucces(it) }
                                if (res == null) {
                                    requestCallback?.onRequestSucces()
                                }
                            } catch (e: java.lang.Exception) {
                                // A body that does not match query.getResponseType() ends here, as
                                // does any exception thrown from inside onRequestSucces. Either
                                // way it is printed and reported to onRequestError.
                                e.printStackTrace()
                                requestCallback?.onRequestError(e)
                            }
                        }
                    }

                })

            } else if (query.body != null) {

                // Body only; queryMaps is null on this path. A GET carries no body: only the url is sent.
                enqueue(service.getDataCallback(
                    query.url
                ), object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        requestCallback?.onRequestError(t)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody>
                    ) {

                        // Worked case: a 200 reply whose body is a JSON object passes this test
                        // and is parsed. A 404 carrying a JSON error message fails it, because
                        // Retrofit puts that text in errorBody, not body().
                        if (response.body() == null || !response.isSuccessful) {
                            requestCallback?.onRequestErrorResponse(response)
                        } else {
                            try {
                                val gson: Gson = GsonBuilder().serializeNulls().create()
                                val res: Any? = gson.fromJson(
                                    response.body()?.string(),
                                    query.getResponseType()
                                )
                                // res is typed Any?, so the receiving callback gets an untyped
                                // object. It must cast it to whatever type getResponseType()
                                // described.
                                res?.let { requestCallback?.onRequestSucces(it) }
                                if (res == null) {
                                    requestCallback?.onRequestSucces()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                requestCallback?.onRequestError(e)
                            }
                        }
                    }

                })

            } else if (query.queryMaps != null) {

                // This branch is reached only with body null and queryMaps set. It sends exactly
                // what the first GET branch sends.
                enqueue(service.getDataCallback(
                    query.url,
                    query.queryMaps
                ), object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        requestCallback?.onRequestError(t)
                    }

                    // On Android, Retrofit runs these callbacks on the main thread unless the
                    // client was built with another callback executor. In that case the JSON parse
                    // below and every IRequestCallback method also run on that thread.
                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody>
                    ) {

                        if (response.body() == null || !response.isSuccessful) {
                            requestCallback?.onRequestErrorResponse(response)
                        } else {
                            try {
                                val gson: Gson = GsonBuilder().serializeNulls().create()
                                // getResponseType() is called here, when the reply arrives, not
                                // when the request is built. A change to it on the same MRequest
                                // in between alters how this reply is parsed, while url, body and
                                // queryMaps were already fixed at enqueue time.
                                val res: Any? = gson.fromJson(
                                    response.body()?.string(),
                                    query.getResponseType()
                                )
                                res?.let { requestCallback?.onRequestSucces(it) }
                                if (res == null) {
                                    requestCallback?.onRequestSucces()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                requestCallback?.onRequestError(e)
                            }
                        }
                    }

                })

            } else {

                // This is the bare GET of query.url, taken when neither body nor queryMaps is set.
                enqueue(service.getDataCallback(query.url), object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        requestCallback?.onRequestError(t)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody>
                    ) {

                        // Calling body() to test for null does not consume the stream. It stays
                        // readable for the single string() call further down.
                        if (response.body() == null || !response.isSuccessful) {
                            requestCallback?.onRequestErrorResponse(response)
                        } else {
                            try {
                                val gson: Gson = GsonBuilder().serializeNulls().create()
                                val res: Any? = gson.fromJson(
                                    response.body()?.string(),
                                    query.getResponseType()
                                )
                                res?.let { requestCallback?.onRequestSucces(it) }
                                if (res == null) {
                                    requestCallback?.onRequestSucces()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                requestCallback?.onRequestError(e)
                            }
                        }
                    }

                })

            }
        }
        // Unlike GET, each POST branch sends exactly the parts it tested for. Only the last branch
        // sends the url alone.
        MRequest.QUERY_METHOD.POST -> {
            // Example: a POST with a one-entry queryMaps and a body takes this branch and sends
            // both. Set the map to null and the next branch sends the body alone; set the body to
            // null as well and the last branch sends neither.
            if (query.body != null && query.queryMaps != null) {

                // Arguments go in the order url, queryMaps, body. PUT and DELETE use the same
                // order when all three are sent.
                enqueue(service.postDataCallback(
                    query.url,
                    query.queryMaps, query.body
                ), object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        requestCallback?.onRequestError(t)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody>
                    ) {

                        if (response.body() == null || !response.isSuccessful) {
                            requestCallback?.onRequestErrorResponse(response)
                        } else {
                            try {
                                val gson: Gson = GsonBuilder().serializeNulls().create()
                                val res: Any? = gson.fromJson(
                                    response.body()?.string(),
                                    query.getResponseType()
                                )
                                res?.let { requestCallback?.onRequestSucces(it) }
                                if (res == null) {
                                    requestCallback?.onRequestSucces()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                requestCallback?.onRequestError(e)
                            }
                        }
                    }

                })

            } else if (query.body != null) {

                // Here the body is actually sent with the POST, not dropped as in the matching GET
                // branch.
                enqueue(service.postDataCallback(
                    query.url,
                    query.body
                ), object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        requestCallback?.onRequestError(t)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody>
                    ) {

                        if (response.body() == null || !response.isSuccessful) {
                            requestCallback?.onRequestErrorResponse(response)
                        } else {
                            try {
                                val gson: Gson = GsonBuilder().serializeNulls().create()
                                val res: Any? = gson.fromJson(
                                    response.body()?.string(),
                                    query.getResponseType()
                                )
                                res?.let { requestCallback?.onRequestSucces(it) }
                                if (res == null) {
                                    requestCallback?.onRequestSucces()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                requestCallback?.onRequestError(e)
                            }
                        }
                    }

                })

            } else if (query.queryMaps != null) {

                enqueue(service.postDataCallback(
                    query.url,
                    query.queryMaps
                ), object : Callback<ResponseBody> {
                    // A call cancelled through its Call object also ends here, with Retrofit's
                    // cancellation exception. It is reported through onRequestError like any other
                    // failure.
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        requestCallback?.onRequestError(t)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody>
                    ) {

                        if (response.body() == null || !response.isSuccessful) {
                            requestCallback?.onRequestErrorResponse(response)
                        } else {
                            try {
                                val gson: Gson = GsonBuilder().serializeNulls().create()
                                val res: Any? = gson.fromJson(
                                    response.body()?.string(),
                                    query.getResponseType()
                                )
                                res?.let { requestCallback?.onRequestSucces(it) }
                                if (res == null) {
                                    requestCallback?.onRequestSucces()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                requestCallback?.onRequestError(e)
                            }
                        }
                    }

                })

            } else {

                // Of the fifteen paths, this is the only one that logs response headers. It is
                // taken only by a POST that has neither body nor queryMaps.
                enqueue(service.postDataCallback(query.url), object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        requestCallback?.onRequestError(t)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody>
                    ) {
                        // Header names are logged before the status check, so they appear for
                        // error replies as well. names() is a set, so a header sent several times,
                        // such as Set-Cookie, is listed only once.
                        response.headers().names().forEach { header ->
                            Log.d("TAG_RETROFIT QUERY", "HEADER ${header}")

                        }

                        // The cookie value is a session secret; only its presence is logged
                        Log.d("TAG_RETROFIT QUERY", "Cookie : ${response.headers().get("Set-Cookie") != null}")

                        // Apart from the logging above, this path handles the reply exactly as the
                        // other fourteen do.
                        if (response.body() == null || !response.isSuccessful) {
                            requestCallback?.onRequestErrorResponse(response)
                        } else {
                            try {
                                val gson: Gson = GsonBuilder().serializeNulls().create()
                                val res: Any? = gson.fromJson(
                                    response.body()?.string(),
                                    query.getResponseType()
                                )
                                res?.let { requestCallback?.onRequestSucces(it) }
                                if (res == null) {
                                    requestCallback?.onRequestSucces()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                requestCallback?.onRequestError(e)
                            }
                        }
                    }

                })

            }
        }
        // Same split as GET, except that a query with neither body nor queryMaps takes the
        // queryMaps case with an empty map, as no PUT service call takes the url alone.
        MRequest.QUERY_METHOD.PUT -> {
            // Example: a PUT with only queryMaps fails this test and the next, and reaches the
            // last branch with its own map. A PUT with neither part set reaches that same branch
            // and sends an empty map.
            if (query.body != null && query.queryMaps != null) {

                enqueue(service.putDataCallback(
                    query.url,
                    query.queryMaps, query.body
                ), object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        requestCallback?.onRequestError(t)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody>
                    ) {

                        if (response.body() == null || !response.isSuccessful) {
                            requestCallback?.onRequestErrorResponse(response)
                        } else {
                            try {
                                val gson: Gson = GsonBuilder().serializeNulls().create()
                                val res: Any? = gson.fromJson(
                                    response.body()?.string(),
                                    query.getResponseType()
                                )
                                res?.let { requestCallback?.onRequestSucces(it) }
                                if (res == null) {
                                    requestCallback?.onRequestSucces()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                requestCallback?.onRequestError(e)
                            }
                        }
                    }

                })

            } else if (query.body != null) {

                // The body goes out with the PUT; queryMaps is null here and nothing else is
                // added.
                enqueue(service.putDataCallback(
                    query.url,
                    query.body
                ), object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        requestCallback?.onRequestError(t)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody>
                    ) {

                        if (response.body() == null || !response.isSuccessful) {
                            requestCallback?.onRequestErrorResponse(response)
                        } else {
                            try {
                                val gson: Gson = GsonBuilder().serializeNulls().create()
                                val res: Any? = gson.fromJson(
                                    response.body()?.string(),
                                    query.getResponseType()
                                )
                                res?.let { requestCallback?.onRequestSucces(it) }
                                if (res == null) {
                                    requestCallback?.onRequestSucces()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                requestCallback?.onRequestError(e)
                            }
                        }
                    }

                })

            } else {

                // Query maps only, or neither; body is null on this path.
                enqueue(service.putDataCallback(
                    query.url,
                    query.queryMaps ?: emptyMap()
                ), object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        requestCallback?.onRequestError(t)
                    }

                    // The empty-map substitution affects only what is sent. Replies on this path
                    // are handled the same way as on every other path.
                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody>
                    ) {

                        if (response.body() == null || !response.isSuccessful) {
                            requestCallback?.onRequestErrorResponse(response)
                        } else {
                            try {
                                val gson: Gson = GsonBuilder().serializeNulls().create()
                                val res: Any? = gson.fromJson(
                                    response.body()?.string(),
                                    query.getResponseType()
                                )
                                res?.let { requestCallback?.onRequestSucces(it) }
                                if (res == null) {
                                    requestCallback?.onRequestSucces()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                requestCallback?.onRequestError(e)
                            }
                        }
                    }

                })

            }
        }
        // DELETE follows POST: four branches, each sending exactly the parts it tested for, ending
        // with deleteDataCallback(url) when both parts are null.
        MRequest.QUERY_METHOD.DELETE -> {
            if (query.body != null && query.queryMaps != null) {

                enqueue(service.deleteDataCallback(
                    query.url,
                    query.queryMaps, query.body
                ), object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        requestCallback?.onRequestError(t)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody>
                    ) {

                        if (response.body() == null || !response.isSuccessful) {
                            requestCallback?.onRequestErrorResponse(response)
                        } else {
                            try {
                                val gson: Gson = GsonBuilder().serializeNulls().create()
                                val res: Any? = gson.fromJson(
                                    response.body()?.string(),
                                    query.getResponseType()
                                )
                                res?.let { requestCallback?.onRequestSucces(it) }
                                if (res == null) {
                                    requestCallback?.onRequestSucces()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                requestCallback?.onRequestError(e)
                            }
                        }
                    }

                })

            } else if (query.body != null) {

                // With the body set and no query maps, the body is sent with the DELETE, whereas
                // the matching GET branch would leave it out.
                enqueue(service.deleteDataCallback(
                    query.url,
                    query.body
                ), object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        requestCallback?.onRequestError(t)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody>
                    ) {

                        if (response.body() == null || !response.isSuccessful) {
                            requestCallback?.onRequestErrorResponse(response)
                        } else {
                            try {
                                val gson: Gson = GsonBuilder().serializeNulls().create()
                                val res: Any? = gson.fromJson(
                                    response.body()?.string(),
                                    query.getResponseType()
                                )
                                res?.let { requestCallback?.onRequestSucces(it) }
                                if (res == null) {
                                    requestCallback?.onRequestSucces()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                requestCallback?.onRequestError(e)
                            }
                        }
                    }

                })

            } else if (query.queryMaps != null) {

                // With only query maps set, they are sent the same way as in the GET and POST
                // branches of this kind.
                enqueue(service.deleteDataCallback(
                    query.url,
                    query.queryMaps
                ), object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        requestCallback?.onRequestError(t)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody>
                    ) {

                        if (response.body() == null || !response.isSuccessful) {
                            requestCallback?.onRequestErrorResponse(response)
                        } else {
                            try {
                                val gson: Gson = GsonBuilder().serializeNulls().create()
                                val res: Any? = gson.fromJson(
                                    response.body()?.string(),
                                    query.getResponseType()
                                )
                                res?.let { requestCallback?.onRequestSucces(it) }
                                if (res == null) {
                                    requestCallback?.onRequestSucces()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                requestCallback?.onRequestError(e)
                            }
                        }
                    }

                })

            } else {

                // A DELETE with neither part set sends only query.url.
                enqueue(service.deleteDataCallback(
                    query.url
                ), object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        requestCallback?.onRequestError(t)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody>
                    ) {

                        // Status and body are tested the same way on all fifteen paths. A DELETE
                        // answered with 204 is therefore reported through onRequestErrorResponse,
                        // like any other empty reply.
                        if (response.body() == null || !response.isSuccessful) {
                            requestCallback?.onRequestErrorResponse(response)
                        } else {
                            try {
                                val gson: Gson = GsonBuilder().serializeNulls().create()
                                val res: Any? = gson.fromJson(
                                    response.body()?.string(),
                                    query.getResponseType()
                                )
                                res?.let { requestCallback?.onRequestSucces(it) }
                                if (res == null) {
                                    requestCallback?.onRequestSucces()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                requestCallback?.onRequestError(e)
                            }
                        }
                    }

                })

            }
        }
        else -> {}
    }








}
