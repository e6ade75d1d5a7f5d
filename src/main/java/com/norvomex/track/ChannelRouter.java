/*
 * Builds a lookup from event name to analytics channels out of a JSON config and answers it per
 * event. loadConfig first reads the top-level keys, then each object in the "country" array. An
 * object that lists countries is applied only when one of them matches the device's country code,
 * and its events replace earlier lists for the same names. The map is filled only by loadConfig
 * and read only by getChannels.
 */
package com.norvomex.track;

import com.norvomex.base.track.AnalyticsChannel;
import com.norvomex.base.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChannelRouter {

    private Map<String, List<AnalyticsChannel>> channelsByEvent = new HashMap<>();

    private void parseChannelConfig(JSONObject chanelConfig, boolean checkCountry) {
        List<AnalyticsChannel> channels;
        if (checkCountry && chanelConfig.has("country")) {
            try {
                JSONArray countryList = chanelConfig.optJSONArray("country");
                String country = AppUtil.getCountryCode();
                // A sub-config whose "country" is not a non-empty array is skipped entirely. One
                // with no "country" key never enters this block and always applies.
                if (countryList == null || countryList.length() <= 0) {
                    return;
                }
                boolean match = false;
                for (int i = 0; i < countryList.length(); i++) {
                    String c = countryList.optString(i);
                    if (c.equalsIgnoreCase(country)) {
                        match = true;
                        break;
                    }
                }
                if (!match)
                    return;
            } catch (Exception e) {
                return;
            }
        }
        Iterator<String> iterator = chanelConfig.keys();
        while (iterator.hasNext()) {
            String event = iterator.next();
            if (event.equalsIgnoreCase("country"))
                continue;
            String s = chanelConfig.optString(event);
            // Each event gets a fresh list even when its value enables no channel, so getChannels
            // returns an empty list for it. null means the event was never configured.
            channels = new ArrayList<>();
            channelsByEvent.put(event, channels);
            // Each character of the value is a flag for one position: "10100" splits into
            // 1,0,1,0,0 and enables the channels for cases 0 and 2. Characters other than "1" and
            // positions past 4 are ignored.
            String[] values = s.split("");
            for (int i = 0; i < values.length; i++) {
                if ("1".equals(values[i])) {
                    switch (i) {
                        case 0:
                            channels.add(AnalyticsChannel.APPSFLYER);
                            break;
                        case 1:
                            channels.add(AnalyticsChannel.FIREBASE);
                            break;
                        case 2:
                            channels.add(AnalyticsChannel.FACEBOOK);
                            break;
                        case 3:
                            channels.add(AnalyticsChannel.THINKING_DATA);
                            break;
                        case 4:
                            channels.add(AnalyticsChannel.AXON);
                            break;
                    }
                }
            }
        }
    }

    public List<AnalyticsChannel> getChannels(String eventName) {
        return channelsByEvent.get(eventName);
    }

    public void loadConfig(JSONObject chanelConfig) {
        parseChannelConfig(chanelConfig, false);
        if (chanelConfig.has("country")) {
            JSONArray countries = chanelConfig.optJSONArray("country");
            if (countries != null && countries.length() > 0) {
                for (int i = 0; i < countries.length(); i++) {
                    try {
                        JSONObject subChannelStr = countries.optJSONObject(i);
                        if (subChannelStr != null)
                            parseChannelConfig(subChannelStr, true);
                    } catch (Exception ignore) {
                    }
                }
            }
        }
    }
}
