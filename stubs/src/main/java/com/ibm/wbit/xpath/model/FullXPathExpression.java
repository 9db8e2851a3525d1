// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model): the whole XPath text; while its XPath uses the simple form, the text of the simple form.
package com.ibm.wbit.xpath.model;

public interface FullXPathExpression extends XPathExpression {
}
