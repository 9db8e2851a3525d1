package com.ibm.wbit.br.core.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.br.cb.core.CBCoreUtil;
import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.impl.ContextImpl;
import com.ibm.wbit.br.core.model.AbstractTemplate;
import com.ibm.wbit.br.core.model.RuleLogic;
import com.ibm.wbit.br.core.model.Variable;
import com.ibm.wbit.model.resolver.WSDLResolverUtil;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;

/**
 * The context rule logic's expressions are compiled in: its variables are the inputs and outputs of the operation the
 * rule logic implements (the parts of its messages) and its local variables, and, while an expression of a template
 * is compiled, the template's parameters. Types are resolved beside the rule logic (its WSDL and schema files).
 */
public class RuleSetContext extends ContextImpl {

	/** The fields of the rule logic's own variables. */
	private final List variables = new ArrayList();

	public RuleSetContext(RuleLogic ruleLogic, IResource resource) {
		// The resource and the reference object are set before init() and before any field is
		// made, since fields are typed through this context.
		this.resource = resource;
		setReferenceObject(ruleLogic);
		init();
		Operation operation = getOperation(ruleLogic);
		// With no operation, the context holds only the local variables.
		if (operation != null) {
			// The field order is fixed: operation inputs, then outputs, then local variables.
			variables.addAll(CBCoreUtil.createFieldsFromNameTypeWrappers(this, WSDLUtils.getInputs(operation), false));
			variables.addAll(CBCoreUtil.createFieldsFromNameTypeWrappers(this, WSDLUtils.getOutputs(operation), false));
		}
		for (Iterator i = ruleLogic.getLocal().iterator(); i.hasNext();) {
			variables.add(createField((Variable) i.next()));
		}
		// The own fields are kept apart in variables so setTemplate can rebuild the field list
		// from them.
		getFields().addAll(variables);
	}

	/** The operation of the rule logic's interface, or null when it is not set or not found. */
	private static Operation getOperation(RuleLogic ruleLogic) {
		// A missing interface or operation name gives no operation rather than an error.
		if (ruleLogic.getInterface() == null || ruleLogic.getInterface().getOperation() == null) {
			return null;
		}
		PortType portType = WSDLResolverUtil.getPortType(ruleLogic.getInterface().getPorttype(), ruleLogic);
		// Null input and output names look the operation up by its name only. A port type that
		// cannot be resolved also gives null.
		return portType == null ? null : (Operation) portType.getOperation(ruleLogic.getInterface().getOperation(), null, null);
	}

	/** A variable as a field of the context: its name, and the schema type its QName names. */
	private Field createField(Variable variable) {
		Field field = CBModelFactory.eINSTANCE.createField();
		field.setName(variable.getVarName());
		Object qName = variable.getDataTypeQName();
		// A variable with no type QName becomes an untyped field.
		if (qName != null) {
			field.setType(getXSDType(XMLTypeUtil.getQNameLocalPart(qName), XMLTypeUtil.getQNameNamespaceURI(qName)));
		}
		return field;
	}

	/**
	 * Makes the variables of the context those of the rule logic and the parameters of the template (none when it is
	 * null), for the expressions of the template.
	 */
	public void setTemplate(AbstractTemplate template) {
		// Clearing first drops the parameters of any previous template. Passing null leaves just
		// the rule logic's variables.
		getFields().clear();
		getFields().addAll(variables);
		if (template != null) {
			for (Iterator i = template.getParameter().iterator(); i.hasNext();) {
				// Parameters come after the rule logic's variables, and each call creates new
				// fields for them.
				getFields().add(createField((Variable) i.next()));
			}
		}
	}
}
