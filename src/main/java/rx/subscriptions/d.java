package rx.subscriptions;

import rx.Subscription;

/**
 * Utility methods for using {@link Subscription} implementations.
 */
public final class d {

    /**
     * One stateless instance serves every caller of b().
     */
    private static final a a_4 = new a();

    /**
     * Wraps the given action in a {@link Subscription}.
     * 
     * @param action
     * @return a {@link Subscription}
     */
    public static Subscription a(final rx.functions.a action) {
        return rx.subscriptions.a.a(action);
    }

    /**
     * A {@link Subscription} that does nothing when its unsubscribe method is called.
     */
    static final class a implements Subscription {

        @Override
        public void unsubscribe() {
        }

        @Override
        public boolean isUnsubscribed() {
            // Always reports unsubscribed, so holders treat it as already finished.
            return true;
        }

    }

    /**
     * Returns the shared {@link Subscription} that is always unsubscribed and does nothing
     * when unsubscribed.
     * 
     * @return a {@link Subscription}
     */
    public static Subscription b() {
        // Every call returns the same instance.
        return a_4;
    }

}
