package com.ibm.task.plugins;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.task.util.TraceLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Instances of this class store context information that is propagated from
 * an installation task to another during the installation process.
 * 
 * 
 * @ibm-private-in-use
 */
public class TaskInstallContext
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2004, 2011.\n\n";
  
  /**
   * Creates a new instance of this class.
   * 
   * @param taskContexts
   *          a collection of call back tasks
   * @param applicationName
   *          the name of the application where the human task plug-in
   *          is installed
   */
  public TaskInstallContext(final Collection<TaskContext> taskContexts, final String applicationName)
  {
    // This constructor performs no null check, unlike the others; the jar file, version and
    // additional jar files stay null and the context is not marked adhoc.
    if (TraceLog.isTracing) TraceLog.entry(new Object[] {taskContexts, applicationName});
    // The collection is kept by reference, so later changes by the caller show through
    // getTaskContexts and getTaskContext.
    _taskContexts = taskContexts;
    _version = null;
    _jarFile = null;
    _applicationName = applicationName;
    _additionalJarFiles = null;
    _currentTaskContext = null;
    _catalog = null;
    _stateObservers = null;
    _isAdhoc = false;
    _isInstanceDeploy = false;
    if (TraceLog.isTracing) TraceLog.exit();
  }
  
  
  /**
   * Creates a new instance of this class.
   * @param jarFile
   *          the jar file from where the human task plug-in
   *          is installed
   * @param applicationName
   *          the name of the application where the human task plug-in
   *          is installed
   * @param taskContexts
   *          a collection of call back tasks
   * @param version
   *          the versioninfo of a database
   */
  public TaskInstallContext(
                               final File jarFile, 
                               final String applicationName, 
                               final Collection<TaskContext> taskContexts, 
                               final VersionInfo version)
  {
    // Delegates with a null collection of additional jar files, so getAdditionalJarFiles returns
    // null for contexts built this way.
    this(jarFile, applicationName, taskContexts, null, version);
  }
  
  
  /**
   * Creates a new instance of this class.
   * @param jarFile
   *          the jar file from where the human task plug-in
   *          is installed
   * @param applicationName
   *          the name of the application where the human task plug-in
   *          is installed
   * @param taskContexts
   *          a collection of call back tasks
   * @param additionalJarFiles
   *          a collection of additional jar files and folders
   * @param version
   *          the version of the database
   * 
   * @ibm-private-in-use
   */
  public TaskInstallContext(
                               final File jarFile, 
                               final String applicationName, 
                               final Collection<TaskContext> taskContexts, 
                               final Collection<?> additionalJarFiles,
                               final VersionInfo version)
  {
    if (TraceLog.isTracing) TraceLog.entry(new Object[] {jarFile, applicationName, taskContexts, additionalJarFiles, version});
    // Only the application name and the task contexts are required; the jar file, the additional
    // jar files and the version may be null.
    Assert.assertion(applicationName != null && taskContexts != null,
                            "applicationName != null && processContexts != null");
    
    _jarFile = jarFile;
    _applicationName = applicationName;
    _version = version;
    _additionalJarFiles = additionalJarFiles; 
    _taskContexts = taskContexts;
    _currentTaskContext = null;
    _catalog = null;
    _stateObservers = null;
    _isAdhoc = false;
    _isInstanceDeploy = false;
    if (TraceLog.isTracing) TraceLog.exit();
  }
  
  
  /**
   * Creates a new instance of this class. 
   * Dummy constructor for adhoc. 
   *  
   * @param taskContexts
   * @param applicationName
   * @param bIsInstanceDeploy flag to indicate it as task instance snapshot deployment
   * 
   * @ibm-private-in-use
   */
  public TaskInstallContext(
                               final Collection<TaskContext> taskContexts, 
                               final String applicationName,
                               final boolean bIsInstanceDeploy)
  {
    // Unlike the other constructors, the application name may be null here; only the task contexts
    // are asserted.
    if (TraceLog.isTracing) TraceLog.entry(new Object[] {taskContexts, applicationName, Boolean.valueOf(bIsInstanceDeploy)});
    Assert.assertion(taskContexts != null,
                            "taskContexts != null");
    
    _jarFile = null;
    _additionalJarFiles = null; 
    _taskContexts = taskContexts;
    _applicationName = applicationName;
    // Adhoc contexts have no database version passed in, so the version is fixed to VERSION_610X
    // and getVersion never returns null for them.
    _version = VersionInfo.VERSION_610X;
    _currentTaskContext = null;
    _catalog = null;
    _stateObservers = null;
    // Always true for this constructor and never changed afterwards, because no setter exists for
    // it.
    _isAdhoc = true;
    _isInstanceDeploy = bIsInstanceDeploy;
    if (TraceLog.isTracing) TraceLog.exit();    
  }
  
  
  /**
   * This method returns whether the installation context is adhoc call back.
   * 
   * @return whether this is adhoc installation context or not
   * 
   * @ibm-private-in-use
   */
  public boolean isAdhoc()
  {
    return _isAdhoc;
  }
  

  /**
   * This method returns whether it is task instance snapshot deployment.
   * 
   * @return whether it is task instance snapshot deployment
   * 
   * @ibm-private-in-use
   */
  public boolean isInstanceDeploy()
  {
    return _isInstanceDeploy;
  }
  

  /**
   * This method returns the jar file.
   * 
   * @return project jar file
   */
  public File getJarFile()
  {
    return this._jarFile;
  }
  

  /**
   * This method returns the ECore structure of the task model.
   * 
   * @return task model ECore structure
   */
  public ResourceSet getResourceSet()
  {
    return this._resourceSet;    
  }
  
  
  /** 
   * This method sets the ECore structure of the task model.
   *   
   * @param resourceSet
   *          task model ECore structure
   */
  public void setResourceSet(final ResourceSet resourceSet)
  {
    this._resourceSet = resourceSet;
  }
  
  
  /**
   * This method returns the JNDI initial context.
   * 
   * @return JNDI initial context
   */
  public List<?> getStaffJndiContext()
  {
    // Never null: the field starts as an empty list and the setter ignores null, so callers can
    // iterate without a null check.
    return _staffJndiContext;
  }
  
  
  /**
   * This method set the JNDI initial context; <code>null</code> is ignored.
   * 
   * @param staffJndiContext
   *          JNDI initial context
   */
  public void setStaffJndiContext(final List<?> staffJndiContext)
  {
    // A null argument keeps the previous list, so the context cannot be reset to null through this
    // method.
    if (staffJndiContext != null)
    {
      _staffJndiContext = staffJndiContext;
    }
  }
  
  
  
  /**
   * This method returns whether it is possible to define work items on group.
   * 
   * @return whether it is possible to define work items on group
   */
  public boolean isGroupWorkItemEnabled()
  {
    return this._isGroupWorkItemEnabled;    
  }
  
  
  
  /** 
   * This method sets whether it is possible to define work items on group.
   *   
   * @param isGroupWorkItemEnabled
   *          flag whether it is possible to define work items on group
   */
  public void setGroupWorkItemEnabled(final boolean isGroupWorkItemEnabled)
  {
    this._isGroupWorkItemEnabled = isGroupWorkItemEnabled;
  }
  
  
  /**
   * This method returns the name of the application where the
   * human task plug-in is installed.
   * 
   * @return application name
   */ 
  public String getApplicationName()
  {
    return _applicationName;
  }
  
  
  /**
   * This method returns the versioninfo of the database
   * 
   * @return versioninfo
   * 
   * @ibm-private-in-use
   */
  public VersionInfo getVersion()
  {
    return this._version;
  }
  
  
  /**
   * This method returns the collection of additional jar files.
   * 
   * @return collection of additional jar files
   * 
   * @ibm-private-in-use
   */
  public Collection<?> getAdditionalJarFiles()
  {
    // May be null when the context was built without additional jar files or by an adhoc or
    // callback constructor.
    return this._additionalJarFiles;
  }
  
  
  /** 
   * <p>This method returns the task context object whose URI equals
   * <code>uri</code>. If no context matches, the last context of the
   * collection is returned, or <code>null</code> if the collection is empty.</p>
   * 
   * @param uri
   *          URI of the ECore model should be looked up
   * @return TaskContext for the ECore model
   */
  public TaskContext getTaskContext(final URI uri)
  {
    TaskContext taskContext = null;
    try
    {
      if (TraceLog.isTracing) TraceLog.entry(uri);
      
      // If no context matches, the loop runs to the end and leaves the last element in
      // taskContext. For example, with contexts A and B and no match, B is returned. An empty
      // collection returns null.
      for (Iterator<TaskContext> it = this._taskContexts.iterator(); it.hasNext(); )
      {
        taskContext = it.next();
        // Contexts without a URI are skipped rather than compared, so a null uri argument never
        // matches and falls through to the last context.
        if (taskContext.getUri() != null &&
            taskContext.getUri().equals(uri))
        {
          break;
        }
      }
    }
    finally
    {
      // The exit trace sits in finally so it is written even if iteration throws, for example on a
      // concurrent change to the collection.
      if (TraceLog.isTracing) TraceLog.exit(taskContext);
    }
    return taskContext;
  }
  
  
  /** 
   * This method returns the task context objects.
   * 
   * @return collection of task context objects
   */
  public Collection<TaskContext> getTaskContexts()
  {
    return this._taskContexts;
  }
  
  
  /**  
   * This method returns the NLS message catalog of the task plug-in
   * 
   * @return NLS message catalog
   * 
   * @ibm-private-in-use
   */
  public Catalog getMessageCatalog()
  {
    return _catalog;
  }
  
  
  /**
   * This method sets the NLS message catalog of the task plug-in;
   * <code>null</code> is ignored.
   * 
   * @param catalog NLS message catalog
   * 
   * @ibm-private-in-use
   */
  public void setMessageCatalog(final Catalog catalog)
  {
    // Null is ignored, so once a catalog is set it can only be replaced and never cleared.
    if (catalog != null)
    {
      this._catalog = catalog;
    }
  }
  
  
  /**
   * Returns a list of class names that define plug-in observer classes. 
   * 
   * @return list of class names of the plug-in observers
   * 
   * @ibm-private-in-use
   */
  public List<String> getStateObservers()
  {
    return _stateObservers;
  }
  
  
  /**
   * Sets a list of class names that define plug-in observer classes. 
   * 
   * @param stateObservers list of class names of the plug-in observers
   * 
   * @ibm-private-in-use
   */
  public void setStateObservers(final List<String> stateObservers)
  {
    // Unlike the other list setters, null is accepted here and clears the observers.
    _stateObservers = stateObservers;
  }
  
  
  /**
   * This method sets the current task context.
   *  
   * @param context 
   *          task context
   * 
   * @ibm-private-in-use
   */
  public void setCurrentTaskContext(final TaskContext context)
  {
    // A null context fails the assertion before the field is touched, so an earlier current
    // context stays in place.
    Assert.assertion(context != null, "context != null");
    try
    {
      if (TraceLog.isTracing) TraceLog.entry("current task context: " + context);
      
      this._currentTaskContext = context;
    }
    finally
    {
      if (TraceLog.isTracing) TraceLog.exit();
    }
  }
  
  
  /**
   * This method returns the current task context.
   *  
   * @return current task context
   * 
   * @ibm-private-in-use
   */
  public TaskContext getCurrentTaskContext()
  {
    try
    {
      if (TraceLog.isTracing) TraceLog.entry();
      
      // The finally block writes the exit trace after the return value has already been evaluated.
      return this._currentTaskContext;
    }
    finally
    {
      if (TraceLog.isTracing) TraceLog.exit();
    }
  }
  
  
  /**
   * This method gets the task repository snapshot ID.
   * 
   * @return task repository snapshot ID
   * 
   * @ibm-private-in-use
   */
  public final String getSnapshotId()
  {
    return _snapshotId;
  }
  
  
  /**
   * This method sets the task repository snapshot ID.
   * 
   * @param snapshotId task repository snapshot ID
   * 
   * @ibm-private-in-use
   */
  public final void setSnapshotId(final String snapshotId)
  {
    _snapshotId = snapshotId;
  }
  
  
  /**
   * This method gets the task repository snapshot name.
   * 
   * @return task repository snapshot name
   * 
   * @ibm-private-in-use
   */
  public final String getSnapshotName()
  {
    return _snapshotName;
  }
  
  
  /**
   * This method sets the task repository snapshot name.
   * 
   * @param snapshotName task repository snapshot name
   * 
   * @ibm-private-in-use
   */
  public final void setSnapshotName(final String snapshotName)
  {
    _snapshotName = snapshotName;
  }
  
  
  /**
   * This method gets the top level toolkit acronymn.
   * 
   * @return top level toolkit acronymn
   * 
   * @ibm-private-in-use
   */
  public final String getTopLevelToolkitAcronym()
  {
    return _topLevelToolkitAcronym;
  }
  
  
  /**
   * This method sets the top level toolkit acronymn.
   * 
   * @param topLevelToolkitAcronym top level toolkit acronymn
   * 
   * @ibm-private-in-use
   */
  public final void setTopLevelToolkitAcronym(final String topLevelToolkitAcronym)
  {
    _topLevelToolkitAcronym = topLevelToolkitAcronym;
  }
  
  
  /**
   * This method gets the top level toolkit name.
   * 
   * @return top level toolkit name
   * 
   * @ibm-private-in-use
   */
  public final String getTopLevelToolkitName()
  {
    return _topLevelToolkitName;
  }
  
  
  /**
   * This method sets the top level toolkit name.
   * 
   * @param topLevelToolkitName top level toolkit name
   * 
   * @ibm-private-in-use
   */
  public final void setTopLevelToolkitName(final String topLevelToolkitName)
  {
    _topLevelToolkitName = topLevelToolkitName;
  }
  
  
  /**
   * This method gets the workspace name.
   * 
   * @return workspace name
   * 
   * @ibm-private-in-use
   */
  public final String getTrackName()
  {
    return _trackName;
  }
  
  
  /**
   * This method sets the workspace name.
   * 
   * @param trackName workspace name
   * 
   * @ibm-private-in-use
   */
  public final void setTrackName(final String trackName)
  {
    _trackName = trackName;
  }
  
  
  /**
   * This method gets the processApp name.
   * 
   * @return processApp name
   * 
   * @ibm-private-in-use
   */
  public final String getProcessAppName()
  {
    return _processAppName;
  }
  
  
  /**
   * This method sets the processApp name.
   * 
   * @param processAppName processApp name
   * 
   * @ibm-private-in-use
   */
  public final void setProcessAppName(final String processAppName)
  {
    _processAppName = processAppName;
  }
  
  
  /**
   * This method gets the processApp acronym.
   * 
   * @return processApp acronym
   * 
   * @ibm-private-in-use
   */
  public final String getProcessAppAcronym()
  {
    return _processAppAcronym;
  }
  
  
  /**
   * This method sets the processApp acronym.
   * 
   * @param processAppAcronym processApp acronym
   * 
   * @ibm-private-in-use
   */
  public final void setProcessAppAcronym(final String processAppAcronym)
  {
    _processAppAcronym = processAppAcronym;
  }
  
  
  /**
   * This method gets the toolkit snapshot ID.
   * 
   * @return toolkit snapshot ID
   * 
   * @ibm-private-in-use
   */
  public final String getToolkitSnapshotId()
  {
    return _toolkitSnapshotId;
  }
  
  
  /**
   * This method sets the toolkit snapshot ID.
   * 
   * @param toolkitSnapshotId toolkit snapshot ID
   * 
   * @ibm-private-in-use
   */
  public final void setToolkitSnapshotId(final String toolkitSnapshotId)
  {
    _toolkitSnapshotId = toolkitSnapshotId;
  }
  
  
  /**
   * This method gets the toolkit snapshot name.
   * 
   * @return toolkit snapshot name
   * 
   * @ibm-private-in-use
   */
  public final String getToolkitSnapshotName()
  {
    return _toolkitSnapshotName;
  }
  
  
  /**
   * This method sets the toolkit snapshot name.
   * 
   * @param toolkitSnapshotName toolkit snapshot name
   * 
   * @ibm-private-in-use
   */
  public final void setToolkitSnapshotName(final String toolkitSnapshotName)
  {
    _toolkitSnapshotName = toolkitSnapshotName;
  }
  
  
  /**
   * This method gets the toolkit name.
   * 
   * @return toolkit name
   * 
   * @ibm-private-in-use
   */
  public final String getToolkitName()
  {
    return _toolkitName;
  }
  
  
  /**
   * This method sets the toolkit name.
   * 
   * @param toolkitName toolkit name
   * 
   * @ibm-private-in-use
   */
  public final void setToolkitName(final String toolkitName)
  {
    _toolkitName = toolkitName;
  }
  
  
  /**
   * This method gets the toolkit acronym.
   * 
   * @return toolkit acronym
   * 
   * @ibm-private-in-use
   */
  public final String getToolkitAcronym()
  {
    return _toolkitAcronym;
  }
  
  
  /**
   * This method sets the toolkit acronym.
   * 
   * @param toolkitAcronym toolkit acronym
   * 
   * @ibm-private-in-use
   */
  public final void setToolkitAcronym(final String toolkitAcronym)
  {
    _toolkitAcronym = toolkitAcronym;
  }
  
  
  /**
   * This method gets the tip flag.
   * 
   * @return tip flag
   * 
   * @ibm-private-in-use
   */
  public final boolean isTip()
  {
    return _isTip;
  }
  
  
  /**
   * This method sets the tip flag.
   * 
   * @param isTip tip flag
   * 
   * @ibm-private-in-use
   */
  public final void setIsTip(final boolean isTip)
  {
    _isTip = isTip;
  }
  
  
  /**
   * Returns the string representation of this task plug-in install context.
   * 
   * @return string representation
   */
  @Override
  public String toString()
  {
    final StringBuffer buffer = new StringBuffer();
    
    buffer.append("TaskInstallContext:\n");
    String jarFilePath = null;
    if (_jarFile != null)
    {
      try
      {
        // The canonical path resolves links and relative parts but may fail with I/O errors; the
        // absolute path serves as a fallback so toString never throws.
        jarFilePath = _jarFile.getCanonicalPath();
      }
      catch (IOException xcpt)
      {
        jarFilePath = _jarFile.getAbsolutePath();
      } 
    }  
    // Prints "null" when there is no jar file, as with adhoc contexts.
    buffer.append("  jar file                : " + jarFilePath + "\n");
    buffer.append("  application name        : " + _applicationName + "\n");
    buffer.append("  addition jar files      : " + String.valueOf(_additionalJarFiles) + "\n");
    buffer.append("  task contexts           : " + String.valueOf(_taskContexts) + "\n");
    buffer.append("  group work item enabled : " + String.valueOf(_isGroupWorkItemEnabled) + "\n");
    buffer.append("  staff JNDI context      : " + String.valueOf(_staffJndiContext) + "\n");
    buffer.append("  isAdhoc                 : " + (_isAdhoc ? "true" : "false") + "\n");
    buffer.append("  isInstanceDeploy        : " + (_isInstanceDeploy ? "true" : "false") + "\n");
    // The lines from here on end with the platform line separator, while the lines above use a
    // literal newline.
    buffer.append("  snapshot ID              : " + _snapshotId + NEW_LINE);
    buffer.append("  snapshot name            : " + _snapshotName + NEW_LINE);
    buffer.append("  toplevel toolkit acronym : " + _topLevelToolkitAcronym + NEW_LINE);
    buffer.append("  toplevel toolkit name    : " + _topLevelToolkitName + NEW_LINE);
    buffer.append("  workspace name           : " + _trackName + NEW_LINE);
    buffer.append("  processApp name          : " + _processAppName + NEW_LINE);
    buffer.append("  processApp acronym       : " + _processAppAcronym + NEW_LINE);
    buffer.append("  toolkit snapshot ID      : " + _toolkitSnapshotId + NEW_LINE);
    buffer.append("  toolkit snapshot name    : " + _toolkitSnapshotName + NEW_LINE);
    buffer.append("  toolkit name             : " + _toolkitName + NEW_LINE);
    buffer.append("  toolkit acronym          : " + _toolkitAcronym + NEW_LINE);
    buffer.append("  is tip                   : " + Boolean.toString(_isTip) + NEW_LINE);
    return buffer.toString();
  }
  
  
  private final File _jarFile;
  private final String _applicationName;
  private final Collection<?> _additionalJarFiles;
  private final Collection<TaskContext> _taskContexts;
  private final VersionInfo _version;
  private boolean _isAdhoc;
  private boolean _isInstanceDeploy;
  private String _snapshotId;
  private String _snapshotName;
  private String _topLevelToolkitAcronym;
  private String _topLevelToolkitName;
  private String _trackName;
  private String _processAppName;
  private String _processAppAcronym;
  private String _toolkitSnapshotId;
  private String _toolkitSnapshotName;
  private String _toolkitName;
  private String _toolkitAcronym;
  private boolean _isTip;
  private static final String NEW_LINE = System.getProperty("line.separator");
  private ResourceSet _resourceSet = null;
  private boolean _isGroupWorkItemEnabled = false;
  /**
   * Starts as an empty list instead of null so getStaffJndiContext always returns a list.
   */
  private List<?> _staffJndiContext = new ArrayList<Object>();
  private TaskContext _currentTaskContext;
  private Catalog _catalog;
  private List<String> _stateObservers;
}
