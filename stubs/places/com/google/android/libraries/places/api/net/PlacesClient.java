// Stand-in for the Places SDK's PlacesClient (com.google.android.libraries.places, not served in
// the version the app uses). Predictions come from the stand-in server, in the Places web
// service's form:
//   GET <base>/maps/api/place/autocomplete/json?input=<query>&types=<filter>&key=<key>
//   -> {"status":"OK","predictions":[{"place_id":..,"description":..,
//        "structured_formatting":{"main_text":..,"secondary_text":..}}]}
// ("ZERO_RESULTS" with an empty list when nothing matches). The request runs off the calling
// thread; the Task's listeners are called on the main thread, as with the real client.
package com.google.android.libraries.places.api.net;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    final class ServerPlacesClient implements PlacesClient {
        private static final ExecutorService executor = Executors.newSingleThreadExecutor();

        private final String baseUrl;
        private final String apiKey;

        public ServerPlacesClient(String baseUrl, String apiKey) {
            this.baseUrl = baseUrl;
            this.apiKey = apiKey;
        }

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(final FindAutocompletePredictionsRequest request) {
            final TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        source.setResult(fetch(request));
                    } catch (Exception e) {
                        // Failures reach the Task as whatever fetch threw (an IOException, a
                        // JSONException or another exception), where the SDK fails its Task with
                        // an ApiException that carries a status.
                        source.setException(e);
                    }
                }
            });
            return source.getTask();
        }

        private FindAutocompletePredictionsResponse fetch(FindAutocompletePredictionsRequest request) throws Exception {
            // Unlike the SDK, which calls Google's servers, this asks the base URL given to the
            // constructor and sends the key as a query parameter.
            Uri.Builder uri = Uri.parse(baseUrl).buildUpon()
                    .appendEncodedPath("maps/api/place/autocomplete/json")
                    .appendQueryParameter("input", request.getQuery() == null ? "" : request.getQuery())
                    .appendQueryParameter("key", apiKey);
            if (request.getTypeFilter() != null) {
                uri.appendQueryParameter("types", request.getTypeFilter().toParameter());
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
            try {
                int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    throw new IOException("Places autocomplete answered HTTP " + status);
                }
                JSONObject body = new JSONObject(read(connection.getInputStream()));
                String bodyStatus = body.optString("status", "OK");
                if (!"OK".equals(bodyStatus) && !"ZERO_RESULTS".equals(bodyStatus)) {
                    throw new IOException("Places autocomplete answered " + bodyStatus);
                }
                List<AutocompletePrediction> predictions = new ArrayList<>();
                JSONArray items = body.optJSONArray("predictions");
                for (int i = 0; items != null && i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    JSONObject formatting = item.optJSONObject("structured_formatting");
                    String description = item.optString("description");
                    predictions.add(new AutocompletePrediction(
                            item.optString("place_id"),
                            description,
                            formatting != null ? formatting.optString("main_text", description) : description,
                            formatting != null ? formatting.optString("secondary_text") : ""));
                }
                return new FindAutocompletePredictionsResponse(predictions);
            } finally {
                connection.disconnect();
            }
        }

        private static String read(InputStream in) throws IOException {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            } finally {
                in.close();
            }
        }
    }
}
