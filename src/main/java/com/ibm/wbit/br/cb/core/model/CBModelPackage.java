/*
 * Describes the condition builder's metamodel: its namespace, integer ids for its classifiers and
 * for each class's features, and getters for the matching EClass, EAttribute and EReference
 * objects. Each subclass of Type listed here repeats Type's feature ids 0 to 10 before its own, so
 * the same number names the same feature in each; for example, 7 is the context in all of them.
 */
package com.ibm.wbit.br.cb.core.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

import com.ibm.wbit.br.cb.core.model.impl.CBModelPackageImpl;

/**
 * The package of the condition builder's model (written from CBModelPackageImpl): its classes and features, and the
 * ids of its classes and of their features in the order the package creates them.
 */
public interface CBModelPackage extends EPackage {

	/**
	 * Name, namespace URI and namespace prefix of the package; EMF keys registered packages by the
	 * namespace URI.
	 */
	String eNAME = "model"; //$NON-NLS-1$

	String eNS_URI = "http:///com/ibm/wbit/br/cb/core/model.ecore"; //$NON-NLS-1$

	String eNS_PREFIX = "com.ibm.wbit.br.cb.core.model"; //$NON-NLS-1$

	/**
	 * Obtained from the implementation's init when the interface is first initialized; the map
	 * entries' eStaticClass methods read their classes through it.
	 */
	CBModelPackage eINSTANCE = CBModelPackageImpl.init();

	/**
	 * Classifier ids of the package; the ten map entry classes have no constant here, and the
	 * IResource data type is numbered 19.
	 */
	int CONTEXT = 0;
	int FIELD = 1;
	int JAVA_TYPE = 2;
	int MESSAGE_TYPE = 3;
	int METHOD = 4;
	int PRIMITIVE_TYPE = 5;
	int TYPE = 6;
	int TYPED_ELEMENT = 7;
	int XSD_TYPE = 8;
	int IRESOURCE = 19;
	/**
	 * Type's features are 0 to 10, and TYPE_FEATURE_COUNT is where a subclass's own features
	 * start, so Context's resource, MessageType's message and XSDType's type definition are each
	 * 11.
	 */
	int TYPE__NAME = 0;
	int TYPE__PREFIX = 1;
	int TYPE__OPERATORS = 2;
	int TYPE__METHODS = 3;
	int TYPE__SUPER_TYPES = 4;
	int TYPE__ALL_METHODS = 5;
	int TYPE__FIELDS = 6;
	int TYPE__CONTEXT = 7;
	int TYPE__UNQUALIFIED_NAME = 8;
	int TYPE__SUPER_TYPE = 9;
	int TYPE__ALL_FIELDS = 10;
	int TYPE_FEATURE_COUNT = 11;
	/**
	 * Context repeats Type's eleven ids and adds five of its own, 11 to 15.
	 */
	int CONTEXT__NAME = 0;
	int CONTEXT__PREFIX = 1;
	int CONTEXT__OPERATORS = 2;
	int CONTEXT__METHODS = 3;
	int CONTEXT__SUPER_TYPES = 4;
	int CONTEXT__ALL_METHODS = 5;
	int CONTEXT__FIELDS = 6;
	int CONTEXT__CONTEXT = 7;
	int CONTEXT__UNQUALIFIED_NAME = 8;
	int CONTEXT__SUPER_TYPE = 9;
	int CONTEXT__ALL_FIELDS = 10;
	int CONTEXT__RESOURCE = 11;
	int CONTEXT__NAMESPACES = 12;
	int CONTEXT__TYPES = 13;
	int CONTEXT__TYPE_REGISTRY = 14;
	int CONTEXT__REFERENCE_OBJECT = 15;
	/**
	 * JavaType and PrimitiveType add no features, so their ids stop at 10, as Type's do.
	 */
	int JAVA_TYPE__NAME = 0;
	int JAVA_TYPE__PREFIX = 1;
	int JAVA_TYPE__OPERATORS = 2;
	int JAVA_TYPE__METHODS = 3;
	int JAVA_TYPE__SUPER_TYPES = 4;
	int JAVA_TYPE__ALL_METHODS = 5;
	int JAVA_TYPE__FIELDS = 6;
	int JAVA_TYPE__CONTEXT = 7;
	int JAVA_TYPE__UNQUALIFIED_NAME = 8;
	int JAVA_TYPE__SUPER_TYPE = 9;
	int JAVA_TYPE__ALL_FIELDS = 10;
	int MESSAGE_TYPE__NAME = 0;
	int MESSAGE_TYPE__PREFIX = 1;
	int MESSAGE_TYPE__OPERATORS = 2;
	int MESSAGE_TYPE__METHODS = 3;
	int MESSAGE_TYPE__SUPER_TYPES = 4;
	int MESSAGE_TYPE__ALL_METHODS = 5;
	int MESSAGE_TYPE__FIELDS = 6;
	int MESSAGE_TYPE__CONTEXT = 7;
	int MESSAGE_TYPE__UNQUALIFIED_NAME = 8;
	int MESSAGE_TYPE__SUPER_TYPE = 9;
	int MESSAGE_TYPE__ALL_FIELDS = 10;
	int MESSAGE_TYPE__MESSAGE = 11;
	int PRIMITIVE_TYPE__NAME = 0;
	int PRIMITIVE_TYPE__PREFIX = 1;
	int PRIMITIVE_TYPE__OPERATORS = 2;
	int PRIMITIVE_TYPE__METHODS = 3;
	int PRIMITIVE_TYPE__SUPER_TYPES = 4;
	int PRIMITIVE_TYPE__ALL_METHODS = 5;
	int PRIMITIVE_TYPE__FIELDS = 6;
	int PRIMITIVE_TYPE__CONTEXT = 7;
	int PRIMITIVE_TYPE__UNQUALIFIED_NAME = 8;
	int PRIMITIVE_TYPE__SUPER_TYPE = 9;
	int PRIMITIVE_TYPE__ALL_FIELDS = 10;
	int XSD_TYPE__NAME = 0;
	int XSD_TYPE__PREFIX = 1;
	int XSD_TYPE__OPERATORS = 2;
	int XSD_TYPE__METHODS = 3;
	int XSD_TYPE__SUPER_TYPES = 4;
	int XSD_TYPE__ALL_METHODS = 5;
	int XSD_TYPE__FIELDS = 6;
	int XSD_TYPE__CONTEXT = 7;
	int XSD_TYPE__UNQUALIFIED_NAME = 8;
	int XSD_TYPE__SUPER_TYPE = 9;
	int XSD_TYPE__ALL_FIELDS = 10;
	int XSD_TYPE__XSD_TYPE_DEFINITION = 11;
	/**
	 * TypedElement has three features; Field and Method keep 0 to 2 and number their own from 3,
	 * so Field's settable, initial value and direct access are 3, 4 and 5, and Method's parameters
	 * is 3.
	 */
	int TYPED_ELEMENT__NAME = 0;
	int TYPED_ELEMENT__DESCRIPTION = 1;
	int TYPED_ELEMENT__TYPE = 2;
	int FIELD__NAME = 0;
	int FIELD__DESCRIPTION = 1;
	int FIELD__TYPE = 2;
	int FIELD__SETTABLE = 3;
	int FIELD__INITIAL_VALUE = 4;
	int FIELD__DIRECT_ACCESS = 5;
	int METHOD__NAME = 0;
	int METHOD__DESCRIPTION = 1;
	int METHOD__TYPE = 2;
	int METHOD__PARAMETERS = 3;

	/**
	 * Each getter returns the metamodel object for a class or for one of its features. The feature
	 * getters name only the features a class declares itself, so the features shared from Type are
	 * read through the getType_ getters, even for a Context.
	 */
	EClass getContext();

	EAttribute getContext_Resource();

	EReference getContext_Namespaces();

	EReference getContext_Types();

	EReference getContext_TypeRegistry();

	EReference getContext_ReferenceObject();

	EClass getField();

	EAttribute getField_Settable();

	EAttribute getField_InitialValue();

	EAttribute getField_DirectAccess();

	EClass getJavaType();

	EClass getMessageType();

	EReference getMessageType_Message();

	EClass getMethod();

	EReference getMethod_Parameters();

	EClass getPrimitiveType();

	EClass getType();

	EAttribute getType_Name();

	EAttribute getType_Prefix();

	EAttribute getType_Operators();

	EReference getType_Methods();

	EAttribute getType_SuperTypes();

	EAttribute getType_AllMethods();

	EReference getType_Fields();

	EReference getType_Context();

	EAttribute getType_UnqualifiedName();

	EReference getType_SuperType();

	EReference getType_AllFields();

	EClass getTypedElement();

	EAttribute getTypedElement_Name();

	EAttribute getTypedElement_Description();

	EReference getTypedElement_Type();

	EClass getXSDType();

	EReference getXSDType_XSDTypeDefinition();

	/**
	 * Ten map entry classes, each with a String key attribute and a value reference;
	 * EStringToTypeMapEntryImpl and its numbered subclasses return these from eStaticClass.
	 */
	EClass getEStringToTypeMapEntry();

	EAttribute getEStringToTypeMapEntry_Key();

	EReference getEStringToTypeMapEntry_Value();

	EClass getEStringToTypeMapEntry_1();

	EAttribute getEStringToTypeMapEntry_1_Key();

	EReference getEStringToTypeMapEntry_1_Value();

	EClass getEStringToTypeMapEntry_2();

	EAttribute getEStringToTypeMapEntry_2_Key();

	EReference getEStringToTypeMapEntry_2_Value();

	EClass getEStringToTypeMapEntry_3();

	EAttribute getEStringToTypeMapEntry_3_Key();

	EReference getEStringToTypeMapEntry_3_Value();

	EClass getEStringToTypeMapEntry_4();

	EAttribute getEStringToTypeMapEntry_4_Key();

	EReference getEStringToTypeMapEntry_4_Value();

	EClass getEStringToTypeMapEntry_5();

	EAttribute getEStringToTypeMapEntry_5_Key();

	EReference getEStringToTypeMapEntry_5_Value();

	EClass getEStringToTypeMapEntry_6();

	EAttribute getEStringToTypeMapEntry_6_Key();

	EReference getEStringToTypeMapEntry_6_Value();

	EClass getEStringToTypeMapEntry_7();

	EAttribute getEStringToTypeMapEntry_7_Key();

	EReference getEStringToTypeMapEntry_7_Value();

	EClass getEStringToTypeMapEntry_8();

	EAttribute getEStringToTypeMapEntry_8_Key();

	EReference getEStringToTypeMapEntry_8_Value();

	EClass getEStringToTypeMapEntry_9();

	EAttribute getEStringToTypeMapEntry_9_Key();

	EReference getEStringToTypeMapEntry_9_Value();

	/**
	 * The data type whose id is IRESOURCE; Context's resource feature is an attribute that holds
	 * an IResource.
	 */
	EDataType getIResource();

	CBModelFactory getCBModelFactory();
}
