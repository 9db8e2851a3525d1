// Stand-in for the application server's WSIF runtime: org.apache.wsif.WSIFMessage, a message of the web services invocation framework.
package org.apache.wsif;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import javax.wsdl.Message;

public interface WSIFMessage extends Serializable, Cloneable {
	String getName();

	void setName(String name);

	Message getMessageDefinition();

	void setMessageDefinition(Message definition);

	String getRepresentationStyle();

	void setRepresentationStyle(String style);

	Iterator getPartNames();

	Iterator getParts();

	void setParts(Map parts);

	Object getObjectPart(String name) throws WSIFException;

	Object getObjectPart(String name, Class type) throws WSIFException;

	void setObjectPart(String name, Object value) throws WSIFException;

	boolean getBooleanPart(String name) throws WSIFException;

	byte getBytePart(String name) throws WSIFException;

	char getCharPart(String name) throws WSIFException;

	double getDoublePart(String name) throws WSIFException;

	float getFloatPart(String name) throws WSIFException;

	int getIntPart(String name) throws WSIFException;

	long getLongPart(String name) throws WSIFException;

	short getShortPart(String name) throws WSIFException;

	void setBooleanPart(String name, boolean value);

	void setBytePart(String name, byte value);

	void setCharPart(String name, char value);

	void setDoublePart(String name, double value);

	void setFloatPart(String name, float value);

	void setIntPart(String name, int value);

	void setLongPart(String name, long value);

	void setShortPart(String name, short value);

	Object clone();
}
