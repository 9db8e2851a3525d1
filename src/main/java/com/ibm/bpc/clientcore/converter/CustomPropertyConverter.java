/*
 * Turns a property value into display text: a HashMap is rendered through LocaleUtils as a sorted,
 * locale-specific string, a String passes through unchanged, and parsing text back into an object
 * is not supported.
 */
package com.ibm.bpc.clientcore.converter;

import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CustomPropertyConverter implements SimpleConverter
{
    public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n"; //$NON-NLS-1$

    public String getAsString(Object obj, Locale l)
    {
        // Stays null when obj is null, so null input returns null instead of throwing.
        String valueStr = null;
        
        if ( obj != null)
        {
            // The test is for HashMap itself, so other Map implementations fall through to the
            // IllegalArgumentException branch.
            if ( obj instanceof HashMap)
                valueStr = LocaleUtils.getSortedPropertiesMap((Map) obj, l );
            else if( obj instanceof String )
                valueStr = (String) obj;
            else
                throw new IllegalArgumentException( "HashMap or String expected but " + //$NON-NLS-1$
                                                    obj.getClass().getName() + // TODO from ressources
                                                    " encountered" ); //$NON-NLS-1$
        }
            
        
        return valueStr;
    }

    /**
     * Always returns null; when tracing is on, it only logs a debug message.
     */
    public Object getAsObject(String value, Locale l)
    {
        boolean tracing = BPCClientTrace.isTracing;
        if (tracing)
            BPCClientTrace.trace(
                    TraceLogger.TYPE_DEBUG,
                    "This SimpleConverter does not support getAsObject()"); //$NON-NLS-1$

        return null;
    }

    
    

}
