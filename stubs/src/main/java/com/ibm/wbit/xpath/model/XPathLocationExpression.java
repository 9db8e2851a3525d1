// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model): a location path (e.g. customer/address).
package com.ibm.wbit.xpath.model;

public interface XPathLocationExpression extends XPathExpression {
}
