package com.ibm.bpe.debug;

import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbi.debug.JavaImpl;

/**
 * Implementation of <b>JavaImpl</b> interface for Java for deadline expressions
 * in activities.
 * 
 */
public class JavaDeadlineExpression implements JavaImpl
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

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
		return "Deadline expression";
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
    // The container is an inner class of the generated process base class, so the name joins both
    // with "$".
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

    Assert.precondition(alarmTemplate != null, "alarmTemplate != null");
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
    // Debugger info is looked up once and cached for all getters.
    if(debuggerInfo==null)
    {
      // create method name
      String methodName = "bpe_getUntilExpressionDebuggerInfo";    
      
      Assert.precondition(processTemplate != null, "processTemplate != null");
      Assert.precondition(alarmTemplate != null, "alarmTemplate != null");
      
      // name of the alarm's expression
      String from = alarmTemplate.getExpressionName();        

      // Deadline expressions are located by the alarm's expression name alone, so no end id is
      // passed.
      debuggerInfo = JavaLineNumberReader.getDebuggerInfo(processTemplate, methodName, from, null);
            
      Assert.postcondition(debuggerInfo!=null,"debuggerInfo != null");
    }
  }

  /** constructor */
  protected JavaDeadlineExpression(ProcessTemplateB processTemplate,
                                   AlarmTemplateB alarmTemplate)
  {
    this.processTemplate = processTemplate;
    this.alarmTemplate = alarmTemplate;
  }
  
  /** member fields */
  private ProcessTemplateB processTemplate = null;
  private AlarmTemplateB   alarmTemplate   = null;
  private DebuggerInfo     debuggerInfo    = null;
}
