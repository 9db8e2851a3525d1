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
 * Debugger view of a Java snippet activity.
 */
public class JavaScript implements JavaImpl { 

  public static final String COPYRIGHT =
  "\n\n(C) Copyright Example Vendor Inc. 2004, 2009.\n\n";

  // This class implements a JavaImpl
  // object for a Java snippet.


  // ----------------------------------------------------------
  // Implementation of interface JavaImpl
  // ----------------------------------------------------------


  public String getLanguage() {
    // determine expression language
    return "Java";
  }


  public String getType() {
    // determine expression type
    return "Java Snippet";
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

    // activityTemplate supplies the id for the lookup, so it is checked before setDebuggerInfo
    // runs.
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
  // Private members for this class
  /////////////////////////////////////////////////////////////////////////////

  private ProcessTemplateB processTemplate = null;
  private ActivityTemplateB activityTemplate = null;

  /**
   * Filled lazily and cached once a lookup succeeds.
   */
  private DebuggerInfo debuggerInfo = null;


  /**
   * The lookup runs only while debuggerInfo is null; a null result leads to a retry on the next
   * call.
   */
  private void setDebuggerInfo() {
    // Execute the Process Base Generator to retrieve the line number mapping
    // information available for the class for a given process template and
    // set "debuggerInfo" accordingly.

    if (debuggerInfo == null) {

      // Must match the name of the snippet metamethod emitted by the generator.
      final String METAMETHODNAME = "bpe_getSnippetDebuggerInfo";

      Assert.precondition(processTemplate != null,
                         "processTemplate != null");

      Assert.precondition(activityTemplate != null,
                         "activityTemplate != null");

      // Determine source identifier

      String id =
        IdHandler.getIdForDebuggerInfo(activityTemplate);

      // Read or create debugger information for the java snippet.

      debuggerInfo =
        JavaLineNumberReader.getDebuggerInfo(processTemplate,
                                             METAMETHODNAME,
                                             id, // pass on as first parameter
                                             null);

      // The reader returns null for most failures, so a failed lookup is only reported here.
      Assert.postcondition(debuggerInfo != null,
                          "debuggerInfo != null");
    }
  }


  //////////////////////////////////////////////////////////////////////////
  // Protected static methods
  //////////////////////////////////////////////////////////////////////////

  /**
   * add Debugger for JavaScript to list
   * @param list
   * @param processTemplate
   * @param activityTemplate
   */
  protected static void addTo(ArrayList list,
                              ProcessTemplateB processTemplate,
                              ActivityTemplateB activityTemplate)
  {
    switch(activityTemplate.getKind())
    {
      // Only snippet activities get an entry; any other kind leaves the list unchanged.
      case ActivityTemplateB.KIND_SCRIPT: // Java snippet activity
        {
          JavaScript javaImpl = new JavaScript(processTemplate,
                                               activityTemplate);
          list.add(javaImpl);
        }
        break;
      default:
        break;
    }
  }


  /**
   * Protected constructor.
   */
  protected JavaScript(ProcessTemplateB processTemplate,
                       ActivityTemplateB activityTemplate) {

    super();

    this.activityTemplate = activityTemplate;
    this.processTemplate = processTemplate;
  }
}
