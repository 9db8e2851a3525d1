// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.GroupScope: the direct members of a group (0) or the members of its nested groups too (1).
package com.ibm.websphere.wmm.datatype;

public interface GroupScope extends java.io.Serializable {

	short getScope();
}
