// Stand-in for the AppMetrica SDK (analytics, not rebuilt): only the members the project's code calls.
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<I, O> {
    O apply(I input) throws Throwable;
}
