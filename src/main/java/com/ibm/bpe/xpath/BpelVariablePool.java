package com.ibm.bpe.xpath;

import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.framework.EngineCallbackBNarrow;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.xpathservice.XPathVariablePool;

import java.util.HashMap;

import javax.xml.namespace.QName;

public class BpelVariablePool implements XPathVariablePool
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2011.\n\n";
    
    private EngineCallbackBNarrow _ecb;
    /**
     * Contains explicitly declared variables; they are looked up before
     * the EngineCallbackBNarrow interface is asked.
     */
    private HashMap<String, Object> _additionalVariables;
    private int _expressionType;
    
    public BpelVariablePool(EngineCallbackBNarrow ecb, int expressionType)
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        Assert.precondition(ecb != null, "ecb != null");
        // Only the six expression type codes -1 to -6 are accepted; -1 alone switches name lookups
        // to link status.
        Assert.precondition(expressionType == -1 || 
        				    expressionType == -3 ||
        				    expressionType == -2 ||
        				    expressionType == -4 ||
        				    expressionType == -5 ||
        				    expressionType == -6,
                            "expressionType == XPathEvaluator.EXTYPE_JOIN_CONDITION ||  " +
                            "expressionType == XPathEvaluator.EXTYPE_TIMEOUT_EXPRESSION ||" +
                            " expressionType == XPathEvaluator.EXTYPE_TRANSITION_CONDITION " + 
                            "|| expressionType == XPathEvaluator.EXTYPE_GENERAL_EXPRESSION " +
                            "|| expressionType == XPathEvaluator.EXTYPE_FOR_EACH_COUNTER ||" +
                            " expressionType == XPathEvaluator.EXTYPE_EXIT_CONDITION ");

        _ecb = ecb;
        _expressionType = expressionType;
        // Declared variables are keyed by QName.toString, so a namespace-qualified name and a
        // plain local name with the same local part are different keys.
        _additionalVariables = new HashMap<String, Object>(10);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Declare a named variable with an associated value (which may be of any
     * arbitrary java type.)
     *
     * @param variableName The name of the variable to declare.
     * @param value The value of the variable, retrievable using {@link #getVariableValue(javax.xml.namespace.QName)}.
     */
    public void declareVariable(QName variableName, Object value)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(variableName);
        
        _additionalVariables.put(variableName.toString(), value);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Returns the value of the given variable: an explicitly declared value, a link status
     * or the value of a variable or variable part.
     *
     * @param variableName the name of the variable whose value is required.
     * @return Object the value of the variable at the time of the call.
     */
    public Object getVariableValue(QName variableName)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(variableName);
        
        Object value = null;

        // check whether we have stored an additional variable
        value = _additionalVariables.get(variableName.toString());

        // A declared variable whose value is null is not seen as found, and the lookup goes on to
        // the engine callback.
        if (value == null)
        { // nothing found, determine value now
            // For the -1 expression type every name is a link name and the value is its status as
            // a Boolean.
            if (_expressionType == -1)
            { // link status
                try
                {
                    value = new Boolean(_ecb.getLinkStatus(variableName.getLocalPart()));
                }
                catch (StandardFaultException e)
                {
                    throw new IllegalArgumentException(e);
                }
            }
            else
            if (variableName.getLocalPart().indexOf(".") >0)
            {
                String varLocalPart = variableName.getLocalPart();
                String partName = varLocalPart.substring(varLocalPart.indexOf(".")+1);
                String ncVareName = varLocalPart.substring(0, varLocalPart.indexOf("."));
                try
                {
                    value = _ecb.getVariablePart(ncVareName, partName);
                }
                catch (StandardFaultException e)
                {
                    throw new IllegalArgumentException(e);
                }
            }
            else
            { // variable without part
                try
                {
                    String varLocalPart = variableName.getLocalPart();
                    value = _ecb.getVariable(varLocalPart, false);
                }
                catch (StandardFaultException e)
                {
                    throw new IllegalArgumentException(e);
                }
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit(value);

        return value;
    }

    /**
     * This method is called to determine whether a variable was declared or not.
     * For links and variable parts the engine callback is asked.
     *
     * @param variableName the name of the variable.
     * @return boolean true if the variable has previously been defined.
     */
    public boolean isVariableDeclared(QName variableName)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(variableName);

        String ncVarName = null;
        // check whether we have stored an additional variable
        boolean isDeclared = _additionalVariables.containsKey(variableName.toString());
        
        if (!isDeclared)
        {  // otherwise determine now
            if (_expressionType == -1)
            { // link status
                isDeclared = _ecb.isLinkDefined(variableName.getLocalPart());
            }
            else
            { // variables and part names.
                // Without a dot, partName stays null and the whole variable is checked.
                String partName = null; // the part name can be null, if in whole 
                ncVarName = variableName.getLocalPart();
                // partName defined by the variableName (variableName == myVar.partName)
                if (ncVarName.indexOf(".") > 0)
                {
                    partName = variableName.getLocalPart().substring(ncVarName.indexOf(".")+1);
                    ncVarName = variableName.getLocalPart().substring(0, variableName.getLocalPart().indexOf("."));
                }
                isDeclared = _ecb.isVariablePartDefined(ncVarName, partName);
            }
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit("Does variable with name: " + ncVarName + " exist: " + isDeclared);

        return isDeclared;
    }

    /**
     * This method is called to undeclare all the variables declared in this scope.
     */
    public void undeclareAllVariables()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        // Only explicitly declared variables are removed; engine variables and links are not
        // affected.
        _additionalVariables.clear();

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Undeclare a single variable with the given name.
     *
     * @param variableName the name of the variable to undeclare.
     */
    public void undeclareVariable(QName variableName)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(variableName);

        _additionalVariables.remove(variableName.toString());
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
}
