package com.ibm.bpc.clientcore.util;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Environment;
import com.ibm.wsspi.al.ALContext;
import com.ibm.wsspi.al.InvalidConfigException;

/**
 * Helper class for managing the RAL Context.
 */
public class ALContextHelper {
    /** Copyright */
    public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2009.\n\n";
     
    /**
     * This method establishes the ALContext for the given application name.
     * Nothing is done if the application name is null.
     * 
     * @param applicationName
     */
    public static void setRALContext(String applicationName) throws InvalidConfigException 
    {
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.entry(applicationName);
        }
        
        if (applicationName != null)
        {   
            // The template name is read from the environment on every call, so a changed
            // RALTemplateName property applies to the next call.
            ALContext.setContext(getRALTemplateName(), applicationName);            
        }
        
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit();
        }    

    }
    
    /**
     * Mirror of setRALContext: a null application name leaves any current context in place. The
     * name is used only as the null check; the call does not pass it on.
     */
    public static void unsetRALContext(String applicationName) 
    {
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.entry(applicationName);
        }
        
        if (applicationName != null)
        {           
            ALContext.unset();
        }
        
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit();
        }    
    }
    
    /**
     * Get the RAL Template Name as defined in the environment
     * property RALTemplateName.
     * @return the template name, or "BPC_CLIENT" if the property is not set
     */
    public static String getRALTemplateName()
    {
        // Only null falls back to the default; an empty property value is returned as it stands.
        String RAManagerTemplateName = Environment.getProperty(
            "RALTemplateName");
        
        if (RAManagerTemplateName == null)
        {
            RAManagerTemplateName = _RALTemplateNameDefault;
        }
        return RAManagerTemplateName;
    }
    
    /**
     * Fallback used by getRALTemplateName when the RALTemplateName property is absent.
     */
    private static String _RALTemplateNameDefault = "BPC_CLIENT";
}
