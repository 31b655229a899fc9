// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): the SDK's memory of which
// episodes are open. Episodes up to a player page's freeSet are free; others open through the unlock
// flow. Kept for the process only.
package com.bytedance.sdk.djx;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class EpisodeLocks {
    private static final Map<Long, Integer> FREE = new HashMap<>();
    private static final Map<Long, Set<Integer>> UNLOCKED = new HashMap<>();

    private EpisodeLocks() {
    }

    static synchronized void setFree(long dramaId, int freeSet) {
        FREE.put(dramaId, freeSet);
    }

    static synchronized void unlock(long dramaId, int from, int count) {
        Set<Integer> set = UNLOCKED.get(dramaId);
        if (set == null) {
            set = new HashSet<>();
            UNLOCKED.put(dramaId, set);
        }
        for (int i = 0; i < Math.max(1, count); i++) {
            set.add(from + i);
        }
    }

    static synchronized boolean isLocked(long dramaId, int index) {
        Integer free = FREE.get(dramaId);
        if (free != null && index <= free) {
            return false;
        }
        Set<Integer> set = UNLOCKED.get(dramaId);
        return set == null || !set.contains(index);
    }
}
