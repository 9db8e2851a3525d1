package com.ibm.bpe.spi;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.XPathExtensionEnum;
import com.ibm.bpe.util.XPathExtensionFunction;
import com.ibm.bpe.util.XPathExtensionFunctionLocator;
import com.ibm.bpe.util.XPathExtensionOperation;
import com.ibm.bpe.util.XPathExtensionOperationLocator;
import com.ibm.msl.xml.xpath.lang.FragmentDefinition;
import com.ibm.msl.xml.xpath.lang.FragmentDefinitionImpl;
import com.ibm.msl.xml.xpath.lang.FunctionDefinition;
import com.ibm.msl.xml.xpath.lang.FunctionDefinitionImpl;
import com.ibm.msl.xml.xpath.lang.LanguageReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * XPath language reference for validation and completion, filled once in the constructor from the
 * given function and operation locators.
 */
public class BPELValidationXPathLanguageReference implements LanguageReference
{
  /** Copyright */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n"; //$NON-NLS-1$

  List<FunctionDefinition> customFunctions = new ArrayList<FunctionDefinition>();
  List<FragmentDefinition> customOperators = new ArrayList<FragmentDefinition>();

  public BPELValidationXPathLanguageReference(final boolean isBPELPP,
      final XPathExtensionFunctionLocator xPathExtensionFunctionLocator,
      final XPathExtensionOperationLocator xPathExtensionOperationLocator)
  {
    this(isBPELPP, xPathExtensionFunctionLocator, xPathExtensionOperationLocator,
        null);
  }

  /**
   * Either locator may be null, which leaves the matching list empty. A null extType asks the
   * function locator for all functions instead of those of one extension type.
   */
  public BPELValidationXPathLanguageReference(final boolean isBPELPP,
      final XPathExtensionFunctionLocator xPathExtensionFunctionLocator,
      final XPathExtensionOperationLocator xPathExtensionOperationLocator,
      final XPathExtensionEnum extType)
  {
    // trace
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { new Boolean(isBPELPP),
          xPathExtensionFunctionLocator, xPathExtensionOperationLocator,
          extType });
    }

    // initialize list of possible WPS XPath functions for completion and
    // validation
    if (xPathExtensionFunctionLocator != null)
      addXPathFunctions(isBPELPP, xPathExtensionFunctionLocator, extType);

    // initialize list of possible WPS XPath operations for completion and
    // validation
    if (xPathExtensionOperationLocator != null)
      addCustomOperators(xPathExtensionOperationLocator);

    // trace
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /*
   * initialize list of possible XPath functions for completion and validation
   */
  private void addXPathFunctions(boolean isBPELPP,
      XPathExtensionFunctionLocator xPathExtensionFunctionLocator,
      XPathExtensionEnum extType)
  {
    // trace
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { new Boolean(isBPELPP),
          xPathExtensionFunctionLocator, extType });
    }

    XPathExtensionFunction[] xPathExtensionFunctions;

    // The locator null checks repeat the constructor's, so this method stays safe if called
    // directly.
    if (extType == null)
      xPathExtensionFunctions = (xPathExtensionFunctionLocator != null) ? xPathExtensionFunctionLocator.getXPathExtensionFunctions(false) : null;
    else
      xPathExtensionFunctions = (xPathExtensionFunctionLocator != null) ? xPathExtensionFunctionLocator.getXPathExtensionFunctions(extType, false) : null;

    for (int i = 0; xPathExtensionFunctions != null
        && i < xPathExtensionFunctions.length; i++)
    {
      // in case of a BPEL++ process package return all kind of XPath
      // functions
      if ((isBPELPP || xPathExtensionFunctions[i].isStandardFuction())
          && null != xPathExtensionFunctions[i].getName()
          && xPathExtensionFunctions[i].getName().length() > 0)
      {
        FunctionDefinition function = new FunctionDefinitionImpl(
            xPathExtensionFunctions[i].getName());

        // wrap parameters in single quotes
        function.setWrapArgInSingleQuote(true);

        // Category, namespace, prefix and return type are set only when non-empty, so empty
        // strings keep the definition's own defaults.
        if (null != xPathExtensionFunctions[i].getCategory()
            && xPathExtensionFunctions[i].getCategory().length() > 0)
        {
          function.setCategory(xPathExtensionFunctions[i].getCategory());
        }
        if (null != xPathExtensionFunctions[i].getNamespace()
            && xPathExtensionFunctions[i].getNamespace().length() > 0)
        {
          function.setFunctionNamespace(xPathExtensionFunctions[i].getNamespace());
        }
        if (null != xPathExtensionFunctions[i].getPrefix()
            && xPathExtensionFunctions[i].getPrefix().length() > 0)
        {
          function.setNamePrefix(xPathExtensionFunctions[i].getPrefix());
        }

        // set parameters
        XPathExtensionFunction.ParameterTypeName[] parameters = xPathExtensionFunctions[i].getParameters();
        // Built only for display and never used. For types a and b it becomes "a ;b".
        String parameterString = ""; //$NON-NLS-1$
        if (null != parameters && parameters.length > 0)
        {
          String[] parameterArray = new String[parameters.length];

          // The parameters null check repeats the enclosing one.
          for (int j = 0; parameters != null && j < parameters.length; j++)
          {
            parameterArray[j] = parameters[j].getType();
            parameterString = parameterString
                + (("".equals(parameterString)) ? parameters[j].getType() : " ;" + parameters[j].getType()); //$NON-NLS-1$ //$NON-NLS-2$
          }

          // setArgs is not called when there are no parameters, so getArgs may then be null;
          // toString allows for that.
          function.setArgs(parameterArray);
        }

        // set return type
        if (null != xPathExtensionFunctions[i].getReturnType()
            && xPathExtensionFunctions[i].getReturnType().length() > 0)
        {
          function.setReturn(xPathExtensionFunctions[i].getReturnType());
        }

        // add new function definition to list
        customFunctions.add(function);
      }
    }

    // trace the collected definitions
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, this.toString());
      TraceLog.exit();
    }
  }

  /*
   * initialize list of possible XPath operations for completion and validation
   */
  private void addCustomOperators(
      XPathExtensionOperationLocator xPathExtensionOperationLocator)
  {
    // trace
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { xPathExtensionOperationLocator });
    }

    // add operator definitions to list
    XPathExtensionOperation[] xPathExtensionOperators = xPathExtensionOperationLocator.getXPathExtensionOperations();

    for (int i = 0; xPathExtensionOperators != null
        && i < xPathExtensionOperators.length; i++)
    {
      // All operators share the fixed fragment type 6; the name is the only thing taken from the
      // extension.
      FragmentDefinition operator = new FragmentDefinitionImpl(
          6,
          xPathExtensionOperators[i].getName());

      // add new operator definition to list
      customOperators.add(operator);

      // trace
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "new Operator added: " //$NON-NLS-1$
            + operator.getName());
      }
    }

    // trace
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * all custom function definitions.
   * @return List
   */
  public List<FunctionDefinition> getAllFunctions()
  {
    // The live internal list is returned, so changes by callers alter what this reference reports.
    return customFunctions;
  }

  /**
   * return all custom function definitions of the given category.
   * @param category String
   * @return List
   */
  public List<FunctionDefinition> getFunctions(String category)
  {
    List<FunctionDefinition> result = new ArrayList<FunctionDefinition>();

    // A null category gives an empty list rather than the functions that have no category.
    if (category != null)
      for (FunctionDefinition function : customFunctions)
        if (category.equals(function.getCategory()))
          result.add(function);

    return result;
  }

  /**
   * all custom operators.
   * @return List
   */
  public List<FragmentDefinition> getAllOperators()
  {
    return customOperators;
  }

  /**
   * returns all custom operators, regardless of the category.
   * @param category
   * @return List
   */
  public List<FragmentDefinition> getOperators(String category)
  {
    return customOperators;
  }

  /**
   * no axis specifiers are defined here.
   * @return an empty List
   */
  public List getAxisSpecifiers()
  {
    return Collections.EMPTY_LIST;
  }

  /**
   * no node tests are defined here.
   * @return an empty List
   */
  public List getNodeTests()
  {
    return Collections.EMPTY_LIST;
  }

  /**
   * no additional symbols are defined here.
   * @return an empty List
   */
  public List getOtherSymbols()
  {
    return Collections.EMPTY_LIST;
  }
  
  /*
   * (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    // Builds a multi-line listing for tracing. Blank-line separators go only between entries, and
    // an empty reference yields "".
    StringBuffer traceString = new StringBuffer();

    if (!customFunctions.isEmpty())
    {
      traceString.append(System.getProperty("line.separator")
          + "Contains Custom XPath Functions:"); //$NON-NLS-1$

      Iterator<FunctionDefinition> functionsIterator = customFunctions.iterator();
      while (functionsIterator.hasNext())
      {
        FunctionDefinition function = functionsIterator.next();
        if (null != function)
        {
          traceString.append(System.getProperty("line.separator") //$NON-NLS-1$
              + "  Prefix: '" + function.getNamePrefix() + "'"); //$NON-NLS-1$
          traceString.append(System.getProperty("line.separator") + "  Name: '" //$NON-NLS-1$
              + function.getName() + "'"); //$NON-NLS-1$
          traceString.append(System.getProperty("line.separator") //$NON-NLS-1$
              + "  Parameters:"); //$NON-NLS-1$

          String[] parameters = function.getArgs();
          for (int i = 0; null != parameters && i < parameters.length; i++)
          {
            traceString.append(System.getProperty("line.separator") + "    " //$NON-NLS-1$ //$NON-NLS-2$
                + parameters[i]);
          }

          traceString.append(System.getProperty("line.separator") //$NON-NLS-1$
              + "  Return Type: '" + function.getReturn() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
          traceString.append(System.getProperty("line.separator") //$NON-NLS-1$
              + "  WID category: '" + function.getCategory() + "'"); //$NON-NLS-1$ //$NON-NLS-2$

          if (functionsIterator.hasNext())
          { // not the last element
            traceString.append(System.getProperty("line.separator") //$NON-NLS-1$
                + " ----"); //$NON-NLS-1$
          }
        }
      }
    }

    if (!customOperators.isEmpty())
    {
      traceString.append(System.getProperty("line.separator") //$NON-NLS-1$
          + "Contains Custom XPath Operators:"); //$NON-NLS-1$

      // trace custom expressions
      Iterator<FragmentDefinition> operatorIterator = customOperators.iterator();
      while (operatorIterator.hasNext())
      {
        FragmentDefinition operator = operatorIterator.next();

        traceString.append(System.getProperty("line.separator") + "  Name: '" //$NON-NLS-1$
            + operator.getName() + "'"); //$NON-NLS-1$

        if (operatorIterator.hasNext())
        { // not the last element
          traceString.append(System.getProperty("line.separator") + " ----"); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
    }

    return traceString.toString();
  } // toString
}
