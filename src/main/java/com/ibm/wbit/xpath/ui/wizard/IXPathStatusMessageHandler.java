package com.ibm.wbit.xpath.ui.wizard;

/**
 * Receives the XPath builder's status: the error message to show (null clears it) and whether
 * the XPath built so far may be taken (a wizard page enables its Finish by it).
 */
public interface IXPathStatusMessageHandler {

	void setErrorMessage(String message);

	/**
	 * CheckBoxEditPart sets this to true after each override switch.
	 */
	void setStatus(boolean valid);
}
