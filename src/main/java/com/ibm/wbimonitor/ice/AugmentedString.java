package com.ibm.wbimonitor.ice;

/**
 * A string the ICE runtime hands around with what it knows of it: an event's text with the name
 * of the queue entry it came from (null when it came from none).
 */
public class AugmentedString {

    private final String theString;

    private final String origin;

    /**
     * A string with no origin; getOrigin then returns null.
     */
    public AugmentedString(String theString) {
        this(theString, null);
    }

    public AugmentedString(String theString, String origin) {
        this.theString = theString;
        this.origin = origin;
    }

    public String getTheString() {
        return theString;
    }

    /** Where the string came from (an event's queue entry), or null. */
    public String getOrigin() {
        return origin;
    }

    /**
     * Only the string itself is returned, so concatenation and logging drop the origin.
     */
    public String toString() {
        return theString;
    }
}
