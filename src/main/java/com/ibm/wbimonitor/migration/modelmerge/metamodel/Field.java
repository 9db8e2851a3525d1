package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * The <code>Field</code> class represents a member of a
 * {@link com.ibm.wbimonitor.migration.modelmerge.metamodel.Type Type}.
 */
public class Field extends ModelElement{

    public final static String COPYRIGHT = 
"Licensed Material - Property of Example Corp 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
    * The <code>Type</code> that declares this member. This is null if an 
    * embedded type.
    */
    private Type fParent;
    
    /**
     * Creates a non-array field.
     */
    public Field(Type type, String name) {
        this(type, name, 0);
    }

    /**
     * Creates a field of the specified type.
     * @param type
     * @param name
     * @param arraySize The number of elements in the array or 0 to indicate
     * that this is not an array field
     */
    public Field(Type type, String name, int arraySize) {
        // The description is always null here; the type is set before the name is checked, so a
        // null type is reported first.
        super(name, null);
        setType(type);
        validateName();
        setArraySize(arraySize);
    }
    
    /**
    * A reference to the field's <code>Type</code>.
    */
    private Type fType;
    /**
    * The field size. A non-zero value overrides the calculated size.
    */
    private int fTypeSize;
    
    /**
     * The index in the type member list.
     */
    private int fMemberIndex;

    /**
     * Returns a reference to this field's <code>Type</code>.
     */
    public Type getType() {
        return fType;
    }

    /**
     * Sets the size of the field's <code>Type</code>.
     */
    public void setTypeSize(int typeSize) {
        fTypeSize = typeSize;
    }

    void setType(Type type) {
        if (type == null) {
            throw new IllegalArgumentException("Type can't be null");
        }

        fType = type;
    }

    /**
    * The number of array elements, or 0 if this field is not an array.
    */
    private int fArraySize;

    /**
     * Returns the number of array elements.
     */
    public int getArraySize() {
        return fArraySize;
    }

    void setArraySize(int size) {
        fArraySize = size;
    }


    void validateName() {
        if (getName() == null) {
            throw new IllegalArgumentException("Name can't be null");
        }
    }

    /**
     * Throws rather than returning null, so callers must know the field has been added to a type.
     */
    public Type getParent() {
        if (fParent == null) {
            throw new IllegalStateException("Parent can't be null");
        }

        return fParent;
    }

    void setParent(Type parent) {
        if (parent == null) {
            throw new IllegalArgumentException("Parent can't be null");
        }

        fParent = parent;
    }

    /**
     * @return the index in the parent type's member list
     */
    public int getMemberIndex() {
        // The index only has meaning once the field belongs to a type, so reading it before
        // setParent throws.
        if (fParent == null) {
            throw new IllegalStateException("Parent can't be null");
        }
        return fMemberIndex;
    }

    /**
     * @param idx the index in the parent type's member list
     */
    void setMemberIndex(int idx) {
        this.fMemberIndex = idx;
    }
    
    /**
     * Unlike getSize, this always re-reads the type size, discarding any value set through
     * setTypeSize.
     */
    public void recalc() {
        fType.recalc();
        fTypeSize = fType.getSize();
    }

    /**
     * Returns the size in Bytes of this field.
     */
    int getSize() {
        // Forces the type size to be calculated just in time.
        calculateTypeSize();

        // An array field multiplies the element size by the count; for example 4 elements of a
        // 6-byte type give 24.
        return (fArraySize != 0) ? fArraySize * fTypeSize : fTypeSize;
    }

    private void calculateTypeSize() {
        // Zero means "not yet known", so a type whose size is 0 is asked again on every call.
        if (fTypeSize == 0) {
            if (fType != null) {
                fTypeSize = fType.getSize();
            }
        }
    }

    public String toString() {
        return getName();
    }

}
