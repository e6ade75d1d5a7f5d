// Stand-in for the Facebook SDK conversions-API bridge (renamed, not rebuilt): receives the bridge settings.
package cloudbridge;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public class SettingsCallback implements GraphRequest.Callback {
    public GraphResponse lastResponse;

    @Override
    public void onCompleted(GraphResponse response) {
        lastResponse = response;
    }
}
