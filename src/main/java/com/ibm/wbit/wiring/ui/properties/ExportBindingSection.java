/*
 * Shows the binding properties of an export, reusing the implementation binding section for the
 * export's binding feature. It looks up the export's visual extension through the graphical
 * editor's model manager and keeps an adapter on it, so a change to the extension's bound flag
 * refreshes the section on the UI thread and the not-set message follows that flag. setInput moves
 * the adapter from the old export's extension to the new one, and dispose removes it.
 */
package com.ibm.wbit.wiring.ui.properties;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.ext.model.ExportExtension;
import com.ibm.wbit.wiring.ui.ext.model.GraphicalExtensionPackage;
import com.ibm.wbit.wiring.ui.ext.model.UIExtension;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * 
 * The binding properties section for an export that is displayed on the 
 * properties view.
 * 
 *
 */
public class ExportBindingSection extends ImplementationBindingSection
{
	
	
	private static final String	copyright                = 
		"Licensed Material - Property of Acme Works " +
		 " 5724-I66 (C) Copyright Acme Works 2005, 2007 - All Rights Reserved. Note to U.S. Government Users"  +
		 " Restricted Rights - Use, duplication or disclosure " +
		 "restricted by GSA ADP Schedule Contract with Acme Works.".intern();
	
	/**
	 * Registered on the export extension by addAdapter; only changes to the bound feature trigger
	 * a refresh.
	 */
	protected Adapter _adapter = new AdapterImpl() {
		public void notifyChanged(Notification msg) {
			super.notifyChanged(msg);
            if (msg.getFeature() == GraphicalExtensionPackage.eINSTANCE.getExportExtension_Bound()) {
                // refresh in the UI thread
                SCDLUIUtils.runInUIThread(new Runnable() {
                     public void run() {
                         refresh();
                }});
            }
		}
	};

	public ExportBindingSection()
	{
		super(SCDLPackage.eINSTANCE.getExport(), SCDLPackage.eINSTANCE.getExport_Binding());
	}

	protected String getNotSetMessage()
	{
        // When the extension exists and is bound, the message names the export binding properties;
        // with no extension, outside the graphical editor, or when unbound, it reports that no
        // binding is set.
        ExportExtension exportExt = getExportExtension(_implObject);
        
        if (exportExt != null && exportExt.isBound()) {
            return SCDLUIPlugin.getResourceString("sca.export.binding.properties");
        }
        else {
		    return SCDLUIPlugin.getResourceString("no.export.binding.set");
        }
        
	}
	
	// add help to the tab folder
	protected void internalCreateTabFolderTemplate() {
		super.internalCreateTabFolderTemplate();
		// The superclass may leave no live composite, in which case no help is attached.
		if (_composite == null || _composite.isDisposed())
			return;

		PropertiesUtils.setHelp(_composite, "com.ibm.wbit.wiring.ui.internal.properties.wprp0006");
	}
	
	protected ExportExtension getExportExtension(EObject obj) {
		// Returns null unless the part is the graphical editor and its extension for obj is an
		// ExportExtension.
		if (getPart() instanceof SCDLGraphicalEditor) {
			UIExtension ext =  ((SCDLGraphicalEditor)getPart()).getSCDLModelManager().getVisualExtension(obj);
			if (ext instanceof ExportExtension)
				return (ExportExtension) ext;
		}
		return null;
	}
	
	
	 public void setInput(IWorkbenchPart part, ISelection selection)
	 {
		 // Removal uses _implObject as it stands before super.setInput and adding uses it
		 // afterwards, so the adapter follows the selected export.
		 removeAdapter();
		 super.setInput(part,selection);
		 addAdapter();
	 }
	

	 public void dispose() {
	        removeAdapter();
	        super.dispose();
	 }	 
 
	public void removeAdapter() {
		ExportExtension ext = getExportExtension(_implObject);
		if (ext != null)
			ext.eAdapters().remove(_adapter);
	}

	public void addAdapter() {
		ExportExtension ext = getExportExtension(_implObject);
		if (ext != null)
			ext.eAdapters().add(_adapter);
	}

}
