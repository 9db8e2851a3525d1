/*
 * Holds the deployment data for one task definition. The constructor fixes its identity: name,
 * valid-from date, target namespace and original namespace URI. The many other fields start null
 * and are filled later through setters, which store the given references as they are. Nothing in
 * the class checks that these fields are consistent with each other. toString renders the fields,
 * minus the TKIID, as an indented multi-line dump for tracing.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.task.api.TKIID;

import java.util.Map;

import org.eclipse.emf.common.util.URI;

/**
 * Context object for an individual task definition within a task application.
 * 
 * 
 */
public final class TaskContext {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2008.\n\n";

    /**
     * Constructor.
     * 
     * @param name the task name
     * @param validFrom the valid from date
     * @param namespaceUri the namespace uri
     * @param originalNamespaceUri the task uri
     */
    public TaskContext(String name, UTCDate validFrom, URI namespaceUri, URI originalNamespaceUri) {
        // Only name, validFrom and namespaceUri are checked, so originalNamespaceUri may be null.
        // The lookup by URI in TaskInstallContext.getTaskContext skips any context whose URI is
        // null, so such a context can never be found that way.
        Assert.precondition(name != null && validFrom != null && namespaceUri != null,
                "name != null && validFrom != null && namespaceUri != null");
        _name = name;
        _validFrom = validFrom;
        _targetNamespaceUri = namespaceUri;
        _uri = originalNamespaceUri;
        // The explicit null assignments cover most mutable fields. _customProperties and _tkiid
        // are not assigned here but still start null as Java field defaults.
        _cellName = null;
        _ejbModuleName = null;
        _sBeanJNDIName = null;
        _serviceReferenceName = null;
        _ptid = null;
        _description = null;
        _documentation = null;
        _displayName = null;
        _applicationName = null;
        _version = null;
        _taskTemplate = null;
        _taskInstance = null;
    }

    // accessors

    /**
     * Provides access to the name of the task.
     * 
     * @return the task name
     */
    public String getName() {
        return _name;
    }

    /**
     * Provides access to the valid from date of the task.
     * 
     * @return the valid-from date
     */
    public UTCDate getValidFrom() {
        return _validFrom;
    }

    /**
     * Never null once the constructor has returned, because the precondition rejects a null
     * namespaceUri.
     */
    public URI getTargetNamespaceUri() {
        return _targetNamespaceUri;
    }

    public URI getUri() {
        // May be null, see the constructor. TaskInstallContext.getTaskContext compares this value
        // with equals to find a context by URI.
        return _uri;
    }

    /**
     * Provides access to the cell name.
     * 
     * @return the cell name
     */
    public String getCellName() {
        // Returns null until setCellName has been called. The same holds for every other getter
        // below whose field the constructor sets to null.
        return _cellName;
    }

    /**
     * Sets the cell name.
     * 
     * @param cellName the cell name to set
     */
    public void setCellName(String cellName) {
        this._cellName = cellName;
    }

    public PTID getPTID() {
        return _ptid;
    }

    /**
     * Sets the PTID.
     * 
     * @param ptid the PTID to set
     */
    public void setPTID(PTID ptid) {
        this._ptid = ptid;
    }

    public String getSBeanJNDIName() {
        return _sBeanJNDIName;
    }

    public void setSBeanJNDIName(String sBeanJNDIName) {
        this._sBeanJNDIName = sBeanJNDIName;
    }

    public String getEJBModuleName() {
        return _ejbModuleName;
    }

    public void setEJBModuleName(String ejbModuleName) {
        this._ejbModuleName = ejbModuleName;
    }

    public String getServiceReferenceName() {
        return _serviceReferenceName;
    }

    public void setServiceReferenceName(String serviceReferenceName) {
        this._serviceReferenceName = serviceReferenceName;
    }

    public TaskInstance getTaskInstance() {
        return _taskInstance;
    }

    public void setTaskInstance(TaskInstance taskInstance) {
        _taskInstance = taskInstance;
    }

    /**
     * The TKIID is the one field that toString does not print.
     */
    public TKIID getTKIID() {
        return _tkiid;
    }

    public void setTKIID(TKIID tkiid) {
        _tkiid = tkiid;
    }

    public TaskTemplate getTaskTemplate() {
        return _taskTemplate;
    }

    public void setTaskTemplate(TaskTemplate taskTemplate) {
        this._taskTemplate = taskTemplate;
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String description) {
        _description = description;
    }

    public String getDisplayName() {
        return _displayName;
    }

    public void setDisplayName(String displayName) {
        _displayName = displayName;
    }

    public String getDocumentation() {
        return _documentation;
    }

    public void setDocumentation(String documentation) {
        _documentation = documentation;
    }

    /**
     * Returns the same Map instance passed to setCustomProperties, or null if none was set, so
     * changes made by a caller to that map show up here.
     */
    public Map getCustomProperties() {
        return _customProperties;
    }

    public void setCustomProperties(Map customProperties) {
        _customProperties = customProperties;
    }

    public String getApplicationName() {
        return _applicationName;
    }

    /**
     * The parameter has the same name as the field, so the this qualifier is what makes the
     * assignment reach the field. Without it the value would only be assigned back to the
     * parameter.
     */
    public void setApplicationName(String _applicationName) {
        this._applicationName = _applicationName;
    }

    public VersionInfo getVersion() {
        return _version;
    }

    /**
     * Same shadowing as setApplicationName: this._version is required or the field stays
     * unchanged.
     */
    public void setVersion(VersionInfo _version) {
        this._version = _version;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Each value is joined into its line with string concatenation, so a null field prints as
        // the text null rather than failing. The template, instance, custom properties and version
        // are rendered by their own toString.
        StringBuffer sb = new StringBuffer();
        sb.append("TaskContext:\n");
        sb.append("  name                 : " + _name + "\n");
        sb.append("  validFrom            : " + _validFrom + "\n");
        sb.append("  namespace            : " + _targetNamespaceUri + "\n");
        sb.append("  uri                  : " + _uri + "\n");
        sb.append("  cell name            : " + _cellName + "\n");
        sb.append("  PTID                 : " + _ptid + "\n");
        sb.append("  sBeanJNDIName        : " + _sBeanJNDIName + "\n");
        sb.append("  ejb jar              : " + _ejbModuleName + "\n");
        sb.append("  serviceReferenceName : " + _serviceReferenceName + "\n");
        sb.append("  Task template        : " + _taskTemplate + "\n");
        sb.append("  Task instance        : " + _taskInstance + "\n");
        sb.append("  description          : " + _description + "\n");
        sb.append("  documentation        : " + _documentation + "\n");
        sb.append("  display name         : " + _displayName + "\n");
        sb.append("  customProperties     : " + _customProperties + "\n");
        sb.append("  application name     : " + _applicationName + "\n");
        sb.append("  task version         : " + _version + "\n");
        return sb.toString();
    }

    // attributes
    private String _name;
    /**
     * Together with _name and _targetNamespaceUri, this field is guaranteed non-null by the
     * constructor precondition.
     */
    private UTCDate _validFrom;
    private URI _targetNamespaceUri;
    private URI _uri;

    /**
     * The cell, module, JNDI and service reference names are set only through their setters. The
     * constructor gives them no values.
     */
    private String _cellName;
    private String _ejbModuleName;
    private String _sBeanJNDIName;
    private String _serviceReferenceName;

    private PTID _ptid;

    private String _description;
    private String _documentation;
    private String _displayName;
    private Map _customProperties;
    private String _applicationName;
    private VersionInfo _version;
    private TKIID _tkiid;

    /**
     * The template and the instance are set separately, so either one can be present without the
     * other.
     */
    private TaskTemplate _taskTemplate;
    private TaskInstance _taskInstance;
}
