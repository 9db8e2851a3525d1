/*
 * Finds staff resolution wrappers through JNDI and builds them from stored staff plugin
 * configuration. buildStaffResolutionWrapperFromWCCM reads the "server", "node" and "cell"
 * resource URIs from WSADPreDeploymentInterface._Data and passes each in turn to
 * getStaffPluginConfig, stopping at the first one that holds a factory whose JNDI name equals
 * plgType. That configuration becomes a StaffPluginConfig, and then a StaffResolutionWrapper.
 * Variable expansion goes through the StaffServiceImpl singleton, so it only works while that
 * component is initialized and not stopped.
 */
package com.ibm.ws.staffsupport;

import com.ibm.bpe.flavor.StaffResolutionWrapperProvider;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.task.staffsupport.resources.StaffSupportResources;
import com.ibm.websphere.models.config.init.PMEConfigInit;
import com.ibm.websphere.models.config.staffplugin.StaffPluginConfiguration;
import com.ibm.websphere.models.config.staffplugin.StaffPluginProvider;
import com.ibm.websphere.resource.WASResourceSetImpl;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * This class provides the functionality
 * that is dependent on the BPC flavor.
 * 
 * These are the JNDI lookup, construction of the StaffResolutionWrapper
 * and expansion of WAS variables.
 *
 */
public class StaffResolutionWrapperProviderBPC
    implements StaffResolutionWrapperProvider {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2007." + "\n\n";

  /**
   * Implementation of glue-code method: Just a JNDI lookup. 
   */
  public Object lookupStaffResolutionWrapper(String jndiName) throws NamingException {
    Object resolutionWrapper = null;
    final InitialContext initialContext = new InitialContext();
    // The anonymous action can only read final locals, so the parameter is copied into a final
    // variable.
    final String jndiNameFinal = jndiName;
    try {
      // Running the lookup inside doPrivileged means permission checks stop at this frame, so code
      // further up the call stack does not need naming permissions of its own.
      resolutionWrapper = AccessController.doPrivileged(
        new PrivilegedExceptionAction() {
          public Object run () throws NamingException {
            return initialContext.lookup(jndiNameFinal);
          }
        }
      );
    } catch (PrivilegedActionException pae) {
      // pae.getException is a NamingException
      throw (NamingException) pae.getException();
    } // end of try/catch

    // The bound object is returned untyped; the caller has to cast it.
    return resolutionWrapper;
  }

  /**
   * Implementation of glue-code method: Read StaffPluginConfiguration from WCCM and construct the StaffResolutionWrapper.
   */
  public Object buildStaffResolutionWrapperFromWCCM(Logger logger, String clazz, HashMap resourceProperties, String plgType) 
      throws Exception {
    StaffResolutionWrapper staffResolutionWrapper = null;
    // Log records from this method carry "deployStaffQuery" as their method name.
    String method = "deployStaffQuery";
    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, clazz, method, "deployStaffQuery called via the tooling.");
      logger.logp(Level.FINEST, clazz, method, "Map:" + resourceProperties);
    }
    // This read sits outside the try blocks, so a non-String entry raises a ClassCastException
    // that is not wrapped in ProcessDeploymentException.
    String serverString = (String)
      WSADPreDeploymentInterface._Data.get("server");
    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, clazz, method, "Received serverFile:" + serverString);
    }

    /**
     * The configuration is searched at server, node and cell level in turn.
     * First comes the server resource URI.
     */
    PMEConfigInit.init();
    StaffPluginConfiguration staffPlugin = null;


    try {
      // Each level is read only when the previous one returned null. For example, if the server
      // resource has no match but the node resource does, the cell URI is never loaded.
      staffPlugin = getStaffPluginConfig(serverString, plgType, logger, clazz);
      if (staffPlugin == null) {
        // Then the node resource URI
        String nodeString = (String) WSADPreDeploymentInterface._Data.get("node");
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, clazz, method, "Trying Node level:" + nodeString);
        }
        staffPlugin = getStaffPluginConfig(nodeString, plgType, logger, clazz);
        if (staffPlugin == null) {
          // Last the cell resource URI
          String cellString = (String) WSADPreDeploymentInterface._Data.get("cell");
          if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, clazz, method, "Trying Cell level:" + cellString);
          }
          staffPlugin = getStaffPluginConfig(cellString, plgType, logger, clazz);
          if (staffPlugin == null) {
            throw new ProcessDeploymentException(
              StaffSupportResources.getMessage("staffsupport.naming.lookup.error", new Object[] { plgType }));
          } // end of final lookup exception
        } // end of cell level
      } // end of server level
    } catch (Exception e) {
      // Every failure is wrapped here, including the not-found exception thrown just above, so in
      // that case the caller gets it nested one level deep.
      throw new ProcessDeploymentException(e);
    } // end of try/catch 

    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, clazz, method, "Found Staff Plugin Configuration");
    }


    try {
      // The wrapper constructor loads the plugin class from the configured jar, calls matching
      // setters for each property, and expands the transformation file path.
      StaffPluginConfig config = new StaffPluginConfig(staffPlugin);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, clazz, method, "Created StaffPluginConfig");
      }
  
      staffResolutionWrapper = new StaffResolutionWrapper(config);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, clazz, method, "Created StaffResolutionWrapper");
      }
    } catch (Exception e) {
      throw new ProcessDeploymentException(e);
    }

    // This is never null on a normal return, because every failure path throws.
    return staffResolutionWrapper;
  }

  /**
   * Implementation of glue-code method: Delegates to StaffServiceImpl.expandString().
   */
  public String expandWASVariablesInString(String aString) {    
    StaffServiceImpl staffService = StaffServiceImpl.getInstance();
    // The instance is null before StaffServiceImpl finishes initialize and after stop. In those
    // cases null is returned instead of an expanded string.
    if (staffService == null){
      return null;
    } else {
      return staffService.expandString(aString);
    }
  }

  private StaffPluginConfiguration getStaffPluginConfig(String resourceURI, String plgType, Logger logger, String clazz)
      throws Exception {
    if (logger.isLoggable(Level.FINER))
      logger.entering(clazz, "getStaffPluginConfig");

    StaffPluginConfiguration spc = null;

    try {
      // A new resource set is created on each call, so nothing is cached between the server, node
      // and cell lookups; each URI is loaded fresh.
      WASResourceSetImpl rs = new WASResourceSetImpl();
      ResourceSet resourceSet = (ResourceSet)rs;
      Resource r = resourceSet.createResource(URI.createURI(resourceURI));
  
      HashMap map = new HashMap();
      // The resource is loaded with an empty options map. A load failure propagates to the caller,
      // which wraps it.
      r.load(map);
      List list = r.getContents();
      Iterator iter = list.iterator();
  
      while (iter.hasNext()) {
        Object obj = iter.next();
        if (obj instanceof StaffPluginProvider) {
          StaffPluginProvider provider = (StaffPluginProvider)obj;
          EList factories = provider.getFactories();
          Iterator iter2 = factories.iterator();
          while (iter2.hasNext()) {
            Object object = iter2.next();
            if (object instanceof StaffPluginConfiguration) {
              StaffPluginConfiguration tempspc = (StaffPluginConfiguration) object;
              String jndiName = tempspc.getJndiName();
              // The loops do not stop at a match. If several factories have the same JNDI name,
              // the last one in resource order wins.
              if (jndiName.equals(plgType)){
                if (logger.isLoggable(Level.FINEST))
                  logger.logp(Level.FINEST, clazz, "getStaffPluginConfig", "Found SPC");
                spc = tempspc;
              }
            } // end of instanceof 
          } // end of while through list
        } // end of instanceof 
      } // end of while through list
    } finally {
      if (logger.isLoggable(Level.FINER))
        logger.exiting(clazz, "getStaffPluginConfig");
    } 

    // This is null when no factory matches, which tells the caller to try the next level.
    return spc;
  } // end of method


}
