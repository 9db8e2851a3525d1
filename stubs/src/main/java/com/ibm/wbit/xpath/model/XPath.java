// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model): an XPath as the builder edits it: its simple form, its full text, and which of the two is in use.
package com.ibm.wbit.xpath.model;

import org.eclipse.emf.ecore.EObject;

public interface XPath extends EObject {

	SimpleXPathExpression getSimpleXPath();

	void setSimpleXPath(SimpleXPathExpression simple);

	FullXPathExpression getFullXPath();

	void setFullXPath(FullXPathExpression full);

	boolean isUseSimpleXPath();

	void setUseSimpleXPath(boolean useSimple);
}
