package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Import;
import com.ibm.wbit.model.utils.resource.ResourceUtils;
import com.ibm.wbit.refactor.utils.RefactorHelpers;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Replaces all imports of a WSDL file for the given namespace with a single
 * import of the given path. It also adds the prefix for the namespace.
 * This Runnable does NOT create a Command object.
 */
public class AddWSDLImportsRunnable implements Runnable {

    public final static String copyright = "Licensed Material - Property of Example Corp " //$NON-NLS-1$
            + " 5724-I66 (C) Copyright Example Corporation 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
            + "restricted by GSA ADP Schedule Contract with Example Corp." //$NON-NLS-1$
            .intern();

    protected Definition definition;

    protected IPath importPath;

    protected String importNamespace;

    /**
     * Constructor
     * @param definition
     * @param importPath 
     * @param importNamespace
     */
    public AddWSDLImportsRunnable(Definition definition, IPath importPath, String importNamespace) {
        this.definition = definition;
        this.importPath = importPath;
        this.importNamespace = importNamespace;
    }

    
    public void run() {

        // Without a containing resource no build-path-relative location can be computed, so the
        // definition is left unchanged.
        Resource resource = definition.eResource();
        if (resource == null)
            return;

        String importLocationStr = ResourceUtils.createBuildPathRelativeReference(resource, importPath);

        // Removal comes before the add so that, for this namespace, only the newly added import is
        // left afterwards.
        removeAllImportsForNamespace(definition, importNamespace);

        RefactorHelpers.addImportAndPrefix(definition, importNamespace, importLocationStr);
    }


	/**
	 * Remove any Imports that refer to the given namespace.
	 * @param definition
	 * @param importNamespace
	 */
	protected static void removeAllImportsForNamespace(Definition definition, String importNamespace) {
		
		// The live import list is edited in place; iter.remove() is used so the loop does not fail
		// on concurrent modification.
		List importList = definition.getEImports();
		for (Iterator iter = importList.iterator(); iter.hasNext();) {
			Import importObj = (Import) iter.next();
			// An import whose namespace URI is null throws a NullPointerException here.
			if (importObj.getNamespaceURI().equals(importNamespace)) {
				iter.remove();
			}
		}
	}

}
