/*
 * Builds the text of an EJB 2.1 ejb-jar deployment descriptor from the data held by an
 * MQDDGenAdapter. It returns the text as one string. The TEXT_n fields are fixed XML fragments,
 * and generate() interleaves them with values read from the adapter, so each fragment only makes
 * sense next to the value that follows it. The document is written in this order: the display
 * name, two groups of resource-ref elements, two groups of message-driven beans built from adapter
 * maps, and then the message-driven beans returned by getAllMDBs(). The class keeps no state
 * between calls except its constant fragments.
 */
package com.ibm.ws.sca.deploy.mq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MQDDJET
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind\n5724-I82 5724-L01 5655-N53 5655-R15            \n(C) Copyright Northwind 2006 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Northwind.\n\n";
  /**
   * Instance fields are initialized in textual order, so NL must stay declared above every TEXT
   * field. If it were moved below them, NL would still be null when they are built, and each
   * fragment would contain the literal text "null" where a line break belongs. The separator is
   * the platform's, so the output differs between systems.
   */
  protected final String NL = System.getProperties().getProperty(
    "line.separator");
  /**
   * Starts the document with the XML declaration and the ejb-jar root, and leaves an open
   * display-name element for the module name.
   */
  protected final String TEXT_1 = new StringBuffer(
    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
    .append(NL)
    .append(
      "<ejb-jar id=\"ejb-jar_ID\" version=\"2.1\" xmlns=\"http://java.sun.com/xml/ns/j2ee\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://java.sun.com/xml/ns/j2ee http://java.sun.com/xml/ns/j2ee/ejb-jar_2_1.xsd\">")
    .append(NL).append("\t<display-name>").toString();
  /**
   * Closes display-name, opens enterprise-beans and the resource-ref extension comment.
   */
  protected final String TEXT_2 = new StringBuffer("</display-name>").append(
    NL).append("\t<enterprise-beans>").append(NL).append(
    "  <!-- begin-extension resource-ref -->").append(NL)
    .append("  \t").toString();

  /**
   * TEXT_3 to TEXT_8 form one resource-ref element for an entry of the adapter's ResRefMap, with
   * an open id attribute followed by name, type, auth and sharing-scope slots.
   */
  protected final String TEXT_3 = new StringBuffer(String.valueOf(NL))
    .append("  \t\t\t<resource-ref id=\"").toString();
  protected final String TEXT_4 = new StringBuffer("\">").append(NL).append(
    "  \t\t\t\t<description></description>")
    .append(NL)
    .append("  \t\t\t\t<res-ref-name>").toString();
  protected final String TEXT_5 = new StringBuffer("</res-ref-name>").append(
    NL).append("  \t\t\t\t<res-type>").toString();
  protected final String TEXT_6 = new StringBuffer("</res-type>").append(NL)
    .append("  \t\t\t\t<res-auth>").toString();
  protected final String TEXT_7 = new StringBuffer("</res-auth>").append(NL)
    .append("  \t\t\t\t<res-sharing-scope>").toString();
  protected final String TEXT_8 = new StringBuffer("</res-sharing-scope>")
    .append(NL).append("  \t\t\t</resource-ref>").toString();
  /**
   * Separates the map-based resource refs from those returned by getAllResourceRefs().
   */
  protected final String TEXT_9 = new StringBuffer(String.valueOf(NL)).append(
    "  \t\t\t").append(NL).append("\t").toString();

  /**
   * TEXT_10 to TEXT_15 repeat the resource-ref layout for ResourceRef objects; only the
   * indentation differs from TEXT_3 to TEXT_8.
   */
  protected final String TEXT_10 = new StringBuffer(String.valueOf(NL))
    .append("\t\t\t<resource-ref id=\"").toString();
  protected final String TEXT_11 = new StringBuffer("\">").append(NL).append(
    "  \t\t\t\t<description></description>")
    .append(NL)
    .append("  \t\t\t\t<res-ref-name>").toString();
  protected final String TEXT_12 = new StringBuffer("</res-ref-name>").append(
    NL).append("  \t\t\t\t<res-type>").toString();
  protected final String TEXT_13 = new StringBuffer("</res-type>").append(NL)
    .append("  \t\t\t\t<res-auth>").toString();
  protected final String TEXT_14 = new StringBuffer("</res-auth>").append(NL)
    .append("  \t\t\t\t<res-sharing-scope>").toString();
  protected final String TEXT_15 = new StringBuffer("</res-sharing-scope>")
    .append(NL).append("  \t\t\t</resource-ref>").append(NL).append(
      "  \t").toString();

  /**
   * Ends the resource-ref extension and opens the message-driven extension comment.
   */
  protected final String TEXT_16 = new StringBuffer(String.valueOf(NL))
    .append(NL).append("  \t\t\t<!-- end-extension -->").append(NL).append(
      "  <!-- begin-extension message-driven -->").append(NL).append("\t")
    .toString();

  /**
   * TEXT_17 to TEXT_24 form one inbound message-driven bean, ending with a single fixed env-entry
   * named exportName whose value slot is left open.
   */
  protected final String TEXT_17 = new StringBuffer(String.valueOf(NL)).append(
    "\t<message-driven id=\"").toString();
  protected final String TEXT_18 = new StringBuffer("\">").append(NL).append(
    "\t\t<ejb-name>").toString();
  protected final String TEXT_19 = new StringBuffer("</ejb-name>").append(NL)
    .append("\t\t<ejb-class>").toString();
  protected final String TEXT_20 = new StringBuffer("</ejb-class>").append(NL)
    .append("\t\t<messaging-type>").toString();
  protected final String TEXT_21 = new StringBuffer("</messaging-type>")
    .append(NL).append("\t\t<transaction-type>").toString();
  protected final String TEXT_22 = new StringBuffer("</transaction-type>")
    .append(NL).append("\t\t<message-destination-type>").toString();
  protected final String TEXT_23 = new StringBuffer(
    "</message-destination-type>")
    .append(NL)
    .append("\t\t<env-entry>")
    .append(NL)
    .append("\t\t\t<description>")
    .append(NL)
    .append("\t\t\t</description>")
    .append(NL)
    .append("\t\t\t<env-entry-name>exportName</env-entry-name>")
    .append(NL)
    .append("\t\t\t<env-entry-type>java.lang.String</env-entry-type>")
    .append(NL).append("\t\t\t<env-entry-value>").toString();
  protected final String TEXT_24 = new StringBuffer("</env-entry-value>")
    .append(NL).append("\t\t</env-entry>").append(NL)
    .append("\t</message-driven>").append(NL).append("\t\t").toString();
  /**
   * Separates inbound beans from outbound beans.
   */
  protected final String TEXT_25 = new StringBuffer(String.valueOf(NL)).append(
    "\t").toString();

  /**
   * TEXT_26 to TEXT_34 form one outbound message-driven bean with two fixed string env-entries,
   * importName and moduleName, in that order.
   */
  protected final String TEXT_26 = new StringBuffer(String.valueOf(NL)).append(
    "\t<message-driven id=\"").toString();
  protected final String TEXT_27 = new StringBuffer("\">").append(NL).append(
    "\t\t<ejb-name>").toString();
  protected final String TEXT_28 = new StringBuffer("</ejb-name>").append(NL)
    .append("\t\t<ejb-class>").toString();
  protected final String TEXT_29 = new StringBuffer("</ejb-class>").append(NL)
    .append("\t\t<messaging-type>").toString();
  protected final String TEXT_30 = new StringBuffer("</messaging-type>")
    .append(NL).append("\t\t<transaction-type>").toString();
  protected final String TEXT_31 = new StringBuffer("</transaction-type>")
    .append(NL).append("\t\t<message-destination-type>").toString();
  protected final String TEXT_32 = new StringBuffer(
    "</message-destination-type>").append(NL).append(NL).append(
    "\t\t<env-entry>").append(NL).append("\t\t\t<description>").append(NL)
    .append("\t\t\t</description>").append(NL).append(
      "\t\t\t<env-entry-name>importName</env-entry-name>").append(NL)
    .append("\t\t\t<env-entry-type>java.lang.String</env-entry-type>").append(
      NL).append("\t\t\t<env-entry-value>").toString();
  protected final String TEXT_33 = new StringBuffer("</env-entry-value>")
    .append(NL).append("\t\t</env-entry>").append(NL).append(
      "\t\t<env-entry>").append(NL).append("\t\t\t<description>").append(NL)
    .append("\t\t\t</description>").append(NL).append(
      "\t\t\t<env-entry-name>moduleName</env-entry-name>").append(NL).append(
      "\t\t\t<env-entry-type>java.lang.String</env-entry-type>").append(NL)
    .append("\t\t\t<env-entry-value>").toString();
  protected final String TEXT_34 = new StringBuffer("</env-entry-value>")
    .append(NL).append("\t\t</env-entry>").append(NL)
    .append("\t</message-driven>").append(NL).append("\t\t").toString();
  /**
   * TEXT_35 to TEXT_45 form a bean built from an MDB object. Its transaction-type is closed by
   * TEXT_40 with no message-destination-type, and a variable number of env-entries follows.
   */
  protected final String TEXT_35 = new StringBuffer(String.valueOf(NL)).append(
    "    <message-driven id=\"").toString();
  protected final String TEXT_36 = new StringBuffer("\">").append(NL).append(
    "        <ejb-name>").toString();
  protected final String TEXT_37 = new StringBuffer("</ejb-name>").append(NL)
    .append("        <ejb-class>").toString();
  protected final String TEXT_38 = new StringBuffer("</ejb-class>").append(NL)
    .append("        <messaging-type>").toString();
  protected final String TEXT_39 = new StringBuffer("</messaging-type>")
    .append(NL).append("        <transaction-type>").toString();
  protected final String TEXT_40 = "</transaction-type> ";
  protected final String TEXT_41 = new StringBuffer(String.valueOf(NL))
    .append("        <env-entry>").append(NL).append(
      "            <description/>").append(NL).append(
      "            <env-entry-name>").toString();
  protected final String TEXT_42 = new StringBuffer("</env-entry-name>")
    .append(NL).append("            <env-entry-type>").toString();
  /**
   * The env-entry type is taken from the entry itself here, while the fixed entries in TEXT_23,
   * TEXT_32 and TEXT_33 are always java.lang.String.
   */
  protected final String TEXT_43 = new StringBuffer("</env-entry-type>")
    .append(NL).append("            <env-entry-value>").toString();
  protected final String TEXT_44 = new StringBuffer("</env-entry-value>")
    .append(NL).append("        </env-entry> ").toString();
  protected final String TEXT_45 = new StringBuffer(String.valueOf(NL))
    .append("    </message-driven>").toString();
  /**
   * Closes the message-driven extension, enterprise-beans and the root element.
   */
  protected final String TEXT_46 = new StringBuffer(String.valueOf(NL))
    .append("\t\t <!-- end-extension -->").append(NL).append(
      "\t</enterprise-beans>").append(NL).append("</ejb-jar>").toString();

  /**
   * Expects an MQDDGenAdapter; any other argument type fails the cast with ClassCastException.
   * When every map and list is empty, the result is still a complete skeleton holding the display
   * name, both extension comments and an empty enterprise-beans element.
   */
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    /**
     * This is the template class for the generator
     *  
     */

    MQDDGenAdapter gen = (MQDDGenAdapter) argument;

    // A null moduleName is appended as the text "null", because that is how StringBuffer.append
    // treats a null String.
    stringBuffer.append(TEXT_1);
    stringBuffer.append(gen.moduleName);
    stringBuffer.append(TEXT_2);

    // The adapter's map is copied into a fresh HashMap and that copy is iterated. Output order
    // therefore follows HashMap iteration order, not the order in which entries were added.
    Map resRef = new HashMap();
    resRef.putAll(gen.ResRefMap);
    Iterator i = resRef.values().iterator();
    while (i.hasNext()) {
      // Each map value must be an ArrayList of ResRef objects, and each list's entries are written
      // in list order. For example, two keys holding lists of 2 and 1 entries produce 3
      // resource-ref elements.
      ArrayList resRefList = (ArrayList) i.next();
      for (int j = 0; j < resRefList.size(); j++) {
        MQDDGenAdapter.ResRef nextResRef = (MQDDGenAdapter.ResRef) resRefList
          .get(j);
        stringBuffer.append(TEXT_3);
        stringBuffer.append(nextResRef.refId);
        stringBuffer.append(TEXT_4);
        stringBuffer.append(nextResRef.refName);
        stringBuffer.append(TEXT_5);
        stringBuffer.append(nextResRef.refType);
        stringBuffer.append(TEXT_6);
        stringBuffer.append(nextResRef.refAuth);
        stringBuffer.append(TEXT_7);
        stringBuffer.append(nextResRef.refShareScope);
        stringBuffer.append(TEXT_8);
      }
    }

    stringBuffer.append(TEXT_9);

    // These refs are written after all map-based refs, in the order the returned list gives them.
    List refs = gen.getAllResourceRefs();
    int n = refs.size();
    for (int i1 = 0; i1 < n; ++i1) {
      ResourceRef ref = (ResourceRef) refs.get(i1);
      stringBuffer.append(TEXT_10);
      stringBuffer.append(ref.getId());
      stringBuffer.append(TEXT_11);
      stringBuffer.append(ref.getResRefName());
      stringBuffer.append(TEXT_12);
      stringBuffer.append(ref.getResType());
      stringBuffer.append(TEXT_13);
      stringBuffer.append(ref.getResAuth());
      stringBuffer.append(TEXT_14);
      stringBuffer.append(ref.getResSharingScope());
      stringBuffer.append(TEXT_15);
    }

    stringBuffer.append(TEXT_16);

    // Each InboundMap value must be an InboundMDB. Its mdbName fills both the id attribute and
    // ejb-name, so an entry named A gives id="A" and ejb-name A.
    Map mqExport = new HashMap();
    mqExport.putAll(gen.InboundMap);
    i = mqExport.values().iterator();
    while (i.hasNext()) {
      MQDDGenAdapter.InboundMDB nextExport = (MQDDGenAdapter.InboundMDB) i
        .next();
      stringBuffer.append(TEXT_17);
      stringBuffer.append(nextExport.mdbName);
      stringBuffer.append(TEXT_18);
      stringBuffer.append(nextExport.mdbName);
      stringBuffer.append(TEXT_19);
      stringBuffer.append(nextExport.mdbClass);
      stringBuffer.append(TEXT_20);
      stringBuffer.append(nextExport.messagingType);
      stringBuffer.append(TEXT_21);
      stringBuffer.append(nextExport.transactionType);
      stringBuffer.append(TEXT_22);
      stringBuffer.append(nextExport.destinationType);
      stringBuffer.append(TEXT_23);
      stringBuffer.append(nextExport.exportName);
      stringBuffer.append(TEXT_24);
    }

    stringBuffer.append(TEXT_25);
    // The same variable and iterator are reused for the outbound map, which is copied the same
    // way, so its order is also HashMap order.
    mqExport = new HashMap();
    mqExport.putAll(gen.OutboundMap);
    i = mqExport.values().iterator();
    while (i.hasNext()) {
      // The cast is to OutboundMDB; the variable name is shared with the inbound loop but it holds
      // an outbound bean.
      MQDDGenAdapter.OutboundMDB nextExport = (MQDDGenAdapter.OutboundMDB) i
        .next();
      stringBuffer.append(TEXT_26);
      stringBuffer.append(nextExport.mdbName);
      stringBuffer.append(TEXT_27);
      stringBuffer.append(nextExport.mdbName);
      stringBuffer.append(TEXT_28);
      stringBuffer.append(nextExport.mdbClass);
      stringBuffer.append(TEXT_29);
      stringBuffer.append(nextExport.messagingType);
      stringBuffer.append(TEXT_30);
      stringBuffer.append(nextExport.transactionType);
      stringBuffer.append(TEXT_31);
      stringBuffer.append(nextExport.destinationType);
      stringBuffer.append(TEXT_32);
      // importName and moduleName fill the two value slots opened by TEXT_32 and TEXT_33 in turn.
      stringBuffer.append(nextExport.importName);
      stringBuffer.append(TEXT_33);
      stringBuffer.append(nextExport.moduleName);
      stringBuffer.append(TEXT_34);
    }

    // Unlike the map-based beans, these use separate values for id and ejb-name, from getId() and
    // getEjbName().
    Iterator mdbInter = gen.getAllMDBs().iterator();
    while (mdbInter.hasNext()) {
      MDB mdb = (MDB) mdbInter.next();
      stringBuffer.append(TEXT_35);
      stringBuffer.append(mdb.getId());
      stringBuffer.append(TEXT_36);
      stringBuffer.append(mdb.getEjbName());
      stringBuffer.append(TEXT_37);
      stringBuffer.append(mdb.getEjbClass());
      stringBuffer.append(TEXT_38);
      stringBuffer.append(mdb.getMessagingType());
      stringBuffer.append(TEXT_39);
      stringBuffer.append(mdb.getTransactionType());
      stringBuffer.append(TEXT_40);

      // A bean with no env entries is still written, with TEXT_40 followed directly by the closing
      // tag from TEXT_45.
      Iterator entryIter = mdb.getAllEnvEntries().iterator();
      while (entryIter.hasNext()) {
        MDB.EnvEntry entry = (MDB.EnvEntry) entryIter.next();
        stringBuffer.append(TEXT_41);
        stringBuffer.append(entry.getName());
        stringBuffer.append(TEXT_42);
        stringBuffer.append(entry.getType());
        stringBuffer.append(TEXT_43);
        stringBuffer.append(entry.getValue());
        stringBuffer.append(TEXT_44);
      }

      // Closes the message-driven element of the current bean only after all of its env-entries
      // have been written.
      stringBuffer.append(TEXT_45);
    }

    // The closing fragment is appended once, after all three bean groups, which completes the root
    // element.
    stringBuffer.append(TEXT_46);
    return stringBuffer.toString();
  }
}
