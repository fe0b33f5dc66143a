package com.lanlevio.brandalley;

import butterknife.internal.DebouncingOnClickListener;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import stubserver.ShopServer;

/** Runs the main looper until the app's asynchronous calls to the stand-in server have landed. */
public final class Await {
    private Await() {
    }

    /**
     * Fresh server data and a new default event bus: the bus outlives Robolectric's per-test
     * application, and the previous test's screens, never destroyed, would still receive events.
     * ButterKnife's click debouncing is switched back on too: a click turns it off until the main
     * looper runs its re-enable message, which Robolectric drops with the looper's queue when a
     * test ends right after a click, so every @OnClick of the next test would be ignored.
     */
    public static void freshApp() {
        ShopServer.startOnce().reset();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void until(BooleanSupplier condition) {
        final long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
