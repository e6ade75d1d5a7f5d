// Stand-in for the Kotlin standard library's three-argument function type under a renamed package.
package qk

interface n_2<in P1, in P2, in P3, out R> : Function3<P1, P2, P3, R>
