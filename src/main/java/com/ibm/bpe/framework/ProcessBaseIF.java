package com.ibm.bpe.framework;

import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.EngineJavaExecutionFailedException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;

import java.util.Calendar;

/**
 * Adds the timeout evaluations to the narrow interface. Each one has a plain form and a 612 form;
 * the 612 form also declares EngineJavaExecutionFailedException.
 */
public interface ProcessBaseIF extends ProcessBaseNarrowIF {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Company 2005, 2008.\n\n";

    /**
     * This method is used to evaluate the deadline expression for an
     * activity.
     *
     * @param deadlineExpressionKey expression for determining deadline
     *
     * @return date when activity is supposed to be finished as Calendar
     * @throws ApplicationFaultException
     * @throws StandardFaultException
     * @throws RuntimeFaultException
     */
    public abstract Calendar evaluateUntilTimeoutExpression(String deadlineExpressionKey, EngineCallbackB engineCallback)
                    throws ApplicationFaultException, RuntimeFaultException, StandardFaultException;

    /**
     * Same deadline evaluation as evaluateUntilTimeoutExpression, but it can additionally fail
     * with EngineJavaExecutionFailedException.
     */
    public abstract Calendar evaluateUntilTimeoutExpression612(String deadlineExpressionKey,
                                                    EngineCallbackB engineCallback)
                    throws ApplicationFaultException, RuntimeFaultException,
                    StandardFaultException, EngineJavaExecutionFailedException;

    /**
     * Evaluate a for timeout expression in the context of the current Java-based Process.
     *
     * @param repeatEveryExpKey selects the String to be evaluated
     * @return the result of the evaluation
     * @throws ApplicationFaultException
     * @throws StandardFaultException
     * @throws RuntimeFaultException
     */
    public abstract int evaluateForTimeoutExpression(String repeatEveryExpKey, EngineCallbackB engineCallback)
                    throws ApplicationFaultException, RuntimeFaultException, StandardFaultException;

    /**
     * The key parameter keeps the repeat every name, but it selects the for timeout expression. It
     * can additionally fail with EngineJavaExecutionFailedException.
     */
    public abstract int evaluateForTimeoutExpression612(String repeatEveryExpKey,
                                                    EngineCallbackB engineCallback)
                    throws ApplicationFaultException, RuntimeFaultException,
                    StandardFaultException, EngineJavaExecutionFailedException;  
    
 
}
