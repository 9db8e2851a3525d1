/*
 * Creates, inserts, removes and positions values in SDO DataObjects for editing. It works both on
 * list-valued properties and on the index-addressed Sequence of a sequenced DataObject.
 * createInitialValue is the shared starting point: it returns a default from
 * createInitialDataValue for data types, a string wrapper for the type named "Object", and
 * otherwise a child built by createDataObject, which is attached at once. isAttachedByCreate tells
 * insert, appendEmptyElement and setArrayAtPosition which results are already in place, so they
 * only set or add the rest. The Sequence methods work by index on dataObject.getSequence() and use
 * move to bring entries appended at the end to the wanted position.
 */
package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpc.clientcore.converter.DateTimeUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.util.LocaleUtils;
import com.ibm.bpe.message.sdo.SDOImplHelper;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

public class SDOUtils {
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n"; 
	
	
	/**
	 * Returns one of three kinds of value: a default primitive for data types, an unattached
	 * string wrapper holding null for a type named "Object", or a new child DataObject. Only the
	 * last is already attached to dataObject, which is why callers check isAttachedByCreate before
	 * adding or setting the result.
	 */
	static Object createInitialValue(SDOImplHelper sdoHelper, DataObject dataObject, Property property) {
		if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "creating intial property for property \"" + property.getName() + "\"");
		Object returnDataObject = null;
		if ( property.getType().isDataType()) {
			returnDataObject = createPrimitive(sdoHelper, property);
		} else if ( "Object".equals(property.getType().getName()) ){
			returnDataObject = createDataTypeWrapper(null);
			if(BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "creating a dataObject of type (" + property.getType().getURI() + "," + property.getType().getName() + ")");
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "DataTypeWrapper added the DataObject to the property");
			}			
		} else {
		    /* This calls does an "add" by default */
			returnDataObject = dataObject.createDataObject(property);
			if(BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "creating a dataObject of type (" + property.getType().getURI() + "," + property.getType().getName() + ")");
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "DataObject.createDataObject added the DataObject to the property");
			}
		}
		return returnDataObject;	
	}
	
	/**
	 * Whether value, as createInitialValue returned it for property, is a child that
	 * createDataObject has already attached (the "Object" type's wrapper is not attached).
	 */
	private static boolean isAttachedByCreate(Object value, Property property) {
		return value instanceof DataObject && !"Object".equals(property.getType().getName());
	}
	
    /**
     * Public entry for the data-type default; the value chosen per type is decided in
     * createInitialDataValue.
     */
    public static Object createPrimitive(SDOImplHelper sdoHelper, Property property) {
    	return createInitialDataValue(sdoHelper, property);
    }
	public static boolean isExtensible(Property property) {
		// Only a property that is neither containment nor data-typed, that is a plain reference to
		// another object, counts as not extensible, and appendEmptyElement adds nothing to such a
		// list.
		boolean notExtensible = property.isContainment() == false && property.getType().isDataType() == false;
		return ! notExtensible;
	}
	
	/**
	 * Inserts a fresh initial value before position index of a many-valued property by rebuilding
	 * the list, or sets a fresh value on a single-valued one. For a list [a, b, c] and index 1 the
	 * result is [a, new, b, c]; a negative index or one of 3 or more matches no position, so no
	 * new value is created and the list is written back unchanged.
	 */
	public static void insert(SDOImplHelper sdoHelper, DataObject dataObject, Property property, int index, String traceIdentifier) {
		if(BPCClientTrace.isTracing) BPCClientTrace.entry("STRUCTURE: " + traceIdentifier);
		if (property.isMany()) {
			// getList gives the live list, so replaceListEntries writes the rebuilt order back
			// into dataObject.
			List<Object> values = (List<Object>)dataObject.getList(property);
			int size = values.size();
			List<Object> newValues = new ArrayList<Object>();
			Iterator iter = values.iterator();
			for(int i=0; i<size; i++) {
				Object value = values.get(i);
				if ( index == i) {
					newValues.add(createInitialValue(sdoHelper, dataObject, property));
				}
				newValues.add(value);
			}
			replaceListEntries(values, newValues);
		} else {
			Object value = createInitialValue(sdoHelper, dataObject, property);
			if ( isAttachedByCreate(value, property)) {
				if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "createDataObject already added the item");
			} else {
				/* set the new property here */
				dataObject.set(property, value);	
			}
		}
		if(BPCClientTrace.isTracing) BPCClientTrace.exit("STRUCTURE: " + traceIdentifier);			
	}
	
	/**
	 * @param sdoHelper 
	 * @param dataObject
	 * @param property
	 * @param number
	 */
	public static Object appendEmptyElement(SDOImplHelper sdoHelper, DataObject dataObject, Property property, int number, String traceIdentifier) {
		// For a many-valued property, appends number fresh values and returns the live list; none
		// are added if number is zero or negative or the property is not extensible. For a
		// single-valued property, sets one fresh value, ignores number and returns that value.
		if(BPCClientTrace.isTracing) BPCClientTrace.entry("STRUCTURE: " + traceIdentifier);
		if (property.isMany()) {
			List<Object> values = (List<Object>)dataObject.getList(property);
			if ( isExtensible(property)) {
				for(int i=0; i<number; i++) {
					Object value = createInitialValue(sdoHelper, dataObject, property);
					if ( isAttachedByCreate(value, property)) {
						if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "createDataObject already added the item");
					} else {
						/* add the new property here */
						values.add(value);
					}
				}				
			} else {
				if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Property " + property.getName() + " is not extensible -- cannot add any elements");	
			}
			if(BPCClientTrace.isTracing) BPCClientTrace.exit("STRUCTURE: " + traceIdentifier);
			return values;
		} else {
			Object value = createInitialValue(sdoHelper, dataObject, property);
			if ( isAttachedByCreate(value, property)) {
				if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "createDataObject already added the item");
			} else {
				/* set the new property here */
				dataObject.set(property, value);	
			}
			if(BPCClientTrace.isTracing) BPCClientTrace.exit("STRUCTURE: " + traceIdentifier);
			return value;
		}
		
	}
	
	/**
	 * Appends the given value to a many-valued property, or sets it on a single-valued one.
	 */
	public static void append(DataObject dataObject, Property property, Object value) {
		if (property.isMany()) {
			((List<Object>)dataObject.getList(property)).add(value);
		} else {
			dataObject.set(property, value);
		}
	}

	/**
	 * A property whose values are held in a sequence (an Ecore feature map) rather than a list.
	 */
	public static boolean isSequenceProperty(Property property) {
		Type type = property.getType();
		// Checked by both name and the Ecore namespace URI, so a type named EFeatureMapEntry in
		// another namespace does not count.
		return "EFeatureMapEntry".equals(type.getName()) && "http://www.eclipse.org/emf/2002/Ecore".equals(type.getURI());
	}

	/**
	 * A simple data type, whose value is edited in one field; false for a null type.
	 */
	public static boolean isSimpleDataNode(Type type) {
		return type != null && type.isDataType();
	}

	public static void remove(DataObject dataObject, Property property, int index, String traceIdentifier) {
		if(BPCClientTrace.isTracing) BPCClientTrace.entry("STRUCTURE: " + traceIdentifier);
		if (property.isMany()) {
			// A many-valued property drops the element at index and later elements shift down; a
			// single-valued one is unset and index is not used.
			List<Object> values = (List<Object>)dataObject.get(property);
			values.remove(index);
		} else {
			dataObject.unset(property);
		}
		if(BPCClientTrace.isTracing) BPCClientTrace.exit("STRUCTURE: " + traceIdentifier);			
	}
	
	/**
	 * This method iterates over newValues and puts all its entries into original.
	 * @param original
	 * @param newValues
	 */
	private static void replaceListEntries(List<Object> original, List<Object> newValues) {
		// Clearing first and re-adding in order makes original equal newValues; newValues must be
		// a separate list, or the clear would empty both.
		original.clear();
		Object value;		
		Iterator<Object> iter = newValues.iterator();
		while(iter.hasNext()) {
			value = iter.next();
			original.add(value);
		}		
	}

	public static void setArrayAtPosition(SDOImplHelper sdoHelper, DataObject dataObject, Property property, int index, String traceIdentifier) {
		Object value = createInitialValue(sdoHelper, dataObject, property);
		
		// createDataObject has already appended the child at the end of the sequence, so the old
		// entry at index is removed and the last entry moved into its place. With size 3 and index
		// 1: the append gives size 4 with the child at 3, the removal leaves it at 2, and move(2,
		// 1) puts it at 1.
		if(isAttachedByCreate(value, property)) {
			removeArrayItemAtPosition(dataObject, property, index, traceIdentifier);
			moveArrayItem(dataObject, dataObject.getSequence().size()-1, index);
		} else {
			setArrayAtPosition(dataObject, property, index, value, traceIdentifier);
		}
	}		

	/**
	 * Sets the array element at the specified position.
	 * @param dataObject
	 * @param property
	 * @param index
	 */
	public static void setArrayAtPosition(DataObject dataObject, Property property, int index, Object value, String traceIdentifier) {
		if(BPCClientTrace.isTracing) BPCClientTrace.entry("STRUCTURE: " + traceIdentifier);
		Sequence seq = dataObject.getSequence();
		
		if(index < seq.size()) {
			seq.setValue(index, value);
		} else {
			// Beyond the end, the sequence is padded with null entries for property up to index.
			// With size 2 and index 4, newItems is 3, so two nulls fill positions 2 and 3 and
			// value lands at 4.
			int newItems = index - seq.size() + 1;
			for(int i=0; i<(newItems - 1); i++) {
				seq.add(property, null);
			}		
			seq.add(property, value);
		}
		if(BPCClientTrace.isTracing) BPCClientTrace.exit("STRUCTURE: " + traceIdentifier);
	}
	
	/**
	 * Replaces the entry at index with a null entry for property while keeping the size: remove,
	 * append a null at the end, then move it back. With size 3 and index 0, the null is appended
	 * at position 2 and moved to 0.
	 */
	public static void unsetArrayAtPosition(DataObject dataObject, Property property, int index, String traceIdentifier) {
		if(BPCClientTrace.isTracing) BPCClientTrace.entry("STRUCTURE: " + traceIdentifier);
		Sequence seq = dataObject.getSequence();
		seq.remove(index);
		seq.add(property, null);
		moveArrayItem(dataObject, seq.size()-1, index);
		if(BPCClientTrace.isTracing) BPCClientTrace.exit("STRUCTURE: " + traceIdentifier);
	}
	
	public static void removeArrayItemAtPosition(DataObject dataObject, Property property, int index, String traceIdentifier) {
		if(BPCClientTrace.isTracing) BPCClientTrace.entry("STRUCTURE: " + traceIdentifier);
		Sequence seq = dataObject.getSequence();
		// Later entries shift down by one; property is not used.
		seq.remove(index);		
		if(BPCClientTrace.isTracing) BPCClientTrace.exit("STRUCTURE: " + traceIdentifier);
	}
	
	public static void insertEmptyArrayItemAtPosition(DataObject dataObject, Property property, int index, String traceIdentifier) {
		if(BPCClientTrace.isTracing) BPCClientTrace.entry("STRUCTURE: " + traceIdentifier);
		Sequence seq = dataObject.getSequence();
		int size = seq.size();
		
		// Only an index inside the current range inserts; an index at or beyond the size leaves
		// the sequence unchanged, so this cannot append.
		if(index < size) {			
			seq.add(index, property, null);
		} 
		if(BPCClientTrace.isTracing) BPCClientTrace.exit("STRUCTURE: " + traceIdentifier);
	}
	
	
	
	/**
	 * Wraps object's toString(), or null when object is null, in a DataObject of the XML Schema
	 * string type made by the BOFactory service. Both BOFactory and BOType are looked up again on
	 * each call.
	 */
	public static DataObject createDataTypeWrapper(Object object) { 
		ServiceManager serviceManager = new ServiceManager();
		BOFactory bofactory = (BOFactory)serviceManager.locateService("com/ibm/websphere/bo/BOFactory");
		BOType boType = (BOType)(new ServiceManager().locateService("com/ibm/websphere/bo/BOType"));
		String objectString = null;
		if(object != null) {
			objectString = object.toString();			
		}
		if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "createDataTypeWrapper with value: " + objectString);
		DataObject wrappedStringDO = bofactory.createDataTypeWrapper(boType.getType("http://www.w3.org/2001/XMLSchema","string"), objectString); 
		return wrappedStringDO;
	}
	
	/**
	 * Moves one sequence entry from sourceIndex to targetIndex; the callers use it to bring the
	 * last, just-appended entry to a chosen position.
	 */
	private static void moveArrayItem(DataObject dataObject, int sourceIndex, int targetIndex) {
		Sequence sequence = dataObject.getSequence();
		sequence.move(sourceIndex, targetIndex);
	}
        
    static void appendEmptyArrayItem(DataObject dataObject, Property property) {
        Sequence seq = dataObject.getSequence();
        seq.add(property, null);
    }
    
    private static final QName DATETIME = new QName("http://www.w3.org/2001/XMLSchema","dateTime");
    private static final QName TIME = new QName("http://www.w3.org/2001/XMLSchema","time");
    private static final QName DATE = new QName("http://www.w3.org/2001/XMLSchema","date");
    
    /**
     * Chooses a default value for a data-typed property. Binary, time, duration and the gDay,
     * gMonth and gMonthDay types are keyed on the local part of the base standard type from
     * sdoHelper. These checks come first, so they win over the instance class. All other types are
     * keyed on the instance class name, where primitives also match by keyword such as int or
     * long.
     */
    private static Object createInitialDataValue(SDOImplHelper sdoHelper, Property property) {
		
    	if(BPCClientTrace.isTracing)BPCClientTrace.entry();
    	
		Assert.assertion(property != null, "The property must not be null");
		
		// The type's instance class must be non-null here, since its name drives the later
		// branches.
		String instanceClazzName =property.getType().getInstanceClass().getName();
		QName type = sdoHelper.getBaseStandardType(property);
	    String typeURI = property.getType().getURI();
	    String typeName = property.getType().getName();
	    
	    // When a base standard type is known, its name and namespace replace the property type's
	    // own; both are used only in the trace below.
	    if( type != null ){
	        typeName = type.getLocalPart();
	        typeURI = type.getNamespaceURI();
	    } else if(BPCClientTrace.isTracing) {
	    	BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "getBaseStandardType() == null");
	    }
	    	    
	    if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "creating a " + instanceClazzName + " for type (" + typeURI + "," + typeName + ")");
	    Object value = null;
	    if( type != null && "base64Binary".equals(type.getLocalPart())) {
	    	value = new byte[0];
	    } else if( type != null && "hexBinary".equals(type.getLocalPart()) ) {
	    	value = new byte[0];
	    } else if( type != null && "time".equals(type.getLocalPart()) ) {
	    	// The current time, converted by LocaleUtils.
	    	value = LocaleUtils.createServerTimeObject(new Date());
	    } else if( type != null && "duration".equals(type.getLocalPart()) ) {
	    //	P0Y0M0DT0H0M0S + XSD notation for duration
	    	value = new String("P0D");
	    } else if( type != null && "gDay".equals(type.getLocalPart()) ) {
	    	// gDay, gMonth and gMonthDay get sample values that DateTimeUtils builds from the
	    	// current date.
	    	value = DateTimeUtils.createGDaySample(new Date());
	    } else if( type != null && "gMonth".equals(type.getLocalPart()) ) {
	    	value = DateTimeUtils.createGMonthSample(new Date());
	    } else if( type != null && "gMonthDay".equals(type.getLocalPart()) ) {
	    	value = DateTimeUtils.createGMonthDaySample(new Date());
	    } else if(BigDecimal.class.getName().equals(instanceClazzName)) {
	    	value = new BigDecimal(0);
	    } else if(BigInteger.class.getName().equals(instanceClazzName)) {
	    	value = new BigInteger("0");
	    } else if(BigDecimal.class.getName().equals(instanceClazzName)) {
	    	value = new BigDecimal("0");
	    } else if(Boolean.class.getName().equals(instanceClazzName) || "boolean".equals(instanceClazzName) ) {
	    	// Boolean properties start as true, not false.
	    	value = Boolean.TRUE;
		} else if(Byte.class.getName().equals(instanceClazzName) || "byte".equals(instanceClazzName) ) {
	    	value = new Byte("0");
		} else if(Character.class.getName().equals(instanceClazzName) ) {
			// Character properties start as 'A'; the primitive keyword char is not matched here.
			char ch = 'A';
	    	value = new Character(ch);
	    } else if(java.util.Date.class.getName().equals(instanceClazzName)) {
	    	value = new Date();
	    } else if(Double.class.getName().equals(instanceClazzName) || "double".equals(instanceClazzName) ) {
	    	value = new Double(0.0d);
	    } else if(Float.class.getName().equals(instanceClazzName) || "float".equals(instanceClazzName) ) {
	    	value = new Float(0.0f);
	    } else if(Integer.class.getName().equals(instanceClazzName) || "int".equals(instanceClazzName) ) {
	    	value = new Integer(0);
	    } else if(Long.class.getName().equals(instanceClazzName) || "long".equals(instanceClazzName) ) {
	    	value = new Long(0l);
	    } else if(Short.class.getName().equals(instanceClazzName) || "short".equals(instanceClazzName) ) {
	    	value = new Short((short)0);
	    } else if(String.class.getName().equals(instanceClazzName)) {
	    	value = new String("");
	    } else if(Object.class.getName().equals(instanceClazzName)) {
	    	// An Object instance class gets an empty string, the same as String.
	    	value = new String("");
	    } else if(java.util.List.class.getName().equals(instanceClazzName)) {
	        value = new ArrayList<Object>();
	    } else {
	    	// Any other instance class fails this assertion, and value stays null for the return
	    	// below.
	    	Assert.assertion(false, instanceClazzName + " must belong the set of supported primitive types");
	    }
	
	    if(BPCClientTrace.isTracing) BPCClientTrace.exit(value);
	    return value;
	}	
}
