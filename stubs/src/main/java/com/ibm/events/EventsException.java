// Stand-in for the event infrastructure's checked exception.
package com.ibm.events;

public class EventsException extends Exception {
    public EventsException(String message) { super(message); }
}
