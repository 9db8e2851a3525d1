package com.ibm.task.core;

import com.ibm.bpe.message.BoxedPrimitiveMessageHandler;

import java.io.Serializable;

/**
 * Used by a task implementation to process and interpret task data of boxed-primitive type messages.
 *
 */
public final class TaskBoxedPrimitiveMessageHandler extends TaskSDOMessageHandler {
	public static final String COPYRIGHT1 = "\n\n" //$NON-NLS-1$
			+ "(C) Copyright IBM Corporation 2005, 2006." //$NON-NLS-1$
			+ "\n\n"; //$NON-NLS-1$
	
    /**
     * Initializes the message according to the specified message type.
     *
     * @param type the type of message to be initialized, a boxed primitive Java class such as {@link Boolean}, {@link Integer}, etc.
     * @return the initialized message
     */
    protected static Serializable initializeMessage(Serializable type) {
    	// Every method delegates to BoxedPrimitiveMessageHandler and adds no behaviour of its own.
    	return BoxedPrimitiveMessageHandler.initializeMessage(type); 
    }
    
    /**
     * Checks if this object is an instance of the message type represented
     * by the parameter passed to this method.
     *
     * @param message  an instance of a boxed-primitive (the Java Object) such as {@link Boolean}, {@link Integer}, etc.
     * @param type the type of message to be checked for this object.
     * @return Returns <code>true</code> if this object is an instance
     *         of the type represented by the parameter passed to this method,
     *         otherwise <code>false</code> will be returned.
     */
    protected static boolean isInstanceOf(Serializable message, Serializable type) {
    	return BoxedPrimitiveMessageHandler.isInstanceOf(message, type);
    }
         
    /**
     * Returns a copy of the given message.
     * 
     * @param message must be an immutable Java Class object of boxed-primitives such as {@link Boolean}, {@link Integer}, etc.
     * @return the copy of boxed-primitive Java Object
     */
    public static Serializable copyMessage( Serializable message ){
    	// Boxed primitives are immutable, so a copy may be the same instance.
    	return BoxedPrimitiveMessageHandler.copyMessage(message);
    }
    
	/**
     * Returns <code>true</code> if this object is an boxed-primitive Java Class, otherwise <code>false</code>.
     * @param message must be an immutable Java Class object of boxed-primitives such as {@link Boolean}, {@link Integer}, etc.
     * @return <code>true</code> if the message is of a boxed-primitive type
     */
    public static boolean isBoxedPrimitiveType( Serializable message ) {
		return BoxedPrimitiveMessageHandler.isBoxedPrimitiveType(message);
    }
    
    /**
	 * Converts a boxed-primitive Java Class object into a descriptive <code>String</code> for troubleshooting purposes to be used by trace
	 * or exception messages.
	 * @param message must be an immutable Java Class object of boxed-primitives such as {@link Boolean}, {@link Integer}, etc.
	 * @return a String representation of the boxed-primitive Java Object 
	 */
    public static String messageToTraceString( Serializable message ){
		return BoxedPrimitiveMessageHandler.messageToTraceString(message);
	}
}
