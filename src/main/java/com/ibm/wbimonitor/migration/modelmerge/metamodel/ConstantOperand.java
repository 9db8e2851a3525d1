/*
 * Holds a literal value of one of several types. The type is recorded through setType, and the
 * value sits in whichever typed field that type selects. getValue and setValue both branch on the
 * current type to read or write the matching field as text, so the value only means something once
 * the type is set. Booleans share the double field, stored as 1.0 or 0.0.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * Class that represents Constant Operand
 * Can have the following basic types: int, long, double, boolean and string
 */
public class ConstantOperand extends Operand {

static public final String COPYRIGHT =
	"Licensed Material - Property of IBM "
	+ "5724-D40,5724-M24 "
	+ "(c) Copyright IBM Corp. 1998, 2007.  " 
	+ "All rights reserved.  "
	+ "US Government Users Restricted Rights - "
	+ "Use, duplication or disclosure restricted "
	+ "by GSA ADP Schedule Contract with IBM Corp.";	
	
	/**
	 * Only the field matching the current type is meaningful; the others keep their default
	 * values.
	 */
	private int fIntOperand;
	private long fLongOperand;
	private double fDoubleOperand;
	private String fStringOperand;	
	
	public ConstantOperand(int theInt)
	{
		super("");
		fIntOperand = theInt;
		setType(Type.INTEGER);
	}
	
	public ConstantOperand(long theLong)
	{
		super("");
		fLongOperand = theLong;
		setType(Type.LONG);
	}	
	
	public ConstantOperand(double theDouble)
	{
		super("");
		fDoubleOperand = theDouble;
		setType(Type.DOUBLE);
	}	
    
    public ConstantOperand(boolean value)
    {
        super("");
        // Booleans reuse the double field: true becomes 1.0 and false becomes 0.0.
        fDoubleOperand = value ? 1.0 : 0.0;
        setType(Type.BOOLEAN);
    }	
		
	public ConstantOperand(String value)
	{
		super("");
		fStringOperand = value;
		// A null string is rejected here; an empty string is accepted.
		if(fStringOperand == null)
			throw new IllegalArgumentException(this.getClass().getName() + ": Operand can't be null.");

		setType(Type.STRING);
	}
	
	public String getValue()
	{
		if(getType().equals(Type.INTEGER))
		{
			return String.valueOf(fIntOperand);
		}
		else if(getType().equals(Type.LONG) || getType().equals(Type.DURATION))
		{
			return String.valueOf(fLongOperand);
		}
		else if( getType().equals(Type.DOUBLE))
		{
			return String.valueOf(fDoubleOperand);
		}
        else if (getType().equals(Type.BOOLEAN))
        {
            // Any nonzero stored double reads back as "true".
            return String.valueOf(fDoubleOperand != 0.0);
        }
		else if(getType().equals(Type.STRING))
		{
			return fStringOperand;
		}	
		else
		 throw new IllegalStateException("Unknown Constant Operand Type: " + getType());
	}
	
	public void setValue(String value)
	{
		if(getType().equals(Type.INVALID))
		{
			// With the INVALID type, the text is kept in the string field without any conversion.
			fStringOperand = value;
		}
		else if(getType().equals(Type.STRING))
		{
			fStringOperand = value;
		}	
		else if(getType().equals(Type.INTEGER))
		{
			// Non-numeric text throws NumberFormatException before the assignment, so the old
			// value stays.
			fIntOperand = Integer.parseInt(value);
		}
		else if (getType().equals(Type.LONG) || getType().equals(Type.DURATION))			
		{
			fLongOperand = Long.parseLong(value);
		}
		else if(getType().equals(Type.DOUBLE))
		{
			fDoubleOperand = Double.parseDouble(value);
		}
        else if(getType().equals(Type.BOOLEAN))
        {
            // Only "true", in any letter case, yields 1.0; any other text, including null, stores
            // 0.0.
            fDoubleOperand = ("true".equalsIgnoreCase(value)) ? 1.0 : 0.0;
        }
		else
		 throw new IllegalStateException("Unknown Constant Operand Type: " + getType());		
	}
}
