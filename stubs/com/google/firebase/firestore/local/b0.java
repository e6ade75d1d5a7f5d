// Stand-in for Firestore internals (not served under these names; not rebuilt): a local persistence part that the merged
// helper io.bidmachine.p0_2 only names in an abstract member's signature.
package com.google.firebase.firestore.local;

public class b0 {
}
