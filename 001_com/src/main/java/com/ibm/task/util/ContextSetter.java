package com.ibm.task.util;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;

/**
 * Utility to set the current context class loader to the class loader
 * of the application of a task template or task instance.
 */
public class ContextSetter
{

    /** Copyright notice */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";
    

    /**
     * Sets the current context loader to the application extracted from the 
     * task template.
     * 
     * @param task
     *        The task template associated with the call context.
     * @param callcontext
     *        The call context of the currently processed task or task escalation.
     */
    public static void setClasspath(TaskTemplate task, CallContext callcontext)
    {
        // The assertions are reached only on invalid input. If callcontext is null, building the
        // message itself throws NullPointerException.
        if ((task == null) || !(callcontext instanceof CallContextImpl)) {
            Assert.precondition(task != null, "task template != null");
            Assert.precondition(callcontext instanceof CallContextImpl,
                                "Unexpected implementation class " + 
                                callcontext.getClass().getName());            
        }        
        String applicationName = task.getApplicationName();        
        // If there is no application name, nothing is changed: neither the loader nor the context.
        if (applicationName != null) {
            ContextSetter.setClasspath(applicationName);
            CallContextImpl callcontextImpl = (CallContextImpl) callcontext;
            callcontextImpl.setApplicationName(applicationName);
        }

    }
    
    
    /**
     * Sets the current context loader to the application extracted from the task instance,
     * unless the call context already has a current application name.
     * 
     * @param task
     *        The task instance associated with the call context.
     * @param callcontext
     *        The call context of the currently processed task or task escalation.
     */
    public static void setClasspath(TaskInstance task, CallContext callcontext)
    {
        if ((task == null) || !(callcontext instanceof CallContextImpl)) {
            // The message says task template although the argument here is a task instance.
            Assert.precondition(task != null, "task template != null");
            Assert.precondition(callcontext instanceof CallContextImpl,
                                "Unexpected implementation class " + 
                                callcontext.getClass().getName());            
        }
        // An application name already set in the context takes precedence, so the instance's
        // application does not override it.
        if (callcontext.getCurrentApplicationName() == null) {
            String applicationName = task.getApplicationName();        
            if (applicationName != null) {
                ContextSetter.setClasspath(applicationName);
                CallContextImpl callcontextImpl = (CallContextImpl) callcontext;
                callcontextImpl.setApplicationName(applicationName);
            }
        }
    }
    
    /**
     * Sets the current context loader to the given application.
     * 
     * @param applicationName
     *        The name of the application which shall be used for 
     *        loading of application classes.
     */
    public static void setClasspath(String applicationName)
    {
        if(TraceLog.isTracing)
            TraceLog.entry("Application name: " + applicationName);
        
        // A null name leaves the current context class loader unchanged.
        if (applicationName != null) {
            ApplicationClassLoaders.setHTMApplicationClassLoader(applicationName);
        }        
        
        if(TraceLog.isTracing)
            TraceLog.exit();
    }
}
