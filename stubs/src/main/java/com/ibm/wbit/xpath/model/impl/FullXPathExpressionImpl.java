// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model.impl): the full text of an XPath; while its XPath uses the simple form, the simple form's text.
package com.ibm.wbit.xpath.model.impl;

import com.ibm.wbit.xpath.model.FullXPathExpression;
import com.ibm.wbit.xpath.model.XPath;
import com.ibm.wbit.xpath.model.XPathPackage;

public class FullXPathExpressionImpl extends XPathExpressionImpl implements FullXPathExpression {

	public FullXPathExpressionImpl() {
		super(XPathPackage.eINSTANCE.full);
	}

	public String getValue() {
		XPath xpath = eContainer() instanceof XPath ? (XPath) eContainer() : null;
		if (xpath != null && xpath.isUseSimpleXPath() && xpath.getSimpleXPath() != null) {
			return xpath.getSimpleXPath().getValue();
		}
		return super.getValue();
	}
}
