// Stand-in for Facebook SDK internals (not rebuilt): the upload callback of an instrument report,
// renamed m2.a_2: a report the server took is deleted.
package m2;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class a_2 implements GraphRequest.Callback {
    private final Object report;

    public a_2(Object report) {
        this.report = report;
    }

    @Override
    public void onCompleted(GraphResponse response) {
    }
}
