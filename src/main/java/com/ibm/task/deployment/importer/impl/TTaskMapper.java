/*
 * Turns one imported TTask into persistent task records through Tom: installTemplate creates a
 * TaskTemplate and installInstance creates a TaskInstance. Both first call extractCommonTaskData,
 * which merges the task with the importer's TaskContext and TaskInstallContext into a private
 * TaskData holder, where explicit task settings override the application component's defaults. For
 * non-ATASK kinds with an interface, they then create the OTASK service description and the
 * message definitions. Next they copy TaskData onto the record with fillTaskTemplate or
 * fillTaskInstance. Finally they return one MappingObject per part: staff settings, UI settings,
 * escalation chains, display names, descriptions, documentation and custom properties.
 */
package com.ibm.task.deployment.importer.impl;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.IServiceDescription;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.TServiceDescription;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.VersionHelper;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.SVTID;
import com.ibm.task.deployment.importer.Importer;
import com.ibm.task.deployment.importer.Mapper;
import com.ibm.task.deployment.importer.util.LocalizedEmail;
import com.ibm.task.deployment.importer.util.MappingObject;
import com.ibm.task.plugins.DeploymentDuplicateTaskModelException;
import com.ibm.task.plugins.TaskContext;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.plugins.TaskInstallContext;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.TAutoDeletionMode;
import com.ibm.wbit.tel.TAutonomy;
import com.ibm.wbit.tel.TBoolean;
import com.ibm.wbit.tel.TCustomProperty;
import com.ibm.wbit.tel.TDescription;
import com.ibm.wbit.tel.TDisplayName;
import com.ibm.wbit.tel.TDocumentation;
import com.ibm.wbit.tel.TEmail;
import com.ibm.wbit.tel.TEscalationChain;
import com.ibm.wbit.tel.TInterface;
import com.ibm.wbit.tel.TLocalizedEmail;
import com.ibm.wbit.tel.TStaffSettings;
import com.ibm.wbit.tel.TSubstitutionKinds;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.tel.TUISettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

/**
 * Class using Template Objects and Importer as input for deploying Tasks. This
 * class create the TOBEs instantiations and fill the TOBE with informations
 * contained in the EMF Objects
 * 
 * 
 */
public class TTaskMapper implements Mapper
{

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

    //  Tom interface 
    private Tom _tom;

    /**
     * Supplies the TaskInstallContext and the current TaskContext. Each install call reads both
     * once at its start and asserts that neither is null.
     */
    private Importer _importer;

    /**
     * Static lock object shared by every TTaskMapper loaded with this class. new Integer always
     * yields a distinct object, so the monitor is not shared with other code that locks an equal
     * Integer value. installTemplate holds it across the lookup of an existing template and the
     * creation of a new one, so two threads in installTemplate cannot both find no template and
     * both create one.
     */
    private static final Integer TASK_CREATION_SEMAPHORE = new Integer(12);

    //  Constructor of the Mapper
    public TTaskMapper(Tom tom, Importer importer)
    {

        // Both references are stored as given and used by every later call: _tom creates and looks
        // up all records, and _importer supplies the deploy contexts.
        _tom = tom;
        _importer = importer;
    }

    /**
     * Extract common TaskData fields of the EMF object and the TaskContext
     * @param installContext
     *            TaskDeploy informations
     * @param taskContext
     *            Class containing TBE informations extracted from the EMF
     *            object.
     * @param task
     *            EMF Object being deployed
     * @param mapObject
     *            MappingObject containing the taskobject
     * @return TaskData Object
     * 
     */
    private TaskData extractCommonTaskData(
        TaskInstallContext installContext,
        TaskContext taskContext,
        TTask task,
        MappingObject mapObject)
    {
        // The try exists so the finally can close the trace entry. Assertion failures and Tom
        // lookup errors propagate unchanged to installTemplate or installInstance, whose catch
        // blocks wrap them in TaskDeploymentException.
        try
        {
            if (TraceLog.isTracing) {
                TraceLog.entry(
                    new Object[] { installContext, taskContext, task, mapObject });
            }

            TaskData taskData = new TaskData();
            // Ad hoc comes straight from the install context and is later copied unchanged to the
            // template or instance by the fill methods.
            taskData.setAdhoc(installContext.isAdhoc());

            //the default name for the applicationcomponent is "BFM" in case a fragement is instantiated, 
            // "HTM" if it is an inlince or referenced task
            ApplicationComponent appComponent = null;
            // Name of the application component whose settings act as defaults. An explicit name
            // on the task wins. Otherwise a PTID in the task context decides: with a PTID and no
            // component name the name is "BFM", and without a PTID it is "HTM".
            String applicationDefaultName;
            if (task.getApplicationDefaultsComponentName() == null)
            {
                applicationDefaultName =
                    taskContext.getPTID() != null
                        ? "BFM"
                        : "HTM";
            }
            else
            {
                //get the name of the application component of the task
                applicationDefaultName =
                    task.getApplicationDefaultsComponentName();
            }
            Assert.assertion(
                applicationDefaultName != null,
                "applicationDefaultName != null");

            // The component looked up here is reused below as the fallback for staff provider,
            // calendar, auto claim, business relevance, claim when suspended, delegation, subtask,
            // follow-on task, substitution policy and event handler. Its ACOID becomes the
            // record's applicationDefaultsID.
            appComponent = _tom.getApplicationComponent(applicationDefaultName);
            // A name that matches no component fails this assertion. For example, a fragment task
            // without an explicit component name needs a component named "BFM" to exist.
            Assert.assertion(appComponent != null, "applicationComponent != null");
            taskData.setApplicationDefaultsID(appComponent.getACOID());

            // A PTID in the context makes the task inline, and that PTID becomes the containment
            // context. Every later isInline check in this class, including the inline-only
            // handling of display names, descriptions, documentation and custom properties, traces
            // back to this branch.
            if (taskContext.getPTID() != null)
            {
                //if the task is instantiated in a task fragement , get the ptid
                taskData.setContainmentContextId(taskContext.getPTID());
                taskData.setInline(true);
            }
            else
            {
                //in case it's a inline or a referenced Task
                taskData.setInline(false);
                // For non-inline tasks the containment context is the ACOID of the component the
                // task names, or the defaults component when it names none. Together with the
                // inline branch, this means the containment ID is set on every path through this
                // method.
                if (task.getContainmentContextComponentName() != null)
                {
                    ApplicationComponent applicationComponentContainmentContext =
                        _tom.getApplicationComponent(
                            task.getContainmentContextComponentName());
                    // A containment component name that Tom cannot resolve fails this assertion
                    // rather than falling back to the defaults component.
                    Assert.assertion(
                        applicationComponentContainmentContext != null,
                        "applicationComponentContainmentContext != null");
                    taskData.setContainmentContextId(
                        applicationComponentContainmentContext.getACOID());
                }
                else
                {
                    // no specified ContainmentContext -> Ownerid = ApplicationDefaults                   
                    taskData.setContainmentContextId(appComponent.getACOID());
                }
            }

            // set Defaultlocale
            mapObject.setDefaultLocale(task.getDefaultLocale());
            // The same default locale is kept on the mapping object and in TaskData. The install
            // methods copy it from the mapping object onto each escalation chain's mapping object,
            // and the fill methods copy it from TaskData onto the record.
            taskData.setDefaultLocale(task.getDefaultLocale());
            // set applicationName
            taskData.setApplicationName(installContext.getApplicationName());
            // set kind
            switch (task.getKind().getValue())
            {
                // Maps the EMF kind value to the stored kind code: 0 to 106, 1 to 101, 2 to 103, 3
                // to 105. Each case yields the same code whether or not the deploy is an instance
                // deploy, so the stored code depends on the kind alone.
                case 0 :
                {
                    taskData.setKind(
                        installContext.isInstanceDeploy()
                            ? 106
                            : 106);
                    break;
                }
                case 1 :
                {
                    taskData.setKind(
                        installContext.isInstanceDeploy()
                            ? 101
                            : 101);
                    break;
                }
                case 2 :
                {
                    taskData.setKind(
                        installContext.isInstanceDeploy()
                            ? 103
                            : 103);
                    break;
                }
                case 3 :
                {
                    taskData.setKind(
                        installContext.isInstanceDeploy()
                            ? 105
                            : 105);
                    break;
                }
                // Any kind value outside 0 to 3 is reported through a failed assertion whose
                // message quotes that value.
                default :
                    {
                        Assert.assertion(
                            false,
                            "Unknown taskkind :'"
                                + task.getKind().getValue()
                                + "'");
                    }
            }

            // set JNDI name
            if (task.isSetJndiNameStaffPluginProvider())
            {
                // The staff plugin provider JNDI name is taken from the task only when the EMF
                // attribute is explicitly set, as reported by isSet. Otherwise the component's
                // provider name is used.
                taskData.setJndiNameStaffProvider(
                    task.getJndiNameStaffPluginProvider());
            }
            else
            {
                taskData.setJndiNameStaffProvider(
                    appComponent.getJndiNameStaffProvider());
            }
            // set Calendar name
            if (task.getCalendarJNDIName() != null)
            {
                // A calendar JNDI name on the task requires a calendar name as well, which the
                // assertion checks. The pair is taken either wholly from the task or wholly from
                // the component. For example, a task with a JNDI name but no calendar name fails
                // the assertion instead of borrowing the component's calendar name.
                taskData.setJndiNameCalendar(task.getCalendarJNDIName());
                Assert.assertion(
                    task.getCalendarName() != null,
                    "Task Calendarname not set");
                taskData.setCalendarName(task.getCalendarName());
            }
            else
            {
                taskData.setJndiNameCalendar(appComponent.getJndiNameCalendar());
                taskData.setCalendarName(appComponent.getCalendarName());
            }

            // set autonomy
            taskData.setAutonomy(task.getAutonomy());

            // set durationUntilDue if set 
            if (task.getDurationUntilDue() != null)
            {
                // Due and expiry durations are copied as strings only when present. A null leaves
                // the TaskData field null, the fill methods then skip their setters, and no
                // component default applies.
                taskData.setDurationUntilDue(task.getDurationUntilDue());
            }
            // set durationUntilExpires if set 
            if (task.getDurationUntilExpires() != null)
            {
                taskData.setDurationUntilExpires(task.getDurationUntilExpires());
            }
            // set Contextauthorishation
            if (task.getContextAuthorizationForOwner() != null)
            {
                // Context authorization for the owner is mapped by name: "reader" gives 3 and
                // "none" gives 0, whatever the deploy type, and any other name fails the
                // assertion. Without this setting the field stays null and the record's context
                // authorization is not written.
                if (task
                    .getContextAuthorizationForOwner()
                    .getName()
                    .equals("reader"))
                {
                    taskData.setContextAuthorization(
                        installContext.isInstanceDeploy()
                            ? new Integer(3)
                            : new Integer(3));
                }
                else
                    if (
                        task.getContextAuthorizationForOwner().getName().equals(
                            "none"))
                {
                    taskData.setContextAuthorization(
                        installContext.isInstanceDeploy()
                            ? new Integer(0)
                            : new Integer(0));
                }
                else
                {
                    Assert.assertion(
                        false,
                        "Task ContextAuthorizationForOwner is invalid");
                }
            }
            // set type
            if (task.getType() != null)
            {
                taskData.setType(task.getType());
            }
            // set priority
            taskData.setPriority(new Integer(task.getPriority()));

            if (task.getPriorityDefinition() != null)
            {
                // The priority definition is trimmed of surrounding whitespace before storage. Of
                // the two fill methods, only fillTaskTemplate writes it to a record.
                taskData.setPriorityDefinition(task.getPriorityDefinition().trim());
            }
            // ATASK and OTASK kinds never support auto claim. Other kinds use the task's explicit
            // autoClaim when set, where YES means true and any other value false, and fall back to
            // the component's value when it is unset.
            if ((task.getKind().equals(TTaskKinds.ATASK_LITERAL))
                || (task.getKind().equals(TTaskKinds.OTASK_LITERAL)))
            {
                // set auto claim for atask and otask always false
                taskData.setSupportsAutoClaim(false);
            }
            else
            {
                // set auto claim
                if (task.isSetAutoClaim())
                {
                    taskData.setSupportsAutoClaim(
                        task.getAutoClaim().equals(TBoolean.YES_LITERAL));
                }
                else
                {
                    taskData.setSupportsAutoClaim(appComponent.getSupportsAutoClaim());
                }
            }

            // set business relevance - for inlined always false
            if (taskData.isInline())
            {
                // Inline tasks never carry business relevance, so a relevance setting on a task
                // inside a fragment has no effect. Non-inline tasks use the explicit task setting,
                // or else the component default.
                taskData.setBusinessRelevance(false);
            }
            else
            {
                if (task.isSetBusinessRelevance())
                {
                    taskData.setBusinessRelevance(
                        task.getBusinessRelevance().equals(TBoolean.YES_LITERAL));
                }
                else
                {
                    taskData.setBusinessRelevance(appComponent.getBusinessRelevance());
                }
            }

            // set claim whenSuspendedTag
            if ((task.getKind().equals(TTaskKinds.ATASK_LITERAL))
                || (task.getKind().equals(TTaskKinds.OTASK_LITERAL)))
            {
                // set allow claim whenSuspended for atask and otask always false
                taskData.setSupportsClaimSuspended(false);
            }
            else
            {
                // For kinds other than ATASK and OTASK, claim when suspended is read whenever
                // getAllowClaimWhenSuspended returns non-null, with YES meaning true. A null value
                // falls back to the component.
                if (task.getAllowClaimWhenSuspended() != null)
                {
                    taskData.setSupportsClaimSuspended(
                        task.getAllowClaimWhenSuspended().equals(
                            TBoolean.YES_LITERAL));
                }
                else
                {
                    taskData.setSupportsClaimSuspended(appComponent.getSupportsClaimSuspended());
                }
            }
            // set durationUntilDeleted
            if (task.getDurationUntilDeleted() != null)
            {
                // Duration until deleted is copied only when present and has no component
                // fallback.
                taskData.setDurationUntilDeleted(task.getDurationUntilDeleted());
            }
            // set supports delegation
            taskData.setSupportsDelegation(
                task.isSetSupportsDelegation()
                    ? task.getSupportsDelegation().equals(TBoolean.YES_LITERAL)
                    : appComponent.getSupportsDelegation());

            // set SupportsSubTask
            if ((task.getKind().equals(TTaskKinds.ATASK_LITERAL))
                || (task.getKind().equals(TTaskKinds.OTASK_LITERAL)))
            {
                // Subtasks, like follow-on tasks below, are forced off for ATASK and OTASK kinds.
                // Delegation, set just above, has no such kind rule: it is the explicit task value
                // when set, or else the component's value.
                taskData.setSupportsSubTask(false);
            }
            else
            {
                if (task.isSetSupportsSubTask())
                {
                    taskData.setSupportsSubTask(
                        task.getSupportsSubTask().equals(TBoolean.YES_LITERAL));
                }
                else
                {
                    taskData.setSupportsSubTask(appComponent.getSupportsSubTask());
                }
            }
            // set SupportsFollowOnTask
            if ((task.getKind().equals(TTaskKinds.ATASK_LITERAL))
                || (task.getKind().equals(TTaskKinds.OTASK_LITERAL)))
            {
                // set SupportsFollowOnTask for atask and otask always false
                taskData.setSupportsFollowOnTask(false);
            }
            else
            {
                if (task.isSetSupportsFollowOnTask())
                {
                    taskData.setSupportsFollowOnTask(
                        task.getSupportsFollowOnTask().equals(
                            TBoolean.YES_LITERAL));
                }
                else
                {
                    taskData.setSupportsFollowOnTask(
                        appComponent.getSupportsFollowOnTask());
                }
            }
            // set AutoDeletionMode
            taskData.setAutoDeletionMode(task.getAutoDeletionMode());
            
            // set Substitution Policy
            if (task.isSetSubstitutionPolicy())
            {
                // An explicitly set task policy is used as is. Otherwise the component's numeric
                // policy is translated: 0 to NO_SUBSTITUTION, 2 to SELECT_USER_IF_PRESENT, 1 to
                // SUBSTITUTE_USER_IF_ABSENT. A component value outside 0 to 2 sets nothing, so
                // TaskData keeps its initial NO_SUBSTITUTION_LITERAL.
                taskData.setSubstitutionPolicy(task.getSubstitutionPolicy());                    
            }
            else if (appComponent.getSubstitutionPolicy() == 0)
            {
                taskData.setSubstitutionPolicy(TSubstitutionKinds.NO_SUBSTITUTION_LITERAL);                    
            }
            else if (appComponent.getSubstitutionPolicy() == 2)
            {
                taskData.setSubstitutionPolicy(TSubstitutionKinds.SELECT_USER_IF_PRESENT_LITERAL);                    
            }
            else if (appComponent.getSubstitutionPolicy() == 1)
            {
                taskData.setSubstitutionPolicy(TSubstitutionKinds.SUBSTITUTE_USER_IF_ABSENT_LITERAL);                    
            }

            // EventHandler name
            if (task.getEventHandlerName() != null)
            {
                // The task's event handler name wins over the component's. With neither, the name
                // stays null and the install methods leave the record's handler unset.
                taskData.setEventHandlerName(task.getEventHandlerName());
            }
            else if (appComponent.getEventHandlerName() != null)
            {
                taskData.setEventHandlerName(appComponent.getEventHandlerName());
            }

            // set escalation information
            if (task.getEscalationSettings().getEscalationChain().size() > 0)
            {
                // hasEscalations is true exactly when the task lists at least one escalation
                // chain. Of the fill methods, only fillTaskInstance writes it, and the install
                // methods create one mapping object per chain from the same list.
                taskData.setHasEscalations(true);
            }
            else
            {
                taskData.setHasEscalations(false);
            }

            // work basket name
            if (task.getWorkBasket() != null)
            {
                // The work basket name is optional; a null leaves the record's work basket
                // untouched.
                taskData.setWorkBasketName(task.getWorkBasket());
            }

            // finally return TaskData object
            return taskData;
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } //extractCommonTaskData

    /**
     * This class contains some data of the Task Input (TTask EMF object) and
     * the extern deploy informations (TaskContext, TaskInstallContext)
     * 
     * 
     */
    private final class TaskData
    {
        public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

        /**
         * Within this class, instances are created only by extractCommonTaskData, one per install
         * call, and live only for that call. The initial values of the fields below apply to
         * anything that method leaves unset.
         */
        private TaskData()
        {
            super();
        }

        // get/set methods for TaskData fields
        private ACOID getApplicationDefaultsID()
        {
            return _applicationDefaultsID;
        }

        private void setApplicationDefaultsID(ACOID applicationDefaultsID)
        {
            this._applicationDefaultsID = applicationDefaultsID;
        }
        private String getApplicationName() {
            return _applicationName;
        }

        private void setApplicationName(String applicationName) {
            this._applicationName = applicationName;
        }

        private boolean isBusinessRelevance()
        {
            return _businessRelevance;
        }

        private void setBusinessRelevance(boolean businessRelevance)
        {
            this._businessRelevance = businessRelevance;
        }

        private String getCalendarName()
        {
            return _calendarName;
        }

        private void setCalendarName(String calendarName)
        {
            this._calendarName = calendarName;
        }

        private OID getContainmentContextId()
        {
            return _containmentContextId;
        }

        private void setContainmentContextId(OID containmentContextId)
        {
            this._containmentContextId = containmentContextId;
        }

        private Integer getContextAuthorization()
        {
            return _contextAuthorization;
        }

        private void setContextAuthorization(Integer authorization)
        {
            this._contextAuthorization = authorization;
        }

        private String getDurationUntilDeleted()
        {
            return _durationUntilDeleted;
        }

        private void setDurationUntilDeleted(String durationUntilDeleted)
        {
            this._durationUntilDeleted = durationUntilDeleted;
        }

        private String getDurationUntilDue()
        {
            return _durationUntilDue;
        }

        private void setDurationUntilDue(String durationUntilDue)
        {
            this._durationUntilDue = durationUntilDue;
        }

        private String getDurationUntilExpires()
        {
            return _durationUntilExpires;
        }

        private void setDurationUntilExpires(String durationUntilExpires)
        {
            this._durationUntilExpires = durationUntilExpires;
        }

        private boolean isAdhoc()
        {
            return _isAdhoc;
        }

        private void setAdhoc(boolean isAdhoc)
        {
            this._isAdhoc = isAdhoc;
        }

        private void setEventHandlerName(String eventHander)
        {
            this._eventHandlerName = eventHander;
        }

        private String getEventHandlerName()
        {
            return _eventHandlerName;
        }

        private boolean isInline()
        {
            return _isInline;
        }

        private void setInline(boolean isInline)
        {
            this._isInline = isInline;
        }

        private String getJndiNameCalendar()
        {
            return _jndiNameCalendar;
        }

        private void setJndiNameCalendar(String jndiNameCalendar)
        {
            this._jndiNameCalendar = jndiNameCalendar;
        }

        private String getJndiNameStaffProvider()
        {
            return _jndiNameStaffProvider;
        }

        private void setJndiNameStaffProvider(String jndiNameStaffProvider)
        {
            this._jndiNameStaffProvider = jndiNameStaffProvider;
        }

        private int getKind()
        {
            return _kind;
        }

        private void setKind(int kind)
        {
            this._kind = kind;
        }

        private Integer getPriority()
        {
            return _priority;
        }

        private void setPriority(Integer priority)
        {
            this._priority = priority;
        }

        private void setPriorityDefinition(String priorityDefinition)
        {
            this._priorityDefinition = priorityDefinition;
        }

        private String getPriorityDefinition()
        {
            return _priorityDefinition;
        }

        private boolean isSupportsAutoClaim()
        {
            return _supportsAutoClaim;
        }

        private void setSupportsAutoClaim(boolean supportsAutoClaim)
        {
            this._supportsAutoClaim = supportsAutoClaim;
        }

        private boolean isSupportsClaimSuspended()
        {
            return _supportsClaimSuspended;
        }

        private void setSupportsClaimSuspended(boolean supportsClaimSuspended)
        {
            this._supportsClaimSuspended = supportsClaimSuspended;
        }

        private boolean isSupportsDelegation()
        {
            return _supportsDelegation;
        }

        private void setSupportsDelegation(boolean supportsDelegation)
        {
            this._supportsDelegation = supportsDelegation;
        }

        private boolean isSupportsSubTask()
        {
            return _supportsSubTask;
        }

        private void setSupportsSubTask(boolean supportsSubTask)
        {
            this._supportsSubTask = supportsSubTask;
        }

        private boolean isSupportsFollowOnTask()
        {
            return _supportsFollowOnTask;
        }

        private void setSupportsFollowOnTask(boolean supportsFollowOnTask)
        {
            this._supportsFollowOnTask = supportsFollowOnTask;
        }

        /**
         * extractCommonTaskData does not fill the SVTID; fillServiceDescription does. The fill
         * methods copy it only when non-null, so records without a service description get no
         * SVTID.
         */
        private SVTID getSvtid()
        {
            return _svtid;
        }

        private void setSvtid(SVTID svtid)
        {
            this._svtid = svtid;
        }

        private String getType()
        {
            return _type;
        }

        private void setType(String type)
        {
            this._type = type;
        }

        private String getDefaultLocale()
        {
            return _defaultLocale;
        }

        private void setDefaultLocale(String defaultLocale)
        {
            this._defaultLocale = defaultLocale;
        }

        private void setAutoDeletionMode(TAutoDeletionMode mode)
        {
            this._autoDeletionMode = mode;
        }

        private TAutoDeletionMode getAutoDeletionMode()
        {
            return _autoDeletionMode;
        }

        private void setAutonomy(TAutonomy autonomy)
        {
            this._autonomy = autonomy;
        }

        private TAutonomy getAutonomy()
        {
            return _autonomy;
        }

        private void setSubstitutionPolicy(TSubstitutionKinds policy)
        {
            this._substitutionPolicy = policy;
        }

        private TSubstitutionKinds getSubstitutionPolicy()
        {
            return _substitutionPolicy;
        }

        private void setHasEscalations(boolean flag)
        {
            this._hasEscalations = flag;
        }

        private boolean hasEscalations()
        {
            return this._hasEscalations;
        }
        
        private void setWorkBasketName(String workBasketName)
        {
            this._workBasketName = workBasketName;
        }

        private String getWorkBasketName()
        {
            return this._workBasketName;
        }
        
        /**
         * Initial values act as fallbacks for anything extractCommonTaskData does not set. Ad hoc
         * and inline are always overwritten there, since both setters are called on every path.
         */
        private boolean _isAdhoc = false;

        private boolean _isInline = false;

        /**
         * -1 marks a kind not yet chosen. Each recognised EMF kind replaces it with one of 101,
         * 103, 105 or 106.
         */
        private int _kind = -1;

        private OID _containmentContextId = null;

        /**
         * A null string here means the value is not configured. The fill methods write the staff
         * provider, calendar JNDI and calendar names without checking for null. The event handler
         * is written only by the install methods, and only when it is non-null.
         */
        private String _jndiNameStaffProvider = null,
            _jndiNameCalendar = null,
            _eventHandlerName = null,
            _calendarName = null;

        private String _durationUntilDue = null, _durationUntilExpires = null;

        private Integer _contextAuthorization = null;

        private String _type = null;

        /**
         * extractCommonTaskData always replaces the priority with a boxed copy of the task's
         * priority, so the null checks in the fill methods pass for every TaskData built here.
         */
        private Integer _priority = null;

        private String _priorityDefinition = null;

        private boolean _supportsAutoClaim = false;

        private boolean _businessRelevance = false;

        private boolean _supportsClaimSuspended = false;

        private String _durationUntilDeleted = null;

        /**
         * Delegation, subtask and follow-on task start as true, but extractCommonTaskData always
         * overwrites all three, from the task, the component or the ATASK/OTASK rule.
         */
        private boolean _supportsDelegation = true;

        private boolean _supportsSubTask = true;

        private boolean _supportsFollowOnTask = true;

        private SVTID _svtid = null;

        private ACOID _applicationDefaultsID = null;
        
        private String _applicationName = null;

        private String _defaultLocale = null;
        
        private TAutoDeletionMode _autoDeletionMode = null;
        
        /**
         * NO_SUBSTITUTION_LITERAL stays in effect when neither the task nor a recognised component
         * value supplies a policy.
         */
        private TSubstitutionKinds _substitutionPolicy = TSubstitutionKinds.NO_SUBSTITUTION_LITERAL;
        
        /**
         * PEER_LITERAL is only the initial value; extractCommonTaskData always replaces it with
         * the task's own autonomy.
         */
        private TAutonomy _autonomy = TAutonomy.PEER_LITERAL;
        
        private boolean _hasEscalations = false;
        
        private String _workBasketName = null;

    } //inner classe TaskData

    /**
     * Creates the task instance for the task object and returns the mapping
     * objects of its parts
     * 
     * @param mapObject
     *            MappingObject containing the task object
     * @return list of mapping objects for the parts of the task
     * @throws TaskDeploymentException
     */
    public List<MappingObject> installInstance(MappingObject mapObject)
        throws TaskDeploymentException
    {
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(mapObject);
            }

            // The cast to TTask below relies on this precondition about the wrapped object.
            Assert.precondition(
                mapObject.getObject() instanceof TTask,
                "'" + mapObject.getObject() + "' instanceof TTask");

            // Collects the part mapping objects in a fixed order and is returned to the caller.
            // The incoming task mapping object is not added to it.
            List<MappingObject> mappingObjectList = new ArrayList<MappingObject>();

            MappingObject mapObject_SS = null;
            MappingObject mapObject_UI = null;
            TTask task = (TTask) mapObject.getObject();

            // Both contexts are read once from the importer, so every part created below uses the
            // same name, namespace, PTID and inline data.
            TaskInstallContext installContext = _importer.getTaskInstallContext();
            Assert.assertion(installContext != null, "installContext != null");

            TaskContext taskContext = _importer.getCurrentTaskContext();
            Assert.assertion(taskContext != null, "taskContext != null");

            // A TKIID supplied by the task context is passed to Tom for the new instance; without
            // one, the overload that takes no ID is used.
            TaskInstance taskInstance =
                (taskContext.getTKIID() != null)
                    ? _tom.newTaskInstance(taskContext.getTKIID(), true)
                    : _tom.newTaskInstance(true);

            // The instance is attached to the incoming mapping object before any further step, so
            // it stays recorded there even if a later step throws.
            mapObject.setTaskInstance(taskInstance);
            taskInstance.setName(taskContext.getName());
            taskInstance.setNamespace(
                taskContext.getTargetNamespaceUri().toString());
            // The instance is its own top-level instance, because its topTKIID equals its TKIID.
            // The instance-side service description and message definitions later use getTopTKIID
            // as their containment context, so this must happen before they are created.
            taskInstance.setTopTKIID(taskInstance.getTKIID());

            // extract common data and fill temporary object for later filing for the TOBEInstance
            TaskData taskData =
                extractCommonTaskData(
                    installContext,
                    taskContext,
                    task,
                    mapObject);

            // The event handler is set here rather than in fillTaskInstance, and only when the
            // task or the component supplied a name.
            if (taskData.getEventHandlerName() != null)
            {
                taskInstance.setEventHandlerName(taskData.getEventHandlerName());
            }
            // map the service description 
            if ((!task.getKind().equals(TTaskKinds.ATASK_LITERAL)) && (task.getInterface() != null))
            {
                // ATASK kinds and tasks without an interface get neither a service description nor
                // message definitions. Passing null as the template makes both fill methods take
                // their instance branches.
                TInterface ti = task.getInterface();

                if (task.getKind().equals(TTaskKinds.OTASK_LITERAL))
                {
                    // Only OTASK kinds get a service description. It must be created before
                    // fillTaskInstance below, because it stores the new SVTID in taskData, and
                    // fillTaskInstance then copies that SVTID onto the instance.
                    fillServiceDescription(
                        taskData,
                        null,
                        taskInstance,
                        ti,
                        taskContext);
                }
                // Message definitions are created only when the interface has an operation.
                if (ti.getOperation() != null)
                {

                    // map the Message Definitions 
                    fillTaskMessageDefinition(
                        taskData,
                        null,
                        taskInstance,
                        ti);
                }
            }

            // fill the TOBE with the TaskData information 
            fillTaskInstance(taskInstance, taskData);

            // create StaffSettings and UISettings mappingobjects
            // staffSettings
            TStaffSettings staffSettings = task.getStaffSettings();

            // Staff settings and UI settings each get exactly one mapping object, first and second
            // in the returned list, and both point at the new instance. The staff settings object
            // also carries the numeric value of the resolved substitution policy.
            mapObject_SS = new MappingObject(staffSettings, mapObject);
            mapObject_SS.setTaskInstance(taskInstance);
            mapObject_SS.setSubstitutionPolicy(
                taskData.getSubstitutionPolicy().getValue());            
            mappingObjectList.add(mapObject_SS);

            // uiSettings
            TUISettings uiSettings = task.getUiSettings();
            mapObject_UI = new MappingObject(uiSettings, mapObject);
            mapObject_UI.setTaskInstance(taskInstance);

            mappingObjectList.add(mapObject_UI);

            // map the EscalationSettings
            EList listOfEscalationChain =
                task.getEscalationSettings().getEscalationChain();

            // One mapping object per escalation chain, in list order. Each carries the
            // substitution policy value, its own email map built from all of the task's emails by
            // fillMappingObjectEmailList, and the default locale that extractCommonTaskData stored
            // on mapObject.
            for (int c = 0; c < listOfEscalationChain.size(); c++)
            {                
                TEscalationChain escalationChain = (TEscalationChain)listOfEscalationChain.get(c);
                MappingObject mappingObject =
                    new MappingObject(escalationChain, mapObject);
                mappingObject.setTaskInstance(taskInstance);
                mappingObject.setSubstitutionPolicy(taskData.getSubstitutionPolicy().getValue());                
                fillMappingObjectEmailList(task, mappingObject);
                mappingObject.setDefaultLocale(mapObject.getDefaultLocale());
                mappingObjectList.add(mappingObject);
            }

            // display Names
            if (taskData.isInline()
                    && task.getKind()!=TTaskKinds.ATASK_LITERAL) {
            		// Inline tasks other than ATASK take a single display name from the task
            		// context, created as a new TDisplayName in the task's default locale. A null
            		// context name adds nothing, and the task's own display names are not
            		// consulted. An inline ATASK falls to the else branch and uses the task's
            		// list.
            		if(taskContext.getDisplayName() != null)
            		{
            			TDisplayName displayName = (TDisplayName) BPELUtilities.createObject(
            					"http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/", 
            					"TDisplayName");
                  	  	displayName.setValue(taskContext.getDisplayName());
                  	  	displayName.setLocale(task.getDefaultLocale());
                  	  	MappingObject mappingObject =
                  	  		new MappingObject(displayName, mapObject);
                  	  	mappingObject.setTaskInstance(taskInstance);
            			mappingObject.setTaskInstance(taskInstance);
            			// Display name, description, documentation and custom property mapping
            			// objects all get owner type 2, in both install methods.
            			mappingObject.setOwnerType(2);
            			mappingObjectList.add(mappingObject);
            		}            	
            }
            else
            {
                // Non-inline tasks, and inline ATASKs, map every display name of the task, each as
                // its own mapping object in list order; an empty list adds none.
                if (task.getDisplayName() != null)
                {
                    EList displayNames = task.getDisplayName();
                    for (int d = 0; d < displayNames.size(); d++)
                    {
                        TDisplayName displayName =
                            (TDisplayName) displayNames.get(d);
                        MappingObject mappingObject =
                            new MappingObject(displayName, mapObject);
                        mappingObject.setTaskInstance(taskInstance);                     
                        mappingObject.setOwnerType(2);

                        mappingObjectList.add(mappingObject);
                    }
                }
            }

            // Descriptions
            if (taskData.isInline()
                && task.getKind()!=TTaskKinds.ATASK_LITERAL) {
            	// Same rule as for display names: an inline non-ATASK task takes one description
            	// from the context in the default locale, and any other task maps its own
            	// descriptions one by one.
            	if(taskContext.getDescription() != null) {
               		  TDescription description = (TDescription) BPELUtilities.createObject(
               				  "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/", 
               				  "TDescription");
               		  description.setValue(taskContext.getDescription());
               		  description
                                .setLocale(task.getDefaultLocale());
               		  MappingObject mappingObject =
               		  	new MappingObject(description, mapObject);
               		  	mappingObject.setOwnerType(2);
               		  	mappingObject.setTaskInstance(taskInstance);
               		  	mappingObjectList.add(mappingObject);
            	}        		            				
            }
            else
            {
                if (task.getDescription() != null)
                {
                    EList descriptions = task.getDescription();
                    for (int d = 0; d < descriptions.size(); d++)
                    {
                        TDescription description =
                            (TDescription) descriptions.get(d);
                        MappingObject mappingObject =
                            new MappingObject(description, mapObject);
                        mappingObject.setOwnerType(2);
                        mappingObject.setTaskInstance(taskInstance);
                        mappingObjectList.add(mappingObject);
                    }
                }
            }

            // Documentation
            if (taskData.isInline() && task.getKind()!=TTaskKinds.ATASK_LITERAL) {
            	// Documentation follows the same rule: one context-supplied entry for inline
            	// non-ATASK tasks, otherwise each of the task's own documentation objects.
            	if(taskContext.getDocumentation() != null) {
            		TDocumentation documentation = (TDocumentation) BPELUtilities.createObject(
            				"http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/", 
            				"TDocumentation");
            	  	documentation.setValue(taskContext.getDocumentation());
            	  	documentation.setLocale(task.getDefaultLocale());
            	  	MappingObject mappingObject =
            	  		new MappingObject(documentation, mapObject);
            	  	mappingObject.setOwnerType(2);
            	  	mappingObject.setTaskInstance(taskInstance);
            	  	mappingObjectList.add(mappingObject);
            	}            	
            }
            else
            {
                if (task.getDocumentation() != null)
                {
                    EList documentations = task.getDocumentation();
                    for (int d = 0; d < documentations.size(); d++)
                    {
                        TDocumentation documentation =
                            (TDocumentation) documentations.get(d);
                        MappingObject mappingObject =
                            new MappingObject(documentation, mapObject);
                        mappingObject.setOwnerType(2);
                        mappingObject.setTaskInstance(taskInstance);
                        mappingObjectList.add(mappingObject);
                    }
                }
            }    

					
            // Customproperties
            if(taskData.isInline()) {
            	// Custom properties depend only on inlining, not on kind, so inline tasks, ATASK
            	// included, turn each entry of the context's map into a new TCustomProperty. The
            	// key set's iteration order decides list order. A null value still creates the
            	// property but leaves its value unset, so a map with a=1 and b=null yields two
            	// properties, b without a value.
            	if(taskContext.getCustomProperties() != null) {
            		Map customProps = taskContext.getCustomProperties();
            		Iterator it =customProps.keySet().iterator();
            		while(it.hasNext()) {
            			// Keys and values are cast to String, so a non-string entry throws
            			// ClassCastException, which the outer catch wraps in
            			// TaskDeploymentException.
            			String key = (String)it.next();
            			String value = (String)customProps.get(key);
            			TCustomProperty customProperty = (TCustomProperty) BPELUtilities.createObject(
            					"http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/", 
            					"TCustomProperty");
            			customProperty.setName(key);
                	  	if(value != null){
                			customProperty.setValue(value);
                		}
                	  	MappingObject mappingObject =
                	  		new MappingObject(customProperty, mapObject);
                	  	mappingObject.setOwnerType(2);
                	  	mappingObject.setTaskInstance(taskInstance);
                	  	mappingObjectList.add(mappingObject);
                	  	
            		}
            	}
            	
            }else {
				// Non-inline tasks map their own custom property objects directly rather than
				// creating new ones.
				if (task.getCustomProperty() != null) {
					EList customProperties = task.getCustomProperty();
					for (int d = 0; d < customProperties.size(); d++) {
						TCustomProperty customProperty = (TCustomProperty) customProperties
								.get(d);
						MappingObject mappingObject = new MappingObject(
								customProperty, mapObject);
						mappingObject.setOwnerType(2);						
						mappingObject.setTaskInstance(taskInstance);						
						mappingObjectList.add(mappingObject);						
					}

				}
            }
            
            // The list always starts with staff and UI settings, followed by escalation chains,
            // display names, descriptions, documentation and custom properties, in that order.
            return mappingObjectList;
        }
        catch (Exception e)
        {
            // Any Exception from the body, including TaskDeploymentExceptions thrown by the fill
            // methods, is wrapped in a new TaskDeploymentException; the finally still closes the
            // trace entry.
            throw new TaskDeploymentException(e);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } //installInstance

    /**
     * Creates the task template for the task object and returns the mapping
     * objects of its parts; returns null if an identical inline template of
     * the same application already exists
     * 
     * @param mapObject
     *            MappingObject containing the task object
     * @return list of mapping objects for the parts of the task
     * @throws TaskDeploymentException
     */
    public List<MappingObject> installTemplate(MappingObject mapObject)
        throws TaskDeploymentException
    {
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(mapObject);
            }

            Assert.precondition(
                mapObject.getObject() instanceof TTask,
                "'" + mapObject.getObject() + "' instanceof TTask");

            // Reaches the caller only on the path that creates a new template; the reuse path
            // returns null instead of a list.
            List<MappingObject> mappingObjectList = new ArrayList<MappingObject>();

            MappingObject mapObject_SS = null;
            MappingObject mapObject_UI = null;
            TTask task = (TTask) mapObject.getObject();

            TaskInstallContext installContext = _importer.getTaskInstallContext();
            Assert.assertion(installContext != null, "installContext != null");

            TaskContext taskContext = _importer.getCurrentTaskContext();
            Assert.assertion(taskContext != null, "taskContext != null");

            // The context's validFrom is both part of the lookup key for an existing template and
            // the value stored on a new one.
            UTCDate validFrom = taskContext.getValidFrom();

            // The task's target namespace is kept apart from the context's namespace URI. The
            // task's value is stored as targetNamespace and used in the duplicate message. The
            // context's URI is part of the lookup key and is stored as the namespace.
            String targetNamespace = task.getTargetNamespace().toString();

            // extract common data and fill temporary object for later filling the TBE
            TaskData taskData =
                extractCommonTaskData(
                    installContext,
                    taskContext,
                    task,
                    mapObject);

            TaskTemplate taskTemplate = null;

            // extractCommonTaskData has already run outside the lock, so its component lookups are
            // not serialized. Only the lookup and the creation of the template, together with its
            // basic attributes, happen under the lock.
            synchronized (TASK_CREATION_SEMAPHORE)
            {
                // check if
                // - templates already exists for our application and valid from
                //   date plus target NameSpace and
                // - is deployed inline and by our application again
                taskTemplate =
                    _tom.getTaskTemplate(
                        taskContext.getName(),
                        validFrom,
                        taskContext.getTargetNamespaceUri().toString());

                // A template already registered with the same name, validFrom and namespace is
                // either reused or rejected.
                if (taskTemplate != null)
                {
                    // Reuse is allowed only when the existing template is inline and belongs to
                    // the application being installed. In that case the existing template is
                    // attached to mapObject and null is returned, so no new records and no part
                    // mapping objects are created.
                    if (taskTemplate.getIsInline()
                        && taskTemplate.getApplicationName().equals(
                            installContext.getApplicationName()))
                    {
                        // allow installation of identical inline task template      
                        // set task template
                        mapObject.setTaskTemplate(taskTemplate);
                        return null;
                    } else
                    {
                        // throw DeploymentDuplicateTaskModelException
                        Object[] msgFillValues =
                            new Object[] {
                                taskContext.getName(),
                                task.getValidFrom(),
                                targetNamespace };

                        throw new DeploymentDuplicateTaskModelException(
                            msgFillValues);
                    }
                }

                // create template
                taskTemplate = _tom.newTaskTemplate(true);

                // set task template
                mapObject.setTaskTemplate(taskTemplate);

                // name
                taskTemplate.setName(taskContext.getName());

                // definitionName
                taskTemplate.setDefinitionName(task.getName());

                // namespace
                taskTemplate.setNamespace(
                    taskContext.getTargetNamespaceUri().toString());

                // targetnamespace
                taskTemplate.setTargetNamespace(targetNamespace);

                // nativeLookupName
                taskTemplate.setNativeLookupName(taskContext.getSBeanJNDIName());

                // eventhandlerName
                if (taskData.getEventHandlerName() != null)
                {
                    // As with instances, the event handler is written here rather than in
                    // fillTaskTemplate, and only when one was resolved.
                    taskTemplate.setEventHandlerName(
                        taskData.getEventHandlerName());
                }

                // ValidFrom
                taskTemplate.setValidFrom(validFrom);
                // Schema and EAR versions come from VersionHelper, and the EAR version is derived
                // from the install context's version.
                taskTemplate
                    .setSchemaVersion(VersionHelper.getTaskTemplateSchemaVersion());
                taskTemplate.setEarVersion(
                    VersionHelper.getTaskTemplateEarVersion(
                        installContext.getVersion()));

            } // synchronized (TASK_CREATION_SEMAPHORE)

            // create/map the service description if task type is not an atask
            if ((!task.getKind().equals(TTaskKinds.ATASK_LITERAL)) && (task.getInterface() != null))
            {
                // Same rules as for instances: ATASK kinds and tasks without an interface get
                // neither a service description nor message definitions. Here the template is
                // passed and the instance argument is null, which selects the template branches.
                TInterface ti = task.getInterface();

                if (task.getKind().equals(TTaskKinds.OTASK_LITERAL))
                {
                    // The OTASK service description is created after the locked section, once the
                    // template exists. It also runs before fillTaskTemplate, because it writes the
                    // new SVTID into taskData, which fillTaskTemplate copies to the template.
                    fillServiceDescription(
                        taskData,
                        taskTemplate,
                        null,
                        ti,
                        taskContext);
                }
                if (ti.getOperation() != null)
                {
                    // map the Message Definitions 
                    fillTaskMessageDefinition(
                        taskData,
                        taskTemplate,
                        null,
                        ti);
                }
            }

            // fill the data from the common data into the Template
            fillTaskTemplate(taskTemplate, taskData);

            // create part settings and mapping objects
            // staffSettings
            TStaffSettings staffSettings = task.getStaffSettings();
            // Part mapping objects here point at the template through setTaskTemplate rather than
            // at an instance. Otherwise the list is built the same way as in installInstance.
            mapObject_SS = new MappingObject(staffSettings, mapObject);
            mapObject_SS.setSubstitutionPolicy(
                taskData.getSubstitutionPolicy().getValue());
            mapObject_SS.setTaskTemplate(taskTemplate);
            mappingObjectList.add(mapObject_SS);

            // uiSettings
            TUISettings uiSettings = task.getUiSettings();
            mapObject_UI = new MappingObject(uiSettings, mapObject);
            mapObject_UI.setTaskTemplate(taskTemplate);
            mappingObjectList.add(mapObject_UI);

            // map the EscalationSettings
            EList listOfEscalationChain =
                task.getEscalationSettings().getEscalationChain();

            // Each escalation chain gets its own email map and the default locale that
            // extractCommonTaskData stored on mapObject.
            for (int c = 0; c < listOfEscalationChain.size(); c++)
            {
                TEscalationChain escalationChain = (TEscalationChain)listOfEscalationChain.get(c);
                MappingObject mappingObject =
                    new MappingObject(escalationChain, mapObject);
                mappingObject.setTaskTemplate(taskTemplate);
                mappingObject.setSubstitutionPolicy(taskData.getSubstitutionPolicy().getValue());
                fillMappingObjectEmailList(task, mappingObject);
                mappingObject.setDefaultLocale(mapObject.getDefaultLocale());
                mappingObjectList.add(mappingObject);
            }

            // displayNames
            if (taskData.isInline()
                    && task.getKind()!=TTaskKinds.ATASK_LITERAL) {
            		// Inline non-ATASK templates take their single display name from the task
            		// context in the task's default locale, as instances do.
            		if(taskContext.getDisplayName() != null)
            		{
            			TDisplayName displayName = (TDisplayName) BPELUtilities.createObject(
            					"http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/", 
            					"TDisplayName");
                  	  	displayName.setValue(taskContext.getDisplayName());
                  	  	displayName.setLocale(task.getDefaultLocale());
                  	  	MappingObject mappingObject =
                  	  		new MappingObject(displayName, mapObject);
                  	  	// Here the display name mapping object is tied to the template rather than
                  	  	// to an instance.
                  	  	mappingObject.setTaskTemplate(taskTemplate);
           			mappingObject.setOwnerType(2);
            			mappingObjectList.add(mappingObject);
            		}            	
            }
            else
            {
                if (task.getDisplayName() != null)
                {
                    EList displayNames = task.getDisplayName();
                    for (int d = 0; d < displayNames.size(); d++)
                    {
                        TDisplayName displayName =
                            (TDisplayName) displayNames.get(d);
                        MappingObject mappingObject =
                            new MappingObject(displayName, mapObject);
                        mappingObject.setTaskTemplate(taskTemplate);
                        mappingObject.setOwnerType(2);                        
                        mappingObjectList.add(mappingObject);
                    }
                }
            }

            // descriptions
            if (taskData.isInline() && task.getKind()!=TTaskKinds.ATASK_LITERAL) {
            	// Descriptions follow the display name rule: one context entry for inline
            	// non-ATASK tasks, otherwise the task's own list.
            	if(taskContext.getDescription() != null) {
            		TDescription description = (TDescription) BPELUtilities.createObject(
            				"http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/", 
            				"TDescription");
            		description.setValue(taskContext.getDescription());
                	  	description.setLocale(task.getDefaultLocale());
                	  	MappingObject mappingObject =
                	  		new MappingObject(description, mapObject);
                	  	mappingObject.setOwnerType(2);
                	  	mappingObject.setTaskTemplate(taskTemplate);
                	  	mappingObjectList.add(mappingObject);
            	}        		            				
            }
            else
            {
                if (task.getDescription() != null)
                {
                    EList descriptions = task.getDescription();
                    for (int d = 0; d < descriptions.size(); d++)
                    {
                        TDescription description =
                            (TDescription) descriptions.get(d);
                        MappingObject mappingObject =
                            new MappingObject(description, mapObject);
                        mappingObject.setOwnerType(2);
                        mappingObject.setTaskTemplate(taskTemplate);
                        mappingObjectList.add(mappingObject);
                    }
                }
            }

            // Documentions
            if (taskData.isInline() && task.getKind()!=TTaskKinds.ATASK_LITERAL) {
            	if(taskContext.getDocumentation() != null) {
            		TDocumentation documentation = (TDocumentation) BPELUtilities.createObject(
            				"http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/", 
            				"TDocumentation");
            	  	documentation.setValue(taskContext.getDocumentation());
            	  	documentation.setLocale(task.getDefaultLocale());
            	  	MappingObject mappingObject =
            	  		new MappingObject(documentation, mapObject);
            	  	mappingObject.setOwnerType(2);
            	  	mappingObject.setTaskTemplate(taskTemplate);
            	  	mappingObjectList.add(mappingObject);
            	}        		            				
            }
            else
            {
                if (task.getDocumentation() != null)
                {
                    EList documentations = task.getDocumentation();
                    for (int d = 0; d < documentations.size(); d++)
                    {
                        TDocumentation documentation =
                            (TDocumentation) documentations.get(d);
                        MappingObject mappingObject =
                            new MappingObject(documentation, mapObject);
                        mappingObject.setOwnerType(2);
                        mappingObject.setTaskTemplate(taskTemplate);
                        mappingObjectList.add(mappingObject);
                    }
                }
            }

            // Customproperties
            if(taskData.isInline()) {
            	// Inline templates of any kind take their custom properties from the context map,
            	// and a null value leaves the property's value unset.
            	if(taskContext.getCustomProperties() != null) {
            		Map customProps = taskContext.getCustomProperties();
            		Iterator it =customProps.keySet().iterator();
            		while(it.hasNext()) {
            			String key = (String)it.next();
            			String value = (String)customProps.get(key);
            			TCustomProperty customProperty = (TCustomProperty) BPELUtilities.createObject(
            					"http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/", 
            					"TCustomProperty");
            			customProperty.setName(key);
            			if(value != null){
                			customProperty.setValue(value);
                		}
            			MappingObject mappingObject =
                			new MappingObject(customProperty, mapObject);
            			mappingObject.setOwnerType(2);
                		mappingObject.setTaskTemplate(taskTemplate);
                		mappingObjectList.add(mappingObject);	
            		}
            	}
            	
            }else {
				if (task.getCustomProperty() != null) {
					EList customProperties = task.getCustomProperty();
					for (int d = 0; d < customProperties.size(); d++) {
						TCustomProperty customProperty = (TCustomProperty) customProperties
								.get(d);
						MappingObject mappingObject = new MappingObject(
								customProperty, mapObject);
						mappingObject.setOwnerType(2);
						mappingObject.setTaskTemplate(taskTemplate);
						mappingObjectList.add(mappingObject);	
					}

				}
            }
            
                                                             
            // Reached only when a new template was created, because the reuse case returned null
            // earlier.
            return mappingObjectList;
        }
        catch (Exception e)
        {
            // Duplicate-model failures, assertion failures and fill errors all leave as a
            // TaskDeploymentException that wraps the original exception.
            throw new TaskDeploymentException(e);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } //install Template    

    /**
     * This method fills the TBE object with the data extracted from the task
     * input and the task import parameters
     * 
     * @param template
     *            TaskTemplate to fill
     * @param taskData
     *            Task data for population
     * @throws TaskDeploymentException
     *             encapsulation of exceptions
     */
    private void fillTaskTemplate(TaskTemplate template, TaskData taskData)
        throws TaskDeploymentException
    {
        // The outer try only closes the trace entry. The inner one turns InvalidLengthException
        // from the template setters into TaskDeploymentException, while any other exception passes
        // through unchanged.
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry();
            }
            try
            {
                // Fields that extractCommonTaskData always resolves are written without a check,
                // even when a string such as the calendar name is null. The optional fields
                // further down are written only when present and otherwise keep the template's own
                // value.
                template.setIsAdHoc(taskData.isAdhoc());

                template.setContainmentContextID(
                    taskData.getContainmentContextId());
                template.setIsInline(taskData.isInline());
                template.setKind(taskData.getKind());
                template.setJndiNameStaffProvider(
                    taskData.getJndiNameStaffProvider());
                template.setJndiNameCalendar(taskData.getJndiNameCalendar());
                template.setCalendarName(taskData.getCalendarName());
                template.setSupportsAutoClaim(taskData.isSupportsAutoClaim());
                template.setBusinessRelevance(taskData.isBusinessRelevance());
                template.setSupportsClaimSuspended(
                    taskData.isSupportsClaimSuspended());
                template.setDurationUntilDeleted(
                    taskData.getDurationUntilDeleted());
                template.setApplicationDefaultsID(
                    taskData.getApplicationDefaultsID());

                template.setSupportsSubTask(taskData.isSupportsSubTask());
                template.setSupportsFollowOnTask(
                    taskData.isSupportsFollowOnTask());
                template.setSupportsDelegation(taskData.isSupportsDelegation());
                // defaultLocale
                template.setDefaultLocale(taskData.getDefaultLocale());

                // Autonomy: inline templates get 3, otherwise child -> 2, peer -> 1
                if(taskData.isInline())
                {
                    template.setAutonomy(3);                    
                }
                else
                {
                    // A non-inline autonomy that is neither CHILD nor PEER leaves the template's
                    // autonomy unset.
                    if (taskData.getAutonomy().equals(TAutonomy.CHILD_LITERAL))
                    {
                        template.setAutonomy(2);
                    }
                    else if (taskData.getAutonomy().equals(TAutonomy.PEER_LITERAL))
                    {
                        template.setAutonomy(1);                        
                    }
                }

                if (taskData.getDurationUntilDue() != null)
                {
                    template.setDurationUntilDue(taskData.getDurationUntilDue());
                }

                if (taskData.getDurationUntilExpires() != null)
                {
                    template.setDurationUntilExpires(
                        taskData.getDurationUntilExpires());
                }
                if (taskData.getContextAuthorization() != null)
                {
                    template.setContextAuthorization(
                        taskData.getContextAuthorization());
                }
                if (taskData.getType() != null)
                {
                    template.setType(taskData.getType());
                }
                if (taskData.getPriority() != null)
                {
                    template.setPriority(taskData.getPriority());
                }
                if (taskData.getPriorityDefinition() != null)
                {
                    template.setPriorityDefinition(taskData.getPriorityDefinition());
                }
                // The SVTID is present only when fillServiceDescription ran first, that is for
                // OTASK tasks with an interface.
                if (taskData.getSvtid() != null)
                {
                    template.setSVTID(taskData.getSvtid());
                }
                if (taskData.getApplicationName() != null)
                {
                    template.setApplicationName(taskData.getApplicationName());
                }
                
                // Auto Deletion Mode
                if (taskData.getAutoDeletionMode().getValue() == 0)
                {
                    // Auto deletion mode values are shifted by one: 0 is stored as 1 and 1 as 2,
                    // and any other value stores nothing.
                    template.setAutoDeleteMode(1);
                }
                else if (taskData.getAutoDeletionMode().getValue() == 1)
                {
                    template.setAutoDeleteMode(2);
                }
                
                // Substitution Policy
                if (taskData.getSubstitutionPolicy().getValue() == 0)
                {
                    // Substitution policy values 0, 1 and 2 are stored unchanged, so value 2
                    // stores 2. Any other value stores nothing.
                    template.setSubstitutionPolicy(0);
                }
                else if (taskData.getSubstitutionPolicy().getValue() == 2)
                {
                    template.setSubstitutionPolicy(2);
                }
                else if (taskData.getSubstitutionPolicy().getValue() == 1)
                {
                    template.setSubstitutionPolicy(1);                    
                }

                // work basket name
                if (taskData.getWorkBasketName() != null)
                {
                    template.setWorkBasket(taskData.getWorkBasketName());
                }
            }
            catch (InvalidLengthException exception)
            {
                throw new TaskDeploymentException(exception);
            }
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } // fill Task Template


	/**
	 * This method fills the TBE object with the data extracted from the task
	 * input and the task import parameters
	 * 
	 * @param instance
	 *            TaskInstance to fill
	 * @param taskData
	 *            Task data for population
	 * @throws TaskDeploymentException
	 *             encapsulation of exceptions
	 */
    private void fillTaskInstance(TaskInstance instance, TaskData taskData)
        throws TaskDeploymentException
    {

        // Same structure as fillTaskTemplate: the inner catch converts InvalidLengthException, and
        // the finally closes the trace entry.
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry();
            }
            try
            {
                // Mirrors fillTaskTemplate, except that it also records hasEscalations and writes
                // neither autonomy nor the priority definition.
                instance.setIsAdHoc(taskData.isAdhoc());

                instance.setContainmentContextID(
                    taskData.getContainmentContextId());
                instance.setIsInline(taskData.isInline());
                instance.setKind(taskData.getKind());
                instance.setJndiNameStaffProvider(
                    taskData.getJndiNameStaffProvider());
                instance.setJndiNameCalendar(taskData.getJndiNameCalendar());
                instance.setCalendarName(taskData.getCalendarName());
                instance.setSupportsAutoClaim(taskData.isSupportsAutoClaim());
                instance.setBusinessRelevance(taskData.isBusinessRelevance());
                instance.setSupportsClaimSuspended(
                    taskData.isSupportsClaimSuspended());
                instance.setDurationUntilDeleted(
                    taskData.getDurationUntilDeleted());
                instance.setApplicationDefaultsID(
                    taskData.getApplicationDefaultsID());

                instance.setSupportsSubTask(taskData.isSupportsSubTask());
                instance.setSupportsFollowOnTask(
                    taskData.isSupportsFollowOnTask());
                instance.setSupportsDelegation(
                    taskData.isSupportsDelegation());
                // defaultLocale
                instance.setDefaultLocale(taskData.getDefaultLocale());
                // hasEscalations
                instance.setHasEscalations(taskData.hasEscalations());
                if (taskData.getDurationUntilDue() != null)
                {
                    instance.setDurationUntilDue(
                        taskData.getDurationUntilDue());
                }

                if (taskData.getDurationUntilExpires() != null)
                {
                    instance.setDurationUntilExpires(
                        taskData.getDurationUntilExpires());
                }
                if (taskData.getContextAuthorization() != null)
                {
                    instance.setContextAuthorization(
                        taskData.getContextAuthorization());
                }
                if (taskData.getType() != null)
                {
                    instance.setType(taskData.getType());
                }
                if (taskData.getPriority() != null)
                {
                    instance.setPriority(taskData.getPriority());
                }
                if (taskData.getSvtid() != null)
                {
                    // Set only for OTASK instances, whose IServiceDescription was created before
                    // this fill.
                    instance.setSVTID(taskData.getSvtid());
                }
                if (taskData.getApplicationName() != null)
                {
                    instance.setApplicationName(taskData.getApplicationName());
                }
                
                // Auto Deletion Mode
                if (taskData.getAutoDeletionMode().getValue() == 0)
                {
                    // Same shift as for templates: mode 0 is stored as 1, mode 1 as 2, and any
                    // other mode stores nothing.
                    instance.setAutoDeleteMode(1);
                }
                else if (taskData.getAutoDeletionMode().getValue() == 1)
                {
                    instance.setAutoDeleteMode(2); 
                }
                
                // Substitution Policy
                if (taskData.getSubstitutionPolicy().getValue() == 0)
                {
                    // Values 0, 1 and 2 pass through unchanged; any other value stores nothing.
                    instance.setSubstitutionPolicy(0);
                }
                else if (taskData.getSubstitutionPolicy().getValue() == 2)
                {
                    instance.setSubstitutionPolicy(2);
                }
                else if (taskData.getSubstitutionPolicy().getValue() == 1)
                {
                    instance.setSubstitutionPolicy(1);                    
                }

                // work basket name
                if (taskData.getWorkBasketName() != null)
                {
                    instance.setWorkBasket(taskData.getWorkBasketName());
                }
            }
            catch (InvalidLengthException exception)
            {
                throw new TaskDeploymentException(exception);
            }

        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }

    /**
	 * This method fills, if necessary, the OTBE object (TServiceDescription or
	 * IServiceDescription) with the data extracted from the TTask and the extern
	 * deploy informations (TaskContext)
	 * 
	 * @param taskData
	 *            Task data for population
	 * @param template
	 *            Template OTBE, or null for an instance
	 * @param instance
	 *            Instance OTBE, used if template is null
	 * @param ti
	 *            interface of the task
	 * @param taskContext
	 *            TaskContext containing informations extracted from the EMF
	 *            object
	 * @throws TaskDeploymentException
	 *             encapsulates exceptions
	 */
    private void fillServiceDescription(
        TaskData taskData,
        TaskTemplate template,
        TaskInstance instance,
        TInterface ti,
        TaskContext taskContext)
        throws TaskDeploymentException
    {
        try
        {

            TServiceDescription serviceDescription = null;

            IServiceDescription iServiceDescription = null;
            // A non-null template selects a template-scoped TServiceDescription. Otherwise an
            // instance-scoped IServiceDescription keyed by the instance's TKIID is created. Either
            // way its SVTID goes into taskData at once, which is why callers run this method
            // before filling the record.
            if (template != null)
            {
                serviceDescription = _tom.newTServiceDescription(template);
                taskData.setSvtid(serviceDescription.getSVTID());
            }
            else
            {
                iServiceDescription =
                    _tom.newIServiceDescription(instance.getTKIID());
                taskData.setSvtid(iServiceDescription.getSVTID());
            }
            // Exactly one of the two descriptions is non-null here, so this test matches the
            // template check above.
            if (serviceDescription != null)
            {
                // set Operation
                serviceDescription.setOperation(ti.getOperation().getName());
                // set PortTypeName
                serviceDescription.setPortTypeName(
                    ti.getPortType().getQName().getLocalPart());
                // set PortTypeNS
                serviceDescription.setPortTypeNS(
                    ti.getPortType().getQName().getNamespaceURI());

                // set IsOneWay
                if (ti.getOperation().getOutput() != null)
                {
                    // An operation without an output message is one-way, so an operation with only
                    // an input and faults gives isOneWay true.
                    serviceDescription.setIsOneWay(false);
                }
                else
                {
                    serviceDescription.setIsOneWay(true);
                }

                // set serviceReferenceName
                if (taskContext.getServiceReferenceName() != null)
                {
                    // The service reference and SBean JNDI names are optional in the context and
                    // are left unset when null.
                    serviceDescription.setServiceRefName(
                        taskContext.getServiceReferenceName());
                }

                // set SBean JNDI name
                if (taskContext.getSBeanJNDIName() != null)
                {
                    serviceDescription.setSBeanJndiName(
                        taskContext.getSBeanJNDIName());
                }

                // For templates, inline tasks use the containment context resolved in TaskData,
                // which is the PTID. Non-inline ones are contained by the template itself through
                // its TKTID.
                if (taskData.isInline())
                {
                    serviceDescription.setContainmentContextID(
                        taskData.getContainmentContextId());
                }
                else
                {
                    serviceDescription.setContainmentContextID(
                        template.getTKTID());
                }
            }
            else
            {
                // set Operation
                iServiceDescription.setOperation(ti.getOperation().getName());
                // set PortTypeName
                iServiceDescription.setPortTypeName(
                    ti.getPortType().getQName().getLocalPart());
                // set PortTypeNS
                iServiceDescription.setPortTypeNS(
                    ti.getPortType().getQName().getNamespaceURI());

                // set IsOneWay
                iServiceDescription.setIsOneWay(
                    ti.getOperation().getOutput() == null);

                // set serviceReferenceName
                if (taskContext.getServiceReferenceName() != null)
                {
                    iServiceDescription.setServiceRefName(
                        taskContext.getServiceReferenceName());
                }

                // set SBean JNDI name
                if (taskContext.getSBeanJNDIName() != null)
                {
                    iServiceDescription.setSBeanJndiName(
                        taskContext.getSBeanJNDIName());
                }

                // Instance descriptions are always contained by the top-level instance, which
                // installInstance set to the instance itself.
                iServiceDescription.setContainmentContextID(
                    instance.getTopTKIID());
            }
        } // try
        catch (Exception ce)
        {
            // Any exception from creating or filling the description is wrapped in
            // TaskDeploymentException.
            throw new TaskDeploymentException(ce);
        }
    } // fill Service Description

	/**
	 * This method fills the OTBE object - TTaskMessageDefinitions with the data
	 * extracted from the task input and the extern deploy informations (TaskContext) 
	 * 
	 * @param taskData
	 *            Task data for population
	 * @param template
	 *            Template OTBE, or null for an instance
	 * @param instance
	 *            Instance OTBE, used if template is null
	 * @param ti
	 *            interface of the task
	 * @throws TaskDeploymentException
	 *             encapsulates exceptions
	 */
    private void fillTaskMessageDefinition(TaskData taskData,
            TaskTemplate template, TaskInstance instance, TInterface ti)
            throws TaskDeploymentException {
        // Creates one message definition for the input, one for the output and one per fault, on
        // the template when one is given and on the instance otherwise. Kinds 1, 2 and 3 mark
        // input, output and fault entries. For example, an operation with an input, an output and
        // two faults yields four definitions.
        try {
            // Input
            if (ti.getOperation().getInput() != null) {
                // type of message
                DeployedSDOMessageType type = DeployedSDOMessageType
                        .createFromMessage(ti.getOperation().getInput()
                                .getMessage());
                // DeployedSDOMessageType.createFromMessage builds the stored type from the
                // operation's input message, and a null result fails the assertion.
                Assert.assertion(type != null, " messageType != null ");

                if (template != null) {
                    TTaskMessageDefinition messageDef = _tom
                            .newTTaskMessageDefinition(template);
                    messageDef.setMessageDefinition(type);
                    messageDef.setKind(1);
                    messageDef.setMessageTypeName(ti.getOperation().getInput()
                            .getMessage().getQName().getLocalPart());
                    messageDef.setMessageTypeNS(ti.getOperation().getInput()
                            .getMessage().getQName().getNamespaceURI());
                    // Containment follows the service description rule: the PTID for inline
                    // templates, and the template's TKTID otherwise.
                    if (taskData.isInline()) {
                        messageDef.setContainmentContextID(taskData
                                .getContainmentContextId());
                    } else {
                        messageDef.setContainmentContextID(template.getTKTID());
                    }
                } else {
                    ITaskMessageDefinition iMessageDef = _tom
                            .newITaskMessageDefinition(instance.getTKIID());
                    iMessageDef.setMessageDefinition(type);
                    iMessageDef.setKind(1);
                    iMessageDef.setMessageTypeName(ti.getOperation().getInput()
                            .getMessage().getQName().getLocalPart());
                    iMessageDef.setMessageTypeNS(ti.getOperation().getInput()
                            .getMessage().getQName().getNamespaceURI());
                    // Instance-side definitions are created under the instance's TKIID but
                    // contained by its top-level instance.
                    iMessageDef.setContainmentContextID(instance.getTopTKIID());
                }

            }

            // Output
            if (ti.getOperation().getOutput() != null) {
                // type of message !
                DeployedSDOMessageType type = DeployedSDOMessageType
                        .createFromMessage(ti.getOperation().getOutput()
                                .getMessage());
                Assert.assertion(type != null, " messageType != null ");

                if (template != null) {
                    TTaskMessageDefinition messageDef = _tom
                            .newTTaskMessageDefinition(template);
                    messageDef.setMessageDefinition(type);
                    messageDef.setKind(2);
                    messageDef.setMessageTypeName(ti.getOperation().getOutput()
                            .getMessage().getQName().getLocalPart());
                    messageDef.setMessageTypeNS(ti.getOperation().getOutput()
                            .getMessage().getQName().getNamespaceURI());
                    if (taskData.isInline()) {
                        messageDef.setContainmentContextID(taskData
                                .getContainmentContextId());
                    } else {
                        messageDef.setContainmentContextID(template.getTKTID());
                    }
                } else {
                    ITaskMessageDefinition iMessageDef = _tom
                            .newITaskMessageDefinition(instance.getTKIID());
                    iMessageDef.setMessageDefinition(type);
                    iMessageDef.setKind(2);
                    iMessageDef.setMessageTypeName(ti.getOperation().getOutput()
                            .getMessage().getQName().getLocalPart());
                    iMessageDef.setMessageTypeNS(ti.getOperation().getOutput()
                            .getMessage().getQName().getNamespaceURI());
                    iMessageDef.setContainmentContextID(instance.getTopTKIID());
                }
            }

            // and at last the faults - if exists !
            if (ti.getOperation().getFaults().size() > 0) {
                // Faults are keyed by name in the operation's fault map, and each key is cast to
                // String and looked up again for every attribute. Definitions are created in the
                // key set's iteration order.
                Set keys = ti.getOperation().getFaults().keySet();
                for (Object key : keys) {
                    DeployedSDOMessageType type = DeployedSDOMessageType
                            .createFromMessage(ti.getOperation().getFault(
                                    (String) key).getMessage());
                    Assert.assertion(type != null, " messageType != null ");
                    if (template != null) {
                        TTaskMessageDefinition messageDef = _tom
                                .newTTaskMessageDefinition(template);
                        messageDef.setMessageDefinition(type);
                        messageDef.setKind(3);
                        // Fault entries also record the fault name, taken from the fault object
                        // rather than from the map key.
                        messageDef.setFaultName(ti.getOperation().getFault(
                                (String) key).getName());
                        messageDef.setMessageTypeName(ti.getOperation()
                                .getFault((String) key).getMessage().getQName()
                                .getLocalPart());
                        messageDef.setMessageTypeNS(ti.getOperation().getFault(
                                (String) key).getMessage().getQName()
                                .getNamespaceURI());
                        if (taskData.isInline()) {
                            messageDef
                                    .setContainmentContextID(taskData
                                            .getContainmentContextId());
                        } else {
                            messageDef.setContainmentContextID(template
                                    .getTKTID());
                        }
                    } else {
                        ITaskMessageDefinition iMessageDef = _tom
                                .newITaskMessageDefinition(instance.getTKIID());
                        iMessageDef.setMessageDefinition(type);
                        iMessageDef.setKind(3);
                        iMessageDef.setFaultName(ti.getOperation().getFault(
                                (String) key).getName());
                        iMessageDef.setMessageTypeName(ti.getOperation()
                                .getFault((String) key).getMessage().getQName()
                                .getLocalPart());
                        iMessageDef.setMessageTypeNS(ti.getOperation().getFault(
                                (String) key).getMessage().getQName()
                                .getNamespaceURI());
                        iMessageDef.setContainmentContextID(instance
                                .getTopTKIID());
                    }
                }
            }
        } // try
        catch (Exception ce) {
            // Any exception, including a failed type assertion, is wrapped in
            // TaskDeploymentException.
            throw new TaskDeploymentException(ce);
        }
    } // fill Task Message Definition

    /**
     * Builds a map from each email's name to its localized variants and hands it to an escalation
     * chain's mapping object. Emails that share a name keep only the last one, because HashMap.put
     * replaces the earlier list. A task without emails still sets an empty map. The map is rebuilt
     * on every call, so each chain gets its own map.
     */
    private void fillMappingObjectEmailList(TTask task,
			MappingObject mappingObject) {
		EList emailList = task.getEmail();
		Map<String, List<LocalizedEmail>> emails = new HashMap<String, List<LocalizedEmail>>();

		// The outer loop walks the task's emails, and the inner loop keeps each email's localized
		// variants in their list order.
		for (int i = 0; i < emailList.size(); i++) {
			TEmail email = (TEmail) emailList.get(i);
			EList localizedEmailList = email.getLocalizedEmail();
			List<LocalizedEmail> localizedEmails = new ArrayList<LocalizedEmail>();
			
			// localizedEmails
			for (int j = 0; j < localizedEmailList.size(); j++) {
				TLocalizedEmail localE = (TLocalizedEmail) localizedEmailList.get(j);
				// Each localized variant is copied into a LocalizedEmail by locale, subject and
				// body.
				localizedEmails.add(new LocalizedEmail(localE.getLocale(), localE.getSubject(), localE.getBody()));
			}
			// add to email list
			emails.put(email.getName(), localizedEmails);
		}
		
		mappingObject.setEmailNotificationList(emails);
		
	}
    
} //class TTaskMapper
