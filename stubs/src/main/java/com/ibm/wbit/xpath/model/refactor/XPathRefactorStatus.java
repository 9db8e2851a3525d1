// Stand-in for the XPath model's refactoring (com.ibm.wbit.xpath.model.refactor): the outcome of an XPath's refactoring: its status (code REFACTORED when the text was rewritten) and the new text.
package com.ibm.wbit.xpath.model.refactor;

import org.eclipse.core.runtime.IStatus;

public class XPathRefactorStatus {

	/** The status code of an XPath that names nothing renamed. */
	public static final int UNCHANGED = 0;

	/** The status code of an XPath that was rewritten. */
	public static final int REFACTORED = 3;

	private final IStatus status;

	private final String newXPathExpression;

	public XPathRefactorStatus(IStatus status, String newXPathExpression) {
		this.status = status;
		this.newXPathExpression = newXPathExpression;
	}

	public IStatus getStatus() {
		return status;
	}

	public String getNewXPathExpression() {
		return newXPathExpression;
	}
}
