/*
 * Builds the GEF palette for the wiring editor, shaped by the given module type. buildPaletteRoot
 * fills one PaletteRoot by calling five helpers in a fixed order: the selection and zoom groups,
 * the components from the plugin's palette contribution registry that the module type accepts, an
 * import/export/standalone-reference category, a category for the selector and mediation handlers,
 * and finally the wire tool. The selector and mediation handlers are removed from the component
 * section and added only by the later helper, so neither is listed twice. Contributions without
 * their own icons get a generic component icon from getSmallIcon and getLargeIcon.
 */
package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.sca.moduletype.IModuleType;
import com.ibm.wbit.visual.utils.UtilsPlugin;
import com.ibm.wbit.visual.utils.details.palette.PaletteCategory;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.factories.ComponentCreationFactory;
import com.ibm.wbit.wiring.ui.factories.ExportCreationFactory;
import com.ibm.wbit.wiring.ui.factories.ImportCreationFactory;
import com.ibm.wbit.wiring.ui.factories.ReferencesCreationFactory;
import com.ibm.wbit.wiring.ui.factories.WireCreationFactory;
import com.ibm.wbit.wiring.ui.palette.framework.PaletteContributionEntry;
import com.ibm.wbit.wiring.ui.palette.framework.PaletteContributionRegistry;
import com.ibm.wbit.wiring.ui.sorter.PaletteContributionSorterHelper;
import com.ibm.wbit.wiring.ui.sorter.SCDLSorter;
import com.ibm.wbit.wiring.ui.tools.SCDLConnectionCreationToolEntry;
import com.ibm.wbit.wiring.ui.tools.SCDLCreationToolEntry;
import com.ibm.wbit.wiring.ui.tools.SCDLSelectionToolEntry;
import com.ibm.wbit.wiring.ui.tools.ZoomTool;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.jface.resource.ImageDescriptor;

public class SCDLPaletteProvider {

	/**
	 * Each helper appends to root, so the order of these calls is the top-to-bottom order of the
	 * palette. moduleType is dereferenced unconditionally in createOtherComponentPaletteEntries,
	 * so a null module type throws NullPointerException.
	 */
	public static PaletteRoot buildPaletteRoot(IModuleType moduleType) {
		PaletteRoot root = new PaletteRoot();
		
		createDefaultPaletteEntries(root);
		createComponentPaletteEntries(root, moduleType);
		createExtendedPaletteEntries(root);
		createOtherComponentPaletteEntries(root, moduleType);
		createWirePaletteEntries(root);
		
		return root;
	}
	
	/**
	 * Create default palette entries (standard part of GEF palette)
	 */
	protected static void createDefaultPaletteEntries(PaletteRoot root){
		//Create Selection group
		PaletteGroup grouphandlehandler = new PaletteGroup(Messages.getString("SCDLPaletteProvider.GROUP_SELECTION")); //$NON-NLS-1$
		grouphandlehandler.setType("top_corner"); //$NON-NLS-1$
		SCDLSelectionToolEntry toolselect = new SCDLSelectionToolEntry(Messages.getString("SCDLPaletteProvider.TOOL_SELECTION")); //$NON-NLS-1$
		toolselect.setSmallIcon(UtilsPlugin.getPlugin().getImageRegistry().getDescriptor("elcl16/select.gif")); //$NON-NLS-1$
		toolselect.setId("com.ibm.wbit.wiring.ui.selection.tool"); //$NON-NLS-1$
		grouphandlehandler.add(toolselect);
		root.add(grouphandlehandler);
		// Making the selection tool the default entry means the palette returns to it when no
		// other tool is active.
		root.setDefaultEntry(toolselect);

		//Create the View group
		PaletteGroup groupview = new PaletteGroup(Messages.getString("SCDLPaletteProvider.GROUP_ZOOM")); //$NON-NLS-1$
		groupview.setType("bottom_corner"); //$NON-NLS-1$
		
		// The same image descriptor is passed as both the small and the large icon. The anonymous
		// subclass overrides createTool to build a ZoomTool; zoom out differs only in passing 2
		// instead of 1.
		ToolEntry toolzoomin = new ToolEntry(Messages.getString("SCDLPaletteProvider.ZOOM_IN"), Messages.getString("SCDLPaletteProvider.ZOOM_IN"), UtilsPlugin.getPlugin().getImageRegistry().getDescriptor("elcl16/zoomin.gif"), UtilsPlugin.getPlugin().getImageRegistry().getDescriptor("elcl16/zoomin.gif")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			public org.eclipse.gef.Tool createTool() {
				return new ZoomTool(1);
			}
		};
		toolzoomin.setId("com.ibm.wbit.wiring.ui.zoomin.tool"); //$NON-NLS-1$
		groupview.add(toolzoomin);
		
		ToolEntry toolzoomout = new ToolEntry(Messages.getString("SCDLPaletteProvider.ZOOM_OUT"), Messages.getString("SCDLPaletteProvider.ZOOM_OUT"), UtilsPlugin.getPlugin().getImageRegistry().getDescriptor("elcl16/zoomout.gif"), UtilsPlugin.getPlugin().getImageRegistry().getDescriptor("elcl16/zoomout.gif")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			public org.eclipse.gef.Tool createTool() {
				return new ZoomTool(2);
			}
		};
		toolzoomout.setId("com.ibm.wbit.wiring.ui.zoomout.tool"); //$NON-NLS-1$
		groupview.add(toolzoomout);
		
		root.add(groupview);	
				
	}
	
	protected static void createComponentPaletteEntries(PaletteRoot root, IModuleType moduleType) {
		// The registry's entries are copied into a new HashMap, so the removals and filtering
		// below leave the registry's own map untouched. Keys are QNames and values are
		// PaletteContributionEntry objects, as the casts below require.
		Map plugins = new HashMap(SCDLUIPlugin.getPaletteContributionRegistry().getEntries());
		
		QName qNameSelector = new QName(SCDLModelUtils.getNamespace(SCDLComponentFwUtils.HANDLER_SELECTOR),SCDLModelUtils.getLocalPart(SCDLComponentFwUtils.HANDLER_SELECTOR));
		QName qNameMediation = new QName(SCDLModelUtils.getNamespace(SCDLComponentFwUtils.HANDLER_MEDIATION),SCDLModelUtils.getLocalPart(SCDLComponentFwUtils.HANDLER_MEDIATION));
		// The selector and mediation handlers are dropped here because
		// createOtherComponentPaletteEntries adds them under their own category.
		if (plugins.containsKey(qNameSelector)){
			plugins.remove(qNameSelector);
		}		
		if (plugins.containsKey(qNameMediation)){
			plugins.remove(qNameMediation);
		}		
		
		
		//Filter out the ones not supported in this given ModuleType
		Map filtered = new HashMap();
		for (Iterator iter = plugins.keySet().iterator(); iter.hasNext();){
			QName key = (QName)iter.next();
			// The key is compared in javax QName string form, "{namespace}localPart", which is the
			// same form createOtherComponentPaletteEntries passes to isComponentValid.
			if (moduleType.isComponentValid(key.toString())){
				filtered.put(key, plugins.get(key));
			}
		}

		// If no contribution passes the filter, this section adds nothing. With exactly one, its
		// tool goes straight into root; with two or more, a component category is created and the
		// tools go into it. For example, if only the default component is valid, it appears in
		// root with no category around it.
		if (filtered.size() > 0) {
			PaletteEntry placeToAdd = root;
			if (filtered.size() > 1){
				PaletteCategory category = new PaletteCategory(Messages.getString("SCDLPaletteProvider.CATEGORY_COMPONENT")); //$NON-NLS-1$
				root.add(category);

				placeToAdd = category;
			}
			// The default component is fetched by its QName so it can be added first, ahead of the
			// sorted entries. It is null if it is not registered or the module type rejected it.
			PaletteContributionEntry java = (PaletteContributionEntry) filtered.get(new QName(SCDLModelUtils.getNamespace(SCDLComponentFwUtils.DEFAULT_HANDLER_COMPONENT), SCDLModelUtils.getLocalPart(SCDLComponentFwUtils.DEFAULT_HANDLER_COMPONENT)));
			if (java != null) {			
				SCDLCreationToolEntry javaTool = new SCDLCreationToolEntry(
						java.getName(),
						java.getName(),
						new ComponentCreationFactory(java),
						getSmallIcon(java),
						getLargeIcon(java));
				javaTool.setType("shortcuts"); //$NON-NLS-1$
				javaTool.setId("com.ibm.wbit.wiring.ui.component.tool"); //$NON-NLS-1$
				((PaletteContainer)placeToAdd).add(javaTool);
			}
			List plugInsList = new ArrayList(filtered.values());
			
			SCDLSorter sorter = SCDLSorter.getInstance();
			// The sorted list decides the order of the remaining tools; the unsorted HashMap
			// values have no dependable order.
			List temp = sorter.sort(plugInsList, new PaletteContributionSorterHelper());
			PaletteContributionEntry entry;
			for (int i=0; i<temp.size(); i++){
				entry = (PaletteContributionEntry)temp.get(i);
				// This is an identity check that skips the default component already added above,
				// so it is not added a second time.
				if(entry == java) continue;
				SCDLCreationToolEntry tool = new SCDLCreationToolEntry(entry.getName(), 
						entry.getName(),
						new ComponentCreationFactory(entry),
						getSmallIcon(entry),
						getLargeIcon(entry));
				tool.setType("shortcuts"); //$NON-NLS-1$
				// Contributed tools get an ID built from the component type namespace and name,
				// whereas the default component keeps its fixed ID.
				tool.setId((new com.ibm.wbit.index.util.QName(entry.getComponentTypeNamespace(), entry.getComponentTypeName())).toString());
				((PaletteContainer)placeToAdd).add(tool);
			}
		}
	}
	
	/**
	 * Unlike the component section, this category is always added whatever the module type.
	 */
	protected static void createExtendedPaletteEntries(PaletteRoot root) {
	    PaletteCategory category = new PaletteCategory(Messages.getString("SCDLPaletteProvider.CATEGORY_EXPORT_IMPORT_REF")); //$NON-NLS-1$
		root.add(category);
		
		SCDLCreationToolEntry importEntry = new SCDLCreationToolEntry(
				Messages.getString("SCDLPaletteProvider.IMPORTED_INTERFACE"),  //$NON-NLS-1$
				Messages.getString("SCDLPaletteProvider.IMPORTED_INTERFACE"),  //$NON-NLS-1$
				new ImportCreationFactory(),
			    SCDLImageConstants.getImageDescriptor("icon_pal_import", "_16"), //$NON-NLS-1$ //$NON-NLS-2$
			    SCDLImageConstants.getImageDescriptor("icon_pal_import", "_24") //$NON-NLS-1$ //$NON-NLS-2$
			    ); 
		importEntry.setId("com.ibm.wbit.wiring.ui.import.tool"); //$NON-NLS-1$
		category.add(importEntry);
		
		SCDLCreationToolEntry exportEntry = new SCDLCreationToolEntry(
				Messages.getString("SCDLPaletteProvider.PUBLIC_INTERFACE"),  //$NON-NLS-1$
				Messages.getString("SCDLPaletteProvider.PUBLIC_INTERFACE"),  //$NON-NLS-1$
				new ExportCreationFactory(),
			    SCDLImageConstants.getImageDescriptor("icon_pal_export", "_16"), //$NON-NLS-1$ //$NON-NLS-2$
			    SCDLImageConstants.getImageDescriptor("icon_pal_export", "_24")); //$NON-NLS-1$ //$NON-NLS-2$
		exportEntry.setId("com.ibm.wbit.wiring.ui.export.tool"); //$NON-NLS-1$
		category.add(exportEntry);

		// Standalone references
		SCDLCreationToolEntry referencesEntry = new SCDLCreationToolEntry(
				Messages.getString("SCDLPaletteProvider.STANDALONE_REF"),  //$NON-NLS-1$
				Messages.getString("SCDLPaletteProvider.STANDALONE_REF"),  //$NON-NLS-1$
				new ReferencesCreationFactory(),
				SCDLImageConstants.getImageDescriptor("icon_pal_standalone_references", "_16"), //$NON-NLS-1$ //$NON-NLS-2$
				SCDLImageConstants.getImageDescriptor("icon_pal_standalone_references", "_24")); //$NON-NLS-1$ //$NON-NLS-2$
		referencesEntry.setId("com.ibm.wbit.wiring.ui.standalone.references.tool"); //$NON-NLS-1$
		category.add(referencesEntry);
		referencesEntry.setUserModificationPermission(3);

	}
	
	/**
	 * Each handler is looked up only if the module type accepts its QName, and it stays null if
	 * the registry has no entry for it. Mediation is added before selector, whatever order the
	 * lookups run in.
	 */
	protected static void createOtherComponentPaletteEntries(PaletteRoot root, IModuleType moduleType) {
	    PaletteContributionRegistry pcr = SCDLUIPlugin.getPaletteContributionRegistry();
		QName qNameSelector = new QName(SCDLModelUtils.getNamespace(SCDLComponentFwUtils.HANDLER_SELECTOR),SCDLModelUtils.getLocalPart(SCDLComponentFwUtils.HANDLER_SELECTOR));
		PaletteContributionEntry selectorHandler = null;
		QName qNameMediation = new QName(SCDLModelUtils.getNamespace(SCDLComponentFwUtils.HANDLER_MEDIATION),SCDLModelUtils.getLocalPart(SCDLComponentFwUtils.HANDLER_MEDIATION));
		PaletteContributionEntry mediationHandler = null;
		if (moduleType.isComponentValid(qNameSelector.toString()))
			selectorHandler     = pcr.getEntry(SCDLModelUtils.getNamespace(SCDLComponentFwUtils.HANDLER_SELECTOR),SCDLModelUtils.getLocalPart(SCDLComponentFwUtils.HANDLER_SELECTOR));
		if (moduleType.isComponentValid(qNameMediation.toString()))
			mediationHandler    = pcr.getEntry(SCDLModelUtils.getNamespace(SCDLComponentFwUtils.HANDLER_MEDIATION),SCDLModelUtils.getLocalPart(SCDLComponentFwUtils.HANDLER_MEDIATION));

		// With neither handler available the method returns without adding an empty category.
		if (selectorHandler == null && mediationHandler == null) return;

		PaletteCategory category = new PaletteCategory(Messages.getString("SCDLPaletteProvider.CATEGORY_OTHER_COMPONENT")); //$NON-NLS-1$
		if (mediationHandler != null)
			category.add(new SCDLCreationToolEntry(mediationHandler.getName(), 
					mediationHandler.getName(),
					new ComponentCreationFactory(mediationHandler),
					getSmallIcon(mediationHandler),
					getLargeIcon(mediationHandler)));
		if (selectorHandler != null)
			category.add(new SCDLCreationToolEntry(selectorHandler.getName(), 
					selectorHandler.getName(),
					new ComponentCreationFactory(selectorHandler),
					getSmallIcon(selectorHandler),
					getLargeIcon(selectorHandler)));

    	if (!category.getChildren().isEmpty())
    		root.add(category);
	}

	
	/**
	 * The wire tool goes directly into root rather than into a category, and it shares the
	 * "shortcuts" type with the component tools.
	 */
	protected static void createWirePaletteEntries(PaletteRoot root) {
		SCDLConnectionCreationToolEntry wire = new SCDLConnectionCreationToolEntry(
				Messages.getString("SCDLPaletteProvider.WIRE"),  //$NON-NLS-1$ 
				Messages.getString("SCDLPaletteProvider.WIRE"),  //$NON-NLS-1$                            
				new WireCreationFactory(),
			    SCDLImageConstants.getImageDescriptor("icon_pal_wire", "_16"), //$NON-NLS-1$ //$NON-NLS-2$
			    SCDLImageConstants.getImageDescriptor("icon_pal_wire", "_24") //$NON-NLS-1$ //$NON-NLS-2$
			    );
		wire.setType("shortcuts"); //$NON-NLS-1$
		wire.setId("com.ibm.wbit.wiring.ui.wire.tool"); //$NON-NLS-1$
		root.add(wire);		
	}
	
	/**
	 * Used for contributed components only. A contribution that supplies no large icon gets
	 * icon_pal_unknown_component with the "_24" suffix; getSmallIcon does the same with "_16".
	 */
	protected static ImageDescriptor getLargeIcon(PaletteContributionEntry plugin){
		if (plugin.getLargeIcon()!=null){
			return plugin.getLargeIcon();
		}
		return SCDLImageConstants.getImageDescriptor("icon_pal_unknown_component", "_24"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	protected static ImageDescriptor getSmallIcon(PaletteContributionEntry plugin){
		if (plugin.getSmallIcon()!=null){
			return plugin.getSmallIcon();
		}
		return SCDLImageConstants.getImageDescriptor("icon_pal_unknown_component", "_16"); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
