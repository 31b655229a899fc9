// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): events of a drama player page.
// Every map carries "drama_id" (Long), "index" (episode, Integer) and "current_duration" (ms, Long).
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.List;
import java.util.Map;

public abstract class IDJXDramaListener {
    public void onDramaSwitch(Map<String, Object> map) {
    }

    /** The page was closed (destroyed). */
    public void onDJXClose() {
    }

    /** The page moved to episode {@code position}. */
    public void onDJXPageChange(int position, Map<String, Object> map) {
    }

    public void onDJXVideoPlay(Map<String, Object> map) {
    }

    public void onDJXVideoPause(Map<String, Object> map) {
    }

    public void onDJXVideoContinue(Map<String, Object> map) {
    }

    /** The episode stopped playing (played to its end or left). */
    public void onDJXVideoOver(Map<String, Object> map) {
    }

    /** The episode played to its end. */
    public void onDJXVideoCompletion(Map<String, Object> map) {
    }

    public void onDJXSeekTo(int position, long time) {
    }

    public void onDJXRequestStart(Map<String, Object> map) {
    }

    public void onDJXRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDJXRequestFail(int code, String msg, Map<String, Object> map) {
    }
}
