/*
 * Builds the text of a JSP fragment that wraps a JSF subview around a human task's input and
 * output message forms, plus an optional grid of custom properties. generate stores the argument
 * map in the input field through setInput, and the private helpers read the task, the flags and
 * the getter and setter expressions from that map, so the map must be set before any of them runs.
 * Each message panel's body comes from a DefinitionConverter that is run and then asked for its
 * result. The subview tag opens with an id taken from the map and is always closed at the end,
 * whatever sections appear in between.
 */
package com.ibm.wbit.tel.client.generation.jsf.jet;

import com.ibm.wbit.tel.client.generation.jsf.artifacts.DefinitionToInputJSFConverter;
import com.ibm.wbit.tel.client.generation.jsf.artifacts.DefinitionToOutputJSFConverter;
import com.ibm.wbit.tel.client.generation.model.HumanTask;
import com.ibm.wbit.tel.editor.client.generation.util.DefinitionConverter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubviewMessageJSF
{

  /**
   * Taken from the JVM's line.separator property, so the emitted page uses the line endings of the
   * machine running the generator.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "  " + NL;
  /**
   * Page directives, tag library declarations and a message bundle exposed as "bundle", which
   * every #{bundle[...]} expression in the later fragments relies on.
   */
  protected final String TEXT_2 = NL
    + NL
    + "<!--" 
    + NL
	+ NL
	+ "Sample program for use with the Product"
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
	+ "<%@ page language=\"java\" contentType=\"text/html; charset=UTF-8\" pageEncoding=\"UTF-8\"%>" 
	+ NL 
	+ "<%@ taglib uri=\"http://java.sun.com/jsf/core\" prefix=\"f\"%>" 
	+ NL
	+ "<%@ taglib uri=\"http://java.sun.com/jsf/html\" prefix=\"h\"%>" 
	+ NL 
	+ "<%@ taglib uri=\"http://www.ibm.com/jsf/html_extended\" prefix=\"hx\"%>" 
	+ NL 
	+ "<f:loadBundle basename=\"com.ibm.wbit.tel.client.jsf.infrastructure.messages\" var=\"bundle\" />"; 

  /**
   * Each fragment stops inside an open attribute value, such as id=" or styleClass=", so generate
   * must append exactly one value between consecutive fragments to keep the markup well formed.
   */
  protected final String TEXT_3 = NL + "<f:subview id=\"";
  protected final String TEXT_4 = "\">" + NL + "\t";
  /**
   * Fragments 5 to 10 lay out both messages in one scriptCollector: an input label and group, then
   * an output label and group.
   */
  protected final String TEXT_5 = NL
        + "\t<hx:scriptCollector id=\"scriptCollector\">\t\t\t" + NL
        + "\t\t<h:panelGrid styleClass=\"";
protected final String TEXT_6 = "\" columns=\"1\"> " + NL
		+ "\t \t\t<h:outputText styleClass=\"";	
protected final String TEXT_7 = "\" value=\"#{bundle['MSG_SUBVIEW_INPUT_MESSAGE']}\"/>\t\t\t" + NL 
		+ "\t\t\t<h:panelGroup>" + NL
		+ "\t\t\t\t";
		
  protected final String TEXT_8 = " " + NL
        + "\t\t\t</h:panelGroup>" + NL
        + "\t\t\t<h:outputText styleClass=\"";
  protected final String TEXT_9 = "\" value=\"#{bundle['MSG_SUBVIEW_OUTPUT_MESSAGE']}\"/>\t\t\t" + NL 
		+ "\t\t\t<h:panelGroup>" + NL
		+ "\t\t\t\t";
protected final String TEXT_10 = NL + "\t\t\t</h:panelGroup>" + NL 
		+ "\t\t</h:panelGrid>" + NL 
		+ "\t</hx:scriptCollector>" + NL 
		+ "\t\t";

/**
 * Fragments 11 to 14 hold the layout with the input message only.
 */
protected final String TEXT_11 = NL + "\t<hx:scriptCollector id=\"scriptCollector\">" + NL
				+ "\t\t<h:panelGrid styleClass=\"";
protected final String TEXT_12 = "\" columns=\"1\"> " + NL
		+ "\t\t\t<h:outputText styleClass=\"";	
protected final String TEXT_13 = "\" value=\"#{bundle['MSG_SUBVIEW_INPUT_MESSAGE']}\"/>\t\t\t" + NL 
		+ "\t\t\t<h:panelGroup>" + NL
		+ "\t\t\t\t";
		
  protected final String TEXT_14 = NL + "\t\t\t</h:panelGroup>" + NL
                                 + "\t\t</h:panelGrid>" + NL
                                 + "\t</hx:scriptCollector>" + NL
                                 + "\t\t";
/**
 * Fragments 15 to 18 hold the layout with the output message only.
 */
protected final String TEXT_15 = NL + "\t<hx:scriptCollector id=\"scriptCollector\">" + NL
				+ "\t\t<h:panelGrid styleClass=\"";				
protected final String TEXT_16 = "\" columns=\"1\"> " + NL
		+ " \t\t\t<h:outputText styleClass=\"";	
protected final String TEXT_17 = "\" value=\"#{bundle['MSG_SUBVIEW_OUTPUT_MESSAGE']}\"/>\t\t\t" + NL 
		+ "\t\t\t<h:panelGroup>" + NL
		+ "\t\t\t\t";	
				
  protected final String TEXT_18 = " " + NL
        + "\t\t\t</h:panelGroup>" + NL
        + "\t\t</h:panelGrid>" + NL
        + "\t</hx:scriptCollector>" + NL
        + "\t\t";
        
/**
 * Fragments 19 to 28 build the custom properties grid: an outer one-column grid with a heading,
 * then a two-column grid with one label and input pair per property.
 */
protected final String TEXT_19 = NL + " \t<h:panelGrid styleClass=\"";
protected final String TEXT_20 = "\" columns=\"1\"> " + NL
+ " \t\t<h:outputText styleClass=\"";	
protected final String TEXT_21 = "\" value=\"#{bundle['MSG_SUBVIEW_CUSTOM_PROPERTIES']}\"/>" + NL + "\t \t<h:panelGrid columns = \"2\">" + NL + "\t\t";	
protected final String TEXT_22 = NL + "\t\t\t<h:outputText styleClass=\"";
protected final String TEXT_23 = "\" value=\"";
protected final String TEXT_24 = ":\"/>" + NL + "\t\t\t<h:inputText styleClass=\"";
protected final String TEXT_25 = "\" value=\"#{";
protected final String TEXT_26 = "['";
protected final String TEXT_27 = "']}\"/>" + NL + "\t\t";
protected final String TEXT_28 = NL + "\t\t</h:panelGrid> " + NL + "    </h:panelGrid>" + NL + "\t";


  /**
   * Closes the subview opened by TEXT_3; generate appends it whether or not a task or custom
   * properties were present.
   */
  protected final String TEXT_29 = "\t  \t" + NL +
							"</f:subview>"	+ NL + NL;

	
  protected final String TEXT_30 = NL
                                 ;

    public SubviewMessageJSF()
    {
		super();
    }
	
	public static final String copyright = "Licensed Material - Property of Acme\n 5724-I66\n(C) Copyright Acme Ltd. 2000, 2007 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.".intern();

	/*
	 * Contants for hashtable
	 */
	public static final String HUMAN_TASK = "HUMAN_TASK";
	/**
	 * The string stored under this key has its hyphens turned into underscores before it becomes
	 * the subview id.
	 */
	public static final String SUB_VIEW_ID = "SUB_VIEW_ID";
	
	public static final String OUTPUT_MESSAGE = "OUTPUT_MESSAGE";
	public static final String INPUT_MESSAGE = "INPUT_MESSAGE";
	public static final String INPUT_MESSAGE_READ_ONLY = "INPUT_MESSAGE_READ_ONLY";
	public static final String MSG_VALUE_GETTER = "MSG_VALUE_GETTER";
	public static final String MSG_VALUE_SETTER = "MSG_VALUE_SETTER";
  public static final String CP_VALUE_GETTER_SETTER = "CP_VALUE_GETTER_SETTER";
	public static final String CUSTOM_PROPERTIES = "CUSTOM_PROPERTIES";
  /**
   * Upper bound on custom property rows; longer lists are cut off at this count.
   */
  private static final int NUMBER_OF_CUSTOM_PROPERTIES = 10;
		
	
	/**
	 * Argument map shared by the private helpers; it stays null until setInput runs, and any
	 * helper called earlier would throw a NullPointerException.
	 */
	private Map input;
	/**
	 * An absent key reads as false; a value under the key that is not a Boolean would throw a
	 * ClassCastException. The next two flag readers follow the same rule.
	 */
	private boolean isInputMessageRequired()
	{
		Boolean value = (Boolean)input.get(INPUT_MESSAGE);
		if (value == null)
			return false;
		return value.booleanValue();
	}
	private boolean isOutputMessageRequired()
	{
		Boolean value = (Boolean)input.get(OUTPUT_MESSAGE);
		if (value == null)
			return false;
		return value.booleanValue();
	}
	private boolean isInputMessageReadOnly()
	{
		Boolean value = (Boolean)input.get(INPUT_MESSAGE_READ_ONLY);
		if (value == null)
			return false;
		return value.booleanValue();
	}
		
	private void setInput(Map map)
	{
		this.input = map;
	}
	
	/**
	 * Renders the input message read-only (output converter, getter expression) when the task type
	 * is 4 or 1, when it is 5 and an output message is required, or when the read-only flag is
	 * set; otherwise it renders it editable (input converter, setter expression).
	 */
	private final String getInputMessageUI()
	{
		HumanTask task = (HumanTask)input.get(HUMAN_TASK);
		String getter = (String)input.get(MSG_VALUE_GETTER);
		String setter = (String)input.get(MSG_VALUE_SETTER);
		Boolean outputOnly = (Boolean)input.get(OUTPUT_MESSAGE);		
		
	
		if (task.getType() == 4 || task.getType() == 1  || (task.getType() == 5 && isOutputMessageRequired()) || isInputMessageReadOnly())
		{
			DefinitionConverter converter = new DefinitionToOutputJSFConverter(task.getInputDefinition(), getter);					
			converter.run();
			return converter.getResult();
		}
		else
		{
			DefinitionConverter converter = new DefinitionToInputJSFConverter(task.getInputDefinition(), setter);					
			converter.run();
			return converter.getResult();
		}
		
	}
	/**
	 * Follows a different rule from the input side: task types 4, 1 and 5 make the output message
	 * editable through the setter, and every other type shows it read-only through the getter. So
	 * a type 1 task shows its input read-only and its output editable.
	 */
	private final String getOutputMessageUI()
	{
		HumanTask task = (HumanTask)input.get(HUMAN_TASK);
		String getter = (String)input.get(MSG_VALUE_GETTER);
		String setter = (String)input.get(MSG_VALUE_SETTER);		
		if (task.getType() == 4  || task.getType() == 1  || task.getType() == 5)
		{
			DefinitionConverter converter = new DefinitionToInputJSFConverter(task.getOutputDefinition(), setter);					
			converter.run();
			return converter.getResult();
		}
		else
		{
			DefinitionConverter converter = new DefinitionToOutputJSFConverter(task.getOutputDefinition(), getter);					
			converter.run();
			return converter.getResult();
		}
	}
	private final String getSubViewId()
	{
		// For example, "task-view-1" becomes "task_view_1"; a missing SUB_VIEW_ID key makes this
		// throw a NullPointerException.
		return ((String)input.get(SUB_VIEW_ID)).replace('-', '_');
	}



    public String generate(HashMap args, boolean isBusinessCase)
    {
        final StringBuffer stringBuffer = new StringBuffer();
     stringBuffer.append(TEXT_1);
     stringBuffer.append(TEXT_2);
     // The header fragments above need no arguments; the map must be stored here before
     // getSubViewId reads it.
     setInput(args); 
     stringBuffer.append(TEXT_3);
     stringBuffer.append(getSubViewId());
     stringBuffer.append(TEXT_4);
     
     HumanTask task = (HumanTask)args.get(HUMAN_TASK);
     // Without a task, no message panels are written at all, but the custom properties section
     // below can still appear.
     if (task != null)
     {
     String hs1 = "BackgroundSubViewMTD";
     String hs2 = "ViewLabelMTD";
     // The two style classes switch between the MTD and BC variants. Every message panel uses
     // them, but the custom properties grid below always uses the BC classes.
     if (isBusinessCase)
     {
     	hs1 = "BackgroundSubViewBC";
     	hs2 = "ViewLabelBC";
     }
     // The checks run in order, so when both flags are set only the combined layout is emitted,
     // never the single-message layouts as well. With neither flag set, only the bare subview
     // remains.
     if (isInputMessageRequired() && isOutputMessageRequired())
     {
     	stringBuffer.append(TEXT_5);
     	stringBuffer.append(hs1);
     	stringBuffer.append(TEXT_6);
     	stringBuffer.append(hs2);
     	stringBuffer.append(TEXT_7);
     	stringBuffer.append(getInputMessageUI());
     	stringBuffer.append(TEXT_8);
     	stringBuffer.append(hs2);
     	stringBuffer.append(TEXT_9);
     	stringBuffer.append(getOutputMessageUI());
     	stringBuffer.append(TEXT_10);
      }
     else if (isInputMessageRequired())
     {
     	stringBuffer.append(TEXT_11);
     	stringBuffer.append(hs1);
     	stringBuffer.append(TEXT_12);
     	stringBuffer.append(hs2);
     	stringBuffer.append(TEXT_13);
     	stringBuffer.append(getInputMessageUI());
     	stringBuffer.append(TEXT_14);
     }
     else if (isOutputMessageRequired())
     {
     	stringBuffer.append(TEXT_15);
     	stringBuffer.append(hs1);
     	stringBuffer.append(TEXT_16);
     	stringBuffer.append(hs2);
     	stringBuffer.append(TEXT_17);
     	stringBuffer.append(getOutputMessageUI());
     	stringBuffer.append(TEXT_18);
     }
     }
     List values = (List)args.get(CUSTOM_PROPERTIES);
     // A present but empty list still emits the grid's heading and its opening and closing tags,
     // with no rows in between.
     if (values != null)
     {
      stringBuffer.append(TEXT_19);
      stringBuffer.append("BackgroundSubViewBC");
      stringBuffer.append(TEXT_20);
      stringBuffer.append("ViewLabelBC");
      stringBuffer.append(TEXT_21);
      String getterSetter = (String)args.get(CP_VALUE_GETTER_SETTER);
      // With 12 property names, Math.min(10, 12) yields 10 rows, so the last two names are
      // dropped.
      for (int c=0; c < Math.min(NUMBER_OF_CUSTOM_PROPERTIES,values.size()) ; c++)
      {
        // Each name is used twice: as the label text, and as the key inside the
        // #{getterSetter['name']} value expression that binds the input field.
        String qname = (String)values.get(c);
        stringBuffer.append(TEXT_22);
        stringBuffer.append("ViewFieldLabel");
        stringBuffer.append(TEXT_23);
        stringBuffer.append(qname);
        stringBuffer.append(TEXT_24);
        stringBuffer.append("ViewEntryField");
        stringBuffer.append(TEXT_25);
        stringBuffer.append(getterSetter);
        stringBuffer.append(TEXT_26);
        stringBuffer.append(qname);
        stringBuffer.append(TEXT_27);        
      }
      stringBuffer.append(TEXT_28);
     }
     stringBuffer.append(TEXT_29);
     stringBuffer.append(TEXT_30);
    return stringBuffer.toString();
  }
}
