package com.ibm.ws.sca.internal.deployment.sib;

import com.ibm.ws.sca.internal.container.util.ContainerUtil;
import com.ibm.ws.sca.internal.deployment.SCAModule;
import com.ibm.ws.sca.internal.deployment.SCATaskBase;
import com.ibm.ws.sca.internal.deployment.SCATaskContext;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.SCAImportBinding;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.management.ObjectName;

/**
 * This class performs various SIB destination actions during application install 
 * and uninstall.
 *
 */
public class SIBDestinationTask  extends SCATaskBase {
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-I82 5724-L01 5655-N53 5655-R15            \nCopyright IBM Corporation 2004, 2007 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";


  private static final Log log = LogFactory.getLog(SIBDestinationTask.class);
  private SIBAdmin sa;

    /**
     * @see com.ibm.ws.sca.internal.deployment.SCATaskBase#preInstallModule(com.ibm.wsspi.sca.scdl.Module)
     */
  @Override
  protected void preInstallModule(Module scdlModule) throws Exception {
    if (log.isEntryEnabled()) {
      log.entry("preInstallModule");
    }
    
    // The module destination "sca/<module>" must exist before any part queue routes to it.
    String moduleDestName = "sca/" + scdlModule.getName();
    createDestination(moduleDestName);

    // Create an activiation spec for the module default destination
    String specName = scdlModule.getName() + "_AS";
    String specJndiName = "sca/" + scdlModule.getName() + "/ActivationSpec";
    // The spec is only created when absent, so reinstalling a module keeps the existing one.
    if (sa.findSIBActivationSpec(specName) == null) {
      sa.createSIBActivationSpec(specName, specJndiName, moduleDestName);
    }
    
    if (log.isEntryEnabled()) {
      log.exit("preInstallModule");
    }
  }

    /**
     * @see com.ibm.ws.sca.internal.deployment.SCATaskBase#preUninstallModule(com.ibm.wsspi.sca.scdl.Module)
     */
  @Override
  protected void preUninstallModule(Module scdlModule) throws Exception {
    if (log.isEntryEnabled()) {
      log.entry("preUninstallModule");
    }
    
    // Remove an activiation spec for the module default destination
    String specName = scdlModule.getName() + "_AS";
    if (sa.findSIBActivationSpec(specName) != null) {
      sa.removeSIBActivationSpec(specName);
    }

    String moduleDestName = "sca/" + scdlModule.getName();
    // Unlike install, removal does not check whether the destination exists first.
    sa.removeDestination(moduleDestName);
    
    if (log.isEntryEnabled()) {
      log.exit("preUninstallModule");
    }
  }
 
  /**
   * Create the given component | export | import part.
   */
  @Override
  protected void installPart(Part artifact) throws Exception {
    if (log.isEntryEnabled()) {
      log.entry("installPart name=" + artifact.getName());
    }

    try {
      // When a new component | import | export part is created, we will create
      // a new queue unique to this part.  In addition, this queue gets a
      // default forward routing path to the parent module queue.
      int type = SCAModule.getObjectType(artifact);
      switch (type) {
      case 0: // component
        createInboundDestination(artifact);
        break;

      case 1: // import
        createInboundDestination(artifact);

        // create a framework link
        Import imp = (Import) artifact;

        ImportBinding binding = imp.getBinding();
        if (binding instanceof SCAImportBinding) {
          SCAImportBinding importBinding = (SCAImportBinding) binding;
          // make sure this is not the sca:invoke import
          if (!imp.getName().equals("sca/dynamic/import/scaimport")) {
            // The importlink queue forwards to the target module's exportlink queue; a missing
            // module or export name only logs a warning here and the path is still created.
            ObjectName destination = createDestination(getLinkName(imp));
            
            ContainerUtil.warnIfEmptyOrNullTargetModuleOrExport(importBinding);
            
            String targetPath = "sca/"+importBinding.getModuleName()+
              "/exportlink/"+importBinding.getExportName();
            sa.createDefaultForwardRoutingPath(destination, targetPath);
          }
        }
        break;

      case 2: // export
        createInboundDestination(artifact);

        // create a framework link
        Export export = (Export) artifact;
        // A bound export does not get an exportlink queue, matching the check in install and
        // uninstallPart.
        if (export.getBinding() == null) {
          ObjectName exportDest = createDestination(getLinkName(export));
          String moduleDestName = "sca/" + artifact.getAggregate().getName();
          sa.createDefaultForwardRoutingPath(exportDest, moduleDestName);
        }
        break;
      }
    } catch (Exception e) {
      throw e;
    } finally {
      if (log.isEntryEnabled()) {
        log.exit("installPart");
      }
    }
  }

  /**
   * Delete the given component | import | export part.
   */
  @Override
  protected void uninstallPart(Part artifact) throws Exception {
    if (log.isEntryEnabled()) {
      log.entry("uninstallPart name=" + artifact.getName());
    }

    try {
      int type = SCAModule.getObjectType(artifact);
      switch (type) {
      case 0: // component
        Component component = (Component) artifact;
        sa.removeDestination(getQueueName(component));
        break;
      case 1: // import
        Import importPart = (Import) artifact;
        sa.removeDestination(getQueueName(importPart));
        
        ImportBinding binding = importPart.getBinding();
        if (binding instanceof SCAImportBinding) {
          // make sure this is not the sca:invoke import
          if (!importPart.getName().equals("sca/dynamic/import/scaimport")) {
            sa.removeDestination(getLinkName(importPart));
          }
        }
        break;

      case 2: // export
        Export export = (Export) artifact;
        sa.removeDestination(getQueueName(export));
        if (export.getBinding() == null)
          sa.removeDestination(getLinkName(export));
        break;

      case 3: // module
        // A module part removes the whole module through uninstallModule rather than a single
        // queue.
        Module module = (Module) artifact;
        // uninstall the entire module
        uninstallModule(module);
        break;

      }
    } catch (Exception e) {
      throw e;
    } finally {
      if (log.isEntryEnabled()) {
        log.exit("uninstallPart");
      }
    }
  }

  private void createInboundDestination(Part artifact) throws Exception {
    if (log.isEntryEnabled()) {
      log.entry("createInboundDestination part name="+artifact.getName());
    }
    
    // Create a queue destination for the given component | import | export part,
    // and create a default forward routing path from it to the module destination.
    String moduleDestName = "sca/" + artifact.getAggregate().getName();
    String inboundDestName = getQueueName(artifact);
    // The part queue is named "sca/<module>/<type>/<part>", for example "sca/M1/import/I1", and
    // forwards to "sca/M1".
    ObjectName inboundDest = createDestination(inboundDestName);
    sa.createDefaultForwardRoutingPath(inboundDest, moduleDestName);
    
    if (log.isEntryEnabled()) {
      log.exit("createInboundDestination");
    }
  }

  private void processArtifacts(SCAModule module) throws Exception {
    // make sure there is a sib engine defined in the given server.
    ObjectName bus = sa.findBus();
    if (bus == null) {
      throw new Exception(
        "Can't find the SCA bus name "
          + sa.getBusName()
          + ". Please check to make sure the server, node, cell is configured properly.");
    }

    installModule(module.getModule());
  }

  private static String getType(Part part) {
    // Any part that is not a component, import or export is also named as a component.
    String type = "component";
    if (part instanceof Component) {
      type = "component";
    } else if (part instanceof Import) {
      type = "import";
    } else if (part instanceof Export) {
      type = "export";
    }
    return type;
  }

  private static String getQueueName(Part part) {
    String type = getType(part);
    return "sca/" + part.getAggregate().getName() + "/" + type + "/"
      + part.getName();
  }

  private static String getLinkName(Part part) {
    String type = null;
    // Anything other than an Export, including a component, gets an importlink name.
    if (part instanceof Export) { 
       type = "/exportlink/";
    }
    else {
       type = "/importlink/";
    }
    
    return "sca/" + part.getAggregate().getName() +
    		type  +
            part.getName();
  }

  /**
   * Creates the named queue destination, telling SIBAdmin whether it already exists.
   */
  private ObjectName createDestination(String queueName)
    throws Exception {
    if (log.isEntryEnabled()) {
      log.entry("createDestination queueName=" + queueName);
    }
    
    // Whether the queue already exists is passed on to SIBAdmin, which decides how to create or
    // reuse it.
    ObjectName dest = sa.findDestination(queueName);
    dest = sa.createDestination(queueName, dest != null);
    
    if (log.isDebugEnabled()) {
      log.debug("SIB queue destination is created: " + queueName);
    }
    
    if (log.isEntryEnabled()) {
      log.exit("createDestination");
    }
    
    return dest;
  }

  /**
   * This method will create sib queues and their corresponding forward
   * routing paths for the given module and all of its parts: component,
   * export, import. It also creates an ActivationSpec for the module
   * destination.
   */
  public void install(SCATaskContext context, SCAModule module)
    throws Exception {
    if (log.isEntryEnabled()) {
      log.entry("install", new Object[] {
        context, module
      });
    }

    if (module == null)
      return;

    // Each call replaces sa, so every install, uninstall and update works against the SIBAdmin of
    // its own context.
    sa = new SIBAdmin(context);

    ObjectName bus = sa.findBus();
    // Install fails when the bus is missing, while uninstall and update return quietly in that
    // case.
    if (bus == null) {
      throw new Exception("Can't find the SCA bus name " + sa.getBusName()
                          + ". Please check to make sure the server, node, cell is configured properly.");
    }
    
    Module theModule = module.getModule();
    if (theModule == null) {
      return;
    }
    
    Vector destNameList = new Vector();
    Vector routingPathList = new Vector();
    ObjectName[] destinations = null;
    // The names are read once, before anything is created; findAndModifyDestination matches
    // against this snapshot, so a destination made later in this call is never seen as existing.
    Object[] priorDestNames = sa.findDestinationNames();
    String moduleDestName = "sca/" + theModule.getName();
    
    try {
      // Now create SIBDestinations for component | import | export parts
      // and create corresponding forward routing paths.
      if (!findAndModifyDestination(priorDestNames, moduleDestName, null)) {
        destNameList.add(moduleDestName);
        routingPathList.add(null);
      }

      for (Iterator i = SCAModule.getParts(theModule).iterator(); i.hasNext();) {
        Part thisPart = (Part) i.next();
        // the part queue routes to the module destination
        String inboundDestName = getQueueName(thisPart);
        String routingDestName = "sca/" + thisPart.getAggregate().getName();
        
        // An existing queue is modified in place and its routing path is reset, so it is left out
        // of the batch create; only names not found in the snapshot are added.
        if (!findAndModifyDestination(priorDestNames, inboundDestName, routingDestName)) {
          destNameList.add(inboundDestName);
          routingPathList.add(routingDestName);
        }

        int type = SCAModule.getObjectType(thisPart);
        if (type == 1) { // import
          Import imp = (Import) thisPart;

          ImportBinding binding = imp.getBinding();
          if (binding instanceof SCAImportBinding) {
            SCAImportBinding importBinding = (SCAImportBinding) binding;
              //make sure this is not the sca:invoke import
              if (!imp.getName().equals("sca/dynamic/import/scaimport")) {

                //create an import link routed to the target export link
                String importDestName = getLinkName(imp);
                String targetPath = "sca/" + importBinding.getModuleName()
                  + "/exportlink/" + importBinding.getExportName();
                if (!findAndModifyDestination(priorDestNames, importDestName, targetPath)) {
                  destNameList.add(importDestName);
                  routingPathList.add(targetPath);
                }
                
                ContainerUtil.warnIfEmptyOrNullTargetModuleOrExport(importBinding);
                
            }
          }
    
          // An import never falls through to the export branch below.
          continue;
        }
    
         
        if (type == 2) { // export
          Export export = (Export) thisPart;
          // Only an export without a binding gets an exportlink queue, routed to its module
          // destination; imports elsewhere route to "sca/<module>/exportlink/<export>", so the
          // naming here must match getLinkName.
          if (export.getBinding() == null) {
             String exportDestName = getLinkName(export);
            if (!findAndModifyDestination(priorDestNames, exportDestName, routingDestName)) {
              destNameList.add(exportDestName);
              routingPathList.add(routingDestName);
            }
        }
      }


      }
      
      // destNameList and routingPathList are filled in step, so index i of the created
      // destinations lines up with routingPathList entry i; adding to one list without the other
      // would attach routing paths to the wrong queues.
      String[] destArray = new String[destNameList.size()];
      destNameList.copyInto(destArray);
      // If the batch create throws, the catch falls back to installModule, which creates every
      // destination one at a time through installPart and returns before the activation spec and
      // routing path steps below.
      destinations = sa.createDestinations(destArray);
    } catch (Exception e) {
      log.ffdc(e, SIBDestinationTask.class.getName(), "001");

      processArtifacts(module);
      
    if (log.isEntryEnabled()) {
        log.exit("install");
    }
      return;
    }

    // Now create a spec
    String specName = theModule.getName() + "_AS";
    if (sa.findSIBActivationSpec(specName) == null) {
    String specJndiName = "sca/" + theModule.getName() + "/ActivationSpec";
    sa.createSIBActivationSpec(specName, specJndiName, moduleDestName);
    }
    
    // now create each destination forward routing path is exist
    for (int i=0; i<destinations.length; i++) {
        String thisPathName = (String) routingPathList.get(i);
        
        // A null routing path marks the module destination itself, which routes nowhere; a null
        // entry in destinations is skipped so one failed create does not stop the remaining paths.
        if (destinations[i] != null && thisPathName != null) {
           sa.createDefaultForwardRoutingPath(destinations[i], thisPathName);
        } 
    }
    
    if (log.isEntryEnabled()) {
       log.exit("install");
   }
   return;
  }

  /**
   * Examine a list of queue destinations and return true if the desired queue
   * destination is found. Then check and modify routing path as needed. 
   * 
   * @param theList queue destination names
   * @param destName desired queue destination
   * @param routingPathName target for the routing path
   * @return true if found
   * @throws Exception
   */
  public boolean findAndModifyDestination(Object[] theList, 
      String destName,
      String routingPathName) throws Exception {
    // Matching is by exact string equality; a null destName would throw here, and an empty list
    // simply returns false.
    for (int i=0; i<theList.length; i++) {
      if (destName.equals(theList[i])) {
        ObjectName dest = sa.modifyDestination(destName);
        if (routingPathName != null) {
          sa.createDefaultForwardRoutingPath(dest, routingPathName);
        }
        return true;
      }
    }
    
    return false;
  }
  
  public void uninstall(SCATaskContext context, SCAModule module)
    throws Exception {
    sa = new SIBAdmin(context);
    ObjectName bus = sa.findBus();
    if (bus == null) {
      return;
    }

    Module scdlModule = module.getModule();
    uninstallModule(scdlModule);
  }

  public String getName() {
    return "SIBus Destination Resource Task for SCA Asynchronous Invocations";
  }
  
  
  /**
   * Applies the given deltas if the SCA bus can be found.
   */
  public void update(SCATaskContext context, List deltas) throws Exception {
    sa = new SIBAdmin(context);
    ObjectName bus = sa.findBus();
    if (bus == null) {
      return;
    }

    update(deltas);
  }
			
  protected boolean updatePart(Part oldPart, Part newPart) {
    if (log.isDebugEnabled()) {
		log.debug("updatePart old name="+oldPart.getName()+", new name="+newPart.getName());
    }
    
    int type = SCAModule.getObjectType(newPart);
    	switch (type) {
    	case 0: // component
    		// no need to compare components
    	    return isEqualByName(oldPart, newPart);
    	    
        case 1: // import
          if (log.isDebugEnabled()) {
    	    log.debug("updatePart import");
          }
          
          if (!isEqualByName(oldPart, newPart)) {
              return false;
          }
          
          // check difference in routing
          String oldPath = getDefaultRoutingPath((Import)oldPart);
          String newPath = getDefaultRoutingPath((Import)newPart);
          if (log.isDebugEnabled()) {
    	    log.debug("updatePart import oldPath="+oldPath+", newPath="+newPath);
          }
          // Returning false when the target module or export changed marks the import as needing
          // to be reinstalled so its link is re-routed.
          return oldPath.equals(newPath);
        
        case 2: // export
          Export oldExport = (Export) oldPart;
          Export newExport = (Export) newPart;
          if (log.isDebugEnabled()) {
        	log.debug("updatePart export old binding="+oldExport.getBinding()
                     +", new binding="+newExport.getBinding());
          }
          // An export counts as unchanged only when neither version has a binding and the names
          // match; adding or removing a binding always reports a change, since that decides
          // whether an exportlink queue exists.
          return oldExport.getBinding()==null && 
            newExport.getBinding()==null && isEqualByName(oldPart, newPart);
        
        default:
          return false;
    	}

  }
  
  private boolean isEqualByName(Part oldPart, Part newPart) {
    if (oldPart == newPart) {
      return true;
    }
    // Parts are equal by module name plus part name, the same two values that make up their queue
    // names.
    return oldPart.getAggregate().getName().equals(
      newPart.getAggregate().getName()) && oldPart.getName().equals(
      newPart.getName());
  }
  
  private String getDefaultRoutingPath(Import imp) {
    ImportBinding binding = imp.getBinding();
    if (binding instanceof SCAImportBinding) {
      SCAImportBinding importBinding = (SCAImportBinding) binding;
      //make sure this is not the sca:invoke import
      if (!imp.getName().equals("sca/dynamic/import/scaimport")) {
        ContainerUtil.warnIfEmptyOrNullTargetModuleOrExport(importBinding);
        // This builds "sca/<module>/export/<export>", not the exportlink name used at install
        // time; it is only compared between the old and new import, so both sides use the same
        // form.
        String targetPath = "sca/" + importBinding.getModuleName() + "/export/"
        + importBinding.getExportName();
        return targetPath;	
      }
    }
    // Imports without an SCA binding, and the sca:invoke import, compare as equal when both return
    // the empty string.
    return "";
  }
}
