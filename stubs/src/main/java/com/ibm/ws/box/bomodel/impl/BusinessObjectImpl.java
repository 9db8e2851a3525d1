// Stand-in for the application server's business-object runtime: com.ibm.ws.box.bomodel.impl.BusinessObjectImpl (a business object whose properties are read and written by XPath-like name, "@name" for an attribute).
package com.ibm.ws.box.bomodel.impl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BusinessObjectImpl implements Serializable {
	private static final long serialVersionUID = 1L;

	private final Map<String, Object> values = new HashMap<String, Object>();

	/** The runtime passes the object's type and creation parameters; this stand-in keeps only the values. */
	public BusinessObjectImpl(Object[] constructorParms) {
	}

	/** The value of the property at that path, or null while unset. */
	public Object get(String path) {
		return values.get(path);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}
}
