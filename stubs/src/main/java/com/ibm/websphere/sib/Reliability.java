// Stand-in for the messaging bus client API: com.ibm.websphere.sib.Reliability (how reliably the bus delivers a message).
package com.ibm.websphere.sib;

/**
 * Only two of the bus's five reliability levels exist in this stub.
 */
public final class Reliability {
	public static final Reliability BEST_EFFORT_NONPERSISTENT = new Reliability("BestEffortNonPersistent");
	public static final Reliability ASSURED_PERSISTENT = new Reliability("AssuredPersistent");

	private final String name;

	private Reliability(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
