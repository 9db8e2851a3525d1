// Stand-in for the SCA runtime core: the implementation handler of a Java component (calls the operation's method on the component's instance with the message's input).
package com.ibm.ws.sca.internal.container;

import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;

import commonj.sdo.DataObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JavaImplementationHandler implements MessageHandler {
	private final Class implementationClass;

	private Object instance;

	/** The handler of a component implemented by the class (one instance of it, made on the first call). */
	public JavaImplementationHandler(Class implementationClass) {
		this.implementationClass = implementationClass;
	}

	/**
	 * Calls the method of the request's operation with the request's input (no argument, the input itself, or the
	 * properties of the wrapped input); the request comes back as the response with the method's result, or as an
	 * exception message: a business exception as it is, any other failure as a runtime exception.
	 */
	public Message processMessage(Message message) {
		InteractionHeader header = (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
		header.setInteractionType(header.getInteractionType().toResultInteractionType());
		Throwable failure;
		try {
			Method method = method(header.getOperationType().getName());
			Object result = method.invoke(instance(), arguments(method, message.getBody()));
			header.setMessageType(MessageType.RESPONSE_LITERAL);
			message.setBody(result);
			return message;
		} catch (InvocationTargetException e) {
			failure = e.getCause();
		} catch (ReflectiveOperationException e) {
			failure = e;
		}
		header.setMessageType(MessageType.EXCEPTION_LITERAL);
		message.setBody(failure instanceof ServiceBusinessException ? failure : new ServiceRuntimeException(failure));
		return message;
	}

	private synchronized Object instance() throws ReflectiveOperationException {
		if (instance == null)
			instance = implementationClass.getDeclaredConstructor().newInstance();
		return instance;
	}

	private Method method(String name) throws NoSuchMethodException {
		Method[] methods = implementationClass.getMethods();
		for (int i = 0; i < methods.length; i++)
			if (methods[i].getName().equals(name))
				return methods[i];
		throw new NoSuchMethodException(implementationClass.getName() + "." + name);
	}

	private static Object[] arguments(Method method, Object input) {
		int count = method.getParameterTypes().length;
		if (count == 0)
			return new Object[0];
		if (count == 1)
			return new Object[] { input };
		Object[] arguments = new Object[count];
		for (int i = 0; i < count; i++)
			arguments[i] = ((DataObject) input).get(i);
		return arguments;
	}
}
