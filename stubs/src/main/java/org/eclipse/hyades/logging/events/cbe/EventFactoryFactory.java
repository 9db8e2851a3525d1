// Stand-in for the event infrastructure's factory of Common Base Event factories.
package org.eclipse.hyades.logging.events.cbe;

public class EventFactoryFactory {
    public static EventFactory createEventFactory() { return new EventFactory(); }
}
