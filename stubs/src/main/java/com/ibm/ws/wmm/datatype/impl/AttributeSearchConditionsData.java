// Stand-in for the application server's member manager (WMM): com.ibm.ws.wmm.datatype.impl.AttributeSearchConditionsData, the conditions on one attribute, evaluated in their postfix order.
package com.ibm.ws.wmm.datatype.impl;

import com.ibm.websphere.wmm.datatype.Attribute;
import com.ibm.websphere.wmm.datatype.AttributeSearchConditions;
import com.ibm.websphere.wmm.datatype.Member;
import com.ibm.websphere.wmm.datatype.SearchCondition;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

public class AttributeSearchConditionsData implements AttributeSearchConditions {

	public static final Short OPERATOR_AND = Short.valueOf((short) 0);

	public static final Short OPERATOR_OR = Short.valueOf((short) 1);

	private final String attributeName;

	private final List<Object> sequence = new ArrayList<Object>();

	public AttributeSearchConditionsData(String attributeName) {
		this.attributeName = attributeName;
	}

	public void addSearchCondition(SearchCondition condition) {
		sequence.add(condition);
	}

	public void addLogicalOperator(Short operator) {
		sequence.add(operator);
	}

	public boolean matches(Member member) {
		Attribute attribute = member.getAttribute(attributeName);
		List<?> values = attribute == null || attribute.getValues().isEmpty() ? Collections.singletonList(null) : new ArrayList<Object>(attribute.getValues());
		for (Object value : values) {
			Deque<Boolean> stack = new ArrayDeque<Boolean>();
			for (Object o : sequence) {
				if (o instanceof SearchCondition) {
					stack.push(((SearchCondition) o).matches(value));
				} else {
					boolean b = stack.pop(), a = stack.pop();
					stack.push(OPERATOR_AND.equals(o) ? a && b : a || b);
				}
			}
			if (stack.isEmpty() || stack.pop())
				return true;
		}
		return false;
	}

	public String toString() {
		return attributeName + " " + sequence;
	}
}
