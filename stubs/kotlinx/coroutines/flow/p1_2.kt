// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): a shared flow.
package kotlinx.coroutines.flow

interface p1_2<T> : SharedFlow<T>
