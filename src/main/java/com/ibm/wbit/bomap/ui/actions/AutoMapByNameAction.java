/*
 * Maps each child of the selected source objects onto the same-named child of the selected target
 * objects. calculateEnabled both decides enablement and fills inputChildren and outputChildren
 * from the current selection. run reads those lists, so it works on whatever the last
 * calculateEnabled call left there. run indexes target children by short name and pairs each
 * source child with an unmapped target of the same name. It gathers all creation commands into one
 * compound command, so the whole auto-map executes and undoes as a single step.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.CreateBOMappingCommand;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapCommonAttributeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingDataObjectEditPart;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

/**
 * AutoMapByNameAction
 *  
 * Maps the children of the selected source objects to the children of the
 * selected target objects that have the same name.
 */
public class AutoMapByNameAction extends SelectionAction {
	
	private static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**Identifier which maps this action to any request for this action. **/
	public static final String ACTION_ID = "com.ibm.wbit.bomap.ui.actions.AutoMapByNameAction"; //$NON-NLS-1$
	
	/**
	 * Constructor.
	 * 
	 * @param part the associated part
	 */
	public AutoMapByNameAction(IWorkbenchPart part) {
		super(part);
		setId(ACTION_ID);

		setToolTipText(BOMapUIPlugin.getResourceString("action.map.by.name"));	//$NON-NLS-1$
		setHoverImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/etool16/MatchByName.gif")); //$NON-NLS-1$		
		setImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/etool16/MatchByName.gif")); //$NON-NLS-1$
		setDisabledImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/dtool16/MatchByName.gif")); //$NON-NLS-1$
	}
	
	
	protected boolean calculateEnabled(){
		//One or more target and one or more source objects must be selected
		List selectedParts = getSelectedObjects();
		
		// Fewer than two selected parts cannot hold both a source and a target, so this returns
		// before the child lists are touched.
		if (selectedParts.size() < 2) return false;
		
		// Cleared on each evaluation so children from an earlier selection are not carried into
		// run.
		inputChildren.clear();
		outputChildren.clear();
		boolean gotInput = false;
		boolean gotOutput = false;
		Object obj= null;
		BOMapEditor editor = MappingUtils.getActiveMappingGraphicalEditorPart();
		for(int i = 0; i < selectedParts.size(); i++){
			obj = selectedParts.get(i); 
			//Check for data object edit part and collect its children
			if (obj instanceof MappingDataObjectEditPart){
				MappingDataObjectEditPart dataObjectEP = (MappingDataObjectEditPart)obj;
				
				if (dataObjectEP.isTarget()){
					gotOutput = true;
					// isTarget picks the side: target children go to outputChildren, source
					// children to inputChildren.
					outputChildren.addAll(MappingUtils.getChildren(editor, dataObjectEP.getModel()));
				}else {
					gotInput = true;
					inputChildren.addAll(MappingUtils.getChildren(editor, dataObjectEP.getModel()));
				}
			}else if (obj instanceof BOMapCommonAttributeEditPart){
				AttributeType attrEPModel = (AttributeType)((BOMapCommonAttributeEditPart) obj).getModel();
				if (attrEPModel.isTarget(editor)){
					gotOutput = true;
					outputChildren.addAll(MappingUtils.getAttributeTypeChildren(editor, ((AttributeType)((BOMapCommonAttributeEditPart) obj).getModel())));
				}else {
					gotInput = true;
					inputChildren.addAll(MappingUtils.getAttributeTypeChildren(editor, ((AttributeType)((BOMapCommonAttributeEditPart) obj).getModel())));
				}		
			}else {
				// Any other kind of selected part disables the action at once, leaving the lists
				// only partly filled.
				return false;
			}
		}
		// Enabled only when both sides are present; for example, two sources and no target returns
		// false.
		if (gotOutput && gotInput) return true;
		
		return false;
	}
	
	public void run(){
		// Keys are short names and values are target children; a later target child with the same
		// name replaces an earlier one.
		HashMap mapChildrenByName = new HashMap();
		String name = null;
		Object child = null;
		for(int i = 0; i < outputChildren.size(); i++){  
			child = outputChildren.get(i);
			if ( child instanceof AttributeType){ 
				// The name is the last segment of the attribute path, so "customer/address/city"
				// gives "city". A path with no slash is used whole, because lastIndexOf returns -1
				// and substring then starts at 0.
				name = ((AttributeType)child).getAttrPath().substring(((AttributeType)child).getAttrPath().lastIndexOf("/") + 1);
			} else if (child instanceof DataObjectType){
				DataObjectType datatype = (DataObjectType)child;
				// Data object children are keyed by the display name of their complex type.
				name = XSDUtils.getDisplayName(datatype.getComplexTypeDefinition());
			}
			mapChildrenByName.put(name, child);
		}
		
		BOMapEditor editor = (BOMapEditor) getWorkbenchPart();
		BusinessObjectMap mapRoot = editor.getMappingRoot();
		
		CompoundCommand cmd = new CompoundCommand();
		
		Command aCommand = null;
		Object existing = null;
		CreateBOMappingCommand createCommand;
		// Records, per name, the mapping created in this run, so later source children with the
		// same name join that mapping instead of starting a second one.
		HashMap mappingsCreated = new HashMap();
		for(int i = 0; i < inputChildren.size(); i++){
			child = inputChildren.get(i);
			if ( child instanceof AttributeType){ 
				name = ((AttributeType)child).getAttrPath().substring(((AttributeType)child).getAttrPath().lastIndexOf("/") + 1);
			} else if (child instanceof DataObjectType){
				DataObjectType datatype = (DataObjectType)child;
				name = XSDUtils.getDisplayName(datatype.getComplexTypeDefinition());
			}
			existing = mapChildrenByName.get(name);
			// Targets that already have mappings are skipped, so auto-mapping adds no second
			// mapping to an already mapped target.
			if (existing != null && (MappingUtils.getBOMappingsFromTargetModelObject(existing) == null) ){
				Object tempMapping = mappingsCreated.get(name);
				if (tempMapping == null){
					aCommand = CommonTransformationCreationUtils.getCreateTransformationCommand(child, existing, mapRoot, false);
					// Only a CreateBOMappingCommand is kept, because its new mapping must be
					// stored in mappingsCreated; any other command kind is dropped.
					if (aCommand != null && aCommand.canExecute() && aCommand instanceof CreateBOMappingCommand){
						cmd.add(aCommand);	
						createCommand = (CreateBOMappingCommand)aCommand;
						mappingsCreated.put(name, createCommand.getNewMapping());
					}
				} else {
					// BG attribute source children are not added to a mapping already created for
					// their name.
					if (child instanceof AttributeType && ((AttributeType)child).isBGAttribute()) {
						continue;
					}
					// Adds this source child as a further input of the mapping created earlier in
					// this run for the same name.
					aCommand = CommonTransformationCreationUtils.getAddToExistingTransformationCommand(child, null, (PropertyMap)tempMapping);
					if (aCommand != null ){
						cmd.add(aCommand);
					}
				}
			}
		}
		
		// If no pairs were found, the compound command is empty; GEF's CommandStack skips commands
		// that cannot execute, and an empty CompoundCommand reports that it cannot.
		Class<?> cls;
		if (null==commandStackClass) {
			try {
				cls = Class.forName("org.eclipse.gef.commands.CommandStack");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			commandStackClass = cls;
		} else {
			cls = commandStackClass;
		}

		((CommandStack)editor.getAdapter(cls)).execute(cmd);  // $codepro.audit.disable
	}
	
	public void setWorkbenchPart(IWorkbenchPart part) {
		super.setWorkbenchPart(part);
	}

	/**
	 * Filled by calculateEnabled with source-side children and read by run; outputChildren holds
	 * the target side the same way.
	 */
	protected List inputChildren = new ArrayList();
	
	protected List outputChildren = new ArrayList();
	
	/**
	 * Lazily filled, static cache of the CommandStack Class, shared by all instances.
	 */
	static Class<?> commandStackClass;
}
