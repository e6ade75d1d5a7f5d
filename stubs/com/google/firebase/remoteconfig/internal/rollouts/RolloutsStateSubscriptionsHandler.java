// Stand-in for Firebase Remote Config (not served): tells rollout subscribers the active configs'
// rollouts.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RolloutsStateSubscriptionsHandler {
    private final List<RolloutsStateSubscriber> subscribers = new CopyOnWriteArrayList<>();

    public void a(RolloutsStateSubscriber subscriber) {
        subscribers.add(subscriber);
    }

    public void publishActiveRolloutsState(com.google.firebase.remoteconfig.internal.b configs) {
        RolloutsState state = new RolloutsState(configs.d);
        // This stub calls each subscriber on the publishing thread, whereas Remote Config hands
        // each call to its executor.
        for (RolloutsStateSubscriber subscriber : subscribers) {
            b(subscriber, state);
        }
    }

    public static void b(RolloutsStateSubscriber subscriber, RolloutsState state) {
        subscriber.onRolloutsStateChanged(state);
    }

    public static void c(RolloutsStateSubscriber subscriber, RolloutsState state) {
        subscriber.onRolloutsStateChanged(state);
    }
}
