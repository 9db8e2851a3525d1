package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.QueryConstants;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import org.w3c.dom.Element;

/**
 * Named parameter definitions of a query, held in name order and looked up by name when the query
 * is resolved.
 */
public class ParameterList extends QueryTreeMember implements QueryConstants {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";
  private static final long serialVersionUID = 1L;

  /** Initialize ParameterList, use when initialization is done in Java */
  public ParameterList(QueryTreeMember parent) {
    super(parent);
  }

  /**
   * Initialize ParameterList, use when initialization is done via XML from
   * the parameter elements below the given node.
   */
  public ParameterList(QueryTreeMember parent, Element node)
    throws AuditLogEJBException {
    super(parent);
    // Only XML parameters whose names are not already present are added; entries made in Java keep
    // their values.
    putDefaults(node);
  }

  /** Container with all parameters, keyed by name. */
  TreeMap paramMap = new TreeMap();

  /** Store logical parameter to be resolved at runtime. */
  public void add(String name, String value, int minLevel) {
    add(name, new Object[] { value }, minLevel);
  }

  /** Store logical parameter to be resolved at runtime. */
  public void add(String name, Integer value, int minLevel) {
    add(name, new Object[] { value }, minLevel);
  }

  /** Store logical parameter to be resolved at runtime. */
  public void add(String name, Long value, int minLevel) {
    add(name, new Object[] { value }, minLevel);
  }

  /** Store logical parameter to be resolved at runtime. */
  public void add(String name, byte[] value, int minLevel) {
    add(name, new Object[] { value }, minLevel);
  }

  /** Store logical parameter to be resolved at runtime. */
  public void add(String name, Timestamp value, int minLevel) {
    add(name, new Object[] { value }, minLevel);
  }

  /** Store logical parameter to be resolved at runtime. */
  public void add(String name, Object[] values, int minLevel) {
    ConstOrParam cr = new ConstOrParam(this, name, values, minLevel);
    // A later add with the same name replaces the earlier entry.
    paramMap.put(cr.getName(), cr);
  }

  /** Do not overwrite existing ConstOrParam definitions in paramMap. */
  void putDefaults(Element node) throws AuditLogEJBException {

    if (node != null) {
      Navig NL = new Navig(node);
      Element nl = null;
      // Each "parameter" child element becomes one definition, and the first one found for a name
      // is kept.
      while (null != (nl = NL.getNextElement("parameter"))) {
        ConstOrParam PD = new ConstOrParam(this, nl);
        if (paramMap.get(PD.getName()) == null)
          paramMap.put(PD.getName(), PD);
      }
    }
  }

  /** Get entry from paramMap */
  ConstOrParam get(Element nl) throws AuditLogEJBException {
    String name = nl.getAttribute("name");
    // A missing "name" attribute is read as an empty string and rejected here.
    if (name.equals(""))
      throw new AuditLogEJBException("Attribute \"name\" not defined.");
    return (get(name));
  }

  /** Get entry from paramMap */
  ConstOrParam get(String name) throws AuditLogEJBException {
    ConstOrParam PD = (ConstOrParam) paramMap.get(name);
    if (PD == null)
      throw new AuditLogEJBException("A parameter with name \""
        + name
        + "\" is referenced but not defined.");
    return (PD);
  }

  /** Visiting is not supported by a parameter list. */
  public Object visit(int mask, QueryElement.BackendParam head) throws AuditLogEJBException {
    throw new AuditLogEJBException();
  }

  /** Print all elements in flat format */
  public String toString() {
    Set nameSet = paramMap.keySet();
    StringBuffer buf = new StringBuffer();
    for (Iterator i = nameSet.iterator(); i.hasNext();) {
      String name = (String) i.next();
      String str = null;
      try {
        // An entry that cannot be printed shows as "null" instead of stopping the listing.
        str = get(name).toString();
      }
      catch (Throwable e) {
      }
      buf.append(LS).append(name).append(": ").append(str);
    }

    return buf.toString();
  }

}
