// Stand-in for Firestore internals (not served under these names; not rebuilt): which database a connection is for, which the merged
// helper io.bidmachine.p0_2 only names in an abstract member's signature.
package remote;

public class DatabaseInfo {
}
