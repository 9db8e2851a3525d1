package com.ibm.task.api;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Factory for the remote and local implementations of the
 * HumanTaskManagerDelegate interface.
 */


public class HumanTaskManagerDelegateFactory
{
	/**
	 * This constant is intended for internal use only.
	 * It holds the copyright statement.
	 */
	public static final String COPYRIGHT = 
	"\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
	
	/**
	 * Selector values for the two-argument factory method; any other int is rejected with
	 * InvalidProtocolException.
	 */
	public static final int REMOTE_EJB = 1;
    public static final int LOCAL_EJB = 2;
	
	// singleton instances
    private static HumanTaskManagerDelegate _localDelegate = null;
	/**
	 * One cached delegate per EJB type, created on first request and shared by every later caller
	 * for the life of the class.
	 */
	private static HumanTaskManagerDelegate _remoteDelegate = null;

	/**
	 * private constructor, no instances allowed
	 */
	private HumanTaskManagerDelegateFactory() 
	{
		// no implementation
	}
	
	/**
	 * Returns an implementation of the HumanTaskManagerDelegate interface.
	 * 
	 * @param jndiUrl the jndi provider URL used to find the HumanTaskManager EJB.
	 * @return an implementation of the HumanTaskManagerDelegate interface
	 * 
	 * @throws CommunicationException
	 *         if service-side exception occurred
	 * @throws CreateException
	 *         if an error occurs while creating the EJB
	 * @throws NamingException
	 *         if an error occurs while accessing the naming service
	 */
	public synchronized static HumanTaskManagerDelegate getHumanTaskManagerDelegate(String jndiUrl) throws CommunicationException, CreateException, NamingException
	{
		// The jndiUrl only matters on the first call; later calls return the cached remote
		// delegate even if a different URL is passed.
		if(_remoteDelegate == null)
		{
			_remoteDelegate = new HumanTaskManagerDelegateImpl(jndiUrl, REMOTE_EJB);
		}
        
        return _remoteDelegate;
	}
	
	 /**
     * Returns a remote or local EJB  implementation of the HumanTaskManagerDelegate interface.
     * 
     * @param jndiUrl the jndi provider URL used to find the HumanTaskManager EJB.
     * @param ejbType
     *            an integer representing the type of EJB interface to be used : REMOTE_EJB or LOCAL_EJB.
     * @return an implementation of the HumanTaskManagerDelegate interface
     * 
     * @throws CommunicationException
     *         if service-side exception occurred
     * @throws InvalidProtocolException
     *         if the protocol parameter is invalid
     * @throws CreateException
     *         if an error occurs while creating the EJB
     * @throws NamingException
     *         if an error occurs while accessing the naming service
     */
    public synchronized static HumanTaskManagerDelegate getHumanTaskManagerDelegate(String jndiUrl, int ejbType) 
    throws CommunicationException, InvalidProtocolException,CreateException, NamingException {
        // Only 1 and 2 are accepted, so the final else branch below is never reached.
        if (ejbType != REMOTE_EJB && ejbType != LOCAL_EJB) {
            throw new InvalidProtocolException (new Object[]{new Integer(ejbType)});
        }
       
        if (ejbType == REMOTE_EJB) {
            if(_remoteDelegate == null) {
                _remoteDelegate = new HumanTaskManagerDelegateImpl(jndiUrl, ejbType);
            }
            return _remoteDelegate;
        }
        else if (ejbType == LOCAL_EJB) {
            // The local delegate is cached separately from the remote one, so asking for LOCAL_EJB
            // never returns the remote instance.
            if(_localDelegate == null) {
                _localDelegate = new HumanTaskManagerDelegateImpl(jndiUrl, ejbType);
            }
            return _localDelegate;
        }
        else {
            return null;
        }
    }   
 
}
