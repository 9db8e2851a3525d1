// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the factory of its objects.
package com.ibm.wbit.activity;

import org.eclipse.emf.ecore.EFactory;

import com.ibm.wbit.activity.impl.ActivityFactoryImpl;

public interface ActivityFactory extends EFactory {

	ActivityFactory eINSTANCE = ActivityFactoryImpl.init();

	Annotation createAnnotation();

	BranchElement createBranchElement();

	Comment createComment();

	CompositeActivity createCompositeActivity();

	ConditionalActivity createConditionalActivity();

	CustomActivity createCustomActivity();

	CustomActivityReference createCustomActivityReference();

	DataLink createDataLink();

	Exception createException();

	ExceptionHandler createExceptionHandler();

	ExecutableGroup createExecutableGroup();

	Expression createExpression();

	IterationActivity createIterationActivity();

	JavaActivity createJavaActivity();

	JavaElementType createJavaElementType();

	LibraryActivity createLibraryActivity();

	LocalVariable createLocalVariable();

	NullElementType createNullElementType();

	Parameter createParameter();

	Result createResult();

	ReturnElement createReturnElement();

	ThrowActivity createThrowActivity();

	WhileActivity createWhileActivity();

	WhileBodyCompositeActivity createWhileBodyCompositeActivity();

	WhileConditionCompositeActivity createWhileConditionCompositeActivity();

	WSDLElementType createWSDLElementType();

	XSDElementType createXSDElementType();

	ActivityPackage getActivityPackage();
}
