// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model.impl): the object of XPathLiteralExpression.
package com.ibm.wbit.xpath.model.impl;

import com.ibm.wbit.xpath.model.XPathLiteralExpression;
import com.ibm.wbit.xpath.model.XPathPackage;

public class XPathLiteralExpressionImpl extends XPathExpressionImpl implements XPathLiteralExpression {

	public XPathLiteralExpressionImpl() {
		super(XPathPackage.eINSTANCE.literal);
	}
}
