// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model): an equality predicate: a location path compared with a literal value.
package com.ibm.wbit.xpath.model;

import org.eclipse.emf.ecore.EObject;

public interface XPathEqualityPredicateExpression extends EObject {

	XPathLocationExpression getLocation();

	void setLocation(XPathLocationExpression location);

	XPathLiteralExpression getValue();

	void setValue(XPathLiteralExpression value);
}
