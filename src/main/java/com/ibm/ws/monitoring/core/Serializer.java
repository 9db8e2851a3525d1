package com.ibm.ws.monitoring.core;

import com.ibm.websphere.bo.BODataObject;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.ws.bo.BOUtility;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import org.eclipse.emf.ecore.EObject;

public class Serializer {
  
  public static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2004, 2006.";

  /**
   * A fixed marker written for the EMPTY level instead of any object content.
   */
  private final static byte[] empty = "EMPTY".getBytes();

  private final static String CONTAINER_NS = "http://www.ibm.com/xmlns/prod/websphere/monitoring/6.0.0/mon";
  private final static String CONTAINER_NAME = "MonitorWrapper";
  
  private static byte[] serializeDataObject(DataObject o, PayloadLevel level) {
    
    // Returns an empty array of bytes for null, a marker for the EMPTY level,
    // or the serialized form. I/O failures are reported to FFDC, not thrown.

    if (o == null) return new byte[0];

    // Compared by identity, which holds because PayloadLevel instances exist only in its own
    // table. BOGUS falls through to the digest path.
    if (level == PayloadLevel.EMPTY)
      return empty;

    BOXMLSerializer serializer = BOUtility.XML_SERIALIZER;
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    if (level == PayloadLevel.FULL) {
      try {
        serializer.writeDataObject(o, CONTAINER_NS, CONTAINER_NAME, baos);
      } catch (IOException ioe) {
        FFDCFilter.processException(ioe, Serializer.class.getName() + ".serializeDataObject", "63");
      }
      // On an I/O failure the bytes written so far are returned, possibly none.
      return baos.toByteArray();
    }

    // Digest: serialize a fresh copy that carries only the EIDs.
    
    BODataObject boutil = BOUtility.DATA_OBJECT;
    DataObject logbo = boutil.getBusinessGraph(o);
    BOFactory factory = ((BOFactory)BOUtility.FACTORY);
    DataObject copy = factory.createByType(o.getType());
     
    // The digest copy has the same type as o but carries only the EID value.
    if (logbo == o) {
      // CASE A: o is the business graph - copy the EID of its root business object.

      Property entryContainmentProperty = boutil.getRootBusinessObject(logbo).getContainmentProperty();
      // Replaces o with a child created inside the copy, so the EID is set on the copy's root
      // business object.
      o = copy.createDataObject(entryContainmentProperty);

      // set EIDs

      if (((EObject)o).eClass().getEIDAttribute() != null) {
        String eid = ((EObject)o).eClass().getEIDAttribute().getName();
        o.setString(eid,logbo.getDataObject(entryContainmentProperty).getString(eid));
      }
    } else {
      // CASE B: o is not the business graph - copy its own EID attribute.
      if (((EObject)o).eClass().getEIDAttribute() != null) {
        String eid = ((EObject)o).eClass().getEIDAttribute().getName();
        copy.setString(eid,o.getString(eid));
      }
    } 

    try {
      serializer.writeDataObject(copy, CONTAINER_NS, CONTAINER_NAME, baos);
    } catch (IOException ioe) {
      FFDCFilter.processException(ioe, Serializer.class.getName() + ".serializeDataObject", "94");
    }
    return baos.toByteArray();
  }

  public static byte[] serializeObject(Object o,PayloadLevel level) {
    
    // Null input or a DataObject without a level is rejected. I/O failures
    // are reported to FFDC, not thrown.

    if (o == null) throw new IllegalArgumentException();
    // A non-DataObject ignores the level and is written with Java serialization, so it must be
    // Serializable or the failure goes to FFDC.
    if (o instanceof DataObject) {
        if (level != null)
            return serializeDataObject((DataObject)o,level);
        else
            throw new IllegalArgumentException();
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      ObjectOutputStream oos = new ObjectOutputStream(baos);
      oos.writeObject(o);
    } catch (IOException ioe) {
      FFDCFilter.processException(ioe, Serializer.class.getName() + ".serializeObject","114");
    }
    return baos.toByteArray();
  }
  /**
   * Defaults to DIGEST, so DataObjects are serialized with their EIDs only.
   */
  public static byte[] serializeObject(Object o) {
    return serializeObject(o,PayloadLevel.DIGEST);
  }
}
