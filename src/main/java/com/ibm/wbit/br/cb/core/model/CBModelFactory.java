/*
 * Declares the factory for the condition builder's model: a creator for each model class but Type,
 * one for each of the ten name-to-type map entry classes, and access to the package that describes
 * them.
 */
package com.ibm.wbit.br.cb.core.model;

import java.util.Map;

import org.eclipse.emf.ecore.EFactory;

import com.ibm.wbit.br.cb.core.model.impl.CBModelFactoryImpl;

/**
 * The factory of the condition builder's model (written from CBModelFactoryImpl).
 */
public interface CBModelFactory extends EFactory {

	/**
	 * Created once, when the interface is first initialized, and shared by every caller.
	 */
	CBModelFactory eINSTANCE = new CBModelFactoryImpl();

	Context createContext();

	Field createField();

	JavaType createJavaType();

	MessageType createMessageType();

	Method createMethod();

	PrimitiveType createPrimitiveType();

	TypedElement createTypedElement();

	XSDType createXSDType();

	Map.Entry createEStringToTypeMapEntry();

	Map.Entry createEStringToTypeMapEntry_1();

	Map.Entry createEStringToTypeMapEntry_2();

	Map.Entry createEStringToTypeMapEntry_3();

	Map.Entry createEStringToTypeMapEntry_4();

	Map.Entry createEStringToTypeMapEntry_5();

	Map.Entry createEStringToTypeMapEntry_6();

	Map.Entry createEStringToTypeMapEntry_7();

	Map.Entry createEStringToTypeMapEntry_8();

	Map.Entry createEStringToTypeMapEntry_9();

	CBModelPackage getCBModelPackage();
}
