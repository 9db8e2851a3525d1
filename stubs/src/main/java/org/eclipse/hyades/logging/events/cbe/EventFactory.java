// Stand-in for the event infrastructure's Common Base Event factory.
package org.eclipse.hyades.logging.events.cbe;

public class EventFactory {
    public CommonBaseEvent createCommonBaseEvent() { return new CommonBaseEvent(); }
    public Situation createSituation() { return new Situation(); }
    public ComponentIdentification createComponentIdentification() { return new ComponentIdentification(); }
}
