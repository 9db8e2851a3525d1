package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.Command;

/**
 * Command to update output of Mapping.
 * 
 */
public class UpdateOutputCommand extends Command {

	public static final String copyright = "Licensed Material - Property of Example  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
	+ "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	/**
	 * The mapping property map
	 */
	protected PropertyMapImpl fPropertyMap = null;

	/**
	 * The update mode
	 *
	 * @see MODE_ADD_OUTPUT
	 * @see MODE_DELETE_OUTPUT
	 */
	protected int fMode;

	/**
	 * The new output
	 */
	protected Object fOutputToChange = null;
	// save the old value
	protected Object fOldOutputToChange = null;
	/**
	 * Set once the wildcard filter has run, so redo and repeated execute calls filter the output
	 * only a single time.
	 */
	protected boolean fFilteredOutput;
	
	
	/**
	 * Add output.
	 */
	public static final int MODE_ADD_OUTPUT = 0;

	/**
	 * Delete child output.
	 */
	public static final int MODE_DELETE_OUTPUT = 1;



	/**
	 * Constructor.
	 *
	 * @param propertyMap The mapping property map.
	 */
	public UpdateOutputCommand(PropertyMap propertyMap) {
		super();
		fPropertyMap = (PropertyMapImpl)propertyMap;
	}

	/**
	 * Constructor.
	 *
	 * @param propertyMap The mapping property map.
	 * @param mode a valid update mode.
	 * @param output The new output
	 * @see MODE_ADD_OUTPUT
	 * @see MODE_DELETE_OUTPUT
	 */
	public UpdateOutputCommand(PropertyMap propertyMap, int mode, Object output) {
		super();
		fPropertyMap = (PropertyMapImpl)propertyMap;
		fMode = mode;
		fOutputToChange = output;
	}

	/**
	 * Returns <code>true</code> if the command can make a mapping change.
	 * 
	 * @return Return <code>true</code> if the command can make a mapping change.
	 * 
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {

		if (fPropertyMap == null)
			return false;

		// Get the outputs of the property map.
		Object rootElement = MappingConnectionUtils.getPropertyMapOutputs(fPropertyMap);
		// Only the map types with an output list are checked (submap, custom, relationship).
		int type = fPropertyMap.getMapType();
		// Only these map types keep a list of outputs. For every other type the membership check
		// is skipped and the command may always run.
		if( type == 6
				|| type == 5
				|| type == 7 ){

			
			// The cast relies on getPropertyMapOutputs returning a List for these three types.
			boolean outputFound = ((List)rootElement).contains(fOutputToChange);
			
			// If adding an attribute, then it must not exist.
			if (fMode == MODE_ADD_OUTPUT) {
				// Adding a duplicate is refused, so the list never holds the same output twice
				// through this command.
				if (outputFound)
					return false;
			}

			// If deleting an attribute, then it must exist.
			else {
				// Every mode other than MODE_ADD_OUTPUT is treated here as a delete, so an unknown
				// mode still needs the output to be present.
				if (!outputFound)
					return false;

			}

		}// End of if block


		return true;
	}

	/**
	 * Execute the command.
	 * 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		int type = fPropertyMap.getMapType();
		// Filtering changes fOutputToChange in place before it is stored, which is why it must run
		// before the switch.
		if (!fFilteredOutput){
			// Make sure we have update output without wild cards.
			// So we only execute this once in the execute.
			BOMapEditor graphicsEditor = MappingUtils.getActiveMappingGraphicalEditorPart();
			CommonTransformationCreationUtils.filterWildcards(fOutputToChange, graphicsEditor);
			fFilteredOutput = true;
		}
		// Single-output types save the previous value for undo and then replace it. List types add
		// or remove according to fMode.
		switch (type) {
			case 1: // move
				// save old value
				fOldOutputToChange = fPropertyMap.getMove().getOutput();
				// The cast must match the model type. Move and the change or event summaries take
				// an optional reference, while join, split and set take a required one.
				fPropertyMap.getMove().setOutput((BusinessObjectOptionalPropertyReference)fOutputToChange);
				// The old output's child is dropped from the diagram only after the model is
				// updated. Without an active editor this does nothing.
				removeOldOutputReference(fOldOutputToChange);
				break;
			case 2: // join
				// save old value
				fOldOutputToChange = fPropertyMap.getJoin().getOutput();
				fPropertyMap.getJoin().setOutput((BusinessObjectRequiredPropertyReference)fOutputToChange);
				removeOldOutputReference(fOldOutputToChange);
				break;
			case 3: // split
				// save old value
				fOldOutputToChange = fPropertyMap.getSplit().getOutput();
				fPropertyMap.getSplit().setOutput((BusinessObjectRequiredPropertyReference)fOutputToChange);
				removeOldOutputReference(fOldOutputToChange);
				break;
			case 4: // set
				// save old value
				fOldOutputToChange = fPropertyMap.getSet().getOutput();
				fPropertyMap.getSet().setOutput((BusinessObjectRequiredPropertyReference)fOutputToChange);
				removeOldOutputReference(fOldOutputToChange);
				break;
			case 5: // custom
				EList outputList = fPropertyMap.getCustom().getOutput();
				// Check the mode.
				if (fMode == MODE_ADD_OUTPUT) {
					// A null list is skipped silently, and the command then still reports that it
					// ran.
					if( outputList!= null ){
						outputList.add(fOutputToChange);
					}
					
				}else if (fMode == MODE_DELETE_OUTPUT) {
					if( outputList!= null ){
						outputList.remove(fOutputToChange);
						removeOldOutputReference(fOutputToChange);
					}
					
				}
				break;
			case 6: // submap
				EList submapOutputList = fPropertyMap.getSubmap().getOutput();
				// Check the mode.
				if (fMode == MODE_ADD_OUTPUT) {
					if( submapOutputList!= null ){
						submapOutputList.add(fOutputToChange);
					}
					
				}else if (fMode == MODE_DELETE_OUTPUT) {
					if( submapOutputList!= null ){
						submapOutputList.remove(fOutputToChange);
						removeOldOutputReference(fOutputToChange);
					}
					
				}
				break;
				
			case 12: // custom assignment
				EList customAsssignOutputList = fPropertyMap.getCustomAssignment().getOutput();
				// Check the mode.
				if (fMode == MODE_ADD_OUTPUT) {
					if( customAsssignOutputList!= null ){
						customAsssignOutputList.add(fOutputToChange);
					}
					
				}else if (fMode == MODE_DELETE_OUTPUT) {
					if( customAsssignOutputList!= null ){
						customAsssignOutputList.remove(fOutputToChange);
						removeOldOutputReference(fOutputToChange);
					}
					
				}
				break;	
			case 7: // relationship
				// save old value
				fOldOutputToChange = fPropertyMap.getRelationship().getOutput();
				// This returns the same live list that was just saved as the old value, so undo
				// cannot restore from it.
				EList relationshipOutput = fPropertyMap.getRelationship().getOutput();
				// Check the mode.
				if (fMode == MODE_ADD_OUTPUT) {
					if( relationshipOutput!= null ){
						relationshipOutput.add(fOutputToChange);
					}
					
				}else if (fMode == MODE_DELETE_OUTPUT) {
					if( relationshipOutput!= null ){
						relationshipOutput.remove(fOutputToChange);
						removeOldOutputReference(fOutputToChange);
					}
					
				}
				break;	
			case 8: // business object set change summary
				// save old value
				fOldOutputToChange = fPropertyMap.getBusinessObjectSetChangeSummary().getOutput();
				fPropertyMap.getBusinessObjectSetChangeSummary().setOutput((BusinessObjectOptionalPropertyReference)fOutputToChange);
				removeOldOutputReference(fOldOutputToChange);
				break;				
			case 9: // business object set event summary
				// save old value
				fOldOutputToChange = fPropertyMap.getBusinessObjectSetEventSummary().getOutput();
				fPropertyMap.getBusinessObjectSetEventSummary().setOutput((BusinessObjectOptionalPropertyReference)fOutputToChange);
				removeOldOutputReference(fOldOutputToChange);
				break;
			case 10: // business object move change summary
				// save old value
				fOldOutputToChange = fPropertyMap.getBusinessObjectMoveChangeSummary().getOutput();
				fPropertyMap.getBusinessObjectMoveChangeSummary().setOutput((BusinessObjectOptionalPropertyReference)fOutputToChange);
				removeOldOutputReference(fOldOutputToChange);
				break;				
			case 11: // business object move event summary
				// save old value
				fOldOutputToChange = fPropertyMap.getBusinessObjectMoveEventSummary().getOutput();
				fPropertyMap.getBusinessObjectMoveEventSummary().setOutput((BusinessObjectOptionalPropertyReference)fOutputToChange);
				removeOldOutputReference(fOldOutputToChange);
				break;
		}
	}

	/**
	 * Redo the execution.
	 * 
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		// Redo runs the whole execute again, but the wildcard filter is skipped because
		// fFilteredOutput is already true.
		execute();        
	}

	/**
	 * Undo the execution.
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {

		// Single-output types put back the saved value. List types reverse the add or remove using
		// fOutputToChange, not fOldOutputToChange.
		int mapType = fPropertyMap.getMapType();
		switch(mapType) {
		case 1: // move
			fPropertyMap.getMove().setOutput((BusinessObjectOptionalPropertyReference)fOldOutputToChange);
			break;
		case 2: // join
			fPropertyMap.getJoin().setOutput((BusinessObjectRequiredPropertyReference)fOldOutputToChange);
			break;
		case 3: // split
			fPropertyMap.getSplit().setOutput((BusinessObjectRequiredPropertyReference)fOldOutputToChange);
			break;
		case 4: // set
			fPropertyMap.getSet().setOutput((BusinessObjectRequiredPropertyReference)fOldOutputToChange);
			break;
		case 5: // custom
			fOldOutputToChange = fPropertyMap.getCustom().getOutput();
			EList language_1 = fPropertyMap.getCustom().getOutput();
			// An unrecognised mode leaves the list unchanged on undo.
			if(fMode == MODE_ADD_OUTPUT)
				language_1.remove(fOutputToChange);
			else if(fMode == MODE_DELETE_OUTPUT)
				language_1.add(fOutputToChange);
			break;
		case 6: // submap
			EList language_map = fPropertyMap.getSubmap().getOutput();
			if(fMode == MODE_ADD_OUTPUT )
				language_map.remove(fOutputToChange);
			else if(fMode == MODE_DELETE_OUTPUT)
				language_map.add(fOutputToChange);
			break;					
		case 12: // custom assignment; save old value
			fOldOutputToChange = fPropertyMap.getCustomAssignment().getOutput();
			language_1 = fPropertyMap.getCustomAssignment().getOutput();
			if(fMode == MODE_ADD_OUTPUT)
				language_1.remove(fOutputToChange);
			else if(fMode == MODE_DELETE_OUTPUT)
				language_1.add(fOutputToChange);
			break;					
		case 7: // relationship
			EList map = fPropertyMap.getRelationship().getOutput();
			if(fMode == MODE_ADD_OUTPUT )
				map.remove(fOutputToChange);
			else if(fMode == MODE_DELETE_OUTPUT)
				map.add(fOutputToChange);
			break;
		case 8: // business object set change summary
			fPropertyMap.getBusinessObjectSetChangeSummary().setOutput((BusinessObjectOptionalPropertyReference)fOldOutputToChange);
			break;
		case 9: // business object set event summary
			fPropertyMap.getBusinessObjectSetEventSummary().setOutput((BusinessObjectOptionalPropertyReference)fOldOutputToChange);
			break;
		case 10: // business object move change summary
			fPropertyMap.getBusinessObjectMoveChangeSummary().setOutput((BusinessObjectOptionalPropertyReference)fOldOutputToChange);
			break;
		case 11: // business object move event summary
			fPropertyMap.getBusinessObjectMoveEventSummary().setOutput((BusinessObjectOptionalPropertyReference)fOldOutputToChange);
			break;				
		}

	}


	/**
	 * Set the update mode to to adding an output or 
	 * deleting a child output.
	 * 
	 * @param mode One of these:
	 * 
	 * @see MODE_ADD_OUTPUT
	 * @see MODE_DELETE_OUTPUT
	 */
	public void setUpdateMode(int mode) {
		fMode = mode;
	}

	/**
	 * Set the new output.
	 * 
	 * @param newOutput The new output.
	 */
	public void setOutputToChange(Object newOutput) {
		fOutputToChange = newOutput;
	}
	/**
	 * The diagram child is found by the reference's object name and property. This is skipped when
	 * there is no active editor or when the property map has no mapping type.
	 */
	protected void removeOldOutputReference(Object oldOutputToChange) {
		BOMapEditor graphicsEditor = MappingUtils.getActiveMappingGraphicalEditorPart();
		if (graphicsEditor==null){
			return;
		}
		MappingType mapType = graphicsEditor.getMappingType(fPropertyMap);
		if (mapType!=null ){

			mapType.removeOutputChild(MappingReferenceUtils.getReferenceObjectName(oldOutputToChange), MappingReferenceUtils.getReferenceProperty(oldOutputToChange));
		}
	}
}
