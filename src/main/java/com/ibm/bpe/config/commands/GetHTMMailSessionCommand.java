/*
 * Finds the configuration object of the mail session used for Human Task notifications and returns
 * its ObjectName. performCommandLogic hands off to getHTMMailSession, which first looks up the
 * built-in mail provider at cell scope and then looks for a mail session beneath that provider.
 * The session's JNDI name is built from the cluster, node and server names held by the scoped base
 * class. The command takes no parameters, so initialization and validation do nothing.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Command to show Mail session used for Human Task notifications. This command will just return the ID of the mail
 * session object.
 *
 */
public class GetHTMMailSessionCommand extends AbstractScopedCommand
{
    // COPYRIGHT STATEMENT
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2009\n\n";

    public GetHTMMailSessionCommand(CommandData inCommandData) throws CommandNotFoundException {
        super(inCommandData);
    }

    public GetHTMMailSessionCommand(CommandMetadata metadata) {
        super(metadata);
    }

    /**
     * Get an object id describing the HTM Mail Session.
     *
     * @param helper
     *
     * @return the object id of the HTM notification mail session
     * @throws BPCConfigException
     */
    private ObjectName getHTMMailSession(BPCConfigHelper helper, Session session) throws BPCConfigException {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] {});

        ObjectName result = null;
        AttributeList mailProviderAttrs = new AttributeList();
        ConfigServiceHelper.setAttributeValue(mailProviderAttrs, "name", "Built-in Mail Provider");
        // The provider found here is the parent that the mail session lookup below searches under,
        // so this lookup must come first.
        ObjectName mailProvider = BPCConfigServiceUtils.getObject(helper, session, "MailProvider", mailProviderAttrs, cellScope, true);

        AttributeList mailSessioAttrs = new AttributeList();
        // The JNDI name is derived from the base name "mail/HTMNotification" plus the current
        // scope's cluster, node and server names, so each deployment target resolves its own
        // notification session.
        ConfigServiceHelper.setAttributeValue(mailSessioAttrs, "jndiName",
                                              BPCTopologyUtils.createName("mail/HTMNotification", clusterName, nodeName, serverName));
        // The returned ObjectName is passed through unchanged as the command result.
        result = BPCConfigServiceUtils.getObject(helper, session, "MailSession", mailSessioAttrs, mailProvider, true);

        if (TraceLog.isTracing)
            TraceLog.exit(result);

        return result;
    }

    /**
     * The command declares no parameters, so there is nothing to initialize.
     */
    protected void initParameters(BPCConfigHelper helper, Session session) throws InvalidParameterNameException, InvalidParameterException {
        // no-op
    }

    protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws BPCConfigException {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{helper, session});

        // All lookup work is done in getHTMMailSession; this method only adds entry and exit
        // tracing.
        ObjectName result = getHTMMailSession(helper, session);
        if (TraceLog.isTracing)
            TraceLog.exit(result);

        return result;
    }

    /**
     * With no parameters, there is nothing to validate.
     */
    protected void validateParameters(BPCConfigHelper helper, Session session) throws CommandValidationException, BPCConfigException {

    }

}
