// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.Member, a person, group, organization or organizational unit (member types 0 to 3) with its attributes.
package com.ibm.websphere.wmm.datatype;

public interface Member extends java.io.Serializable {

	short getMemberType();

	MemberIdentifier getMemberIdentifier();

	/** The attribute of that name, or null when the member has none. */
	Attribute getAttribute(String name);
}
