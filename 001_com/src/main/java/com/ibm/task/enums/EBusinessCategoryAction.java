package com.ibm.task.enums;

import com.ibm.bpe.util.Assert;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

/**
 * Business category actions, each tied to a fixed integer code in the 13000 range; the codes, not
 * the ordinals, are what convertToActions hands out and valueOf reads back.
 */
public enum EBusinessCategoryAction
{

	/**
	 * Action for reading business category information
	 */
	GETBUSINESSCATEGORY(13000),

	/**
	 * Action for reading role information like the role members
	 */
	GETROLEINFO(13001),

	/**
	 * Action for reading the definition of the business category
	 */
	GETBUSINESSCATEGORYDEFINITION(13002),

	/**
	 * Action for creating a new business category
	 */
	CREATEBUSINESSCATEGORY(13003),

	/**
	 * Action for changing information about existing business categories
	 */
	UPDATE(13004),

	/**
	 * Action for deleting a business category
	 */
	DELETEBUSINESSCATEGORY(13005);

	private static final long serialVersionUID = 1L;

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";
	
	private final int _value;

	private EBusinessCategoryAction (int value)
	{
		_value = value;
	}

	public int getValue ()
	{
		return _value;
	}

	public static int[] convertToActions (Set<EBusinessCategoryAction> businessCategoryActions)
	{
		// A null set is rejected through Assert.precondition; an empty set yields an empty array.
		if (businessCategoryActions == null)
			Assert.precondition (false, "businessCategoryActions is null");

		if (TraceLog.isTracing)
			TraceLog.entry (businessCategoryActions);

		// Sized from the set, so each element fills exactly one slot; the set must not change
		// during the loop.
		int[] actions = new int [businessCategoryActions.size ()];

		// Unlike the work basket variant, the codes are not sorted, so their order follows the
		// iteration order of the given set.
		int index = 0;
		for (Iterator<EBusinessCategoryAction> iter = businessCategoryActions.iterator (); iter.hasNext (); )
		{
			EBusinessCategoryAction businessCategoryAction = iter.next ();
			actions[index++] = businessCategoryAction.getValue ();
		}

		if (TraceLog.isTracing)
			TraceLog.exit (Arrays.toString (actions));

		return actions;
	}

	/**
	 * Convert the integer representation of a business category action value
	 * into a enumeration value
	 */
	public static EBusinessCategoryAction valueOf (int businessCategoryActionValue)
	{
		EBusinessCategoryAction businessCategoryAction = null;

		// Must stay in step with the constructor arguments; a new constant needs its own case here
		// or it is reported as unsupported.
		switch (businessCategoryActionValue)
		{
			case 13000 : businessCategoryAction = GETBUSINESSCATEGORY; break;
			case 13001 : businessCategoryAction = GETROLEINFO; break;
			case 13002 : businessCategoryAction = GETBUSINESSCATEGORYDEFINITION; break;
			case 13003 : businessCategoryAction = CREATEBUSINESSCATEGORY; break;
			case 13004 : businessCategoryAction = UPDATE; break;
			case 13005 : businessCategoryAction = DELETEBUSINESSCATEGORY; break;

			// Any unmapped code goes to Assert.assertion; if that returns, null is handed back.
			default : Assert.assertion (
					false, 
					"BusinessCategoryActions '"+ Integer.toString (businessCategoryActionValue) +"' is not supported."
			);
		}

		return businessCategoryAction;

	}

}
