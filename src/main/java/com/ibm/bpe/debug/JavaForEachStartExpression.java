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
 * Debugger view of the Java start counter expression of a for-each activity.
 */
public class JavaForEachStartExpression implements JavaImpl { 

  public static final String COPYRIGHT =
   "\n\n(C) Copyright Example Vendor Inc. 2006, 2009.\n\n";

  // This class implements a JavaImpl
  // object for a Java for each start counter expression. 


  // -------------------------------------------------------------------
  //  Implementation of interface JavaImpl
  // -------------------------------------------------------------------


  public String getLanguage() {
    // determine expression language
    return "Java";
  }


  public String getType() {
    // determine expression type
    return "Start For Each";
  }


  /**
   * Class name is the generated abstract base class name, "$", then the inner class name.
   */
  public String getClassName() {
    // get debuggerInfo and return the class

    // only trace details if tracing is switched on
    if (TraceLog.isTracing) {TraceLog.entry();}

    // processTemplate is dereferenced directly below, so it is asserted here before
    // setDebuggerInfo runs.
    Assert.precondition(processTemplate != null,
                        "processTemplate != null");


    // read or set member "debuggerInfo"

    setDebuggerInfo();

    // determine class name

    String answer =
      NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(
                                             processTemplate.getPTID(),
                                             true)
      + "$"
      + debuggerInfo.getInnerClassName();

    // only trace details if tracing is switched on
    if (TraceLog.isTracing) {TraceLog.exit(answer);}
    return answer;
  }
  

  public String getMethodName() {
    // get debuggerInfo and return the method

    // only trace details if tracing is switched on
    if (TraceLog.isTracing) {TraceLog.entry();}

    // read or set member "debuggerInfo"

    setDebuggerInfo();

    String answer = debuggerInfo.getMethodName();

    // only trace details if tracing is switched on
    if (TraceLog.isTracing) {TraceLog.exit(answer);}
    return answer;
  }
  

  public Integer getLineNumber() {

    // get debuggerInfo and return the line number

    // only trace details if tracing is switched on
    if (TraceLog.isTracing) {TraceLog.entry();}
      
    setDebuggerInfo();

    Integer answer = debuggerInfo.getLineNumber();

    // only trace details if tracing is switched on
    if (TraceLog.isTracing) {TraceLog.exit(answer);}
    return answer;
  }
  

  /////////////////////////////////////////////////////////////////////////////
  // Private members for this class
  /////////////////////////////////////////////////////////////////////////////
   
  private ProcessTemplateB processTemplate = null;
  private ActivityTemplateB activityTemplate = null;
  private ForEachTemplateB forEachTemplate = null;

  /**
   * Filled lazily on the first getter call and kept afterwards.
   */
  private DebuggerInfo debuggerInfo = null;
  

  /**
   * Looks up only while debuggerInfo is still null, so a null result leads to a retry on the next
   * call.
   */
  private void setDebuggerInfo() {
    // Execute the Process Base Generator to retrieve the line number mapping
    // information available for the class for a given process template and
    // set "debuggerInfo" accordingly.

    if (debuggerInfo == null) {

      // Must match the name of the generated metamethod for start counters; the
      // completion-condition class uses a different one.
      final String METAMETHODNAME =
        "bpe_getForEachStartCounterExpressionDebuggerInfo";

      Assert.precondition(processTemplate != null,
                        "processTemplate != null");

      Assert.precondition(activityTemplate != null,
                        "activityTemplate != null");

      Assert.precondition(forEachTemplate != null,
                        "forEachTemplate != null");

      // Uses the same id as the end and completion expressions; the metamethod name alone picks
      // the expression.
      String id = forEachTemplate.getForEachMethod();

      // A null second id selects the one-argument metamethod.
      debuggerInfo =
        JavaLineNumberReader.getDebuggerInfo(processTemplate,
                                             METAMETHODNAME,
                                             id,
                                             null);

      // The reader signals failure by returning null, so failure shows up here.
      Assert.postcondition(debuggerInfo != null,
                         "debuggerInfo != null");
    }
  }


  /**
   * Protected constructor.
   */
  protected JavaForEachStartExpression(ProcessTemplateB processTemplate,
                                       ActivityTemplateB activityTemplate,
                                       ForEachTemplateB forEachTemplate) {

    this.processTemplate = processTemplate;
    this.activityTemplate = activityTemplate;
    this.forEachTemplate = forEachTemplate;
  }
}
