package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Represents data types, either primitive or composed of fields.
 */
public class Type
    extends ModelElement {

  public static final String COPYRIGHT = "Licensed Material - Property of Example Corp. 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Shared primitive instances; resolveType maps equal-named types back onto these so identity
   * checks work.
   */
  public static final transient Type STRING = new Type("String");

  public static final transient Type BOOLEAN = new Type("Boolean");

  public static final transient Type CHAR = new Type("Character");

  public static final transient Type BYTE = new Type("Byte");

  public static final transient Type SHORT = new Type("Short");

  public static final transient Type INTEGER = new Type("Integer");

  public static final transient Type LONG = new Type("Long");

  public static final transient Type FLOAT = new Type("Float");

  public static final transient Type DOUBLE = new Type("Double");

  public static final transient Type DATE = new Type("Date");

  public static final transient Type TIME = new Type("Time");

  public static final transient Type DATE_TIME = new Type("DateTime");

  public static final transient Type DURATION = new Type("Duration");

  public static final transient Type COST = new Type("Cost");

  public static final transient Type INVALID = new Type("INVALID");

  /**
   * Number of primitive members (spreadsheet axes) this type spans; 1 for a primitive.
   */
  private int fSize;

  /**
   * Null marks a primitive type; a composite may have an empty array.
   */
  private Field[] fFields;

  /**
   * Class constructor
   * @param key the moniker ID of the type
   */
  private Type(String key) {
    super(key, null);

    //Primitive type
    fSize = 1;

  }

  /**
   * Class constructor
   * @param key the moniker ID of the type
   * @param fields the fields of the type (must not be null)
   */
  public Type(String key, Vector fields) {
    super(key, null);

    setFields(fields);
  }

  /**
   * Set the total number of primitive members of this type
   * @param size the number of primitive members
   */
  public void setSize(int size) {
    fSize = size;
  }

  /**
   * Returns the number of primitive members of this type
   * @return the number of primitive members
   */
  public int getSize() {
    return fSize;
  }

  /**
   * Returns the fields of this type
   * @return the fields array
   */
  public Field[] getFields() {
    // Throws NullPointerException for primitive types, whose fFields is null.
    Field[] newFields = new Field[fFields.length];
    System.arraycopy(fFields, 0, newFields, 0, fFields.length);
    return newFields;
  }

  public int getFieldsCount() {
    return fFields != null ? fFields.length : 0;
  }

  /**
   * Returns true if the type is primitive.
   * @return true if the type is primitive, else false.
   */
  public boolean isPrimitive() {
    return (fFields == null);
  }

  /**
   * Returns the field specified by index.
   * @param index - the index of the field
   * @return the field specified by index
   */
  public Field getField(int index) {
    return fFields[index];
  }

  /**
   * Return the total primitive members in this type
   * @return the number of primitive members
   */
  public int getMembersCount() {
    return fSize;
  }

  /**
   * Returns the index in the spreadsheet of the axis of the member specified by path.
   * @param path - the path to the member
   * @return int the index of the axis
   */
  public int getMemberIndex(String path) {
    // Maps a path like "a[2].b" to a flat member index: the field's start index, plus array index
    // times element size, plus the nested offset. Example: a starting at 3 with element size 4,
    // path a[2] gives 3 + 2*4 = 11 before adding b's offset.
    String fieldName = path;
    int index = -1;
    String nextPath = null;

    // Peel off leading member path component
    int indexOfDot = path.indexOf('.');
    if (indexOfDot != -1) {
      fieldName = path.substring(0, indexOfDot);
      nextPath = path.substring(indexOfDot + 1);
    }

    // Get array index
    int leftBracket = fieldName.indexOf('[');
    int rightBracket = fieldName.indexOf(']');
    if (leftBracket != -1) {
      // Rejects a missing "]" and empty brackets such as "a[]".
      if (rightBracket == -1 || rightBracket <= leftBracket + 1) {
        throw new IllegalArgumentException(path);
      }
      try {
        index = Integer.parseInt(fieldName.substring(leftBracket + 1,
            rightBracket));
      }
      catch (NumberFormatException e) {
        throw new IllegalArgumentException(path);
      }
      fieldName = fieldName.substring(0, leftBracket);
    }

    // Find the field
    Field field = null;
    for (int i = 0; i < fFields.length; i++) {
      if (fieldName.equals(fFields[i].getName())) {
        field = fFields[i];
        break;
      }
    }

    if (field == null) {
      throw new IllegalArgumentException(path);
    }

    // Get the member index
    int memberIndex = field.getMemberIndex();

    // Process array part
    if (field.getArraySize() != 0) {
      // An array field needs an index in range; a bare array name without brackets is rejected.
      if (index == -1 || index >= field.getArraySize()) {
        throw new IllegalArgumentException(path);
      }
      // compute offset into array
      memberIndex += index * field.getType().getSize();
    }

    // Process member part
    if (!field.getType().isPrimitive()) {
      // A composite field must be followed by a sub-path, because only primitive members have an
      // index.
      if (nextPath == null) {
        throw new IllegalArgumentException(path);
      }
      memberIndex += field.getType().getMemberIndex(nextPath);
    }

    return memberIndex;
  }

  /**
   * Returns a path to the member specified by index.
   * @param index - the index of the member
   * @return String the path to the member
   */
  public String getMemberName(int index) {
    // The last field whose start index is at or below index holds the member, since fields are in
    // ascending member order. An index below 0 leaves field null and throws on the next line.
    Field field = null;
    int i;
    for (i = 0;
         i < fFields.length && fFields[i].getMemberIndex() <= index;
         i++) {
      field = fFields[i];
    }
    String name = field.getName();

    int offset = index - field.getMemberIndex();
    if (field.getArraySize() != 0) {
      // compute offset into array
      int typeSize = field.getType().getSize();
      // Example: element size 3, offset 7 gives element [2] and remainder 1 inside that element.
      int idx = offset / typeSize;
      offset = offset % typeSize;
      name += "[" + String.valueOf(idx) + "]";
    }

    if (!field.getType().isPrimitive()) {
      name += "." + field.getType().getMemberName(offset);
    }

    return name;

  }

  /**
   * Returns type of the member specified by index.
   * @param index - the index of the member
   * @return Type the type of the member
   */
  public Type getMemberType(int index) {
    Field field = null;
    int i;
    for (i = 0;
         i < fFields.length && fFields[i].getMemberIndex() <= index;
         i++) {
      field = fFields[i];
    }

    int offset = index - field.getMemberIndex();
    if (field.getArraySize() != 0) {
      // compute offset into array
      offset = offset % field.getType().getSize();
    }

    if (!field.getType().isPrimitive()) {
      return field.getType().getMemberType(offset);
    }
    else {
      return field.getType();
    }

  }

  /**
   * Sets the fields of the type
   * @param fields the fields array
   */
  public void setFields(Vector fields) {
    if (fields == null) {
      throw new IllegalArgumentException("Fields list can't be null");
    }
    // Fields are copied into an array, so later changes to the vector do not reach this type.
    fFields = new Field[fields.size()];

    fields.copyInto(fFields);

    //Calculate type size
    fSize = 0;
    // Lays fields out back to back: each starts where the previous ends, and the total becomes
    // this type's size.
    for (int i = 0; i < fFields.length; i++) {
      fFields[i].setParent(this);
      fFields[i].setMemberIndex(fSize);
      // Clears the cached size so getSize on the field computes it again from its current type.
      fFields[i].setTypeSize(0); //Force recalc if needed
      fSize += fFields[i].getSize();
    }

  }

  /**
   * Recalculate the size
   */
  public void recalc() {
    // Must run again after a nested type's size changes, since every later field's start index
    // depends on it.
    if (!isPrimitive()) {
      fSize = 0;
      for (int i = 0; i < fFields.length; i++) {
        fFields[i].setMemberIndex(fSize);
        fFields[i].recalc();
        fSize += fFields[i].getSize();
      }
    }
  }

  /**
   * Collects each root type and every type reachable through its fields, once each; order follows
   * the Hashtable and is not fixed.
   */
  public static Vector getUsedTypes(Vector rootTypes) {
    Hashtable types = new Hashtable();
    for (int i = 0; i < rootTypes.size(); i++) {
      getUsedTypes(types, (Type) rootTypes.elementAt(i));
    }
    Vector result = new Vector();
    Enumeration k = types.keys();
    while (k.hasMoreElements()) {
      result.addElement(k.nextElement());
    }
    return result;
  }

  private static void getUsedTypes(Hashtable types, Type type) {
    // Put before recursing; a type that contains itself would recurse without end, because
    // membership is never checked first.
    types.put(type, type);
    if (!type.isPrimitive()) {
      for (int i = 0; i < type.fFields.length; i++) {
        getUsedTypes(types, type.fFields[i].getType());
      }
    }

  }

  /**
   * Identity is the name alone, so two types with equal names but different fields are equal.
   */
  public int hashCode() {
    return this.getName().hashCode();
  }

  public boolean equals(Object obj) {
    if (obj instanceof Type) {
      return ( (Type) obj).getName().equals(getName());
    }
    else {
      return super.equals(obj);
    }

  }

  public String toString() {
    return getName();
  }

  /**
   * Returns the shared predefined type equal to the given type, or the type itself
   * @param sourceType the source type
   * @return the resolved type
   */
  static Type resolveType(Type sourceType) {
    if (sourceType == null) {
      return null;
    }

    Type resultType;
    if (sourceType.equals(Type.STRING)) {
      resultType = Type.STRING;
    }
    else if (sourceType.equals(Type.BOOLEAN)) {
      resultType = Type.BOOLEAN;
    }
    else if (sourceType.equals(Type.CHAR)) {
      resultType = Type.CHAR;
    }
    else if (sourceType.equals(Type.BYTE)) {
      resultType = Type.BYTE;
    }
    else if (sourceType.equals(Type.SHORT)) {
      resultType = Type.SHORT;
    }
    else if (sourceType.equals(Type.INTEGER)) {
      resultType = Type.INTEGER;
    }
    else if (sourceType.equals(Type.LONG)) {
      resultType = Type.LONG;
    }
    else if (sourceType.equals(Type.FLOAT)) {
      resultType = Type.FLOAT;
    }
    else if (sourceType.equals(Type.DOUBLE)) {
      resultType = Type.DOUBLE;
    }
    else if (sourceType.equals(Type.DATE)) {
      resultType = Type.DATE;
    }
    else if (sourceType.equals(Type.TIME)) {
      resultType = Type.TIME;
    }
    else if (sourceType.equals(Type.DATE_TIME)) {
      resultType = Type.DATE_TIME;
    }
    else if (sourceType.equals(Type.DURATION)) {
      resultType = Type.DURATION;
    }
    else if (sourceType.equals(Type.COST)) {
      resultType = Type.COST;
    }
    else if (sourceType.equals(Type.INVALID)) {
      resultType = Type.INVALID;
    }
    else {
      resultType = sourceType;
    }
    return resultType;
  }

  /**
   * Converts the XML data type to the corresponding model enumerated type
   * @param xmlType the XML type
   * @return the model type
   */
  public static byte mapType(Type xmlType) {

    // Throws for anything unmapped, including CHAR and INVALID, so the zero start value is never
    // returned.
    byte fielType = 0x0;
    if (xmlType.equals(Type.STRING)) {
      fielType = Types.STRING;
    }
    else if (xmlType.equals(Type.BOOLEAN)) {
      fielType = Types.BOOLEAN;
    }
    else if (xmlType.equals(Type.BYTE)) {
      fielType = Types.BYTE;
    }
    else if (xmlType.equals(Type.SHORT)) {
      fielType = Types.SHORT;
    }
    else if (xmlType.equals(Type.INTEGER)) {
      fielType = Types.INTEGER;
    }
    else if (xmlType.equals(Type.LONG)) {
      fielType = Types.LONG;
    }
    else if (xmlType.equals(Type.FLOAT)) {
      fielType = Types.FLOAT;
    }
    else if (xmlType.equals(Type.DOUBLE)) {
      fielType = Types.DOUBLE;
    }
    else if (xmlType.equals(Type.DATE)) {
      fielType = Types.DATE;
    }
    else if (xmlType.equals(Type.TIME)) {
      fielType = Types.TIME;
    }
    else if (xmlType.equals(Type.DATE_TIME)) {
      fielType = Types.DATE_TIME;
    }
    else if (xmlType.equals(Type.DURATION)) {
      fielType = Types.DURATION;
    }
    else if (xmlType.equals(Type.COST)) {
      fielType = Types.COST;
    }
    else {
      System.err.println("else-->INVALID: " + xmlType.getName() + " : "
                         + xmlType.getClass().getName());

      throw new IllegalArgumentException("Invalid type");
    }

    return fielType;
  }

  /**
   * Converts the model data type to the corresponding XML flat type
   * @param fieldType the field type
   * @return the type
   */
  public static Type mapType(byte fieldType) {

    Type type;

    // Codes with no Type constant, such as KEY and BLOB, map to INVALID.
    switch (fieldType) {
      case Types.STRING:
        type = Type.STRING;
        break;
      case Types.BOOLEAN:
        type = Type.BOOLEAN;
        break;
      case Types.BYTE:
        type = Type.BYTE;
        break;
      case Types.SHORT:
        type = Type.SHORT;
        break;
      case Types.INTEGER:
        type = Type.INTEGER;
        break;
      case Types.LONG:
        type = Type.LONG;
        break;
      case Types.FLOAT:
        type = Type.FLOAT;
        break;
      case Types.DOUBLE:
        type = Type.DOUBLE;
        break;
      case Types.DATE:
        type = Type.DATE;
        break;
      case Types.TIME:
        type = Type.TIME;
        break;
      case Types.DATE_TIME:
        type = Type.DATE_TIME;
        break;
      case Types.DURATION:
        type = Type.DURATION;
        break;
      case Types.COST:
        type = Type.COST;
        break;
      default:
        type = Type.INVALID;
        break;
    }
    return type;
  }

  /**
   * Returns the model data type for the given type name
   * @param dataType the data type name
   * @return the model type
   */
  public static Type mapType(String dataType) {
    // Only "String" is matched case-sensitively; every other name ignores case.
    if ("String".equals(dataType)) {
      return Type.STRING;
    }
    else if ("Boolean".equalsIgnoreCase(dataType)) {
      return Type.BOOLEAN;
    }
    else if ("Byte".equalsIgnoreCase(dataType)) {
      return Type.BYTE;
    }
    else if ("Short".equalsIgnoreCase(dataType)) {
      return Type.SHORT;
    }
    else if ("Integer".equalsIgnoreCase(dataType)) {
      return Type.INTEGER;
    }
    else if ("Long".equalsIgnoreCase(dataType)) {
      return Type.LONG;
    }
    else if ("Float".equalsIgnoreCase(dataType)) {
      return Type.FLOAT;
    }
    else if ("Double".equalsIgnoreCase(dataType)) {
      return Type.DOUBLE;
    }
    else if ("Date".equalsIgnoreCase(dataType)) {
      return Type.DATE;
    }
    else if ("Time".equalsIgnoreCase(dataType)) {
      return Type.TIME;
    }
    else if ("DateTime".equalsIgnoreCase(dataType)) {
      return Type.DATE_TIME;
    }
    else if ("Cost".equalsIgnoreCase(dataType)) {
      return Type.COST;
    }
    else if ("Duration".equalsIgnoreCase(dataType)) {
      return Type.DURATION;
    }
    else {
      return Type.INVALID;
    }
  }

  /**
   * Returns the string representation for this data type
   * @param type the data type
   * @return the type name as string
   */
  public static String convertTypeToString(Type type) {
    byte mappedType = Type.mapType(type);
    // Types.TYPES is indexed by code, so its order must match the Types constants.
    return Types.TYPES[mappedType];
  }
}
