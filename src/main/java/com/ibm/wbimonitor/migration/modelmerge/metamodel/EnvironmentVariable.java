/*
 * Represents a predefined runtime variable as an operand, chosen by index from a fixed set. The
 * index constants, the name array and the type array run in parallel: position i gives a
 * variable's name and type, so all three must change together. Objects can be built from an index
 * or by looking up a name, and static helpers report the count and test whether a name is known.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/** Class that represents Environment Variables
 */

public class EnvironmentVariable extends Operand {

static public final String COPYRIGHT =
	"Licensed Material - Property of IBM "
	+ "5724-D40,5724-M24 "
	+ "(c) Copyright IBM Corp. 1998, 2007.  " 
	+ "All rights reserved.  "
	+ "US Government Users Restricted Rights - "
	+ "Use, duplication or disclosure restricted "
	+ "by GSA ADP Schedule Contract with IBM Corp.";	
	
	public static final int PROCESS_COST = 0;
	public static final int PROCESS_WORKING_DURATION = 1;
	public static final int PROCESS_ELAPSED_DURATION = 2;
	public static final int ACTIVITY_COST = 3;
	public static final int ACTIVITY_WORKING_DURATION = 4;
	public static final int ACTIVITY_ELAPSED_DURATION = 5;
	public static final int ACTIVITY_USER_ID = 6;
	public static final int ACTIVITY_NAME = 7;
	public static final int CURRENT_TIME = 8;
	public static final int EMPLOYEE_USER_ID = 9;   
	public static final int EVENT_TIME = 10; //timestamp when an event occurred    
	public static final int ITERATION_COUNT = 11;    
	public static final int PROCESS_STATE = 12; //state of a process  
	public static final int ACTIVITY_STATE = 13; //state of an activity	

	/**
	 * Order must match the index constants above; both the name lookup and the index constructor
	 * rely on it.
	 */
	private static final String [] ENV_VAR_NAMES = 
	{"PROCESS_COST", 
	 "PROCESS_WORKING_DURATION", 
	 "PROCESS_ELAPSED_DURATION", 
	 "ACTIVITY_COST", 
	 "ACTIVITY_WORKING_DURATION", 
	 "ACTIVITY_ELAPSED_DURATION", 
	 "ACTIVITY_USER_ID", 
	 "ACTIVITY_NAME", 
	 "CURRENT_TIME",
	 "EMPLYEE_USER_ID",
	 "EVENT_TIME",
	 "ITERATION_COUNT",
	 "PROCESS_STATE",
	 "ACTIVITY_STATE"
	 };
	
	/**
	 * Same order as the names; for example index 11, "ITERATION_COUNT", gets Type.INTEGER.
	 */
	private static Type [] ENV_VAR_TYPES = 
	{Type.COST,
	Type.DURATION,
	Type.DURATION,
	Type.COST,
   Type.DURATION,
   Type.DURATION,
   Type.STRING,
   Type.STRING,
   Type.DATE_TIME, 
   Type.STRING,
   Type.DATE_TIME,
   Type.INTEGER,
   Type.STRING,
   Type.STRING
	};
	
	private int fCurrTypeIndex;
	
	public EnvironmentVariable(String type)
	{
		// Resolves the index by exact, case-sensitive name match; an unknown name throws
		// IllegalArgumentException.
		this(getIndexForName(type));
	}
	
	public EnvironmentVariable(int envVarIndex)
	{
		// An index outside 0 to 13 throws ArrayIndexOutOfBoundsException here.
		super(ENV_VAR_NAMES[envVarIndex]);
		fCurrTypeIndex = envVarIndex;
		setType(ENV_VAR_TYPES[fCurrTypeIndex]);
	}
	
	public int getIndex()
	{
		return fCurrTypeIndex;
	}

	private static int getIndexForName(String envVariableName)
	{
		for(int i=0; i<ENV_VAR_NAMES.length; i++)
		{
			// Calls equals on the argument, so a null name throws NullPointerException.
			if (envVariableName.equals(ENV_VAR_NAMES[i]))
			{
				return i;
			}
		}
		throw new IllegalArgumentException("Unknown Environment variable type: " + envVariableName);
	}
	
	public static int getEnvironmentVariablesCount()
	{
		return ENV_VAR_NAMES.length;
	}
	
	public static EnvironmentVariable getEnvironmentVariable(int index)
	{
		// Returns a new object on each call.
		return new EnvironmentVariable(index);
	}	
	
	public static boolean isEnvironmentVariable(String operatorName)
	{
		for(int i=0; i<ENV_VAR_NAMES.length; i++)
		{
			// The argument is on the right of equals, so null simply returns false.
			if (ENV_VAR_NAMES[i].equals(operatorName))
			{
				return true;
			}
		}
		return false;
	}
}
