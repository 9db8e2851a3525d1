/*
 * Edit part for the literal value of an XPath equality predicate, built on the condition builder's
 * field-access part. On activation it climbs the containment chain from the literal to its owning
 * XPath and caches it; createCommand passes that XPath to XPathExpressionEditCommand so an edit
 * also refreshes the full XPath text. Keystrokes and proposals go through an XPathLiteralText.
 * Content assist comes from adapters of the root edit part, whose classes are loaded by name once
 * and cached in static fields.
 */
package com.ibm.wbit.xpath.ui.editpart;

import com.ibm.wbit.br.cb.ui.editor.ExpressionText;
import com.ibm.wbit.br.cb.ui.editor.FieldAccessExpressionEditPart;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.visual.editor.directedit.DirectEditCommand;
import com.ibm.wbit.visual.editor.directedit.DirectEditText;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;
import com.ibm.wbit.visual.editor.directedit.assistant.Assistant;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantWindow;
import com.ibm.wbit.xpath.model.SimpleXPathExpression;
import com.ibm.wbit.xpath.model.XPath;
import com.ibm.wbit.xpath.model.XPathEqualityPredicateExpression;
import com.ibm.wbit.xpath.model.XPathLiteralExpression;
import com.ibm.wbit.xpath.ui.XPathUIPlugin;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.RootEditPart;
import org.eclipse.swt.accessibility.AccessibleEvent;

/**
 * TextEditPart for editing literal conditions, eg. in 'OrderValue > 100'
 */
public class XPathLiteralExpressionEditPart extends FieldAccessExpressionEditPart {
	private static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	private XPath xpath;
	
	/**
	 * Create the XPath text box.
	 */	
	protected final IFigure createFigure() {
		IFigure figure = super.createFigure();
		
		figure.setLayoutManager( new org.eclipse.draw2d.FreeformLayout() );
		figure.setOpaque( true );
		figure.setMinimumSize(new Dimension(200, 20));
		// The tooltip text is looked up from the plugin's resource strings each time the figure is
		// created.
		figure.setToolTip(new Label(XPathUIPlugin.getResourceString("ToolTip.LiteralAssistant")));
		return figure;
	}

	/**
	 * Activate override to resolve the owning XPath model
	 */
	public void activate() {
		super.activate();
		// Until activate has run, xpath is null, and a command created earlier would carry a null
		// XPath.
		setXPathModel();
	}

	public void deactivate() {
		super.deactivate();
	}

	/**
	 * Create the accessible edit part.
	 * @see org.eclipse.gef.EditPart#createAccessible()
	 */
	protected AccessibleEditPart createAccessible() {
		return new com.ibm.wbit.visual.editor.directedit.GenericAccessibleEditPart(this) {
			public void getName(final AccessibleEvent e) {
				// When the resource lookup returns null, the accessible name is left as the
				// superclass set it.
				String name = XPathUIPlugin.getResourceString("XPathAccessible.value");	//$NON-NLS-1$
				if (name != null)
					e.result = name;
			}
		};
	}

	protected DirectEditText createExpressionText() {
		return new XPathLiteralText(this);
	}

	/**
	 * Refresh the editpart according to the model.
	 */
	public void refreshVisuals() {
		super.refreshVisuals();
	}


	/*
	 * FieldAccessEditPart mehtods
	 */
	/** @algo Get the value. */	
	protected String getModelText() {
		// The displayed text is the literal's stored value.
		return getWrapperModel().getValue();
	}
	/** @algo Get the value feature. */	
	public EStructuralFeature getFeature() {
		// Commands write to the value feature of the model package's Expression class, the same
		// attribute getModelText reads.
		return ModelPackage.eINSTANCE.getExpression_Value();
	}
	protected String getHintText() {
		// The hint appears as placeholder text; XPathLiteralText clears its parser input when the
		// text equals this placeholder.
		return ExpressionText.strToPlaceHolder(XPathUIPlugin.getResourceString("XPathBuilder.enterValue"));
	}

	//
	// Helpers
	//
	public XPathBuilderRootEditPart getRootEditPart() {
	    return (XPathBuilderRootEditPart)getRoot();
	}
	public XPathLiteralExpression getWrapperModel() {
		return (XPathLiteralExpression)getModel();
	}
	protected void setXPathModel() {
		// Expects exactly three levels of containment (literal in predicate, predicate in simple
		// expression, simple expression in XPath); any other parent type fails with a
		// ClassCastException.
		xpath = (XPath)((SimpleXPathExpression)((XPathEqualityPredicateExpression)getWrapperModel().eContainer()).eContainer()).eContainer();
	}	
	//
	// EditPart
	//
	/** @algo Create an editpart command for changing the literal value */
	public DirectEditCommand createCommand() {
		String label = com.ibm.wbit.br.cb.ui.Messages.getString("XPathLiteralExpressionEditPart.commandExpression");
		return new XPathExpressionEditCommand(label, getFeature(), getEObject(), getModelText(), getRootEditPart(), xpath);
	}
	/** @algo Return the assistant to use for directedit. */
	public AbstractAssistant getAssistant() {
		// An inactive part offers no assistant.
		if (!isActive()) return null;
		RootEditPart root = getRoot();
		// The first call loads the window class by name and stores it in the static field shared
		// by all instances; later calls reuse it.
		Class c = expressionAssistantWindowClass;
		if (c == null) {
			try {
				expressionAssistantWindowClass = c = Class.forName("com.ibm.wbit.br.cb.ui.assistant.ExpressionEditorAssistantWindow");
			} catch (ClassNotFoundException e) {
				// A missing class is rethrown as an Error, not a checked exception.
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// The window comes from the root's adapter, and its inner assistant is set to the literal
		// assistant on every call.
		AssistantWindow w = (AssistantWindow)root.getAdapter(c);
		w.setAssistant(getInnerAssistant());
		return w;
	}
	
	protected Assistant getInnerAssistant() {
		RootEditPart root = getRoot();
		Class c = literalAssistantClass;
		if (c == null) {
			try {
				literalAssistantClass = c = Class.forName("com.ibm.wbit.xpath.ui.builder.LiteralExpressionEditorAssistant");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// Resolved through the root's adapter in the same way, using the lazily loaded and
		// statically cached literal assistant class.
		return (Assistant)root.getAdapter(c);
	}
	
	/**
	 * Both class caches start as null and are filled on first use by getAssistant and
	 * getInnerAssistant.
	 */
	static Class expressionAssistantWindowClass, literalAssistantClass;
}
