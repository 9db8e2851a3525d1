package com.ibm.bpe.debug;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ForEachTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbi.debug.JavaImpl;

import java.util.ArrayList;

/**
 * Implementation of JavaImpl interface for Java for each completion condition
 *  created from a loop.
 */
public class JavaForEachExpression 
       implements JavaImpl
{

  /**
   * @return "Java"
   */
  public String getLanguage() { return "Java"; }

  /** 
   * @return "Counter For Each"
   */
  public String getType() { return "Counter For Each"; }

  /**
   * Gets the name of the abstract base class which contains the expression as
   * inner class.
   * 
   * @return The name of the abstract base class.
   */
  public String getClassName()
  {
    // Tracing is checked first so the entry record is only built when a trace is active.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // The process template supplies the PTID used to build the outer class name, so it must be set
    // before anything else.
    Assert.precondition (processTemplate != null,
                         "processTemplate != null");

    // Loads the debugger info lazily on first use; later calls reuse the cached value.
    setDebuggerInfo();

    // The result has the form outer$inner, the binary name of an inner class of the abstract
    // process base class.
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
   * @return The name of the method that contains the expression.
   */
  public String getMethodName()
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Every getter calls this first because debuggerInfo stays null until the first read.
    setDebuggerInfo();

    String methodName = debuggerInfo.getMethodName();

    if (TraceLog.isTracing) {
      TraceLog.exit(methodName);
    }

    return methodName;
  }

  /**
   * Gets the line number of expression relativ to method that contains
   * the expression.<p>
   *
   * @return The line number.
   */
  public Integer getLineNumber() 
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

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
    // The lookup goes through reflection and class loader switching, so it runs once per instance
    // and its result is cached in debuggerInfo.
    if (debuggerInfo == null) {

      // This is the static meta method on the generated base class that describes the completion
      // condition, not the start or final counter.
      final String META_METHOD_NAME = "bpe_getForEachBranchesCompletionConditionDebuggerInfo";
      
      Assert.precondition (processTemplate != null, 
                           "processTemplate != null");
      Assert.precondition (activityTemplate != null, 
                           "activityTemplate != null");
      Assert.precondition (forEachTemplate != null, 
                           "forEachTemplate != null");

      // The for each method name is the key the meta method uses to find the matching expression.
      String id = forEachTemplate.getForEachMethod();

      // read debugger info
      debuggerInfo = 
        JavaLineNumberReader.getDebuggerInfo
          (processTemplate, META_METHOD_NAME, id, null);
      
      // The reader returns null when the lookup fails, so a failure shows up here rather than as a
      // null dereference in a getter.
      Assert.postcondition (debuggerInfo != null,
                            "debuggerInfo != null");

    }
    
  } // setDebuggerInfo()

  /**
   * Used internally only.
   * 
   * @param processTemplate
   * @param activityTemplate
   * @param forEachTemplate
   */
  protected JavaForEachExpression
    (ProcessTemplateB processTemplate,
     ActivityTemplateB activityTemplate,
     ForEachTemplateB forEachTemplate)
  {
    // No lookup happens here; the templates are only stored and read on the first getter call.
    this.processTemplate = processTemplate;
    this.activityTemplate = activityTemplate;
    this.forEachTemplate = forEachTemplate;
  }

  /**
   * Extracts the for each expression (if any) from the activity template and 
   * adds it to the list. Used internally only.
   * 
   * @param list
   * @param processTemplate
   * @param activityTemplate
   * @param tom
   */
  protected static void addTo 
    (ArrayList list,
     ProcessTemplateB processTemplate,
     ActivityTemplateB activityTemplate,
     Tom tom)
  {
    // Only activity kinds 47 and 49 carry a for each template; every other kind adds nothing.
    switch (activityTemplate.getKind()) {
    case 47:
    case 49:
    {
      ForEachTemplateB forEachTemplate = 
        tom.getForEachTemplateB(activityTemplate.getATID(), processTemplate.getPTID());
      // A kind 47 or 49 activity may still have no for each template stored, and then nothing is
      // added.
      if (forEachTemplate != null) {
        // language 1 denotes a Java expression
        if (forEachTemplate.getStartCounterLanguage() == 1) { 
          // Each of the three parts is checked on its own, so one activity can add zero to three
          // entries to the list.
          list.add(new JavaForEachStartExpression
            (processTemplate, activityTemplate, forEachTemplate));
        }
        if (forEachTemplate.getFinalCounterLanguage() == 1) {
          // The final counter expression is added only when it is written in Java.
          list.add(new JavaForEachEndExpression
            (processTemplate, activityTemplate, forEachTemplate));
        }
        // The completion condition is added only when it is written in Java.
        if (forEachTemplate.getCompletionConditionLanguage() == 1) {
          list.add(new JavaForEachExpression
            (processTemplate, activityTemplate, forEachTemplate));
        }
      }
    }
    break;
    default:
      ;
    }
  }



  private ProcessTemplateB processTemplate = null;
  private ActivityTemplateB activityTemplate = null;
  private ForEachTemplateB forEachTemplate = null;

  private DebuggerInfo debuggerInfo = null;

  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";

}
