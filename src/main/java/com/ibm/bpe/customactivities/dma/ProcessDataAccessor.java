package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;

import commonj.sdo.Type;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The process data that a model object of the activity points to (a parameter, a set reference, a retrieve-set
 * source or target, a data source or variable access): its variable, and in it a message part, a query, or (for a
 * parameter) a variable property. The value is read from the process once, when first asked for; a value set here
 * goes to the process with {@link #writeback()}.
 */
public class ProcessDataAccessor {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

	private final DMAContext context;

	private final String variable;

	private final String part;

	private final String query;

	private final QName property;

	private boolean hasValue;

	private Object value;

	private ProcessDataAccessor(DMAContext context, String variable, String part, String query, QName property) {
		this.context = context;
		this.variable = variable;
		this.part = part;
		this.query = query;
		this.property = property;
	}

	/**
	 * @param modelObject a model object with the attribute "variable" and, as its type has them, "part", "query" and
	 *            "property"
	 */
	public static ProcessDataAccessor create(DMAContext context, Object modelObject) throws StandardFaultException {
		EObject o = (EObject) modelObject;
		// The property may come as a QName or as text in the "{namespace}local" form that
		// QName.valueOf reads.
		Object property = attribute(o, "property"); //$NON-NLS-1$
		return new ProcessDataAccessor(context, (String) attribute(o, "variable"), (String) attribute(o, "part"), //$NON-NLS-1$ //$NON-NLS-2$
				(String) attribute(o, "query"), //$NON-NLS-1$
				property == null || property instanceof QName ? (QName) property : QName.valueOf(property.toString()));
	}

	/**
	 * A feature the object's type lacks reads as null, so one create serves every model type.
	 */
	private static Object attribute(EObject o, String name) {
		EStructuralFeature f = o.eClass().getEStructuralFeature(name);
		return f == null ? null : o.eGet(f);
	}

	public String getVariableName() {
		return variable;
	}

	public Object getValue() throws StandardFaultException {
		if (!hasValue) {
			// Precedence: property, then part with query, then query, then part, then the whole
			// variable. writeback uses the same order, so it writes where the value was read.
			if (property != null) {
				value = context.getVariableProperty(variable, property);
			} else if (part != null && query != null) {
				value = context.getVariablePartWithQuery(variable, part, query);
			} else if (query != null) {
				value = context.getVariableQuery(variable, query);
			} else if (part != null) {
				value = context.getVariablePart(variable, part);
			} else {
				value = context.getVariable(variable);
			}
			// Set even when the value read is null, so a null value is not read again.
			hasValue = true;
		}
		return value;
	}

	public void setValue(Object newValue) {
		// Nothing reaches the process until writeback is called.
		value = newValue;
		hasValue = true;
	}

	/** Writes the value to the process data this accessor points to. */
	public void writeback() throws StandardFaultException {
		// A value that was never read or set is written as null.
		if (property != null) {
			context.setVariableProperty(variable, property, value);
		} else if (part != null && query != null) {
			context.setVariablePartWithQuery(variable, part, query, value);
		} else if (query != null) {
			context.setVariableQuery(variable, query, value);
		} else if (part != null) {
			context.setVariablePart(variable, part, value);
		} else {
			context.setVariable(variable, value);
		}
	}

	/**
	 * @return the Java class of the value: of the value read or set, else of the type that the variable declares for
	 *         the part and query (a query as a path of property names)
	 */
	public Class getSimpleValueType() {
		// A value that was read or set wins. Only a null value falls back to the declared type.
		if (value != null) {
			return value.getClass();
		}
		Type type;
		try {
			type = context.getVariableType(variable);
		} catch (RuntimeFaultException e) {
			throw new DMARuntimeException(e);
		}
		// For example, part "p" and query "/a/b" give "p//a/b". Empty steps are skipped, so the
		// type goes through properties p, a and b.
		String path = part == null ? query : query == null ? part : part + "/" + query; //$NON-NLS-1$
		if (path != null) {
			String[] steps = path.split("/"); //$NON-NLS-1$
			for (int i = 0; i < steps.length; i++) {
				if (steps[i].length() > 0) {
					type = type.getProperty(steps[i]).getType();
				}
			}
		}
		return type.getInstanceClass();
	}
}
