/*
 * Declares the single Retrofit call. Each argument becomes a query parameter or header of a GET
 * resolved against TranslatorActivity_22's base URL, and Gson turns the JSON body into
 * TranslateResponse.
 */
package ralridex.com.Education.Dictionary.English.Amharic.api;

import ralridex.com.Education.Dictionary.English.Amharic.models.TranslateResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The translation service's translate request (Cloud Translation v2).
 */
public interface Api {

    /**
     * The path has no leading slash, so it is appended to the base URL's path rather than
     * replacing it.
     */
    @GET("language/translate/v2")
    Call<TranslateResponse> loadResponse(@Query("key") String key,
                                         @Query("source") String source,
                                         @Query("target") String target,
                                         @Query("q") String text,
                                         @Query("format") String format,
                                         @Header("X-Android-Package") String packageName,
                                         @Header("X-Android-Cert") String signature);
}
