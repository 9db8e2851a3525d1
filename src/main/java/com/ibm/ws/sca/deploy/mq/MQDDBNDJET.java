/*
 * Builds the text of an EJB binding document in XMI form from the data held by an MQDDGenAdapter.
 * The single generate method appends fixed text pieces, the TEXT_ fields, to one buffer in a fixed
 * order and inserts values between them. The order is: the header, resource reference bindings
 * from ResRefMap and then from the adapter's ResRefBindings list, message-driven bindings from
 * InboundMap, OutboundMap and the EjbBindings list, and finally the closing element. The instance
 * holds only these constant pieces and generate uses a local buffer, so one instance can serve
 * repeated calls.
 */
package com.ibm.ws.sca.deploy.mq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MQDDBNDJET
{
  public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of IBM\n5724-I82 5724-L01 5655-N53 5655-R15            \n(C) Copyright IBM Corporation 2006 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

  /**
   * Line separator of the running platform, so the output's line endings follow the host. It is
   * declared before the TEXT_ fields because instance fields are initialized in textual order, and
   * most of those pieces append it.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");

  /**
   * Document header: the XML declaration, the opening EJBJarBinding element, the ejbJar link and
   * the marker that opens the resource-ref extension. Line breaks in the output come from NL
   * inside these pieces.
   */
  protected final String TEXT_1 = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(NL).append("<ejbbnd:EJBJarBinding xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:ejb=\"ejb.xmi\" xmlns:ejbbnd=\"ejbbnd.xmi\" xmi:id=\"EJBJarBinding_1085172846671\">").append(NL).append("  <ejbJar href=\"META-INF/ejb-jar.xml#ejb-jar_ID\"/>").append(NL).append("  <!-- begin-extension resource-ref -->").append(NL).append("  	").toString();
  protected final String TEXT_2 = new StringBuffer(NL).append("  			<resRefBindings xmi:id=\"").toString();
  protected final String TEXT_3 = "\" jndiName=\"";
  protected final String TEXT_4 = "\">";
  /**
   * TEXT_5 to TEXT_8 open a resRefBindings element that also carries loginConfigurationName, while
   * TEXT_2 to TEXT_4 open the same element without it. Both forms are followed by TEXT_9 and
   * TEXT_10.
   */
  protected final String TEXT_5 = new StringBuffer(NL).append("  			<resRefBindings xmi:id=\"").toString();
  protected final String TEXT_6 = "\" jndiName=\"";
  protected final String TEXT_7 = "\" loginConfigurationName=\"";
  protected final String TEXT_8 = "\">";
  protected final String TEXT_9 = new StringBuffer(NL).append("  				<bindingResourceRef href=\"META-INF/ejb-jar.xml#").toString();
  protected final String TEXT_10 = "\"/>";
  protected final String TEXT_11 = new StringBuffer(NL).append("  				<properties xmi:id=\"Property_").toString();
  protected final String TEXT_12 = "\" name=\"";
  protected final String TEXT_13 = "\" value=\"";
  protected final String TEXT_14 = "\"/>";
  protected final String TEXT_15 = new StringBuffer(NL).append("  			</resRefBindings>").toString();
  protected final String TEXT_16 = new StringBuffer(NL).append("  			").append(NL).append("  	").toString();
  protected final String TEXT_17 = new StringBuffer(NL).append("  			<resRefBindings xmi:id=\"").toString();
  protected final String TEXT_18 = "\" jndiName=\"";
  protected final String TEXT_19 = "\" ";
  protected final String TEXT_20 = new StringBuffer(">").append(NL).append("  				<bindingResourceRef href=\"").toString();
  protected final String TEXT_21 = "\"/> ";
  protected final String TEXT_22 = new StringBuffer(NL).append("  				<properties xmi:id=\"").toString();
  protected final String TEXT_23 = "\" name=\"";
  protected final String TEXT_24 = "\" value=\"";
  protected final String TEXT_25 = "\"/> ";
  protected final String TEXT_26 = new StringBuffer(NL).append("  			</resRefBindings>").append(NL).append("  	").toString();
  /**
   * Closes the resource-ref extension and opens the message-driven one; everything written after
   * this is an ejbBindings element.
   */
  protected final String TEXT_27 = new StringBuffer(NL).append("  <!-- end-extension -->").append(NL).append("  <!-- begin-extension message-driven -->").append(NL).append("	").toString();
  protected final String TEXT_28 = new StringBuffer(NL).append("		").toString();
  protected final String TEXT_29 = new StringBuffer(NL).append("	<ejbBindings xmi:type=\"ejbbnd:MessageDrivenBeanBinding\" xmi:id=\"").toString();
  protected final String TEXT_30 = "\" activationSpecJndiName=\"";
  protected final String TEXT_31 = "\" ";
  protected final String TEXT_32 = " activationSpecAuthAlias=\"";
  protected final String TEXT_33 = "\" ";
  protected final String TEXT_34 = " destinationJndiName=\"";
  protected final String TEXT_35 = "\">			";
  protected final String TEXT_36 = new StringBuffer(NL).append("	<ejbBindings xmi:type=\"ejbbnd:MessageDrivenBeanBinding\" xmi:id=\"").toString();
  protected final String TEXT_37 = "\" activationSpecJndiName=\"";
  protected final String TEXT_38 = "\" ";
  protected final String TEXT_39 = " activationSpecAuthAlias=\"";
  protected final String TEXT_40 = "\" ";
  /**
   * Ends the start tag when no destination JNDI name is written; TEXT_35 ends it in the other
   * branch.
   */
  protected final String TEXT_41 = " >";
  protected final String TEXT_42 = new StringBuffer(NL).append("		<enterpriseBean xmi:type=\"ejb:MessageDriven\" href=\"META-INF/ejb-jar.xml#").toString();
  protected final String TEXT_43 = new StringBuffer("\"/>").append(NL).append("	</ejbBindings>").append(NL).append(" 		").toString();
  protected final String TEXT_44 = new StringBuffer(NL).append("	").toString();
  protected final String TEXT_45 = new StringBuffer(NL).append("		").toString();
  protected final String TEXT_46 = new StringBuffer(NL).append("	<ejbBindings xmi:type=\"ejbbnd:MessageDrivenBeanBinding\" xmi:id=\"").toString();
  protected final String TEXT_47 = "\" activationSpecJndiName=\"";
  protected final String TEXT_48 = "\" ";
  protected final String TEXT_49 = " activationSpecAuthAlias=\"";
  protected final String TEXT_50 = "\" ";
  protected final String TEXT_51 = " destinationJndiName=\"";
  protected final String TEXT_52 = "\">			";
  protected final String TEXT_53 = new StringBuffer(NL).append("	<ejbBindings xmi:type=\"ejbbnd:MessageDrivenBeanBinding\" xmi:id=\"").toString();
  protected final String TEXT_54 = "\" activationSpecJndiName=\"";
  protected final String TEXT_55 = "\" ";
  protected final String TEXT_56 = " activationSpecAuthAlias=\"";
  protected final String TEXT_57 = "\" ";
  protected final String TEXT_58 = " >";
  protected final String TEXT_59 = new StringBuffer(NL).append("		<enterpriseBean xmi:type=\"ejb:MessageDriven\" href=\"META-INF/ejb-jar.xml#").toString();
  protected final String TEXT_60 = new StringBuffer("\"/>").append(NL).append("	</ejbBindings>").append(NL).append(" 		").toString();
  protected final String TEXT_61 = new StringBuffer(NL).append(NL).append("	").toString();
  protected final String TEXT_62 = new StringBuffer(NL).append("	<ejbBindings xmi:type=\"ejbbnd:MessageDrivenBeanBinding\" xmi:id=\"").toString();
  protected final String TEXT_63 = "\" ";
  protected final String TEXT_64 = new StringBuffer(">").append(NL).append("		<enterpriseBean xmi:type=\"ejb:MessageDriven\" href=\"").toString();
  protected final String TEXT_65 = new StringBuffer("\"/>").append(NL).append("	</ejbBindings> ").toString();
  protected final String TEXT_66 = new StringBuffer(NL).append(NL).append("  <!-- end-extension -->").append(NL).append("</ejbbnd:EJBJarBinding>").toString();
  protected final String TEXT_67 = NL;

  /**
   * Returns the whole document as one string. The argument must be an MQDDGenAdapter: any other
   * type fails the cast with ClassCastException, and null fails on the first field read. The
   * adapter is only read, never changed.
   */
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
     MQDDGenAdapter gen = (MQDDGenAdapter) argument; 
    stringBuffer.append(TEXT_1);
    // Works on a copy of ResRefMap and uses only its values, never its keys. Each value must be an
    // ArrayList of ResRef, as the casts below require. Entry order follows HashMap iteration, so
    // bindings are not written in insertion order.
    Map resRef = new HashMap();
        resRef.putAll(gen.ResRefMap);
        Iterator resRefIter = resRef.values().iterator();
    {
				while(resRefIter.hasNext()){
					ArrayList resRefList = (ArrayList)resRefIter.next();
					for (int j=0; j<resRefList.size(); j++)
					{
						// resource ref
						MQDDGenAdapter.ResRef nextResRef = (MQDDGenAdapter.ResRef)resRefList.get(j);
						// A non-empty authMethod becomes the loginConfigurationName attribute.
						// Null or empty drops the attribute entirely rather than writing an empty
						// value.
						if (nextResRef.authMethod != null  && !"".equals(nextResRef.authMethod))
						{
    stringBuffer.append(TEXT_5);
    stringBuffer.append(nextResRef.bindingId);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(nextResRef.jndiName);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(nextResRef.authMethod);
    stringBuffer.append(TEXT_8);

						}
						else
						{
						
							// resource ref
	
    stringBuffer.append(TEXT_2);
    stringBuffer.append(nextResRef.bindingId);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(nextResRef.jndiName);
    stringBuffer.append(TEXT_4);

						}
					
    // Both branches leave the start tag open so this child can follow. refId is the fragment after
    // ejb-jar.xml# that links the binding to its resource reference.
    stringBuffer.append(TEXT_9);
    stringBuffer.append(nextResRef.refId);
    stringBuffer.append(TEXT_10);
    
			// properties may be null; null or empty writes no properties children.
			HashMap propMap = nextResRef.properties;
			if (propMap != null && propMap.size() > 0)
			{
				Iterator iter = propMap.keySet().iterator();
				// count restarts at zero for each ResRef and is appended to bindingId to form each
				// property id. For example, bindingId RB1 with two properties gives Property_RB10
				// and Property_RB11, and a null bindingId gives Property_null0.
				int count= 0;
				while (iter.hasNext())
				{
					String key = (String) iter.next();
					String value = (String) propMap.get(key);

    stringBuffer.append(TEXT_11);
    stringBuffer.append( new StringBuffer(String.valueOf(nextResRef.bindingId)).append(count).toString());
    stringBuffer.append(TEXT_12);
    stringBuffer.append(key);
    stringBuffer.append(TEXT_13);
    stringBuffer.append(value);
    stringBuffer.append(TEXT_14);
    

					count++;
				}
			}
    // Closes the element for every ResRef, whichever opening branch was taken.
    stringBuffer.append(TEXT_15);

					}		
		}
    stringBuffer.append(TEXT_16);
    
		// Second source of resource reference bindings, written after the map-based ones and in
		// list order. Unlike the map path, property ids come from each Properties object, and the
		// href is written whole rather than built from ejb-jar.xml#.
		Iterator iter = gen.getAllResRefBindings().iterator();
		while (iter.hasNext())
		{
			ResRefBindings each = (ResRefBindings)iter.next();
			String appendAttr = "";
			// appendAttr stays empty when there is no login configuration name, so TEXT_19 and
			// TEXT_20 then leave a space before the closing bracket.
			if (each.getLoginConfigurationName() != null && !"".equals(each.getLoginConfigurationName()))
			{
				appendAttr = new StringBuffer("loginConfigurationName=\"").append(each.getLoginConfigurationName()).append("\"").toString();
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
    
			Iterator propIter =  each.getAllProperties().iterator();
			while (propIter.hasNext())
			{
				ResRefBindings.Properties prop = (ResRefBindings.Properties)propIter.next();
	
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

    stringBuffer.append(TEXT_27);
    
    // InboundMap is copied and its values are read as InboundMDB. Keys are ignored, and the order
    // follows HashMap iteration.
    Map mqExport = new HashMap();
		mqExport.putAll(gen.InboundMap);
		Iterator inboundIter = mqExport.values().iterator();
	{
		
		// mdb export bindings
		while (inboundIter.hasNext())
		{
			MQDDGenAdapter.InboundMDB nextExport = (MQDDGenAdapter.InboundMDB)inboundIter.next();
		
    stringBuffer.append(TEXT_28);
    
				// A non-null destJNDIName adds the destinationJndiName attribute and closes the
				// start tag with TEXT_35. When it is null, the else branch writes the same element
				// without it and closes with TEXT_41. An empty string still counts as present
				// here, unlike in the auth alias check.
				if (nextExport.destJNDIName != null){
			
    stringBuffer.append(TEXT_29);
    stringBuffer.append(nextExport.mdbID);
    stringBuffer.append(TEXT_30);
    stringBuffer.append(nextExport.aspecJNDIName);
    stringBuffer.append(TEXT_31);

				// The auth alias attribute is written only when it is non-null and non-empty;
				// otherwise the element has no such attribute.
				if (nextExport.aspecAuthAlias != null && !nextExport.aspecAuthAlias.equals(""))
				{
			
    stringBuffer.append(TEXT_32);
    stringBuffer.append(nextExport.aspecAuthAlias);
    stringBuffer.append(TEXT_33);

					}
			
    stringBuffer.append(TEXT_34);
    stringBuffer.append(nextExport.destJNDIName);
    stringBuffer.append(TEXT_35);
    
				}
				else
				{
			
    stringBuffer.append(TEXT_36);
    stringBuffer.append(nextExport.mdbID);
    stringBuffer.append(TEXT_37);
    stringBuffer.append(nextExport.aspecJNDIName);
    stringBuffer.append(TEXT_38);

				if (nextExport.aspecAuthAlias != null && !nextExport.aspecAuthAlias.equals(""))
				{
			
    stringBuffer.append(TEXT_39);
    stringBuffer.append(nextExport.aspecAuthAlias);
    stringBuffer.append(TEXT_40);

					}
			
    stringBuffer.append(TEXT_41);
    
				}
			
    // Shared by both branches: links the binding to its bean with mdbName as the ejb-jar.xml
    // fragment, then closes ejbBindings.
    stringBuffer.append(TEXT_42);
    stringBuffer.append(nextExport.mdbName);
    stringBuffer.append(TEXT_43);
    
		}
	}
    stringBuffer.append(TEXT_44);
    // The same steps follow with OutboundMap and OutboundMDB values, so every outbound binding
    // comes after all inbound ones in the output.
    mqExport = new HashMap();
		mqExport.putAll(gen.OutboundMap);
		Iterator outboundIter = mqExport.values().iterator();
	{
		
		// mdb import bindings
		while (outboundIter.hasNext())
		{
			MQDDGenAdapter.OutboundMDB nextExport = (MQDDGenAdapter.OutboundMDB)outboundIter.next();
		
    stringBuffer.append(TEXT_45);
    
				if (nextExport.destJNDIName != null){
			
    stringBuffer.append(TEXT_46);
    stringBuffer.append(nextExport.mdbID);
    stringBuffer.append(TEXT_47);
    stringBuffer.append(nextExport.aspecJNDIName);
    stringBuffer.append(TEXT_48);

				if (nextExport.aspecAuthAlias != null && !nextExport.aspecAuthAlias.equals(""))
				{
			
    stringBuffer.append(TEXT_49);
    stringBuffer.append(nextExport.aspecAuthAlias);
    stringBuffer.append(TEXT_50);

					}
			
    stringBuffer.append(TEXT_51);
    stringBuffer.append(nextExport.destJNDIName);
    stringBuffer.append(TEXT_52);
    
				}
				else
				{
			
    stringBuffer.append(TEXT_53);
    stringBuffer.append(nextExport.mdbID);
    stringBuffer.append(TEXT_54);
    stringBuffer.append(nextExport.aspecJNDIName);
    stringBuffer.append(TEXT_55);

				if (nextExport.aspecAuthAlias != null && !nextExport.aspecAuthAlias.equals(""))
				{
			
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
	}
    stringBuffer.append(TEXT_61);
    
		
		// Third source of message-driven bindings, written last and in list order.
		Iterator bindingIter = gen.getAllEjbBindings().iterator();
		while (bindingIter.hasNext())
		{
			EjbBindings binding = (EjbBindings)bindingIter.next();

			String appendAttr = "";
			// The attributes are separated by single spaces inside the element; TEXT_63 adds the
			// space before the first one. The auth alias is written even when null.
			if (binding.isActivationSpecUsed())
			{
				appendAttr = new StringBuffer("activationSpecJndiName=\"").append(binding.getActivationSpecJndiName()).append("\"").toString();	
				appendAttr = new StringBuffer(appendAttr).append(" activationSpecAuthAlias=\"").append(binding.getActivationSpecAuthAlias()).append("\"").toString();	
				appendAttr = new StringBuffer(appendAttr).append(" destinationJndiName=\"").append(binding.getDestinationJndiName()).append("\"").toString();	
			}
			else
			{
				// Without an activation spec, the binding names a listener input port instead of
				// the three activation spec attributes; the two forms never appear together.
				appendAttr = new StringBuffer("listenerInputPortName=\"").append(binding.getListenerInputPortName()).append("\"").toString();	
			}
		
    stringBuffer.append(TEXT_62);
    stringBuffer.append(binding.getId());
    stringBuffer.append(TEXT_63);
    stringBuffer.append(appendAttr);
    stringBuffer.append(TEXT_64);
    stringBuffer.append(binding.getEnterpriseBeanHref());
    stringBuffer.append(TEXT_65);
    
		}
	}

    // TEXT_66 closes the extension and the root element, and TEXT_67 adds a final line separator.
    stringBuffer.append(TEXT_66);
    stringBuffer.append(TEXT_67);
    return stringBuffer.toString();
  }
}
