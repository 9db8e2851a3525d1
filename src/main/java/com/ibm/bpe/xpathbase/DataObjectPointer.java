package com.ibm.bpe.xpathbase;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;

import java.util.Locale;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.Pointer;
import org.apache.commons.jxpath.ri.QName;
import org.apache.commons.jxpath.ri.model.NodePointer;
import org.apache.commons.jxpath.ri.model.beans.NullPointer;
import org.apache.commons.jxpath.ri.model.beans.PropertyOwnerPointer;
import org.apache.commons.jxpath.ri.model.beans.PropertyPointer;

/**
 * The pointer implementation required for access
 * to the SDO DataObjects.
 *
 */
public class DataObjectPointer extends PropertyOwnerPointer {
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

	private QName _name;
	private DataObject _obj;
	private static final long serialVersionUID = 1L;

	/**
	 *  Constructor for a root pointer.
	 */
	public DataObjectPointer(QName name, DataObject obj, Locale locale) {
		super(null, locale);
		_name = name;
		_obj = obj;
	}

	/**
	 *  Constructor.
	 */
	public DataObjectPointer(NodePointer parent, QName name, DataObject obj) {
		super(parent);
		_name = name;
		_obj = obj;
	}

	/**
	 * Returns a property pointer, which will be used to iterate
	 * over properties of _obj.
	 */
	public PropertyPointer getPropertyPointer() {
		PropertyPointer propertyPointer = new DataObjectPropertyPointer(this, _obj);
		if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, propertyPointer.getClass().getName()); }
		return propertyPointer;
	}

	/**
	 *  Overrides getPointerByID in NodePointer to return a factory
	 *  independent default pointer.
	 */
	public Pointer getPointerByID(JXPathContext context, String id) {
		// The id is quoted as a literal so that quotes in it cannot change the query; a miss gives
		// a NullPointer instead of null.
		Pointer p = context.getPointer("//*[id=" + toXPathLiteral(String.valueOf(id)) + "]");
		return p != null ? p : new NullPointer(getLocale(), id);
	}

	/**
	 * Quotes the value as an XPath string literal, so that quotes in it
	 * cannot change the expression.
	 */
	private static String toXPathLiteral(String value) {
		// No single quote means single quotes can wrap the value.
		if (value.indexOf('\'') < 0) {
			return "'" + value + "'";
		}
		if (value.indexOf('"') < 0) {
			return "\"" + value + "\"";
		}
		// With both quote kinds present, each single quote is spliced in as a double-quoted piece:
		// a'b"c becomes concat('a',"'",'b"c').
		return "concat('" + value.replace("'", "',\"'\",'") + "')";
	}

	public QName getName() {
		return _name;
	}

	public Object getBaseValue() {
		return _obj;
	}

	public Object getImmediateNode() {
		return _obj;
	}

	/**
	 * A DataObject pointer always stands for one node, never a collection.
	 */
	public boolean isCollection() {
		return false;
	}

	public int getLength() {
		return 1;
	}

	public boolean isLeaf() {
		return false;
	}
}
