// Stand-in for the Iterable Android SDK (com.iterable.iterableapi.IterableFirebaseMessagingService): the library is
// not served by the package registry here. Push marketing is not rebuilt: this is a plain no-op that registers no
// token and sends nothing. Only the member the app calls exists (FPPushNotificationMessagingService.onNewToken).
package com.iterable.iterableapi;

public final class IterableFirebaseMessagingService {
    private IterableFirebaseMessagingService() {
    }

    /** Told of a new Firebase token; nothing is registered anywhere. */
    public static void handleTokenRefresh() {
    }
}
