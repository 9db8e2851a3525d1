/*
 * Represents one member of a structured type as an operand, identified by the struct and a member
 * index. Its name is taken from the struct's member name at construction. Its type is read from
 * the struct on each call, and setType always throws because the type belongs to the struct.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * Class that represents a Data Field
 */
public class DataField extends Operand {
	
static public final String COPYRIGHT =
	"Licensed Material - Property of IBM "
	+ "5724-D40,5724-M24 "
	+ "(c) Copyright IBM Corp. 1998, 2007.  " 
	+ "All rights reserved.  "
	+ "US Government Users Restricted Rights - "
	+ "Use, duplication or disclosure restricted "
	+ "by GSA ADP Schedule Contract with IBM Corp.";	

	private boolean fIsInput;
	private Type fStruct;
	private int fFieldIndex=-1;
	
	public DataField(boolean isInput, Type struct, int fieldIndex)
	{
		// The struct must be non-null and the index valid for it when this runs, since the member
		// name is looked up here.
		super(struct.getMemberName(fieldIndex));
		fIsInput = isInput;
		fStruct = struct;
		fFieldIndex = fieldIndex;
	}
	
	public Type getType()
	{
		// The type is looked up on the struct on every call rather than stored in this object.
		return fStruct.getMemberType(fFieldIndex);
	}
	
	public void setType(Type newType) {
		throw new IllegalStateException("You can't call setType on a Data Field: " + fStruct.getName() + ", " + fFieldIndex);
	}
	
	public Type getStruct()
	{
		return fStruct;
	}
	
	public boolean getIsInput()
	{
		return fIsInput;
	}
	
	public int getIndex()
	{
		return fFieldIndex;
	}

	// only compare by name
	public boolean equals(Object o) {
		// instanceof is false for null, so a null argument returns false.
		if (!(o instanceof DataField))
			return false;
		
		if (this.getName().equals(((DataField)o).getName()))
			return true;
		else
			return false;
	}
}
