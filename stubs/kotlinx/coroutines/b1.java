// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): a disposable handle.
package kotlinx.coroutines;

public interface b1 extends DisposableHandle {
}
