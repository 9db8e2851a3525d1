package com.ibm.task.admin;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskContext;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplLDesc;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.PRRTID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskMigrationAdhocNotSupportedException;
import com.ibm.task.api.TaskMigrationCriticalChangeNotSupportedException;
import com.ibm.task.api.TaskMigrationNotSupportedException;
import com.ibm.task.api.TaskMigrationToAdhocNotSupportedException;
import com.ibm.task.core.CallContext;
import com.ibm.task.enums.ETaskInstanceProperty;
import com.ibm.task.enums.ETaskTemplateProperty;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Performs the actual work to migrate a task instance, or the task-related data of an
 * activity or process instance, to a different task template and/or process template.
 * Single properties of a task instance can be set using
 * {@link #setTaskProperty(ETaskInstanceProperty, String, String)}, {@link #setTaskProperty(ETaskInstanceProperty, String)}
 * and {@link #setTaskProperty(ETaskInstanceProperty, boolean)}.
 * <p>
 * When a migration is not possible, {@link TaskMigrationNotSupportedException} is thrown.
 */
public class TaskRebaser {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Acme Widgets 2009, 2010.\n\n";

    /**
     * Creates a new migration handler for an ad hoc task instance that is to be
     * migrated to a new process template id.
     *
     * @param task
     *          an ad hoc task instance.
     * @param newProcessTemplateID
     *          the process template ID to which the task is to be migrated.
     * @param context
     *          the call context to be used.
     */
    public TaskRebaser(TaskInstance task, PTID newProcessTemplateID, CallContext context) {
        Assert.precondition(task!=null, "Task instance != null");
        Assert.precondition(task.getIsAdHoc(), "Task instance is adhoc");
        // An ad hoc task has no task template ID, and it is migrated only to a new process
        // template.
        Assert.precondition(task.getTKTID()==null, "Task must not be template-based.");
        Assert.precondition(newProcessTemplateID!=null, "New process template ID != null");
        Assert.precondition(context!=null, "Call context != null");
        Assert.precondition(context.getTom()!=null, "Tom != null");

        oid = task.getTKIID();
        this.task = task;
        this.newPTID = newProcessTemplateID;
        // Escalation instances are loaded once here and are then reused by rebase().
        this.escalations = task.getEscalationInstances(context.getTom());
        this.context = context;
    }

    /**
     * Creates a new migration handler to allow links, privileges, inline objects, context
     * and name matching adjustment to a new task template and/or process template id.
     * After creating the migration handler, additional properties can be set;
     * the handler can then be invoked to perform the actual work.
     * <p>
     * This variant is for migrating task instances.
     *
     * @param task
     *          a template-based task instance.
     * @param oldTemplate
     *          the task template of the task prior to migration: See {@link TaskInstance#getTKTID()}.
     * @param newTemplate
     *          the task template to which the task is to be migrated.
     * @param newProcessTemplateID
     *          the process template ID to which the task is to be migrated.
     * @param context
     *          the call context to be used.
     */
    public TaskRebaser(TaskInstance task, TaskTemplate oldTemplate, TaskTemplate newTemplate,
                       PTID newProcessTemplateID, CallContext context) {
        Assert.precondition(task!=null, "Task instance != null");
        Assert.precondition(!task.getIsAdHoc(), "Task instance is template-based");
        Assert.precondition(task.getTKTID()!=null, "Task must be template-based.");
        Assert.precondition(oldTemplate!=null, "Old task template != null");
        Assert.precondition(newTemplate!=null, "New task template != null");
        // The task must currently belong to the given old template; the check compares by TKTID
        // equality.
        Assert.precondition(task.getTKTID().equals(oldTemplate.getTKTID()), "Task's template is not correct.");
        Assert.precondition(newProcessTemplateID!=null, "New process template ID != null");
        Assert.precondition(context!=null, "Call context != null");
        Assert.precondition(context.getTom()!=null, "Tom != null");

        oid = task.getTKIID();
        this.task = task;
        this.oldTemplate = oldTemplate;
        this.newTemplate = newTemplate;
        this.newPTID = newProcessTemplateID;
        this.escalations = task.getEscalationInstances(context.getTom());
        // Both escalation template lists are loaded here so that COUNT_ESCALATIONS can compare
        // their sizes.
        this.oldEscalationTemplates = oldTemplate.getEscalationTemplates(context.getTom());
        this.newEscalationTemplates = newTemplate.getEscalationTemplates(context.getTom());
        this.context = context;
    }
    
    /**
     * Creates a new migration handler to allow task links to a new task template to be updated for an activity instance.
     * After creating the migration handler, additional properties can be set;
     * the handler can then be invoked to perform the actual work.
     * <p>
     * This variant is for migrating activity instances.
     *
     * @param aiid
     *          the activity instance.
     * @param oldTemplate
     *          the task template prior to migration.
     * @param newTemplate
     *          the task template to which is to be migrated.
     * @param context
     *          the call context to be used.
     */
    public TaskRebaser(AIID aiid, TaskTemplate oldTemplate, TaskTemplate newTemplate, CallContext context) {
        Assert.precondition(aiid!=null, "AIID != null");
        Assert.precondition(oldTemplate!=null, "Old task template != null");
        Assert.precondition(newTemplate!=null, "New task template != null");
        Assert.precondition(context != null, "Call context != null");
        Assert.precondition(context.getTom() != null, "Tom != null");

        // This variant has no task and no escalations, so rebase() runs only the template checks
        // and the staff query rebasing.
        this.oid = aiid;
        this.oldTemplate = oldTemplate;
        this.newTemplate = newTemplate;
        this.context = context;
    }
    
    /**
     * Creates a new migration handler to allow task links to a new task template to be updated for a process instance.
     * After creating the migration handler, additional properties can be set;
     * the handler can then be invoked to perform the actual work.
     * <p>
     * This variant is for migrating process instances.
     *
     * @param piid
     *          the process instance.
     * @param oldTemplate
     *          the task template prior to migration.
     * @param newTemplate
     *          the task template to which is to be migrated.
     * @param context
     *          the call context to be used.
     */
    public TaskRebaser(PIID piid, TaskTemplate oldTemplate, TaskTemplate newTemplate, CallContext context) {
        Assert.precondition(piid!=null, "PIID != null");
        Assert.precondition(oldTemplate!=null, "Old task template != null");
        Assert.precondition(newTemplate!=null, "New task template != null");
        Assert.precondition(context!=null, "Call context != null");
        Assert.precondition(context.getTom()!=null, "Tom != null");

        this.oid = piid;
        this.oldTemplate = oldTemplate;
        this.newTemplate = newTemplate;
        this.context = context;
    }
    
    /**
     * Creates a handler that is used to touch the TOM cache entries of a task instance,
     * see {@link #rebaseTxCache()}.
     *
     * @param task
     *          the task instance whose TOM cache entries shall be updated.
     * @param context
     *          the call context to be used.
     */
    public TaskRebaser(TaskInstance task, CallContext context) {
        Assert.precondition(task!=null, "Task instance != null");
        Assert.precondition(context!=null, "Call context != null");
        Assert.precondition(context.getTom()!=null, "Tom != null");
        
        // This handler keeps no new process template ID and no escalations; it is meant for
        // rebaseTxCache().
        this.oid = task.getTKIID();
        this.task = task;
        this.newPTID = null;
        this.escalations = null;
        this.context = context;
    }
    
    /**
     * Marks the task context and the task's message and description cache entries as modified
     * without migrating anything. A task must be present.
     */
    public void rebaseTxCache() {
        Assert.precondition(task!=null, "Task instance != null");
        Assert.precondition(context!=null, "Call context != null");
        Assert.precondition(context.getTom() != null, "Tom != null");
        
        if (TraceLog.isTracing) {
            TraceLog.entry("touching task instance " + task.getTKIID());
        }
        TaskContext ctx = task.getTaskContext(context.getTom(), true);
        if (ctx != null) {
            // Rewriting the unchanged value dirties the cache entry.
            ctx.setContainmentContextID(ctx.getContainmentContextID());
        }
        // Force a change on the DB cache entry of the tasks DMDs and LDs
        TaskMessageRebaser handler = new TaskMessageRebaser(this);
        handler.rebaseTxCache();

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /**
     * Calls all necessary rebasers and migrates links and privileges to a new task template and/or
     * process template id.
     *
     * @throws TaskMigrationAdhocNotSupportedException
     *          if changing an ad hoc task instance to a template-based task is requested.
     * @throws TaskMigrationToAdhocNotSupportedException
     *          if changing a template-based task instance to an ad hoc task is requested.
     * @throws TaskMigrationCriticalChangeNotSupportedException
     *          if a critical task template property differs between the old and the new task template.
     * @throws TaskMigrationNotSupportedException
     *           if the migration is not supported for other reasons
     * @throws InvalidLengthException
     *           if migration produces data with invalid length at the API level
     */
    public void rebase() throws TaskMigrationNotSupportedException, InvalidLengthException {
        // Every critical-change check below runs before anything is written, so a rejected
        // migration leaves the task instance and its data untouched.
        if (TraceLog.isTracing) {
            TraceLog.entry(oid);
        }

        // Check for critical changes
        if (task != null) {
            // The outcome depends on which constructor was used. The ad hoc variant has no new
            // template, and the template-based variant has one, so both pass. A handler built with
            // only a task and a context has no new template, so a template-based task is rejected
            // here as a change to ad hoc.
            checkTaskPropertyIsUnchanged(ETaskInstanceProperty.AD_HOC);
        }
        // AIID and PIID handlers also reach these checks, because they carry both templates even
        // though they have no task.
        if (newTemplate != null) {
            checkTaskTemplatePropertyIsUnchanged(ETaskTemplateProperty.NAME);
            checkTaskTemplatePropertyIsUnchanged(ETaskTemplateProperty.DEFINITION_NAME);
            checkTaskTemplatePropertyIsUnchanged(ETaskTemplateProperty.NAMESPACE);
            checkTaskTemplatePropertyIsUnchanged(ETaskTemplateProperty.TARGET_NAMESPACE);
            checkTaskTemplatePropertyIsUnchanged(ETaskTemplateProperty.KIND);
            checkTaskTemplatePropertyIsUnchanged(ETaskTemplateProperty.INLINE);
            checkTaskTemplatePropertyIsUnchanged(ETaskTemplateProperty.ASSIGNMENT_TYPE);
            // Escalation counts are compared as strings, so 2 old and 3 new escalation templates
            // give "2" against "3" and the migration is rejected. AIID and PIID handlers keep the
            // shared empty lists, so for them this compares "0" with "0" and always passes.
            checkTaskTemplatePropertyIsUnchanged(ETaskTemplateProperty.COUNT_ESCALATIONS);
            // Check for consistency of set properties: if something was set before migration, it must be set afterwards as well.
            // Also, if something was not set before migration, it must not be set afterwards.
            checkTaskTemplatePropertySetRemainsSet(ETaskTemplateProperty.SVTID);
            // Only presence is compared. A query ID may point to a different query in the new
            // template, as long as it is non-null on both sides or null on both sides.
            checkTaskTemplatePropertySetRemainsSet(ETaskTemplateProperty.ADMIN_QTID);
            checkTaskTemplatePropertySetRemainsSet(ETaskTemplateProperty.EDITOR_QTID);
            checkTaskTemplatePropertySetRemainsSet(ETaskTemplateProperty.READER_QTID);
            checkTaskTemplatePropertySetRemainsSet(ETaskTemplateProperty.POTENTIAL_OWNER_QTID);
            checkTaskTemplatePropertySetRemainsSet(ETaskTemplateProperty.POTENTIAL_STARTER_QTID);
        }

        // Migrate everything if there is an old AND a new task template
        if (oldTemplate != null && newTemplate != null) {
            if (task != null) {
            	// Copy certain properties from task template to task instance
                // Limitation: Only DESCRIPTION, DISPLAY_NAME, APPLICATION_NAME and BUSINESS_RELEVANCE properties of the taskTemplate can be migrated
                // to the taskInstance. For all other properties of the taskInstance additional method calls are necessary.
                setTaskProperty(ETaskInstanceProperty.DESCRIPTION);
                setTaskProperty(ETaskInstanceProperty.DISPLAY_NAME);
                setTaskProperty(ETaskInstanceProperty.DOCUMENTATION);
                setTaskProperty(ETaskInstanceProperty.BUSINESS_RELEVANCE);
                setTaskProperty(ETaskInstanceProperty.APPLICATION_NAME);
                // On task instance level:
                task.setTKTID(newTemplate.getTKTID());
                task.setSVTID(newTemplate.getSVTID());
                task.setAdminQTID(newTemplate.getAdminQTID());
                task.setEditorQTID(newTemplate.getEditorQTID());
                task.setReaderQTID(newTemplate.getReaderQTID());
                task.setPotentialOwnerQTID(newTemplate.getPotentialOwnerQTID());
                task.setPotentialStarterQTID(newTemplate.getPotentialStarterQTID());
            }

            StaffQueryInstanceRebaser staffQueryInstanceHandler;
            PeopleResourceReferenceRebaser peopleResourceRefHandler;
            // For AIID and PIID handlers the oid is not a TKIID, so the rebasers are built around
            // that instance. A task handler, or a null oid, uses the task-based variant.
            if (oid != null && !(oid instanceof TKIID)) {
                // Using process instance-aware variant of rebaser class
                staffQueryInstanceHandler = new StaffQueryInstanceRebaser(oid, this);
                peopleResourceRefHandler = new PeopleResourceReferenceRebaser(oid, this);
            }
            else {
                // Using task-instance-aware variant of rebaser class
                staffQueryInstanceHandler = new StaffQueryInstanceRebaser(this);
                peopleResourceRefHandler = new PeopleResourceReferenceRebaser(this);
            }       

            // Check and rebase task admin, editor, reader, potential owner and potential starter queries
            rebaseIfNeeded(staffQueryInstanceHandler, peopleResourceRefHandler, oldTemplate.getAdminQTID(), newTemplate.getAdminQTID());
            rebaseIfNeeded(staffQueryInstanceHandler, peopleResourceRefHandler, oldTemplate.getEditorQTID(), newTemplate.getEditorQTID());
            rebaseIfNeeded(staffQueryInstanceHandler, peopleResourceRefHandler, oldTemplate.getReaderQTID(), newTemplate.getReaderQTID());
            rebaseIfNeeded(staffQueryInstanceHandler, peopleResourceRefHandler, oldTemplate.getPotentialOwnerQTID(), newTemplate.getPotentialOwnerQTID());
            rebaseIfNeeded(staffQueryInstanceHandler, peopleResourceRefHandler, oldTemplate.getPotentialStarterQTID(), newTemplate.getPotentialStarterQTID());
        }

        // This list is null for AIID, PIID and cache-only handlers, so they never rebase
        // escalations. An empty list only traces a count of 0.
        if (escalations != null) {
            // Rebase escalation instances.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Migrating " + escalations.size() + " escalations.");
            }

            for (EscalationInstance escalation : escalations) {
                EscalationRebaser handler = new EscalationRebaser(escalation, this);
                handler.rebase();
            }
        }

        if (task != null) {
            // On task instance level: rebase TaskMessage messages for task kinds 101 and 105
            if (task.getKind() == 101 || task.getKind() == 105) {
                TaskMessageRebaser handler = new TaskMessageRebaser(this);
                handler.rebase();
            }

            // Force a change on the DB cache entry of the task context
            TaskContext ctx = task.getTaskContext(context.getTom(), true);
            if (ctx != null) {
                // This keeps the value as it is; the only purpose is to dirty the entry.
                ctx.setContainmentContextID(ctx.getContainmentContextID());
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

	/**
	 * Rebases one query slot from the old template to the new one. If either ID is null, nothing
	 * happens. QTID pairs go to the staff query rebaser and PRRTID pairs to the people resource
	 * reference rebaser. A mixed pair, or any other ID type, fails an assertion.
	 */
	private void rebaseIfNeeded(StaffQueryInstanceRebaser staffQueryInstanceHandler, PeopleResourceReferenceRebaser peopleResourceRefHandler, OID oldOID, OID newOID) {
		if (oldOID != null && newOID != null) {
            if (oldOID instanceof QTID) {
            	if (newOID instanceof QTID) {
            		staffQueryInstanceHandler.rebase((QTID) oldOID, (QTID) newOID);            
            	} else {
            		Assert.assertion(false, "Migrating from QTID '" + oldOID +"' to non-QTID '" + newOID + "' not allowed" );
            	}
            } else if (oldOID instanceof PRRTID) {
            	if (newOID instanceof PRRTID) {
            		peopleResourceRefHandler.rebase((PRRTID) oldOID, (PRRTID) newOID);            
            	} else {
            		Assert.assertion(false, "Migrating from PRRTID '" + oldOID +"' to non-PRRTID '" + newOID + "' not allowed" );
            	}
            } else {
            	Assert.assertion(false, "oldOID '" + oldOID + "' of unexpected type");
            }
            
        }
	}

    /**
     * Sets / changes the specified locale-specific property of the task instance
     * for the specified locale.
     *
     * @throws InvalidLengthException
     *           if migration produces data with invalid length at the API level
     */
    public void setTaskProperty(ETaskInstanceProperty property, String locale, String newValue) throws InvalidLengthException {
        // This variant needs a non-null task, because tracing and every branch read its TKIID. For
        // AIID and PIID handlers it is unusable.
        Assert.precondition(property!=null, "Property name != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {task.getTKIID(), property, locale, newValue});
        }
        Tom tom = context.getTom();
        try {
            switch (property) {
            case DESCRIPTION:
                // An existing description row for the locale is reused. Otherwise a new row is
                // created, so that after a call each handled locale has exactly one row holding
                // the value.
                TaskInstLDesc desc = tom.getTaskInstLDesc(task.getTKIID(), locale, true);
                if (desc == null) {
                    desc = tom.newTaskInstLDesc(task.getTKIID(), locale);
                }
                desc.setDescription(newValue);
                break;
            case DISPLAY_NAME:
                TaskInstLDesc desc2 = tom.getTaskInstLDesc(task.getTKIID(), locale, true);
                if (desc2 == null) {
                    desc2 = tom.newTaskInstLDesc(task.getTKIID(), locale);
                }
                desc2.setDisplayName(newValue);
                break;
            // DOCUMENTATION is accepted but changes nothing, both here and in the template-copy
            // variant.
            case DOCUMENTATION:
                break;
            // Only DESCRIPTION, DISPLAY_NAME and DOCUMENTATION are handled per locale; any other
            // property fails the precondition.
            default:
                Assert.precondition(false, "Internal error setting " + property
                        + " for locale " + locale + " to new value: " + newValue);
                break;
            }
        }
        catch (com.ibm.bpe.api.InvalidLengthException xcp) {
            // The probe ID string is different at each catch site, so an FFDC record identifies
            // which overload failed.
            FFDCFilter.processException(xcp, "com.ibm.task.admin.TaskRebaser.setTaskProperty", "87",
                                        this, new Object[] {task, property, newValue, context } );
            // Exception was thrown by setter method
            throw new InvalidLengthException(xcp.getMessageVariables(), xcp);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Sets / changes the specified property of the task instance.
     * A DESCRIPTION is set for all locales the task instance has.
     *
     * @throws InvalidLengthException
     *           if migration produces data with invalid length at the API level
     */
    public void setTaskProperty(ETaskInstanceProperty property, String newValue) throws InvalidLengthException {
        Assert.precondition(property!=null, "Property name != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {task.getTKIID(), property, newValue});
        }
        try {
            switch (property) {
            case DESCRIPTION:
                // DESCRIPTION is written only for locales the instance already has. If there are
                // none, nothing is written, and the call does not add a locale.
                List<TaskInstLDesc> descriptions = task.getLDescriptions(context.getTom());
                for (TaskInstLDesc description : descriptions) {
                    String locale = description.getLocale();
                    setTaskProperty(property, locale, newValue);
                }
                break;

            // DISPLAY_NAME is not handled in this overload and falls to the assertion; use the
            // per-locale variant for it.
            case APPLICATION_NAME:
                task.setApplicationName(newValue);
                break;

            default:
                Assert.precondition(false, "Internal error setting " + property +
                                    " to new value: " + newValue);
                break;
            }
        } catch (com.ibm.bpe.api.InvalidLengthException xcp) {
            FFDCFilter.processException(xcp, "com.ibm.task.admin.TaskRebaser.setTaskProperty", "106",
                                        this, new Object[] {task, property, newValue, context });
            // Exception was thrown by setter method
            throw new InvalidLengthException(xcp.getMessageVariables(), xcp);
        }
        if (TraceLog.isTracing)
            TraceLog.exit();
    }


    /**
     * Sets / changes the specified property of the task instance
     * to the given boolean value.
     */
    public void setTaskProperty(ETaskInstanceProperty property, boolean newValue) {
        Assert.precondition(property!=null, "Property name != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {task.getTKIID(), property, newValue});
        }

        // BUSINESS_RELEVANCE is the only boolean property accepted here.
        switch (property) {
        case BUSINESS_RELEVANCE:
            task.setBusinessRelevance(newValue);
            break;

        default:
            Assert.precondition(false, "Internal error setting " + property +
                                " to new value: " + newValue);
            break;
        }
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Checks if the specified property of the task template remains unchanged in the
     * new task template.
     *
     * @throws TaskMigrationNotSupportedException
     *          if the value of this property differs between the new and the old task
     *          template
     */
    private void checkTaskTemplatePropertyIsUnchanged(ETaskTemplateProperty property)
            throws TaskMigrationNotSupportedException {
        Assert.precondition(property!=null, "Property name != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {oid, property});
        }

        String oldValue = null;
        String newValue = null;
        if (oldTemplate != null && newTemplate != null) {
            switch(property) {
            case NAME:
                oldValue = oldTemplate.getName();
                newValue = newTemplate.getName();
                break;
            case DEFINITION_NAME:
                oldValue = oldTemplate.getDefinitionName();
                newValue = newTemplate.getDefinitionName();
                break;
            case NAMESPACE:
                oldValue = oldTemplate.getNamespace();
                newValue = newTemplate.getNamespace();
                break;
            case TARGET_NAMESPACE:
                oldValue = oldTemplate.getTargetNamespace();
                newValue = newTemplate.getTargetNamespace();
                break;
            case KIND:
                oldValue = oldTemplate.getKindAsString();
                newValue = newTemplate.getKindAsString();
                break;
            case ASSIGNMENT_TYPE:
                oldValue = oldTemplate.getAssignmentTypeAsString();
                newValue = newTemplate.getAssignmentTypeAsString();
                break;
            case INLINE:
                oldValue = Boolean.toString(oldTemplate.getIsInline());
                newValue = Boolean.toString(newTemplate.getIsInline());
                break;
            case COUNT_ESCALATIONS:
                oldValue = Integer.toString(oldEscalationTemplates.size());
                newValue = Integer.toString(newEscalationTemplates.size());
                break;
            default:
                Assert.precondition(false, "Internal error: checking " + property);
                break;
            }

            // For example, "a" against null, or null against "a", is rejected. Null against null
            // is accepted without a comparison.
            if( ((oldValue == null) && (newValue != null)) || ((oldValue != null) && (newValue == null))) {
                // value-to-null and null-to-value differ between old and new template
                throw new TaskMigrationCriticalChangeNotSupportedException( new Object[] {oid, newTemplate.getTKTID(),
                                                                                         property, oldValue, newValue});
            } else if ((oldValue != null) && (newValue != null)) {
                // if both old and new are not null, we compare them
                if (!oldValue.equals(newValue)) {
                    throw new TaskMigrationCriticalChangeNotSupportedException( new Object[] {oid, newTemplate.getTKTID(),
                                                                                         property, oldValue, newValue});
                }
            }
            // if old and new value are both null, we do not need to compare them.
        } else {
            // no task templates to compare with: no property can be checked
            switch(property) {
            // This switch has only a default case, so any property asserts when either template is
            // missing. rebase() calls this only when a new template exists, and every constructor
            // that sets a new template also sets an old one.
            default:
                Assert.precondition(false, "Internal error: checking " + property);
                break;
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Checks if the specified property of the task remains unchanged in the
     * task template it is being migrated to.
     * Must only be called if a specific task instance is to be rebased.
     *
     * @throws TaskMigrationNotSupportedException
     *          if the value of this property differs between the new and the old task
     */
    private void checkTaskPropertyIsUnchanged(ETaskInstanceProperty property)
            throws TaskMigrationNotSupportedException {
        Assert.precondition(task!=null, "task instance != null");
        Assert.precondition(property!=null, "Property name != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {task.getTKIID(), property});
        }

        String oldValue = null;
        String newValue = null;

        switch(property) {
        case AD_HOC:
            boolean isAdhoc = task.getIsAdHoc();

            // Migrating an ad hoc task onto a template, or a template-based task into an ad hoc
            // one, is rejected in both directions.
            if (isAdhoc && (newTemplate!=null)) {
                // changing ad hoc task to template-based task not supported
                throw new TaskMigrationAdhocNotSupportedException( new Object[] {task.getTKIID(), newTemplate.getTKTID()});
            } else if (!isAdhoc && (newTemplate==null)) {
                // changing template-based task into ad hoc task not supported
                throw new TaskMigrationToAdhocNotSupportedException( new Object[] {task.getTKIID()});
            }
            break;
        default:
            Assert.precondition(false, "Internal error: checking " + property);
            break;
        }

        if( ((oldValue == null) && (newValue != null)) || ((oldValue != null) && (newValue == null))) {
            // value-to-null and null-to-value differ between old and new template
            throw new TaskMigrationCriticalChangeNotSupportedException( new Object[] {task.getTKIID(), newTemplate.getTKTID(),
                                                                                     property, oldValue, newValue});
        } else if ((oldValue != null) && (newValue != null)) {
            // if both old and new are not null, we compare them
            if (!oldValue.equals(newValue)) {
                throw new TaskMigrationCriticalChangeNotSupportedException( new Object[] {task.getTKIID(), newTemplate.getTKTID(),
                                                                                           property, oldValue, newValue});
            }
        }
        // if old and new value are both null, we do not need to compare them.

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Checks if the specified property is set in the new task template, if
     * it was set in the old task template. If the property in
     * the old task template was NULL, it must be NULL in the new task template as well.
     *
     * @throws TaskMigrationNotSupportedException
     *          if the property is set in only one of the new and the old task
     *          template
     */
    private void checkTaskTemplatePropertySetRemainsSet(ETaskTemplateProperty property)
        throws TaskMigrationNotSupportedException {
        Assert.precondition(property!=null, "Property name != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {oid, property});
        }

        if (oldTemplate != null && newTemplate != null) {
            OID oldOid = null;
            OID newOid = null;
            switch (property) {
            case SVTID:
                oldOid = oldTemplate.getSVTID();
                newOid = newTemplate.getSVTID();
                break;
            case ADMIN_QTID:
                oldOid = oldTemplate.getAdminQTID();
                newOid = newTemplate.getAdminQTID();
                break;
            case EDITOR_QTID:
                oldOid = oldTemplate.getEditorQTID();
                newOid = newTemplate.getEditorQTID();
                break;
            case READER_QTID:
                oldOid = oldTemplate.getReaderQTID();
                newOid = newTemplate.getReaderQTID();
                break;
            case POTENTIAL_OWNER_QTID:
                oldOid = oldTemplate.getPotentialOwnerQTID();
                newOid = newTemplate.getPotentialOwnerQTID();
                break;
            case POTENTIAL_STARTER_QTID:
                oldOid = oldTemplate.getPotentialStarterQTID();
                newOid = newTemplate.getPotentialStarterQTID();
                break;
            default:
                Assert.precondition(false, "Internal error: checking " + property);
                break;
            }
            boolean oldIsNull = (oldOid == null);
            boolean newIsNull = (newOid == null);

            // Only the presence of the ID is compared, not its value.
            if (oldIsNull != newIsNull) {
                throw new TaskMigrationCriticalChangeNotSupportedException( new Object[] { oid, newTemplate.getTKTID(),
                                                                                          property, oldOid, newOid});
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Copies the specified property from the new task template to the task instance.
     * Locale-specific properties are copied for all locales of the new task template.
     *
     * @throws InvalidLengthException
     *           if migration produces data with invalid length at the API level
     */
    private void setTaskProperty(ETaskInstanceProperty property) throws InvalidLengthException {
        Assert.precondition(task!=null, "task instance != null");
        Assert.precondition(property!=null, "Property name != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {task.getTKIID(), property});
        }

        // Without both templates there is nothing to copy from, and the call does nothing.
        if (oldTemplate!=null && newTemplate!=null) {
            Tom tom = context.getTom();
            try {
                switch (property) {
                case DESCRIPTION:
                    // This iterates over the new template's locales, not the instance's, and
                    // delegates to the per-locale setter, which creates missing rows.
                    List<TaskTemplLDesc> newDescriptions = newTemplate.getLDescriptions(tom);
                    for (TaskTemplLDesc newDesc : newDescriptions){
                        String locale = newDesc.getLocale();
                        String newValue = newDesc.getDescription();
                        setTaskProperty(property, locale, newValue);
                    }
                    break;

                case DISPLAY_NAME:
                    List<TaskTemplLDesc> newDescriptions2 = newTemplate.getLDescriptions(tom);
                    for (TaskTemplLDesc newDesc : newDescriptions2){
                        String locale = newDesc.getLocale();
                        String newValue = newDesc.getDisplayName();
                        setTaskProperty(property, locale, newValue);
                    }
                    break;

                case DOCUMENTATION:
                    break;

                case APPLICATION_NAME:
                    task.setApplicationName(newTemplate.getApplicationName());
                    break;

                case BUSINESS_RELEVANCE:
                    task.setBusinessRelevance(newTemplate.getBusinessRelevance());
                    break;

                default:
                    Assert.precondition(false, "Internal error setting " + property);
                    break;
                }
            }catch (com.ibm.bpe.api.InvalidLengthException xcp) {
                FFDCFilter.processException(xcp, "com.ibm.task.admin.TaskRebaser.setTaskProperty", "330",
                                            this, new Object[] {task, property, context });
                throw new InvalidLengthException(xcp.getMessageVariables(), xcp);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * These getters serve the helper rebasers. Depending on the constructor, the task, the
     * templates, the escalations or the PTID may be null.
     */
    protected TaskInstance getTask() {
        return task;
    }

    protected List<EscalationInstance> getEscalations() {
        return escalations;
    }

    protected TaskTemplate getOldTemplate() {
        return oldTemplate;
    }

    protected List<EscalationTemplate> getOldEscalationTemplates() {
        return oldEscalationTemplates;
    }

    protected TaskTemplate getNewTemplate() {
        return newTemplate;
    }

    protected List<EscalationTemplate> getNewEscalationTemplates() {
        return newEscalationTemplates;
    }

    protected PTID getNewPTID() {
        return newPTID;
    }

    protected CallContext getContext() {
        return context;
    }

    /**
     * Holds a TKIID, an AIID or a PIID, depending on the constructor.
     */
    private OID oid = null; // task, activity or process instance id
    private TaskInstance task = null;
    private List<EscalationInstance> escalations = null;
    private TaskTemplate oldTemplate = null;
    /**
     * The escalation template lists default to one shared empty list, so they are never null. That
     * list is shared by every handler and must not be modified.
     */
    private List<EscalationTemplate> oldEscalationTemplates = EMPTY;
    private TaskTemplate newTemplate = null;
    private List<EscalationTemplate> newEscalationTemplates = EMPTY;
    private PTID newPTID = null;
    private CallContext context = null;

    /**
     * This shared, zero-capacity list is the default for both escalation template fields.
     */
    private static final ArrayList<EscalationTemplate> EMPTY = new ArrayList<EscalationTemplate>(0);
}
