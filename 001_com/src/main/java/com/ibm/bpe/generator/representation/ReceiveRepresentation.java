package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Correlations;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpelpp.Expiration;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Message;
import javax.wsdl.Output;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.PortType;

/**
 * 
 * Intermediate Java Representation of a BPEL 'receive'.
 * 
 * 
 *  
 */
public class ReceiveRepresentation extends ActivityRepresentation implements
		InboundActivity {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2006.\n\n";

	static final long serialVersionUID = 1L;

	/**
	 * Constructor setting the BPEL 'receive' represented by the Java
	 * representation.
	 * 
	 * @param receive
	 *            represented BPEL 'receive'.
	 */
	public ReceiveRepresentation(Receive receive) {
		super(receive);
	}

	/**
	 * build child of Java Representation
	 */
	protected void addChildRepresentations() {
		super.addChildRepresentations();
		// The base class children come first; any Expiration elements follow them in document
		// order.
		EList listExtensibilityElements = ((Receive) getRepresentedEntity())
				.getEExtensibilityElements();
		if (listExtensibilityElements == null) {
			return;
		}

		for (Iterator i = listExtensibilityElements.iterator(); i.hasNext();) {
			Object currentElm = i.next();
			if (currentElm instanceof Expiration) {
				ExpirationRepresentation expRep = new ExpirationRepresentation(
						(Expiration) currentElm);
				getChildRepresentations().add(expRep);
			}
		}
	}

	/**
	 * returns a hash table of property alias name - property alias
	 * 
	 * @return a hash table of property alias name - property alias
	 *  
	 */
	public Hashtable getPropertyAliases() {
		// The result is always empty; the variable and message type checks only decide which
		// return is taken.
		Hashtable result = new Hashtable();
		Receive res = (Receive) getRepresentedEntity();
		BPELVariable var = (BPELVariable) res.getVariable();
		if (var == null) {
			return result;
		}

		if (var.getMessageType() == null) {
			return result;
		}

		return result;
	}

	/**
	 * returns the BPEL operation name
	 * 
	 * @return operation name
	 */
	public String getOperationName() {
		Operation op = ((Receive) getRepresentedEntity()).getOperation();
		// Returns an empty string when no operation is set, so callers and equals can compare
		// names without null checks.
		String result = "";
		if (op != null) {
			result = op.getName();
		}
		return result;
	}

	/**
	 * returns if it has create instance set to true.
	 * 
	 * @return if it has create instance set to true.
	 */
	public String getImplicitCreate() {
		// Returns "true" or "false" as text. getCreateInstance() is unboxed here, so a null value
		// would throw.
		if (((Receive) getRepresentedEntity()).getCreateInstance() == true) {
			return "true";
		}
		return "false";
	}

	/**
	 * returns the correlations of the represented 'receive'
	 * 
	 * @return the correlations of the represented 'receive'
	 */
	public List getCorrelations() {
		Correlations correlations = ((Receive) getRepresentedEntity())
				.getCorrelations();
		if (null != correlations) {
			return correlations.getChildren();
		}
		// Null rather than an empty list when there are no correlations, so callers must check, as
		// hasCorrelationSets does.
		return null;
	}

	/**
	 * returns the expected message operation of a 'receive' for the session
	 * bean.
	 * 
	 * @return the expected message operation of a 'receive' for the session
	 *         bean.
	 */
	public String getSessionBeanMethodName() {
		// Unlike getOperationName, this does not check for a missing operation.
		return CodeGeneratorUtilsLight
				.convertToJavaName(((Receive) getRepresentedEntity())
						.getOperation().getName());
	}

	/**
	 * returns the expected message operation of a 'receive' for the entity
	 * bean.
	 * 
	 * @return the expected message operation of a 'receive' for the entity
	 *         bean.
	 */
	public String getEntityBeanMethodName() {
		return getSessionBeanMethodName();
	}

	/**
	 * returns the port type name of the 'receive'
	 * 
	 * @return the port type name of the 'receive'
	 */
	public String getPortTypeName() {
		PortType portType = ((Receive) getRepresentedEntity())
				.getPortType();
		if (portType == null) {
			return "";
		}
		QName qname = portType.getQName();
		if (qname == null) {
			return "";
		}
		return qname.getLocalPart();
	}

	/**
	 * returns the port type namespace of the 'receive'
	 * 
	 * @return the port type namespace of the 'receive'
	 */
	public String getPortTypeNameSpace() {
		PortType portType = ((Receive) getRepresentedEntity())
				.getPortType();
		if (portType == null) {
			return "";
		}
		QName qname = portType.getQName();
		if (qname == null) {
			return "";
		}
		return qname.getNamespaceURI();
	}

	/**
	 * returns the string value of the 'createInstance' value of the 'receive'.
	 * 
	 * @return the string value of the 'createInstance' value.
	 */
	public String getCreateInstanceAsString() {
		// Fails when createInstance is null.
		return ((Receive) getRepresentedEntity()).getCreateInstance()
				.toString();
	}

	/**
	 * returns if the 'receive' realizes a correlation or not.
	 * 
	 * @return true if the 'receive' realizes a correlation.
	 */
	public boolean hasCorrelationSets() {
		return getCorrelations() != null && !getCorrelations().isEmpty();
	}

	private Output getOperationOutput() {
		Output op = null;
		Operation operation = ((Receive) getRepresentedEntity())
				.getOperation();
		if (operation != null) {
			op = operation.getOutput();
		}
		return op;
	}

	/**
	 * returns the name of the represented 'variable' of the represented
	 * <receive>.
	 * 
	 * @return name of the represented variable..
	 */
	public String getVariableName() {
		Variable var = ((Receive) getRepresentedEntity()).getVariable();
		if (var == null) {
			return "";
		}
		return var.getName();
	}

	/**
	 * Equal to any InboundActivity with the same port type namespace, port type name and
	 * operation. Each part falls back to "" when it is missing, so two activities that lack them
	 * all are equal.
	 */
	public boolean equals(Object obj) {
		boolean equals = false;
		if (obj instanceof InboundActivity) {
			InboundActivity activity = (InboundActivity) obj;
			equals = activity.getPortTypeNameSpace().equals(
					getPortTypeNameSpace())
					&& activity.getPortTypeName().equals(getPortTypeName())
					&& activity.getOperationName().equals(getOperationName());
		}
		return equals;
	}

	public int hashCode() {
		// Must stay in line with equals, which uses the same three values. The plain joining of
		// the strings can make different triples collide, which affects only hashing.
		return (getPortTypeNameSpace() + getPortTypeName() + getOperationName())
				.hashCode();
	}

	/**
	 * returns the associated port type
	 * 
	 * @return associated port type
	 */
	public PortType getPortType() {
		return ((Receive) getRepresentedEntity())
				.getPortType();
	}

	/**
	 * returns whether the 'receive' is of type multiple part or "simple".
	 * 
	 * @return boolean if the 'receive' is of type multiple part or "simple".
	 */
	public boolean hasMultipartOutput() {
		boolean result = false;
		Output output = getOperationOutput();
		if (output != null) {
			Message m = output.getMessage();
			if (m != null) {
				// Multipart means more than one part; with no output or message the answer is
				// false.
				result = m.getParts().size() > 1;
			}
		}
		return result;
	}

	public PartnerLink getPartnerLink() {
		return ((Receive) getRepresentedEntity()).getPartnerLink();
	}

}
