/*
 * Marks process component files as local session beans while the workspace is built, and unmarks
 * them again. Each call to execute first uses the resource delta to decide whether to go on. If
 * the resource is a process component file, it gets four session properties: the bean class, its
 * local interface, its local-home interface and a local flag. Such resources are also recorded in
 * a static set shared by all instances. When a recorded resource is later no longer recognized as
 * a process component, its properties are cleared and it leaves the set.
 */
package com.ibm.bpe.generator.commands;

import com.ibm.bpe.generator.util.CodeGeneratorUtilsSCA;
import com.ibm.wbit.command.ICommand;
import com.ibm.wbit.command.ICommandContext;
import com.ibm.wsspi.sca.deploy.Constants;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;

/**
 * Helper class to mark process components as Session Beans
 * 
 */

public class MarkProcessComponentAsSessionBeanCommand implements ICommand {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2009.\n\n"; //$NON-NLS-1$

  
  // hardcoded class names of the process session bean:
  public static final String LOCAL_INTERFACE = "com.ibm.bpe.framework.sca.FacadeSessionLocal"; //$NON-NLS-1$
  public static final String LOCAL_HOME_INTERFACE = "com.ibm.bpe.framework.sca.FacadeSessionLocalHome"; //$NON-NLS-1$
  public static final String EJB_CLASSNAME = "com.ibm.bpe.framework.sca.ProcessSessionBean"; //$NON-NLS-1$

  /**
   * Holds every resource this command has given the properties to, so the else branch clears only
   * properties it set itself; the synchronized wrapper lets concurrent builds share it.
   */
  private static Set markedComponents = Collections.synchronizedSet(new HashSet());
  
  private static boolean _isTracing = false;
	
	static {
	    // Read once, when the class loads: tracing is on only if the platform debug option equals
	    // "true", ignoring case.
	    String debugVal = Platform.getDebugOption("com.ibm.bpe.generator/trace/MarkProcessComponentAsSessionBeanCommand"); //$NON-NLS-1$
	    if (debugVal != null) {
	        if (debugVal.equalsIgnoreCase("true")) { //$NON-NLS-1$
	            _isTracing = true;
	        }
	    }
	}
	    
  /**
   * Does nothing except trace; no state needs preparing before execute.
   */
  public void init(Object[] params) {
	  if (_isTracing) {
		  System.out.println(this.getClass().getName().toString() + ".init() called"); //$NON-NLS-1$
	  }
  }

  public void clean(IProject project) {
  }

  /**
   * Returns false for removed resources and for a folder or file named ".settings". Returns true
   * for every other case, whether or not properties were touched.
   */
  public boolean execute(IResource res, IResourceDelta delta,
      ICommandContext context) throws CoreException {
    
    if (_isTracing) {
    	System.out.println(this.getClass().getName().toString() + ".execute() called"); //$NON-NLS-1$
    	System.out.println(" resource: " + res); //$NON-NLS-1$
    	System.out.println(" delta: " + delta); //$NON-NLS-1$
    }
    // A null delta carries no change information, so the resource goes straight to the
    // process-component check.
    if (delta != null){
    	int kind = delta.getKind();
        // A removed resource returns here, so neither its properties nor the set entry are
        // touched.
        if (kind == IResourceDelta.REMOVED) {
            return false;
        }
        // ADDED always goes on. CHANGED goes on only with the CONTENT or REPLACED flag, so a
        // marker-only change returns true early. Any other kind, such as ADDED_PHANTOM, returns
        // true without processing.
        if (kind == IResourceDelta.ADDED || kind == IResourceDelta.CHANGED) {
        	int flags = delta.getFlags();
        	if(kind == IResourceDelta.CHANGED && (flags & IResourceDelta.CONTENT) == 0  &&
                (flags & IResourceDelta.REPLACED) == 0) {
        		return true;
        	}
        } else {
            return true;    
        }              
    } 
    if (".settings".equals(res.getName())) { //$NON-NLS-1$
        return false;
    }

    if (CodeGeneratorUtilsSCA.isProcessComponentFile(res, context)) {
    	if (_isTracing) {
    		System.out.println(this.getClass().getName().toString() + ".execute() detected a process component file, will set properties"); //$NON-NLS-1$
    	}
      res.setSessionProperty(Constants.GEN_EJB_CLASS_PROPERTY_NAME, EJB_CLASSNAME);
      res.setSessionProperty(Constants.GEN_EJB_INTERFACE_PROPERTY_NAME, LOCAL_INTERFACE);
      res.setSessionProperty(Constants.GEN_EJB_HOME_INTERFACE_PROPERTY_NAME, LOCAL_HOME_INTERFACE);
      res.setSessionProperty(Constants.GEN_LOCAL_EJB_PROPERTY_NAME, Boolean.TRUE);
      // Adding a resource that is already in the set leaves the set unchanged, so repeated builds
      // are harmless.
      markedComponents.add(res);
      
    } else {
      if (markedComponents.contains(res)) {
          // Setting each session property to null removes it, which undoes the four properties set
          // in the branch above.
          res.setSessionProperty(Constants.GEN_EJB_CLASS_PROPERTY_NAME, null);
          res.setSessionProperty(Constants.GEN_EJB_INTERFACE_PROPERTY_NAME, null);
          res.setSessionProperty(Constants.GEN_EJB_HOME_INTERFACE_PROPERTY_NAME, null);
          res.setSessionProperty(Constants.GEN_LOCAL_EJB_PROPERTY_NAME, null);
          markedComponents.remove(res);
      }
    }
    return true;
  }
  
}
