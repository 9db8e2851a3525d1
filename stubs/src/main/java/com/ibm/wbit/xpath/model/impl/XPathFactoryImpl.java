// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model.impl): the factory of its objects.
package com.ibm.wbit.xpath.model.impl;

import com.ibm.wbit.xpath.model.*;

public class XPathFactoryImpl implements XPathFactory {

	public XPath createXPath() { return new XPathImpl(); }
	public XPathExpression createXPathExpression() { return new XPathExpressionImpl(); }
	public FullXPathExpression createFullXPathExpression() { return new FullXPathExpressionImpl(); }
	public SimpleXPathExpression createSimpleXPathExpression() { return new SimpleXPathExpressionImpl(); }
	public XPathLocationExpression createXPathLocationExpression() { return new XPathLocationExpressionImpl(); }
	public XPathLiteralExpression createXPathLiteralExpression() { return new XPathLiteralExpressionImpl(); }
	public XPathEqualityPredicateExpression createXPathEqualityPredicateExpression() { return new XPathEqualityPredicateExpressionImpl(); }
}
