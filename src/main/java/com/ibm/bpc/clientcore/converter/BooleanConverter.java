package com.ibm.bpc.clientcore.converter;

import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.Locale;

/**
 *  {@link SimpleConverter} for handling Boolean values.
 *
 */
public class BooleanConverter implements SimpleConverter
{
    
    public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2005, 2012.\n\n"; //$NON-NLS-1$
    
    private static final String YES_KEY = "YES"; //$NON-NLS-1$
    private static final String NO_KEY = "NO";   //$NON-NLS-1$
    
    public BooleanConverter()
    {
    }

    /**
     * Returns a String representation of the given value.
     * Returns a different string depending on the value being true or false.
     * Here, the resource bundle is consulted to obtain the proper strings
     * in a language dependent way
     * 
     * @param obj to convert
     * @param l contains the Locale that denotes the language to use
     * @return the String representation of the value
     */
    public String getAsString(Object obj, Locale l)
    {
        String valueStr = null;
        
        // A null value formats to null rather than to the localized "no" text, so callers can tell
        // "unset" apart from false.
        if (obj == null)
            return valueStr;
        
        if (obj instanceof Boolean)
        {
            Boolean boolValue = (Boolean)obj;
            // Auto-unboxing is safe here because obj was already checked for null above.
            if (boolValue)
            {
                String yesValue = LocaleUtils.getLocalizedString(YES_KEY, l);
                valueStr = yesValue;
            }
            else
            {
                String noValue = LocaleUtils.getLocalizedString(NO_KEY, l);
                valueStr = noValue;
            }
        }
        else
        {
            // Any non-Boolean, including a String such as "true", is rejected instead of being
            // converted.
            throw new IllegalArgumentException("Boolean expected but " + //$NON-NLS-1$
                                                obj.getClass().getName() + // TODO from ressources
                                                " encountered"); //$NON-NLS-1$
        }
        
        return valueStr;
    }

    /**
     * This SimpleConverter does not support getAsObject().
     * @param value to convert
     * @param l contains the Locale that denotes the language to use
     */
    public Object getAsObject(String value, Locale l)
    {
        // Converting from text is one-way only: this method always returns null, so a round trip
        // through getAsString cannot restore the Boolean.
        boolean tracing = BPCClientTrace.isTracing;
        if (tracing)
            BPCClientTrace.trace(
                    TraceLogger.TYPE_DEBUG,
                    "This SimpleConverter does not support getAsObject()"); //$NON-NLS-1$

        return null;
    }
}
