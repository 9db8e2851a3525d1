/*
 * Exposes engine callback lookups to XPath expressions as extension functions. The constructor
 * stores an EngineCallbackBNarrow, and registerAtXPathService registers three inner adapter
 * objects with an XPathService under the caller's namespace. When an expression calls one of them,
 * its execute checks the argument count, casts the arguments to String and calls the matching
 * method of the enclosing instance. That method rejects a null first argument with a
 * selectionFailure fault, asks the shared callback for the value and wraps any callback exception
 * in EngineXPathExtensionFunctionFailedException.
 */
package com.ibm.bpe.xpath;

import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineXPathExtensionFunctionFailedException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.framework.EngineCallbackBNarrow;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpathservice.XPathService;
import com.ibm.bpe.xpathservice.XPathServiceExtensionFunction;
import com.ibm.bpe.xpathservice.XPathServiceExtensionFunctionAdapter;

import java.io.Serializable;

public class BPCFunctionExtension
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

    /**
     * Set once by the constructor and read by all three function implementations each time an
     * expression runs, not when the functions are registered.
     */
    private EngineCallbackBNarrow _ecb;
    
    public BPCFunctionExtension(EngineCallbackBNarrow ecb)
    {
        // The function implementations call _ecb without checking it, so a null callback is
        // rejected here.
        Assert.precondition(ecb != null, "ecb != null");
        _ecb = ecb;
    }

    /**
     * Each adapter is an inner class bound to this instance, so the registered functions keep
     * using this instance's callback after registration.
     */
    public void registerAtXPathService(XPathService xpathService,
                                       String wpcNamespace)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(xpathService, wpcNamespace);
        // Reused for each of the three registrations; the debug trace prints whichever adapter is
        // about to be registered.
        XPathServiceExtensionFunction xpathFunction = null; 

        // register getCustomProperty(propName) function
        xpathFunction = new GetCustomProperty1Function(wpcNamespace);

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + xpathFunction);
        xpathService.registerFunction(xpathFunction);
        
        // register getCustomProperty(propName, activityName) function
        xpathFunction = new GetCustomProperty2Function(wpcNamespace);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + xpathFunction);
        xpathService.registerFunction(xpathFunction);

        // register getServiceRefForProcessTemplate(name, targetNamespace, portType) function
        xpathFunction = new GetServiceRefForProcessTemplateFunction(wpcNamespace);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + xpathFunction);
        xpathService.registerFunction(xpathFunction);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
    /**
     * Non-static inner class, so execute can call the enclosing instance's getCustomProperty and
     * reach the same _ecb.
     */
    public class GetCustomProperty1Function extends XPathServiceExtensionFunctionAdapter 
    {
        public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
        
        public GetCustomProperty1Function(String wpcNamespace)
        {
            // Passes a count of 1, the function name, the namespace, a String result type and one
            // String parameter type; the count equals the number of parameter types in each
            // adapter.
            super(1, "getCustomProperty", wpcNamespace, String.class, new Class[]{String.class});
        }
        
        /**
         * Executes the function with the property name as the only argument.
         * 
         * @param args  array holding the property name.
         * 
         * @return  the value of the process custom property.
         */
        public Object execute(Object[] args) throws EngineXPathExtensionFunctionFailedException
        {
            // The cast below throws ClassCastException for a non-String argument, which is not
            // wrapped in the extension function exception.
            Assert.precondition(args != null && args.length == 1, "args != null && args.length == 1");

            return getCustomProperty((String)args[0]);
        }
    }
    
    public class GetCustomProperty2Function extends XPathServiceExtensionFunctionAdapter 
    {
        public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
        
        public GetCustomProperty2Function(String wpcNamespace)
        {
            // Same function name as the one-argument form; the two registrations differ only in
            // the count and the parameter list.
            super(2, "getCustomProperty", wpcNamespace, String.class, new Class[]{String.class, String.class});
        }
        
        /**
         * Executes the function with the property name and the activity name as arguments.
         * 
         * @param args  array holding the property name and the activity name.
         * 
         * @return  the value of the custom property.
         */
        public Object execute(Object[] args) throws EngineXPathExtensionFunctionFailedException
        {
            Assert.precondition(args != null && args.length == 2, "args != null && args.length == 2");

            return getCustomProperty((String)args[0], (String)args[1]);
        }
    }
    
    public class GetServiceRefForProcessTemplateFunction extends XPathServiceExtensionFunctionAdapter 
    {
        public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
        
        public GetServiceRefForProcessTemplateFunction(String wpcNamespace)
        {
            // The result type is Object because the value returned is the Serializable service
            // reference from the callback.
            super(3, "getServiceRefForProcessTemplate", wpcNamespace, Object.class, new Class[]{String.class, String.class, String.class});
        }
        
        /**
         * Executes the function with process name, target namespace and port type as arguments.
         * 
         * @param args  array holding process name, target namespace and port type.
         * 
         * @return  the service reference for the process template.
         */
        public Object execute(Object[] args) throws EngineXPathExtensionFunctionFailedException
        {
            Assert.precondition(args != null && args.length == 3, "args != null && args.length == 3");

            return getServiceRefForProcessTemplate((String)args[0], (String)args[1], (String)args[2]);
        }
    }

    // implementations of the registered functions

    public String getCustomProperty(String propertyName)
    throws EngineXPathExtensionFunctionFailedException
        {
            // Implements the one-argument form and looks the name up at process level only.
            if (TraceLog.isTracing)
                TraceLog.entry(propertyName);

            // Null is turned into a BPEL-style selectionFailure fault rather than being passed to
            // the callback. Because null is concatenated into the message text, the fault reads
            // getCustomProperty('null').
            if (propertyName == null)
            {
                StandardFaultException stfe = 
                    StandardFaultException.create("selectionFailure", 
                            new Object[] { "getCustomProperty('" + propertyName + "')" },
                            new EngineParameterNullException(new Object[] { "propertyName", "getCustomProperty" })); 
                throw new EngineXPathExtensionFunctionFailedException(new Object[] { "getCustomProperty()" },
                                                                      stfe);
            }
            
            String prop = null;
            // Any exception from the callback, checked or runtime, is traced and rethrown wrapped,
            // so the XPath caller sees a single exception type.
            try
            {
                prop = _ecb.getProcessCustomProperty(propertyName);
            }
    		catch (Exception e)
    		{
    		    if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    		    throw new EngineXPathExtensionFunctionFailedException(new Object[] { "getCustomProperty()" }, e);
    		}

            if (TraceLog.isTracing)
                TraceLog.exit(prop);

            return prop;
        }

        /**
         * Implements the two-argument form; the activity name chooses between process and activity
         * scope.
         */
        public String getCustomProperty(String propertyName, String activityName)
        throws EngineXPathExtensionFunctionFailedException
        {
            if (TraceLog.isTracing)
                TraceLog.entry(propertyName + " " + activityName);
            
            // Only the property name is checked; a null activity name is allowed and is handled
            // below.
            if (propertyName == null)
            {
                StandardFaultException stfe = StandardFaultException.create("selectionFailure", 
                                new Object[] { 
                                    "getCustomProperty('" + propertyName + "', '" + activityName + "')" }, 
                                new EngineParameterNullException(new Object[] { 
                                    "propertyName", "getCustomProperty" }));
                throw new EngineXPathExtensionFunctionFailedException(new Object[] { "getCustomProperty()" },
                                                                      stfe);
            }

            String prop = null;
            try
            {
                // A null activity name falls back to the process-level lookup, giving the same
                // result as the one-argument form. Otherwise the activity lookup takes the
                // activity name first and the property name second, the reverse of this method's
                // parameters.
                if (activityName == null)
                    prop = _ecb.getProcessCustomProperty(propertyName);
                else
                    prop = _ecb.getActivityCustomProperty(activityName, propertyName);
            }
            catch (Exception e)
            {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                throw new EngineXPathExtensionFunctionFailedException(new Object[] { "getCustomProperty()" }, e);
            }

            if (TraceLog.isTracing)
                TraceLog.exit(prop);

            return prop;
        }
        
        /**
         * Asks the callback for a service reference to a process template identified by process
         * name, target namespace and port type.
         */
        public Serializable getServiceRefForProcessTemplate(String processName,
                                                            String targetNamespace,
                                                            String portType)
        throws EngineXPathExtensionFunctionFailedException
        {
            if (TraceLog.isTracing)
                TraceLog.entry(processName + " " + targetNamespace + " " + portType);
            
            // Only processName must be non-null; targetNamespace and portType are passed to the
            // callback unchanged, even when null.
            if (processName == null)
            {
                // With a null processName the message reads
                // getServiceRefForProcessTemplate('null', 'ns', 'pt') for the given namespace and
                // port type.
                StandardFaultException stfe = StandardFaultException.create("selectionFailure", 
                                new Object[] { 
                                    "getServiceRefForProcessTemplate('" + processName + "', '" + targetNamespace + "', '" + portType + "')" }, 
                                new EngineParameterNullException(new Object[] { 
                                    "processName", "getServiceRefForProcessTemplate" }));
                throw new EngineXPathExtensionFunctionFailedException(
                                new Object[] { "getServiceRefForProcessTemplate()" }, stfe);
            }

            Serializable result = null;
            try
            {
                result = _ecb.getServiceRefForProcessTemplate(processName, targetNamespace, portType);
            }
            catch (Exception e)
            {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                throw new EngineXPathExtensionFunctionFailedException(new Object[] { "getServiceRefForProcessTemplate()" }, e);
            }

            if (TraceLog.isTracing)
                TraceLog.exit(result);

            return result;
        }
}
