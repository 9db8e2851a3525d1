// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): its EMF package, the classes and the features the editor names.
package com.ibm.wbit.activity;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

import com.ibm.wbit.activity.impl.ActivityPackageImpl;

public interface ActivityPackage extends EPackage {

	String eNAME = "activity";

	String eNS_URI = "http:///com/ibm/wbit/activity.ecore";

	String eNS_PREFIX = "activity";

	ActivityPackage eINSTANCE = ActivityPackageImpl.init();

	ActivityFactory getActivityFactory();

	EClass getActivity();

	EReference getActivity_Parameters();

	EReference getActivity_Result();

	EReference getActivity_Exceptions();

	EClass getBranchElement();

	EClass getComment();

	EClass getCompositeActivity();

	EReference getCompositeActivity_ExecutableElements();

	EReference getCompositeActivity_LocalVariables();

	EClass getConditionalActivity();

	EClass getCustomActivityReference();

	EClass getDataLink();

	EClass getException();

	EClass getExpression();

	EReference getExpression_Type();

	EClass getIterationActivity();

	EClass getJavaActivity();

	EClass getLibraryActivity();

	EClass getParameter();

	EClass getResult();

	EClass getReturnElement();

	EClass getThrowActivity();

	EClass getWhileActivity();
}
