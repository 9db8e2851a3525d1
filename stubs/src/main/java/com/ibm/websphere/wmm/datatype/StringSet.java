// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.StringSet, the attribute names a request asks for.
package com.ibm.websphere.wmm.datatype;

public interface StringSet extends java.io.Serializable, Iterable<String> {

	void add(String value);
}
