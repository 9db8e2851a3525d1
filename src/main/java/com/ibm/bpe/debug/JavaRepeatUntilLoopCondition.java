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
 * Reuses the transition-condition plumbing but overrides the type and the class name, method and
 * line number lookups for repeat-until loops.
 */
public class JavaRepeatUntilLoopCondition extends JavaTransitionCondition implements
    JavaImpl
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor Inc. 2008, 2009.\n\n";

  // This class implements a JavaImpl
  // object for a Java repeat until loop transition condition.

  @Override
  public String getType()
  {
    return "Repeat until Condition";
  }
  
  /**
   * getClassName returns the name of the inner class of the process base
   * class to which a process template's repeat until loop transition
   * condition is mapped.
   */
  @Override
  public String getClassName() {
    if (TraceLog.isTracing) {TraceLog.entry();}

    Assert.precondition(this.processTemplate != null,
                        "processTemplate != null");

    setDebuggerInfo();

    String answer =
      NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(
        this.processTemplate.getPTID(), true)
      + "$" + this.debuggerInfo.getInnerClassName();

    if (TraceLog.isTracing) {TraceLog.exit(answer);}
    return answer;
  }

  /**
   * getLineNumber returns the start line of the generated repeat until
   * loop transition condition.
   */
  @Override
  public Integer getLineNumber() {
    if (TraceLog.isTracing) {TraceLog.entry();}

    setDebuggerInfo();

    Integer answer = this.debuggerInfo.getLineNumber();

    if (TraceLog.isTracing) {TraceLog.exit(answer);}
    return answer;
  }

  /**
   * getMehodName returns the name of the method in the inner class of the 
   * process base class to which a process template's repeat until loop
   * transition condition is mapped.
   */
  @Override
  public String getMethodName() {
	    // get debuggerInfo and return the method

	    // only trace details if tracing is switched on
	  if (TraceLog.isTracing) {TraceLog.entry();}

	  // Checks this class's own linkTemplate field, which hides the superclass field of the same
	  // name.
	  Assert.precondition(this.linkTemplate != null,
	                      "linkTemplate != null");

	  // read or set member "debuggerInfo"
	  setDebuggerInfo();

	  // Reads this class's private debuggerInfo, filled by the private setDebuggerInfo below; the
	  // superclass has its own cache.
	  String answer = this.debuggerInfo.getMethodName();

	  // only trace details if tracing is switched on
	  if (TraceLog.isTracing) {TraceLog.exit(answer);}
	  return answer;
  }
  
  /**
   * Looks up the source activity of the link and keys the metamethod by that activity's id, not by
   * the link.
   */
  private void setDebuggerInfo()
  {
   // Execute the Process Base Generator to retrieve the line number mapping
   // information available for the class for a given process template and
   // set "debuggerInfo" accordingly.
  
   if(this.debuggerInfo == null) 
   {
      final String METAMETHODNAME = "bpe_getRepeatUntilConditionDebuggerInfo" ;
      Assert.precondition(this.processTemplate != null,
			               "processTemplate != null");

      // Read row from ACTIVITYTEMPLATEB using the source activity template id of the
      // link template.
     
      Tom tom = null;
     
          ActivityTemplateB source = null;
          try
          {
             // A Tom is opened here, so it is closed in the finally block on every path, including
             // the early return.
             tom = ProcessTemplate.getTom();
             if ( tom == null )
             {
                 Assert.precondition( false, "tom != null" );
                 // Returning leaves debuggerInfo null, so the caller's getMethodName dereferences
                 // null.
                 return;
             }
             
             source =
              tom.getActivityTemplateB(this.linkTemplate.getSourceATID());
          }
          catch(TomSQLException exception)
          {
              // rethrow
              throw exception;
          }
          catch(Throwable th)
          {
            if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, th);}
            FFDCFilter.processException(th,
                                        this.getClass().getName()+".setDebuggerInfo",
                                        "100",
                                        new Object[]{this.processTemplate.toString(),this.linkTemplate.traceString()});
          }
          finally
          {
            ProcessTemplate.closeTom( tom );
          }
          
          // Reached when the row is missing or the lookup failed; returns without setting
          // debuggerInfo.
          if ( source == null )
          {
             Assert.postcondition( false, "source != null" );
             return;
          }
          
     // Determine source identifier

     String srcId = IdHandler.getIdForDebuggerInfo(source);
    
     // Read or create debugger information for repeat until loop condition.
    
     this.debuggerInfo =
       JavaLineNumberReader.getDebuggerInfo(this.processTemplate,
                                            METAMETHODNAME,
                                            srcId, // pass on as first parameter
                                            null);
    
     Assert.postcondition(this.debuggerInfo != null,
	                        "debuggerInfo != null");
    }
  }
  
  /**
   * Private constructor, only called by static addTo
   */
  private JavaRepeatUntilLoopCondition(ProcessTemplateB processTemplate,LinkTemplateB linkTemplate)
  {
    // Both the superclass and this class keep their own copies of the templates, because these
    // private fields hide the superclass ones.
    super(processTemplate,linkTemplate);  
    this.processTemplate = processTemplate;
    this.linkTemplate = linkTemplate;
  }

  //Protected static methods

 /**
  * add Debugger for repeat until loop transition condition to list.
  * 
  * @param list
  * @param processTemplate
  * @param source
  * @param linkTemplate
  */
 protected static void addTo(List list,
                             ProcessTemplateB processTemplate,
                             ActivityTemplateB source,
                             LinkTemplateB linkTemplate)
 {
   // activity kind 52 is a repeat until loop, transition condition 5 its loop condition
   if(source.getKind()==ActivityTemplateB.KIND_REPEAT_UNTIL
         && linkTemplate.getTransitionCondition()== 5)
   {
     JavaRepeatUntilLoopCondition javaImpl =
       new JavaRepeatUntilLoopCondition(processTemplate,linkTemplate);

     list.add(javaImpl);
   }
 }
  
  
  //private members

  private ProcessTemplateB processTemplate = null;
  private LinkTemplateB linkTemplate = null;
  private DebuggerInfo debuggerInfo = null;

}
