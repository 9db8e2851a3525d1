package com.ibm.bpe.debug;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbi.debug.JavaImpl;

import java.util.List;

/**
 * Debugger information for while loop condition.
 *
 */
public class JavaWhileLoopCondition extends JavaTransitionCondition implements JavaImpl {

  /**
   * COPYRIGHT NOTICE.
   */
  public static final String COPYRIGHT= "\n\n(C) Copyright Example Vendor 2004, 2009.\n\n";
  
  /**
   * Specify the type of the construct to which the information
   * provided by this class refers to. 
   * @return The type of construct.
   */
  public String getType() {
    return "While Condition";
  }

  /**
   * Get the class name of the stack frame that is executing 
   * the Java dispatch code. 
   * @return The class name.
   */
  public String getClassName() {
    if (TraceLog.isTracing)
      TraceLog.entry();
    Assert.precondition(processTemplate != null, "processTemplate != null");
    setDebuggerInfo();
    String className= 
        NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(processTemplate.getPTID(), true) 
        + "$" + debuggerInfo.getInnerClassName();
    if (TraceLog.isTracing)
      TraceLog.exit(className);
    return className;
  }

  /**
   * Get the method name of the stack frame that is executing 
   * the Java dispatch code. 
   * @return The method name.
   */
  public String getMethodName() {
    if (TraceLog.isTracing)
      TraceLog.entry();
    Assert.precondition(linkTemplate != null, "linkTemplate != null");
    setDebuggerInfo();
    String methodName= debuggerInfo.getMethodName();
    if (TraceLog.isTracing)
      TraceLog.exit(methodName);
    return methodName;
  }

  /**
   * Get the line number of the Java method that is executing 
   * the Java dispatch code. 
   * @return The line number, can be null.
   */
  public Integer getLineNumber() {
    if (TraceLog.isTracing)
      TraceLog.entry();
    setDebuggerInfo();
    Integer lineNumber= debuggerInfo.getLineNumber();
    if (TraceLog.isTracing)
      TraceLog.exit(lineNumber);
    return lineNumber;
  }

  /**
   * Set debugger information. 
   */
  private void setDebuggerInfo() {
    if (debuggerInfo == null) {
      String functionName= "bpe_getWhileConditionDebuggerInfo";
      Assert.precondition(processTemplate != null, "processTemplate != null");

      Tom tom= null;
      ActivityTemplateB source= null;
      try {
        tom= ProcessTemplate.getTom();
        if (tom != null) {
          source= tom.getActivityTemplateB(linkTemplate.getSourceATID());
        } else {
          Assert.precondition(false, "tom != null");
          return;
        }
      } catch (TomSQLException e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        // Database errors are rethrown; any other failure is only logged and leaves source null.
        throw e;
      } catch (Throwable e) {
        // just add the error to the log
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        FFDCFilter.processException(e, getClass().getName() + ".setDebuggerInfo", "100", 
            new Object[]{processTemplate.toString(), linkTemplate.traceString()});
      } finally {
        ProcessTemplate.closeTom(tom);
      }
      // Without the source activity no id can be built, so debuggerInfo stays null and the lookup
      // is retried on the next call.
      if (source == null) {
        Assert.postcondition(false, "source != null");
        return;
      }
      
      String id= IdHandler.getIdForDebuggerInfo(source);
      
      debuggerInfo=
          JavaLineNumberReader.getDebuggerInfo(
              processTemplate, functionName, id, null);
      Assert.postcondition(debuggerInfo != null, "debuggerInfo != null");
    }
  }

  /**
   * Add an instance of this class to the specified list 
   * for each while loop condition of the specified activity. 
   * @param list List to add Java script instances. 
   * @param pt The process template.
   * @param at The activity.
   * @param l The link.
   */
  protected static void addTo(List list, ProcessTemplateB pt, ActivityTemplateB at, LinkTemplateB l) {
    // 34: while activity kind; 5: transition condition given as expression
    if ((at.getKind() == 34) && 
      (l.getTransitionCondition() == 5)) {
      list.add(new JavaWhileLoopCondition(pt, l));
    }
  }

  /**
   * Constructor. 
   * @param pt The process template.
   * @param tlk The link template.
   */
  private JavaWhileLoopCondition(ProcessTemplateB pt, LinkTemplateB tlk) {
    super(pt, tlk);
    // The subclass keeps its own private copies of both fields, shadowing the parent's; this
    // class's methods read only these copies.
    processTemplate= pt;
    linkTemplate= tlk;
  }

  /**
   * The process template of the activity. 
   */  
  private ProcessTemplateB processTemplate= null;
  
  /**
   * The link template. 
   */  
  private LinkTemplateB linkTemplate= null;

  /**
   * The debugger information (class name and line numbers). 
   */  
  private DebuggerInfo debuggerInfo= null;
}
