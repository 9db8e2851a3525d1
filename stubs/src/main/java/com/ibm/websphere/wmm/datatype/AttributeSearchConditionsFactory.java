// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.AttributeSearchConditionsFactory.
package com.ibm.websphere.wmm.datatype;

import com.ibm.ws.wmm.datatype.impl.AttributeSearchConditionsData;

public class AttributeSearchConditionsFactory {

	public static AttributeSearchConditions getInstance(String attributeName) {
		return new AttributeSearchConditionsData(attributeName);
	}
}
