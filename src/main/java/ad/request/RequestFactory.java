package ad.request;

import androidx.annotation.Nullable;

import pipeline.Pipeline;

/** Makes the load step of an ad request. */
public interface RequestFactory {

    Pipeline.Task<AdLoadResult> createRequest(AdRequest adRequest, @Nullable RequestOptions requestOptions);

    Pipeline.Task<AdLoadResult> createDefaultRequest();
}
