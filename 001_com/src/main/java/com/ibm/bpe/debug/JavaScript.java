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
 * Debugger information for java snippet.
 *
 */
public class JavaScript implements JavaImpl {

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
    return "Java Snippet";
  }

  /**
   * Get the class name of the stack frame that is executing 
   * the Java script.  
   * @return The class name.
   */
  public String getClassName() {
    if (TraceLog.isTracing)
      TraceLog.entry();
    // Checked before setDebuggerInfo because the class name also needs the process template's id
    // directly.
    Assert.precondition(processTemplate != null, "processTemplate != null");
    setDebuggerInfo();
    // The generated base class name and the inner class name are joined with "$", the binary-name
    // separator for a nested class, so the result matches the class of the running stack frame.
    String className= 
        NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(processTemplate.getPTID(), true) 
        + "$" + debuggerInfo.getInnerClassName();
    if (TraceLog.isTracing)
      TraceLog.exit(className);
    return className;
  }

  /**
   * Get the name of the method of that stack frame that is executing 
   * the Java script. 
   * @return The method name.
   */
  public String getMethodName() {
    if (TraceLog.isTracing)
      TraceLog.entry();
    Assert.precondition(activityTemplate != null, "activityTemplate != null");
    setDebuggerInfo();
    String methodName= debuggerInfo.getMethodName();
    if (TraceLog.isTracing)
      TraceLog.exit(methodName);
    return methodName;
  }

  /**
   * Get the line number of the Java method that is executing 
   * the Java script; note that the specified 
   * snippet is embedded into a much larger Java method and, 
   * in general, the first line number of this method 
   * is unknown. 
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
    // Debugger information is read once and cached; later calls reuse it, so a changed process
    // template is not seen by an existing instance.
    if (debuggerInfo == null) {
      String functionName= "bpe_getSnippetDebuggerInfo";
      Assert.precondition(processTemplate != null, "processTemplate != null");
      Assert.precondition(activityTemplate != null, "activityTemplate != null");
      String id= IdHandler.getIdForDebuggerInfo(activityTemplate);
      // A snippet is identified by its own activity alone, so no second id is passed.
      debuggerInfo= JavaLineNumberReader.getDebuggerInfo(processTemplate, functionName, id, null);
      Assert.postcondition(debuggerInfo != null, "debuggerInfo != null");
    }
  }

  /**
   * Add an instance of this class to the specified list 
   * if the specified activity is a Java snippet activity. 
   * @param list List to add Java script instances. 
   * @param pt The process template for the activity. 
   * @param at The activity the java scripts belong to.
   */
  protected static void addTo(ArrayList list, ProcessTemplateB pt, ActivityTemplateB at) {
    // 42: Java snippet activity kind
    if (at.getKind() == 42) {
      list.add(new JavaScript(pt, at));
    }
  }
  
  /**
   * Constructor. 
   * @param pt The process template.
   * @param at The activity the java scripts belong to.
   */
  protected JavaScript(ProcessTemplateB pt, ActivityTemplateB at) {
    activityTemplate= at;
    processTemplate= pt;
  }

  /**
   * The process template of the activity. 
   */  
  private ProcessTemplateB processTemplate= null;

  /**
   * The acitvity the Java scripts belong to. 
   */  
  private ActivityTemplateB activityTemplate= null;

  /**
   * The debugger information (class name and line numbers). 
   */  
  private DebuggerInfo debuggerInfo= null;
}
