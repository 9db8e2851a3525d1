// Stand-in for the IDE's generated EMF package of the BPEL extension model: its classes are the model interfaces of com.ibm.wbit.bpelpp.
package com.ibm.wbit.bpelpp;

import com.ibm.wbit.model.ModelPackage;

/**
 * In this stub each getter returns the EClass that ModelObject.eClass gives for the matching model
 * interface of com.ibm.wbit.bpelpp. The namespace URI and package name go to the ModelPackage
 * superclass. The private constructor keeps eINSTANCE the only instance.
 */
public class BPELPlusPackage extends ModelPackage {

	public static final String eNS_URI = "http:///com/ibm/wbit/bpelpp.ecore";

	public static final BPELPlusPackage eINSTANCE = new BPELPlusPackage();

	private BPELPlusPackage() {
		super(eNS_URI, "com.ibm.wbit.bpelpp");
	}

	public org.eclipse.emf.ecore.EClass getDisplayName() {
		return com.ibm.wbit.model.ModelObject.eClass(DisplayName.class);
	}

	public org.eclipse.emf.ecore.EClass getAutonomy() {
		return com.ibm.wbit.model.ModelObject.eClass(Autonomy.class);
	}

	public org.eclipse.emf.ecore.EClass getAutoDelete() {
		return com.ibm.wbit.model.ModelObject.eClass(AutoDelete.class);
	}

	public org.eclipse.emf.ecore.EClass getAllowOptimization() {
		return com.ibm.wbit.model.ModelObject.eClass(AllowOptimization.class);
	}

	public org.eclipse.emf.ecore.EClass getBusinessRelevant() {
		return com.ibm.wbit.model.ModelObject.eClass(BusinessRelevant.class);
	}

	public org.eclipse.emf.ecore.EClass getCompensationSphere() {
		return com.ibm.wbit.model.ModelObject.eClass(CompensationSphere.class);
	}

	public org.eclipse.emf.ecore.EClass getContinueOnError() {
		return com.ibm.wbit.model.ModelObject.eClass(ContinueOnError.class);
	}

	public org.eclipse.emf.ecore.EClass getDescription() {
		return com.ibm.wbit.model.ModelObject.eClass(Description.class);
	}

	public org.eclipse.emf.ecore.EClass getDocumentation() {
		return com.ibm.wbit.model.ModelObject.eClass(Documentation.class);
	}

	public org.eclipse.emf.ecore.EClass getExecutionMode() {
		return com.ibm.wbit.model.ModelObject.eClass(ExecutionMode.class);
	}

	public org.eclipse.emf.ecore.EClass getProcessResolver() {
		return com.ibm.wbit.model.ModelObject.eClass(ProcessResolver.class);
	}

	public org.eclipse.emf.ecore.EClass getResolutionScope() {
		return com.ibm.wbit.model.ModelObject.eClass(ResolutionScope.class);
	}

	public org.eclipse.emf.ecore.EClass getTransactionalBehavior() {
		return com.ibm.wbit.model.ModelObject.eClass(TransactionalBehavior.class);
	}

	public org.eclipse.emf.ecore.EClass getUndo() {
		return com.ibm.wbit.model.ModelObject.eClass(Undo.class);
	}

	public org.eclipse.emf.ecore.EClass getVariableIsBusinessRelevant() {
		return com.ibm.wbit.model.ModelObject.eClass(VariableIsBusinessRelevant.class);
	}

	public org.eclipse.emf.ecore.EClass getJavaScriptActivity() {
		return com.ibm.wbit.model.ModelObject.eClass(JavaScriptActivity.class);
	}

	public org.eclipse.emf.ecore.EClass getTask() {
		return com.ibm.wbit.model.ModelObject.eClass(Task.class);
	}

	public org.eclipse.emf.ecore.EClass getValidFrom() {
		return com.ibm.wbit.model.ModelObject.eClass(ValidFrom.class);
	}

	public org.eclipse.emf.ecore.EClass getCompensable() {
		return com.ibm.wbit.model.ModelObject.eClass(Compensable.class);
	}

	public org.eclipse.emf.ecore.EClass getAdminTask() {
		return com.ibm.wbit.model.ModelObject.eClass(AdminTask.class);
	}

	public org.eclipse.emf.ecore.EClass getActivityAdminTask() {
		return com.ibm.wbit.model.ModelObject.eClass(ActivityAdminTask.class);
	}

	public org.eclipse.emf.ecore.EClass getTrue() {
		return com.ibm.wbit.model.ModelObject.eClass(True.class);
	}

	public org.eclipse.emf.ecore.EClass getFalse() {
		return com.ibm.wbit.model.ModelObject.eClass(False.class);
	}

	public org.eclipse.emf.ecore.EClass getOtherwise() {
		return com.ibm.wbit.model.ModelObject.eClass(Otherwise.class);
	}

	public org.eclipse.emf.ecore.EClass getAny() {
		return com.ibm.wbit.model.ModelObject.eClass(Any.class);
	}

	public org.eclipse.emf.ecore.EClass getAll() {
		return com.ibm.wbit.model.ModelObject.eClass(All.class);
	}
}
