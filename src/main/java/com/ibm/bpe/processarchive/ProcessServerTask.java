package com.ibm.bpe.processarchive;

import com.ibm.bpe.api.ProcessTemplateNotFoundException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.management.application.AbstractDeploymentTask;
import com.ibm.bpe.management.application.DeploymentTargetContext;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ejs.models.base.bindings.commonbnd.CommonbndPackage;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.models.config.appdeployment.AppdeploymentPackage;
import com.ibm.websphere.models.config.appdeployment.ServerTarget;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.bpcdeployment.BpcdeploymentPackage;
import com.ibm.websphere.models.config.process.ExecutionState;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ProcessComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ScdlcomponentmoduledeploymentPackage;
import com.ibm.websphere.models.config.topology.cluster.ClusterMember;
import com.ibm.websphere.models.config.topology.node.NodePackage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.management.MBeanException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;

public abstract class ProcessServerTask extends AbstractDeploymentTask implements ProcessAppConstants {

    // -----------------------------------------------------------------------
    // CONSTANTS
    // -----------------------------------------------------------------------

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Vendor Ltd 2001, 2010.\n\n";

    // -----------------------------------------------------------------------
    // ATTRIBUTES
    // -----------------------------------------------------------------------

    protected static Catalog catalog = null;

    // -----------------------------------------------------------------------
    // STATIC INITIALIZER
    // -----------------------------------------------------------------------

    static {
      // Reading each eINSTANCE field forces that EMF package to initialize and register itself
      // before any deployment resource is loaded or cast to these model types. The trace call
      // keeps each reference in use.
      NodePackage nodePkg = NodePackage.eINSTANCE;
      TraceLog.trace(TraceLogger.LEVEL_FINEST, nodePkg.toString());
      
      AppdeploymentPackage appDepPkg = AppdeploymentPackage.eINSTANCE;
      TraceLog.trace(TraceLogger.LEVEL_FINEST, appDepPkg.toString());
      
      BpcdeploymentPackage bpcDepPkg = BpcdeploymentPackage.eINSTANCE;
      TraceLog.trace(TraceLogger.LEVEL_FINEST, bpcDepPkg.toString());
      
      ScdlcomponentmoduledeploymentPackage scdlMDeplPkg = ScdlcomponentmoduledeploymentPackage.eINSTANCE;
      TraceLog.trace(TraceLogger.LEVEL_FINEST, scdlMDeplPkg.toString());
      
      CommonbndPackage commonbndPackage = CommonbndPackage.eINSTANCE;
      TraceLog.trace(TraceLogger.LEVEL_FINEST, commonbndPackage.toString());
    }

    // -----------------------------------------------------------------------
    // DELEGATES
    // -----------------------------------------------------------------------

    /**
     * Returns the catalog, creating it lazily from the resource bundle.
     */
    @Override
    protected Catalog getCatalog() {

      // The catalog is static, so the first call creates one instance that every subclass and task
      // instance then shares. A subclass returning a different bundle name after that first call
      // has no effect.
      if (catalog == null) {
        // The resource bundle should be encapsulated by the catalog
        catalog = new Catalog(this.getResourceBundleName());
      }

      return catalog;
    }

    /**
     * Returns the name of the message resource bundle.
     */
    @Override
    protected String getResourceBundleName() {
      // This bundle supplies the message keys used with throwAdminException, such as
      // "Configuration.UnableToReachMBean".
      return "com.ibm.bpe.catalog.Messages";
    }
    
    // -----------------------------------------------------------------------
    // HELPERS
    // -----------------------------------------------------------------------
    
    /**
     * The utility method returns the SCA Module archive of the
     * transferred application.
     * @return <code>Archive</code>
     * @throws Exception
     */
    protected Archive getSCAModuleArchive() throws Exception {
      // The module name comes from the scheduler property "BPC_SCA_Module". The entry is looked up
      // inside the EAR proxy and cast to Archive, so a missing property or entry surfaces from
      // getFile or from the cast.
      Archive scaModuleDeployed = null;
      // scheduler property holding the name of the SCA module
      final String SCA_MODULE_KEY = "BPC_SCA_Module";
  
      if (TraceLog.isTracing) { TraceLog.entry(); }
      
      // the InstallScheduler provides the EAR file proxy of the application
      EARFile earFileProxy = ((InstallScheduler)scheduler).getEarFile();
      String baseSCATargetModuleName = (String) scheduler.getProperties().get(SCA_MODULE_KEY);
      
      // Exit is traced before the archive lookup, so a failure in getFile appears after the exit
      // record in the trace.
      if (TraceLog.isTracing) { TraceLog.exit(); }
      
      scaModuleDeployed = (Archive) earFileProxy.getFile(baseSCATargetModuleName);
      return scaModuleDeployed;
    }
    
    /**
     * Find all process components in the process archive.
     * 
     * @param bpcResource
     * @return List<ProcessComponent> all process components of the process archive    
     */
    private List<ProcessComponent> getProcessComponents(Resource bpcResource) {
      if (TraceLog.isTracing) { TraceLog.entry(bpcResource); }
      
      List<ProcessComponent> processComponents = new ArrayList<ProcessComponent>();
      
      // This assumes the first root object of the resource is the BPC deployment extension. An
      // empty resource fails with an index exception, and a different root type fails with a
      // ClassCastException.
      BPCDeploymentExtension bpcExt = (BPCDeploymentExtension)bpcResource.getContents().get(0);
      Iterator compModIt = bpcExt.getModules().iterator();
      while (compModIt.hasNext()) {
        SCDLComponentModuleDeployment compDepl = (SCDLComponentModuleDeployment) compModIt.next();
        Iterator compIt = compDepl.getScdlComponents().iterator();
        while (compIt.hasNext()) {
          SCDLComponent scdlComp = (SCDLComponent)compIt.next();
          // Only process components are collected and other SCDL component kinds are skipped. The
          // result keeps module order, then component order within each module, and is empty if
          // there are none.
          if (scdlComp instanceof ProcessComponent) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Found deployed process component: " + scdlComp.getName());
            }
            processComponents.add((ProcessComponent)scdlComp);
          }
        }
      }
      
      if (TraceLog.isTracing) { TraceLog.exit(processComponents); }
      return processComponents;
    }

    /**
     * Checks if the specified process application is removable or not.
     * 
     * @param processAppName the name of the process application as specified 
     *                       in the ApplicationDeployment descriptor
     * @param deploymentTargetContext the context over which the operation is performed.
     * @exception Exception
     */
    protected void isProcessApplicationRemovable(String processAppName, 
                                                 DeploymentTargetContext deploymentTargetContext) throws
                                                                                                                     Exception {
        if (TraceLog.isTracing) { TraceLog.entry(processAppName, deploymentTargetContext); }

        ObjectName mbean = null;
        //Check if the various ProcessContainers are running and otherwise throw an exception.
        // retrieve the ProcessContainerManagmentMBean on each node        
        List<ObjectName> processContainerMBeans = getInternalProcessContainerMBeans( deploymentTargetContext );
        // An empty list means no process container MBean answered on any server of the target. The
        // operation is rejected with an admin exception instead of continuing against no node.
        if ( processContainerMBeans.isEmpty() ) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_EVENT, "MBean not found. Throwing AdminException.");
          }
          throwAdminException("Configuration.UnableToReachMBean", new String[]{}, null);
        }
        Iterator<ObjectName> mbeanIter = processContainerMBeans.iterator();
        // Removability is asked of the first reachable container only. Other cluster members are
        // not consulted.
        mbean = mbeanIter.next();
        
        try {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invoking MBean: "+mbean.toString());
            }

            //invoke the ProcessContainer management MBean - method throws no exception if the Process Application can be unistalled 
            AdminServiceFactory.getAdminService().invoke(mbean, "checkIfProcessApplicationRemovable",
                  new Object[] {processAppName},
                  new String[] {String.class.getName()});
        } catch (MBeanException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "MBeanException occured: " + e);
                TraceLog.trace(TraceLogger.TYPE_EVENT, e);
            }

            // The MBean wrapper is dropped so callers receive the container's own exception type
            // and message.
            Exception target = e.getTargetException();
            throw target;
        }   //try
        
        if (TraceLog.isTracing) { TraceLog.exit(); }
    }
    
    /**
     * This method gets the Process Container Server MBean of a deployment 
     * application server
     * 
     * @param node the name of the node to retrieve the MBean from
     * @param server the name of the server to retrieve the MBean from
     * @return the Process Container Server MBean of the given deployment target
     */
    private ObjectName getInternalProcessContainerMBean(String node, String server) {

        if (TraceLog.isTracing) { TraceLog.entry(node, server); }
        ObjectName mbean = null;

        // Search the correct MBean of the deployment target
        String mbeanPattern = "WebSphere:type=InternalProcessContainer,node=" + node +
                              ",process=" + server + ",*";
        ObjectName mbeanQuery;
        try {
            mbeanQuery = new ObjectName(mbeanPattern);
        } catch (MalformedObjectNameException e) {
            // an exception should never be thrown here. 
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "MalformedObjectNameException occured: " + e);
                TraceLog.trace(TraceLogger.TYPE_EVENT, e);
                TraceLog.exit(mbean);
            }
            
            FFDCFilter.processException( e, 
                                         "com.ibm.bpe.processarchive.SCDLProcessComponentUninstallTask.getInternalProcessContainerMBean",
                                         "227",
                                         this );
            
            // A malformed name is reported to FFDC and treated like an unreachable server: null is
            // returned, not thrown.
            return mbean;
        } catch (NullPointerException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "NullPointerException occured: " + e);
                TraceLog.trace(TraceLogger.TYPE_EVENT, e);
                TraceLog.exit(mbean);
            }

            FFDCFilter.processException( e, 
                                         "com.ibm.bpe.processarchive.SCDLProcessComponentUninstallTask.getInternalProcessContainerMBean",
                                         "237",
                                         this );

            return mbean;
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query for: " + mbeanPattern );
        }
        
        // With no admin service or no matching registration, names stays null or empty and the
        // method returns null.
        Iterator names = null;
        AdminService adminSvc = AdminServiceFactory.getAdminService();
        if (adminSvc != null) {
            names = adminSvc.queryNames(mbeanQuery, null).iterator();
        }
        
        if (names != null && names.hasNext()) {
            // Only the first match is used. Any further MBeans matching the same node and process
            // are ignored.
            mbean = (ObjectName) names.next();
            if (TraceLog.isTracing) { TraceLog.exit(mbean); }
            return mbean;
        } else {
            // No MBean found; null is returned
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                               "Could not find: " + 
                               mbeanPattern + ". Maybe the server is down.");
                TraceLog.exit(mbean);
            }
            return mbean;
        }
    }
    
    /**
     * Returns a List containing instances of the Process container Server MBean that 
     * are associated with the specified deployment target context.
     * 
     * @param deploymentTargetContext
     * @return List<ObjectName> of process container Server MBeans
     * @throws Exception
     */
    private List<ObjectName> getInternalProcessContainerMBeans(DeploymentTargetContext deploymentTargetContext) throws Exception {
        if (TraceLog.isTracing) { TraceLog.entry(deploymentTargetContext); }

        ObjectName mbean = null; 

        // Construct the names needed to find the correct MBeans
        List<ObjectName> mbeans = new ArrayList<ObjectName>();

        // A server target yields at most one MBean and a cluster yields at most one per member.
        // Any other target kind yields an empty list.
        if (deploymentTargetContext.isServerTarget()) {
          ServerTarget deployServer = (ServerTarget) deploymentTargetContext.getDeploymentTarget();
          mbean = this.getInternalProcessContainerMBean(deployServer.getNodeName(), deployServer.getName());
          // Unreachable servers are skipped silently. For a cluster, the list then covers only the
          // running members, and later calls act on that subset only.
          if (mbean != null) {
            mbeans.add(mbean);
          }

        } else if (deploymentTargetContext.isClusteredTarget()) {
          
          List<ClusterMember> members = deploymentTargetContext.getClusterMembers();
          Iterator< ClusterMember> mIt = members.iterator();
          while (mIt.hasNext()) {
            ClusterMember clusterMember = mIt.next();
            mbean = this.getInternalProcessContainerMBean( clusterMember.getNodeName(), 
                      clusterMember.getMemberName());
            if (mbean != null) {
              mbeans.add(mbean);
            }
          }
        }
        
        if (TraceLog.isTracing) { TraceLog.exit(mbeans); }
        
        return mbeans;
    }

    /**
     * This method can be called to start a process template
     * 
     * @param processAppName the name of the process application as specified 
     *                       in the ApplicationDeployment descriptor
     * @param deploymentTargetContext the context over which the operation is performed.
     * @param scdlProcessComponents
     * @throws Exception
     */
    protected void startProcessTemplates(String processAppName,
                                         DeploymentTargetContext deploymentTargetContext, 
                                         List<ProcessComponent> scdlProcessComponents) throws
                                                                             Exception {
      if (TraceLog.isTracing) { TraceLog.entry(processAppName, deploymentTargetContext); }
      ObjectName mbean = null; 

      //Check if the various ProcessContainers are running and otherwise throw an exception.
      // retrieve the ProcessContainerManagmentMBean on each node   
      List<ObjectName> processContainerMBeans = getInternalProcessContainerMBeans( deploymentTargetContext );
      // The check runs before any component is touched, so an unreachable target leaves the
      // workspace states unchanged.
      if ( processContainerMBeans.isEmpty() ) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "MBean not found. Throwing AdminException.");
        }
        throwAdminException("Configuration.UnableToReachMBean", new String[]{}, null);
      }

      // define WCCM object and start deployed process component
      Iterator<ProcessComponent> iter = scdlProcessComponents.iterator();
      while (iter.hasNext()) {
        // Each component is first set to START in the workspace, then started on every reachable
        // node. A component that is set but not started stays START in the workspace when the
        // exception propagates, and so do earlier components.
        ProcessComponent scdlProcessComponent = iter.next();
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Change State for ProcessComponent: "+
                         '<'+scdlProcessComponent.getName()+'>'+
                         " with validFrom: "+
                         '<'+scdlProcessComponent.getValidFrom()+'>');
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting state STARTED in WCCM for ProcessComponent: "+
                scdlProcessComponent.getName());
        }
        // change the state to started in workspace
        scdlProcessComponent.getStateManagement().setInitialState(ExecutionState.START_LITERAL);
        
        // start the corresponding process template in DB
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting state STARTED in DB for ProcessComponent: "+
                scdlProcessComponent.getName());
        }
                        
        // The try encloses the whole node loop, so an MBeanException on one node stops the loop.
        // Nodes later in the list are not invoked for this component and no further components are
        // processed.
        try {
          //invoke the ProcessContainer management MBeans on each node
          for (ObjectName mBean : processContainerMBeans) {
            mbean = mBean;                  
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invoking MBean: "+mbean.toString());
            }
          
            // The signature array must match the boxed argument types exactly. validFrom is passed
            // as java.lang.Long, not long, for the MBean to resolve the operation.
            AdminServiceFactory.getAdminService().invoke(mbean, "startProcessTemplate",
                                                         new Object[] {scdlProcessComponent.getName(), 
                                                                       new Long(scdlProcessComponent.getValidFrom())},
                                                         new String[] {String.class.getName(), 
                                                                       Long.class.getName()});
          }//for                                               
        } catch (MBeanException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "MBeanException occured: " + e);
                TraceLog.trace(TraceLogger.TYPE_EVENT, e);
            }

            Exception target = e.getTargetException();
            throw target;
        }   //try
      }       
      
      if (TraceLog.isTracing) { TraceLog.exit(); }
    }
    
    /**
     * This method can be called to stop a process template
     * 
     * @param processAppName the name of the process application as specified 
     *                       in the ApplicationDeployment descriptor
     * @param deploymentTargetContext the context over which the operation is performed.
     * @param bpcResource
     * @return the process components whose state has been changed to STOPPED
     * @throws Exception
     */
    protected List<ProcessComponent> stopProcessTemplates(String processAppName,
                                                          DeploymentTargetContext deploymentTargetContext, 
                                                          Resource bpcResource) throws
                                                                             Exception {
        if (TraceLog.isTracing) { TraceLog.entry(processAppName, deploymentTargetContext); }

        //List of ProcessComponents whose state has been changed to STOPPED
        List<ProcessComponent> stoppedComponents = new ArrayList<ProcessComponent>();
      
        ObjectName mbean = null; 
        
        //Check if the various ProcessContainers are running and otherwise throw an exception.
        // retrieve the ProcessContainerManagmentMBean on each node        
        List<ObjectName> processContainerMBeans = getInternalProcessContainerMBeans( deploymentTargetContext );
        // As in startProcessTemplates, this is checked before any state change, so an unreachable
        // target changes nothing.
        if ( processContainerMBeans.isEmpty() ) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_EVENT, "MBean not found. Throwing AdminException.");
          }
          throwAdminException("Configuration.UnableToReachMBean", new String[]{}, null);
        }

        Iterator<ProcessComponent> iter = this.getProcessComponents(bpcResource).iterator(); 
        while (iter.hasNext()) {
            // This stays false when the template is not found, so such components are neither
            // stopped nor added to the returned list.
            boolean templateActive = false;    //used in case the template cannot be found and set to STOPPED
            
            // get process component from archive - needed to get validFrom attribute!
            ProcessComponent scdlProcessComponent = iter.next();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found ProcessComponent: "+
                               '<'+scdlProcessComponent.getName()+'>'+
                               " with validFrom: "+
                               '<'+scdlProcessComponent.getValidFrom()+'>');
            }
            
            //this is only checked on one node, the first one found.
            Iterator<ObjectName> mBeanIter = processContainerMBeans.iterator();
            // The active check queries only the first reachable container. The result is then
            // applied to every node.
            mbean = mBeanIter.next();
            
            // check if the process template is active
            try {
              if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invoking MBean: "+mbean.toString());
              }
              
              // check if template is active
              templateActive = ((Boolean)AdminServiceFactory.getAdminService().
                                invoke(mbean, "getProcessTemplateState",
                                       new Object[] {scdlProcessComponent.getName(),
                                                     new Long(scdlProcessComponent.getValidFrom())},
                                       new String[] {String.class.getName(), 
                                                     Long.class.getName()})).booleanValue();                                                                                                                                                                                              
            } catch (MBeanException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, "MBeanException occured: " + e);
                    TraceLog.trace(TraceLogger.TYPE_EVENT, e);
                }
                
                //a template that cannot be found is treated as not active
                if (e.getTargetException() instanceof ProcessTemplateNotFoundException) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_EVENT, "This exception can be ignored: " + e.getTargetException());
                        TraceLog.trace(TraceLogger.TYPE_EVENT, e.getTargetException());
                    }
                }           
                else {
                   Exception target = e.getTargetException();
                   throw target;
                }     
            }   //try                       
            
            // if template is active transfer state to stopped (in workspace 
            //    and database)
            if(templateActive){
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting state STOPPED in WCCM for ProcessComponent: "+
                        scdlProcessComponent.getName());
                }

                // change the state to stopped in workspace
                scdlProcessComponent.getStateManagement().setInitialState(ExecutionState.STOP_LITERAL);        
                
                //remember the component whose state has been changed
                stoppedComponents.add (scdlProcessComponent);       

                // stop the corresponding process template in DB
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting state STOPPED in DB for ProcessComponent: "+
                        scdlProcessComponent.getName());
                }
                
                // A failure on one node stops the loop. Earlier nodes keep the template stopped
                // and the exception propagates, so the list built so far is never returned.
                try {
                  //invoke the ProcessContainer management MBeans on each node
                  for (ObjectName mBean : processContainerMBeans) {
                    mbean = mBean;                  
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invoking MBean: "+mbean.toString());
                    }
                  
                    AdminServiceFactory.getAdminService().invoke(mbean, "stopProcessTemplate",
                                          new Object[] {scdlProcessComponent.getName(), 
                                                        new Long(scdlProcessComponent.getValidFrom())},
                                          new String[] {String.class.getName(), 
                                                        Long.class.getName()});
                  }//for                                               
                } catch (MBeanException e) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_EVENT, "MBeanException occured: " + e);
                        TraceLog.trace(TraceLogger.TYPE_EVENT, e);
                    }

                    Exception target = e.getTargetException();
                    throw target;
                }   //try
            }           
        }
      
        if (TraceLog.isTracing) { TraceLog.exit(stoppedComponents); }   
        // Returns an empty list when no component was active or the resource holds no process
        // components.
        return stoppedComponents;     
    }
}
