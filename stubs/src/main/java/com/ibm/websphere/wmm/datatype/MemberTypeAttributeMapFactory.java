// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.MemberTypeAttributeMapFactory.
package com.ibm.websphere.wmm.datatype;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MemberTypeAttributeMapFactory {

	public static MemberTypeAttributeMap getInstance() {
		return new MemberTypeAttributeMap() {
			private final Map<Short, Set<String>> names = new HashMap<Short, Set<String>>();

			public void addAttributeName(short memberType, String attributeName) {
				if (!names.containsKey(memberType))
					names.put(memberType, new LinkedHashSet<String>());
				names.get(memberType).add(attributeName);
			}

			public Set<String> getAttributeNames(short memberType) {
				return names.get(memberType);
			}

			public String toString() {
				return names.toString();
			}
		};
	}
}
