// Stand-in for the Tencent short-video SDK's TXUGCPartsManager (com.tencent.ugc): the parts
// recorded so far. Nothing is ever recorded in this build, so it stays empty.
package com.tencent.ugc;

import java.util.ArrayList;
import java.util.List;

public class TXUGCPartsManager {

    private final List<String> parts = new ArrayList<>();

    public List<String> getPartsPathList() {
        return parts;
    }

    /** Milliseconds recorded over all parts. */
    public int getDuration() {
        return 0;
    }

    public void deleteLastPart() {
        if (!parts.isEmpty()) {
            parts.remove(parts.size() - 1);
        }
    }

    public void deleteAllParts() {
        parts.clear();
    }
}
