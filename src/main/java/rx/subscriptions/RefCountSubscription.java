package rx.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

/**
 * Represents a composite subscription which only unsubscribes when all it's
 * <code>a()</code>'ed subscriptions have been marked as done (i.e.,
 * their unsubscribe has been called) and this
 * RefCountSubscription basic subscription has also been unsubscribed. Once the
 * state of a RefCountSubscription reached the unsubscribed state,
 * <code>a()</code> calls will simply return an empty subscription.
 *
 */
public final class RefCountSubscription implements Subscription {

    /** The state representation. */
    static final class a {
        /** Indicates an unsubscribed state, no matter which Inner is active. */
        final boolean a;
        /** The current number of inner subscriptions. */
        final int b;

        /**
         * State objects are never changed after construction. Each transition builds a new
         * instance, so compareAndSet on the reference sees any concurrent change.
         */
        a(boolean unsubscribed, int count) {
            this.a = unsubscribed;
            this.b = count;
        }

        /**
         * Adds one inner subscription and keeps the unsubscribed flag as it was.
         */
        a a() {
            return new a(a, b + 1);
        }

        a b() {
            return new a(a, b - 1);
        }

        /**
         * Sets the flag but keeps the count, so inner subscriptions still out continue to hold the
         * wrapped subscription open.
         */
        a c() {
            return new a(true, b);
        }
    }

    /** Holds the basic subscription. */
    private final Subscription a;
    /** References the immutable state instances. */
    final AtomicReference<a> b = new AtomicReference<a>(c);
    /** The empty and initial state. */
    static final a c = new a(false, 0);

    /**
     * Creates a RefCountSubscription by wrapping the given non-null {@link Subscription}
     * instance.
     *
     * @param s
     *            the wrapped subscription
     * @throws IllegalArgumentException
     *             if s is null
     */
    public RefCountSubscription(Subscription s) {
        if (s == null) {
            throw new IllegalArgumentException("s");
        }
        a = s;
    }

    /**
     * Unsubscribe the basic subscription if the subscription reached the end
     * state.
     *
     * @param state
     *            the subscription state to check
     */
    private void c(a state) {
        // The wrapped subscription is released only when the flag is set and no inner subscription
        // remains. Whichever of unsubscribe() or the last inner unsubscribe produces that state
        // calls it.
        if (state.a && state.b == 0) {
            a.unsubscribe();
        }
    }

    /**
     * Returns a new subscription that represents a "subscriber" of this
     * composite subscription. If the state of this composite subscription is
     * "unsubscribed" then this method returns a subscription which represents
     * the state (i.e., its also unsubscribed).
     *
     * @return the new subscription instance or an empty, unsubscribed
     *         subscription
     */
    public Subscription a() {
        final AtomicReference<a> localState = this.b;
        // Retry loop: compareAndSet fails if another thread replaced the state after get(), and
        // the step is then redone from the fresh state.
        for (; ; ) {
            a oldState = localState.get();
            // After unsubscribe, no new inner is counted. The caller gets the shared, already
            // unsubscribed instance instead.
            if (oldState.a) {
                return d.b();
            } else {
                a newState = oldState.a();
                if (localState.compareAndSet(oldState, newState)) {
                    // The inner is created only after its count increment has been installed, so
                    // each inner matches exactly one unit of the count.
                    return new InnerSubscription(this);
                }
            }
        }
    }

    /** Called by the InnerSubscriptions to signal their completion. */
    void b() {
        final AtomicReference<a> localState = this.b;
        for (; ; ) {
            a oldState = localState.get();
            // The flag is not checked here. A decrement arrives only from an inner's first
            // unsubscribe, so the count cannot drop below the number handed out.
            a newState = oldState.b();
            if (localState.compareAndSet(oldState, newState)) {

                // Checks the state this thread installed, not a re-read, so only the thread that
                // reached the end state triggers the release.
                c(newState);
                break;
            }
        }
    }

    @Override
    public boolean isUnsubscribed() {
        // Reports only the flag. It can be true while inner subscriptions still keep the wrapped
        // one alive.
        return b.get().a;
    }

    @Override
    public void unsubscribe() {
        final AtomicReference<a> localState = this.b;
        for (; ; ) {
            a oldState = localState.get();
            // Repeat calls return here without touching the count or the wrapped subscription.
            if (oldState.a) {
                break;
            } else {
                a newState = oldState.c();
                if (localState.compareAndSet(oldState, newState)) {
                    c(newState);
                    break;
                }
            }
        }
    }

    /**
     * The inherited int is 0 while active and 1 once unsubscribed.
     */
    static final class InnerSubscription extends AtomicInteger implements Subscription {

        private static final long serialVersionUID = 7005765588239987643L;
        final RefCountSubscription parent;

        public InnerSubscription(RefCountSubscription parent) {
            this.parent = parent;
        }

        @Override
        public boolean isUnsubscribed() {
            return get() != 0;
        }

        @Override
        public void unsubscribe() {
            // The 0-to-1 switch lets repeated or concurrent calls decrement the parent only once.
            if (compareAndSet(0, 1)) {
                parent.b();
            }
        }

    }
}
