package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.Command;

/**
 *  This command is used to replace the inputs of a map.  It determines the type of map to be operated on
 *  and changes the inputs appropriately.  It does not need to know what its owner type is, since it knows
 *  where the inputs are stored in that type.
 *
 */
public class ReplaceInputsCommand extends Command {
	
	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights "
		+ "Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by "
		+ "GSA ADP Schedule Contract with Example Corp.".intern();
	
	protected PropertyMapImpl fPropertyMap = null; 
	protected List fNewInputs = null;
	protected List fOldInputs = null;
	
	// A flag to indicate if fNewInputs has already been filtered, so that redo does not filter them again.
	protected boolean fInputsFiltered = false;
	
	/**
	 * No label is passed to the superclass, so this command carries no display name.
	 */
	public ReplaceInputsCommand (PropertyMap map, List inputs){
		
		// The cast requires a PropertyMapImpl; any other PropertyMap implementation fails here.
		fPropertyMap = (PropertyMapImpl)map;
		fNewInputs = inputs;
	}
	
	public boolean canExecute() {
		if (fPropertyMap == null || 
				fNewInputs == null)
			return false;
		
		return true;
	}
	
	public void execute() {
		int mapType = fPropertyMap.getMapType();
		
		// Filter the input for wild cards
		if (!fInputsFiltered) {
			BOMapEditor part = MappingUtils.getActiveMappingGraphicalEditorPart();
			CommonTransformationCreationUtils.filterWildcards(fNewInputs, part);
			fInputsFiltered = true;
		}
		
		// Only these map types carry an input list; any other type leaves inputs untouched, and
		// then undo also changes nothing.
		switch (mapType) {
			case 7: // relationship
				// A copy of the old inputs is taken before clearing, because the live list is
				// emptied below and undo needs the previous contents.
				fOldInputs = new ArrayList();
				fOldInputs.addAll(fPropertyMap.getRelationship().getInput());
				// Editor feedback for each old input is removed while those inputs still exist in
				// the model.
				for (int i=0; i<fOldInputs.size(); ++i) {
					removeOldInputReference(fOldInputs.get(i));
				}
				fPropertyMap.getRelationship().getInput().clear();
				fPropertyMap.getRelationship().getInput().addAll(fNewInputs);
				break;
			case 13: // custom callout
				fOldInputs = new ArrayList();
				fOldInputs.addAll(fPropertyMap.getCustomCallOut().getInput());
				for (int i=0; i<fOldInputs.size(); ++i) {
					removeOldInputReference(fOldInputs.get(i));
				}
				fPropertyMap.getCustomCallOut().getInput().clear();
				fPropertyMap.getCustomCallOut().getInput().addAll(fNewInputs);
				break;
			case 6: // submap
				fOldInputs = new ArrayList();
				fOldInputs.addAll(fPropertyMap.getSubmap().getInput());
				for (int i=0; i<fOldInputs.size(); ++i) {
					removeOldInputReference(fOldInputs.get(i));
				}
				fPropertyMap.getSubmap().getInput().clear();
				fPropertyMap.getSubmap().getInput().addAll(fNewInputs);
				break;
			case 5: // custom
				fOldInputs = new ArrayList();
				fOldInputs.addAll(fPropertyMap.getCustom().getInput()); 
				for (int i=0; i<fOldInputs.size(); ++i) {
					removeOldInputReference(fOldInputs.get(i));
				}
				fPropertyMap.getCustom().getInput().clear();
				fPropertyMap.getCustom().getInput().addAll(fNewInputs);
				break;
			case 2: // join
				fOldInputs = new ArrayList();
				fOldInputs.addAll(fPropertyMap.getJoin().getInput());
				for (int i=0; i<fOldInputs.size(); ++i) {
					removeOldInputReference(fOldInputs.get(i));
				}
				fPropertyMap.getJoin().getInput().clear();
				fPropertyMap.getJoin().getInput().addAll(fNewInputs);
				break;
			default:
				break;
		}
	}
	
	public void undo() {
		
		int type = fPropertyMap.getMapType();
		EList inputs = null;
		
		switch (type) {
			case 7: // relationship
				inputs = fPropertyMap.getRelationship().getInput();
				// Undo restores the saved list wholesale; the new inputs are dropped without their
				// editor feedback being touched.
				inputs.clear();  
				inputs.addAll(fOldInputs);
				break;
			case 13: // custom callout
				inputs = fPropertyMap.getCustomCallOut().getInput();
				inputs.clear();  
				inputs.addAll(fOldInputs);
				break;
			case 6: // submap
				inputs = fPropertyMap.getSubmap().getInput();
				inputs.clear();  
				inputs.addAll(fOldInputs);
				break;
			case 5: // custom
				inputs = fPropertyMap.getCustom().getInput();
				inputs.clear();  
				inputs.addAll(fOldInputs);
				break;
			case 2: // join
				inputs = fPropertyMap.getJoin().getInput();
				inputs.clear(); 
				inputs.addAll(fOldInputs);
				break;
			default:
				break;
		}
	}
	
	public void redo() {
		execute();
	}
	
	/**
	 * Cleans up the old reference corresponding to 'input'
	 *
	 * @param input - The input reference to be removed
	 */
	protected void removeOldInputReference(Object input) {
		BOMapEditor part = MappingUtils.getActiveMappingGraphicalEditorPart();
		// With no active mapping editor, there is no visual feedback to clean up, so the model
		// change alone proceeds.
		if(part == null) return;
		MappingType changedMap = part.getMappingType(fPropertyMap);
		
		if (changedMap != null) {
			changedMap.removeInputChild(MappingReferenceUtils.getReferenceObjectName(input), 
					                    MappingReferenceUtils.getReferenceProperty(input));
		}
	}
}
