package com.ibm.bpe.xpath;

import com.ibm.bpe.api.EngineIncompatibleTypesException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.framework.EngineCallbackBNarrow;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.DataConversionException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.XPathExtensionEnum;
import com.ibm.bpe.util.XPathExtensionFunction;
import com.ibm.bpe.util.XPathExtensionFunctionLocator;
import com.ibm.bpe.util.XSDJavaConverter;
import com.ibm.bpe.xpathbase.AllExtensionFunctions;
import com.ibm.bpe.xpathbase.BasicXPathEvaluator;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.jxpath.ClassFunctions;
import org.apache.commons.jxpath.JXPathContext;

/**
 * This class evaluates XPath expressions on top of the BasicXPathEvaluator class.
 * 
 * For each expression type this class provides an evaluate and a setValue method, e.g.:
 * 
 * - join conditions uses mode [EXTYPE_JOIN_CONDITION]
 * - general expressions uses mode [EXTYPE_GENERAL_EXPRESSION]
 * - transition conditions uses mode [EXTYPE_TRANSITION_CONDITION]
 * 
 */
public class XPathEvaluator extends BasicXPathEvaluator {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2009.\n\n";

    /**
     * Factory that checks the expression type before construction; only the six EXTYPE values are
     * accepted.
     */
    @SuppressWarnings("unchecked")
    public static XPathEvaluator create(int type, Map aMap, String aBpelNamespace, String aWpcNamespace, String aBoNamespace, EngineCallbackBNarrow aECB) {
        Assert.precondition(type == XPathEvaluator.EXTYPE_JOIN_CONDITION || type == XPathEvaluator.EXTYPE_TIMEOUT_EXPRESSION ||
                            type == XPathEvaluator.EXTYPE_TRANSITION_CONDITION || type == XPathEvaluator.EXTYPE_GENERAL_EXPRESSION ||
                            type == XPathEvaluator.EXTYPE_FOR_EACH_COUNTER || type == XPathEvaluator.EXTYPE_EXIT_CONDITION,
                            "expressionType == EXTYPE_JOIN_CONDITION ||  expressionType == EXTYPE_TIMEOUT_EXPRESSION || expressionType == EXTYPE_TRANSITION_CONDITION || expressionType == EXTYPE_GENERAL_EXPRESSION || expressionType == EXTYPE_FOR_EACH_COUNTER || expressionType == EXTYPE_EXIT_CONDITION");
        return new XPathEvaluator(type, aMap, aBpelNamespace, aWpcNamespace, aBoNamespace, aECB);
    }
    
    @SuppressWarnings("unchecked")
    private XPathEvaluator(int type, Map aMap, String aBpelNamespace, String aWpcNamespace, String aBoNamespace, EngineCallbackBNarrow aECB) {
        super(type);
        // All three namespaces must be non-null because the prefix scan compares them with
        // equals() on each map value.
        Assert.precondition(((aBpelNamespace != null) && (aWpcNamespace != null) && (aBoNamespace !=null)), "bpelNamespace(" + aBpelNamespace + ") != null && wpcNamespace(" + aWpcNamespace + ") != null && doNamespace(" + aBoNamespace + ") != null");
        Assert.precondition((aECB != null), "ecb != null");
               
        // Without a caller map the prefixes are discovered from the first expression instead and
        // stored in this new map.
        if (aMap == null) {
             aMap = new HashMap();
             this._determineFuctionPrefixes = true;
        }
        
        // A caller map is kept by reference and read on every registration.
        _prefixMap = aMap;
        _bpelNamespace = aBpelNamespace;
        _wpcNamespace = aWpcNamespace;
        _boNamespace = aBoNamespace;
        _ecb = aECB;
    }

    /**
     * Add the defined BPEL, WPC and BO specific variables to a variable pool. 
     */     
    protected void setVariablePool(JXPathContext aContext) {
        // A new pool is built for each context, tied to the engine callback and expression type.
        aContext.setVariables(new BpelVariablePool(_ecb, _type));
    }
    
    /**
     * Add the defined functions to the proper function pool.
     */  
    @SuppressWarnings("unchecked")
	protected void registerExtensionFunctions(JXPathContext aContext, String aXPathExpression) {
        if(TraceLog.isTracing) TraceLog.entry();
        
        // registering extension functions is quite a complex task:
        // - first, of course, we have to register the bpws functions (getVariableData, getVariableProperty and getLinkStatus) and the functions (bpe:...) which are provided by the WCP
        // - second, we have to register the external extension functions, which therefore have to be discovered first
		AllExtensionFunctions  allExt = new AllExtensionFunctions();
		
		//check if we already deal with a XPath expression without a function
		//---------------------------------------------------------------------------------------
		XPathWithoutFunctionCache cache = XPathWithoutFunctionCache.getInstance();
		// Expressions already cached as having no function call skip all of the registration
		// below, so their context gets no functions from this method.
		if (!cache.contains(aXPathExpression)) {
			//no cache entry found - need to search for functions
			//---------------------------------------------------------------------------------------
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"No cache entry found, searching for functions");
			}
			
			String namespace = null;
			List listOfBPWSNamespaces = new ArrayList(10);
			List listOfBPENamespaces = new ArrayList(10);
			List listOfDONamespaces = new ArrayList(10);
			boolean hasPrefixedExternalFunction = false;
			
			//1.step : do we have configured namespace prefixes in the prefix map
			//---------------------------------------------------------------------------------------
			if (_prefixMap != null) {
				// A prefix maps to at most one of the three engine namespaces; other namespaces
				// are left for step 7.
				Iterator iterator = ((Set) _prefixMap.keySet()).iterator();
				String prefix = null;
				
				while (iterator.hasNext()) {
					prefix = (String) iterator.next();
					namespace = (String) _prefixMap.get(prefix);
					if (_bpelNamespace.equals(namespace)) {
						listOfBPWSNamespaces.add(prefix);
					} else if (_wpcNamespace.equals(namespace)) {
						listOfBPENamespaces.add(prefix);
					} else if (_boNamespace.equals(namespace)) {
						listOfDONamespaces.add(prefix);
					}
				}
			} 
	
			//2.step : parse the complete XPath expression: search for supported function calls
			//---------------------------------------------------------------------------------------
			if (this._determineFuctionPrefixes) {
				// Only reached when the constructor got no prefix map, so step 1 saw an empty map
				// and these lists are replaced, not merged.
				String prefix = null;	
				listOfBPWSNamespaces = getUsedNamespacePrefixForFunctionNames(aXPathExpression, BPWS_FUNCTION_NAMES);
				for (int i = 0; i < listOfBPWSNamespaces.size(); i++) {
					prefix = (String) listOfBPWSNamespaces.get(i);
					if (prefix != null)
						_prefixMap.put(prefix, _bpelNamespace);
				}
		
				listOfBPENamespaces = getUsedNamespacePrefixForFunctionNames(aXPathExpression, BPE_FUNCTION_NAMES);
				for (int i = 0; i < listOfBPENamespaces.size(); i++) {
					prefix = (String) listOfBPENamespaces.get(i);
					if (prefix != null)
						_prefixMap.put(prefix, _wpcNamespace);
				}
		
				listOfDONamespaces = getUsedNamespacePrefixForFunctionNames(aXPathExpression, DO_FUNCTION_NAMES);
				for (int i = 0; i < listOfDONamespaces.size(); i++) {
					prefix = (String) listOfDONamespaces.get(i);
					if (prefix != null)
						_prefixMap.put(prefix, _boNamespace);
				}
		
				// Prefix detection runs only on the first expression of this instance; later
				// expressions reuse the prefixes already put into the map.
				this._determineFuctionPrefixes = false;
			}
	
			//3.step : do we have any prefix for the engine's own functions
			//--------------------------------------------------------------------------------------------------------
			if ((listOfBPWSNamespaces.size() + listOfBPENamespaces.size() + listOfDONamespaces.size()) > 0) {
				//then the expression may contain a function call and must not be cached
				//---------------------------------------------------------------------------------------
				hasPrefixedExternalFunction = true;
			}  
			
			//4.step : register the BPWS function extensions
			//     (function callback to engine; getVariableData, getVariableProperty, getLinkStatus)
			//---------------------------------------------------------------------------------------
			String nsPrefix = null;
			for (int i = 0; i < listOfBPWSNamespaces.size(); i++) {
				nsPrefix = (String) listOfBPWSNamespaces.get(i);
				// The callback functions differ by expression type: join conditions get their own
				// class, all other types share the general one.
				switch (this._type) {
				case XPathEvaluator.EXTYPE_JOIN_CONDITION:
					ClassFunctions funct = new ClassFunctions(
							JoinConditionFunctionExtension.class, nsPrefix);
					if (TraceLog.isTracing) {
						TraceLog
								.trace(
										TraceLogger.TYPE_DEBUG,
										"Registering JoinConditionFunctionExtensions for prefix: "
												+ nsPrefix);
					}
					allExt.registerFunctions(nsPrefix, funct);
					break;
				case XPathEvaluator.EXTYPE_TIMEOUT_EXPRESSION :  
				case XPathEvaluator.EXTYPE_TRANSITION_CONDITION :
				case XPathEvaluator.EXTYPE_GENERAL_EXPRESSION :
				case XPathEvaluator.EXTYPE_FOR_EACH_COUNTER:
				case XPathEvaluator.EXTYPE_EXIT_CONDITION:
					ClassFunctions funct2 = new ClassFunctions(GeneralExpressionFunctionExtension.class, nsPrefix);
					if (TraceLog.isTracing) {
						TraceLog.trace(
										TraceLogger.TYPE_DEBUG,
										"Registering GeneralExpressionFunctionExtensions for prefix: "
												+ nsPrefix);
					}
					allExt.registerFunctions(nsPrefix, funct2);
					break;
				default:
					// Unreachable for instances made by create(), which only accepts the types
					// above.
					Assert.assertion(false, "Invalid Branch");
					break;
				}
			}
	
			//5.step : register the BPC (BPE) function extensions
			//---------------------------------------------------------------------------------------
			for (int i = 0; i < listOfBPENamespaces.size(); i++) {
				nsPrefix = (String) listOfBPENamespaces.get(i);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"About to register BPCFunctionExtension with prefix: "
									+ nsPrefix);
				}
				ClassFunctions funct3 = new ClassFunctions(BPCFunctionExtension.class, nsPrefix);
				allExt.registerFunctions(nsPrefix, funct3);
			}  
			
			//6.step : register the current data object function extension
			//---------------------------------------------------------------------------------------
			for (int i = 0; i < listOfDONamespaces.size(); i++) {
				nsPrefix = (String)listOfDONamespaces.get(i);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"About to register DO function extension with prefix: "
									+ nsPrefix);
				}
				allExt.registerFunctions(nsPrefix, new ClassFunctions(DataObjectFunctionExtension.class, nsPrefix));
			}
	
			//7.step : retrieve the list of external extension functions
			//---------------------------------------------------------------------------------------
			Class fClass = null;
			ExternalExtensionFunction extensionFunction[] = XPathEvaluator.getExternalExtensionFunction(this._type);
			for (int i = 0; i < extensionFunction.length; i++) {
				namespace = extensionFunction[i].getNamespace();
				fClass = extensionFunction[i].getExtensionClass();
				// An external namespace without a prefix in the map cannot be called and is not
				// registered.
				List nsPrefixes = getPrefixesForNamespace(namespace, _prefixMap);
				
				// Once any earlier step or namespace found a prefix the flag stays true; it only
				// stays false when no engine prefix and no external namespace prefix exist.
				if ((hasPrefixedExternalFunction == false) && (nsPrefixes.isEmpty() == true))
					hasPrefixedExternalFunction =false;
				else
					hasPrefixedExternalFunction=true;
					
				for (int j=0; j < nsPrefixes.size(); j++) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register external extension function: " + fClass + " with prefix: " + nsPrefixes.get(j) + ".");
					}
					// One registration per prefix, so a namespace bound to two prefixes is
					// registered twice.
					allExt.registerFunctions((String) nsPrefixes.get(j), new ClassFunctions(fClass, (String)nsPrefixes.get(j)));
				}
			}
			
			//register all functions found at the context
			//---------------------------------------------------------------------------------------
			aContext.setFunctions(allExt);
			
			//store the XPath expression in cache if the expression is considered as expression without a function
			//call
			//---------------------------------------------------------------------------------------
			if (hasPrefixedExternalFunction==false) {
				cache.addEntry(aXPathExpression);
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
    }

    /**
     * Returns all prefixes mapped to the given namespace; the list is empty if no mapping exists.
     * @param aNamespace the namespace to look up
     * @param prefixMap the prefix to namespace mapping
     * @return the list of prefixes
     */
    @SuppressWarnings("unchecked")
	protected static List getPrefixesForNamespace(String aNamespace, Map prefixMap) {
        // The namespace is compared with equals() on each map value, so it must not be null.
        Assert.precondition((aNamespace != null), "namespace != null");
        
        ArrayList prefixes = new ArrayList();
        String key = null;
        
        // check all namespaces for which a prefix is defined
        if (prefixMap != null) {
            Iterator iterator = ((Set) prefixMap.keySet()).iterator();
            
            while (iterator.hasNext()) {
                key = (String)iterator.next();
                if (aNamespace.equals((String) prefixMap.get(key)))
                    prefixes.add(key);
            }
        }
        return prefixes;
    }
        
    /**
     * Evaluates the given XPath expression against the given context and returns the evaluation result
     * as an object.
     */     
    @SuppressWarnings("unchecked")
	public Object evaluate(String aQuery, Object aContext) throws StandardFaultException, DataXPathEvaluationFailedException {
        if(TraceLog.isTracing) TraceLog.entry(aQuery + " - " + aContext);
        // A fresh settings map is built per call, so each evaluation sees the current namespaces
        // and prefix map.
        Map map = createHashMap(_ecb);
        try {
            return evaluate(aQuery, aContext, map);
        }
        finally {
            if(TraceLog.isTracing) TraceLog.exit();
        }
    }
    
    /**
     * This method evaluates a boolean expression, and needs to determine if the result is 
     * true or false. 
     * 
     * * a result of type java.lang.Boolean will be converted into a boolean (auto-boxing)
     * * a result of type java.lang.Number will be true, IF !x.equals(0.0)  
     * * a result of type String will be true, unless x.uppercase() = "FALSE"
     * * an array result is true iff the array contains elements
     * * otherwise, the result is "false" <=> (x == null || x.toString().equals(""))     
     * 
     */
    public boolean evaluateBooleanExpression (String aQuery, Object aContext) throws StandardFaultException, DataXPathEvaluationFailedException {
    	if(TraceLog.isTracing) TraceLog.entry();
    	
    	Object value = evaluate(aQuery, aContext);
        boolean result = false;
        
        if (value instanceof java.lang.Boolean) {
        	result = ((java.lang.Boolean) value).booleanValue();
        }
        else if (value instanceof java.lang.Number) {
        	// Only an exact zero is false; NaN is not equal to 0.0 and so counts as true.
        	result = !(((java.lang.Number) value).doubleValue() == 0.0);
        }
        else if (value instanceof String) {
            // Any string other than "false" in any letter case is true; the empty string is true
            // as well.
            result = ! (((String)value).toUpperCase().equals("FALSE")) || ((String)value).equals("");
        }
        else if (value instanceof Object[]) {
        	result = ((Object[]) value).length > 0; 
        }
        else {
        	// any other value is true if it is not null and its string form is not empty
        	result = ((value != null) && !(value.toString().equals("")));
        }
                
        if(TraceLog.isTracing) TraceLog.exit(new Boolean(result));
        return result;
    }

    /**
     * This method evaluates a for-each counter expression and returns its value as a long.
     * 
     * * a result of type java.lang.Boolean will be converted into 1 (true) or 0 (false)
     * * a result of type java.lang.Number will be converted into a long
     * * a String value will be converted into a long using the Long constructor
     * * any other result leads to a DataXPathEvaluationFailedException
     *    
     */
     public long evaluateForEachCounter(String aQuery, Object aContext) throws StandardFaultException, DataXPathEvaluationFailedException {
        
         if(TraceLog.isTracing) TraceLog.entry();
         
         Object value = evaluate(aQuery, aContext);
         long newValue = 0;
         
         if (value instanceof java.lang.Boolean) {
             boolean b = ((java.lang.Boolean) value).booleanValue();
             newValue = b ? 1 : 0;  // convert boolean to 1 or 0
         }
         else if (value instanceof java.lang.Number) {
             // longValue() truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
             newValue = ((java.lang.Number) value).longValue();            
         }
         else if (value instanceof java.lang.String) {
            try {
                // Only plain decimal integers parse; "3.0" or " 3" throw NumberFormatException.
                newValue = (new Long ( (String)value) ).longValue();
            }
            catch (NumberFormatException nfe) {
                
                if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, nfe);
                
                // the failing query is the fault parameter
                Object[] params = new Object[1];
                params[0] = aQuery;
                
                throw new DataXPathEvaluationFailedException(params, nfe);
            }
         }
         else {
                 // Null and any type other than Boolean, Number or String end here.
                 if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Expression does not resolve to a value.");
                 
                 // the failing query is the fault parameter
                 Object[] params = new Object[1];
                 params[0] = aQuery;
                 throw new DataXPathEvaluationFailedException(params);
         }
         if(TraceLog.isTracing) TraceLog.exit(new Long(newValue));
        
        return newValue;
     }

    /**
     * This method evaluates a duration expression and returns a long
     * which represents the value of the expression.  
     */
	 public long evaluateDurationExpression(String aQuery, Object aContext) 
	 		throws StandardFaultException, DataXPathEvaluationFailedException {       

	 	if(TraceLog.isTracing) TraceLog.entry();
	 	               
	 	Object value = evaluate(aQuery, aContext);
	 	
		// convert the value
		long retVal = 0;      
		try {  
			// A null result throws on toString(); the generic catch below wraps it like any other
			// failure.
			retVal =
				((Long) XSDJavaConverter
					.convertXSD2JavaType(
					   XSDJavaConverter.TYPE_XSD_DURATION,
					   XSDJavaConverter.XPATH,
					   value.toString()))
					.longValue();
		} catch (DataConversionException e1) {
		   throw new DataXPathEvaluationFailedException(new Object[] {aQuery}, e1);
		} catch (Exception e) {
		   if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
		   throw new DataXPathEvaluationFailedException(new Object[] {aQuery}, e);
		}            
		
	 	if(TraceLog.isTracing) TraceLog.exit(new Long(retVal));
	 	return retVal;
    }
	
    /**
     * This method evaluates a deadline expression, returns a GregorianCalendar 
	 * which represents the value of the expression.  
     * 
     * Possible results:
     * 
     *   o evaluated expression is of type Date
     *       --> returns a GregorianCalendar initialized with the value  
     *   o evaluated expression is of type GregorianCalendar:
     *       --> returns the result value 
     *    o otherwise:  initialize a GregorianCalendar by applying  XSDJavaConverter
     */
	 public GregorianCalendar evaluateDeadlineExpression(String aQuery, Object aContext) 
	 		throws StandardFaultException, DataXPathEvaluationFailedException {       

	 	if(TraceLog.isTracing) TraceLog.entry();
	 	               
	 	Object value = evaluate(aQuery, aContext);
	    GregorianCalendar retVal = null;
	 	
		//case: evaluated expression is of type Date
		//             ==> returns a GregorianCalendar initialized with the value  
		//-----------------------------------------------------------------------------------
		if (value instanceof Date) {
 			// The new calendar takes the default time zone and locale; only the instant comes from
 			// the Date.
 			retVal  = new GregorianCalendar();
            retVal.setTime((Date)value);                    
		} 

		//case: evaluated expression is of type GregorianCalendar:
		//             ==> returns the result value 
		//-----------------------------------------------------------------------------------
		else if (value instanceof GregorianCalendar)  {
 			// The evaluated object itself is returned, not a copy, so changes by the caller affect
 			// it.
 			retVal = (GregorianCalendar)value;
		} 

		//otherwise:  value is treated as TYPE_XSD_DATETIME
		//             ==> initialize a GregorianCalendar by applying  XSDJavaConverter
		//-----------------------------------------------------------------------------------
		else { 
			// A null result throws on toString() and is wrapped by the generic catch.
			try {  
				retVal =
					(GregorianCalendar)
				    XSDJavaConverter
						.convertXSD2JavaType(
				            XSDJavaConverter.TYPE_XSD_DATETIME,
				            XSDJavaConverter.XPATH,
				            value.toString()); 
			} catch (DataConversionException e1) {
			   throw new DataXPathEvaluationFailedException(new Object[] {aQuery}, e1);
			} catch (Exception e) {
				if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			    throw new DataXPathEvaluationFailedException(new Object[] {aQuery}, e);
			}            
		}
	 	if(TraceLog.isTracing) TraceLog.exit(retVal);
	 	return retVal;
    }
 
    /**
     * Assign a value to a XPath variable.<br> 
     * 
     * @param aQuery Definition of the XPath Query
     * @param aContext The context object for the the query
     * @param value The value to be assigned (datatype/structure of value must match the type expected by XPath query result (i.e. the data object type) 
     * @throws EngineIncompatibleTypesException in case of any conversion errors, type missmatches
     */         
    @SuppressWarnings("unchecked")
	public void setValue(String aQuery, Object aContext, Object value) throws EngineIncompatibleTypesException {
        if(TraceLog.isTracing) TraceLog.entry(aQuery + " - " + aContext);
        // Same settings map as for evaluate(), built fresh per call.
        Map map = createHashMap(_ecb);
        try {
            setValue(aQuery, aContext, value, map);
        }
        finally {
            if(TraceLog.isTracing) TraceLog.exit();
        }
    }
    
    /**
     * Returns a simple String including the expression type.
     */      
	public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());
        buffer.append(": type = ");
        buffer.append(_type);
        
        return buffer.toString();
    }
    
	/**
	 * get the namespace prefix which has been used in the query expression for the given 
	 * function names  
	 * For example: for the expression '$var/ns1:someElement[fn:starts-with(.,'x')]' and the
	 * function name 'starts-with' this call will return the 'fn' string as an element in the
	 * returned list of strings.   
	 * @param aQuery the XPath expression
	 * @param aFunctionNames the function names to look for
	 * @return the list of prefixes found
	 */		
	@SuppressWarnings("unchecked")
	protected static List getUsedNamespacePrefixForFunctionNames(String aQuery, String[] aFunctionNames) {
		if (TraceLog.isTracing ) {
			TraceLog.entry("examining expression for prefixes : " + aQuery);
		}
		List listOfPrefixes = new ArrayList(20);
		Iterator functionTokens = null;
		for (int i = 0; i < aFunctionNames.length; i++) {
			//get the function calls in the expression (adapt the expression parts)
			//--------------------------------------------------------------------------------------------------------
			functionTokens = getFunctionNameTokens(aQuery, aFunctionNames[i]).iterator();

			//initialize the loop
			//--------------------------------------------------------------------------------------------------------
			String previousToken = (String) functionTokens.next();
			String firstNextToken, secondNextToken;	
			
			//iterate over all possible tokens
			//--------------------------------------------------------------------------------------------------------
			while (functionTokens.hasNext()) {
				//we have not yet a 'real' function name token : get a next step
				//--------------------------------------------------------------------------------------------------------
				if (previousToken.equals(aFunctionNames[i])) {
					previousToken = (String) functionTokens.next();
					continue;
				}
				
				firstNextToken = (String) functionTokens.next();
				// we have reached end of token list
				//--------------------------------------------------------------------------------------------------------
				if (functionTokens.hasNext() == false) {
					previousToken = firstNextToken;
					break;
				}
				
				secondNextToken = (String) functionTokens.next();

				// if we call a function fn:xxx then the token 'fn:' followed by a '('
				//--------------------------------------------------------------------------------------------------------
				if (previousToken.charAt(previousToken.length() - 1) == ':' && isFunctionCall(secondNextToken) ) {
					// strip leading characters which cannot start an NCName
					String closingNamespacePrefix = getClosingNamespacePrefix(previousToken.substring(0, previousToken.length() - 1));		
					// The backward scan also accepts digits, '.' and '-', which cannot start an
					// NCName, so they are dropped from the front; "1a" becomes "a".
					for ( ; (closingNamespacePrefix.length() > 0 )  && (isStartNCNameCharacter(closingNamespacePrefix.charAt(0)) == false); )
						closingNamespacePrefix = closingNamespacePrefix.substring(1);
					
					// A prefix made only of such characters is empty and is not recorded.
					if ( closingNamespacePrefix.length() > 0 ) // add it
						listOfPrefixes.add(closingNamespacePrefix);
				
					previousToken = secondNextToken;
					continue;
				}

				// Skips two tokens, the function name and what follows, so the next check starts
				// at a possible new prefix.
				previousToken = secondNextToken;
			}
		}
		if (TraceLog.isTracing )
			TraceLog.exit();

		return listOfPrefixes;
	} 
	
	/**
	 * Function helper.
	 * Checks if the first non-whitespace character of a string is a '('.
	 * 
	 * @param aTokenString String to be tested
	 * @return True if the first non-whitespace character is a '(', otherwise false.
	 */
	private static boolean isFunctionCall(String aTokenString) {
		int i = 0;
		for ( ; i < aTokenString.length() ; i++ ) {
			//ignore white spaces
			//---------------------------------------------------------------------------------------
			if (Character.isWhitespace(aTokenString.charAt(i))) continue;
			break;
		}
		//the mandatory '(' is found ?
		//---------------------------------------------------------------------------------------
		if ((i < aTokenString.length()) && (aTokenString.charAt(i) == '('))
			return true;
		else
			return false;
	}
	
	/**
	 * Function helper for function calls without namespaces
	 * retrieves the closing namespace prefix (immediate left part of the ':')
	 * 
	 * @param aNcNameString Substring
	 * @return the namespace prefix 
	 */
	private static String getClosingNamespacePrefix(String aNcNameString) {
		String token = "";
		// Walks left from the end while characters may occur in an NCName; "$a + bpws" gives
		// "bpws".
		for (int i= aNcNameString.length()-1 ; i >= 0 ; i-- ) {
			if (isNCNameCharacter(aNcNameString.charAt(i)))
				token = aNcNameString.charAt(i)+token;
			else
				break;		
		}
		return token;
	}
	
	/**
	 * Function helper for function calls without namespaces
	 * checks if aCharacter is one of  valid starting character of a XML NCName
	 * @param aCharacter
	 * @return true if aCharacter is one of  valid starting character of a XML NCName
	 */
	private static boolean isStartNCNameCharacter(char aCharacter) {
		boolean ret; 
		
		// Letters and '_' are checked first; the ranges below are only tried when neither matches.
		ret = Character.isLetter(aCharacter) || (aCharacter == '_'); 
		if (ret == false) {
			for (int i = 0 ; i < NCNAME_RANGES.length ; i++ ) {
				// Each range is inclusive at both ends.
				ret= ret || ((aCharacter>=NCNAME_RANGES[i][0]) && (aCharacter <= NCNAME_RANGES[i][1]));
			} 
		}
		return ret;
	}
	/**
	 * Function helper for function calls without namespaces
	 * checks if aCharacter is a valid character of a XML NCName
	 * @param aCharacter
	 * @return true if aCharacter is a valid character of a XML NCName
	 */
	private static boolean isNCNameCharacter(char aCharacter) {
		// Digits, '.' and '-' may appear inside an NCName but not at its start.
		return (isStartNCNameCharacter(aCharacter) || Character.isDigit(aCharacter) || aCharacter == '.' || aCharacter == '-'); 
	}
	
	
	/**
	 * Pairs a namespace with the class providing its functions; both must be non-null.
	 */
	static class ExternalExtensionFunction {

		public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n\n";

		String _namespace;
		Class _extensionClass;		
		
		ExternalExtensionFunction(String aNamespace, Class aClass) {
			Assert.precondition(aNamespace != null, "namespace != null");
			Assert.precondition(aClass != null, "extensionClass != null");
		
			_namespace = aNamespace;
			_extensionClass = aClass;
		}

		String getNamespace() {
			return _namespace;
		}
		Class getExtensionClass() {
			return _extensionClass;
		}
		
		public String toString() {
			StringBuffer buffer = new StringBuffer(200);
			buffer.append("ExternalExtensionFunction: ");
			buffer.append("namespace: ");
			buffer.append(_namespace);
			buffer.append(" extention class: ");
			buffer.append(_extensionClass);
			
			return buffer.toString();
		}
	}
	
	/**
	 * If you split the tokenized string using a pattern (e.g.: '=>')<br>
	 * you might lost the given pattern !<br>
	 * For example : '=>a=>b=>c'.<br>
	 * This will be tokenized to '=>','a','=>','b','=>','c'<br>
	 * @param aQuery the string to tokenize
	 * @param aFunctionName the pattern to split at
	 * @return the list of tokens including the pattern occurrences
	 */
	@SuppressWarnings("unchecked")
	protected static List getFunctionNameTokens(String aQuery, String aFunctionName) {
		List functionTokens = new ArrayList(10);
	
		// Finds the first occurrence; the rest of the query is handled by the recursive call.
		int pos = aQuery.indexOf(aFunctionName);
	
		//nothing to tokenize : return and end recursion
		//---------------------------------------------------------------------------------------
		if (pos < 0) {
			// Also ends the recursion, so the result is never empty.
			functionTokens.add(aQuery);
			return functionTokens;
		}
		
		//special case (1): function name as the first string begins
		//---------------------------------------------------------------------------------------
		if (pos == 0) {
			functionTokens.add(aQuery.substring(pos, pos + aFunctionName.length()));
			// No recursion when the name ends the query, so no empty trailing token is added.
			if (pos + aFunctionName.length() < aQuery.length())
				functionTokens.addAll(getFunctionNameTokens(aQuery.substring(pos + aFunctionName.length()), aFunctionName));
			return functionTokens;
		}
	
		//special case (2): standard - we have to consider the location inside the string
		//---------------------------------------------------------------------------------------
		String before = aQuery.substring(0, pos);
		String hit = aQuery.substring(pos, pos + aFunctionName.length());
		functionTokens.add(before);
		functionTokens.add(hit);
		// Same end check as above.
		if (pos + aFunctionName.length() < aQuery.length())
			functionTokens.addAll(getFunctionNameTokens(aQuery.substring(pos + aFunctionName.length()), aFunctionName));
		return functionTokens;
	}
	
	@SuppressWarnings("unchecked")
	private Map createHashMap (EngineCallbackBNarrow aECB) {
        // The keys are the constants declared below; values are read back under the same keys.
        Map map = new HashMap(6);
        map.put(ECB_PROPERTY, aECB);
        map.put(ET_PROPERTY, new Integer(_type));
        map.put(BPEL_NAMESPACE, _bpelNamespace);
        map.put(WPC_NAMESPACE, _wpcNamespace);
        map.put(DO_NAMESPACE, _boNamespace);
        map.put(PREFIX_MAP, _prefixMap);
        return map;
	}
    /**
     * This method returns (and initializes for the first time) the array of external extension functions
     * for the given expression type, as provided by the XPathExtensionFunctionLocator.
     **/
    private static ExternalExtensionFunction[] getExternalExtensionFunction(int expressionType)
    {
        if(TraceLog.isTracing)TraceLog.entry();
        Assert.precondition((expressionType == XPathEvaluator.EXTYPE_JOIN_CONDITION)      ||
                            (expressionType == XPathEvaluator.EXTYPE_TIMEOUT_EXPRESSION)  ||
                            (expressionType == XPathEvaluator.EXTYPE_TRANSITION_CONDITION)||
                            (expressionType == XPathEvaluator.EXTYPE_GENERAL_EXPRESSION)  ||
                            (expressionType == XPathEvaluator.EXTYPE_FOR_EACH_COUNTER) ||
                            (expressionType == XPathEvaluator.EXTYPE_EXIT_CONDITION),  
                "expressionType == EXTYPE_JOIN_CONDITION || " +
                " expressionType == EXTYPE_TIMEOUT_EXPRESSION || " +
                "expressionType == EXTYPE_TRANSITION_CONDITION || " + 
                "expressionType == EXTYPE_GENERAL_EXPRESSION || " +
                "expressionType == EXTYPE_FOR_EACH_COUNTER || " +
                "expressionType == EXTYPE_EXIT_CONDITION");
    
        // One lock for all types: the first caller loads the functions for every expression type
        // at once, later callers just read the arrays.
        synchronized (SEMAPHORE) {
            if (!XPathEvaluator._areExtensionFunctionsInitialized) {

				XPathExtensionFunctionLocator extensionFunctionLocator = XPathExtensionFunctionLocator.newInstance();
				// An empty locator result gives an empty array, which still satisfies the
				// postcondition below.
				XPathExtensionFunction extensionFunction[] = extensionFunctionLocator.getXPathExtensionFunctions(XPathExtensionEnum.FOR_EACH_COUNTER);
				XPathEvaluator._extensionFunctionForEachExpressions =
					new ExternalExtensionFunction[extensionFunction.length];	
				for (int i=0; i < extensionFunction.length; i++) {
					XPathEvaluator._extensionFunctionForEachExpressions[i]=
						new ExternalExtensionFunction(
							extensionFunction[i].getNamespace(),
							extensionFunction[i].getFunctionClass());
					if(TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG,
											i + ". initializing new external extension function for 'forEach' expressions: " + _extensionFunctionForEachExpressions[i]);
				}
				
				extensionFunction =	extensionFunctionLocator.getXPathExtensionFunctions(XPathExtensionEnum.GENERAL_EXPRESSION);
				XPathEvaluator._extensionFunctionForGeneralExpressions =
				        new ExternalExtensionFunction[extensionFunction.length];
				for (int i=0; i < extensionFunction.length; i++) {
					XPathEvaluator._extensionFunctionForGeneralExpressions[i]=
						new ExternalExtensionFunction(
							extensionFunction[i].getNamespace(),
							extensionFunction[i].getFunctionClass());
					if(TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG,
											i + ". initializing new external extension function for general expressions: " + _extensionFunctionForGeneralExpressions[i]);
				}
				
				extensionFunction = extensionFunctionLocator.getXPathExtensionFunctions(XPathExtensionEnum.JOIN_CONDITION);
				XPathEvaluator._extensionFunctionForJoinConditionExpressions =
				        new ExternalExtensionFunction[extensionFunction.length];
				for (int i=0; i < extensionFunction.length; i++) {
					XPathEvaluator._extensionFunctionForJoinConditionExpressions[i]=
						new ExternalExtensionFunction(
							extensionFunction[i].getNamespace(),
							extensionFunction[i].getFunctionClass());
					if(TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG,
											i + ". initializing new external extension function for join condition expressions: " + _extensionFunctionForJoinConditionExpressions[i]);
				}
				
				extensionFunction = extensionFunctionLocator.getXPathExtensionFunctions(XPathExtensionEnum.TIMEOUT_EXPRESSION);
				XPathEvaluator._extensionFunctionForTimeoutExpressions = 
						new ExternalExtensionFunction[extensionFunction.length]; 
				for (int i=0; i < extensionFunction.length; i++) {
					XPathEvaluator._extensionFunctionForTimeoutExpressions[i]=
						new ExternalExtensionFunction(
							extensionFunction[i].getNamespace(),
							extensionFunction[i].getFunctionClass());
					if(TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG,
											i + ". initializing new external extension function for timeout expressions: " + _extensionFunctionForTimeoutExpressions[i]);
				}
				
				extensionFunction = extensionFunctionLocator.getXPathExtensionFunctions(XPathExtensionEnum.TRANSITION_CONDITION);
				XPathEvaluator._extensionFunctionForTransitionConditionExpressions =         
						new ExternalExtensionFunction[extensionFunction.length]; 
				for (int i=0; i < extensionFunction.length; i++) {
					XPathEvaluator._extensionFunctionForTransitionConditionExpressions[i]=
						new ExternalExtensionFunction(
							extensionFunction[i].getNamespace(),
							extensionFunction[i].getFunctionClass());
					if(TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG,
											i + ". initializing new external extension function for transition condition expressions: " + _extensionFunctionForTransitionConditionExpressions[i]);
				}
				
				extensionFunction = extensionFunctionLocator.getXPathExtensionFunctions(XPathExtensionEnum.EXIT_CONDITION);
				XPathEvaluator._extensionFunctionForExitConditionExpressions =		
						new ExternalExtensionFunction[extensionFunction.length]; 
								for (int i=0; i < extensionFunction.length; i++) {
									XPathEvaluator._extensionFunctionForExitConditionExpressions[i]=
										new ExternalExtensionFunction(
										extensionFunction[i].getNamespace(),
										extensionFunction[i].getFunctionClass());
									if(TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG,
											i + ". initializing new external extension function for exit condition expressions: " + _extensionFunctionForExitConditionExpressions[i]);
								}
                            
                // Set last, under the lock, so no caller sees the flag before all six arrays
                // exist.
                XPathEvaluator._areExtensionFunctionsInitialized = true;
        	}
        }
        
        ExternalExtensionFunction[] result = null;
        
        switch (expressionType) {
            case XPathEvaluator.EXTYPE_EXIT_CONDITION : 
            	result = XPathEvaluator._extensionFunctionForExitConditionExpressions;
            	break;
            case XPathEvaluator.EXTYPE_FOR_EACH_COUNTER:
                    result = XPathEvaluator._extensionFunctionForEachExpressions;
                    break;
            case XPathEvaluator.EXTYPE_GENERAL_EXPRESSION:
                result = XPathEvaluator._extensionFunctionForGeneralExpressions;
                break;
            case XPathEvaluator.EXTYPE_TIMEOUT_EXPRESSION : 
                result = XPathEvaluator._extensionFunctionForTimeoutExpressions;
                break;
            case XPathEvaluator.EXTYPE_TRANSITION_CONDITION:
                result =  XPathEvaluator._extensionFunctionForTransitionConditionExpressions;
                break;
            case XPathEvaluator.EXTYPE_JOIN_CONDITION : 
                result = XPathEvaluator._extensionFunctionForJoinConditionExpressions;
                break;
            default:
                Assert.assertion(false, "invalid branch");
                break;
        }    
                    
        // Holds once initialization ran, since every type gets an array there.
        Assert.postcondition(result != null, "result != null");

        if(TraceLog.isTracing)TraceLog.exit();
        return result;
    }
     
    // key - value pairs to be included into the settings hashmap
    protected static final String ECB_PROPERTY = "WPC_ECB.";
    protected static final String ET_PROPERTY = "WPC_ET.";
    protected static final String BPEL_NAMESPACE = "BPEL_NS.";
    protected static final String WPC_NAMESPACE = "WPC_NS.";
    protected static final String DO_NAMESPACE = "DO_NS.";
    protected static final String PREFIX_MAP = "PREFIX_MAP.";

    protected Map _prefixMap = null; 
    protected String _bpelNamespace = null;
    protected String _wpcNamespace = null;
    protected String _boNamespace = null;    

    // Expression types.
    public static final int EXTYPE_JOIN_CONDITION = -1;
    public static final int EXTYPE_TRANSITION_CONDITION = -2;
    public  static final int EXTYPE_TIMEOUT_EXPRESSION = -3;
    public static final int EXTYPE_GENERAL_EXPRESSION = -4;
    public static final int EXTYPE_FOR_EACH_COUNTER = -5;
    public static final int EXTYPE_EXIT_CONDITION = -6;

    // initialize the pointer factory before the remaining static state
    static {
        WSDLBeanPointerFactory.init();
    }
    
    private final static int[][] NCNAME_RANGES = { 
		{192,214}, 
		{216,246}, 
		{248,767}, 
		{880,893}, 
		{895,8191},
		{8204,8205},
		{8304,8591},
		{11264,12271},
		{12289,55295},
		{63744,64975},
		{65008,65533},
		{65536,983039} 
	 };
	
	// BPEL Engine default function names
    protected static String [] BPWS_FUNCTION_NAMES = { "getVariableData", "getVariableProperty", "getLinkStatus"};
    // BPE Engine default function names (BO/BPC Base functions)
    protected static String [] BPE_FUNCTION_NAMES = { "getCustomProperty", "getServiceRefForProcessTemplate"};
    // Data Object Base Functions
    protected static String [] DO_FUNCTION_NAMES = { "create", "equals"};

    protected static String BPWS_NS = "bpws";

    public static interface FunctionExtensions {
    	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2004.\n\n";
    }   

    /**
     * Lazily initialized external extension functions per expression type.
     */
    protected static ExternalExtensionFunction[] _extensionFunctionForGeneralExpressions = null;
    protected static ExternalExtensionFunction[] _extensionFunctionForEachExpressions = null;
	protected static ExternalExtensionFunction[] _extensionFunctionForJoinConditionExpressions = null;
    protected static ExternalExtensionFunction[] _extensionFunctionForTimeoutExpressions = null;
	protected static ExternalExtensionFunction[] _extensionFunctionForTransitionConditionExpressions = null;
    protected static ExternalExtensionFunction[] _extensionFunctionForExitConditionExpressions = null;
	protected static boolean _areExtensionFunctionsInitialized = false;
    /**
     * Used only as the lock object for the lazy initialization above.
     */
    protected static Integer SEMAPHORE = new Integer(12);

	// set to true in the constructor in case no prefix map was given
    protected boolean _determineFuctionPrefixes = false;
    EngineCallbackBNarrow _ecb;

}
