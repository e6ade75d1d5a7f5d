/*
 * Builds ad load tasks for the pipeline by wrapping each request and its optional options in a new
 * RequestCall.
 */
package ad.request;

import androidx.annotation.Nullable;

import pipeline.Pipeline;

public final class DefaultRequestFactory implements RequestFactory {
    @Override
    public final Pipeline.Task<AdLoadResult> createRequest(AdRequest adRequest, @Nullable RequestOptions requestOptions) {
        return new RequestCall(adRequest, requestOptions);
    }
    @Override
    public final Pipeline.Task<AdLoadResult> createDefaultRequest() {
        // Uses the shared default request with null options.
        return new RequestCall(AdRequest.DEFAULT, null);
    }


}
