// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model.impl): the simple form of an XPath; its text is location[predicateLocation=value] (without the predicate when it has no location).
package com.ibm.wbit.xpath.model.impl;

import com.ibm.wbit.xpath.model.SimpleXPathExpression;
import com.ibm.wbit.xpath.model.XPathEqualityPredicateExpression;
import com.ibm.wbit.xpath.model.XPathLocationExpression;
import com.ibm.wbit.xpath.model.XPathPackage;

public class SimpleXPathExpressionImpl extends XPathExpressionImpl implements SimpleXPathExpression {

	public SimpleXPathExpressionImpl() {
		super(XPathPackage.eINSTANCE.simple);
	}

	public XPathLocationExpression getLocation() {
		return (XPathLocationExpression) eGet(eClass().getEStructuralFeature("location")); //$NON-NLS-1$
	}

	public void setLocation(XPathLocationExpression location) {
		eSet(eClass().getEStructuralFeature("location"), location); //$NON-NLS-1$
	}

	public XPathEqualityPredicateExpression getPredicate() {
		return (XPathEqualityPredicateExpression) eGet(eClass().getEStructuralFeature("predicate")); //$NON-NLS-1$
	}

	public void setPredicate(XPathEqualityPredicateExpression predicate) {
		eSet(eClass().getEStructuralFeature("predicate"), predicate); //$NON-NLS-1$
	}

	public String getValue() {
		StringBuffer text = new StringBuffer(text(getLocation() == null ? null : getLocation().getValue()));
		XPathEqualityPredicateExpression p = getPredicate();
		String where = p == null || p.getLocation() == null ? "" : text(p.getLocation().getValue()); //$NON-NLS-1$
		if (where.length() > 0) {
			text.append('[').append(where).append('=').append(text(p.getValue() == null ? null : p.getValue().getValue())).append(']');
		}
		return text.toString();
	}

	private static String text(String s) {
		return s == null ? "" : s.trim(); //$NON-NLS-1$
	}
}
