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

import java.util.ArrayList;

/**
 * Debugger information for transition conditions.
 *
 */
public class JavaTransitionCondition implements JavaImpl {

  /**
   * COPYRIGHT NOTICE.
   */
  public static final String COPYRIGHT= "\n\n(C) Copyright Example Vendor 2004, 2009.\n\n";
  
  /**
   * Get the language for which this implementation is being
   * provided. 
   * @return The language.
   */
  public String getLanguage() {
    return "Java";
  }

  /**
   * Specify the type of the construct to which the information
   * provided by this class refers to. 
   * @return The type of construct.
   */
  public String getType() {
    return "Transition Condition";
  }

  /**
   * Get the class name of the stack frame that is executing 
   * the Java dispatch code. 
   * @return The class name.
   */
  public String getClassName() {
    if (TraceLog.isTracing)
      TraceLog.entry();
    // Checked before setDebuggerInfo because the class name also needs the process template's id
    // directly.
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
   * the Java dispatch code; note that the specified 
   * snipped is embedded into a hidden and much larger 
   * generated Java method and, in general, the first line 
   * number of this method is unknown. 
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
      String functionName= "bpe_getTransitionConditionDebuggerInfo";
  
      Assert.precondition(processTemplate != null, "processTemplate != null");

      Tom tom= null;
      ActivityTemplateB source= null, target= null;
      try {
        tom= ProcessTemplate.getTom();
        if (tom != null) {
          source= tom.getActivityTemplateB(linkTemplate.getSourceATID());
          target= tom.getActivityTemplateB(linkTemplate.getTargetATID());
        } else {
          // A failed assertion here still leaves the method by returning, so debuggerInfo stays
          // null.
          Assert.precondition(false, "tom != null");
          return;
        }
      } catch (TomSQLException e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        // Database errors are traced and rethrown to the caller; any other failure is only logged,
        // so the method falls through with source and target possibly still null.
        throw e;
      } catch (Throwable e) {
        // just add the error to the log
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        FFDCFilter.processException(e, getClass().getName() + ".setDebuggerInfo", "100", 
            new Object[]{processTemplate.toString(), linkTemplate.traceString()});
      } finally {
        // The tom is closed in every case, including when it was never obtained and is still null.
        ProcessTemplate.closeTom(tom);
      }
      // Without both ends of the link no id can be built, so the method returns and debuggerInfo
      // stays null; the next call retries the lookup.
      if (source == null || target == null) {
        Assert.postcondition(source != null, "source != null");
        Assert.postcondition(target != null, "target != null");
        return;
      }
      
      String sourceId= IdHandler.getIdForDebuggerInfo(source);
      String targetId= IdHandler.getIdForDebuggerInfo(target);
      
      debuggerInfo=
          JavaLineNumberReader.getDebuggerInfo(
              processTemplate, functionName, sourceId, targetId);
      Assert.postcondition(debuggerInfo != null, "debuggerInfo != null");
    }
  }

  /**
   * Add an instance of this class to the specified list 
   * for each transition condition of the specified link. 
   * @param list List to add Java script instances. 
   * @param pt The process template.
   * @param tlk The link template.
   * @param tom The tom.
   */
  protected static void addTo(ArrayList list, ProcessTemplateB pt, LinkTemplateB tlk, Tom tom) {
    // 5: transition condition given as expression
    if (tlk.getTransitionCondition() == 5) {
      ActivityTemplateB source= tom.getActivityTemplateB(tlk.getSourceATID());
      // source activity kinds: 34 while, 52 repeat until, 32 case, 36 delay
      switch (source.getKind()) {
        case 34:
          JavaWhileLoopCondition.addTo(list, pt, source, tlk);
          break;
        case 52:
          JavaRepeatUntilLoopCondition.addTo(list, pt, source, tlk);
          break;
        case 32:
          JavaCaseExpression.addTo(list, pt, source, tlk);
          break;
        case 36:
          JavaDurationExpression.addTo(list, pt, tlk, tom);
          break;
        default:
          list.add(new JavaTransitionCondition(pt, tlk));
          break;
      }
    }
  }
  
  /**
   * Constructor. 
   * @param pt The process template.
   * @param tlk The link template.
   */
  protected JavaTransitionCondition(ProcessTemplateB pt, LinkTemplateB tlk) {
    super();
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
