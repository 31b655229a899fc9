// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): one drama as the SDK
// describes it. The host fills it from its own beans and passes it around as JSON or Serializable.
package com.bytedance.sdk.djx.model;

import java.io.Serializable;

public class DJXDrama implements Serializable {
    public long id;
    public String title;
    public String coverImage;
    public int status;
    public int total;
    /** Episode (1-based) to start or resume at. */
    public int index;
    public String type;
    public String desc;
    public String scriptName;
    public String scriptAuthor;

    @Override
    public String toString() {
        return "DJXDrama{id=" + id + ", title=" + title + ", index=" + index + ", total=" + total + "}";
    }
}
