/*
 * Command-line check of a connection: the arguments are host, system number, client number, user
 * and password, in that order, and the language is fixed to EN. It configures a managed connection
 * factory, gets a connection factory from it without a server-supplied manager, opens a
 * connection, and prints the repository name and client attributes.
 */
package com.ibm.wps.wpai.jca.sap.test;

import com.ibm.wps.wpai.jca.sap.SAPConn;
import com.ibm.wps.wpai.jca.sap.SAPConnFactory;
import com.ibm.wps.wpai.jca.sap.SAPManagedConnFactory;
import com.sap.mw.jco.JCO;

public class TestConnection {

	public static void main(String[] args) throws Exception {

	  String	HOST_NAME = args[0];
	  String	SYSTEM_NUMBER = args[1];
	  String	CLIENT_NUMBER = args[2];
	  String	LANGUAGE = "EN";
	  String	USER_NAME = args[3];
	  String	PASSWORD = args[4];

	  SAPManagedConnFactory cxFactory = new SAPManagedConnFactory();

	  cxFactory.setHostName(HOST_NAME);
	  cxFactory.setSystemNumber(SYSTEM_NUMBER);
	  cxFactory.setClientNumber(CLIENT_NUMBER);
	  cxFactory.setLanguage(LANGUAGE);

	  SAPConnFactory conFactory = (SAPConnFactory)cxFactory.createConnectionFactory();

	  SAPConn conn = conFactory.getConnection(USER_NAME,PASSWORD);
	  
	  JCO.Repository rep = conn.getRepository();

	  System.out.println(rep.getName());

	  JCO.Client client = conn.getClient();

	  System.out.println(client.getAttributes());


	}
}
