/*
 * Decides whether the database host named by the dbHostName system property is another machine,
 * and stores "true" or "false" as a string in sDefaultedValue. runDefaulter treats a missing or
 * empty name as local. For any other name it calls isRemoteHost, which counts a host as local when
 * it matches a known loopback name or resolves to the same address as the local host.
 */
package com.ibm.bspace.profile.defaulters;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.defaulters.GenericDefaulter;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BSpaceIsRemoteDbHostDefaulter extends GenericDefaulter{
    public static final String COPYRIGHT = "Copyright Example Corporation 2008.";
	private static final Logger LOGGER = LoggerFactory.createLogger(BSpaceIsRemoteDbHostDefaulter.class);
	private static final String S_CLASS_NAME = BSpaceIsRemoteDbHostDefaulter.class.getName();
	  
	public static final  String LOCALHOST        = "localhost";
	public static final  String LOCALHOST_IP     = "127.0.0.1";
	public static final  String OS400_LOOPBACK   = "LOOPBACK";
    public static final  String OS400_LOCALHOST  = "LOCAL";
    public static final  String LOCALHOST_IPV6_SHORT_SHORT = "::1";

	 /**
	  * Both lookups run before any name comparison. A name that cannot be resolved therefore
	  * throws UnknownHostException, which runDefaulter passes on to its caller instead of
	  * producing a value.
	  */
	 public static boolean isRemoteHost (String hostName) throws UnknownHostException {
         InetAddress locaIP = InetAddress.getLocalHost();
         InetAddress hostIP = InetAddress.getByName (hostName);
         LOGGER.logp(Level.INFO,S_CLASS_NAME,"isRemoteHost","Local IP address: " + locaIP);
         LOGGER.logp(Level.INFO,S_CLASS_NAME,"isRemoteHost","IP address of " + hostName +": " + hostIP);
         boolean isRemoteHost = !((hostName.equalsIgnoreCase (LOCALHOST))        ||
                                      hostName.equalsIgnoreCase (LOCALHOST_IP)         ||
                                      hostName.equalsIgnoreCase (OS400_LOOPBACK)       ||
                                      hostName.equalsIgnoreCase (OS400_LOCALHOST)      ||
                                      hostName.equalsIgnoreCase (LOCALHOST_IPV6_SHORT_SHORT) ||
                                    locaIP.equals(hostIP));
         return isRemoteHost;
	 }

    public boolean runDefaulter () throws Exception {
        String dbHostName = null;
        dbHostName = System.getProperty("dbHostName");
        // An empty or absent host name yields "false" without any lookup, and the method returns
        // true on every path that does not throw.
        if ((null == dbHostName) || dbHostName.equals ("")) {
            this.sDefaultedValue = "false";
        }
        else {
            this.sDefaultedValue = Boolean.toString (isRemoteHost (dbHostName));
        }
        return true;
    }

}
