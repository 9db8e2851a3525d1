/*
 * Holds the English message texts for validation findings, with the same keys and identical
 * entries as the base bundle. ResourceBundle.getBundle picks this class for English locales such
 * as en or en_US and sets the base bundle as its parent. A key missing here would therefore still
 * resolve from the base. Actions look texts up by key and supply argument arrays whose order
 * matches the numbered placeholders.
 */
package com.ibm.bpe.validation.bpmn.resources;

import java.util.ListResourceBundle;

/**
 * The _en suffix is the locale part of the bundle name, and the class must stay in the same
 * package as the base bundle for the lookup to find it.
 */
public class workflowvalidationbpmnPIIMessages_en extends ListResourceBundle {
	@Override
	public Object[][] getContents() {
		// Returns this class's own static array, so a change to one bundle's texts is not carried
		// into the other, and both arrays have to be edited together.
		return resources;
	}

	/**
	 * Keys on the left are what callers pass. For example, Validation.NoOfDocumentationGreaterOne
	 * comes from the documentation check with the element ID as its only argument, so ID p1 gives
	 * The number of associated BPMN Documentation elements attached to the element identified by
	 * ID 'p1' is greater than one. In the success summary, {0} is the model name and {1} and {2}
	 * are counts, so arguments m, 2, 1 read Validated BPMN process model 'm' successfully: 2
	 * warnings, 1 information.
	 */
	private static final Object[][] resources = {
			{ "Validation.BPMN20SummaryIsNotValid",
					"CWWVB0004E: Validated BPMN process model ''{0}'' with findings: {1} errors, {2} warnings, {3} information." },
			{ "Validation.BPMN20SummaryIsValid",
					"CWWVB0003I: Validated BPMN process model ''{0}'' successfully: {1} warnings, {2} information." },
			{ "Validation.BPMN20SyntacticalErrorFound",
					"CWWVB0001E: A syntactical error was found (row: {0}, column: {1}): {2}" },
			{ "Validation.BPMN20SyntacticalWarningFound",
					"CWWVB0002W: A syntactical warning was found (row: {0}, column: {1}): {2}" },
			{ "Validation.CompletionQuantityLessThanOne", "CWWVB0024E: The Activity element identified by ''{0}'' specifies a wrong value ''{1}'' for its CompletionQuantity attribute. " },
			{ "Validation.InvalidReference",
					"CWWVB0016E: The ''{0}'' with the QName ''{1}'' cannot be resolved to a type. It is referenced by BPMN element identified by ''{2}''." },
			{ "Validation.IoSpecificationRequired",
					"CWWVB0017E: The BPMN element identified by ''{0}'' requires a value for the \"ioSpecification\" attribute. " },
			{ "Validation.LoopConditionDoesNotExist", "CWWVB0022E: The StandardLoopCharacteristics element identified by ''{0}'' does not specify a LoopCondition." },
			{ "Validation.MissingElementID",
					"CWWVB0005E: The mandatory ID attribute of a BPMN element ''{0}'' is missing." },
			{ "Validation.MissingElementName",
					"CWWVB0006E: The mandatory ''name'' attribute of a BPMN element ''{0}'' with ID ''{1}'' is missing." },
			{ "Validation.NameOfDataInputNotUnique",
					"CWWVB0020E: The name ''{0}'' of a DataInput element identified by ''{1}'' is not unique within the scope of its enclosing BPMN element identified by ''{2}''." },
			{ "Validation.NameOfDataOutputNotUnique",
					"CWWVB0021E: The name ''{0}'' of a DataOutput element identified by ''{1}'' is not unique within the scope of its enclosing BPMN element identified by ''{2}''." },
			{ "Validation.NoOfDataInputElements", "CWWVB0018E: The number of DataInput elements ( ''{0}'' ) specified by BPMN element identified by ''{1}'' is greater than one." },
			{ "Validation.NoOfDataOutputElements", "CWWVB0019E: The number of DataOutput elements ( ''{0}'' ) specified by BPMN element identified by ''{1}'' is greater than one." },
			{ "Validation.NoOfDocumentationGreaterOne",
					"CWWVB0007E: The number of associated BPMN Documentation elements attached to the element identified by ID ''{0}'' is greater than one." },
			{ "Validation.NoOfGlobalUserTaskElements",
					"CWWVB0012E: The number of global user task elements ( ''{0}'' ) specified within the definitions element is not zero." },
			{ "Validation.NoOfProcessElements",
					"CWWVB0011E: The number of process elements ( ''{0}'' ) specified within the definitions element is not exactly one." },
			{ "Validation.ProcessNotClosed", "CWWVB0015E: The process identified by ''{0}'' is not declared as closed." },
			{ "Validation.ProcessNotExecutable", "CWWVB0014E: The process identified by ''{0}'' is not declared as executable." },
			{ "Validation.StartQuantityLessThanOne",
					"CWWVB0023E: The Activity element identified by ''{0}'' specifies a wrong value ''{1}'' for its StartQuantity attribute. " },
			{ "Validation.TextFormatNotSupported",
					"CWWVB0008E: The text format ''{0}'' specified by the documentation element identified by ID ''{1}'' is not supported." },
			{ "Validation.WrongExpressionLanguage",
					"CWWVB0009E: The expression language ''{0}'' specified by the element identified by ID ''{1}'' is not supported." },
			{ "Validation.WrongProcessType", "CWWVB0013E: The specified process type ''{0}'' of process identified by ''{1}'' is invalid." },
			{ "Validation.WrongTypeLanguage",
					"CWWVB0010E: The type language ''{0}'' specified by the element identified by ID ''{1}'' is not supported." } };

}
