/*
 * Renders an SDO DataObject graph as indented text for the debug trace, starting from
 * displayMessage(Object), which does nothing unless tracing is on. showDataObject, showProperty,
 * showSequence, showListItem and showSequenceItem call one another recursively, and all of them
 * write through one shared Writer. The Writer raises the indentation on increment and lowers it on
 * decrement. It also keeps the DataObjects on the current path, so a DataObject that reappears
 * among its own ancestors is reported rather than walked again. It also keeps the set of types
 * already described, so an unpopulated type is expanded once and recursive schema types end.
 */
package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.message.sdo.SDOImplHelper;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import javax.xml.namespace.QName;

public class SDOViewer {
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n"; 
	
	/**
	 * Describes one node: a populated dataObject, or the given type's schema when dataObject is
	 * null, so one of the two must be non-null. A populated node is pushed on the Writer's path
	 * stack and popped at the end. A node already on the path is reported as circular and is
	 * neither expanded nor pushed, so pushes and pops stay matched.
	 */
	private static void showDataObject(Writer writer, DataObject dataObject, Type type) {
		writer.increment();
		if ( dataObject != null ) {
			type = dataObject.getType();
		}
		// Called before the cycle check, so the type is recorded the first time it is seen, even
		// when the node turns out to be circular.
		boolean typeAlreadyHandled = writer.isTypeAlreadyHandled(type);			
		if(dataObject != null && writer.pushAndCheckForCircularCycles(dataObject)) {
			writer.write("ATTENTION: CIRCULAR REFERENCE ENCOUNTERED");			
		} else {
			SDOImplHelper sdoHelper = writer.getSdoHelper();
			writer.write("Type name=" + type.getName());
			writer.write("uri=" + type.getURI());
			writer.write("instanceClass=" + type.getInstanceClass());
			
			String populated = dataObject != null ? "true" : "false";
			writer.write("populated: " + populated);
			
			// DataType --- no further recursion needed
			// If we have a dataObject than the property gets
			// always resolved properly
	
			if ( dataObject == null && typeAlreadyHandled ) {
				// bail out here --- no further action needed
				writer.write("Type has already been handled ...");
			} else {
				List properties = null;
				if ( dataObject != null ) {	    
				
					// Sequenced objects are listed in sequence order, which can interleave
					// properties and text; other objects are listed by instance property.
					if(dataObject.getType().isSequenced() == true ) {
						writer.write("isSequenced=true");
						Sequence seq = dataObject.getSequence();
						for(int i=0; i<seq.size(); i++ ) {
							Property property = seq.getProperty(i);
							Object value = seq.getValue(i);
							showSequence(sdoHelper, writer, property, i, value);
						}
					} else {
						if( dataObject != null ) {
							properties = dataObject.getInstanceProperties();
							if ( MessageNodeUtils.isWrapperType(dataObject)) {
								writer.write("Is DataObject Wrapper");
							}
							writer.write("using instance properties");
						}
						
						Iterator iter = properties.iterator();
						
						while(iter.hasNext() ) {
							Property property = (Property)iter.next();
							showProperty(sdoHelper, writer, dataObject, property);
						}
					}
				} else {
					// Without data, the type's declared properties are walked with a null
					// dataObject, which makes showProperty recurse into the schemas of the
					// property types.
					properties = type.getProperties();
							
					Iterator iter = properties.iterator();
					while(iter.hasNext() ) {
						Property property = (Property)iter.next();
						showProperty(sdoHelper, writer, dataObject, property);
					}
				}
			}
			if ( dataObject != null ) {
				writer.pop();
			}
		}
		writer.decrement();
	}
	
	/**
	 * index is zero-based here. A null property marks a text entry, whose value is written
	 * directly; for other entries only DataObject values are expanded.
	 */
	private static void showSequence(SDOImplHelper sdoHelper, Writer writer, Property property, int index, Object value) {
		writer.increment();
		writer.write((index) + ".Item");
		if( property != null) {
			String uriName = property.getType().getURI();
			String typeName = property.getType().getName();
			writer.write("Property name=" + property.getName());
			writer.write("propertyType=" + typeName);
			writer.write("propertyUri=" + uriName);

			if ("commonj.sdo".equals(uriName)) {
				// qualified SDO type
				QName qType = sdoHelper.getSchemaType(property);			
				if ( qType != null ) {
					writer.write("qName=(" + qType.getNamespaceURI() + "," + qType.getLocalPart() + ")");
				}
			}
			
			if(property.isContainment() == true ) {
				writer.write("containment=true");
			} else {
				writer.write("containment=false");
			}
			
			if(value != null ) {
				if(value instanceof DataObject) {
					showDataObject(writer, (DataObject)value, null);
				} else {
					writer.write("dataType=true");
				}
			}
		} else {
			writer.write("dataType=text?");
			writer.write("value=" + value);
		}
		writer.write("isSet=" + (value != null));
		writer.decrement();
	}
	
	private static void showProperty(SDOImplHelper sdoHelper, Writer writer, DataObject dataObject, Property property) {
		writer.increment();
		writer.write("Property name=" + property.getName());
		// Without a dataObject every property counts as unset.
		boolean isSet = dataObject != null ? dataObject.isSet(property) : false;
		String uriName = property.getType().getURI();
		String typeName = property.getType().getName();
		writer.write("propertyType=" + typeName);
		writer.write("propertyUri=" + uriName);
		if ("commonj.sdo".equals(uriName)) {
			// qualified SDO type
			QName qType = sdoHelper.getSchemaType(property);			
			if ( qType != null ) {
				writer.write("qName=(" + qType.getNamespaceURI() + "," + qType.getLocalPart() + ")");
			}
		}
		
		if(MessageNodeUtils.isAttribute(property)) {
			writer.write("attribute=true");
		}
		
		if(property.isContainment() == true ) {
			writer.write("containment=true");
		} else {
			writer.write("containment=false");
		}
		writer.write("isSet=" + isSet);
		if(property.isMany()) {
		    	writer.write("many=true");
		} else {
		    	writer.write("many=false");
		}
		// minOccurs and maxOccurs come from sdoHelper, using the boHelper shared in
		// MessageNodeUtils.
		writer.write("minOccurs=" + sdoHelper.getLowerBound(MessageNodeUtils.boHelper, property));
		writer.write("maxOccurs=" + sdoHelper.getUpperBound(MessageNodeUtils.boHelper, property));
		
		// Set values are expanded by kind: lists item by item numbered from 1, DataObjects
		// recursively, Sequences entry by entry, and any other value is only flagged as data.
		if(isSet) {
			Object value = dataObject.get(property);
			if(value instanceof List) {
			    	writer.write("list=true");
			    	List list = (List)value;
			    	Iterator iter = list.iterator();
			    	int index = 1;
				while(iter.hasNext()) {
				    	Object item = iter.next();
				    	showListItem(writer, item, index);
				    	index++;
				}
			} else if(value instanceof DataObject) {
				showDataObject(writer, (DataObject)value, null);
			} else if ( value instanceof Sequence ) {
			    	writer.write("sequence=true");
				Sequence sequence = (Sequence)value;
				int size = sequence.size();
				int index = 0;
				for( index = 0; index < size; index++) {
					// index+1 gives one-based numbering; showSequenceItem subtracts one again to
					// read the entry.
					showSequenceItem(sdoHelper, writer, sequence, index+1);
				}
			} else {
				writer.write("dataType=true");
			}
		} else {
			// An unset property still shows its type's schema, but showDataObject stops early once
			// that type has been described.
			showDataObject(writer, null, property.getType());
		}
		writer.write("\n");
		writer.decrement();
	}
	
	private static void showListItem(Writer writer, Object object, int index) {
		if (object instanceof DataObject) {
		    	writer.write((index) + ".List Item");
		    	showDataObject(writer, (DataObject)object, null);
		} else {
		    	writer.write((index) + ".List Item (" + object.getClass().getName() +")");
		}
	}
	
	private static void showSequenceItem(SDOImplHelper sdoHelper, Writer writer, Sequence sequence, int index) {
		writer.write((index) + ".Sequence Item");
		
		Property property = sequence.getProperty(index-1);
		Object value = sequence.getValue(index-1);
		if(property != null) {
			writer.write("property name=" + property.getName());
			writer.write("propertyType=" + property.getType().getName());
			writer.write("propertyUri=" + property.getType().getURI());
			writer.write("minOccurs=" + sdoHelper.getLowerBound(MessageNodeUtils.boHelper, property));
			writer.write("maxOccurs=" + sdoHelper.getUpperBound(MessageNodeUtils.boHelper, property));
		} else {
			writer.write("property is null");
		}
		
		if (value instanceof DataObject) {
			showDataObject(writer, (DataObject)value, null);
		}  else {
			writer.write("dataType=true");
		}
	}
	
	/**
	 * The helper is set on the Writer before the walk because showDataObject reads it from there;
	 * the BOVersion line comes first in the output.
	 */
	private static String displayMessage(DataObject dataObject) {
		Writer writer = new Writer();
		SDOImplHelper sdoHelper = MessageNodeUtils.getSDOImplHelper(dataObject);		
		writer.write("BOVersion=" + sdoHelper.getBOVersion());
		writer.setSdoHelper(sdoHelper);
		showDataObject(writer, dataObject, null);
		return writer.dump();
	}
	
	/**
	 * Any Throwable raised while building the dump is caught and, when tracing, reported as an
	 * event instead of being passed on.
	 */
	public static void displayMessage(Object object) {
		try {
			if ( BPCClientTrace.isTracing ) {
				if ( object instanceof DataObject ) {
					BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"\n" + SDOViewer.displayMessage((DataObject)object)); 
				} else if ( object instanceof MessageWrapper) {
					BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"MessageWrapper(" + ((MessageWrapper)object).getMessage() + ")");
				} else {
					BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Cached Model: " + object);
				}
			}
		} catch(Throwable e) {
			if ( BPCClientTrace.isTracing ) {
				BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Could not trace message");
				BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e);
			}
		}		
	}
	
	public static class Writer {
	    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n"; 
		private SDOImplHelper sdoHelper = null;
		/**
		 * Starts with a newline, so the dump begins on a fresh line.
		 */
		private StringBuffer _buffer = new StringBuffer("\n");
		/**
		 * DataObjects on the current path from the root, compared by identity.
		 */
		private Stack _dataObjectStack = new Stack();
		/**
		 * Keys of the form uri:name for each type already described.
		 */
		private Set _typeSet = new HashSet();
		private int _indent = 0;
		/**
		 * Number of spaces added per nesting level.
		 */
		private int _increment = 10;
		public Writer() { }
		public void increment() {
			_indent += _increment;
		}
		
		public void decrement() {
			_indent -= _increment;
		}
		
		public void write(String message) {
			for(int i=0; i<_indent; i++) {
				_buffer.append(" ");
			}
			_buffer.append(message);
			_buffer.append("\n");
		}
		
		public String dump() {
			return _buffer.toString();
		}
		
		/**
		 * Compares the object with == against each DataObject on the path. A match returns true
		 * without pushing; otherwise the object is pushed and false is returned, so callers pop
		 * only after false.
		 */
		public boolean pushAndCheckForCircularCycles(DataObject dataObject) {
			Iterator iter = _dataObjectStack.iterator();
			while(iter.hasNext()) {
				Object o = iter.next();
				if(dataObject == o) {
					return true;
				}
			}
			_dataObjectStack.push(dataObject);
			return false;
		}
		
		/**
		 * Records the type on the first call and returns false; later calls for the same uri and
		 * name return true.
		 */
		public boolean isTypeAlreadyHandled(Type type) {
			String name = type.getURI() + ":" + type.getName();
			if(_typeSet.contains(name)) {
				return true;
			} else {
				_typeSet.add(name);
				return false;
			}
		}

		public void pop(){
			_dataObjectStack.pop();
		}
		
		public SDOImplHelper getSdoHelper() {
			return sdoHelper;
		}
		
		public void setSdoHelper(SDOImplHelper sdoHelper) {
			this.sdoHelper = sdoHelper;
		}
		
	}
}
