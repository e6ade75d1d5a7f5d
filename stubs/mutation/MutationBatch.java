// Stand-in for Cloud Firestore (not served): MutationBatch under a renamed package.
package mutation;

import java.util.List;

public class MutationBatch {
    public final int batchId;
    public final List<Mutation> mutations;

    public MutationBatch(int batchId, List<Mutation> mutations) {
        this.batchId = batchId;
        this.mutations = mutations;
    }
}
