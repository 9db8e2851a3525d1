package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.Command;

/**
 * This command is used to update the inputs of all the property map types.
 */
public class UpdateInputsCommand extends Command {

	private static final String copyright =
        "Licensed Material - Property of Sample Vendor " +
        " 5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. "+
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Sample Vendor."
        .intern();

	protected PropertyMapImpl fPropertyMap = null;
	protected int fMode;
	protected Object fInputToChange = null;
	
	/**
	 * Previous single input for move, split, event summary and change summary maps; list-based map
	 * types leave it unused.
	 */
	protected Object fOldInputToChange = null;
	/**
	 * Prevents wildcard filtering from running again when redo calls execute.
	 */
	protected boolean fFilteredInput = false;
	
	public static final int MODE_ADD_INPUT = 0;
	public static final int MODE_DELETE_INPUT = 1;
	public static final int MODE_UPDATE_INPUT = 2; 
	/**
	 * @param aPropertyMap
	 * @param aMode One of the following modes - MODE_ADD_INPUT, MODE_DELETE_INPUT or MODE_UPDATE_INPUT.
	 * @param aInputToChange The input (of one the *MappingReference *.businessobjectmapping) to add or remove. 
	 */
	public UpdateInputsCommand(PropertyMap aPropertyMap, int aMode, 
			Object aInputToChange) {
		fPropertyMap = (PropertyMapImpl)aPropertyMap;
		fMode = aMode;
		fInputToChange = aInputToChange;
	}
	

	/**
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {
		if (fPropertyMap == null) {
			return false;
		}
		
		// If the inputs to change are already in the property map then we can't add them again
		// If no inputs are found then we can't delete them.
        Object propertyMapInput = MappingConnectionUtils.getPropertyMapInputs(fPropertyMap);
        fPropertyMap.getMapType();
		// For single-input maps the current input is compared directly; for list inputs each entry
		// is checked.
		boolean exists = inputAlreadyExists(propertyMapInput);
       
        // MODE_UPDATE_INPUT passes both checks and is always allowed.
        if (fMode == MODE_ADD_INPUT) {
			if (exists) {
				return false;
			}
		} 
		else if (fMode == MODE_DELETE_INPUT) {
			if (!exists) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * A matching optional reference does not count as existing, so adding one that is already
	 * present is still allowed.
	 */
	protected boolean inputAlreadyExists(Object aPropertyMapInput) {
		// Handle the different input types.
		if (fInputToChange instanceof BusinessObjectRequiredPropertyReference &&
				aPropertyMapInput instanceof BusinessObjectRequiredPropertyReference) {
			if (MappingReferenceUtils.doReferenceSameObject(fInputToChange, aPropertyMapInput)) {
				return true;
			}
		}
		else if (fInputToChange instanceof BusinessObjectOptionalPropertyReference &&
				aPropertyMapInput instanceof BusinessObjectOptionalPropertyReference) {
			if (MappingReferenceUtils.doReferenceSameObject(fInputToChange, aPropertyMapInput)) {
				// TODO: throw a notification that the same input already exists for the move, change summary, or event.
			}
		}
		else if (aPropertyMapInput instanceof EList) {
			return containsInput((EList)aPropertyMapInput, fInputToChange);
		}
		return false;
	}


	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		int typeOfPropertyMap = fPropertyMap.getMapType();
		
		if (!fFilteredInput) {
			BOMapEditor mappingEditor = MappingUtils.getActiveMappingGraphicalEditorPart();
			CommonTransformationCreationUtils.filterWildcards(fInputToChange, mappingEditor);
			
			fFilteredInput = true;
		}
		
		EList inputList;
		// Add / remove inputs from the property map depending on the mode, and type of property map.
		switch (typeOfPropertyMap) {
			case 5 : // custom map
				inputList = fPropertyMap.getCustom().getInput();
				if (fMode == MODE_ADD_INPUT) {
					inputList.add(fInputToChange);
				}
				else if (fMode == MODE_DELETE_INPUT) {
					inputList.remove(fInputToChange);
					// Remove the input change from the @representsRef.
					removeOldInputReference(fInputToChange);
				}
				break;
			case 6 : // submap
				inputList = fPropertyMap.getSubmap().getInput();
				if (fMode == MODE_ADD_INPUT) {
					inputList.add(fInputToChange);
				}
				else if (fMode == MODE_DELETE_INPUT) {
					inputList.remove(fInputToChange);
					// Remove the input change from the @representsRef.
					removeOldInputReference(fInputToChange);
				}
				break;
			case 2 : // join
				inputList = fPropertyMap.getJoin().getInput();
				if (fMode == MODE_ADD_INPUT) {
					inputList.add(fInputToChange);
				}
				else {
					inputList.remove(fInputToChange);
					// Remove the input change from the @representsRef.
					removeOldInputReference(fInputToChange);
				}
				break;
			case 1 : // move
				// Single-input types ignore the add and delete modes and always replace the input,
				// saving the old one for undo.
				fOldInputToChange = fPropertyMap.getMove().getInput();
				fPropertyMap.getMove().setInput((BusinessObjectOptionalPropertyReference)fInputToChange);
				// Remove the input change from the @representsRef, only if we aren't updating the input.
				if (fMode != MODE_UPDATE_INPUT) {
					removeOldInputReference(fOldInputToChange);
				}
				break;
			case 3 : // split
				fOldInputToChange = fPropertyMap.getSplit().getInput();
				fPropertyMap.getSplit().setInput((BusinessObjectRequiredPropertyReference)fInputToChange);
				// Remove the input change from the @representsRef.
				removeOldInputReference(fOldInputToChange);
				break;
			case 7 : // relationship
				inputList = fPropertyMap.getRelationship().getInput();
				if (fMode == MODE_ADD_INPUT) {
					inputList.add(fInputToChange);
				}
				else if (fMode == MODE_DELETE_INPUT) {
					inputList.remove(fInputToChange);
					// Remove the input change from the @representsRef.
					removeOldInputReference(fInputToChange);
				}
				break;
			case 13 : // custom call out
				inputList = fPropertyMap.getCustomCallOut().getInput();
				if (fMode == MODE_ADD_INPUT) {
					inputList.add(fInputToChange);
				}
				else if (fMode == MODE_DELETE_INPUT) {
					inputList.remove(fInputToChange);
					// Remove the input change from the @representsRef.
					removeOldInputReference(fInputToChange);
				}
				break;	
			case 11 : // event summary
				fOldInputToChange = fPropertyMap.getBusinessObjectMoveEventSummary().getInput();
				fPropertyMap.getBusinessObjectMoveEventSummary().setInput((BusinessObjectOptionalPropertyReference)fInputToChange);
				// Remove the input change from the @representsRef
				removeOldInputReference(fOldInputToChange);
				break;
			case 10 : // change summary
				fOldInputToChange = fPropertyMap.getBusinessObjectMoveChangeSummary().getInput();
				fPropertyMap.getBusinessObjectMoveChangeSummary().setInput((BusinessObjectOptionalPropertyReference)fInputToChange);
				// Remove the input change from the @representsRef
				removeOldInputReference(fOldInputToChange);
				break;
			default :
				// Uknown property map type, don't execute
				break;
		}
	}
	
	/**
	 * Reverses execute by mode; list-based types undo a delete by adding the input back, and join
	 * also adds it back for update.
	 */
	public void undo() {
		
		EList inputList;
		// Add / remove inputs from the property map depending on the mode, and type of property map.
		switch (fPropertyMap.getMapType()) {
			case 5 : // custom map
				inputList = fPropertyMap.getCustom().getInput();
				if (fMode == MODE_ADD_INPUT) {
					inputList.remove(fInputToChange);
				}
				else if (fMode == MODE_DELETE_INPUT) {
					inputList.add(fInputToChange);
				}
				break;
			case 6 : // submap
				inputList = fPropertyMap.getSubmap().getInput();
				if (fMode == MODE_ADD_INPUT) {
					inputList.remove(fInputToChange);
				}
				else if (fMode == MODE_DELETE_INPUT) {
					inputList.add(fInputToChange);
				}
				break;
			case 2 : // join
				inputList = fPropertyMap.getJoin().getInput();
				if (fMode == MODE_ADD_INPUT) {
					inputList.remove(fInputToChange);
				}
				else {
					inputList.add(fInputToChange);
				}
				break;
			case 1 : // move
				fPropertyMap.getMove().setInput((BusinessObjectOptionalPropertyReference)fOldInputToChange);
				break;
			case 3 : // split
				fPropertyMap.getSplit().setInput((BusinessObjectRequiredPropertyReference)fOldInputToChange);
				break;
			case 7 : // relationship
				inputList = fPropertyMap.getRelationship().getInput();
				if (fMode == MODE_ADD_INPUT) {
					inputList.remove(fInputToChange);
				}
				else if (fMode == MODE_DELETE_INPUT) {
					inputList.add(fInputToChange);
				}
				break;
			case 13 : // custom call out
				inputList = fPropertyMap.getCustomCallOut().getInput();
				if (fMode == MODE_ADD_INPUT) {
					inputList.remove(fInputToChange);
				}
				else if (fMode == MODE_DELETE_INPUT) {
					inputList.add(fInputToChange);
				}
				break;	
			case 11 : // event summary
				fPropertyMap.getBusinessObjectMoveEventSummary().setInput((BusinessObjectOptionalPropertyReference)fOldInputToChange);
				break;
			case 10 : // change summary
				fPropertyMap.getBusinessObjectMoveChangeSummary().setInput((BusinessObjectOptionalPropertyReference)fOldInputToChange);
				break;
			default :
				// Uknown property map type, don't execute
				break;
		}
		
	}
	
	public void redo() {
		execute();
	}
	
	/**
	 * Removes the editor's input child for a reference; this is skipped when no mapping editor is
	 * active.
	 */
	protected void removeOldInputReference(Object aReference) {
		BOMapEditor mappingEditor = MappingUtils.getActiveMappingGraphicalEditorPart();
		if (mappingEditor == null) {
			// Editor part has been closed, do nothing.
			return;
		}
		MappingType mappingType = mappingEditor.getMappingType(fPropertyMap);
		if (mappingType != null) {
			String nodeName = MappingReferenceUtils.getReferenceObjectName(aReference);
			String nodeProperty = MappingReferenceUtils.getReferenceProperty(aReference);
			mappingType.removeInputChild(nodeName, nodeProperty);
		}
	}
	
	/**
	 * A match needs both objects to be of the same reference kind and to point to the same object;
	 * other kinds never match.
	 */
	protected boolean containsInput(EList aListToCheck, Object aPropertyToCheck) {
		Iterator referenceIterator = aListToCheck.iterator();
		Object tempProperty;
		
		while (referenceIterator.hasNext()) {
			tempProperty = referenceIterator.next();
			
			if (tempProperty instanceof BusinessObjectPropertyReferenceJoinInput &&
					aPropertyToCheck instanceof BusinessObjectPropertyReferenceJoinInput) {
				if (MappingReferenceUtils.doReferenceSameObject(tempProperty, aPropertyToCheck)) {
					return true;
				}
			}
			else if (tempProperty instanceof BusinessObjectRequiredPropertyReference &&
					aPropertyToCheck instanceof BusinessObjectRequiredPropertyReference) {
				if (MappingReferenceUtils.doReferenceSameObject(tempProperty, aPropertyToCheck)) {
					return true;
				}
			}
			else if (tempProperty instanceof BusinessObjectOptionalPropertyReference &&
					aPropertyToCheck instanceof BusinessObjectOptionalPropertyReference) {
				if (MappingReferenceUtils.doReferenceSameObject(tempProperty, aPropertyToCheck)) {
					return true;
				}
			}
		}
		
		return false;
	}
}
