package com.ibm.wbit.br.cb.core.model;

import com.ibm.etools.wsdl.Message;
import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.EList;

/**
 * The model of the condition builder: MessageType (written from MessageTypeImpl).
 */
public interface MessageType extends Type {

	Message getMessage();

	void setMessage(Message newMessage);

	IFile getContainingFile();

	/**
	 * getRootJavaType is declared here as in JavaType, PrimitiveType and XSDType, but not on Type
	 * itself.
	 */
	Type getRootJavaType();

}
