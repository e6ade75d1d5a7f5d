/*
 * Builds analytics parameter maps for one ad type's lifecycle (request, load, load failure, show,
 * show failure, not-ready, click, close, reward, revenue) and sends them through the AdService
 * listener, which also gets a direct callback for show outcomes, clicks and closes. Shared state
 * links the calls: withAdFormat fills commonParams, setPlacementInfo sets scene, placement and
 * clientInfo until trackClosed resets them, recordShow advances the session counters, and
 * trackShown stamps shownTime for click latency and close duration. The enabled flag gates only
 * the request, load, load-failed, shown, show-failed and not-ready events; click, close, reward
 * and revenue are logged regardless of it.
 */
package com.norvomex.ads;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import ads.AdService;
import adtype.AdType;

import org.json.JSONObject;

public class AdEventReporter {

  /**
   * Format and country entries filled by withAdFormat and merged into every event; empty until
   * that call, so earlier events lack both keys.
   */
  private final Map<String, Object> commonParams = new HashMap<>();
  /**
   * Elapsed-realtime stamp set by trackShown for non-banner ads when enabled; click latency and
   * close duration subtract it, so while it is still 0 they equal the elapsed-realtime clock
   * itself.
   */
  private long shownTime = 0;
  private int sessionShowCount = 0;
  /**
   * Time of the last recordShow, or of construction before the first one; trackShown and
   * trackShowFailed measure their ad_duration from it.
   */
  private long lastEventTime = 0;
  private int sessionShowDeltaTime = 0;
  private String adScene = "default";
  private String adPlacement = "";
  public final AdService listener;
  private final AdType adType;
  /**
   * Extra keys parsed from setPlacementInfo's JSON; merged into click, close, reward, revenue,
   * shown and show-failed events, but not into request or load events.
   */
  private final Map<String, Object> clientInfo = new HashMap<>();
  private boolean enabled;

  public AdEventReporter(AdType type, AdService listener, boolean enabled) {
    this.adType = type;
    this.listener = listener;
    this.sessionShowCount = 0;
    this.enabled = enabled;
    // Starting the clock at construction makes the first recordShow's delta the time since this
    // reporter was created.
    this.lastEventTime = SystemClock.elapsedRealtime();
  }

  private void logEvent(String eventName, String category, String source, Map<String,Object> params, boolean nochannel){
    this.listener.logEvent(eventName, category, source, params, nochannel);
  }

  private void logRewarded(String adSource, String networkName) {
    // Called from trackClosed before resetScene, so the reward event still carries this ad's
    // placement and clientInfo.
    Map<String,Object> params = MapsKt.hashMapOf(TuplesKt.to("flow_seq", "13"), TuplesKt.to("ad_unit", adSource));
    // Maps are filled in a fixed order: flow_seq and ad_unit first, then commonParams and
    // clientInfo, then explicit keys, so a later put wins; a clientInfo key named ad_network is
    // overwritten, but one named ad_unit would replace the ad unit.
    params.putAll(commonParams);
    params.putAll(clientInfo);
    params.put("ad_network", networkName);
    params.put("ad_placement",adPlacement);
    params.put("session_show_ad_count", sessionShowCount);
    params.put("session_show_delta_time", sessionShowDeltaTime);
    logEvent("sdk_ad_rewarded", "common", "sdk", params, false);
  }

  private void resetScene() {
    adScene = "default";
    adPlacement = "";
    // Clearing clientInfo here keeps one ad's client keys out of the next ad's events.
    clientInfo.clear();
  }

  public void trackClick(String adSource, String networkName, String mediation) {
    // Delegates with a null segment, which the detail method logs as the string "null".
    trackClickDetail(adSource, networkName, mediation, null);
  }

  public void trackClickDetail(String adSource, String networkName, String mediation, String segment) {
    // The callback uses the current scene and placement; click reporting has no enabled check, so
    // both the callback and the event are always sent.
    listener.onAdClicked(adType, this.adScene, adPlacement);

    Map<String,Object> params = new HashMap<>();
    params.put("flow_seq", "11");
    params.put("ad_unit", adSource);
    params.putAll(commonParams);
    params.putAll(clientInfo);
    params.put("ad_network", networkName);
    // A null segment becomes the literal "null" while a null mediation becomes an empty string;
    // the other events follow the same convention.
    params.put("segment", segment == null ? "null" : segment);
    params.put("mediation", mediation == null? "" : mediation);
    params.put("ad_placement",adPlacement);
    // Milliseconds from trackShown's stamp to the click, e.g. shown at 50,000 and clicked at
    // 53,200 gives 3,200.
    params.put("ad_response_latency", SystemClock.elapsedRealtime() - shownTime);
    params.put("session_show_ad_count", sessionShowCount);
    params.put("session_show_delta_time", sessionShowDeltaTime);
    logEvent("sdk_ad_clicked", "common", "sdk", params, false);
  }

  public void trackClosed(boolean awarded,  String networkName, String adSource, String mediation, String segment) {
    // The reward event is logged before the listener's close callback and the close event.
    if (awarded) {
      logRewarded(adSource,networkName);
    }

    listener.onAdClosed(adType, awarded,this.adScene, adPlacement);
    Map<String,Object> params = new HashMap<>();
    params.put("flow_seq", "12");
    params.put("ad_unit", adSource);
    // Banners skip ad_duration, matching trackShown, which never stamps shownTime for banners.
    if (adType != AdType.BANNER) {
      params.put("ad_duration", SystemClock.elapsedRealtime() - shownTime);
    }
    params.putAll(commonParams);
    params.putAll(clientInfo);
    params.put("session_show_ad_count", sessionShowCount);
    params.put("session_show_delta_time", sessionShowDeltaTime);
    params.put("ad_network", networkName);
    params.put("segment", segment == null? "null" : segment);
    params.put("mediation", mediation == null? "" : mediation);
    params.put("ad_placement",adPlacement);
    logEvent("sdk_ad_closed", "common", "sdk", params, false);
    // Reset last so the reward and close events above still carry this ad's scene data.
    resetScene();
  }

  public void trackLoadFailed(String adSource, String networkName,int errorCode, String errorReason, String segment, int latency) {
    if (enabled) {
      Map<String,Object> params = MapsKt.hashMapOf(TuplesKt.to("flow_seq", "05"), TuplesKt.to("ad_unit", adSource));
      params.putAll(commonParams);
      params.put("segment", segment == null ? "null" : segment);
      // fail_reason is added only when a reason is given.
      if (errorReason != null) {
        params.put("fail_reason", errorReason);
      }
      params.put("ad_network", networkName);
      // Latency here is the caller's value, not derived from shownTime.
      params.put("ad_response_latency", latency);
      params.put("session_show_ad_count", sessionShowCount);
      params.put("session_show_delta_time", sessionShowDeltaTime);
      logEvent("sdk_ad_load_failed", "common", "sdk", params, false);
    }
  }

  public void trackRequest(String adSource, String networkName, String segment) {
    if (enabled) {
      Map<String, Object> params = MapsKt.hashMapOf(TuplesKt.to("flow_seq", "03"), TuplesKt.to("ad_unit", adSource));
      params.putAll(commonParams);
      params.put("ad_network", networkName);
      params.put("session_show_ad_count", sessionShowCount);
      params.put("session_show_delta_time", sessionShowDeltaTime);
      params.put("segment", segment == null ? "null" : segment);
      logEvent("sdk_ad_request", "common", "sdk", params, false);
    }
  }


  public void trackLoaded(String adSource, String platform, String mediation, String segment,int latency) {
    if (enabled) {
      Map<String,Object> params = MapsKt.hashMapOf(TuplesKt.to("flow_seq", "04"), TuplesKt.to("ad_unit", adSource));
      params.putAll(commonParams);
      params.put("segment", segment == null ? "null" : segment);
      params.put("ad_network", platform);
      params.put("mediation", mediation == null ? "" : mediation);
      params.put("ad_response_latency", latency);
      params.put("session_show_ad_count", sessionShowCount);
      params.put("session_show_delta_time", sessionShowDeltaTime);
      logEvent("sdk_ad_loaded", "common", "sdk", params, false);
    }
  }

  public void trackRevenue(double value,String adSource, String networkName, String currency, String mediation, String segment) {
    // Only values from 0 to 10 inclusive are reported: 0.012 and 10.0 pass, while -1 or 12.5 are
    // dropped without any event; the enabled flag plays no part.
    if (value >= 0 && value <= 10) {
      Map<String,Object> params = new HashMap<>();
      params.put("revenue", value);
      params.put("currency", currency);
      params.put("ad_unit", adSource);
      params.putAll(commonParams);
      params.putAll(clientInfo);
      params.put("segment", segment == null ? "null" : segment);
      params.put("ad_network", networkName);
      params.put("mediation", mediation == null ? "" : mediation);
      params.put("ad_placement",adPlacement);
      if (adType == AdType.INTERSTITIAL) {
        // Interstitial revenue also carries the average eCPM held by DynamicAdValueTracker.
        params.put("dynamic_ad_value", DynamicAdValueTracker.getInstance().getAverageEcpm());
      }
      params.put("session_show_ad_count", sessionShowCount);
      params.put("session_show_delta_time", sessionShowDeltaTime);
      // Goes straight to the listener with its own event name and category and nochannel true,
      // unlike the other events, which pass false through logEvent.
      listener.logEvent("af_ad_revenue", "ad_revenue", "sdk", params, true);
    }
  }




  public void trackShowFailed(String adSource,String networkName, String errorReason, String mediation, String segment, boolean hasFallback) {
    // The listener hears of the failure even when reporting is disabled.
    listener.onAdShowFailed(adType, errorReason, this.adScene, adPlacement);
    if (enabled) {
      Map<String, Object> params = MapsKt.hashMapOf(TuplesKt.to("flow_seq", "10"), TuplesKt.to("ad_unit", adSource));
      params.putAll(commonParams);
      params.putAll(clientInfo);
      params.put("segment", segment == null ? "null" : segment);
      params.put("ad_network", networkName);
      params.put("ad_placement",adPlacement);
      params.put("session_show_ad_count", sessionShowCount);
      params.put("session_show_delta_time", sessionShowDeltaTime);
      // Measured from the last recordShow rather than shownTime, since a failed show never stamps
      // shownTime.
      params.put("ad_duration", SystemClock.elapsedRealtime() - lastEventTime);
      params.put("has_fallback_ad", hasFallback);
      params.put("mediation", mediation == null ? "" : mediation);
      if (errorReason != null) {
        params.put("fail_reason",errorReason);
      }
      logEvent("sdk_ad_show_failed", "common", "sdk", params, false);
    }
  }

  /**
   * Takes its AdType and placement from the arguments instead of the fields, and passes adSource
   * to the listener as the placement.
   */
  public void trackShowNotReady(AdType adUnitInfo, String adSource) {
    listener.onAdShowFailed(adUnitInfo, "not ready", this.adScene, adSource);
    if (enabled) {
      Map<String, Object> params = new HashMap<>();
      params.put("ad_format", adUnitInfo.format);
      params.put("ad_placement", adSource);
      params.put("fail_reason", "not_ready");
      params.put("session_show_ad_count", sessionShowCount);
      params.put("session_show_delta_time", sessionShowDeltaTime);
      // commonParams is merged last here, so its ad_format, once set, replaces the one taken from
      // adUnitInfo.
      params.putAll(commonParams);
      logEvent("sdk_ad_show_not_ready", "common", "sdk", params, false);
    }
  }

  public void trackShown(String adSource, String networkName, String mediation, String segment) {
    listener.onAdShowSuccess(adType, this.adScene, adPlacement);
    // The listener hears of every show, but the timestamp and event are only for non-banner ads
    // with reporting enabled.
    if (enabled && adType != AdType.BANNER) {
      shownTime = SystemClock.elapsedRealtime();
      Map<String,Object> params = MapsKt.hashMapOf(TuplesKt.to("flow_seq", "09"), TuplesKt.to("ad_unit", adSource));
      params.putAll(commonParams);
      params.putAll(clientInfo);
      params.put("segment", segment == null ? "null" : segment);
      params.put("ad_network", networkName);
      params.put("mediation", mediation == null ? "" : mediation);
      params.put("ad_placement",adPlacement);
      params.put("session_show_ad_count", sessionShowCount);
      params.put("session_show_delta_time", sessionShowDeltaTime);
      // Time between the last recordShow and this show, e.g. recorded at 20,000 and shown at
      // 20,450 gives 450.
      params.put("ad_duration", shownTime - lastEventTime);
      logEvent("sdk_ad_shown", "common", "sdk", params, false);
    }
  }

  /**
   * Counts a show and stores the gap since the previous one: with lastEventTime at 10,000 and now
   * 25,500, the delta becomes 15,500 and lastEventTime becomes 25,500.
   */
  public void recordShow() {
    sessionShowCount++;
    long time = SystemClock.elapsedRealtime();
    sessionShowDeltaTime = (int)(time - lastEventTime);
    lastEventTime = time;
  }

  /**
   * Rebuilds commonParams from scratch with this reporter's format and the default locale's
   * country code, returning this for chaining.
   */
  public AdEventReporter withAdFormat(String action) {
    commonParams.clear();
    commonParams.put("ad_format", adType.format);
    commonParams.put("country", Locale.getDefault().getCountry());
    return this;
  }

  /**
   * A null or empty data string clears clientInfo; otherwise the JSON object's entries are merged
   * into the existing map without clearing it first.
   */
  public AdEventReporter setPlacementInfo(String adId, String placement, String data) {
    adScene = adId;
    adPlacement = placement;
    if (data == null || data.isEmpty()) {
      clientInfo.clear();
    } else {
      try {
        JSONObject jsonObj = new JSONObject(data);
        // An empty object makes names() return null, so the loop throws and the catch only logs;
        // entries added before any failure stay.
        for(int i=0;i<jsonObj.names().length();i++){
          String key = jsonObj.names().getString(i);
          Object value = jsonObj.get(key);
          if (value instanceof Boolean) {
            // Booleans are stored as 1 or 0, so {"vip":true,"level":3} yields vip=1 and level=3.
            clientInfo.put(key, (Boolean)value ? 1 : 0);
          } else {
            clientInfo.put(key, value);
          }
        }
      } catch (Exception e) {
        Log.e("error", "format client info failed:" + e.getMessage());
      }
    }
    return this;
  }
}
