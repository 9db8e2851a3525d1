/*
 * A combo-box text editor that turns a chosen proposal into an undoable edit of a PropertyMap.
 * selectProposal picks the edit from the type of the current wrapper: transform wrappers turn the
 * proposal name into a map type, order wrappers parse it as a number, and data-object and property
 * wrappers rebuild the referenced input or output. The rebuilding goes through
 * modifyClonedReference, which creates a fresh reference of the same kind and fills it from the
 * old one with selected fields replaced. The removal of the old reference and the addition of the
 * new one run as one CompoundCommand, so a single undo restores the original.
 */
package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapFactory;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.commands.UpdateInputsCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateMapTypeCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateMappingOrderCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateOutputCommand;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.visual.editor.combobox.ComboBoxText;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant.Replacement;

import org.eclipse.gef.EditDomain;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.swt.graphics.Point;

public class BOMapComboBoxText extends ComboBoxText {
	public static final String copyright = "Licensed Material - Property of IBM  " + "5724-I66" + 
    " (C) Copyright IBM Corporation 2005, 2007" + " - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights -" + " Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$
	
	/**
	 * Bit flags for the mode argument of modifyClonedReference; OR-ing them (value 3) replaces
	 * both the object name and the property.
	 */
	public static final int MODE_CHANGE_DATAOBJECT = 1;
	public static final int MODE_CHANGE_PROPERTY = 2;
	public BOMapComboBoxText(DirectEditPart editPart) {
		super(editPart);
	}
	
	/**
	 * 
	 * @param proposal the selected Replacement
	 * 
	 * @see ComboBoxText#selectProposal
	 */
	public void selectProposal(Replacement proposal) {
		
		// The assistant is hidden before the command runs so it does not stay open while the model
		// changes.
		AbstractAssistant assistant = editPart.getAssistant();
		if(assistant != null) {
		      assistant.hide();
		}
		
		EditDomain editDomain = editPart.getViewer().getEditDomain();
		
		// A wrapper of any other type runs no command; the assistant is still hidden below.
		if(getComboBoxWrapper() instanceof TransformComboBoxWrapper) {
			// The proposal object is the map type's display name, which is converted to the
			// numeric map type of this PropertyMap.
			int value = MappingConnectionUtils.getMapTypeFromName((PropertyMap)getEObject(), (String)proposal.getObject());
			editDomain.getCommandStack().execute(new UpdateMapTypeCommand((PropertyMap)getEObject(), value));
		}
		else if(getComboBoxWrapper() instanceof DataObjectWrapper) {
			executeChangeDataObjectCommand(editDomain, (String)proposal.getObject());
		}
		else if(getComboBoxWrapper() instanceof PropertyWrapper) {
			executeChangePropertyCommand(editDomain, (String)proposal.getObject());
		}
		else if(getComboBoxWrapper() instanceof OrderComboBoxWrapper) {
			executeChangeOrderCommand(editDomain, (String) proposal.getObject());
		}
		
		if(assistant != null){
			assistant.hide();
		}
	}
	
	protected void executeChangeOrderCommand(EditDomain editDomain, String proposal) {
		PropertyMap pmap = (PropertyMap)((OrderComboBoxWrapper)getComboBoxWrapper()).getEObject();
		// The proposal is the new position as decimal text; a non-numeric proposal throws
		// NumberFormatException and nothing is executed.
		UpdateMappingOrderCommand command = new UpdateMappingOrderCommand(pmap, Integer.parseInt(proposal));
		editDomain.getCommandStack().execute(command);
	}
	
	/**
	 * Replaces the referenced input or output with a copy that points to the
	 * selected property.
	 */
	protected void executeChangePropertyCommand(EditDomain editDomain, String proposal) {
		PropertyWrapper propertyW = (PropertyWrapper)getComboBoxWrapper();
		PropertyMap pmap = propertyW.getPropertyMap();
		Object refObject = propertyW.getRefObject();
		
		//update an Input reference
		if(propertyW.isForInput()) {
			
			CompoundCommand compoundCommand = new CompoundCommand();
			// delete the old object (mode 1) - this should always be valid
			Command command = new UpdateInputsCommand(pmap, 1, refObject);			
			compoundCommand.add(command);
			
			// create (mode 0) a variable referencing the DataObject
			Object newRef = modifyClonedReference(refObject, null, null, proposal, MODE_CHANGE_PROPERTY);
			command = new UpdateInputsCommand(pmap, 0, newRef);
			compoundCommand.add(command);
			
			// execute the command
			editDomain.getCommandStack().execute(compoundCommand);
		}
		else {
			CompoundCommand compoundCommand = new CompoundCommand();
			// delete the old object (mode 1) - this should always be valid
			Command command = new UpdateOutputCommand(pmap, 1, refObject);			
			compoundCommand.add(command);
			
			// create (mode 0) a variable referencing the DataObject
			Object newRef = modifyClonedReference(refObject, null, null, proposal, MODE_CHANGE_PROPERTY);
			command = new UpdateOutputCommand(pmap, 0, newRef);
			compoundCommand.add(command);
			
			// execute the command
			editDomain.getCommandStack().execute(compoundCommand);
		}
	}
	
	
	/**
	 * Replaces the referenced input or output with a reference to the selected
	 * data object; the property of the new reference is cleared.
	 */
	protected void executeChangeDataObjectCommand(EditDomain editDomain, String proposal) {
		DataObjectWrapper dataW = (DataObjectWrapper)getComboBoxWrapper();
		Object refObject = dataW.getRefObject();
		PropertyMap pmap = dataW.getPropertyMap();
		
		//update an Input reference
		if(dataW.isForInput()) {
			
			// Input branch: unlike the other three replacement paths, the removal is added only
			// when it can execute, so a missing old input does not block adding the new one.
			CompoundCommand compoundCommand = new CompoundCommand();
			// delete the old object (mode 1) if possible
			Command command = new UpdateInputsCommand(pmap, 1, refObject);
			if(command.canExecute())
			  compoundCommand.add(command);
			
			// create a variable referencing the DataObject
			if(refObject == null){
				// With no existing reference, a blank required reference serves as the template,
				// so the clone becomes a required reference.
				refObject = MapFactory.eINSTANCE.createBusinessObjectRequiredPropertyReference();				
			}
			// Both mode bits are set while newPropertyName is null, so the object name becomes the
			// proposal and the property is cleared; e.g. ("Customer", "name") with proposal
			// "Order" becomes ("Order", null).
			Object newRef = modifyClonedReference(refObject, null, proposal, null, MODE_CHANGE_DATAOBJECT | MODE_CHANGE_PROPERTY);
			
			command = new UpdateInputsCommand(pmap, 0, newRef);
			compoundCommand.add(command);
			
			// execute the command
			editDomain.getCommandStack().execute(compoundCommand);
		}
		else {
			CompoundCommand compoundCommand = new CompoundCommand();
			// delete the old object (mode 1) - this should always be valid
			Command command = new UpdateOutputCommand(pmap, 1, refObject);
			compoundCommand.add(command);
			
			// create a variable referencing the DataObject
			if(refObject == null){
				refObject = MapFactory.eINSTANCE.createBusinessObjectRequiredPropertyReference();
			}
			Object newRef = modifyClonedReference(refObject, null, proposal, null, MODE_CHANGE_DATAOBJECT | MODE_CHANGE_PROPERTY);
			command = new UpdateOutputCommand(pmap, 0, newRef);			
			compoundCommand.add(command);
			
			// execute the command
			editDomain.getCommandStack().execute(compoundCommand);
			
		}

	}
	
	/**
	 * Builds a new reference from ref; if clonedRef is given it is filled in place and returned
	 * instead of a new object.
	 */
	public static Object modifyClonedReference(Object ref, Object clonedRef, String newParentVariable, String newPropertyName, int mode) {
		
		// The type checks run in this order and the first match decides the kind; if ref matches
		// none of them, clonedRef stays null and null is returned.
		if(clonedRef == null) {
			//clone (create) a new Eobject
			if(ref instanceof BusinessObjectPropertyReferenceJoinInput)
				clonedRef = MapFactory.eINSTANCE.createBusinessObjectPropertyReferenceJoinInput();
			else if (ref instanceof BusinessObjectRequiredPropertyReference)
				clonedRef = MapFactory.eINSTANCE.createBusinessObjectRequiredPropertyReference();
			else if (ref instanceof BusinessObjectPropertyReferenceSubmap)
				clonedRef = MapFactory.eINSTANCE.createBusinessObjectPropertyReferenceSubmap();
			else if (ref instanceof BusinessObjectOptionalPropertyReference) 
				clonedRef = MapFactory.eINSTANCE.createBusinessObjectOptionalPropertyReference();
		}
		
		// Current values are always read from the original ref, never from clonedRef, and then
		// overridden by the bits set in mode.
		String parentVariable = MappingReferenceUtils.getReferenceObjectName(ref);
		String propertyName = MappingReferenceUtils.getReferenceProperty(ref);
		
		// check for new values
		if((mode & MODE_CHANGE_DATAOBJECT) != 0)
		    parentVariable = newParentVariable;
		if((mode & MODE_CHANGE_PROPERTY) != 0)
			propertyName = newPropertyName;
			
		// The object name and property are written only when the clone is a required or optional
		// reference.
		if(clonedRef instanceof BusinessObjectRequiredPropertyReference) {
			((BusinessObjectRequiredPropertyReference)clonedRef).setBusinessObjectVariableRef(parentVariable);
			((BusinessObjectRequiredPropertyReference)clonedRef).setProperty(propertyName);
		}
		else if (clonedRef instanceof BusinessObjectOptionalPropertyReference) {
			((BusinessObjectOptionalPropertyReference)clonedRef).setBusinessObjectVariableRef(parentVariable);
			((BusinessObjectOptionalPropertyReference)clonedRef).setProperty(propertyName);
		}
	
		//copy other members if Join
		if(clonedRef instanceof BusinessObjectPropertyReferenceJoinInput && ref instanceof BusinessObjectPropertyReferenceJoinInput) {
			// Extra members are copied only when the original and the clone are the same kind,
			// join input or submap.
			String string = ((BusinessObjectPropertyReferenceJoinInput)ref).getOutputDelimiterOverride();
			((BusinessObjectPropertyReferenceJoinInput)clonedRef).setOutputDelimiterOverride(string);
		}
        //copy other members if Submap
        else if(clonedRef instanceof BusinessObjectPropertyReferenceSubmap && ref instanceof BusinessObjectPropertyReferenceSubmap) {
            String string = ((BusinessObjectPropertyReferenceSubmap)ref).getVariableName();
            ((BusinessObjectPropertyReferenceSubmap)clonedRef).setVariableName(string);
        }
		
		return clonedRef;
	}
	
	/**
	 * @see ComboBoxText#handleMouseUp
	 */
	public void handleMouseUp(Point p, int button, boolean hitText) {
		// Only button 1 reacts: it hides the assistant if it is showing and otherwise opens the
		// completion list, so repeated clicks toggle it.
		if(button == 1) {
			AbstractAssistant assistant = editPart.getAssistant();
			if(assistant != null && assistant.isVisible()) {
				assistant.hide();
			}
			else {
				showPossibleCompletions(1);
			}
		}
	}

}
