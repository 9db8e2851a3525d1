package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapFactory;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.commands.UpdateInputsCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateMapTypeCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateOutputCommand;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditText;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;

import org.eclipse.gef.EditDomain;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Point;

/**
 * A PropertyText is the read-only directedit text of a cell containing a :property or a
 * property statement (required or optional). The property is chosen through the assistant.
 * 
 * @see PropertyEditPart
 */
public class PropertyText extends DirectEditText {

	public static final String copyright = "Licensed Material - Property of Example Vendor " + " 5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007"
			+ " - All Rights Reserved. Note to U.S. Government Users " + "Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	public PropertyText(DirectEditPart editPart) {
		super(editPart);
		// The cell is read-only. A value can only be chosen through the assistant popup, never by
		// typing.
		underlineUnderMouse = true;
		setReadonly(true);

	}

	/**
	 * Called when the user selects a property in the assistant. Replaces the input or output
	 * reference of the property map with the selected property and, for 'changeSummary' and
	 * 'eventSummary' proposals, updates the map type as well.
	 */
	public void selectProposal(AbstractAssistant.Replacement replacement) {
		// The assistant is hidden before any commands run, so the popup does not stay open over
		// the updated cell.
		AbstractAssistant assistant = editPart.getAssistant();
		if (assistant != null)
			assistant.hide();

		String proposal = replacement.getText();
		// also replace all the occurrence of '.' with '/'
		proposal = proposal.replaceAll("\\.", "/");

		PropertyWrapper wrapper = (PropertyWrapper) editPart.getModel();
		EditDomain editDomain = editPart.getViewer().getEditDomain();
		Object refObject = wrapper.getRefObject();
		PropertyMap propertyMap = wrapper.getPropertyMap();
		int mapType = ((PropertyMapImpl) propertyMap).getMapType();

		// For 'changeSummary' and 'eventSummary' proposals the map type is changed
		// unless it already is of the matching kind.
		// We create a compound command to execute.

		CompoundCommand cc = null;
		Command cmd = null;

		// Input side: slot 1 takes the current reference and slot 0 the new one, all in one
		// compound command so that a single undo restores everything.
		if (wrapper.isForInput()) {
			cc = new CompoundCommand();
			cmd = new UpdateInputsCommand(propertyMap, 1, refObject);
			// This step is added only when it can execute. The output side adds its matching step
			// unconditionally.
			if (cmd.canExecute()) {
				cc.add(cmd);
			}
			// get the optional property reference (if present)
			BusinessObjectOptionalPropertyReference optionalPropRef = null;
			// previous mapType is not a change summary type
			if (proposal.indexOf("changeSummary") != -1 && mapType != 10 && mapType != 8) {
				cmd = new UpdateMapTypeCommand(propertyMap, 10);
				cc.add(cmd);
				optionalPropRef = MapFactory.eINSTANCE.createBusinessObjectOptionalPropertyReference();
			}
			// previous mapType is not an event summary type
			else if (proposal.indexOf("eventSummary") != -1 && mapType != 11 && mapType != 9) {
				cmd = new UpdateMapTypeCommand(propertyMap, 11);
				cc.add(cmd);
				optionalPropRef = MapFactory.eINSTANCE.createBusinessObjectOptionalPropertyReference();
			}
			// With no existing reference, a fresh required reference is cloned and modified, so
			// the result is never null.
			if (refObject == null) {
				refObject = MapFactory.eINSTANCE.createBusinessObjectRequiredPropertyReference();
			}
			refObject = BOMapComboBoxText.modifyClonedReference(refObject, optionalPropRef, null, proposal, BOMapComboBoxText.MODE_CHANGE_PROPERTY);
			cc.add(new UpdateInputsCommand(propertyMap, 0, refObject));
			editDomain.getCommandStack().execute(cc);
		} else {
			// Output side
			cc = new CompoundCommand();
			cc.add(new UpdateOutputCommand(propertyMap, 1, refObject));
			BusinessObjectOptionalPropertyReference optionalPropRef = null;

			// handle creation of the changeSummary type and optional property reference
			// when the previous mapType is not a change summary type
			if (proposal.indexOf("changeSummary") != -1 && mapType != 10 && mapType != 8) {
				// Output side: when the current type is 4 or 12, switching to change summary uses
				// type 8 instead of 10.
				if (mapType != 4 && mapType != 12) {
					cc.add(new UpdateMapTypeCommand(propertyMap, 10));
				} else {
					cc.add(new UpdateMapTypeCommand(propertyMap, 8));
				}
				optionalPropRef = MapFactory.eINSTANCE.createBusinessObjectOptionalPropertyReference();
			} else if (proposal.indexOf("eventSummary") != -1 && mapType != 11 && mapType != 9) {
				// The proposal is the event summary, so the mapType will be
				// changed, then we create the optionalPropRef.
				if (mapType != 4 && mapType != 12) {
					cc.add(new UpdateMapTypeCommand(propertyMap, 11));
				} else {
					cc.add(new UpdateMapTypeCommand(propertyMap, 9));
				}
				optionalPropRef = MapFactory.eINSTANCE.createBusinessObjectOptionalPropertyReference();
			}
			if (refObject == null) {
				refObject = MapFactory.eINSTANCE.createBusinessObjectRequiredPropertyReference();
			}

			refObject = BOMapComboBoxText.modifyClonedReference(refObject, optionalPropRef, null, proposal, BOMapComboBoxText.MODE_CHANGE_PROPERTY);
			cc.add(new UpdateOutputCommand(propertyMap, 0, refObject));
			editDomain.getCommandStack().execute(cc);
		}
	}

	protected final void setModelString(String string) {
		// do nothing since PropertyText is read-only.
	}

	/**
	 * @see com.ibm.wbit.visual.editor.directedit.DirectEditText#showPossibleCompletions(com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant)
	 */
	protected void showPossibleCompletions(AbstractAssistant assistant) {
		assistant.showProposal(getEObject(), editPart);
	}
	
	/**
	 * If the property cell is currently active, return true. Otherwise, trigger
	 * the edit mode and the assistant will popup as well. In both cases, return true.
	 */
	public boolean handleCR(KeyEvent event) {
		// When the superclass has already handled Enter, that result is kept. Otherwise Enter
		// opens the assistant. Either way the key counts as consumed.
		if (super.handleCR(event))
			return true;
		
		// display the assistant
		this.showPossibleCompletions(1);
		
		return true;
	}
	
	public void handleMouseUp(Point point, int button, boolean doubleClick) {
		// A left click toggles the assistant: it hides the assistant when it is visible and shows
		// it otherwise. Other buttons are ignored.
		if (button == 1) {
			AbstractAssistant assistant = editPart.getAssistant();
			if (assistant != null && assistant.isVisible()) {
				assistant.hide();
				return;
			} else {
				this.showPossibleCompletions(1);
			}
		}
	}
}
