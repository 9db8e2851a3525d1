/*
 * Maps generic visual-editor model objects (tables, sections, forms, annotations, combo boxes,
 * cell editors, containers, buttons and the full XPath text wrapper) to their edit parts. String
 * and Image models are first wrapped in a TableLabel, so the part's model is the wrapper rather
 * than the raw value. Container-like parts also get a default keyboard navigation policy. A model
 * that matches no branch yields null, which lets XPathEditPartFactory fall through to its next
 * factory. The three public install methods only fill empty policy roles; XPathEditPartFactory
 * calls the component and selection ones on every part it returns.
 */
package com.ibm.wbit.xpath.ui.editpart;

import com.ibm.wbit.visual.editor.annotation.AnnotatedContainerEditPart;
import com.ibm.wbit.visual.editor.annotation.AnnotatedContainerWrapper;
import com.ibm.wbit.visual.editor.annotation.AnnotationGroup;
import com.ibm.wbit.visual.editor.annotation.AnnotationGroupEditPart;
import com.ibm.wbit.visual.editor.annotation.AnnotationRuler;
import com.ibm.wbit.visual.editor.annotation.AnnotationRulerEditPart;
import com.ibm.wbit.visual.editor.combobox.ComboBoxEditPart;
import com.ibm.wbit.visual.editor.combobox.ComboBoxWrapper;
import com.ibm.wbit.visual.editor.common.CellEditorEditPart;
import com.ibm.wbit.visual.editor.common.CellEditorWrapper;
import com.ibm.wbit.visual.editor.common.CommonTextWrapper;
import com.ibm.wbit.visual.editor.common.CommonWrapper;
import com.ibm.wbit.visual.editor.common.ContainerEditPart;
import com.ibm.wbit.visual.editor.common.ContainerWrapper;
import com.ibm.wbit.visual.editor.common.Form;
import com.ibm.wbit.visual.editor.common.FormEditPart;
import com.ibm.wbit.visual.editor.common.ForwardingEditPolicy;
import com.ibm.wbit.visual.editor.directedit.DefaultNavigationPolicy;
import com.ibm.wbit.visual.editor.directedit.DirectEditNavigationPolicy;
import com.ibm.wbit.visual.editor.propertiesButton.PropertiesButton;
import com.ibm.wbit.visual.editor.propertiesButton.PropertiesButtonEditPart;
import com.ibm.wbit.visual.editor.section.Section;
import com.ibm.wbit.visual.editor.section.SectionEditPart;
import com.ibm.wbit.visual.editor.selection.ForwardingSelectionEditPolicy;
import com.ibm.wbit.visual.editor.table.EListTable;
import com.ibm.wbit.visual.editor.table.FixedTable;
import com.ibm.wbit.visual.editor.table.TableEditPart;
import com.ibm.wbit.visual.editor.table.TableLabel;
import com.ibm.wbit.visual.editor.table.TableLabelEditPart;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.EditPolicy;
import org.eclipse.swt.graphics.Image;

public final class XPathEditorEditPartFactory implements EditPartFactory {
	private static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); 

	public EditPart createEditPart(EditPart context, Object model) {
		// The local model is replaced here, so the TableLabel branch below catches these values
		// and setModel receives the wrapper, not the original String or Image.
		if ( model instanceof String ) {
			model = new TableLabel( (String)model );
		} else if ( model instanceof Image ) {
			model = new TableLabel( (Image)model );
		}
		
		Object part = null;

		if ( model instanceof TableLabel ) {
			part = new TableLabelEditPart();
		} else if ( model instanceof AnnotatedContainerWrapper ) {
			part = new AnnotatedContainerEditPart();
			// Navigation is installed only for annotated containers, sections, containers and
			// forms; the other parts created here get none from this factory.
			installDefaultNavigationPolicy( (EditPart)part );
		} else if ( model instanceof AnnotationRuler ) {
			part = new AnnotationRulerEditPart();
		} else if ( model instanceof AnnotationGroup ) {
			part = new AnnotationGroupEditPart();
		} else if ( model instanceof ComboBoxWrapper ) {
			part = new ComboBoxEditPart();
		} else if ( model instanceof Section ) {
			part = new SectionEditPart();
			installDefaultNavigationPolicy( (EditPart)part );
		} else if ( model instanceof Section.KeyHandler ) {
			part = new SectionEditPart.KeyHandlerEditPart();
		} else if ( model instanceof FixedTable ) {
			// Fixed tables and EList tables share one TableEditPart type.
			part = new TableEditPart();
		} else if ( model instanceof EListTable ) {
			part = new TableEditPart();
		} else if ( model instanceof CommonTextWrapper ) {
			part = new FullXPathTextEditPart();
			
			// getFigure creates the figure on first access, so it is configured here before the
			// part is added anywhere: free-form layout, opaque, and at least 200x20 pixels.
			IFigure figure = ((FullXPathTextEditPart)part).getFigure();
			figure.setLayoutManager( new org.eclipse.draw2d.FreeformLayout() );
			figure.setOpaque( true );
			figure.setMinimumSize(new Dimension(200, 20));		
		} else if ( model instanceof CellEditorWrapper ) {
			part = new CellEditorEditPart();
		} else if ( model instanceof ContainerWrapper ) {
			part = new ContainerEditPart();
			installDefaultNavigationPolicy( (EditPart)part );
		} else if ( model instanceof Form ) {
			part = new FormEditPart();
			installDefaultNavigationPolicy( (EditPart)part );
		} else if ( model instanceof PropertiesButton ) {
			part = new PropertiesButtonEditPart();
		}

		// Parts are given the (possibly wrapped) model only when a branch matched; with null the
		// method simply returns null.
		if (part != null)
			((EditPart)part).setModel(model);

		return (EditPart) part;
	}
	
	public void installDefaultNavigationPolicy( EditPart part ) {
		// An existing navigation policy is kept; the default is added only when the role is empty.
		if ( part.getEditPolicy( DirectEditNavigationPolicy.NAVIGATION_ROLE ) == null ) {
			part.installEditPolicy( DirectEditNavigationPolicy.NAVIGATION_ROLE, new DefaultNavigationPolicy() );
		}
	}
	
	/**
	 * if component edit policy is null: 
	 * - try to extract edit policy from model
	 * - if edit policy is still null, create a default forwarding edit policy
	 * - install edit policy
	 */
	public void installDefaultComponentEditPolicy( EditPart part ) {
		if ( part.getEditPolicy( EditPolicy.COMPONENT_ROLE ) == null ) {
			EditPolicy editPolicy = null;
			
			if ( part.getModel() instanceof CommonWrapper ) {
				// A policy supplied by a CommonWrapper model takes precedence over the forwarding
				// default.
				editPolicy = ((CommonWrapper)part.getModel()).getEditPoliciesHolder().getEditPolicy(EditPolicy.COMPONENT_ROLE);
			}
			
			if ( editPolicy == null ) {
				editPolicy = new ForwardingEditPolicy( EditPolicy.COMPONENT_ROLE );
			}
			
			part.installEditPolicy( EditPolicy.COMPONENT_ROLE, editPolicy );
		}
	}
	
	public void installDefaultSelectionEditPolicy( EditPart part ) {
		// The forwarding selection policy is added only when no selection feedback policy is
		// present.
		if ( part.getEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE) == null )
		part.installEditPolicy( EditPolicy.SELECTION_FEEDBACK_ROLE, new ForwardingSelectionEditPolicy() );
	}
}
