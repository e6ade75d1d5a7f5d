// Stand-in for Facebook SDK internals (not rebuilt): GraphRequestAsyncTask, renamed z1.w: runs
// a batch's requests in the background.
package z1;

import android.os.AsyncTask;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;
import java.util.List;

public class w extends AsyncTask<Void, Void, List<GraphResponse>> {
    private final x batch;

    public w(x batch) {
        this.batch = batch;
    }

    @Override
    protected List<GraphResponse> doInBackground(Void... params) {
        List<GraphResponse> responses = new ArrayList<>();
        for (GraphRequest request : batch.a) {
            responses.add(request.c());
        }
        return responses;
    }
}
