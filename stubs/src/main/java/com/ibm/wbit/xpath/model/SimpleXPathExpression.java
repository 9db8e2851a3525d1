// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model): the simple form of an XPath: a location path and one equality predicate (location[predicateLocation=value]).
package com.ibm.wbit.xpath.model;

public interface SimpleXPathExpression extends XPathExpression {

	XPathLocationExpression getLocation();

	void setLocation(XPathLocationExpression location);

	XPathEqualityPredicateExpression getPredicate();

	void setPredicate(XPathEqualityPredicateExpression predicate);
}
