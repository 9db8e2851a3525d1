// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model.impl): an XPath expression: its text and lock, kept in the features of its class.
package com.ibm.wbit.xpath.model.impl;

import org.eclipse.emf.ecore.EClass;

import com.ibm.wbit.br.core.model.impl.ExpressionImpl;
import com.ibm.wbit.xpath.model.XPathExpression;
import com.ibm.wbit.xpath.model.XPathPackage;

public class XPathExpressionImpl extends ExpressionImpl implements XPathExpression {

	public XPathExpressionImpl() {
		this(XPathPackage.eINSTANCE.xpathExpression);
	}

	protected XPathExpressionImpl(EClass eClass) {
		super(eClass);
	}

	public boolean isReadOnly() {
		return ((Boolean) eGet(eClass().getEStructuralFeature("readOnly"))).booleanValue(); //$NON-NLS-1$
	}

	public void setReadOnly(boolean readOnly) {
		eSet(eClass().getEStructuralFeature("readOnly"), Boolean.valueOf(readOnly)); //$NON-NLS-1$
	}
}
