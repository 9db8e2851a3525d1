package com.ibm.bpe.engine;

/**
 * Interface presenting operations which are allowed for different authorization roles.
 * 
 * */
public interface ActionsAllowedForAuthorizationRole 
{
	/**
	 * Every array below holds numeric operation codes; a role is allowed an operation only if its
	 * code is listed.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
	
	/**
	 * The process instance operations that are allowed for the administrators.
	 * Note: the operations that are allowed for readers and starters are also
	 * allowed for administrators.
	 */
	static final int[] PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS = { 2013, 2015, 2007, 2016, 2000, 2020,
			2012, 2011, 2005, 2029, 2003, 2001, 2002, 2008, 2009, 2004, 2026, 2019, 2030, 2006, 2018, 2017, 2021, 2022,
			2024, 2025, 2028, 2031, 2032, 2033, 2035, 2034 };

	/** The operations which are allowed for every user */
	static final int[] PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_ALL = { 2013 };

	/** The operations which are allowed for starters */
	static final int[] PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_STARTERS = { 2013, 2005, 2029, 2003, 2001, 2002, 2008,
			2009, 2004, 2026, 2030, 2006, 2034 };

	/** The operations which are allowed for readers */
	static final int[] PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_READERS = { 2013, 2012, 2011, 2005, 2029, 2003, 2001,
			2002, 2008, 2009, 2004, 2026, 2019, 2025, 2030, 2034 };

	/** The operations which are allowed for users who are both readers and starters */
	static final int[] PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_READERS_AND_STARTERS = { 2013, 2012, 2011, 2005, 2029,
			2003, 2001, 2002, 2008, 2009, 2004, 2026, 2019, 2025, 2030, 2006, 2034 };

	/** The activity operations allowed for activity administrators. */
	static final int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_ACTIVITY_ADMINISTRATORS = { 3002, 3000, 3001, 3022, 3023, 3024,
			3017, 3018, 3043, 3047, 3048, 3049, 3034, 3035, 3012, 3021, 3011, 3030, 3010, 3026, 3009, 3008, 3014, 3027,
			3006, 3015, 3003, 3025, 3029, 3033, 3031, 3032, 3045, 3042, 3041, 3044, 3051 };

	/** The activity operations allowed for every user. */
	static final int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_ALL = { 3022 };

	/** The activity operations allowed for editors. */
	static final int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_EDITORS = { 3022, 3012, 3011, 3030, 3010, 3026, 3009, 3008,
			3014, 3027, 3006, 3015, 3003, 3033, 3031, 3032, 3045, 3042, 3041, 3051 };

	/** The activity operations allowed for editors who are also monitors. */
	static final int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_EDITORS_AND_MONITOR = { 3022, 3012, 3021, 3011, 3030, 3010,
			3026, 3009, 3008, 3014, 3027, 3006, 3015, 3003, 3033, 3031, 3032, 3045, 3042, 3041, 3051 };

	/** The activity operations allowed for owners. */
	static final int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_OWNERS = { 3002, 3001, 3022, 3012, 3011, 3030, 3010, 3026, 3009,
			3008, 3014, 3027, 3006, 3015, 3003, 3025, 3033, 3031, 3032, 3042, 3041, 3051 };

	/** The activity operations allowed for owners who are also monitors. */
	static final int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_OWNERS_AND_MONITOR = { 3002, 3001, 3022, 3012, 3021, 3011, 3030,
			3010, 3026, 3009, 3008, 3014, 3027, 3006, 3015, 3003, 3025, 3033, 3031, 3032, 3042, 3041, 3051 };

	/** The activity operations allowed for potential owners. */
	static final int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_POTENTIALOWNERS = { 3000, 3022, 3012, 3011, 3030, 3010, 3026,
			3009, 3008, 3014, 3027, 3033, 3031, 3032, 3042, 3041, 3051 };

	/** The activity operations allowed for potential owners who are also monitors. */
	static final int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_POTENTIALOWNERS_AND_MONITOR = { 3000, 3022, 3012, 3021, 3011,
			3030, 3010, 3026, 3009, 3008, 3014, 3027, 3033, 3031, 3032, 3042, 3041, 3051 };

	/** The activity operations allowed for process administrators. */
	static final int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_PROCESS_ADMINISTRATORS = { 3002, 3000, 3001, 3022, 3023, 3024,
			3017, 3018, 3043, 3047, 3048, 3049, 3038, 3037, 3036, 3046, 3034, 3035, 3012, 3021, 3011, 3030, 3010, 3026,
			3009, 3008, 3014, 3027, 3006, 3015, 3003, 3025, 3028, 3029, 3033, 3031, 3032, 3039, 3040, 3045, 3042, 3041,
			3044, 3050, 3051 };

	/** The activity operations allowed for readers. */
	static final int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_READERS = { 3022, 3012, 3011, 3030, 3010, 3026, 3009, 3008,
			3014, 3027, 3033, 3031, 3032, 3045, 3042, 3041, 3051 };

	/** The activity operations allowed for readers who are also monitors. */
	static final int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_READERS_AND_MONITOR = { 3022, 3012, 3021, 3011, 3030, 3010,
			3026, 3009, 3008, 3014, 3027, 3033, 3031, 3032, 3045, 3042, 3041, 3051 };

	/** The activity service template operations allowed for all users. */
	static final int[] ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_ALL = { 7002 };

	/** The operations allowed for administrators of an activity. */
	static final int[] ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS = { 7004, 7002, 7001, 7003,
			7005, 7000 };

	/** The operations allowed for process readers. */
	static final int[] ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_PROCESS_READER = { 7002, 7001, 7003 };

	/** The operations allowed for the potentialowners. */
	static final int[] ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_POTENTIALOWNERS = { 7004, 7002, 7001, 7003,
			7005, 7000 };


	/** The process template operations allowed for readers. */
	static final int[] PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_READER = { 4007, 4004, 4005, 4011, 4009, 4010, 4008,
			4006, 4003, 4012 };

	/** The process template operations allowed for potential owners of a startable activity. */
	static final int[] PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_STARTABLE_ACTIVITY_POWNER = { 4001, 4007, 4004, 4005,
			4011, 4009, 4010, 4008, 4006, 4002, 4003, 4012 };

	/** The process template operations allowed for the administrators. */
	static final int[] PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS = { 4001, 4007, 4004, 4005, 4011, 4009,
			4010, 4008, 4006, 4002, 4003, 4012 };

	/** The operations allowed for all users. */
	static final int[] PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_EVERYBODY = { 4006, 4007, 4005, 4011, 4009, 4010, 4008,
			4003, 4012 };

}
