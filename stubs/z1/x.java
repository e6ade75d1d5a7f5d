// Stand-in for Facebook SDK internals (not rebuilt): GraphRequestBatch, renamed z1.x.
package z1;

import com.facebook.GraphRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class x {
    public final List<GraphRequest> a;

    public x(Collection<GraphRequest> requests) {
        this.a = new ArrayList<>(requests);
    }
}
