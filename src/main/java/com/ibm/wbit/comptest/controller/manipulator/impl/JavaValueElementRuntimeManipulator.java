package com.ibm.wbit.comptest.controller.manipulator.impl;

import com.ibm.wbit.comptest.common.models.value.ValueArray;
import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.models.value.ValueElementCopier;
import com.ibm.wbit.comptest.common.models.value.ValueField;
import com.ibm.wbit.comptest.common.models.value.ValueSequence;
import com.ibm.wbit.comptest.common.models.value.ValueStructure;
import com.ibm.wbit.comptest.common.utils.GeneralUtils;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.common.utils.ValueUtils;
import com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Supports getting and setting java objects from and to its corresponding value element.
 */
public class JavaValueElementRuntimeManipulator implements IValueElementRuntimeManipulator{

	private static final String copyright =
        "Licensed Material - Property of Acme Works  5724-I66 (C) Copyright Acme Works 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Acme Works.".intern();

	/**
	 * The map of names of primitives to the respective Class objects.
	 */
	public static Hashtable PrimitiveClasses = new Hashtable();
	
	/**
	 * The map of Classes of primitive wrapper classes to the parameter type arrays for its appropriate 
	 * constructor.
	 */
	public static Hashtable WrapperConstructors = new Hashtable();
	
	/**
	 * The default values for primitive types.
	 */
	public static Hashtable PrimitiveDefaultValues = new Hashtable();
	
	/**
	 * The Class objects of primitive wrappers.
	 */
	public static Hashtable PrimitiveWrappers = new Hashtable();
	
	static Class integerClass;
	static Class longClass;
	static Class floatClass;
	static Class doubleClass;
	static Class characterClass;
	static Class byteClass;
	static Class booleanClass;
	static Class shortClass;
	static Class stringClass;
	
	static Class bigDecimalClass;
	static Class bigIntegerClass;
	static Class dateClass;
	static Class objectClass;
	static Class collectionClass;
	
	static{
		PrimitiveClasses.put("int", int.class);
		PrimitiveClasses.put("long", long.class);
		PrimitiveClasses.put("float", float.class);
		PrimitiveClasses.put("double", double.class);
		PrimitiveClasses.put("char", char.class);
		PrimitiveClasses.put("byte", byte.class);
		PrimitiveClasses.put("boolean", boolean.class);
		PrimitiveClasses.put("short", short.class);
		
		// Each class constant is loaded at most once; later lookups reuse the cached field.
		PrimitiveWrappers.put("int", integerClass == null 
				                        ? integerClass = classForName("java.lang.Integer")
				                        : integerClass);
		PrimitiveWrappers.put("long", longClass == null 
				                        ? longClass = classForName("java.lang.Long")
				                        : longClass);
		PrimitiveWrappers.put("float", floatClass == null
				                         ? floatClass = classForName("java.lang.Float")
				                         : floatClass);
		PrimitiveWrappers.put("double", doubleClass == null
				                          ? doubleClass = classForName("java.lang.Double")
				                          : doubleClass);
		PrimitiveWrappers.put("char", characterClass == null
				                        ? characterClass = classForName("java.lang.Character")
				                        : characterClass);
		PrimitiveWrappers.put("byte", byteClass == null
				                        ? byteClass = classForName("java.lang.Byte")
				                        : byteClass);
		PrimitiveWrappers.put("boolean", booleanClass == null
				                           ? booleanClass = classForName("java.lang.Boolean")
				                           : booleanClass);
		PrimitiveWrappers.put("short", shortClass == null 
				                         ? shortClass = classForName("java.lang.Short")
				                         : shortClass);
		
		
		WrapperConstructors.put(integerClass == null 									// Integer
				                   ? integerClass = classForName("java.lang.Integer")
				                   : integerClass, 
				                new Class[]{							
				                   stringClass == null 
				                      ? stringClass = classForName("java.lang.String")
				                      : stringClass});			
		WrapperConstructors.put(longClass == null 										// Long
                                  ? longClass = classForName("java.lang.Long")
                                  : longClass, 
                               new Class[]{							
                                 stringClass == null 
                                     ? stringClass = classForName("java.lang.String")
                                     : stringClass});		
		WrapperConstructors.put(floatClass == null 										// Float
                                  ? floatClass = classForName("java.lang.Float")
                                  : floatClass, 
                               new Class[]{							
                                 stringClass == null 
                                     ? stringClass = classForName("java.lang.String")
                                     : stringClass});		
		WrapperConstructors.put(doubleClass == null 									// Double
				                   ? doubleClass = classForName("java.lang.Double")
				                   : doubleClass, 
				                new Class[]{							
				                   stringClass == null 
				                      ? stringClass = classForName("java.lang.String")
				                      : stringClass});		
		WrapperConstructors.put(characterClass == null 								    // Character
				                   ? characterClass = classForName("java.lang.Character")
				                   : characterClass, 
				                new Class[]{char.class});	
		WrapperConstructors.put(byteClass == null 									    // Byte
				                   ? byteClass = classForName("java.lang.Byte")
				                   : byteClass, 
				                new Class[]{							
				                   stringClass == null 
				                      ? stringClass = classForName("java.lang.String")
				                      : stringClass});	
		WrapperConstructors.put(booleanClass == null 									// Boolean
				                   ? booleanClass = classForName("java.lang.Boolean")
				                   : booleanClass, 
				                new Class[]{							
				                   stringClass == null 
				                      ? stringClass = classForName("java.lang.String")
				                      : stringClass});	
		WrapperConstructors.put(shortClass == null 									    // Short
				                   ? shortClass = classForName("java.lang.Short")
				                   : shortClass, 
				                new Class[]{							
				                   stringClass == null 
				                      ? stringClass = classForName("java.lang.String")
				                      : stringClass});

		
		PrimitiveDefaultValues.put("int", "0");
		PrimitiveDefaultValues.put("long", "0");
		PrimitiveDefaultValues.put("float", "0");
		PrimitiveDefaultValues.put("double", "0");
		// char has an empty default string, so converting this default with charAt(0) fails.
		PrimitiveDefaultValues.put("char", "");
		PrimitiveDefaultValues.put("byte", "0");
		PrimitiveDefaultValues.put("boolean", "false");
		PrimitiveDefaultValues.put("short", "0");
	}
	
	/**
	 * Loads a class by name, turning a missing class into an error.
	 */
	private static Class classForName(String name){
		try{
			return Class.forName(name);
		}catch(ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * @see com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator#createObject(com.ibm.wbit.comptest.common.models.value.ValueElement, java.lang.ClassLoader)
	 */
	public Object createObject(final ValueElement valueElement, ClassLoader loader) throws TestException {
		return createJavaObjectForValueElement(valueElement, loader);
	}
	
	/**
	 * @see com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator#createValueElement(java.lang.Object)
	 */
	public ValueElement createValueElement(Object runtimeObject) throws TestException{
		ValueElement ve;
		
		// Accepts either a Class or an instance; for an instance only its runtime class is used,
		// and a null argument throws NullPointerException.
		ve = createValueRepresentationOfJavaClass(Class.class.isInstance(runtimeObject) ?
				                                     (Class) runtimeObject : 
				                                     runtimeObject.getClass(), new Vector());
		ve.setFactoryId(getFactoryId());
		
		return ve;
	}
	
	/**
	 * @see com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator#setObjectFromValueElement(java.lang.Object, com.ibm.wbit.comptest.common.models.value.ValueElement, java.lang.ClassLoader)
	 */
	public Object setObjectFromValueElement(final Object runtimeObject, final ValueElement valueElement, ClassLoader loader) throws TestException {
		setJavaObjectFromValueElement(runtimeObject, valueElement, loader);
		return runtimeObject;
	}
	
	/**
	 * @see com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator#setValueElementFromObject(com.ibm.wbit.comptest.common.models.value.ValueElement, java.lang.Object)
	 */
	public ValueElement setValueElementFromObject(final ValueElement valueElement, final Object runtimeObject) throws TestException{
		setValueFromJavaObject(valueElement, runtimeObject, new Vector());
		return valueElement;
	}
	
	/**
	 * Creates an java representation from valueelement.
	 * @param value The value element to create Java Ojbect from.
	 * @param javaClassLoader The class loader to load the Java class representation with.
	 * @return The Java object representation of ValueElement. 
	 */
	public Object createJavaObjectForValueElement(ValueElement value, ClassLoader javaClassLoader){
		
		if(value == null || value.isNull()){
			return null;
		}
		
		// Copying runs through any copy operation on the element first; with no copy operation the
		// original element itself is used.
		ValueElement ve = getValueElementCopy(value, null);
		
		if(ve instanceof ValueField){
			return createJavaObjectForValueField((ValueField)ve, javaClassLoader);
		}
		if(ve instanceof ValueArray){
			return createJavaObjectForValueArray((ValueArray)ve, javaClassLoader);
		}
		if(ve instanceof ValueSequence){
			return createJavaObjectForValueSequence((ValueSequence)ve, javaClassLoader);
		}
		if(ve instanceof ValueStructure){
			return createJavaObjectForValueStructure((ValueStructure)ve, javaClassLoader);
		}
		return null;
	}
	
	/**
	 * Creates an java representation of the ValueField.
	 * @param representation The value element to create Java Object from.
	 * @param javaClassLoader The class loader to load the Java class representation with.
	 * @return The Java object representation of the ValueField. 
	 */
	public Object createJavaObjectForValueField(ValueField representation, ClassLoader javaClassLoader){
	
		if(representation == null || representation.isNull() || representation.getValue() == null){
			return null;
		}
		
		
		Class clazz;
		
		if(representation.getType() != null && representation.getType().equals("java.util.Date")){
			
			Date d = null;
			// use as much of the pattern as the value is long
			String pattern = "yyyy-MM-dd'T'HH:mm:ss";
			// The date pattern is cut to the value's length, so "2005-03-01" parses with
			// "yyyy-MM-dd". The pattern uses 24-hour "HH" in GMT, matching the writer at 1083.
			String format = pattern.substring(0, Math.min(pattern.length(), representation.getValue().length())); 
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
			try {
				d = sdf.parse(representation.getValue());
			} catch (ParseException e) {
				Log.logException(e);
			}
		
			if(d == null){
				// fall back to the generic date string parser
				d = new Date(representation.getValue());
			}
			
			return d;
		}
		
		// get the class
		if(PrimitiveWrappers.get(representation.getType()) != null){
			clazz = (Class)PrimitiveWrappers.get(representation.getType());
		}else{
			try {
				if(javaClassLoader == null){
					clazz = Class.forName(representation.getType());
				}else{
					clazz = javaClassLoader.loadClass(representation.getType());
				}
			}catch(ClassNotFoundException e){
				Log.logException("Could not create Java Object for " + representation, e);
				return null;
			}
		}
				
		// find the appropriate ctor
		Constructor ctor = null;
		
		// Only wrapper classes are keys here; any other class is assumed to have a public
		// constructor taking one String.
		Class[] paramTypes = (Class[])WrapperConstructors.get(clazz);
		
		if(paramTypes == null){
			paramTypes = new Class[]{stringClass == null 
	                                     ? stringClass = classForName("java.lang.String")
	                                     : stringClass};
		}
		
		try{
			ctor = clazz.getConstructor(paramTypes);
		}catch(Throwable t){
			Log.logException("Could not create Java Object for " + representation, t);
			return null;
		}
				
		// create the object
		try{
			
			String value = representation.getValue();
			// if the java representation is a String, replace unicode chars with Strings
			if(clazz == (stringClass == null 
                           ? stringClass = classForName("java.lang.String")
                           : stringClass)){
				value = GeneralUtils.replaceUnicodeWithChars(value);
			}
			
			// Character has no String constructor, so the first char is used; an empty value
			// throws and is logged, returning null.
			if(clazz == char.class || clazz == (characterClass == null 
					                               ? characterClass = classForName("java.lang.Character")
					                               : characterClass)){
				// Because this return comes before the constructor call, the (char) constructor
				// looked up above is never actually invoked.
				return new Character(value.charAt(0));
			}
			return ctor.newInstance(new Object[]{value});
		}catch (Throwable t){
			Log.logException("Could not create Java Object for " + representation, t);
			return null;
		}
	}
	
	
	public static Vector getDimensions(ValueArray va){
		Vector dim = new Vector();
	
		dim.add(new Integer(va.getSize()));
		// Nested sizes are read from the first element only, so ragged arrays take the shape of
		// element 0.
		if(va.getElements().size() > 0 && va.getElements().get(0) instanceof ValueArray){
			//this element contains further arrays
			dim.addAll(getDimensions((ValueArray)va.getElements().get(0)));
		}
		
		return dim;
	}
	
	/**
	 * Creates an java representation of the ValueArray.
	 * @param representation The value element to create Java Object from.
	 * @param javaClassLoader The class loader to load the Java class representation with.
	 * @return The Java object representation of the ValueArray. 
	 */
	public Object createJavaObjectForValueArray(ValueArray representation, ClassLoader javaClassLoader){
		if(representation == null || representation.isNull()){
			return null;
		}
		
		try{

			// get the class
			Class clazz = (Class)PrimitiveClasses.get(representation.getType());
			Object array;
			
			if(clazz != null){
	
				Vector dims = getDimensions(representation);
				if(dims.size() > 1){
					// create a multi-dimensional array from the nested sizes
					int[] intars = new int[dims.size()];
					for(int i=0; i<dims.size(); i++){
						intars[i] = ((Integer)dims.get(i)).intValue();
					}
					// Array.newInstance with several dimensions builds the full rectangular array,
					// for example sizes {2,3} give int[2][3].
					array = Array.newInstance(clazz, intars);
				}else{		
					array = Array.newInstance(clazz, representation.getSize());
				}
				
			}else{
				
				Vector dims = getDimensions(representation);
				
				Class arrayType = null;
				if(javaClassLoader == null){
					arrayType = Class.forName(representation.getType());
				} else {
					arrayType = javaClassLoader.loadClass(representation.getType());
				}
				if(dims.size() > 1){
					// create a multi-dimensional array from the nested sizes
					int[] intars = new int[dims.size()];
					for(int i=0; i<dims.size(); i++){
						intars[i] = ((Integer)dims.get(i)).intValue();
					}
					array = Array.newInstance(arrayType, intars);
				}else{		
					array = Array.newInstance(arrayType, representation.getSize());
				}				
			}
			
			return array;
		}catch(Exception e){
			Log.logException("Could not create Java Object for " + representation, e);
			return null;
		}
	}
	
	/**
	 * Creates an java representation of the ValueSequence.
	 * @param representation The value element to create Java Object from.
	 * @param javaClassLoader The class loader to load the Java class representation with.
	 * @return The Java object representation of the ValueSequence. 
	 */
	public Object createJavaObjectForValueSequence(ValueSequence representation, ClassLoader javaClassLoader){
		if(representation == null || representation.isNull()){
			return null;
		}
		
		try{
			Class rep = null;
			if(javaClassLoader == null){
				rep = Class.forName(representation.getAbstractType());
			} else {
				rep = javaClassLoader.loadClass(representation.getAbstractType());
			}
					
			// An interface type cannot be instantiated, so a LinkedList stands in for any
			// collection interface.
			if(rep.isInterface()){
				// it is an interface
				return new LinkedList();
			}else{
				return rep.newInstance();
			}
		}catch(Exception e){
			Log.logException("Could not create Java Object for " + representation, e);
			return null;
		}
	}
	
	/**
	 * Creates an java representation of the ValueStructure.
	 * @param representation The value element to create Java Object from.
	 * @param javaClassLoader The class loader to load the Java class representation with.
	 * @return The Java object representation of the ValueStructure. 
	 */
	public Object createJavaObjectForValueStructure(ValueStructure representation, ClassLoader javaClassLoader){
		if(representation == null || representation.isNull()){
			return null;
		}
		
		try{
			if(javaClassLoader == null){
				return Class.forName(representation.getType()).newInstance();
			} else {
				return javaClassLoader.loadClass(representation.getType()).newInstance();
			}
			
		}catch(Throwable t){
			Log.logException("Could not create Java Object for " + representation, t);
			return null;
		}
	}
	
	/**
	 * Gets number of dimensions of java class.
	 * @param clazz Class to get dimensions of.
	 * @return The number of dimensions of the class.
	 */
	public static int getDimensions(Class clazz){
		if (clazz != null){
			if (clazz.isArray()){
				if (clazz.getComponentType() != null){
					return 1 + getDimensions(clazz.getComponentType());
				}
			}
		}
		return 0;
	}
	
	/**
	 * Strips every array level, so int[][] gives int.
	 */
	private static Class getArrayContainmentClass(Class clazz){
		if(clazz.isArray()){
			return getArrayContainmentClass(clazz.getComponentType());
		}else{
			return clazz;
		}
	}
	
	/**
	 * Creates a ValueElement representation of a Java class
	 * @param clazz The class to build representation of.
	 * @param processedClasses List of already processed classes.
	 */
	public static ValueElement createValueRepresentationOfJavaClass(Class clazz, List processedClasses){
		if(clazz.isArray()){
			ValueArray va = ValueUtils.createValueArray();
			va.setName("result");
			va.setDimension(getDimensions(clazz));
			
			String containedClass = getArrayContainmentClass(clazz).getName();
			
			// make display text 
			String displayText = containedClass;
			// cut off package info if present
			if(displayText.lastIndexOf('.') > -1){
				displayText = displayText.substring(displayText.lastIndexOf('.')+1);
			}			
			
			for(int i=0; i<va.getDimension(); i++){
				displayText += "[]";
			}
			
			
			va.setType(containedClass);
			va.setTypeDisplayText(displayText);
			va.setNull(true);
			return va;
			
		}else if(clazz.isPrimitive()){
			
			ValueField vf = ValueUtils.createValueField();
			vf.setName("result");
			vf.setType(clazz.getName());
			
			vf.setValue((String)PrimitiveDefaultValues.get(clazz.getName()));
			
			return vf;
		}else if(clazz.equals(bigDecimalClass == null 
                                 ? bigDecimalClass = classForName("java.math.BigDecimal")
                                 : bigDecimalClass) || 
				    clazz.equals(bigIntegerClass == null 
                                   ? bigIntegerClass = classForName("java.math.BigInteger")
                                   : bigIntegerClass)){
			// BigDecimal/BigInteger cannot be instantiated by Class.newInstance()
			
			ValueField vf = ValueUtils.createValueField();
			vf.setType(clazz.getName());
			vf.setName("result");
			vf.setNull(true);
			return vf;
		}else if(clazz.equals(dateClass == null 
                                ? dateClass = classForName("java.util.Date")
                                : dateClass)){
			
			ValueField vf = ValueUtils.createValueField();
			vf.setType(clazz.getName());
			vf.setName("result");
			vf.setNull(true);
			return vf;
		}else if (clazz.getName().startsWith("java.lang.")){
			
			return elementFromJavaLang(clazz);
		}else if(isCollection(clazz)){
			ValueSequence vs = ValueUtils.createValueSequence();
			vs.setNull(true);
			vs.setName("result");
			
			return vs;
		}else {		
			try{
				// The stop class Object keeps getClass() from appearing as a "class" property.
				PropertyDescriptor[] descriptors = Introspector.getBeanInfo(clazz, 
						                                                    objectClass == null 
                                                                               ? objectClass = classForName("java.lang.Object")
                                                                               : objectClass).getPropertyDescriptors();
				// bean class
				ValueStructure vs = ValueUtils.createValueStructure();
				vs.setType(clazz.getName());
				vs.setNull(true);
				vs.setName("result");
				
				
				for (int i = 0; i < descriptors.length; i++){
					// processedClasses holds only non-primitive, non-java.* classes already
					// expanded; a repeat becomes an empty null structure so self-referencing beans
					// do not recurse forever.
					if(!processedClasses.contains(descriptors[i].getPropertyType())){
						
						// if it is neither a primitive nor a java.* class, remember it
						if(!descriptors[i].getPropertyType().isPrimitive() && 
						   !descriptors[i].getPropertyType().getName().startsWith("java.")){
							processedClasses.add(descriptors[i].getPropertyType());
						}
						
						// The same list is passed down, so a class expanded in one branch is not
						// expanded again in a sibling branch either.
						ValueElement ve = createValueRepresentationOfJavaClass(descriptors[i].getPropertyType(), processedClasses);
						if(ve != null){
						 	ve.setName(descriptors[i].getName());
						 	vs.addNamedElement(ve.getName(), ve);
						}
						
					}else{		
					
						ValueStructure vsx = ValueUtils.createValueStructure();
						vsx.setType(descriptors[i].getPropertyType().getName());
						vsx.setNull(true);
						vsx.setName(descriptors[i].getName());
						vs.addNamedElement(vsx.getName(), vsx);
						
					}
				}
				
				
				return vs;
			}catch(Throwable t){
				Log.logException("Could not create Value Element for class " + clazz.getName(), t);
				return null;
			}		
		}
	}
	
	private static ValueElement elementFromJavaLang(Class clazz){
		ValueField vf = ValueUtils.createValueField();
		vf.setType(clazz.getName());
		vf.setNull(true);
		vf.setName("result");
		return vf;
	}
	
	/**
	 * Returns a copy of a ValueElement Tree, and optionally its associated JavaObject, or null
	 * if the valueElement is null.
	 * @param valueElement The ValueElement to copy.
	 * @param javaObject The java Object to possibly copy.
	 * @return The copied ValueElement tree, or the given valueElement if copying is disabled or fails. 
	 */
	public static ValueElement getValueElementCopy(ValueElement valueElement, Object javaObject){
						
		if(valueElement == null){
			return null;
		}
		
		if(valueElement.getCopyOperation() == null){
			// copying is disabled, just return the valueElement
			return valueElement;
		}
		
		ValueElementCopier vec;
		
		try{
			// The copier class is loaded with this class's loader, not the test class loader.
			vec = (ValueElementCopier)Class.forName(valueElement.getCopyOperation().getClassName()).newInstance();
		}catch(Throwable t){
			Log.logException("Could not copy Value Element  " + valueElement, t);
			return valueElement;
		}
					
		// The copy result keeps the kind of the input element.
		return vec.copyElement(valueElement, javaObject);
	}
	
	private static boolean isCollection(Class clazz){
		if(clazz == null){
			return false;
		}
		
		if(clazz.equals(collectionClass == null 
                          ? collectionClass = classForName("java.util.Collection")
                          : collectionClass)){
			return true;
		}
		
		Class[] interfaces = clazz.getInterfaces();
		for(int i=0; i<interfaces.length; i++){
			if(isCollection(interfaces[i])){
				return true;
			}
		}
		
		if(isCollection(clazz.getSuperclass())){
			return true;
		}
		
		return false;
	}
	
	/**
	 * Copies the valueElement data into a Java Object.
	 * @param javaObject - The java object to set with data from the valueElement
	 * @param valueElement The element to copy data from.
	 * @throws TestException
	 */
	public void setJavaObjectFromValueElement(Object javaObject, ValueElement valueElement, ClassLoader classLoader) throws TestException{
		if(valueElement == null){
			return;
		}
		
		if (valueElement instanceof ValueArray){
			setJavaObjectFromValueArray(javaObject, (ValueArray) valueElement);
		}else if(valueElement instanceof ValueSequence){
			setJavaObjectFromValueSequence(javaObject, (ValueSequence)valueElement, classLoader);
		}else if(valueElement instanceof ValueStructure){
			setJavaObjectFromValueStructure(javaObject, (ValueStructure)valueElement, classLoader);
		}
	}
	
	/**
	 * Copies the valueArray data into a Java Object.
	 * @param javaObject - The java object to set with data from the valueArray
	 * @param valueArray The element to copy data from.
	 * @throws TestException
	 */
	public void setJavaObjectFromValueArray(Object javaObject, ValueArray valueArray) throws TestException{
		if(valueArray == null || javaObject == null){
			return;
		}	
		
		ValueArray valueArrayCV = (ValueArray)getValueElementCopy(valueArray, javaObject);
				
		for(int i=0; i<valueArrayCV.getSize(); i++){
			// Elements are built with the array's own class loader; for an array of primitives or
			// JDK types that loader is null, which selects Class.forName.
			Object element =  createJavaObjectForValueElement(valueArrayCV.getElementAt(i), javaObject.getClass().getClassLoader());
			if (!(valueArrayCV.getElementAt(i) instanceof ValueField))
			    setJavaObjectFromValueElement(element, valueArrayCV.getElementAt(i), null);
			// A null element or a type that does not match the array's component type makes
			// Array.set throw IllegalArgumentException.
			Array.set(javaObject, i, element);
		}	
					
	}
	
	/**
     * Copies the valueSequence data into a Java Object.
     * @param valueObject - The java object to set with data from the valueSequence
     * @param vs The element to copy data from.
     * @param classLoader: class loader from which to get Classes
     * @throws TestException
     */
    public void setJavaObjectFromValueSequence(Object valueObject, ValueSequence vs, ClassLoader classLoader) throws TestException{		
		if(vs == null || valueObject == null){
			return;
		}
		
		if(!(valueObject instanceof Collection)){
			throw new TestException("JavaObject is not a Collection");
		}
		
		ValueSequence valueSequenceCV = (ValueSequence)getValueElementCopy(vs, valueObject);
		
		Collection collection = (Collection)valueObject;
		// The old elements are snapshotted before clearing so existing nested objects can be
		// updated in place and re-added in sequence order.
		Object[] currentElements = collection.toArray();
		collection.clear();
		
		for(int i=0; i<valueSequenceCV.getSize(); i++){
			ValueElement ve = valueSequenceCV.getElementAt(i);	
			
			Object child;
			
			IValueElementRuntimeManipulator manipulator = 	
				TestControllerFactory.getTestController().getManipulatorManager().getManipulatorFor(ve);
			
			// The collection was cleared above, so its size here always equals i and this branch
			// is never taken; every element runs through the else branch, which reads
			// currentElements[i].
			if(i >= collection.size()){
				// we have added another element to value sequence, add 1 element to java object
				child = manipulator.createObject(ve, classLoader);
				if (!(ve instanceof ValueField))
				    manipulator.setObjectFromValueElement(child, ve, classLoader);
				collection.add(child);
				
			}else{
				// we already have a corresponding java element	
					child = currentElements[i];					
					// Field elements are immutable wrappers, so a new object replaces the old one
					// instead of being updated in place.
					if(ve instanceof ValueField){
						child = manipulator.createObject(ve, valueObject.getClass().getClassLoader());	
						} else {
						manipulator.setObjectFromValueElement(child, ve, classLoader);
						}
																										
				
				collection.add(child);
			}					
		}	
	}
		
	/**
	 * Copies the valueStructure data into a Java Object.
	 * @param javaObject - The java object to set with data from the valueStructure
	 * @param valueStructure The element to copy data from.
	 * @param classLoader: class loader from which to get Classes
	 * @throws TestException
	 */
	public void setJavaObjectFromValueStructure(Object javaObject, ValueStructure valueStructure, ClassLoader classLoader) throws TestException{
		if(valueStructure == null || javaObject == null){
			return;
		}
		
		ValueStructure valueStructureCV = (ValueStructure)getValueElementCopy(valueStructure, javaObject);
		
		BeanInfo beanInfo = null;
		Object child;
		
		try{
			beanInfo = Introspector.getBeanInfo(javaObject.getClass());
		}catch(IntrospectionException ie){
			Log.logException("Could not set java object  " + javaObject.getClass().getName() + " from " + valueStructureCV, ie);	
			return;
		}
	
		PropertyDescriptor[] props = beanInfo.getPropertyDescriptors();	
		
		for (int i=0; i < valueStructureCV.getElements().size(); i++){
			
			ValueElement ve = (ValueElement)valueStructureCV.getElements().get(i);
			
			PropertyDescriptor propertyDescriptor = null;
			// find the corresponding bean property
			for (int ii = 0; ii < props.length; ii++){		
				// Names are matched without regard to case; the first matching descriptor wins.
				if (ve.getName().equalsIgnoreCase(props[ii].getName())){
					propertyDescriptor = props[ii];
					break;
				}
			}
			
			if(propertyDescriptor == null){
				// this is not a valid property, will have to ignore it.
				continue;
			}
			
			if(ve instanceof ValueField){
				ValueField vfCV = (ValueField)ve;
				
				if(propertyDescriptor.getWriteMethod() == null){
					continue;
				}
					
				Method writeMethod = propertyDescriptor.getWriteMethod();
				if(writeMethod != null){			

					Class[] pTypes = writeMethod.getParameterTypes();
					if(pTypes == null || pTypes.length != 1){
						continue;
					}

					try{
						writeMethod.invoke(javaObject, new Object[]{createJavaObjectForValueField(vfCV, javaObject.getClass().getClassLoader())});
					}catch(Throwable t){
						Log.logException("Could not set java object  " + javaObject.getClass().getName() + " from " + valueStructureCV, t);	
						continue;
					}
				}	
				
			}else if(ve instanceof ValueArray){
				ValueArray vad = (ValueArray)ve;
				
				if(propertyDescriptor.getWriteMethod() == null){
					continue;
				}
				
				Method writeMethod = propertyDescriptor.getWriteMethod();
				Object array = createJavaObjectForValueArray(vad,  javaObject.getClass().getClassLoader());
				
				
				try{
					writeMethod.invoke(javaObject, new Object[]{array});
				}catch(Throwable t){
					Log.logException("Could not set java object  " + javaObject.getClass().getName() + " from " + valueStructureCV, t);	
					continue;
				}
				
				
				// The array is filled after it is set on the bean; this works because the bean
				// holds a reference to the same array.
				setJavaObjectFromValueArray(array, vad);
				
			}else if (ve instanceof ValueSequence){
				ValueSequence vsd = (ValueSequence)ve;
				
				if(propertyDescriptor.getReadMethod() == null){
					continue;
				}
							
				Method readMethod = propertyDescriptor.getReadMethod();
				Class[] pTypes = readMethod.getParameterTypes();
				
				// A read method must take no arguments; indexed or odd getters are skipped.
				if(pTypes != null && pTypes.length != 0){
					continue;
				}
					
				
				try{
					child = readMethod.invoke(javaObject, new Object[]{});
				}catch(Throwable t){
					Log.logException("Could not set java object  " + javaObject.getClass().getName() + " from " + valueStructureCV, t);	
					continue;
				}
				
				if(child != null){
					// An existing collection is updated in place and no setter is called.
					setJavaObjectFromValueSequence(child, vsd, null);
					continue;
				}
				
				try{
					// the property is not initialized yet, create it and set it on the java object
					Class rep = classLoader == null ? Class.forName(vsd.getAbstractType()) : classLoader.loadClass(vsd.getAbstractType());
					child = rep.isInterface() ? new LinkedList() : rep.newInstance();	
				}catch(Throwable t){
					Log.logException("Could not set java object  " + javaObject.getClass().getName() + " from " + valueStructureCV, t);	
					continue;
				}
				
				if(propertyDescriptor.getWriteMethod() == null){
					continue;
				}
				
				Method writeMethod = propertyDescriptor.getWriteMethod();
					
				try{
					writeMethod.invoke(javaObject, new Object[]{child});
				}catch(Throwable t){
					Log.logException("Could not set java object  " + javaObject.getClass().getName() + " from " + valueStructureCV, t);	
					continue;
				}
				
				
				setJavaObjectFromValueSequence(child, vsd, null);
			}else if (ve instanceof ValueStructure){
				ValueStructure vsd = (ValueStructure)ve;
				
				// Null nested structures are skipped, leaving the bean property unchanged instead
				// of clearing it.
				if(ve.isNull()){
					continue;
				}
				
				if(propertyDescriptor.getReadMethod() == null){
					continue;
				}
							
				Method readMethod = propertyDescriptor.getReadMethod();
				Class[] pTypes = readMethod.getParameterTypes();
				
				if(pTypes != null && pTypes.length != 0){
					continue;
				}
					
				try{
					child = readMethod.invoke(javaObject, new Object[]{});
				}catch(Exception e){
					Log.logException("Could not set java object  " + javaObject.getClass().getName() + " from " + valueStructureCV, e);	
					continue;
				}
				
				if(child != null){
					setJavaObjectFromValueStructure(child, vsd, classLoader);
					continue;
				}
				
				try{
					// the property is not initialized yet, create it and set it on the java object
					child = Class.forName(vsd.getType(), true, classLoader).newInstance();	
				}catch(Exception e){
					Log.logException("Could not set java object  " + javaObject.getClass().getName() + " from " + valueStructureCV, e);	
					continue;
				}
				
				
				if(propertyDescriptor.getWriteMethod() == null){
					continue;
				}
				
				Method writeMethod = propertyDescriptor.getWriteMethod();
					
				try{
					writeMethod.invoke(javaObject, new Object[]{child});
				}catch(Exception e){
					Log.logException("Could not set java object  " + javaObject.getClass().getName() + " from " + valueStructureCV, e);	
					continue;
				}
				
				
				setJavaObjectFromValueStructure(child, vsd, classLoader);
					
			}				
		}
	
	}
	
	/**
	 * Sets the contents of a Value Element from the contents of a Java Object.
	 * @param valueElement
	 * @param javaObject
	 * @throws TestException
	 */
	public static void setValueFromJavaObject(ValueElement valueElement, Object javaObject, List processedObjects) throws TestException{
		if(valueElement == null){
			return;
		}
		if(valueElement instanceof ValueArray){
			setValueArrayFromJavaObject((ValueArray)valueElement, javaObject);
		}else if(valueElement instanceof ValueField){
			setValueFieldFromJavaObject((ValueField)valueElement, javaObject);
		}else if(valueElement instanceof ValueSequence){
			setValueSequenceFromJavaObject((ValueSequence)valueElement, javaObject);
		}else if(valueElement instanceof ValueStructure){
			setValueStructureFromJavaObject((ValueStructure)valueElement, javaObject, processedObjects);
		}			
	}
	
	/**
	 * @param valueArray
	 * @param javaObject
	 * @throws TestException
	 */
	public static void setValueArrayFromJavaObject(ValueArray valueArray, Object javaObject) throws TestException{
		if(valueArray == null){
			return;
		}
		if(javaObject == null){
			valueArray.setNull(true);
			valueArray.getElements().clear();
			return;
		}
		valueArray.setNull(false);
		
		if(!javaObject.getClass().isArray()){
			throw new TestException("JavaObject is not an array");
		}

		// walk the java array until its end, adding value elements as needed
		for(int i=0;;i++){
			ValueElement ve;
			Object child;
			try{
				child = Array.get(javaObject, i);
			}catch(ArrayIndexOutOfBoundsException aioobe){
				// the array is smaller now, so remove the extra elements from the value array
				if(i!= valueArray.getSize()){
				
					// The loop variable is never advanced; each pass removes the last element, so
					// this repeats until the value array size drops to i, which ends the loop.
					for(int ii=i; ii<valueArray.getSize();){
						valueArray.removeElementAt(valueArray.getSize()-1);
					}
				}
				
				
				return;
			}catch(IllegalArgumentException iare){
				// the java object can not be read as an array, stop processing
				Log.logException("Could not set value element  " + valueArray + " from " + javaObject.getClass().getName(), iare);
				return;
			}
			ve = valueArray.getElementAt(i);
		
					
			// A missing value element is created only for a non-null Java element; for a null
			// element ve stays null and setValueFromJavaObject returns at once.
			if(ve == null && child != null){
				
				String localName = javaObject.getClass().getName();
								
		 		int firstDot = localName.lastIndexOf('.');	 		
				if (firstDot >= 0){
					// Takes the text after the last dot and drops the final character. For an
					// array class name such as "[Lcom.x.Foo;" this yields "Foo" by dropping the
					// trailing ';'.
					localName = localName.substring(firstDot+1, localName.length()-1);
				}
				
				// New children are typed from the array's declared component type, not from the
				// runtime class of the element, so every added element shares one shape.
				ve = createValueRepresentationOfJavaClass(javaObject.getClass().getComponentType(), new Vector());
				ve.setName(localName);
				
				valueArray.getElements().add(ve);
			}			
			
			// Each element gets a fresh processed list, so cycle tracking does not carry across
			// array elements.
			setValueFromJavaObject(ve, child, new Vector());
		}	
		
		
	}
	
	/**
	 * @param valueField
	 * @param javaObject
	 * @throws TestException
	 */
	public static void setValueFieldFromJavaObject(ValueField valueField, Object javaObject) throws TestException{
		if(valueField == null){
			return;
		}
		if(javaObject == null){
			valueField.setNull(true);
			valueField.setValue(null);
			return;
		}
		valueField.setNull(false);
		
		if (javaObject instanceof Date){
			
			// Dates are written in GMT with 24-hour time, for example "2005-03-01T14:05:00".
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		    format.setLenient(true);
		    format.setTimeZone(TimeZone.getTimeZone("GMT"));
			
			valueField.setValue(format.format((Date)javaObject));
			
		}else{
			// Any non-date value is stored as its toString(), cleaned up for XML.
			valueField.setValue(GeneralUtils.cleanStringForXML(javaObject.toString()));
		}
	}
	
	/**
	 * @param valueSequence
	 * @param javaObject
	 * @throws TestException
	 */
	public static void setValueSequenceFromJavaObject(ValueSequence valueSequence, Object javaObject) throws TestException{
		if(valueSequence == null){
			return;
		}
		if(javaObject == null){
			valueSequence.setNull(true);
			valueSequence.getElements().clear();
			return;
		}
		valueSequence.setNull(false);
		

		if(!(javaObject instanceof Collection)){
			throw new TestException("JavaObject is not a Collection");
		}
		
		Collection collection = (Collection)javaObject;
	
		Iterator i = collection.iterator();
		
		int x = 0;
		while(i.hasNext()){
			ValueElement ve = valueSequence.getElementAt(x);
			Object javaObjectx = i.next();
			
			IValueElementRuntimeManipulator manipulator = 
				TestControllerFactory.getTestController().getManipulatorManager().getManipulatorFor(javaObjectx);
			
			// The abstract type is forced to java.util.List for every element read, whatever
			// concrete collection the Java object is.
			valueSequence.setAbstractType("java.util.List");
			valueSequence.setAbstractTypeDisplayText(" ");
						
			
			if(ve == null){	
				// there is no value element for this java element yet, create one
				ve = manipulator.createValueElement(javaObjectx);
				
				// The sequence type is taken from the latest newly created element, so in a mixed
				// collection it reflects the last element added.
				valueSequence.setType(ve.getType());
				valueSequence.setTypeDisplayText(ve.getTypeDisplayText());
				valueSequence.getElements().add(ve);
			}
			
			manipulator.setValueElementFromObject(ve, javaObjectx);
			x++;
			
			
		}
		
		// Only shrinks the sequence; the loop above already appended an element for each extra
		// Java element, so after this the sizes match.
		if(collection.size() != valueSequence.getSize()){
			//the collection is shorter, remove the remaining values from the sequence
			while(collection.size() < valueSequence.getSize()){
				valueSequence.removeElementAt(valueSequence.getSize()-1);
			}	
		}
	}
	
	/**
	 * @param valueStructure
	 * @param javaObject
	 * @throws TestException
	 */
	public static void setValueStructureFromJavaObject(ValueStructure valueStructure, Object javaObject, List processedObjects) throws TestException{
		if(valueStructure == null){
			return;
		}
		if(javaObject == null){
			valueStructure.setNull(true);
			return;
		}
		valueStructure.setNull(false);
		
		
		try{
			BeanInfo beanInfo = Introspector.getBeanInfo(javaObject.getClass());
			PropertyDescriptor[] props = beanInfo.getPropertyDescriptors();

			// Checked after introspection, so a type mismatch is raised as TestException inside
			// the try and ends up logged rather than thrown to the caller.
			if(!valueStructure.getType().equals(javaObject.getClass().getName())){
				throw new TestException("JavaObject not correct type");
			}			

			for (int i=0; i < props.length; i++){
				Method getter = props[i].getReadMethod();
				if (getter != null){					
					
					
					if(getter.getReturnType().isArray()){
						Object temp = getter.invoke(javaObject, new Object[]{});		
						
						
						ValueElement ve = valueStructure.getElementNamed(props[i].getName());
						
						if (ve != null) {
							// Identity of already visited objects stops infinite recursion on
							// cyclic object graphs. Only structures are recorded, since fields,
							// arrays and sequences cannot lead back to this object.
							if(!processedObjects.contains(temp)){
								
								if(ve instanceof ValueStructure){
									processedObjects.add(temp);
								}
								
								setValueFromJavaObject(ve, temp, processedObjects);								
							}
					
						}
						
						
					}else {
						Object temp = getter.invoke(javaObject, new Object[]{});														
					
						ValueElement ve = valueStructure.getElementNamed(props[i].getName());
						
						if (ve != null) {
							if(!processedObjects.contains(temp)){
								
								if(ve instanceof ValueStructure){
									processedObjects.add(temp);
								}		
								setValueFromJavaObject(ve, temp, processedObjects);
							}
						}else if(ve == null){
							// The "class" property comes from Object.getClass() and would recurse
							// into Class itself, so it is skipped when building new children.
							if (!props[i].getName().equals("class")){
								if(!processedObjects.contains(temp)) {
									
									Class clazz = props[i].getPropertyType();										
							
									if(!clazz.isPrimitive() && 
									   !clazz.getName().startsWith("java.")){
										processedObjects.add(temp);
									}
							
									// The child is typed from the runtime class of the value, not
									// the declared property type. A null value falls back to the
									// declared property type.
									ve = createValueRepresentationOfJavaClass(temp != null ? temp.getClass() : clazz, new Vector());	
									ve.setName(props[i].getName());
									valueStructure.addNamedElement(props[i].getName(), ve);
															
									setValueFromJavaObject(ve, temp, processedObjects);	
								}
								
							}								
						}							
					}						
				}	
			}
		}catch(Throwable t){
			Log.logException("Could not set value element  " + valueStructure + " from " + javaObject.getClass().getName(), t);
		}
	}

	public String getFactoryId() {
		return "JAVA";
	}

}
