// Stand-in for the HRxBus event bus of the private com.dollkey.hdownload library: post(tag, event)
// delivers the event to everyone subscribed through toObservable with the same tag and a matching type.
package com.dollkey.hdownload.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class HRxBus {
    private static final HRxBus INSTANCE = new HRxBus();

    private final Subject<Object[]> bus = PublishSubject.<Object[]>create().toSerialized();

    private HRxBus() {
    }

    public static HRxBus getInstance() {
        return INSTANCE;
    }

    public void post(String tag, Object event) {
        bus.onNext(new Object[]{tag, event});
    }

    /** Events posted under {@code tag} that are instances of {@code type}, from now on. */
    public <T> Observable<T> toObservable(final String tag, final Class<T> type) {
        return bus.filter(e -> tag.equals(e[0]) && type.isInstance(e[1])).map(e -> type.cast(e[1]));
    }
}
