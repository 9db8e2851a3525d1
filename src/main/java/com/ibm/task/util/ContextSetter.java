package com.ibm.task.util;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;

/**
 * This class provides a method to set the classpath of the application in the current context.
 */
public class ContextSetter {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Set the classpath of the application of a {@link TaskTemplate}.
   * 
   * @param taskTemplate
   *          used to obtain application name from
   * @param context
   *          context to set the classpath of
   */
  public static void setClasspath(TaskTemplate taskTemplate, CallContext context) {
    // The assertions are evaluated only when a check fails. If context is null, context.getClass()
    // in the message would throw a NullPointerException if the assertion returns.
    if ((taskTemplate == null) || (!(context instanceof CallContextImpl))) {
      Assert.precondition(taskTemplate != null, "task template != null"); //$NON-NLS-1$
      Assert.precondition(context instanceof CallContextImpl, "Unexpected implementation class " //$NON-NLS-1$
          + context.getClass().getName());
    }
    
    String applicationName = taskTemplate.getApplicationName();  
    
    // A template without an application name leaves the thread's class loader and the context
    // unchanged.
    if (applicationName!=null){
    	setClasspath(applicationName);
    	((CallContextImpl) context).setApplicationName(applicationName);
    }
  }

  /**
   * Set the classpath of the application of a {@link TaskInstance}.
   * 
   * @param task
   *          used to obtain application name from
   * @param context
   *          context to set the classpath of
   */
  public static void setClasspath(TaskInstance task, CallContext context) {
    if ((task == null) || (!(context instanceof CallContextImpl))) {
      // The message mentions a task template although the parameter checked is the task instance.
      Assert.precondition(task != null, "task template != null"); //$NON-NLS-1$
      Assert.precondition(context instanceof CallContextImpl, "Unexpected implementation class " //$NON-NLS-1$
          + context.getClass().getName());
    }
    
    // An application name already in the context takes precedence. In that case the task's name is
    // not consulted and the class loader is not switched again.
    String applicationName = context.getCurrentApplicationName();
    
    if (applicationName==null){
    	applicationName = task.getApplicationName();
    	if (applicationName!=null){
        	setClasspath(applicationName);    	
        	((CallContextImpl) context).setApplicationName(applicationName);
        }
    }
  }

  /**
   * Set the classpath of the application in the current thread.
   * 
   * @param applicationName
   *          application to set the classloader for
   */
  public static void setClasspath(String applicationName) {
    if (TraceLog.isTracing) {
      TraceLog.entry("Application name: " + applicationName); //$NON-NLS-1$
    }
    // A null name is skipped, leaving the current thread's class loader unchanged.
    if (applicationName != null) {
      ApplicationClassLoaders.setHTMApplicationClassLoader(applicationName);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Set the classpath of the application in the current thread.
   * 
   * @param applicationName
   *          application to set the classloader for
   * @param callContext
   *          call context to store the application name in
   */
  public static void setClasspath(String applicationName, CallContext callContext) {
    // The cast below assumes the context is a CallContextImpl, and it throws a ClassCastException
    // for other implementations when a name is given.
    if (callContext == null) {
      Assert.precondition(false, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing) {
      TraceLog.entry("Application name: " + applicationName); //$NON-NLS-1$
    }
    if (applicationName != null) {
      ApplicationClassLoaders.setHTMApplicationClassLoader(applicationName);
      ((CallContextImpl) callContext).setApplicationName(applicationName);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

}
