/*
 * Reads EMF containment upward from a location expression to the XPath that holds it, and
 * tokenizes that XPath's main location text with XPathExpressionTokenizer. applyContextHelpIds
 * builds a workbench help ID from this plugin's bundle symbolic name.
 */
package com.ibm.wbit.xpath.ui.utils;

import com.ibm.wbit.xpath.model.SimpleXPathExpression;
import com.ibm.wbit.xpath.model.XPath;
import com.ibm.wbit.xpath.model.XPathLocationExpression;
import com.ibm.wbit.xpath.ui.XPathUIPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.PlatformUI;

public class XPathMiscHelper {
	
	public static final String copyright = 
		"Licensed Material - Property of Example Vendor 5724-E11, 5724-E26 (c)Copyright Example Vendor 2002, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use,duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	public static void applyContextHelpIds(Control control, String helpIdExtStr) {
		// The ID is the symbolic name, a dot, then the given suffix.
		String baseContextID = XPathUIPlugin.getDefault().getBundle().getSymbolicName() + "."; //$NON-NLS-1$
		PlatformUI.getWorkbench().getHelpSystem().setHelp(control, baseContextID + helpIdExtStr);
	}
	
	/**
	 * Returns the tokens of the location of the XPath
	 * that contains the given expression.
	 */
	public static List getLocationTokens(XPathLocationExpression fieldModel) {
		
		List tokens = new ArrayList();
		
		// Get the other model.
		EObject simpleXPathModel = fieldModel.eContainer().eContainer();
		if (simpleXPathModel instanceof SimpleXPathExpression) {
			
			XPath xpathModel = (XPath) simpleXPathModel.eContainer();
			SimpleXPathExpression xpathExprModel = 
				xpathModel.getSimpleXPath();
			XPathLocationExpression locationModel = 
				xpathExprModel.getLocation();
			
			String locationText = locationModel.getValue();
			if (!locationText.equals("")) {
				XPathExpressionTokenizer tokenizer =
					new XPathExpressionTokenizer();
				// Yields null when filtering leaves no text, so callers may get null instead of an
				// empty list.
				tokens = XPathExpressionTokenizer.parse(locationText);
			}
		}
		
		return tokens;
		
	}

}
