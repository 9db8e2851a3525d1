/*
 * Builds the text of an EJB 2.1 ejb-jar deployment descriptor from an EJBModuleGenAdapter by
 * joining fixed markup fragments with values read from that adapter. Most TEXT_ fields end inside
 * an open element, so generate must append them in strict order and put each adapter value between
 * the right pair. The output has a fixed Module session bean carrying one ejb-ref per flagged
 * import and one security-role-ref per collected role. Then come one session bean per component
 * and per export, a fixed message-driven bean, and an assembly descriptor with roles and container
 * transactions. The instance holds nothing but the fragments, so repeated calls to generate build
 * independent documents.
 */
package com.ibm.ws.sca.deploy.component.j2ee;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class EJBJarJET
{
  /**
   * Line separator of the running JVM, so every newline in the output follows the host platform's
   * convention instead of a fixed one.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * Writes the XML prolog and root element and stops inside an open description element, so the
   * module description must be appended next and TEXT_2 must follow to close it and open
   * display-name. Most fragments below follow this open-ended pattern.
   */
  protected final String TEXT_1 = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(NL)      .append("<ejb-jar id=\"ejb-jar_ID\" version=\"2.1\" xmlns=\"http://java.sun.com/xml/ns/j2ee\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://java.sun.com/xml/ns/j2ee http://java.sun.com/xml/ns/j2ee/ejb-jar_2_1.xsd\">").append(NL)      .append("\t<description>").toString();
  protected final String TEXT_2 = new StringBuffer("</description>").append(NL)      .append("\t<display-name>").toString();
  /**
   * Closes display-name, opens enterprise-beans and starts the fixed Module session bean with its
   * own local-home, local and bean class. The session is left open so ejb-ref and
   * security-role-ref children can be added before TEXT_13 closes it.
   */
  protected final String TEXT_3 = new StringBuffer("</display-name>").append(NL)      .append("\t<enterprise-beans>").append(NL)      .append("\t").append(NL)      .append("\t\t<session id=\"Module\">").append(NL)      .append("\t\t\t<description>Module</description>").append(NL)      .append("\t\t\t<ejb-name>Module</ejb-name> ").append(NL)      .append("\t\t\t<local-home>com.ibm.wsspi.sca.ejb.module.ServiceLocalHome</local-home> ").append(NL)      .append("\t\t\t<local>com.ibm.wsspi.sca.ejb.module.ServiceLocal</local> ").append(NL)      .append("\t\t\t<ejb-class>com.ibm.wsspi.sca.ejb.module.impl.ModuleSessionBean</ejb-class> ").append(NL)      .append("\t\t\t<session-type>Stateless</session-type> ").append(NL)      .append("\t\t\t<transaction-type>Container</transaction-type>").append(NL)      .append("            ").append(NL)      .append("\t\t").toString();
  /**
   * TEXT_4 to TEXT_7 form one ejb-ref per import: the id attribute, then description and
   * ejb-ref-name, then a fixed Session type with default home and remote interfaces.
   */
  protected final String TEXT_4 = new StringBuffer(NL)      .append("            <ejb-ref id=\"").toString();
  protected final String TEXT_5 = new StringBuffer("\">").append(NL)      .append("                <description>").toString();
  protected final String TEXT_6 = new StringBuffer("</description>").append(NL)      .append("                <ejb-ref-name>").toString();
  protected final String TEXT_7 = new StringBuffer("</ejb-ref-name>").append(NL)      .append("\t\t\t\t<ejb-ref-type>Session</ejb-ref-type>").append(NL)      .append("\t\t\t\t<home>com.ibm.wsspi.sca.ejb.module.ServiceHome</home>").append(NL)      .append("\t\t\t\t<remote>com.ibm.wsspi.sca.ejb.module.ServiceRemote</remote>").append(NL)      .append("            </ejb-ref>").toString();
  /**
   * Sits between the ejb-ref children and the security-role-ref children of the Module session,
   * which keeps them in the schema's element order; its two XML comments are copied into the
   * output unchanged.
   */
  protected final String TEXT_8 = new StringBuffer(NL)        .append("").append(NL)        .append("\t\t\t<!-- extension-point service-ref -->").append(NL)        .append("\t\t\t").append(NL)        .append("\t\t\t<!-- extension-point resource-ref -->").append(NL)        .append("").append(NL)        .append("\t\t").toString();
  /**
   * TEXT_9 to TEXT_12 wrap one role name three times, as the description, role-name and role-link
   * of a single security-role-ref.
   */
  protected final String TEXT_9 = new StringBuffer(NL)      .append("\t\t\t<security-role-ref>").append(NL)      .append("\t\t\t\t<description>").toString();
  protected final String TEXT_10 = new StringBuffer("</description>").append(NL)      .append("\t\t\t\t<role-name>").toString();
  protected final String TEXT_11 = new StringBuffer("</role-name>").append(NL)      .append("\t\t\t\t<role-link>").toString();
  protected final String TEXT_12 = new StringBuffer("</role-link>").append(NL)      .append("\t\t\t</security-role-ref>").append(NL)      .append("\t\t").toString();
  /**
   * Closes the Module session bean; everything after it inside enterprise-beans comes from the
   * component and export loops.
   */
  protected final String TEXT_13 = new StringBuffer(NL)        .append("\t\t</session>  ").append(NL)        .append("\t\t").append(NL)        .append("\t").toString();
  /**
   * TEXT_14 and TEXT_15 only add line breaks and indentation around a block of existing session
   * markup copied from a component adapter.
   */
  protected final String TEXT_14 = new StringBuffer(NL)      .append("\t\t").toString();
  protected final String TEXT_15 = new StringBuffer(NL)      .append("\t").toString();
  /**
   * TEXT_16 to TEXT_19 open a component session bean whose id, description and ejb-name all
   * receive the same ejbName.
   */
  protected final String TEXT_16 = new StringBuffer(NL)        .append("\t\t<session id=\"").toString();
  protected final String TEXT_17 = new StringBuffer("\">").append(NL).append("\t\t\t<description>").toString();
  protected final String TEXT_18 = new StringBuffer("</description>").append(NL).append("\t\t\t<ejb-name>").toString();
  protected final String TEXT_19 = new StringBuffer("</ejb-name>").append(NL).append("\t\t").toString();
  protected final String TEXT_20 = new StringBuffer(NL).append("\t\t\t<local-home>").toString();
  protected final String TEXT_21 = new StringBuffer("</local-home>").append(NL).append("\t\t").toString();
  /**
   * Default local-home written when a component gives no home interface; TEXT_20 and TEXT_21 wrap
   * a supplied one instead. TEXT_25 and TEXT_28 give the defaults for local and ejb-class in the
   * same way.
   */
  protected final String TEXT_22 = new StringBuffer(NL)      .append("\t\t\t<local-home>com.ibm.wsspi.sca.ejb.module.ServiceLocalHome</local-home>").append(NL)      .append("\t\t").toString();
  protected final String TEXT_23 = new StringBuffer(NL).append("\t\t\t<local>").toString();
  protected final String TEXT_24 = new StringBuffer("</local>").append(NL).append("\t\t").toString();
  protected final String TEXT_25 = new StringBuffer(NL)      .append("\t\t\t<local>com.ibm.wsspi.sca.ejb.module.ServiceLocal</local>").append(NL)      .append("\t\t").toString();
  protected final String TEXT_26 = new StringBuffer(NL).append("\t\t\t<ejb-class>").toString();
  protected final String TEXT_27 = new StringBuffer("</ejb-class>").append(NL).append("\t\t").toString();
  protected final String TEXT_28 = new StringBuffer(NL)      .append("\t\t\t<ejb-class>com.ibm.wsspi.sca.ejb.module.impl.ServiceSessionBean</ejb-class> ").append(NL)      .append("\t\t").toString();
  /**
   * Makes the session stateless with container-managed transactions and opens an env-entry named
   * sca/componentName; the component's name is appended next and TEXT_30 closes the entry.
   */
  protected final String TEXT_29 = new StringBuffer(NL)      .append("\t\t\t<session-type>Stateless</session-type>").append(NL)      .append("\t\t\t<transaction-type>Container</transaction-type>").append(NL)      .append("\t\t\t<env-entry>").append(NL)      .append("\t\t\t\t<env-entry-name>sca/componentName</env-entry-name>").append(NL)      .append("\t\t\t\t<env-entry-type>java.lang.String</env-entry-type>").append(NL)      .append("\t\t\t\t<env-entry-value>").toString();
  protected final String TEXT_30 = new StringBuffer("</env-entry-value>").append(NL)      .append("\t\t\t</env-entry>").append(NL)      .append("\t\t").toString();
  /**
   * TEXT_31 and TEXT_32 wrap the run-as role of a security-identity, written only for a component
   * whose secRunAs is set.
   */
  protected final String TEXT_31 = new StringBuffer(NL)      .append("\t\t\t<security-identity>").append(NL)      .append("\t\t\t\t<run-as>").append(NL)      .append("\t\t\t\t\t<role-name>").toString();
  protected final String TEXT_32 = new StringBuffer("</role-name>").append(NL)      .append("\t\t\t\t</run-as>").append(NL)      .append("\t\t\t</security-identity>").append(NL)      .append("\t\t").toString();
  protected final String TEXT_33 = new StringBuffer("\t\t\t")      .append(NL)      .append("\t\t</session>").append(NL)      .append("\t").toString();
  protected final String TEXT_34 = new StringBuffer(NL)      .append("").append(NL)      .append("\t").toString();
  /**
   * TEXT_35 onward build session beans for exports, which use home, remote and service-endpoint
   * elements instead of the local-home and local used by component beans.
   */
  protected final String TEXT_35 = new StringBuffer(NL)      .append("\t\t<session id=\"").toString();
  protected final String TEXT_36 = new StringBuffer("\">").append(NL)      .append("\t\t\t<description>").toString();
  protected final String TEXT_37 = new StringBuffer("</description>").append(NL)      .append("\t\t\t<ejb-name>").toString();
  protected final String TEXT_38 = new StringBuffer("</ejb-name>").append(NL)      .append("\t\t").toString();
  protected final String TEXT_39 = new StringBuffer(NL)      .append("\t\t\t<home>").toString();
  protected final String TEXT_40 = new StringBuffer("</home>").append(NL)      .append("\t\t").toString();
  protected final String TEXT_41 = new StringBuffer(NL)      .append("\t\t\t<home>com.ibm.wsspi.sca.ejb.module.ServiceHome</home>").append(NL)      .append("\t\t").toString();
  protected final String TEXT_42 = new StringBuffer(NL)      .append("\t\t\t<remote>").toString();
  /**
   * Closes remote and at once opens service-endpoint, so the single ejbInterface value appended on
   * each side of this fragment fills both elements.
   */
  protected final String TEXT_43 = new StringBuffer("</remote>").append(NL)      .append("\t\t\t<service-endpoint>").toString();
  protected final String TEXT_44 = new StringBuffer("</service-endpoint>").append(NL)      .append("\t\t").toString();
  /**
   * Default remote and service-endpoint pair, both naming the same interface, written when an
   * export gives no interface.
   */
  protected final String TEXT_45 = new StringBuffer(NL)      .append("\t\t\t<remote>com.ibm.wsspi.sca.ejb.module.ServiceRemote</remote>").append(NL)      .append("\t\t\t<service-endpoint>com.ibm.wsspi.sca.ejb.module.ServiceRemote</service-endpoint>").append(NL)      .append("\t\t").toString();
  protected final String TEXT_46 = new StringBuffer(NL)      .append("\t\t\t<ejb-class>").toString();
  protected final String TEXT_47 = new StringBuffer("</ejb-class>").append(NL)      .append("\t\t").toString();
  protected final String TEXT_48 = new StringBuffer(NL)      .append("\t\t\t<ejb-class>com.ibm.wsspi.sca.ejb.module.impl.ServiceSessionBean</ejb-class> ").append(NL)      .append("\t\t").toString();
  /**
   * Same as TEXT_29 except that the env-entry is sca/exportName; TEXT_50 also closes the session,
   * because export beans never get a security-identity.
   */
  protected final String TEXT_49 = new StringBuffer(NL)      .append("\t\t\t<session-type>Stateless</session-type>").append(NL)      .append("\t\t\t<transaction-type>Container</transaction-type>").append(NL)      .append("\t\t\t<env-entry>").append(NL)      .append("\t\t\t\t<env-entry-name>sca/exportName</env-entry-name>").append(NL)      .append("\t\t\t\t<env-entry-type>java.lang.String</env-entry-type>").append(NL)      .append("\t\t\t\t<env-entry-value>").toString();
  protected final String TEXT_50 = new StringBuffer("</env-entry-value>").append(NL)      .append("\t\t\t</env-entry>").append(NL)      .append("\t\t</session>").append(NL)      .append("\t").toString();
  /**
   * Adds the fixed message-driven bean, closes enterprise-beans and opens assembly-descriptor.
   * Security-role entries must come straight after this, before any container-transaction, to keep
   * the schema's element order.
   */
  protected final String TEXT_51 = new StringBuffer(NL)      .append("\t").append(NL)      .append("\t\t<message-driven id=\"ServiceSIBusMessageBean\">").append(NL)      .append("\t\t\t<ejb-name>ServiceSIBusMessageBean</ejb-name>").append(NL)      .append("\t\t\t<ejb-class>com.ibm.wsspi.sca.async.bean.impl.ServiceSIBusMessageBean</ejb-class>").append(NL)      .append("            <messaging-type>com.ibm.wsspi.sib.ra.SibRaMessageListener</messaging-type>").append(NL)      .append("\t\t\t<transaction-type>Container</transaction-type>").append(NL)      .append("\t\t</message-driven>\t").append(NL)      .append("").append(NL)      .append("\t\t<!-- extension-point message-driven -->").append(NL)      .append("        ").append(NL)      .append("\t</enterprise-beans>").append(NL)      .append("\t").append(NL)      .append("\t<assembly-descriptor>").append(NL)      .append("\t").toString();
  protected final String TEXT_52 = new StringBuffer(NL)      .append("\t\t<security-role>").append(NL)      .append("\t\t\t<role-name>").toString();
  protected final String TEXT_53 = new StringBuffer("</role-name>").append(NL)      .append("\t\t</security-role>").append(NL)      .append("\t").toString();
  /**
   * Fixed container transactions for the Module bean's local methods, grouped by trans-attribute:
   * ten methods under Supports, three under NotSupported and three under Required.
   */
  protected final String TEXT_54 = new StringBuffer(NL)      .append("").append(NL)      .append("\t\t<container-transaction>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>Module</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Local</method-intf>").append(NL)      .append("\t\t\t\t<method-name>getCallerPrincipal</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>Module</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Local</method-intf>").append(NL)      .append("\t\t\t\t<method-name>getResource</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>Module</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Local</method-intf>").append(NL)      .append("\t\t\t\t<method-name>isCallerInRole</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>Module</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Local</method-intf>").append(NL)      .append("\t\t\t\t<method-name>processMessage</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>Module</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Local</method-intf>").append(NL)      .append("\t\t\t\t<method-name>processMessageBytes</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>Module</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Local</method-intf>").append(NL)      .append("\t\t\t\t<method-name>processMessageString</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>Module</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Local</method-intf>").append(NL)      .append("\t\t\t\t<method-name>resolveEJBRef</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>Module</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Local</method-intf>").append(NL)      .append("\t\t\t\t<method-name>transactionSupportsActivitySessionNotSupported</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>Module</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Local</method-intf>").append(NL)      .append("\t\t\t\t<method-name>transactionSupportsActivitySessionRequired</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>Module</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Local</method-intf>").append(NL)      .append("\t\t\t\t<method-name>transactionSupportsActivitySessionSupports</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<trans-attribute>Supports</trans-attribute>").append(NL)      .append("\t\t</container-transaction>").append(NL)      .append("\t\t<container-transaction>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>Module</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Local</method-intf>").append(NL)      .append("\t\t\t\t<method-name>transactionNotSupportedActivitySessionNotSupported</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>Module</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Local</method-intf>").append(NL)      .append("\t\t\t\t<method-name>transactionNotSupportedActivitySessionRequired</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>Module</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Local</method-intf>").append(NL)      .append("\t\t\t\t<method-name>transactionNotSupportedActivitySessionSupports</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<trans-attribute>NotSupported</trans-attribute>").append(NL)      .append("\t\t</container-transaction>").append(NL)      .append("\t\t<container-transaction>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>Module</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Local</method-intf>").append(NL)      .append("\t\t\t\t<method-name>transactionRequiredActivitySessionNotSupported</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>Module</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Local</method-intf>").append(NL)      .append("\t\t\t\t<method-name>transactionRequiredActivitySessionRequired</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>Module</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Local</method-intf>").append(NL)      .append("\t\t\t\t<method-name>transactionRequiredActivitySessionSupports</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<trans-attribute>Required</trans-attribute>").append(NL)      .append("\t\t</container-transaction>").append(NL)      .append("\t\t").append(NL)      .append("\t").toString();
  protected final String TEXT_55 = new StringBuffer(NL)      .append("\t\t").toString();
  protected final String TEXT_56 = new StringBuffer(NL)      .append("\t").toString();
  /**
   * TEXT_57 and TEXT_58 give Supports to every local method (method-name *) of the one component
   * bean whose name is appended between them.
   */
  protected final String TEXT_57 = new StringBuffer(NL)      .append("\t\t<container-transaction>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>").toString();
  protected final String TEXT_58 = new StringBuffer("</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Local</method-intf>").append(NL)      .append("\t\t\t\t<method-name>*</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<trans-attribute>Supports</trans-attribute>").append(NL)      .append("\t\t</container-transaction>").append(NL)      .append("\t").toString();
  protected final String TEXT_59 = new StringBuffer(NL)        .append("\t\t").append(NL)        .append("\t").toString();
  /**
   * TEXT_60 and TEXT_61 do the same for every remote method of one export bean.
   */
  protected final String TEXT_60 = new StringBuffer(NL)      .append("\t\t<container-transaction>").append(NL)      .append("\t\t\t<method>").append(NL)      .append("\t\t\t\t<ejb-name>").toString();
  protected final String TEXT_61 = new StringBuffer("</ejb-name>").append(NL)      .append("\t\t\t\t<method-intf>Remote</method-intf>").append(NL)      .append("\t\t\t\t<method-name>*</method-name>").append(NL)      .append("\t\t\t</method>").append(NL)      .append("\t\t\t<trans-attribute>Supports</trans-attribute>").append(NL)      .append("\t\t</container-transaction>").append(NL)      .append("\t").toString();
  /**
   * Ends the document: a fixed Required transaction for the message-driven bean's three-parameter
   * onMessage, then the closing assembly-descriptor and root tags, followed by one last line
   * separator.
   */
  protected final String TEXT_62 = new StringBuffer(NL)        .append("\t").append(NL)        .append("        <container-transaction>").append(NL)        .append("            <method>").append(NL)        .append("                <ejb-name>ServiceSIBusMessageBean</ejb-name>").append(NL)        .append("                <method-name>onMessage</method-name>").append(NL)        .append("                <method-params>").append(NL)        .append("                    <method-param>com.ibm.wsspi.sib.core.SIBusMessage</method-param>").append(NL)        .append("\t\t\t\t\t<method-param>com.ibm.wsspi.sib.core.AbstractConsumerSession</method-param>").append(NL)        .append("\t\t\t\t\t<method-param>com.ibm.wsspi.sib.core.SITransaction</method-param>").append(NL)        .append("                </method-params>").append(NL)        .append("            </method>").append(NL)        .append("            <trans-attribute>Required</trans-attribute>").append(NL)        .append("        </container-transaction>\t").append(NL)        .append("\t\t").append(NL)        .append("\t</assembly-descriptor>\t").append(NL)        .append("</ejb-jar>").append(NL).toString();

  /**
   * Returns the whole descriptor as one string. The argument must be an EJBModuleGenAdapter, or
   * the cast throws ClassCastException; a null argument passes the cast but throws
   * NullPointerException at the first field read. Values are appended as they are, so they must
   * already be valid XML text, and StringBuffer.append writes a null value as the four characters
   * null.
   */
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    EJBModuleGenAdapter gen = (EJBModuleGenAdapter) argument;
    stringBuffer.append(TEXT_1);
    // moduleDescription fills the top-level description and ejbModuleName fills display-name.
    stringBuffer.append(gen.moduleDescription);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(gen.ejbModuleName);
    stringBuffer.append(TEXT_3);
    // Loops over a new HashMap copy of the import adapters, so the order of the ejb-ref elements
    // follows the copy's hash order, not the order of gen.importAdapters.
    Map importAdapters = new HashMap();
    importAdapters.putAll(gen.importAdapters);
    for (Iterator importAdapterIt=importAdapters.values().iterator();importAdapterIt.hasNext();) {
      EJBModuleGenAdapter.ImportAdapter importAdapter = (EJBModuleGenAdapter.ImportAdapter)importAdapterIt.next();
      // Imports whose genRemoteEJBRef is false produce no ejb-ref.
      if (!importAdapter.genRemoteEJBRef)
      continue;
    stringBuffer.append(TEXT_4);
    // The id attribute takes ejbName, while description and ejb-ref-name both take jndiName.
    stringBuffer.append(importAdapter.ejbName);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(importAdapter.jndiName);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(importAdapter.jndiName);
    stringBuffer.append(TEXT_7);
    }
    stringBuffer.append(TEXT_8);
    // Gathers the union of every component's secRoles and its run-as role, with duplicates removed
    // by the HashSet. Every component adapter counts here, even one that is later skipped because
    // genLocalEJB is false. Example: component A with roles admin and user and run-as admin, plus
    // component B with role user, gives the set {admin, user}, so two security-role-ref elements
    // and two security-role elements are written.
    Set allRoles = new HashSet();
    for (Iterator componentAdapterIt=gen.componentAdapters.values().iterator();componentAdapterIt.hasNext();) {
      EJBModuleGenAdapter.ComponentAdapter componentAdapter = 
        (EJBModuleGenAdapter.ComponentAdapter)componentAdapterIt.next();
      allRoles.addAll(componentAdapter.secRoles);
      // A null run-as is left out, so no security-role-ref holds the text null for it.
      if(componentAdapter.secRunAs != null)
        allRoles.add(componentAdapter.secRunAs);
    }
    // Each role becomes a security-role-ref on the Module bean whose role-link names that same
    // role. The set is reused for the security-role list in the assembly descriptor, so each link
    // has a matching declared role.
    for (Iterator allRolesIt=allRoles.iterator();allRolesIt.hasNext();) {
      String role = (String)allRolesIt.next();
    stringBuffer.append(TEXT_9);
    stringBuffer.append(role);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(role);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(role);
    stringBuffer.append(TEXT_12);
    }
    stringBuffer.append(TEXT_13);
    // Writes one session element per component. A component with existingEjbJarContents has that
    // text copied in as it stands, even when genLocalEJB is false; any other component is skipped
    // unless genLocalEJB is true.
    for (Iterator sessionBeans=gen.componentAdapters.values().iterator();sessionBeans.hasNext();) {
      EJBModuleGenAdapter.ComponentAdapter componentAdapter = 
        (EJBModuleGenAdapter.ComponentAdapter)sessionBeans.next();
      if (componentAdapter.existingEjbJarContents != null) {
    stringBuffer.append(TEXT_14);
    stringBuffer.append(componentAdapter.existingEjbJarContents);
    stringBuffer.append(TEXT_15);
      }
      else {
        if (!componentAdapter.genLocalEJB)
        continue;
    stringBuffer.append(TEXT_16);
    stringBuffer.append(componentAdapter.ejbName);
    stringBuffer.append(TEXT_17);
    stringBuffer.append(componentAdapter.ejbName);
    stringBuffer.append(TEXT_18);
    stringBuffer.append(componentAdapter.ejbName);
    stringBuffer.append(TEXT_19);
    // Each of the three slots (local-home, local, ejb-class) falls back to its default on its own.
    // For example, a component with only ejbClass set gets the default ServiceLocalHome and
    // ServiceLocal but its own bean class.
    if (componentAdapter.ejbHomeInterface!=null) {
    stringBuffer.append(TEXT_20);
    stringBuffer.append(componentAdapter.ejbHomeInterface);
    stringBuffer.append(TEXT_21);
    } else {
    stringBuffer.append(TEXT_22);
    }
    if (componentAdapter.ejbInterface!=null) {
    stringBuffer.append(TEXT_23);
    stringBuffer.append(componentAdapter.ejbInterface);
    stringBuffer.append(TEXT_24);
    } else {
    stringBuffer.append(TEXT_25);
    }
    if (componentAdapter.ejbClass!=null) {
    stringBuffer.append(TEXT_26);
    stringBuffer.append(componentAdapter.ejbClass);
    stringBuffer.append(TEXT_27);
    } else {
    stringBuffer.append(TEXT_28);
    }
    stringBuffer.append(TEXT_29);
    // The env-entry value is the component's name field, not its ejbName.
    stringBuffer.append(componentAdapter.name);
    stringBuffer.append(TEXT_30);
    // Writes run-as only when it is set; the same role was already added to allRoles, so it also
    // appears as a declared security-role.
    if (componentAdapter.secRunAs != null) {
    stringBuffer.append(TEXT_31);
    stringBuffer.append(componentAdapter.secRunAs);
    stringBuffer.append(TEXT_32);
    }
    stringBuffer.append(TEXT_33);
    }}
    stringBuffer.append(TEXT_34);
    // Writes one remote session bean for each export whose genRemoteEJB is true; the same flag
    // gates that export's transaction entry further down.
    for (Iterator exportAdapterIt=gen.exportAdapters.values().iterator();exportAdapterIt.hasNext();) {
      EJBModuleGenAdapter.ExportAdapter exportAdapter = (EJBModuleGenAdapter.ExportAdapter)exportAdapterIt.next();
      if (!exportAdapter.genRemoteEJB)
      continue;
    stringBuffer.append(TEXT_35);
    stringBuffer.append(exportAdapter.ejbName);
    stringBuffer.append(TEXT_36);
    stringBuffer.append(exportAdapter.ejbName);
    stringBuffer.append(TEXT_37);
    stringBuffer.append(exportAdapter.ejbName);
    stringBuffer.append(TEXT_38);
    // Export defaults differ from component defaults: ServiceHome and ServiceRemote instead of the
    // local interfaces, with the same default ServiceSessionBean class.
    if (exportAdapter.ejbHomeInterface!=null) {
    stringBuffer.append(TEXT_39);
    stringBuffer.append(exportAdapter.ejbHomeInterface);
    stringBuffer.append(TEXT_40);
    } else {
    stringBuffer.append(TEXT_41);
    }
    // A supplied ejbInterface is written twice, once as remote and once as service-endpoint.
    if (exportAdapter.ejbInterface!=null) {
    stringBuffer.append(TEXT_42);
    stringBuffer.append(exportAdapter.ejbInterface);
    stringBuffer.append(TEXT_43);
    stringBuffer.append(exportAdapter.ejbInterface);
    stringBuffer.append(TEXT_44);
    } else {
    stringBuffer.append(TEXT_45);
    }
    if (exportAdapter.ejbClass!=null) {
    stringBuffer.append(TEXT_46);
    stringBuffer.append(exportAdapter.ejbClass);
    stringBuffer.append(TEXT_47);
    } else {
    stringBuffer.append(TEXT_48);
    }
    stringBuffer.append(TEXT_49);
    // The sca/exportName env-entry receives the export's name field.
    stringBuffer.append(exportAdapter.name);
    stringBuffer.append(TEXT_50);
    }
    stringBuffer.append(TEXT_51);
    // Declares each collected role once; this has to run after TEXT_51 opens assembly-descriptor
    // and before TEXT_54 writes the first container-transaction.
    for (Iterator allRolesIt=allRoles.iterator();allRolesIt.hasNext();) {
      String role = (String)allRolesIt.next();
    stringBuffer.append(TEXT_52);
    stringBuffer.append(role);
    stringBuffer.append(TEXT_53);
    }
    stringBuffer.append(TEXT_54);
    // Writes transaction settings per component. genLocalEJB is checked first here, so
    // existingEjbJarTransactionContents is used only for components with genLocalEJB set, unlike
    // the session loop, which copies existingEjbJarContents regardless of that flag.
    for (Iterator componentAdapterIt=gen.componentAdapters.values().iterator();componentAdapterIt.hasNext();) {
      EJBModuleGenAdapter.ComponentAdapter componentAdapter = 
        (EJBModuleGenAdapter.ComponentAdapter)componentAdapterIt.next();
      if (!componentAdapter.genLocalEJB)
      continue;
      if (componentAdapter.existingEjbJarTransactionContents != null) {
    stringBuffer.append(TEXT_55);
    stringBuffer.append(componentAdapter.existingEjbJarTransactionContents);
    stringBuffer.append(TEXT_56);
      }
      else {
        // The default Supports on all local methods is written only when the component has no
        // ejbClass of its own. A component with its own class and no existing transaction text
        // gets no container-transaction from this loop.
        if (componentAdapter.ejbClass==null) {
    stringBuffer.append(TEXT_57);
    stringBuffer.append(componentAdapter.ejbName);
    stringBuffer.append(TEXT_58);
        }
      }
    }
    stringBuffer.append(TEXT_59);
    // Gives Supports to every remote method of each export bean, using the same genRemoteEJB
    // filter as the session loop so each entry names a bean that was written above.
    for (Iterator exportAdapterIt=gen.exportAdapters.values().iterator();exportAdapterIt.hasNext();) {
      EJBModuleGenAdapter.ExportAdapter exportAdapter = (EJBModuleGenAdapter.ExportAdapter)exportAdapterIt.next();
      if (!exportAdapter.genRemoteEJB)
      continue;
    stringBuffer.append(TEXT_60);
    stringBuffer.append(exportAdapter.ejbName);
    stringBuffer.append(TEXT_61);
    }
    stringBuffer.append(TEXT_62);
    return stringBuffer.toString();
  }
}
