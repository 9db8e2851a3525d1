/*
 * Builds the text of a JSF faces-config XML document, with root element faces-config-artifacts,
 * from a map of generation attributes and returns it as one string. The TEXT_n fields hold fixed
 * XML fragments. generate appends them to a StringBuffer in numeric order and, between them,
 * inserts values read from attrs under the key constants at the end of the class. Map attributes
 * become map-entry elements, list attributes become value elements, a flag chooses local or remote
 * connection settings, and TagDataContainer objects become navigation cases. Each call builds its
 * own buffer, so nothing carries over between calls.
 */
package com.ibm.wbit.tel.client.generation.jsf.jet;

import com.ibm.wbit.tel.client.generation.jsf.artifacts.TagDataContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Instances hold only final string fields, built once at construction with NL spliced in, so one
 * instance can serve any number of generate calls.
 */
public class FacesConfig
{
	/**
	 * The platform line separator, read once per instance; every fragment joins its lines with it,
	 * so the output's line endings follow the platform the generator runs on.
	 */
	protected final String NL = System.getProperties().getProperty("line.separator");
	/**
	 * The opening fragment: XML declaration, root element, a license comment, and the
	 * bcCreateMessageHandler bean up to the open map-entries of its subviewMap property, which
	 * generate fills next.
	 */
	protected final String TEXT_1 = ("<?xml version=\"1.0\"?>" + NL + "<faces-config-artifacts>" + NL + NL + "<!--  " + NL + NL + "Sample program for use with the Product" + NL + "Licensed Materials  - Property of Example" + NL + "5724-I66" + NL + "(c) Copyright Example Corp.  2006" + NL + "   " + NL + "-->" + NL + NL + "\t<!-- " + NL + "\t \t\t========================== Function Block Business Cases ===============================" + NL + "\t -->" + NL + "\t<!-- " + NL + "\t\tMessageHandler for Business Cases Create" + NL + "\t-->" + NL + "\t<managed-bean> " + NL + "\t\t<managed-bean-name>bcCreateMessageHandler</managed-bean-name> " + NL + "\t\t<managed-bean-class>com.ibm.wbit.tel.client.jsf.handler.BCCreateMessageHandler</managed-bean-class> " + NL + "\t\t<managed-bean-scope>session</managed-bean-scope> " + NL + "\t\t" + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>subviewMap</property-name>" + NL + "\t\t\t<map-entries> ");
	/**
	 * TEXT_2 opens a map-entry and its key, TEXT_3 closes the key and opens the value, and TEXT_4
	 * closes both; the same three pieces recur as TEXT_6 to 8, TEXT_10 to 12 and TEXT_20 to 22 for
	 * the other maps.
	 */
	protected final String TEXT_2 = ("\t\t\t" + NL + "\t\t\t\t<map-entry>" + NL + "\t\t\t\t\t<key>");
	protected final String TEXT_3 = ("</key>" + NL + "\t\t\t\t\t<value>");
	protected final String TEXT_4 = ("</value>" + NL + "\t\t\t\t</map-entry>");
	/**
	 * Closes the subviewMap property of bcCreateMessageHandler and opens the map-entries of its
	 * componentNamespaces property.
	 */
	protected final String TEXT_5 = ("\t\t\t\t" + NL + "\t\t\t</map-entries> " + NL + "\t\t</managed-property> " + NL + "\t\t" + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>componentNamespaces</property-name>" + NL + "\t\t\t<map-entries> ");
	protected final String TEXT_6 = ("\t\t\t" + NL + "\t\t\t\t<map-entry>" + NL + "\t\t\t\t\t<key>");
	protected final String TEXT_7 = ("</key>" + NL + "\t\t\t\t\t<value>");
	protected final String TEXT_8 = ("</value>" + NL + "\t\t\t\t</map-entry>");
	/**
	 * Closes bcCreateMessageHandler and opens the subviewMap map-entries of bcCheckHandler.
	 */
	protected final String TEXT_9 = ("\t\t\t\t" + NL + "\t\t\t</map-entries> " + NL + "\t\t</managed-property> " + NL + "\t</managed-bean>" + NL + "\t" + NL + "\t<!-- " + NL + "\t\tHandler for Business Cases Check" + NL + "\t-->" + NL + NL + "\t" + NL + "\t<managed-bean> " + NL + "\t\t<managed-bean-name>bcCheckHandler</managed-bean-name> " + NL + "\t\t<managed-bean-class>com.ibm.wbit.tel.client.jsf.handler.BCCheckHandler</managed-bean-class> " + NL + "\t\t<managed-bean-scope>session</managed-bean-scope> " + NL + "\t\t" + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>subviewMap</property-name>" + NL + "\t\t\t<map-entries> ");
	protected final String TEXT_10 = ("\t\t\t" + NL + "\t\t\t\t<map-entry>" + NL + "\t\t\t\t\t<key>");
	protected final String TEXT_11 = ("</key>" + NL + "\t\t\t\t\t<value>");
	protected final String TEXT_12 = ("</value>" + NL + "\t\t\t\t</map-entry>");
	protected final String TEXT_13 = ("\t\t\t\t" + NL + "\t\t\t</map-entries> " + NL + "\t\t</managed-property> " + NL + "\t</managed-bean>" + NL + NL + "\t<!-- " + NL + "\t\tList Handler for Business Cases Check" + NL + "\t-->" + NL + NL + "\t<managed-bean> " + NL + "\t\t<managed-bean-name>bcCheckListHandler</managed-bean-name> " + NL + "\t\t<managed-bean-class>com.ibm.bpe.jsf.handler.BPCListHandler</managed-bean-class> " + NL + "\t\t<managed-bean-scope>session</managed-bean-scope> " + NL + "\t" + NL + "\t\t<managed-property> " + NL + "\t\t\t<property-name>query</property-name> " + NL + "\t\t\t<value>#{bcCheckQuery}</value> " + NL + "\t\t</managed-property> " + NL + "\t\t" + NL + "\t\t<managed-property> " + NL + "\t\t\t<property-name>type</property-name> " + NL + "\t\t\t<value>com.ibm.wbit.tel.client.jsf.bean.BCInstance</value> " + NL + "\t\t</managed-property> " + NL + "\t</managed-bean>" + NL + "\t" + NL + "\t<!-- " + NL + "\t\tQuery for List Business Cases Check" + NL + "\t-->" + NL + "\t" + NL + "\t<managed-bean>" + NL + "\t\t<managed-bean-name>bcCheckQuery</managed-bean-name> " + NL + "\t\t<managed-bean-class>com.ibm.wbit.tel.client.jsf.query.BCCheckStateQuery</managed-bean-class> " + NL + "\t\t<managed-bean-scope>session</managed-bean-scope>" + NL + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>selectClause</property-name>" + NL + "\t\t\t<value>DISTINCT PROCESS_INSTANCE.TEMPLATE_NAME, PROCESS_INSTANCE.STATE, PROCESS_INSTANCE.STARTED, PROCESS_INSTANCE.STARTER</value>" + NL + "\t\t</managed-property>" + NL + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>orderClause</property-name>" + NL + "\t\t\t<value>PROCESS_INSTANCE.TEMPLATE_NAME, PROCESS_INSTANCE.STATE</value>" + NL + "\t\t</managed-property>" + NL + "\t\t" + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>threshold</property-name>" + NL + "\t\t\t<value>50</value>" + NL + "\t\t</managed-property>" + NL + "\t\t\t\t" + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>connection</property-name>" + NL + "\t\t\t<value>#{bfmConnection}</value>" + NL + "\t\t</managed-property>" + NL + "\t</managed-bean>\t" + NL + NL + "\t<!-- " + NL + "\t \t\t========================== Function Block ToDo's ===============================" + NL + "\t -->" + NL + NL + "\t<!-- " + NL + "\t\t\tThe list handler for open ToDos" + NL + "\t-->" + NL + "\t<managed-bean> " + NL + "\t\t<managed-bean-name>toDosOpenListHandler</managed-bean-name> " + NL + "\t\t<managed-bean-class>com.ibm.bpe.jsf.handler.BPCListHandler</managed-bean-class> " + NL + "\t\t<managed-bean-scope>session</managed-bean-scope> " + NL + "\t" + NL + "\t\t<managed-property> " + NL + "\t\t\t<property-name>query</property-name> " + NL + "\t\t\t<value>#{toDosOpenQuery}</value> " + NL + "\t\t</managed-property> " + NL + "\t\t" + NL + "\t\t<managed-property> " + NL + "\t\t\t<property-name>type</property-name> " + NL + "\t\t\t<value>com.ibm.wbit.tel.client.jsf.bean.ToDoInstance</value> " + NL + "\t\t</managed-property> " + NL + "\t\t" + NL + " \t\t<managed-property>" + NL + "\t\t\t<property-name>itemListener</property-name>" + NL + "\t\t\t<list-entries>" + NL + "\t\t\t\t<value-class>com.ibm.bpe.jsf.handler.ItemListener</value-class>" + NL + "\t\t\t\t<value>#{toDoMessageHandler}</value>" + NL + "\t\t\t</list-entries>" + NL + "\t\t</managed-property>" + NL + "\t</managed-bean>" + NL + NL + "\t<!-- " + NL + "\t\t\tThe query for open ToDos, see also managed bean: toDosWhereExtension" + NL + "\t -->" + NL + "\t<managed-bean>" + NL + "\t\t<managed-bean-name>toDosOpenQuery</managed-bean-name> " + NL + "\t\t<managed-bean-class>com.ibm.wbit.tel.client.jsf.query.ToDosOpenQuery</managed-bean-class> " + NL + "\t\t<managed-bean-scope>session</managed-bean-scope>" + NL + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>selectClause</property-name>" + NL + "\t\t\t<value>DISTINCT TASK.TKIID, TASK.TKTID, TASK.NAME, TASK_TEMPL_DESC.DESCRIPTION, TASK.FIRST_ACTIVATED, TASK.ORIGINATOR</value>" + NL + "\t\t</managed-property>" + NL + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>whereClause</property-name>" + NL + "\t\t\t<value>TASK.KIND IN (TASK.KIND.KIND_PARTICIPATING, TASK.KIND.KIND_HUMAN) AND TASK.STATE = TASK.STATE.STATE_READY</value>" + NL + "\t\t</managed-property>" + NL + "\t\t" + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>orderClause</property-name>" + NL + "\t\t\t<value>TASK.NAME, TASK.FIRST_ACTIVATED</value>" + NL + "\t\t</managed-property>" + NL + "\t\t" + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>threshold</property-name>" + NL + "\t\t\t<value>50</value>" + NL + "\t\t</managed-property>" + NL + "\t\t" + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>connection</property-name>" + NL + "\t\t\t<value>#{htmConnection}</value>" + NL + "\t\t</managed-property>" + NL + "\t</managed-bean>" + NL + "\t" + NL + NL + "\t<!-- " + NL + "\t\t\tThe list handler for under work ToDos" + NL + "\t-->" + NL + "\t<managed-bean> " + NL + "\t\t<managed-bean-name>toDosUnderWorkListHandler</managed-bean-name> " + NL + "\t\t<managed-bean-class>com.ibm.bpe.jsf.handler.BPCListHandler</managed-bean-class> " + NL + "\t\t<managed-bean-scope>session</managed-bean-scope> " + NL + "\t" + NL + "\t\t<managed-property> " + NL + "\t\t\t<property-name>query</property-name> " + NL + "\t\t\t<value>#{toDosUnderWorkQuery}</value> " + NL + "\t\t</managed-property> " + NL + "\t\t" + NL + "\t\t<managed-property> " + NL + "\t\t\t<property-name>type</property-name> " + NL + "\t\t\t<value>com.ibm.wbit.tel.client.jsf.bean.ToDoInstance</value> " + NL + "\t\t</managed-property> " + NL + "\t\t" + NL + " \t\t<managed-property>" + NL + "\t\t\t<property-name>itemListener</property-name>" + NL + "\t\t\t<list-entries>" + NL + "\t\t\t\t<value-class>com.ibm.bpe.jsf.handler.ItemListener</value-class>" + NL + "\t\t\t\t<value>#{toDoMessageHandler}</value>" + NL + "\t\t\t</list-entries>" + NL + "\t\t</managed-property>" + NL + "\t</managed-bean>" + NL + NL + "\t<!-- " + NL + "\t\t\tThe query for under work ToDos, see also managed bean: toDosWhereExtension" + NL + "\t -->" + NL + "\t<managed-bean>" + NL + "\t\t<managed-bean-name>toDosUnderWorkQuery</managed-bean-name> " + NL + "\t\t<managed-bean-class>com.ibm.wbit.tel.client.jsf.query.ToDosUnderWorkQuery</managed-bean-class> " + NL + "\t\t<managed-bean-scope>session</managed-bean-scope>" + NL + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>selectClause</property-name>" + NL + "\t\t\t<value>DISTINCT TASK.TKIID, TASK.TKTID, TASK.NAME, TASK_TEMPL_DESC.DESCRIPTION, TASK.FIRST_ACTIVATED, TASK.ORIGINATOR</value>" + NL + "\t\t</managed-property>" + NL + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>whereClause</property-name>" + NL + "\t\t\t<value>TASK.KIND IN (TASK.KIND.KIND_PARTICIPATING, TASK.KIND.KIND_HUMAN) AND TASK.STATE = TASK.STATE.STATE_CLAIMED</value>" + NL + "\t\t</managed-property>" + NL + "\t\t" + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>orderClause</property-name>" + NL + "\t\t\t<value>TASK.NAME, TASK.FIRST_ACTIVATED</value>" + NL + "\t\t</managed-property>" + NL + "\t\t" + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>threshold</property-name>" + NL + "\t\t\t<value>50</value>" + NL + "\t\t</managed-property>" + NL + "\t\t" + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>connection</property-name>" + NL + "\t\t\t<value>#{htmConnection}</value>" + NL + "\t\t</managed-property>" + NL + "\t</managed-bean>" + NL + "\t" + NL + "\t" + NL + "\t<!--" + NL + "\t\tWhere clause extension for open and under work ToDos" + NL + "\t-->" + NL + "\t<managed-bean>" + NL + "\t\t<managed-bean-name>toDosWhereExtension</managed-bean-name> " + NL + "\t\t<managed-bean-class>com.ibm.wbit.tel.client.jsf.query.ToDosWhereExtension</managed-bean-class> " + NL + "\t\t<managed-bean-scope>session</managed-bean-scope>" + NL + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>taskNames</property-name>" + NL + "\t\t\t<list-entries>" + NL + "\t\t\t\t<value-class>java.lang.String</value-class>");
	/**
	 * TEXT_14 and TEXT_15 wrap one task name in a value element; TEXT_17 and TEXT_18 do the same
	 * for one namespace.
	 */
	protected final String TEXT_14 = ("\t" + NL + "\t\t\t\t<value>");
	protected final String TEXT_15 = "</value>\t\t";
	protected final String TEXT_16 = ("\t\t" + NL + "\t\t\t</list-entries>\t" + NL + "\t\t</managed-property>" + NL + "\t\t" + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>taskNamespaces</property-name>" + NL + "\t\t\t<list-entries>" + NL + "\t\t\t\t<value-class>java.lang.String</value-class>");
	protected final String TEXT_17 = ("\t" + NL + "\t\t\t\t<value>");
	protected final String TEXT_18 = "</value>\t\t";
	protected final String TEXT_19 = ("\t\t" + NL + "\t\t\t</list-entries>\t" + NL + "\t\t</managed-property>" + NL + "\t</managed-bean>\t" + NL + "\t\t" + NL + "\t" + NL + "\t" + NL + "\t<!-- " + NL + "\t\tMessageHandler for open and under work to ToDos" + NL + "\t-->" + NL + "\t<managed-bean> " + NL + "\t\t<managed-bean-name>toDoMessageHandler</managed-bean-name> " + NL + "\t\t<managed-bean-class>com.ibm.wbit.tel.client.jsf.handler.ToDoMessageHandler</managed-bean-class> " + NL + "\t\t<managed-bean-scope>session</managed-bean-scope> " + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>subviewMap</property-name>" + NL + "\t\t\t<map-entries> ");
	protected final String TEXT_20 = ("\t\t\t" + NL + "\t\t\t\t<map-entry>" + NL + "\t\t\t\t\t<key>");
	protected final String TEXT_21 = ("</key>" + NL + "\t\t\t\t\t<value>");
	protected final String TEXT_22 = ("</value>" + NL + "\t\t\t\t</map-entry>");
	protected final String TEXT_23 = ("\t\t\t\t" + NL + "\t\t\t</map-entries> " + NL + "\t\t</managed-property> " + NL + "\t</managed-bean>" + NL + "\t" + NL + "\t" + NL + "\t<!-- " + NL + "\t\t\tHelper class for Error Messages" + NL + "\t -->" + NL + "\t<managed-bean>" + NL + "\t\t<managed-bean-name>BPCError</managed-bean-name> " + NL + "\t\t<managed-bean-class>com.ibm.bpc.clientcore.util.ErrorBeanImpl</managed-bean-class> " + NL + "\t\t<managed-bean-scope>session</managed-bean-scope>" + NL + "\t</managed-bean>" + NL + "\t\t" + NL + "\t<!-- " + NL + "\t \t\t========================== The converters ===========================" + NL + "\t -->" + NL + "\t " + NL + "\t <!-- " + NL + "\t \t\tRegister all converters you want to use in list or details handlers." + NL + "\t \t\tPlease refer to the JSF documentation for more details about converters." + NL + "\t  -->" + NL + "\t " + NL + "\t <converter>" + NL + "\t   <converter-id>DoubleConverter</converter-id>" + NL + "\t   <converter-class>javax.faces.convert.DoubleConverter</converter-class>\t " + NL + "\t </converter>" + NL + "\t <converter>" + NL + "\t   <converter-id>IntegerConverter</converter-id>" + NL + "\t   <converter-class>javax.faces.convert.IntegerConverter</converter-class>\t " + NL + "\t </converter>" + NL + "\t <converter>" + NL + "\t   <converter-id>BigDecimalConverter</converter-id>" + NL + "\t   <converter-class>javax.faces.convert.BigDecimalConverter</converter-class>\t " + NL + "\t </converter>\t" + NL + "\t  <converter>" + NL + "\t   <converter-id>BigIntegerConverter</converter-id>" + NL + "\t   <converter-class>javax.faces.convert.BigIntegerConverter</converter-class>\t " + NL + "\t </converter>\t" + NL + "\t <converter>" + NL + "\t   <converter-id>BooleanConverter</converter-id>" + NL + "\t   <converter-class>javax.faces.convert.BooleanConverter</converter-class>\t " + NL + "\t </converter>\t" + NL + "\t <converter>" + NL + "\t   <converter-id>ByteConverter</converter-id>" + NL + "\t   <converter-class>javax.faces.convert.ByteConverter</converter-class>\t " + NL + "\t </converter>\t" + NL + "\t <converter>" + NL + "\t   <converter-id>CharacterConverter</converter-id>" + NL + "\t   <converter-class>javax.faces.convert.CharacterConverter</converter-class>\t " + NL + "\t </converter>\t" + NL + "\t <converter>" + NL + "\t   <converter-id>DateTimeConverter</converter-id>" + NL + "\t   <converter-class>javax.faces.convert.DateTimeConverter</converter-class>\t " + NL + "\t </converter>\t" + NL + "\t <converter>" + NL + "\t   <converter-id>FloatConverter</converter-id>" + NL + "\t   <converter-class>javax.faces.convert.FloatConverter</converter-class>\t " + NL + "\t </converter>\t" + NL + "\t <converter>" + NL + "\t   <converter-id>LongConverter</converter-id>" + NL + "\t   <converter-class>javax.faces.convert.LongConverter</converter-class>\t " + NL + "\t </converter>" + NL + "\t <converter>" + NL + "\t   <converter-id>ShortConverter</converter-id>" + NL + "\t   <converter-class>javax.faces.convert.ShortConverter</converter-class>\t " + NL + "\t </converter>\t\t" + NL + NL + "\t  " + NL + "\t " + NL + "\t<!-- " + NL + "\t \t\t========================== BFM & HTM Connections ===========================" + NL + " \t \t\t\t\t\t\t(These objects are usually singletons. )" + NL + "\t -->" + NL + "\t " + NL + "\t <!-- " + NL + "\t\t\tBFM and HTM connection objects are used almost everywhere in the application." + NL + "\t\t\tTherefore the sample application implements the Singleton pattern for the " + NL + "\t\t\tbpc.samples.ServiceFactory. It uses the faces-config.xml file to configure \t\t" + NL + "\t\t\ta central service factory instead of providing connection properties in the " + NL + "\t\t\tmanaged beans, e.g. in queries, handlers or beans." + NL + "\t -->\t " + NL + "\t <managed-bean>" + NL + "\t \t<managed-bean-name>ServiceFactory</managed-bean-name>" + NL + "\t \t<managed-bean-class>com.ibm.wbit.tel.client.jsf.infrastructure.ServiceFactory</managed-bean-class>" + NL + "\t \t<managed-bean-scope>application</managed-bean-scope>" + NL + "\t \t" + NL + "\t \t<managed-property>" + NL + "\t \t\t<property-name>bfmConnection</property-name>" + NL + "\t \t\t<value>#{bfmConnection}</value>" + NL + "\t \t</managed-property>" + NL + "\t \t" + NL + "\t \t<managed-property>" + NL + "\t \t\t<property-name>htmConnection</property-name>" + NL + "\t \t\t<value>#{htmConnection}</value>" + NL + "\t \t</managed-property>" + NL + "\t \t" + NL + "\t </managed-bean>");
	/**
	 * Starts the bfmConnection bean and stops at the java:comp/env/ prefix of its jndiName, so the
	 * name appended after it must be relative, as in ejb/BusinessProcessHome.
	 */
	protected final String TEXT_24 = (NL + "\t<!-- " + NL + "\t\t\tRepresents the connection the BusinessFlowManagerService," + NL + "\t\t\tusually rendered as an EJB API. Usually a singleton." + NL + "\t\t\t" + NL + "\t\t\t* jndiName :" + NL + "\t\t\tConfigure this property to refer to the BusinessFlowManagerService" + NL + "\t\t\trendered through an EJB. Make sure to map the EJB reference to a " + NL + "\t\t\tproper JNDI Name during deployment. Also see ibm-web-bnd.xmi." + NL + "\t -->\t " + NL + "\t<managed-bean>" + NL + "\t\t<managed-bean-name>bfmConnection</managed-bean-name>" + NL + "\t\t<managed-bean-class>com.ibm.bpe.clientmodel.BFMConnection</managed-bean-class>" + NL + "\t\t<managed-bean-scope>application</managed-bean-scope>" + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>jndiName</property-name>" + NL + "\t\t\t<value>java:comp/env/");
	/**
	 * Closes the jndiName property; TEXT_26 and TEXT_27 follow only for a remote client view.
	 */
	protected final String TEXT_25 = ("</value>" + NL + "\t\t</managed-property>");
	/**
	 * Adds remote set to true and opens providerURL; the URL string goes between this fragment and
	 * TEXT_27.
	 */
	protected final String TEXT_26 = (NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>remote</property-name>" + NL + "\t\t\t<value>true</value>" + NL + "\t\t</managed-property>" + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>providerURL</property-name>" + NL + "\t\t\t<value>");
	protected final String TEXT_27 = ("</value>" + NL + "\t\t</managed-property>");
	/**
	 * Closes bfmConnection and starts htmConnection the same way, again stopping at the
	 * java:comp/env/ prefix of jndiName.
	 */
	protected final String TEXT_28 = ("\t\t" + NL + "\t</managed-bean>" + NL + "\t" + NL + NL + "\t<!-- " + NL + "\t\t\tRepresents the connection the HumanTaskManagerService," + NL + "\t\t\tusually rendered as an EJB API." + NL + "\t\t\t" + NL + "\t\t\t* jndiName :" + NL + "\t\t\tConfigure this property to refer to the HumanTaskManagerService" + NL + "\t\t\trendered through an EJB. Make sure to map the EJB reference to a " + NL + "\t\t\tproper JNDI Name during deployment. Also see ibm-web-bnd.xmi." + NL + "\t -->\t " + NL + "\t<managed-bean>" + NL + "\t\t<managed-bean-name>htmConnection</managed-bean-name>" + NL + "\t\t<managed-bean-class>com.ibm.task.clientmodel.HTMConnection</managed-bean-class>" + NL + "\t\t<managed-bean-scope>application</managed-bean-scope>" + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>jndiName</property-name>" + NL + "\t\t\t<value>java:comp/env/");
	protected final String TEXT_29 = ("</value>" + NL + "\t\t</managed-property>");
	/**
	 * The remote-only pair for htmConnection, matching TEXT_26 and TEXT_27.
	 */
	protected final String TEXT_30 = (NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>remote</property-name>" + NL + "\t\t\t<value>true</value>" + NL + "\t\t</managed-property>" + NL + "\t\t<managed-property>" + NL + "\t\t\t<property-name>providerURL</property-name>" + NL + "\t\t\t<value>");
	protected final String TEXT_31 = ("</value>" + NL + "\t\t</managed-property>");
	/**
	 * Closes htmConnection, adds the fixed userInfo bean, and opens the single navigation-rule
	 * that holds every navigation case.
	 */
	protected final String TEXT_32 = ("\t\t" + NL + "\t</managed-bean>" + NL + NL + NL + "\t<!-- " + NL + "\t\t\t======================== Information about current user ==============================" + NL + "\t -->" + NL + "\t<managed-bean> " + NL + "\t\t<managed-bean-name>userInfo</managed-bean-name> " + NL + "\t\t<managed-bean-class>com.ibm.wbit.tel.client.jsf.infrastructure.UserInfo</managed-bean-class> " + NL + "\t\t<managed-bean-scope>session</managed-bean-scope> " + NL + "\t</managed-bean> \t" + NL + NL + "\t" + NL + "\t<!-- " + NL + "\t\t\t======================== Navigation rules ==============================" + NL + "\t -->" + NL + "\t" + NL + "\t<navigation-rule>" + NL + "\t\t ");
	/**
	 * TEXT_33 to TEXT_36 frame one navigation case: the description, then from-outcome, then a
	 * to-view-id made of a slash, the outcome text and .jsp.
	 */
	protected final String TEXT_33 = ("\t" + NL + "\t\t<navigation-case>" + NL + "\t\t\t<description>" + NL + "\t\t\t\t");
	protected final String TEXT_34 = (NL + "\t\t\t</description>" + NL + "\t\t\t<from-outcome>");
	protected final String TEXT_35 = ("</from-outcome>" + NL + "\t\t\t<to-view-id>/");
	protected final String TEXT_36 = (".jsp</to-view-id>" + NL + "\t\t</navigation-case>\t");
	/**
	 * Adds the fixed Workplace case and begins the Login case; its to-view-id stops right after
	 * the slash so the login page value follows directly.
	 */
	protected final String TEXT_37 = ("\t\t" + NL + "\t\t" + NL + "\t\t<navigation-case>" + NL + "\t\t\t<description>" + NL + "\t\t\t\tThe startup page with information. " + NL + "\t\t\t</description>" + NL + "\t\t\t<from-outcome>Workplace</from-outcome>" + NL + "\t\t\t<to-view-id>/Workplace.jsp</to-view-id>" + NL + "\t\t</navigation-case>\t" + NL + "\t" + NL + "\t\t\t" + NL + "\t\t<navigation-case>" + NL + "\t\t\t<from-outcome>Login</from-outcome>" + NL + "\t\t\t<to-view-id>/");
	/**
	 * Closes the Login case with a redirect and begins the Logout case, whose to-view-id passes
	 * the page appended next as the logoutExitPage parameter.
	 */
	protected final String TEXT_38 = ("</to-view-id>" + NL + "\t\t\t<redirect />" + NL + "\t\t</navigation-case>" + NL + "\t\t" + NL + "\t\t" + NL + "\t\t<navigation-case>" + NL + "\t\t\t<from-outcome>Logout</from-outcome>" + NL + "\t\t\t<to-view-id>/ibm_security_logout?logoutExitPage=/");
	/**
	 * Closes Logout with a redirect and adds the error case to /Error.jsp. It then closes the
	 * navigation rule, registers a phase listener and two resolvers, and closes the root element.
	 */
	protected final String TEXT_39 = ("</to-view-id>" + NL + "\t\t\t<redirect/>" + NL + "\t\t</navigation-case>\t" + NL + "\t\t" + NL + "\t\t<navigation-case>" + NL + "\t\t\t<description>" + NL + "\t\t\t\tThe generell error page. " + NL + "\t\t\t</description>" + NL + "\t\t\t<from-outcome>error</from-outcome>" + NL + "\t\t\t<to-view-id>/Error.jsp</to-view-id>" + NL + "\t\t</navigation-case>\t\t\t" + NL + "\t\t" + NL + "\t</navigation-rule>" + NL + NL + "\t" + NL + "\t<lifecycle>" + NL + "\t\t<phase-listener>com.ibm.faces.webapp.ValueResourcePhaseListener</phase-listener>" + NL + "\t</lifecycle>" + NL + "\t" + NL + "\t<!-- variable/property resolver registration -->" + NL + "\t<application>" + NL + "\t\t<variable-resolver>com.ibm.faces.databind.SelectItemsVarResolver</variable-resolver>" + NL + "\t\t<property-resolver>com.ibm.faces.databind.SelectItemsPropResolver</property-resolver>" + NL + "\t</application>" + NL + NL + NL + "</faces-config-artifacts>");

	public static final String copyright = ("Licensed Material - Property of Example\n" + " 5724-I66\n" + "(C) Copyright Example Corp. 2000, 2007 - All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.").intern();  //$NON-NLS-1$
    
    /**
     * attrs must hold every key read below: four HashMaps, two ArrayLists of String, an ArrayList
     * of TagDataContainer under NAVIGATION_CASES, a Boolean flag, and the provider URL, login page
     * and logout page under literal keys. A missing map, list or flag throws NullPointerException,
     * and a value of another type throws ClassCastException. Inserted values are appended
     * verbatim, without escaping, so they must already be valid XML text.
     */
    public String generate(HashMap attrs)
    {
		// All output goes into this one buffer. The fragments must be appended in TEXT_n order,
		// because each one closes the elements the previous one left open.
		StringBuffer stringBuffer = new StringBuffer();
		
		stringBuffer.append(TEXT_1);
		
		// The cast requires a HashMap; any other Map type stored under this key fails with
		// ClassCastException.
		HashMap subviewMapCreate = (HashMap) attrs.get(SUBVIEW_MAPPING_BUSINESS_CASES_CREATE);
		
		Object key = null;
		Object value = null;
	
		// HashMap iteration order is unspecified, so the map-entry elements need not come out in
		// the order the caller inserted them.
		Set entryNames = subviewMapCreate.keySet();
		Iterator entryIterator = entryNames.iterator();
		while (entryIterator.hasNext())
		{
			key = entryIterator.next();
			value = subviewMapCreate.get(key);
			
			// Entries with a null value are left out. A null key with a non-null value is still
			// written, as the text null, because append(Object) uses String.valueOf. Example:
			// {a=x, b=null} yields a single map-entry, with key a and value x.
			if (value != null)
			{
				stringBuffer.append(TEXT_2);
				stringBuffer.append(key);
				stringBuffer.append(TEXT_3);
				stringBuffer.append(value);
				stringBuffer.append(TEXT_4);			
			}
		}
		
		// Must come right after the subviewMap loop, since it closes that property before the
		// namespace entries begin.
		stringBuffer.append(TEXT_5);
		
		// Handled like the subview map: null values are skipped and the order follows HashMap
		// iteration.
		HashMap namespacesMapCreate = (HashMap) attrs.get(COMPONENT_NAMESPACE_MAPPING_BUSINESS_CASES_CREATE);
		
		key = null;
		value = null;
	
		entryNames = namespacesMapCreate.keySet();
		entryIterator = entryNames.iterator();
		while (entryIterator.hasNext())
		{
			key = entryIterator.next();
			value = namespacesMapCreate.get(key);
			
			if (value != null)
			{
				stringBuffer.append(TEXT_6);
				stringBuffer.append(key);
				stringBuffer.append(TEXT_7);
				stringBuffer.append(value);
				stringBuffer.append(TEXT_8);			
			}
		}
		
		// Closes the create handler and opens the check handler's subviewMap, so the check map
		// must be written next.
		stringBuffer.append(TEXT_9);
		
		// Only the subviewMap of bcCheckHandler is filled, since the fixed text gives that bean no
		// componentNamespaces property.
		HashMap subviewMapCheck = (HashMap) attrs.get(SUBVIEW_MAPPING_BUSINESS_CASES_CHECK);
		
		key = null;
		value = null;
	
		entryNames = subviewMapCheck.keySet();
		entryIterator = entryNames.iterator();
		while (entryIterator.hasNext())
		{
			key = entryIterator.next();
			value = subviewMapCheck.get(key);
			
			if (value != null)
			{
				stringBuffer.append(TEXT_10);
				stringBuffer.append(key);
				stringBuffer.append(TEXT_11);
				stringBuffer.append(value);
				stringBuffer.append(TEXT_12);			
			}
		}
		
		// Emits all the fixed query and list-handler beans in one piece and leaves the taskNames
		// list open for the loop below.
		stringBuffer.append(TEXT_13);
		
		
		// Names are written in list order. Each element is cast to String, so a non-String element
		// throws ClassCastException, and a null element is written as the text null.
		ArrayList taskNames = (ArrayList) attrs.get(TASK_NAMES_TODO_TASKS);
		
		for (int i = 0; i < taskNames.size(); i++) 
		{
			String name = (String) taskNames.get(i);
			
			stringBuffer.append(TEXT_14);
			stringBuffer.append(name);
			stringBuffer.append(TEXT_15);
		}
		
		// Closes taskNames before the namespaces start; skipping it would nest the namespace
		// values inside taskNames.
		stringBuffer.append(TEXT_16);
		
		// Written independently of taskNames; the two lists' sizes are never compared.
		ArrayList taskNamespaces = (ArrayList) attrs.get(TASK_NAMESPACES_TODO_TASKS);
		
		for (int i = 0; i < taskNamespaces.size(); i++) 
		{
			String namespace = (String) taskNamespaces.get(i);
			
			stringBuffer.append(TEXT_17);
			stringBuffer.append(namespace);
			stringBuffer.append(TEXT_18);
		}
		
		stringBuffer.append(TEXT_19);
		
		// Same rules as the other maps: null values are skipped and the order follows HashMap
		// iteration.
		HashMap subviewMapToDos = (HashMap) attrs.get(SUBVIEW_MAPPING_TODOS);
		
		key = null;
		value = null;
	
		entryNames = subviewMapToDos.keySet();
		entryIterator = entryNames.iterator();
		while (entryIterator.hasNext())
		{
			key = entryIterator.next();
			value = subviewMapToDos.get(key);
			
			if (value != null)
			{
				stringBuffer.append(TEXT_20);
				stringBuffer.append(key);
				stringBuffer.append(TEXT_21);
				stringBuffer.append(value);
				stringBuffer.append(TEXT_22);			
			}
		}
		
		// Closes the last map-filled bean and emits the converters and ServiceFactory, which need
		// no input.
		stringBuffer.append(TEXT_23);
		
		// Read with a literal key rather than one of the constants below. It is used only for a
		// remote view, where a null value would be written as the text null.
		String providerUrl = (String) attrs.get("KEY_PROVIDER_URL");
		// Auto-unboxing: a missing entry throws NullPointerException, and a non-Boolean value
		// throws ClassCastException.
		boolean localClientView = (Boolean) attrs.get("KEY_IS_LOCAL_CLIENT_VIEW");
		
		String bfmJndiName = null;
		String htmJndiName = null;
		
		// A local view picks the Local EJB names and writes no remote or providerURL properties;
		// otherwise the remote names are used, plus the URL. Example: false with providerUrl U
		// gives bfmConnection the jndiName java:comp/env/ejb/BusinessProcessHome, remote true and
		// providerURL U.
		if (localClientView)
		{
			bfmJndiName = "ejb/LocalBusinessProcessHome"; //without java:comp/env in JSF
			htmJndiName = "ejb/LocalHumanTaskManagerEJB"; //without java:comp/env in JSF
		}
		else
		{	
			bfmJndiName = "ejb/BusinessProcessHome"; //without java:comp/env in JSF
			htmJndiName = "ejb/HumanTaskManagerEJB"; //without java:comp/env in JSF
		}
		
		// Appending the relative name right after TEXT_24 completes the value, for example
		// java:comp/env/ejb/LocalBusinessProcessHome for a local view.
		stringBuffer.append(TEXT_24);
		stringBuffer.append(bfmJndiName);
		stringBuffer.append(TEXT_25);
		
		// Must sit between TEXT_25 and TEXT_28 so the remote properties land inside bfmConnection
		// before TEXT_28 closes it.
		if (!localClientView)
		{
			stringBuffer.append(TEXT_26);
			stringBuffer.append(providerUrl);
			stringBuffer.append(TEXT_27);
		}
		
		// Closes bfmConnection and opens htmConnection, completing its jndiName with the name
		// chosen above.
		stringBuffer.append(TEXT_28);
		stringBuffer.append(htmJndiName);
		stringBuffer.append(TEXT_29);
		
		// The same check for htmConnection, placed before TEXT_32 closes that bean; both
		// connections get the same remote setting and the same URL.
		if (!localClientView)
		{
			stringBuffer.append(TEXT_30);
			stringBuffer.append(providerUrl);
			stringBuffer.append(TEXT_31);
		}		
				
		// Adds userInfo and opens the navigation rule, which the loop below fills.
		stringBuffer.append(TEXT_32);
		
		// we iterate over all navigation cases and generate a navigation case which connects the
		// label with the page		
		ArrayList tagDataContainerList = (ArrayList) attrs.get(NAVIGATION_CASES);

		// An empty list writes no generated cases; the fixed Workplace, Login, Logout and error
		// cases still follow.
		for (Iterator tagDataContainerIterator = tagDataContainerList.iterator(); tagDataContainerIterator.hasNext();)
		{
		    // Each element must be a TagDataContainer, or the cast throws ClassCastException.
		    TagDataContainer currentTagDataContainer = (TagDataContainer) tagDataContainerIterator.next();

            stringBuffer.append(TEXT_33);
            
            // The label becomes the description text of the case.
            stringBuffer.append(currentTagDataContainer.getLabel());
            
            stringBuffer.append(TEXT_34);
            
            // getNavigation is written twice, once as the outcome and once as the view name.
            // Example: navigation Orders gives from-outcome Orders and to-view-id /Orders.jsp.
            stringBuffer.append(currentTagDataContainer.getNavigation());
            
            stringBuffer.append(TEXT_35);
            
            stringBuffer.append(currentTagDataContainer.getNavigation());
            
            stringBuffer.append(TEXT_36);
		}
		
        // Fixed cases follow the generated ones inside the same navigation rule.
        stringBuffer.append(TEXT_37);
        // Inserted as given after the slash, with no .jsp added as in the loop, so the value must
        // carry its own extension if it needs one; a missing entry is written as null.
        stringBuffer.append(attrs.get("KEY_LOGIN_PAGE"));
        stringBuffer.append(TEXT_38);
        // Becomes the logoutExitPage parameter, again after a leading slash, with the same null
        // behaviour as the login page.
        stringBuffer.append(attrs.get("KEY_LOGOUT_PAGE"));
        stringBuffer.append(TEXT_39);		

		// Returns the whole document as one string; this method writes nothing elsewhere.
		return stringBuffer.toString();
	}
	
    /**
     * Keys into the attrs map passed to generate. This one holds the ArrayList of TagDataContainer
     * that becomes navigation cases.
     */
    public static final String NAVIGATION_CASES = "NAVIGATION_CASES"; //$NON-NLS-1$	
	public static final String SUBVIEW_MAPPING_TODOS = "SUBVIEW_MAPPING_TODOS"; //$NON-NLS-1$
	public static final String TASK_NAMESPACES_TODO_TASKS = "TASK_NAMESPACES_TODO_TASKS"; //$NON-NLS-1$
	public static final String TASK_NAMES_TODO_TASKS = "TASK_NAMES_TODO_TASKS"; //$NON-NLS-1$
	/**
	 * Key of the HashMap written into the subviewMap of bcCreateMessageHandler.
	 */
	public static final String SUBVIEW_MAPPING_BUSINESS_CASES_CREATE = "SUBVIEW_MAPPING_BUSINESS_CASES_CREATE"; //$NON-NLS-1$
	/**
	 * Key of the HashMap written into the subviewMap of bcCheckHandler.
	 */
	public static final String SUBVIEW_MAPPING_BUSINESS_CASES_CHECK = "SUBVIEW_MAPPING_BUSINESS_CASES_CHECK"; //$NON-NLS-1$
	/**
	 * Key of the HashMap written into the componentNamespaces of bcCreateMessageHandler.
	 */
	public static final String COMPONENT_NAMESPACE_MAPPING_BUSINESS_CASES_CREATE = "COMPONENT_NAMESPACE_MAPPING_BUSINESS_CASES_CREATE"; //$NON-NLS-1$
	
}
