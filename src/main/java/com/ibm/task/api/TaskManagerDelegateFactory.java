package com.ibm.task.api;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public class

  TaskManagerDelegateFactory

{

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004.\n\n";

  /**
  Type of remote protocol: EJB
  */
  public static final int REMOTE_EJB = 1;

  /**
  Type of local protocol: EJB
  */
  public static final int LOCAL_EJB = 2;
 

  //Private constructor - the factory should not be instantiated.
  private

    TaskManagerDelegateFactory(){}

  /**
  Obtain the shared task manager delegate using the remote EJB protocol
  */

  public static synchronized

    TaskManagerDelegate

    getTaskManagerDelegate( String url) 
  
  	throws

    com.ibm.task.api.CommunicationException,
	CreateException,
	NamingException
      
  {
  	// Lazily creates one shared remote delegate; later calls return it and ignore their url
  	// argument.
  	if (_remoteDelegate == null) {
		_remoteDelegate = new TaskManagerDelegateImpl(url, REMOTE_EJB);
  	}
  	
  	return _remoteDelegate;


  }

  /**
  Obtain the shared task manager delegate for the specified connection type
  */

  public static synchronized

    TaskManagerDelegate

    getTaskManagerDelegate(

      String url,

      int connectionType)
  
  throws

    com.ibm.task.api.CommunicationException,
    InvalidProtocolException,
    CreateException,
    NamingException     
  {

	// Any protocol other than REMOTE_EJB or LOCAL_EJB is rejected before a delegate is created.
	if (connectionType != REMOTE_EJB && connectionType != LOCAL_EJB) {
		Object inserts[] = {new Integer(connectionType)};
		com.ibm.task.api.InvalidProtocolException ipe = new InvalidProtocolException(inserts);
		throw ipe;
	} 	
  	

	// Remote and local delegates are cached separately, so each protocol keeps its own instance.
	if (connectionType == REMOTE_EJB) {
		if (_remoteDelegate == null) {
			_remoteDelegate = new TaskManagerDelegateImpl(url, connectionType);
		}  
		return _remoteDelegate;	
	} else if (connectionType == LOCAL_EJB) {
		if (_localDelegate == null) {
			_localDelegate = new TaskManagerDelegateImpl(url, connectionType);
		}
		return _localDelegate;
	} else {
		// Unreachable because the check above already rejected every other protocol.
		return null;
	}  
  }

  /**
   * Both caches are read and written only inside the synchronized static methods, so at most one
   * delegate exists per protocol.
   */
  private static

    TaskManagerDelegate _localDelegate = null;

    private static TaskManagerDelegate _remoteDelegate = null;

}
