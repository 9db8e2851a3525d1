package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Definition;
import com.ibm.wbit.ie.refactor.utils.InterfaceRefactorUtils;
import com.ibm.wbit.model.utils.resource.ResourceUtils;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.refactor.utils.RefactorHelpers;

import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xsd.XSDSchema;

/**
 * Adds an import for the given namespace to the inlined schema of a WSDL file,
 * creating the inlined schema if there is none. It also adds the prefix for the namespace.
 * This Runnable does NOT create a Command object.
 */
public class AddXSDImportsRunnable implements Runnable {

    public final static String copyright = "Licensed Material - Property of Example Corp " //$NON-NLS-1$
            + " 5724-I66 (C) Copyright Example Corporation 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
            + "restricted by GSA ADP Schedule Contract with Example Corp." //$NON-NLS-1$
            .intern();

    protected Definition definition;

    protected Set importPaths;

    protected String namespaceForImports;

    /**
     * Constructor
     * @param definition
     * @param importPaths - the paths of the files that may be imported
     * @param namespaceForImports - the namespace to import. May be null.
     */
    public AddXSDImportsRunnable(Definition definition, Set importPaths, String namespaceForImports) {
        this.definition = definition;
        this.importPaths = importPaths;
        this.namespaceForImports = namespaceForImports;
    }

    
    public void run() {

        // Both the definition's resource and the namespace are required; with either missing the
        // method returns before touching the schema.
        Resource resource = definition.eResource();
        if (resource == null) {
            return;
        }
        if(namespaceForImports == null){
            return;
        }

        // The inlined schema is created when missing, so a WSDL may gain an empty schema even if
        // the empty-paths check below then returns.
        XSDSchema schema = WSDLUtils.getInlinedSchema(definition);
        if(schema == null){
            schema = InterfaceRefactorUtils.addSchemaToDefinition(definition);
        }
        IFile pathToUse;
        if ((importPaths == null) || (importPaths.size() == 0)) {
            //There is no place to base the import upon.
            return;
        }
        // The single given path is used only when the schema has no import for this namespace yet;
        // otherwise the federated location for the namespace is used.
        if ((importPaths.size() == 1) && (XSDUtils.getImportsForNamespace(schema, namespaceForImports).size() == 0)) {
            // With exactly one element, index 0 of the array is that element, whatever the set's
            // iteration order.
            IPath path = (IPath)importPaths.toArray()[0];
            pathToUse = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
        } else {
            pathToUse = RefactorHelpers.getFederatedLocation(namespaceForImports, resource);
        }
        String locationRelativeToBuildPath = ResourceUtils.createBuildPathRelativeReference(resource, pathToUse);
        
        XSDUtils.addImportAndPrefix(schema, namespaceForImports, locationRelativeToBuildPath);
    }

}
