// Replacement of libpag's PAGComposition (native in the real library): a composition with a
// duration in microseconds, as PAGView plays it.
package org.libpag;

public class PAGComposition {

    private final long mDuration;

    protected PAGComposition(long durationMicros) {
        mDuration = durationMicros;
    }

    /** Duration in microseconds. */
    public long duration() {
        return mDuration;
    }
}
