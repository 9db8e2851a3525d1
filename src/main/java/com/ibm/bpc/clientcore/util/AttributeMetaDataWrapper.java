/*
 * Wraps an attribute metadata object from either the com.ibm.bpe.api or the com.ibm.task.api
 * package behind one set of getters, so callers need not know which one they hold. The constructor
 * records which kind it got in isHTM. Each public getter branches on that flag and forwards to the
 * matching private cast accessor. getMappedPropertyName builds a "table.attribute" key from those
 * getters, looks it up in the property name map for the stored entity type, and caches the
 * outcome.
 */
package com.ibm.bpc.clientcore.util;

import com.ibm.bpe.api.AttributeMetaData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.util.Locale;

public class AttributeMetaDataWrapper {
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
    
    /**
     * Selects which property name map getMappedPropertyName consults; it is stored as given and
     * not checked.
     */
    String entityType = null;
    /**
     * Held as Object so it can carry either API's type; only the accessor that matches isHTM casts
     * it back.
     */
    private Object attributeMetaData = null;
    /**
     * True only for the task API type; it stays false for the bpe type, which then takes the bpe
     * branch in every getter.
     */
    private boolean isHTM;
    String mappedPropertyName = null;
    /**
     * Kept separate from the value so that a lookup which found nothing (null) is cached as well
     * and not repeated on the next call.
     */
    boolean mappedPropertyNameSet = false;
    
    public AttributeMetaDataWrapper( Object attributeMetaData, String entityType )
    {   
        Assert.assertion( attributeMetaData instanceof AttributeMetaData || 
            attributeMetaData instanceof com.ibm.task.api.AttributeMetaData,
                "attributeMetaData must be a bpe or task API AttributeMetaData!");
        
        if (BPCClientTrace.isTracing)
        {   
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, 
                    attributeMetaData.getClass().getName());
        }

        this.attributeMetaData = attributeMetaData;
        
        if (attributeMetaData instanceof com.ibm.task.api.AttributeMetaData)
        {
            this.isHTM = true;
        }
        
        this.entityType = entityType;
        
    }

    /**
     * Returns null on the other branch, but the public methods call it only after testing isHTM,
     * so the cast always matches the stored object.
     */
    private AttributeMetaData getBFMAttributeMetaData(){
        if (!isHTM)
        {
            return (AttributeMetaData) this.attributeMetaData;
        }
        return null;
    }
    
    private com.ibm.task.api.AttributeMetaData getHTMAttributeMetaData(){
        if (isHTM)
        {
            return (com.ibm.task.api.AttributeMetaData) this.attributeMetaData;
        }
        return null;
    }

    /** 
     * Returns the mapped property name, looked up by the attribute name or,
     * if not found, by the source attribute name.
     */
    public String getMappedPropertyName()
    {
        // Tries the key built from the attribute name first, then the one built from the source
        // attribute name. For example, table name T, name A and source attribute name B look up
        // "T.A" and, if that maps to nothing, "T.B". Whatever comes back, even null, is kept for
        // later calls.
        if (!mappedPropertyNameSet)
        {
            // get the DBtoProprtyNameMap for the used Entity
            mappedPropertyName = 
                QueryUtils.getDBToPropertyNameMap(entityType).get(
                        getSourceQueryTableName() + "." + getName()); 
            if (mappedPropertyName == null)
            {
                mappedPropertyName = 
                    QueryUtils.getDBToPropertyNameMap(entityType).get(
                            getSourceQueryTableName() + "." + getSourceAttributeName());                           
            }            
            mappedPropertyNameSet = true;
        }
        return mappedPropertyName;
    }

    public String getDescription(Locale locale){
        if (isHTM)
        {
            return getHTMAttributeMetaData().getDescription(locale);
        }
        return getBFMAttributeMetaData().getDescription(locale);
    }

    public String getDisplayName(Locale locale){
        if (isHTM)
        {
            return getHTMAttributeMetaData().getDisplayName(locale);
        }
        return getBFMAttributeMetaData().getDisplayName(locale);
    }

    public String getName(){
        if (isHTM)
        {
            return getHTMAttributeMetaData().getName();
        }
        return getBFMAttributeMetaData().getName();
    }

    public String getSourceAttributeName(){
        if (isHTM)
        {
            return getHTMAttributeMetaData().getSourceAttributeName();
        }
        return getBFMAttributeMetaData().getSourceAttributeName();
    }

    public String getSourceQueryTableIdentifier(){
        if (isHTM)
        {
            return getHTMAttributeMetaData().getSourceQueryTableIdentifier();
        }
        return getBFMAttributeMetaData().getSourceQueryTableIdentifier();
    }

    public String getSourceQueryTableName(){
        if (isHTM)
        {
            return getHTMAttributeMetaData().getSourceQueryTableName();
        }
        return getBFMAttributeMetaData().getSourceQueryTableName();
    }

    /**
     * Converts the API-specific type object with toString, so callers get a String for either API.
     */
    public String getType(){
        if (isHTM)
        {
            return getHTMAttributeMetaData().getType().toString();
        }
        return getBFMAttributeMetaData().getType().toString();
    }

    public boolean isArray(){
        if (isHTM)
        {
            return getHTMAttributeMetaData().isArray();
        }
        return getBFMAttributeMetaData().isArray();
        
    }
    
    
    public String toString()
    {
        if (isHTM)
        {
            return getHTMAttributeMetaData().toString();
        }
        return getBFMAttributeMetaData().toString();
    }


}
