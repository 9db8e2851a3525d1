/*
 * Lets the user pick a WSDL interface from a project through a selection dialog and resolves the
 * pick into its PortType model object. Both selection methods accept only a first result that is
 * an InterfaceArtifact with a primary file, a display name and the interface index type. They then
 * pass the file and name to getPortType. The reference variant uses ReferenceSelectionDialog, so
 * the entered reference name can be written to a given Reference. getPortType loads the file into
 * the given resource set, or a fresh ALResourceSetImpl when none is passed, and looks the port
 * type up under the definition's target namespace.
 */
package com.ibm.wbit.mediation.ui.utils;

import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.ui.InterfaceSelectionDialog;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.InterfaceArtifact;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import javax.wsdl.Definition;
import javax.wsdl.PortType;
import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.swt.widgets.Shell;

public class InterfaceSelectionUtils {
	
	public static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Examplesoft.";
	
	/**
	 * Private constructor: the class only offers static helpers.
	 */
	private InterfaceSelectionUtils() {}

    /**
     * Returns the PortType for the chosen interface, or null on cancel or on an empty or
     * unsuitable selection; title replaces the dialog's default title only when it is not null.
     */
    public static Object selectInterface(Shell parentShell, IProject project, ResourceSet set, String title){
        InterfaceSelectionDialog dialog = new InterfaceSelectionDialog(parentShell, WBIUIConstants.INDEX_QNAME_INTERFACE, project);
        dialog.setAllowCreateNewArtifact(true);
        if(title != null)
        	dialog.setTitle(title);
        
        Object obj[];
        InterfaceArtifact wia;
        if(dialog.open()  == dialog.OK){			
			obj = dialog.getResult();
            if(obj.length > 0 && obj[0] instanceof InterfaceArtifact){
                wia = (InterfaceArtifact) obj[0];
                
                // The type check compares with ==, so only an artifact holding that same interface
                // QName constant instance passes.
                if(wia.getPrimaryFile()  != null && wia.getDisplayName() !=null && wia.getTypeQName() == WBIUIConstants.INDEX_QNAME_INTERFACE)
                		return getPortType(wia.getPrimaryFile(), wia.getDisplayName(),set);
            }           
		}
        return null;        
    }
    
    /**
     * Like selectInterface, but the dialog's reference set drives default names and the uniqueness
     * check; ref, when given, is renamed only after a valid interface choice, so a cancelled
     * dialog leaves it untouched.
     */
    public static Object selectInterfaceForReference(Shell parentShell, IProject project, ReferenceSet references, Reference ref, ResourceSet set){
        ReferenceSelectionDialog dialog = new ReferenceSelectionDialog(parentShell, WBIUIConstants.INDEX_QNAME_INTERFACE, project);
        dialog.setAllowCreateNewArtifact(true);
        dialog.setReferenceSet(references);
        
        Object obj[];
        InterfaceArtifact wia;
        if(dialog.open()  == dialog.OK){			
			obj = dialog.getResult();
            if(obj.length > 0 && obj[0] instanceof InterfaceArtifact){
                wia = (InterfaceArtifact) obj[0];
                
                if(wia.getPrimaryFile()  != null && wia.getDisplayName() !=null && wia.getTypeQName() == WBIUIConstants.INDEX_QNAME_INTERFACE)
                {
                    if(ref != null){
                        ref.setName(dialog.getReferenceName());
                    }
                    
                	return getPortType(wia.getPrimaryFile(), wia.getDisplayName(),set);
                }
            }           
		}
        return null;        
    }
    
    /**
     * displayName becomes the local part of the port type QName, with the definition's target
     * namespace; e.g. name Order in namespace urn:a looks up {urn:a}Order.
     */
    public static PortType getPortType(IFile file, String displayName, ResourceSet resourceSet) {
		Resource resource = null;
		
		try {
			// A fresh set serves only this call, while a caller's own set keeps the loaded
			// resource shared with its other resources.
			if(resourceSet == null) resourceSet = new ALResourceSetImpl();
			
			// getResource with loadOnDemand true loads the file if it is not yet in the set; a
			// runtime failure is logged and leaves resource null.
			resource = resourceSet.getResource(URI.createPlatformResourceURI(file.getFullPath().toString()), true);
        } catch (RuntimeException e) {
            MediationUIPlugin.logError(e, "InterfaceSelectionUtils.getPortType()");//$NON-NLS-1$
        }
		if (resource != null) {
			// Only a first root object that is a WSDL Definition is searched; any other contents
			// give null.
			if (!resource.getContents().isEmpty() && resource.getContents().get(0) instanceof Definition) {							
				Definition def = (Definition) resource.getContents().get(0);				
				return def.getPortType(new QName(def.getTargetNamespace(), displayName));				
			}
		}
		return null;
	}
}
