// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.MemberTypeAttributeMap, the attribute names a request asks for, by member type.
package com.ibm.websphere.wmm.datatype;

import java.util.Set;

public interface MemberTypeAttributeMap extends java.io.Serializable {

	void addAttributeName(short memberType, String attributeName);

	/** The names asked for members of that type; null when no member of that type is asked for. */
	Set<String> getAttributeNames(short memberType);
}
