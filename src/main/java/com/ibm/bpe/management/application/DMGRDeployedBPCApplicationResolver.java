package com.ibm.bpe.management.application;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.websphere.models.config.appdeployment.Deployment;
import com.ibm.websphere.models.config.appdeployment.DeploymentTarget;
import com.ibm.websphere.models.config.appdeployment.DeploymentTargetMapping;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ProcessComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.ws.management.application.task.ConfigRepoHelper;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Implementation of the DeployedBPCApplicationResolver interface which resolves the
 * business process container (BPC) applications configured in the cell, using the
 * deployment manager's configuration repository.
 */
public class DMGRDeployedBPCApplicationResolver implements DeployedBPCApplicationResolver {
  public static final String COPYRIGHT = "\n\nCopyright IBM Corporation 2009, 2010.\n\n";

  private InstallScheduler scheduler = null;
  private List<RepositoryContext> bpcApplicationContexts = null;
  private Map<RepositoryContext, List<SCDLComponent>> componentsByAppContextName = null;
  private List<DeploymentTargetContext> deploymentTargetContexts = null;
  private AppMgmtNotificationAdapter notificationAdapter = null;
  private List<ConfigScope> allCurrentlyDeployedBPCApplications = null;

  public DMGRDeployedBPCApplicationResolver(InstallScheduler installScheduler,
      List<DeploymentTargetContext> deploymentTargetContexts, 
      AppMgmtNotificationAdapter notificationAdapter) 
  {
    setScheduler(installScheduler);
    setDeploymentTargetContexts(deploymentTargetContexts);
    setNotificationAdapter(notificationAdapter);
  }

  private AppMgmtNotificationAdapter getNotificationAdapter() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.exit(notificationAdapter);
    }
    return notificationAdapter;
  }

  private void setNotificationAdapter(AppMgmtNotificationAdapter notificationAdapter) {
    if (TraceLog.isTracing) {
      TraceLog.entry(notificationAdapter);
      TraceLog.exit();
    }
    this.notificationAdapter = notificationAdapter;
  }

  private InstallScheduler getScheduler() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.exit(scheduler);
    }
    return scheduler;
  }

  private void setScheduler(InstallScheduler scheduler) {
    if (TraceLog.isTracing) {
      TraceLog.entry(scheduler);
      TraceLog.exit();
    }
    this.scheduler = scheduler;
  }
  
  private List<DeploymentTargetContext> getDeploymentTargetContexts() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.exit(deploymentTargetContexts);
    }
    return deploymentTargetContexts;
  }

  private void setDeploymentTargetContexts(List<DeploymentTargetContext> deploymentTargetContexts) {
    if (TraceLog.isTracing) {
      TraceLog.entry(deploymentTargetContexts);
      TraceLog.exit();
    }
    this.deploymentTargetContexts = deploymentTargetContexts;
  }

  /**
   * @return the business process container application repositories contexts which are
   * deployed in the WebSphere cell.
   * @throws Exception
   */
  private List<RepositoryContext> getBPCApplicationContexts() throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // The application context list is computed lazily on first use and then reused.
    if (bpcApplicationContexts == null) {
      bpcApplicationContexts = AppManagementUtils.getAllBPCApplicationContexts(getScheduler());
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(bpcApplicationContexts);
    }
    return bpcApplicationContexts;
  }

  public Map<RepositoryContext, List<SCDLComponent>> getComponentsByAppRepositoryContext() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    try {
      // The map is built once and cached for the life of this resolver. Applications deployed
      // later are not seen. A failed build is not cached, so a later call tries again.
      if (componentsByAppContextName == null) {
        componentsByAppContextName = new HashMap<RepositoryContext, List<SCDLComponent>>();
       
        List<RepositoryContext> appContexts = getBPCApplicationContexts();
	    
	    for (RepositoryContext appContext : appContexts) {	      
	      Resource bpcDeploymentResource = AppManagementUtils.loadDeploymentFile("deployment-bpc.xml", appContext);
  	      BPCDeploymentExtension bpcDeploymentExtension = (BPCDeploymentExtension)bpcDeploymentResource.getContents().get(0);
  	      // we can assume that a process component will always constrained to be in only one module in an application
  	      List<SCDLComponentModuleDeployment> componentModules = bpcDeploymentExtension.getModules();
  	      // Every BPC application is expected to have exactly one module in deployment-bpc.xml.
  	      // Only that first module's components are recorded.
  	      Assert.assertion(componentModules.size() == 1, "componentModules.size() == 1");
  	      SCDLComponentModuleDeployment scdlComponentModule = componentModules.get(0);
  	      List<SCDLComponent> components = scdlComponentModule.getScdlComponents();
          componentsByAppContextName.put(appContext, components);
        }
      }
    } catch (Exception e) {
      FFDCFilter.processException(e, DMGRDeployedBPCApplicationResolver.class.getName() + ".getComponentsByAppRepositoryContext()", "137", this);
      componentsByAppContextName = null;
      throw new RuntimeException(e);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(componentsByAppContextName);
    }
    return componentsByAppContextName;
  }
  
  /**
   * Finds the implementation URI for a component which is run in the cell - using the component source URI
   * and the validFrom time stamp. 
   * 
   * @param sourceComponentName the name of the component to find
   * @param sourceComponentValidFrom the time stamp of the component to find
   * @return the implementation URI of the component that runs in the cell. The component source URI
   * and the validFrom time stamp of the component that runs in the cell is the same as the search arguments.
   * @throws AdminException 
   */  
  public String findComponentImplementationURI(final String sourceComponentName,
                                               final UTCDate sourceComponentValidFrom, String componentType) throws AdminException
  {
    if (TraceLog.isTracing) {
      // The time stamp is dereferenced while tracing, so a null validFrom fails here before the
      // assertion can report it.
      TraceLog.entry(sourceComponentName, sourceComponentValidFrom.toXsdString());
    }
    String componentImplementationURI = findComponentImplementationURI(sourceComponentName,
                                                                       sourceComponentValidFrom,
                                                                       null, componentType);
    if (TraceLog.isTracing) {
      TraceLog.exit(componentImplementationURI);
    }
    return componentImplementationURI;
  }
  
  /**
   * Finds the implementation URI for a component which is run in the cell - using the component source URI
   * and the root container snapshot ID (toolkit snapshot ID). 
   * 
   * @param sourceComponentName the name of the component to find
   * @param sourceComponentSnapshotID the snapshot ID of the root component container (the snapshot ID of the toolkit)
   * @return the implementation URI of the component that runs in the cell. The component source URI
   * and the root container snapshot ID of the component that runs in the cell is the same as the search arguments.
   * 
   * @throws AdminException 
   */
  public String findComponentImplementationURI(final String sourceComponentName,
      						               final String sourceComponentSnapshotID, String componentType) throws AdminException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(sourceComponentName, sourceComponentSnapshotID);
    }
    String componentImplementationURI = findComponentImplementationURI(sourceComponentName,
                                                                       null, sourceComponentSnapshotID, componentType);
    if (TraceLog.isTracing) {
      TraceLog.exit(componentImplementationURI);
    }
    return componentImplementationURI;
  }  
  
  private String findComponentImplementationURI(final String sourceComponentName,
                                                final UTCDate sourceComponentValidFrom,
                                                final String sourceComponentSnapshotID, String componentType) throws AdminException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{sourceComponentName, sourceComponentValidFrom, sourceComponentSnapshotID});
    }
    Assert.assertion((sourceComponentValidFrom != null && sourceComponentSnapshotID == null) ||
            (sourceComponentValidFrom == null && sourceComponentSnapshotID != null),
            "((sourceComponentValidFrom != null && sourceComponentSnapshotID == null) || " +
            "(sourceComponentValidFrom == null && sourceComponentSnapshotID != null))");  
    // This stays null unless the loop returns early, so "no match" is reported as null rather than
    // as an exception.
    String componentImplementationURI = null;
    try {
      Set<Map.Entry<RepositoryContext, List<SCDLComponent>>> entries = getComponentsByAppRepositoryContext().entrySet();
      for (Map.Entry<RepositoryContext, List<SCDLComponent>> entry : entries) {  
        List<SCDLComponent> components = entry.getValue();
        Iterator iterator = components.iterator();
        while (iterator.hasNext()) {
          SCDLComponent component = (SCDLComponent)iterator.next();
          // Only "bpel" can match here. Any other component type scans every component and returns
          // null.
          if ("bpel".equals(componentType)) { //scdl process component
            if (component instanceof ProcessComponent) { // scdl process component
              ProcessComponent pc = (ProcessComponent)component;
              
              if (checkProcessComponentMatch(pc, sourceComponentName, sourceComponentValidFrom, sourceComponentSnapshotID, null, null)) {
                List<Property> props = pc.getProperties();
                Iterator propertyIterator = props.iterator();
                while (propertyIterator.hasNext()) {
                  Property property = (Property)propertyIterator.next();
                  if ("bpc.implementation.uri".equals(property.getName())) {
                    // The first matching process component that has the implementation URI
                    // property ends the search. Map iteration order is not defined, so with
                    // several matches the result is whichever one comes first.
                    return property.getValue();
                  }
                }
              }
            } 
          }
        }
      }
  
    } catch (Exception e) {
      // The error message key follows which search key was supplied, so the message shows the
      // argument the caller actually used.
      if (sourceComponentValidFrom != null) {
        getNotificationAdapter().throwAdminException("Configuration.unableToResolveComponentError", new String[] {sourceComponentName, sourceComponentValidFrom.toXsdString()}, e);    
      } else {
        getNotificationAdapter().throwAdminException("Configuration.unableToResolveComponentError2", new String[] {sourceComponentName, sourceComponentSnapshotID}, e);    
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(componentImplementationURI);
    }
    return componentImplementationURI;
  }
    
  private boolean checkProcessComponentMatch(final ProcessComponent component, final String name, 
		  									 final UTCDate validFrom, final String snapshotID,
		  									 final String rootContainerAcronym, final String toolkitSnapshotID) 
  {
    if (TraceLog.isTracing) {
        TraceLog.entry(new Object[]{component, name, validFrom, snapshotID, rootContainerAcronym, toolkitSnapshotID});
    }
    boolean matches = false;
    List<Property> properties = component.getProperties();
    Iterator<Property> itProperty = properties.iterator();
    String propertyRootContainerSnapshotID = null;
    String propertyRootContainerAcronym = null;
    String propertyToolkitSnapshotID = null;
    // If a property name appears more than once, the last value wins. A property that is absent
    // stays null and then never matches.
    while (itProperty.hasNext()) {
      Property property = itProperty.next();
      if ("root.container.snapshot.id".equals(property.getName())) {
        propertyRootContainerSnapshotID = property.getValue();
      } else if ("root.container.acronym".equals(property.getName())) {
    	propertyRootContainerAcronym = property.getValue();
      } else if ("toolkit.snapshot.id".equals(property.getName())) {
    	propertyToolkitSnapshotID = property.getValue();  
      }
    }
    // A component matches when its name is equal and any one key pair agrees. The keys are
    // validFrom (compared as epoch milliseconds), the root container snapshot ID property, or the
    // acronym plus toolkit snapshot ID properties. Callers pass null for the keys they do not use,
    // so only one branch can hold.
    if (name.equals(component.getName()) && 
    		( (validFrom != null && validFrom.getTime() == component.getValidFrom()) ||
    			  (snapshotID != null && snapshotID.equals(propertyRootContainerSnapshotID)) 
    			  || (rootContainerAcronym != null && toolkitSnapshotID != null && rootContainerAcronym.equals(propertyRootContainerAcronym) && toolkitSnapshotID.equals(propertyToolkitSnapshotID)) )) {
      matches = true;
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(matches));
    }
    return matches;  
  }
  
    
  /**
   * Finds the implementation binary as an EARFile in the cell.
   *  
   * @param sourceComponentName the name of the component to find
   * @param sourceComponentValidFrom the time stamp of the component to find
   * @return the implementation binary as an EARFile of the component that runs in the 
   * cell. The component source URI and the validFrom time stamp of the component that 
   * runs in the cell is the same as the search arguments.
   * @throws AdminException 
   */  
  public EARFile findBinaryEARFile(final String sourceComponentName,
                                   final UTCDate sourceComponentValidFrom) throws AdminException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(sourceComponentName, sourceComponentValidFrom.toXsdString());
    }
    EARFile earFile = null;
    List<EARFile> matchingEARFiles = findBinaryEARFiles(sourceComponentName, sourceComponentValidFrom, null, null, null);
    // Only the first match is returned, and null is returned when there is none.
    if (matchingEARFiles.size() > 0) {
      earFile = matchingEARFiles.get(0);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(earFile);
    }
    return earFile;
  }

  /**
   * Finds the implementation binary as an EARFile in the cell.
   * 
   * @param sourceComponentName the name of the component to find
   * @param sourceComponentSnapshotID the snapshot ID of the component to find
   * @return the implementation binary as an EARFile of the component that runs in the 
   * cell. The component source URI and the snapshot ID of the component that runs in the 
   * cell is the same as the search arguments.
   * @throws AdminException 
   */
  public EARFile findBinaryEARFile(final String sourceComponentName,
      						       final String sourceComponentSnapshotID) throws AdminException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(sourceComponentName, sourceComponentSnapshotID);
    }
    EARFile earFile = null;
    List<EARFile> matchingEARFiles = findBinaryEARFiles(sourceComponentName, null, sourceComponentSnapshotID, null, null);
    if (matchingEARFiles.size() > 0) {
      earFile = matchingEARFiles.get(0);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(earFile);
    }
    return earFile;
  }
  
  /**
   * Finds the implementation binaries as an EARFiles in the cell for the toolkit invocation.
   * 
   * @param sourceComponentName the name of the component to find
   * @param sourceComponentRootContainerAcronym the acronym of the component to find
   * @param sourceComponentToolkitSnapshotID the snapshot Id of the component container to find
   * @return the implementation binaries as EARFiles of the components that run in the 
   * cell and match the search arguments.
   * @throws AdminException
   */
  public List<EARFile> findBinaryEARFiles(final String sourceComponentName,
		  								  final String sourceComponentRootContainerAcronym,
		  								  final String sourceComponentToolkitSnapshotID) throws AdminException
  {
	    if (TraceLog.isTracing) {
	      TraceLog.entry(new Object[]{sourceComponentName, sourceComponentRootContainerAcronym, sourceComponentToolkitSnapshotID});
	    }
	    List<EARFile> earFiles = findBinaryEARFiles(sourceComponentName, null, null, sourceComponentRootContainerAcronym, sourceComponentToolkitSnapshotID);
	    	    
	    if (TraceLog.isTracing) {
	      TraceLog.exit(earFiles);
	    }
	    return earFiles;
  }
  
  private List<EARFile> findBinaryEARFiles(final String sourceComponentName,
          								   final UTCDate sourceComponentValidFrom,
          								   final String sourceComponentSnapshotID, 
          								   final String sourceComponentRootContainerAcronym,
          								   final String sourceComponentToolkitSnapshotID) throws AdminException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{sourceComponentName, sourceComponentValidFrom, sourceComponentSnapshotID, sourceComponentRootContainerAcronym, sourceComponentToolkitSnapshotID});
    }
    // Exactly one search key set must be given: a validFrom time stamp, a snapshot ID, or the root
    // container acronym plus the toolkit snapshot ID. The third clause tests the acronym twice and
    // never reads the toolkit snapshot ID, so a null toolkit snapshot ID still passes this
    // assertion.
    Assert.assertion((sourceComponentValidFrom != null && sourceComponentSnapshotID == null && sourceComponentRootContainerAcronym == null && sourceComponentRootContainerAcronym == null) ||
            (sourceComponentValidFrom == null && sourceComponentSnapshotID != null && sourceComponentRootContainerAcronym == null && sourceComponentRootContainerAcronym == null) ||
            (sourceComponentValidFrom == null && sourceComponentSnapshotID == null && sourceComponentRootContainerAcronym != null && sourceComponentRootContainerAcronym != null),
                "((sourceComponentValidFrom != null && sourceComponentSnapshotID == null && sourceComponentRootContainerAcronym == null && sourceComponentRootContainerAcronym == null) || " +
                "(sourceComponentValidFrom == null && sourceComponentSnapshotID != null && sourceComponentRootContainerAcronym == null && sourceComponentRootContainerAcronym == null)" +
                " || (sourceComponentValidFrom == null && sourceComponentSnapshotID == null && sourceComponentRootContainerAcronym != null && sourceComponentRootContainerAcronym != null))");  
    List<EARFile> result = new ArrayList<EARFile>();
    try {
      Set<Map.Entry<RepositoryContext, List<SCDLComponent>>> entries = getComponentsByAppRepositoryContext().entrySet();
      for (Map.Entry<RepositoryContext, List<SCDLComponent>> entry : entries) {  
        List<SCDLComponent> components = entry.getValue();
        Iterator iterator = components.iterator(); 
        while (iterator.hasNext()) {
          SCDLComponent component = (SCDLComponent)iterator.next();
          if (component instanceof ProcessComponent) { //process component
            ProcessComponent pc = (ProcessComponent)component;
            if (checkProcessComponentMatch(pc, sourceComponentName, sourceComponentValidFrom, sourceComponentSnapshotID, sourceComponentRootContainerAcronym, sourceComponentToolkitSnapshotID)) {
              // Check if the process component is installed to the possibly same deployment targets  
              Resource deploymentResource = 
            	  AppManagementUtils.loadDeploymentFile("deployment.xml", entry.getKey());
              // A missing or empty deployment.xml skips the application without raising an error.
              if (deploymentResource != null) {
                Deployment deployment = (Deployment)deploymentResource.getContents().get(0);
                if (deployment != null) {
                  ApplicationDeployment appDepl = (ApplicationDeployment)deployment.getDeployedObject();
                  List<DeploymentTargetContext> sourceDeploymentTargetContexts = 
                    getApplicationDeploymentTargetContexts(getApplicationDeploymentTargets(appDepl));
                  // An application matches only if it is mapped to at least one deployment target
                  // handed to the constructor. Matching components on unrelated targets are
                  // skipped.
                  boolean isMappedToSameDeplyomentTargets = false;
				  // The inner break leaves only the inner loop. The outer loop still runs over the
				  // remaining source targets, which costs time but does not change the result once
				  // the flag is true.
				  for (DeploymentTargetContext sourceDeploymentTargetContext: sourceDeploymentTargetContexts) {
                    for (DeploymentTargetContext targetDeploymentTargetContext: getDeploymentTargetContexts()) {
                      if (sourceDeploymentTargetContext.hasEqualDeploymentTarget(targetDeploymentTargetContext)) {
                        isMappedToSameDeplyomentTargets = true;
                        break;
                      }
                    }
                  }
                  if (isMappedToSameDeplyomentTargets) {
                	// Get the source ear file from the source repository context 
                	EARFile ear = ConfigRepoHelper.getEarFileFromBinaries(entry.getKey(), scheduler.getWorkSpace(), null, null, true);
                	result.add(ear);                    
                    // A single-key search (validFrom or snapshot ID) returns the first EAR that
                    // matches. A toolkit search (acronym plus toolkit snapshot ID) goes on
                    // collecting, because several applications can match one toolkit.
                    if (sourceComponentValidFrom != null || sourceComponentSnapshotID != null) {
                        if (TraceLog.isTracing) {
                          TraceLog.exit(result);
                        }    
                        return result;
                    } else {
                      continue;
                    }
                  }
                }
              }
            }
          }
        }
      }
    } catch (Exception e) {
      if (sourceComponentValidFrom != null) {
        getNotificationAdapter().throwAdminException("Configuration.unableToResolveComponentError", new String[] {sourceComponentName, sourceComponentValidFrom.toXsdString()}, e);    
      } else if (sourceComponentSnapshotID != null) {
        getNotificationAdapter().throwAdminException("Configuration.unableToResolveComponentError2", new String[] {sourceComponentName, sourceComponentSnapshotID}, e);
      } else {
        getNotificationAdapter().throwAdminException("Configuration.unableToResolveComponentForDependentToolkitError", new String[] {sourceComponentName, sourceComponentToolkitSnapshotID, sourceComponentRootContainerAcronym}, e);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }
  
  private List<DeploymentTargetContext> getApplicationDeploymentTargetContexts(List<DeploymentTarget> deploymentTargets) throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry(deploymentTargets);
    }
    List<DeploymentTargetContext> targetContexts = new ArrayList<DeploymentTargetContext>();
    for (DeploymentTarget target : deploymentTargets) {
      DeploymentTargetContext targetContext = new DeploymentTargetContext(target, scheduler, getNotificationAdapter());
      targetContexts.add(targetContext);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(targetContexts.size()));
    }    
    return targetContexts;
  }

  public List<DeploymentTarget> getApplicationDeploymentTargets(ApplicationDeployment appDepl) {
    if (TraceLog.isTracing) {
      TraceLog.entry(appDepl);
    }
    List<DeploymentTarget> targets = new ArrayList<DeploymentTarget>();
    List<DeploymentTargetMapping> targetMappings = appDepl.getTargetMappings();
    for (DeploymentTargetMapping deploymentTargetMapping : targetMappings) {
      DeploymentTarget target = deploymentTargetMapping.getTarget();
      if (target != null) {
        try {
          // Targets named "dmgr" and web server targets are never counted as application targets.
          // A failure while checking one target is recorded and that target is dropped, while the
          // remaining mappings are still processed.
          if ("dmgr".equals(target.getName()) || AppManagementUtils.isWebServerTarget(scheduler, target)) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_EVENT, "Found application target: " + target.getName() + " which is either a DeploymentManager, or a WebServer. It will be ignored.");
            }
          } else if (!targets.contains(target)) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found application target: " + target.getName());
            }
            targets.add(target);
          }
        } catch (Exception e) {
          FFDCFilter.processException(e, DMGRDeployedBPCApplicationResolver.class.getName()
              + ".getApplicationDeploymentTargets()", "264", appDepl);
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(targets);
    }
    return targets;
  }

  /**
   * Loads all deployed BPC applications in the cell
   * @param configService
   * @return list of ConfigScope
   */
  private List<ConfigScope> getDeployedBPCApplications(ConfigService configService) {
    if (TraceLog.isTracing) {
        TraceLog.entry();
    }
    // The scan result is cached on first call. Later calls ignore the configService argument and
    // return the same list.
    if (allCurrentlyDeployedBPCApplications == null) {
      allCurrentlyDeployedBPCApplications = new ArrayList<ConfigScope>();
      // The scope is first listed at its root level to get application names. Level 1 is then set
      // per application to list its deployments subfolder.
      ConfigScope scope = configService.createScope(1);
      String[] applications = scope.list(null);
      scope.set(1, "");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking for BPC applications in "+scope.getAbsolutePath(""));
      }
      for (String application : applications) {
        scope.set(1, application);
        String[] deployments = scope.list("deployments");
        for (String deployment : deployments) {
          ConfigScope deployedApplication = configService.createScope(1);
          deployedApplication.set(1, application+"/deployments/"+deployment);
          File deployment_bpc_file = new File(deployedApplication.getAbsolutePath("deployment-bpc.xml"));
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"Checking existence of "+deployment_bpc_file);
          }
          // A deployment counts as a BPC application only if its folder contains
          // deployment-bpc.xml.
          if (deployment_bpc_file.exists()) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Application contains business process or human task components");
            }
            allCurrentlyDeployedBPCApplications.add(deployedApplication);
          }
        }
      }
    }
    if (TraceLog.isTracing) {
      StringBuffer buf = new StringBuffer(AppManagementConstants.NL);
      buf.append("Configured BPC Applications found: ").append(AppManagementConstants.NL);
      for (ConfigScope appScope : allCurrentlyDeployedBPCApplications) {
           buf.append(" ").append(appScope.getAbsolutePath("")).append(AppManagementConstants.NL);
      }
      TraceLog.exit(buf.toString());
    }
    return allCurrentlyDeployedBPCApplications;
  }

  /**
   *  @param sourceComponentName The name of the BPEL process that shall be checked for existence on the target node
   *  @param sourceComponentValidFrom The time stamp of the BPEL process that shall be checked for existence on the target node
   *  @param targetRepositoryContext The Repository Context of the application that shall be deployed to the target node
   *  @param targetDeploymentTargetContext The DeploymentTarget of the node that shall be checked if the process already exists there
   *  @return boolean which indicates if the process is already deployed on the target context
   *  @throws AdminException
   */
  protected boolean isProcessTemplateAlreadyDeployedOnTarget(String sourceComponentName,
      UTCDate sourceComponentValidFrom, RepositoryContext targetRepositoryContext,
      DeploymentTargetContext targetDeploymentTargetContext) throws AdminException
  {
    if (TraceLog.isTracing) {
        TraceLog.entry(new String[] { sourceComponentName,
            sourceComponentValidFrom.toXsdString(),
            targetDeploymentTargetContext.getDeploymentTarget().getName() });
    }
    // A process template has no namespace, so null is passed and only the name and validFrom are
    // compared.
    boolean isTemplateAlreadyDeployed = isTemplateAlreadyDeployedOnTarget(
        sourceComponentName, null, sourceComponentValidFrom,
        targetRepositoryContext, targetDeploymentTargetContext, "bpel");
    if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.toString(isTemplateAlreadyDeployed));
    }
    return isTemplateAlreadyDeployed;
  }

  /**
   *  @param sourceComponentName The name of the HumanTask that shall be checked for existence on the target node
   *  @param sourceComponentValidFrom The time stamp of the HumanTask that shall be checked for existence on the target node
   *  @param targetRepositoryContext The Repository Context of the application that shall be deployed to the target node
   *  @param targetDeploymentTargetContext The DeploymentTarget of the node that shall be checked if the HumanTask already exists there
   *  @return boolean which indicates if the HumanTask is already deployed on the target context
   *  @throws AdminException
   */
  protected boolean isTaskTemplateAlreadyDeployedOnTarget(
      String sourceComponentNamespace, String sourceComponentName,
      UTCDate sourceComponentValidFrom,
      RepositoryContext targetRepositoryContext,
      DeploymentTargetContext targetDeploymentTargetContext)
      throws AdminException
  {
    if (TraceLog.isTracing) {
        TraceLog.entry(new String[] { sourceComponentNamespace, sourceComponentName,
            sourceComponentValidFrom.toXsdString(),
            targetDeploymentTargetContext.getDeploymentTarget().getName() });
    }
    boolean isTemplateAlreadyDeployed = isTemplateAlreadyDeployedOnTarget(
        sourceComponentName, sourceComponentNamespace,
        sourceComponentValidFrom, targetRepositoryContext,
        targetDeploymentTargetContext, "tel");
    if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.toString(isTemplateAlreadyDeployed));
    }
    return isTemplateAlreadyDeployed;
  }

  /**
   *  @param sourceComponentName The name of the component that shall be checked for existence on the target node
   *  @param sourceComponentValidFrom The time stamp of the component that shall be checked for existence on the target node
   *  @param targetRepositoryContext The Repository Context of the application that shall be deployed to the target node
   *  @param targetDeploymentTargetContext The DeploymentTarget of the node that shall be checked if the component already exists there
   *  @param componentType The type of component to be checked, can be either "bpel" or "tel"
   *  @return boolean which indicates if the component is already deployed on the target context
   *  @throws AdminException
   */
  protected boolean isTemplateAlreadyDeployedOnTarget(String sourceComponentName,
      String sourceComponentNamespace, UTCDate sourceComponentValidFrom,
      RepositoryContext targetRepositoryContext,
      DeploymentTargetContext targetDeploymentTargetContext,
      String componentType) throws AdminException
  {
    if (TraceLog.isTracing) {
        TraceLog.entry();
    }
    ConfigService configService = AppManagementUtils.getConfigService();
    // Targets are compared by name only, against the deploymentTargets listed in each deployed
    // application's deployment.xml.
    String targetDeplyomentTargetName = targetDeploymentTargetContext.getDeploymentTarget().getName();
    for (ConfigScope deployedApplication : getDeployedBPCApplications(configService)) {
      File deployment_file = new File(deployedApplication.getAbsolutePath("deployment.xml"));
      if (deployment_file.exists()) {
        // check the target mapping - we check if the application is mapped to the same deployment target
        // and if so, we then check if the requested component has already been installed.
        // If so we actually do not have to install the process again for the target.
        try {
          ConfigObject deployment = (ConfigObject)configService.getDocumentObjects(deployedApplication, "deployment.xml").get(0);
          List<ConfigObject> deploymentTartgets = deployment.getObjectList("deploymentTargets");
          for (ConfigObject deploymentTartget: deploymentTartgets) {
            if (targetDeplyomentTargetName.equals(deploymentTartget.getString("name", null))) {
              // The application being configured is excluded, so it cannot match its own
              // components.
              if (!isTargetApplication(deployedApplication, targetRepositoryContext)) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "The application '" + deployedApplication.getAbsolutePath("")
                        + "'  is mapped to the same deployment target named '"
                        + targetDeplyomentTargetName + "' as the currently to be configured application shall be deployed to");
                }
                // compare components
                ConfigObject deployment_bpc = (ConfigObject)configService.getDocumentObjects(deployedApplication, "deployment-bpc.xml").get(0);
                // This assumes "modules" is a single object, in line with the one-module rule in
                // deployment-bpc.xml.
                for (Iterator<?> scdlComponents=deployment_bpc.getObject("modules").getObjectList("scdlComponents").iterator();scdlComponents.hasNext();) {
                  ConfigObject sc = (ConfigObject)scdlComponents.next();
                  if ("bpel".equals(componentType)) {
                    if ("ProcessComponent".equals(sc.getTypeName())) {
                      if (sourceComponentName.equals(sc.getString("name", null))&&
                          sourceComponentValidFrom.equals(new UTCDate(sc.getLong("validFrom", 0L)))) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "The Application '" + deployedApplication.getAbsolutePath("")
                                + "' has configured the same process component: '" + sourceComponentName
                                + "' validFrom: '" + sourceComponentValidFrom.toXsdString() + "'");
                            TraceLog.exit("true");
                        }
                        return true;
                      }
                    }
                  } else if ("tel".equals(componentType)) {
                    if ("TaskComponent".equals(sc.getTypeName())) {
                      // A human task also needs its namespace to be equal. A null namespace
                      // argument throws here, and that error is reported as a resolve error.
                      if (sourceComponentName.equals(sc.getString("name", null)) &&
                          sourceComponentValidFrom.equals(new UTCDate(sc.getLong("validFrom", 0L))) &&
                          sourceComponentNamespace.equals(sc.getString("namespace", null))) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "The Application '" + deployedApplication.getAbsolutePath("")
                                + "' has configured the same human task component: '{" + sourceComponentNamespace + "}"+sourceComponentName
                                + "' validFrom: '" + sourceComponentValidFrom.toXsdString() + "'");
                            TraceLog.exit("true");
                        }
                        return true;
                      }
                    }
                  }
                }
              }
            }
          }
        } catch (Exception e) {
          // The error is raised through the notification adapter. The message always uses the
          // validFrom form, because this method has no snapshot search.
          notificationAdapter.throwAdminException("Configuration.unableToResolveComponentError", new String[] {sourceComponentName, sourceComponentValidFrom.toXsdString()}, e);    
        }
      } 
    }
    if (TraceLog.isTracing) {
        TraceLog.exit("false");
    }
    return false;
  }

  private boolean isTargetApplication(ConfigScope deployedApplication, RepositoryContext targetRepositoryContext) {
      if (TraceLog.isTracing) {
          TraceLog.entry();
          String appPath = deployedApplication.getAbsolutePath("");
          // This is trace output only. It assumes the path contains "cell"; otherwise indexOf
          // returns -1 and substring throws.
          appPath = appPath.substring(appPath.indexOf("cell"));
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "ConfigScopePath : "+appPath);
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "TargetPath      : "+targetRepositoryContext.getURI());
      }
      // The deployed application counts as the target when its absolute path ends with the
      // repository context URI, for example ".../config/cells/c1/applications/a.ear/deployments/a"
      // ending with "cells/c1/applications/a.ear/deployments/a".
      boolean isSameApp = deployedApplication.getAbsolutePath("").endsWith(targetRepositoryContext.getURI());
      if (TraceLog.isTracing) {
          TraceLog.exit(Boolean.valueOf(isSameApp));
      }
      return isSameApp;
  }
}
