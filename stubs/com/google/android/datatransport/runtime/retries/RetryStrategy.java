// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; decides from a result whether, and with what input, to try again.
package com.google.android.datatransport.runtime.retries;

public interface RetryStrategy<TInput, TResult> {
    TInput shouldRetry(TInput input, TResult result);
}
