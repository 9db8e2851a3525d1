package com.ibm.bpe.debug;

import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.framework.ProcessBase6IF;
import com.ibm.bpe.generator.ProcessBaseClassFactory;
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Utility class to read the Java implementation and line number information
 * for dynamically generated Java artifacts.
 */
class JavaLineNumberReader {

  /**
   * Static helper shared by all debugger classes in this package; it calls the generated
   * metamethods through reflection.
   */
  public static final String COPYRIGHT =
   "\n\n(C) Copyright Example Vendor Inc. 2004, 2009.\n\n";

  /////////////////////////////////////////////////////////////////////////////
  // Protected static methods
  /////////////////////////////////////////////////////////////////////////////

  /**
   * protected method getDebuggerInfo
   * Determine DebuggerInfo for a given process template, method and id
   * @param processTemplate a process template
   * @param metaMethodName a method name
   * @param id the identifier of the element (expression)
   * @param id2 the (full) identifier of the element (expression)
   * @return DebuggerInfo or null if an error occurred
   */
  protected static DebuggerInfo getDebuggerInfo(ProcessTemplateB processTemplate, 
                                                String metaMethodName, 
                                                String id,
                                                String id2) 
  {
    // only trace details if tracing is switched on
    if (TraceLog.isTracing) 
    {
      Object[] objs = {processTemplate,
                       "method: "+metaMethodName,
                       "id: "+id,
                       "id: "+id2};
      TraceLog.entry(objs);
    }

    DebuggerInfo answer = null;
    
    // Check parameters.
    Assert.precondition(metaMethodName != null, "MetaMethodName != null");
    Assert.precondition(id != null, "id != null");

    try
    {
      // initialize the used Java objects

      String className = NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(processTemplate.getPTID(), true);
      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "ClassName = "+className);
      
      String applicationName = processTemplate.getApplicationName();
      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "ApplicationName = "+applicationName);
      
      // Switches the thread context class loader to the application's loader so the generated
      // class can be loaded; the previous loader is returned and put back in the finally block.
      final ClassLoader parentClassLoader = ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);

      // Everything after the loader switch sits in this try so the finally block restores the
      // loader even on failure.
      try
      {
        // invoke the metamethod
        // the process base generator generates a static metamethod for every
        // construct (link condition, join condition, java snippet...) of a 
        // process template. If you want to read the java implementation and the
        // linenumber information, you need to identify the metamethod in the 
        // abstract base class on one hand and the construct (link, activity, 
        // transition condition, for-each expression...) on the other hand

        ProcessBase6IF impl = ProcessBaseClassFactory
            .getInstance().getProcessBaseForTemplate(processTemplate);
        // The generated metamethods are static, so only the class of this instance is used.
        Class<?> abstractClass = impl.getClass(); // entity's abstract class

        if (abstractClass == null) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "AbstractClass object is null");
          
          Assert.postcondition(false, "AbstractClass object != null");
        }
        else
        {
          // id2 decides the metamethod signature: null means (String), otherwise (String, String).
          if (id2 == null) {
            // get the named metamethod from the abstract class
            // Object must be assignable to class type String
            Method method = abstractClass.getMethod(metaMethodName, 
                                                    String.class );

            if (method == null) {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Method object is null");

              Assert.postcondition(false, "Method object != null");
            }
            else
            {
              // invoke the metamethod belonging to the method object
              Object oInfo = method.invoke((Object)null, id);

              if (oInfo == null) {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "DebugInfo is null");

                Assert.postcondition(false, "DebugInfo != null");
              }
              else
              {
                // the method or metamethod returns an object of the type 
                // DebuggerInfo. It contains the inner java class, the method
                // and the line number of the implementation
				          answer = (DebuggerInfo)oInfo;
              }
            }
          }
          else
          {
            // get the named metamethod from the abstract class
            // Object must be assignable to class type String
              Method method = abstractClass.getMethod(metaMethodName, 
                                                     new Class[]
                                                     {String.class, String.class});
              if (method == null) {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Method object is null");

                Assert.postcondition(false, "Method object != null");
              }
              else
              {
                // invoke the metamethod belonging to the method object
                Object oInfo = method.invoke((Object)null, new Object[]{id, id2});

                if (oInfo == null) {
                  if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "DebugInfo is null");

                  Assert.postcondition(false, "DebugInfo != null");
                }
                else
                {
                  // the method or metamethod returns an object of the type 
                  // DebuggerInfo. It contains the inner java class, the method
                  // and the line number of the implementation
					        answer = (DebuggerInfo)oInfo;
                }
              }
          }
        }
      }
      catch(Throwable th)
      {
        // The error is logged here and rethrown, and the outer handlers log it again.
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, th);

        FFDCFilter.processException(th, 
            "com.ibm.bpe.debug.JavaLineNumberReader.getDebuggerInfo", "130", 
            new Object[]{processTemplate.toString(), metaMethodName, id, id2});
        
        // Rethrowing lets TomSQLException reach its own outer handler, which rethrows it to the
        // caller.
        throw th;
      }
      finally
      {
        // reset original application class loader
        AccessController.doPrivileged(
          new PrivilegedAction<Object>(){
            public Object run()
            {
              Thread.currentThread().setContextClassLoader(parentClassLoader);
              return null;
            }});
      }
    }
    catch (TomSQLException ignore) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ignore);

      FFDCFilter.processException(ignore, 
                                  "com.ibm.bpe.debug.JavaLineNumberReader.getDebuggerInfo",
                                  "150", 
                                  new Object[]{processTemplate.toString(), metaMethodName, id, id2});
      // Database errors are passed on to the caller and not turned into a null result.
      throw ignore;
    }
    catch(Throwable th)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, th);

      FFDCFilter.processException(th, 
          "com.ibm.bpe.debug.JavaLineNumberReader.getDebuggerInfo", "160", 
          new Object[]{processTemplate.toString(), metaMethodName, id, id2});

      // no exception is thrown here; we just return null as answer
    }
    // end of catch block Throwable

    // only trace details if tracing is switched on
    if (TraceLog.isTracing) 
      TraceLog.exit("DebuggerInfo = "+answer);

    return answer;
  }


}
