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
 * Implementation of <b>JavaImpl</b> interface for Java for final counter
 * expressions of forEach activities.
 * 
 */
public class JavaForEachEndExpression implements JavaImpl
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";

  /*
   * Get the name of the Java implementation's programming language
   */
  public String getLanguage()
  {
    return "Java";
  }

  /* 
   * Get the type of the Java implementation
   */
  public String getType()
  {
    return "End For Each";
  }

  /* 
   * Get the name of the container class
   */
  public String getClassName()
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Assert.precondition(processTemplate != null, "processTemplate != null");

    // The container is an inner class of the generated process base class, joined with "$" below.
    String processModelClassName = NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(processTemplate.getPTID(), true);
    
    setDebuggerInfo();
    String result = processModelClassName + "$" + debuggerInfo.getInnerClassName();

    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /* 
   * Get the name of the container method
   */
  public String getMethodName()
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    ForEachTemplateB foreachTemplate = null;

    setDebuggerInfo();
    String result = debuggerInfo.getMethodName();

    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /* 
   * Get the line number of the Java implementation
   */
  public Integer getLineNumber()
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    ForEachTemplateB foreachTemplate = null;

    setDebuggerInfo();
    Integer result = debuggerInfo.getLineNumber();

    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }
  
  /** add required source and debugger information */
  private void setDebuggerInfo()
  {
    // Debugger info is computed once and cached; all three templates must be set for the lookup.
    if(debuggerInfo==null)
    {
      // create method name
      String methodName = "bpe_getForEachFinalCounterExpressionDebuggerInfo";    
      
      Assert.precondition(processTemplate != null, "processTemplate != null");
      Assert.precondition(activityTemplate != null, "activityTemplate != null");
      Assert.precondition(forEachTemplate != null, "forEachTemplate != null");
      
      // name of the forEach method
      String from = forEachTemplate.getForEachMethod();        

      debuggerInfo = JavaLineNumberReader.getDebuggerInfo(processTemplate, methodName, from, null);
            
      Assert.postcondition(debuggerInfo!=null,"debuggerInfo != null");
    }    
  }

  /** constructor */
  protected JavaForEachEndExpression(ProcessTemplateB processTemplate, ActivityTemplateB activityTemplate, ForEachTemplateB forEachTemplate)
  {
    this.processTemplate = processTemplate;
    this.activityTemplate = activityTemplate;
    this.forEachTemplate = forEachTemplate;
  }

  /** member fields */
  private ProcessTemplateB processTemplate = null;

  private ActivityTemplateB activityTemplate = null;

  private ForEachTemplateB forEachTemplate = null;

  private DebuggerInfo debuggerInfo    = null;
  
}
