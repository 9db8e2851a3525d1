/*
 * Builds the GEF edit part for each model object in the XPath builder view. It first tries its own
 * instanceof chain, then asks XPathEditorEditPartFactory, then ConditionBuilderEditPartFactory,
 * and the first non-null part wins. Whatever part results gets default component and selection
 * policies from XPathEditorEditPartFactory. Direct-edit parts also get a find/replace policy. If
 * no factory recognises the model, the method returns null and no policies are installed.
 */
package com.ibm.wbit.xpath.ui.editpart;

import com.ibm.wbit.br.cb.ui.editor.ConditionBuilderEditPartFactory;
import com.ibm.wbit.br.ui.editpart.AttributeTableEditPart;
import com.ibm.wbit.br.ui.editpart.ContentWrapperEditPart;
import com.ibm.wbit.br.ui.editpart.LabelEditPart;
import com.ibm.wbit.br.ui.editpart.SpacerEditPart;
import com.ibm.wbit.br.ui.editpolicy.AbstractFindEditPolicy;
import com.ibm.wbit.br.ui.editpolicy.DirectEditFindEditPolicy;
import com.ibm.wbit.br.ui.model.AttributeTable;
import com.ibm.wbit.br.ui.model.ContentWrapper;
import com.ibm.wbit.br.ui.model.LabelModel;
import com.ibm.wbit.br.ui.model.Spacer;
import com.ibm.wbit.visual.editor.directedit.AbstractDirectEditPart;
import com.ibm.wbit.xpath.model.XPathLiteralExpression;
import com.ibm.wbit.xpath.model.XPathLocationExpression;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

public class XPathEditPartFactory implements EditPartFactory{
	public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	private XPathEditorEditPartFactory xpathEditorEditPartFactory = 
		new XPathEditorEditPartFactory();
	
	private EditPartFactory conditionBuilderEditPartFactory = 
		new ConditionBuilderEditPartFactory();
	
	
	/**
	 * Creates <code>EditPart</code> for a model object.
	 */
	public EditPart createEditPart(EditPart parent, Object model) {
		Object editPart = null;
		
		// Only the first matching branch runs, so a model that is an instance of several listed
		// types gets the part of the earliest branch.
		if (model instanceof Spacer) {
			editPart = new SpacerEditPart(); 
		} else if (model instanceof XPathLocationExprWrapper) {
			editPart = new XPathLocationExprWrapperEditPart();
		} else if (model instanceof XPathLocationExpression) {
			editPart = new XPathLocationExpressionEditPart();
		} else if (model instanceof XPathLiteralExpression) {
			editPart = new XPathLiteralExpressionEditPart();
		} else if (model instanceof LabelModel) {
			editPart = 	new LabelEditPart();
			// The label figure is sized to 100x100 only when getFigure returns a figure.
			IFigure figure = ((LabelEditPart)editPart).getFigure();
			if (figure != null)
				figure.setSize(100, 100);			
		} else if (model instanceof ContentWrapper) {
			editPart = new ContentWrapperEditPart();
		} else if (model instanceof AttributeTable) {
			editPart = new AttributeTableEditPart();
		} else if (model instanceof CheckBoxWrapper) {
			editPart = new CheckBoxEditPart((CheckBoxWrapper)model);
		}
		
		
		// Only parts made here get their model set in this method; XPathEditorEditPartFactory sets
		// the model on the parts it creates itself.
		if (editPart != null)
			((EditPart)editPart).setModel(model);
		
		if (editPart == null) 
			editPart = xpathEditorEditPartFactory.createEditPart(parent, model);
		
		// The condition builder factory is the last fallback; if it also returns null, null is
		// returned to the caller.
		if (editPart == null) 
			editPart = conditionBuilderEditPartFactory.createEditPart(parent, model);
		
		
		// Defaults are installed after all three lookups, so parts from the delegate factories get
		// them too; both install methods leave roles that already hold a policy untouched.
		if (editPart != null) {
			xpathEditorEditPartFactory.installDefaultComponentEditPolicy((EditPart)editPart); 
			xpathEditorEditPartFactory.installDefaultSelectionEditPolicy((EditPart)editPart);
		}
			
		
		// Only direct-edit parts get the find/replace policy, which is installed unconditionally
		// and replaces any policy already in that role.
		if(editPart instanceof AbstractDirectEditPart) {
			((EditPart)editPart).installEditPolicy(AbstractFindEditPolicy.FIND_REPLACE_ROLE, new DirectEditFindEditPolicy());
		}
		

		
		return (EditPart)editPart;
	}
}
