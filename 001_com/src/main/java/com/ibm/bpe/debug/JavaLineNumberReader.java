package com.ibm.bpe.debug;

import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.generator.ProcessBaseClassFactory;
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Implementation of line number reader which accesses process base class
 * and reflectively read the models debugger info related to the given
 * java implementation of an activity template.
 */
class JavaLineNumberReader
{
  /**
   * Extracts and returnes the debugger info needed by the debugger
   * to find the position of the processed code.&nbsp;
   * 
   * The debugger info is obtained by reflectively invoking the given
   * static meta method on the process base class of the process template
   * with the application class loader set as context class loader.&nbsp;
   *  
   * @param processTemplate containing process template model of the 
   *        debugger info
   * @param metaMethodName name of the meta method that returnes
   *        the debugger info
   * @param id identifies an expression or statement in the context
   *        of a process template, null not allowed
   * @param secondId identifies an expression or statement in the context
   *        of a process template, null allowed, second id needs a first one
   *
   * @return Debugger info returned by the meta method for the given id(s),
   *         or null if it could not be determined.
   */
  protected static DebuggerInfo getDebuggerInfo
    (final ProcessTemplateB processTemplate,
     final String metaMethodName,
     final String id,
     final String secondId)
  {
    // The second id is traced even when it is null, so single key lookups show "id: null".
    if (TraceLog.isTracing) {
      TraceLog.entry(
        new Object[]{processTemplate, 
                     "method: " + metaMethodName,
                     "id: " + id,
                     "id: " + secondId});
    }

    DebuggerInfo debuggerInfo = null;

    // The method name and the first id are required; only secondId may be null.
    Assert.precondition (metaMethodName != null,
                         "MetaMethodName != null");
    Assert.precondition (id != null,
                         "id != null");

    // The outer try catches failures in naming the class and switching the class loader; the inner
    // try covers the reflective call itself.
    try {

      // class name on native platform:
      final String className =
       NativeGeneratorUtils.getNativeAbstractProcessBaseClassName
          (processTemplate.getPTID(), true);

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "ClassName = " + className);

      // application name on which the classloadesr must be set
      final String applicationName = processTemplate.getApplicationName();

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "ApplicationName = " + applicationName);

       // Sets the application class loader as the context class loader and returns the previous
       // one. The finally block below restores it, so setting it must happen before the inner try.
       final ClassLoader parentClassLoader =
        ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);

      try {

        // The class is taken from the process base instance, and that instance may be a subclass
        // of the abstract class named above. getMethod also searches inherited public methods.
        Class abstractClass = 
           ProcessBaseClassFactory.getInstance().getProcessBaseForTemplate(processTemplate).getClass();

        // The same failure path (trace, then a failed postcondition) is used for each step that
        // can yield null.
        if (abstractClass == null) {

          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "AbstractClass object is null");

          Assert.postcondition (false,
            "AbstractClass object != null");

        } else {

          // A null secondId selects the one argument overload of the meta method; otherwise the
          // two argument overload is used.
          if (secondId == null) {

            Method debugInfoMethod = 
               abstractClass.getMethod(metaMethodName, new Class[]{String.class});


            if (debugInfoMethod == null) {

              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Method object is null");

              Assert.postcondition (false,
                "Method object != null");

            } else  {

              // The target is null because the meta method is static.
              Object obj = 
                debugInfoMethod.invoke(null, new Object[]{id});

              if (obj == null) {

                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "DebugInfo is null");

                Assert.postcondition (false,
                  "DebugInfo != null");
                
              } else {
                // The cast fails with ClassCastException if the meta method returns some other
                // type; the handlers below catch that.
                debuggerInfo = (DebuggerInfo)obj;
                
              }
            }
          } else {

            // The two argument overload is looked up by its exact parameter types; a missing
            // overload throws NoSuchMethodException.
            Method debugInfoMethod = 
               abstractClass.getMethod(metaMethodName, new Class[]{String.class, String.class});


            if (debugInfoMethod == null) {

              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Method object is null");

              Assert.postcondition (false,
                "Method object != null");

            } else  {

              // The target is null because the meta method is static; arguments are passed in the
              // order id, secondId.
              Object obj = 
                debugInfoMethod.invoke(null, new Object[]{id, secondId});

              if (obj == null) {

                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "DebugInfo is null");

                Assert.postcondition (false,
                    "DebugInfo != null");
                
              } else {
                debuggerInfo = (DebuggerInfo)obj;
                
              }
            }
          }
        }
      } catch (Throwable t) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
        FFDCFilter.processException(t,
          "com.ibm.bpe.debug.JavaLineNumberReader.getDebuggerInfo", "130",
          new Object[]{processTemplate.toString(), metaMethodName,
                       id, secondId});
        // Rethrowing lets the finally block restore the loader before the outer handlers run.
        throw t;
      } finally {
        // restore the previous context class loader
        AccessController.doPrivileged(new PrivilegedAction<Object>() {
         
          public Object run() {
            Thread.currentThread().setContextClassLoader(parentClassLoader);
            return null;
          }
        });
      }
    } catch (TomSQLException t) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      FFDCFilter.processException(t,
        "com.ibm.bpe.debug.JavaLineNumberReader.getDebuggerInfo", "150",
        new Object[]{processTemplate.toString(), metaMethodName,
                       id, secondId});
      throw t;
    } catch (Throwable t) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      FFDCFilter.processException(t,
        "com.ibm.bpe.debug.JavaLineNumberReader.getDebuggerInfo", "160",
        new Object[]{processTemplate.toString(), metaMethodName,
                       id, secondId});
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("DebuggerInfo = " + debuggerInfo);
    }

    // Returns null whenever any step failed and the assertions did not throw.
    return debuggerInfo;
  }

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";
}
