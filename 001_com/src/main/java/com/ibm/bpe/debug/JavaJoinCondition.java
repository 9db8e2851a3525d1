package com.ibm.bpe.debug;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbi.debug.JavaImpl;

import java.util.ArrayList;

/**
 * Implementation of JavaImpl interface for Java join conditions of
 * activity templates.
 */
public class JavaJoinCondition 
    implements JavaImpl
{
  /**
   * Used internally only.
   * 
   * @param list
   * @param processTemplate
   * @param activityTemplate
   */
  protected static void addTo 
    (ArrayList list,
     ProcessTemplateB processTemplate,
     ActivityTemplateB activityTemplate)
  {
    // join condition kind 6 denotes a Java join condition
    if (activityTemplate.getJoinCondition()==6) {
      // Only join condition kind 6 adds an entry, so an activity adds at most one.
      list.add(new JavaJoinCondition
        (processTemplate, activityTemplate));
    }
  }

  /**
   * This constructor is used internally only.
   * 
   * @param processTemplate the containing process template
   * @param activityTemplate the activity template this Java condition belongs to
   */
  protected JavaJoinCondition 
    (final ProcessTemplateB processTemplate,
     final ActivityTemplateB activityTemplate)
  {
    // The templates are only stored here; the debugger info is read on the first getter call.
    this.processTemplate = processTemplate;
    this.activityTemplate = activityTemplate;
  }

  /** 
   * @return the constant "Java"
   */ 
  public String getLanguage()
  {
    return "Java";
  }

  /** 
   * @return the constant "Join Condition"
   */ 
  public String getType()
  {
    return "Join Condition";
  }

  /** 
   * Gets the name of the abstract base class of the process of the activity 
   * template this Java impl is assigned to.
   * 
   * @return class name
   */ 
  public String getClassName()
  {
    // Tracing is checked first so the entry record is only built when a trace is active.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // The process template supplies the PTID used to build the outer class name.
    Assert.precondition (processTemplate != null,
                         "processTemplate != null");

    // Loads the debugger info lazily on first use; later calls reuse the cached value.
    setDebuggerInfo();

    // class and inner class name on native platform:
    String className = 
      NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(processTemplate.getPTID(), true) 
      + "$" +
      debuggerInfo.getInnerClassName();

    if (TraceLog.isTracing) {
      TraceLog.exit(className);
    }

    return className;
  }
 
  /** 
   * Gets the name of the method that contains the expression 
   * 
   * @return method name
   */ 
  public String getMethodName()
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Checking here reports a missing activity template before the lazy lookup runs.
    Assert.precondition (activityTemplate != null,
                         "activityTemplate != null");

    setDebuggerInfo();

    String methodName = debuggerInfo.getMethodName();

    if (TraceLog.isTracing) {
      TraceLog.exit(methodName);
    }

    return methodName;
  }

  /**
   * Gets the line number of the join condition relative to method that contains
   * the condition.
   *
   * @return the line number
   */
  public Integer getLineNumber() 
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Loads the debugger info lazily on first use; later calls reuse the cached value.
    setDebuggerInfo();

    Integer lineNumber = debuggerInfo.getLineNumber();

    if (TraceLog.isTracing) {
      TraceLog.exit(lineNumber);
    }

    return lineNumber;
  }

  /**
   * Reads the debugger info.
   */
  private void setDebuggerInfo()
  {
    // The reflective lookup runs once per instance and its result is cached.
    if (debuggerInfo == null) {
 
      final String META_METHOD_NAME = "bpe_getJoinConditionDebuggerInfo";

      Assert.precondition (processTemplate != null, 
                           "processTemplate != null");
      Assert.precondition (activityTemplate != null, 
                           "activityTemplate != null");

      // The id comes from IdHandler, not from the template itself; the meta method must receive
      // the same key the generated code was built with.
      String id = IdHandler.getIdForDebuggerInfo(activityTemplate);


      // read debugger info
      debuggerInfo = 
        JavaLineNumberReader.getDebuggerInfo
           (processTemplate, META_METHOD_NAME, id, null);

      // The reader returns null on failure, so a failure shows up here rather than in a getter.
      Assert.postcondition (debuggerInfo != null,
                            "debuggerInfo != null");
    }
    
  } // setDebuggerInfo()


  private ProcessTemplateB processTemplate = null;
  private ActivityTemplateB activityTemplate = null;

  private DebuggerInfo debuggerInfo = null;

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";
}
