package com.ibm.bpe.observer.model.beans;

import java.util.Arrays;

/**
 * Maps activity kind codes to names and back. Unlike the state and event classes, asString never
 * throws.
 */
public class ActivityKind implements QueryConstants {
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Holdings 2006."
			+ "\n\n";

	private static final long serialVersionUID = 1L;

	public ActivityKind() {}

	public static final int KIND_ASSIGN = 44;

	public static final int KIND_COMPENSATE = 29;

	public static final int KIND_CUSTOM = 45;

	public static final int KIND_EMPTY = 3;

	public static final int KIND_FLOW = 38;

	public static final int KIND_FLOW_END = 39;

	public static final int KIND_INVOKE = 21;

	public static final int KIND_INVOKE_END = 22;

	public static final int KIND_PICK = 36;

	public static final int KIND_PICK_END = 37;

	public static final int KIND_RECEIVE = 23;

	public static final int KIND_REPLY = 24;

	public static final int KIND_RETHROW = 46;

	public static final int KIND_SCOPE = 40;

	public static final int KIND_SCOPE_END = 41;

	public static final int KIND_SCRIPT = 42;

	public static final int KIND_SEQUENCE = 30;

	public static final int KIND_SEQUENCE_END = 31;

	public static final int KIND_STAFF = 43;

	public static final int KIND_SWITCH = 32;

	public static final int KIND_SWITCH_END = 33;

	public static final int KIND_TERMINATE = 26;

	public static final int KIND_THROW = 25;

	public static final int KIND_WAIT = 27;

	public static final int KIND_WHILE = 34;

	public static final int KIND_WHILE_END = 35;

	/**
	 * Codes from 1000 upwards sit apart from the 3..49 range used by the other kinds.
	 */
	public static final int KIND_SQL_SNIPPET = 1000;

	public static final int KIND_RETRIEVE_SET = 1001;

	public static final int KIND_ATOMIC_SQL_SNIPPET_SEQUENCE = 1003;
	
	public static final int KIND_INVOKE_INFORMATION_SERVICE = 1002;
 
	public static final int KIND_FOR_EACH_SERIAL = 47;
	
	public static final int KIND_FOR_EACH_PARALLEL = 49;
	
	/**
	* @param akind
	*            Internal integer representing the activity kind.
	* @return String Library representation of the kind.
	*/
	public static String asString(int akind) {
		// 0 is not a named kind, so it is shown as "-"; any other unknown code falls back to its
		// decimal digits, for example 99 becomes "99".
		switch (akind) {
		case 0:
			return "-";
		case KIND_ASSIGN:
			return "ASSIGN";
		case KIND_COMPENSATE:
			return "COMPENSATE";
		case KIND_EMPTY:
			return "EMPTY";
		case KIND_FLOW:
			return "FLOW";
		case KIND_FOR_EACH_PARALLEL:
			return "FOR_EACH_PARALLEL";
		case KIND_FOR_EACH_SERIAL:
			return "FOR_EACH_SERIAL";
		case KIND_INVOKE:
			return "INVOKE";
		case KIND_INVOKE_INFORMATION_SERVICE:
			return "INVOKE_INFORMATION_SERVICE";
		case KIND_PICK:
			return "PICK";
		case KIND_RECEIVE:
			return "RECEIVE";
		case KIND_REPLY:
			return "REPLY";
		case KIND_RETHROW:
			return "RETHROW";
		case KIND_RETRIEVE_SET:
			return "RETRIEVE_SET";
		case KIND_SCOPE:
			return "SCOPE";
		case KIND_SCRIPT:
			return "SCRIPT";
		case KIND_SEQUENCE:
			return "SEQUENCE";
		case KIND_SQL_SNIPPET:
			return "SQL_SNIPPET";
		case KIND_STAFF:
			return "STAFF";
		case KIND_SWITCH:
			return "SWITCH";
		case KIND_TERMINATE:
			return "TERMINATE";
		case KIND_THROW:
			return "THROW";
		case KIND_WAIT:
			return "WAIT";
		case KIND_WHILE:
			return "WHILE";
		case KIND_CUSTOM:
			return "CUSTOM";
		case KIND_ATOMIC_SQL_SNIPPET_SEQUENCE:
			return "ATOMIC_SQL_SNIPPET_SEQUENCE";
		case KIND_INVOKE_END:
			return "INVOKE_END";
		case KIND_WHILE_END:
			return "WHILE_END";
		case KIND_SWITCH_END:
			return "SWITCH_END";
		case KIND_SEQUENCE_END:
			return "SEQUENCE_END";
		case KIND_SCOPE_END:
			return "SCOPE_END";
		case KIND_PICK_END:
			return "PICK_END";
		case KIND_FLOW_END:
			return "FLOW_END";
		default:
			return String.valueOf(akind);
		}

	}
	/*
	 * The following arrays are coordinated. The string is put at index i of
	 * KIND_STR_ARRAY. The integer representing the corresponding activity
	 * kind is put at the same index i of KIND_INT_ARRAY. This approach is
	 * chosen to make it more easy as to search the kind in the arrays. The
	 * success of the binary search within the array depends on the exact
	 * order of the strings.
	 */
	final static String[] KIND_STR_ARRAY = { "ASSIGN",
			"ATOMIC_SQL_SNIPPET_SEQUENCE", "COMPENSATE", "CUSTOM", "EMPTY",
			"FLOW", "FLOW_END", "FOR_EACH_PARALLEL", "FOR_EACH_SERIAL",
			"INVOKE", "INVOKE_END", "INVOKE_INFORMATION_SERVICE", "PICK",
			"PICK_END", "RECEIVE", "REPLY", "RETHROW", "RETRIEVE_SET", "SCOPE",
			"SCOPE_END", "SCRIPT", "SEQUENCE", "SEQUENCE_END", "SQL_SNIPPET",
			"STAFF", "SWITCH", "SWITCH_END", "TERMINATE", "THROW", "WAIT",
			"WHILE", "WHILE_END", };

	/**
	 * Must follow KIND_STR_ARRAY entry for entry and in the same order; a mismatch makes asInt
	 * return the wrong kind without any error.
	 */
	final static int[] KIND_INT_ARRAY = { KIND_ASSIGN,
			KIND_ATOMIC_SQL_SNIPPET_SEQUENCE, KIND_COMPENSATE, KIND_CUSTOM, KIND_EMPTY,
			KIND_FLOW, KIND_FLOW_END, KIND_FOR_EACH_PARALLEL, KIND_FOR_EACH_SERIAL,
			KIND_INVOKE, KIND_INVOKE_END, KIND_INVOKE_INFORMATION_SERVICE, KIND_PICK,
			KIND_PICK_END, KIND_RECEIVE, KIND_REPLY, KIND_RETHROW, KIND_RETRIEVE_SET, KIND_SCOPE,
			KIND_SCOPE_END, KIND_SCRIPT, KIND_SEQUENCE, KIND_SEQUENCE_END, KIND_SQL_SNIPPET,
			KIND_STAFF, KIND_SWITCH, KIND_SWITCH_END, KIND_TERMINATE, KIND_THROW,
			KIND_WAIT, KIND_WHILE, KIND_WHILE_END, };

    /**
     * @param kind
     *            String as used in the API/BPD.
     * @return int Internal integer equivalent.
     */
    public static int asInt(String kind) {
        // binarySearch will only succeed if the array is sorted
        // in lexicographical order, so make sure
        // to sort the array alphabetically in the STR__ARRAY variables
        // to have higher confidence searching for the corresponding integer
        int index = Arrays.binarySearch(KIND_STR_ARRAY, kind);
        // Unknown, empty or misspelled names throw instead of returning a default kind, so "-" and
        // numeric strings from asString cannot be converted back.
        if (index < 0) {
            throw new UnsupportedOperationException("The kind string \"" +
                kind + "\" is not a valid activity kind string.");
        }

        return KIND_INT_ARRAY[index];
    }
}
