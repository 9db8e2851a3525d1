package com.ibm.wbit.xpath.ui.builder;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.xsd.XSDConcreteComponent;

/**
 * Implementations decide which schema components may appear in a generated XPath expression; the
 * builder dialog uses the returned severity to enable or reject a selection.
 */
public interface IXPathBuilderHandler {
	
	/**
	 * Return an IStatus object indicating if the selected element (or any part of
	 * the selected element path) is o.k. for inclusion in the generated XPath
	 * expression. It will be used to determine selection and ultimately expression
	 * validity in the XPath Expression Builder dialog
	 * 
	 * @param component The XSD concrete component that has been selected
	 * @return An IStatus indicating success or failure
	 */
	public IStatus isValidSelection(XSDConcreteComponent component);

}
