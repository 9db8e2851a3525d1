package com.ibm.wbimonitor.ice.program;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The target instances a fan-out delivers an event to: their keys, in order, and the one whose
 * statements run now.
 */
public class TargetKeys {

    private final List<String> keys;

    private int current;

    public TargetKeys(List<String> keys, int current) {
        // The list is copied, so later changes to the caller's list do not reach it. The current
        // index is not checked.
        this.keys = new ArrayList<String>(keys);
        this.current = current;
    }

    public List<String> getKeys() {
        return Collections.unmodifiableList(keys);
    }

    public int getCurrentIndex() {
        return current;
    }

    /** The key of the instance the statements run for now, or null when there is none. */
    public String getCurrentKey() {
        // current must not be negative, since get would throw; an index at or past the end gives
        // null.
        return current < keys.size() ? keys.get(current) : null;
    }

    /** Moves on to the next target; whether there is one. */
    public boolean next() {
        // The index advances even past the end. For example, with keys [a, b] at 1, next makes it
        // 2 and returns false, and getCurrentKey then gives null.
        current++;
        return current < keys.size();
    }

    public String toString() {
        return keys + "@" + current; //$NON-NLS-1$
    }
}
