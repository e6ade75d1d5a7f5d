package ad.request;

import androidx.annotation.Nullable;

import pipeline.Pipeline;

/** The load step of one request with its options. */
public final class RequestCall implements Pipeline.Task<AdLoadResult> {

    public final AdRequest request;
    @Nullable
    public final RequestOptions options;

    public RequestCall(AdRequest request, @Nullable RequestOptions options) {
        this.request = request;
        this.options = options;
    }
}
