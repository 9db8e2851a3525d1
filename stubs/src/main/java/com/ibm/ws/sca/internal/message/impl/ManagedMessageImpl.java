// Stand-in for the SCA runtime core: com.ibm.ws.sca.internal.message.impl.ManagedMessageImpl (the runtime's message).
package com.ibm.ws.sca.internal.message.impl;

import com.ibm.wsspi.sca.message.Message;
import java.util.HashMap;
import java.util.Map;

public class ManagedMessageImpl implements Message {
	private final Map<String, Object> headers = new HashMap<String, Object>();
	private Object body;
	private boolean mediated;

	public Object getHeader(String name) {
		return headers.get(name);
	}

	public void setHeader(String name, Object value) {
		headers.put(name, value);
	}

	public Object getBody() {
		return body;
	}

	public Object getBodyReadOnly() {
		return body;
	}

	public void setBody(Object body) {
		this.body = body;
	}

	/** The body is held as an object, never in a native form. */
	public boolean isBodyParsed() {
		return true;
	}

	public Object getNativeDataHolder() {
		return null;
	}

	/** True while a request inside one module has been mediated and its response is still to come. */
	public boolean isMediated() {
		return mediated;
	}

	public void setMediated(boolean mediated) {
		this.mediated = mediated;
	}
}
