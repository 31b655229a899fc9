// Adapter for RxJava 1.3.8 (on the class path): BooleanSubscription under its obfuscated name
// rx.subscriptions.a, with a(action) = BooleanSubscription.create(action), as
// src/main/java/rx/subscriptions/d.java calls it.
package rx.subscriptions;

import rx.Subscription;

public final class a {

    private a() {
    }

    public static Subscription a(rx.functions.a action) {
        return BooleanSubscription.create(action);
    }
}
