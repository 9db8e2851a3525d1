/*
 * Creates or updates the mail session used for human task notifications at the command's server or
 * cluster scope. It then either points every HumanTaskManager object in that scope at the session
 * or clears that pointer. initParameters reads the mail server, user ID, password and enabled flag
 * into fields. performCommandLogic then calls createMailNotificationSession, which finds any
 * existing session through the getHTMMailSession admin command and either updates it, creates a
 * new one under the cell's built-in mail provider, or leaves things as they are. Afterwards the
 * enabled flag decides whether each HumanTaskManager's mailSession attribute gets the JNDI name or
 * an empty string.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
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

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * This WCCM command is doing the following tasks for BPC:
 * <ol>
 * <li>Create/update a mail session of a server/cluster for BPC</li>
 * <li>Set/Unset the mail session in the server/cluster BPC component settings</li>
 * </ol>
 */
public class CreateHTMMailSessionCommand extends AbstractScopedCommand {

	public final static String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2006, 2011\n\n";

	/**
	 * The host, user and password fields are written to the mail session only when they are
	 * non-null and non-empty, so an omitted parameter never overwrites a stored value.
	 */
	private String mailserver = null;

	private String userID = null;

	private String password = null;

	/**
	 * Stays true unless the caller explicitly set mailSessionEnabled; see initParameters.
	 */
	private boolean enabled = true;

	/**
	 * This is the wsadmin entry point.
	 *
	 * @param inCommandData
	 */
	public CreateHTMMailSessionCommand(CommandData inCommandData)
			throws CommandNotFoundException {

		super(inCommandData);
	}

	/**
	 * This is the JMX entry point.
	 *
	 * @param metadata
	 */
	public CreateHTMMailSessionCommand(CommandMetadata metadata) {
		super(metadata);
	}

	/**
	 * Writes the derived JNDI name into the mailSession attribute of every HumanTaskManager found
	 * under currentScope, with one setAttributes call per object. The name comes from createName
	 * with the same cluster, node and server values used for a newly created session's jndiName.
	 * The attribute is written whether or not a session exists.
	 */
	private void setHtmMailSessionInServerBPC(BPCConfigHelper configHelper, Session session) throws BPCConfigException
	{
		if (TraceLog.isTracing) TraceLog.entry();
		
		ObjectName[] htms = BPCConfigServiceUtils.getObjects(configHelper, session,
				"HumanTaskManager", currentScope, true);
		for(int i=0; i<htms.length; i++)
		{
			ObjectName htm = htms[i];
			AttributeList attrs = new AttributeList();
			ConfigServiceHelper.setAttributeValue(attrs, "mailSession",
					BPCTopologyUtils.createName("mail/HTMNotification", this.clusterName, this.nodeName, this.serverName));
			BPCConfigServiceUtils.setAttributes(configHelper, session, htm, attrs);
		}
		
		if (TraceLog.isTracing) TraceLog.exit();
	}
	
	/**
	 * Handles the disabled case by setting mailSession to an empty string on each HumanTaskManager
	 * in scope. The mail session object itself is left in place.
	 */
	private void removeHtmMailSessionFormServerBPC(BPCConfigHelper configHelper, Session session) throws BPCConfigException
	{
		if (TraceLog.isTracing) TraceLog.entry();
		
		ObjectName[] htms = BPCConfigServiceUtils.getObjects(configHelper, session,
				"HumanTaskManager", currentScope, true);
		for(int i=0; i<htms.length; i++)
		{
			ObjectName htm = htms[i];
			AttributeList attrs = new AttributeList();
			ConfigServiceHelper.setAttributeValue(attrs, "mailSession",
					"");
			BPCConfigServiceUtils.setAttributes(configHelper, session, htm, attrs);
		}
		
		if (TraceLog.isTracing) TraceLog.exit();
	}

	/**
	 * Returns the existing or newly created mail session, or null when none exists and no mail
	 * parameter was given. Only supplied values go into the attribute list, so an update changes
	 * just those values and keeps the rest.
	 */
	private ObjectName createMailNotificationSession(BPCConfigHelper configHelper, Session session) throws BPCConfigException
	{
		if (TraceLog.isTracing) TraceLog.entry();
		
		ObjectName mailSession = getHTMMailSession(configHelper, session);  
		AttributeList mailSessionAttrs = new AttributeList();
		
        if (mailserver != null && mailserver.length()>0)
        {
            ConfigServiceHelper.setAttributeValue(mailSessionAttrs, "mailTransportHost",
            		mailserver);
        }
		
        if (userID != null && userID.length()>0)
        {
            ConfigServiceHelper.setAttributeValue(mailSessionAttrs, "mailTransportUser",
            		userID);
        }
        
        // A password equal to the asterisk literal is handled like a missing password, so the
        // stored password stays unchanged.
        if (password != null && password.length()>0 && !"*******".equals(password))
        {
            ConfigServiceHelper.setAttributeValue(mailSessionAttrs, "mailTransportPassword",
            		password);
        }
        
        // An existing session is updated even when the list is empty; in that case setAttributes
        // is passed no values.
        if (mailSession != null)
        {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,
					"Updating mail session {0}",
					BPCConfigServiceUtils.getAttribute(configHelper, session, mailSession, "name"));
        	BPCConfigServiceUtils.setAttributes(configHelper, session, mailSession, mailSessionAttrs);
        }
        else if (mailSessionAttrs.size() > 0)
        {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,
					"Creating mail session {0}",
					BPCTopologyUtils.createName("HTMMailSession", this.clusterName, this.nodeName, this.serverName));

            // Creating a new session needs at least one supplied value. The session is created
            // under the cell-scoped provider named Built-in Mail Provider and bound to that
            // provider's smtp ProtocolProvider.
            AttributeList mailProviderAttrs = new AttributeList();
            ConfigServiceHelper.setAttributeValue(mailProviderAttrs, "name",
            		"Built-in Mail Provider");

            ObjectName mailProvider = BPCConfigServiceUtils.getObject(configHelper, session,
            		"MailProvider", mailProviderAttrs, cellScope, true);
            
            // get "smtp" protocol
            AttributeList attrs = new AttributeList();
            ConfigServiceHelper.setAttributeValue(attrs, "protocol", "smtp");
            ObjectName smtp = BPCConfigServiceUtils.getObject(configHelper, session, "ProtocolProvider",
            		attrs, mailProvider, true); 

            // set mail session attributes
            ConfigServiceHelper.setAttributeValue(mailSessionAttrs, "name",
                    BPCTopologyUtils.createName("HTMMailSession", this.clusterName, this.nodeName, this.serverName));
            // name and jndiName are built by createName from the same cluster, node and server
            // fields that setHtmMailSessionInServerBPC uses, so the HumanTaskManager reference
            // matches this session.
            ConfigServiceHelper.setAttributeValue(mailSessionAttrs, "jndiName",
                    BPCTopologyUtils.createName("mail/HTMNotification", this.clusterName, this.nodeName, this.serverName));
            ConfigServiceHelper.setAttributeValue(mailSessionAttrs, "description",
                    "Mail server for notifications in Business Process Choreographer");
            ConfigServiceHelper.setAttributeValue(mailSessionAttrs, "debug", Boolean.FALSE);
            ConfigServiceHelper.setAttributeValue(mailSessionAttrs, "strict", Boolean.TRUE);
            ConfigServiceHelper.setAttributeValue(mailSessionAttrs, "mailTransportProtocol", smtp);

            mailSession = BPCConfigServiceUtils.createConfigObject(configHelper, session, 
                    mailProvider, "MailSession",
                    "MailSession", mailSessionAttrs);

        }
        else
        {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,
					"No parameters specified mail session {0} not created or updated",
					BPCTopologyUtils.createName("HTMMailSession", this.clusterName, this.nodeName, this.serverName));
        }
		
		if (TraceLog.isTracing) TraceLog.exit(mailSession);
		return mailSession;
	}
	
	/**
	 * Finds the session by calling the getHTMMailSession admin command with the server, node and
	 * cluster names. createMailNotificationSession treats a null result as no existing session.
	 */
	private ObjectName getHTMMailSession(BPCConfigHelper configHelper, Session session)
			throws BPCConfigException {
		if (TraceLog.isTracing) TraceLog.entry(new Object[0]);
		ObjectName mailSession = null;

		AttributeList params = new AttributeList();
		ConfigServiceHelper.setAttributeValue(params, "serverName", serverName);
		ConfigServiceHelper.setAttributeValue(params, "nodeName", nodeName);
		ConfigServiceHelper.setAttributeValue(params, "clusterName", clusterName);
		mailSession = (ObjectName) BPCCommandUtils.executeCommand(configHelper, session,
				"getHTMMailSession", null, params);
		
		if (TraceLog.isTracing) TraceLog.exit(mailSession);
		return mailSession;
	}

    /**
     * No parameter combinations need to be validated for this command.
     * @param configHelper
     * @param session
     * @throws CommandValidationException
     * @throws BPCConfigException
     */
    @Override
    protected void validateParameters(BPCConfigHelper configHelper, Session session) throws CommandValidationException,
            BPCConfigException
    {
        if (TraceLog.isTracing) TraceLog.entry();
        if (TraceLog.isTracing) TraceLog.exit();
    }
    
	@Override
	protected void initParameters(BPCConfigHelper configHelper, Session session) throws InvalidParameterNameException
	{
        @SuppressWarnings("deprecation")
        Collection setParams = listSetParams();

        // Values are stored as returned. Absent or blank ones are skipped later by the null and
        // length checks in createMailNotificationSession.
        mailserver = (String)getParameter("mailServer");
        userID = (String)getParameter("userId");
        password = (String)getParameter("password");

        // The flag is read only when the caller set it, so an omitted mailSessionEnabled keeps the
        // default true and the session gets linked.
        if (setParams.contains("mailSessionEnabled"))
        {
            enabled = ((Boolean)getParameter("mailSessionEnabled")).booleanValue();
        }
	}

	@Override
	protected Object performCommandLogic(BPCConfigHelper configHelper, Session session) throws BPCConfigException
	{
		if (TraceLog.isTracing) TraceLog.entry( new Object[]
		{ configHelper, session });
		
		// The session is created or updated before the HumanTaskManager attribute is touched. The
		// returned ObjectName, which may be null, is the command result.
		ObjectName result = createMailNotificationSession(configHelper,
				session);
		if (enabled)
		{
			setHtmMailSessionInServerBPC(configHelper, session);
		}
		else
		{
			removeHtmMailSessionFormServerBPC(configHelper, session);
		}
		
		if (TraceLog.isTracing) TraceLog.exit(result);
		return result;
	}
}
