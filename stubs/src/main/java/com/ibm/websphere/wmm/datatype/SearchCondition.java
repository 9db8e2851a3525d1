// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.SearchCondition, one comparison of an attribute value: equal 0, notEqual 1, greaterThan 2, lessThan 3, greaterOrEqual 4, lessOrEqual 5, like 6 (* matches any text), notNULL 7.
package com.ibm.websphere.wmm.datatype;

public interface SearchCondition extends java.io.Serializable {

	/** Whether the value (null: the attribute has none) fits the condition. */
	boolean matches(Object value);
}
