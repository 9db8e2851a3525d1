/*
 * Builds, as one string, the source of a JSF page that lists processes by group and lists
 * standalone tasks as command links. The fixed markup lives in the TEXT_n fields, and generate
 * joins them in a fixed order, placing CSS class names and caller data between them. The
 * group-name list drives the outer loop, and each name is looked up in the map to get that group's
 * entries. The processes panel and the standalone-tasks panel are each written only when their
 * list is nonempty.
 */
package com.ibm.wbit.tel.client.generation.jsf.jet;

import com.ibm.wbit.tel.client.generation.jsf.artifacts.TagDataContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class BusinessCasesCreateJSF
{
  /**
   * Read from the line.separator system property when each instance is built, so the generated
   * page uses the platform's line endings; most TEXT_n strings embed it.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * Each TEXT_n ends inside an attribute value or a tag, here the form's open styleClass quote, so
   * whatever generate appends next must complete it; appending fields out of order yields broken
   * markup.
   */
  protected final String TEXT_1 = NL + "<HTML> " + NL +
  				NL +
  				"<!--" + NL +
  				NL +
  				"Sample program for use with the Product" + NL +
  				"Licensed Materials  - Property of Examplesoft" + NL +
  				"5724-I66" + NL +
  				"(c) Copyright Examplesoft Inc.  2006" + NL +
  				"   " + NL +
  				"-->" + NL +
  				NL +
  				"<HEAD>" + NL +
  				"  <%@ page language=\"java\" contentType=\"text/html; charset=UTF-8\" pageEncoding=\"UTF-8\"%>" + NL +
  				"  <%@ taglib uri=\"http://java.sun.com/jsf/core\" prefix=\"f\"%>" + NL +
  				"  <%@ taglib uri=\"http://java.sun.com/jsf/html\" prefix=\"h\"%>" + NL +
  				"<%" + NL +
  				" \tString contextPath = request.getContextPath();" + NL +
  				"%>" + NL +
  				"  <link href=<%=contextPath+\"/theme/styles.css\"%> rel=\"stylesheet\" type=\"text/css\">" + NL +
  				"  <title>Business Cases Create</title>" + NL +
  				"</HEAD>" + NL +
  				"<f:view locale=\"#{userInfo.locale}\">" + NL +
  				"<f:loadBundle basename=\"com.ibm.wbit.tel.client.jsf.infrastructure.messages\" var=\"bundle\" />" + NL +
  				"  \t<BODY>  " + NL +
  				"   \t\t<h:form styleClass=\"";
  protected final String TEXT_2 = "\">" + NL +
  				"      \t<h:panelGrid styleClass=\"";
  protected final String TEXT_3 = "\" columns=\"1\"> " + NL +
  				"       \t<h:outputText styleClass=\"";
  protected final String TEXT_4 = "\" value=\"#{bundle['LINE_BCCREATE']}\"/>" + NL +
  				"      \t<h:outputText styleClass=\"";
  protected final String TEXT_5 = "\" value=\"#{bundle['LINE_BCCREATE_DESCR']}\"/>   \t " + NL +
  				"\t\t";
  /**
   * TEXT_6 through TEXT_16 frame the processes panel: a label, then per group a subheading and one
   * command link per process, then the closing panelGrid.
   */
  protected final String TEXT_6 = NL + "\t    \t<h:panelGrid styleClass=\"";
  protected final String TEXT_7 = "\" columns=\"1\"> " + NL +
  				"\t\t\t\t<h:outputText styleClass=\"";
  protected final String TEXT_8 = "\" value=\"#{bundle['LINE_PROCESSES']}\"/>" + NL +
  				"\t\t\t";
  protected final String TEXT_9 = NL + "\t    \t\t<h:outputText styleClass=\"";
  protected final String TEXT_10 = "\" value=\"";
  protected final String TEXT_11 = "\"/>" + NL +
  				"\t\t\t\t";
  protected final String TEXT_12 = NL + "    \t     \t<h:commandLink action=\"BCCreateNew\" " + NL +
  				"     \t\t       \tactionListener=\"#{bcCreateMessageHandler.itemSelected}\"" + NL +
  				"       \t    \t    value=\"";
  protected final String TEXT_13 = "\">" + NL +
  				"\t\t          \t<h:outputText styleClass=\"";
  protected final String TEXT_14 = "\" value=\"";
  protected final String TEXT_15 = "\"/>" + NL +
  				"\t\t    \t</h:commandLink>" + NL +
  				"\t\t\t\t";
  protected final String TEXT_16 = NL + "\t\t\t</h:panelGrid>" + NL +
  				"\t\t\t";
  protected final String TEXT_17 = NL + "\t\t\t<h:panelGrid styleClass=\"";
  protected final String TEXT_18 = "\" columns=\"1\"> " + NL +
  				"\t\t\t\t<h:outputText styleClass=\"";
  protected final String TEXT_19 = "\" " + NL +
  				"\t\t\t\tvalue=\"#{bundle['LINE_STANDALONE_TASKS']}\"/>" + NL +
  				"\t\t\t";
  /**
   * Each standalone task is preceded by an output text holding a single space, which sits before
   * the link inside the one-column grid.
   */
  protected final String TEXT_20 = NL +
  				"\t        \t<h:outputText value=\" \"/>" + NL +
  				"\t        \t<h:commandLink action=\"BCCreateNew\" " + NL +
  				"\t            \tactionListener=\"#{bcCreateMessageHandler.itemSelected}\"" + NL +
  				"\t                value=\"";
  protected final String TEXT_21 = "\">" + NL +
  				"\t\t\t  \t\t<h:outputText styleClass=\"";
  protected final String TEXT_22 = "\" value=\"";
  protected final String TEXT_23 = "\"/>" + NL +
  				"\t \t       \t</h:commandLink>" + NL +
  				"\t\t";
  protected final String TEXT_24 = NL + "\t\t\t</h:panelGrid>" + NL +
  				"\t";
  /**
   * Closes the outer panelGrid, the form, the body, the view and the HTML element; TEXT_26 then
   * adds one trailing line separator.
   */
  protected final String TEXT_25 = "\t" + NL +
  				"\t\t</h:panelGrid>\t\t\t\t" + NL +
  				"    \t</h:form>" + NL +
  				"  \t</BODY>" + NL +
  				"</f:view>" + NL +
  				"</HTML> ";
  protected final String TEXT_26 = NL;
  /**
   * Public constant; generate never writes it into the page.
   */
  public static final String copyright = "Licensed Material - Property of Examplesoft\n 5724-I66\n(C) Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern();

/**
 * Preconditions: groupNames and standaloneTasks must be non-null, groupNames must hold Strings,
 * every group name must map to a non-null list in groupMap, and all list entries must be
 * TagDataContainer, or a NullPointerException or ClassCastException is thrown. Each container's
 * navigation value becomes a link's value attribute and its label becomes the link's text.
 */
public String generate(ArrayList groupNames, HashMap groupMap, ArrayList standaloneTasks)
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    // Each literal appended between two TEXT_n fields fills the styleClass attribute the preceding
    // field left open.
    stringBuffer.append("BackgroundView");
    stringBuffer.append(TEXT_2);
    stringBuffer.append("BackgroundViewBC");
    stringBuffer.append(TEXT_3);
    stringBuffer.append("ViewHeadingBC");
    stringBuffer.append(TEXT_4);
    stringBuffer.append("SelectStatement");
    stringBuffer.append(TEXT_5);
    
    // TEXT_16 closes this panel inside the same if, so the open and close tags stay paired.
    // Example: groups ["A","B"] with A mapped to two containers and B to an empty list gives
    // subheading A, two links, then subheading B with no links.
    if (!groupNames.isEmpty()) {
	    stringBuffer.append(TEXT_6);
	    stringBuffer.append("BackgroundSubViewBC");
	    stringBuffer.append(TEXT_7);
	    stringBuffer.append("ViewLabelBC");
	    stringBuffer.append(TEXT_8);
	    
	    for (Iterator iterator = groupNames.iterator(); iterator.hasNext();){ 
	    	String group = (String) iterator.next();
	    	// A name absent from groupMap gives null here, which fails at processes.iterator()
	    	// below.
	    	ArrayList processes = (ArrayList)groupMap.get(group);
	    	
	    	stringBuffer.append(TEXT_9);
	    	stringBuffer.append("ViewSubHeadingBC");
	    	stringBuffer.append(TEXT_10);
	    	stringBuffer.append(group);
	    	stringBuffer.append(TEXT_11);
	    	for (Iterator iter = processes.iterator(); iter.hasNext();){
	    		TagDataContainer con = (TagDataContainer) iter.next();
	    		stringBuffer.append(TEXT_12);
	    		stringBuffer.append(con.getNavigation());
	    		stringBuffer.append(TEXT_13);
	    		stringBuffer.append("NavigationViewLink");
	    		stringBuffer.append(TEXT_14);
	    		stringBuffer.append(con.getLabel());
      	        stringBuffer.append(TEXT_15);
	    	}
	    }
    
	    stringBuffer.append(TEXT_16);
    }
    // With both lists empty, the page holds only the heading and the description text.
    if (!standaloneTasks.isEmpty()) {
    	stringBuffer.append(TEXT_17);
        stringBuffer.append("BackgroundSubViewBC");
        stringBuffer.append(TEXT_18);
        stringBuffer.append("ViewLabelBC");
        stringBuffer.append(TEXT_19);
    	
    	for (Iterator iter = standaloneTasks.iterator(); iter.hasNext();) {
    		TagDataContainer con = (TagDataContainer) iter.next();

    		stringBuffer.append(TEXT_20);
    		stringBuffer.append(con.getNavigation());
    		stringBuffer.append(TEXT_21);
     		// Writes the class name and then the same closing-quote-and-value text that TEXT_22
     		// holds, so the label lands in the outputText's value attribute.
     		stringBuffer.append("Indentend");
     		stringBuffer.append("\" value=\"");
     		stringBuffer.append(con.getLabel());
            stringBuffer.append(TEXT_23);
    	}
    	

      stringBuffer.append(TEXT_24);
    }
    // Always written, whichever optional panels were emitted.
    stringBuffer.append(TEXT_25);
    stringBuffer.append(TEXT_26);
    return stringBuffer.toString();
  }
}
