/*
 * Describes the Java duration expression of an alarm so that the debugger can find its generated
 * code. getClassName, getMethodName and getLineNumber each call setDebuggerInfo, which looks up
 * the alarm's expression name once with JavaLineNumberReader and caches the result. The static
 * addTo overloads collect debugger entries either for every alarm of an activity or for the alarms
 * that match a link's order number. The private addTo picks the entry class by alarm kind and can
 * add a repeat entry as well.
 */
package com.ibm.bpe.debug;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbi.debug.JavaImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implementation of <b>JavaImpl</b> interface for Java for duration expressions
 * of alarms in activities.
 * 
 */
public class JavaDurationExpression implements JavaImpl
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
		return "Duration expression";
	}

	/* 
	 * Get the name of the container class
	 */
	public String getClassName()
	{
		if (TraceLog.isTracing) {
      TraceLog.entry();
    }

		// When processTemplate is null, the assertion is raised and null is returned instead of
		// building a name.
		if (processTemplate != null)
		{
			setDebuggerInfo();
      // "$" joins the process base class and the inner class in Java binary-name form, so base
      // "Proc" and inner "Expr1" give "Proc$Expr1".
      String result = NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(processTemplate.getPTID(),true) + "$" + debuggerInfo.getInnerClassName();
    
      if (TraceLog.isTracing) {
        TraceLog.exit(result);                    
      }
      return result;
		}
		Assert.precondition(processTemplate != null, "processTemplate != null");
		return null;
	}
  
  /* 
   * Get the name of the container method
   */
  public String getMethodName()
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Only alarmTemplate is checked here. setDebuggerInfo also checks processTemplate.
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

    // There is no precondition of its own, so it relies on the assertions inside setDebuggerInfo.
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
    // Only the first call looks anything up. If the lookup returned null, the postcondition
    // reports it and the next call tries again.
    if(debuggerInfo==null)
    {
      // create method name
      String methodName = "bpe_getTimeoutExpressionDebuggerInfo";    
      
      Assert.precondition(processTemplate != null, "processTemplate != null");
      Assert.precondition(alarmTemplate != null, "alarmTemplate != null");
      String from = null;
      
      // name of the alarm's expression
      from = alarmTemplate.getExpressionName();        

      // The alarm's expression name is the only key and the second endpoint is null. Case
      // conditions pass both a source and a target id.
      debuggerInfo = JavaLineNumberReader.getDebuggerInfo(processTemplate, methodName, from, null);
            
      Assert.postcondition(debuggerInfo!=null,"debuggerInfo != null");
    }
  }

  /** add given object to list */
  protected static void addTo(ArrayList list,ProcessTemplateB processTemplate,ActivityTemplateB activityTemplate, Tom tom)
  {
   // Every alarm of the activity is passed on, whatever its order number.
   List alarmList = activityTemplate.getAlarmTemplatesB(tom);
   for(Iterator i=alarmList.iterator();i.hasNext();)
   {
     AlarmTemplateB alarmTemplate = (AlarmTemplateB)i.next();
     addTo(list, processTemplate, alarmTemplate);
   }
  }

  /** add given object to list */
  protected static void addTo(ArrayList list,ProcessTemplateB processTemplate,LinkTemplateB linkTemplate, Tom tom)
  {
   // The Tom belongs to the caller and is not closed here. The source activity is looked up
   // through it.
   ActivityTemplateB activityTemplate = tom.getActivityTemplateB(linkTemplate.getSourceATID());

   int linkNumber = linkTemplate.getOrderNumber();
   List alarmList = activityTemplate.getAlarmTemplatesB(tom);
   for(Iterator i=alarmList.iterator();i.hasNext();)
   {
     AlarmTemplateB alarmTemplate = (AlarmTemplateB)i.next();
     // Only alarms whose on-alarm order number equals the link's order number are added. For a
     // link with order number 2, only the alarm numbered 2 is added.
     if (alarmTemplate.getOnAlarmOrderNumber().intValue() == linkNumber)
     {
       addTo(list, processTemplate, alarmTemplate);
     }
    }
  }

  /** add given object to list */
  private static void addTo( ArrayList list, ProcessTemplateB processTemplate, AlarmTemplateB alarmTemplate )
  {
    // A null list or alarm adds nothing and only raises assertions.
    if(    list != null
        && alarmTemplate != null)
    {
      // Kind 3 creates a deadline entry, kind 4 a duration entry, and other kinds neither. The
      // repeat check is separate, so an alarm of kind 4 with repeat kind 2 adds both a
      // JavaDurationExpression and a JavaRepeatExpression.
      if(alarmTemplate.getKind() == 3)
      {
        list.add(new JavaDeadlineExpression(processTemplate, alarmTemplate));
      } 
      else if(alarmTemplate.getKind() == 4)
      {
        list.add(new JavaDurationExpression(processTemplate, alarmTemplate));
      }
      if(alarmTemplate.getRepeatKind() == 2)
      {
        list.add(new JavaRepeatExpression(processTemplate, alarmTemplate));
      }
    }
    else
    {
      Assert.precondition(list != null, "list != null");
      Assert.precondition(alarmTemplate != null, "alarm != null");
    }

  }
  

  /** constructor */
  protected JavaDurationExpression(ProcessTemplateB processTemplate, AlarmTemplateB alarmTemplate)
  {
    // The constructor only stores references. The debugger information is resolved later, on first
    // use.
    this.processTemplate = processTemplate;
    this.alarmTemplate   = alarmTemplate;
  }
  
  /** member fields */
  private ProcessTemplateB processTemplate = null;
  private AlarmTemplateB   alarmTemplate   = null;
  /**
   * Stays null until setDebuggerInfo succeeds and acts as the cache for the three getters.
   */
  private DebuggerInfo     debuggerInfo    = null;
}
