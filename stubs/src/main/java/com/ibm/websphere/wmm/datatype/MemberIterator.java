// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.MemberIterator.
package com.ibm.websphere.wmm.datatype;

public interface MemberIterator {

	boolean hasNext();

	Member next();
}
