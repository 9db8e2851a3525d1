package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.Constants;
import com.ibm.wbiserver.migration.ics.cwt.models.Step;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.xml2java.XMLConverter;

import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class takes an XML DOM element and uses it to create a
 * Step object.  Data is parsed out of the appropriate objects
 * to model for each particular type of step.
 */
public class StepFactory {
	/**
	 * The copyright string for this source.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	/**
	 * The step type for an action step.
	 */
	public static final String ACTION_STEP = "ActionNode";

	/**
	 * The step type for a break.
	 */
	public static final String BREAK_STEP = "BreakNode";

	/**
	 * The step type for a failure step.
	 */
	public static final String FAILURE_STEP = "FailureEndNode";

	/**
	 * The step type for an inbound service.
	 */
	public static final String INBOUND_STEP = "InboundServiceNode";

	/**
	 * The step type for an initial step.
	 */
	public static final String INITIAL_STEP = "InitialNode";

	/**
	 * The step type for an iterator.
	 */
	public static final String ITERATOR_STEP = "IteratorNode";

	/**
	 * The step type for an outbound service.
	 */
	public static final String OUTBOUND_STEP = "OutboundServiceNode";

	/**
	 * The step type for a sub-diagram.
	 */
	public static final String SUBDIAGRAM_STEP = "SubDiagramNode";

	/**
	 * The step type for a success step.
	 */
	public static final String SUCCESS_STEP = "SuccessEndNode";

	private static final String XML = "XML";

	private static final String ATTRIBUTE_NAME_TAG_NAME = "AttributeName";
	
	private static final String CMP_BUSOBJ_NAME_TAG_NAME = "CmpBusObjName";
	
	private static final String CMP_BUSOBJ_REF_NAME_TAG_NAME = "CmpBusObjRefName";

	private static final String CMP_BUSOBJ_VERB_TAG_NAME = "CmpBusObjVerb";

	private static final String CODE_FRAGMENT_TAG_NAME = "CodeFragment";

	private static final String COMPOSITE_NODE_TAG_NAME = "CompositeNode";

	private static final String CONDITION_TAG_NAME = "Condition";

	private static final String CORRELATION_ATTRIBUTE_TAG_NAME = "CorrelationAttribute";

	private static final String CORRELATION_SET_TAG_NAME = "CorrelationSet";

	private static final String DIAGRAM_REF_TAG_NAME = "DiagramRef";

	private static final String INCREMENT_TAG_NAME = "Increment";

	private static final String IS_INIT_TAG_NAME = "IsInit";

	private static final String IS_SYNC_TAG_NAME = "IsSync";

	private static final String ITERATOR_VARIABLE_TAG_NAME = "IteratorVariable";
	
	private static final String LABEL_TAG_NAME = "Label";

	private static final String MODEL_ACTIVITY_ELEMENT_TAG_NAME = "ModelActivityElement";

	private static final String REG_BUSOBJ_NAME_TAG_NAME = "RegBusObjName";
	
	private static final String REG_BUSOBJ_REF_NAME_TAG_NAME = "RegBusObjRefName";

	private static final String REG_BUSOBJ_VERB_TAG_NAME = "RegBusObjVerb";

	private static final String START_TAG_NAME = "Start";

	private static final String THRU_THIS_OBJECT_TAG_NAME = "ThruThisObject";
	
	private static final String TYPE_TAG_NAME = "Type";

	private static final String UNIQ_ID_TAG_NAME = "UniqID";

	private static final String VARIABLE_NAME_TAG_NAME = "VariableName";

	private static final String WAIT_TIMEOUT_TAG_NAME = "WaitTimeOut";
	
	private static final String YES = "yes";
	
	/**
	 * Creates a new Step object and fills in the step information based
	 * on the contents of the current XML DOM element. 
	 * 
	 * @param node The current XML node to use.
	 * @return The Step that was created.
	 * @throws MigrationException If there is an error creating the Step.
	 */
	public static Step createStep(Element node) throws MigrationException {
		Step result = new Step(); 
		
		// Only the first ModelActivityElement is read; getElementsByTagName searches all
		// descendants, so a nested step's element could be picked up if it came first. A step with
		// no such element throws a NullPointerException here.
		Element modelActivity = (Element) node.getElementsByTagName(MODEL_ACTIVITY_ELEMENT_TAG_NAME).item(0);
		result.setId(modelActivity.getAttribute(UNIQ_ID_TAG_NAME));

		Element label = (Element) modelActivity.getElementsByTagName(LABEL_TAG_NAME).item(0);
		// An empty Label leaves the step name unset rather than setting an empty string.
		if (label.hasChildNodes()) {
			result.setName(label.getFirstChild().getNodeValue());
		}
		
		// The step type comes from the element's own tag name. A tag that matches none of the
		// constants below keeps the Step's default type and gets no type-specific data.
		String type = node.getNodeName();
		if (ACTION_STEP.equals(type)) {
			// Each node kind maps to a fixed integer type code, and later stages read the Step by
			// that code. A BreakNode, FailureEndNode or SuccessEndNode only gets a code and no
			// further parsing.
			result.setType(0);
			createActionStep(node, result);
		} else if (BREAK_STEP.equals(type)) {
			result.setType(7);
		} else if (FAILURE_STEP.equals(type)) {
			result.setType(2);
		} else if (INBOUND_STEP.equals(type)) {
			result.setType(1);
			createServiceStep(node, result);
		} else if (INITIAL_STEP.equals(type)) {
			result.setType(5);
			createInitialStep(node, result);
		} else if (ITERATOR_STEP.equals(type)) {
			result.setType(6);
			createIteratorStep(node, result);
		} else if (OUTBOUND_STEP.equals(type)) {
			result.setType(3);
			// Outbound steps read the IsSync attribute first and then reuse the full service
			// parsing.
			createOutboundStep(node, result);
		} else if (SUBDIAGRAM_STEP.equals(type)) {
			result.setType(8);
			createSubDiagramStep(node, result);
		} else if (SUCCESS_STEP.equals(type)) {
			result.setType(4);
		}
		
		return result;
	}

	/**
	 * Creates an Action type step.
	 * 
	 * @param node The current XML DOM node.
	 * @param step The current step to fill out.
	 * @throws MigrationException If there is an error creating the step.
	 */
	private static void createActionStep(Element node, Step step) throws MigrationException {
		Element codeFragment = (Element) node.getElementsByTagName(CODE_FRAGMENT_TAG_NAME).item(0);
		// The Type attribute decides whether the code body is converted from XML before it is
		// stored.
		String type = codeFragment.getAttribute(TYPE_TAG_NAME);
		
		String code = null;
		if (codeFragment.hasChildNodes()) {
			code = codeFragment.getFirstChild().getNodeValue();
		}
		
		// Code that is missing or only whitespace overrides the ActionNode type set by the caller
		// with -1. No code is stored in that case.
		if ((code == null) || (code.trim().length() < 1)) {
			//An empty code fragment marks the step as unknown
			step.setType(-1);
		} else {
			if (XML.equals(type)) {
				// The converted text replaces the raw code, so setCode always receives the
				// translated form for XML fragments.
				code = XMLConverter.translateXML(code, 2);
			}
			step.setCode(code);
		}
	}

	/**
	 * Creates a Service step.
	 * 
	 * @param node The current XML DOM node.
	 * @param step The current step to fill out.
	 */
	private static void createServiceStep(Element node, Step step) {
		// Each business object tag must be present, even if it is empty, or hasChildNodes throws
		// on a null item. An empty tag leaves the matching field unset.
		Node element = node.getElementsByTagName(REG_BUSOBJ_NAME_TAG_NAME).item(0);
		if (element.hasChildNodes()) {
			step.setRegBusObjName(element.getFirstChild().getNodeValue());
		}

		element = node.getElementsByTagName(REG_BUSOBJ_REF_NAME_TAG_NAME).item(0);
		if (element.hasChildNodes()) {
			step.setRegBusObjRefName(element.getFirstChild().getNodeValue());
		}
		
		element = node.getElementsByTagName(REG_BUSOBJ_VERB_TAG_NAME).item(0);
		if (element.hasChildNodes()) {
			step.setRegBusObjVerb(element.getFirstChild().getNodeValue());
		}
		
		element = node.getElementsByTagName(CMP_BUSOBJ_NAME_TAG_NAME).item(0);
		if (element.hasChildNodes()) {
			step.setCmpBusObjName(element.getFirstChild().getNodeValue());
		}
		
		element = node.getElementsByTagName(CMP_BUSOBJ_REF_NAME_TAG_NAME).item(0);
		if (element.hasChildNodes()) {
			step.setCmpBusObjRefName(element.getFirstChild().getNodeValue());
		}
		
		element = node.getElementsByTagName(CMP_BUSOBJ_VERB_TAG_NAME).item(0);
		if (element.hasChildNodes()) {
			step.setCmpBusObjVerb(element.getFirstChild().getNodeValue());
		}
		
		// The WaitTimeOut element is required. Its Type is stored even when the element has no
		// value.
		Element timeout = (Element) node.getElementsByTagName(WAIT_TIMEOUT_TAG_NAME).item(0);
		String type = timeout.getAttribute(TYPE_TAG_NAME);
		step.setTimeoutType(type);
		if (timeout.hasChildNodes()) {
			String value = timeout.getFirstChild().getNodeValue();
			step.setTimeoutValue(value);
			// A timeout of type "Parameter" builds code that reads the named config property at
			// run time. Any other type inlines the value as an int literal. Both multiply by 60,
			// so a value of 5 yields 300.
			if (type.equals("Parameter")) {
				//Handle the parameter type timeout
				StringBuffer sb = new StringBuffer();
				sb.append("int __result__1 = " +
							"new Integer(getConfigProperty(\"" + value+"\")).intValue();");
				sb.append(Constants.NEWLINE);
				sb.append("return __result__1 * 60; //Convert from minutes (ICS) to seconds (WPS)");
				step.setCode(sb.toString());
			} else {
				//Handle the constant type timeout
				StringBuffer sb = new StringBuffer();
				// The value is pasted unchanged into generated source, so a non-numeric value
				// produces code that will not compile.
				sb.append("int __result__1 = " + value+";");
				sb.append(Constants.NEWLINE);
				sb.append("return __result__1 * 60; //Convert from minutes (ICS) to seconds (WPS)");
				step.setCode(sb.toString());
			}
		}

		// Only the first CorrelationSet is used, and having none is allowed.
		NodeList correlationSets = node.getElementsByTagName(CORRELATION_SET_TAG_NAME);
		if (correlationSets.getLength() > 0) {
			handleCorrelationSets((Element) correlationSets.item(0), step);
		}
	}
	
	/**
	 * Creates an initial step.
	 * 
	 * @param node The current XML DOM node.
	 * @param step The current step to fill out.
	 */
	private static void createInitialStep(Element node, Step step) {
		NodeList correlationSets = node.getElementsByTagName(CORRELATION_SET_TAG_NAME);
		if (correlationSets.getLength() > 0) {
			handleCorrelationSets((Element) correlationSets.item(0), step);
		}
	}

	/**
	 * Creates an Iterator step.
	 * 
	 * @param node The current XML DOM node.
	 * @param step The current step to fill out.
	 */
	private static void createIteratorStep(Element node, Step step) {
		// For an iterator, the Type attribute is on the node itself, not on a child element.
		step.setIteratorType(node.getAttribute(TYPE_TAG_NAME));
		
		// IteratorVariable, ThruThisObject, Start, Condition, Increment and CompositeNode must all
		// exist. A missing one throws. Empty ones are skipped.
		Node element = node.getElementsByTagName(ITERATOR_VARIABLE_TAG_NAME).item(0);
		if (element.hasChildNodes()) {
			step.setIteratorVariable(element.getFirstChild().getNodeValue());
		}

		element = node.getElementsByTagName(THRU_THIS_OBJECT_TAG_NAME).item(0);
		if (element.hasChildNodes()) {
			step.setThruThisObject(
				element.getFirstChild().getNodeValue());
		}
		
		element = node.getElementsByTagName(START_TAG_NAME).item(0);
		if (element.hasChildNodes()) {
			step.setStart(element.getFirstChild().getNodeValue());
		}
		
		element = node.getElementsByTagName(CONDITION_TAG_NAME).item(0);
		if (element.hasChildNodes()) {
			step.setCondition(element.getFirstChild().getNodeValue());
		}

		element = node.getElementsByTagName(INCREMENT_TAG_NAME).item(0);
		if (element.hasChildNodes()) {
			step.setIncrement(element.getFirstChild().getNodeValue());
		}
		
		Element composite = (Element) node.getElementsByTagName(COMPOSITE_NODE_TAG_NAME).item(0);
		step.setDiagramRef(composite.getAttribute(DIAGRAM_REF_TAG_NAME));
	}

	/**
	 * Creates an Outbound step.
	 * 
	 * @param node The current XML DOM node.
	 * @param step The current step to fill out.
	 */
	private static void createOutboundStep(Element node, Step step) {
		// Boolean.valueOf is true only for "true" in any case. A missing attribute gives an empty
		// string, which reads as false.
		step.setSync(Boolean.valueOf(node.getAttribute(IS_SYNC_TAG_NAME)));

		createServiceStep(node, step);
	}
	
	/**
	 * Create a Sub-Diagram step.
	 *  
	 * @param node The current XML DOM node.
	 * @param step The current step to fill out.
	 */
	private static void createSubDiagramStep(Element node, Step step) {
		Element composite = (Element) node.getElementsByTagName(COMPOSITE_NODE_TAG_NAME).item(0);
		step.setDiagramRef(composite.getAttribute(DIAGRAM_REF_TAG_NAME));
	}

	/**
	 * Handles the correlation set type data.
	 * 
	 * @param node The node to get data from.
	 * @param step The step to get the data.
	 */
	private static void handleCorrelationSets(Element node,	Step step) {
		HashMap correlationSet = new HashMap();
		// IsInit is matched against "yes" ignoring case. Any other value, or no attribute, means
		// false.
		boolean init = YES.equalsIgnoreCase(node.getAttribute(IS_INIT_TAG_NAME));
		
		NodeList nl = node.getElementsByTagName(CORRELATION_ATTRIBUTE_TAG_NAME);
		int listLength = nl.getLength();
		for (int i = 0; i < listLength; i++) {
			Element item = (Element) nl.item(i);
			Node attribute = item.getElementsByTagName(ATTRIBUTE_NAME_TAG_NAME).item(0);
			String attributeName = null;
			if (attribute.hasChildNodes()) {
				attributeName = attribute.getFirstChild().getNodeValue();
			}
			
			Node variable = item.getElementsByTagName(VARIABLE_NAME_TAG_NAME).item(0);
			String variableName = null;
			if (variable.hasChildNodes()) {
				variableName = variable.getFirstChild().getNodeValue();
			}
			
			// An entry is kept only when both names are non-blank. A repeated attribute name keeps
			// the variable from the last entry.
			if ((attributeName != null) && (attributeName.trim().length() > 0) && 
				(variableName != null) && (variableName.trim().length() > 0)) {
				correlationSet.put(attributeName, variableName);
			}
		}

		// When no entry qualifies, the step's correlation set and init flag are left untouched
		// rather than set to empty.
		if ( ! correlationSet.isEmpty() ) {
			step.setCorrelationSet(correlationSet);
			step.setInitCorrelation(init);
		}
	}
}
