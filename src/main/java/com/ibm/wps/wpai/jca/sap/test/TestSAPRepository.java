/*
 * Times how long building one function from the repository takes: twice on a first connection,
 * then once more on a fresh connection opened after closing the first. Settings come from the
 * static fields, and only the host can be overridden, through the sap.hostName system property.
 */
package com.ibm.wps.wpai.jca.sap.test;

import com.ibm.wps.wpai.jca.sap.DefaultConnectionManager;
import com.ibm.wps.wpai.jca.sap.SAPConn;
import com.ibm.wps.wpai.jca.sap.SAPConnFactory;
import com.ibm.wps.wpai.jca.sap.SAPManagedConnFactory;
import com.sap.mw.jco.IRepository;
import com.sap.mw.jco.JCO;

import java.io.PrintWriter;

public class TestSAPRepository {

	public static String hostName = System.getProperty("sap.hostName", "127.0.0.1");
	public static String systemNumber = "03";
	public static String clientNumber = "800";
	public static String language = "E";
	public static String user = "sapuser";
	public static String passwd = "PASSWORD";

	// create a connection manager
	private static DefaultConnectionManager cm = new DefaultConnectionManager();
	
	private static SAPConnFactory getConnFactory() throws Exception {

	  SAPManagedConnFactory cxFactory = new SAPManagedConnFactory();

	  cxFactory.setClientNumber(clientNumber);
	  cxFactory.setLanguage(language);
	  cxFactory.setHostName(hostName);
	  cxFactory.setSystemNumber(systemNumber);
	  // Trace level 1 with output to System.out; a failure to set the writer is ignored.
	  cxFactory.setTraceLevel(new Integer(1));
	  try {
	    cxFactory.setLogWriter(new PrintWriter(System.out));
	  } catch (Exception ex) {}

	  // Passes the static manager cm instead of letting the factory create its own
	  // DefaultConnectionManager.
	  return (SAPConnFactory)cxFactory.createConnectionFactory(cm);
	}

	public static void main(String[] args) throws Exception {

		SAPConnFactory factory = getConnFactory();
	  
	  // get a connection and its repository, then time
	  // function creation again after reconnecting
	  SAPConn conn = factory.getConnection(user, passwd);
	  
	  JCO.Repository rep = conn.getRepository();
	  conn.getClient();
	  
	  System.out.println(timeFunctionCreate(rep));
	  System.out.println(timeFunctionCreate(rep));
	  conn.close();
	  // A new connection after close, so the third timing is taken through the repository of a
	  // different connection.
	  conn = factory.getConnection(user, passwd);
	  rep = conn.getRepository();
	  System.out.println(timeFunctionCreate(rep));
	  conn.close();
	}

	public static long timeFunctionCreate(IRepository r) {
		// Elapsed wall-clock milliseconds for looking up the function template and creating a
		// function from it.
		long currentTimeMillis = System.currentTimeMillis();
		r.getFunctionTemplate("BAPI_SALESORDER_CREATEFROMDAT1").getFunction();
		return System.currentTimeMillis() - currentTimeMillis;
	}

}
