package com.ibm.task.admin;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QTID;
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
import com.ibm.task.enums.EEscalationInstanceProperty;
import com.ibm.task.enums.EEscalationTemplateProperty;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * Migrates one escalation instance of a task to the escalation template of the same name in the
 * task's new template. Ad hoc tasks carry no escalation template, so for them every step is
 * skipped. Renaming an escalation, changing its action, or adding or removing its monitor or
 * either staff query is rejected with an exception rather than migrated.
 */
class EscalationRebaser {
  
  /** Includes IBM Copyright Notice */
  public final static String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2009, 2011.\n\n";
  
  /**
   * Constructor.
   * 
   * @param escalation current escalation instance to migrate (must not be null)
   * @param taskRebaser Task Rebaser (must not be null)
   */
  public EscalationRebaser(EscalationInstance escalation, TaskRebaser taskRebaser) throws TaskMigrationNotSupportedException {
    Assert.precondition(escalation != null, "Escalation != null");
    Assert.precondition(taskRebaser != null, "TaskRebaser != null");
    Tom tom = taskRebaser.getContext().getTom();
    this.taskRebaser = taskRebaser;
    // The instance is reloaded through the Tom with the flag set to true, and all later updates go
    // to this copy, not to the object that was passed in.
    this.escalation = tom.getEscalationInstance(escalation.getESIID(), true);
    // The old template is read from the argument, so this value can be null for an ad hoc task.
    this.oldEscalationTemplate = escalation.getEscalationTemplate(tom);
    if (taskRebaser.getTask().getIsAdHoc()) {
      // this is an ad hoc task, there is no new escalation template
      Assert.precondition(escalation.getESTID() == null, "For an adhoc task, the ESTID == null");
    } else {
      Assert.precondition(escalation.getESTID() != null, "For a template-based task, the ESTID != null");
      Assert.precondition(this.oldEscalationTemplate != null, "For a template-based task, the escalation template != null");
      // The new template is only looked up for template-based tasks. For ad hoc tasks it stays
      // null, and that null is what makes rebase() and the helpers do nothing.
      this.newEscalationTemplate = findNewEscalationTemplate();
      if (newEscalationTemplate == null) {
        // the migration to the new template is not supported
        // because the new template does not have an escalation with the same name defined
        throw new TaskMigrationWithNewEscalationNameNotSupportedException(
          new Object[] {taskRebaser.getTask().getTKIID(),
                        taskRebaser.getNewTemplate().getTKTID(),
                        this.oldEscalationTemplate.getName()});
      }
    }
  }
  
  public void rebase() throws TaskMigrationNotSupportedException, InvalidLengthException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {taskRebaser.getTask().getTKIID(),
                                   escalation.getName()});
    }
    // Both templates are non-null only for a template-based task that passed the constructor. So
    // this branch is the whole migration path, and the helpers' own null checks never fire when
    // called from here.
    if (this.oldEscalationTemplate == null || this.newEscalationTemplate == null) {
      // ad hoc task, nothing to do
    } else {
      // All checks run before any setter, so a rejected migration throws before the instance or
      // its locale descriptions are changed.
      checkEscalationPropertyIsUnchanged(EEscalationTemplateProperty.NAME);
      checkEscalationPropertyIsUnchanged(EEscalationTemplateProperty.ACTION);
      
      checkEscalationPropertySetRemainsSet(EEscalationTemplateProperty.MNTID);
      checkEscalationPropertySetRemainsSet(EEscalationTemplateProperty.ESCALATION_RECEIVER_QTID);
      checkEscalationPropertySetRemainsSet(EEscalationTemplateProperty.RECEIVER_EMAIL_QTID);
      
      setEscalationProperty(EEscalationInstanceProperty.DESCRIPTION);
      setEscalationProperty(EEscalationInstanceProperty.DISPLAY_NAME);
      setEscalationProperty(EEscalationInstanceProperty.DOCUMENTATION);
      
      // these properties have been checked before to be set in both templates or in neither
      escalation.setMNTID(this.newEscalationTemplate.getMNTID());
      escalation.setEscalationReceiverQTID(this.newEscalationTemplate.getEscalationReceiverQTID());
      escalation.setReceiverEMailQTID(this.newEscalationTemplate.getReceiverEMailQTID());
      
      // staff query instances
      StaffQueryInstanceRebaser handler = new StaffQueryInstanceRebaser(this);
      // Both staff queries go through one handler, which loads the escalation's kind-0 work items
      // once. Each call only clones query instances whose template ID matches the old one, and it
      // returns at once when either ID is null.
      handler.rebase((QTID)this.oldEscalationTemplate.getEscalationReceiverQTID(),
                     (QTID)this.newEscalationTemplate.getEscalationReceiverQTID());
      handler.rebase((QTID)this.oldEscalationTemplate.getReceiverEMailQTID(),
                     (QTID)this.newEscalationTemplate.getReceiverEMailQTID());
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Checks if the specified escalation property is unchanged
   * in the new escalation template.
   * 
   * If just one property is set to null in one escalation template
   * and not null in the corresponding other escalation template, then
   * the escalation property has changed. 
   *   
   * @param property property to check
   * @throws TaskMigrationWithCriticalEscalationChangeNotSupportedException migration not supported
   */
  private void checkEscalationPropertyIsUnchanged(EEscalationTemplateProperty property) throws TaskMigrationNotSupportedException {
    Assert.precondition(property != null, "Property name != null");
    if (TraceLog.isTracing) {
      TraceLog.entry(property);
    }
    String oldValue = null;
    String newValue = null;
    if (this.oldEscalationTemplate == null || this.newEscalationTemplate == null) {
      // ad hoc task, nothing to do
    } else {
      switch (property) {
        case NAME:
          oldValue = this.oldEscalationTemplate.getName();
          newValue = this.newEscalationTemplate.getName();
          break;
        case ACTION:
          // The action is compared as its decimal string form, so the shared null and equals test
          // below works for it too; for example 3 and 3 give "3".equals("3").
          oldValue = Integer.toString(this.oldEscalationTemplate.getAction());
          newValue = Integer.toString(this.newEscalationTemplate.getAction());
          break;
        default:
          // Only NAME and ACTION are accepted here; any other property fails this assertion.
          Assert.precondition(false, "Internal error: checking " + property);
      }
      // property value differs between the old and the new escalation template
      if ( (oldValue == null && newValue != null) ||
           (oldValue != null && newValue == null) ||
           (oldValue != null && oldValue.equals(newValue) == false) ) {
        // The exception's variables are the task ID, the new task template ID, the escalation
        // name, the property, and both values.
        throw new TaskMigrationWithCriticalEscalationChangeNotSupportedException(
          new Object[] {taskRebaser.getTask().getTKIID(),
                        taskRebaser.getNewTemplate().getTKTID(),
                        this.newEscalationTemplate.getName(),
                        property,
                        oldValue,
                        newValue});
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Checks if the escalation property is either set to null
   * in the old and new escalation template or not set to null at all.
   * 
   * @param property   property to check
   * @throws TaskMigrationWithCriticalEscalationChangeNotSupportedException migration not supported
   */
  private void checkEscalationPropertySetRemainsSet(EEscalationTemplateProperty property) throws TaskMigrationNotSupportedException {
    Assert.precondition(property != null, "Property name != null");
    if (TraceLog.isTracing) {
      TraceLog.entry(property);
    }
    if (this.oldEscalationTemplate == null || this.newEscalationTemplate == null) {
      // ad hoc task, nothing to do
    } else {
      OID oldOid = null;
      OID newOid = null;
      switch (property) {
        case MNTID:
          oldOid = this.oldEscalationTemplate.getMNTID();
          newOid = this.newEscalationTemplate.getMNTID();
          break;
        case ESCALATION_RECEIVER_QTID:
          oldOid = this.oldEscalationTemplate.getEscalationReceiverQTID();
          newOid = this.newEscalationTemplate.getEscalationReceiverQTID();
          break;
        case RECEIVER_EMAIL_QTID:
          oldOid = this.oldEscalationTemplate.getReceiverEMailQTID();
          newOid = this.newEscalationTemplate.getReceiverEMailQTID();
          break;
        default:
          // Only MNTID and the two staff query IDs are accepted here.
          Assert.precondition(false, "Internal error: checking " + property);
      }
      boolean oldIsNull = oldOid == null;
      boolean newIsNull = newOid == null;
      // Only a change between null and non-null counts. Two different non-null IDs are accepted,
      // because the new ID is copied over in rebase().
      if (oldIsNull != newIsNull) {
        throw new TaskMigrationWithCriticalEscalationChangeNotSupportedException(
          new Object[] {taskRebaser.getTask().getTKIID(),
                        taskRebaser.getNewTemplate().getTKTID(),
                        this.newEscalationTemplate.getName(),
                        property,
                        oldOid,
                        newOid});
    
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Searches the escalation template of the new task template
   * which has the same name as the current escalation template
   * of the task instance to be migrated.
   * 
   * @return null if no escalation template with the same name was found in the new task template 
   */
  private EscalationTemplate findNewEscalationTemplate() {
    EscalationTemplate result = null;
    String name = this.oldEscalationTemplate.getName();
    // The first template whose name matches wins, and a null name matches only a null name. If
    // there are duplicate names, the later ones are never chosen.
    for (EscalationTemplate esc : taskRebaser.getNewEscalationTemplates()) {
      if (esc.getName() == null && name == null){
        result = esc;
        break;
      } else if ((esc.getName() != null && name != null) && esc.getName().equals(name)) {
        result = esc;
        break;
      }
    }
    return result;
  }
  
  /**
   * Sets the specified property of the escalation instance
   * to the value of the escalation template for all locales.
   * 
   * @param property escalation instance property to set
   * 
   * @throws InvalidLengthException in case the new value of the escalation instance does not match the restrictions in BPCDB
   */
  private void setEscalationProperty(EEscalationInstanceProperty property) throws InvalidLengthException {
    Assert.precondition(property != null, "Property name != null");
    if (TraceLog.isTracing) {
      TraceLog.entry(property);
    }
    
    if (this.oldEscalationTemplate == null || this.newEscalationTemplate == null) {
      // ad hoc task, nothing to do
    } else {
      Tom tom = taskRebaser.getContext().getTom();
      switch (property) {
        case DESCRIPTION: {
          List<EscTemplLDesc> newDescriptions = this.newEscalationTemplate.getLDescriptions(tom);
          // Only locales present in the new template are written. Locale rows that exist only on
          // the instance are left as they are.
          for (EscTemplLDesc newDesc : newDescriptions) {
            String locale = newDesc.getLocale();
            String newValue = newDesc.getDescription();
            setEscalationProperty(property, locale, newValue);
          }
          break;
        }
        case DISPLAY_NAME: {
          List<EscTemplLDesc> newDescriptions = this.newEscalationTemplate.getLDescriptions(tom);
          for (EscTemplLDesc newDesc : newDescriptions) {
            String locale = newDesc.getLocale();
            String newValue = newDesc.getDisplayName();
            setEscalationProperty(property, locale, newValue);
          }
          break;
        }
        // Documentation is accepted but ignored, so calling it in rebase() changes nothing.
        case DOCUMENTATION:
          // escalation documentation is not set here
          break;
        default:
          Assert.precondition(false, "Internal error setting " + property);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Sets the specified property of the escalation instance
   * to the value of the escalation template for the specified locale.
   * 
   * @param property     escalation instance property to set
   * @param locale       locale to set the value for
   * @param newValue     new value of the escalation template for the specified locale
   * 
   * @throws InvalidLengthException in case the new value does not match the restriction in BPCDB
   */
  private void setEscalationProperty(EEscalationInstanceProperty property, String locale, String newValue) throws InvalidLengthException {
    Assert.precondition(property != null, "Property name != null");
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {property, locale, newValue});
    }
    Tom tom = taskRebaser.getContext().getTom();
    try {
      switch (property) {
        case DESCRIPTION: {
          // The row is read for update, and if this locale has no row on the instance yet, a new
          // one is created.
          EscInstLDesc desc = tom.getEscInstLDesc(escalation.getESIID(), locale, true);
          if (desc == null) {
            desc = tom.newEscInstLDesc(escalation.getESIID(), locale);
          }
          desc.setDescription(newValue);
          break;
        }
        case DISPLAY_NAME: {
          EscInstLDesc desc = tom.getEscInstLDesc(escalation.getESIID(), locale, true);
          if (desc == null) {
            desc = tom.newEscInstLDesc(escalation.getESIID(), locale);
          }
          desc.setDisplayName(newValue);
          break;
        }
        case DOCUMENTATION:
          // escalation documentation is not set here
          break;
        default:
          Assert.precondition(false, "Internal error setting " + property + " for locale " + locale + " to new value: " + newValue);
      }
    } catch (com.ibm.bpe.api.InvalidLengthException xcp) {
      FFDCFilter.processException(xcp,
                                  TaskRebaser.class.getName() + ".setEscalationProperty",
                                  "279",
                                  this,
                                  new Object[] {taskRebaser.getTask(), escalation, property, newValue, taskRebaser.getContext()});
      throw new InvalidLengthException(xcp.getMessageVariables(), xcp);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Returns the current escalation instance to migrate.
   * 
   * @return escalation instance to migrate
   */
  protected EscalationInstance getEscalation() {
    return this.escalation;
  }
  
  /**
   * Returns the old escalation template of {@link getEscalation()}.
   * 
   * @return old escalation template
   */
  protected EscalationTemplate getOldEscalationTemplate() {
    return this.oldEscalationTemplate;
  }
  
  /**
   * Returns the new escalation template for {@link getEscalation()}.
   * 
   * @return new escalation template
   */
  protected EscalationTemplate getNewEscalationTemplate() {
    return this.newEscalationTemplate;
  }
  
  /**
   * Returns the task rebaser for all template-ralated object property and relationship migration.
   * 
   * @return task rebaser
   */
  protected TaskRebaser getTaskRebaser() {
    return this.taskRebaser;
  }
  
  /** escalation instance to migrate */
  private EscalationInstance escalation = null;
  
  /** current escalation template */
  private EscalationTemplate oldEscalationTemplate = null;
  
  /** new escalation template */
  private EscalationTemplate newEscalationTemplate = null;
  
  /** associated top-level task Migrator */
  private TaskRebaser taskRebaser = null;
}
