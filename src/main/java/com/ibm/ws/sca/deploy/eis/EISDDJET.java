/*
 * Builds the text of an EJB 2.1 ejb-jar.xml deployment descriptor from the adapter passed to
 * generate. Fixed fragments TEXT_1 to TEXT_46 are appended in order to one StringBuffer, with
 * adapter values placed between them. The output holds the module display name, then resource refs
 * from two sources, then message-driven beans from the inbound map, the JMS outbound map and the
 * adapter's MDB list. Each fragment is built with the NL separator, which create passes in through
 * the static nl field while the instance is constructed.
 */
package com.ibm.ws.sca.deploy.eis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EISDDJET
{
  /**
   * Holds a separator only while create is constructing an instance; the NL initializer reads it,
   * and it is null at all other times.
   */
  protected static String nl;
  /**
   * Synchronized because nl is shared static state: it is set before construction so NL sees it,
   * then cleared so a plain new EISDDJET() falls back to the system line separator.
   */
  public static synchronized EISDDJET create(String lineSeparator)
  {
    nl = lineSeparator;
    EISDDJET result = new EISDDJET();
    nl = null;
    return result;
  }

  /**
   * Fixed when the instance is constructed. It is declared before every TEXT field because
   * instance initializers run in textual order and each fragment concatenates NL.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Ends inside the open display-name element, so generate appends the module name straight after
   * it.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<ejb-jar id=\"ejb-jar_ID\" version=\"2.1\" xmlns=\"http://java.sun.com/xml/ns/j2ee\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://java.sun.com/xml/ns/j2ee http://java.sun.com/xml/ns/j2ee/ejb-jar_2_1.xsd\">" + NL + "\t<display-name>";
  protected final String TEXT_2 = "</display-name>" + NL + "\t<enterprise-beans>" + NL + "  <!-- begin-extension resource-ref -->" + NL + "  \t";
  protected final String TEXT_3 = NL + "  \t\t\t<resource-ref id=\"";
  protected final String TEXT_4 = "\">" + NL + "  \t\t\t\t<description></description>" + NL + "  \t\t\t\t<res-ref-name>";
  protected final String TEXT_5 = "</res-ref-name>" + NL + "  \t\t\t\t<res-type>";
  protected final String TEXT_6 = "</res-type>" + NL + "  \t\t\t\t<res-auth>";
  protected final String TEXT_7 = "</res-auth>" + NL + "  \t\t\t\t<res-sharing-scope>";
  protected final String TEXT_8 = "</res-sharing-scope>" + NL + "  \t\t\t</resource-ref>";
  /**
   * Closes the first resource-ref group; the refs from getAllResourceRefs follow it.
   */
  protected final String TEXT_9 = NL + "  \t\t\t" + NL + "\t";
  protected final String TEXT_10 = NL + "\t\t\t<resource-ref id=\"";
  protected final String TEXT_11 = "\">" + NL + "  \t\t\t\t<description></description>" + NL + "  \t\t\t\t<res-ref-name>";
  protected final String TEXT_12 = "</res-ref-name>" + NL + "  \t\t\t\t<res-type>";
  protected final String TEXT_13 = "</res-type>" + NL + "  \t\t\t\t<res-auth>";
  protected final String TEXT_14 = "</res-auth>" + NL + "  \t\t\t\t<res-sharing-scope>";
  protected final String TEXT_15 = "</res-sharing-scope>" + NL + "  \t\t\t</resource-ref>" + NL + "  \t";
  protected final String TEXT_16 = NL + NL + "  \t\t\t<!-- end-extension -->" + NL + "  <!-- begin-extension message-driven -->" + NL + "\t";
  protected final String TEXT_17 = NL + "\t<message-driven id=\"";
  protected final String TEXT_18 = "\">" + NL + "\t\t<ejb-name>";
  protected final String TEXT_19 = "</ejb-name>" + NL + "\t\t<ejb-class>";
  protected final String TEXT_20 = "</ejb-class>" + NL + "\t\t<messaging-type>";
  protected final String TEXT_21 = "</messaging-type>" + NL + "\t\t<transaction-type>";
  protected final String TEXT_22 = "</transaction-type>" + NL + "\t\t<message-destination-type>";
  /**
   * The env-entry name is fixed as exportName here; only its value is filled in, from the inbound
   * entry.
   */
  protected final String TEXT_23 = "</message-destination-type>" + NL + "\t\t<env-entry>" + NL + "\t\t\t<description>" + NL + "\t\t\t</description>" + NL + "\t\t\t<env-entry-name>exportName</env-entry-name>" + NL + "\t\t\t<env-entry-type>java.lang.String</env-entry-type>" + NL + "\t\t\t<env-entry-value>";
  protected final String TEXT_24 = "</env-entry-value>" + NL + "\t\t</env-entry>" + NL + "\t</message-driven>" + NL + "\t\t";
  protected final String TEXT_25 = NL + "\t";
  protected final String TEXT_26 = NL + "\t<message-driven id=\"";
  protected final String TEXT_27 = "\">" + NL + "\t\t<ejb-name>";
  protected final String TEXT_28 = "</ejb-name>" + NL + "\t\t<ejb-class>";
  protected final String TEXT_29 = "</ejb-class>" + NL + "\t\t<messaging-type>";
  protected final String TEXT_30 = "</messaging-type>" + NL + "\t\t<transaction-type>";
  protected final String TEXT_31 = "</transaction-type>" + NL + "\t\t<message-destination-type>";
  /**
   * Outbound beans get two fixed env entries, importName and then moduleName (continued in
   * TEXT_33), whose values come from the outbound entry.
   */
  protected final String TEXT_32 = "</message-destination-type>" + NL + NL + "\t\t<env-entry>" + NL + "\t\t\t<description>" + NL + "\t\t\t</description>" + NL + "\t\t\t<env-entry-name>importName</env-entry-name>" + NL + "\t\t\t<env-entry-type>java.lang.String</env-entry-type>" + NL + "\t\t\t<env-entry-value>";
  protected final String TEXT_33 = "</env-entry-value>" + NL + "\t\t</env-entry>" + NL + "\t\t<env-entry>" + NL + "\t\t\t<description>" + NL + "\t\t\t</description>" + NL + "\t\t\t<env-entry-name>moduleName</env-entry-name>" + NL + "\t\t\t<env-entry-type>java.lang.String</env-entry-type>" + NL + "\t\t\t<env-entry-value>";
  protected final String TEXT_34 = "</env-entry-value>" + NL + "\t\t</env-entry>" + NL + "\t</message-driven>" + NL + "\t\t";
  protected final String TEXT_35 = NL + "    <message-driven id=\"";
  protected final String TEXT_36 = "\">" + NL + "        <ejb-name>";
  protected final String TEXT_37 = "</ejb-name>" + NL + "        <ejb-class>";
  protected final String TEXT_38 = "</ejb-class>" + NL + "        <messaging-type>";
  protected final String TEXT_39 = "</messaging-type>" + NL + "        <transaction-type>";
  /**
   * Stops after transaction-type with no message-destination-type, so the list-driven beans carry
   * only their own env entries after it.
   */
  protected final String TEXT_40 = "</transaction-type> ";
  protected final String TEXT_41 = NL + "        <env-entry>" + NL + "            <description/>" + NL + "            <env-entry-name>";
  protected final String TEXT_42 = "</env-entry-name>" + NL + "            <env-entry-type>";
  protected final String TEXT_43 = "</env-entry-type>" + NL + "            <env-entry-value>";
  protected final String TEXT_44 = "</env-entry-value>" + NL + "        </env-entry> ";
  protected final String TEXT_45 = NL + "    </message-driven>";
  /**
   * Closes the extension block, enterprise-beans and ejb-jar; it is always written last, even when
   * every loop above ran zero times.
   */
  protected final String TEXT_46 = NL + "\t\t <!-- end-extension -->" + NL + "\t</enterprise-beans>" + NL + "</ejb-jar>";

  /**
   * The argument must be an EISDDGenAdapter or the cast throws ClassCastException. A null field or
   * getter result is appended as the text "null", since StringBuffer.append writes that for null.
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    EISDDGenAdapter gen = (EISDDGenAdapter)argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(gen.moduleName);
    stringBuffer.append(TEXT_2);

	// Copies ResRefMap into a new HashMap and walks its values. HashMap iteration order is
	// unspecified, so the order of these resource-ref elements need not match insertion order.
	Map resRef    = new HashMap();
	resRef.putAll(gen.ResRefMap);
	Iterator resRefIterator = resRef.values().iterator();
	while(resRefIterator.hasNext()){
		// Each map value must be an ArrayList of ResRef; any other list type fails this cast.
		ArrayList resRefList = (ArrayList)resRefIterator.next();
		for(int j=0; j < resRefList.size(); j++){
			EISDDGenAdapter.ResRef nextResRef = (EISDDGenAdapter.ResRef)resRefList.get(j);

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
	
    // Separates the map-driven refs from the list-driven refs that follow.
    stringBuffer.append(TEXT_9);
 	/***** generate resource refs *****/
	List refs = gen.getAllResourceRefs();
	// The size is read once, so the loop runs over the list's length at loop start.
	for (int refIndex = 0, refCount = refs.size(); refIndex < refCount; refIndex++) {
		ResourceRef ref = (ResourceRef) refs.get(refIndex);
	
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
    } /* end for loop */
    stringBuffer.append(TEXT_16);

	// Same copy-then-iterate pattern as the resource refs; each value must be an InboundMDB, and
	// output order again follows HashMap iteration.
	Map eisExport = new HashMap();                
	eisExport.putAll(gen.InboundMap);
	Iterator inboundIterator = eisExport.values().iterator();
	
	while(inboundIterator.hasNext()){
		EISDDGenAdapter.InboundMDB nextExport = (EISDDGenAdapter.InboundMDB)inboundIterator.next();
		/* Generate Inbound code in this file */

    stringBuffer.append(TEXT_17);
    // mdbName fills both the id attribute and ejb-name, e.g. mdbName "M" gives message-driven
    // id="M" with ejb-name M.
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
  	} /* end while loop */
    // Written once after the inbound loop, whether or not it produced any beans.
    stringBuffer.append(TEXT_25);

	// Reuses the variable for a fresh copy of JMSOutboundMap; its values must be JMSOutboundMDB.
	eisExport = new HashMap();                
	eisExport.putAll(gen.JMSOutboundMap);
	Iterator jmsOutboundIterator = eisExport.values().iterator();
	
	while(jmsOutboundIterator.hasNext()){
		EISDDGenAdapter.JMSOutboundMDB nextExport = (EISDDGenAdapter.JMSOutboundMDB)jmsOutboundIterator.next();
		/* Generate JMS outbound code in this file */

    stringBuffer.append(TEXT_26);
    // As with inbound beans, the one mdbName value serves as both the id and the ejb-name.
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
    stringBuffer.append(nextExport.importName);
    stringBuffer.append(TEXT_33);
    // Takes the module name from the outbound entry itself, not from gen.moduleName used for
    // display-name.
    stringBuffer.append(nextExport.moduleName);
    stringBuffer.append(TEXT_34);
  	} /* end while Outbound loop */
  	
	/* Emit the MDBs held by the adapter, each with its env entries */
	Iterator mdbInter = gen.getAllMDBs().iterator();
	while (mdbInter.hasNext()) {
		MDB mdb = (MDB) mdbInter.next();

    stringBuffer.append(TEXT_35);
    // Unlike the map-driven beans, the id and ejb-name come from separate getters and can differ.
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

		// With zero env entries the bean is written with only id, ejb-name, ejb-class,
		// messaging-type and transaction-type.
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
	} /* end of while env entry loop */

    // Closes the bean only after all of its env entries, so every entry stays nested inside its
    // message-driven element.
    stringBuffer.append(TEXT_45);
	} /* end of while MDB loop */
  
    stringBuffer.append(TEXT_46);
    // The whole descriptor is built in memory and returned as one string; nothing is written out
    // here.
    return stringBuffer.toString();
  }
}
