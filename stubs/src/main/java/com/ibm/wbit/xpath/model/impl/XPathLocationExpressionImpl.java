// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model.impl): the object of XPathLocationExpression.
package com.ibm.wbit.xpath.model.impl;

import com.ibm.wbit.xpath.model.XPathLocationExpression;
import com.ibm.wbit.xpath.model.XPathPackage;

public class XPathLocationExpressionImpl extends XPathExpressionImpl implements XPathLocationExpression {

	public XPathLocationExpressionImpl() {
		super(XPathPackage.eINSTANCE.location);
	}
}
