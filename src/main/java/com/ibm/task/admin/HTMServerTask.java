/*
 * Finds the InternalTaskManager MBeans of a deployment target through the admin service and uses
 * them to drive task templates of a deployed application. getInternalTaskManagerMBeans supplies
 * the list of MBean names (one for a server target, one per cluster member whose MBean is
 * registered), and every other operation starts by fetching that list. isTaskApplicationRemovable
 * asks one MBean for a removal check. startTaskTemplates and stopTaskTemplates write the new
 * initial state into each TaskComponent's configuration, then push the same change to the runtime
 * through MBean invocations. In every MBean call, an MBeanException is unwrapped so the caller
 * sees its target exception.
 */
package com.ibm.task.admin;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.management.application.AbstractDeploymentTask;
import com.ibm.bpe.management.application.AppManagementConstants;
import com.ibm.bpe.management.application.DeploymentTargetContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.models.config.appdeployment.ServerTarget;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.process.ExecutionState;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.TaskComponent;
import com.ibm.websphere.models.config.topology.cluster.ClusterMember;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.management.MBeanException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Subclasses inherit the catalog handling and the MBean-based start, stop and removal helpers.
 */
public abstract class HTMServerTask extends AbstractDeploymentTask implements AppManagementConstants
{
  public final static String COPYRIGHT = "\n\n Copyright IBM Corporation 2005, 2010.\n\n";

  /**
   * Contains the catalog for all exceptions
   */
  protected static Catalog catalog;

  /**
   * @see com.ibm.bpe.management.application.AbstractDeploymentTask#getCatalog()
   */
  protected Catalog getCatalog()
  {
    // The catalog is static, so the first call from any instance creates it from
    // getResourceBundleName and all later calls reuse that object, whatever bundle name a later
    // caller would return.
    if (catalog == null)
      catalog = new Catalog(getResourceBundleName());

    return catalog;

  }
  
  /**
   * @see com.ibm.bpe.management.application.AbstractDeploymentTask#getResourceBundleName()
   */
  protected String getResourceBundleName()
  {
    // Message bundle for the exceptions reported through the shared catalog.
    return "com.ibm.task.catalog.Messages";
  }
  
  /**
   * Asks the internal task manager MBean whether the task application can be removed.
   */
  protected void isTaskApplicationRemovable(String appName, DeploymentTargetContext ctx)
                                                                                        throws Exception
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(appName, ctx);
    }
    
    // Only the first MBean in the list is asked; on a cluster this is the first member whose MBean
    // was found, so a single answer stands for the whole target.
    ObjectName taskManagerMBean = null;
    List mbeans = getInternalTaskManagerMBeans(ctx);
    if (!mbeans.isEmpty())
    {
      taskManagerMBean = (ObjectName) mbeans.iterator().next();
    }
    if (taskManagerMBean != null)
    {
      try
      {
        AdminService adminService = AdminServiceFactory.getAdminService();

        // The operation's return value is discarded, so the check can only report through an
        // exception, which JMX delivers wrapped in an MBeanException.
        adminService.invoke(taskManagerMBean, "checkIfTaskApplicationRemovable",
                            new Object[] { appName }, new String[] { String.class.getName() });
      }
      catch (MBeanException e)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "MBeanException occured: " + e.getMessage());
          TraceLog.trace(TraceLogger.TYPE_EVENT, e);
        }
        // The wrapped target exception is thrown instead of the MBeanException, so callers get the
        // task manager's own exception type.
        throw e.getTargetException();
      }
    }
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "taskManagerMBean not found. Throwing AdminException.");
      }
      // No reachable MBean (server stopped or no admin service) is reported as UnableToReachMBean,
      // with no message arguments.
      throwAdminException("Configuration.UnableToReachMBean", new String[] {}, null);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  protected void startTaskTemplates(String appName, DeploymentTargetContext ctx, 
                                    List<TaskComponent> taskComponents) throws Exception
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(appName, ctx);
    }
    
    ObjectName taskManagerMBean = null;
    List mbeans = getInternalTaskManagerMBeans(ctx);
    // An empty list means no server of the target has a registered InternalTaskManager, so the
    // runtime state could not be changed.
    if (mbeans.isEmpty())
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "MBean not found. Throwing AdminException.");
      }
      throwAdminException("Configuration.UnableToReachMBean", new String[] {}, null);
    }

    // For each component, the configuration state is set to START first and then the runtime is
    // updated. If an MBean call fails, the configuration change of that component is already made,
    // and later components are not processed.
    Iterator it = taskComponents.iterator();
    while (it.hasNext())
    {
      TaskComponent taskComp = (TaskComponent) it.next();
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Change State for TaskComponent: <" 
                                            + taskComp.getName()
                                            + "> with validFrom: <" 
                                            + taskComp.getValidFrom() 
                                            + "> and namespace: <"
                                            + taskComp.getNamespace() +">");

        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting state STARTED in WCCM for TaskComponent: " 
                                            + taskComp.getName());
      }
      //update state in CF
      taskComp.getStateManagement().setInitialState(ExecutionState.START_LITERAL);
      
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting state STARTED in DB for TaskComponent: " 
                                            + taskComp.getName());
      }
      //and in RTUI
      try
      {
        //There will be only one MBean per server, not one per cluster member
        Iterator mbeanIT = mbeans.iterator();
        // The start is sent to every MBean in the list. For example, a three-member cluster with
        // two running members yields two invocations per component.
        while (mbeanIT.hasNext())
        {
          taskManagerMBean = (ObjectName) mbeanIT.next();
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invoking MBean: " + taskManagerMBean.toString());
          }
          AdminService adminService = AdminServiceFactory.getAdminService();

          // Name, validFrom boxed as Long, and namespace together identify the template. The
          // signature array must list the matching types in the same order for the JMX invoke to
          // resolve the operation.
          adminService.invoke(taskManagerMBean, "startTaskTemplate",
                              new Object[] { taskComp.getName(), new Long(taskComp.getValidFrom()),
                                            taskComp.getNamespace() },
                              new String[] { String.class.getName(), Long.class.getName(),
                                            String.class.getName() });
        }
      }
      catch (MBeanException e)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "MBeanException occured: " + e);
          TraceLog.trace(TraceLogger.TYPE_EVENT, e);
        }
        // Rethrowing the target exception ends the whole loop, so later components keep their
        // previous state.
        throw e.getTargetException();
      }
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  /**
   * Stops all started task templates of the deployed task components.
   * 
   * @param appName
   * @param ctx
   * @param mtr
   * 
   * @return the list of stopped task components
   * 
   * @throws Exception
   */
  protected List<TaskComponent> stopTaskTemplates(String appName, DeploymentTargetContext ctx, 
                                                  Resource mtr) throws Exception
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(appName, ctx);
    }
    
    // Collects only the components that were running and got stopped, so the caller knows exactly
    // which ones to start again.
    List<TaskComponent> stoppedTaskComponents = new ArrayList<TaskComponent>();
    
    ObjectName taskManagerMBean = null;
    List mbeans = getInternalTaskManagerMBeans(ctx);
    if (mbeans.isEmpty())
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "MBean not found. Throwing AdminException.");
      }
      throwAdminException("Configuration.UnableToReachMBean", new String[] {}, null);
    }
    
    // Candidates come from the deployed module in mtr, not from the MBeans, so a component unknown
    // to the database is handled in the catch below.
    List<TaskComponent> foundTaskComponents = getTaskComponents(mtr);
    for (TaskComponent taskComp : foundTaskComponents)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found TaskComponent: <" 
                                                     + taskComp.getName()
                                                     + "> with validFrom: <" 
                                                     + taskComp.getValidFrom() 
                                                     + "> and namespace: <" 
                                                     + taskComp.getNamespace() + ">.");
      }
      //check if the task template is already started
      boolean startedFlag = false;
      // The started check asks only the first MBean, while the stop below is sent to every MBean
      // in the list.
      try
      {
        //There will be only one MBean per server, not one per cluster member
        taskManagerMBean = (ObjectName) mbeans.iterator().next();
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invoking MBean: " + taskManagerMBean.toString());
        }
        AdminService adminService = AdminServiceFactory.getAdminService();

        // The operation takes the same three identifying arguments as start and stop and returns a
        // Boolean, which is unboxed below.
        Boolean isStarted = (Boolean) adminService.invoke(taskManagerMBean, "isTaskTemplateStarted", new Object[] { taskComp.getName(), new Long(taskComp.getValidFrom()), taskComp.getNamespace()}, 
                                      new String[] { String.class.getName(), Long.class.getName(), String.class.getName() });
        startedFlag = isStarted.booleanValue();
      }
      catch (MBeanException e)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "MBeanException occured: " + e);
          TraceLog.trace(TraceLogger.TYPE_EVENT, e);
        }
        Exception cause = e.getTargetException();
        // A template missing from the database counts as not started, so the component is skipped
        // rather than failing the whole stop. Any other cause is rethrown.
        if (cause != null && cause instanceof TaskTemplateDoesNotExistException)
        {
          startedFlag = false;
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_EVENT, "The task template {" +  taskComp.getNamespace() 
                                                + "}" + taskComp.getName() + ", validFrom: <" 
                                                + taskComp.getValidFrom() 
                                                + "was not found in the database, no need to stop it. Ignoring");
            TraceLog.trace(TraceLogger.TYPE_EVENT, cause);
          }
        }
        else
        {
          throw e.getTargetException();
        }
      }
      
      // The component is added to the result before the stop is sent. An exception from the stop
      // ends the method, so the list is never returned partly built.
      if (startedFlag)
      {//stop the task only in this case
        stoppedTaskComponents.add(taskComp);
      }
      else
      {//if the task is already stopped, ignore it
        continue;
      }
      
      //only go here if task is really started
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting state STOPPED in WCCM for TaskComponent: " 
                                            + taskComp.getName());
      }
      //update state in CF
      taskComp.getStateManagement().setInitialState(ExecutionState.STOP_LITERAL);
      
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting state STOPPED in DB for TaskComponent: " 
                                            + taskComp.getName());
      }
      //and in RTUI
      try
      {
        //There will be only one MBean per server, not one per cluster member
        Iterator mbeanIT = mbeans.iterator();
        while (mbeanIT.hasNext())
        {
          taskManagerMBean = (ObjectName) mbeanIT.next();
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invoking MBean: " + taskManagerMBean.toString());
          }
          AdminService adminService = AdminServiceFactory.getAdminService();

          // Same operation signature as startTaskTemplate; every listed MBean receives the stop.
          adminService.invoke(taskManagerMBean, "stopTaskTemplate",
                              new Object[] { taskComp.getName(), new Long(taskComp.getValidFrom()),
                                            taskComp.getNamespace() },
                              new String[] { String.class.getName(), Long.class.getName(),
                                            String.class.getName() });
        }
      }
      catch (MBeanException e)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "MBeanException occured: " + e);
          TraceLog.trace(TraceLogger.TYPE_EVENT, e);
        }
        throw e.getTargetException();
      }
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(stoppedTaskComponents);
    }
    
    // Components that were already stopped or absent from the database are not in this list.
    return stoppedTaskComponents;
  }
  
  /**
   * Collects the task components of the deployed module.
   * 
   * @param mtr
   * 
   * @return the deployed task components
   */
  private List<TaskComponent> getTaskComponents(Resource mtr)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(mtr);
    }
    
    List<TaskComponent> taskComponents = new ArrayList<TaskComponent>();

    // The first root object of the resource must be a BPCDeploymentExtension. An empty resource
    // makes get(0) throw IndexOutOfBoundsException, and another type throws ClassCastException.
    BPCDeploymentExtension dynExt = (BPCDeploymentExtension) mtr.getContents().get(0);
    List modules = dynExt.getModules();
    if (modules != null && ! modules.isEmpty())
    {
      // Exactly one module is expected per deployment extension. Null or empty modules yield an
      // empty result.
      Assert.assertion(modules.size() == 1, "");
      List components = ((SCDLComponentModuleDeployment) modules.get(0)).getScdlComponents();

      for (Iterator componentsIt = components.iterator(); componentsIt.hasNext();)
      {
        SCDLComponent scdlComponent = (SCDLComponent) componentsIt.next();

        // Only TaskComponent instances are kept, in the order the module lists them; other SCDL
        // component kinds are skipped.
        if (scdlComponent instanceof TaskComponent)
        {
          if (TraceLog.isTracing)
          {
           TraceLog.trace(TraceLogger.LEVEL_FINE, "Found deployed task component: " 
                                               + scdlComponent.getName());
          }
          taskComponents.add((TaskComponent)scdlComponent);
        }
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(taskComponents);
    }
    
    return taskComponents;
  }
  private ObjectName getInternalTaskManagerMBean(String nodeName, String serverName)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(nodeName, serverName);
    }
    
    ObjectName internalTaskManagerMBean = null;
    
    // Builds a query pattern such as "WebSphere:type=InternalTaskManager,node=n1,process=s1,*" for
    // node n1 and server s1. The trailing ",*" lets the pattern match MBeans that carry further
    // key properties.
    StringBuffer buf = new StringBuffer();
    buf.append("WebSphere");
    buf.append(":type=InternalTaskManager,");
    buf.append("node=");
    buf.append(nodeName);
    buf.append(",process=");
    buf.append(serverName);
    buf.append(",*");
    
    String objectName = buf.toString();
    
    ObjectName queryName;
    try
    {
      // A node or server name holding a character that ObjectName does not allow in an unquoted
      // value, such as a comma, throws MalformedObjectNameException here.
      queryName = new ObjectName(objectName);
    }
    catch (MalformedObjectNameException e)
    {
      // The failure is logged and recorded through FFDC, then treated like a missing MBean by
      // returning null instead of throwing.
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "MalformedObjectNameException occurred: " + e.getMessage());
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, "com.ibm.task.admin.TaskComponentUninstallTask.getInternalTaskManagerMBean",
          "227", this);
      if (TraceLog.isTracing)
      {
        TraceLog.exit(internalTaskManagerMBean);
      }
      return internalTaskManagerMBean;
    }
    catch (NullPointerException e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "NullPointerException occurred: " + e.getMessage());
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, "com.ibm.task.admin.TaskComponentUninstallTask.getInternalTaskManagerMBean",
                                  "237", this);
      if (TraceLog.isTracing)
      {
        TraceLog.exit(internalTaskManagerMBean);
      }
      return internalTaskManagerMBean;        
    }
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query for: " + objectName);
    }
    // Without an admin service, iter stays null and the method returns null.
    AdminService ivAdminService = AdminServiceFactory.getAdminService();
    Iterator iter = null;
    if (ivAdminService != null) 
    {
       // returns the registered MBeans matching the query pattern
       iter = ivAdminService.queryNames(queryName, null).iterator();
    }

    // Only the first match is used; queryNames returns a set, so if several MBeans matched, which
    // one comes first is not defined.
    if ((iter != null) && iter.hasNext())
    {
      internalTaskManagerMBean = (ObjectName) iter.next();
      if (TraceLog.isTracing)
      {
        TraceLog.exit(internalTaskManagerMBean);
      }
      return internalTaskManagerMBean;   
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not find: " + objectName + ". Maybe the server is down.");
      TraceLog.exit(internalTaskManagerMBean);
    }
    
    // Null means no matching MBean is registered, which callers treat as an unreachable server.
    return internalTaskManagerMBean;
    
  }
  
  private List<ObjectName> getInternalTaskManagerMBeans(DeploymentTargetContext dt) 
                                                                                    throws Exception
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(dt);
    }
    
    List<ObjectName> internalTaskManagerMBeans = new ArrayList<ObjectName>();
    
    ObjectName internalTaskManagerMBean = null;
    
    String nodeName = null;
    String serverName = null;
    
    
    
    // A server target gives at most one MBean, and a cluster gives one per member whose MBean is
    // found. Any other target kind leaves the list empty. For example, a three-member cluster with
    // one member down gives two names.
    if (dt.isServerTarget())
    {
      ServerTarget server = (ServerTarget)dt.getDeploymentTarget();
      nodeName = server.getNodeName();
      serverName = server.getName();
      
      internalTaskManagerMBean = getInternalTaskManagerMBean(nodeName, serverName);
      if (internalTaskManagerMBean != null)
      {
        internalTaskManagerMBeans.add(internalTaskManagerMBean);
      }
    }
    else 
    {
      if (dt.isClusteredTarget())
      {
        List members = dt.getClusterMembers();
        
        // Members whose MBean lookup returns null are skipped silently, so the list can be shorter
        // than the member list.
        Iterator memIt = members.iterator();
        while (memIt.hasNext())
        {
          ClusterMember member = (ClusterMember)memIt.next();
          nodeName = member.getNodeName();
          serverName = member.getMemberName();
          
          internalTaskManagerMBean = getInternalTaskManagerMBean(nodeName, serverName);
          if (internalTaskManagerMBean != null)
          {
            internalTaskManagerMBeans.add(internalTaskManagerMBean);
          }
        }
        
      }
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(internalTaskManagerMBeans);
    }
    
    return internalTaskManagerMBeans;
  }
  
  
  
}
