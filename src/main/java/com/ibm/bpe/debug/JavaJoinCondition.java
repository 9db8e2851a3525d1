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
 * Debugger view of a join condition written in Java for one activity.
 */
public class JavaJoinCondition implements JavaImpl { 

  public static final String COPYRIGHT =
   "\n\n(C) Copyright Example Vendor Inc. 2004, 2009.\n\n";

  // This class implements a JavaImpl
  // object for a Java join condition. 


  /////////////////////////////////////////////////////////////////////////////
  // Implementation of interface JavaImpl
  /////////////////////////////////////////////////////////////////////////////


  public String getLanguage() {
    // determine expression language
    return "Java";
  }


  public String getType() {
    // determine expression type
    return "Join Condition";
  }


  /**
   * Returns the binary inner class name: outer base class name + "$" + inner class name.
   */
  public String getClassName() {
    // get debuggerInfo and return the class

    // only trace details if tracing is switched on
    if (TraceLog.isTracing) {TraceLog.entry();}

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

    // activityTemplate is needed for the id inside setDebuggerInfo; it is checked early here but
    // not in getLineNumber.
    Assert.precondition(activityTemplate != null,
                        "activityTemplate != null");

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
  // Protected static methods
  /////////////////////////////////////////////////////////////////////////////

  protected static void addTo(ArrayList list,
                              ProcessTemplateB processTemplate,
                              ActivityTemplateB activityTemplate)
  {
    int joinCondition = activityTemplate.getJoinCondition();
    // Join condition kind 6 is the Java kind; only that kind gets a debugger entry.
    if (joinCondition == 6)
    {
      JavaJoinCondition javaImpl = new JavaJoinCondition(processTemplate,
                                                         activityTemplate);
      list.add(javaImpl);
    }
  }

  /////////////////////////////////////////////////////////////////////////////
  // Private members for this class
  /////////////////////////////////////////////////////////////////////////////
   
  private ProcessTemplateB processTemplate = null;
  private ActivityTemplateB activityTemplate = null;

  /**
   * Filled lazily and cached; it stays null while a lookup fails.
   */
  private DebuggerInfo debuggerInfo = null;
  

  /**
   * Runs the lookup only while debuggerInfo is null.
   */
  private void setDebuggerInfo() {
    // Execute the Process Base Generator to retrieve the line number mapping
    // information available for the class for a given process template and
    // set "debuggerInfo" accordingly.

    if (debuggerInfo == null) {

      // Must match the name the generator uses for join condition metamethods.
      final String METAMETHODNAME = "bpe_getJoinConditionDebuggerInfo";

      Assert.precondition(processTemplate != null,
                        "processTemplate != null");

      Assert.precondition(activityTemplate != null,
                        "activityTemplate != null");

      // The id comes from the activity, not from a separate template, because a join condition
      // belongs to its activity.
      String id = IdHandler.getIdForDebuggerInfo(activityTemplate);

      // A null second id makes the reader use the single-String metamethod.
      debuggerInfo =
        JavaLineNumberReader.getDebuggerInfo(processTemplate,
                                             METAMETHODNAME,
                                             id,
                                             null);

      // The reader returns null for most failures, so failure is only detected here.
      Assert.postcondition(debuggerInfo != null,
                         "debuggerInfo != null");
    }
  }


  /**
   * Protected constructor.
   */
  protected JavaJoinCondition(ProcessTemplateB processTemplate,
                              ActivityTemplateB activityTemplate) {

    super();

    this.processTemplate = processTemplate;
    this.activityTemplate = activityTemplate;
  }
}
