// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): what the implementations of its model interfaces share, the getters over the features of the object's class.
package com.ibm.wbit.mediation.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.TLocationType;
import com.ibm.wbit.mediation.model.TParamType;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

public class ModelObjectImpl extends DynamicEObjectImpl {

	/** The implementation of a class of the model: its model interface, implemented by this class's getters. */
	static ModelObjectImpl create(EClass eClass) {
		switch (eClass.getName()) {
		case "DocumentRoot": return new DocumentRootImpl(eClass);
		case "ParameterMediation": return new ParameterMediationImpl(eClass);
		case "InterfaceMediation": return new InterfaceMediationImpl(eClass);
		case "OperationBinding": return new OperationBindingImpl(eClass);
		case "BoTransform": return new BoTransformImpl(eClass);
		case "SetValue": return new SetValueImpl(eClass);
		case "JavaSnippet": return new JavaSnippetImpl(eClass);
		case "PassThru": return new PassThruImpl(eClass);
		case "ParameterBinding": return new ParameterBindingImpl(eClass);
		case "FromLocation": return new FromLocationImpl(eClass);
		case "ToLocation": return new ToLocationImpl(eClass);
		default: return new ModelObjectImpl(eClass);
		}
	}

	protected ModelObjectImpl(EClass eClass) {
		super(eClass);
	}

	/**
	 * Every implementation in this stub carries the getters and setters of all the model's
	 * interfaces, and a getter whose feature the object's class lacks gives null; an EMF-generated
	 * implementation has only its own class's accessors.
	 */
	protected Object get(String name) {
		return eClass().getEStructuralFeature(name) == null ? null : eGet(eClass().getEStructuralFeature(name));
	}

	private int literal(String name) {
		Object value = get(name);
		return value instanceof Enumerator ? ((Enumerator) value).getValue() : -1;
	}

	public InterfaceMediation getInterfaceMediation() {
		return (InterfaceMediation) get("interfaceMediation"); //$NON-NLS-1$
	}

	public String getName() {
		return (String) get("name"); //$NON-NLS-1$
	}

	public InterfaceSet getInterfaces() {
		return (InterfaceSet) get("interfaces"); //$NON-NLS-1$
	}

	public ReferenceSet getReferences() {
		return (ReferenceSet) get("references"); //$NON-NLS-1$
	}

	public EList getOperationBinding() {
		return (EList) get("operationBinding"); //$NON-NLS-1$
	}

	public String getSource() {
		return (String) get("source"); //$NON-NLS-1$
	}

	public String getTarget() {
		return (String) get("target"); //$NON-NLS-1$
	}

	public EList getParameterMediation() {
		return (EList) get("parameterMediation"); //$NON-NLS-1$
	}

	public EList getParameterBinding() {
		return (EList) get("parameterBinding"); //$NON-NLS-1$
	}

	public Object getSrcFaultType() {
		return get("srcFaultType"); //$NON-NLS-1$
	}

	public Object getTgtFaultType() {
		return get("tgtFaultType"); //$NON-NLS-1$
	}

	public Object getMapname() {
		return get("mapname"); //$NON-NLS-1$
	}

	public String getJavaclass() {
		return (String) get("javaclass"); //$NON-NLS-1$
	}

	public FromLocation getFrom() {
		return (FromLocation) get("from"); //$NON-NLS-1$
	}

	public EList getTo() {
		return (EList) get("to"); //$NON-NLS-1$
	}

	public TLocationType getLocation() {
		int value = literal("location"); //$NON-NLS-1$
		return value < 0 ? null : (TLocationType) TLocationType.VALUES.get(value);
	}

	public String getParam() {
		return (String) get("param"); //$NON-NLS-1$
	}

	public TParamType getParamType() {
		int value = literal("paramType"); //$NON-NLS-1$
		return value < 0 ? null : (TParamType) TParamType.VALUES.get(value);
	}

	public String getValue() {
		return (String) get("value"); //$NON-NLS-1$
	}

	/** Sets the feature of the name; an enumeration literal of the model as the class's literal of that value. */
	protected void set(String name, Object value) {
		org.eclipse.emf.ecore.EStructuralFeature feature = eClass().getEStructuralFeature(name);
		if (feature == null) {
			throw new IllegalArgumentException(eClass().getName() + " has no feature " + name); //$NON-NLS-1$
		}
		if (value instanceof Enumerator && feature.getEType() instanceof org.eclipse.emf.ecore.EEnum) {
			value = ((org.eclipse.emf.ecore.EEnum) feature.getEType()).getEEnumLiteral(((Enumerator) value).getValue()).getInstance();
		}
		eSet(feature, value);
	}

	public void setInterfaceMediation(InterfaceMediation value) {
		set("interfaceMediation", value); //$NON-NLS-1$
	}

	public org.eclipse.emf.common.util.EMap getXMLNSPrefixMap() {
		return (org.eclipse.emf.common.util.EMap) get("xMLNSPrefixMap"); //$NON-NLS-1$
	}

	public void setName(String value) {
		set("name", value); //$NON-NLS-1$
	}

	public String getTargetNamespace() {
		return (String) get("targetNamespace"); //$NON-NLS-1$
	}

	public void setTargetNamespace(String value) {
		set("targetNamespace", value); //$NON-NLS-1$
	}

	public void setInterfaces(InterfaceSet value) {
		set("interfaces", value); //$NON-NLS-1$
	}

	public void setReferences(ReferenceSet value) {
		set("references", value); //$NON-NLS-1$
	}

	public void setSource(String value) {
		set("source", value); //$NON-NLS-1$
	}

	public void setTarget(String value) {
		set("target", value); //$NON-NLS-1$
	}

	public void setSrcFaultType(Object value) {
		set("srcFaultType", value); //$NON-NLS-1$
	}

	public void setTgtFaultType(Object value) {
		set("tgtFaultType", value); //$NON-NLS-1$
	}

	public void setMapname(Object value) {
		set("mapname", value); //$NON-NLS-1$
	}

	public void setJavaclass(String value) {
		set("javaclass", value); //$NON-NLS-1$
	}

	public void setFrom(FromLocation value) {
		set("from", value); //$NON-NLS-1$
	}

	public void setLocation(TLocationType value) {
		set("location", value); //$NON-NLS-1$
	}

	public void setParam(String value) {
		set("param", value); //$NON-NLS-1$
	}

	public void setParamType(TParamType value) {
		set("paramType", value); //$NON-NLS-1$
	}

	public void setValue(String value) {
		set("value", value); //$NON-NLS-1$
	}
}
