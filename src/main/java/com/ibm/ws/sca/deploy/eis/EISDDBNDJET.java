/*
 * Builds the text of an XMI EJB-jar binding document from an EISDDGenAdapter by appending fixed
 * text fragments and values to one StringBuffer. A caller gets an instance from create, which
 * fixes the line separator used in every fragment, and then calls generate with the adapter.
 * generate writes the header first. It then writes resource-reference bindings from ResRefMap and
 * the ResRefBindings list, then message-driven bindings from InboundMap, JMSOutboundMap and the
 * EjbBindings list, and finally the trailer. generate only reads instance state, so one instance
 * can be reused.
 */
package com.ibm.ws.sca.deploy.eis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EISDDBNDJET {
  /**
   * Passes a line separator from create to the NL initializer of the instance being built; it is
   * non-null only while create runs.
   */
  protected static String nl;
  /**
   * Synchronized because the separator travels through the shared static nl. The method sets it,
   * constructs the instance (whose initializers copy it into NL), then resets it to null so that a
   * later plain constructor call falls back to the system separator.
   */
  public static synchronized EISDDBNDJET create(String lineSeparator)
  {
    nl = lineSeparator;
    EISDDBNDJET result = new EISDDBNDJET();
    nl = null;
    return result;
  }

  /**
   * Resolved once per instance during construction. It must stay declared above the TEXT
   * constants, because instance initializers run in textual order and those constants concatenate
   * NL. With a null separator it is the line.separator system property.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Fixed prologue: the XML declaration, the root binding element with its namespaces, the ejbJar
   * reference and the start marker of the resource-ref extension. The TEXT constants that follow
   * are the pieces generate interleaves with values.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<ejbbnd:EJBJarBinding xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:ejb=\"ejb.xmi\"" +
		" xmlns:ejbbnd=\"ejbbnd.xmi\" xmi:id=\"EJBJarBinding_1085172846671\">" + NL + "  <ejbJar href=\"META-INF/ejb-jar.xml#ejb-jar_ID\"/>" + NL + "  <!-- begin-extension resource-ref -->" + NL + "  \t";
  protected final String TEXT_2 = NL + "  \t\t\t<resRefBindings xmi:id=\"";
  protected final String TEXT_3 = "\" jndiName=\"";
  protected final String TEXT_4 = "\">";
  protected final String TEXT_5 = NL + "  \t\t\t<resRefBindings xmi:id=\"";
  protected final String TEXT_6 = "\" jndiName=\"";
  protected final String TEXT_7 = "\" loginConfigurationName=\"";
  protected final String TEXT_8 = "\">";
  /**
   * The ResRef refId is appended after the hash as the fragment of this ejb-jar.xml reference.
   */
  protected final String TEXT_9 = NL + "  \t\t\t\t<bindingResourceRef href=\"META-INF/ejb-jar.xml#";
  protected final String TEXT_10 = "\"/>";
  protected final String TEXT_11 = NL + "  \t\t\t\t<properties xmi:id=\"Property_";
  protected final String TEXT_12 = "\" name=\"";
  protected final String TEXT_13 = "\" value=\"";
  protected final String TEXT_14 = "\"/>";
  protected final String TEXT_15 = NL + "  \t\t\t</resRefBindings>";
  protected final String TEXT_16 = NL + "  \t\t\t" + NL + "  \t";
  protected final String TEXT_17 = NL + "  \t\t\t<resRefBindings xmi:id=\"";
  protected final String TEXT_18 = "\" jndiName=\"";
  protected final String TEXT_19 = "\" ";
  protected final String TEXT_20 = ">" + NL + "  \t\t\t\t<bindingResourceRef href=\"";
  protected final String TEXT_21 = "\"/> ";
  protected final String TEXT_22 = NL + "  \t\t\t\t<properties xmi:id=\"";
  protected final String TEXT_23 = "\" name=\"";
  protected final String TEXT_24 = "\" value=\"";
  protected final String TEXT_25 = "\"/> ";
  protected final String TEXT_26 = NL + "  \t\t\t</resRefBindings>" + NL + "  \t";
  protected final String TEXT_27 = NL + "  <!-- end-extension -->" + NL + "  <!-- begin-extension message-driven -->" + NL + "\t";
  protected final String TEXT_28 = NL + "\t\t";
  protected final String TEXT_29 = NL + "\t<ejbBindings xmi:type=\"ejbbnd:MessageDrivenBeanBinding\" xmi:id=\"";
  protected final String TEXT_30 = "\" activationSpecJndiName=\"";
  protected final String TEXT_31 = "\" ";
  protected final String TEXT_32 = " activationSpecAuthAlias=\"";
  protected final String TEXT_33 = "\" ";
  protected final String TEXT_34 = " destinationJndiName=\"";
  protected final String TEXT_35 = "\">\t\t\t";
  protected final String TEXT_36 = NL + "\t<ejbBindings xmi:type=\"ejbbnd:MessageDrivenBeanBinding\" xmi:id=\"";
  protected final String TEXT_37 = "\" activationSpecJndiName=\"";
  protected final String TEXT_38 = "\" ";
  protected final String TEXT_39 = " activationSpecAuthAlias=\"";
  protected final String TEXT_40 = "\" ";
  protected final String TEXT_41 = " >";
  protected final String TEXT_42 = NL + "\t\t<enterpriseBean xmi:type=\"ejb:MessageDriven\" href=\"META-INF/ejb-jar.xml#";
  protected final String TEXT_43 = "\"/>" + NL + "\t</ejbBindings>" + NL + " \t\t";
  protected final String TEXT_44 = NL + "\t";
  protected final String TEXT_45 = NL + "\t\t";
  protected final String TEXT_46 = NL + "\t<ejbBindings xmi:type=\"ejbbnd:MessageDrivenBeanBinding\" xmi:id=\"";
  protected final String TEXT_47 = "\" activationSpecJndiName=\"";
  protected final String TEXT_48 = "\" ";
  protected final String TEXT_49 = " activationSpecAuthAlias=\"";
  protected final String TEXT_50 = "\" ";
  protected final String TEXT_51 = " destinationJndiName=\"";
  protected final String TEXT_52 = "\">\t\t\t";
  protected final String TEXT_53 = NL + "\t<ejbBindings xmi:type=\"ejbbnd:MessageDrivenBeanBinding\" xmi:id=\"";
  protected final String TEXT_54 = "\" activationSpecJndiName=\"";
  protected final String TEXT_55 = "\" ";
  protected final String TEXT_56 = " activationSpecAuthAlias=\"";
  protected final String TEXT_57 = "\" ";
  protected final String TEXT_58 = " >";
  protected final String TEXT_59 = NL + "\t\t<enterpriseBean xmi:type=\"ejb:MessageDriven\" href=\"META-INF/ejb-jar.xml#";
  protected final String TEXT_60 = "\"/>" + NL + "\t</ejbBindings>" + NL + " \t\t";
  protected final String TEXT_61 = NL + NL + "\t";
  protected final String TEXT_62 = NL + "\t<ejbBindings xmi:type=\"ejbbnd:MessageDrivenBeanBinding\" xmi:id=\"";
  protected final String TEXT_63 = "\" ";
  protected final String TEXT_64 = ">" + NL + "\t\t<enterpriseBean xmi:type=\"ejb:MessageDriven\" href=\"";
  protected final String TEXT_65 = "\"/>" + NL + "\t</ejbBindings> ";
  protected final String TEXT_66 = NL + NL + "  <!-- end-extension -->" + NL + "</ejbbnd:EJBJarBinding>";
  protected final String TEXT_67 = NL;

  /**
   * The argument must be an EISDDGenAdapter, or the cast below throws ClassCastException. Each
   * section loops over its source, so an empty map or list leaves only the fixed text around that
   * section.
   */
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    
	EISDDGenAdapter gen = (EISDDGenAdapter) argument;

    stringBuffer.append(TEXT_1);
     
	// Iterates a HashMap copy of ResRefMap, so groups of references appear in hash order, not
	// insertion order. Each value is cast to an ArrayList of ResRef objects.
	Map resRef = new HashMap();
	resRef.putAll(gen.ResRefMap);
	Iterator resRefIter = resRef.values().iterator();
	while (resRefIter.hasNext()) {
	ArrayList resRefList = (ArrayList) resRefIter.next();
	for (int j = 0; j < resRefList.size(); j++) {
		EISDDGenAdapter.ResRef nextResRef = (EISDDGenAdapter.ResRef) resRefList.get(j);
		// A non-empty authMethod selects the opening tag that carries it as
		// loginConfigurationName; null or empty selects the tag without it. Both variants share
		// the child elements and closing tag that follow.
		if (nextResRef.authMethod != null && !"".equals(nextResRef.authMethod)) {

    stringBuffer.append(TEXT_5);
    stringBuffer.append(nextResRef.bindingId);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(nextResRef.jndiName);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(nextResRef.authMethod);
    stringBuffer.append(TEXT_8);
    
		} else {

    stringBuffer.append(TEXT_2);
    stringBuffer.append(nextResRef.bindingId);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(nextResRef.jndiName);
    stringBuffer.append(TEXT_4);
    
		}

    stringBuffer.append(TEXT_9);
    stringBuffer.append(nextResRef.refId);
    stringBuffer.append(TEXT_10);
    
					// Properties are optional: a null or empty map writes no properties elements.
					HashMap propMap = nextResRef.properties;
					if (propMap != null && propMap.size() > 0) {
						Iterator iter = propMap.keySet().iterator();
						int count = 0;
						while (iter.hasNext()) {
							String key = (String) iter.next();
							String value = (String) propMap.get(key);

    stringBuffer.append(TEXT_11);
    // This is string concatenation, not addition: with bindingId ResRefBnd_1 and two properties,
    // the ids become Property_ResRefBnd_10 and Property_ResRefBnd_11. Keys arrive in hash order,
    // so which key gets which suffix is not fixed.
    stringBuffer.append(nextResRef.bindingId + count);
    stringBuffer.append(TEXT_12);
    stringBuffer.append(key);
    stringBuffer.append(TEXT_13);
    stringBuffer.append(value);
    stringBuffer.append(TEXT_14);
    count++;
						}
					}

    stringBuffer.append(TEXT_15);
    
		}
	}

    stringBuffer.append(TEXT_16);
    
	// Second source of resource bindings: explicit ResRefBindings objects in list order, each
	// supplying its own href and property ids.
	Iterator iter = gen.getAllResRefBindings().iterator();
	while (iter.hasNext()) {	
		ResRefBindings each = (ResRefBindings) iter.next();
		// Stays empty when no login configuration name is set, so the tag then carries only id and
		// jndiName.
		String appendAttr = "";
		if (each.getLoginConfigurationName() != null && !"".equals(each.getLoginConfigurationName())) {
			appendAttr = "loginConfigurationName=\"" + each.getLoginConfigurationName() + "\"";
		}

    stringBuffer.append(TEXT_17);
    stringBuffer.append(each.getId());
    stringBuffer.append(TEXT_18);
    stringBuffer.append(each.getJndiName());
    stringBuffer.append(TEXT_19);
    stringBuffer.append(appendAttr);
    stringBuffer.append(TEXT_20);
    stringBuffer.append(each.getResourceRefHref());
    stringBuffer.append(TEXT_21);
     
				Iterator propIter = each.getAllProperties().iterator();
				while (propIter.hasNext()) {
					ResRefBindings.Properties prop = (ResRefBindings.Properties) propIter.next();

    stringBuffer.append(TEXT_22);
    stringBuffer.append(prop.getId());
    stringBuffer.append(TEXT_23);
    stringBuffer.append(prop.getName());
    stringBuffer.append(TEXT_24);
    stringBuffer.append(prop.getValue());
    stringBuffer.append(TEXT_25);
    
				}

    stringBuffer.append(TEXT_26);
    
	}

    // Closes the resource-ref extension and opens the message-driven one, so both res-ref loops
    // must come before this.
    stringBuffer.append(TEXT_27);
     
	// Inbound bindings, in hash order of a copy of InboundMap; each value must be an InboundMDB.
	Map eisExport = new HashMap();
	eisExport.putAll(gen.InboundMap);
	Iterator mdbIter = eisExport.values().iterator();
	while (mdbIter.hasNext()) {
		EISDDGenAdapter.InboundMDB nextExport = (EISDDGenAdapter.InboundMDB) mdbIter.next();

    stringBuffer.append(TEXT_28);
    // A null destJNDIName selects the variant without a destinationJndiName attribute. Both
    // variants end with the same enterpriseBean reference built from mdbName.
    if(nextExport.destJNDIName != null){
    stringBuffer.append(TEXT_29);
    stringBuffer.append(nextExport.mdbID);
    stringBuffer.append(TEXT_30);
    stringBuffer.append(nextExport.aspecJNDIName);
    stringBuffer.append(TEXT_31);
    // The auth alias attribute is written only for a non-null, non-empty alias.
    if(nextExport.aspecAuthAlias != null && !nextExport.aspecAuthAlias.equals("")){
    stringBuffer.append(TEXT_32);
    stringBuffer.append(nextExport.aspecAuthAlias);
    stringBuffer.append(TEXT_33);
    }
    stringBuffer.append(TEXT_34);
    stringBuffer.append(nextExport.destJNDIName);
    stringBuffer.append(TEXT_35);
     
    } else {
    
    stringBuffer.append(TEXT_36);
    stringBuffer.append(nextExport.mdbID);
    stringBuffer.append(TEXT_37);
    stringBuffer.append(nextExport.aspecJNDIName);
    stringBuffer.append(TEXT_38);
    if(nextExport.aspecAuthAlias != null && !nextExport.aspecAuthAlias.equals("")){
    stringBuffer.append(TEXT_39);
    stringBuffer.append(nextExport.aspecAuthAlias);
    stringBuffer.append(TEXT_40);
    }
    stringBuffer.append(TEXT_41);
    
    }

    stringBuffer.append(TEXT_42);
    stringBuffer.append(nextExport.mdbName);
    stringBuffer.append(TEXT_43);
    }

    stringBuffer.append(TEXT_44);
     
	// Same layout as the inbound loop, reusing the variable for a copy of JMSOutboundMap whose
	// values must be JMSOutboundMDB objects.
	eisExport = new HashMap();
	eisExport.putAll(gen.JMSOutboundMap);
	mdbIter = eisExport.values().iterator();
	while (mdbIter.hasNext()) {
		EISDDGenAdapter.JMSOutboundMDB nextExport = (EISDDGenAdapter.JMSOutboundMDB) mdbIter.next();

    stringBuffer.append(TEXT_45);
    if(nextExport.destJNDIName != null){
    stringBuffer.append(TEXT_46);
    stringBuffer.append(nextExport.mdbID);
    stringBuffer.append(TEXT_47);
    stringBuffer.append(nextExport.aspecJNDIName);
    stringBuffer.append(TEXT_48);
    if(nextExport.aspecAuthAlias != null && !nextExport.aspecAuthAlias.equals("")){
    stringBuffer.append(TEXT_49);
    stringBuffer.append(nextExport.aspecAuthAlias);
    stringBuffer.append(TEXT_50);
    }
    stringBuffer.append(TEXT_51);
    stringBuffer.append(nextExport.destJNDIName);
    stringBuffer.append(TEXT_52);
     
    } else {
    
    stringBuffer.append(TEXT_53);
    stringBuffer.append(nextExport.mdbID);
    stringBuffer.append(TEXT_54);
    stringBuffer.append(nextExport.aspecJNDIName);
    stringBuffer.append(TEXT_55);
    if(nextExport.aspecAuthAlias != null && !nextExport.aspecAuthAlias.equals("")){
    stringBuffer.append(TEXT_56);
    stringBuffer.append(nextExport.aspecAuthAlias);
    stringBuffer.append(TEXT_57);
    }
    stringBuffer.append(TEXT_58);
    
    }

    stringBuffer.append(TEXT_59);
    stringBuffer.append(nextExport.mdbName);
    stringBuffer.append(TEXT_60);
    }

    stringBuffer.append(TEXT_61);
     
	// Explicit EjbBindings in list order. The attribute text is assembled first, and the
	// enterpriseBean href is used exactly as the binding returns it.
	Iterator ejbIter = gen.getAllEjbBindings().iterator();
	while (ejbIter.hasNext()) {	
		EjbBindings binding = (EjbBindings) ejbIter.next();
		String appendAttr = "";
		// With an activation spec, the JNDI name, auth alias and destination attributes are
		// written together; otherwise only listenerInputPortName is written.
		if (binding.isActivationSpecUsed()) {
			appendAttr = "activationSpecJndiName=\"" + binding.getActivationSpecJndiName() + "\"";
			appendAttr += " activationSpecAuthAlias=\"" + binding.getActivationSpecAuthAlias() + "\"";
			appendAttr += " destinationJndiName=\"" + binding.getDestinationJndiName() + "\"";
		} else {
			appendAttr = "listenerInputPortName=\"" + binding.getListenerInputPortName() + "\"";
		}

    stringBuffer.append(TEXT_62);
    stringBuffer.append(binding.getId());
    stringBuffer.append(TEXT_63);
    stringBuffer.append(appendAttr);
    stringBuffer.append(TEXT_64);
    stringBuffer.append(binding.getEnterpriseBeanHref());
    stringBuffer.append(TEXT_65);
    
	}

    // Closes the message-driven extension and the root element, then ends with one line separator.
    stringBuffer.append(TEXT_66);
    stringBuffer.append(TEXT_67);
    return stringBuffer.toString();
  }
}
