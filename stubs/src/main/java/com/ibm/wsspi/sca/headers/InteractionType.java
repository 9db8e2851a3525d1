// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.headers.InteractionType (the kind of interaction a message belongs to).
package com.ibm.wsspi.sca.headers;

/**
 * Each request kind has a value and a result kind that the target sets on the header once it has handled the
 * request: 0 invoke, 2 invoke async, 3 invoke async with callback, 5 the response to an async call, 10 locate
 * (the values the implementation handlers switch on); a result kind is its own result.
 */
public enum InteractionType {
	INVOKE_LITERAL(0, 1),
	INVOKE_RESULT_LITERAL(1, 1),
	INVOKE_ASYNC_LITERAL(2, 4),
	INVOKE_ASYNC_WITH_CALLBACK_LITERAL(3, 4),
	INVOKE_ASYNC_RESULT_LITERAL(4, 4),
	ON_INVOKE_RESPONSE_LITERAL(5, 6),
	ON_INVOKE_RESPONSE_RESULT_LITERAL(6, 6),
	ON_INVOKE_DEFERRED_RESPONSE_LITERAL(7, 6),
	INVOKE_RESPONSE_LITERAL(8, 9),
	INVOKE_RESPONSE_RESULT_LITERAL(9, 9),
	LOCATE_LITERAL(10, 11),
	LOCATE_RESULT_LITERAL(11, 11);

	private final int value;
	private final int result;

	InteractionType(int value, int result) {
		this.value = value;
		this.result = result;
	}

	public int getValue() {
		return value;
	}

	public InteractionType toResultInteractionType() {
		for (InteractionType t : values())
			if (t.value == result)
				return t;
		return this;
	}

	public boolean isResultInteractionType() {
		return value == result;
	}

	/** True for the kinds a caller sends (not the results a target answers with). */
	public boolean isRequest() {
		return !isResultInteractionType();
	}
}
