// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.headers.InteractionType (the kind of interaction a message belongs to).
package com.ibm.wsspi.sca.headers;

public enum InteractionType {
	INVOKE_LITERAL,
	INVOKE_ASYNC_LITERAL,
	INVOKE_ASYNC_WITH_CALLBACK_LITERAL,
	INVOKE_RESULT_LITERAL,
	INVOKE_RESPONSE_RESULT_LITERAL,
	ON_INVOKE_RESPONSE_LITERAL,
	ON_INVOKE_DEFERRED_RESPONSE_LITERAL
}
