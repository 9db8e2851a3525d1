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
 * The installation context contains the information about the task deployable
 * artifact, which is deployed.
 * 
 * <ul>
 * <li>The path to the JAR file, which was deployed.</li>
 * <li>The task application name.
 * <li>The collection of the tasks, which are deployed.
 * </ul>
 */
public class TaskInstallContext {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2010.\n\n";

    private boolean _isAdhoc = false;

    private boolean _isInstanceDeploy = false;

    /**
     * the resource set
     */
    private ResourceSet _resourceSet = null;

    /**
     * the flag indicates whether a Group WorkItem of Staff relationships is enabled.
     */
    private boolean _isGroupWorkItemEnabled = false;

    /**
     * the task staff JNDI context
     */
    private List _staffJndiContext = new ArrayList();

    /**
     * This constructor makes no null checks, and jar file, version and additional jar files all
     * stay null.
     */
    public TaskInstallContext(Collection<TaskContext> taskContexts, String applicationName) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { taskContexts, applicationName });
        }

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
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Constructor
     * 
     * @param jarFile the task jar file
     * @param applicationName the task application name
     * @param taskContexts the collection of task contexts
     * @param version the task version
     */
    public TaskInstallContext(File jarFile, String applicationName,
            Collection<TaskContext> taskContexts, VersionInfo version) {
        this(jarFile, applicationName, taskContexts, null, version);
    }

    /**
     * Constructor.
     * 
     * @param jarFile the jar file, which contain the task (null if the task is generated without
     *            jar file, e.g. an ad-hoc task)
     * @param applicationName the task application name
     * @param taskContexts the collection of task definitions
     * @param additionalJarFiles the collection of additional jar files, which were deployed with
     *            the task, which is deployed now
     * @param version the task version
     */
    public TaskInstallContext(File jarFile, String applicationName,
            Collection<TaskContext> taskContexts, Collection additionalJarFiles, VersionInfo version) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { jarFile, applicationName, taskContexts,
                    additionalJarFiles, version });
        }

        // Only the application name and task contexts are required; jarFile may be null for tasks
        // that are generated without a jar file.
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

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    public TaskInstallContext(Collection<TaskContext> taskContexts, String applicationName,
            boolean isInstanceDeploy) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { taskContexts, applicationName, isInstanceDeploy });
        }

        Assert.assertion(taskContexts != null, "taskContexts != null");

        _jarFile = null;
        _additionalJarFiles = null;
        _taskContexts = taskContexts;
        _applicationName = applicationName;
        // Contexts built by this ad-hoc constructor always report this fixed version, whatever the
        // task definitions say.
        _version = VersionInfo.VERSION_610X;
        _currentTaskContext = null;
        _catalog = null;
        _stateObservers = null;
        // This constructor is the only one that marks the install context as ad-hoc; the others
        // always leave both flags false.
        _isAdhoc = true;
        _isInstanceDeploy = isInstanceDeploy;

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * @return the _isAdhoc
     */
    public boolean isAdhoc() {
        return _isAdhoc;
    }

    /**
     * @return <code>true</code>, if the dynamic instance is deployed otherwise <code>false</code>.
     */
    public boolean isInstanceDeploy() {
        return _isInstanceDeploy;
    }

    /**
     * Provides access to the task application jar file.
     * 
     * @return the jar file (maybe null)
     */
    public File getJarFile() {
        return _jarFile;
    }

    /**
     * @return the resourceSet
     */
    public ResourceSet getResourceSet() {
        return _resourceSet;
    }

    /**
     * Sets the resource set
     * 
     * @param resourceSet the EMF resource set
     */
    public void setResourceSet(ResourceSet resourceSet) {
        _resourceSet = resourceSet;
    }

    /**
     * @return the staffJndiContext
     */
    public List getStaffJndiContext() {
        return _staffJndiContext;
    }

    /**
     * Sets JNDI context.
     * 
     * @param jndiContext the JNDI context
     */
    public void setStaffJndiContext(List jndiContext) {
        // A null argument is ignored, so the list keeps its previous value and
        // getStaffJndiContext() never returns null.
        if ((null != jndiContext)) {
            _staffJndiContext = jndiContext;
        }
    }

    /**
     * Provides access to a flag indicates whether a Group WorkItem of Staff relationships is
     * enabled for this task application
     * 
     * @return the flag
     */
    public boolean isGroupWorkItemEnabled() {
        return _isGroupWorkItemEnabled;
    }

    /**
     * Sets the flag indicating whether a Group WorkItem of Staff relationships is enabled
     * 
     * @param isGroupWorkItemEnabled the flag
     */
    public void setGroupWorkItemEnabled(boolean isGroupWorkItemEnabled) {
        _isGroupWorkItemEnabled = isGroupWorkItemEnabled;
    }

    /**
     * Provides access to the task application name.
     * 
     * @return the application name
     */
    public String getApplicationName() {
        return _applicationName;
    }

    /**
     * Provides access to the task version.
     * 
     * @return the task version
     */
    public VersionInfo getVersion() {
        return _version;
    }

    /**
     * Provides access to the collection of additional jar files (deployed with the task).
     * 
     * @return the collection of additional jar files
     */
    public Collection getAdditionalJarFiles() {
        return _additionalJarFiles;
    }

    /**
     * Provides access to the task context with the given URI.
     * 
     * @param uri the task URI
     * @return the task context
     */
    public TaskContext getTaskContext(URI uri) {
        TaskContext taskContext = null;
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(uri);
            }
            // This is a linear scan that returns the first context whose URI is equal to the given
            // one, so when URIs are duplicated the earlier entry in collection order wins.
            // Contexts with a null URI are skipped, and a null argument or no match yields null.
            for (Iterator itContexts = _taskContexts.iterator(); itContexts.hasNext();) {
                TaskContext candidate = (TaskContext) itContexts.next();
                if (candidate.getUri() != null && candidate.getUri().equals(uri)) {
                    taskContext = candidate;
                    break;
                }
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(taskContext);
            }
        }
        return taskContext;
    }

    /**
     * Provides access to the current task contexts.
     * 
     * @return the current task contexts
     */
    public Collection<TaskContext> getTaskContexts() {
        return _taskContexts;
    }

    /**
     * @return the catalog
     */
    public Catalog getMessageCatalog() {
        return _catalog;
    }

    /**
     * @param messageCatalog the catalog to set
     */
    public void setMessageCatalog(Catalog messageCatalog) {
        // A null catalog is ignored rather than clearing the current one, so once a catalog is set
        // it cannot be reset to null.
        if ((null != messageCatalog)) {
            _catalog = messageCatalog;
        }
    }

    /**
     * Return state observers list
     * 
     * @return the state observers
     */
    public List<String> getStateObservers() {
        // This stays null until setStateObservers is called, because no constructor creates an
        // empty list.
        return _stateObservers;
    }

    /**
     * Set state observers list
     * 
     * @param stateObservers the state observers
     */
    public void setStateObservers(List<String> stateObservers) {
        this._stateObservers = stateObservers;
    }

    /**
     * Sets the current task context.
     * 
     * @param context the task context
     */
    public void setCurrentTaskContext(TaskContext context) {
        // A null context fails this assertion, so the current context can be replaced but never
        // cleared.
        Assert.assertion(context != null, "context != null");
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry("current task context: " + context);
            }
            _currentTaskContext = context;
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Provides access to the current task context.
     * 
     * @return the current task context
     */
    public TaskContext getCurrentTaskContext() {
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry();
            }
            // This returns null until setCurrentTaskContext has been called at least once.
            return _currentTaskContext;
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("TaskInstallContext:\n");
        String canonicalPath = null;
        if (_jarFile != null) {
            try {
                // A failed canonicalisation is not treated as an error; the absolute path is
                // printed instead, and a missing jar file prints as null.
                canonicalPath = _jarFile.getCanonicalPath();
            } catch (IOException ex) {
                canonicalPath = _jarFile.getAbsolutePath();
            }
        }
        buffer.append("  jar file                : " + canonicalPath + "\n");
        buffer.append("  application name        : " + _applicationName + "\n");
        buffer.append("  addition jar files      : " + _additionalJarFiles + "\n");
        buffer.append("  task contexts           : " + _taskContexts + "\n");
        buffer.append("  group work item enabled : " + _isGroupWorkItemEnabled + "\n");
        buffer.append("  staff JNDI context      : " + _staffJndiContext + "\n");
        buffer.append("  isAdhoc                 : " + (_isAdhoc ? "true" : "false") + "\n");
        buffer.append("  isInstanceDeploy        : " + (_isInstanceDeploy ? "true" : "false") + "\n");

        return buffer.toString();
    }

    // attributes
    private final File _jarFile;

    private final String _applicationName;

    private final VersionInfo _version;

    private final Collection _additionalJarFiles;

    private final Collection<TaskContext> _taskContexts;

    private TaskContext _currentTaskContext;

    // the message catalog
    private Catalog _catalog;

    // list of state observers
    private List<String> _stateObservers;
}
