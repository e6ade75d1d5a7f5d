// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): a state flow.
package kotlinx.coroutines.flow

interface c1<T> : StateFlow<T>
