package com.ibm.bpe.debug;

import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbi.debug.JavaImpl;

/**
 * Implementation of JavaImpl interface for Java expressions created
 * for 'repeat every' specification of an alarm template.
 */
public class JavaRepeatExpression implements JavaImpl
{

  /** 
   * @return the constant "Java"
   */ 
  public String getLanguage() 
  { 
    return "Java"; 
  }

  /** 
   * @return the constant "Repeat condition"
   */ 
  public String getType() 
  { 
    return "Repeat condition"; 
  }

  /** 
   * Gets the name of the abstract base class of the process of the activity 
   * template this Java impl is assigned to.
   * 
   * @return class name
   */ 
  public String getClassName()
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Assert.precondition (processTemplate != null,
                         "processTemplate != null");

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

    // Checking here reports a missing alarm template before the lazy lookup runs.
    Assert.precondition (alarmTemplate != null,
                         "alarmTemplate != null");

    setDebuggerInfo();

    String methodName = debuggerInfo.getMethodName();

    if (TraceLog.isTracing) {
      TraceLog.exit(methodName);
    }

    return methodName;
  }

  /**
   * Gets the line number of the repeat expression relative to method that contains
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
 
      final String META_METHOD_NAME = "bpe_getRepeatEveryExpressionDebuggerInfo";

      Assert.precondition (processTemplate != null, 
                           "processTemplate != null");
      Assert.precondition (alarmTemplate != null, 
                           "alarmTemplate != null");


      // The name of the repeat expression is the key the meta method uses to find it.
      String id = alarmTemplate.getRepeatExpName();
      
      // read debugger info
      debuggerInfo = 
        JavaLineNumberReader.getDebuggerInfo
           (processTemplate, META_METHOD_NAME, id, null);

      // The reader returns null on failure, so a failure shows up here rather than in a getter.
      Assert.postcondition (debuggerInfo != null,
                            "debuggerInfo != null");
    }
    
  } // setDebuggerInfo()

  /**
   * Used internally only.
   * 
   * @param processTemplate
   * @param alarmTemplate
   */
  protected JavaRepeatExpression
    (final ProcessTemplateB processTemplate,
     final AlarmTemplateB alarmTemplate)
  {
    this.processTemplate = processTemplate;
    this.alarmTemplate = alarmTemplate;
  }


  private ProcessTemplateB processTemplate = null;
  private AlarmTemplateB alarmTemplate = null;

  private DebuggerInfo debuggerInfo = null;

  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

}
