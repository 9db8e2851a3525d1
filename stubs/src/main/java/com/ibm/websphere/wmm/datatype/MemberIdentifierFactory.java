// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.MemberIdentifierFactory.
package com.ibm.websphere.wmm.datatype;

public class MemberIdentifierFactory {

	/** A member by its DN or, where that is null, its unique ID. */
	public static MemberIdentifier getInstance(final String dn, final String uniqueId) {
		return new MemberIdentifier() {
			public String getMemberUniqueId() {
				return uniqueId;
			}

			public String getMemberDN() {
				return dn;
			}

			public String toString() {
				return dn != null ? dn : uniqueId;
			}
		};
	}
}
