// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model.impl): an XPath: its simple form, full text, and which is in use.
package com.ibm.wbit.xpath.model.impl;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.wbit.xpath.model.FullXPathExpression;
import com.ibm.wbit.xpath.model.SimpleXPathExpression;
import com.ibm.wbit.xpath.model.XPath;
import com.ibm.wbit.xpath.model.XPathPackage;

public class XPathImpl extends DynamicEObjectImpl implements XPath {

	public XPathImpl() {
		eSetClass(XPathPackage.eINSTANCE.xpath);
	}

	public SimpleXPathExpression getSimpleXPath() {
		return (SimpleXPathExpression) eGet(eClass().getEStructuralFeature("simpleXPath")); //$NON-NLS-1$
	}

	public void setSimpleXPath(SimpleXPathExpression simple) {
		eSet(eClass().getEStructuralFeature("simpleXPath"), simple); //$NON-NLS-1$
	}

	public FullXPathExpression getFullXPath() {
		return (FullXPathExpression) eGet(eClass().getEStructuralFeature("fullXPath")); //$NON-NLS-1$
	}

	public void setFullXPath(FullXPathExpression full) {
		eSet(eClass().getEStructuralFeature("fullXPath"), full); //$NON-NLS-1$
	}

	public boolean isUseSimpleXPath() {
		return ((Boolean) eGet(eClass().getEStructuralFeature("useSimpleXPath"))).booleanValue(); //$NON-NLS-1$
	}

	public void setUseSimpleXPath(boolean useSimple) {
		eSet(eClass().getEStructuralFeature("useSimpleXPath"), Boolean.valueOf(useSimple)); //$NON-NLS-1$
	}
}
