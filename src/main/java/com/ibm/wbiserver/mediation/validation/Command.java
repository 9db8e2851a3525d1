/*
 * Validates mediation models when a workspace resource is added or its content changes. A
 * mediation component file is validated by itself with IFM checking turned off. An IFM file is
 * first matched to the component that references it, using an IFM-to-component map cached in the
 * context's configuration properties and filled by scanning the file's parent folder and then its
 * project. That component is then validated in full, or, when no component refers to the IFM, the
 * IFM itself is validated and a warning marker is added. Each validation builds its own EMF
 * validator registry and runs a Diagnostician through Utils. IFM handling runs between
 * DeploymentContainer start and stop, and an AbortException replaces the file's markers with its
 * message as an error.
 */
package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbiserver.mediation.validation.util.Utils;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.model.resolver.Resolver;
import com.ibm.wbit.sca.scdl.mediation.MediationPackage;
import com.ibm.ws.sca.deploy.container.DeploymentContainer;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage;
import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.impl.EValidatorRegistryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * Mediation Model validation.
 */
public class Command implements ICommand {

    /**
     * Assigned only on the IFM branch of execute. getComponentIFileForIFM and
     * loadComponentToIFMDependencies read it, so they depend on execute having set it first.
     */
    private Logger _logger;
    
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2005."; //$NON-NLS-1$

    /* (non-Javadoc)
     * @see com.ibm.wtp.emf.common.deploy.ICommand#init(java.lang.Object[])
     */
    public void init(Object[] selection) {
    }

    /* (non-Javadoc)
     * @see com.ibm.wtp.emf.common.deploy.ICommand#execute(org.eclipse.core.resources.IResource, org.eclipse.core.resources.IResourceDelta, com.ibm.wtp.emf.common.deploy.ICommandContext)
     */
    public boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) 
        throws CoreException {
        // only added resources and content changes need validation
        if (delta != null) {
            int kind = delta.getKind();
            // ignore removed resources.
            if (kind == IResourceDelta.REMOVED) {
                // Removed resources return false without any validation or marker work.
                return false;
            }
            // Any delta kind other than ADDED or CHANGED returns true untouched.
            if (kind != IResourceDelta.ADDED && kind != IResourceDelta.CHANGED) {
                return true;
            }
            int flags = delta.getFlags();
            // A CHANGED delta counts only if CONTENT or REPLACED is set. For example, a change
            // flagged only as MARKERS masks to 0, so the method returns true without validating.
            if (kind == IResourceDelta.CHANGED
                && (flags & (IResourceDelta.CONTENT | IResourceDelta.REPLACED)) == 0) {
                return true;
            }
        }
        
        // With a null delta the filter above is skipped, so every resource reaches these checks.
        // Non-file resources return true.
        if (!(resource instanceof IFile)) {
            return true;
        } else if ( (resource instanceof IFile) 
                     && ("component".equalsIgnoreCase(resource.getFileExtension())) ) {   //$NON-NLS-1$
            // The component is loaded into the context's shared resource set. Only mediation
            // components are validated, and then with IFM checking off, since the IFM is checked
            // separately.
            Resource model = Utils.loadModel(
                                        (IFile) resource, 
                                        context.getResourceSet());            
            if (Utils.isMediationComponent((IFile) resource, context.getResourceSet())) {
                validateSCDLFileOnly((IFile) resource, model, context);
            }
        } else if (Utils.isIFMFile(resource)) {
            // Derived files and copies in the Java output folder return false with no validation
            // and no markers.
            if (resource.isDerived() || Utils.isJavaBinCopy(resource)) {
                return false;
            }
            // Set here, before any helper that reads the field can run.
            _logger = ValidationPlugin.getDefault().logger;
            if (_logger.isLoggable(Level.FINER)){
            	_logger.logp(Level.FINER, getClass().getName(), "execute", "ENTRY: " + resource.getFullPath());
            }
            
            // Stays null when no owning component is found or when an abort happens before lookup
            // finishes. The AbortException handler uses this to decide whether to restore the
            // missing-component warning.
            IResource compresource = null;
            
            try {                
                // Started before any model work and stopped in the finally block, so it is stopped
                // on every exit, including exceptions.
                DeploymentContainer.INSTANCE.start();
                
                // initialize the session wide configuration properties Map.
                Map ifmFileMap = initializeContextProperties(context);
                
                // The map comes from initializeContextProperties, so lookups made in one execute
                // call are reused by later calls sharing the same context.
                compresource = getComponentIFileForIFM( (IFile) resource, context, ifmFileMap);
                
                // No component refers to this IFM, so the IFM is validated on its own. The warning
                // is added only after that validation returns normally.
                if (compresource == null) {
                    validateIFMFile( (IFile) resource,
                                     Utils.loadModel(
                                                (IFile) resource, 
                                                context.getResourceSet()),
                                     context);
                    Utils.createMarker( (IFile) resource, 
                                        ValidationPlugin.getResourceString(
                                                    "med_missing_component"), //$NON-NLS-1$
                                        IMarker.SEVERITY_WARNING
                    );
                } else {
                    // Unlike validateSCDLFileOnly, this path does not turn IFM checking off, so
                    // the IFM is checked through its owning component's model.
                    validateSCDLFile( (IFile) compresource,
                                      Utils.loadModel(
                                                  (IFile) compresource, 
                                                  context.getResourceSet()),
                                      context);
                }
                
                
            } catch (AbortException ae) {                
                // Markers are cleared first so the abort message replaces earlier results rather
                // than being added to them.
                Utils.clearMarkers( (IFile) resource);
                String sMsg = ae.getMessage();
                Utils.createMarker( (IFile) resource, 
                                    sMsg, 
                                    IMarker.SEVERITY_ERROR);
                // Clearing also removed the missing-component warning, so it is added again when
                // no component was found.
                if (compresource == null) {
                    Utils.createMarker( (IFile) resource, 
                                        ValidationPlugin.getResourceString(
                                                    "med_missing_component"), //$NON-NLS-1$
                                        IMarker.SEVERITY_WARNING
                    );                    
                }
            } catch (Exception e) {
                // Any other exception is logged with the file path and stack trace. If SEVERE is
                // not loggable it goes to standard error instead. No marker is created in either
                // case.
                StringBuffer error = new StringBuffer(resource.getFullPath().toString());
                error.append("\n");
                error.append(Utils.stackTraceToString(e));
                if (_logger.isLoggable(Level.SEVERE)){
                	_logger.logp(Level.SEVERE, getClass().getName(), "execute", error.toString());
                } else {
                	System.err.println(error.toString());
                }
            } finally {
                DeploymentContainer.INSTANCE.stop();
            }

        }
        // Component files, IFM files and all other files reaching this point return false.
        return false;
    }
    
    /**
     * Initialize the Component to Ifm mappings.
     */
    private Map initializeContextProperties(ICommandContext context) {
        // Storing the cache in the context's configuration properties lets it outlive a single
        // execute call and be shared by every call using that context.
        Map map = context.getConfigurationProperties();
        
        // the Ifm to Component map is kept as the first element of this list.
        List ifmlist = (List) map.get("com.ibm.wbiserver.mediation.validation"); //$NON-NLS-1$
        // The key maps to a list whose element 0 holds the cache map. The list and the map are
        // each created lazily, on first use.
        if (ifmlist == null) {
            ifmlist = new ArrayList(1);
            map.put("com.ibm.wbiserver.mediation.validation", ifmlist); //$NON-NLS-1$
        }
        
        Map ifmFileMap;
        if (ifmlist.isEmpty()) {
            ifmFileMap = new HashMap();
            ifmlist.add(0, ifmFileMap);
        } else {
            // Later calls get back the same map instance, so entries added by earlier lookups stay
            // visible.
            ifmFileMap = (Map) ifmlist.get(0);
        }
        return ifmFileMap;
    }
    
    /**
     * Use EMF Diagnostician to validate component model resource file
     *  (unwrapped SCDL XML document). 
     * The resource is a SCA component file.
     */
    private void validateSCDLFile(IFile modelFile, 
                                  Resource modelResource, 
                                  ICommandContext context) {
        Diagnostician diag = null;

        // A fresh registry per call keeps this validator tied to this one file and resource set.
        EValidatorRegistryImpl registry = new EValidatorRegistryImpl();

        MediationSCDLValidator mediationValidator = new MediationSCDLValidator(modelFile,
                                                       modelResource,
                                                       context.getResourceSet());

        // One validator instance handles the SCDL, Java, WSDL and mediation packages, so
        // diagnostics for objects from any of these packages come from it.
        registry.put(SCDLPackage.eINSTANCE, mediationValidator); 
        registry.put(JavaPackage.eINSTANCE, mediationValidator);
        registry.put(WSDLPackage.eINSTANCE,  mediationValidator);
        registry.put(MediationPackage.eINSTANCE, mediationValidator);
        
        diag = new Diagnostician(registry);

        // Utils runs the Diagnostician over the loaded resource for the given file.
        Utils.runDiagnostician(diag, modelFile, modelResource);
    }

    /**
     * Use EMF  Diagnostician to validate a Ifm resource. 
     */
    private void validateIFMFile(IFile ifmFile,
                                 Resource modelResource, 
                                 ICommandContext context) {
        // Expects the first root object to be a DocumentRoot. An empty resource or another type
        // throws, and execute's general handler logs that instead of adding a marker.
        DocumentRoot root = (DocumentRoot) modelResource.getContents().get(0);

        // The resolver is built on the document root and handed to the IFM validator along with
        // the file.
        Resolver resolverContext = new Resolver(root);
        EValidatorRegistryImpl registry = new EValidatorRegistryImpl();
        // Only the interface mediation package gets a validator in this registry.
        registry.put(
                InterfaceMediationPackage.eINSTANCE,
                new MediationIFMValidator(
                        root.getInterfaceMediation(),
                        null,
                        ifmFile,
                        resolverContext));
        Diagnostician diag = new Diagnostician(registry);
        Utils.runDiagnostician(diag, ifmFile, modelResource);
    }

    /**
     * Record that the given Ifm file is used by the given component file.
     */
    private void addComponentToIFMDependency(IFile component, 
                                             IFile ifmFile, 
                                             Map ifmFileMap) {
        // Keyed by IFM file, so each IFM keeps one component. If two components name the same IFM,
        // the one scanned last replaces the earlier entry.
        ifmFileMap.put(ifmFile, component);
    }

    /**
     * Return the <code>Component</code> from the configuration Map that references this
     *  Ifm file.
     */
    IFile getComponentIFileForIFM(IFile ifmFile, 
                                           ICommandContext context, 
                                           Map ifmFileMap) {
        // Cache hits skip any scanning. On a miss, for an IFM in folder a/b, a/b and its
        // subfolders are scanned first; only if that finds nothing is the whole project scanned,
        // which covers a/b again.
        IFile component = (IFile) ifmFileMap.get(ifmFile);
        if (component == null) {
            // load all the model files for this Ifm's parent.
            try {
                loadComponentToIFMDependencies(ifmFile.getParent(),
                                               context,
                                               ifmFileMap);
                // now try again
                component = (IFile) ifmFileMap.get(ifmFile);
                
                // The project-wide scan runs only after the narrower parent-folder scan has
                // failed.
                if (component == null) {
                    // finally try the project root.
                    loadComponentToIFMDependencies(ifmFile.getProject(),
                                               context,
                                               ifmFileMap);
                    // now really try again
                    component = (IFile) ifmFileMap.get(ifmFile);
                }
            } catch (CoreException ce) {
               	// A CoreException from listing members is logged with the IFM path, and the method
               	// returns whatever the map holds, possibly null, so execute falls back to
               	// validating the IFM alone.
               	if (_logger.isLoggable(Level.WARNING)){
               		_logger.logp(Level.WARNING, 
                              getClass().getName(), 
                              "getComponentIFileForIFM", 
                              ifmFile.getFullPath().toString(),
                              ce
                              );
               	}
            }
        }
        return component;
    }
    
    /**
     * Recurse through the folders collecting Component to IFM dependencies.
     * @param container of this folder.
     * @param context This <code>ICommandContext</code> for this validation run.
     * @param ifmFileMap This <code>Map</code> from <code>Ifm IFile</code> to <code>Component IFile</code>s
     *  for this validation session.
     * @throws CoreException while getting the members and folders.
     */
    private void loadComponentToIFMDependencies(IContainer container, 
                                                ICommandContext context, 
                                                Map ifmFileMap) throws CoreException {
        // Failures listing members propagate to getComponentIFileForIFM, which logs them and ends
        // the scan.
        IResource[] members = container.members();
        for (int index = 0; index < members.length; index++) {
            IResource resource = members[index];
            // Component files are recorded as they are met. Only IFolder members are recursed
            // into, depth first.
            if (Utils.isComponentFile(resource)) {
                // Skip copies in the Java output folder.
                if (!Utils.isJavaBinCopy(resource)) {
                    // Make sure this is a Mediation component.
                    if (Utils.isMediationComponent((IFile) resource, context.getResourceSet())) {
                        // Reads the IFM file attribute from the component model, treated below as
                        // a path relative to the component's project.
                        String ifmFileStr = Utils.getIFMFileAttribute(
                                                    Utils.loadModel(
                                                           (IFile) resource, 
                                                           context.getResourceSet()));
                        
                        // The path is resolved against the component's own project before the
                        // existence check.
                        IFile ifmFile = Utils.resolveFile(resource.getProject().getFile(new Path(ifmFileStr)), true);
                        // Only existing IFM files are recorded. Missing ones are only logged at
                        // FINEST, so their lookup stays null.
                        if (ifmFile.exists()) {
                            // found one:
                            addComponentToIFMDependency((IFile) resource,
                                                        ifmFile,
                                                        ifmFileMap);
                        } else {
                        	if (_logger.isLoggable(Level.FINEST)){
		                        String msg = new StringBuffer(resource.getFullPath().toString())
		                                                           .append(" is missing ").append(ifmFile).toString(); //$NON-NLS-1$
		                        _logger.logp(Level.FINEST, getClass().getName(), "loadComponentToIFMDependencies", msg);
                        	}
                        }
                    }
                }
            } else if (resource instanceof IFolder) {
                // Subfolders add to the same map, so entries found deeper stay available to later
                // lookups.
                loadComponentToIFMDependencies( (IFolder) resource, context, ifmFileMap);
            }
        }
    }
    
    /**
     * Use EMF Diagnnostician to validate component model resource file
     *  (unwrapped SCDL XML document). 
     * The resource is a SCA component file.
     */
    private void validateSCDLFileOnly(IFile modelFile, 
                                  Resource modelResource, 
                                  ICommandContext context) {
        Diagnostician diag = null;

        EValidatorRegistryImpl registry = new EValidatorRegistryImpl();

        // Set up like validateSCDLFile, except that IFM file checking is switched off before the
        // validator is registered.
        MediationSCDLValidator mediationValidator = new MediationSCDLValidator(modelFile,
                                                       modelResource,
                                                       context.getResourceSet());
        
        // turn off the Ifm file checking
        mediationValidator.setValidateIFMFile(false);

        registry.put(SCDLPackage.eINSTANCE, mediationValidator); 
        registry.put(JavaPackage.eINSTANCE, mediationValidator);
        registry.put(WSDLPackage.eINSTANCE,  mediationValidator);
        registry.put(MediationPackage.eINSTANCE, mediationValidator);
        
        diag = new Diagnostician(registry);

        // Diagnostics come from the component model alone. The referenced IFM file is not examined
        // on this path.
        Utils.runDiagnostician(diag, modelFile, modelResource);
    }
}
