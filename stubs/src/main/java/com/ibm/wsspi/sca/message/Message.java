// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.message.Message (a message's headers and body).
package com.ibm.wsspi.sca.message;

public interface Message {
	/** The header of that name (e.g. the interaction header), or null. */
	Object getHeader(String name);
	/** The header of that qualified name (headers of the program's own header models), or null. */
	Object getHeader(javax.xml.namespace.QName name);
	/** The headers by name, live: a header put here travels with the message. */
	java.util.Map getHeaders();
	/** The headers and the body as text, for the trace. */
	String dumpMessage();

	/** All the headers as one data object, as they travel with the message. */
	Object getHeaderElement();

	/** The body; a body not yet parsed from its native form is parsed first. */
	Object getBody();

	/** The body as it stands, for reading only. */
	Object getBodyReadOnly();

	void setBody(Object body);

	/** False while the body is still held in its native (serialized) form. */
	boolean isBodyParsed();

	/** The holder of the native form of the body, or null. */
	Object getNativeDataHolder();
}
