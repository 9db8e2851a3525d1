// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.GroupScopeFactory.
package com.ibm.websphere.wmm.datatype;

public class GroupScopeFactory {

	public static GroupScope getInstance(final short scope) {
		return new GroupScope() {
			public short getScope() {
				return scope;
			}

			public String toString() {
				return scope == 0 ? "direct" : "nested";
			}
		};
	}
}
