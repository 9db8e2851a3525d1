// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the factory, creating the object of each class.
package com.ibm.wbit.activity.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

import com.ibm.wbit.activity.*;
import com.ibm.wbit.activity.Exception;

public class ActivityFactoryImpl extends EFactoryImpl implements ActivityFactory {

	public static ActivityFactory init() {
		EFactory registered = EPackage.Registry.INSTANCE.getEFactory(ActivityPackage.eNS_URI);
		return registered instanceof ActivityFactory ? (ActivityFactory) registered : new ActivityFactoryImpl();
	}

	/** An object of the class, by the class's name ("Parameter" gives a ParameterImpl). */
	public EObject create(EClass eClass) {
		// In this stub, the object's class comes from the EClass's name by reflection (name plus
		// "Impl" in this package). A generated EMF factory instead switches on the classifier id.
		// As a result, an EClass from another package whose name matches a class here is created
		// too. An abstract class such as Activity still ends in the same IllegalArgumentException.
		try {
			return (EObject) Class.forName(getClass().getPackage().getName() + "." + eClass.getName() + "Impl")
					.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier", e);
		}
	}

	public Annotation createAnnotation() { return new AnnotationImpl(); }
	public BranchElement createBranchElement() { return new BranchElementImpl(); }
	public Comment createComment() { return new CommentImpl(); }
	public CompositeActivity createCompositeActivity() { return new CompositeActivityImpl(); }
	public ConditionalActivity createConditionalActivity() { return new ConditionalActivityImpl(); }
	public CustomActivity createCustomActivity() { return new CustomActivityImpl(); }
	public CustomActivityReference createCustomActivityReference() { return new CustomActivityReferenceImpl(); }
	public DataLink createDataLink() { return new DataLinkImpl(); }
	public Exception createException() { return new ExceptionImpl(); }
	public ExceptionHandler createExceptionHandler() { return new ExceptionHandlerImpl(); }
	public ExecutableGroup createExecutableGroup() { return new ExecutableGroupImpl(); }
	public Expression createExpression() { return new ExpressionImpl(); }
	public IterationActivity createIterationActivity() { return new IterationActivityImpl(); }
	public JavaActivity createJavaActivity() { return new JavaActivityImpl(); }
	public JavaElementType createJavaElementType() { return new JavaElementTypeImpl(); }
	public LibraryActivity createLibraryActivity() { return new LibraryActivityImpl(); }
	public LocalVariable createLocalVariable() { return new LocalVariableImpl(); }
	public NullElementType createNullElementType() { return new NullElementTypeImpl(); }
	public Parameter createParameter() { return new ParameterImpl(); }
	public Result createResult() { return new ResultImpl(); }
	public ReturnElement createReturnElement() { return new ReturnElementImpl(); }
	public ThrowActivity createThrowActivity() { return new ThrowActivityImpl(); }
	public WhileActivity createWhileActivity() { return new WhileActivityImpl(); }
	public WhileBodyCompositeActivity createWhileBodyCompositeActivity() { return new WhileBodyCompositeActivityImpl(); }
	public WhileConditionCompositeActivity createWhileConditionCompositeActivity() { return new WhileConditionCompositeActivityImpl(); }
	public WSDLElementType createWSDLElementType() { return new WSDLElementTypeImpl(); }
	public XSDElementType createXSDElementType() { return new XSDElementTypeImpl(); }

	public ActivityPackage getActivityPackage() {
		return (ActivityPackage) getEPackage();
	}
}
