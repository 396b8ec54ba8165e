/*
 * Sends a translation request through the injected Api and hands the first translated string to a
 * registered callback. Retrofit enqueues the call, so the response arrives asynchronously. The
 * callback must be set with setResponseCallBack before the response arrives; if none is set, the
 * result is dropped.
 */
package ralridex.com.Education.Dictionary.English.Amharic.utils;

import android.content.Context;

import java.util.List;

import ralridex.com.Education.Dictionary.English.Amharic.api.Api;
import ralridex.com.Education.Dictionary.English.Amharic.models.TranslateResponse;
import ralridex.com.Education.Dictionary.English.Amharic.models.Translation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestPresenter {

    private ResponseCallBack mResponseCallBack;
    private Api mApi;

    public void getRequestHeaders(Context context){
        String packageName = context.getPackageName();
        String sig = ApplicationUtils.getSignature(context.getPackageManager(), packageName);
    }

    public RequestPresenter(Api api){

        this.mApi = api;
    }

    /**
     * Passes all seven arguments straight to Api.loadResponse. Nothing is returned, and the
     * outcome reaches the caller only through updateUi.
     */
    public void requestTranslation(String key, String source, String target, String detectable, String format, String userHeader, String apiHeader ){

        mApi.loadResponse(key, source, target, detectable, format, userHeader, apiHeader).enqueue(new Callback<TranslateResponse>() {
            @Override
            public void onResponse(Call<TranslateResponse> call, Response<TranslateResponse> response) {

                String translatedText = null;
                // Unsuccessful responses and onFailure never call updateUi, so the UI is left
                // unchanged.
                if(response.isSuccessful()){

                    List<Translation> translationsList = response.body().getData().getTranslations();
                    // Only the first entry of the translations list is used; any later entries are
                    // ignored.
                    translatedText = translationsList.get(0).getTranslatedText();
                    if(mResponseCallBack != null){
                        mResponseCallBack.updateUi(translatedText);
                    }


                }

            }

            @Override
            public void onFailure(Call<TranslateResponse> call, Throwable t) {
                String errorMessage = t.getMessage();
            }
        });



    }


    /**
     * Replaces any earlier callback, so only the most recent one receives results.
     */
    public void setResponseCallBack(ResponseCallBack responseCallBack){

        this.mResponseCallBack = responseCallBack;
    }

    public interface  ResponseCallBack {
        void updateUi(String translatedText);
    }

}
