package com.ibm.task.admin;

import com.ibm.bpe.database.EscInstLDesc;
import com.ibm.bpe.database.EscTemplLDesc;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.TaskMigrationNotSupportedException;
import com.ibm.task.api.TaskMigrationWithCriticalEscalationChangeNotSupportedException;
import com.ibm.task.api.TaskMigrationWithNewEscalationNameNotSupportedException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.EscalationInstanceProperty;
import com.ibm.task.util.EscalationTemplateProperty;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * Rebaser for escalations.
 */
class EscalationRebaser
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2009.\n\n"; 

  /**
   * Construct a new escalation rebaser for one escalation.
   * 
   * @param escalation escalation instance to be rebased
   * @param taskRebaser task rebaser (task/context)
   * 
   * @throws TaskMigrationNotSupportedException
   */
  public EscalationRebaser(EscalationInstance escalation, TaskRebaser taskRebaser) 
                              throws TaskMigrationNotSupportedException
  {
    // assertions and preconditions
    Assert.precondition(escalation != null, "Escalation != null");
    Assert.precondition(taskRebaser != null, "TaskRebaser != null");
    
    // The Tom is taken from the rebaser's context, so all reads and writes below go through the
    // same persistence session as the task rebase.
    Tom tom = taskRebaser.getContext().getTom();
    this.taskRebaser = taskRebaser;

    // read current copy of escalation instance
    this.escalation = tom.getEscalationInstance(escalation.getESIID(), true);
    
    // find the old escalation template of the task's template
    oldEscalationTemplate = escalation.getEscalationTemplate(tom);
    
    // We create a rebase escalation for adhoc and non-adhoc tasks
    if (taskRebaser.getTask().getIsAdHoc())
    {
      // An ad-hoc task has no escalation template, so both templates stay null and rebase() leaves
      // the escalation untouched.
      Assert.precondition(escalation.getESTID() == null, "For an adhoc task, the ESTID == null");
    }
    else // !adhoc
    {
      // A template-based escalation must point to its template; without it the name lookup in the
      // new template copy has nothing to match.
      Assert.precondition(escalation.getESTID() != null, "For a template-based task, the ESTID != null");
      Assert.precondition(oldEscalationTemplate != null, 
                          "For a template-based task, the escalation template != null");      
      
      // find the same escalation template in the new task copy
      newEscalationTemplate = findNewEscalationTemplate();
      
      // If there's no such escalation template: Stop
      if (newEscalationTemplate == null)
      {
        // Escalations are matched by name only, so a renamed or removed escalation in the new
        // template stops the whole migration here rather than leaving an orphaned instance.
        throw new TaskMigrationWithNewEscalationNameNotSupportedException(
                        new Object[] { taskRebaser.getTask().getTKIID(),
                                       taskRebaser.getNewTemplate().getTKTID(),
                                       oldEscalationTemplate.getName() }); 
      }
      
    } // tm task
  }
  
 
  /**
   * Rebase an escalation
   * 
   * @throws TaskMigrationNotSupportedException 
   * @throws InvalidLengthException 
   */
  public void rebase() throws TaskMigrationNotSupportedException, InvalidLengthException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { taskRebaser.getTask().getTKIID(), escalation.getName() });
    }
    
    // Attention: adhoc task: old template == null, new = null
    // template-based tasks: old = new != null
    if (oldEscalationTemplate != null && newEscalationTemplate != null)
    {
      // name and action of the escalation must not change
      checkEscalationPropertyIsUnchanged(EscalationTemplateProperty.NAME);
      // The action is compared through its integer value turned into a string, so any change of
      // action code counts as a critical change.
      checkEscalationPropertyIsUnchanged(EscalationTemplateProperty.ACTION);
            
      // it's not possible to change from staff based to email-based nor from
      // email-based to staff-based
      checkEscalationPropertySetRemainsSet(EscalationTemplateProperty.MNTID);
      // Only the set/unset state is checked, not the value: a receiver query may be replaced, but
      // an escalation may not switch between staff-based and email-based notification.
      checkEscalationPropertySetRemainsSet(EscalationTemplateProperty.ESCALATION_RECEIVER_QTID);
      checkEscalationPropertySetRemainsSet(EscalationTemplateProperty.RECEIVER_EMAIL_QTID);
      
      // escalation description
      setEscalationProperty(EscalationInstanceProperty.DESCRIPTION);

      // escalation display names
      setEscalationProperty(EscalationInstanceProperty.DISPLAY_NAME);
      
      // escalation documentation
      setEscalationProperty(EscalationInstanceProperty.DOCUMENTATION);

      // the receiver id-s can be the same, although that looks pretty strange 
      // when re-assigning tasks from a->b and escalating them to b->a...
      escalation.setMNTID(newEscalationTemplate.getMNTID());
      // The instance takes over the new template's query ids before the staff query instances are
      // rebased, so the ids and the rebased queries belong to the same template.
      escalation.setEscalationReceiverQTID(newEscalationTemplate.getEscalationReceiverQTID());
      escalation.setReceiverEMailQTID(newEscalationTemplate.getReceiverEMailQTID());
      
      // update/rebase all existing staff query instances which belong to this escalation
      StaffQueryInstanceRebaser staffQueryInstanceRebaser = new StaffQueryInstanceRebaser(this);
      // escalation receiver qtid
      staffQueryInstanceRebaser.rebase(oldEscalationTemplate.getEscalationReceiverQTID(),
                                       newEscalationTemplate.getEscalationReceiverQTID());

      // recipient email qtid
      staffQueryInstanceRebaser.rebase(oldEscalationTemplate.getReceiverEMailQTID(),
                                       newEscalationTemplate.getReceiverEMailQTID());
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Verifies whether an escalation property is unchanged.
   * 
   * @param property property name
   * @throws TaskMigrationNotSupportedException
   */
  private void checkEscalationPropertyIsUnchanged(EscalationTemplateProperty property)
         throws TaskMigrationNotSupportedException
  {
    Assert.precondition(property != null, "Property name != null");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(property);
    }
    String oldValue = null;
    String newValue = null;

    if (oldEscalationTemplate != null && newEscalationTemplate != null)
    {
      // Only NAME and ACTION are handled; any other property fails the precondition.
      switch (property)
      {
        case NAME:
                   
          oldValue = oldEscalationTemplate.getName();
          newValue = newEscalationTemplate.getName();
          break;
          
        case ACTION:
          oldValue = Integer.toString(oldEscalationTemplate.getAction());
          newValue = Integer.toString(newEscalationTemplate.getAction());
          break;

        default:
          Assert.precondition(false, "Internal error: checking " + property);
          break;
          
     } // switch
      
     // Two nulls count as unchanged; one null, or two different strings, count as a change.
     if ((oldValue == null && newValue != null)
           ||
          (oldValue != null && newValue == null)
           ||
          (oldValue != null && ! oldValue.equals(newValue)))
     {
       // The exception carries task id, new template id, escalation name, property and both
       // values, in that order.
       throw new TaskMigrationWithCriticalEscalationChangeNotSupportedException(
                     new Object[] { taskRebaser.getTask().getTKIID(),
                                    taskRebaser.getNewTemplate().getTKTID(),
                                    newEscalationTemplate.getName(),
                                    property,
                                    oldValue,
                                    newValue });
     }
      
    } // template based
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }


  /**
   * Verifies whether the escalation template property is still set. 
   * 
   * @param property escalation template property
   * @throws TaskMigrationNotSupportedException
   */
  private void checkEscalationPropertySetRemainsSet(EscalationTemplateProperty property)
         throws TaskMigrationNotSupportedException
  {
    Assert.precondition(property != null, "Property name != null");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(property);
    }

    // template-based tasks - not ad-hoc
    if (oldEscalationTemplate != null && newEscalationTemplate != null)
    {
      // object-type values (e.g. when it's the new qtids, null/not set is NULL)
      Object oldValue = null;
      Object newValue = null;
          
      // get the values, depending on the table column we want to read
      switch (property)
      { 
        case MNTID:
          oldValue = oldEscalationTemplate.getMNTID();
          newValue = newEscalationTemplate.getMNTID();
          break;

        case ESCALATION_RECEIVER_QTID:
          oldValue = oldEscalationTemplate.getEscalationReceiverQTID();
          newValue = newEscalationTemplate.getEscalationReceiverQTID();
          break;

        case RECEIVER_EMAIL_QTID:
          oldValue = oldEscalationTemplate.getReceiverEMailQTID();
          newValue = newEscalationTemplate.getReceiverEMailQTID();
          break;

        default: 
          Assert.precondition(false, "Internal error: checking " + property);
          break;
      } // switch -- property
      
      // now check whether a change occurred: it does when exactly one of both values == NULL
      if ((oldValue == null) != (newValue == null))
      {
        throw new TaskMigrationWithCriticalEscalationChangeNotSupportedException(
                  new Object[] { taskRebaser.getTask().getTKIID(),
                                 taskRebaser.getNewTemplate().getTKTID(),
                                 newEscalationTemplate.getName(),
                                 property,
                                 oldValue,
                                 newValue });        
      }
      
    } // template-based

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }



  /**
   * Find the new escalation template of the task's template. The escalation template in the new 
   * temporary task template (new task template copy) is meant.
   * 
   * @return new escalation template or <code>null</code> if no appropriate one was found.
   */
  private EscalationTemplate findNewEscalationTemplate()
  {
    // current escalation template name (task template A)
    String oldEscalationTemplateName = oldEscalationTemplate.getName();
    
    // try to find an escalation with the same name in the new template copy
    // returns null when not found 
    for (EscalationTemplate nextEscalationTemplate : taskRebaser.getNewEscalationTemplates())
    {  
      // Two unnamed escalations match each other, so a template with a single unnamed escalation
      // can still be migrated; the first match in list order wins.
      if (nextEscalationTemplate.getName() == null && 
          oldEscalationTemplateName == null)
      {
        return nextEscalationTemplate;    // both escalations unnamed
      }
      else
      if (nextEscalationTemplate.getName() != null && 
          oldEscalationTemplateName != null &&
          nextEscalationTemplate.getName().equals(oldEscalationTemplateName))
      {
        return nextEscalationTemplate;    // same name
      }
    }

    return null;
  }

  /**
   * Take over an escalation property value from the new escalation template
   * locations.
   * 
   * @param property escalation template property
   * 
   * @throws InvalidLengthException
   */
  private void setEscalationProperty(EscalationInstanceProperty property) throws InvalidLengthException
  {
    Assert.precondition(property != null, "Property name != null");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(property);
    }
    
    if (oldEscalationTemplate != null && newEscalationTemplate != null)
    {
      Tom tom = taskRebaser.getContext().getTom();

      switch (property)
      {
        case DESCRIPTION:
          // Descriptions and display names both come from the same localized rows of the new
          // template, one call per locale.
          for (EscTemplLDesc newDesc : (List<EscTemplLDesc>) (List) newEscalationTemplate.getLDescriptions(tom))
          {
            setEscalationProperty(property, newDesc.getLocale(), newDesc.getDescription());
          }
          break;
          
        case DISPLAY_NAME:
          for (EscTemplLDesc newDesc : (List<EscTemplLDesc>) (List) newEscalationTemplate.getLDescriptions(tom))
          {
            setEscalationProperty(property, newDesc.getLocale(), newDesc.getDisplayName());
          }
          break;

        // Documentation is accepted but nothing is copied for it.
        case DOCUMENTATION:
          break;

        default:
          Assert.precondition(false, "Internal error setting " + property);
          break;

      } // switch
      
    } // template based
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Set the escalation's property value for the given locale.
   * 
   * @param property escalation instance property
   * @param locale locale of the value
   * @param value new value
   * 
   * @throws InvalidLengthException  (BPE exceptions)
   */
  private void setEscalationProperty(EscalationInstanceProperty property,
                             String locale, String value) throws InvalidLengthException
  {
    Assert.precondition(property != null, "Property name != null");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { property, locale, value });
    }
    
    Tom tom = taskRebaser.getContext().getTom();

    try
    {  
      switch (property)
      {
        case DESCRIPTION:
          // The localized row is read for update and created when the locale is new; locales
          // present only on the old instance are kept as they are.
          EscInstLDesc escInstLDesc = tom.getEscInstLDesc(escalation.getESIID(), locale, true);
          if (escInstLDesc == null)
          {
            escInstLDesc = tom.newEscInstLDesc(escalation.getESIID(), locale);
          }
          escInstLDesc.setDescription(value);
          break;

        case DISPLAY_NAME:
          EscInstLDesc escInstLDesc1 = tom.getEscInstLDesc(escalation.getESIID(), locale, true);
          if (escInstLDesc1 == null)
          {
            escInstLDesc1 = tom.newEscInstLDesc(escalation.getESIID(), locale);
          }
          escInstLDesc1.setDisplayName(value);
          break;

        case DOCUMENTATION:
          break;
          
        default:
          Assert.precondition(false, "Internal error setting " + property + 
                                     " for locale " + locale + " to new value: " + value);
          break;
      }
    }
    catch (com.ibm.bpe.api.InvalidLengthException e)
    {
      // The BPE length exception is logged and rethrown as the task API exception with the same
      // message variables.
      FFDCFilter.processException(e,
                                  TaskRebaser.class.getName() + ".setEscalationProperty", "279", this,
                                  new Object[] { taskRebaser.getTask(), escalation, property, value, 
                                                 taskRebaser.getContext() } );
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }
 
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }


  /**
   * @return escalation (schema bean)
   */
  protected EscalationInstance getEscalation()
  {
    return escalation;
  }


  /**
   * @return old escalation template
   */
  protected EscalationTemplate getOldEscalationTemplate()
  {
    return oldEscalationTemplate;
  }
  
  /**
   * @return new escalation template
   */
  protected EscalationTemplate getNewEscalationTemplate()
  {
    return newEscalationTemplate;
  }
  
  /**
   * @return task rebaser
   */
  protected TaskRebaser getTaskRebaser()
  {
    return taskRebaser;
  }
  
  
  // escalation instance which is to be rebased
  private EscalationInstance escalation = null;

  // escalation template of the escalation's template
  private EscalationTemplate oldEscalationTemplate = null;    // old

  // escalation template with the same name (compared to the old one)  
  private EscalationTemplate newEscalationTemplate = null;    // new
  
  // encapsulates the task and context
  private TaskRebaser taskRebaser = null;
}
