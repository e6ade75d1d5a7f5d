// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): a shared flow that holds a value.
package kotlinx.coroutines.flow

interface q1_2<T> : p1_2<T>, StateFlow<T>
