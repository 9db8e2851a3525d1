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
 * Implementation of <b>JavaImpl</b> interface for Java for exit conditions
 * of activities
 * 
 */
public class JavaExitCondition implements JavaImpl
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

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
    return "Exit Condition";
  }  
  
  /* 
   * Get the name of the container class
   */
  public String getClassName()
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Must be set before the class name can be built from the process template id.
    Assert.precondition(processTemplate != null, "processTemplate != null");
      
    setDebuggerInfo();
    // The container is an inner class of the generated process base class, joined with "$".
    String result = NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(processTemplate.getPTID(),true) + "$" + debuggerInfo.getInnerClassName();
    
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

    Assert.precondition(activityTemplate != null, "activityTemplate != null");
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
    // Debugger info is computed once and cached for all getters.
    if(debuggerInfo==null)
    {
      // create method name
      String methodName = "bpe_getExitConditionDebuggerInfo";    
      
      Assert.precondition(processTemplate != null, "processTemplate != null");
      Assert.precondition(activityTemplate != null, "activityTemplate != null");
      
      // WPC id of the activity
      String from = IdHandler.getIdForDebuggerInfo(activityTemplate);        

      debuggerInfo = JavaLineNumberReader.getDebuggerInfo(processTemplate, methodName, from, null);
            
      Assert.postcondition(debuggerInfo!=null,"debuggerInfo != null");
    }  
  }

  /** add given object to list */
  protected static void addTo(ArrayList list, ProcessTemplateB processTemplate, ActivityTemplateB activityTemplate)
  {
    // Only activities whose exit condition is 4 get a Java exit condition entry; others add
    // nothing.
    if(activityTemplate.getExitCondition() == 4)
    {
      list.add(new JavaExitCondition(processTemplate, activityTemplate));
    }
  }

  /** constructor */
  protected JavaExitCondition(ProcessTemplateB processTemplate, ActivityTemplateB activity)
  {
    this.processTemplate = processTemplate;
    this.activityTemplate = activity;
  }

  /** member fields */
  private ProcessTemplateB processTemplate = null;
  private ActivityTemplateB activityTemplate = null;
  private DebuggerInfo debuggerInfo = null;
   
}
