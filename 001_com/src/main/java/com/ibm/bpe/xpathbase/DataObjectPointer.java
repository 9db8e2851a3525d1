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
 * The DataObjectPointer class represents the place holder node to a particular point in the tree. 
 */ 
public class DataObjectPointer extends PropertyOwnerPointer {

  /** Constant for single point of change of the copyright. */ 
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Ltd 2004, 2009.\n\n";

  /** The qualified name of the value in the script data object. */ 
  private QName _name;

  /** The script data object this pointer works on. */ 
  private DataObject _obj;

  /** The serial version UID. */  
  private static final long serialVersionUID = 1L;
  
  /** Create a new pointer. */ 
  public DataObjectPointer(QName name, DataObject obj, Locale locale) {
    // A root pointer: it has no parent, so the locale must be given directly.
    super((NodePointer) null, locale);
    this._name = name;
    this._obj = obj;
  }
  
  /** Create a new pointer. */ 
  public DataObjectPointer(NodePointer parent, QName name, DataObject obj) {
    super(parent);
    this._name = name;
    this._obj = obj;
  }
  
  /** Create a property pointer for this data object */
  public PropertyPointer getPropertyPointer() {
    // A new property pointer is built on each call; it iterates the properties of the data object.
    DataObjectPropertyPointer p = new DataObjectPropertyPointer( this, _obj );
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, p.getClass().getName());
    }
    return p;
  }
  
  /** Get a pointer with a given id. */ 
  public Pointer getPointerByID(JXPathContext con, String id) {
    // The id is quoted before being put into the path so a quote inside it cannot end the literal
    // early.
    Pointer p = con.getPointer("//*[id=" + toXPathLiteral(id) + "]");
    // A NullPointer instead of null lets JXPath go on treating the lookup as an empty node.
    return p != null ? p : new NullPointer(getLocale(), id);
  }

  /** Quote a value as an XPath string literal so that quotes in it cannot change the expression. */
  private static String toXPathLiteral(String value) {
    // A value with no single quote is wrapped in single quotes; a null value yields the literal
    // 'null'.
    if (value == null || value.indexOf('\'') < 0) {
      return "'" + value + "'";
    }
    if (value.indexOf('"') < 0) {
      return "\"" + value + "\"";
    }
    // A value holding both kinds of quotes is split at each single quote: a'b"c becomes
    // concat('a', "'", 'b"c').
    return "concat('" + value.replace("'", "', \"'\", '") + "')";
  }

  /** Return the qualified name of this object. */
  public QName getName() {
    return this._name;
  }
  
  public Object getBaseValue() {
    return this._obj;
  }
  
  public Object getImmediateNode() {
    return this._obj;
  }
  
  /**
   * A data object is always seen as a single node with length 1, even when it holds list
   * properties.
   */
  public boolean isCollection() {
    return false;
  }
  
  public int getLength() {
    return 1;
  }
  
  /** Detect if this is leaf. */ 
  public boolean isLeaf() {
    return false; 
  }
}
