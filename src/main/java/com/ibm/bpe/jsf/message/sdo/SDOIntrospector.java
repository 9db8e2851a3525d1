/*
 * Writes an indented tree of an SDO data object's type metadata to the debug trace. traverse
 * creates a Writer, then two mutually recursive traverseMetaData overloads walk from a type to its
 * properties and from each property to its type. Each call indents one level on entry and undoes
 * it on exit. One Writer is shared through the whole walk: it collects the text and remembers
 * every type already printed, so each type's properties are listed once and self-referencing types
 * stop recursing. A certain flag records whether the value at a node is known; it turns false
 * below a many-valued property and stays false from there.
 */
package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Utility class; just for development debug purposes
 * 
 */
public class SDOIntrospector {
  public static final String COPYRIGHT = "\n\n"
    + "(C) Copyright Sample Vendor 2005, 2007.\n\n";

  private static void traverseMetaData(Writer writer, Type type, Object value, boolean certain) {
    writer.increment();

    if (value != null && value instanceof DataObject) {
      Type actualType = ((DataObject) value).getType();

      // When a data object's runtime type differs from the declared type, for example a subtype,
      // the runtime type is used so its own properties are listed.
      if (!type.equals(actualType)) {
        writer.write(" ATTENTION: actual type(" + actualType.getName() + ") != type(" + type.getName() + ")");
        type = actualType;
      }
    }

    Class clazz = type.getInstanceClass();
    String clazzName = clazz != null ? clazz.getName() : "-";
    String name = type.getName();
    String uri = type.getURI();

    // registerType returns false for a type already seen anywhere in this walk, so later
    // occurrences print only a marker; without this a type that refers to itself would recurse
    // forever.
    if (writer.registerType(type)) {
      writer.write("- Type name: " + name);
      writer.write("  " + type.getClass().getName());
      writer.write("  instanceClass: " + clazzName);
      writer.write("  uri: " + uri);

      if (certain) {
        if (value != null) {
          writer.write("  value != null");
        } else {
          writer.write("  value == null");
        }
      } else {
        writer.write("  value is unkown");
      }

      // For a business graph only that one property is descended into, still with the outer value,
      // so the property step reads it from the same data object.
      Property bgProperty = BusinessGraphUtils.getBGProperty(type);
      if (bgProperty != null) {
        writer.write("  BusinessGraph encountered");

        traverseMetaData(writer, bgProperty, value, certain);
      } else {

        List properties = type.getProperties();
        Iterator iter = properties != null ? properties.iterator() : null;
        while (iter != null && iter.hasNext()) {
          Property property = (Property) iter.next();
          traverseMetaData(writer, property, value, certain);
        }
      }
    } else {
      writer.write("- Type name: " + name);
      writer.write("  already handled...");
    }

    writer.decrement();
  }

  private static void traverseMetaData(Writer writer, Property property, Object o, boolean certain) {
    writer.increment();

    Object propertyValue = null;

    property.getContainingType();
    Type type = property.getType();
    String name = property.getName();
    boolean containment = property.isContainment();
    boolean many = property.isMany();
    int lowerbound = SDO2EMF.getLowerBound(property);
    int upperbound = SDO2EMF.getUpperBound(property);

    writer.write("- Property name: " + name);
    writer.write("  many: " + many);
    writer.write("  containment: " + containment);
    writer.write("  lower bound: " + lowerbound);
    writer.write("  upper bound: " + upperbound);

    // Values are read only for single-valued properties; under a many-valued or unknown parent
    // every node below reports unknown, because certain becomes false and the value null.
    if (certain && !many) {
      if (o != null && o instanceof DataObject) {
        propertyValue = ((DataObject) o).get(property);
        boolean isSet = false;

        isSet = ((DataObject) o).isSet(property);

        if (isSet) {
          writer.write("  populated: true");
        } else {
          writer.write("  populated: false");
        }

      } else {
        writer.write("  populated: false");

        propertyValue = null;
      }
    } else {
      certain = false;
      propertyValue = null;
      writer.write("  populated: unkown");
    }

    if (type != null) {
      // Data object entries are described by their own type; other entries fall back to the
      // property's type with the whole sequence as value, so after the first such entry that type
      // prints as already handled. An empty sequence describes the property's type once.
      if (propertyValue != null && propertyValue instanceof Sequence) {
        writer.write("  Sequence encountered");

        Sequence sequence = (Sequence) propertyValue;

        int number = sequence.size();

        if (number != 0) {
          for (int i = 0; i < number; i++) {
            writer.write("  " + i + ".value:");

            Object sequenceValue = sequence.getValue(i);
            if (sequenceValue instanceof DataObject) {
              DataObject dataObject = (DataObject) sequenceValue;

              traverseMetaData(writer, dataObject.getType(), dataObject, certain);
            } else {
              traverseMetaData(writer, type, propertyValue, certain);
            }
          }
        } else {
          traverseMetaData(writer, type, propertyValue, certain);
        }
      } else {
        writer.write("  type:");
        traverseMetaData(writer, type, propertyValue, certain);

      }
    } else {
      writer.write("  type: -");
    }
    writer.write("\n");

    writer.decrement();
  }

  /**
   * Only data objects are described; any other argument, including null, produces no output.
   */
  public static void traverse(Object object) {

    DataObject sdo = null;

    if (object instanceof DataObject) {
      sdo = (DataObject) object;

      Writer writer = new Writer();

      Type type = sdo.getType();

      traverseMetaData(writer, type, sdo, true);
      
      writer.dump();

    } else {
      return;
    }

  }
  
  /**
   * Starts from an explicit type, so a data object value of a different runtime type is reported
   * and its own type is used instead.
   */
  private static void traverse(Type type, Object value) {
    Writer writer = new Writer();

    traverseMetaData(writer, type, value, true);
    
    writer.dump();
  }

  public static class Writer {
    public static final String COPYRIGHT = "\n\n"
      + "(C) Copyright Sample Vendor 2005.\n\n";

    public Writer() {
      // The leading newline puts the tree's first line on its own line in the trace entry.
      _buffer = new StringBuffer("\n");
      _handledTypes = new TreeSet();
      _handledEClasses = new TreeSet();

      _indent = 0;
      _increment = 3;
    }

    public void increment() {
      _indent += _increment;
    }

    public void decrement() {
      // Must pair with increment; both traversal methods call the two around their whole body.
      _indent -= _increment;
    }

    public void write(String message) {
      for (int i = 0; i < _indent; i++) {
        _buffer.append(" ");
      }

      _buffer.append(message);
      _buffer.append("\n");
    }

    public boolean registerType(Type type) {
      // Types are keyed as URI#name, so distinct Type objects with the same URI and name count as
      // one.
      return _handledTypes.add(type.getURI() + "#" + type.getName());
    }

    public void dump() {
      // Nothing is emitted unless tracing is on; the buffer is never cleared, so a second dump
      // repeats the earlier text.
      if( BPCClientTrace.isTracing )
        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, _buffer.toString());
    }

    private StringBuffer _buffer;
    private Set _handledTypes;
    private Set _handledEClasses;

    private int _indent;
    private int _increment;
  }
}
