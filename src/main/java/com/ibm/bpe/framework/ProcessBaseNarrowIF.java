/*
 * Contract for generated process code, where each operation comes as a plain method and a 612
 * variant that may also throw EngineJavaExecutionFailedException. In ProcessBaseNarrow6 the 612
 * variants call the plain ones inside a privileged, context-bracketed call.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.EngineJavaExecutionFailedException;
import com.ibm.bpe.api.ProcessException;

public interface ProcessBaseNarrowIF
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Company 2005, 2008.\n\n";

  public abstract boolean evaluateCondition( String conditionIdentifier, EngineCallbackB ecb)
                throws ProcessException;

  /**
   * Process a BPEL evaluation condition i.e. if condition, while condition, (upl).
   */
  public abstract boolean evaluateCondition612( String conditionIdentifier, EngineCallbackB ecb )
                throws ProcessException, EngineJavaExecutionFailedException;

  /**
   * snippetIdentifier selects which snippet to run, and the callback gives it access to the
   * engine.
   */
  public abstract void invokeSnippet( String snippetIdentifier, EngineCallbackB ecb )
                throws ProcessException;

  /**
   * Invoke a BPEL micro snippet.
   */
  public abstract void invokeSnippet612( String snippetIdentifier, EngineCallbackB ecb )
                throws ProcessException, EngineJavaExecutionFailedException;

} // ProcessBaseNarrowIF.java
