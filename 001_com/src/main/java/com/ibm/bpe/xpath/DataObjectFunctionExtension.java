package com.ibm.bpe.xpath;

import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.engine.BpelSDOMessageHandler;
import com.ibm.bpe.framework.EngineCallbackBNarrow;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import commonj.sdo.DataObject;

import java.io.Serializable;

import org.apache.commons.jxpath.ExpressionContext;

/**
 * Class has public static functions which can be used inside XPATH expressions,
 * when evaluating for example fromQueryExpression(...). These functions
 * therefore perform operations on complex data objects.
 * 
 *  
 */
public class DataObjectFunctionExtension implements XPathEvaluator.FunctionExtensions
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

  /**
   * This static Java method is used as XPATH query function to <b>create</b>
   * a DataObject instance of the provided type.
   * 
   * @param nameSpace the namespace of the complex data object type  
   * @param complexPart the type name of the complex data object
   * @return a DataObject instance of the provided type.
   */
  public static Serializable create(ExpressionContext expressionContext, String nameSpace, String complexPart)
    throws DataHandlingException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(nameSpace + " -- " + complexPart);

    // error check
    DataObject complexObject = null;
    // Null arguments are rejected with IllegalArgumentException, not with a standard fault.
    if (nameSpace == null) {
      throw new IllegalArgumentException("Argument 'nameSpace' is null."); 
    }
    if (complexPart == null) {
      throw new IllegalArgumentException("Argument 'complexPart' is null.");
    }
    
    // create complex object
    complexObject = BpelSDOMessageHandler.create(nameSpace, complexPart);

    if (TraceLog.isTracing)
      TraceLog.exit(complexObject);

    return complexObject;
  }

  /**
   * This static Java method is used as XPATH query function to <b>compare</b>
   * two instances of the form variable.data[1].data[2]...data[n] for equality.
   * 
   * @param expressionContext the expression context   
   * @param variable1 the name of variable1 aka variable1.data[1].data[2]...data[n] 
   * @param variable2 the name of variable2 aka variable2.data[1].data[2]...data[n] 
   * @return true if both values are equal.
   */
  public static boolean equals(ExpressionContext expressionContext, String variable1, String variable2)
    throws RuntimeFaultException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(variable1 + " -- " + variable2);

    Assert.precondition(expressionContext != null, "expressionContext != null");

    // The engine callback comes from the JXPath variable "$WPC_ECB.", just as in
    // BPCFunctionExtension.
    EngineCallbackBNarrow ecb =
      (EngineCallbackBNarrow) expressionContext.getJXPathContext().getValue(
                                                                            "$WPC_ECB.");
    
    // error check
    if (variable1 == null) {
      throw new IllegalArgumentException("Argument 'variable1' is null."); 
    }
    if (variable2 == null) {
      throw new IllegalArgumentException("Argument 'variable2' is null.");
    }

    // compare for equality
    boolean equals = ecb.equals(variable1, variable2);

    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(equals));

    return equals;
  }
}
