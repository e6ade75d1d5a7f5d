// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): a completable deferred.
package kotlinx.coroutines;

public interface t extends CompletableDeferred<Object> {
}
