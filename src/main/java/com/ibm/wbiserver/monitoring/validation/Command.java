package com.ibm.wbiserver.monitoring.validation;

import com.ibm.wbit.cei.model.mon.MonPackage;
import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.impl.EValidatorRegistryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * Validates MON files against various rules.
 */
public class Command implements ICommand
{
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
    /**
     * Used for caching resourceSet
     */
    public static ResourceSet sharedResource = null;
    
    private ICommandContext currentContext = null;

    /**
     * No-op Command.
     * 
     * @param selection - Ignored
     */
    public void init(Object[] selection)
    {    	
    }

    /**
     * Validate the selected MON file.
     * 
     * @param resource - the MON file to be validated
     * @param delta - the change that triggered the validation, may be null
     * @param context - supplies the resource set used for loading the model
     */
    public boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) throws CoreException
    {
        // A null delta means a full validation request, so the kind filter is skipped and the
        // resource is always processed.
        if (delta != null)
        {
            switch (delta.getKind()) {
                case IResourceDelta.REMOVED:
                    return false;
                case IResourceDelta.ADDED:
                case IResourceDelta.CHANGED:
                    int flags = delta.getFlags ();
                    // ADDED falls through here too, but only CHANGED is filtered on flags; an
                    // added file is always validated.
                    if (delta.getKind() == IResourceDelta.CHANGED &&
                       ((flags & (IResourceDelta.CONTENT | IResourceDelta.ENCODING)) == 0))
                    {
                       // Not interested in anything except content or encoding changes
                       return true;
                    }
                    // otherwise, process the resource
                    break;
                default:
                    // other kinds of change are ignored
                    return true;
            }
        }

       try {
          if (resource.isDerived()){
             return false;
          }
             
          if ((resource instanceof IFile) && Utils.isMONFile(resource)){
             currentContext = context;
             // Kept in a static field so other code can reach the current resource set after this
             // call; unlike currentContext it is not cleared on exit.
             sharedResource = context.getResourceSet();
             // Old markers are cleared before the empty check, so an empty file ends with no
             // markers at all.
             Utils.clearMarkers((IFile)resource);
    
             if (Utils.isEmpty((IFile)resource)){
                return false;
             }
    
             if (Utils.isMon((IFile)resource, getResourceSet())){
                Resource modelResource = Utils.loadModel((IFile)resource, getResourceSet());
    				 validateRules((IFile)resource, modelResource);
    				 // Unloaded after validation so the shared resource set does not keep the
    				 // model between runs.
    				 modelResource.unload();
             }else{
                Utils.createMarker((IFile)resource, ValidationPlugin.getResourceString("monitor_root_element_not_exist"), IMarker.SEVERITY_ERROR);
                return false;
             }
          }
          return true;
       } catch (Throwable t) {
          Logger.write("error validating " + resource.getFullPath(), t);
          t.printStackTrace();
          return true;
       } finally {
          // Cleared on every exit path; getResourceSet() throws NullPointerException if called
          // outside execute.
          currentContext = null;
       }
    }

    /**
     * Validate the MON file.
     * 
     * @param mon - the mon file
     * @param modelResource - the mon file as an inmemory object tree
     */
    private void validateRules(IFile mon, Resource modelResource){

       Diagnostician diag = null;
       
       // A fresh registry per run holds only this file's MonValidator, so no validator from the
       // global registry runs and none leaks to later runs.
       EValidatorRegistryImpl registry = new EValidatorRegistryImpl();

       MonValidator monValidator = new MonValidator(mon, modelResource, getResourceSet());
       registry.put(MonPackage.eINSTANCE, monValidator);
       diag = new Diagnostician(registry);

       Utils.runDiagnostician(diag, modelResource);
    }
   
    /**
     * Only valid while execute is running, because currentContext is null otherwise.
     */
    ResourceSet getResourceSet() {
       return currentContext.getResourceSet();
    }
}
