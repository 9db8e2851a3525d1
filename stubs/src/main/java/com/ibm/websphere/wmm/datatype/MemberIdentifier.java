// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.MemberIdentifier, a member named by its unique ID or its DN.
package com.ibm.websphere.wmm.datatype;

public interface MemberIdentifier extends java.io.Serializable {

	String getMemberUniqueId();

	String getMemberDN();
}
