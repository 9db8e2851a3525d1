// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.adapter.datatype.ExternalMemberIdentifier, a member of a repository that the member manager does not hold.
package com.ibm.websphere.wmm.adapter.datatype;

public interface ExternalMemberIdentifier extends java.io.Serializable {

	String getMemberDN();
}
