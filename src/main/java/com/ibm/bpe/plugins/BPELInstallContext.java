package com.ibm.bpe.plugins;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.ws.sm.workspace.RepositoryContext;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * <p>A BPELInstallContext instance contains the data needed to install BPEL processes
 * in WS-BPEL business processes container.</p>
 * 
 * <p>A BPELInstallContext primarily consists of one or more process contexts.
 * A process context holds the data specific to the process it defines.</p>
 * 
 *
 * @see #getBPELProcessContexts()
 * @see BPELProcessContext
 */
public class BPELInstallContext {
    public final static String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * <p>Constructor to create a BPELInstallContext instance.</p>
     * 
     * @param processContexts non-empty collection of BPELProcessContext instances
     * @param applicationName application name
     */
    public BPELInstallContext(Collection<BPELProcessContext> processContexts, String applicationName) {
        // This constructor skips the null checks and leaves version, migration plans and JAR
        // fields null; the migration-plan lookup by name copes with that.
        if (TraceLog.isTracing) TraceLog.entry(new Object[]{processContexts, applicationName});
        _processContexts = processContexts;
        _migPlanContexts = null;
        _version = null;
        _jarFile = null;
        _applicationName = applicationName;
        _genJavaCodeDir = null;
        _additionalJarFiles = null;
        _staffJndiContext = null;
        // Only this constructor and the eight-argument one set the remaining final fields; every
        // other constructor delegates to one of them.
        _isAdhoc = false; // default
        if (TraceLog.isTracing) TraceLog.exit();
    }

    /**
     * <p>Constructor to create a BPELInstallContext instance.</p>
     * 
     * @param jarFile a JAR file handle pointing to the JAR initiating the install
     * @param applicationName application name
     * @param genJavaCodeDir target directory of generated Java code
     * @param processContexts non-empty collection of BPELProcessContext instances
     * @param additionalJarFiles a collection of JAR files handles pointing to required JARs for install
     * @param version the version used to call migration
     */
    public BPELInstallContext(File jarFile, String applicationName, String genJavaCodeDir, Collection<BPELProcessContext> processContexts, Collection<File> additionalJarFiles, VersionInfo version) {
        // Passing null for the migration plans makes the delegate install an empty map.
        this(jarFile, applicationName, genJavaCodeDir, processContexts, null, additionalJarFiles, version, false);        
    }
    
    /**
     * <p>Constructor to create a BPELInstallContext instance.</p>
     * 
     * @param jarFile a JAR file handle pointing to the JAR initiating the install
     * @param applicationName application name
     * @param genJavaCodeDir target directory of generated Java code
     * @param processContexts non-empty collection of BPELProcessContext instances
     * @param migPlanContexts collection of MigrationPlanContext instances
     * @param additionalJarFiles a collection of JAR files handles pointing to required JARs for install
     * @param version the version used to call migration
     */
    public BPELInstallContext(File jarFile, String applicationName, String genJavaCodeDir, Collection<BPELProcessContext> processContexts, Map<String, Collection<MigrationPlanContext>> migPlanContexts, Collection<File> additionalJarFiles, VersionInfo version) {
        this(jarFile, applicationName, genJavaCodeDir, processContexts, migPlanContexts, additionalJarFiles, version, false);
    }

    /**
     * <p>Constructor to create a BPELInstallContext instance.</p>
     * 
     * @param jarFile a JAR file handle pointing to the JAR initiating the install
     * @param applicationName application name
     * @param genJavaCodeDir target directory of generated Java code
     * @param processContexts non-empty collection of BPELProcessContext instances
     * @param additionalJarFiles a collection of JAR files handles pointing to required JARs for install
     * @param version the version used to call migration
     * @param isAdhoc determines whether the installed process is an adhoc process
     */
    public BPELInstallContext(File jarFile, String applicationName, String genJavaCodeDir, Collection<BPELProcessContext> processContexts, Collection<File> additionalJarFiles, VersionInfo version, boolean isAdhoc) {
        this(jarFile, applicationName, genJavaCodeDir, processContexts, null, additionalJarFiles, version, isAdhoc);
    }

    /**
     * <p>Constructor to create a BPELInstallContext instance.</p>
     * 
     * @param jarFile a JAR file handle pointing to the JAR initiating the install
     * @param applicationName application name
     * @param genJavaCodeDir target directory of generated Java code
     * @param processContexts non-empty collection of BPELProcessContext instances
     * @param migPlanContexts collection of MigrationPlanContext instances
     * @param additionalJarFiles a collection of JAR files handles pointing to required JARs for install
     * @param version the version used to call migration
     * @param isAdhoc determines whether the installed process is an adhoc process
     */
    public BPELInstallContext(File jarFile, String applicationName, String genJavaCodeDir, Collection<BPELProcessContext> processContexts, Map<String, Collection<MigrationPlanContext>> migPlanContexts, Collection<File> additionalJarFiles, VersionInfo version, boolean isAdhoc) {
        if (TraceLog.isTracing) TraceLog.entry(new Object[]{ jarFile, applicationName, genJavaCodeDir, processContexts, additionalJarFiles, version, new Boolean(isAdhoc)});
        // Application name and process contexts must be non-null; the JAR file, code directory and
        // additional JARs may be null.
        Assert.assertion(applicationName != null && processContexts != null, "applicationName != null && processContexts != null");
        _jarFile = jarFile;
        _applicationName = applicationName;
        _genJavaCodeDir = genJavaCodeDir;
        _processContexts = processContexts;
        // Never null after this constructor, so getMigrationPlanContexts() callers can iterate
        // without checking.
        if( migPlanContexts != null ) {
            _migPlanContexts = migPlanContexts;
        } else {
            _migPlanContexts = new HashMap<String, Collection<MigrationPlanContext>>();
        }
        _additionalJarFiles = additionalJarFiles;
        // A null version falls back to VERSION_610X, so getVersion never returns null for objects
        // built by this constructor.
        _version = (version != null ? version : VersionInfo.VERSION_610X); // default version
        _isAdhoc = isAdhoc;
        if (TraceLog.isTracing) TraceLog.exit();  
        
    }
    
    /**
     * <p>Get a JAR file handle.</p>
     * 
     * @return JAR file handle
     */
    public File getJarFile() {
        return _jarFile;
    }
    
    /**
     * <p>Get the application name.</p>
     * 
     * @return application name
     */
    public String getApplicationName() {
        return _applicationName;
    }

    /**
     * <p>Get the generated Java code directory.</p>
     * 
     * @return target directory for generated Java code
     */
    public String getGenJavaCodeDir() {
        return _genJavaCodeDir;
    }
    
    /**
     * <p>Get the version of the migration. This may be necessary to call migration.</p>
     * 
     * @return version of the migration.
     */
    public VersionInfo getVersion() {
        return _version;
    }
    
    /**
     * <p>Get the isAdhoc property.</p>
     * 
     * @return isAdhoc information of the installed process of the installContext.
     */
    public boolean isAdhoc() {
        return _isAdhoc;
    }

    /**
     * <p>Get required JAR files.</p>
     * 
     * @return JAR file handles pointing to required JARs
     */
    public Collection<File> getAdditionalJarFiles() {
        return _additionalJarFiles;
    }
    
 	/**
 	 * <p>Returns the list of {@link RepositoryContext} objects used as staff JNDI context.</p>
 	 * 
 	 * @return list of RepositoryContext objects
 	 */
 	public List<RepositoryContext> getStaffJndiContext() {
 	    return _staffJndiContext;
 	}

 	public void setStaffJndiContext(List<RepositoryContext> staffJndiContext) {
 	    _staffJndiContext = staffJndiContext;
 	}
    
    /**
     * <p>Get a BPELProcessContext instance informing about a specific BPEL process.</p>
     * 
     * @param uri process URI
     * 
     * @return BPELProcessContext instance informing about a specific BPEL process,
     *         or null if no process context has the given URI
     */
    public BPELProcessContext getBPELProcessContext(URI uri) {
        // Initialized outside the try so the finally block can trace whatever was found.
        BPELProcessContext result = null;
        try {
            if (TraceLog.isTracing) TraceLog.entry(uri);
            // Linear search over all contexts; the first context whose URI equals the argument
            // wins.
            for (Iterator<BPELProcessContext> it = _processContexts.iterator(); it.hasNext();) {
                BPELProcessContext candidate = it.next();
                // Each context must have a non-null URI, otherwise equals is called on null and
                // throws.
                if (candidate.getUri().equals(uri)) {
                    result = candidate;
                    break;
                }
            }
        } finally {
            if (TraceLog.isTracing) TraceLog.exit(result);
        }
        return result;
    }
    
    /**
     * <p>Get a collection of BPELProcessContext instances which are currently
     * being processed.</p>
     * 
     * @return collection of BPELProcessContext instances
     */
    public Collection<BPELProcessContext> getBPELProcessContexts() {
        // The stored collection is returned directly, so changes by callers are visible in this
        // object.
        return _processContexts;
    }
    
    /**
     * <p>Get a map of MigrationPlanContext collections which are defined in the given
     * application.</p>
     * 
     * @return migration plan context instances
     */
    public Map<String, Collection<MigrationPlanContext>> getMigrationPlanContexts() {
        return _migPlanContexts;
    }
    
    /**
     * <p>Get the resource set which holds all loaded resources</p>
     * @return resource set
     */
    public ResourceSet getResourceSet() {
        return _resourceSet;
    }
    
    /**
     * <p>Set the resource set which holds all loaded resources</p>
     * @param resourceSet resource set
     */
    public void setResourceSet(ResourceSet resourceSet) {
        _resourceSet = resourceSet;
    }

    /**
     * <p>Get the collection of MigrationPlanContext instances defined for the
     * given target application.</p>
     * 
     * @param targetAppName name of target application
     * 
     * @return MigrationPlanContext collection defining the migration plan
     */
    public Collection<MigrationPlanContext> getMigrationPlanContexts(String targetAppName) {
        // Returns null both for an unknown application name and when the map itself is null (first
        // constructor).
        return _migPlanContexts != null && _migPlanContexts.containsKey(targetAppName) ? _migPlanContexts.get(targetAppName) : null;
    }
    
    /**
     * <p>Returns the message catalog stored in the BPELInstallContext.</p>
     * 
     * @return message catalog
     */
    public Catalog getMessageCatalog() {
        return _catalog;
    }

    /**
     * <p>Sets the message catalog </p>
     * 
     * @param catalog message catalog instance; null is ignored
     */
    public void setMessageCatalog(Catalog catalog) {
        // A null catalog keeps the previous one, so a catalog once set can never be cleared.
        if( catalog != null )
            _catalog = catalog;
    }
    
    /**
     * <p>Return the fully qualified names of the state observer classes.</p>
     * 
     * @return list of state observer class names
     */
    public List<String> getStateObservers() {
        return _stateObservers;
    }

    /**
     * <p>Sets the class names of the state observers.</p>
     * 
     * @param stateObservers the list of state observer properties
     */
    public void setStateObservers(List<String> stateObservers) {
        _stateObservers = stateObservers;
    }

    /**
     * <p>A flag to determine if group worklist is enabled or not.</p>
     * 
     * @return whether group worklist is enabled or not.
     */
    public boolean isGroupWorkItemEnabled() {
        return _isGroupWorkItemEnabled;
    }
    
    /**
     * <p>Sets flag for group activity</p>
     * @param enabled TRUE if group worklist is enabled, default is FALSE
     */
    public void setGroupWorkItemEnabled(boolean enabled) {
        _isGroupWorkItemEnabled = enabled;
    }
    
    /**
     * <p>Set the current process context.</p>
     * 
     * @param processContext current process context
     */
    public void setCurrentBPELProcessContext( BPELProcessContext processContext ) {
        // The current context may be replaced, but never with null; the getter is null only before
        // the first set.
        Assert.assertion(processContext != null, "context != null");
        try {
        	if (TraceLog.isTracing) TraceLog.entry("current process context: " + processContext);
            _currentProcessContext = processContext;
        } finally {
        	if (TraceLog.isTracing) TraceLog.exit();
        }
    }

    /**
     * <p>Get the current process context.</p>
     * 
     * @return current process context
     */
    public BPELProcessContext getCurrentBPELProcessContext() {
        try {
        	if (TraceLog.isTracing) TraceLog.entry();
            // The finally block traces the exit even though the value is returned from inside the
            // try.
            return _currentProcessContext;
        } finally {
        	if (TraceLog.isTracing) TraceLog.exit();
        }
    }

    /**
     * <p>Set the current migration plan context.</p>
     * 
     * @param migrationContext current migrationPlan context
     */
    public void setCurrentMigrationPlanContext(MigrationPlanContext migrationContext) {
        // Same rule as for the current process context: null is rejected.
        Assert.assertion(migrationContext != null, "context != null");
        try {
        	if (TraceLog.isTracing) TraceLog.entry("current migration plan context: " + migrationContext);
            _currentMigrationPlanContext = migrationContext;
        } finally {
        	if (TraceLog.isTracing) TraceLog.exit();
        }
    }

    /**
     * <p>Get the current migration plan context.</p>
     * 
     * @return current migration plan context
     */
    public MigrationPlanContext getCurrentMigrationPlanContext() {
        try {
        	if (TraceLog.isTracing) TraceLog.entry();
            return _currentMigrationPlanContext;
        } finally {
        	if (TraceLog.isTracing) TraceLog.exit();
        }
    }
    
    /**
     * <p>Returns the UUID of the snapshot.</p>
     * 
     * @return UUID of the snapshot
     */
    final public String getSnapshotId() {
        return _snapshotId;
    }

    /**
     * <p>Sets the snapshot ID</p>
     * @param snapshotId - the UUID of the snapshot
     */
    final public void setSnapshotId(String snapshotId) {
    	_snapshotId = snapshotId;
    }
    
    /**
     * <p>Returns the short name of the snapshot.</p>
     * @return short name of the snapshot
     */
    final public String getSnapshotName() {
        return _snapshotName;
    }

    /**
     * <p>Sets the snapshot name</p>
     * @param snapshotName - the short name of the snapshot
     */
    final public void setSnapshotName(String snapshotName) {
    	_snapshotName = snapshotName;
    }
    
    /**
     * <p>Returns the top level toolkit acronym.</p>
     * @return top level toolkit acronym
     */
    final public String getTopLevelToolkitAcronym() {
        return _topLevelToolkitAcronym;
    }

    /**
     * <p>Sets the top level toolkit acronym.</p>
     * @param topToolkitAcronym top level toolkit acronym
     */
    final public void setTopLevelToolkitAcronym(String topToolkitAcronym) {
    	_topLevelToolkitAcronym = topToolkitAcronym;
    }

    /**
     * <p>Returns the top level toolkit name.</p>
     * @return top level toolkit name
     */
    final public String getTopLevelToolkitName() {
        return _topLevelToolkitName;
    }

    /**
     * <p>Sets the top level toolkit name.</p>
     * @param topToolkitName top level toolkit name
     */
    final public void setTopLevelToolkitName(String topToolkitName) {
    	_topLevelToolkitName = topToolkitName;
    }

    /**
     * <p>Returns the workspace name.</p>
     * @return workspace name
     */
    final public String getTrackName() {
        return _trackName;
    }

    /**
     * <p>Sets the workspace name.</p>
     * @param trackName workspace name
     */
    final public void setTrackName(String trackName) {
    	_trackName = trackName;
    }

    /**
     * <p>Returns the process application name.</p>
     * @return process application name
     */
    final public String getProcessAppName() {
        return _processAppName;
    }

    /**
     * <p>Sets the process application name.</p>
     * @param processAppName process application name
     */
    final public void setProcessAppName(String processAppName) {
    	_processAppName = processAppName;
    }

    /**
     * <p>Returns the process application acronym.</p>
     * @return process application acronym
     */
    final public String getProcessAppAcronym() {
        return _processAppAcronym;
    }

    /**
     * <p>Sets the process application acronym.</p>
     * @param processAppAcronym process application acronym
     */
    final public void setProcessAppAcronym(String processAppAcronym) {
    	_processAppAcronym = processAppAcronym;
    }

    /**
     * <p>Returns the UUID of the toolkit snapshot.</p>
     * @return UUID toolkit snapshot
     */
    final public String getToolkitSnapshotId() {
        return _toolkitSnapshotId;
    }

    /**
     * <p>Sets the toolkit snapshot ID.</p>
     * @param toolkitSnapshotId toolkit snapshot UUID
     */
    final public void setToolkitSnapshotId(String toolkitSnapshotId) {
    	_toolkitSnapshotId = toolkitSnapshotId;
    }

    /**
     * <p>Returns the name of the toolkit snapshot.</p>
     * @return toolkit snapshot name
     */
    final public String getToolkitSnapshotName() {
        return _toolkitSnapshotName;
    }

    /**
     * <p>Sets the toolkit snapshot name.</p>
     * @param toolkitSnapshotName toolkit snapshot name
     */
    final public void setToolkitSnapshotName(String toolkitSnapshotName) {
    	_toolkitSnapshotName = toolkitSnapshotName;
    }

    /**
     * <p>Returns the name of the toolkit.</p>
     * @return toolkit name
     */
    final public String getToolkitName() {
        return _toolkitName;
    }

    /**
     * <p>Sets the toolkit name.</p>
     * @param toolkitName toolkit name
     */
    final public void setToolkitName(String toolkitName) {
    	_toolkitName = toolkitName;
    }

    /**
     * <p>Returns the acronym of the toolkit.</p>
     * @return toolkit acronym
     */
    final public String getToolkitAcronym() {
        return _toolkitAcronym;
    }

    /**
     * <p>Sets the toolkit acronym.</p>
     * @param toolkitAcronym toolkit acronym
     */
    final public void setToolkitAcronym(String toolkitAcronym) {
    	_toolkitAcronym = toolkitAcronym;
    }

    /**
     * <p>Returns, whether the snapshot is the tip.</p>
     * @return "true", if the snapshot is the tip, "false" otherwise
     */
    final public boolean isTip() {
        return _isTip;
    }

    /**
     * <p>Sets the "isTip" flag.</p>
     * @param isTip "true", if the snapshot is the tip, "false" otherwise
     */
    final public void setIsTip(boolean isTip) {
    	_isTip = isTip;
    }
    
    /**
     * <p>Dump this BPELInstallContext to its string representation.</p>
     * 
     * @return string representation of this BPELInstallContext
     */
    public String toString() {
        // Only the first lines end in "\n"; the snapshot and toolkit lines use the platform line
        // separator.
        StringBuffer result = new StringBuffer();
        result.append("BPELInstallContext:\n");
        
        // A missing JAR file leaves the line out instead of printing null.
        if( _jarFile != null ) {
            try {
                // getCanonicalPath may fail with IOException; the absolute path is the fallback,
                // so toString never throws for this.
                result.append("  jar file                : " + _jarFile.getCanonicalPath() + "\n");
            }
            catch (IOException xcpt) {
                result.append("  jar file                : " + _jarFile.getAbsolutePath() + "\n");
            }
        }
        result.append("  application name         : " + _applicationName + "\n");
        result.append("  addition jar files       : " + String.valueOf(_additionalJarFiles) + "\n");
        result.append("  staff JNDI context       : " + String.valueOf(_staffJndiContext) + "\n");
        result.append("  group work item enabled  : " + String.valueOf(_isGroupWorkItemEnabled) + "\n");
        result.append("  generate java dir        : " + _genJavaCodeDir + "\n");
        result.append("  is ad-hoc                : " + String.valueOf(_isAdhoc) + "\n");
        result.append("  process contexts         : " + String.valueOf(_processContexts) + "\n");
        result.append("  snapshot ID              : " + _snapshotId + NEW_LINE);
        result.append("  snapshot name            : " + _snapshotName + NEW_LINE);
        result.append("  toplevel toolkit acronym : " + _topLevelToolkitAcronym + NEW_LINE);
        result.append("  toplevel toolkit name    : " + _topLevelToolkitName + NEW_LINE);
        result.append("  workspace name           : " + _trackName + NEW_LINE);
        result.append("  processApp name          : " + _processAppName + NEW_LINE);
        result.append("  processApp acronym       : " + _processAppAcronym + NEW_LINE);
        result.append("  toolkit snapshot ID      : " + _toolkitSnapshotId + NEW_LINE);
        result.append("  toolkit snapshot name    : " + _toolkitSnapshotName + NEW_LINE);
        result.append("  toolkit name             : " + _toolkitName + NEW_LINE);
        result.append("  toolkit acronym          : " + _toolkitAcronym + NEW_LINE);
        result.append("  is tip                   : " + Boolean.toString(_isTip) + NEW_LINE);

        return result.toString();
    }

    private String _snapshotId = null;
    private String _snapshotName = null;
    private String _topLevelToolkitAcronym = null;			// toolkit acronym
    private String _topLevelToolkitName = null;				// toolkit name
    private String _trackName = null;
    private String _processAppName = null;
    private String _processAppAcronym = null;
    private String _toolkitSnapshotId = null;
    private String _toolkitSnapshotName = null;
    private String _toolkitName = null;
    private String _toolkitAcronym = null;
    private boolean _isTip = false;

    /**
     * Read once at class load; used only by toString.
     */
    private static final String NEW_LINE = System.getProperty("line.separator");

    private final File _jarFile;
    private final Collection<File> _additionalJarFiles;
    private final Collection<BPELProcessContext> _processContexts;
    private final Map<String, Collection<MigrationPlanContext>> _migPlanContexts;
    private final VersionInfo _version;
    private final String _applicationName;
    private final String _genJavaCodeDir;
    private final boolean _isAdhoc;
    /**
     * The resource set and the fields below are mutable after construction and are not
     * synchronized.
     */
    private ResourceSet _resourceSet = null;
    private List<RepositoryContext> _staffJndiContext;
    private boolean _isGroupWorkItemEnabled = false;

    private BPELProcessContext _currentProcessContext = null;
    private MigrationPlanContext _currentMigrationPlanContext = null;

    private Catalog _catalog = null;

    private List<String> _stateObservers = null;
}
