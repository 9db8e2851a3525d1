package com.ibm.task.admin;

import com.ibm.bpe.api.PTID;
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
import com.ibm.task.api.TaskMigrationAdhocNotSupportedException;
import com.ibm.task.api.TaskMigrationCriticalChangeNotSupportedException;
import com.ibm.task.api.TaskMigrationNotSupportedException;
import com.ibm.task.api.TaskMigrationToAdhocNotSupportedException;
import com.ibm.task.core.CallContext;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TaskInstanceProperty;
import com.ibm.task.util.TaskTemplateProperty;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This class rebases (or migrates) task instances to new task templates.
 *
 */
public class TaskRebaser {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";

    /**
     * Sets up for rebasing a task instance.
     * 
     * @param inTask
     *            The task instance to be rebased, must not be {@link null}
     * @param inContext
     *            The call context to be used, must not be {@link null}
     */
    public TaskRebaser(final TaskInstance inTask, final CallContext inContext) {
        Assert.precondition(inTask != null, "Task instance != null");
        Assert.precondition(inContext != null, "Call context != null");
        Assert.precondition(inContext.getTom() != null, "Tom != null");

        this.task = inTask;
        this.newPTID = null;
        this.escalations = null;
        this.context = inContext;
    }

    /**
     * Sets up for migrating an ad-hoc task instance.
     * 
     * @param inTask
     *            The task instance to be migrated, must not be {@link null}
     * @param inNewPTID
     *            The process template ID that defines the new task type for the
     *            ask instance, must not be {@link null}
     * @param inContext
     *            The call context to be used, must not be {@link null}
     */
    public TaskRebaser(final TaskInstance inTask, final PTID inNewPTID,
            final CallContext inContext) {
        Assert.precondition(inTask != null, "Task instance != null");
        Assert.precondition(inTask.getIsAdHoc(), "Task instance is adhoc");
        Assert.precondition(inNewPTID != null, "New process template ID != null");
        Assert.precondition(inContext != null, "Call context != null");
        Assert.precondition(inContext.getTom() != null, "Tom != null");

        this.task = inTask;
        this.newPTID = inNewPTID;
        this.escalations = inTask.getEscalationInstances(inContext.getTom());
        this.context = inContext;
    }
    /**
     * Sets up for migrating a template task instance .
     * 
     * @param inOldTemplate
     *            The old task template for the task instance to be migrated, must not
     *            be {@link null}
     * @param inNewTemplate
     *            The new task template for the task instance to be migrated, must not
     *            be {@link null}
     * @param inNewPTID
     *            The process template ID that defines the new task type for the
     *            ask instance, must not be {@link null}
     * @param inContext
     *            The call context to be used, must not be {@link null}
     */
    public TaskRebaser(final TaskInstance inTask, final TaskTemplate inOldTemplate,
        final TaskTemplate inNewTemplate, final PTID inNewPTID, final CallContext inContext) {

        Assert.precondition(inTask != null, "Task instance != null");
        Assert.precondition(!inTask.getIsAdHoc(), "Task instance is template-based");
        Assert.precondition(inOldTemplate != null, "Old task template != null");
        Assert.precondition(inNewTemplate != null, "New task template != null");
        Assert.precondition(inNewPTID != null, "New process template ID != null");
        Assert.precondition(inContext != null, "Call context != null");
        Assert.precondition(inContext.getTom() != null, "Tom != null");

        this.task = inTask;
        this.oldTemplate = inOldTemplate;
        this.newTemplate = inNewTemplate;
        this.newPTID = inNewPTID;
        this.escalations = inTask.getEscalationInstances(inContext.getTom());
        this.oldEscalationTemplates = inOldTemplate.getEscalationTemplates(inContext.getTom());
        this.newEscalationTemplates = inNewTemplate.getEscalationTemplates(inContext.getTom());
        this.context = inContext;
    }

    /**
     * Migrates the task instance.
     * 
     * @throws TaskMigrationNotSupportedException
     *             The migration of the task instance is not supported.
     * @throws InvalidLengthException
     *             one of the attribues has invalid length
     */
    public void rebase() throws TaskMigrationNotSupportedException, InvalidLengthException {
        if (TraceLog.isTracing) {
            TraceLog.entry(this.task.getTKIID());
        }

        // Runs before any field is changed, so a refused migration leaves the task as it was. An
        // ad-hoc task may not be given a new template, and a template-based task must get one; the
        // first constructor therefore only works for ad-hoc tasks.
        checkTaskPropertyIsUnchanged(TaskInstanceProperty.AD_HOC);
        // Template checks run only when a new template exists. They all finish before the first
        // write below, so any refusal throws before the instance is modified.
        if ( this.newTemplate != null) {
            checkTaskTemplatePropertyIsUnchanged(TaskTemplateProperty.NAME);
            checkTaskTemplatePropertyIsUnchanged(TaskTemplateProperty.DEFINITION_NAME);
            checkTaskTemplatePropertyIsUnchanged(TaskTemplateProperty.NAMESPACE);
            checkTaskTemplatePropertyIsUnchanged(TaskTemplateProperty.TARGET_NAMESPACE);
            checkTaskTemplatePropertyIsUnchanged(TaskTemplateProperty.KIND);
            checkTaskTemplatePropertyIsUnchanged(TaskTemplateProperty.INLINE);
            checkTaskTemplatePropertyIsUnchanged(TaskTemplateProperty.ASSIGNMENT_TYPE);
            checkTaskTemplatePropertyIsUnchanged(TaskTemplateProperty.COUNT_ESCALATIONS);
            // These properties may change value, but an ID that is set in the old template must
            // stay set, and an unset one must stay unset. The staff query rebasing below relies on
            // this pairing.
            checkTaskTemplatePropertySetRemainsSet(TaskTemplateProperty.SVTID);
            checkTaskTemplatePropertySetRemainsSet(TaskTemplateProperty.ADMIN_QTID);
            checkTaskTemplatePropertySetRemainsSet(TaskTemplateProperty.EDITOR_QTID);
            checkTaskTemplatePropertySetRemainsSet(TaskTemplateProperty.READER_QTID);
            checkTaskTemplatePropertySetRemainsSet(TaskTemplateProperty.POTENTIAL_OWNER_QTID);
            checkTaskTemplatePropertySetRemainsSet(TaskTemplateProperty.POTENTIAL_STARTER_QTID);
        }

        // Only the three-argument template constructor sets both templates. The ad-hoc
        // constructors skip this block and rebase only escalations and messages.
        if (this.oldTemplate != null && this.newTemplate != null) {
            setTaskProperty(TaskInstanceProperty.DESCRIPTION);
            setTaskProperty(TaskInstanceProperty.DISPLAY_NAME);
            setTaskProperty(TaskInstanceProperty.DOCUMENTATION);
            setTaskProperty(TaskInstanceProperty.BUSINESS_RELEVANCE);
            setTaskProperty(TaskInstanceProperty.APPLICATION_NAME);

            // The instance's template and query IDs are overwritten here. The staff query rebaser
            // is still given the old IDs, which are read from oldTemplate rather than from the
            // task.
            this.task.setTKTID(this.newTemplate.getTKTID());
            this.task.setSVTID(this.newTemplate.getSVTID());
            this.task.setAdminQTID(this.newTemplate.getAdminQTID());
            this.task.setEditorQTID(this.newTemplate.getEditorQTID());
            this.task.setReaderQTID(this.newTemplate.getReaderQTID());
            this.task.setPotentialOwnerQTID(this.newTemplate.getPotentialOwnerQTID());
            this.task.setPotentialStarterQTID(this.newTemplate.getPotentialStarterQTID());

            // Each old and new query ID pair was checked above, so both IDs are null or both are
            // set.
            StaffQueryInstanceRebaser staffQueryInstanceRebaser = new StaffQueryInstanceRebaser(this);
            staffQueryInstanceRebaser.rebase(this.oldTemplate.getAdminQTID(), 
                    this.newTemplate.getAdminQTID());
            staffQueryInstanceRebaser.rebase(this.oldTemplate.getEditorQTID(),
                    this.newTemplate.getEditorQTID());
            staffQueryInstanceRebaser.rebase(this.oldTemplate.getReaderQTID(),
                    this.newTemplate.getReaderQTID());
            staffQueryInstanceRebaser.rebase(this.oldTemplate.getPotentialOwnerQTID(),
                    this.newTemplate.getPotentialOwnerQTID());
            staffQueryInstanceRebaser.rebase(this.oldTemplate.getPotentialStarterQTID(),
                    this.newTemplate.getPotentialStarterQTID());
        }

        // This is null only for the task-only constructor. The other constructors load the
        // instance's escalations while they are being built.
        if (this.escalations != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST,
                    "Migrating " + this.escalations.size() + " escalations.");
            }
            // Each escalation gets its own rebaser, which reads the shared state, such as the
            // templates and the new PTID, back through this object's getters.
            for (final EscalationInstance escalation : this.escalations) {
                new EscalationRebaser(escalation, this).rebase();
            }
        }

        // only task kinds 101 and 105 have messages to be rebased
        if (this.task.getKind() == 101 || this.task.getKind() == 105) {
            // Message rebasing runs last, after the template ID and escalations have been switched
            // to the new template.
            new TaskMessageRebaser(this).rebase();
        }

        // The context may be absent. When it exists, its current containment ID is written back
        // unchanged so that the record is touched as part of this change.
        final TaskContext taskContext = this.task.getTaskContext(this.context.getTom(), true);
        if (taskContext != null) {
            taskContext.setContainmentContextID(taskContext.getContainmentContextID());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Tells database caching mechanism that all records related to this task
     * have recently been accessed.
     */
    public void rebaseTxCache() {
        // These are repeated as runtime checks because the method can be called on its own,
        // without rebase.
        Assert.precondition(this.task != null, "Task instance != null");
        Assert.precondition(this.context != null, "Call context != null");
        Assert.precondition(this.context.getTom() != null, "Tom != null");

        if (TraceLog.isTracing) {
            TraceLog.entry("touching task instance " + this.task.getTKIID());
        }

        // This writes back the same value, which only marks the context record as accessed. Its
        // contents do not change.
        final TaskContext taskContext = this.task.getTaskContext(this.context.getTom(), true);
        if (taskContext != null) {
            taskContext.setContainmentContextID(taskContext.getContainmentContextID());
        }
        // Unlike rebase, this touches messages for every task kind, not only kinds 101 and 105.
        new TaskMessageRebaser(this).rebaseTxCache();

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Sets a string-valued property of the task instance from the remaining arguments. 
     * @param inPropertyName The property name, must not be {@link null}
     * @param inLocale The locale for which this property is to be set, never {@link null}
     * @param inValue The new value for the property
     * @throws InvalidLengthException 
     *            one of the attribues has invalid length
     */
    public void setTaskProperty(final TaskInstanceProperty inPropertyName, 
            final String inLocale, final String inValue) 
    throws InvalidLengthException {
        Assert.precondition(inPropertyName != null, "Property name != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {this.task.getTKIID(), inPropertyName, inLocale, inValue});
        }
        final Tom tom = this.context.getTom();
        try {
            switch (inPropertyName) {
            case DESCRIPTION:
                //
                // Find TaskInstLDesc for specified locale
                //
                // update description of existing TaskInstLDesc
                TaskInstLDesc description = tom.getTaskInstLDesc(this.task.getTKIID(), inLocale, true);
                if (description == null) {
                    // create new TaskInstLDesc for this locale with new description
                    description = tom.newTaskInstLDesc(this.task.getTKIID(), inLocale);
                }

                description.setDescription(inValue);
                break;

            case DISPLAY_NAME:
                //
                // Find TaskInstLDesc for specified locale
                //
                // update display name of existing TaskInstLDesc
                TaskInstLDesc displayName = tom.getTaskInstLDesc(this.task.getTKIID(), inLocale, true);
                if (displayName == null) {
                    // create new TaskInstLDesc for this locale with new display name
                    displayName = tom.newTaskInstLDesc(this.task.getTKIID(), inLocale);
                }

                displayName.setDisplayName(inValue);
                break;

            // Documentation is accepted but intentionally stored nowhere by this method.
            case DOCUMENTATION:
                break;

            // Only DESCRIPTION, DISPLAY_NAME and DOCUMENTATION are valid for this locale-specific
            // setter.
            default:
                Assert.precondition(false, "Internal error setting " + inPropertyName + " for locale " + inLocale + " to new value: " + inValue);
            }
        }
        catch (com.ibm.bpe.api.InvalidLengthException e) {
            // A persistence length error is logged and rethrown as the task API's
            // InvalidLengthException. The original exception is kept as the cause.
            FFDCFilter.processException(e, TaskRebaser.class.getName() + ".setTaskProperty",
                    "87", this, new Object[] { this.task, inPropertyName, inValue, this.context });
            throw new com.ibm.task.api.InvalidLengthException(e.getMessageVariables(), e);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Sets a string-valued property of the task instance from the remaining arguments. 
     * @param inPropertyName The property name, must not be {@link null}
     * @param inValue The new value for the property
     * @throws InvalidLengthException 
     *            one of the attribues has invalid length
     */
    public void setTaskProperty(final TaskInstanceProperty inPropertyName, 
            final String inValue) throws InvalidLengthException {
        Assert.precondition(inPropertyName != null, "Property name != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {this.task.getTKIID(), inPropertyName, inValue});
        }
        try {
            switch (inPropertyName) {
            case DESCRIPTION:
                //
                // Replace description located in all TaskInstLDesc
                //
                final List<TaskInstLDesc> descriptions = this.task.getLDescriptions(this.context.getTom());
                for (final TaskInstLDesc description : descriptions) {
                    setTaskProperty(inPropertyName, description.getLocale(), inValue);
                }
                break;
            // The application name is not localized and is set directly on the instance.
            case APPLICATION_NAME:
                this.task.setApplicationName(inValue);
                break;
            default:
                Assert.precondition(false, "Internal error setting " + inPropertyName + 
                        " to new value: " + inValue);
            }
        }
        catch (com.ibm.bpe.api.InvalidLengthException e) {
            FFDCFilter.processException(e, TaskRebaser.class.getName() + ".setTaskProperty",
                "106", this, new Object[] { this.task, inPropertyName, inValue, this.context });
            throw new com.ibm.task.api.InvalidLengthException(e.getMessageVariables(), e);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Sets a boolean-valued property of the task instance from the remaining arguments.
     *            
     * @param inPropertyName
     *            The property name, must not be {@link null}
     * @param inValue
     *            The new value for the property
     */
    public void setTaskProperty(final TaskInstanceProperty inPropertyName,
                final boolean inValue) {
        Assert.precondition(inPropertyName != null, "Property name != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {this.task.getTKIID(), inPropertyName,
                Boolean.valueOf(inValue)});
        }

        // BUSINESS_RELEVANCE is the only boolean property this setter supports.
        switch (inPropertyName) {
        case BUSINESS_RELEVANCE:
            this.task.setBusinessRelevance(inValue);
            break;
        default:
            Assert.precondition(false, "Internal error setting " + inPropertyName + " to new value: " + inValue);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /**
     * Checks that the given property has the same value in the old and the new task template.
     *            
     * @param inPropertyName The property to be checked, must not be {@link null}
     * @throws TaskMigrationNotSupportedException
     *             The property value differs between the templates.
     */
    private void checkTaskTemplatePropertyIsUnchanged(final TaskTemplateProperty inPropertyName)
        throws TaskMigrationNotSupportedException {
        Assert.precondition(inPropertyName != null, "Property name != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {this.task.getTKIID(), inPropertyName});
        }

        String oldProperty = null;
        String newProperty = null;

        // A missing template is only legal when there is nothing to check. Any property reaching
        // the else branch fails the precondition.
        if (this.oldTemplate != null && this.newTemplate != null) {
            switch (inPropertyName) {
            case NAME:
                oldProperty = this.oldTemplate.getName();
                newProperty = this.newTemplate.getName();
                break;

            case DEFINITION_NAME:
                oldProperty = this.oldTemplate.getDefinitionName();
                newProperty = this.newTemplate.getDefinitionName();
                break;

            case NAMESPACE:
                oldProperty = this.oldTemplate.getNamespace();
                newProperty = this.newTemplate.getNamespace();
                break;

            case TARGET_NAMESPACE:
                oldProperty = this.oldTemplate.getTargetNamespace();
                newProperty = this.newTemplate.getTargetNamespace();
                break;

            case KIND:
                oldProperty = this.oldTemplate.getKindAsString();
                newProperty = this.newTemplate.getKindAsString();
                break;

            case ASSIGNMENT_TYPE:
                oldProperty = this.oldTemplate.getAssignmentTypeAsString();
                newProperty = this.newTemplate.getAssignmentTypeAsString();
                break;

            case INLINE:
                oldProperty = Boolean.toString(this.oldTemplate.getIsInline());
                newProperty = Boolean.toString(this.newTemplate.getIsInline());
                break;

            // The number of escalations is compared as decimal strings. For example, 2 against 3
            // gives "2" and "3", which differ, so the migration is refused.
            case COUNT_ESCALATIONS:
                oldProperty = Integer.toString(this.oldEscalationTemplates.size());
                newProperty = Integer.toString(this.newEscalationTemplates.size());
                break;
                
            default:
                Assert.precondition(false, "Internal error: checking " + inPropertyName);
            }

            // The property is unchanged only if both values are null or both are equal strings.
            // For example, an old value of null and a new value of "x" count as a change.
            if ((oldProperty == null && newProperty != null) || (oldProperty != null && newProperty == null)
                    || (oldProperty != null && !oldProperty.equals(newProperty))) {
                throw new TaskMigrationCriticalChangeNotSupportedException(new Object[] {
                    this.task.getTKIID(), this.newTemplate.getTKTID(), inPropertyName,
                    oldProperty, newProperty});
            }
        } else {
            switch (inPropertyName) {
            default:
                Assert.precondition(false, "Internal error: checking " + inPropertyName);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Checks that the given task instance property allows the migration.
     * 
     * @param inPropertyName The property to be checked, must not be {@link null}
     * @throws TaskMigrationNotSupportedException
     *             The migration is not supported for the property value.
     */
    private void checkTaskPropertyIsUnchanged(final TaskInstanceProperty inPropertyName)
        throws TaskMigrationNotSupportedException {
        Assert.precondition(inPropertyName != null, "Property name != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {this.task.getTKIID(), inPropertyName});
        }

        String oldProperty = null;
        Object newProperty = null;

        // AD_HOC is the only property this method can check. An ad-hoc task moving to a template,
        // or a template task losing its template, is refused with its own exception type.
        switch (inPropertyName) {
        case AD_HOC:
            final boolean isAdHoc = this.task.getIsAdHoc();  
            if (isAdHoc && this.newTemplate != null) {
                throw new TaskMigrationAdhocNotSupportedException(new Object[] {this.task.getTKIID(), this.newTemplate.getTKTID()});
            } else if (!isAdHoc && this.newTemplate == null) {
                throw new TaskMigrationToAdhocNotSupportedException(new Object[] {this.task.getTKIID()});
            }
            break;
        default:
            Assert.precondition(false, "Internal error: checking " + inPropertyName);
        }

        if ((oldProperty == null && newProperty != null) || (oldProperty != null && newProperty == null)
                || (oldProperty != null && !oldProperty.equals(newProperty))) {
            throw new TaskMigrationCriticalChangeNotSupportedException(new Object[] {
                this.task.getTKIID(), this.newTemplate.getTKTID(), inPropertyName,
                oldProperty, newProperty});
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Checks that the given property is either set in both the old and the new
     * task template or in neither of them.
     * 
     * @param inPropertyName The property to be checked, must not be {@link null}
     * @throws TaskMigrationNotSupportedException
     *             The property is set in only one of the templates.
     */
    private void checkTaskTemplatePropertySetRemainsSet(final TaskTemplateProperty inPropertyName)
        throws TaskMigrationNotSupportedException {
        Assert.precondition(inPropertyName != null, "Property name != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {this.task.getTKIID(), inPropertyName});
        }

        if (this.oldTemplate != null && this.newTemplate != null) {
            Object oldProperty = null;
            Object newProperty = null;

            switch (inPropertyName) {
            case SVTID:
                oldProperty = this.oldTemplate.getSVTID();
                newProperty = this.newTemplate.getSVTID();
                break;

            case ADMIN_QTID:
                oldProperty = this.oldTemplate.getAdminQTID();
                newProperty = this.newTemplate.getAdminQTID();
                break;

            case EDITOR_QTID:
                oldProperty = this.oldTemplate.getEditorQTID();
                newProperty = this.newTemplate.getEditorQTID();
                break;

            case READER_QTID:
                oldProperty = this.oldTemplate.getReaderQTID();
                newProperty = this.newTemplate.getReaderQTID();
                break;

            case POTENTIAL_OWNER_QTID:
                oldProperty = this.oldTemplate.getPotentialOwnerQTID();
                newProperty = this.newTemplate.getPotentialOwnerQTID();
                break;

            case POTENTIAL_STARTER_QTID:
                oldProperty = this.oldTemplate.getPotentialStarterQTID();
                newProperty = this.newTemplate.getPotentialStarterQTID();
                break;

            default:
                Assert.precondition(false, "Internal error: checking " + inPropertyName);
            }
            
            // This compares whether each value is set, not the values themselves. For example, old
            // 5 with new 7 passes, while old 5 with new null throws.
            final boolean isOldPropertyNull = (oldProperty == null);
            final boolean isNewPropertyNull = (newProperty == null);
            if (!isOldPropertyNull != !isNewPropertyNull) {
                throw new TaskMigrationCriticalChangeNotSupportedException(new Object[] {
                    this.task.getTKIID(), this.newTemplate.getTKTID(), inPropertyName,
                    oldProperty, newProperty});
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Copies the given property from the new task template to the task instance.
     * @throws InvalidLengthException 
     *             one of the attribues has invalid length
     */
    private void setTaskProperty(final TaskInstanceProperty inPropertyName) 
    throws InvalidLengthException {
        Assert.precondition(inPropertyName != null, "Property name != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {this.task.getTKIID(), inPropertyName});
        }

        if (this.oldTemplate != null && this.newTemplate != null) {
            final Tom tom = this.context.getTom();
            try {
                switch (inPropertyName) {
                case DESCRIPTION:
                    //
                    // Replace description located in all TaskInstLDesc
                    //
                    {
                        // Locales come from the new template. An instance locale that the new
                        // template lacks keeps its old text, and a template locale that the
                        // instance lacks gets a new row.
                        final List<TaskTemplLDesc> descriptions = this.newTemplate.getLDescriptions(tom);
                        for (final TaskTemplLDesc taskTemplLDesc : descriptions) {
                            // copy description from template to task instance
                            setTaskProperty(inPropertyName, 
                                    taskTemplLDesc.getLocale(), taskTemplLDesc.getDescription());
                        }
                    }
                    break;
    
                case DISPLAY_NAME:
                    //
                    // Replace display name located in all TaskInstLDesc
                    //
                    {
                        final List<TaskTemplLDesc> descriptions = this.newTemplate.getLDescriptions(tom);
                        for (final TaskTemplLDesc taskTemplLDesc : descriptions) {
                            // copy display-name from template to task instance
                            setTaskProperty(inPropertyName, 
                                    taskTemplLDesc.getLocale(), taskTemplLDesc.getDisplayName());
                        }
                    }
                    break;
    
                case DOCUMENTATION:
                    break;
    
                // The application name and business relevance are copied as single values, without
                // locale handling.
                case APPLICATION_NAME:
                    this.task.setApplicationName(this.newTemplate.getApplicationName());
                    break;
    
                case BUSINESS_RELEVANCE:
                    this.task.setBusinessRelevance(this.newTemplate.getBusinessRelevance());
                    break;
                    
                default:
                    Assert.precondition(false, "Internal error setting " + inPropertyName);
                }
            }
            catch (com.ibm.bpe.api.InvalidLengthException e) {
                FFDCFilter.processException(e, TaskRebaser.class.getName() + ".setTaskProperty",
                    "330", this, new Object[] { this.task, inPropertyName, this.context });
                throw new com.ibm.task.api.InvalidLengthException(e.getMessageVariables(), e);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Returns the task instance to be rebased
     */
    protected TaskInstance getTask() {
        return this.task;
    }
    
    /**
     * Returns the list of escalation instances.
     */
    protected List<EscalationInstance> getEscalations() {
        return this.escalations;
    }
    
    /**
     * Returns the old template. May be null for ad-hoc tasks.
     */
    protected TaskTemplate getOldTemplate() {
        return this.oldTemplate;
    }
    
    /**
     * Returns the list of escalation templates of the old template.
     */
    protected List<EscalationTemplate> getOldEscalationTemplates() {
        return this.oldEscalationTemplates;
    }
    
    /**
     * Method getNewTemplate
     * @return The new template.
     */
    protected TaskTemplate getNewTemplate() {
        return this.newTemplate;
    }
    
    /**
     * Method getNewEscalationTemplates
     * @return The list of escalation templates of the new template.
     */
    protected List<EscalationTemplate> getNewEscalationTemplates() {
        return this.newEscalationTemplates;
    }

    /**
     * Returns the new process template ID.
     */
    protected PTID getNewPTID() {
        return this.newPTID;
    }
    
    /**
     * Method getContext
     * @return The call context to be used.
     */
    protected CallContext getContext() {
        return this.context;
    }

    /**
     * Instance variables
     */
    private TaskInstance task = null;
    private List<EscalationInstance> escalations = null;
    private TaskTemplate oldTemplate = null;
    /**
     * Ad-hoc rebasers keep this empty default rather than null, so callers can iterate over the
     * escalation templates without a null check.
     */
    private List<EscalationTemplate> oldEscalationTemplates = EMPTY;
    
    private TaskTemplate newTemplate = null;
    private List<EscalationTemplate> newEscalationTemplates = EMPTY;
    
    private PTID newPTID = null;
    private CallContext context = null;
    
    /**
     * This one list is shared by every instance. Callers of the escalation template getters must
     * not add to it.
     */
    private static final ArrayList<EscalationTemplate> EMPTY = new ArrayList<EscalationTemplate>(0);
}
