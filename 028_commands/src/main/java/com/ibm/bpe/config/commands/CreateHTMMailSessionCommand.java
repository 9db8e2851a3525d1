/*
 * Creates or updates the mail session used for human task notifications, then points every
 * HumanTaskManager in the command's scope at it. initParameters copies the mailServer, userId and
 * password parameters into fields that performCommandLogic reads later.
 * createMailNotificationSession asks the getHTMMailSession command whether a session already
 * exists. If none does, it builds one under the cell's built-in mail provider; if one does, it
 * overwrites that session's transport settings. setHtmMailSessionInServerBPC then writes the
 * notification JNDI name into each manager, and the ObjectName of the mail session is the command
 * result.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.confighelper.BPCConfigHelper;
import com.ibm.bpe.config.confighelper.commands.BPCCommandUtils;
import com.ibm.bpe.config.confighelper.topology.BPCTopologyUtils;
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

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Uses the inherited fields currentScope, cellScope, clusterName, nodeName and serverName. The
 * last three feed every BPCTopologyUtils.createName call, so the session name, its JNDI name and
 * the reference set on the managers all share the same scope qualification.
 */
public class CreateHTMMailSessionCommand extends AbstractScopedCommand {

    
	public CreateHTMMailSessionCommand(CommandData inCommandData)
			throws CommandNotFoundException {
		super(inCommandData);
	}
    
    public CreateHTMMailSessionCommand(CommandMetadata commandMetadata) {
        super(commandMetadata);
    }




	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007\n\n";

    /**
     * These fields hold the raw parameter values and stay null until initParameters runs, so that
     * call must come before performCommandLogic.
     */
    private String mailserver = null;
    private String userID = null;
    private String password = null;
    
    /*
     * Points every HumanTaskManager in the current scope to the HTM notification mail session.
     */
    private void setHtmMailSessionInServerBPC(BPCConfigHelper configHelper,
                                              Session session) throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Configure the mail session for all HTMs in the server BPC 
        ObjectName[] htms = 
            BPCConfigServiceUtils.getObjects(configHelper, session, "HumanTaskManager", currentScope, true);

        // Each manager gets a fresh AttributeList holding only mailSession, so none of its other
        // attributes is touched. The value is built with the same createName arguments as the
        // jndiName given to a newly created session. When no manager is in scope, the loop does
        // nothing.
        for (int i = 0; i < htms.length; i++) {
            ObjectName htm = htms[i];
            AttributeList attrs = new AttributeList();
            ConfigServiceHelper.setAttributeValue
                (attrs, "mailSession", 
                 BPCTopologyUtils.createName("mail/HTMNotification", clusterName, nodeName, serverName));

            BPCConfigServiceUtils.setAttributes(configHelper, session, htm, attrs);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * The transport attributes are collected before the branch because both paths use them: on
     * creation they are merged with naming and protocol attributes, and on update they are the
     * only attributes written.
     */
    private ObjectName createMailNotificationSession(BPCConfigHelper configHelper,
                                                     Session session) throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        ObjectName mailSession = getHTMMailSession(configHelper, session);

        AttributeList mailSessionAttrs = new AttributeList();

        ConfigServiceHelper.setAttributeValue(mailSessionAttrs, "mailTransportHost", mailserver);
        // A null or empty user ID is left out, so an update keeps the user already stored on the
        // session.
        if (userID != null && userID.length() > 0) {
            ConfigServiceHelper.setAttributeValue(mailSessionAttrs, "mailTransportUser", userID);
        }
        // The password is also skipped when it equals the seven-asterisk mask that
        // ShowHumanTaskManagerCommand reports as mailSessionPassword. Passing that output back
        // therefore keeps the stored password instead of replacing it with the mask.
        if (password != null && password.length() > 0 && !"*******".equals(password)) {
            ConfigServiceHelper.setAttributeValue(mailSessionAttrs, "mailTransportPassword", password);
        }

        if (mailSession == null) {
            // No mail session exists ==> create one
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating mail session {0}",
                               BPCTopologyUtils.createName("HTMMailSession", clusterName, nodeName, serverName));
            }

            // A new session is placed under the cell-scope mail provider named Built-in Mail
            // Provider, whatever the command's own scope is.
            AttributeList mailProviderAttrs = new AttributeList();
            ConfigServiceHelper.setAttributeValue(mailProviderAttrs, "name", "Built-in Mail Provider");
            ObjectName mailProvider = 
                BPCConfigServiceUtils.getObject
                    (configHelper, session, "MailProvider", mailProviderAttrs, cellScope, true);

            // The SMTP protocol provider of that mail provider becomes the session's
            // mailTransportProtocol.
            AttributeList attrs = new AttributeList();
            ConfigServiceHelper.setAttributeValue(attrs, "protocol", "smtp");
            ObjectName smtp = 
                BPCConfigServiceUtils.getObject(configHelper, session, "ProtocolProvider", attrs, mailProvider, true);
            ConfigServiceHelper.setAttributeValue
                (mailSessionAttrs, "name", 
                 BPCTopologyUtils.createName("HTMMailSession", clusterName, nodeName, serverName));
            ConfigServiceHelper.setAttributeValue
                (mailSessionAttrs, "jndiName", 
                 BPCTopologyUtils.createName("mail/HTMNotification", clusterName, nodeName, serverName));
            ConfigServiceHelper.setAttributeValue
                (mailSessionAttrs, "description", 
                 "Mail server for notifications in Business Process Choreographer");
            ConfigServiceHelper.setAttributeValue(mailSessionAttrs, "debug", Boolean.FALSE);
            ConfigServiceHelper.setAttributeValue(mailSessionAttrs, "strict", Boolean.TRUE);
            
            ConfigServiceHelper.setAttributeValue(mailSessionAttrs, "mailTransportProtocol", smtp);

            mailSession = 
                BPCConfigServiceUtils.createConfigObject
                    (configHelper, session, mailProvider, "MailSession", "MailSession", mailSessionAttrs);
        }
        else {
            // Update existing mail session
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Updating mail session {0}",
                               BPCConfigServiceUtils.getAttribute(configHelper, session, mailSession, "name"));
            }
            
            // Only the host, plus the user and password where supplied, change here; the existing
            // session's name, JNDI name, protocol and flags stay as they are.
            BPCConfigServiceUtils.setAttributes(configHelper, session, mailSession, mailSessionAttrs);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(mailSession);
        }

        return mailSession;
    }

    /**
     * Delegates the lookup to the getHTMMailSession admin command with the scope's server, node
     * and cluster names. A null result means no notification session exists yet and makes the
     * caller create one. ShowHumanTaskManagerCommand calls the same command with the same
     * parameters.
     */
    private ObjectName getHTMMailSession(BPCConfigHelper configHelper,
                                         Session session) throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[0]);
        }

        ObjectName mailSession = null;

        AttributeList params = new AttributeList();
        ConfigServiceHelper.setAttributeValue(params, "serverName", serverName);
        ConfigServiceHelper.setAttributeValue(params, "nodeName", nodeName);
        ConfigServiceHelper.setAttributeValue(params, "clusterName", clusterName);
        mailSession = 
            (ObjectName)BPCCommandUtils.executeCommand(configHelper, session, "getHTMMailSession", null, params);

        if (TraceLog.isTracing) {TraceLog.exit(mailSession);}

        return mailSession;
    }

    /**
     * Performs no checks, so the parameters reach the command logic exactly as supplied.
     */
    protected void validateParameters(BPCConfigHelper configHelper, Session session) throws CommandValidationException,
                                                                                            BPCConfigException {
        if (TraceLog.isTracing) {TraceLog.entry();}



        if (TraceLog.isTracing) {TraceLog.exit();}
    }

    protected void initParameters(BPCConfigHelper configHelper, Session session) throws InvalidParameterNameException {
        mailserver = (String)getParameter("mailServer");
        userID  = (String)getParameter("userId");
        password = (String)getParameter("password");
    }

    /**
     * The session is created or updated before the managers are pointed at its JNDI name. If that
     * step throws BPCConfigException, no manager is changed.
     */
    protected Object performCommandLogic(BPCConfigHelper configHelper, Session session) throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{configHelper, session});
        }

        Object result = null;

        ObjectName returnValue;

        // Create or update the HTM mail session
        returnValue = createMailNotificationSession(configHelper, session);
        

        // Set HTM mail session
        setHtmMailSessionInServerBPC(configHelper, session);
        
        result = returnValue;

        if (TraceLog.isTracing) {TraceLog.exit(result);}

        return result;
    }

}
