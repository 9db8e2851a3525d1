package com.ibm.task.api;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * This class is a factory for delegates to the HumanTaskManager Enterprise Java Bean. 
 * There is only one instance of each delegate type.
 */
public class HumanTaskManagerDelegateFactory {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";

	public static final int REMOTE_EJB = 1; 
	private static HumanTaskManagerDelegate _remoteDelegate = null;

	public static final int LOCAL_EJB = 2;
	private static HumanTaskManagerDelegate _localDelegate = null;


	/**
	 * Private constructor, because only the static factory methods are meant to be used.
	 */
	private HumanTaskManagerDelegateFactory() {
	}
	

	/**
	 * Returns a remote delegate of the HumanTaskManager. The <code>jndiName</code>
	 * is the JNDI name of the HumanTaskManager EJB. 
	 *
	 * @param jndiName The JNDI name of the HumanTaskManager EJB
	 * @return An instance on a remote delegate of the HumanTaskManager EJB
	 */
	public static synchronized HumanTaskManagerDelegate getHumanTaskManagerDelegate(
		String jndiName) throws CommunicationException, CreateException, NamingException 
	{
		// The first call fixes the JNDI name; later calls return the cached remote delegate and
		// ignore their own jndiName.
		if(null == _remoteDelegate){
			_remoteDelegate = new HumanTaskManagerDelegateImpl(jndiName, REMOTE_EJB);
		}
		return _remoteDelegate;
	}

	/**
	 * Returns a delegate of the HumanTaskManager. The <code>jndiName</code>
	 * is the JNDI name of the HumanTaskManager EJB. The <code>protocol</code>is 
	 * either the REMOTE_EJB or the LOCAL_EJB.
	 *
	 * @param jndiName The JNDI name of the HumanTaskManager EJB.
	 * @param protocol The protocol the delegate uses to communicate with the EJB
	 * @return An instance of a delegate of the HumanTaskManager EJB
	 */
	public static synchronized HumanTaskManagerDelegate getHumanTaskManagerDelegate(
		String jndiName, int protocol) 
		throws CommunicationException, InvalidProtocolException, CreateException, NamingException 
	{
		// Any value other than REMOTE_EJB or LOCAL_EJB is rejected before a delegate is created.
		if ((protocol != REMOTE_EJB) && (protocol != LOCAL_EJB)) {
			throw new InvalidProtocolException(new Object[]{new Integer(protocol)});
		}  
		// Each protocol has its own cached instance, created once under the class lock. The remote
		// one is shared with the one-argument method.
		if (protocol == REMOTE_EJB) {
			if(null == _remoteDelegate){
				_remoteDelegate = new HumanTaskManagerDelegateImpl(jndiName, protocol);
			}
			return _remoteDelegate;
		}  
		if (protocol == LOCAL_EJB) {
			if(null == _localDelegate){
				_localDelegate = new HumanTaskManagerDelegateImpl(jndiName, protocol);
			}
			return _localDelegate;
		} 
		// Cannot be reached, because the first check allows only the two handled protocols.
		return null;
	}
}
