/*
 * Handles JAAS logins for test clients, but only when the server runs managed with global security
 * enabled. login can first do an initial-context lookup against the admin host, then logs in with
 * the command's credentials and caches the LoginContext under client ID plus test scope ID.
 * getSubject reads the Subject from that cache. logout logs out and removes either one cached
 * entry or every entry whose key starts with the client ID. Errors never escape: they become an
 * error status on the command, which is always returned.
 */
package com.ibm.wbit.comptest.controller.security.impl;

import com.ibm.wbit.comptest.common.models.command.Command;
import com.ibm.wbit.comptest.common.models.command.CommandStatus;
import com.ibm.wbit.comptest.common.models.command.CommandStatusCode;
import com.ibm.wbit.comptest.common.models.command.LoginCommand;
import com.ibm.wbit.comptest.common.models.command.LogoutCommand;
import com.ibm.wbit.comptest.common.utils.CommandUtils;
import com.ibm.wbit.comptest.controller.security.ISecurityManager;
import com.ibm.websphere.security.WSSecurityHelper;
import com.ibm.websphere.security.auth.callback.WSCallbackHandlerImpl;
import com.ibm.wsspi.sca.container.Container;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.naming.InitialContext;
import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;

public class SecurityManager implements ISecurityManager
{
	private static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " +
		                                     "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + 
		                                     "restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	protected String RMI_CONN_TYPE = "RMI";
	protected String INITIAL_CONTEXT_FACTORY = "com.ibm.websphere.naming.WsnInitialContextFactory";
	/**
	 * Host and port are appended as "host:port" to form the provider URL.
	 */
	protected String SERVER_URL_PREFIX = "corbaloc:iiop:";
	
	/**
	 * Keys are client ID and test scope ID joined with no separator, e.g. "c1" and "s2" give
	 * "c1s2"; values are logged-in LoginContexts.
	 */
	protected HashMap _loginRegistry = new HashMap();
	
	/**
	 * Returns null when no context is cached for the key or the context has no Subject.
	 */
	public synchronized Subject getSubject( String clientID, String testScopeID )
	{		
		String cacheKey = clientID + testScopeID;
		LoginContext lc = (LoginContext)_loginRegistry.get(cacheKey);
		if(lc != null){
			Subject subject = lc.getSubject();
			if(subject != null){
				return subject;
			}
		}
		return null;
	}
	
	public synchronized Command login( LoginCommand lcmd )
	{
		// With global security off, the command is returned untouched and nothing is cached.
		if( isGlobalSecurityEnabled() )
		{
			try
			{
				//
				// If RMI type is specified, perform an initial context
				// lookup against the server admin host first.
				//
				if( RMI_CONN_TYPE.equals( lcmd.getServerConnectionType() )){
					String factory = INITIAL_CONTEXT_FACTORY;
					// E.g. host "h" and port 2809 give "corbaloc:iiop:h:2809".
					String url = SERVER_URL_PREFIX + lcmd.getServerAdminHostname() + ":" + lcmd.getServerAdminPortNum();
					Hashtable env = new Hashtable();
					env.put("java.naming.factory.initial", factory);
					env.put("java.naming.provider.url", url);
					
					// Initial Context Lookup
					InitialContext initialContext = new InitialContext(env);
					// The lookup result is discarded; a failure here skips the login and lands in
					// the catch below.
					initialContext.lookup("");			
				}
							
				// Uses the "WSLogin" login configuration with a callback handler supplying the
				// command's username and password.
				LoginContext lc = new LoginContext("WSLogin", new WSCallbackHandlerImpl(lcmd.getUsername(),lcmd.getPassword()));
				if(lc != null){
					lc.login();
					String cacheKey = lcmd.getClientID() + lcmd.getTestScopeID();
					// Cached only after login() returns, so a failed login leaves no entry.
					_loginRegistry.put(cacheKey, lc);
				}
			} 	
			catch( Exception e )
			{
				// The exception's class, trace and message are copied into an ERROR status on the
				// returned command.
				CommandStatus status = CommandUtils.createCommandStatus();
				status.setExceptionClass( e.getClass().getName() );
				status.setExceptionTrace( e.getStackTrace().toString() );
				status.setMessage( e.getMessage() );
				status.setStatusCode( CommandStatusCode.ERROR_LITERAL );
				lcmd.setStatus( status );			
			}	
		}
		return lcmd;
	}

	public synchronized Command logout( LogoutCommand lcmd )
	{
		// Without a client ID nothing can be matched, so the command is returned as is.
		if(lcmd.getClientID() == null){
			return lcmd;
		}
		if( isGlobalSecurityEnabled())
		{
			try
			{			
				// A null test scope ID means logging out every scope of the client; removal goes
				// through the iterator so the map can change during iteration.
				if(lcmd.getTestScopeID() == null){
					Iterator entries = _loginRegistry.entrySet().iterator();
				    while (entries.hasNext()) {
				    	Map.Entry lcmdentry = (Map.Entry) entries.next();
				    	String key = (String)lcmdentry.getKey();
				    	if(key.startsWith(lcmd.getClientID())){
				    		LoginContext lc = (LoginContext)lcmdentry.getValue();
							if(lc != null){
								lc.logout();
								// remove entry from registry
								entries.remove();
							}
				    	}
				    }
				    // Returns here so the single-key path below is not run.
				    return lcmd;					    					    				
				}
				
				// Execute Logout scenario
				String cacheKey = lcmd.getClientID() + lcmd.getTestScopeID();
				// A key with no cached context is ignored without error.
				LoginContext lc = (LoginContext)_loginRegistry.get(cacheKey);
				if(lc != null){
					lc.logout();
					_loginRegistry.remove(cacheKey);
				}
			}
			catch( Exception e )
			{
				CommandStatus status = CommandUtils.createCommandStatus();
				status.setExceptionClass( e.getClass().getName() );
				status.setExceptionTrace( e.getStackTrace().toString() );
				status.setMessage( e.getMessage() );
				status.setStatusCode( CommandStatusCode.ERROR_LITERAL );
				lcmd.setStatus( status );
			}

		}
		return lcmd;
	}


	/**
	 * Outside a managed container this is false whatever the server setting.
	 */
	public boolean isGlobalSecurityEnabled()
	{
		if( Container.INSTANCE.isManaged() ){			
			return WSSecurityHelper.isGlobalSecurityEnabled();
		}
		else return false;
	}

}
