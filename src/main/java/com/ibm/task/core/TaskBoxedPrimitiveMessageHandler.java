/*
 * Task-side facade over BoxedPrimitiveMessageHandler. Each static method forwards its argument
 * unchanged, returns the delegate's result, and keeps no state. Because the methods are static, a
 * call resolves by the class named at the call site, not by any runtime type.
 */
package com.ibm.task.core;

import com.ibm.bpe.message.BoxedPrimitiveMessageHandler;

import java.io.Serializable;

public final class TaskBoxedPrimitiveMessageHandler extends TaskSDOMessageHandler
{
  public static final String COPYRIGHT1 = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

  /**
   * Protected, so only subclasses and classes in com.ibm.task.core can call it; the public methods
   * below have no such limit.
   */
  protected static Serializable initializeMessage(Serializable messageTemplate)
  {
    return BoxedPrimitiveMessageHandler.initializeMessage(messageTemplate);
  }

  protected static boolean isInstanceOf(Serializable template, Serializable instance)
  {
    return BoxedPrimitiveMessageHandler.isInstanceOf(template, instance);
  }

  public static Serializable copyMessage(Serializable message)
  {
    return BoxedPrimitiveMessageHandler.copyMessage(message);
  }

  public static boolean isBoxedPrimitiveType(Serializable message)
  {
    return BoxedPrimitiveMessageHandler.isBoxedPrimitiveType(message);
  }

  public static String messageToTraceString(Serializable message) {
    return BoxedPrimitiveMessageHandler.messageToTraceString(message);
  }
}
