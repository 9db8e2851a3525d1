package com.ibm.bpe.framework;

import com.ibm.bpe.api.CorrelationPropertyInstanceData;
import com.ibm.bpe.api.CorrelationSetInstanceData;
import com.ibm.bpe.util.Assert;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * This class represents a correlation set within a certain process instance.
 * 
 */
public class CorrelationSetInstanceDataImpl implements CorrelationSetInstanceData, Serializable
{
    private static final long serialVersionUID = 1L;

    /** Copyright notice */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor Inc. 2009." + "\n\n";

    /** MT: line separator */
    private static String NL = System.getProperty("line.separator");

    /** MT: correlation set properties */
    private List<CorrelationPropertyInstanceData> _correlationSetProperties = null;
    /** MT: name of the correlation set */
    private String _correlationSetName = null;
    /** indicates whether if this correlation set is initialized */
    private boolean _isInitialized = false;

    /*
     * 
     * Constructor.
     * 
     * @param  correlationSetName    the name of the correlation set
     * @param  correlationSetProperties    the list of correlation set properties
     * @param  isInitialized    status of the correlation set
     * 
     * @see com.ibm.bpe.api.CorrelationSetInstanceData
     * @see com.ibm.bpe.api.CorrelationPropertyInstanceData
     *  
     */
    public CorrelationSetInstanceDataImpl(String correlationSetName,
        List<CorrelationPropertyInstanceData> correlationSetProperties, boolean isInitialized)
    {
        // Both arguments must be non-null. The list is kept by reference, so later changes made by
        // the caller are visible through the getter.
        Assert.precondition(correlationSetProperties != null, "correlationSetProperties != null");
        Assert.precondition(correlationSetName != null, "correlationSetName != null");
        this._correlationSetProperties = correlationSetProperties;
        this._correlationSetName = correlationSetName;
        this._isInitialized = isInitialized;
    }

    /* (non-Javadoc)
    * @see com.ibm.bpe.api.CorrelationSetInstanceData#getCorrelationSetName()
    */
    @Override
    public String getCorrelationSetName()
    {
        return _correlationSetName;
    }

    /* (non-Javadoc )
    * @see com.ibm.bpe.api.CorrelationSetInstanceData#getCorrelationSetProperties()
    */
    @Override
    public List<CorrelationPropertyInstanceData> getCorrelationSetProperties()
    {
        return _correlationSetProperties;
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.api.CorrelationSetInstanceData#isInitialized()
     */
    @Override
    public boolean isInitialized()
    {
        return _isInitialized;
    }

    /*
     * Sets the initialization status of the correlation set.
     * 
     * @param isInitialized    intialization status
     */
    protected void setIsInitialized(boolean isInitialized)
    {
        this._isInitialized = isInitialized;
    }

    /*
     * A (pretty) string representation of this object.
     * 
     * @see java.lang.Object#toString()
     *  
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("CorrelationSet name: ").append(getCorrelationSetName()).append(NL);
        sb.append("isInitialized: ").append(String.valueOf(this._isInitialized)).append(NL);
        sb.append("CorrelationSetProperties as follows:").append(NL).append("[").append(NL);
        List correlationSetProperties = getCorrelationSetProperties();
        for (Iterator iterator = correlationSetProperties.iterator(); iterator.hasNext();) {
            CorrelationPropertyInstanceData element = (CorrelationPropertyInstanceData) iterator.next();
            // indexOf returns the first equal element, so duplicate entries all show the number of
            // the first occurrence, and each lookup scans the list again.
            sb.append("Property #").append(correlationSetProperties.indexOf(element)).append(": ").append(NL);
            sb.append(element);
            sb.append(NL);
        }
        sb.append("]");
        return sb.toString();
    }

}
