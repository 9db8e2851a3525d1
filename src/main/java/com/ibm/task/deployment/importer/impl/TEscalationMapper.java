/*
 * Turns one TEscalation from a task model into runtime database rows: an escalation instance tied
 * to a task instance through installInstance, or an escalation template tied to a task template
 * through installTemplate. Each install creates the escalation row through the Tom and links it
 * into a chain of escalations using first and previous IDs that the caller sets beforehand. It
 * converts the model's enumerated values through the private get* switch methods, stores the
 * localized e-mail texts, and deploys the receiver and e-mail receiver staff verbs through the
 * staff plugin and the work item manager. Display names, descriptions, documentation and custom
 * properties are wrapped in new MappingObjects and returned for the caller to install. State
 * carries across calls: setActivationState must be given 0 to 3 before an install, and
 * getCurrentESxID afterwards yields the ID that the next escalation can use as its previous one.
 */
package com.ibm.task.deployment.importer.impl;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.IMail;
import com.ibm.bpe.database.MailTemplateSet;
import com.ibm.bpe.database.TMail;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.TKIID;
import com.ibm.task.deployment.importer.Importer;
import com.ibm.task.deployment.importer.Mapper;
import com.ibm.task.deployment.importer.util.LocalizedEmail;
import com.ibm.task.deployment.importer.util.MappingObject;
import com.ibm.task.plugins.DeploymentTaskStaffException;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.plugins.TaskInstallContext;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.TCustomProperty;
import com.ibm.wbit.tel.TDescription;
import com.ibm.wbit.tel.TDisplayName;
import com.ibm.wbit.tel.TDocumentation;
import com.ibm.wbit.tel.TEMailReceiver;
import com.ibm.wbit.tel.TEscalation;
import com.ibm.wbit.tel.TEscalationActions;
import com.ibm.wbit.tel.TEscalationReceiver;
import com.ibm.wbit.tel.TVerb;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * One mapper holds the chain state for a single sequence of escalations, so first, previous,
 * current and activation state are shared by every install call made on the same object.
 */
public class TEscalationMapper implements Mapper {

    public static final String COPYRIGHT = 
        "\n\n" + "(C) Copyright IBM Corporation 2004, 2009." + "\n\n";

    /**
     * Constructon of a TEscalationMapper object.
     * 
     * @param tom the TOM to be used
     * @param importer the mapping context
     */
    public TEscalationMapper(Tom tom, Importer importer) {
        // Both references are kept for the life of the mapper: _tom creates every escalation, mail
        // and template-set row, and _importer supplies the work item manager and install context
        // when staff verbs are deployed.
        _tom = tom;
        _importer = importer;
    }

    /**
     * Install the information contained in a TEscalation into the runtime DB.
     * */
    public List<MappingObject> installInstance(MappingObject mOObj)
        throws TaskDeploymentException {

        // Everything runs inside one try, so any exception, including a failed Assert, leaves as a
        // TaskDeploymentException, and the finally block always traces the exit.
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(mOObj);
            }
            // The cast of mOObj.getObject() to TEscalation further down relies on this
            // precondition.
            Assert.precondition(
                mOObj.getObject() instanceof TEscalation,
                "'" + mOObj.getObject() + "' instanceof TEscalation");

            // Collects the follow-up mapping objects in this order: display names, then
            // descriptions, documentation and custom properties, each in model order.
            List/*<MappingObject>*/ depOutputobjects = new ArrayList();
            TaskInstance taskInstance = mOObj.getTaskInstance();

            String ownerId = null;

            // owner type of the staff query data of an escalation instance
            int ownerType = 5;

            // Staff query data is owned under the task instance's own TKIID, while the escalation
            // row below takes the top TKIID as its containment context.
            TKIID containmentContextId = taskInstance.getTKIID();

            // The new row already carries its ESIID, which the steps below use for chain links and
            // mail rows.
            EscalationInstance escInstance = _tom.newEscalationInstance(true);
           
            // The escalation row points at the task instance it belongs to; its containment
            // context is the top-level instance of the task hierarchy.
            escInstance.setTKIID(taskInstance.getTKIID());
            escInstance.setContainmentContextID(taskInstance.getTopTKIID());

      
            // Recorded before the chain links are set, so that after this call the caller can pass
            // it to setPreviousESxID for the next escalation in the sequence.
            setCurrentESxID(escInstance.getESIID());

            /* keep track of the first and previous escalation */
            TEscalation escalation = (TEscalation) mOObj.getObject();
             
            // With no first ID set, this escalation starts a chain and points to itself; for
            // example, in a chain of three, the first call stores its own ESIID and the later two
            // receive that ID from the caller. The cast to ESIID needs IDs that came from
            // installInstance, not from installTemplate.
            if (_firstESxID != null) {
                escInstance.setFirstESIID((ESIID) _firstESxID);
            } else {
                escInstance.setFirstESIID(escInstance.getESIID());
            }
              
            // Left unset for the first escalation in a chain, since it has no predecessor.
            if (_previousESxID != null) {
                escInstance.setPreviousESIID((ESIID) _previousESxID);
            }

            // get the common fields
            escInstance.setAtLeastExpectedState(getAtLeastExpectedState(
                 escalation.getAtLeastExpectedState().getValue(), false));
            // TEL action values 0, 1 and 2 become 1, 2 and 3; for example, an action value of 1 is
            // stored as 2.
            escInstance.setAction(getAction(
                 escalation.getEscalationAction().getValue(), false));
            // The activation state comes from the mapper field set by the caller, not from the
            // escalation model.
            escInstance.setActivationState(getActivationState(false));
            escInstance.setDurationUntilEscalation(
                 escalation.getDurationUntilEscalation());

            /* name is optional */
            if (escalation.getName() != null) {
                // Without a name in the model the row keeps whatever default the Tom gave it.
                escInstance.setName(escalation.getName());
            }

            /* autoRepeatDuration is optional */
            if (escalation.getAutoRepeatDuration() != null) {
                // Only escalations that repeat carry a repeat duration.
                escInstance.setDurationUntilRepeats(escalation
                     .getAutoRepeatDuration());
            }

            /* increase priority optional */
            if (escalation.getIncreasePriority() != null) {
                // Priority increase values 0, 1 and 2 are stored as 1, 2 and 3.
                escInstance.setIncreasePriority(getIncreasePriority(
                     escalation.getIncreasePriority().getValue(), false));
            }

            /* if not null the action must be a TEmail */
            if (escalation.getEmail() != null
                && escalation.getEscalationAction().equals(
                     TEscalationActions.EMAIL_LITERAL)) {

                // The named e-mail must already be in the notification map built earlier in the
                // import; the list fetched next is the set of localized variants of that e-mail.
                Assert.assertion(
                    mOObj.getEmailNotificationList().containsKey(
                        escalation.getEmail()),
                    "object.getEmailNotificationList().containsKey"
                        + "(escalation.getEmail())."
                        + " emailName :=" + escalation.getEmail());

                List/*<LocalizedEmail>*/ localEmailList =
                    (List) mOObj.getEmailNotificationList().get(
                        escalation.getEmail());

                Integer emailHashCodes[] = new Integer[localEmailList.size()];
                String/* Locales */[] localesArray =
                    new String[localEmailList.size()];

                for (int i = 0; i < localEmailList.size(); i++) {

                    emailHashCodes[i] =
                        new Integer(
                            ((LocalizedEmail) localEmailList.get(i))
                                 .getEmailHashCode());

                    if (((LocalizedEmail) localEmailList.get(i)).getLocale() != null) {
                        localesArray[i] =
                            ((LocalizedEmail) localEmailList.get(i))
                                 .getLocale();
                    } else {
                        localesArray[i] = mOObj.getDefaultLocale();
                    }
                }

                for (int i = 0; i < localEmailList.size(); i++) {

                    // One mail row per localized e-mail, keyed by this escalation's ESIID and the
                    // e-mail's locale, so a list of three locales yields three rows.
                    IMail tMail =
                        _tom.newIMail(
                            escInstance.getESIID(),
                            ((LocalizedEmail) localEmailList.get(i))
                                 .getLocale());
                    
                    // The mail row's containment context is the escalation's TKIID, the task
                    // instance itself, not the top TKIID used for the escalation row.
                    tMail.setContainmentContextID(escInstance.getTKIID());
                    tMail.setSubject(((LocalizedEmail) localEmailList.get(i))
                         .getSubject());
                    tMail.setBodyText(((LocalizedEmail) localEmailList.get(i))
                         .getBody());

                }
            }

            /* install the other common data */
            if (escalation.getDisplayName() != null) {
                // Each display name is handed on with the task instance and escalation instance
                // attached and owner type 1, so the mapper that later handles it can link it to
                // this escalation.
                EList/*<TDisplayName>*/ displays = escalation.getDisplayName();
                for (int i = 0; i < displays.size(); i++) {
                    TDisplayName display = (TDisplayName) displays.get(i);
                    MappingObject mappingObject =
                        new MappingObject(display, mOObj);
                    mappingObject.setTaskInstance(taskInstance);
                    mappingObject.setEscalationInstance(escInstance);
                    mappingObject.setOwnerType(1);
                    depOutputobjects.add(mappingObject);
                }
            }
            // Descriptions follow the same pattern as display names: one MappingObject each, owner
            // type 1, linked to this escalation instance.
            if (escalation.getDescription() != null) {
                EList/*<TDescription>*/ descriptions =
                    escalation.getDescription();
                for (int i = 0; i < descriptions.size(); i++) {
                    TDescription description =
                        (TDescription) descriptions.get(i);
                    MappingObject mappingObject =
                        new MappingObject(description, mOObj);
                    mappingObject.setOwnerType(1);
                    mappingObject.setTaskInstance(taskInstance);
                    mappingObject.setEscalationInstance(escInstance);
                    depOutputobjects.add(mappingObject);
                }
            }
            // Documentation entries are passed on in the same way and are not stored by this
            // mapper.
            if (escalation.getDocumentation() != null) {
                EList/*<TDocumentation>*/ docus =
                    escalation.getDocumentation();
                for (int i = 0; i < docus.size(); i++) {
                    TDocumentation docu = (TDocumentation) docus.get(i);
                    MappingObject mappingObject =
                        new MappingObject(docu, mOObj);
                    mappingObject.setOwnerType(1);
                    mappingObject.setTaskInstance(taskInstance);
                    mappingObject.setEscalationInstance(escInstance);
                    depOutputobjects.add(mappingObject);
                }
            }
            // Custom properties are likewise deferred to their own mapper through the returned
            // list.
            if (escalation.getCustomProperty() != null) {
                EList/*<TCustomProperty>*/ customProperties =
                    escalation.getCustomProperty();
                for (int i = 0; i < customProperties.size(); i++) {
                    TCustomProperty customProperty =
                        (TCustomProperty) customProperties.get(i);
                    MappingObject mappingObject =
                        new MappingObject(customProperty, mOObj);
                    mappingObject.setOwnerType(1);
                    mappingObject.setTaskInstance(taskInstance);
                    mappingObject.setEscalationInstance(escInstance);
                    depOutputobjects.add(mappingObject);
                }
            }

            // do the staff verb mapping, when there is one
            WorkItemManager wim = _importer.getWorkItemManager();
            // Passed through to the staff plugin when the verb is deployed.
            boolean isGroupWorkItemEnabled = 
                _importer.getTaskInstallContext().isGroupWorkItemEnabled();
            // The staff provider JNDI name is the one recorded on the task instance, so the
            // escalation uses the same staff provider as its task.
            String deployedJndiName = taskInstance.getJndiNameStaffProvider();
            String taskName = taskInstance.getName();
            
            // verbId is reset to null before each receiver, so a QTID from the escalation receiver
            // never ends up in the e-mail receiver field.
            QTID verbId;
            
            // receiver
            verbId = null;
            TEscalationReceiver receiver = 
                escalation.getEscalationReceiver();
            
            // A receiver without a verb deploys nothing, and the matching QTID field stays unset.
            if ((receiver != null) && 
                    (receiver.getVerb() != null)) {
                // Instance deployment passes no message catalog, no valid-from time and an empty
                // staff JNDI context, and uses owner type 5 with the task instance TKIID as owner.
                verbId = deployStaffVerb(null, // no messageCatalog
                    taskName, deployedJndiName,
                    null, // no validFrom time
                    new java.util.ArrayList(), // no staffJndiContext
                    receiver.getVerb(),
                        mOObj.getSubstitutionPolicy(),
                        isGroupWorkItemEnabled,
                        ownerType,
                        containmentContextId,
                        wim);
            }
            // verbId is null only when no verb was deployed; deployStaffVerb itself asserts that a
            // staff query came back.
            if (verbId != null) {
                escInstance.setEscalationReceiverQTID(verbId);
            }

            // E-Mail receiver
            verbId = null;
            // The e-mail receiver is handled like the escalation receiver, and its QTID goes into
            // a separate field.
            TEMailReceiver emailReceiver = escalation.getEMailReceiver();
            
            if ((emailReceiver != null) && 
                    (emailReceiver.getVerb() != null)) {
                // Same arguments as for the escalation receiver; only the verb differs.
                verbId = deployStaffVerb(null,
                    taskName, deployedJndiName,
                    null, // no validFrom time
                    new java.util.ArrayList(), // no staffJndiContext
                    emailReceiver.getVerb(),
                    mOObj.getSubstitutionPolicy(),
                    isGroupWorkItemEnabled,
                    ownerType,
                    containmentContextId,
                    wim);
                
            }
            if (verbId != null) {
                // Links the escalation to the staff query that resolves who receives its e-mail.
                escInstance.setReceiverEMailQTID(verbId);
            }

            // The caller must install these objects after this call, because they refer to the
            // escalation instance created here.
            return depOutputobjects;

        } catch (Exception e) {
            // Wraps every failure, including assertion failures and staff deployment errors, in a
            // single deployment exception type.
            throw new TaskDeploymentException(e);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }

    }
    
    /**
     * Install the information contained in a TEscalation into the runtime DB.
     * */
    public List<MappingObject> installTemplate(MappingObject mOObj)
        throws TaskDeploymentException {

        // Same try, trace and wrap structure as installInstance.
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(mOObj);
            }
            // The cast to TEscalation below relies on this check.
            Assert.precondition(
                mOObj.getObject() instanceof TEscalation,
                "'" + mOObj.getObject() + "' instanceof TEscalation");

            List/*<MappingObject>*/ depOutputobjects = new ArrayList();
            // The escalation template hangs off the task template carried by the mapping object.
            TaskTemplate taskTemplate = mOObj.getTaskTemplate();

            String ownerId = null;

            // owner type of the staff query data of an escalation template
            int ownerType = 6;

            // Creates the template row already bound to the task template; its ESTID is available
            // at once.
            EscalationTemplate escTemplate = _tom.newEscalationTemplate(taskTemplate);

            {
                // build the containment context
                if (taskTemplate.getIsInline()) {
                     // An inline task template shares its containment context with its enclosing
                     // template, and its staff data uses owner type 2 instead of 6; for example,
                     // an inline task passes 2 to installStaffQueryData.
                     escTemplate.setContainmentContextID(taskTemplate.getContainmentContextID());
                    ownerType = 2;

                } else {
                    // A standalone task template contains its own escalations, so its TKTID is the
                    // containment context.
                    escTemplate.setContainmentContextID(taskTemplate.getTKTID());
                }
            }

            /* keep track of the first and previous escalation */
            TEscalation escalation = (TEscalation) mOObj.getObject();
            
            // Recorded before linking so the caller can feed it into setPreviousESxID for the next
            // escalation template.
            setCurrentESxID(escTemplate.getESTID());

            // With no first ID set, this template starts the chain and references itself; the cast
            // to ESTID needs IDs that came from installTemplate.
            if (_firstESxID != null) {
                escTemplate.setFirstESTID((ESTID) _firstESxID);
            } else {
                escTemplate.setFirstESTID(escTemplate.getESTID());
            }

            // The first template in a chain has no previous link.
            if (_previousESxID != null) {
                escTemplate.setPreviousESTID((ESTID) _previousESxID);
            }

            // get the common fields
            escTemplate.setAtLeastExpectedState(getAtLeastExpectedState(
                 escalation.getAtLeastExpectedState().getValue(), true));
            // The template flag does not change the result: actions 0, 1 and 2 map to 1, 2 and 3
            // just as for instances.
            escTemplate.setAction(getAction(escalation.getEscalationAction()
                 .getValue(), true));
            // Uses the same activation state field as installInstance, so it must hold 0 to 3 here
            // too.
            escTemplate.setActivationState(getActivationState(true));
            escTemplate.setDurationUntilEscalation(escalation
                 .getDurationUntilEscalation());

            /* name is optional */
            if (escalation.getName() != null) {
                escTemplate.setName(escalation.getName());
            }

            /* autoRepeatDuration is optional */
            if (escalation.getAutoRepeatDuration() != null) {
                // Repeat duration is copied only when the model defines one.
                escTemplate.setDurationUntilRepeats(escalation
                     .getAutoRepeatDuration());
            }

            /* increase priority optional */
            if (escalation.getIncreasePriority() != null) {

                // Increase priority values 0, 1 and 2 become 1, 2 and 3.
                escTemplate.setIncreasePriority(getIncreasePriority(escalation
                     .getIncreasePriority().getValue(), true));
            }

            /* if not null the action must be a TEmail */
            if (escalation.getEmail() != null
                && escalation.getEscalationAction().equals(
                     TEscalationActions.EMAIL_LITERAL)) {
                // The referenced e-mail must exist in the notification map, or the assertion fails
                // and the whole install is wrapped in a TaskDeploymentException.
                Assert.assertion(
                    mOObj.getEmailNotificationList().containsKey(
                        escalation.getEmail()),
                    "object.getEmailNotificationList().containsKey"
                        + "(escalation.getEmail())."
                        + " emailName :=" + escalation.getEmail());

                List/*<LocalizedEmail>*/ localEmailList =
                    (List) mOObj.getEmailNotificationList().get(
                        escalation.getEmail());

                // The two arrays run in parallel: index i holds the hash code and the locale of
                // the i-th localized e-mail, and a missing locale is replaced by the mapping
                // object's default locale.
                Integer emailHashCodes[] = new Integer[localEmailList.size()];
                String/* Locales */[] localesArray =
                    new String[localEmailList.size()];

                /*
                 * HashCodes and Locales has to built up and passed to the
                 * getEscalationMailTemplateSet method
                 */
                for (int i = 0; i < localEmailList.size(); i++) {

                    emailHashCodes[i] =
                        new Integer(
                            ((LocalizedEmail) localEmailList.get(i))
                                 .getEmailHashCode());

                    if (((LocalizedEmail) localEmailList.get(i)).getLocale() != null) {
                        localesArray[i] =
                            ((LocalizedEmail) localEmailList.get(i))
                                 .getLocale();
                    } else {
                        localesArray[i] = mOObj.getDefaultLocale();
                    }
                }

                // Looks up or creates a mail template set identified by the combination of hash
                // codes and locales.
                MailTemplateSet set =
                    _tom.getEscalationMailTemplateSet(
                        emailHashCodes,
                        localesArray);

                // Subject and body are written only into a newly created set; an existing set
                // keeps its texts and is only referenced through its MNTID.
                if (set.isNewCreated()) {
                    for (int i = 0; i < localEmailList.size(); i++) {
                        // Looks the template up by the e-mail's own locale; the assertion requires
                        // that the set holds a template for each locale in the list.
                        TMail tmail =
                            set.getMailTemplate(((LocalizedEmail) localEmailList
                                 .get(i)).getLocale());
                        Assert
                            .assertion(
                                tmail != null,
                                "tmail != null for locale:="
                                    + ((LocalizedEmail) localEmailList.get(i))
                                         .getLocale());

                        tmail.setSubject(((LocalizedEmail) localEmailList.get(i))
                             .getSubject());
                        tmail.setBodyText(((LocalizedEmail) localEmailList.get(i))
                             .getBody());

                    }
                }

                // The escalation template refers to the mail set by MNTID, whether the set is new
                // or existing.
                escTemplate.setMNTID(set.getMNTID());
            }

            /* install the other common data */
            if (escalation.getDisplayName() != null) {
                // Display names are passed on with the task template and escalation template
                // attached and owner type 1.
                EList/*<TDisplayName>*/ displays = escalation.getDisplayName();
                for (int i = 0; i < displays.size(); i++) {
                    TDisplayName display = (TDisplayName) displays.get(i);
                    MappingObject mappingObject =
                        new MappingObject(display, mOObj);
                    mappingObject.setOwnerType(1);
                    mappingObject.setTaskTemplate(taskTemplate);
                    mappingObject.setEscalationTemplate(escTemplate);
                    depOutputobjects.add(mappingObject);
                }
            }
            // Descriptions are deferred to their own mapper in the same way.
            if (escalation.getDescription() != null) {
                EList/*<TDescription>*/ descriptions =
                    escalation.getDescription();
                for (int i = 0; i < descriptions.size(); i++) {
                    TDescription description =
                        (TDescription) descriptions.get(i);
                    MappingObject mappingObject =
                        new MappingObject(description, mOObj);
                    mappingObject.setOwnerType(1);
                    mappingObject.setTaskTemplate(taskTemplate);
                    mappingObject.setEscalationTemplate(escTemplate);
                    depOutputobjects.add(mappingObject);
                }
            }
            // Documentation entries are deferred in the same way.
            if (escalation.getDocumentation() != null) {
                EList/*<TDocumentation>*/ docus =
                    escalation.getDocumentation();
                for (int i = 0; i < docus.size(); i++) {
                    TDocumentation docu = (TDocumentation) docus.get(i);
                    MappingObject mappingObject =
                        new MappingObject(docu, mOObj);
                    mappingObject.setOwnerType(1);
                    mappingObject.setTaskTemplate(taskTemplate);
                    mappingObject.setEscalationTemplate(escTemplate);
                    depOutputobjects.add(mappingObject);
                }
            }
            // Custom properties are deferred in the same way.
            if (escalation.getCustomProperty() != null) {
                EList/*<TCustomProperty>*/ customProperties =
                    escalation.getCustomProperty();
                for (int i = 0; i < customProperties.size(); i++) {
                    TCustomProperty customProperty =
                        (TCustomProperty) customProperties.get(i);
                    MappingObject mappingObject =
                        new MappingObject(customProperty, mOObj);
                    mappingObject.setOwnerType(1);
                    mappingObject.setTaskTemplate(taskTemplate);
                    mappingObject.setEscalationTemplate(escTemplate);
                    depOutputobjects.add(mappingObject);
                }
            }

            // do the staff verb mapping, when there is one
            WorkItemManager wim = _importer.getWorkItemManager();
            // The install context supplies the group work item flag, the message catalog and the
            // staff JNDI context for template deployment.
            TaskInstallContext installContext = _importer.getTaskInstallContext();

            boolean isGroupWorkItemEnabled = 
                installContext.isGroupWorkItemEnabled();
 
            // The staff provider JNDI name comes from the task template.
            String deployedJndiName = taskTemplate.getJndiNameStaffProvider();
            String taskName = taskTemplate.getName();
            // The template's valid-from time is passed to the plugin as the verb's version time;
            // instance installs pass null instead.
            UTCDate versionTime = mOObj.getTaskTemplate().getValidFrom();

            QTID verbId;
            
            // receiver
            verbId = null;
            TEscalationReceiver receiver = 
                escalation.getEscalationReceiver();
            
            // Deploys only when a receiver with a verb is present; otherwise the QTID field stays
            // unset.
            if ((receiver != null) && 
                (receiver.getVerb() != null)) {
                
                List staffJndiContext = installContext.getStaffJndiContext();
                // Template deployment passes the message catalog and staff JNDI context, and uses
                // the containment context chosen above with owner type 6, or 2 for inline
                // templates.
                verbId = deployStaffVerb(installContext.getMessageCatalog(),
                    taskName, deployedJndiName,
                    versionTime, 
                    staffJndiContext,
                    receiver.getVerb(),
                    mOObj.getSubstitutionPolicy(),
                    isGroupWorkItemEnabled,
                    ownerType,
                    escTemplate.getContainmentContextID(),
                    wim);
            }
            // Set only when a verb was deployed.
            if (verbId != null) {
                escTemplate.setEscalationReceiverQTID(verbId);
            }

            // E-Mail receiver
            verbId = null;
            TEMailReceiver emailReceiver = escalation.getEMailReceiver();
            
            // The e-mail receiver is deployed with the same arguments, differing only in its verb.
            if ((emailReceiver != null) && 
                    (emailReceiver.getVerb() != null)) {

                List staffJndiContext = installContext.getStaffJndiContext();
                verbId = deployStaffVerb(installContext.getMessageCatalog(),
                    taskName, deployedJndiName,
                    versionTime, 
                    staffJndiContext,
                    emailReceiver.getVerb(),
                    mOObj.getSubstitutionPolicy(),
                    isGroupWorkItemEnabled,
                    ownerType,
                    escTemplate.getContainmentContextID(),
                    wim);
            }
            if (verbId != null) {
                // Stores the QTID of the staff query that resolves the e-mail recipients.
                escTemplate.setReceiverEMailQTID(verbId);
            }

            // These objects refer to escTemplate and must be installed by the caller afterwards.
            return depOutputobjects;

        } catch (Exception e) {
            // Any failure leaves as a TaskDeploymentException.
            throw new TaskDeploymentException(e);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }

    }

    // maps the TEL escalation action to its database value
    private int getAction(int WSHTActionType, boolean template) {
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry();
            }

            // 999 is returned only if the failing assertion in the default branch does not stop
            // execution; the template flag gives the same value in every case.
            int action = 999;

            // Maps 0 to 1, 1 to 2 and 2 to 3.
            switch (WSHTActionType) {

                case 0 :
                    if (template) {
                        action = 1;
                    } else {
                        action = 1;
                    }
                    break;

                case 1 :
                    if (template) {
                        action = 2;
                    } else {
                        action = 2;
                    }
                    break;

                case 2 :
                    if (template) {
                        action = 3;
                    } else {
                        action = 3;
                    }
                    break;

                default :
                    // Any action value other than 0, 1 or 2 fails this assertion.
                    Assert.assertion(false, "Unknown escalation action");
            }

            return action;

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    // maps the TEL expected state to its database value
    private int getAtLeastExpectedState(int WSHTicketState, boolean template) {
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry();
            }

            // Same shape as getAction, with 999 as the fallback for unknown values.
            int at_Least_Expected_State = 999;

            // Maps 0 to 8, 1 to 21 and 2 to 20; for example, a model state of 2 is stored as 20.
            switch (WSHTicketState) {
                case 0 :
                    if (template) {
                        at_Least_Expected_State = 8;
                    } else {
                        at_Least_Expected_State = 8;
                    }
                    break;

                case 1 :
                    if (template) {
                        at_Least_Expected_State = 21;
                    } else {
                        at_Least_Expected_State = 21;
                    }
                    break;

                case 2 :
                    if (template) {
                        at_Least_Expected_State = 20;
                    } else {
                        at_Least_Expected_State = 20;
                    }
                    break;

                default :
                    Assert
                        .assertion(
                            false,
                            "Unknown expected state in escalation");
            }

            return at_Least_Expected_State;

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    // maps the TEL priority increase to its database value
    private int getIncreasePriority(int WSHTI_p, boolean template) {
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry();
            }

            // 999 remains only for values outside 0 to 2.
            int increasePriority = 999;
            // Maps 0 to 1, 1 to 2 and 2 to 3, whatever the template flag.
            switch (WSHTI_p) {
                case 0 :

                    if (template) {
                        increasePriority = 1;
                    } else {
                        increasePriority = 1;
                    }
                    break;

                case 1 :

                    if (template) {
                        increasePriority = 2;
                    } else {
                        increasePriority = 2;
                    }
                    break;

                case 2 :
                    if (template) {
                        increasePriority = 3;
                    } else {
                        increasePriority = 3;
                    }
                    break;

                default :
                    Assert
                        .assertion(
                            false,
                            "Unknown increasePriority state in escalation");
            }

            return increasePriority;

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * The caller passes the ID of the chain's first escalation; the install methods cast it to
     * ESIID or ESTID, so its kind must match the install method called.
     */
    public void setFirstESxID(OID id) {
        _firstESxID = id;
    }

    /**
     * Null for the first escalation of a chain; otherwise the ID from getCurrentESxID of the prior
     * install.
     */
    public void setPreviousESxID(OID id) {
        _previousESxID = id;
    }

    /**
     * Returns the ID created by the most recent installInstance or installTemplate call, or null
     * before the first call.
     */
    public OID getCurrentESxID() {
        return _currentESxID;
    }

    /**
     * Private because only the install methods create the escalation IDs.
     */
    private void setCurrentESxID(OID id) {
        _currentESxID = id;
    }

    /**
     * Accepts the raw state; getActivationState accepts only 0 to 3 and fails its assertion on any
     * other value, including the initial 999.
     */
    public void setActivationState(int activationState) {
        _activationState = activationState;

    }

    // maps the current activation state to its database value
    private int getActivationState(boolean template) {
        // Maps 0 to 2, 1 to 8, 2 to 20 and 3 to 3; for example, a state of 1 set by the caller is
        // stored as 8.
        int activationState = 999;

        switch (_activationState) {
            case 0 :
                if (template) {
                    activationState = 2;
                } else {
                    activationState = 2;
                }
                break;
            case 1 :
                if (template) {
                    activationState = 8;
                } else {
                    activationState = 8;
                }
                break;
            case 2 :
                if (template) {
                    activationState = 20;
                } else {
                    activationState = 20;
                }
                break;
            case 3 :
                if (template) {
                    activationState = 3;
                } else {
                    activationState = 3;
                }
                break;
            default :

                Assert.assertion(
                    false,
                    "Unknown activation state in escalation");
        }

        return activationState;

    }

    /**
     * Works in two steps: the staff plugin turns the verb into a deployed staff query, and the
     * work item manager then persists that query's data under the given owner type and containment
     * ID, returning the QTID that the escalation stores.
     */
    private QTID deployStaffVerb(
            Catalog messageCatalog, 
        String taskName,
        String deployedJndiName,
        UTCDate versionTime, 
        List staffJndiContext, 
        TVerb verb,
            int WSHTSubstitutionPolicy,
            boolean isGroupWorkItemEnabled,
        int ownerType,
        OID containmentContextId, 
        WorkItemManager wim) 
        throws TaskDeploymentException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        try	{

                // Substitution policies 0, 1 and 2 pass through unchanged; any other value falls
                // back to 0 and trips the assertion.
                int substKind = 0;
            switch (WSHTSubstitutionPolicy) {
            case 0:
                    substKind = 0;
                break;
            case 1:
                    substKind = 1;
                break;
            case 2:
                    substKind = 2;
                break;
            default:
                substKind = 0;
                Assert.assertion(false, "unknown substitutionPolicyKind: " 
                    + WSHTSubstitutionPolicy);
                break;
            }
            
            // final call to use immutable local variables
            final int dbSubstKind = substKind;
            
            // deploy the staff verb to the staff plugin runtime
            try {
                // Final copies let the anonymous PrivilegedExceptionAction capture the arguments.
                final Catalog tka_msgCatalog = messageCatalog;
                final String tka_taskName = taskName;
                final String tka_staffJndiName = deployedJndiName;
                final UTCDate tka_validFrom = versionTime;
                final List tka_staffJndiContext = staffJndiContext; 
                final TVerb tka_verb = verb;
                final boolean tka_isGroupWorkItemEnabled = 
                    isGroupWorkItemEnabled;
                
                // Call plugin runtime
                DeployedStaffQuery deployedStaffQuery = 
                    (DeployedStaffQuery) 
                        AccessController.doPrivileged(new PrivilegedExceptionAction() {
                            // Runs the plugin call inside doPrivileged; a checked
                            // ProcessDeploymentException thrown here reaches the caller wrapped in
                            // a PrivilegedActionException.
                            public Object run() throws ProcessDeploymentException {
                                return StaffPluginUtil.deployTaskStaffVerb(
                                    tka_msgCatalog,
                                    tka_taskName, 
                                    tka_staffJndiName,
                                    tka_validFrom,
                                    tka_staffJndiContext, 
                                    tka_verb,
                                    dbSubstKind,
                                    tka_isGroupWorkItemEnabled);
                            }
                        });
                
                // Holds true when the plugin returned a query; the data cannot be installed
                // without one.
                final boolean tka_deployedStaffQueryNull = 
                    (deployedStaffQuery != null);
                Assert.assertion(
                    tka_deployedStaffQueryNull, 
                    "deployedStaffQuery != null");
                
                // Now persist staff related data to the workflow database
                QTID qtid = wim.installStaffQueryData(
                    deployedStaffQuery,
                    StaffPluginUtil.extractStaffVerbToHashMap(verb), 
                    ownerType,
                    containmentContextId, 
                    dbSubstKind);
                
                // The QTID identifies the stored staff query data and is what the install methods
                // put on the escalation.
                return qtid;
            }
            catch (PrivilegedActionException pae) {
                // throw DeployTaskStaffException
                throw new DeploymentTaskStaffException(new Object[] {
                    taskName, pae.getCause()});
            }
        }
        catch (Exception e)
        {
            // Also catches the DeploymentTaskStaffException built from a
            // PrivilegedActionException, so every failure leaves as a TaskDeploymentException.
            throw new TaskDeploymentException(e);
        }
        finally {
            // Traces the exit on success and on failure alike.
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    } // deployStaffVerb


    //----------------------------------------------------------------------
    // private fields
    //----------------------------------------------------------------------

    private OID _previousESxID = null;

    /**
     * Set by the caller through setFirstESxID; null means the next install starts a new chain.
     */
    private OID _firstESxID = null;

    /**
     * Updated by every install call and read back through getCurrentESxID.
     */
    private OID _currentESxID = null;

    /**
     * Starts at 999, a value getActivationState rejects, so setActivationState must be called
     * before the first install.
     */
    private int _activationState = 999;

    /**
     * Creates the escalation instance, template, mail and mail template set rows.
     */
    private Tom _tom; // TOM
    /**
     * Gives access to the work item manager and the task install context during staff verb
     * deployment.
     */
    private Importer _importer;
}
