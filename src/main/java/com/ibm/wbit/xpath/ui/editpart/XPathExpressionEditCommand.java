/*
 * Direct-edit command for one string feature of an XPath builder model object. On execution it
 * writes the new text into that feature, then reads the recomputed full XPath and puts it into the
 * full-XPath text part, keeping the literal and the full-expression views in step. The edited
 * object's resource is reported as both the used and the modified resource.
 */
package com.ibm.wbit.xpath.ui.editpart;

import com.ibm.wbit.visual.editor.directedit.DirectEditCommand;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;
import com.ibm.wbit.xpath.model.FullXPathExpression;
import com.ibm.wbit.xpath.model.XPath;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

public final class XPathExpressionEditCommand extends DirectEditCommand implements IEditModelCommand
{
	private static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	private EStructuralFeature feature;
	private XPath xpath;
	private XPathBuilderRootEditPart rootEditPart;
	
	public XPathExpressionEditCommand(String name, EStructuralFeature feature, EObject target, String text, XPathBuilderRootEditPart rootEditPart, XPath xpath) {
		super(name, target, text);
		this.feature = feature;
		this.rootEditPart = rootEditPart;
		this.xpath = xpath;
	}

	public Resource[] getResources() {
		// The array always has one element; per EMF, eResource is null when the object is not
		// contained in a resource, and then that element is null.
		return new Resource[]{((EObject)getModel()).eResource()};
	}
	
	public Resource[] getModifiedResources() {
		return getResources();
	}
	
	/**
	 * Sets the feature value and refreshes the full xpath text part.
	 */
	protected void updateModel(Object model, String value) {
		// With a null model or feature the command changes nothing, including the full XPath text.
		if (model != null && feature != null) {
			((EObject)model).eSet(feature, value);
				
			// The full XPath is read after eSet, so the text pushed into the text part includes
			// the value just written.
			FullXPathExpression expression = xpath.getFullXPath();
				
			// populate the full xpath textpart with the new value
			FullXPathTextEditPart xpathTextEditPart = (FullXPathTextEditPart)rootEditPart.getChildEditPart("com.ibm.wbit.xpath.ui.editpart.FullXPathTextEditPart");
			xpathTextEditPart.getDirectEditText().setText(expression.getValue());
		}
	}
}
