// Stand-in for Firestore internals (not served under these names; not rebuilt): the signed-in user local data is kept for, which the
// merged helper io.bidmachine.p0_2 only names in abstract members' signatures.
package auth;

public class User {
}
