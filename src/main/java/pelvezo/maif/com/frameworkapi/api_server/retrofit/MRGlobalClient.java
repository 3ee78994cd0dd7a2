package pelvezo.maif.com.frameworkapi.api_server.retrofit;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The main API client. init must run first (MaifApplication); until then getClient returns null.
 * Every call carries User-Agent and X-Family-Device; withToken adds Authorization when a user is
 * stored. The base URL is read from tokenUtils at each getClient, so an environment switch applies
 * to the next client.
 */
public final class MRGlobalClient {

    public static final String AUTHORIZATION = "Authorization";
    public static final String USER_AGENT = "User-Agent";
    public static final String X_FAMILY_DEVICE = "X-Family-Device";

    public static TokenUtils tokenUtils;

    /**
     * One permit: MRGlobalQueryManager runs one token check at a time.
     */
    private static final Semaphore semaphore = new Semaphore(1);

    /**
     * Shared by every client built here, so they share one connection pool and dispatcher.
     */
    private static final OkHttpClient baseHttpClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private MRGlobalClient() {
    }

    public static void init(TokenUtils tokenUtils) {
        MRGlobalClient.tokenUtils = tokenUtils;
    }

    public static TokenUtils getTokenUtils() {
        return tokenUtils;
    }

    public static Semaphore getSemaphore() {
        return semaphore;
    }

    public static Retrofit getClient() {
        return getClient(true, false);
    }

    public static Retrofit getClient(boolean withToken) {
        return getClient(withToken, false);
    }

    /**
     * withMobileGateway is accepted for the callers' sake; every call goes to tokenUtils' base URL.
     */
    public static Retrofit getClient(boolean withToken, boolean withMobileGateway) {
        if (tokenUtils == null) {
            return null;
        }
        return build(tokenUtils.getBaseUrl(), withToken, Collections.<String, String>emptyMap());
    }

    /**
     * Headers with a null value are left out.
     */
    static Retrofit build(String baseUrl, final boolean withToken, final Map<String, String> extraHeaders) {
        final TokenUtils utils = tokenUtils;
        OkHttpClient client = baseHttpClient.newBuilder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    if (utils != null) {
                        builder.header(USER_AGENT, utils.getUserAgent())
                                .header(X_FAMILY_DEVICE, utils.getXFamilyDevice());
                        if (withToken) {
                            try {
                                builder.header(AUTHORIZATION, utils.getToken());
                            } catch (Exception noUser) {
                                // No user stored yet: the call goes out without Authorization.
                            }
                        }
                    }
                    for (Map.Entry<String, String> header : extraHeaders.entrySet()) {
                        if (header.getValue() != null) {
                            builder.header(header.getKey(), header.getValue());
                        }
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
