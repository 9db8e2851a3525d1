// Stand-in for the messaging bus client API: com.ibm.websphere.sib.SIApiConstants (report options of a message).
package com.ibm.websphere.sib;

public final class SIApiConstants {
	/** A report (e.g. on expiry) carries the whole data of the message it reports on. */
	public static final Byte REPORT_WITH_DATA = Byte.valueOf((byte) 3);

	private SIApiConstants() {
	}
}
