/*
 * Ensures a default configuration tree exists under the command's current scope, creating missing
 * objects and filling in default attribute and custom property values. performCommandLogic first
 * loads or creates the BPCConfigExtension objects, then for each one builds a BPELFlowManager, a
 * HumanTaskManager with its EMailService and StaffResolution children, and a BPCContainer with its
 * BPCDataStore. Every object is looked up before it is created, so running the command again
 * reuses what is already there. The _overwrite flag, read from the optional "overwrite" parameter
 * in initParameters, decides whether existing attribute and custom property values are replaced or
 * kept, and every load-or-create method consults it.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.confighelper.BPCConfigHelper;
import com.ibm.bpe.config.confighelper.commands.BPCCommandUtils;
import com.ibm.bpe.config.confighelper.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Collection;
import java.util.Iterator;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * This command is used to create the default BPM configuration.
 */
public class CreateDefaultBPCConfigExtensionCommand extends AbstractScopedCommand
{

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

    /**
     * Holds false unless initParameters has read a set "overwrite" parameter; setDefaultAttributes
     * and every custom property check read it, so its value at the time the load methods run
     * decides whether existing values are replaced.
     */
    private boolean _overwrite = false;

    /**
     * Class Constructor
     */
    public CreateDefaultBPCConfigExtensionCommand(final CommandData inCommandData)
        throws CommandNotFoundException
    {
        // Wraps existing command data; like the metadata constructor below, it calls the inherited
        // setNodeScopeAllowed(true), so both ways of building the command end up with the same
        // scope setting.
        super(inCommandData);
        setNodeScopeAllowed(true);
    }

    /**
     * Builds the command from metadata and applies the same setNodeScopeAllowed(true) call as the
     * command data constructor.
     */
    public CreateDefaultBPCConfigExtensionCommand(CommandMetadata metadata)
    {
        super(metadata);
        setNodeScopeAllowed(true);
    }

    /** {@inheritDoc} */
    protected void validateParameters(BPCConfigHelper helper, Session session)
        throws CommandValidationException, BPCConfigException
    {
        // Performs no parameter checks of its own; only entry and exit are traced, so every
        // parameter combination passes this step.
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[]
            { helper });
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Finds the first BPELFlowManager under parent or creates one with four defaults, then ensures
     * the RALTemplateName custom property on it. On the create path the defaults are written as
     * given; on the reuse path setDefaultAttributes writes only those not already set, or all four
     * when _overwrite is true. The returned name is the target of both custom property commands.
     */
    private ObjectName loadOrCreateBPELFlowManager(BPCConfigHelper helper, Session session, ObjectName parent)
        throws BPCConfigException

    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[]
            { parent });
        }

        // Check if it exists

        ObjectName[] bfms = BPCConfigServiceUtils.getObjects(helper, session, "BPELFlowManager", parent, true);

        ObjectName bfm = null;

        // The same list serves as creation attributes and as the candidate set for
        // setDefaultAttributes, which removes entries from it in place; it is a local built on
        // each call, so those removals never affect a later call.
        AttributeList bfmAttrs = new AttributeList(4);

        ConfigServiceHelper.setAttributeValue(bfmAttrs, "retryLimit", new Integer(5));
        ConfigServiceHelper.setAttributeValue(bfmAttrs, "retentionQueue", "jms/BPERetQueue");
        ConfigServiceHelper.setAttributeValue(bfmAttrs, "maxNumberOfMessagesInRetentionQueue", new Integer(20));
        ConfigServiceHelper.setAttributeValue(bfmAttrs, "holdQueue", "jms/BPEHldQueue");

        // Null and empty lookup results are handled alike: either means no manager exists yet
        // under this parent.
        if (bfms == null || bfms.length == 0)
        {
            // On the create path the defaults go straight into createConfigObject with
            // bpelFlowManager and BPELFlowManager as the two name arguments; no per-attribute
            // check is needed because nothing exists yet.
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating BPELFlowManager for scope {0}",
                    new Object[]
                    { parent });
            }
            // does not exist yet, create config object
            bfm = BPCConfigServiceUtils.createConfigObject(helper, session, parent, "bpelFlowManager", "BPELFlowManager", bfmAttrs);
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "BPELFlowManager {0} already exists",
                    new Object[]
                    { parent });
            }
            // Only the first match is used when several exist; any others are neither updated nor
            // returned.
            bfm = bfms[0];

            setDefaultAttributes(helper, session, bfm, bfmAttrs);
        }

        // Add custom property for the RAL template.

        AttributeList ralAttrs = new AttributeList();
        // The list starts with just the name so the get command looks up that one property; value
        // and description are added to the same list only when it is about to be written.
        ConfigServiceHelper.setAttributeValue(ralAttrs, "name", "RALTemplateName");

        String customProperty = (String) BPCCommandUtils.executeCommand(helper, session, "getBPCCustomPropertyValue", bfm, ralAttrs);

        // A null value is taken as "not set". Example: if RALTemplateName already holds some value
        // and _overwrite is false, the else branch only traces and the stored value stays; with
        // _overwrite true it is replaced by BPC_CLIENT.
        if (customProperty == null || _overwrite)
        {
            // Set it.
            ConfigServiceHelper.setAttributeValue(ralAttrs, "value", "BPC_CLIENT");
            ConfigServiceHelper.setAttributeValue(ralAttrs, "description", "The RAL template to be used by Process Choreographer");

            BPCCommandUtils.executeCommand(helper, session, "setBPCCustomProperty", bfm, ralAttrs);
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Custom property RALTemplateName already exists");
            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(bfm);
        }
        return bfm;

    }

    /**
     * Finds or creates the HumanTaskManager under parent, then ensures a series of custom
     * properties on it and finally its EMailService and StaffResolution children. Each property
     * and child follows the same rule as elsewhere: create or set when missing, otherwise keep
     * existing values unless _overwrite is set. The manager has to be resolved first because it is
     * the parent passed to every later lookup, property command and creation.
     */
    private ObjectName loadOrCreateHumanTaskManager(BPCConfigHelper helper, Session session, ObjectName parent)
        throws BPCConfigException

    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[]
            { parent });
        }

        // Check if it exists

        ObjectName[] htms = BPCConfigServiceUtils.getObjects(helper, session, "HumanTaskManager", parent, true);

        ObjectName htm = null;

        // mailSession defaults to the empty string; on reuse it is written only if its current
        // value is null or overwrite is requested.
        AttributeList htmAttrs = new AttributeList(1);
        ConfigServiceHelper.setAttributeValue(htmAttrs, "mailSession", "");

        if (htms == null || htms.length == 0)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating HumanTaskManager for scope {0}",
                    new Object[]
                    { parent });
            }
            // does not exist yet, create config object
            htm = BPCConfigServiceUtils.createConfigObject(helper, session, parent, "humanTaskManager", "HumanTaskManager", htmAttrs);
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "HumanTaskManager {0} already exists",
                    new Object[]
                    { parent });
            }
            htm = htms[0];

            // With its single entry, the list is emptied before setAttributes when mailSession
            // already has a value and _overwrite is false.
            setDefaultAttributes(helper, session, htm, htmAttrs);
        }

        // Add custom property links for email notification. (Just to support
        // humantasks that were deployed in version 6.0.1)

        // Add custom property for EscalationEmail.Subject.

        {
            // Each braced block below repeats one pattern in its own scope so the local name
            // params can be reused: query by name, and on a null result or overwrite add value and
            // description and pass the same list to setBPCCustomProperty. The capacity of 3
            // matches name, value and description.
            AttributeList params = new AttributeList(3);
            ConfigServiceHelper.setAttributeValue(params, "name", "EscalationEmail.Subject");

            // The cast means the get command must return a String or null here; any other type
            // would throw ClassCastException before the null check.
            String escalationEmailSubject = (String) BPCCommandUtils.executeCommand(helper, session, "getBPCCustomPropertyValue", htm, params);

            if (escalationEmailSubject == null || _overwrite)
            {
                // Set it.
                ConfigServiceHelper.setAttributeValue(params, "value", "The task '%htm:task.displayName%' has been escalated");
                ConfigServiceHelper.setAttributeValue(params, "description", "Just for compatibility with 6.0.1 tasks.");

                BPCCommandUtils.executeCommand(helper, session, "setBPCCustomProperty", htm, params);
            }
            else
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Custom property EscalationEmail.Subject already exists");
                }
            }
        }

        // Add custom property for EscalationEmail.Template.

        {
            AttributeList params = new AttributeList(3);
            ConfigServiceHelper.setAttributeValue(params, "name", "EscalationEmail.Template");

            String escalationEmailTemplate = (String) BPCCommandUtils.executeCommand(helper, session, "getBPCCustomPropertyValue", htm, params);

            if (escalationEmailTemplate == null || _overwrite)
            {
                // Set it.
                ConfigServiceHelper.setAttributeValue(params, "value", "file:${WAS_INSTALL_ROOT}/ProcessChoreographer/sample/emailNotification.html");
                ConfigServiceHelper.setAttributeValue(params, "description", "Just for compatibility with 6.0.1 tasks.");

                BPCCommandUtils.executeCommand(helper, session, "setBPCCustomProperty", htm, params);
            }
            else
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Custom property EscalationEmail.Template already exists");
                }
            }
        }

        // Add custom property for EscalationEmail.ClientDetailURL.
        {
            AttributeList params = new AttributeList(3);
            ConfigServiceHelper.setAttributeValue(params, "name", "EscalationEmail.ClientDetailURL");

            String escalationEmailClientDetailURL = (String) BPCCommandUtils.executeCommand(helper, session, "getBPCCustomPropertyValue", htm, params);

            if (escalationEmailClientDetailURL == null || _overwrite)
            {
                // Set it.
                ConfigServiceHelper.setAttributeValue(params, "description", "Just for compatibility with 6.0.1 tasks.");

                BPCCommandUtils.executeCommand(helper, session, "setBPCCustomProperty", htm, params);
            }
            else
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Custom property EscalationEmail.ClientDetailURL already exists");
                }
            }
        }

        // Add custom property for EscalationEmail.RetryTimeout.
        {
            AttributeList params = new AttributeList(3);
            ConfigServiceHelper.setAttributeValue(params, "name", "EscalationEmail.RetryTimeout");

            String escalationEmailRetryTimeout = (String) BPCCommandUtils.executeCommand(helper, session, "getBPCCustomPropertyValue", htm, params);

            // The retry timeout and count are stored as strings, like every custom property value
            // in this method, not as the Integer used for typed attributes such as retryLimit.
            if (escalationEmailRetryTimeout == null || _overwrite)
            {
                // Set it.
                ConfigServiceHelper.setAttributeValue(params, "value", "3600");
                ConfigServiceHelper.setAttributeValue(params, "description", "Escalation email send retry timeout.");

                BPCCommandUtils.executeCommand(helper, session, "setBPCCustomProperty", htm, params);
            }
            else
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Custom property EscalationEmail.RetryTimeout already exists");
                }
            }
        }

        // Add custom property for EscalationEmail.MaxRetries.

        {
            AttributeList params = new AttributeList(3);
            ConfigServiceHelper.setAttributeValue(params, "name", "EscalationEmail.MaxRetries");

            String escalationEmailMaxRetries = (String) BPCCommandUtils.executeCommand(helper, session, "getBPCCustomPropertyValue", htm, params);

            if (escalationEmailMaxRetries == null || _overwrite)
            {
                // Set it.
                ConfigServiceHelper.setAttributeValue(params, "value", "4");
                ConfigServiceHelper.setAttributeValue(params, "description", "Escalation email send retry count.");

                BPCCommandUtils.executeCommand(helper, session, "setBPCCustomProperty", htm, params);
            }
            else
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Custom property EscalationEmail.MaxRetries already exists");
                }
            }
        }

        // Add custom property for Substitution.AbsenceAttribute.

        {
            AttributeList params = new AttributeList(3);
            ConfigServiceHelper.setAttributeValue(params, "name", "Substitution.AbsenceAttribute");

            String substitutionAbsenceAttribute = (String) BPCCommandUtils.executeCommand(helper, session, "getBPCCustomPropertyValue", htm, params);

            if (substitutionAbsenceAttribute == null || _overwrite)
            {
                // Set it.
                ConfigServiceHelper.setAttributeValue(params, "value", "isAbsent");
                ConfigServiceHelper.setAttributeValue(params, "description", "The name of the VMM attribute holding the absence information for a user.");

                BPCCommandUtils.executeCommand(helper, session, "setBPCCustomProperty", htm, params);
            }
            else
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Custom property Substitution.AbsenceAttribute already exists");
                }
            }
        }

        // Add custom property for Substitution.SubstitutesAttribute.

        {
            AttributeList params = new AttributeList(3);
            ConfigServiceHelper.setAttributeValue(params, "name", "Substitution.SubstitutesAttribute");

            String substitutionSubstitutesAttribute = (String) BPCCommandUtils.executeCommand(helper, session, "getBPCCustomPropertyValue", htm, params);

            if (substitutionSubstitutesAttribute == null || _overwrite)
            {
                // Set it.
                ConfigServiceHelper.setAttributeValue(params, "value", "substitutes");
                ConfigServiceHelper.setAttributeValue(params, "description",
                    "The name of the VMM attribute holding the set of substitutes for a user.");

                BPCCommandUtils.executeCommand(helper, session, "setBPCCustomProperty", htm, params);
            }
            else
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Custom property Substitution.SubstitutesAttribute already exists");
                }
            }
        }

        // Add custom property for Staff.Diagnosis.

        {
            AttributeList params = new AttributeList(3);
            ConfigServiceHelper.setAttributeValue(params, "name", "Staff.Diagnosis");

            String staffDiagnosisAttribute = (String) BPCCommandUtils.executeCommand(helper, session, "getBPCCustomPropertyValue", htm, params);

            // The description lists the values accepted for this property; development_mode is the
            // one written as the default.
            if (staffDiagnosisAttribute == null || _overwrite)
            {
                // Set it.
                ConfigServiceHelper.setAttributeValue(params, "value", "development_mode");
                ConfigServiceHelper.setAttributeValue(params, "description",
                    "Logging mode of default staff assignment. Allowed values are: \"on\", \"off\", and \"development_mode\".");

                BPCCommandUtils.executeCommand(helper, session, "setBPCCustomProperty", htm, params);
            }
            else
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Custom property Staff.Diagnosis already exists");
                }
            }
        }

        // Add custom property for SupportVirtualUserIDsForPeopleAssignments

        {
            AttributeList params = new AttributeList(3);
            ConfigServiceHelper.setAttributeValue(params, "name", "SupportVirtualUserIDsForPeopleAssignments");

            String supportVirtualUserIDs = (String) BPCCommandUtils.executeCommand(helper, session, "getBPCCustomPropertyValue", htm, params);

            // This flag and the result sharing flag below both default to the string "false", not
            // a Boolean.
            if (supportVirtualUserIDs == null || _overwrite)
            {
                // Set it.
                ConfigServiceHelper.setAttributeValue(params, "value", "false");
                ConfigServiceHelper.setAttributeValue(params, "description",
                    "Flag indicating whether virtual user IDs are supported for people (staff) assignments.");

                BPCCommandUtils.executeCommand(helper, session, "setBPCCustomProperty", htm, params);
            }
            else
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Custom property SupportVirtualUserIDsForPeopleAssignments already exists");
                }
            }
        }

        // Add custom property for Staff.PostProcessorPlugin.EnableResultSharing

        {
            AttributeList params = new AttributeList(3);
            ConfigServiceHelper.setAttributeValue(params, "name", "Staff.PostProcessorPlugin.EnableResultSharing");

            String enableResultSharing = (String) BPCCommandUtils.executeCommand(helper, session, "getBPCCustomPropertyValue", htm, params);

            if (enableResultSharing == null || _overwrite)
            {
                // Set it.
                ConfigServiceHelper.setAttributeValue(params, "value", "false");
                ConfigServiceHelper.setAttributeValue(params, "description",
                    "Flag indicating whether sharing of people assignment post-processor plug-in results (as they are shared by standard people resolution) is enabled.");

                BPCCommandUtils.executeCommand(helper, session, "setBPCCustomProperty", htm, params);
            }
            else
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Custom property Staff.PostProcessorPlugin.EnableResultSharing already exists");
                }
            }
        }

        // Create eMailService

        AttributeList emailServiceAttrs = new AttributeList(1);

        // The four URL prefixes default to empty strings; the capacity of 1 is only an initial
        // size, and the list grows to hold all five values.
        ConfigServiceHelper.setAttributeValue(emailServiceAttrs, "senderEMailAddress", "taskmanager.emailservice@htm.companydomain");
        ConfigServiceHelper.setAttributeValue(emailServiceAttrs, "escalationURLPrefix", "");
        ConfigServiceHelper.setAttributeValue(emailServiceAttrs, "taskURLPrefix", "");
        ConfigServiceHelper.setAttributeValue(emailServiceAttrs, "administratorURLPrefix", "");
        ConfigServiceHelper.setAttributeValue(emailServiceAttrs, "explorerURLPrefix", "");

        // The lookup runs under htm, not under the extension, so the EMailService is found or
        // created as a child of the human task manager.
        ObjectName[] eMailServices = BPCConfigServiceUtils.getObjects(helper, session, "EMailService", htm, true);

        ObjectName eMailService = null;

        if (eMailServices == null || eMailServices.length == 0)
        {
            // does not exist yet, create config object

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating eMailService for scope {0}",
                    new Object[]
                    { htm });
            }

            eMailService = BPCConfigServiceUtils.createConfigObject(helper, session, htm, "eMailService", "EMailService", emailServiceAttrs);
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "eMailService for {0} already exists",
                    new Object[]
                    { htm });
            }
            eMailService = eMailServices[0];

            // On reuse, only the mail service fields that are still null get defaults, unless
            // _overwrite is set, in which case all five are rewritten.
            setDefaultAttributes(helper, session, eMailService, emailServiceAttrs);
        }

        // Create StaffResolution Object

        AttributeList staffResolutionAttrs = new AttributeList(3);

        // Mixes String, Integer and Boolean values; on reuse each one is checked on its own, so a
        // partly configured StaffResolution gets only its missing fields.
        ConfigServiceHelper.setAttributeValue(staffResolutionAttrs, "staffQueryRefreshSchedule", "0 0 1 * * ?");
        ConfigServiceHelper.setAttributeValue(staffResolutionAttrs, "staffQueryResultTimeout", new Integer(3600));
        ConfigServiceHelper.setAttributeValue(staffResolutionAttrs, "enableGroupWorkItems", Boolean.FALSE);
        ConfigServiceHelper.setAttributeValue(staffResolutionAttrs, "restrictSubstituteManagment", Boolean.TRUE);

        ObjectName[] staffResolutions = BPCConfigServiceUtils.getObjects(helper, session, "StaffResolution", htm, true);

        ObjectName staffResolution = null;

        if (staffResolutions == null || staffResolutions.length == 0)
        {
            // does not exist yet, create config object

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating StaffResolution for scope {0}",
                    new Object[]
                    { htm });
            }

            staffResolution = BPCConfigServiceUtils.createConfigObject(helper, session, htm, "staffResolution", "StaffResolution",
                staffResolutionAttrs);
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "StaffResolution for{0} already exists",
                    new Object[]
                    { htm });
            }

            staffResolution = staffResolutions[0];

            setDefaultAttributes(helper, session, staffResolution, staffResolutionAttrs);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(htm);
        }
        return htm;

    }

    /**
     * Removes from attrs each attribute that obj already holds with a non-null value, unless
     * _overwrite is set, then writes whatever remains in one setAttributes call. Example: with the
     * four flow manager defaults, where only retryLimit is currently set and _overwrite is false,
     * retryLimit is removed and the other three are written. The caller's list is modified in
     * place, so it no longer holds the full default set afterwards.
     */
    private void setDefaultAttributes(BPCConfigHelper helper, Session session, ObjectName obj, AttributeList attrs)
        throws BPCConfigException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[]
            { attrs });
        }

        // An explicit iterator is used so entries can be removed while walking the list; removing
        // through the list itself inside a for-each loop would throw
        // ConcurrentModificationException.
        Iterator iter = attrs.iterator();

        while (iter.hasNext())
        {
            Attribute element = (Attribute) iter.next();

            // One read per attribute: for n defaults this makes n lookups before the single write.
            Object attribute = BPCConfigServiceUtils.getAttribute(helper, session, obj, element.getName());

            // continue keeps the entry for writing; reaching remove means the attribute already
            // has a value and overwrite is off.
            if (attribute == null || _overwrite)
            {
                continue;
            }
            // Do not overwrite existing attribute.
            iter.remove();
        }
        // Called even when every entry was removed, so in that case the write is issued with an
        // empty list.
        BPCConfigServiceUtils.setAttributes(helper, session, obj, attrs);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Finds the BPCConfigExtension objects under the inherited currentScope, or creates one with
     * no attributes. The returned array is never null or empty: when nothing is found it is
     * replaced by a one-element array holding the new object, so callers can index element zero.
     * Unlike the other loaders it returns every match, not just the first.
     */
    private ObjectName[] loadOrCreateBPCConfigExtension(BPCConfigHelper helper, Session session)
        throws BPCConfigException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[0]);
        }

        // Check if it exists

        ObjectName[] extensions = BPCConfigServiceUtils.getObjects(helper, session, "BPCConfigExtension", currentScope, true);

        if (extensions == null || extensions.length == 0)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating BPCConfigExtension for scope {0}",
                    new Object[]
                    { currentScope });
            }
            // does not exist yet, create config object
            ObjectName extension = BPCConfigServiceUtils.createConfigObject(helper, session, currentScope, "BPCConfigExtension", "BPCConfigExtension",
                new AttributeList());
            extensions = new ObjectName[] { extension };
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(extensions);
        }
        return extensions;

    }

    /**
     * Reads the optional overwrite parameter into _overwrite only when listSetParams reports it as
     * set; otherwise the field keeps its false default. The value is cast to Boolean, so a
     * parameter of another type throws ClassCastException here.
     */
    protected void initParameters(BPCConfigHelper helper, Session session)
        throws InvalidParameterNameException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[0]);
        }

        Collection setParams = listSetParams();

        if (setParams.contains("overwrite"))
        {
            Boolean asyncParameter = (Boolean) getParameter("overwrite");
            _overwrite = asyncParameter.booleanValue();
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Builds the default tree and returns the first extension's name. For every extension the flow
     * manager, human task manager and container are handled in that order; a BPCConfigException
     * from any loader propagates out and ends the loop, so later extensions are not visited.
     */
    protected Object performCommandLogic(BPCConfigHelper helper, Session session)
        throws BPCConfigException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[]
            { helper, session });
        }

        ObjectName result = null;

        ObjectName[] extensions = loadOrCreateBPCConfigExtension(helper, session);

        for (int i = 0; i < extensions.length; i++)
        {
            loadOrCreateBPELFlowManager(helper, session, extensions[i]);
            loadOrCreateHumanTaskManager(helper, session, extensions[i]);
            loadOrCreateBPCContainer(helper, session, extensions[i]);
        }

        // Index zero always exists because loadOrCreateBPCConfigExtension never returns an empty
        // array.
        result = extensions[0];

        if (TraceLog.isTracing)
        {
            TraceLog.exit(result);
        }
        return result;
    }

    /**
     * Finds or creates a BPCContainer with no attributes, then ensures its data store whether the
     * container was new or reused. The container itself gets no setDefaultAttributes call, since
     * it has no defaults.
     */
    private ObjectName loadOrCreateBPCContainer(BPCConfigHelper helper, Session session, ObjectName parent)
        throws BPCConfigException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[]
            { helper, session, parent });
        }

        ObjectName bpcContainer = null;

        ObjectName[] bpcContainers = BPCConfigServiceUtils.getObjects(helper, session, "BPCContainer", parent, true);

        if (bpcContainers == null || bpcContainers.length == 0)
        {
            // does not exist yet, create config object

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating BPCContainer for scope {0}",
                    new Object[]
                    { parent });
            }

            bpcContainer = BPCConfigServiceUtils.createConfigObject(helper, session, parent, "bpcContainer", "BPCContainer", new AttributeList());
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "BPCContainer {0} already exists",
                    new Object[]
                    { parent });
            }
            bpcContainer = bpcContainers[0];
        }

        // The data store is looked up and created under the container, so the container has to be
        // resolved before this call.
        loadOrCreateBPCDataStore(helper, session, bpcContainer);

        if (TraceLog.isTracing)
        {
            TraceLog.exit(bpcContainer);
        }
        return bpcContainer;

    }

    /**
     * Finds or creates the BPCDataStore under the container, passing dataStore and BPCDataStore as
     * the two name arguments, with an empty schemaName and createTables false. On reuse an
     * existing value survives unless _overwrite is set; for example a stored createTables of true
     * with overwrite off stays true, because the non-null value removes that entry before the
     * write.
     */
    private ObjectName loadOrCreateBPCDataStore(BPCConfigHelper helper, Session session, ObjectName bpcContainer)
        throws BPCConfigException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[]
            { helper, session, bpcContainer });
        }

        AttributeList dataStoreAttrs = new AttributeList();

        ConfigServiceHelper.setAttributeValue(dataStoreAttrs, "schemaName", "");
        ConfigServiceHelper.setAttributeValue(dataStoreAttrs, "createTables", Boolean.FALSE);

        ObjectName bpcDataStore = null;

        ObjectName[] bpcDataStores = BPCConfigServiceUtils.getObjects(helper, session, "BPCDataStore", bpcContainer, true);

        if (bpcDataStores == null || bpcDataStores.length == 0)
        {
            // does not exist yet, create config object

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating BPCDataStore for scope {0}",
                    new Object[]
                    { bpcContainer });
            }

            bpcDataStore = BPCConfigServiceUtils.createConfigObject(helper, session, bpcContainer, "dataStore", "BPCDataStore",
                dataStoreAttrs);
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "BPCDataStore {0} already exists",
                    new Object[]
                    { bpcContainer });
            }
            bpcDataStore = bpcDataStores[0];

            setDefaultAttributes(helper, session, bpcDataStore, dataStoreAttrs);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(bpcDataStore);
        }
        return bpcDataStore;
    }

}
