// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model): the factory of its objects.
package com.ibm.wbit.xpath.model;

public interface XPathFactory {

	XPath createXPath();

	XPathExpression createXPathExpression();

	FullXPathExpression createFullXPathExpression();

	SimpleXPathExpression createSimpleXPathExpression();

	XPathLocationExpression createXPathLocationExpression();

	XPathLiteralExpression createXPathLiteralExpression();

	XPathEqualityPredicateExpression createXPathEqualityPredicateExpression();
}
