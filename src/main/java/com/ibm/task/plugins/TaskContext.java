/*
 * Holds what is known about one task model while it is deployed. Four values, the name, valid-from
 * date, target namespace and model URI, are fixed when the object is built. Every other field
 * starts empty and is filled later through its setter. The object has no behaviour beyond get, set
 * and a text dump from toString, so callers decide what is filled and when. Setters take any value
 * without checks and can be called in any order.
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
 * This class is used to hold context information about a task model represented in 
 * an EJB JAR during deployment.
 */
public final class TaskContext
{   
    public final static String COPYRIGHT =
	"\n\n(C) Copyright Example Software 2004, 2010.\n\n";

    public TaskContext (String name
                          , UTCDate validFrom
                          , URI namespaceUri
                          , URI uri)
    {
        // Name, valid-from date and namespace must be non-null and are checked through
        // Assert.precondition; uri is not part of the check, so a null uri is accepted and later
        // printed as "null".
        Assert.precondition (name != null && validFrom != null && namespaceUri != null
                , "name != null && validFrom != null && namespaceUri != null");
        
        _name = name;
        _validFrom = validFrom;
        _targetNamespaceUri = namespaceUri;
        _uri = uri;
        // Every field filled after construction starts as null here. _customProperties and _tkiid
        // are not listed, but as object fields they are null as well, so each getter except the
        // first four returns null until its setter has run.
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


    /**
     * These four getters have no setters, and no code outside the constructor assigns their
     * fields, so they return the constructor values for the object's whole life.
     */
    public String getName ()
	{
		return _name;
	}
	
	public UTCDate getValidFrom ()
	{
		return _validFrom;
	}
	
	public URI getTargetNamespaceUri ()
	{
		return _targetNamespaceUri;
	}
	
	public URI getUri ()
	{
		return _uri;
	}
	

    /**
     * From here on each getter returns whatever its setter last stored, or null if that setter was
     * never called; a second set call simply overwrites the first.
     */
    public String getCellName ()
    {
        return _cellName;
    }
    
    public void setCellName (String name)
    {
        _cellName = name;
    }
    
    public PTID getPTID ()
    {
        return _ptid;
    }
        
    public void setPTID (PTID ptid)
    {
        _ptid = ptid;
    }

    public String getSBeanJNDIName ()
    {
        return _sBeanJNDIName;
    }

    public void setSBeanJNDIName (final String sBeanJNDIName)
    {
        _sBeanJNDIName = sBeanJNDIName;
    }

    public String getEJBModuleName ()
    {
        return _ejbModuleName;
    }

    public void setEJBModuleName (String name)
    {
        _ejbModuleName = name;
    }

	    
    public String getServiceReferenceName ()
    {
        return _serviceReferenceName;
    }

    public void setServiceReferenceName (final String serviceReferenceName)
    {
        _serviceReferenceName = serviceReferenceName;
    }

    public TaskInstance getTaskInstance()
    {
        return _taskInstance;
    }
    
    public void setTaskInstance(TaskInstance taskInstance)
    {
        _taskInstance = taskInstance;
    }
    
    public TKIID getTKIID()
    {
        return _tkiid;
    }
    
    public void setTKIID(TKIID tkiid)
    {
        _tkiid = tkiid;
    }
    
    public TaskTemplate getTaskTemplate()
    {
        return _taskTemplate;
    }
    
    public void setTaskTemplate(TaskTemplate taskTemplate)
    {
        _taskTemplate = taskTemplate;
    }
    
    public String getDescription()
    {
        return _description;
    }
    
    public void setDescription(String description)
    {
        _description = description;
    }

    public String getDisplayName()
    {
        return _displayName;
    }
    
    public void setDisplayName(String displayName)
    {
        _displayName = displayName;
    }
    public String getDocumentation()
    {
        return _documentation;
    }
    
    public void setDocumentation(String documentation)
    {
        _documentation = documentation;
    }
    /**
     * Returns the same map reference given to setCustomProperties, not a copy, so changes the
     * caller makes to that map later show up here too.
     */
    public Map<String, String> getCustomProperties()
    {
        return _customProperties;
    }
    
    public void setCustomProperties(Map<String, String> customProperties)
    {
        _customProperties = customProperties;
    }
    
    public String getApplicationName()
    {
        return _applicationName;
    }
    
    public void setApplicationName(String aName)
    {
        _applicationName = aName;
    }
    public VersionInfo getVersion()
    {
        return _version;
    }
    
    public void setVersion(VersionInfo version)
    {
        _version = version;
    }
    
    /**
     * Returns a string representation of this object.
     *
     * @return  Human readable context information.
     */

    @Override
    public String toString ()
    {
        // Writes one labelled line per field; string concatenation turns unset fields into the
        // text "null", so a context holding only constructor values shows "cell name : null" and
        // likewise for every later field.
        StringBuffer buffer = new StringBuffer ();

        buffer.append ("TaskContext:\n");
        buffer.append ("  name                 : " + _name + "\n");
        buffer.append ("  validFrom            : " + _validFrom + "\n");
        buffer.append ("  namespace            : " + _targetNamespaceUri + "\n");
        buffer.append ("  uri                  : " + _uri + "\n");
        buffer.append ("  cell name            : " + _cellName + "\n");
        buffer.append ("  PTID                 : " + _ptid + "\n");
        buffer.append ("  sBeanJNDIName        : " + _sBeanJNDIName + "\n");
        buffer.append ("  ejb jar              : " + _ejbModuleName + "\n");
        buffer.append ("  serviceReferenceName : " + _serviceReferenceName + "\n");
        // Template and instance are printed through their own toString, so the size and content of
        // these lines depend on those classes.
        buffer.append ("  Task template        : " + _taskTemplate + "\n");
        buffer.append ("  Task instance        : " + _taskInstance + "\n");
        buffer.append ("  description          : " + _description + "\n");
        buffer.append ("  documentation        : " + _documentation + "\n");
        buffer.append ("  display name         : " + _displayName + "\n");
        buffer.append ("  customProperties     : " + _customProperties + "\n");
        buffer.append ("  application name     : " + _applicationName + "\n");
        buffer.append ("  task version         : " + _version + "\n");
                
        return buffer.toString ();
    }

    // local
	private String _name;
	private UTCDate _validFrom;
	private URI _targetNamespaceUri;
	private URI _uri;

    // remote
    private String _cellName;
    private String _ejbModuleName;
    private String _sBeanJNDIName;
    private String _serviceReferenceName;
    
    // from task model
    private PTID _ptid;
    private String _description;
    private String _documentation;
    private String _displayName;
    // custom properties
    private Map<String, String> _customProperties;
    // application name
    private String _applicationName;
    private VersionInfo _version;
    /**
     * Not reset in the constructor; left at its default null until setTKIID is called.
     */
    private TKIID _tkiid;
    
    /**
     * Kept as given by the setters; nothing here checks that they match _ptid or _tkiid.
     */
    private TaskTemplate _taskTemplate;
    private TaskInstance _taskInstance;
}
