/*
 * Schedules timed reloads for the BaseAd objects of one ad type on an Android Handler, posting
 * each ad itself as a delayed Runnable. onAdStarted and onLoadFailed arm the timer, onAdLoaded
 * cancels it and resets the ad's stats, and load and onAdClicked hand ads straight to
 * AdSlotManager.tryLoad. pause and stop cancel every pending post; resume clears paused and
 * rescans through refresh, while nothing clears stopped, so stop is final.
 */
package com.norvomex.ads;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import adtype.AdType;

/**
 * Each BaseAd is posted to the handler as a Runnable; the scheduled flag keeps at most one
 * pending post per session.
 */
final class DefaultAdQueue implements AdSlot {

  private final Handler handler;
  private final AdType adType;
  private final AdSlotManager loader;
  private boolean stopped;
  private boolean paused;

  private final List<BaseAd> ads = new ArrayList<>();

  public DefaultAdQueue(AdType adType, Handler handler, AdSlotManager loader) {
    this.adType = adType;
    this.handler = handler;
    this.loader = loader;
  }


  @Override
  public void onLoadFailed(BaseAd orderContainer, int errorCode, String errorReason) {
    // The ad records the failure before a retry is scheduled with its usual delay.
    orderContainer.onLoadFailed(errorCode, errorReason);
    onAdStarted(orderContainer);
  }

  @Override
  public void onAdLoaded(BaseAd container) {
    // Cancelling the pending post and clearing scheduled lets onAdStarted arm a fresh timer for
    // the next cycle.
    handler.removeCallbacks(container);
    container.scheduled = false;
    container.resetStats();
  }

  @Override
  public void onAdFailedToLoad(BaseAd container) {

  }

  @Override
  public void onAdDisplayed(BaseAd container) {

  }

  @Override
  public void refresh() {
    if (stopped) {
      return;
    }
    if (paused) {
      return;
    }
    for (BaseAd orderContainer : ads) {
      if (orderContainer.inUse) {
        // Only ads marked inUse by setPlacement are considered, and only when none of these three
        // checks holds.
        boolean refresh = !orderContainer.isLoadable()  && !orderContainer.loading && !orderContainer.readyToUse;
        if (refresh) {
          onAdStarted(orderContainer);
        }
      }
    }
  }

  @Override
  public void setPlacement(String placement) {
    if (stopped) {
      return;
    }
    for(BaseAd session2 : ads) {
      // placement must be non-null since equals is called on it; nothing in this class unmarks an
      // ad.
      if (placement.equals(session2.getPlatform())) {
        session2.inUse = true;
      }
    }
  }

  @Override
  public AdType getAdType() {
    return this.adType;
  }

  @Override
  public List<BaseAd> getAds() {
    return this.ads;
  }

  @Override
  public void cancelAd(BaseAd container) {
    // Appends to the list that refresh, load, pause and stop iterate; an ad added twice is visited
    // twice.
    ads.add(container);
  }

  @Override
  public void onAdClicked(BaseAd orderContainer) {
    if (stopped) {
      return;
    }

    if (paused) {
      return;
    }

    loader.tryLoad(orderContainer);
  }

  @Override
  public void onAdStarted(BaseAd container) {
    if (stopped) {
      return;
    }
    if (paused ) {
      return;
    }
    if (container == null) {
      return;
    }
    if (container.destroying) {
      return;
    }
    if (adType == AdType.BANNER && AdManager.isLoading()) {
      // if there is loading ad now, skip request
      return;
    }
    if (container.scheduled) {
      return;
    }
    // A refresh interval of 0 falls back to the retry delay: refreshSeconds 0 with retryDelay 15
    // posts after 15,000 ms, while refreshSeconds 30 posts after 30,000 ms.
    int refreshInterval = container.getRefreshSeconds();
    if (refreshInterval == 0) {
      refreshInterval = container.getRetryDelay();
    }
    long delay = refreshInterval * 1000L;
    // Set before posting; in this class only onAdLoaded, pause and stop clear it.
    container.scheduled = true;
    handler.postDelayed(container, delay);
  }

  @Override
  public void load(String slot) {
    if (stopped) {
      return;
    }
    if (paused) {
      return;
    }

    for(BaseAd session2 : ads) {
      // A null slot loads every ad; otherwise only ads whose platform equals it.
      if(slot != null) {
        if (!slot.equals(session2.getPlatform())) {
          continue;
        }
      }
      loader.tryLoad(session2);
    }
  }

  @Override
  public void pause() {
    // pause does not check stopped; either flag alone blocks scheduling.
    paused = true;
    for(BaseAd session2 : ads) {
      handler.removeCallbacks(session2);
      session2.scheduled = false;
    }
  }

  @Override
  public void resume() {
    if (stopped) {
      return;
    }

    paused = false;
    refresh();
  }

  @Override
  public void stop() {
    stopped = true;
    for(BaseAd session2 : ads) {
      handler.removeCallbacks(session2);
      session2.scheduled = false;
    }
  }
}
