package com.ibm.bpe.debug;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ForEachTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbi.debug.JavaImpl;

import java.util.ArrayList;

/**
 * Debugger view of the Java completion condition of a for-each activity; its class, method and
 * line are resolved lazily from the generated process base class.
 */
public class JavaForEachExpression implements JavaImpl { 

  public static final String COPYRIGHT =
   "\n\n(C) Copyright Example Vendor Inc. 2006, 2009.\n\n";

  // This class implements a JavaImpl
  // object for a Java for each completion condition. 


  // -------------------------------------------------------------------
  //  Implementation of interface JavaImpl
  // -------------------------------------------------------------------


  public String getLanguage() {
    // determine expression language
    return "Java";
  }


  public String getType() {
    // determine expression type
    return "Counter For Each";
  }


  /**
   * Builds the binary name of an inner class: the generated abstract base class name, then "$",
   * then the inner class name from debuggerInfo.
   */
  public String getClassName() {
    // get debuggerInfo and return the class

    // only trace details if tracing is switched on
    if (TraceLog.isTracing) {TraceLog.entry();}

    // Checked here as well as in setDebuggerInfo because processTemplate is dereferenced again
    // below to build the outer class name.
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
   * Stays null until the first getter asks for it; after one successful lookup it is reused for
   * every later call.
   */
  private DebuggerInfo debuggerInfo = null;
  

  /**
   * Runs the lookup only once per instance; if it returned null, the next call tries again.
   */
  private void setDebuggerInfo() {
    // Execute the Process Base Generator to retrieve the line number mapping
    // information available for the class for a given process template and
    // set "debuggerInfo" accordingly.

    if (debuggerInfo == null) {

      // Name of the static metamethod on the generated class for completion conditions; it has to
      // match the name the generator emits.
      final String METAMETHODNAME =
        "bpe_getForEachBranchesCompletionConditionDebuggerInfo";

      Assert.precondition(processTemplate != null,
                        "processTemplate != null");

      Assert.precondition(activityTemplate != null,
                        "activityTemplate != null");

      Assert.precondition(forEachTemplate != null,
                        "forEachTemplate != null");

      // All three for-each expression classes look up with the same for-each method id and differ
      // only in the metamethod name.
      String id = forEachTemplate.getForEachMethod();

      // Passing null as the second id makes the reader look up the one-argument metamethod.
      debuggerInfo =
        JavaLineNumberReader.getDebuggerInfo(processTemplate,
                                             METAMETHODNAME,
                                             id,
                                             null);

      // The reader returns null instead of throwing for most failures, so a failed lookup is
      // reported here.
      Assert.postcondition(debuggerInfo != null,
                         "debuggerInfo != null");
    }
  }


  /**
   * Protected constructor.
   */
  protected JavaForEachExpression(ProcessTemplateB processTemplate,
                                  ActivityTemplateB activityTemplate,
                                  ForEachTemplateB forEachTemplate) {

    this.processTemplate = processTemplate;
    this.activityTemplate = activityTemplate;
    this.forEachTemplate = forEachTemplate;
  }


  /**
   * add Debugger for JavaForEach to list
   * @param list
   * @param processTemplate
   * @param activityTemplate
   * @param tom
   */
  protected static void addTo(ArrayList list,
                              ProcessTemplateB processTemplate,
                              ActivityTemplateB activityTemplate,
                              Tom tom)
  {
    // Only activity kinds 47 and 49 carry a for-each template; all other kinds add nothing.
    switch(activityTemplate.getKind())
    {
      case ActivityTemplateB.KIND_FOR_EACH_SERIAL:
      case ActivityTemplateB.KIND_FOR_EACH_PARALLEL:
        {
          ATID activityTemplateId = activityTemplate.getATID();
          PTID processTemplateId = processTemplate.getPTID();
  
          // If no for-each template row exists for this activity, nothing is added.
          ForEachTemplateB forEachTemplate = tom.getForEachTemplateB(activityTemplateId,
                                                                     processTemplateId);

          // Each of the three expressions is checked on its own, so this adds zero to three
          // entries, one for each Java-coded expression.
          if(forEachTemplate!=null)
          {
            // language kind 1 denotes Java
            if(forEachTemplate.getStartCounterLanguage()==1)
            {
              JavaForEachStartExpression javaImpl =
                new JavaForEachStartExpression(processTemplate,
                                               activityTemplate,
                                               forEachTemplate);
              list.add(javaImpl);
            }
            // The final counter uses the end-expression class, which is not the start class.
            if(forEachTemplate.getFinalCounterLanguage()==1)
            {
              JavaForEachEndExpression javaImpl =
                new JavaForEachEndExpression(processTemplate,
                                             activityTemplate,
                                             forEachTemplate);
              list.add(javaImpl);
            }
            // The completion condition is the only one of the three handled by this class itself.
            if(forEachTemplate.getCompletionConditionLanguage()==1)
            {
              JavaForEachExpression javaImpl =
                new JavaForEachExpression(processTemplate,
                                          activityTemplate,
                                          forEachTemplate);
              list.add(javaImpl);
            }
          }
        }
        break;
      default:
        break;
    }
  }
}
