/*
 * Adds custom-property access to the process template bean by creating a BFMCustomProperties
 * helper from the bean's id and connection in each constructor. Callers read the properties as a
 * map through either getter. A ClientException during retrieval is traced and turned into an empty
 * map instead of being thrown.
 */
package com.ibm.bpe.clientmodel.bean;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.util.CustomProperties;
import com.ibm.bpe.api.Entity;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.util.BFMCustomProperties;
import com.ibm.bpe.util.TraceLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Process template with custom properties.
 */
public class ProcessTemplateBeanPropertyExt extends ProcessTemplateBeanExt
{
	static final public String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2004, 2010.\n\n";

    private static final long serialVersionUID = 1L;


    /**
     * Custom properties are set up in both constructors.
     */
    public 
    ProcessTemplateBeanPropertyExt(ProcessTemplateData processTemplate,
                                         BFMConnection bfmConnection)
    {
        super(processTemplate, bfmConnection);
        customProperties = new BFMCustomProperties(
                this.getID(),
                bfmConnection );
    }
    
    
    public 
    ProcessTemplateBeanPropertyExt( Entity entity, PTID id, BFMConnection bfmConnection )
    {
        super(entity, id, bfmConnection );
        customProperties = new BFMCustomProperties(
                this.getID(),
                bfmConnection );
    }

    

    /**
     * Alias of getCustomPropertiesMap, returning the same map.
     */
    public Map getCustomProperties()
    {
        return this.getCustomPropertiesMap();
    }

    /** 
     * Returns the custom properties map of this process template.
     * @return The custom properties map of this process template.
     */
    public Map getCustomPropertiesMap() 
    {
        Map result = null;
        try {
            result = customProperties.getCustomPropertyBeans();
        } catch( ClientException e ) {
            if( BPCClientTrace.isTracing )
            {
                BPCClientTrace.trace( TraceLogger.TYPE_EVENT,
                        "Error during retrieval of custom properties!",
                        e );
            }
            // The empty map replaces the failure, so callers cannot tell a retrieval error from a
            // template without custom properties.
            result = new HashMap();
        }
        return result;
    }


    /**
     * Assigned in both constructors and never reassigned afterwards.
     */
    private CustomProperties customProperties = null;

}
