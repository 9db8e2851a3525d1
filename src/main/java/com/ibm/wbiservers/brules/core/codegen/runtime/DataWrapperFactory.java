/*
 * Wraps a value in the DataWrapper subclass that matches its type, keyed by the given variable
 * name. Object arguments are sorted at run time by a chain of instanceof tests, while primitive
 * arguments are sorted at compile time by overload choice. Each wrapper is built with a null
 * rule-logic argument. In DataWrapperFloat, for example, that means its set methods never report
 * changes back through setField.
 */
package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.UnrecognizedTypeException;

import commonj.sdo.DataObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;

public class DataWrapperFactory {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";

	/**
	 * Given an Object, returns a DataWrapper object that has that Object encapsulated
	 * within it.
	 * @param javaObject The Object to wrap in a DataWrapper
	 * @param variableName The name of the variable this DataWrapper will
	 * correspond to, for use as a key in GeneratedRuleLogic's setField
	 * method
	 * @return A DataWrapper subclass object wrapping the given Object.
	 */
	public static DataWrapper createDataWrapper(String variableName, Object javaObject) throws UnrecognizedTypeException {
		// Null is tested first and gets a wrapper that carries only the name, so it never reaches
		// the generic Java object branch at the end.
		if (javaObject == null) {
			return new DataWrapperNullValue(variableName);
		} else if (javaObject instanceof Integer) {
			// Boxed values map one to one onto a matching wrapper, so the order of these tests
			// does not matter among the final wrapper classes.
			return new DataWrapperInteger((Integer)javaObject, variableName, null);
		} else if (javaObject instanceof Short) {
			return new DataWrapperShort((Short)javaObject, variableName, null);
		} else if (javaObject instanceof Byte) {
			return new DataWrapperByte((Byte)javaObject, variableName, null);
		} else if (javaObject instanceof Long) {
			return new DataWrapperLong((Long)javaObject, variableName, null);
		} else if (javaObject instanceof Float) {
			return new DataWrapperFloat((Float)javaObject, variableName, null);
		} else if (javaObject instanceof Double){
			return new DataWrapperDouble((Double)javaObject, variableName, null);
		} else if (javaObject instanceof Boolean) {
			return new DataWrapperBoolean((Boolean)javaObject, variableName, null);
		} else if (javaObject instanceof Character) {
			return new DataWrapperCharacter((Character)javaObject, variableName, null);
		} else if (javaObject instanceof String) {
			return new DataWrapperString((String)javaObject, variableName, null);
		} else if (javaObject instanceof BigInteger) {
			return new DataWrapperBigInteger((BigInteger)javaObject, variableName, null);
		} else if (javaObject instanceof BigDecimal) {
			return new DataWrapperBigDecimal((BigDecimal)javaObject, variableName, null);
		} else if (javaObject instanceof Date) {
			// Because instanceof accepts subtypes, any Date subclass is handled here, and any List
			// implementation is handled by the next branch.
			return new DataWrapperDate((Date)javaObject, variableName, null);
		} else if (javaObject instanceof List) {
			return new DataWrapperList((List)javaObject, variableName, null);
		} else if (javaObject instanceof byte[]){
			return new DataWrapperByteArray((byte[])javaObject, variableName, null);
		} else if (javaObject instanceof DataObject) {
			return new DataWrapperDataObject((DataObject)javaObject, variableName, null);
		} else {
			return new DataWrapperJavaObject(javaObject, variableName, null);
		}
	}

	/**
	 * Primitive overloads are chosen by the compiler. createDataWrapper("n", 5) binds here and
	 * yields DataWrapperPrimitiveInt. Passing Integer.valueOf(5) instead takes the Object overload
	 * and yields DataWrapperInteger.
	 */
	public static DataWrapper createDataWrapper(String variableName, int javaInt) {
		return new DataWrapperPrimitiveInt(javaInt, variableName, null);
	}

	public static DataWrapper createDataWrapper(String variableName, short javaShort) {
		return new DataWrapperPrimitiveShort(javaShort, variableName, null);
	}

	public static DataWrapper createDataWrapper(String variableName, byte javaByte) {
		return new DataWrapperPrimitiveByte(javaByte, variableName, null);
	}

	public static DataWrapper createDataWrapper(String variableName, long javaLong) {
		return new DataWrapperPrimitiveLong(javaLong, variableName, null);
	}

	public static DataWrapper createDataWrapper(String variableName, double javaDouble) {
		return new DataWrapperPrimitiveDouble(javaDouble, variableName, null);
	}

	public static DataWrapper createDataWrapper(String variableName, float javaFloat) {
		return new DataWrapperPrimitiveFloat(javaFloat, variableName, null);
	}

	public static DataWrapper createDataWrapper(String variableName, boolean javaBoolean) {
		return new DataWrapperPrimitiveBoolean(javaBoolean, variableName, null);
	}

	public static DataWrapper createDataWrapper(String variableName, char javaChar) {
		return new DataWrapperPrimitiveChar(javaChar, variableName, null);
	}

}
