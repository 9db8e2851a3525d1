// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the package's factory, each class's object of its model interface.
package com.ibm.wbit.mediation.model.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.InterfaceMediationFactory;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.PassThru;
import com.ibm.wbit.mediation.model.SetValue;
import com.ibm.wbit.mediation.model.ToLocation;

public class InterfaceMediationFactoryImpl extends EFactoryImpl implements InterfaceMediationFactory {

	/**
	 * An EClass whose name the switch in ModelObjectImpl.create does not know gets a plain dynamic
	 * object in this stub, whereas an EMF-generated factory's create throws
	 * IllegalArgumentException for a class that is not its own.
	 */
	public EObject create(EClass eClass) {
		return ModelObjectImpl.create(eClass);
	}

	private EObject create(String className) {
		return create((EClass) getEPackage().getEClassifier(className));
	}

	public DocumentRoot createDocumentRoot() {
		return (DocumentRoot) create("DocumentRoot"); //$NON-NLS-1$
	}

	public InterfaceMediation createInterfaceMediation() {
		return (InterfaceMediation) create("InterfaceMediation"); //$NON-NLS-1$
	}

	public OperationBinding createOperationBinding() {
		return (OperationBinding) create("OperationBinding"); //$NON-NLS-1$
	}

	public ParameterMediation createParameterMediation() {
		return (ParameterMediation) create("ParameterMediation"); //$NON-NLS-1$
	}

	public BoTransform createBoTransform() {
		return (BoTransform) create("BoTransform"); //$NON-NLS-1$
	}

	public SetValue createSetValue() {
		return (SetValue) create("SetValue"); //$NON-NLS-1$
	}

	public JavaSnippet createJavaSnippet() {
		return (JavaSnippet) create("JavaSnippet"); //$NON-NLS-1$
	}

	public PassThru createPassThru() {
		return (PassThru) create("PassThru"); //$NON-NLS-1$
	}

	public ParameterBinding createParameterBinding() {
		return (ParameterBinding) create("ParameterBinding"); //$NON-NLS-1$
	}

	public FromLocation createFromLocation() {
		return (FromLocation) create("FromLocation"); //$NON-NLS-1$
	}

	public ToLocation createToLocation() {
		return (ToLocation) create("ToLocation"); //$NON-NLS-1$
	}
}
