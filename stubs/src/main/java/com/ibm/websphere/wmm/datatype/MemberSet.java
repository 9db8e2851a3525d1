// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.MemberSet, the members a request found.
package com.ibm.websphere.wmm.datatype;

public interface MemberSet extends java.io.Serializable {

	MemberIterator iterator();
}
