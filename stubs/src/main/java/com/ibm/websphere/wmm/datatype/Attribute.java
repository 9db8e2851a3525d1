// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.Attribute, a named attribute of a member and its values.
package com.ibm.websphere.wmm.datatype;

import java.util.Collection;

public interface Attribute extends java.io.Serializable {

	String getName();

	Collection getValues();

	/** Adds a value. */
	void setValue(Object value);
}
