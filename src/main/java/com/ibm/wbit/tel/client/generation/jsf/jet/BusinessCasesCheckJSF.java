/*
 * Produces the text of a JSF page listing business-case entries as command links, each followed by
 * its indented sub-entries. generate writes fixed fragments and style class names in order, and
 * then one link block per entry of content. The link value and the sub-entries come from the two
 * maps keyed by that entry. The page closes with the fixed panel and form endings.
 */
package com.ibm.wbit.tel.client.generation.jsf.jet;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p><b>This class is not intended for use by other programs or code</b>.
 * This class is a JET generator, responsible for generating the jsf client
 * Business Cases Check page.
 */
public class BusinessCasesCheckJSF
{
	/**
	 * Lines are joined with the platform's line separator, so the output differs by operating
	 * system.
	 */
	final protected String NL = System.getProperties().getProperty("line.separator");

  protected final String TEXT_1 = NL + "<HTML>" + NL + NL + "<!--" + NL + NL + "Sample program for use with the Product" + NL + "Licensed Materials  - Property of Northwind" + NL + "5724-I66" + NL + "(c) Copyright Northwind Ltd.  2006" + NL + "   " + NL + "-->" + NL + NL + "<HEAD>" + NL + "  <%@ page language=\"java\" contentType=\"text/html; charset=UTF-8\" pageEncoding=\"UTF-8\"%>" + NL + "  <%@ taglib uri=\"http://java.sun.com/jsf/core\" prefix=\"f\"%>" + NL + "  <%@ taglib uri=\"http://java.sun.com/jsf/html\" prefix=\"h\"%>" + NL + "<%" + NL + " \tString contextPath = request.getContextPath();" + NL + "%>" + NL + "  <link href=<%=contextPath+\"/theme/styles.css\"%> rel=\"stylesheet\" type=\"text/css\">" + NL + "  <title>Business Cases Create</title>" + NL + "</HEAD>" + NL + "<f:view locale=\"#{userInfo.locale}\">" + NL + "<f:loadBundle basename=\"com.ibm.wbit.tel.client.jsf.infrastructure.messages\" var=\"bundle\" />" + NL + "<BODY>  " + NL + "\t<h:form styleClass=\"";
  protected final String TEXT_2 = "\">" + NL + "    \t<h:panelGrid styleClass=\"";
  protected final String TEXT_3 = "\" columns=\"1\" > " + NL + "     \t\t<h:outputText styleClass=\"";
  protected final String TEXT_4 = "\" " + NL + "        \t\tvalue=\"#{bundle['LINE_BCCHECK_STATE']}\" />" + NL + "     \t\t<h:outputText styleClass=\"";
  protected final String TEXT_5 = "\" " + NL + "        \t\tvalue=\"#{bundle['LINE_BCCHECK_STATE_DESCR']}\" />" + NL + "     \t\t\t<h:panelGrid styleClass=\"";
  protected final String TEXT_6 = "\" columns=\"1\" > " + NL + "     \t\t\t<h:outputText styleClass=\"";
  protected final String TEXT_7 = "\" value=\"#{bundle['LINE_BCCHECK_STATUS']}\" />" + NL + "\t\t\t\t";
  protected final String TEXT_8 = "\t" + NL + "    \t\t\t<h:commandLink action=\"BCCheckStatus\" " + NL + "\t   \t\t\t\tactionListener=\"#{bcCheckHandler.itemSelected}\" value=\"";
  protected final String TEXT_9 = "\">" + NL + " \t\t\t\t\t<h:outputText styleClass=\"";
  protected final String TEXT_10 = "\" value=\"";
  protected final String TEXT_11 = "\"/>" + NL + "    \t\t\t</h:commandLink>" + NL + "\t\t\t\t";
  protected final String TEXT_12 = "      \t\t" + NL + "  \t\t\t\t<h:outputText styleClass=\"";
  protected final String TEXT_13 = "\" value=\"";
  protected final String TEXT_14 = "\"/>\t" + NL + "\t\t\t\t";
  protected final String TEXT_15 = NL + "    \t\t</h:panelGrid>\t" + NL + "    \t</h:panelGrid>\t\t\t\t" + NL + "\t</h:form>" + NL + "</BODY>" + NL + "</f:view>" + NL + "</HTML> ";
  protected final String TEXT_16 = NL;

	/** Copyright notice */
	public final static String copyright = 
		("Licensed Material - Property of Northwind\n "+ //$NON-NLS-1$
		"5724-I66\n"+ //$NON-NLS-1$
		"(C) Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved.\n"+//$NON-NLS-1$ 				
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.").intern(); //$NON-NLS-1$

  /**
   * content holds the entries in display order as Strings. indentation must map every entry to an
   * ArrayList of Strings, an empty list if nothing goes under it; a missing key gives a
   * NullPointerException at values.size(). descriptions may lack any key.
   */
  public String generate( ArrayList content, HashMap indentation, HashMap descriptions )
  {	
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    // Each literal fills the styleClass slot left open at the end of the fragment before it.
    stringBuffer.append("BackgroundView");
    stringBuffer.append(TEXT_2);
    stringBuffer.append("BackgroundViewBC");
    stringBuffer.append(TEXT_3);
    stringBuffer.append("ViewHeadingBC");
    stringBuffer.append(TEXT_4);
    stringBuffer.append("SelectStatement");
    stringBuffer.append(TEXT_5);
    stringBuffer.append("BackgroundSubViewBC");
    stringBuffer.append(TEXT_6);
    stringBuffer.append("ViewLabelBC");
    stringBuffer.append(TEXT_7);
    
	// With an empty content list, only the headings and closing tags are written.
	for (int i = 0 ; i < content.size(); i++)
    {
    	String parent = ( String ) content.get(i);     
    	ArrayList values = (ArrayList) indentation.get(parent);
    	// Link value: the entry, followed by its description if there is one.
    	Object description = descriptions.get( parent );
   		// Example: entry "Order" with description "Check order" gives the link value "Order>Check
   		// order", while the visible text stays "Order". Without a description, both are "Order".
   		String nav_link = null;
        if ( description != null ){
    		nav_link =  parent + ">" +  description;
    	} else {
    		nav_link =  parent ;
    	}
     
    stringBuffer.append(TEXT_8);
    stringBuffer.append( nav_link );
    stringBuffer.append(TEXT_9);
    stringBuffer.append("NavigationViewLinkLeft");
    stringBuffer.append(TEXT_10);
    stringBuffer.append( parent );
    stringBuffer.append(TEXT_11);
    
	    // Sub-entries are written in list order, each as its own output text with the fixed indent
	    // class, and are not escaped.
	    for (int j = 0 ; j < values.size(); j++)
	    {
    stringBuffer.append(TEXT_12);
    stringBuffer.append("Indentend");
    stringBuffer.append(TEXT_13);
    stringBuffer.append( ( String ) values.get(j) );
    stringBuffer.append(TEXT_14);
    	}
    
    }
    stringBuffer.append(TEXT_15);
    stringBuffer.append(TEXT_16);
    return stringBuffer.toString();
  }
}
