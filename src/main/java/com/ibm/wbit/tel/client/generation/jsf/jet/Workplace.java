/*
 * Builds the text of a complete JSP workplace page: an HTML head with a stylesheet resolved
 * against the request's context path, a JSF view using the user's locale, and a form with a
 * heading plus optional navigation sections. The three flags control what appears. The first
 * section holds a create link; its second sub-panel, a check-status link, is written only when the
 * first section is present. The second section holds two to-do links for open and claimed items.
 * The closing fragment always ends the form, the view and the HTML element.
 */
package com.ibm.wbit.tel.client.generation.jsf.jet;

public class Workplace
{

  /**
   * Same as in the other generators: the output follows the line endings of the JVM running this
   * code.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * Includes a scriptlet that reads the request context path so the stylesheet link resolves under
   * any web application root. It ends inside the form's styleClass attribute, which the first
   * append in generate fills.
   */
  protected final String TEXT_1 = NL + "<HTML>" + NL
                            + NL + "<!--" 
                            + NL
							+ NL + "Sample program for use with the Product"
							+ NL 
							+ "Licensed Materials  - Property of Acme"
							+ NL 
							+ "5724-I66"  
							+ NL 
							+ "(c) Copyright Acme Ltd.  2006"
							+ NL
							+ "   "
							+ NL
							+ "-->" 
							+ NL
                            + NL + "<HEAD>" + NL 
							+ " <%@ page language=\"java\" contentType=\"text/html; charset=UTF-8\" pageEncoding=\"UTF-8\"%>" + NL 
							+ " <%@ taglib uri=\"http://java.sun.com/jsf/core\" prefix=\"f\"%>" + NL 
							+ " <%@ taglib uri=\"http://java.sun.com/jsf/html\" prefix=\"h\"%>" + NL 
							+ "<%" + NL 
							+ " \tString contextPath = request.getContextPath();" + NL 
							+ "%>" + NL 
							+ " <link href=<%=contextPath+\"/theme/styles.css\"%> rel=\"stylesheet\" type=\"text/css\">" 
							+ NL 
							+ " <title>Workplace</title>" 
							+ NL
							+ "</HEAD>" + NL 
							+ "<f:view locale=\"#{userInfo.locale}\">" + NL 
							+ "<f:loadBundle basename=\"com.ibm.wbit.tel.client.jsf.infrastructure.messages\" var=\"bundle\" />" + NL 
							+ " <BODY>" 
							+ NL
						    + " <h:form styleClass=\"";							
  protected final String TEXT_2 = "\">" + NL + "   <h:outputText styleClass=\"";
  protected final String TEXT_3 = "\" value=\"#{bundle['WORKPLACE_LINE']}\"/>  ";
  protected final String TEXT_4 = NL + "   <h:panelGrid styleClass=\"";
protected final String TEXT_5 = "\" columns=\"1\"> " + NL 
 			 + "      <h:outputText styleClass=\"";
protected final String TEXT_6 = "\" value=\"#{bundle['NAVIGATION_BUSINESS_CASES']}\"/>" + NL 
 			 + "      " + NL 
			 + "      <h:panelGrid styleClass=\"";
/**
 * The action strings in these command links, such as BCCreate here, are JSF navigation outcomes,
 * so they must match outcomes the application's navigation rules handle.
 */
protected final String TEXT_7 = "\" columns=\"1\"> " + NL 
              + "        <h:panelGroup>" + NL 
              + " \t\t\t\t<h:commandLink styleClass=\"";
protected final String TEXT_8 = "\" action=\"BCCreate\">" + NL 
              + "\t\t\t\t\t<h:outputText value=\"#{bundle['NAVIGATION_CREATE_NEW']}\" />" + NL 
              + "\t\t\t\t</h:commandLink>" + NL 
              + "      \t<h:outputFormat styleClass=\"";
protected final String TEXT_9 = "\" value=\"#{bundle['WORKPLACE_BC_CREATE_DESCR']}\"/>" + NL 
              + "     \t </h:panelGroup>" + NL 
              + "      </h:panelGrid>";
	protected final String TEXT_10 = NL + "      <h:panelGrid styleClass=\"";
protected final String TEXT_11 = "\" columns=\"1\"> " + NL 
              + "        <h:panelGroup>" + NL 
              + "      \t\t\t<h:commandLink styleClass=\"";
protected final String TEXT_12 = "\" action=\"BCCheck\"> " + NL 
              + "\t\t\t\t\t<h:outputText value=\"#{bundle['NAVIGATION_CHECK_STATUS']}\" />" + NL 
              + "\t\t\t\t</h:commandLink> " + NL 
              + "      \t<h:outputText styleClass=\"";
protected final String TEXT_13 = "\" value=\"#{bundle['WORKPLACE_BC_SEARCH_DESCR']}\"/>" + NL 
              + "      \t</h:panelGroup>" + NL 
              + "      </h:panelGrid>";
  /**
   * Closes the outer panelGrid opened by TEXT_4, so it is written only inside the first-section
   * branch.
   */
  protected final String TEXT_14 = NL + "    </h:panelGrid>  ";

  protected final String TEXT_15 = NL + "    <h:panelGrid styleClass=\"";
  protected final String TEXT_16 = "\" columns=\"1\"> " + NL 
   			  + "      <h:outputText styleClass=\"";
  protected final String TEXT_17 = "\" value=\"#{bundle['NAVIGATION_MY_TODOS']}\"/>" + NL 
   			  + "       <h:panelGrid styleClass=\"";
  protected final String TEXT_18 = "\" columns=\"1\"> " + NL 
    		  + "        <h:panelGroup>" + NL 
			  + " \t\t\t<h:commandLink styleClass=\"";
  protected final String TEXT_19 = "\" action=\"ToDosOpen\">" + NL 
              + "\t\t\t\t<h:outputText value=\"#{bundle['NAVIGATION_OPEN']}\"/> " + NL 
			  + "\t\t\t</h:commandLink>" + NL 
              + "      \t<h:outputText styleClass=\"";
  protected final String TEXT_20 = "\" value=\"#{bundle['WORKPLACE_TODO_OPEN_DESCR']}\"/>" + NL 
			  + "      \t</h:panelGroup>" + NL 
              + "      </h:panelGrid>" + NL 
			  + "      " + NL 
			  + "      <h:panelGrid styleClass=\"";
  protected final String TEXT_21 = "\" columns=\"1\"> " + NL 
    		  + "        <h:panelGroup>" + NL 
			  + " \t\t\t<h:commandLink styleClass=\"";
  protected final String TEXT_22 = "\" action=\"ToDosUnderWork\">" + NL 
              + "\t\t\t\t<h:outputText value=\"#{bundle['NAVIGATION_CLAIMED']}\" /> " + NL 
			  + "\t\t\t</h:commandLink>" + NL 
              + "      \t<h:outputText styleClass=\"";
  /**
   * Ends with the closing tag of the second section's outer grid opened by TEXT_15, so that
   * section is always balanced on its own.
   */
  protected final String TEXT_23 = "\" value=\"#{bundle['WORKPLACE_TODO_CLAIMED_DESCR']}\"/>" + NL 
			  + "      \t</h:panelGroup>" + NL 
              + "      </h:panelGrid>" + NL
			  + "    </h:panelGrid> ";
  protected final String TEXT_24 = " " + NL 
			  + " </h:form>" + NL 
			  + " " + NL 
			  + " </BODY>" + NL 
			  + "</f:view>" + NL + "</HTML> ";
  protected final String TEXT_25 = NL;
  
  public static final String copyright = "Licensed Material - Property of Acme\n 5724-I66\n(C) Copyright Acme Ltd. 2000, 2007 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.".intern();

  /**
   * Create the instance.
   */
  public Workplace()
  {
  }

  /**
   * Generate the workplace JSP page.
   */
  public String generate(boolean hasWelcomeSection1, boolean hasWelcomeSubView1b, boolean hasWelcomeSection2)
  {
    // Each TEXT fragment ends inside a styleClass attribute, and the literal appended after it
    // supplies the class name.
    final StringBuffer stringBuffer = new StringBuffer();
     stringBuffer.append(TEXT_1);
     stringBuffer.append("WelcomeBackgroundView");
     stringBuffer.append(TEXT_2);
     stringBuffer.append("WelcomeHeading");
     stringBuffer.append(TEXT_3);
if ( hasWelcomeSection1 )
     {
     stringBuffer.append(TEXT_4);
     stringBuffer.append("WelcomeView");
     stringBuffer.append(TEXT_5);
     stringBuffer.append("WelcomeSubHeading1");
     stringBuffer.append(TEXT_6);
     stringBuffer.append("WelcomeSubView1a");
     stringBuffer.append(TEXT_7);
     stringBuffer.append("WelcomeLabel1");
     stringBuffer.append(TEXT_8);
     stringBuffer.append("WelcomeText");
     stringBuffer.append(TEXT_9);
// Nested in the first-section branch, so a true hasWelcomeSubView1b has no effect when
// hasWelcomeSection1 is false.
if ( hasWelcomeSubView1b )
     {
     stringBuffer.append(TEXT_10);
     stringBuffer.append("WelcomeSubView1b");
     stringBuffer.append(TEXT_11);
     stringBuffer.append("WelcomeLabel1");
     stringBuffer.append(TEXT_12);
     stringBuffer.append("WelcomeText");
     stringBuffer.append(TEXT_13);
}
     // Must come after the optional sub-panel so that sub-panel stays inside the first section's
     // grid.
     stringBuffer.append(TEXT_14);
}
if ( hasWelcomeSection2 )
     {
     stringBuffer.append(TEXT_15);
     stringBuffer.append("WelcomeView");
     stringBuffer.append(TEXT_16);
     stringBuffer.append("WelcomeSubHeading2");
     stringBuffer.append(TEXT_17);
     stringBuffer.append("WelcomeSubView2a");
     stringBuffer.append(TEXT_18);
     stringBuffer.append("WelcomeLabel2");
     stringBuffer.append(TEXT_19);
     stringBuffer.append("WelcomeText");
     stringBuffer.append(TEXT_20);
     stringBuffer.append("WelcomeSubView2b");
     stringBuffer.append(TEXT_21);
     stringBuffer.append("WelcomeLabel2");
     stringBuffer.append(TEXT_22);
     stringBuffer.append("WelcomeText");
     stringBuffer.append(TEXT_23);
}
     // Written whatever the flags are; with all three false, the page holds only the heading
     // inside the form.
     stringBuffer.append(TEXT_24);
     stringBuffer.append(TEXT_25);
    return stringBuffer.toString();
  }
}
