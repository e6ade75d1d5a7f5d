// Stand-in for the privacy-sandbox ads library's deferred-to-future bridge (the library is not on the
// class path): when the deferred completes, its outcome completes the future.
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public final class CoroutineAdapterKt$asListenableFuture$1$1 implements Function1<Throwable, Unit> {
    private final CallbackToFutureAdapter.Completer<Object> completer;
    private final Deferred<?> deferred;

    public CoroutineAdapterKt$asListenableFuture$1$1(CallbackToFutureAdapter.Completer<Object> completer, Deferred<?> deferred) {
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            completer.set(deferred.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
