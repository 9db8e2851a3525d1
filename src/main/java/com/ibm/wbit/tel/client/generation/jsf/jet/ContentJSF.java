/*
 * Builds, as one string, the source of a JSF navigation page, with three flags choosing which menu
 * sections appear. The home link and the user/logout panel are always written. The business-cases
 * panel carries a create link and, only when its own flag is also set, a check-status link. The
 * to-dos panel carries open and claimed links. Links in the first form target a frame named
 * viewport, and the logout form targets _top.
 */
package com.ibm.wbit.tel.client.generation.jsf.jet;

public class ContentJSF
{
  /**
   * Taken from the line.separator system property per instance, so the page text follows the
   * platform's line endings.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * Ends inside the BODY class attribute; generate supplies the class name and TEXT_2 closes the
   * quote, the pattern every following field pair uses.
   */
  protected final String TEXT_1 = NL + "<HTML>" + NL +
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
  				" <%@ page language=\"java\" contentType=\"text/html; charset=UTF-8\" pageEncoding=\"UTF-8\"%>" + NL +
  				" <%@ taglib uri=\"http://java.sun.com/jsf/core\" prefix=\"f\"%>" + NL +
  				" <%@ taglib uri=\"http://java.sun.com/jsf/html\" prefix=\"h\"%>" + NL +
  				"<%" + NL +
  				" \tString contextPath = request.getContextPath();" + NL +
  				"%>" + NL +
  				" <link href=<%=contextPath+\"/theme/styles.css\"%> rel=\"stylesheet\" type=\"text/css\">" + NL +
  				" <title>Navigation</title>" + NL +
  				"</HEAD>" + NL +
  				"<f:view locale=\"#{userInfo.locale}\">" + NL +
  				"<f:loadBundle basename=\"com.ibm.wbit.tel.client.jsf.infrastructure.messages\" var=\"bundle\" />" + NL +
  				" \t<BODY  class=\"";
  protected final String TEXT_2 = "\"  >" + NL +
  				"      <h:panelGrid styleClass=\"";
  /**
   * Opens the form whose target is viewport, so its command links load their result into that
   * frame instead of the navigation page; the home panel's class is fixed in the template rather
   * than supplied by generate.
   */
  protected final String TEXT_3 = "\" columns=\"1\">" + NL +
  				"        <h:form target=\"viewport\">" + NL +
  				"        " + NL +
  				"        <h:panelGrid styleClass=\"BackgroundHome\" columns=\"1\">" + NL +
  				"            <h:commandLink styleClass=\"";
  protected final String TEXT_4 = "\" action=\"Workplace\">" + NL +
  				"\t\t\t     <h:outputText value=\"#{bundle['NAVIGATION_HOME']}\" /> " + NL +
  				"            </h:commandLink>\t\t" + NL +
  				"\t\t</h:panelGrid>" + NL +
  				"                " + NL +
  				"\t\t";
  /**
   * TEXT_5 through TEXT_11 make the business-cases panel; TEXT_9 and TEXT_10 are the optional
   * check-status link inside it.
   */
  protected final String TEXT_5 = NL + "\t\t\t<h:panelGrid styleClass=\"";
  protected final String TEXT_6 = "\" columns=\"1\">" + NL +
  				"\t\t\t\t<h:outputText styleClass=\"";
  protected final String TEXT_7 = "\" " + NL +
  				"\t\t\t\t\t\t\t\tvalue=\"#{bundle['NAVIGATION_BUSINESS_CASES']}\" />" + NL +
  				"\t\t\t\t<h:commandLink styleClass=\"";
  protected final String TEXT_8 = "\" action=\"BCCreate\">" + NL +
  				"\t\t\t\t\t<h:outputText value=\"#{bundle['NAVIGATION_CREATE_NEW']}\" /> " + NL +
  				"\t\t\t\t</h:commandLink>" + NL +
  				"\t\t\t";
  protected final String TEXT_9 = "\t\t\t" + NL +
  				"\t\t\t\t<h:commandLink styleClass=\"";
  protected final String TEXT_10 = "\" action=\"BCCheck\" >" + NL +
  				"\t\t\t\t\t<h:outputText value=\"#{bundle['NAVIGATION_CHECK_STATUS']}\" /> " + NL +
  				"\t\t\t\t</h:commandLink>" + NL +
  				"\t\t\t";
  protected final String TEXT_11 = "\t\t\t" + NL +
  				"\t\t\t</h:panelGrid>" + NL +
  				"   \t\t";
  protected final String TEXT_12 = "\t\t" + NL +
  				"\t\t\t<h:panelGrid styleClass=\"";
  protected final String TEXT_13 = "\" columns=\"1\">\t" + NL +
  				"\t\t\t\t<h:outputText styleClass=\"";
  protected final String TEXT_14 = "\" " + NL +
  				"\t\t\t\t\tvalue=\"#{bundle['NAVIGATION_MY_TODOS']}\" />" + NL +
  				"\t\t\t\t<h:commandLink styleClass=\"";
  protected final String TEXT_15 = "\" action=\"#{toDoMessageHandler.refreshOpenList}\">" + NL +
  				"\t\t\t\t\t<h:outputText value=\"#{bundle['NAVIGATION_OPEN']}\" /> " + NL +
  				"\t\t\t\t</h:commandLink>" + NL +
  				"\t\t\t\t<h:commandLink styleClass=\"";
  protected final String TEXT_16 = "\" action=\"#{toDoMessageHandler.refreshUnderWorkList}\">" + NL +
  				"\t\t\t\t\t<h:outputText value=\"#{bundle['NAVIGATION_CLAIMED']}\" /> " + NL +
  				"\t\t\t\t</h:commandLink>" + NL +
  				"\t\t\t</h:panelGrid> " + NL +
  				"\t\t";
  /**
   * Closes the viewport form and opens a second form targeting _top, so logout replaces the whole
   * window rather than one frame.
   */
  protected final String TEXT_17 = "\t" + NL +
  				"        </h:form>" + NL +
  				"        <h:form target=\"_top\">" + NL +
  				"\t\t\t<h:panelGrid styleClass=\"";
  protected final String TEXT_18 = "\" columns=\"1\">" + NL +
  				"\t\t\t    <h:outputText styleClass=\"";
  /**
   * The logout link carries rendered bound to userInfo.loggedIn, so generation always writes it
   * but JSF shows it only when that expression is true at request time.
   */
  protected final String TEXT_19 = "\" " + NL +
  				"\t\t\t    \tvalue=\"#{bundle['NAVIGATION_USER']}: #{userInfo.name}\" />" + NL +
  				"\t\t\t\t<h:commandLink rendered=\"#{userInfo.loggedIn}\" styleClass=\"";
  protected final String TEXT_20 = "\" action=\"Logout\">" + NL +
  				"\t\t\t\t\t<h:outputText value=\"#{bundle['NAVIGATION_LOGOUT']}\" /> " + NL +
  				"\t\t\t\t</h:commandLink>" + NL +
  				"\t\t\t</h:panelGrid>" + NL +
  				"        </h:form>" + NL +
  				"      </h:panelGrid>" + NL +
  				" \t</BODY>" + NL +
  				"</f:view>" + NL +
  				"</HTML> ";
  public static final String copyright = "Licensed Material - Property of Examplesoft\n 5724-I66\n(C) Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern();

  /**
   * Flags are independent except showCheckStatus, which only matters inside the business-cases
   * block. Example: showBusinessCases false with showCheckStatus true emits no check-status link.
   * All three false gives just the home link and the user panel.
   */
  public String generate(boolean showBusinessCases, boolean showCheckStatus, boolean showMyTodos)
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    stringBuffer.append("NavigationBackground");
    stringBuffer.append(TEXT_2);
    stringBuffer.append("BackgroundNAV");
    stringBuffer.append(TEXT_3);
    stringBuffer.append("NavigationLabelHome");
    stringBuffer.append(TEXT_4);
    if (showBusinessCases){
    	stringBuffer.append(TEXT_5);
    	stringBuffer.append("BackgroundBC");
    	stringBuffer.append(TEXT_6);
        stringBuffer.append("NavigationLabelBC");
        stringBuffer.append(TEXT_7);
        stringBuffer.append("NavigationLink");
        stringBuffer.append(TEXT_8);
    	// Nested so the check-status link always sits inside the business-cases panel and before
    	// its closing tag.
    	if (showCheckStatus){
    		stringBuffer.append(TEXT_9);
    		stringBuffer.append("NavigationLink");
    		stringBuffer.append(TEXT_10);
    	}
    	// Closes the business-cases panelGrid; it must stay inside this if so the tag is written
    	// only when the panel was opened.
    	stringBuffer.append(TEXT_11);
    }
    if (showMyTodos) {
    	stringBuffer.append(TEXT_12);
    	stringBuffer.append("BackgroundMTD");
    	stringBuffer.append(TEXT_13);
        stringBuffer.append("NavigationLabelMTD");
        stringBuffer.append(TEXT_14);
        stringBuffer.append("NavigationLink");
        stringBuffer.append(TEXT_15);
        stringBuffer.append("NavigationLink");
        stringBuffer.append(TEXT_16);
    }
    // Always written, ending the viewport form and building the user/logout form.
    stringBuffer.append(TEXT_17);
    stringBuffer.append("BackgroundLO");
    stringBuffer.append(TEXT_18);
    stringBuffer.append("NavigationLabelLO");
    stringBuffer.append(TEXT_19);
    stringBuffer.append("NavigationLink");
    stringBuffer.append(TEXT_20);
    // Unlike BusinessCasesCreateJSF, no line separator follows the closing HTML tag.
    return stringBuffer.toString();
  }
}
