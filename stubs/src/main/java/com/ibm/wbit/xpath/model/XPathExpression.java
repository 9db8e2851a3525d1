// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model): an XPath expression held as its text (a business-rule expression), which the builder may lock.
package com.ibm.wbit.xpath.model;

import com.ibm.wbit.br.core.model.Expression;

public interface XPathExpression extends Expression {

	boolean isReadOnly();

	void setReadOnly(boolean readOnly);
}
