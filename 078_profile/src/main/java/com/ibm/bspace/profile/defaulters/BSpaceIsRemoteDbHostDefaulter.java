package com.ibm.bspace.profile.defaulters;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.defaulters.GenericDefaulter;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Defaulter for if the database host name specified is remote.
 * 
 *
 */
public class BSpaceIsRemoteDbHostDefaulter extends GenericDefaulter {
    public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; 

    private static final Logger LOGGER = LoggerFactory.createLogger(BSpaceIsRemoteDbHostDefaulter.class);

    private static final String S_CLASS_NAME = BSpaceIsRemoteDbHostDefaulter.class.getName();

    //Recognized values for localhost are "localhost", "127.0.0.1", "LOOPBACK" , and "LOCAL" on OS/400
    public static final String LOCALHOST = "localhost"; 
    public static final String LOCALHOST_IP = "127.0.0.1";
    public static final String OS400_LOOPBACK = "LOOPBACK";
    public static final String OS400_LOCALHOST = "LOCAL";
    

    //	Localhost for IPv6 - short short "::1" 
    public static final String LOCALHOST_IPV6_SHORT_SHORT = "::1"; 
    
	/**
	 * Returns false when hostName matches a known loopback spelling (case-insensitive) or resolves
	 * to the same address as the local host; otherwise true. Both lookups run before any string
	 * comparison, so even "localhost" needs the local host name to resolve, or
	 * UnknownHostException is thrown.
	 */
	public static boolean isRemoteHost(String hostName)    
	throws UnknownHostException
	{		            
		InetAddress locaIP = InetAddress.getLocalHost();	
		InetAddress hostIP = InetAddress.getByName(hostName);
		LOGGER.logp(Level.INFO, S_CLASS_NAME, "isRemoteHost", "Local IP address: "+locaIP); 
		LOGGER.logp(Level.INFO, S_CLASS_NAME, "isRemoteHost", "IP address of "+hostName +": "+hostIP); 
		boolean isRemoteHost = (!hostName.equalsIgnoreCase(LOCALHOST) &&
					!hostName.equalsIgnoreCase(LOCALHOST_IP) &&
			   	   !hostName.equalsIgnoreCase(OS400_LOOPBACK) &&
			       !hostName.equalsIgnoreCase(OS400_LOCALHOST) &&
	               !hostName.equalsIgnoreCase(LOCALHOST_IPV6_SHORT_SHORT) &&
					!locaIP.equals(hostIP)); // Only if all the hosts do not match, 
	                                            //it is not a localhost and so we return true
	                                            //for any one host matching, we return false.
	    LOGGER.logp(Level.INFO, S_CLASS_NAME, "isRemoteHost", "isRemoteHost Value"+isRemoteHost); 
		return isRemoteHost;
	} 
	
	/**
	 * Sets sDefaultedValue to "true" or "false" from the dbHostName system property. A missing or
	 * empty host counts as local ("false"), and a host that cannot be resolved counts as remote
	 * ("true"). This method always returns true.
	 */
	public boolean runDefaulter() throws Exception {
		String dbHostName   = System.getProperty("dbHostName");
		if(dbHostName!=null && !dbHostName.equals("")){
			try {
			   sDefaultedValue = Boolean.toString(isRemoteHost(dbHostName));
			   LOGGER.logp(Level.INFO, S_CLASS_NAME, "runDefaulter", "sDefaultedValue in isRemoteHost:"+ sDefaultedValue);			  	
			} catch (UnknownHostException e) {
				// A host that cannot be resolved is treated as remote
				sDefaultedValue = "true";
				LOGGER.logp(Level.INFO, S_CLASS_NAME, "runDefaulter", "sDefaultedValue in isRemoteHost with exception:"+ sDefaultedValue);			  	
			}			
		}else{
			sDefaultedValue = "false";
		}
		return true;
	}
}
