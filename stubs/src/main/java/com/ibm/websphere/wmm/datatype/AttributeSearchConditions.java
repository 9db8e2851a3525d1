// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.AttributeSearchConditions, the conditions on one attribute in postfix order (conditions, then the logical operator joining the two before it).
package com.ibm.websphere.wmm.datatype;

import com.ibm.ws.wmm.datatype.impl.AttributeSearchConditionsData;

public interface AttributeSearchConditions extends java.io.Serializable {

	Short OPERATOR_AND = AttributeSearchConditionsData.OPERATOR_AND;

	Short OPERATOR_OR = AttributeSearchConditionsData.OPERATOR_OR;

	void addSearchCondition(SearchCondition condition);

	void addLogicalOperator(Short operator);

	/** Whether some value of the member's attribute (or its lack of one) fits the conditions. */
	boolean matches(Member member);
}
