// Stand-in for Firestore internals (not served under these names; not rebuilt): the connection to the backend, which the merged helper
// io.bidmachine.p0_2 only names in an abstract member's signature.
package remote;

public interface Connection {
}
