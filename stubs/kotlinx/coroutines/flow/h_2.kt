// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): a flow.
package kotlinx.coroutines.flow

interface h_2<T> : Flow<T>
