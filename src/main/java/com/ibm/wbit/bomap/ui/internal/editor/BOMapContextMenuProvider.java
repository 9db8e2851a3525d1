/*
 * Builds the context menu of the map editor's graphical viewer each time it opens.
 * buildContextMenu first creates the shared action objects, which happens only once, and then
 * fills the menu from the current selection. A single selected edit part gets connection,
 * change-type, create-mapping and edit actions, chosen by its model type. A multiple selection
 * gets only a bulk create entry, and only when a command can be built for it. Action instances are
 * reused across showings, so each one is pointed at the current mapping or model object through a
 * setter before it is added. Contributor classes loaded from an extension point in the constructor
 * add more actions after the cut, copy, paste and delete group.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.actions.AddNewConnectionAction;
import com.ibm.wbit.bomap.ui.actions.ContextMenuChangeTypeAction;
import com.ibm.wbit.bomap.ui.actions.ContextMenuCreateMappingForSingleObjectAction;
import com.ibm.wbit.bomap.ui.actions.ContextMenuCreateMappingsAction;
import com.ibm.wbit.bomap.ui.actions.ContextMenuDeleteBOAction;
import com.ibm.wbit.bomap.ui.actions.ContextMenuDeleteMappingAction;
import com.ibm.wbit.bomap.ui.actions.IContextMenuContributor;
import com.ibm.wbit.bomap.ui.actions.MappingEditBOAction;
import com.ibm.wbit.bomap.ui.actions.MappingEditRelationshipAction;
import com.ibm.wbit.bomap.ui.actions.MappingEditSubmapAction;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapCommonAttributeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingDataObjectEditPart;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.visual.utils.actions.ShowPropertiesViewAction;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.actions.ActionFactory;
import org.osgi.framework.Bundle;

public class BOMapContextMenuProvider extends ContextMenuProvider  {
	public static final String copyright = "" +
		"Licensed Material - Property of Acme " +
		" 5724-I66 (C) Copyright Acme Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
		"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.".intern();
	/**
	 * Editor that every action is bound to. It supplies the GEF action registry through getAdapter
	 * and is passed to the ghost-selection checks that enable or disable several actions.
	 */
	protected BOMapEditor mainEditor;
	
	protected ContextMenuDeleteMappingAction fDeleteMappingAction = null;
	/**
	 * Change-type actions, one per target mapping type. Each is created once in
	 * initializeMappingAction with a fixed type code, then aimed at the selected mapping through
	 * setMapping on every build.
	 */
	protected ContextMenuChangeTypeAction fMoveAction = null;
	protected ContextMenuChangeTypeAction fJoinAction = null;
	protected ContextMenuChangeTypeAction fSplitAction = null;
	protected ContextMenuChangeTypeAction fSetValueAction = null;
	protected ContextMenuChangeTypeAction fCustomAction = null;
	protected ContextMenuChangeTypeAction fCustomAssignAction = null;
	protected ContextMenuChangeTypeAction fCustomCalloutAction = null;
	protected ContextMenuChangeTypeAction fSubmapAction = null;
	protected ContextMenuChangeTypeAction fRelationshipAction = null;
	/**
	 * Move and Assign variants used only for mappings whose type is in the 10/8 pair or the 11/9
	 * pair. For such mappings they replace the general list.
	 */
	protected ContextMenuChangeTypeAction fMoveCSAction = null;
	protected ContextMenuChangeTypeAction fSetCSAction = null;
	protected ContextMenuChangeTypeAction fMoveESAction = null;
	protected ContextMenuChangeTypeAction fSetESAction = null;
	
	/**
	 * Shared single-object actions. fAddConnectionAction can be created by whichever initializer
	 * runs first, so each initializer checks it for null.
	 */
	protected AddNewConnectionAction fAddConnectionAction = null;
	protected MappingEditSubmapAction fEditSubmapAction = null;
	protected MappingEditRelationshipAction fEditRelationshipAction = null;
	protected ContextMenuDeleteBOAction fDeleteBOAction = null;
	protected MappingEditBOAction fEditBOAction = null;
	
	/**
	 * fCreateMappingsAction runs a prebuilt command for a multiple selection. The others each
	 * create one mapping of a fixed type for a single attribute or data object.
	 */
	protected ContextMenuCreateMappingsAction fCreateMappingsAction = null;
	protected ContextMenuCreateMappingForSingleObjectAction fCreateAssignAction = null;
	protected ContextMenuCreateMappingForSingleObjectAction fCreateCustomAssignmentAction = null;
	protected ContextMenuCreateMappingForSingleObjectAction fCreateCustomCalloutAction = null;
	protected ContextMenuCreateMappingForSingleObjectAction fCreateSetCSAction = null;
	protected ContextMenuCreateMappingForSingleObjectAction fCreateSetESAction = null;


	/**
	 * Guards for the lazy initializers. Each flag is set at the end of its initializer, so the
	 * actions are built on the first menu build and reused afterwards.
	 */
	protected boolean fInitialized = false;
	protected boolean fMappingActionInitialized = false;
	protected boolean fBOActionInitialized = false;
	protected boolean fAttributeActionInitialized = false;
	
	/**
	 * Contributor instances loaded from the extension point. They are kept for the provider's
	 * lifetime and cleared in dispose.
	 */
	protected List fContextMenuContributors = new ArrayList();

	public BOMapContextMenuProvider(BOMapEditor editor, EditPartViewer viewer) {
		super(viewer);
		mainEditor = editor;
		// With remove-all-when-shown set, the menu is emptied and rebuilt through buildContextMenu
		// every time it opens. This is why the reused actions must be reconfigured on each build.
		setRemoveAllWhenShown(true);
		// Contributors are loaded once here, not on every showing. Their actions are initialized
		// later, in buildContextMenu.
		getContextMenuContributors();
	}
	
	
	/**
	 * Instantiates every contributorClass declared under the contributor extension point, loading
	 * each class through the bundle that declares the extension. A class that fails to load,
	 * instantiate or cast is logged and skipped, so one faulty contributor does not stop the
	 * others. A missing extension point leaves the list empty.
	 */
	protected void getContextMenuContributors() {
		//   get registry (a singleton)
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		//   get specific extension point
		IExtensionPoint extensionPoint =
			registry.getExtensionPoint("com.ibm.wbit.bomap.ui.contextMenuContributor");
		// don't call getExtensions on a null extensionPoint
		if (extensionPoint == null)
			return;
		//   get all extensions for extension point
		IExtension[] extensions = extensionPoint.getExtensions();
		//   for each extension of defined extension point
		for (int numExt = 0; numExt < extensions.length; numExt++)
			{
				//   get all configuration elements provided by the extension
				IConfigurationElement[] configElements = extensions[numExt].getConfigurationElements();
				
				// The bundle is looked up from the extension's namespace so the class name
				// resolves against the declaring bundle. If no bundle is found, the loadClass call
				// inside the try fails and is logged like any other load error.
				Bundle bundle = Platform.getBundle(extensions[numExt].getNamespace());
				//   for each configuration element do
				for (int j = 0; j < configElements.length; j++)
					{
						//   get the contributor class attribute defined in the extension point
						String className = configElements[j].getAttribute("contributorClass");
						IContextMenuContributor contributorAction = null;
						try {
							// newInstance needs a public no-argument constructor. A
							// ClassCastException from a class that does not implement
							// IContextMenuContributor also lands in the catch.
							contributorAction = (IContextMenuContributor) bundle.loadClass(className).newInstance();
						} catch (Exception e) {
							BOMapUIPlugin.log(e);
						}
						if (contributorAction != null && contributorAction instanceof IContextMenuContributor)
							fContextMenuContributors.add(contributorAction);
					}
			}
		
	}

	 

	
	/**
	 * Fills the change-type submenu for an ordinary mapping. Each candidate type is added, and it
	 * is enabled only if CommonTransformationCreationUtils accepts it for the mapping's inputs and
	 * outputs. The mapping's current type is still added but disabled, so it shows without being
	 * selectable again.
	 */
	protected void addChangeNonBGMappingAction(IMenuManager manager, int mapType, MappingType mapping){
		// set up the input objects and output objects of the mapping
		List inputs = MappingConnectionUtils.getPropertyMapModelObjectInputs(mapping.getPropertyMap());
		List outputs = MappingConnectionUtils.getPropertyMapModelObjectOutputs(mapping.getPropertyMap());
	
		// A lone input or output is passed as the object itself, and otherwise as the whole list.
		// For example, one input and two outputs give modelSource as that input and modelTarget as
		// the two-element list. An empty list stays a list.
		Object modelSource = inputs.size() == 1?inputs.get(0):inputs;
		Object modelTarget = outputs.size() == 1?outputs.get(0):outputs;
		if (inputs.size() == 0) {
			//no inputs: only assign is offered
			fSetValueAction.setMapping(mapping);
			manager.add(fSetValueAction);
			// Assign skips the validity check here: it is enabled for any type other than 4 and
			// disabled when the mapping already is type 4.
			if (mapType == 4)
				fSetValueAction.setEnabled(false);
			else
				fSetValueAction.setEnabled(true);
		}
		else{
			//mapping with inputs: offer every valid transformation type
			fMoveAction.setMapping(mapping);
			manager.add(fMoveAction);
			// The same pattern repeats for each type. The current type is disabled, and any other
			// type asks isValidTransformationType with its code: 1 Move, 2 Join, 3 Extract, 4
			// Assign, 6 Submap, 5 Custom, 12 Custom Assign, 13 Custom Callout, 7 Relationship.
			// Menu order follows the add calls, not the codes.
			if (mapType == 1)
				fMoveAction.setEnabled(false);
			else
				fMoveAction.setEnabled(CommonTransformationCreationUtils.isValidTransformationType(modelSource, modelTarget, 1));
			fJoinAction.setMapping(mapping);
			manager.add(fJoinAction);
			if (mapType == 2 )
				fJoinAction.setEnabled(false);
			else
				fJoinAction.setEnabled(CommonTransformationCreationUtils.isValidTransformationType(modelSource, modelTarget, 2));
			fSplitAction.setMapping(mapping);
			manager.add(fSplitAction);
			if (mapType == 3)
				fSplitAction.setEnabled(false);
			else
				fSplitAction.setEnabled(CommonTransformationCreationUtils.isValidTransformationType(modelSource, modelTarget, 3));
			
			fSetValueAction.setMapping(mapping);
			manager.add(fSetValueAction);
			if (mapType == 4)
				fSetValueAction.setEnabled(false);
			else
				fSetValueAction.setEnabled(CommonTransformationCreationUtils.isValidTransformationType(modelSource, modelTarget, 4));

			fSubmapAction.setMapping(mapping);
			manager.add(fSubmapAction);
			if (mapType == 6)
				fSubmapAction.setEnabled(false);
			else
				fSubmapAction.setEnabled(CommonTransformationCreationUtils.isValidTransformationType(modelSource, modelTarget, 6));

			fCustomAction.setMapping(mapping);
			manager.add(fCustomAction);
			if (mapType == 5)
				fCustomAction.setEnabled(false);
			else
				fCustomAction.setEnabled(CommonTransformationCreationUtils.isValidTransformationType(modelSource, modelTarget, 5));
			
			fCustomAssignAction.setMapping(mapping);
			manager.add(fCustomAssignAction);
			
			if (mapType == 12)
				fCustomAssignAction.setEnabled(false);
			else
				fCustomAssignAction.setEnabled(CommonTransformationCreationUtils.isValidTransformationType(modelSource, modelTarget, 12));
					
			fCustomCalloutAction.setMapping(mapping);
			manager.add(fCustomCalloutAction);
			
			if (mapType == 13)
				fCustomCalloutAction.setEnabled(false);
			else
				fCustomCalloutAction.setEnabled(CommonTransformationCreationUtils.isValidTransformationType(modelSource, modelTarget, 13));
			//handle relationship action
			fRelationshipAction.setMapping(mapping);
			manager.add(fRelationshipAction);
			if (mapType == 7)
				fRelationshipAction.setEnabled(false);
			else
				fRelationshipAction.setEnabled(CommonTransformationCreationUtils.isValidTransformationType(modelSource, modelTarget, 7));
		}
	}
	
	/**
	 * Mappings that move or set the verb property are limited to Move and Assign. Neither is
	 * checked against the inputs and outputs; only the current type is disabled.
	 */
	protected void addChangeVerbMappingAction(IMenuManager manager, int mapType, MappingType mapping){
		fMoveAction.setMapping(mapping);
		manager.add(fMoveAction);
		if (mapType == 1)
			fMoveAction.setEnabled(false);
		else
			fMoveAction.setEnabled(true);
		fSetValueAction.setMapping(mapping);
		manager.add(fSetValueAction);
		if (mapType == 4)
			fSetValueAction.setEnabled(false);
		else
			fSetValueAction.setEnabled(true);
	}
	
	/**
	 * The 10/8 pair switches only between its own Move (10) and Assign (8). For a type-10 mapping,
	 * the menu shows Move disabled and Assign enabled.
	 */
	protected void addChangeCSMappingAction(IMenuManager manager, int mapType, MappingType mapping){
		fMoveCSAction.setMapping(mapping);
		manager.add(fMoveCSAction);
		if (mapType == 10)
			fMoveCSAction.setEnabled(false);
		else
			fMoveCSAction.setEnabled(true);
		fSetCSAction.setMapping(mapping);
		manager.add(fSetCSAction);
		if (mapType == 8)
			fSetCSAction.setEnabled(false);
		else
			fSetCSAction.setEnabled(true);
	}
	
	/**
	 * The 11/9 pair switches only between its own Move (11) and Assign (9), disabling whichever
	 * one the mapping already is.
	 */
	protected void addChangeESMappingAction(IMenuManager manager, int mapType, MappingType mapping){
		fMoveESAction.setMapping(mapping);
		manager.add(fMoveESAction);
		if (mapType == 11)
			fMoveESAction.setEnabled(false);
		else
			fMoveESAction.setEnabled(true);
		fSetESAction.setMapping(mapping);
		manager.add(fSetESAction);
		if (mapType == 9)
			fSetESAction.setEnabled(false);
		else
			fSetESAction.setEnabled(true);
	}
	
	/**
	 * Adds a change-type submenu only when the selected model is a MappingType; any other model
	 * adds nothing. Codes 10/8 and 11/9 are tested before the verb check, so such a mapping never
	 * reaches the verb or general builders.
	 */
	protected void addChangeMappingAction(IMenuManager manager, Object selectedObj) {
	
		if ( selectedObj instanceof MappingType ) {
			MappingType mapping = (MappingType) selectedObj;
			MenuManager changeType = new MenuManager(BOMapUIPlugin.getResourceString("contextmenu.changeMapType"));
			int mapType = mapping.getMapType();
			// Example: a type-1 mapping whose move reads the verb property falls through to the
			// verb branch and gets the two-item menu instead of the full list.
			if (mapType == 10 || mapType == 8)
				addChangeCSMappingAction(changeType, mapType, mapping);
			else if (mapType == 11 || mapType == 9)
				addChangeESMappingAction(changeType, mapType, mapping);
			else if (isVerbMove(mapping.getPropertyMap()) || isVerbSet(mapping.getPropertyMap()))
				addChangeVerbMappingAction(changeType, mapType, mapping);
			else
				addChangeNonBGMappingAction(changeType, mapType, mapping);
			manager.add(changeType);
		}
	}
	
	/**
	 * True when the map's move names "verb" as its input or output property. Only these two
	 * properties are compared, and a map with no move returns false.
	 */
	protected boolean isVerbMove(PropertyMap map){
		if (map.getMove() != null){
			if (map.getMove().getInput().getProperty() != null && "verb".equals(map.getMove().getInput().getProperty()))
				return true;
			if (map.getMove().getOutput().getProperty() != null && "verb".equals(map.getMove().getOutput().getProperty()))
				return true;
		}

		return false;
	}
	
	/**
	 * Only the set's output property is compared against "verb". A map with no set returns false.
	 */
	protected boolean isVerbSet(PropertyMap map){
		if (map.getSet() != null){
			if (map.getSet().getOutput().getProperty() != null && map.getSet().getOutput().getProperty().equals("verb"))
				return true;
		}

		return false;
	}

	/**
	 * @param selectedObjs
	 */
	protected void addContributorActions(IMenuManager manager, List selectedObjs) {
		// Each contributor gets its own leading separator and may return an IAction, an
		// IContributionItem or null. Any other return value is ignored, and an exception from one
		// contributor is logged so the rest still contribute.
		for(int numContrib = 0; numContrib < fContextMenuContributors.size();numContrib++)
		{
			manager.add(new Separator());						
			try {
				Object obj = ((IContextMenuContributor)fContextMenuContributors.get(numContrib)).getActions(selectedObjs);
				if (obj != null) {
					if (obj instanceof IAction) {
						manager.add((IAction) obj);
					} else if (obj instanceof IContributionItem) {
						manager.add((IContributionItem) obj);
					}
				}
			} catch (Exception e) {
				BOMapUIPlugin.log(e);
			}
		}
	}

		/**
		 * Called each time the menu is about to show. The initializers run first because the add
		 * methods below use the action fields directly. After their first call they return at
		 * once, except the contributor initializer, which runs every time.
		 */
		public void buildContextMenu(IMenuManager manager) {
			// Build the actions if necessary
			initializeActions();
			initializeMappingAction();
			initializeBOActions();
			initializeAttributeActions();
			initializeActionsFromContributors();
			
			// Reset the menu manager
			manager.removeAll();

			// Add default menu actions
			List selectedObjects = getSelection();
			Object selectedObj = null;
			// A group named "additions" comes first, ahead of the undo group. This is the standard
			// group name that other menu contributions can target.
			manager.add(new Separator("additions"));
		
			addUndoRedoActions(manager, true);
			// An empty selection also takes the multiple-selection branch, where
			// addCreateMappingAction receives an empty list.
			if (selectedObjects.size() == 1) {
				selectedObj = selectedObjects.get(0);
										
				Object model = selectedObj;
				Object selectedEditPart = null;
				
				// Selections are usually edit parts. A raw model object is mapped back to its edit
				// part through the viewer's registry. If none is registered, the result is null
				// and the add methods skip every edit-part branch.
				if (selectedObj instanceof EditPart)
				{
					model = ((EditPart) selectedObj).getModel();
					selectedEditPart = selectedObj;	
				}
				else														
					selectedEditPart = getViewer().getEditPartRegistry().get(selectedObj);						
				addSingleSelectionActions(manager, selectedEditPart, model);
			}
			else
				addMultipleSelectionActions(manager, selectedObjects);
			
			addGenericActions(manager);
			// Contributors receive the PropertyMap behind each selected edit part when there is
			// one, and otherwise the edit part's model. Selected objects that are not edit parts
			// are left out, so the list can be shorter than the selection.
			List propMapOrDataObjects = new ArrayList();
			for (int numSelectedObjs = 0; numSelectedObjs < selectedObjects.size();numSelectedObjs++)
				if (selectedObjects.get(numSelectedObjs) instanceof EditPart)
				{
					PropertyMap propMap = MappingUtils.getPropertyMapFromEditPart(((EditPart)selectedObjects.get(numSelectedObjs)));
					if (propMap != null)
						propMapOrDataObjects.add(propMap);
					else
						propMapOrDataObjects.add(((EditPart)selectedObjects.get(numSelectedObjs)).getModel());											 
				}
			addContributorActions(manager, propMapOrDataObjects);
			
			manager.add(new Separator());
			// Show Properties always comes last, after its own separator.
			manager.add(new ShowPropertiesViewAction());
			// updateAll(true) refreshes every item, including those in submenus, so the enablement
			// set above takes effect.
			manager.updateAll(true);
		}
		
		
		/**
		 * selectedObj is the edit part, possibly null, and actualModelObject is its model. In
		 * order, this adds Add New Connection, then change-type for connections or create and edit
		 * actions for other edit parts, and finally edit submap or relationship for a composite
		 * connection.
		 */
		protected void addSingleSelectionActions(IMenuManager manager, Object selectedObj, Object actualModelObject){
			
			manager.add(new Separator());
			if (selectedObj instanceof BOMapConnectionCompositeEditPart || selectedObj instanceof MappingDataObjectEditPart)
			{
				// Enablement is recomputed on every build from the editor's ghost-selection state,
				// because the action object is shared.
				fAddConnectionAction.setEnabled(!MappingConnectionUtils.isGhostedObjectSelected(mainEditor));
				fAddConnectionAction.setEditPart((EditPart)selectedObj);
				manager.add(fAddConnectionAction);
			}
			else if (selectedObj instanceof BOMapCommonAttributeEditPart)
			{
				//if it is a regular attribute edit part, then add the Add New Connection action (we do not do this for attributes in a list)
				if (!((BOMapCommonAttributeEditPart)selectedObj).isInAList()){
					fAddConnectionAction.setEnabled(!MappingConnectionUtils.isGhostedObjectSelected(mainEditor));
					fAddConnectionAction.setEditPart((EditPart)selectedObj);
					manager.add(fAddConnectionAction);
				}
			}			
				
			// Connections get the change-type submenu, and every other edit part gets the
			// single-object create submenu, so the two never appear together.
			if (selectedObj instanceof BOMapConnectionCompositeEditPart || selectedObj instanceof BOMapConnectionEditPart)
				addChangeMappingAction(manager, actualModelObject);
			else if (selectedObj instanceof EditPart) {
				addCreateMappingWithOneObjectAction(manager, (EditPart) selectedObj);
				List attributes = new ArrayList();
				Object model = actualModelObject;
				attributes.add(model);
				//Handle a business object here.
				if(model instanceof BOType) {
					BOType attribute = (BOType)model;
					// Edit is offered only when the object has a complex type definition to open.
					if (attribute.getComplexTypeDefinition() != null) {
						fEditBOAction.setBOToEdit(attribute.getComplexTypeDefinition());		
						fEditBOAction.setEnabled(!MappingConnectionUtils.isGhostedObjectSelected(mainEditor));
						manager.add(fEditBOAction);
					}
				}			
			}
			if (selectedObj instanceof BOMapConnectionCompositeEditPart){
				Object actModel = ((BOMapConnectionCompositeEditPart)selectedObj).getModel();
				if (actModel instanceof MappingType){
					PropertyMapImpl pMap = (PropertyMapImpl)((MappingType)actModel).getPropertyMap();
					// map type 6 is a submap, 7 a relationship
					if (pMap.getMapType() == 6 && pMap.getSubmap() != null && pMap.getSubmap().getSubmapName() != null){
						fEditSubmapAction.setSubMapToEdit(pMap.getSubmap());
						manager.add(fEditSubmapAction);
					}
					else if (pMap.getMapType() == 7 && pMap.getRelationship() != null && pMap.getRelationship().getRelationshipDef() != null){
						fEditRelationshipAction.setRelationshipToEdit(pMap.getRelationship());
						manager.add(fEditRelationshipAction);
					}
				}					 										
			}
		}
		
		/**
		 * A multiple or empty selection offers only the bulk create action, and only when a create
		 * command can be built from the selection.
		 */
		protected void addMultipleSelectionActions(IMenuManager manager, List selectedObjects){
			manager.add(new Separator());
			addCreateMappingAction(manager, selectedObjects);
		}
		
		/**
		 * Builds the create-mapping submenu for one selected edit part. Targets get Assign
		 * variants or Custom Assign, sources get Custom Callout, and variables also get Custom
		 * Callout. A non-variable target that already has a mapping returns early with no submenu.
		 * In every other case the submenu is added, even when nothing was put in it.
		 */
		protected void addCreateMappingWithOneObjectAction(IMenuManager manager, EditPart selectedObj) {
			Object obj = selectedObj.getModel();
			MenuManager modelManager = null;
			modelManager = new MenuManager(BOMapUIPlugin.getResourceString("contextmenu.createmapping.one.object"));						
			if (obj instanceof AttributeType) {
				AttributeType attr = (AttributeType) obj;
				 
				if (attr.isTarget(mainEditor)) {
					// a target that is already mapped gets no submenu at all
					if (!(obj instanceof VariableType) && MappingUtils.getBOMappingsFromTargetModelObject(obj) != null)
						return;
					if (attr.isBGAttribute()) {
						// Element type 1 selects the type-8 Assign, 2 selects the type-9 Assign,
						// and any other value selects the plain type-4 Assign.
						int elementType = MappingUtils.getAttributeElementType(attr);						
						if (elementType == 1){
							fCreateSetCSAction.setModelObject(attr);						
							modelManager.add(fCreateSetCSAction);
						}
						else if (elementType == 2){
							fCreateSetESAction.setModelObject(attr);						
							modelManager.add(fCreateSetESAction);
						}
						else {
							fCreateAssignAction.setModelObject(attr);						
							modelManager.add(fCreateAssignAction);
						}							 														
					}
					else
					if (selectedObj instanceof BOMapCommonAttributeEditPart) {
						//now take into account that it is possible that it is in a list or sequence
						if (!((BOMapCommonAttributeEditPart)selectedObj).isInAList()) {											
							// Plain Assign is offered only for simple types, while Custom Assign
							// is added for any target attribute that is not in a list.
							if (CommonTransformationCreationUtils.isSimpleType(attr) ){						
								fCreateAssignAction.setModelObject(attr);
								fCreateAssignAction.setEnabled(!MappingConnectionUtils.isGhostedObjectSelected(mainEditor));
								modelManager.add(fCreateAssignAction);
							}														
							fCreateCustomAssignmentAction.setModelObject(attr);
							fCreateCustomAssignmentAction.setEnabled(!MappingConnectionUtils.isGhostedObjectSelected(mainEditor));
							modelManager.add(fCreateCustomAssignmentAction);
						}
					}
				}
				else {
					// Source attributes of the BG kind get no create entry here. Other source
					// attributes outside a list get Custom Callout.
					if (!attr.isBGAttribute()) {
						if (selectedObj instanceof BOMapCommonAttributeEditPart) {
							//now take into account that it is possible that it is in a list or sequence
							if (!((BOMapCommonAttributeEditPart)selectedObj).isInAList()) {											 														
								//must be a source then
								fCreateCustomCalloutAction.setModelObject(attr);
								fCreateCustomCalloutAction.setEnabled(!MappingConnectionUtils.isGhostedObjectSelected(mainEditor));
								modelManager.add(fCreateCustomCalloutAction);
							}
						}
					}					
				}
				// A variable gets Custom Callout whether it is a source or a target, added after
				// any entries from the branches above.
				if (attr instanceof VariableType){
					fCreateCustomCalloutAction.setModelObject(attr);
					modelManager.add(fCreateCustomCalloutAction);				
				}
			}
			else
				if (obj instanceof DataObjectType) {
					// Data objects need a complex type definition. Targets then get Custom Assign
					// and sources get Custom Callout.
					if (((DataObjectType)obj).getComplexTypeDefinition() != null) {
						DataObjectType doType = (DataObjectType) obj;
						if (doType.isTarget()){
							fCreateCustomAssignmentAction.setModelObject(doType);
							fCreateCustomAssignmentAction.setEnabled(!MappingConnectionUtils.isGhostedObjectSelected(mainEditor));
							modelManager.add(fCreateCustomAssignmentAction);
						}
						else {
							fCreateCustomCalloutAction.setModelObject(doType);
							fCreateCustomCalloutAction.setEnabled(!MappingConnectionUtils.isGhostedObjectSelected(mainEditor));
							modelManager.add(fCreateCustomCalloutAction);
						}
					}
				}
				
			manager.add(modelManager);
		}
		
		/**
		 * MappingConnectionUtils builds the command from the whole selection list. A null command
		 * adds no entry.
		 */
		protected void addCreateMappingAction(IMenuManager manager, List objectList) {
			Command cmd = MappingConnectionUtils.getCreateMappingFromEditPartSelectionCommand(mainEditor, objectList);
			if (cmd != null) {
				fCreateMappingsAction.setCommand(cmd);
				manager.add(fCreateMappingsAction);
			}
		}
		  
	/**
	 * Lets each contributor set up its actions before getActions is called. Unlike the
	 * flag-guarded initializers, this runs on every menu build.
	 */
	protected void initializeActionsFromContributors()
	{
		for(int contextContrLoop = 0; contextContrLoop < fContextMenuContributors.size(); contextContrLoop++)
			((IContextMenuContributor)fContextMenuContributors.get(contextContrLoop)).initializeActions();			
	}								
	
	/**
	 * Returns the viewer's selection as a list; an empty selection gives an empty list.
	 */
	protected List getSelection() {
		IStructuredSelection ss = (IStructuredSelection)getViewer().getSelection();
		return ss.toList();
	}
	
	/**
	 * Returns true for any non-null object; no other rule is checked.
	 */
	protected boolean canDeleteBO(BOType attrObject){
		if (attrObject == null)
			return false;
		
		return true;
	}
	

	/**
	 * Only sets its flag; no actions are created here.
	 */
	protected void initializeActions() {
		if (fInitialized) return;		
	    fInitialized = true;
	}
	
	/**
	 * Creates the change-type actions with fixed labels and type codes. Move and Assign each
	 * appear three times with different codes: 1 and 4 for general mappings, and 10/8 and 11/9 for
	 * the two special pairs. The submap and relationship edit actions are also created here.
	 */
	protected void initializeMappingAction() {
		if (fMappingActionInitialized) return;
		
        fMoveAction = new ContextMenuChangeTypeAction(mainEditor, "Move", 1);            
        fJoinAction = new ContextMenuChangeTypeAction(mainEditor, "Join", 2);
        fSplitAction = new ContextMenuChangeTypeAction(mainEditor, "Extract", 3);
        fCustomAction = new ContextMenuChangeTypeAction(mainEditor, "Custom", 5);
        fCustomAssignAction = new ContextMenuChangeTypeAction(mainEditor, "Custom Assign", 12);
        fCustomCalloutAction = new ContextMenuChangeTypeAction(mainEditor, "Custom Callout", 13);
        fSubmapAction = new ContextMenuChangeTypeAction(mainEditor, "Submap", 6);
        fSetValueAction = new ContextMenuChangeTypeAction(mainEditor, "Assign", 4);
        fRelationshipAction = new ContextMenuChangeTypeAction(mainEditor, "Relationship", 7);    
        fMoveCSAction = new ContextMenuChangeTypeAction(mainEditor, "Move", 10);	
        fSetCSAction = new ContextMenuChangeTypeAction(mainEditor, "Assign", 8);
        fMoveESAction = new ContextMenuChangeTypeAction(mainEditor, "Move", 11);	
        fSetESAction = new ContextMenuChangeTypeAction(mainEditor, "Assign", 9);
        // Three initializers can create this action. The null check keeps the first instance
        // instead of replacing it.
        if (fAddConnectionAction == null)
	        fAddConnectionAction = new AddNewConnectionAction(mainEditor);		
		
		fEditSubmapAction = new MappingEditSubmapAction(mainEditor);
		fEditRelationshipAction = new MappingEditRelationshipAction(mainEditor);
		fMappingActionInitialized = true;
	}
	
	/**
	 * Creates the edit action and the Custom Assign and Custom Callout creation actions, with
	 * types 12 and 13.
	 */
	protected void initializeBOActions() {
		if (fBOActionInitialized) return;
		fEditBOAction = new MappingEditBOAction(mainEditor);
		if (fCreateMappingsAction == null)
			fCreateMappingsAction = new ContextMenuCreateMappingsAction(mainEditor);
		if (fAddConnectionAction == null)
			fAddConnectionAction = new AddNewConnectionAction(mainEditor);	        
		fCreateCustomAssignmentAction = new ContextMenuCreateMappingForSingleObjectAction("Custom Assign", mainEditor, 12);
		fCreateCustomCalloutAction = new ContextMenuCreateMappingForSingleObjectAction("Custom Callout", mainEditor, 13);
		fBOActionInitialized = true;
	}
	
	/**
	 * Creates the three Assign creation actions: type 4 for plain attributes, and types 8 and 9
	 * for element types 1 and 2 as chosen in addCreateMappingWithOneObjectAction.
	 */
	protected void initializeAttributeActions() {
		if (fAttributeActionInitialized) return;
		if (fCreateMappingsAction == null)
			fCreateMappingsAction = new ContextMenuCreateMappingsAction(mainEditor);
		if (fAddConnectionAction == null)
			fAddConnectionAction = new AddNewConnectionAction(mainEditor);
		
		fCreateAssignAction = new ContextMenuCreateMappingForSingleObjectAction("Assign", mainEditor, 4);
		fCreateSetCSAction = new ContextMenuCreateMappingForSingleObjectAction("Assign", mainEditor, 8);
		fCreateSetESAction = new ContextMenuCreateMappingForSingleObjectAction("Assign", mainEditor, 9);
		fAttributeActionInitialized = true;
	}
	
	/**
	 * Undo, redo and revert come from the editor's registry, so they share the editor's handlers
	 * and enablement. When addSeparator is true, they start their own group.
	 */
	protected void addUndoRedoActions(IMenuManager menu, boolean addSeparator) {
		ActionRegistry registry = getEditorActionRegistry();
		if(addSeparator)
			menu.add(new Separator());
		menu.add(registry.getAction(ActionFactory.UNDO.getId()));
		menu.add(registry.getAction(ActionFactory.REDO.getId()));
		menu.add(registry.getAction(ActionFactory.REVERT.getId()));
	}
	
	/**
	 * Cut, copy and paste form one group, with Delete in a second group below it.
	 */
	protected void addGenericActions(IMenuManager menu) {
		ActionRegistry registry = getEditorActionRegistry();
		menu.add(new Separator());				
		menu.add(registry.getAction(ActionFactory.CUT.getId()));				
		menu.add(registry.getAction(ActionFactory.COPY.getId()));				
		menu.add(registry.getAction(ActionFactory.PASTE.getId()));
		menu.add(new Separator());
		menu.add(registry.getAction(ActionFactory.DELETE.getId()));						
	}
		
	/**
	 * Cached Class object for ActionRegistry, shared by all instances and resolved on first use.
	 */
	private static Class actionRegistryClass;
	/**
	 * Asks the editor for its ActionRegistry adapter, resolving the class only on the first call.
	 */
	protected ActionRegistry getEditorActionRegistry() {
		return (ActionRegistry) mainEditor.getAdapter(actionRegistryClass != null ? 
				actionRegistryClass : (actionRegistryClass = getOrCreateActionRegistryClass()));
	}

	/**
	 * Resolves ActionRegistry by name and turns a ClassNotFoundException into
	 * NoClassDefFoundError, so a missing class fails as an error, not a checked exception.
	 */
	private static Class getOrCreateActionRegistryClass() {
		Class klass = null;
		try {
			klass = Class.forName("org.eclipse.gef.ui.actions.ActionRegistry");			 	
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
		return klass;
	}
	
	/**
	 * Clears the contributor list after the superclass has disposed the menu. Contributors are
	 * only dropped from the list here.
	 */
	public void dispose() {
		super.dispose();
		fContextMenuContributors.clear();
	}
}
