/*
 * Forms the base for named, typed entries that a Java snippet editor context exposes. It extends
 * JavaVariable, and each entry can carry a resolved model Type. Static helpers build either a
 * MessageType from a WSDL message or a Java type from a class name. getJavaTypeName turns a JDT
 * type signature into a readable Java type name before the type is resolved, and the assert
 * helpers reject null names and types.
 */
package com.ibm.wbit.activity.ui.context;

import com.ibm.etools.wsdl.Message;
import com.ibm.wbit.activity.ui.utils.ContextUtils;
import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.MessageType;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.jsnippet.ui.JavaVariable;

import org.eclipse.jdt.core.Signature;
import org.eclipse.core.runtime.Assert;

public abstract class Element extends JavaVariable {

	/*===================================================================================*
	 * Instance fields
	 *===================================================================================*/

	protected Type typeObject;

	/*===================================================================================*
	 * Static methods
	 *===================================================================================*/

	/**
	 * @return An instance of <code>MessageType</code> with its <code>message</code> field initialised to the specified
	 *         <code>message</code> and its <code>name</code> field initialised to the local name of the <code>QName</code>
	 *         of the specified <code>message</code> (see
	 *         {@link com.ibm.etools.wsdl.Message#getQName Message.getQName()}).
	 */
	protected static Type createMessageType(Message message) {
		// The factory returns an empty MessageType, which is then filled with the message and its
		// short local name.
		MessageType messageType = CBModelFactory.eINSTANCE.createMessageType();
		messageType.setMessage(message);
		messageType.setName(message.getQName().getLocalPart());
		return messageType;
	}

	/**
	 * @return An initialised instance of <code>JavaType</code>
	 */
	protected static Type createJavaType(String className) {
		// Delegates the whole construction to ContextUtils.
		return ContextUtils.createJavaType(className);
	}

	/*===================================================================================*
	 * Constructors
	 *===================================================================================*/

	public Element(String name, String type) {
		super(name, type);
	}

	/*===================================================================================*
	 * Instance methods
	 *===================================================================================*/

	protected String getJavaTypeName(String typeSignatureName) {
		String valueTypeName = typeSignatureName;
		try {
			// A string that is not a valid JDT signature makes Signature throw
			// IllegalArgumentException. The catch then returns what has been computed so far,
			// usually the input unchanged.
			int kind = Signature.getTypeSignatureKind(typeSignatureName);
			// For arrays only the element type is kept, so "[I" becomes "I". The next step renders
			// that as "int", which drops the array dimension.
			if (kind == Signature.ARRAY_TYPE_SIGNATURE) {
				valueTypeName = Signature.getElementType(typeSignatureName);
			}
			// Signature.toCharArray converts the signature to its source form, such as "QString;"
			// to "String".
			valueTypeName = String.valueOf(Signature.toCharArray(valueTypeName.toCharArray()));
		} catch (IllegalArgumentException exception) {
		}
		return valueTypeName;
	}

	/**
	 * Returns null until a subclass calls setTypeObject.
	 */
	public Type getTypeObject() {
		return typeObject;
	}

	protected void setTypeObject(Type typeObject) {
		this.typeObject = typeObject;
	}

	/*===================================================================================*
	 * Helpers
	 *===================================================================================*/

	protected void assertName(String name) {
		// Assert.isNotNull throws an AssertionFailedException carrying this message when name is
		// null.
		Assert.isNotNull(name, "Visual java snippet editor context Element name cannot be null.");
	}

	protected void assertType(Object type) {
		Assert.isNotNull(type, "Visual java snippet editor context Element type cannot be null.");
	}

}
