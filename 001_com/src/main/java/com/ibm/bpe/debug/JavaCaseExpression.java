/*
 * Describes the Java case condition on a link so that the debugger can find its generated code.
 * addTo creates an instance only for links that qualify. getMethodName then calls setDebuggerInfo,
 * which reads the link's source and target activities through a Tom, turns them into debugger ids
 * and asks JavaLineNumberReader for a DebuggerInfo, which is kept in a field. The other JavaImpl
 * methods come from JavaTransitionCondition.
 */
package com.ibm.bpe.debug;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbi.debug.JavaImpl;

import java.util.List;

/**
 * Implementation of <b>JavaImpl</b> interface for Java for case condition expressions
 * in switch links
 * 
 */
@SuppressWarnings("unchecked")
public class JavaCaseExpression extends JavaTransitionCondition implements JavaImpl
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

  public String getMethodName()
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Assert.precondition(linkTemplate != null, "linkTemplate != null");
    // The DebuggerInfo is resolved on first use. Later calls reuse the cached field.
    setDebuggerInfo();
    String result = debuggerInfo.getMethodName();
  
    if (TraceLog.isTracing) {
      TraceLog.exit(result);                    
    }
    return result;
  } 

	/* 
	 * Get the type of the Java implementation
	 */
	public String getType()
	{
		return "Case Condition";
	}
  
  /** add required source and debugger information */
  private void setDebuggerInfo()
  {
    if(debuggerInfo==null)
    {
      // create method name
      String methodName = "bpe_getCaseConditionDebuggerInfo";    
      
      Assert.precondition(processTemplate != null, "processTemplate != null");
      Tom tom = null;
      ActivityTemplateB source = null;
      ActivityTemplateB target = null;
      try {
        // The Tom is opened here, and the finally block closes it on every path, including the
        // early return when it is null.
        tom = ProcessTemplate.getTom();
        if (tom == null) {
          Assert.precondition(false, "tom != null");
          return;
        }
        source = tom.getActivityTemplateB(linkTemplate.getSourceATID());
        target = tom.getActivityTemplateB(linkTemplate.getTargetATID());        
      } catch (TomSQLException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        // Database errors are traced and rethrown. Any other Throwable is reported through
        // FFDCFilter and swallowed, which leaves source and target null.
        throw e;
      } catch (Throwable th) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, th);
        }
        FFDCFilter.processException(th, getClass().getName() + ".setDebuggerInfo", "100", new Object[] { processTemplate.toString(), linkTemplate.traceString() });
      } finally {
        ProcessTemplate.closeTom(tom);
      }

      // If either lookup failed, the assertions record it and debuggerInfo stays null, so the next
      // call tries the lookup again.
      if (source == null || target == null) {
        Assert.postcondition(source != null, "source != null");
        Assert.postcondition(target != null, "target != null");
        return;
      }

      // get standard WPC IDs for source and target activity
      String from = IdHandler.getIdForDebuggerInfo(source);
      // Both ends use the extended display id or, when that is absent, the numeric display id as
      // text (display id 7 gives "7"). Neither gets the "_" suffix that getIdForDebugger adds for
      // END activities.
      String to = IdHandler.getIdForDebuggerInfo(target);
      
      debuggerInfo = JavaLineNumberReader.getDebuggerInfo(processTemplate, methodName, from, to);
            
      Assert.postcondition(debuggerInfo!=null,"debuggerInfo != null");
    }
  }

  /** add given object to list */
  protected static void addTo(List list,
                              ProcessTemplateB processTemplate,
                              ActivityTemplateB sourceActivity,
                              LinkTemplateB linkTemplate)
  {
    // A link qualifies only when its source activity has kind 32 and its transition condition is
    // 5. Any other combination adds nothing to the list.
    if(    sourceActivity.getKind() == 32
        && linkTemplate.getTransitionCondition() == 5)
    {
     list.add(new JavaCaseExpression(processTemplate,linkTemplate));
    }  
  }

  /** constructor */
  private JavaCaseExpression(ProcessTemplateB processTemplate,
                             LinkTemplateB linkTemplate)
  {
    super(processTemplate,linkTemplate);
    // Keeps its own references, because the methods of this class read these private fields.
    this.processTemplate = processTemplate;
    this.linkTemplate    = linkTemplate;
  }
  
  /** member fields */
  private ProcessTemplateB processTemplate = null;
  private LinkTemplateB linkTemplate       = null;
  private DebuggerInfo    debuggerInfo     = null;
}
