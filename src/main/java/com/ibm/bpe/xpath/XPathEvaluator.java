package com.ibm.bpe.xpath;

import com.ibm.bpe.api.EngineXPathExtensionFunctionFailedException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.engine.EngineCallbackBImpl;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.framework.EngineCallbackBNarrow;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.XPathExtensionEnum;
import com.ibm.bpe.util.XPathExtensionFunction;
import com.ibm.bpe.util.XPathExtensionFunctionLocator;
import com.ibm.bpe.xpatheval.BasicXPathEvaluator;
import com.ibm.bpe.xpatheval.WSDLBeanPointerFactory;
import com.ibm.bpe.xpathservice.XPathService;
import com.ibm.bpe.xpathservice.XPathServiceCallback;
import com.ibm.bpe.xpathservice.XPathServiceExtensionFunction;
import com.ibm.bpe.xpathservice.XPathServiceExtensionFunctionAdapter;
import com.ibm.bpe.xpathservice.XPathVariablePool;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class can be used to evaluate XPath expressions.
 */
public class XPathEvaluator extends BasicXPathEvaluator
{
//  -----------------------------------------------------------------------------
//    Static and instance initialization
//  -----------------------------------------------------------------------------

	public static final String COPYRIGHT =
			"\n\n(C) Copyright Example Vendor 2004, 2012.\n\n";

	static
	{
		// registers the bean pointer support for WSDL beans
		WSDLBeanPointerFactory.init();
	}

	/**
	 * Creates a new instance of XPathEvaluator.
	 * <p>
	 * Note that performance issues caused by this new XPath evaluator are added,
	 * if the prefixMap is null and if the expressions use functions that are
	 * specified by the engine.
	 * @param expressionType XPathExpression type value
	 * @param prefixMap A map containing namespace prefixes and namespaces
	 * @param callback An XPath service callback
	 * @param bpelNamespace The BPEL namespace used for this XPath expression
	 * @param wpcNamespace the WPC namespace as used in the EAR file
	 * @param doNamespace the Business Objects namespace
	 * @param ecb Engine callback
	 */
	private XPathEvaluator(int expressionType, Map prefixMap, XPathServiceCallback callback, String bpelNamespace, String wpcNamespace, String doNamespace, EngineCallbackBNarrow ecb)
	{
		//initialize
		super(expressionType, callback);
		// The type is kept here because registerExtensionFunctions, getExternalExtensionFunction
		// and the variable pool pick their behaviour from it.
		_type = expressionType;

		Assert.precondition((bpelNamespace != null && wpcNamespace != null && doNamespace != null), "bpelNamespace(" + bpelNamespace + ") != null && wpcNamespace(" + wpcNamespace + ") != null && doNamespace(" + doNamespace +") != null");
		Assert.precondition(ecb != null, "ecb != null");
		// A null prefix map is replaced by an empty, mutable map and marks that prefixes must be
		// found by scanning each expression for engine function calls, which costs extra parsing.
		if (prefixMap == null)
		{
			prefixMap = new HashMap<String, String>();
			_determineFuctionPrefixes = true;
		}

		//initialize
		_prefixMap = prefixMap;
		_bpelNamespace = bpelNamespace;
		_wpcNamespace = wpcNamespace;
		_boNamespace = doNamespace;
		_ecb = ecb;
	}

	/**
	 * Creates a new instance of XPathEvaluator.
	 * <p>
	 * Note that performance issues caused by this new XPath evaluator are added,
	 * if the prefixMap is null and if the expressions use functions that are
	 * specified by the engine.
	 * 
	 * @param expressionType XPathExpression type value
	 * @param prefixMap A map containing namespace prefixes and namespaces
	 * @param callback An XPath service callback
	 * @param ecb Engine callback
	 */
	public static XPathEvaluator create(int expressionType, Map<String,String> prefixMap, XPathServiceCallback callback, String bpelNamespace, String wpcNamespace, String boNamespace, EngineCallbackBNarrow ecb)
	{
		// Only the six EXTYPE_* constants are accepted; any other value would later reach the
		// invalid branches in registerExtensionFunctions and getExternalExtensionFunction.
		Assert.precondition((expressionType == EXTYPE_JOIN_CONDITION ||
		                     expressionType == EXTYPE_TIMEOUT_EXPRESSION ||
		                     expressionType == EXTYPE_TRANSITION_CONDITION ||
		                     expressionType == EXTYPE_GENERAL_EXPRESSION ||
		                     expressionType == EXTYPE_FOR_EACH_COUNTER ||
		                     expressionType == EXTYPE_EXIT_CONDITION
		                    ), "expressionType == EXTYPE_JOIN_CONDITION ||  expressionType == EXTYPE_TIMEOUT_EXPRESSION || expressionType == EXTYPE_TRANSITION_CONDITION || expressionType == EXTYPE_GENERAL_EXPRESSION || expressionType == EXTYPE_FOR_EACH_COUNTER || expressionType == EXTYPE_EXIT_CONDITION");

		return new XPathEvaluator(expressionType, prefixMap, callback, bpelNamespace, wpcNamespace, boNamespace, ecb);
	}

	/**
	 * Tests whether the XCI XPath engine is used.
	 * <p>
	 * The XCI engine is only used in the BOLAZY business object mode and not if the
	 * jxpath engine is configured. If no engine is configured, EAR versions from 750
	 * on use the XCI engine.
	 * @param a_installedEarVersion the version of the installed EAR
	 * @return true if using XCI XPath engine
	 **/
	public static boolean usesXCIXPathEngine(int a_installedEarVersion)
	{
		boolean l_usesXCI = true;

		SDOService l_sdoService = FlavorManager.getInstance().getSDOService();
		String l_boMode = l_sdoService.getBOMode();
		// Outside the BOLAZY business object mode the XCI engine is never used, whatever engine is
		// configured.
		if (l_boMode.equals("BOLAZY")) {
			// determine the configured engine
			if (_xpathEngineForXci == null) {
				// The configured engine is read lazily on first use and kept in a static field for
				// later calls.
				initializeXciXpathEngineDefault(); // sets a value
			}

			if (_xpathEngineForXci == XPathEngineForXCI.jxpath) {
				l_usesXCI = false;
			} else {
				// With no engine configured the EAR version decides: 750 and above use XCI, so 749
				// gives false and 750 gives true.
				if (_xpathEngineForXci == XPathEngineForXCI.notSet) {
					// the decision depends on the ear version
					l_usesXCI = (a_installedEarVersion >= 750);
				}
			}
		} else {
			l_usesXCI = false;
		}
		return l_usesXCI;
	}


//	-----------------------------------------------------------------------------
//	  Static and instance methods
//	-----------------------------------------------------------------------------

	/**
	 * Evaluates the XPath expression passed as a parameter against the
	 * provided target (which must be set). The result is evaluated as a
	 * boolean value and the value is returned.
	 *
	 * <p>Before the actual evaluation takes place, the context and the namespace
	 * prefix mapping is set up.
	 *
	 * <p>This method is not thread save.
	 *
	 * @param expression Expression to be evaluated.
	 * @param context    Root context object.
	 * @return the resulting boolean value
	 * @throws StandardFaultException
	 * @throws DataXPathEvaluationFailedException
	 */
	public boolean evaluateBooleanExpression(String expression, Object context) throws StandardFaultException, DataXPathEvaluationFailedException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		XPathService xpathService = createXPathService(context, expression);

		boolean result = xpathService.evaluateCondition(expression);

		if (TraceLog.isTracing)
		{
			TraceLog.exit(new Boolean(result));
		}

		return result;
	}

	/**
	 * Evaluates the XPath expression passed as a parameter against the
	 * provided target (which must be set). In contrast to the
	 * evaluateBooleanExpression method, this method doesn't determine the result as
	 * a Boolean but as a Long.
	 *
	 * <p>Before the actual evaluation takes place, the context and the namespace
	 * prefix mapping is set up.
	 *
	 * @param expression Expression to be evaluated.
	 * @param context    Root context object.
	 * @return the resulting Long value
	 * @throws StandardFaultException
	 * @throws DataXPathEvaluationFailedException
	 */
	public long evaluateForEachCounter(String expression, Object context) throws StandardFaultException, DataXPathEvaluationFailedException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		// The value is coerced to a long: a Boolean gives 1 or 0, a Number is truncated by
		// longValue, so 2.9 gives 2, and a String must parse as a decimal long.
		Object value = this.evaluate(expression, context);

		long result = 0;

		if (value instanceof Boolean)
		{
			result = ((Boolean) value).booleanValue() ? 1 : 0;
		}
		else if (value instanceof Number)
		{
			result = ((Number) value).longValue();
		}
		else if (value instanceof String)
		{
			try
			{
				result = (new Long((String) value)).longValue();
			}
			catch (NumberFormatException exception)
			{
				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
				}

				// A string such as "3.0" or "abc" does not parse as a long and is reported as an
				// evaluation failure for this expression.
				throw new DataXPathEvaluationFailedException(new Object[] { expression }, exception);
			}
		}
		else
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Expression does not resolve to a value.");
			}

			// Any other result, including null, cannot be turned into a counter and fails the
			// evaluation.
			throw new DataXPathEvaluationFailedException(new Object[] { expression });
		}

		if (TraceLog.isTracing)
		{
			TraceLog.exit(new Long(result));
		}

		return result;
	}

	/**
	 * Evaluates the XPath expression passed as a parameter against the
	 * provided target (which must be set). XPathExpession is a Duration expression
	 *
	 * <p>Before the actual evaluation takes place, the context
	 *    and the namespace
	 * prefix mapping must be set up.
	 * @param expression Expression to be evaluated.
	 * @param context    Root context object
	 * @return the resulting duration long value
	 * @throws StandardFaultException
	 * @throws DataXPathEvaluationFailedException
	 */
	public long evaluateDurationExpression(String expression, Object context) throws StandardFaultException, DataXPathEvaluationFailedException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		XPathService xpathService = createXPathService(context, expression);

		long millis = xpathService.evaluateDuration(expression);

		if (TraceLog.isTracing)
		{
			TraceLog.exit(new Long(millis));
		}

		return millis;
	}

	/**
	 * Evaluates the XPath expression passed as a parameter against the
	 * provided target (which must be set). XPathExpession is a deadline expression
	 *
	 * <p>Before the actual evaluation takes place, the context
	 *    and the namespace prefix mapping is set up.
	 * @param expression Expression to be evaluated.
	 * @param context    Root context object
	 * @return the resulting GregorianCalendar object
	 * @throws StandardFaultException
	 * @throws DataXPathEvaluationFailedException
	 */
	public GregorianCalendar evaluateDeadlineExpression(String expression, Object context) throws StandardFaultException, DataXPathEvaluationFailedException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		XPathService xpathService = createXPathService(context, expression);

		GregorianCalendar cal = xpathService.evaluateDeadline(expression);

		if (TraceLog.isTracing)
		{
			TraceLog.exit(cal);
		}

		return cal;
	}

	/**
	 * Returns a string representation of this XPath evaluator.
	 *
	 * <p>The string informs about the <code>XPathEvaluator</code> object.
	 *
	 * @return string representation of this XPathEvaluator
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append(super.toString());
		sb.append(": type = ");
		sb.append(_type);

		return sb.toString();
	}

	/**
	 * Returns all prefixes used for this namespace in the passed prefixMap.
	 */
	protected static List<String> getPrefixesForNamespace(String namespace, Map prefixMap)
	{
		Assert.precondition(namespace != null, "namespace != null");

		ArrayList<String> prefixes = new ArrayList<String>();

		// A null prefix map yields an empty list rather than a failure; the order of the returned
		// prefixes follows the map's key iteration order.
		if (prefixMap != null)
		{
			Iterator i = prefixMap.keySet().iterator();

			while (i.hasNext())
			{
				String currentPrefix = (String) i.next();
				String currentNamespace = (String) prefixMap.get(currentPrefix);

				if (namespace.equals(currentNamespace))
				{
						prefixes.add(currentPrefix);
				}
			}
		}

		return prefixes;
	}

	/**
	 * Looks for the namespace prefixes used with calls of the given functions in the expression.
	 * @param expression the expression
	 * @param functionNames the names of the functions to look for
	 * @return the list of the found prefixes, possibly empty
	 */
	protected static List<String> getUsedNamespacePrefixForFunctionNames(String expression, String[] functionNames)
	{
		if (TraceLog.isTracing)
	    {
	      TraceLog.entry("examining expression for prefixes : " + expression);
	    }

		// Prefixes are collected per function name, so the same prefix can appear more than once;
		// callers only put them into a map, where duplicates are harmless.
		ArrayList<String> list = new ArrayList<String>(20);

		for (int i = 0; i < functionNames.length; i++)
		{
			List<String> tokens = getFunctionNameTokens(expression, functionNames[i]);

			Iterator<String> iter = tokens.iterator();
			// getFunctionNameTokens always returns at least one token, so next() here cannot fail;
			// with the function name absent the single token is the whole expression and the loop
			// body never runs.
			String t1 = iter.next();

			// Tokens are scanned as (t1, t2, t3) = (text before, function name, text after); a
			// call is recognised only when t1 ends in ':' and t3 starts, after whitespace, with
			// '('. Example: "x + bpws:getVariableData('v')" gives t1 "x + bpws:", t2
			// "getVariableData", t3 "('v')", and yields prefix "bpws".
			while (iter.hasNext())
			{
				// If we find the function name itself, we do not care
				if (t1.equals(functionNames[i]))
				{
					// A leading function-name token has no prefix in front of it, so it is skipped
					// and the following text becomes the next candidate t1.
					t1 = iter.next();
				}
				else
				{
					String t2 = iter.next();

					if (iter.hasNext())
					{
						String t3 = iter.next();

						// If we found this:
						// ... prefix : <FUNCTION NAME> ( ...
						// then we know we found a function call
						if (t1.charAt(t1.length() - 1) == ':' && isFunctionCall(t3))
						{
							// Now we get the prefix
							String prefix = getClosingNamespacePrefix(t1.substring(0,t1.length() - 1));

							// Since the prefix can still start with any arbitrary character
							// like () or stds, we need to perform a little bit of parsing
							while (prefix.length() > 0 && !isStartNCNameCharacter(prefix.charAt(0)))
							{
								// Leading characters that may appear inside an NCName but not at
								// its start are removed; a prefix made only of such characters
								// ends up empty and is not added.
								prefix = prefix.substring(1);
							}

							if (prefix.length() > 0)
							{
								list.add(prefix);
							}

						  // The text after the function name becomes the next t1, so a second call
						  // of the same function directly after this one is still examined.
						  t1 = t3;
						}
						else
					  {
					  	t1 = t3;
					  }
					}
					else
					{
						// Only two tokens were left, so there is no text after the name to test
						// for '('; the loop ends on the next check because the iterator is
						// exhausted.
						t1 = t2;
					}
				}
			}
		}

		if (TraceLog.isTracing)
	    {
	      TraceLog.exit();
	    }

		return list;
	}


	/**
	 * Split input string into a list of strings, separated at each occurrence of the given function name.<br/>
	 * Example: input string "makeFoo(Param1).bar(func(Param11),Param2)[Hurray].baz(xyz/whatever)"
	 * and searched function "bar"<br/>
	 * will result in a list like this<br/>
	 * <ul>
	 * <li>"makeFoo(Param1)."
	 * <li>"bar"
	 * <li>"(func(Param11),Param2)[Hurray].baz(xyz/whatever)"
	 * </ul>
	 * The function name itself is always a token of its own.
	 * <br>
	 * 
	 * If the function is not found at all, <code>token</code> will contain only the input string.
	 * @param input String to parse
	 * @param functionName this function is searched
	 * @return list of Strings
	 */
	protected static List<String> getFunctionNameTokens(String input, String functionName)
	{
		ArrayList<String> tokens = new ArrayList<String>(10);
		// indexOf matches plain substrings, so a longer name that contains functionName, such as
		// "recreate" for "create", is also split; the prefix test in the caller then decides
		// whether it counts.
		int index = input.indexOf(functionName);

		if (index == 0)
		{
			// Function name found right at the start
			String function = input.substring(index, index + functionName.length());
			tokens.add( function);
			if (index + functionName.length() < input.length())
			{
				String afterFunction = input.substring(index + functionName.length());
				// The recursion continues on the rest of the input, so every occurrence becomes
				// its own token; an input ending exactly at the function name adds no trailing
				// token.
				tokens.addAll(getFunctionNameTokens(afterFunction, functionName));
			}
		}
		else if (index > 0)
		{
			// Function found somewhere inside our input
			String beforeFunction = input.substring(0, index);
			String function = input.substring(index, index + functionName.length());

			tokens.add(beforeFunction);
			tokens.add(function);

			if (index + functionName.length() < input.length())
			{
				String afterFunction = input.substring(index + functionName.length());
				tokens.addAll(getFunctionNameTokens(afterFunction, functionName));
			}
		}
		else
		{
			// Not found at all
			tokens.add(input);
		}

		return tokens;
	}

	protected void registerExtensionFunctions(XPathService xpathService, String expression)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(xpathService, expression);
		}

		// Prefix discovery runs only when no prefix map was passed in, and at most once per
		// evaluator because the flag is cleared below; later expressions reuse the prefixes found
		// for the first one.
		if (_determineFuctionPrefixes)
		{
			XPathWithoutFunctionCache cache = XPathWithoutFunctionCache.getInstance();

			// Expressions already known to use none of the engine functions skip the token
			// scanning; for them the namespaces are also not defined at this point.
			if (!cache.contains(expression))
			{
				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "No cache entry found, searching for functions");
				}

				boolean functionsFound = false;

				String currentPrefix = null;

				List<String> bpelPrefixes = getUsedNamespacePrefixForFunctionNames(expression, BPWS_FUNCTION_NAMES);

				for (int i = 0; i < bpelPrefixes.size(); i++)
				{
					currentPrefix = bpelPrefixes.get(i);

					if (currentPrefix != null)
					{
						// A discovered prefix overwrites any earlier mapping for the same prefix;
						// since BPEL, then WPC, then business-object names are processed in this
						// order, a prefix used with functions of several groups ends up bound to
						// the last group's namespace.
						_prefixMap.put(currentPrefix, _bpelNamespace);
					}
				}

				List wpcPrefixes = getUsedNamespacePrefixForFunctionNames(expression,  BPE_FUNCTION_NAMES);

				for (int i = 0; i < wpcPrefixes.size(); i++)
				{
					currentPrefix = (String) wpcPrefixes.get(i);

					if (currentPrefix != null)
					{
						_prefixMap.put(currentPrefix, _wpcNamespace);
					}
				}

				List doPrefixes = getUsedNamespacePrefixForFunctionNames(expression, DO_FUNCTION_NAMES);

				for (int i = 0; i < doPrefixes.size(); i++)
				{
					currentPrefix = (String) doPrefixes.get(i);

					if (currentPrefix != null)
					{
						_prefixMap.put(currentPrefix, _boNamespace);
					}
				}

		    _determineFuctionPrefixes = false;

				// Only expressions without any prefixed engine function call are cached, so the
				// cache never holds an expression whose prefixes would be needed.
				functionsFound = ((bpelPrefixes.size() + wpcPrefixes.size() + doPrefixes.size()) > 0);

				if (!functionsFound)
				{
					cache.addEntry(expression);
				}

		    // The namespaces are handed to the XPath service only after all three groups have been
		    // added to the map.
		    xpathService.defineNamespaces(_prefixMap);
			}
		}

		// With an empty prefix map no engine or external functions are registered, because no
		// prefix can reach their namespaces.
		if (!_prefixMap.isEmpty())
		{
			//Even if no bpws prefix is there we need to define the functions
			//for the default case
			BPCFunctionExtension bpcFunctions = new BPCFunctionExtension(_ecb);
			bpcFunctions.registerAtXPathService(xpathService, this._wpcNamespace);

			// same for data object model
			DataObjectFunctionExtension dataObjectFunctions = new DataObjectFunctionExtension(_ecb);
			dataObjectFunctions.registerAtXPathService(xpathService, this._boNamespace);

			// The function set registered under the BPEL namespace depends on the expression type:
			// join conditions get the join-condition functions, every other accepted type gets the
			// general ones.
			switch (_type)
			{
				case EXTYPE_EXIT_CONDITION:
				case EXTYPE_FOR_EACH_COUNTER:
				case EXTYPE_GENERAL_EXPRESSION:
				case EXTYPE_TIMEOUT_EXPRESSION:
				case EXTYPE_TRANSITION_CONDITION:
        {
          GeneralExpressionFunctionExtension generalFunctions = new GeneralExpressionFunctionExtension(xpathService, _ecb);
					generalFunctions.registerAtXPathService(xpathService, this._bpelNamespace);
					break;
				}
				case EXTYPE_JOIN_CONDITION:
        {
          // register the join condition functions on xpath evaluator
          JoinConditionFunctionExtension joinCondiFunctions = new JoinConditionFunctionExtension(_ecb);
          joinCondiFunctions.registerAtXPathService(xpathService, this._bpelNamespace);
          break;
				}
				default:
        {
          Assert.assertion(false, "Invalid Branch");
        }
		  }

			//Call the external extension functions
			ExternalExtensionFunction[] externalFunctions = getExternalExtensionFunction(_type);

			for (int i = 0; i < externalFunctions.length; i++)
			{
				externalFunctions[i].registerAtXPathService(xpathService);
			}
		}

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}

	protected void registerNamespaces(XPathService xpathService)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		xpathService.defineNamespaces(_prefixMap);

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}

	protected void registerVariablePool(XPathService xpathService)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		XPathVariablePool variablePool = this.getVariablePool();
		xpathService.setVariablePool(variablePool);

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}

	}

	protected boolean useXCIEngineBasedOnEarVersion()
	{
		// This cast requires the engine callback passed at creation to be an EngineCallbackBImpl;
		// any other implementation fails here with a ClassCastException.
		int version = ((EngineCallbackBImpl) _ecb).getEarVersion();
		boolean useXCI = (version >= 750);
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "use XCI: " + useXCI);
		}
		return useXCI;
	}

	///////////////////////////////////////////////////////////////////////////
	// START NCNAME UTILITY METHODS
	///////////////////////////////////////////////////////////////////////////

	private static boolean isFunctionCall(String expr)
	{
		boolean isFunctionCall = false;

		int index = 0;

		// skip whitespaces
		while (index < expr.length() && Character.isWhitespace(expr.charAt(index)))
		{
			index++;
		}

		isFunctionCall = (index < expr.length() && expr.charAt(index) == '(');

		return isFunctionCall;
	}

	private static String getClosingNamespacePrefix(String s)
	{
		String prefix = "";

		// The scan runs backwards from the end and stops at the first character that cannot be
		// part of an NCName; an empty input or a non-NCName last character gives an empty prefix.
		for (int index = s.length() - 1; index >= 0 && isNCNameCharacter(s.charAt(index)); index--)
		{
			prefix = s.charAt(index) + prefix;
		}

		return prefix;
	}

	private static boolean isStartNCNameCharacter(char c)
	{
		boolean isNCNameCharacter = (Character.isLetter(c) || c == '_');

		if (!isNCNameCharacter)
		{
			// Characters outside letters and '_' may still start an NCName if they fall into one
			// of the listed inclusive ranges; the last range lies above the char range and can
			// never match a single char.
			for (int i = 0; i < NCNAME_RANGES.length; i++)
			{
				isNCNameCharacter = isNCNameCharacter || (c >= NCNAME_RANGES[i][0] && c <= NCNAME_RANGES[i][1]);
			}
		}

		return isNCNameCharacter;
	}

	private static boolean isNCNameCharacter(char c)
	{
		return isStartNCNameCharacter(c) || Character.isDigit(c) || c == '.' || c == '-';
	}

	// character ranges allowed as start of an NCName, each as {first, last}
	private static final int[][] NCNAME_RANGES = new int[][]
	{
		{0xC0,0xD6},{0xD8,0xF6},{0xF8,0x2FF},{0x370,0x37D},{0x37F,0x1FFF},{0x200C,0x200D},{0x2070,0x218F},{0x2C00,0x2FEF},{0x3001,0xD7FF},{0xF900,0xFDCF},{0xFDF0,0xFFFD},{0x10000,0xEFFFF}
	};

	///////////////////////////////////////////////////////////////////////////
	// END NCNAME METHODS
	///////////////////////////////////////////////////////////////////////////

	///////////////////////////////////////////////////////////////////////////
	// GETTER FOR EXTENSION FUNCTIONS WRAPPED IN ExternalExtensionFunction
	///////////////////////////////////////////////////////////////////////////

	static class XPathServiceGeneralExtensionFunction extends XPathServiceExtensionFunctionAdapter
	{
		public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

		Method _method;

		public XPathServiceGeneralExtensionFunction(Method method, String namespace)
		{
			super(method.getParameterTypes().length, method.getName(), namespace, method.getReturnType(), method.getParameterTypes());
			_method = method;
		}

		public Object execute(Object[] args) throws EngineXPathExtensionFunctionFailedException
		{
			Object result = null;

			try
			{
				// The method is invoked with a null receiver, so only static methods of the
				// extension class can run; any failure, including one thrown by the function
				// itself, is wrapped with the method name.
				result = _method.invoke(null, args);
			}
			catch (Exception e)
			{
				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				}

				throw new EngineXPathExtensionFunctionFailedException(new Object[] { _method.getName() }, e);
			}

			return result;
		}
	}

	static class ExternalExtensionFunction
	{
		public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n\n";

		String _namespace;
		Class _extensionClass;

		ExternalExtensionFunction(String namespace, Class extensionClass)
		{
			Assert.precondition(namespace != null, "namespace != null");
			Assert.precondition(extensionClass != null, "extensionClass != null");

			_namespace = namespace;
			_extensionClass = extensionClass;
		}

		String getNamespace()
		{
			return _namespace;
		}

		Class getExtensionClass()
		{
			return _extensionClass;
		}

		public void registerAtXPathService(XPathService xpathService)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry();
			}

			// getMethods returns all public methods including those inherited from Object, and
			// every one of them is registered as a function in the namespace.
			Method[] methods = _extensionClass.getMethods();

			for (int i = 0; i < methods.length; i++)
			{
				XPathServiceExtensionFunction function = new XPathServiceGeneralExtensionFunction(methods[i], _namespace);

				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register " + function);
				}

				xpathService.registerFunction(function);
			}
		}

		public String toString()
		{
			StringBuffer sb = new StringBuffer(200);
			sb.append("ExternalExtensionFunction: ");
			sb.append("namespace: ");
			sb.append(_namespace);
			sb.append(" extention class: ");
			sb.append(_extensionClass);

			return sb.toString();
		}
	}

	private static ExternalExtensionFunction[] getExternalExtensionFunction(int expressionType)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		ExternalExtensionFunction[] result;

		Assert.precondition((expressionType == EXTYPE_JOIN_CONDITION ||
                         expressionType == EXTYPE_TIMEOUT_EXPRESSION ||
                         expressionType == EXTYPE_TRANSITION_CONDITION ||
                         expressionType == EXTYPE_GENERAL_EXPRESSION ||
			                   expressionType == EXTYPE_FOR_EACH_COUNTER ||
			                   expressionType == EXTYPE_EXIT_CONDITION
			                  ), "expressionType == EXTYPE_JOIN_CONDITION ||  expressionType == EXTYPE_TIMEOUT_EXPRESSION || expressionType == EXTYPE_TRANSITION_CONDITION || expressionType == EXTYPE_GENERAL_EXPRESSION || expressionType == EXTYPE_FOR_EACH_COUNTER || expressionType == EXTYPE_EXIT_CONDITION");

		// The external function tables are built once for all evaluators under a shared lock;
		// callers that arrive while they are built wait, and later callers only read the filled
		// arrays.
		synchronized (XPathEvaluator.SEMAPHORE)
        {
		  if (!XPathEvaluator._areExtensionFunctionsInitialized)
		  {
        XPathExtensionFunctionLocator functionLocator = XPathExtensionFunctionLocator.newInstance();

        XPathExtensionFunction[] forEachFunctions = functionLocator.getXPathExtensionFunctions(XPathExtensionEnum.FOR_EACH_COUNTER);

			  _extensionFunctionForEachExpressions = new ExternalExtensionFunction[forEachFunctions.length];

        for (int i = 0; i < forEachFunctions.length; i++)
				{
				  _extensionFunctionForEachExpressions[i] = new ExternalExtensionFunction(forEachFunctions[i].getNamespace(), forEachFunctions[i].getFunctionClass());

				  if (TraceLog.isTracing)
				  {
				    TraceLog.trace(TraceLogger.TYPE_DEBUG, i + ". initializing new external extension function for 'forEach' expressions: " + _extensionFunctionForEachExpressions[i]);
					}
				}

        XPathExtensionFunction[] generalFunctions = functionLocator.getXPathExtensionFunctions(XPathExtensionEnum.GENERAL_EXPRESSION);

			  _extensionFunctionForGeneralExpressions = new ExternalExtensionFunction[generalFunctions.length];

				for (int i = 0; i < generalFunctions.length; i++)
				{
				  _extensionFunctionForGeneralExpressions[i] = new ExternalExtensionFunction(generalFunctions[i].getNamespace(), generalFunctions[i].getFunctionClass());

				  if (TraceLog.isTracing)
				  {
				    TraceLog.trace(TraceLogger.TYPE_DEBUG, i + ". initializing new external extension function for general expressions: " + _extensionFunctionForGeneralExpressions[i]);
					}
				}

        XPathExtensionFunction[] joinConditionFunctions = functionLocator.getXPathExtensionFunctions(XPathExtensionEnum.JOIN_CONDITION);

			  _extensionFunctionForJoinConditionExpressions = new ExternalExtensionFunction[joinConditionFunctions.length];

				for (int i = 0; i < joinConditionFunctions.length; i++)
				{
				  _extensionFunctionForJoinConditionExpressions[i] = new ExternalExtensionFunction(joinConditionFunctions[i].getNamespace(), joinConditionFunctions[i].getFunctionClass());

				  if (TraceLog.isTracing)
				  {
				    TraceLog.trace(TraceLogger.TYPE_DEBUG, i + ". initializing new external extension function for join condition expressions: " + _extensionFunctionForJoinConditionExpressions[i]);
					}
				}

        XPathExtensionFunction[] timeoutFunctions = functionLocator.getXPathExtensionFunctions(XPathExtensionEnum.TIMEOUT_EXPRESSION);

			  _extensionFunctionForTimeoutExpressions = new ExternalExtensionFunction[timeoutFunctions.length];

				for (int i = 0; i < timeoutFunctions.length; i++)
				{
					_extensionFunctionForTimeoutExpressions[i] = new ExternalExtensionFunction(timeoutFunctions[i].getNamespace(), timeoutFunctions[i].getFunctionClass());

					if (TraceLog.isTracing)
					{
						TraceLog.trace(TraceLogger.TYPE_DEBUG, i + ". initializing new external extension function for timeout expressions: " + _extensionFunctionForTimeoutExpressions[i]);
					}
				}

        XPathExtensionFunction[] transitionConditionFunctions = functionLocator.getXPathExtensionFunctions(XPathExtensionEnum.TRANSITION_CONDITION);

			  _extensionFunctionForTransitionConditionExpressions = new ExternalExtensionFunction[transitionConditionFunctions.length];

				for (int i = 0; i < transitionConditionFunctions.length; i++)
				{
				  _extensionFunctionForTransitionConditionExpressions[i] = new ExternalExtensionFunction(transitionConditionFunctions[i].getNamespace(), transitionConditionFunctions[i].getFunctionClass());

				  if (TraceLog.isTracing)
				  {
				    TraceLog.trace(TraceLogger.TYPE_DEBUG, i + ". initializing new external extension function for transition condition expressions: " + _extensionFunctionForTransitionConditionExpressions[i]);
					}
				}

        XPathExtensionFunction[] exitConditionFunctions = functionLocator.getXPathExtensionFunctions(XPathExtensionEnum.EXIT_CONDITION);

        _extensionFunctionForExitConditionExpressions = new ExternalExtensionFunction[exitConditionFunctions.length];

        for (int i = 0; i < exitConditionFunctions.length; i++)
        {
          _extensionFunctionForExitConditionExpressions[i] = new ExternalExtensionFunction(exitConditionFunctions[i].getNamespace(), exitConditionFunctions[i].getFunctionClass());

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, i + ". initializing new external extension function for exit condition expressions: " + _extensionFunctionForExitConditionExpressions[i]);
          }
        }

			  // The flag is set only after all six tables are filled, so a failure while locating
			  // functions leaves it false and the next call retries the whole initialization.
			  _areExtensionFunctionsInitialized = true;
			}
		}

		switch(expressionType)
		{
			case EXTYPE_GENERAL_EXPRESSION  : result = _extensionFunctionForGeneralExpressions; break;
			case EXTYPE_FOR_EACH_COUNTER    : result = _extensionFunctionForEachExpressions; break;
			case EXTYPE_JOIN_CONDITION      : result = _extensionFunctionForJoinConditionExpressions; break;
			case EXTYPE_TIMEOUT_EXPRESSION  : result = _extensionFunctionForTimeoutExpressions; break;
			case EXTYPE_TRANSITION_CONDITION: result = _extensionFunctionForTransitionConditionExpressions; break;
			case EXTYPE_EXIT_CONDITION      : result = _extensionFunctionForExitConditionExpressions; break;
			default                         : Assert.assertion(false, "invalid branch"); result = null;
		}

		// Each table is an array, possibly empty, once initialization has finished, so a null
		// result only arises from an invalid type.
		Assert.postcondition(result != null, "result != null");

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}

		return result;
	}

	private XPathVariablePool getVariablePool()
	{
		if (TraceLog.isTracing)
	    {
	      TraceLog.entry();
	    }

		// A new variable pool is created for every registration, bound to this evaluator's engine
		// callback and expression type.
		XPathVariablePool variablePool = new BpelVariablePool(this._ecb, _type);

		if (TraceLog.isTracing)
		{
			TraceLog.exit(variablePool);
		}

		return variablePool;
	}

	/////////////////////////////////////////////////////////////////////////////
	// Variable Declaration
	/////////////////////////////////////////////////////////////////////////////

	//variables
	protected Map<String,String> _prefixMap = null;
	protected String _bpelNamespace = null;
	protected String _wpcNamespace = null;
	protected String _boNamespace = null;

	//expression types
	/** join condition type */
	public static final int EXTYPE_JOIN_CONDITION       = -1;
	/** transition condition type */
	public static final int EXTYPE_TRANSITION_CONDITION = -2;
	/** timeout expression type */
	public static final int EXTYPE_TIMEOUT_EXPRESSION   = -3;
	/** general expression type */
	public static final int EXTYPE_GENERAL_EXPRESSION   = -4;
	/** FOR_EACH_COUNTER expression type */
	public static final int EXTYPE_FOR_EACH_COUNTER     = -5;
	/** exit condition type */
  public static final int EXTYPE_EXIT_CONDITION       = -6;

	//function names
	protected static String[] BPWS_FUNCTION_NAMES = new String[]
  {
		"getVariableData",
		"getVariableProperty",
		"getLinkStatus"
	};

	protected static String[] BPE_FUNCTION_NAMES = new String[]
  {
		"getCustomProperty",
		"getServiceRefForProcessTemplate"
	};

	// functions of the data object model
	protected static String[] DO_FUNCTION_NAMES = new String[]
  {
		"create",
		"equals"
	};

	protected static String BPWS_NS = "bpws";

	/** external extension functions */
	protected static ExternalExtensionFunction[] _extensionFunctionForGeneralExpressions = null;
	protected static ExternalExtensionFunction[] _extensionFunctionForEachExpressions = null;
	protected static ExternalExtensionFunction[] _extensionFunctionForJoinConditionExpressions = null;
	protected static ExternalExtensionFunction[] _extensionFunctionForTimeoutExpressions = null;
	protected static ExternalExtensionFunction[] _extensionFunctionForTransitionConditionExpressions = null;
	protected static ExternalExtensionFunction[] _extensionFunctionForExitConditionExpressions = null;
	protected static boolean _areExtensionFunctionsInitialized = false;
	protected static Integer SEMAPHORE = new Integer(12);

	/**
	 * Set by the constructor when no prefix map was given and cleared after the first prefix scan.
	 */
	protected boolean _determineFuctionPrefixes = false;

	EngineCallbackBNarrow _ecb;
}
