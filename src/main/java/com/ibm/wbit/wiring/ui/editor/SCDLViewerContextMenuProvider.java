package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.IGroupDescriptor;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.sca.moduletype.IModuleType;
import com.ibm.wbit.scdl.ext.Phantom;
import com.ibm.wbit.scdl.ext.ReferenceBundle;
import com.ibm.wbit.visual.utils.details.palette.PaletteCategory;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.actions.CreateNodeAction;
import com.ibm.wbit.wiring.ui.actions.PickImplementationAsAction;
import com.ibm.wbit.wiring.ui.actions.SelectServiceToImportAction;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.menu.framework.MenuContribtionAction;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionRegistry;
import com.ibm.wbit.wiring.ui.sorter.MenuSorterHelper;
import com.ibm.wbit.wiring.ui.sorter.SCDLSorter;
import com.ibm.wbit.wiring.ui.tools.SCDLCreationToolEntry;
import com.ibm.wbit.wiring.ui.utils.ModuleTypeFilterUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.actions.ActionFactory;

/**
 * This class contains context menu related tasks for a SCDL Viewer (GraphicalViewer, TreeViewer)
 * 
 */
public class SCDLViewerContextMenuProvider {
	
	/**
	 * Build the context menu for the given selection
	 * @param menu
	 * @param selection
	 */
	public void buildContextMenu(IMenuManager menu, List selection)
	{
		// group: undo
		menu.add(new Separator("group.undo"));
		
		// group: frequently used; group: frequently used (by reference)
		menu.add(new Separator("group.frequently.used"));
		// The separators only declare named groups; the order of these adds fixes the order of the
		// groups in the final menu. Every appendToGroup call below looks a group up by its id, and
		// JFace rejects an append to an id that has not been added, so all groups must exist
		// before any builder runs.
		menu.add(new Separator("group.frequently.used.by.reference"));
		
		// group: copy
		menu.add(new Separator("group.copy"));
		// group: delete
		menu.add(new Separator("group.delete"));
		
		// group: advanced
		menu.add(new Separator("group.advanced"));

		// group: zoom, layout
		menu.add(new Separator("group.zoom"));
		// Zoom and the layout groups come after the advanced group and before the others group, so
		// entries appended here stay in that band whatever order they are added in.
		menu.add(new Separator("group.layout"));
		menu.add(new Separator("group.layout.reorder.ref"));
		menu.add(new Separator("group.layout.collapse.ref"));
				
		// group: others
		menu.add(new Separator("group.others"));

		// group: additions
		menu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		
		// group: show properties
		menu.add(new Separator("group.show_properties"));
		
		// append the common menu items
		buildCommonContextMenu(menu);
		
		// append menu per context
		if(selection.size() == 0){
			// An empty selection is treated as a selection of the editor's module, so the blank
			// canvas gets the module menu.
			Module module = getEditor().getSCDLModelManager().getModule();
			buildModuleContextMenu(module, menu);
		} else if (selection.size() == 1) {			
			// Exactly one selected object gets the type-specific menu plus the single-selection
			// custom actions.
			buildSingleSelectionContextMenu(selection.get(0), menu);
		} else {		
			// Two or more selected objects get only custom actions that accept a whole list.
			buildMultiSelectionContextMenu(selection, menu);
		}
		
	}
	
	/**
	 * Build context menu for a single selected object
	 * @param selectedObject
	 * @param menu
	 */
	protected void buildSingleSelectionContextMenu(Object selectedObject, IMenuManager menu){
		
		// The first matching instanceof branch wins, so this order decides which builder runs for
		// an object that is an instance of more than one of these types. An object that matches
		// none still reaches buildCustomMenu below.
		if (selectedObject instanceof Module) {
			buildModuleContextMenu(selectedObject, menu);
		} else if (selectedObject instanceof Component) {
			buildComponentContextMenu(selectedObject, menu);
		} else if (selectedObject instanceof Import) {
			buildImportContextMenu(selectedObject, menu);
		} else if (selectedObject instanceof Export) {
			buildExportContextMenu(selectedObject, menu);
		} else if (selectedObject instanceof ReferenceBundle) {
			buildReferenceBundleContextMenu(selectedObject, menu);
		} else if (selectedObject instanceof ReferenceSet) {
			buildStandaloneReferencesContextMenu(selectedObject, menu);
		} else if (selectedObject instanceof InterfaceSet) {
			buildInterfacesContextMenu(selectedObject, menu);
		} else if (selectedObject instanceof Reference) {
			buildReferenceContextMenu(selectedObject, menu);
		} else if (selectedObject instanceof Interface) {
			buildInterfaceContextMenu(selectedObject, menu);
		} else if (selectedObject instanceof Wire) {
			buildWireContextMenu(selectedObject, menu);
		} else if (selectedObject instanceof Phantom) { 
			buildPhantomContextMenu(selectedObject, menu);
		}	
		
		// append custom action
		buildCustomMenu(selectedObject, menu);
	}
	
	/**
	 * Build menu for a multi selection
	 * Only custom actions will be created because a multi selection contains more than one selected object
	 * @param selection
	 * @param menu
	 */
	protected void buildMultiSelectionContextMenu(List selection, IMenuManager menu){		
		// Only actions that declare multiple-selection support are offered here.
		buildCustomMenu(selection, menu);
	}	

	/**
	 * Build the common context menu 
	 * This method will be invoked when building context menu
	 * @param menu
	 */
	protected void buildCommonContextMenu(IMenuManager menu){
		// undo & redo
		menu.appendToGroup("group.undo", getActionRegistry().getAction(ActionFactory.UNDO.getId()));
		// Undo, redo, copy, paste and delete are added for every selection, including the empty
		// one, before any selection-specific entries.
		menu.appendToGroup("group.undo", getActionRegistry().getAction(ActionFactory.REDO.getId()));
	
		// copy & paste
		menu.appendToGroup("group.copy", getActionRegistry().getAction(ActionFactory.COPY.getId()));
		menu.appendToGroup("group.copy", getActionRegistry().getAction(ActionFactory.PASTE.getId()));

		// delete
		menu.appendToGroup("group.delete", getActionRegistry().getAction(ActionFactory.DELETE.getId()));	
	}

	/**
	 * Build the common node context menu 
	 * This method will be invoked when building context menu for components, imports, exports and standalone references
	 * @param menu
	 */
	protected void buildCommonNodeContextMenu(Object selectedObject, IMenuManager menu){		
	}	

	/**
	 * Build module context menu
	 * @param module
	 * @param menu
	 */
	protected void buildModuleContextMenu(Object module, IMenuManager menu) {
		// add node
		MenuManager menuAddNode = new MenuManager(Messages.getString("SCDLContextMenuProvider.MENU_ADD_NODE"));//$NON-NLS-1$
		
		// get all creation entries from the palette categories
		List children = getEditor().getPaletteRoot().getChildren();

		for (int i = 0; i < children.size(); i++) {
			// This flag is reset for each palette category, so at most one separator is inserted
			// per category, and only when that category holds at least one creation entry.
			boolean first = true;
			Object obj = children.get(i);

			if (obj instanceof PaletteCategory) {
				List subChildren = ((PaletteCategory) obj).getChildren();
				for (int j = 0; j < subChildren.size(); j++) 
					if (subChildren.get(j) instanceof SCDLCreationToolEntry) {
						if (first) {
							first = false;
							IContributionItem[] items = menuAddNode.getItems();
							// A separator is added only when the submenu already has items and the
							// last one is not a separator. This keeps a separator out of the first
							// position and stops two separators from appearing in a row.
							if (items.length > 0
									&& !(items[items.length - 1] instanceof Separator)) {
								menuAddNode.add(new Separator());
							}
						}

						// The action id is derived from the palette entry, so every creation entry
						// shown in the palette has to be registered under the same id for the
						// submenu item to resolve.
						String actionId = CreateNodeAction
								.createActionId((SCDLCreationToolEntry) subChildren
										.get(j));
						menuAddNode.add(getActionRegistry()
								.getAction(actionId));
					}
			}
		}	
		// The Add Node submenu goes into the advanced group, next to the auto-wire entries.
		menu.appendToGroup("group.advanced", menuAddNode);
	}

	/**
	 * Build component context menu
	 * @param component
	 * @param menu
	 */
	protected void buildComponentContextMenu(Object component, IMenuManager menu) {
		
		addAutoWireMenu(component, menu);
		
		// The component's implementation type decides which change-type menu, if any, is offered.
		String type = getEditor().getSCDLModelManager().getType((Component)component);
		
		// Mediation and selector handler components get no change-type menu at all. The empty
		// statement is deliberate so that the later branches are skipped.
		if (SCDLComponentFwUtils.HANDLER_MEDIATION.equals(type) || SCDLComponentFwUtils.HANDLER_SELECTOR.equals(type))
			;
		else if (getModuleType() != null ? getModuleType().changeComponentTypeSupported() : true)
		{		
			// change component type
			MenuManager menuBusinessObject = new MenuManager(Messages.getString("SCDLContextMenuProvider.MENU_CHANGE_TYPE"));//$NON-NLS-1$
			ITypeDescriptor[] componentTypes = SCDLComponentFwUtils.getComponentTypesForEditorActions();
			// Only component types allowed by the current module type are listed. The default
			// handler is added separately, and only when the module type accepts it.
			List supportedTypes = ModuleTypeFilterUtils.filterComponentTypeDescriptors(getModuleType(), componentTypes);
			
			// add handler
			if (getModuleType() != null && getModuleType().isComponentValid(SCDLComponentFwUtils.DEFAULT_HANDLER_COMPONENT)) 
					menuBusinessObject.add(getActionRegistry().getAction("change_component_type#" + SCDLComponentFwUtils.DEFAULT_HANDLER_COMPONENT));//$NON-NLS-1$
				
			for (Iterator iter = supportedTypes.iterator(); iter.hasNext();) {
				ITypeDescriptor typeDescriptor = (ITypeDescriptor) iter.next();

				menuBusinessObject.add(getActionRegistry().getAction(
						"change_component_type#" + typeDescriptor.getType()));//$NON-NLS-1$
			}				
			menu.appendToGroup("group.frequently.used", menuBusinessObject);	
		}
		else if (SCDLComponentFwUtils.DEFAULT_HANDLER_COMPONENT.equals(type))
		{
			// change component type
			MenuManager menuBusinessObject = new MenuManager(Messages.getString("SCDLContextMenuProvider.MENU_CHANGE_TYPE"));//$NON-NLS-1$
			// This branch is reached only when the module type disallows type changes. A default
			// handler component can still change type, but the default handler entry itself is not
			// offered.
			ITypeDescriptor[] allComponentDescriptors = SCDLComponentFwUtils.getComponentTypesForEditorActions();
			List supportedTypes = ModuleTypeFilterUtils.filterComponentTypeDescriptors(getModuleType(), allComponentDescriptors);
			
			for (Iterator iter = supportedTypes.iterator(); iter.hasNext();) {
				ITypeDescriptor typeDescriptor = (ITypeDescriptor) iter.next();

				menuBusinessObject.add(getActionRegistry().getAction(
						"change_component_type#" + typeDescriptor.getType()));//$NON-NLS-1$
			}				
			menu.appendToGroup("group.frequently.used", menuBusinessObject);			
		}
		
		// convert selected component to import
		menu.appendToGroup("group.frequently.used", getActionRegistry().getAction("convert_component_to_import"));//$NON-NLS-1$
		
		// add new export menu
		MenuManager exportMenu = new MenuManager(Messages.getString("SCDLContextMenuProvider.MENU_EXPORT"));//$NON-NLS-1$
		// The export choices here depend on the selected component, because the component is
		// passed to the lookup as a Part.
		ITypeDescriptor[] exportTypes = SCDLComponentFwUtils.getExportTypesForEditorActions((Part)component);
		List supportedExportBindingTypes = ModuleTypeFilterUtils.filterExportBindingTypeDescriptors(getModuleType(), exportTypes);
		
		Map groupMenus = new HashMap();
		List representations = new ArrayList();
		for (int i = 0; i < supportedExportBindingTypes.size(); i++) {
			ITypeDescriptor descriptor = (ITypeDescriptor)supportedExportBindingTypes.get(i);
			// Binding types that cannot be created are dropped before any grouping is done.
			if (!IComponentManager.INSTANCE.canCreateExportBinding(descriptor.getType()))
				continue;
				
			boolean added = false;
			
			if (descriptor.getGroup() != null && descriptor.getGroup().length() > 0) {
				
				// calculate occurrences of the same group
				int occurrences = 0;
				// This count runs over the whole filtered list and includes the descriptor itself,
				// so a value above 1 means at least one other descriptor shares the group. It is
				// taken before the canCreate check, so descriptors that were skipped above still
				// count toward it.
				for (int j = 0; j < supportedExportBindingTypes.size(); j++) {
					ITypeDescriptor descriptor2 = (ITypeDescriptor)supportedExportBindingTypes.get(j);
					if (descriptor.getGroup().equals(descriptor2.getGroup()))
						occurrences++;
				}
				
				// group only used by 1 menu entry -> no addition to special subgroup -> added to main menu
				if (occurrences > 1) {
					// check if group menu exists
					MenuManager groupMenu = (MenuManager) groupMenus.get(descriptor.getGroup());
					if (groupMenu == null) {
						IGroupDescriptor groupDescriptor = IComponentManager.INSTANCE.getExportGroupDescriptor(descriptor.getGroup());
						
						// A group with no descriptor or no label gets no submenu. Its entries fall
						// through to the flat list instead of being lost.
						if (groupDescriptor != null && groupDescriptor.getLabel() != null) {
							groupMenu = new MenuManager(groupDescriptor.getLabel());
							groupMenus.put(descriptor.getGroup(), groupMenu);
						}
					}
					
					if (groupMenu != null) {
						groupMenu.add(getActionRegistry().getAction("create_export#" + descriptor.getType()));//$NON-NLS-1$
						added = true;
					}
				}
			}
			
			// Ungrouped entries, entries in a single-member group, and entries whose group has no
			// label all become top-level items of the export submenu.
			if (!added)
				representations.add(getActionRegistry().getAction("create_export#" + descriptor.getType()));//$NON-NLS-1$
		}
		
		// Group submenus are merged with the flat actions and sorted together, so a group appears
		// in sorted position among the single entries rather than at the end.
		representations.addAll(groupMenus.values());
		representations =  SCDLSorter.getInstance().sort(representations,new MenuSorterHelper());
		for (int i = 0; i < representations.size(); i++) {
			Object representation = representations.get(i);
			// The sorted list holds both IAction and MenuManager objects, and MenuManager is an
			// IContributionItem. Each kind needs its own add overload.
			if (representation instanceof IAction)
				exportMenu.add((IAction)representation);
			else if (representation instanceof IContributionItem)
				exportMenu.add((IContributionItem)representation);
		}

		menu.appendToGroup("group.frequently.used", exportMenu);
					
		// Untyped components get Implement As and Pick Implementation submenus listing each type.
		// Typed components get the plain single actions instead.
		if (!getEditor().getSCDLModelManager().isTyped((EObject)component)) {
			MenuManager menuImpl = new MenuManager(Messages.getString("SCDLContextMenuProvider.MENU_IMPLEMENT_AS"));//$NON-NLS-1$

			// implement as			
			ITypeDescriptor[] allComponentDescriptors = SCDLComponentFwUtils.getComponentTypesForEditorActions();
			List supportedImplTypes = ModuleTypeFilterUtils.filterComponentTypeDescriptors(getModuleType(), allComponentDescriptors);
			for (Iterator iter = supportedImplTypes.iterator(); iter.hasNext();) {
				ITypeDescriptor typeDescriptor = (ITypeDescriptor) iter.next();
				
				// Only types that can create an implementation are listed under Implement As. The
				// pick loop below walks the same list without this filter.
				if (!IComponentManager.INSTANCE.canCreateImplementation(typeDescriptor.getType()))
					continue;

				menuImpl.add(getActionRegistry().getAction(
						"create_implementation_as#" + typeDescriptor.getType()));//$NON-NLS-1$
			}

			menu.appendToGroup("group.frequently.used", menuImpl);
			
			// pick implementation
			MenuManager menuPick = new MenuManager(Messages.getString("SCDLContextMenuProvider.MENU_PICK_IMPLEMENTATION"));//$NON-NLS-1$
			
			for (Iterator iter = supportedImplTypes.iterator(); iter.hasNext();) {
				ITypeDescriptor typeDescriptor = (ITypeDescriptor) iter.next();

				// The type string is parsed as a QName in "{namespace}local" form. A string
				// without braces yields an empty namespace and the whole string as the local part.
				QName qname = QName.valueOf(typeDescriptor.getType());
				String namespace = qname.getNamespaceURI();
				String localPart = qname.getLocalPart();
				
				PropertiesContributionEntry existingEntry = PropertiesContributionRegistry.getPropertiesContributionRegistry().getEntry(namespace, localPart);
				// A type is offered for picking only when a properties contributor is registered
				// for its QName and that contributor allows picking an implementation.
				if (existingEntry != null && existingEntry.getContributor().canPickImplementation()) {
					menuPick.add(getActionRegistry().getAction(PickImplementationAsAction.generateID(typeDescriptor)));
				}
			}
			
			menu.appendToGroup("group.frequently.used", menuPick);
		} else {
			menu.appendToGroup("group.frequently.used", getActionRegistry().getAction("create_implementation"));//$NON-NLS-1$
			menu.appendToGroup("group.frequently.used", getActionRegistry().getAction("pick_implementation"));//$NON-NLS-1$
		}
		
		menu.appendToGroup("group.frequently.used", getActionRegistry().getAction("open_implementation"));//$NON-NLS-1$
		
		MenuManager menuSyncIntRef = new MenuManager(Messages.getString("SCDLContextMenuProvider.MENU_SYCHRONIZE_INTERFACES_REFERENCES"));//$NON-NLS-1$		
		menuSyncIntRef.add(getActionRegistry().getAction("synchronize_from_implementation"));//$NON-NLS-1$
		menuSyncIntRef.add(getActionRegistry().getAction("synchronize_to_implementation"));//$NON-NLS-1$		
		menu.appendToGroup("group.frequently.used", menuSyncIntRef);
		
		// common node context menu
		buildCommonNodeContextMenu(component, menu);
	}

	/**
	 * Build import context menu
	 * @param anImport
	 * @param menu
	 */
	protected void buildImportContextMenu(Object anImport, IMenuManager menu) {
		// The import menu follows the same typed/untyped split as components: untyped imports get
		// a Bind With submenu, typed ones get a single binding action.
		if (!getEditor().getSCDLModelManager().isTyped((EObject)anImport)){
			
			MenuManager menuBindwith = new MenuManager(Messages.getString("SCDLContextMenuProvider.MENU_BIND_WITH"));//$NON-NLS-1$
			
			Map groupMenus = new HashMap();
			ITypeDescriptor[] allImportBindings = SCDLComponentFwUtils.getImportTypesForEditorActions();
			List representations = new ArrayList();
			List supportedImportBindingTypes = ModuleTypeFilterUtils.filterImportBindingTypeDescriptors(getModuleType(), allImportBindings);
			
			// Grouping follows the same rules as the component export menu, using the import group
			// descriptors and the import binding action ids.
			for (int i = 0; i < supportedImportBindingTypes.size(); i++) {
				ITypeDescriptor descriptor = (ITypeDescriptor)supportedImportBindingTypes.get(i);
				if (!IComponentManager.INSTANCE.canCreateImportBinding(descriptor.getType()))
					continue;
					
				boolean added = false;
				
				if (descriptor.getGroup() != null && descriptor.getGroup().length() > 0) {
					
					// calculate occurrences of the same group
					int occurrences = 0;
					for (int j = 0; j < supportedImportBindingTypes.size(); j++) {
						ITypeDescriptor descriptor2 = (ITypeDescriptor)supportedImportBindingTypes.get(j);
						if (descriptor.getGroup().equals(descriptor2.getGroup()))
							occurrences++;
					}
					
					// group only used by 1 menu entry -> no addition to special subgroup -> added to main menu
					if (occurrences > 1) {
						// check if group menu exists
						MenuManager groupMenu = (MenuManager) groupMenus.get(descriptor.getGroup());
						if (groupMenu == null) {
							IGroupDescriptor groupDescriptor = IComponentManager.INSTANCE.getImportGroupDescriptor(descriptor.getGroup());
							
							if (groupDescriptor != null && groupDescriptor.getLabel() != null) {
								groupMenu = new MenuManager(groupDescriptor.getLabel());
								groupMenus.put(descriptor.getGroup(), groupMenu);
							}
						}
						
						if (groupMenu != null) {
							groupMenu.add(getActionRegistry().getAction("create_import_binding_as#" + descriptor.getType()));//$NON-NLS-1$
							added = true;
						}
					}
				}
				
				if (!added)
					representations.add(getActionRegistry().getAction("create_import_binding_as#" + descriptor.getType()));//$NON-NLS-1$
			}

			representations.addAll(groupMenus.values());
			representations =  SCDLSorter.getInstance().sort(representations,new MenuSorterHelper());
			for (int i = 0; i < representations.size(); i++) {
				Object representation = representations.get(i);
				if (representation instanceof IAction)
					menuBindwith.add((IAction)representation);
				else if (representation instanceof IContributionItem)
					menuBindwith.add((IContributionItem)representation);
			}
			
			menu.appendToGroup("group.frequently.used", menuBindwith);
		} else {
			menu.appendToGroup("group.frequently.used", getActionRegistry().getAction("create_import_binding"));//$NON-NLS-1$
		}
		
		MenuManager menuRefactoring = new MenuManager(Messages.getString("SCDLContextMenuProvider.MENU_REFACTORING"));//$NON-NLS-1$
		menuRefactoring.add(getActionRegistry().getAction("refactoring_rename"));//$NON-NLS-1$
		menuRefactoring.add(getActionRegistry().getAction("refactoring_move"));//$NON-NLS-1$
		menu.appendToGroup("group.frequently.used", menuRefactoring);
		
		// remove binding
		menu.appendToGroup("group.frequently.used", getActionRegistry().getAction("remove_binding"));//$NON-NLS-1$
		
		IAction selServiceToImport = getActionRegistry().getAction("select_service_to_import");//$NON-NLS-1$
		
		// This action is shown only when the registered action really is a
		// SelectServiceToImportAction and it reports that it applies to this import.
		if ((selServiceToImport instanceof SelectServiceToImportAction) &&
				(anImport instanceof Import) &&
				((SelectServiceToImportAction)selServiceToImport).actionAppliesTo((Import)anImport)) {
			menu.appendToGroup("group.frequently.used", getActionRegistry().getAction("select_service_to_import"));//$NON-NLS-1$
		}
		addAutoWireMenu(anImport, menu);
		
		// common node context menu
		buildCommonNodeContextMenu(anImport, menu);
	}

	/**
	 * Build export context menu
	 * @param export
	 * @param menu
	 */
	protected void buildExportContextMenu(Object export, IMenuManager menu) {
		if (!getEditor().getSCDLModelManager().isTyped((EObject)export)){
			MenuManager menuBindwith = new MenuManager(Messages.getString("SCDLContextMenuProvider.MENU_BIND_WITH"));//$NON-NLS-1$
			
			// Unlike the component case, no part is passed here, so the full export binding list
			// is used and then filtered by module type.
			ITypeDescriptor[] allExportBindings = SCDLComponentFwUtils.getExportTypesForEditorActions();
			Map groupMenus = new HashMap();
			List representations = new ArrayList();
			List supportedExportBindingTypes = ModuleTypeFilterUtils.filterExportBindingTypeDescriptors(getModuleType(), allExportBindings);

			for (int i = 0; i < supportedExportBindingTypes.size(); i++) {
				ITypeDescriptor descriptor = (ITypeDescriptor)supportedExportBindingTypes.get(i);
				if (!IComponentManager.INSTANCE.canCreateExportBinding(descriptor.getType()))
					continue;
					
				boolean added = false;
				
				if (descriptor.getGroup() != null && descriptor.getGroup().length() > 0) {
					
					// calculate occurrences of the same group
					int occurrences = 0;
					for (int j = 0; j < supportedExportBindingTypes.size(); j++) {
						ITypeDescriptor descriptor2 = (ITypeDescriptor)supportedExportBindingTypes.get(j);
						if (descriptor.getGroup().equals(descriptor2.getGroup()))
							occurrences++;
					}
					
					// group only used by 1 menu entry -> no addition to special subgroup -> added to main menu
					if (occurrences > 1) {
						// check if group menu exists
						MenuManager groupMenu = (MenuManager) groupMenus.get(descriptor.getGroup());
						if (groupMenu == null) {
							IGroupDescriptor groupDescriptor = IComponentManager.INSTANCE.getExportGroupDescriptor(descriptor.getGroup());
							
							if (groupDescriptor != null && groupDescriptor.getLabel() != null) {
								groupMenu = new MenuManager(groupDescriptor.getLabel());
								groupMenus.put(descriptor.getGroup(), groupMenu);
							}
						}
						
						if (groupMenu != null) {
							// Exports use the create_export_binding_as ids. The component menu
							// uses create_export ids for its new-export entries.
							groupMenu.add(getActionRegistry().getAction("create_export_binding_as#" + descriptor.getType()));//$NON-NLS-1$
							added = true;
						}
					}
				}
				
				if (!added)
					representations.add(getActionRegistry().getAction("create_export_binding_as#" + descriptor.getType()));//$NON-NLS-1$
			}
			
			representations.addAll(groupMenus.values());
			representations =  SCDLSorter.getInstance().sort(representations,new MenuSorterHelper());
			for (int i = 0; i < representations.size(); i++) {
				Object representation = representations.get(i);
				if (representation instanceof IAction)
					menuBindwith.add((IAction)representation);
				else if (representation instanceof IContributionItem)
					menuBindwith.add((IContributionItem)representation);
			}
			
			menu.appendToGroup("group.frequently.used", menuBindwith);
		} else {
			menu.appendToGroup("group.frequently.used", getActionRegistry().getAction("create_export_binding"));//$NON-NLS-1$
		}
		
		MenuManager menuRefactoring = new MenuManager(Messages.getString("SCDLContextMenuProvider.MENU_REFACTORING"));//$NON-NLS-1$
		menuRefactoring.add(getActionRegistry().getAction("refactoring_rename"));			//$NON-NLS-1$
		menuRefactoring.add(getActionRegistry().getAction("refactoring_move"));				//$NON-NLS-1$
		menu.appendToGroup("group.frequently.used", menuRefactoring);

		// remove menu
		menu.appendToGroup("group.frequently.used", getActionRegistry().getAction("remove_binding"));//$NON-NLS-1$
		addAutoWireMenu(export, menu);
		
		// common node context menu
		buildCommonNodeContextMenu(export, menu);
	}

	/**
	 * Build standalone references context menu
	 * @param standaloneReferences
	 * @param menu
	 */
	protected void buildStandaloneReferencesContextMenu(Object standaloneReferences, IMenuManager menu) {		
		// common node context menu
		buildCommonNodeContextMenu(standaloneReferences, menu);
		// Standalone references add only auto-wire entries on top of the common node menu.
		addAutoWireMenu(standaloneReferences, menu);
	}
	
	/**
	 * Build interfaces context menu
	 * @param interfaces
	 * @param menu
	 */
	protected void buildInterfacesContextMenu(Object interfaces, IMenuManager menu) {
		addAutoWireMenu(interfaces, menu);
	}	

	/**
	 * Build reference context menu
	 * @param reference
	 * @param menu
	 */
	protected void buildReferenceContextMenu(Object reference, IMenuManager menu) {
		addAutoWireMenu(reference, menu);
		menu.appendToGroup("group.frequently.used", getActionRegistry().getAction("open_interface"));//$NON-NLS-1$
		menu.appendToGroup("group.frequently.used", getActionRegistry().getAction("select_interface"));//$NON-NLS-1$
		// These two entries go into their own reference group, so they are separated from open and
		// select interface.
		menu.appendToGroup("group.frequently.used.by.reference", getActionRegistry().getAction("replace_wsdl_with_java"));//$NON-NLS-1$
		menu.appendToGroup("group.frequently.used.by.reference", getActionRegistry().getAction("synchronize_java_refernce"));//$NON-NLS-1$
	}

	/**
	 * Build interface context menu
	 * @param anInterface
	 * @param menu
	 */
	protected void buildInterfaceContextMenu(Object anInterface, IMenuManager menu) {
		// An interface that is contained in a Reference gets no auto-wire entries. Only interfaces
		// outside a reference offer them.
		if (!(((EObject)anInterface).eContainer() instanceof Reference))
			addAutoWireMenu(anInterface, menu);
		
		menu.appendToGroup("group.frequently.used", getActionRegistry().getAction("open_interface"));//$NON-NLS-1$
		menu.appendToGroup("group.frequently.used", getActionRegistry().getAction("select_interface"));//$NON-NLS-1$
	}
	
	/**
	 * Build reference bundle context menu
	 * @param referenceBundle
	 * @param menu
	 */
	protected void buildReferenceBundleContextMenu(Object referenceBundle, IMenuManager menu) {
		addAutoWireMenu(referenceBundle, menu);
	}
	
	/**
	 * Build wire context menu
	 * @param wire
	 * @param menu
	 */
	protected void buildWireContextMenu(Object wire, IMenuManager menu) {
	}
	
	/**
	 * Build phantom context menu
	 * @param phantom
	 * @param menu
	 */
	protected void buildPhantomContextMenu(Object phantom, IMenuManager menu) {
		// A phantom can be turned into either a component or an import.
		MenuManager menuGhost = new MenuManager(
				Messages.getString("SCDLContextMenuProvider.MENU_FIX_PHANTOM_TO"));//$NON-NLS-1$		
		menuGhost.add(getActionRegistry().getAction("ghost_to_component"));//$NON-NLS-1$
		menuGhost.add(getActionRegistry().getAction("ghost_to_import"));//$NON-NLS-1$
		menu.appendToGroup("group.frequently.used", menuGhost);
	}


	/**
	 * Add custom actions for given single selection object
	 * @param selectedObject
	 * @param menu
	 */
	protected void buildCustomMenu(Object selectedObject, IMenuManager menu){
		// Every registered MenuContribtionAction is tested, so a contributed action shows up
		// without any change to this class, provided it reports single-selection support and
		// applies to the object.
		Iterator iter = getActionRegistry().getActions();
		while (iter.hasNext()) {
			Object element = iter.next();
			if (element instanceof MenuContribtionAction) {
				MenuContribtionAction action = (MenuContribtionAction) element;
				
				if(action.isSingleSelection() && action.appliesTo(selectedObject))
					menu.appendToGroup("group.others", action);
			}
		}	
	}
			
	/**
	 * Add custom actions for given multiple selection objects
	 * @param selectedObjects
	 * @param menu
	 */
	protected void buildCustomMenu(List selectedObjects, IMenuManager menu){
		Iterator iter = getActionRegistry().getActions();
		while (iter.hasNext()) {
			Object element = iter.next();
			if (element instanceof MenuContribtionAction) {
				MenuContribtionAction action = (MenuContribtionAction) element;
				// Only actions that support multiple selection and accept the whole list are
				// added. They are appended to the same group as the single-selection actions.
				if(action.isMultipleSelection() && action.appliesTo(selectedObjects))
					menu.appendToGroup("group.others", action);
			}
		}	
	}

	/**
	 * Get action registry
	 * @return the actionRegistry
	 */
	protected ActionRegistry getActionRegistry() {
		return actionRegistry;
	}

	/**
	 * Set action registry
	 * @param actionRegistry the actionRegistry to set
	 */
	public void setActionRegistry(ActionRegistry actionRegistry) {
		this.actionRegistry = actionRegistry;
	}

	/**
	 * Get context
	 * @return context
	 */
	public Object getContext() {
		return context;
	}

	/**
	 * Set context
	 * @param context
	 */
	public void setContext(Object context) {
		this.context = context;
	}

	/** Action registry */
	protected ActionRegistry actionRegistry;
	
	/** Context, used as EditPartViewer to find the editor */
	private Object context;


	/**
	 * Get SCDLGraphicalEditor
	 * @return SCDLGraphicalEditor or null
	 */
	protected SCDLGraphicalEditor getEditor(){

		// This returns null unless the context is a viewer whose root edit part is an
		// ISCDLRootEditPart. Callers in this class dereference the result without a null check.
		if(getContext() instanceof EditPartViewer){
			
			EditPartViewer viewer = (EditPartViewer) getContext();
			if(viewer.getRootEditPart() instanceof ISCDLRootEditPart){				
				return ((ISCDLRootEditPart)viewer.getRootEditPart()).getEditor();
			}			
		}
		
		return null;
	}
	
	/**
	 * Add single interface action in menu
	 * 
	 * @param referenceOrInterface the selected reference or interface
	 * @param menu the menu manager to add the action to
	 */
	protected void addSingleInterfaceAction(Object referenceOrInterface, IMenuManager menu) {
		IAction action = getActionRegistry().getAction("add_interface");//$NON-NLS-1$
		// The label is set on the shared registered action, so the change remains visible wherever
		// else that action instance is shown.
		action.setText(Messages.getString("SCDLContextMenuProvider.AddInterface"));//$NON-NLS-1$
		menu.appendToGroup("group.frequently.used", action);
	}

	/**
	 * Add single reference action in menu
	 * 
	 * @param interfaceOrReference the selected interface or reference
	 * @param menu the menu manager to add the action to
	 */
	protected void addSingleReferenceAction(Object interfaceOrReference, IMenuManager menu) {		
		IAction action = getActionRegistry().getAction("add_reference");//$NON-NLS-1$
		action.setText(Messages.getString("SCDLContextMenuProvider.AddReference"));//$NON-NLS-1$
		menu.appendToGroup("group.frequently.used", action);			
	}
	
	/**
	 * Setup autowire menu
	 * 
	 * @param object the selected object
	 * @param menu the menu manager to add the menu to
	 */
	protected void addAutoWireMenu(Object object, IMenuManager menu){
		// The same registered action instances are appended on every call. The new-component and
		// new-import entries are wrapped in a fresh submenu each time the menu is built.
		IAction autoWireWithExisting = getActionRegistry().getAction("auto_wire_existing");//$NON-NLS-1$
		
		MenuManager autoWireWithNew = new MenuManager(
				Messages.getString("SCDLContextMenuProvider.MENU_WIRE_NEW"));//$NON-NLS-1$
		
		autoWireWithNew.add(getActionRegistry().getAction("auto_wire_new_component"));//$NON-NLS-1$
		autoWireWithNew.add(getActionRegistry().getAction("auto_wire_new_import"));//$NON-NLS-1$
		
		IAction autoWireAdvanced = getActionRegistry().getAction("auto_wire_advanced");//$NON-NLS-1$
		
		menu.appendToGroup("group.advanced", autoWireWithNew);
		menu.appendToGroup("group.advanced", autoWireWithExisting);
		menu.appendToGroup("group.advanced", autoWireAdvanced);
	}

    protected boolean isInExport(Object obj)  {
    	if (!(obj instanceof EObject))
    		return false;
    	
    	EObject eobj = (EObject)obj;
    	// The search walks the containment chain up to the root, so an object nested at any depth
    	// inside an Export counts. A non-EObject always gives false.
    	while (eobj != null) {
    		if (eobj instanceof Export)
    			return true;
    		
    		eobj = eobj.eContainer();
    	}
    	
    	return false;
    }

    protected boolean isInImport(Object obj)  {
    	if (!(obj instanceof EObject))
    		return false;
    	
    	EObject eobj = (EObject)obj;
    	// This works like isInExport, but looks for an enclosing Import anywhere up the
    	// containment chain.
    	while (eobj != null) {
    		if (eobj instanceof Import)
    			return true;
    		
    		eobj = eobj.eContainer();
    	}
    	
    	return false;
    }

	/**
	 * Get module type
	 * @return the module type
	 */
	public IModuleType getModuleType() {
		return fModuleType;
	}

	/**
	 * Set module type
	 * @param moduleType
	 */
	public void setModuleType(IModuleType moduleType) {
		this.fModuleType = moduleType;
	}

	/** Module type */
	private IModuleType fModuleType;
	  

}
