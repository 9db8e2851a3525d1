package com.ibm.bpe.framework;

import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.EngineJavaExecutionFailedException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;

/**
 * Each evaluation comes in two forms taking the same key and callback. The 612 form may also throw
 * EngineJavaExecutionFailedException, so callers of it must handle that as well.
 */
public interface ProcessBase6IF extends com.ibm.bpe.framework.ProcessBaseIF {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Company 2005, 2008.\n\n";

    /**
     * Evaluate a repeat every expression in the context of the current Java-based Process.
     * 
     * @param repeatEveryExpKey selects the String to be evaluated
     * @param ecb the callback to access variable data
     * @return the result of the evaluation
     * @throws ApplicationFaultException
     * @throws RuntimeFaultException
     * @throws StandardFaultException
     */
    public abstract int evaluateRepeatEveryExpression(String repeatEveryExpKey, EngineCallbackB ecb)
                    throws ApplicationFaultException, RuntimeFaultException, StandardFaultException;

    /**
     * Same evaluation as evaluateRepeatEveryExpression, but it can additionally fail with
     * EngineJavaExecutionFailedException.
     */
    public abstract int evaluateRepeatEveryExpression612(String repeatEveryExpKey,
                                                    EngineCallbackB engineCallback)
                    throws ApplicationFaultException, RuntimeFaultException,
                    StandardFaultException, EngineJavaExecutionFailedException;
    
    /**
     * Evaluate a given String in the context of the current Java-based Process
     * and return the resulting start counter value for ForEach activities. 
     * 
     * @param forEachStartCounterExpressionKey selects the String to be evaluated
     * @return long a start counter representing the start counter result for ForEach activities
     * @throws ApplicationFaultException
     * @throws StandardFaultException
     * @throws RuntimeFaultException
     */
    public abstract long evaluateForEachStartCounter(String forEachStartCounterExpressionKey, EngineCallbackB ecb)
                    throws ApplicationFaultException, RuntimeFaultException, StandardFaultException;
    
    /**
     * Same start counter evaluation as above, but it can additionally fail with
     * EngineJavaExecutionFailedException.
     */
    public abstract long evaluateForEachStartCounter612(String forEachStartCounterExpressionKey, EngineCallbackB engineCallback)
                    throws ApplicationFaultException, RuntimeFaultException, StandardFaultException, EngineJavaExecutionFailedException;
    
    /**
     * Evaluate a given String in the context of the current Java-based Process
     * and return the resulting final counter value for ForEach activities. 
     * 
     * @param forEachFinalCounterExpressionKey selects the String to be evaluated
     * @return long a final counter representing the final counter result for ForEach activities
     * @throws ApplicationFaultException
     * @throws StandardFaultException
     * @throws RuntimeFaultException
     */
    public abstract long evaluateForEachFinalCounter( String forEachFinalCounterExpressionKey, EngineCallbackB ecb)
                    throws ApplicationFaultException, RuntimeFaultException, StandardFaultException;
    
    /**
     * Same final counter evaluation as above, but it can additionally fail with
     * EngineJavaExecutionFailedException.
     */
    public abstract long evaluateForEachFinalCounter612(String forEachFinalCounterExpressionKey, EngineCallbackB engineCallback)
                    throws ApplicationFaultException, RuntimeFaultException, StandardFaultException, EngineJavaExecutionFailedException;
    
    /**
     * Evaluate a given String in the context of the current Java-based Process
     * and return the resulting branches completion condition counter value for ForEach activities. 
     * 
     * @param forEachFinalCounterExpressionKey selects the String to be evaluated
     * @return long a final counter representing the branches completion condition counter result for ForEach activities
     * @throws ApplicationFaultException
     * @throws StandardFaultException
     * @throws RuntimeFaultException
     */
    public abstract long evaluateForEachBranchesCompletionCondition( String forEachFinalCounterExpressionKey, EngineCallbackB ecb)
                    throws ApplicationFaultException, RuntimeFaultException, StandardFaultException;
    
    /**
     * The key parameter keeps the final counter name, but here it selects the branches completion
     * condition string, as in the method above. It can additionally fail with
     * EngineJavaExecutionFailedException.
     */
    public abstract long evaluateForEachBranchesCompletionCondition612(String forEachFinalCounterExpressionKey, EngineCallbackB engineCallback)
                    throws ApplicationFaultException, RuntimeFaultException, StandardFaultException, EngineJavaExecutionFailedException;
    
}
