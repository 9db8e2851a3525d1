package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.visual.editor.annotation.EMFMarkerAnnotationEditPolicy;
import com.ibm.wbit.visual.editor.annotation.ProblemAnnotationEditPolicy;
import com.ibm.wbit.visual.editor.annotation.SingleAnnotationSource;
import com.ibm.wbit.visual.editor.directedit.AbstractDirectEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditCommand;
import com.ibm.wbit.visual.editor.directedit.DirectEditText;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;
import com.ibm.wbit.visual.editor.directedit.assistant.Assistant;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantWindow;
import com.ibm.wbit.visual.editor.selection.FieldSelectionEditPolicy;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.RootEditPart;

/**
 * A PropertyEditPart is a direct edit part for editing properties map statements
 * (or PropertyMap objects) through the table view. The statements could have
 * EObjects that are either a property mapping statement (ie. a: statement from a bomap)
 * or a required/optional property statement from a condition.
 * 
 * @see PropertyText
 */
public class PropertyEditPart extends AbstractDirectEditPart {

	public static final String copyright = "Licensed Material - Property of Example Vendor " + " 5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007"
			+ " - All Rights Reserved. Note to U.S. Government Users " + "Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	protected void createEditPolicies() {
		super.createEditPolicies();

		// Both annotation policies share one source, so problems and markers on this object and
		// feature show up on the same cell.
		SingleAnnotationSource singleAnnotationSource = new SingleAnnotationSource(getEObject(), getFeature());
		// create the edit policies to handle EMF marker annotations and problem
		// annotations
		this.installEditPolicy("com.ibm.wbit.visual.editor.ProblemAnnotationRole", new ProblemAnnotationEditPolicy(singleAnnotationSource));
		this.installEditPolicy("com.ibm.wbit.visual.editor.EMFMarkerAnnotationRole", new EMFMarkerAnnotationEditPolicy(singleAnnotationSource));
		this.installEditPolicy("Selection Feedback", new FieldSelectionEditPolicy());
	}

	/**
	 * The cell will be editable with a PropertyText object.
	 * 
	 * @see com.ibm.wbit.visual.editor.directedit.AbstractDirectEditPart#createExpressionText()
	 */
	protected DirectEditText createExpressionText() {
		return new PropertyText(this);
	}

	/**
	 * Returns the reference property of the wrapped object, or an empty string if there is none.
	 */
	protected String getModelText() {
		String contents = MappingReferenceUtils.getReferenceProperty(((PropertyWrapper) getModel()).getRefObject());
		if (contents == null) {
			contents = "";
		}
		return contents;
	}

	public EStructuralFeature getFeature() {
		return MapPackage.eINSTANCE.getPropertyMap_Any();
	}

	public EObject getEObject() {
		return (EObject) (((PropertyWrapper) getModel()).getRefObject());
	}

	/**
	 * Updates the text value of the label as well as the layout constraint of the cell
	 * with its associated row and column settings.
	 */
	protected void refreshVisuals() {
		// retrieve the value from the model (through the wrapper) in order to update the directEdit text.
		String msg = getModelText();

		getDirectEditText().setText(msg);
		// setText() must come first, because the default editing visuals are computed from the
		// text already in the direct edit widget.
		refreshDefaultEditingVisuals(); // requires setText() to be called before it.

		// The layout constraint is applied only when the wrapper has one. Otherwise the parent
		// keeps whatever constraint the figure already had.
		if (((PropertyWrapper) getModel()).getLayoutConstraint() != null) {
			((GraphicalEditPart) getParent()).setLayoutConstraint(this, getFigure(), ((PropertyWrapper) getModel())
					.getLayoutConstraint());
		}
	}

	/**
	 * Returns null; the property text is not edited directly.
	 */
	public DirectEditCommand createCommand() {
		// A null command means that typed text never changes the model. Properties are changed
		// only through the assistant, see PropertyText.selectProposal.
		return null;
	}

	protected boolean featureChangeAffectsChildren(Notification notification) {
		return false;
	}

	/**
	 * Only notifications for the PropertyMap 'any' feature trigger a refresh. Changes to any other
	 * feature leave the visuals as they are.
	 */
	protected boolean featureChangeAffectsVisuals(Notification notification) {
		int id = this.getFeature().getFeatureID();
		if (id == notification.getFeatureID(null))
			return true;
		return false;
	}

	protected final boolean showVisualsAsReadOnly() {
		return false;
	}

	//cache the looked-up classes
	static Class assistantWindowClass;

	public AbstractAssistant getAssistant() {
		// An inactive edit part gets no assistant, so callers must handle a null return.
		if (! isActive()) {
			return null;
		}
		RootEditPart root = getRoot();
		// The looked-up class is cached in a static field. The field is not synchronized, so
		// concurrent callers may each do the lookup, but they store the same Class.
		Class classToUse = assistantWindowClass;
		if (classToUse == null) {
			try {
				classToUse = Class.forName("com.ibm.wbit.visual.editor.directedit.assistant.AssistantWindow");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			assistantWindowClass = classToUse;
		}
		// This assumes the root adapts to an AssistantWindow. If it returns null, setAssistant
		// throws NullPointerException.
		AssistantWindow window = (AssistantWindow) root.getAdapter(classToUse);
		window.setAssistant(getInnerAssistant());
		return window;
	}
	static Class assistantClass;

	protected Assistant getInnerAssistant() {
		RootEditPart root = getRoot();
		Class classToUse = assistantClass;
		if (classToUse == null) {
			try {
				// The class is looked up by name, so renaming or moving BOMapEditorAssistant
				// breaks this lookup at runtime with NoClassDefFoundError.
				classToUse = Class.forName("com.ibm.wbit.bomap.ui.internal.table.BOMapEditorAssistant");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			assistantClass = classToUse;
		}
    	Assistant assistant = (Assistant)root.getAdapter(classToUse);
    	return assistant;
	}


}
