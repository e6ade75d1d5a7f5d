// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): a coroutine scope.
package kotlinx.coroutines;

public interface i0 extends CoroutineScope {
}
