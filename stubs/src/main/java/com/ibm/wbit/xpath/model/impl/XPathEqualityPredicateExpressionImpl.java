// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model.impl): an equality predicate: its location and literal value.
package com.ibm.wbit.xpath.model.impl;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.wbit.xpath.model.XPathEqualityPredicateExpression;
import com.ibm.wbit.xpath.model.XPathLiteralExpression;
import com.ibm.wbit.xpath.model.XPathLocationExpression;
import com.ibm.wbit.xpath.model.XPathPackage;

public class XPathEqualityPredicateExpressionImpl extends DynamicEObjectImpl implements XPathEqualityPredicateExpression {

	public XPathEqualityPredicateExpressionImpl() {
		eSetClass(XPathPackage.eINSTANCE.predicate);
	}

	public XPathLocationExpression getLocation() {
		return (XPathLocationExpression) eGet(eClass().getEStructuralFeature("location")); //$NON-NLS-1$
	}

	public void setLocation(XPathLocationExpression location) {
		eSet(eClass().getEStructuralFeature("location"), location); //$NON-NLS-1$
	}

	public XPathLiteralExpression getValue() {
		return (XPathLiteralExpression) eGet(eClass().getEStructuralFeature("value")); //$NON-NLS-1$
	}

	public void setValue(XPathLiteralExpression value) {
		eSet(eClass().getEStructuralFeature("value"), value); //$NON-NLS-1$
	}
}
