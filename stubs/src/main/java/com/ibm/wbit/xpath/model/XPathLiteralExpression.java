// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model): a literal value (a quoted string or a number).
package com.ibm.wbit.xpath.model;

public interface XPathLiteralExpression extends XPathExpression {
}
