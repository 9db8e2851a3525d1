package com.ibm.task.util;

import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.ffdc.FFDCFilter;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Utility for the HTM task service impl
 */
public final class HTMUtils {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2011.\n\n"; //$NON-NLS-1$

    /**
     * empty String array
     */
    public static String[] EMPTY_STRING_ARRAY = new String[0];

    /**
     * Converts a String Array in a List. this method is null-safe, a null input parameter indicates the empty List.
     * @param parArr the array to convert
     */
    public static List<String> asList(String... parArr) {
        // A null array gives an immutable empty list. Otherwise the list is fixed-size and backed
        // by parArr, so writes through either one show in the other.
        List<String> retList = parArr == null ? Collections.<String> emptyList() : Arrays.asList(parArr);
        return retList;
    }
    
    /**
     * retrieve the JNDI Object defensively
     * @param parJNDIObjName the JNDI object name
     * @return the JNDI object, null if the lookup failed
     */
    public static Object getDefensiveJNDIObject(final String parJNDIObjName) {
        // Failure handling is left entirely to Environment.defensiveJndiLookup.
        return Environment.defensiveJndiLookup(parJNDIObjName);
    }

    /**
     * retrieve the JNDI Object
     * @param parJNDIObjName the JNDI object name
     * @return the JNDI object, null if the lookup failed
     */
    public static Object getJNDIObject(final String parJNDIObjName) {
        // Null is rejected before any context is obtained.
        if (parJNDIObjName == null) {
            Assert.precondition(false, "JNDI object name is null");
        }
        
        Object retJNDIObject = null;
        try {
            final InitialContext tmpInitialContext = HTMEnvironment.getInitialContext();
            // The lookup runs privileged so that the caller's protection domain does not limit
            // JNDI access.
            retJNDIObject = AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @Override
                public Object run() throws NamingException {
                    return tmpInitialContext.lookup(parJNDIObjName);
                }
            });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, 
                               "Looking up '" + parJNDIObjName + "' returned: " + retJNDIObject); //$NON-NLS-1$ //$NON-NLS-2$ 
            }
        }
        catch (PrivilegedActionException e) {
            // Both kinds of wrapped failure are reported here first. Non-naming causes are
            // reported a second time below. In every case null is returned.
            FFDCFilter.processException(e, "HTMUtils.getJNDIObject", "117", HTMUtils.class,  new Object[] {parJNDIObjName});
            Throwable curExcpt = e.getCause();
            if (curExcpt instanceof NamingException) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not find JNDI object '" + parJNDIObjName ); //$NON-NLS-1$
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Cause: " + curExcpt); //$NON-NLS-1$
                }
            }
            else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not run priviledged code to lookup " + parJNDIObjName); //$NON-NLS-1$
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                FFDCFilter.processException(e, "HTMUtils.getJNDIObject", "139", HTMUtils.class, new Object[] { parJNDIObjName }); //$NON-NLS-1$
            }
            
        } catch (NamingException e) {
            // This catches failure to obtain the initial context, which happens outside the
            // privileged block. Here too null is returned.
            FFDCFilter.processException(e, "HTMUtils.getJNDIObject", "150", HTMUtils.class,  new Object[] {parJNDIObjName});
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not find '" + parJNDIObjName + "': " + e); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return retJNDIObject;
    }
    
    /**
     * retrieve the JNDI Object
     * @param parJNDIObjName the JNDI object name
     * @return the JNDI object, null if the privileged lookup failed
     * @throws NamingException if the initial context could not be obtained
     */
    public static Object getJNDIObjectOrException(final String parJNDIObjName) throws NamingException  {
        // Null is rejected before any context is obtained.
        if (parJNDIObjName == null) {
            Assert.precondition(false, "JNDI object name is null");
        }
        
        Object retJNDIObject = null;
        try {
            // A NamingException from this call is not caught and goes to the caller.
            final InitialContext tmpInitialContext = HTMEnvironment.getInitialContext();
            retJNDIObject = AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @Override
                public Object run() throws NamingException {
                    return tmpInitialContext.lookup(parJNDIObjName);
                }
            });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER,
                               "Looking up '" + parJNDIObjName + "' returned: " + retJNDIObject); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        catch (PrivilegedActionException e) {
            // A failed lookup is only reported and traced. The caller gets null, not an exception.
            FFDCFilter.processException(e, "HTMUtils.getJNDIObjectOrException", "207",
                                        HTMUtils.class, new Object[] { parJNDIObjName });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                               "Could not run priviledged code to lookup " + parJNDIObjName); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }

        }

        return retJNDIObject;
    }
    
    /**
     * @param escalationInstance the escalation instance
     * @param isForUpdate 
     * @param tom
     * @return the corresponding task instance for the given escalation instance
     */
    public static TaskInstance getTaskInstance(final EscalationInstance escalationInstance, boolean isForUpdate, final Tom tom) {
        if (escalationInstance == null) {
            Assert.precondition(false, "escalation instance is null"); //$NON-NLS-1$
        }
        
        // A missing task instance fails the assertion rather than returning null.
        final TaskInstance taskInstance = escalationInstance.getTaskInstance(tom, isForUpdate);
        if (taskInstance == null) {
            Assert.assertion(false, "task instance " + escalationInstance.getTKIID() + " is null."); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        return taskInstance;
    }
    
    /**
     * <ul>
     * <li> log a given error
     * <li> trace the given error if tracing == true
     * </ul>
     * @param parError2Log
     * @param parErrLocId
     * @param parErrorOriginatingClass the class where the error happened
     * @param parInfoArr
     */
    public void logAndTraceError(Throwable parError2Log, String parErrLocId, Class<?> parErrorOriginatingClass, Object[] parInfoArr) {
        // The runtime class name is passed as the source id, so subclasses report under their own
        // name.
        FFDCFilter.processException(parError2Log, getClass().getName(), parErrLocId, parErrorOriginatingClass, parInfoArr);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, parError2Log);
        }              
    }

    /**
     * simple transform an array to a string
     * @param array the array
     * @return [] for empty array, [null] for null array others [e1, e2]
     */
    public static String toString(boolean[] array) {
        String s = null;
        
        // Unlike the other overloads, a null array here yields "[null]", not "null".
        if (array == null) 
            s = "[null]";
        
        else if (array.length == 0) {
            s = "[]"; //$NON-NLS-1$
        }
        else {
            StringBuffer buf = new StringBuffer();
            buf.append("["); 
            
            int i = 0;
            final int len = array.length;
            
            // The first element is appended before the loop so that ", " goes only between
            // elements. For example, {true, false} gives "[true, false]".
            buf.append(array[i++]);
            
            while (i < len) {
                buf.append(", ").append(array[i++]); //$NON-NLS-1$
            }
            buf.append("]"); //$NON-NLS-1$
            s = buf.toString();
        }
        
        return s;
    }

    
    /**
     * simple transform an array to a string
     * @param array the array
     * @return [] for empty array, null for null array others [e1, e2]
     */
    public static String toString(int[] array) {
        String s = null;
        
        if (array == null) 
            s = "null"; //$NON-NLS-1$
        else if (array.length == 0) {
            s = "[]"; //$NON-NLS-1$
        }
        else {
            StringBuffer buf = new StringBuffer();
            buf.append("["); //$NON-NLS-1$
            
            int i = 0;
            final int len = array.length;
            
            // Same layout as the boolean overload: {1, 2, 3} gives "[1, 2, 3]".
            buf.append(array[i++]);
            
            while (i < len) {
                buf.append(", ").append(array[i++]); //$NON-NLS-1$
            }
            buf.append("]"); //$NON-NLS-1$
            s = buf.toString();
        }
        
        return s;
    }
    
    /**
     * simple transform an array to a string
     * @param array the array
     * @return [] for empty array, null for null array others [e1, e2]
     */
    public static String toString(String[] array) {
        String s = null;
        
        if (array == null) 
            s = "null"; //$NON-NLS-1$
        else if (array.length == 0) {
            s = "[]"; //$NON-NLS-1$
        }
        else {
            StringBuffer buf = new StringBuffer();
            buf.append("["); //$NON-NLS-1$
            
            int i = 0;
            final int len = array.length;
            
            // Null elements are rendered as "null" by StringBuffer.append.
            buf.append(array[i++]);
            
            while (i < len) {
                buf.append(", ").append(array[i++]); //$NON-NLS-1$
            }
            buf.append("]"); //$NON-NLS-1$
            s = buf.toString();
        }
        
        return s;
    }
    
    /**
     * simple transform an array to a string
     * @param array the array
     * @return [] for empty array, null for null array others [e1, e2]
     * 
     * @see Object#toString()
     */
    public static String toString(Object[] array) {
        String s = null;
        
        if (array == null) 
            s = "null"; //$NON-NLS-1$
        else if (array.length == 0) {
            s = "[]"; //$NON-NLS-1$
        }
        else {
            StringBuffer buf = new StringBuffer();
            buf.append("["); //$NON-NLS-1$
            
            int i = 0;
            final int len = array.length;
            
            // Each element is rendered by its toString(), and null elements as "null".
            buf.append(array[i++]);
            
            while (i < len) {
                buf.append(", ").append(array[i++]); //$NON-NLS-1$
            }
            buf.append("]"); //$NON-NLS-1$
            s = buf.toString();
        }
        
        return s;
    }

    /**
     * Utility method, to transform ASCII String such 
     * as 'en' or 'en_US' into one Locale
     * @param localeAsString the String
     * @return the Locale
     */
    public static Locale getLocale(String localeAsString) {
        if (TraceLog.isTracing) { 
            TraceLog.entry(localeAsString); 
        }
        
        Locale locale = null;
        
        // For example, "en" gives language en, and "en_US" gives en plus US. With four or more
        // parts, the variant parts are joined without underscores, so "es_ES_Trad_WIN" gives the
        // variant "TradWIN".
        String[] localeParts = localeAsString.split("_"); //$NON-NLS-1$
        
        if (localeParts.length > 2) {
            if (localeParts.length > 3) {  // variant contains delimiter that splits the localeAsString
                String variant = localeParts[2] + localeParts[3];
                for (int v = 4; v < localeParts.length; v++) {
                    variant += localeParts[v];
                }                
                locale = new Locale(localeParts[0], localeParts[1], variant);
            }
            else 
                locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
        }
        else if (localeParts.length > 1)
            locale = new Locale(localeParts[0], localeParts[1]);
        else
            locale = new Locale(localeParts[0]);
        
        if (TraceLog.isTracing) { 
            TraceLog.exit(locale); 
        }
        
        return locale;
    }
     
    /**
     * Return if the input String is a valid NCName or not
     * @param stringToVerify
     * @return true - if valid, false - if invalid
     */
    public static boolean isNCName(String stringToVerify) {
        if (TraceLog.isTracing) { 
            TraceLog.entry(TraceLogger.TYPE_DEBUG, stringToVerify); 
        }
        
        boolean result = true;
        
        try {
            // Null and empty strings are never valid.
            if (stringToVerify == null || stringToVerify.length() == 0) {
                result = false;
            }
            else if (isNCNameStartChar(stringToVerify.charAt(0))) {
                // The first character is checked against the start set and the rest against the
                // wider name set, so "1a" fails but "a1" passes.
                for (int i = 1; i < stringToVerify.length(); i++) {
                    if (!isNCNameChar(stringToVerify.charAt(i))) {
                        result = false;
                        break;
                    }
                }
            }
            else {
                result = false;
            }
        } finally {
            if (TraceLog.isTracing) { 
                TraceLog.exit(Boolean.valueOf(result)); 
            }
        }
            
        return result;
    }
    
    /**
     * @param ch
     * @return true - if it's a valid NCName Char
     */
    private static boolean isNCNameChar(char ch) {
        // Beyond the start characters, this adds '-', '.', the ASCII digits 0-9, 0xB7, and the
        // listed combining ranges.
        return isNCNameStartChar(ch) ||
               ch == 0x2D  || ch == 0x2E || (ch >= 0x30 && ch <= 0x39) || ch == 0xB7 || 
           (ch >= 0x300 && ch <= 0x36F) || (ch >= 0x203F && ch <= 0x2040);
    }
    
    /**
     * @param ch
     * @return true - if it's a valid NCName Start Char
     */
    private static boolean isNCNameStartChar(char ch) {
        return ch == 0x5f || (ch >= 0x41 && ch <= 0x5A) || (ch >= 0x61 && ch <= 0x7A) || (ch >= 0xC0 && ch <= 0xD6) || 
            (ch >= 0xD8 && ch <= 0xF6) || (ch >= 0xF8 && ch <= 0x2FF) || (ch >= 0x370 && ch <= 0x37D) ||             
            (ch >= 0x37F && ch <= 0x1FFF) || (ch >= 0x200C && ch <= 0x200D) || (ch >= 0x2070 && ch <= 0x218F) || 
            (ch >= 0x2C00 && ch <= 0x2FEF) || ((ch >= 0x3001 && ch <= 0xD7FF)) || ((ch >= 0xF900 && ch <= 0xFDCF)) || 
            ((ch >= 0xFDF0 && ch <= 0xFFFD)) || ((ch >= 0x10000 && ch <= 0xEFFFF)) || (ch >= 0x3001 && ch <= 0xD7FF);
    }
}
