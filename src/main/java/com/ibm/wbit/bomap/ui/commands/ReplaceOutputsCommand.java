package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.Command;

/**
 * Replace the outputs of a <code>PropertyMap</code> with the specified new outputs.
 */
public class ReplaceOutputsCommand extends Command {

	public static final String copyright =
		  "Licensed Material - Property of Sample Vendor " +
		  " 5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. "+
		  "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		  "restricted by GSA ADP Schedule Contract with Sample Vendor."
		  .intern();

	protected PropertyMapImpl fPropertyMap = null;
	protected List fNewOutputs = null;
	
	/**
	 * Snapshot of the outputs taken by execute; stays null until execute has run once.
	 */
	protected List fOldOutputs = null;
	/**
	 * Set after the first wildcard filtering so that redo, which calls execute again, does not
	 * filter the same list twice.
	 */
	protected boolean fOutputsFiltered = false;
	
	/**
	 * Default constructor.
	 * 
	 * @param aPropertyMap The property map that needs to have its outputs replaced.
	 * @param someNewOutputs A list of the new outputs that will replace the exiting ones.
	 */
	public ReplaceOutputsCommand(PropertyMap aPropertyMap, List someNewOutputs) {
		// The cast means any PropertyMap passed in must be a PropertyMapImpl, otherwise
		// construction throws ClassCastException.
		fPropertyMap = (PropertyMapImpl)aPropertyMap;
		fNewOutputs = someNewOutputs;
	}
	
	public boolean canExecute() {
		if (fPropertyMap == null || fNewOutputs == null) {
			return false;
		}
		
		return true;
	}

	/**
	 * Only map types 5, 6, 7 and 12 are handled; any other type leaves the model untouched and
	 * fOldOutputs unchanged.
	 */
	public void execute() {
		int typeOfPropertyMap = fPropertyMap.getMapType();
		
		if (!fOutputsFiltered) {
			BOMapEditor mappingEditor = MappingUtils.getActiveMappingGraphicalEditorPart();
			// Wildcard filtering edits fNewOutputs in place before it is added, so the model
			// receives the filtered list.
			CommonTransformationCreationUtils.filterWildcards(fNewOutputs, mappingEditor);
			
			fOutputsFiltered = true;
		}
		
		// Replace the output list from the property map.
		switch (typeOfPropertyMap) {
			case 5 : // custom map
				// The old outputs are copied into a new list before clear is called, because
				// clearing the live EList would otherwise empty the snapshot undo depends on.
				fOldOutputs = new java.util.ArrayList();
				fOldOutputs.addAll(fPropertyMap.getCustom().getOutput());
				
				// Remove all of the old output references from the @representsRef
				for (int i = 0; i < fOldOutputs.size(); i++) {
					// Editor children are removed while the old references are still readable from
					// the snapshot; clearing the model list first is not needed for this.
					removeOldOutputReference(fOldOutputs.get(i));
				}
				
				fPropertyMap.getCustom().getOutput().clear();
				fPropertyMap.getCustom().getOutput().addAll(fNewOutputs);
				
				break;
			case 6 : // submap
				fOldOutputs = new java.util.ArrayList();
				fOldOutputs.addAll(fPropertyMap.getSubmap().getOutput());
				
				// Remove all of the old output references from the @representsRef
				for (int i = 0; i < fOldOutputs.size(); i++) {
					removeOldOutputReference(fOldOutputs.get(i));
				}
				
				fPropertyMap.getSubmap().getOutput().clear();
				fPropertyMap.getSubmap().getOutput().addAll(fNewOutputs);
				break;	
			case 7 : // relationship
				fOldOutputs = new java.util.ArrayList();
				fOldOutputs.addAll(fPropertyMap.getRelationship().getOutput());
				
				// Remove all of the old output references from the @representsRef
				for (int i = 0; i < fOldOutputs.size(); i++) {
					removeOldOutputReference(fOldOutputs.get(i));
				}
				
				fPropertyMap.getRelationship().getOutput().clear();
				fPropertyMap.getRelationship().getOutput().addAll(fNewOutputs);
				break;
			case 12 : // custom assignment
				fOldOutputs = new java.util.ArrayList();
				fOldOutputs.addAll(fPropertyMap.getCustomAssignment().getOutput());
				
				// Remove all of the old output references from the @representsRef
				for (int i = 0; i < fOldOutputs.size(); i++) {
					removeOldOutputReference(fOldOutputs.get(i));
				}
				
				fPropertyMap.getCustomAssignment().getOutput().clear();
				fPropertyMap.getCustomAssignment().getOutput().addAll(fNewOutputs);
				break;
			default :
				break;
		}
	}
	
	/**
	 * Restores the snapshot taken by execute; it relies on execute having run, since fOldOutputs
	 * is null before that and addAll would then throw.
	 */
	public void undo() {
		
		// Replace the output list from the property map.
		switch (fPropertyMap.getMapType()) {
			case 5 : // custom map
				EList customOutputs = fPropertyMap.getCustom().getOutput();
				customOutputs.clear();
				customOutputs.addAll(fOldOutputs);
				
				break;
			case 6 : // submap
				EList submapOutputs = fPropertyMap.getSubmap().getOutput();
				submapOutputs.clear();
				submapOutputs.addAll(fOldOutputs);
										
				break;
			case 7 : // relationship
				EList relationshipOutputs = fPropertyMap.getRelationship().getOutput();
				relationshipOutputs.clear();
				relationshipOutputs.addAll(fOldOutputs);
								
				break;	
			case 12 : // custom assignment
				EList customAssignmentOutputs = fPropertyMap.getCustomAssignment().getOutput();
				customAssignmentOutputs.clear();
				customAssignmentOutputs.addAll(fOldOutputs);
								
				break;
			default :

				break;
		}
	}
	
	public void redo() {
		execute();
	}
	
	/**
	 * Removes the editor's child node for one old output; it does nothing when no mapping editor
	 * is active or the map has no MappingType in it.
	 */
	protected void removeOldOutputReference(Object aReference) {
		BOMapEditor mappingEditor = MappingUtils.getActiveMappingGraphicalEditorPart();
		if (mappingEditor == null) {
			// Editor part has been closed, do nothing.
			return;
		}
		MappingType mappingType = mappingEditor.getMappingType(fPropertyMap);
		if (mappingType != null) {
			String nodeName = MappingReferenceUtils.getReferenceObjectName(aReference);
			String nodeProperty = MappingReferenceUtils.getReferenceProperty(aReference);
			mappingType.removeOutputChild(nodeName, nodeProperty);
		}		
	}
}
