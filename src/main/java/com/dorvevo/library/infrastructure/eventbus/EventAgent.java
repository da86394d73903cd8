package com.dorvevo.library.infrastructure.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Front on the default greenrobot EventBus. Subscribers mark their handlers with @Subscribe.
 */
public class EventAgent {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
