/*
 * Turns database-layer records (escalation and task templates and instances, custom properties,
 * work baskets and business categories) into the API objects handed to callers. Each static
 * factory method checks its arguments with Assert preconditions, gathers the localized display
 * names and descriptions into maps keyed by Locale, and passes those maps with the original record
 * and the Tom handle to the matching Impl constructor. Escalations and tasks merge template texts
 * with instance texts, and the instance texts win for the same locale. Tasks also get their input
 * and output message type names and a definition name and namespace. Work basket and business
 * category texts come from WorkBasketHelper and BusinessCategoryHelper rather than from the locale
 * loops used here.
 */
package com.ibm.task.util;

import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.database.EscInstCProp;
import com.ibm.bpe.database.EscInstLDesc;
import com.ibm.bpe.database.EscTemplCProp;
import com.ibm.bpe.database.EscTemplLDesc;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplCProp;
import com.ibm.bpe.database.TaskTemplLDesc;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationComponent;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.BusinessCategoryDefinition;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationTemplate;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkBasketDefinition;
import com.ibm.task.bc.BusinessCategoryHelper;
import com.ibm.task.core.CallContext;
import com.ibm.task.database.ApplicationComponentImpl;
import com.ibm.task.database.BusinessCategoryDefinitionImpl;
import com.ibm.task.database.BusinessCategoryImpl;
import com.ibm.task.database.EscalationImpl;
import com.ibm.task.database.EscalationTemplateImpl;
import com.ibm.task.database.TaskImpl;
import com.ibm.task.database.TaskTemplateImpl;
import com.ibm.task.database.WorkBasketDefinitionImpl;
import com.ibm.task.database.WorkBasketImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.wb.WorkBasketHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Holds only static factory methods and a constant, so no state is shared between calls and the
 * methods can be called in any order.
 */
public class ObjectFactory
{
  public static final String COPYRIGHT = 
     "\n\n" + //$NON-NLS-1$
     "(C) Copyright IBM Corporation 2005, 2010.\n\n"; //$NON-NLS-1$
  
  
  /**
   * The only work is the null checks; the database record and Tom are passed through unchanged to
   * ApplicationComponentImpl.
   */
  public static ApplicationComponent createApplicationComponent(Tom tom,
                                                                com.ibm.bpe.database.ApplicationComponent appComponent)
  {
    Assert.precondition(tom != null, "Tom == null"); //$NON-NLS-1$
    Assert.precondition(appComponent != null, "ApplicationComponent == null"); //$NON-NLS-1$
    
    return new ApplicationComponentImpl(tom, appComponent);
  }

  /**
   * Builds the display name and description maps from the template's localized rows, then wraps
   * the template together with both maps.
   */
  public static EscalationTemplate createEscalationTemplate(Tom tom,
                                                            com.ibm.bpe.database.EscalationTemplate escTemplate)
  {
    Assert.precondition(tom != null, "Tom == null"); //$NON-NLS-1$
    Assert.precondition(escTemplate != null, "EscalationTemplate == null"); //$NON-NLS-1$
    
    // The two maps are filled independently, so a locale whose row has a display name but a null
    // description appears only in displayNames.
    Map<Locale, String> displayNames = new HashMap<Locale, String>();
    Map<Locale, String> descriptions = new HashMap<Locale, String>();
    
    List<EscTemplLDesc> escTemplLDescs = escTemplate.getLDescriptions(tom);
    for (int i=0; i<escTemplLDescs.size(); i++)
    {
      EscTemplLDesc info = escTemplLDescs.get(i);

      // create the locale
      Locale locale = null;
     
      try
      {
        // The locale string is split on "_": "en" gives Locale("en"), "en_US" gives
        // Locale("en","US"), and "en_US_X" gives language, country and variant "X".
        String[] localeParts = info.getLocale().split("_"); //$NON-NLS-1$
        if ( localeParts.length > 2 )
        {
          if ( localeParts.length > 3 )
          {
        	// Four or more parts are joined into the variant with no separator, so "ja_JP_A_B_C"
        	// yields language "ja", country "JP" and variant "ABC".
        	String variantPart = localeParts[2] + localeParts[3];  
        	for ( int index = 4; index < localeParts.length; index++ )
        	{
        	  variantPart = variantPart + localeParts[index];
        	}
          	locale = new Locale(localeParts[0], localeParts[1], variantPart);
          }
          else
          {
            locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
          }
        }
        else if ( localeParts.length > 1 )
        {
          locale = new Locale(localeParts[0],localeParts[1]);
        }
        else
        {
          locale = new Locale(localeParts[0]);
        }
      }
      catch (java.util.regex.PatternSyntaxException xcpt)
      {
        // Records first-failure data with the template, the locale built so far and the row, then
        // raises an assertion failure.
        FFDCFilter.processException( xcpt,
                                     ObjectFactory.class.getName() + ".createEscalationTemplate",
                                     "125",
                                     new Object[] {escTemplate, locale, info} );
        // Well, this is a program error that should never occur 
        Assert.assertion( false, 
                          "Invalid pattern to split language and country code" );
        
      }
      
      // If two rows share the same locale, HashMap.put keeps the later row's text.
      if ( info.getDisplayName() != null )
      {
        displayNames.put(locale, info.getDisplayName());
      }
      if ( info.getDescription() != null )
      {
        descriptions.put(locale, info.getDescription());
      }
    }
    
    // EscalationTemplateImpl takes descriptions before displayNames; TaskImpl takes them in the
    // opposite order.
    return new EscalationTemplateImpl(tom, escTemplate, descriptions, displayNames);
  }

  /**
   * Builds the localized maps in two passes, first from the escalation's template and then from
   * the escalation instance, so instance texts replace template texts for the same locale.
   */
  public static Escalation createEscalation(Tom tom, EscalationInstance escInstance)
  {
    Assert.precondition(tom != null, "Tom == null"); //$NON-NLS-1$
    Assert.precondition(escInstance != null, "EscalationInstance == null"); //$NON-NLS-1$
    
    // copy name and description from escTemplate
    // we have to check for name and description from the escInstance
    // overriding the values from the escTemplate
    Map<Locale, String> displayNames = new HashMap<Locale, String>();
    Map<Locale, String> descriptions = new HashMap<Locale, String>();
    // When the instance has no template, the first pass is skipped and only the instance's own
    // rows fill the maps.
    com.ibm.bpe.database.EscalationTemplate escTemplate = escInstance.getEscalationTemplate(tom);
    if ( escTemplate != null )
    {
        List<EscTemplLDesc> escTemplLDescs = escTemplate.getLDescriptions(tom);
        for (int i=0; i<escTemplLDescs.size(); i++)
        {
          EscTemplLDesc info = escTemplLDescs.get(i);

          // create the locale
          Locale locale = null;
         
          try
          {
            String[] localeParts = info.getLocale().split("_"); //$NON-NLS-1$
            if ( localeParts.length > 2 )
            {
              if ( localeParts.length > 3 )
              {
            	String variantPart = localeParts[2] + localeParts[3];  
            	for ( int index = 4; index < localeParts.length; index++ )
            	{
            	  variantPart = variantPart + localeParts[index];
            	}
              	locale = new Locale(localeParts[0], localeParts[1], variantPart);
              }
              else
              {
                locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
              }
            }
            else if ( localeParts.length > 1 )
            {
              locale = new Locale(localeParts[0],localeParts[1]);
            }
            else
            {
              locale = new Locale(localeParts[0]);
            }
          }
          catch (java.util.regex.PatternSyntaxException xcpt)
          {
            // This is a serious error
            FFDCFilter.processException( xcpt,
                                         ObjectFactory.class.getName() + ".createEscalation",
                                         "200",
                                         new Object[] {escInstance, escTemplate, locale, info} );
            // Well, this is a program error that should never occur 
            Assert.assertion( false, 
                              "Invalid pattern to split language and country code" );
            
          }
          // Each trace call is guarded by isTracing, so the message string is only built when
          // tracing is on.
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "EscalationTemplate locale: " + locale.toString()); //$NON-NLS-1$
          if ( info.getDisplayName() != null )
          {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "EscalationTemplate display name: " + info.getDisplayName()); //$NON-NLS-1$
            displayNames.put(locale, info.getDisplayName());
          }
          if ( info.getDescription() != null )
          {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "EscalationTemplate description: " + info.getDescription()); //$NON-NLS-1$
            descriptions.put(locale, info.getDescription());
          }
        }
    }

    // This pass runs after the template pass on the same maps. For example, if the template has
    // "en" → "Overdue" and "de" → "Überfällig" and the instance has "en" → "Overdue order", the
    // result holds the instance's "en" text and keeps the template's "de" text.
    List<EscInstLDesc> escInstLDescs = escInstance.getLDescriptions(tom);
    for (int i=0; i<escInstLDescs.size(); i++)
    {
      EscInstLDesc info = escInstLDescs.get(i);

      // create the locale
      Locale locale = null;
     
      try
      {
        String[] localeParts = info.getLocale().split("_"); //$NON-NLS-1$
        if ( localeParts.length > 2 )
        {
          if ( localeParts.length > 3 )
          {
        	String variantPart = localeParts[2] + localeParts[3];  
        	for ( int index = 4; index < localeParts.length; index++ )
        	{
        	  variantPart = variantPart + localeParts[index];
        	}
          	locale = new Locale(localeParts[0], localeParts[1], variantPart);
          }
          else
          {
            locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
          }
        }
        else if ( localeParts.length > 1 )
        {
          locale = new Locale(localeParts[0],localeParts[1]);
        }
        else
        {
          locale = new Locale(localeParts[0]);
        }
      }
      catch (java.util.regex.PatternSyntaxException xcpt)
      {
        // This is a serious error
        FFDCFilter.processException( xcpt,
                                     ObjectFactory.class.getName() + ".createEscalation",
                                     "273",
                                     new Object[] {escInstance, escTemplate, locale, info} );
        // Well, this is a program error that should never occur 
        Assert.assertion(false, "Invalid pattern to split language and country code");
        
      }
      // The locale is logged before the null checks, so it is traced even for rows that add
      // nothing to either map.
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "EscalationInstance locale: " + locale.toString()); //$NON-NLS-1$
      if ( info.getDisplayName() != null )
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "EscalationInstance display name: " + info.getDisplayName()); //$NON-NLS-1$
        displayNames.put(locale, info.getDisplayName());
      }
      if ( info.getDescription() != null )
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "EscalationInstance description: " + info.getDescription()); //$NON-NLS-1$
        descriptions.put(locale, info.getDescription());
      }
    }
    
    // The merged maps go to EscalationImpl in the order descriptions, then displayNames.
    return new EscalationImpl(tom, escInstance, descriptions, displayNames);
  }

  
  /**
   * Uses the same locale parsing and null filtering as createEscalationTemplate, but reads
   * TaskTemplLDesc rows.
   */
  public static TaskTemplate createTaskTemplate(Tom tom, com.ibm.bpe.database.TaskTemplate taskTemplate)
  {
    Assert.precondition(tom != null, "Tom == null"); //$NON-NLS-1$
    Assert.precondition(taskTemplate != null, "TaskTemplate == null"); //$NON-NLS-1$
    
    Map<Locale, String> displayNames = new HashMap<Locale, String>();
    Map<Locale, String> descriptions = new HashMap<Locale, String>();
    
    List<TaskTemplLDesc> taskTemplLDescs = taskTemplate.getLDescriptions(tom);
    for (int i=0; i<taskTemplLDescs.size(); i++)
    {
      TaskTemplLDesc info = taskTemplLDescs.get(i);

      // create the locale
      Locale locale = null;
     
      try
      {
        String[] localeParts = info.getLocale().split("_"); //$NON-NLS-1$
        if ( localeParts.length > 2 )
        {
          if ( localeParts.length > 3 )
          {
        	String variantPart = localeParts[2] + localeParts[3];  
        	for ( int index = 4; index < localeParts.length; index++ )
        	{
        	  variantPart = variantPart + localeParts[index];
        	}
          	locale = new Locale(localeParts[0], localeParts[1], variantPart);
          }
          else
          {
            locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
          }
        }
        else if ( localeParts.length > 1 )
        {
          locale = new Locale(localeParts[0],localeParts[1]);
        }
        else
        {
          locale = new Locale(localeParts[0]);
        }
      }
      catch (java.util.regex.PatternSyntaxException xcpt)
      {
        FFDCFilter.processException( xcpt,
                                     ObjectFactory.class.getName() + ".createTaskTemplate",
                                     "360",
                                     new Object[] {taskTemplate, locale, info} );
        // Well, this is a program error that should never occur 
        Assert.assertion( false, 
                          "Invalid pattern to split language and country code" );
        
      }
      
      if ( info.getDisplayName() != null )
      {
        displayNames.put(locale, info.getDisplayName());
      }
      if ( info.getDescription() != null )
      {
        descriptions.put(locale, info.getDescription());
      }
    }
    
    // As with escalation templates, descriptions are passed before displayNames.
    return new TaskTemplateImpl(tom, taskTemplate, descriptions, displayNames);
  }

  /**
   * Merges template and instance texts the same way as createEscalation. It then looks up the
   * input and output message type names and picks the definition name and namespace before
   * building the TaskImpl.
   */
  public static Task createTask(Tom tom, TaskInstance taskInstance)
  {
    Assert.precondition(tom != null, "Tom == null"); //$NON-NLS-1$
    Assert.precondition(taskInstance != null, "TaskInstance == null"); //$NON-NLS-1$

    // Logs method entry with the task instance ID that is also used below for the ad-hoc message
    // lookup.
    if (TraceLog.isTracing) TraceLog.entry("TKIID: " + taskInstance.getTKIID()); //$NON-NLS-1$
    
    // copy name and description from taskTemplate
    // we have to check for name and description from the taskInstance
    // overriding the values from the taskTemplate
    Map<Locale, String> displayNames = new HashMap<Locale, String>();
    Map<Locale, String> descriptions = new HashMap<Locale, String>();
    // A null template means the first pass is skipped, no template-based message lookup is done,
    // and the definition name comes from the instance.
    com.ibm.bpe.database.TaskTemplate taskTemplate = taskInstance.getTaskTemplate(tom);
    if ( taskTemplate != null )
    {
        List<TaskTemplLDesc> taskTemplLDescs = taskTemplate.getLDescriptions(tom);
        for (int i=0; i<taskTemplLDescs.size(); i++)
        {
          TaskTemplLDesc info = taskTemplLDescs.get(i);

          // create the locale
          Locale locale = null;
         
          try
          {
            String[] localeParts = info.getLocale().split("_"); //$NON-NLS-1$
            if ( localeParts.length > 2 )
            {
              if ( localeParts.length > 3 )
              {
            	String variantPart = localeParts[2] + localeParts[3];  
            	for ( int index = 4; index < localeParts.length; index++ )
            	{
            	  variantPart = variantPart + localeParts[index];
            	}
              	locale = new Locale(localeParts[0], localeParts[1], variantPart);
              }
              else
              {
                locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
              }
            }
            else if ( localeParts.length > 1 )
            {
              locale = new Locale(localeParts[0],localeParts[1]);
            }
            else
            {
              locale = new Locale(localeParts[0]);
            }
          }
          catch (java.util.regex.PatternSyntaxException xcpt)
          {
            // This is a serious error
            FFDCFilter.processException( xcpt,
                                         ObjectFactory.class.getName() + ".createTask",
                                         "438",
                                         new Object[] {taskInstance, taskTemplate, locale, info} );
            // Well, this is a program error that should never occur 
            Assert.assertion(false, "Invalid pattern to split language and country code");
            
          }
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "TaskTemplate locale: " + locale.toString()); //$NON-NLS-1$
          if ( info.getDisplayName() != null )
          {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "TaskTemplate display name: " + info.getDisplayName()); //$NON-NLS-1$
            displayNames.put(locale, info.getDisplayName());
          }
          if ( info.getDescription() != null )
          {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "TaskTemplate description: " + info.getDescription()); //$NON-NLS-1$
            descriptions.put(locale, info.getDescription());
          }
        }
    }

    // Instance rows are applied second, so they overwrite template rows for the same locale, just
    // as in createEscalation.
    List<TaskInstLDesc> taskInstLDescs = taskInstance.getLDescriptions(tom);
    for (int i=0; i<taskInstLDescs.size(); i++)
    {
      TaskInstLDesc info = taskInstLDescs.get(i);

      // create the locale
      Locale locale = null;
     
      try
      {
        String[] localeParts = info.getLocale().split("_"); //$NON-NLS-1$
        if ( localeParts.length > 2 )
        {
          if ( localeParts.length > 3 )
          {
        	String variantPart = localeParts[2] + localeParts[3];  
        	for ( int index = 4; index < localeParts.length; index++ )
        	{
        	  variantPart = variantPart + localeParts[index];
        	}
          	locale = new Locale(localeParts[0], localeParts[1], variantPart);
          }
          else
          {
            locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
          }
        }
        else if ( localeParts.length > 1 )
        {
          locale = new Locale(localeParts[0],localeParts[1]);
        }
        else
        {
          locale = new Locale(localeParts[0]);
        }
      }
      catch (java.util.regex.PatternSyntaxException xcpt)
      {
        // This is a serious error
        FFDCFilter.processException( xcpt,
                                     ObjectFactory.class.getName() + ".createTask",
                                     "510",
                                     new Object[] {taskInstance, taskTemplate, locale, info} );
        // Well, this is a program error that should never occur 
        Assert.assertion(false, "Invalid pattern to split language and country code");
        
      }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "TaskInstance locale: " + locale.toString()); //$NON-NLS-1$
      if ( info.getDisplayName() != null )
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "TaskInstance display name: " + info.getDisplayName()); //$NON-NLS-1$
        displayNames.put(locale, info.getDisplayName());
      }
      if ( info.getDescription() != null )
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "TaskInstance description: " + info.getDescription()); //$NON-NLS-1$
        descriptions.put(locale, info.getDescription());
      }
    }
    
    // Both names stay null unless a lookup below finds exactly one matching definition.
    String inputMessageTypeName = null;
    String outputMessageTypeName = null;
    
    // message kind 1 is the input message, 2 the output message
    try {
        // Ad-hoc tasks have their message definitions looked up by the instance ID (TKIID), other
        // tasks by their template ID (TKTID). A non-ad-hoc task without a template leaves both
        // names null.
        if ( taskInstance.getIsAdHoc() )
        {
          List<ITaskMessageDefinition> taskMessageList = tom.getITaskMessageDefinitions(taskInstance.getTKIID(), 1);
          // Zero results, or more than one, leave the name null instead of choosing one entry.
          if ( taskMessageList.size() == 1)
          {
            ITaskMessageDefinition taskMsgDef = taskMessageList.get(0);
            // QName.toString renders as "{namespace}localPart", e.g. namespace "ns1" and name
            // "Order" give "{ns1}Order". An empty namespace gives just "Order".
            QName qname = new QName(taskMsgDef.getMessageTypeNS(), taskMsgDef.getMessageTypeName());
            inputMessageTypeName = qname.toString();
          }
          // The same list variable is reused for the output lookup, which is independent of the
          // input result.
          taskMessageList = tom.getITaskMessageDefinitions(taskInstance.getTKIID(), 2);
          if ( taskMessageList.size() == 1)
          {
            ITaskMessageDefinition taskMsgDef = taskMessageList.get(0);
            QName qname = new QName(taskMsgDef.getMessageTypeNS(), taskMsgDef.getMessageTypeName());
            outputMessageTypeName = qname.toString();
          }
        }
        else if ( taskTemplate != null ) 
        {
          // Reads the template-level definitions, keyed by template ID, with the same kinds and
          // the same one-result rule as the ad-hoc branch.
          List<TTaskMessageDefinition> taskMessageList = tom.getTTaskMessageDefinitions(taskTemplate.getTKTID(), 1);
          if ( taskMessageList.size() == 1 )
          {
            TTaskMessageDefinition taskMsgDef = taskMessageList.get(0);
            QName qname = new QName(taskMsgDef.getMessageTypeNS(), taskMsgDef.getMessageTypeName());
            inputMessageTypeName = qname.toString();
          }
          taskMessageList = tom.getTTaskMessageDefinitions(taskTemplate.getTKTID(), 2);
          if ( taskMessageList.size() == 1)
          {
            TTaskMessageDefinition taskMsgDef = taskMessageList.get(0);
            QName qname = new QName(taskMsgDef.getMessageTypeNS(), taskMsgDef.getMessageTypeName());
            outputMessageTypeName = qname.toString();
          }
        }
    } 
    catch ( IllegalArgumentException xcpt )
    {
        // This is a serious error
        FFDCFilter.processException( xcpt,
                                     ObjectFactory.class.getName() + ".createTask",
                                     "590",
                                     new Object[] {taskInstance, taskTemplate} );
    }

    // Both names are traced even when null, which shows that no single definition was found.
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "inputMessageTypeName: " + inputMessageTypeName); //$NON-NLS-1$
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "outputMessageTypeName: " + outputMessageTypeName); //$NON-NLS-1$

    
    String definitionName = null;
    String definitionNamespace = null;

    // The template's definition name and target namespace take precedence; without a template the
    // instance's own name and namespace are used.
    if ( taskTemplate != null )
    {
      definitionName = taskTemplate.getDefinitionName();
      definitionNamespace = taskTemplate.getTargetNamespace();
    }
    else
    {
      definitionName = taskInstance.getName();
      definitionNamespace = taskInstance.getNamespace();
    }
    
    // TaskImpl takes displayNames before descriptions, the reverse of the escalation and template
    // constructors.
    return new TaskImpl(tom, taskInstance, displayNames, descriptions, inputMessageTypeName, outputMessageTypeName, definitionName, definitionNamespace );
  }

  /**
   * Returns null when the property or its data type is null. Otherwise it copies the name, the
   * data type, the string value as the query string, and the data as bytes. The cast throws
   * ClassCastException if getData returns anything other than a byte array. The declared
   * exceptions are not caught here and reach the caller unchanged.
   */
  public static BinaryCustomProperty createBinaryCustomProperty(TaskTemplCProp property) throws InvalidLengthException, ParameterNullException {

	BinaryCustomProperty answer = null;
	if (property != null && property.getDataType() != null)
	{
	  answer = new BinaryCustomProperty();
      answer.setName(property.getName());
      answer.setDataType(property.getDataType());
      answer.setQueryString(property.getStringValue());
      answer.setValueFromByteArray((byte[])property.getData());
    }
    return answer;
  }

  /**
   * Same copy rules and null result as the template overload, applied to a task instance custom
   * property.
   */
  public static BinaryCustomProperty createBinaryCustomProperty(TaskInstCProp property) throws InvalidLengthException, ParameterNullException {

	BinaryCustomProperty answer = null;
	if (property != null && property.getDataType() != null)
	{
	  answer = new BinaryCustomProperty();
      answer.setName(property.getName());
      answer.setDataType(property.getDataType());
      answer.setQueryString(property.getStringValue());
      answer.setValueFromByteArray((byte[])property.getData());
    }
    return answer;
  }

  /**
   * Same copy rules and null result as the other overloads, applied to an escalation template
   * custom property.
   */
  public static BinaryCustomProperty createBinaryCustomProperty(EscTemplCProp property) throws InvalidLengthException, ParameterNullException {

	BinaryCustomProperty answer = null;
	if (property != null && property.getDataType() != null)
	{
	  answer = new BinaryCustomProperty();
      answer.setName(property.getName());
      answer.setDataType(property.getDataType());
      answer.setQueryString(property.getStringValue());
      answer.setValueFromByteArray((byte[])property.getData());
    }
    return answer;
  }

  /**
   * Same copy rules and null result as the other overloads, applied to an escalation instance
   * custom property.
   */
  public static BinaryCustomProperty createBinaryCustomProperty(EscInstCProp property) throws InvalidLengthException, ParameterNullException {

	BinaryCustomProperty answer = null;
	if (property != null && property.getDataType() != null)
	{
	  answer = new BinaryCustomProperty();
      answer.setName(property.getName());
      answer.setDataType(property.getDataType());
      answer.setQueryString(property.getStringValue());
      answer.setValueFromByteArray((byte[])property.getData());
    }
    return answer;
  }

  /**
   * Wraps a work basket together with its localized texts and distribution target IDs, both
   * computed by WorkBasketHelper.
   */
  public static WorkBasketImpl convertWorkBasket(WorkBasket workBasket, CallContext callContext) {
	// The preconditions are evaluated only when some argument is null. Each one then names the
	// specific null argument in its report.
	if (workBasket == null || callContext == null)
	{
      Assert.precondition(workBasket != null, "workBasket is null");   //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
	}
    
	// Display names and descriptions are read through Tom taken from the call context, while
	// distribution targets need the whole call context.
	final DisplayNamesAndDescriptions displayNamesAndDescriptions = WorkBasketHelper.getDisplayNamesAndDescriptions(workBasket, callContext.getTom());
    final List<WBID> distributionTargets = WorkBasketHelper.getDistributionTargetIDs(workBasket, callContext);
    
    // The result holds both text maps and the target ID list from the helper calls above.
    WorkBasketImpl answer = new WorkBasketImpl(callContext.getTom(),workBasket, displayNamesAndDescriptions.getDisplayNames(),
    											displayNamesAndDescriptions.getDescriptions(), distributionTargets);
	
	return answer;
  }

  /**
   * Builds the same texts and distribution targets as convertWorkBasket. It also passes the
   * Integer-keyed people assignments straight to the definition object.
   */
  public static WorkBasketDefinition createWorkBasketDefinition(WorkBasket workBasket,
		  Map<Integer,PeopleAssignment> peopleAssignments, CallContext callContext) {
	// Same guarded precondition pattern as convertWorkBasket, with people assignments added as a
	// required argument.
	if (workBasket == null || peopleAssignments == null || callContext == null)
	{
      Assert.precondition(workBasket != null, "workBasket is null");   //$NON-NLS-1$
      Assert.precondition(peopleAssignments != null, "peopleAssignments is null");   //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
	}
    
	final DisplayNamesAndDescriptions displayNamesAndDescriptions = WorkBasketHelper.getDisplayNamesAndDescriptions(workBasket, callContext.getTom());
    final List<WBID> distributionTargets = WorkBasketHelper.getDistributionTargetIDs(workBasket, callContext);
    
    // The people assignments map is handed to the constructor as received.
    WorkBasketDefinitionImpl answer = new WorkBasketDefinitionImpl(callContext.getTom(),workBasket, displayNamesAndDescriptions.getDisplayNames(),
    											displayNamesAndDescriptions.getDescriptions(), distributionTargets, peopleAssignments);
	
	return answer;
  }

  /**
   * Unlike the work basket methods, the helper receives the whole call context here, and no
   * distribution targets are involved.
   */
  public static BusinessCategoryImpl convertBusinessCategory(BusinessCategory businessCategory,
          CallContext callContext) {
      if ( businessCategory == null || callContext == null )
      {
        Assert.precondition(businessCategory != null, "businessCategory is null");   //$NON-NLS-1$
        Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
      }
      
      // BusinessCategoryHelper supplies both text maps in one holder, which is then split into the
      // constructor's two map arguments.
      final DisplayNamesAndDescriptions displayNamesAndDescriptions = 
          BusinessCategoryHelper.getDisplayNamesAndDescriptions(businessCategory, callContext);
      
      BusinessCategoryImpl answer = 
          new BusinessCategoryImpl(callContext.getTom(),businessCategory, displayNamesAndDescriptions.getDisplayNames(),
                                         displayNamesAndDescriptions.getDescriptions());
    
      return answer;
  }

  /**
   * Combines the localized texts from BusinessCategoryHelper with the caller's people assignments
   * into a business category definition.
   */
  public static BusinessCategoryDefinition createBusinessCategoryDefinition(BusinessCategory businessCategory,
          Map<Integer,PeopleAssignment> peopleAssignments, CallContext callContext) {
      // As in the other methods, the preconditions run only when at least one argument is null, so
      // every null argument is reported by its own check.
      if ( businessCategory == null || peopleAssignments == null || callContext == null )
      {
        Assert.precondition(businessCategory != null, "businessCategory is null");   //$NON-NLS-1$
        Assert.precondition(peopleAssignments != null, "peopleAssignments is null");   //$NON-NLS-1$
        Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
      }
      
      final DisplayNamesAndDescriptions displayNamesAndDescriptions = 
          BusinessCategoryHelper.getDisplayNamesAndDescriptions(businessCategory, callContext);
      
      // Tom from the call context, the record, both text maps and the people assignments are
      // passed in that order.
      BusinessCategoryDefinitionImpl answer = 
          new BusinessCategoryDefinitionImpl(callContext.getTom(),businessCategory, 
                                             displayNamesAndDescriptions.getDisplayNames(),
                                             displayNamesAndDescriptions.getDescriptions(),
                                             peopleAssignments);
    
      return answer;
  }

}
