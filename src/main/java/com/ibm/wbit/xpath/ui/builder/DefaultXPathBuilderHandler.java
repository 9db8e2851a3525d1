package com.ibm.wbit.xpath.ui.builder;

import com.ibm.wbit.xpath.model.util.XPathStatusUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.xsd.XSDConcreteComponent;

/**
 * The default implementation of the IXPathBuilderHandler interface. This implementation
 * assumes that no special validation is required for the XPath expression and therefore
 * will allow everything. Modules and Resources may use this as a guide to implement their
 * own.
 * 
 */
public class DefaultXPathBuilderHandler implements IXPathBuilderHandler {
	
	/**
	 * One shared OK status with an empty message is built per handler and returned for every
	 * selection, so callers get the same instance each time.
	 */
	private IStatus fDefaultStatus = XPathStatusUtil.createOkStatus("");

	/**
	 * This will always return an IStatus object that is OK, therefore all selections
	 * will be valid. The status object will have no message and be set to severity of 
	 * OK.
	 */
	public IStatus isValidSelection(XSDConcreteComponent component) {
		// The component is never examined, so null or any other component is accepted.
		return fDefaultStatus;
	}
}
