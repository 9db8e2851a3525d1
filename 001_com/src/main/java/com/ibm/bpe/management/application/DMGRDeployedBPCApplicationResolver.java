/*
 * Resolves, within a deployment manager, which deployed business process and human task
 * applications hold a given template, and whether a new deployment would collide with them. One
 * path loads deployment-bpc.xml for every BPC application context known to the install scheduler
 * and caches the SCDL components per repository context. findComponentImplementationURI and
 * findBinaryEARFile scan that cache by template name and validFrom; findBinaryEARFile also
 * compares the owning application's deployment targets with the target contexts given at
 * construction. A second path, isTemplateAlreadyDeployedOnTarget and its two wrappers, walks
 * config service scopes, caches those holding deployment-bpc.xml and looks for the same template
 * on a target with the same name in another application. Both caches are filled on first use and
 * never refreshed, so one resolver reflects the repository as it stood then.
 */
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

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Resolve component (documents) for a given BPE application, within the Deployment Manager
 *  
 */
public class DMGRDeployedBPCApplicationResolver implements
    DeployedBPCApplicationResolver
{
  public static final String COPYRIGHT = "\n\nCopyright IBM Corporation 2009, 2010.\n\n";

  /**
   * The InstallScheduler for this deployment manager
   */
  private InstallScheduler scheduler = null;

  /**
   * The collection of BPC Application Contexts available in this scheduler
   */
  private List<RepositoryContext> bpcApplicationContexts = null;

  /**
   * The map of List of components organized by App Repository Context
   */
  private Map<RepositoryContext, List<SCDLComponent>> componentsByAppContextName = null;

  /**
   * The collection of DeploymentTarget Contexts for which we are trying to find
   * conflicts
   */
  private List<DeploymentTargetContext> deploymentTargetContexts = null;

  /**
   * The notification adapter
   */
  private AppMgmtNotificationAdapter notificationAdapter = null;

  /**
   * The collection of application ConfigScopes
   */
  private List<ConfigScope> allCurrentlyDeployedBPCApplications = null;

  /**
   * Constructor
   * 
   * @param scheduler
   *          - the InstallScheduler for the deployment manager
   * @param deploymentTargetContexts
   *          - the deployment target contexts to check for conflicts
   * @param adapter
   *          - the notification adapter
   */
  public DMGRDeployedBPCApplicationResolver(InstallScheduler scheduler,
      List<DeploymentTargetContext> deploymentTargetContexts,
      AppMgmtNotificationAdapter adapter)
  {
    // The three values are stored as given, with no copy. findBinaryEARFile reads the target
    // context list on every call, so a caller that changes the list later changes what counts as a
    // conflict.
    setScheduler(scheduler);
    setDeploymentTargetContexts(deploymentTargetContexts);
    setNotificationAdapter(adapter);

  }

  private AppMgmtNotificationAdapter getNotificationAdapter()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
      TraceLog.exit(this.notificationAdapter);
    }
    return this.notificationAdapter;
  }

  private void setNotificationAdapter(AppMgmtNotificationAdapter adapter)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(adapter);
      TraceLog.exit();
    }
    this.notificationAdapter = adapter;
  }

  private InstallScheduler getScheduler()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
      TraceLog.exit(this.scheduler);
    }
    return this.scheduler;
  }

  private void setScheduler(InstallScheduler scheduler)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(scheduler);
      TraceLog.exit();
    }
    this.scheduler = scheduler;
  }

  private List<DeploymentTargetContext> getDeploymentTargetContexts()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
      TraceLog.exit(this.deploymentTargetContexts);
    }
    return this.deploymentTargetContexts;
  }

  private void setDeploymentTargetContexts(
      List<DeploymentTargetContext> deploymentTargets)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(deploymentTargets);
      TraceLog.exit();
    }
    this.deploymentTargetContexts = deploymentTargets;
  }

  /**
   * Loads the context list from the scheduler on the first call and reuses it after that. If the
   * utility returns null, the next call asks the scheduler again. Any exception goes to the
   * caller; getComponentsByAppRepositoryContext catches it and rethrows it unchecked.
   */
  private List<RepositoryContext> getBPCApplicationContexts() throws Exception
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    if (this.bpcApplicationContexts == null)
    {
      this.bpcApplicationContexts = AppManagementUtils
          .getAllBPCApplicationContexts(getScheduler());
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(this.bpcApplicationContexts);
    }

    return this.bpcApplicationContexts;
  }

  /**
   * Return the Map<RepositoryContext, List<SCDLComponent>> of all components
   * organized by RepositoryContext key for the App Repository Paths
   * 
   * @return the components by repository context
   */
  public Map<RepositoryContext, List<SCDLComponent>> getComponentsByAppRepositoryContext()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    try
    {
      // Lazily built and cached for the life of this resolver. On an exception the partially
      // filled map is discarded, so a later call tries the load again.
      if (this.componentsByAppContextName == null)
      {
        // The map is assigned to the field before it is filled. A failure midway therefore leaves
        // a partial map in the field until the catch block clears it.
        this.componentsByAppContextName = new HashMap<RepositoryContext, List<SCDLComponent>>();

        // foreach BPCApplication, find 'deployment-bpc.xml' and collect the
        // components
        for (RepositoryContext bpcAppContext : getBPCApplicationContexts())
        {
          // Takes the first root object of the loaded resource as the extension. A resource with
          // no contents throws here, and the catch below handles it like any other load failure.
          BPCDeploymentExtension ext = (BPCDeploymentExtension)
              AppManagementUtils.loadDeploymentFile("deployment-bpc.xml", bpcAppContext)
              .getContents().get(0);

          // there will be only one componentModule found in the deployment-bpc.xml
          Assert.assertion(ext.getModules().size() == 1, "componentModules.size() == 1");

          // Only the single module checked above is used, cast to the SCDL module type, and its
          // component list becomes the entry for this context.
          SCDLComponentModuleDeployment componentModuleDeployment = (SCDLComponentModuleDeployment)
              ext.getModules().get(0);

          EList<SCDLComponent> components = componentModuleDeployment
              .getScdlComponents();
          // The model's own list object is stored, not a copy. Both finder methods read these
          // lists in place.
          this.componentsByAppContextName.put(bpcAppContext, components);
        }
      }
    }
    catch (Exception e)
    {

      // Errors are reported to FFDC and rethrown; the partially built map is not kept.
      FFDCFilter
          .processException(
              e,
              DMGRDeployedBPCApplicationResolver.class.getName()
                  + ".getComponentsByAppRepositoryContext()", "137", this);
      this.componentsByAppContextName = null;
      // Wrapped unchecked so the getter needs no throws clause. Both finder methods catch
      // Exception around their use of this map and turn the failure into an AdminException through
      // the notification adapter.
      throw new RuntimeException(e);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(this.componentsByAppContextName);
    }

    return this.componentsByAppContextName;
  }

  /**
   * Returns the value of the first "bpc.implementation.uri" property on a process component whose
   * name equals processTemplateName and whose validFrom equals validFrom.getTime(). Only the type
   * "bpel" can match; any other type leaves every component skipped and null is returned. The
   * outer map is a HashMap, so if two applications hold a matching component, which one is
   * returned depends on hash iteration order.
   */
  public String findComponentImplementationURI(String processTemplateName,
      UTCDate validFrom, String type) throws AdminException
  {
    if (TraceLog.isTracing)
    {
      // validFrom must be non-null. Here and in the loop it is dereferenced before any null check.
      TraceLog.entry(processTemplateName, validFrom.toXsdString());
    }

    String uri = null;

    try
    {
      // go through all the components until we find this one
      for (Map.Entry<RepositoryContext, List<SCDLComponent>> pathComponentEntry :
        getComponentsByAppRepositoryContext().entrySet())
      {
        List<SCDLComponent> components = pathComponentEntry.getValue();

        for (SCDLComponent component : components)
        {
          if (
              "bpel".equals(type) 
              && component instanceof ProcessComponent)
          {
            // Matching needs both the name and the validFrom timestamp to agree. For example, a
            // request for "OrderProcess" at millisecond 1000 skips a component named
            // "OrderProcess" whose validFrom is 2000.
            ProcessComponent processComponent = (ProcessComponent) component;
            // the process component must match name and timestamp
            if (processTemplateName.equals(processComponent.getName())
                && validFrom.getTime() == processComponent.getValidFrom()) 
            {
              // find the URI property
              List<Property> componentProps = processComponent.getProperties();
              for (Property componentProp : componentProps)
              {
                // Properties are scanned in list order, and the first one named
                // "bpc.implementation.uri" ends the whole search. A matching component without
                // that property lets the search continue with later components.
                if ("bpc.implementation.uri".equals(componentProp.getName())) 
                {
                  uri = componentProp.getValue();
                  return uri;
                }
              }
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      // Any failure in the scan, including the RuntimeException from building the component map,
      // is reported under a single message key. The inserts are the template name and validFrom in
      // XSD form.
      getNotificationAdapter()
          .throwAdminException(
              "Configuration.unableToResolveComponentError",
              new String[]
              {  processTemplateName, validFrom.toXsdString(),  }, e);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(uri);
    }

    return uri;
  }

  /**
   * Looks for a process component matching name and validFrom whose application is mapped to at
   * least one deployment target equal to a target context given at construction. The first such
   * application is returned as an EARFile built from its binaries in the scheduler workspace. A
   * matching component with no shared target does not end the search, and null is returned when
   * nothing qualifies.
   */
  public EARFile findBinaryEARFile(String processTemplateName,
      UTCDate validFrom) throws AdminException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(processTemplateName, validFrom.toXsdString());
    }

    try
    {
      // go through all the components until we find this one
      for (Map.Entry<RepositoryContext, List<SCDLComponent>> pathComponentEntry :
        getComponentsByAppRepositoryContext().entrySet())
      {
        List<SCDLComponent> components = pathComponentEntry.getValue();

        for (SCDLComponent component : components)
        {
          // only process components are considered here
          if (component instanceof ProcessComponent)
          {
            ProcessComponent processComponent = (ProcessComponent) component;
            if (processTemplateName.equals(processComponent.getName())
                && validFrom.getTime() == processComponent.getValidFrom()) 
            {
              // load the deployment.xml of the application containing the component
              Resource deploymentXmlResource = AppManagementUtils.loadDeploymentFile(
                  "deployment.xml", pathComponentEntry.getKey());

              if (deploymentXmlResource != null)
              {
                // expect only one object
                Deployment deployment = (Deployment) deploymentXmlResource
                    .getContents().get(0);

                // The deployed object is assumed to be an ApplicationDeployment; any other type
                // raises a ClassCastException, which the catch below reports.
                if (deployment != null)
                {
                  // see if the deployment targets are common to the application
                  // information
                  List<DeploymentTarget> appDeploymentTargets = getApplicationDeploymentTargets((ApplicationDeployment) deployment.getDeployedObject());

                  // Targets named "dmgr" and web server targets are already removed at this point,
                  // so they can never cause a conflict.
                  List<DeploymentTargetContext> appDTContexts = getApplicationDeploymentTargetContexts(appDeploymentTargets);

                  boolean componentConflict = false;

                  // The break leaves only the inner loop. The outer loop keeps running, but the
                  // flag stays true once set, so the result is the same.
                  for (DeploymentTargetContext appTargetContext : appDTContexts)
                  {
                    for (DeploymentTargetContext myTargetContext :

                    getDeploymentTargetContexts())
                    {
                      if (appTargetContext.hasEqualDeploymentTarget(myTargetContext))
                      {
                        componentConflict = true;
                        break;
                      }
                    }
                  }

                  if (componentConflict)
                  {
                    // convert to CommonArchive for further processing
                    EARFile earFile =
                        ConfigRepoHelper.getEarFileFromBinaries(
                            pathComponentEntry.getKey(), scheduler.getWorkSpace(),
                            null, null, true);

                    if (TraceLog.isTracing)
                    {
                      TraceLog.exit(earFile);
                    }

                    return earFile;
                  }
                }
              }
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      getNotificationAdapter()
          .throwAdminException(
              "Configuration.unableToResolveComponentError",
              new String[]
              {  processTemplateName, validFrom.toXsdString(),  }, e);
    }

    // didn't find anything
    if (TraceLog.isTracing)
    {
      TraceLog.exit("<null>");
    }

    return null;
  }

  /**
   * Builds the list of distinct deployment targets from the application's target mappings.
   * Mappings without a target, the target named "dmgr" and targets the utility reports as web
   * servers are left out. For example, mappings to cluster A, to dmgr and to cluster A again yield
   * just [A], as long as the two A targets are equal under equals.
   */
  public List<DeploymentTarget> getApplicationDeploymentTargets(
      ApplicationDeployment deployedApp)
  {
    // find all deployment targets in application description
    List<DeploymentTarget> appDeploymentTargets = null;

    if (TraceLog.isTracing)
    {
      TraceLog.entry(deployedApp);
    }

    appDeploymentTargets = new ArrayList<DeploymentTarget>();

    for (Iterator itTargets = (((ApplicationDeployment) deployedApp)
        .getTargetMappings()).iterator(); itTargets.hasNext();)
    {
      DeploymentTargetMapping depTargetMapping = (DeploymentTargetMapping) itTargets
          .next();

      DeploymentTarget deploymentTarget = depTargetMapping.getTarget();

      if (deploymentTarget != null)
      {
        // A failure while checking one target is sent to FFDC and only that target is dropped. The
        // loop goes on with the remaining mappings, so the method itself does not throw for it.
        try
        {
          if ("dmgr".equals(deploymentTarget.getName()) || AppManagementUtils.isWebServerTarget(scheduler,deploymentTarget))
          {

            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_EVENT,
                  "Found application target: "
                      + deploymentTarget.getName() + " which is either a DeploymentManager, or a WebServer. It will be ignored.");
            }

            continue;
          }
          // Duplicates are detected with List.contains, which uses the targets' equals method.
          if (!appDeploymentTargets.contains(deploymentTarget))
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "Found application target: "
                      + deploymentTarget.getName());
            }

            appDeploymentTargets.add(deploymentTarget);

          }
        }
        catch (Exception e)
        {
          FFDCFilter.processException(e,
              DMGRDeployedBPCApplicationResolver.class.getName()
                  + ".getApplicationDeploymentTargets()",
              "264", deployedApp);
        }
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(appDeploymentTargets);
    }

    return appDeploymentTargets;
  }

  /**
   * Wraps each target in a context bound to this scheduler and notification adapter, keeping the
   * input order. An exception from a context constructor propagates, and findBinaryEARFile's catch
   * reports it.
   */
  private List<DeploymentTargetContext> getApplicationDeploymentTargetContexts(
      List<DeploymentTarget> targets) throws Exception
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(targets);
    }

    List<DeploymentTargetContext> contexts = new ArrayList<DeploymentTargetContext>();

    for (DeploymentTarget target : targets)
    {
      contexts.add(new DeploymentTargetContext(target, this.scheduler,
          getNotificationAdapter()));
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(contexts.size()));
    }

    return contexts;
  }

  /*
   * Collects (once) the config scopes of all deployed applications that
   * contain a deployment-bpc.xml
   */
  private List<ConfigScope> getDeployedBPCApplications(ConfigService configService)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // Filled on the first call only. Later calls return the cached list and ignore the
    // configService argument.
    if (this.allCurrentlyDeployedBPCApplications == null)
    {
      this.allCurrentlyDeployedBPCApplications = new ArrayList<ConfigScope>();

      // get all applications
      // check for "deployment-bpc.xml" in each application deployment
      ConfigScope deployConfigScope            = configService.createScope(1);
      // Each name listed at the scope's root is set in turn as the scope's value for key 1. The
      // "deployments" entries below it are then listed, so each entry is one candidate
      // application.
      String[] deployDocumentList              = deployConfigScope.list(null);
      
      // Cleared only so that the trace line below shows the path of the root scope.
      deployConfigScope.set(1, "");
      
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking for BPC applications in " + deployConfigScope.getAbsolutePath(""));
      }
      
      for (int j=0;j<deployDocumentList.length;j++)
      {       
        deployConfigScope.set(1, deployDocumentList[j]);
        String[] bpcAppdeployDocumentList = deployConfigScope.list("deployments");
        for(int k=0;k<bpcAppdeployDocumentList.length;k++){
          ConfigScope appConfigScope = configService.createScope(1);
          // Each application gets its own new scope, because that scope object is kept in the
          // cache. The one shared scope is overwritten on every pass. For example, entry "c1" and
          // deployment "appA" give the value "c1/deployments/appA".
          appConfigScope.set(1, deployDocumentList[j]+
                  "/deployments/"+bpcAppdeployDocumentList[k]);          
          // The test is a plain file system check on the scope's absolute path. Applications
          // without deployment-bpc.xml are not added, so they are never examined for conflicts.
          File appConfigFile = new File(appConfigScope.getAbsolutePath("deployment-bpc.xml"));
  
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking existence of "
                + appConfigFile);
          }
  
          if (appConfigFile.exists())
          {
            if (TraceLog.isTracing)
            {
              TraceLog
                  .trace(TraceLogger.TYPE_DEBUG,
                      "Application contains business process or human task components");
            }
  
            this.allCurrentlyDeployedBPCApplications.add(appConfigScope);          
          }
        }
      }
    }

    if (TraceLog.isTracing)
    {
      StringBuffer buffer = new StringBuffer(AppManagementConstants.NL);

      buffer.append("Configured BPC Applications found: ").append(AppManagementConstants.NL);

      for (ConfigScope config : this.allCurrentlyDeployedBPCApplications)
      {
        buffer.append(" ").append(config.getAbsolutePath("")).append(AppManagementConstants.NL);
      }

      TraceLog.exit(buffer.toString());
    }

    return this.allCurrentlyDeployedBPCApplications;
  }

  protected boolean isProcessTemplateAlreadyDeployedOnTarget(
      String processTemplateName,
      UTCDate validFrom,
      RepositoryContext targetContext,
      DeploymentTargetContext deploymentTargetContext) throws AdminException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new String[]
      { processTemplateName, validFrom.toXsdString(),
          deploymentTargetContext.getDeploymentTarget().getName() });
    }

    // Process templates have no namespace, so null is passed. The "bpel" type limits matching to
    // components of type ProcessComponent.
    boolean result = isTemplateAlreadyDeployedOnTarget(processTemplateName, null, validFrom,
      targetContext, deploymentTargetContext,"bpel");
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(Boolean.toString(result));
    }
    return result;
  }

  protected boolean isTaskTemplateAlreadyDeployedOnTarget(String namespace,
      String processTemplateName,
      UTCDate validFrom,
      RepositoryContext targetRepositoryContext,
      DeploymentTargetContext deploymentTargetContext) throws AdminException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new String[]
      { namespace, processTemplateName, validFrom.toXsdString(),
          deploymentTargetContext.getDeploymentTarget().getName() });
    }
    // The name and namespace swap places when handed to the general method, whose first argument
    // is the component name. The "tel" type limits matching to components of type TaskComponent
    // and adds namespace equality.
    boolean result = isTemplateAlreadyDeployedOnTarget(processTemplateName, namespace, validFrom,
      targetRepositoryContext, deploymentTargetContext,"tel");
    if (TraceLog.isTracing)
    {
      TraceLog.exit(Boolean.toString(result));
    }
    return result;
  }

  
  /**
   * Returns true if the template (specified by the parameter 'componentName') was already deployed
   * to the deployment target (included in the deploymentTargetContext) as part of another application. 
   * Otherwise false is returned. Deployment of a template with the same template name is only considered
   * to be conflicting if the template from the currently deployed application also has the same validFrom
   * (and, for task templates, the same namespace).
   * 
   * Allowed to throw AdminException. 
   * 
   * @param componentName
   * @param namespace
   * @param validFrom
   * @param documentRepositoryContext
   * @param deploymentTargetContext
   * @param templateType
   * @return true if template is already deployed
   */
  protected boolean isTemplateAlreadyDeployedOnTarget(
      String componentName,
      String namespace, // for task templates
      UTCDate validFrom,
      RepositoryContext documentRepositoryContext,
      DeploymentTargetContext deploymentTargetContext, String templateType) throws AdminException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // Conflicts are found through the config service, not through the component map that the
    // finder methods use.
    ConfigService configService = AppManagementUtils.getConfigService();

    // if we are after a particular deployment target for collision - then
    // find the list of applications that are deployed
    String deploymentTargetName = deploymentTargetContext.getDeploymentTarget().getName();

    // Each scope here came from the cached list, so an application deployed after the first call
    // on this resolver is not seen.
    List<ConfigScope> configuredBPCApplications = getDeployedBPCApplications(configService);

    for (ConfigScope currentlyDeployedApplicationConfigScope : configuredBPCApplications)
    {
      // open the Application Description
      File appDeploymentFile = new File(currentlyDeployedApplicationConfigScope.getAbsolutePath("deployment.xml"));

      // Scopes without a deployment.xml file on disk are passed over with no error.
      if (appDeploymentFile.exists())
      {
        try
        {
          ConfigObject deploymentObject = (ConfigObject) configService
              .getDocumentObjects(currentlyDeployedApplicationConfigScope,
                  "deployment.xml").get(0);

          // Double cast through the raw List type, because getObjectList is not typed as a list of
          // ConfigObject.
          List<ConfigObject> deploymentTargetObjects = (List<ConfigObject>) (List) deploymentObject.getObjectList("deploymentTargets");

          //iterate over all target objects and see if the name is equal to the to be deployed
          // application
          for (ConfigObject deploymentTargetObject : deploymentTargetObjects)
          {
            // The null default means an unnamed target object never matches, since equals with
            // null returns false.
            String currentDeploymentTargetName = deploymentTargetObject.getString("name", null);
            
            // Targets are compared by name only. The application being configured is excluded by
            // its path, so redeploying the same application is not reported as a conflict with
            // itself.
            if (deploymentTargetName.equals(currentDeploymentTargetName) && !isTargetApplication(currentlyDeployedApplicationConfigScope, documentRepositoryContext))
            {        
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "The application '" 
                        + currentlyDeployedApplicationConfigScope.getAbsolutePath("") 
                        +"'  is mapped to the same deployment target named '" 
                        + deploymentTargetName 
                        + "' as the currently to be configured application shall be deployed to");
              }
              
              //Read the modules from bpc deployment and check for equality
              // equal template and validFrom across application
              ConfigObject documentObject = (ConfigObject) configService.getDocumentObjects(
                  currentlyDeployedApplicationConfigScope, "deployment-bpc.xml").get(0);
              // The single "modules" object of deployment-bpc.xml is read, matching the one-module
              // rule asserted in getComponentsByAppRepositoryContext.
              ConfigObject modules = (ConfigObject)documentObject.getObject("modules");
              
              List<ConfigObject> scdlComponentObjects = (List<ConfigObject>) (List) modules.getObjectList("scdlComponents");
              //iterate over each component and find a component with same tpl name
              for (ConfigObject componentObject : scdlComponentObjects)
              {
                if ("bpel".equals(templateType))
                {
                  if ("ProcessComponent".equals(componentObject.getTypeName()))
                  {
                    // A missing validFrom is read as 0 and wrapped in a UTCDate, so it matches
                    // only a request whose validFrom equals a UTCDate built from 0.
                    if (componentName.equals(componentObject.getString("name",null)) &&
                        validFrom.equals(new UTCDate(componentObject.getLong("validFrom",0L)))) 
                    {
                      //So, we are having a template with same name and validFrom equal.
                      //Return true to indicate error.
                      if (TraceLog.isTracing)
                      {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                "The Application '" 
                                + currentlyDeployedApplicationConfigScope.getAbsolutePath("") 
                                +"' has configured the same process component: '" 
                                + componentName 
                                + "' validFrom: '" 
                                + validFrom.toXsdString()
                                + "'");
                        TraceLog.exit("true");
                      }            
                      return true;
                    }
                  }              
                }
                else if ("tel".equals(templateType))
                {  
                  if ("TaskComponent".equals(componentObject.getTypeName()))
                  {
                    // With type "tel" the namespace must match as well. A null namespace throws
                    // inside this try and is reported through the adapter as an AdminException.
                    if (componentName.equals(componentObject.getString("name",null)) &&
                        validFrom.equals(new UTCDate(componentObject.getLong("validFrom",0L))) && 
                        namespace.equals(componentObject.getString("namespace", null))
                        ) 
                    {
                      //So, we are having a template with same name and validFrom equal.
                      //Return true to indicate error.
                      if (TraceLog.isTracing)
                      {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                "The Application '" 
                                + currentlyDeployedApplicationConfigScope.getAbsolutePath("") 
                                +"' has configured the same human task component: '{"+
                                namespace +"}"
                                + componentName 
                                + "' validFrom: '" 
                                + validFrom.toXsdString()
                                + "'");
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
        catch (Exception e)
        {
          // Reported once for the application whose documents could not be read. The inserts match
          // those used by the finder methods, with no application name.
          this.notificationAdapter
              .throwAdminException(
                  "Configuration.unableToResolveComponentError",
                  new String[]
                  { componentName, validFrom.toXsdString() }, e);        
        }
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit("false");
    }
    
    //Nothing found, so we can deploy this
    return false;
  }

  /**
   * Treats a config scope as the application being configured when its absolute path ends with the
   * repository context URI. For example, path "/x/y/App" with URI "y/App" gives true, while URI
   * "z/App" gives false. This is a plain string suffix test, with no path normalization.
   */
  private boolean isTargetApplication(
      ConfigScope currentlyDeployedApplicationConfigScope,
      RepositoryContext targetAppRepositoryContext)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
      String configScopePath = currentlyDeployedApplicationConfigScope.getAbsolutePath("");
      String subStr = configScopePath.substring(configScopePath.indexOf("cell"));
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "ConfigScopePath : " + subStr);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "TargetPath      : " + targetAppRepositoryContext.getURI());
    }
    
    boolean result = currentlyDeployedApplicationConfigScope.getAbsolutePath("").endsWith(targetAppRepositoryContext.getURI());

    if (TraceLog.isTracing)
    {
      TraceLog.exit(Boolean.valueOf(result));
    }

    return result;
  }
}
