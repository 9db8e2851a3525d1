package com.ibm.bpe.debug;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ForEachTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbi.debug.JavaImpl;

/**
 * Implementation of JavaImpl interface for Java for each start count expression
 *  created from a loop.
 */
public class JavaForEachStartExpression implements JavaImpl  
{

  /**
   * @return "Java"
   */
  public String getLanguage() 
  { 
    return "Java"; 
  }

  /** 
   * @return "Start For Each"
   */
  public String getType() 
  { 
    return "Start For Each"; 
  }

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

    // The process template supplies the PTID used to build the outer class name.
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

    setDebuggerInfo();

    String methodName = debuggerInfo.getMethodName();

    if (TraceLog.isTracing) {
      TraceLog.exit(methodName);
    }

    return methodName;
  }

  /**
   * Gets the line number of expression relative to method that contains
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
    // The reflective lookup runs once per instance and its result is cached.
    if (debuggerInfo == null) {

      // This meta method describes the start counter expression; it uses the same for each method
      // id as the completion condition but returns a different position.
      final String META_METHOD_NAME = "bpe_getForEachStartCounterExpressionDebuggerInfo";


      Assert.precondition (processTemplate != null, "processTemplate != null");
      Assert.precondition (activityTemplate != null, "activityTemplate != null");
      Assert.precondition (forEachTemplate != null, "forEachTemplate != null");

      // The for each method name is the key the meta method uses to find the expression.
      String id = forEachTemplate.getForEachMethod();

      // read debugger info
      debuggerInfo = 
        JavaLineNumberReader.getDebuggerInfo
          (processTemplate, META_METHOD_NAME, id, null);
      
      // The reader returns null on failure, so a failure shows up here rather than in a getter.
      Assert.postcondition (debuggerInfo != null, "debuggerInfo != null");

    }
    
  } // setDebuggerInfo()

  /*
   * Used internally only.
   */
  protected JavaForEachStartExpression
    (ProcessTemplateB processTemplate,
     ActivityTemplateB activityTemplate,
     ForEachTemplateB forEachTemplate)
  {
    // No lookup happens here; the debugger info is read on the first getter call.
    this.processTemplate = processTemplate;
    this.activityTemplate = activityTemplate;
    this.forEachTemplate = forEachTemplate;
  }



  private ProcessTemplateB processTemplate = null;
  private ActivityTemplateB activityTemplate = null;
  private ForEachTemplateB forEachTemplate = null;

  private DebuggerInfo debuggerInfo = null;

  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";
}
