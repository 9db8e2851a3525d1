// Stand-in for the event infrastructure's Common Base Event other situation.
package org.eclipse.hyades.logging.events.cbe;

public class OtherSituation extends SituationType {
}
