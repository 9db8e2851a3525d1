package com.ibm.task.xpath;

import com.ibm.bpe.api.EngineXPathExtensionFunctionFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Iso8601ToJavaConverter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpathservice.XPathNodeSet;
import com.ibm.bpe.xpathservice.XPathService;
import com.ibm.bpe.xpathservice.XPathServiceExtensionFunction;
import com.ibm.bpe.xpathservice.XPathServiceExtensionFunctionAdapter;
import com.ibm.task.core.XPathCallback;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.jxpath.util.TypeConverter;
import org.apache.commons.jxpath.util.TypeUtils;

/**
 * The <code>ResultAggregationFunctionExtension</code> class registers a 
 * list of extension functions at the specified XPath service. Each of these functions aggregates  
 * a set of outputs from the subtasks of a parent task 
 * into a single output value. It's associated with a XPath callback that is used to get the number of subtasks.
 */
public class ResultAggregationFunctionExtension {

  /**
 * Copyright.
 */
public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2009, 2011." + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$
  
  private static final int PARAMTYPE_NULL = 0;
  private static final int PARAMTYPE_UNSUPPORTED = 1;
  private static final int PARAMTYPE_NUMBER = 2;
  private static final int PARAMTYPE_DURATION = 3;
  private static final int PARAMTYPE_DATETIME = 4;
  
  private XPathCallback _cb;
  
  /**
   * Constructor.
   * @param xPathService The XPath service at which the extension functions will be registered.
   * @param cb The XPathCallback able to interact with the runtime implementation.
   */
  public ResultAggregationFunctionExtension(XPathService xPathService, XPathCallback cb) {
	  
	// Only the callback is kept. The XPath service is not used here, and functions are registered
	// separately through registerAtXPathService.
	_cb = cb;
	
  }
 
  /**
   * Registers a set of extension functions at a XPath service.
   * @param xPathService The XPath service at which the extension functions will be registered.
   * @param htmNamespace The namespace of the extension functions, e. g. the htm-namespace URI.
   */
  public void registerAtXPathService(XPathService xPathService, String htmNamespace) {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(xPathService, htmNamespace);
      
    }
    
    // Register function 'concat(node-set) : string'.
    XPathServiceExtensionFunction concatFunction = new ConcatFunction(htmNamespace);
    
    if (TraceLog.isTracing) {
    	
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + concatFunction);
      
    }
    
    // Each function object is an inner class instance bound to this extension, so its execute
    // method delegates to this object's methods and callback.
    xPathService.registerFunction(concatFunction);
    
    // Register function 'concatWithDelimiter(node-set, string) : string'.
    XPathServiceExtensionFunction concatWithDelimiterFunction = new ConcatWithDelimiterFunction(htmNamespace);
    
    if (TraceLog.isTracing) {
    	
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + concatWithDelimiterFunction);
      
    }
    
    xPathService.registerFunction(concatWithDelimiterFunction);
    
    // Register function 'leastFrequentOccurence(node-set) : string'.
    XPathServiceExtensionFunction leastFreOccrFunction = new LeastFrequentOccurenceFunction(htmNamespace);
    
    if (TraceLog.isTracing) {
    	
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + leastFreOccrFunction);
      
    }
    
    xPathService.registerFunction(leastFreOccrFunction);
    
    // Register function 'mostFrequentOccurence(node-set) : string'.
    XPathServiceExtensionFunction mostFreOccrFunction = new MostFrequentOccurenceFunction(htmNamespace);
    
    if (TraceLog.isTracing) {
    	
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + mostFreOccrFunction);
      
    }
    
    xPathService.registerFunction(mostFreOccrFunction);
    
    // Register function 'voteOnString(node-set, number) : string'.
    XPathServiceExtensionFunction voteOnStrFunction = new VoteOnStringFunction(htmNamespace);
    
    if (TraceLog.isTracing) {
    	
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + voteOnStrFunction);
      
    }
    
    xPathService.registerFunction(voteOnStrFunction);
    
    // Register function 'and(node-set) : boolean'.
    XPathServiceExtensionFunction andFunction = new AndFunction(htmNamespace);
    
    if (TraceLog.isTracing) {
    	
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + andFunction);
      
    }
    
    xPathService.registerFunction(andFunction);
    
    // Register function 'or(node-set) : boolean'.
    XPathServiceExtensionFunction orFunction = new OrFunction(htmNamespace);
    
    if (TraceLog.isTracing) {
    	
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + orFunction);
      
    }
    
    xPathService.registerFunction(orFunction);
    
    // Register function 'vote(node-set, number) : boolean'.
    XPathServiceExtensionFunction voteFunction = new VoteFunction(htmNamespace);
    
    if (TraceLog.isTracing) {
    	
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + voteFunction);
      
    }
    
    xPathService.registerFunction(voteFunction);
    
    // Register function 'avg(node-set) : xsd:double/xsd:decimal/xsd:integer/xsd:duration/xsd:dateTime'.
    XPathServiceExtensionFunction avgFunction = new AvgFunction(htmNamespace);
    
    if (TraceLog.isTracing) {
    	
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + avgFunction);
      
    }
    
    xPathService.registerFunction(avgFunction);
    
    // Register function 'min(node-set) : xsd:double/xsd:decimal/xsd:integer/xsd:duration/xsd:dateTime'.
    XPathServiceExtensionFunction minFunction = new MinFunction(htmNamespace);
    
    if (TraceLog.isTracing) {
    	
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + minFunction);
      
    }
    
    xPathService.registerFunction(minFunction);
    
    // Register function 'max(node-set) : xsd:double/xsd:decimal/xsd:integer/xsd:duration/xsd:dateTime'.
    XPathServiceExtensionFunction maxFunction = new MaxFunction(htmNamespace);
    
    if (TraceLog.isTracing) {
    	
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + maxFunction);
      
    }
    
    xPathService.registerFunction(maxFunction);
    
    // Register function 'sum(node-set) : xsd:double/xsd:decimal/xsd:integer/xsd:duration'.
    XPathServiceExtensionFunction sumFunction = new SumFunction(htmNamespace);
    
    if (TraceLog.isTracing) {
    	
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + sumFunction);
      
    }
    
    xPathService.registerFunction(sumFunction);
    
    if (TraceLog.isTracing) {
    	
      TraceLog.exit();
      
    }
    
  }
 
  /*Implements the function 'concat(node-set) : string'*/
  public class ConcatFunction extends XPathServiceExtensionFunctionAdapter {
    
    /**
     * Copyright.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010." + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$
     
    public ConcatFunction(String htmNamespace) {
    	
      // The constructor arguments give the argument count, the local name, the namespace, the
      // result class and the argument classes, matching the signature in the registration comment.
      super(1, "concat", htmNamespace, String.class, new Class[] { XPathNodeSet.class });
      
    }
    
    public Object execute(Object[] args) throws EngineXPathExtensionFunctionFailedException {
    	
      // The argument check goes through Assert.precondition, and the cast on the next line assumes
      // the XPath service passes a node-set, which may be null.
      if (args == null || args.length != 1) {
    	  
        Assert.precondition(false, "args is null or args.length != 1");
        
      }
      
      XPathNodeSet nodeSet = (XPathNodeSet) args[0];
      
      return ResultAggregationFunctionExtension.this.concat(nodeSet);
      
    }
    
  }
  
  /*
   * Concatenates a list of strings to one string. Each string is
   * seperated by an empty delimiter.
   *
   * @param nodeSet The input node-set of xsd:string objects.
   * @return The output string.
   */
  public String concat(XPathNodeSet nodeSet) {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    // An empty delimiter makes this plain concatenation. A null node-set gives an empty string.
    String result = concatWithDelimiter(nodeSet, "");

    if (TraceLog.isTracing) {
    	
      TraceLog.exit(result);
      
    }
    
    return result;
    
  }
  
  /*Implements the function 'concatWithDelimiter(node-set, string) : string'*/
  public class ConcatWithDelimiterFunction extends XPathServiceExtensionFunctionAdapter {
    
    /**
     * Copyright.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010." + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$
     
    public ConcatWithDelimiterFunction(String htmNamespace) {
    	
      super(2, "concatWithDelimiter", htmNamespace, String.class, 
        new Class[] { XPathNodeSet.class, String.class });
      
    }
    
    public Object execute(Object[] args) throws EngineXPathExtensionFunctionFailedException {
    	
      if (args == null || args.length != 2) {
    	  
        Assert.precondition(false, "args is null or args.length != 2");
        
      }
      
      XPathNodeSet nodeSet = (XPathNodeSet) args[0];
      String delimiter = (String) args[1];
      
      return ResultAggregationFunctionExtension.this.concatWithDelimiter(nodeSet, delimiter);
      
    }
    
  }
  
  /*
   * Concatenates a list of strings to one string. A delimiter string is put
   * between two adjacent strings to keep them seperated from each other.
   * The last string is not followed by a delimiter
   *
   * @param nodeSet The input node-set of xsd:string objects.
   * @param delimiter The input delimiter.
   * @return The output string.
   */
  public String concatWithDelimiter(XPathNodeSet nodeSet, String delimiter)  {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet, delimiter);
      
    }
    
    // A null delimiter is rejected before the node-set is inspected, even when the node-set is
    // null.
    Assert.precondition(delimiter != null, "delimiter != null");
    
    String result = null;
    
    if (nodeSet == null) {
    	
      result = new String();
      
    }
    else {
    	
      StringBuffer buf = new StringBuffer();
      
      TypeConverter typeConverter = TypeUtils.getTypeConverter();
      
      // Concat the string values and append the delimiter
      List<Object> values = nodeSet.getValues();
      
      for (Object value_obj : values) {
    	  
        // Null nodes are skipped entirely and add no delimiter.
        if (value_obj == null) {
          continue;
        }
        
        String value = (String) typeConverter.convert(value_obj, String.class);
        
        // The delimiter is written before every value except the first. Because the test is on the
        // buffer length, an empty first value means the delimiter is not written before the next
        // one. For example, "", "a", "b" with "," gives "a,b".
        if (buf.length() > 0) {
        	
          buf.append(delimiter);
          
        }
        
        buf.append(value);
        
      }
      
      result = buf.toString();
      
    }
    
    if (TraceLog.isTracing) {
    	
      TraceLog.exit(result);
      
    }
    
    return result;
    
  }
  
  /*Implements the function 'leastFrequentOccurence(node-set) : string'*/
  public class LeastFrequentOccurenceFunction extends XPathServiceExtensionFunctionAdapter {
    
    /**
     * Copyright.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010." + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$
     
    public LeastFrequentOccurenceFunction(String htmNamespace) {
    	
      super(1, "leastFrequentOccurence", htmNamespace, String.class, new Class[] { XPathNodeSet.class });
      
    }
    
    public Object execute(Object[] args) throws EngineXPathExtensionFunctionFailedException {
    	
      if (args == null || args.length != 1) {
    	  
        Assert.precondition(false, "args is null or args.length != 1");
        
      }
      
      XPathNodeSet nodeSet = (XPathNodeSet) args[0];
      
      return ResultAggregationFunctionExtension.this.leastFrequentOccurence(nodeSet);
      
    }
    
  }
  
  /*
   * Gets the the least frequent occurence in a set of strings and returns that
   * string. In case of equal occurence of more than one string, an empty string is returned
   *
   * @param nodeSet The input node-set of xsd:string objects.
   * @return The string occured least frequently or an empty string.
   */
  public String leastFrequentOccurence(XPathNodeSet nodeSet) {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    String result = null;
    
    if (nodeSet == null) {
        result = "";
    }
    else {
	    // Get the occurence of each string value
	    List<Object> values = nodeSet.getValues();
	    
	    Map<String, Integer> occurenceCounter = getOccurenceCounter(values);
	    
	    // Now get the minimum occurence
	    int minOccurence = -1;
	    String minNodeValue_s = null;
	    
	    for (String nodeValue_s : occurenceCounter.keySet()) {
	    	
	      Integer occurenceValue = occurenceCounter.get(nodeValue_s);
	      
	      // The value -1 marks that no minimum has been seen yet, so the first entry is always
	      // taken. After that, only a strictly smaller count replaces the candidate, so the first
	      // entry seen at the minimum count is kept.
	      if ((occurenceValue >= minOccurence) && (minOccurence != -1)) {
	    	  
	        continue;
	        
	      }
	      
	      minNodeValue_s = nodeValue_s;
	      minOccurence = occurenceValue;
	      
	    }
	    
	    // Check if we have an appropriate output string
	    if (minOccurence == -1) {
	    	
	      result = "";
	      
	    }
	    else {
	    	
	      // Ties are detected by counting how many strings share the minimum count. With "a" once,
	      // "b" once and "c" twice, the count is 2 and the result is the empty string.
	      int count = getValueCountInMap(minOccurence, occurenceCounter);
	      
	      if (count > 1) {
	    	  
	        result = "";
	        
	      }
	      else {
	    	  
	        result = minNodeValue_s;
	        
	      }
	      
	    }
    }
    
    if (TraceLog.isTracing) {
    	
      TraceLog.exit(result);
      
    }
    
    return result;
    
  }
  
  /*Implements the function 'mostFrequentOccurence(node-set) : string'*/
  public class MostFrequentOccurenceFunction extends XPathServiceExtensionFunctionAdapter {
    
    /**
     * Copyright.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010." + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$
     
    public MostFrequentOccurenceFunction(String htmNamespace) {
    	
      super(1, "mostFrequentOccurence", htmNamespace, String.class, new Class[] { XPathNodeSet.class });
      
    }
    
    public Object execute(Object[] args) throws EngineXPathExtensionFunctionFailedException {
    	
      if (args == null || args.length != 1) {
    	  
        Assert.precondition(false, "args is null or args.length != 1");
        
      }
      
      XPathNodeSet nodeSet = (XPathNodeSet) args[0];
      
      return ResultAggregationFunctionExtension.this.mostFrequentOccurence(nodeSet);
      
    }
    
  }
  
  /*
   * Gets the the highest frequency in a set of strings and returns that
   * string. In case of equal frequencies of more than one string, an empty string is returned
   *
   * @param nodeSet The input node-set of xsd:string objects.
   * @return The string occured most frequently or an empty string.
   */
  public String mostFrequentOccurence(XPathNodeSet nodeSet) {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    String result = null;
    
    if (nodeSet == null) {
        result = "";
    }
    else {
	    // Get the occurence of each string value
	    List<Object> values = nodeSet.getValues();
	    
	    Map<String, Integer> occurenceCounter = getOccurenceCounter(values);
	      
	    result = getMostFrequentOccurence(occurenceCounter);
    }

    if (TraceLog.isTracing) {
    	
      TraceLog.exit(result);
      
    }
    
    return result;
    
  }
  
  /*Implements the function 'voteOnString(node-set, number) : string'*/
  public class VoteOnStringFunction extends XPathServiceExtensionFunctionAdapter {
    
    /**
     * Copyright.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010." + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$
     
    public VoteOnStringFunction(String htmNamespace) {
    	
      super(2, "voteOnString", htmNamespace, String.class, 
        new Class[] { XPathNodeSet.class, Double.class });
      
    }
    
    public Object execute(Object[] args) throws EngineXPathExtensionFunctionFailedException {
    	
      if (args == null || args.length != 2) {
    	  
        Assert.precondition(false, "args is null or args.length != 2");
        
      }
      
      XPathNodeSet nodeSet = (XPathNodeSet) args[0];
      // The percentage arrives as a Double. voteOnString requires it to be non-null.
      Double number = (Double) args[1];
      
      return ResultAggregationFunctionExtension.this.voteOnString(nodeSet, number);
      
    }
    
  }
  
  /*
   * Gets the highest frequency in a set of strings and returns that
   * string. The highest frequence must exceed a specified percentage of the number of subtasks

   * @param nodeSet The input node-set of xsd:string objects.
   * @param number The percentage of the number of subtasks that must be exceeded.
   * @return The string occured most frequently or an empty string.
   */
  public String voteOnString(XPathNodeSet nodeSet, Double number) {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet, number);
      
    }
    
    Assert.precondition(number != null, "number is null");
    
    String result = null;
    
    if (nodeSet == null) {
    	
    	result = "";
      
    }
    else {
    
	    // Get the occurence of each string value
	    List<Object> values = nodeSet.getValues();
	
	    Map<String, Integer> occurenceCounter = getOccurenceCounter(values);
	    
	    // Respect some sort of majority criteria defined by the user selected ratio
	    int numberOfSubTasks = _cb.getSubtasks().length;
	    // The threshold is a percentage of the number of subtasks reported by the callback, not of
	    // the number of values in the node-set. With number 50 and 4 subtasks, the limit is 2.0,
	    // so a string needs at least 3 votes.
	    double voteLimit = number * numberOfSubTasks / 100;
	    
	    HashMap<String, Integer> qualifyingOccurenceCounter = new HashMap<String, Integer>();
	    
	    for (String stringValue : occurenceCounter.keySet()) {
	    	
	      Integer countValue = occurenceCounter.get(stringValue);
	      
	      // Criteria for qualified decisions
	      if (countValue > voteLimit) {
	    	
	        qualifyingOccurenceCounter.put(stringValue, countValue);
	        
	      }
	      
	    }
	    
	    // Among the strings over the limit, a tie for the highest count still yields the empty
	    // string. If none qualify, the result is also the empty string.
	    result = getMostFrequentOccurence(qualifyingOccurenceCounter);
    }
    
    if (TraceLog.isTracing) {
    	
      TraceLog.exit(result);
      
    }
    
    return result;
    
  }
  
  /**
   * Gets the occurences of each string.
   * @param values A list of strings.
   * @return A map, where each occurence is assigned to a string to which the occurence
   * corresponds to.
   */
  private Map<String, Integer> getOccurenceCounter(List<Object> values) {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(values);
      
    }
    
    HashMap<String, Integer> occurenceCounter = new HashMap<String, Integer>();
    
    try {
    
      TypeConverter typeConv = TypeUtils.getTypeConverter();
      
      for (Object value_obj : values) {
    	  
        if (value_obj == null) {
          continue;
        }
        
        // Convert string object to xsd:string
        String value = (String) typeConv.convert(value_obj, String.class);
        
        Integer occurenceCount = occurenceCounter.get(value);
        
        if (occurenceCount == null) {
        	
          occurenceCounter.put(value, new Integer(1));
          
        }
        else {
        	
          occurenceCount = new Integer(occurenceCount.intValue() + 1);
          occurenceCounter.put(value, occurenceCount);
          
        }
        
      }
      
    }
    finally {
      if (TraceLog.isTracing) {
    	  
        TraceLog.exit(occurenceCounter);
        
      }
    }
    
    return occurenceCounter;
    
  }
  
  /**
   * Gets the highest occurence of a string in a map and returns the string occured at this frequency.
   * @param occurenceCounter A map, where each occurence is assigned to a string to which the occurence
   * corresponds to.
   * @return The string occured at this frequency.
   */
  private String getMostFrequentOccurence(Map<String, Integer> occurenceCounter) {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry();
      
    }
    
    String result = null;
    
    try {
    	
      int maxOccurence = 0;
      String maxNodeValue_s = null;
      
      for (String nodeValue_s : occurenceCounter.keySet()) {
    	  
        Integer occurenceValue = occurenceCounter.get(nodeValue_s);
        
        // Only a strictly greater count replaces the candidate. Counts start at 1, so a non-empty
        // map always produces a candidate.
        if (occurenceValue > maxOccurence) {
        	
          maxNodeValue_s = nodeValue_s;
          maxOccurence = occurenceValue;
          
        }
        
      }
      
      // Check if we have an appropriate output string
      if (maxOccurence == 0) {
    	  
        result = "";
        
      }
      else {
    	  
        // If two or more strings share the highest count, no single winner exists and the empty
        // string is returned. For example, "x" twice and "y" twice gives "".
        int count = getValueCountInMap(maxOccurence, occurenceCounter);
        
        if (count > 1) {
        	
          result = "";
          
        }
        else {
        	
          result = maxNodeValue_s;
          
        }
        
      }
      
    }
    finally {
    	
      if (TraceLog.isTracing) {
    	  
        TraceLog.exit(result);
        
      }
      
    }
    
    return result;
    
  }
  
  /**
   * Gets the number of occurences of a certain value in a map.
   * @param value The looked up value.
   * @param map The map to be looked at.
   * @return The number of occurence.
   */
  private int getValueCountInMap(int value, Map<?, Integer> map) {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(Integer.valueOf(value), map);
      
    }
    
    int result = 0;
    
    try {
    	
      Collection<Integer> mapValues = map.values();
      
      for (Integer mapValue : mapValues) {
    	  
        // Here mapValue is unboxed, so the comparison is by value and not by Integer identity.
        if (value == mapValue) {
          result++;
        }
      }
      
    }
    finally {
    	
      if (TraceLog.isTracing) {
    	  
        TraceLog.exit(Integer.valueOf(result));
        
      }
      
    }
    
    return result;
    
  }
  
  /*Implements the function 'and(node-set) : boolean'*/
  public class AndFunction extends XPathServiceExtensionFunctionAdapter {
    
    /**
     * Copyright.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010." + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$
     
    public AndFunction(String htmNamespace) {
    	
      super(1, "and", htmNamespace, Boolean.class, new Class[] { XPathNodeSet.class });
      
    }
    
    public Object execute(Object[] args) throws EngineXPathExtensionFunctionFailedException {
    	
      if (args == null || args.length != 1) {
    	  
        Assert.precondition(false, "args is null or args.length != 1");
        
      }
      
      XPathNodeSet nodeSet = (XPathNodeSet) args[0];
      
      return ResultAggregationFunctionExtension.this.and(nodeSet);
      
    }
    
  }
  
  /*
   * Gets the result of a n-ary logical AND-operation. The operation evaluates
   * true, if all provided operands are true.
   *
   * @param nodeSet The input node-set of xsd:boolean objects (operands).
   * @return The output of the logical operation.
   */
  public Boolean and(XPathNodeSet nodeSet) {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    // An empty node-set, or one holding only nulls, yields FALSE, not TRUE.
    Boolean result = Boolean.FALSE;
    
    if (nodeSet != null) {
    	
      TypeConverter typeConverter = TypeUtils.getTypeConverter();
      
      // Iterate over the set of subtasks
      List<Object> values = nodeSet.getValues();
      
      for (Object nodeValue_obj : values) {
    	  
        if (nodeValue_obj == null) {
          continue;
        }
        
        // Check for all operands to be true
        Boolean nodeValue_B = (Boolean) typeConverter.convert(nodeValue_obj, Boolean.class);
        
        // The first FALSE operand ends the loop. TRUE is only a running value that a later FALSE
        // overwrites.
        if (!nodeValue_B) {
        	
          result = Boolean.FALSE;
          break;
          
        }
        else {
        	
          result = Boolean.TRUE;
          
        }
        
      }
      
    }
    
    if (TraceLog.isTracing) {
    	
      TraceLog.exit(result);
      
    }
    
    return result;
    
  }
  
  /*Implements the function 'or(node-set) : boolean'*/
  public class OrFunction extends XPathServiceExtensionFunctionAdapter {
    
    /**
     * Copyright.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010." + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$
    
    public OrFunction(String htmNamespace) {
    	
      super(1, "or", htmNamespace, Boolean.class, new Class[] { XPathNodeSet.class });
      
    }
    
    public Object execute(Object[] args) throws EngineXPathExtensionFunctionFailedException {
    	
      if (args == null || args.length != 1) {
    	  
        Assert.precondition(false, "args is null or args.length != 1");
        
      }
      
      XPathNodeSet nodeSet = (XPathNodeSet) args[0];
      
      return ResultAggregationFunctionExtension.this.or(nodeSet);
      
    }
    
  }
  
  /*
   * Gets the result of a n-ary logical OR-operation. The operation evaluates
   * true, if at least one provided operand is true.
   *
   * @param nodeSet The input node-set of xsd:boolean objects (operands).
   * @return The output of the logical operation.
   */
  public Boolean or(XPathNodeSet nodeSet) {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    // The result is FALSE for a null node-set, an empty one, or one holding only nulls.
    Boolean result = Boolean.FALSE;
    
    if (nodeSet != null) {
    	
      TypeConverter typeConverter = TypeUtils.getTypeConverter();
      
      // Iterate over the set of subtasks
      List<Object> values = nodeSet.getValues();
      
      for (Object nodeValue_obj : values) {
    	  
        if (nodeValue_obj == null) {
          continue;
        }
        
        // Check for at least one operand be true
        Boolean nodeValue_B = (Boolean) typeConverter.convert(nodeValue_obj, Boolean.class);
        
        // The first TRUE operand ends the loop. Without any, the initial FALSE stands.
        if (nodeValue_B) {
        	
          result = Boolean.TRUE;
          
          break;
          
        }
        
      }
      
    }
    
    if (TraceLog.isTracing) {
    	
      TraceLog.exit(result);
      
    }
    
    return result;
    
  }
  
  /*Implements the function 'vote(node-set, number) : boolean'*/
  public class VoteFunction extends XPathServiceExtensionFunctionAdapter {
    
    /**
     * Copyright.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010." + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$
    
    public VoteFunction(String htmNamespace) {
    	
      super(2, "vote", htmNamespace, Boolean.class, new Class[] { XPathNodeSet.class, Double.class });
      
    }
    
    public Object execute(Object[] args) throws EngineXPathExtensionFunctionFailedException {
    	
      if (args == null || args.length != 2) {
    	  
        Assert.precondition(false, "args is null or args.length != 2");
        
      }
      
      XPathNodeSet nodeSet = (XPathNodeSet) args[0];
      // The percentage is passed on unchecked. A null value fails when the vote limit is computed,
      // but only if the node-set is non-null.
      Double number = (Double) args[1];
      
      return ResultAggregationFunctionExtension.this.vote(nodeSet, number);
      
    }
    
  }
  
  /*
   * Evaluates, if the sum of boolean TRUE values in a set of adjacent boolean values
   * is greater than the sum of FALSE values and greater than a specified percentage of the number of subtasks
   *
   * @param nodeSet The input node-set of xsd:boolean objects (operands).
   * @param number The specified percentage.
   * @return Boolean TRUE, if both conditions hold,
   * otherwise Boolean FALSE.
   */
  public Boolean vote(XPathNodeSet nodeSet, Double number) {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet, number);
      
    }
    
    Boolean result = Boolean.FALSE;
    
    if (nodeSet != null) {
	    TypeConverter typeConverter = TypeUtils.getTypeConverter();
	    
	    // Gather TRUE and FALSE values
	    int trueCount = 0;
	    int falseCount = 0;
	    
	    List<Object> values = nodeSet.getValues();
	    
	    for (Object nodeValue_obj : values) {
	    	
	      if (nodeValue_obj == null) {
	        continue;
	      }
	      
	      Boolean nodeValue_B = (Boolean) typeConverter.convert(nodeValue_obj, Boolean.class);
	      
	      if (nodeValue_B) {
	    	  
	        trueCount++;
	        
	      }
	      else {
	    	  
	        falseCount++;
	        
	      }
	      
	    }
	    
	    // Respect some sort of majority criteria defined by the user selected ratio
	    int numberOfSubTasks = _cb.getSubtasks().length;
	    // With number 60 and 5 subtasks, the limit is 3.0, so 4 TRUE values are needed even if
	    // they outnumber the FALSE ones. With number 0, any plain majority of TRUE over FALSE
	    // suffices.
	    double voteLimit = number * numberOfSubTasks / 100;
	    
	    // Both conditions are strict. Equal TRUE and FALSE counts always give FALSE, and so does a
	    // null or empty node-set.
	    if ((trueCount > falseCount) && (trueCount > voteLimit)) {
	    	
	      result = Boolean.TRUE;
	      
	    }
	    
    }
    
    
    if (TraceLog.isTracing) {
    	
      TraceLog.exit(result);
      
    }
    
    return result;
    
  }
  
  /*Implements the function 'avg(node-set) : xsd:double/xsd:decimal/xsd:integer/xsd:duration/xsd:dateTime'*/
  public class AvgFunction extends XPathServiceExtensionFunctionAdapter {
    
    /**
     * Copyright.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010." + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$
    
    public AvgFunction(String htmNamespace) {
    	
      super(1, "avg", htmNamespace, Object.class, new Class[] { XPathNodeSet.class });
      
    }
    
    public Object execute(Object[] args) throws EngineXPathExtensionFunctionFailedException {
    	
      if (args == null || args.length != 1) {
    	  
        Assert.precondition(false, "args is null or args.length != 1");
        
      }
      
      XPathNodeSet nodeSet = (XPathNodeSet) args[0];
      
      return ResultAggregationFunctionExtension.this.avg(nodeSet);
      
    }
    
  }
  
  /*
   * Gets the arithmetic mean of one of five data types (xsd:double, xsd:decimal, xsd:integer, xsd:duration, xsd:dateTime).
   * Mixing data types in one XPath expression is not supported. Datatype recognition: The
   * evaluation of a given data type requires the datatype of the first node encountered in this
   * node-set either as Java object type or, in case of XML based data, the values needs to
   * comply to the data types:
   * XPathExpression[xsd:decimal] -> XPathExpression[123.45]
   * XPathExpression[xsd:double] -> XPathExpression[123e-5]
   * XPathExpression[xsd:integer] -> XPathExpression[123]
   * XPathExpression[xsd:duration] -> XPathExpression[P3Y6M4DT12H30M5S]
   * XPathExpression[xsd:dateTime] -> XPathExpression[2005-01-31T12:00:00]
   *
   * @param nodeSet The input node-set with data types of xsd:double/ xsd:decimal/ xsd:integer/ xsd:duration/ xsd:dateTime.
   * @return The average value.
   */
  public Object avg(XPathNodeSet nodeSet) throws EngineXPathExtensionFunctionFailedException {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    Object result = null;
    
    if (nodeSet != null) {    	
    	
      int type = getParamType(nodeSet);
      
      switch (type) {
      case PARAMTYPE_NUMBER:
      	
        result = avgNumber(nodeSet);
        
        break;
        
      case PARAMTYPE_DURATION:
      	
        result = avgDuration(nodeSet);
        
        break;
        
      case PARAMTYPE_DATETIME:
      	
        result = avgDateTime(nodeSet);
        
        break;
        
      case PARAMTYPE_UNSUPPORTED:
      	
        // The node-set was found unsupported because of its first non-null value. This message
        // names the class of element 0, which may be null, in which case building the message
        // fails.
        throw new EngineXPathExtensionFunctionFailedException(new Object[] {"Unsupported node type of class " 
        	+ nodeSet.getValues().get(0).getClass()});    	
      }
    }
    
    if (TraceLog.isTracing) {
    	
      TraceLog.exit(result);
      
    }
    
    return result;
    
  }
  
  /*Implements the function 'min(node-set) : xsd:double/xsd:decimal/xsd:integer/xsd:duration/xsd:dateTime'*/
  public class MinFunction extends XPathServiceExtensionFunctionAdapter {
    
    /**
     * Copyright.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010." + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$
    
    public MinFunction(String htmNamespace) {
    	
      super(1, "min", htmNamespace, Object.class, new Class[] { XPathNodeSet.class });
      
    }
    
    public Object execute(Object[] args) throws EngineXPathExtensionFunctionFailedException {
    	
      if (args == null || args.length != 1) {
    	  
        Assert.precondition(false, "args is null or args.length != 1");
        
      }
      
      XPathNodeSet nodeSet = (XPathNodeSet) args[0];
      
      return ResultAggregationFunctionExtension.this.min(nodeSet);
      
    }
    
  }
  
  /*
   * Gets the minimum of one of five data types (xsd:double, xsd:decimal, xsd:integer, xsd:duration, xsd:dateTime).
   * Mixing data types in one XPath expression is not supported. Datatype recognition: The
   * evaluation of a given data type requires the datatype of the first node encountered in this
   * node-set either as Java object type or, in case of XML based data, the values needs to
   * comply to the data types:
   * XPathExpression[xsd:decimal] -> XPathExpression[123.45]
   * XPathExpression[xsd:double] -> XPathExpression[123e-5]
   * XPathExpression[xsd:integer] -> XPathExpression[123]
   * XPathExpression[xsd:duration] -> XPathExpression[P3Y6M4DT12H30M5S]
   * XPathExpression[xsd:dateTime] -> XPathExpression[2005-01-31T12:00:00]
   *
   * @param nodeSet The input node-set with data types of xsd:double/ xsd:decimal/ xsd:integer/ xsd:duration/ xsd:dateTime.
   * @return The minimum value.
   */
  public Object min(XPathNodeSet nodeSet) throws EngineXPathExtensionFunctionFailedException {

	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    Object result = null;
    
    if (nodeSet != null) {
    	
      int type = getParamType(nodeSet);
      
      switch (type) {
      case PARAMTYPE_NUMBER:
      	
        result = minNumber(nodeSet);
        
        break;
        
      case PARAMTYPE_DURATION:
      	
        result = minDuration(nodeSet);
        
        break;
        
      case PARAMTYPE_DATETIME:
      	
        result = minDateTime(nodeSet);
        
        break;
        
      case PARAMTYPE_UNSUPPORTED:
        
    	  throw new EngineXPathExtensionFunctionFailedException(new Object[] {"Unsupported node type of class " 
       		+ nodeSet.getValues().get(0).getClass()});
      }
    }
    
    if (TraceLog.isTracing) {
    	
      TraceLog.exit(result);
      
    }
    
    return result;
    
  }
  
  /*Implements the function 'max(node-set) : xsd:double/xsd:decimal/xsd:integer/xsd:duration/xsd:dateTime'*/
  public class MaxFunction extends XPathServiceExtensionFunctionAdapter {
    
    /**
     * Copyright.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010." + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$
    
    public MaxFunction(String htmNamespace) {
    	
      super(1, "max", htmNamespace, Object.class, new Class[] { XPathNodeSet.class });
      
    }
    
    public Object execute(Object[] args) throws EngineXPathExtensionFunctionFailedException {
    	
      if (args == null || args.length != 1) {
    	  
        Assert.precondition(false, "args is null or args.length != 1");
        
      }
      
      XPathNodeSet nodeSet = (XPathNodeSet) args[0];
      
      return ResultAggregationFunctionExtension.this.max(nodeSet);
      
    }
    
  }
  
  /*
   * Gets the maximum of one of five data types (xsd:double, xsd:decimal, xsd:integer, xsd:duration, xsd:dateTime).
   * Mixing data types in one XPath expression is not supported. Datatype recognition: The
   * evaluation of a given data type requires the datatype of the first node encountered in this
   * node-set either as Java object type or, in case of XML based data, the values needs to
   * comply to the data types:
   * XPathExpression[xsd:decimal] -> XPathExpression[123.45]
   * XPathExpression[xsd:double] -> XPathExpression[123e-5]
   * XPathExpression[xsd:integer] -> XPathExpression[123]
   * XPathExpression[xsd:duration] -> XPathExpression[P3Y6M4DT12H30M5S]
   * XPathExpression[xsd:dateTime] -> XPathExpression[2005-01-31T12:00:00]
   *
   * @param nodeSet The input node-set with data types of xsd:double/ xsd:decimal/ xsd:integer/ xsd:duration/ xsd:dateTime.
   * @return The maximum value.
   */
  public Object max(XPathNodeSet nodeSet) throws EngineXPathExtensionFunctionFailedException {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    Object result = null;
    
    if (nodeSet != null) {
    	
      int type = getParamType(nodeSet);
      
      switch (type) {
      case PARAMTYPE_NUMBER:
      	
        result = maxNumber(nodeSet);
        
        break;
        
      case PARAMTYPE_DURATION:
      	
        result = maxDuration(nodeSet);
        
        break;
        
      case PARAMTYPE_DATETIME:
      	
        result = maxDateTime(nodeSet);
        
        break;
        
      case PARAMTYPE_UNSUPPORTED:
      	
    	  throw new EngineXPathExtensionFunctionFailedException(new Object[] {"Unsupported node type of class " 
        	 		+ nodeSet.getValues().get(0).getClass()});
      }
    }
    
    if (TraceLog.isTracing) {
    	
      TraceLog.exit(result);
      
    }
    
    return result;
    
  }
  
  /*Implements the function 'sum(node-set) : xsd:double/xsd:decimal/xsd:integer/xsd:duration'*/
  public class SumFunction extends XPathServiceExtensionFunctionAdapter {
    
    /**
     * Copyright.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010." + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$
    
    public SumFunction(String htmNamespace) {
    	
      super(1, "sum", htmNamespace, Object.class, new Class[] { XPathNodeSet.class });
      
    }
    
    public Object execute(Object[] args) throws EngineXPathExtensionFunctionFailedException {
    	
      if (args == null || args.length != 1) {
    	  
        Assert.precondition(false, "args is null or args.length != 1");
        
      }
      
      XPathNodeSet nodeSet = (XPathNodeSet) args[0];
      
      return ResultAggregationFunctionExtension.this.sum(nodeSet);
      
    }
    
  }
  
  /*
   * Gets the sum of values of one of four data types (xsd:double, xsd:decimal, xsd:integer, xsd:duration).
   * Mixing data types in one XPath expression is not supported. Datatype recognition: The
   * evaluation of a given data type requires the datatype of the first node encountered in this
   * node-set either as Java object type or, in case of XML based data, the values needs to
   * comply to the data types:
   * XPathExpression[xsd:decimal] -> XPathExpression[123.45]
   * XPathExpression[xsd:double] -> XPathExpression[123e-5]
   * XPathExpression[xsd:integer] -> XPathExpression[123]
   * XPathExpression[xsd:duration] -> XPathExpression[P3Y6M4DT12H30M5S]
   *
   * @param nodeSet The input node-set with data types of xsd:double/ xsd:decimal/ xsd:integer/ xsd:duration.
   * @return The sum of values.
   */
  public Object sum(XPathNodeSet nodeSet) throws EngineXPathExtensionFunctionFailedException {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    Object result = null;
    
    if (nodeSet != null) {
    	
      int type = getParamType(nodeSet);
      
      switch (type) {
      case PARAMTYPE_NUMBER:
      	
        result = sumNumber(nodeSet);
        
        break;
        
      case PARAMTYPE_DURATION:
      	
        result = sumDuration(nodeSet);
        
        break;
        
      // Date and dateTime values cannot be summed, so they fail in the same way as unsupported
      // types.
      case PARAMTYPE_DATETIME:
      case PARAMTYPE_UNSUPPORTED:
      	
      	throw new EngineXPathExtensionFunctionFailedException(new Object[] {"Unsupported node type of class " 
          		+ nodeSet.getValues().get(0).getClass()});
      }
    }
    
    if (TraceLog.isTracing) {
    	
      TraceLog.exit(result);
      
    }
    
    return result;
    
  }
  
  /*Retrieves the data type of the first non-null node-object encountered in a
   * node-set. The datatype can be number, duration, and dateTime
   */
  private int getParamType(XPathNodeSet nodeSet) {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    int paramType = PARAMTYPE_NULL;
    
    try {
    	
      Assert.precondition(nodeSet != null, "nodeSet != null");
      
      List<Object> values = nodeSet.getValues();
      
      // The type is decided only by the first non-null node. Later nodes are not checked, so a
      // mixed node-set is dispatched on the first one's type and may fail in the cast of a later
      // value.
      for (Object nodeValue_obj : values) {
    	  
        if (nodeValue_obj == null) {
          continue;
        }
        
        if (nodeValue_obj instanceof Number) {
        	
          paramType = PARAMTYPE_NUMBER;
          return paramType;
          
        }
        else if (nodeValue_obj instanceof Date) {
        	
          paramType = PARAMTYPE_DATETIME;
          return paramType;
          
        }
        else if (nodeValue_obj instanceof String) {
        	
          // Strings are tested in this order: duration first, then date, then dateTime. A string
          // matching none of these makes the whole node-set unsupported.
          if (Iso8601ToJavaConverter.isDuration((String) nodeValue_obj)) {
        	  
            paramType = PARAMTYPE_DURATION;
            return paramType;
            
          }
          else if (Iso8601ToJavaConverter.isDate((String) nodeValue_obj)) {
        	  
            paramType = PARAMTYPE_DATETIME;
            return paramType;
            
          }
          else if (Iso8601ToJavaConverter.isDateTime((String) nodeValue_obj)) {
        	  
            paramType = PARAMTYPE_DATETIME;
            return paramType;
            
          }
          else {
        	  
            paramType = PARAMTYPE_UNSUPPORTED;
            return paramType;
            
          }
          
        }
        else {
        	
          paramType = PARAMTYPE_UNSUPPORTED;
          return paramType;
          
        }
        
      }
      
    }
    finally {	
      if (TraceLog.isTracing) {
    	  
        TraceLog.exit(new Integer(paramType));
        
      }
      
    }
    
    // This is reached only when every node is null or the list is empty. PARAMTYPE_NULL matches no
    // case in the callers' switch, so they return null.
    return paramType;
    
  }
  
  /*Determines the average value of a set of numbers (xsd:double, xsd:decimal, xsd:integer)*/
  private Number avgNumber(XPathNodeSet nodeSet) {    
	  
	Assert.precondition(nodeSet != null, "nodeSet != null");
	  
    if (TraceLog.isTracing) {    	
      TraceLog.entry(nodeSet);
    }
    
    Number result = null;
    Class<?> resultClass = null;
    // The sum stays null until the first usable value, so its class is taken from that value
    // rather than from a zero of some fixed type.
    Number sum = null;
    int count = 0;
    
    // Calculate the sum of the numeric values while holding the data type currently handled 
    List<Object> values = nodeSet.getValues();
    
    for (Object nodeValue_obj : values) {
    	
      // The cast means every non-null node must already be a Number. Normalization maps every
      // primitive wrapper to Double, so sums and comparisons only ever see Double, BigInteger or
      // BigDecimal.
      Number nodeValue_N = normalizeNumber((Number) nodeValue_obj);
      
      if (nodeValue_N == null) {
        continue;
      }
      
      if (resultClass == null) {    	  
        // The original class of the first non-null value, not its normalized form, decides the
        // result type of the whole aggregation.
        resultClass = nodeValue_obj.getClass();
      }
      
      if (sum != null) {        
        // sumOfNumbers casts its second argument to the class of its first. So all normalized
        // values must share one class: all Double, all BigInteger or all BigDecimal.
        sum = sumOfNumbers(nodeValue_N, sum);
      }
      else {
        sum = nodeValue_N;
      }
      
      count++;
    }
    
    // Divide the calculated sum by the number of values while using the data type of the 
    // first object encountered in the node set for the division while casting back the result 
    // to this datatype.
    if (count > 0) {
      // Count is greater than zero here, so the divisor is never zero. If no usable values exist,
      // the result stays null.
      result = divideNumber(sum, count);
      
      // The conversion back to the first value's class applies only to values normalized to
      // Double. BigDecimal and BigInteger results stay as they are, so their precision is kept.
      // For Integer inputs 1 and 2, the Double average 1.5 is converted to Integer here.
      if ((resultClass != null) && (resultClass != BigDecimal.class) 
          && (resultClass != BigInteger.class)) {
    	  
        result = (Number)TypeUtils.getTypeConverter().convert(result, resultClass);
        
      }
    }
    
    if (TraceLog.isTracing) {    	
      TraceLog.exit(result);
    }
    
    return result;    
  }
  
  /*Determines the sum of a set of numbers (xsd:double, xsd:decimal, xsd:integer)*/
  private Number sumNumber(XPathNodeSet nodeSet)  {
	  
	Assert.precondition(nodeSet != null, "nodeSet != null");
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    Number result = null;
    Class<?> resultClass = null;
    
    try {
    	
      // Calculate the sum of the numeric values while holding the data type currently handled
      List<Object> values = nodeSet.getValues();
      
      for (Object nodeValue_obj : values) {
    	  
        Number nodeValue_N = normalizeNumber((Number) nodeValue_obj);
        
        if (nodeValue_N == null) {
          continue;
        }
        
        if (resultClass == null) {
        	
          resultClass = nodeValue_obj.getClass();
          
        }
        
        if (result != null) {
        	
          result = sumOfNumbers(nodeValue_N, result);
          
        }
        else {
        	
          result = nodeValue_N;
          
        }
        
      }
      
      // The sum is converted back to the class of the first value, except for BigDecimal and
      // BigInteger sums, which are returned as they are.
      if ((resultClass != null) && (resultClass != BigDecimal.class) 
          && (resultClass != BigInteger.class)) {
    	  
        result = (Number)TypeUtils.getTypeConverter().convert(result, resultClass);
        
      }
      
    }
    finally {
    	
      if (TraceLog.isTracing) {
    	  
        TraceLog.exit(result);
        
      }
    }
    
    return result;
    
  }
  
  /*Determines the maximum value of a set of numbers (xsd:double,xsd:decimal, xsd:integer)*/
  private Number maxNumber(XPathNodeSet nodeSet) {
	  
	Assert.precondition(nodeSet != null, "nodeSet != null");
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    Number result = null;
    
    try {
    	
      List<Object> values = nodeSet.getValues();
      
      for (Object nodeValue_obj : values) {
    	  
        Number nodeValue_N = normalizeNumber((Number) nodeValue_obj);
        
        if (nodeValue_N == null) {
          continue;
        }
        
        if (result == null) {
          result = nodeValue_N;
        }
        else {
        	
          // The current maximum is replaced only by a strictly greater value, so among equal
          // values the first one is kept.
          if (isFirstNumberGreaterThanSecondNumber(nodeValue_N, result)) {
        	  
            result = nodeValue_N;
            
          }
          
        }
        
      }
      
    }
    finally {
    	
      if (TraceLog.isTracing) {
    	  
        TraceLog.exit(result);
        
      }
      
    }
    
    return result;
    
  }
  
  /*Determines the minimum value of a set of numbers (xsd:double,xsd:decimal, xsd:integer)*/
  private Number minNumber(XPathNodeSet nodeSet) {
	  
	Assert.precondition(nodeSet != null, "nodeSet != null");
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    Number result = null;
    
    try {
    	
      List<Object> values = nodeSet.getValues();
      
      for (Object nodeValue_obj : values) {
    	  
        Number nodeValue_N = normalizeNumber((Number) nodeValue_obj);
        
        if (nodeValue_N == null) {
          continue;
        }
        
        if (result == null) {
          result = nodeValue_N;
        }
        else {
        	
          // The current minimum is replaced only when it is strictly greater than the new value,
          // so among equal values the first one is kept.
          if (isFirstNumberGreaterThanSecondNumber(result, nodeValue_N)) {
            result = nodeValue_N;
          }
          
        }
        
      }
      
    }
    finally {
    	
      if (TraceLog.isTracing) {
    	  
        TraceLog.exit(result);
        
      }
    }
    
    return result;
    
  }
  
  /*Determines the average value of a set of ISO 8601 described duration values represented as String objects*/
  private String avgDuration(XPathNodeSet nodeSet) {  
	  
	Assert.precondition(nodeSet != null, "nodeSet != null");
	  
    if (TraceLog.isTracing) {
       	
      TraceLog.entry(nodeSet);
      
    }
    
    String result = null;
    
    try {
    	
      double sum = 0.0;
      int count = 0;
      
      // Calculate the sum of the duration values holds as ISO 8601 values
      List<Object> values = nodeSet.getValues();
      
      for (Object nodeValue_obj : values) {
    	  
        // getParamType chose duration from the first string only. Every later non-null node must
        // also be a String holding an ISO 8601 duration.
        String nodeValue_str = (String) nodeValue_obj;
        
        if (nodeValue_str == null) {
          continue;
        }
        
        // Durations are summed in milliseconds as a double, so no long overflow occurs while
        // adding. For example, PT1S plus PT3S gives 4000.0.
        sum += (double)Iso8601ToJavaConverter.duration2Millis(nodeValue_str); 
        count++;
        
      }
      
      // Divide the calculated sum by the number of values held as ISO 8601 values
      if (count > 0) {
    	  
        double avg = sum / (double)count;
        // The average is truncated toward zero to whole milliseconds. For example, PT1S and PT2S
        // average to 1500 ms.
        result = Iso8601ToJavaConverter.millis2Duration((long)avg);
        
      }
      
     
    }
    finally {
    	
      if (TraceLog.isTracing) {
    	  
        TraceLog.exit(result);
        
      }
    }
    
    return result;
    
  }
  
  /*Determines the minimum duration value of a set values represented as String objects considering the ISO 8601 format*/
  private String minDuration(XPathNodeSet nodeSet) {
	  
	Assert.precondition(nodeSet != null, "nodeSet != null");
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    String result = null;
    
    try {
    	
      List<Object> values = nodeSet.getValues();
      
      // Determine the duration value lasting the shortest time 
      for (Object nodeValue_obj : values) {
    	  
        String nodeValue_str = (String) nodeValue_obj;
        
        if (nodeValue_str == null) {
          continue;
        }
        
        if (result == null) {
          result = nodeValue_str;
        }
        else {
        	
          // Strings are compared by their millisecond value, but the original string is returned
          // unchanged, not a normalized form.
          if (Iso8601ToJavaConverter.duration2Millis(nodeValue_str) < Iso8601ToJavaConverter.duration2Millis(result)) {
            result = nodeValue_str;
          }
          
        }
        
      }
      
    }
    finally {      	
      if (TraceLog.isTracing) {
    	  
        TraceLog.exit(result);
        
      }
    }
    
    return result;
    
  }
  
  /*Determines the maximum duration value of a set values represented as String objects considering the ISO 8601 format*/
  private String maxDuration(XPathNodeSet nodeSet) {
	  
	Assert.precondition(nodeSet != null, "nodeSet != null");
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    String result = null;
    
    try {
    	
      List<Object> values = nodeSet.getValues();
      
      // Determine the duration value lasting the longest time 
      for (Object nodeValue_obj : values) {
    	  
        String nodeValue_str = (String) nodeValue_obj;
        
        if (nodeValue_str == null) {
          continue;
        }
        
        if (result == null) {
          result = nodeValue_str;
        }
        else {
        	
          if (Iso8601ToJavaConverter.duration2Millis(nodeValue_str) > Iso8601ToJavaConverter.duration2Millis(result)) {
            result = nodeValue_str;
          }
          
        }
        
      }
      
    }
    finally {
    	
      if (TraceLog.isTracing) {
    	  
        TraceLog.exit(result);
        
      }
    }
    
    return result;
    
  }
  
  /*Determines the sum of a set of ISO 8601 described duration values represented as String objects */
  private String sumDuration(XPathNodeSet nodeSet) {
	  
	Assert.precondition(nodeSet != null, "nodeSet != null");
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    String result = null;
    
    try {
    	
      double sum = 0.0;
      boolean emptyNodeSet = true;
      
      // Calculate the sum of the duration values holds as ISO 8601 values
      List<Object> values = nodeSet.getValues();
      
      for (Object nodeValue_obj : values) {
    	  
        String nodeValue_str = (String) nodeValue_obj;
        
        if (nodeValue_str == null) {
          continue;
        }
        
        sum += (double)Iso8601ToJavaConverter.duration2Millis(nodeValue_str);
        emptyNodeSet = false;
        
      }
      
      if ( ! emptyNodeSet) {
        // Only non-null entries are added. If there are none, the result stays null instead of a
        // zero duration.
        result = Iso8601ToJavaConverter.millis2Duration((long)sum);
      }
      
    }
    finally {
    	
      if (TraceLog.isTracing) {
    	  
        TraceLog.exit(result);
        
      }
    }
    
    return result;
    
  }
  
  /*Determines the average value of a set of dates and times represented by String or java.util.Date objects*/
  private Date avgDateTime(XPathNodeSet nodeSet) throws EngineXPathExtensionFunctionFailedException {    
	  
	Assert.precondition(nodeSet != null, "nodeSet != null");
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    Date result = null;
    
    try {
    	
      double sum = 0.0;
      
      int count = 0;
      
      // Parse the string-objects encountered in the nodeSet to Java timestamps. In addition, calculate the sum of the dateTime values.
      List<Object> values = nodeSet.getValues();
      
      for (Object nodeValue_obj : values) {
    	  
    	try {
	    	
	        if (nodeValue_obj == null) {
	          continue;
	        }
	        
	        Date nodeValue_date = null;	    			        
	        
	        // Convert the ISO 8601 date/time string to a java.util.Date
	        if (nodeValue_obj instanceof String) {	        	
	        	String nodeValue_string = (String) nodeValue_obj;	        	
	        	// Strings are parsed as ISO 8601 date or dateTime. A ParseException is rethrown
	        	// below with the offending value in the message.
	        	nodeValue_date = (Date)Iso8601ToJavaConverter.dateTime2date(nodeValue_string);
	        }
	        else if (nodeValue_obj instanceof Date) {
	        	nodeValue_date = (Date)nodeValue_obj;	        	
	        }
	        
	        // Each node must be a String or a Date. Any other type leaves the date null and is not
	        // parsed here.
	        sum += (double)nodeValue_date.getTime();
	        count++;
    	}
	    catch (ParseException e) {
	    	  
	    	throw new EngineXPathExtensionFunctionFailedException(new Object[] {"Error while parsing xsd:datetime " + nodeValue_obj}, e);
	        
	    }
	    
	  }
	    
	  // Divide the calculated sum by the number of values held as java.util.Date values
	  if (count > 0) {
	        
	    // Averaging epoch milliseconds as a double keeps the sum from overflowing a long. For
	    // example, 1000 ms and 3000 ms give a Date at 2000 ms.
	    double avg = sum / (double)count;
	    result = new Date((long)avg);	        
	  }    
      
    }
    finally {
    	
      if (TraceLog.isTracing) {
    	  
        TraceLog.exit(result);
        
      }
    }
    
    return result;
    
  }
  
  /*Determines the minimum value of a set of dates and times represented by String or java.util.Date objects*/
  private Date minDateTime(XPathNodeSet nodeSet) throws EngineXPathExtensionFunctionFailedException {
	  
	Assert.precondition(nodeSet != null, "nodeSet != null");
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    Date result = null;
    
    try {
    	
      List<Object> values = nodeSet.getValues();
      
      // Determine the date and time value with the earliest timestamp
      for (Object nodeValue_obj : values) {
    	  
        if (nodeValue_obj == null) {
          continue;
        }
        
        try {
        	
          Date nodeValue_date = null;
          
	      if (nodeValue_obj instanceof String) {  	        	
	        String nodeValue_string = (String) nodeValue_obj;
	        // Convert the ISO 8601 date/time string to a java.util.Date
	        nodeValue_date = (Date)Iso8601ToJavaConverter.dateTime2date(nodeValue_string);	        	
	      }
	      else if (nodeValue_obj instanceof Date) {
	        nodeValue_date = (Date)nodeValue_obj;	        	
	      }
        	
          if (result == null) {
            result = nodeValue_date;
          }
          else {
        	  
            // Only a strictly earlier date replaces the current one, so among equal timestamps the
            // first one seen is kept.
            if (nodeValue_date.before(result)) {
              result = nodeValue_date;
            }
            
          }
          
        }
        catch (ParseException e) {
        	
          throw new EngineXPathExtensionFunctionFailedException(new Object[] {"Error while parsing xsd:datetime " + nodeValue_obj},
            e);
          
        }
        
      }
      
    }
    finally {
    	
      if (TraceLog.isTracing) {
    	  
        TraceLog.exit(result);
        
      }
    }
    
    return result;
    
  }
  
  /*Determines the maximum value of a set of dates and times represented by String or java.util.Date objects*/
  private Date maxDateTime(XPathNodeSet nodeSet) throws EngineXPathExtensionFunctionFailedException {
	  
	Assert.precondition(nodeSet != null, "nodeSet != null");
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(nodeSet);
      
    }
    
    Date result = null;
    
    try {
    	
      List<Object> values = nodeSet.getValues();
      
      // Determine the date and time value with the latest timestamp
      for (Object nodeValue_obj : values) {
    	  
        if (nodeValue_obj == null) {
          continue;
        }
        
        try {
        	
          Date nodeValue_date = null;
          
          if (nodeValue_obj instanceof String) {  
	        String nodeValue_string = (String) nodeValue_obj;
	        // Convert the ISO 8601 date/time string to a java.util.Date
	        nodeValue_date = (Date)Iso8601ToJavaConverter.dateTime2date(nodeValue_string);
          }
          else if (nodeValue_obj instanceof Date) {
        	nodeValue_date = (Date)nodeValue_obj;	        	
          }
          
          if (result == null) {
            result = nodeValue_date;
          }
          else {
        	  
            // Only a strictly later date replaces the current one, so among equal timestamps the
            // first one seen is kept.
            if (nodeValue_date.after(result)) {
              result = nodeValue_date;
            }
            
          }
          
        }
        catch (ParseException e) {
        	
          throw new EngineXPathExtensionFunctionFailedException(new Object[] {"Error while parsing xsd:datetime " + nodeValue_obj},
            e);
          
        }
        
      }
      
    }
    finally {
    	
      if (TraceLog.isTracing) {
    	  
        TraceLog.exit(result);
        
      }
    }
    
    return result;
    
  }
  
  /* Converts a Number object to the well-known 
   * super types: Double, BigInteger, or BigDecimal represented by a 
   * java.lang.Number object
   */
  private Number normalizeNumber(Number number) {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(number);
      
    }
    
    Number result = null;
    
    // Byte, Short, Integer, Long and Float are widened to Double. Long values above 2^53 can lose
    // precision. Any other Number subclass yields null, and callers skip it like a null node.
    if (number instanceof Byte  
    	|| number instanceof Double 
        || number instanceof Float 
        || number instanceof Integer 
        || number instanceof Long 
        || number instanceof Short) {
    	
      result = number.doubleValue();
      
    }
    else if (number instanceof BigInteger) {
      result = number;
    }
    else if (number instanceof BigDecimal) {
      result = number;
    }
    
    if (TraceLog.isTracing) {
    	
      TraceLog.exit(result);
      
    }
    
    return result;
    
  }
  
  /*Calculates the sum of two Number object*/
  private Number sumOfNumbers(Number number1, Number number2) {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(number1, number2);
      
    }
    
    Number sum = null;
    
    // The branch is chosen by number1's class alone, and number2 is cast to that class. Callers
    // must pass two values normalized to the same family. Any other class leaves the sum null.
    if (number1 instanceof Double) {
    	
      sum = number1.doubleValue() + number2.doubleValue();
      
    }
    else if (number1 instanceof BigInteger) {
    	
      sum = ((BigInteger)number1).add((BigInteger)number2); 
      
    }
    else if (number1 instanceof BigDecimal) {
    	
      sum = ((BigDecimal)number1).add((BigDecimal)number2);
      
    }
    
    if (TraceLog.isTracing) {
    	
      TraceLog.exit(sum);
      
    }
    
    return sum;
    
  }
  
  /*Divides a Number object by an integer value*/
  private Number divideNumber(Number dividend, int divisor) {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(dividend, Integer.valueOf(divisor));
      
    }
    
    Number result = null;
    
    // A BigInteger average is an integer division. For example, 7 / 2 gives 3.
    if (dividend instanceof Double) {
    	
      result = ((Double)dividend / (double)divisor);
      
    }
    else if (dividend instanceof BigInteger) {
    	
      result = ((BigInteger)dividend).divide(BigInteger.valueOf(divisor));
      
    }
    else if (dividend instanceof BigDecimal) {
    	
      // The exact divide throws ArithmeticException when the quotient has no terminating decimal
      // form. For example, 1 / 3 does, while 1 / 4 = 0.25 does not.
      try {
        result = ((BigDecimal)dividend).divide(BigDecimal.valueOf(divisor));
      }
      catch (ArithmeticException e) {
        // Non-terminating decimal expansion: round to a fixed precision
        result = ((BigDecimal)dividend).divide(BigDecimal.valueOf(divisor), MathContext.DECIMAL128);
      }
      
    }
    
    if (TraceLog.isTracing) {
    	
      TraceLog.exit(result);
      
    }
    
    return result;
    
  }
  
  /*Evaluates if the first Number object is greater than the second Number object*/
  private Boolean isFirstNumberGreaterThanSecondNumber(Number number1, Number number2) {
	  
    if (TraceLog.isTracing) {
    	
      TraceLog.entry(number1, number2); 
      
    }
    
    Boolean result = null;
    	  	    
    // Like sumOfNumbers, this dispatches on number1's class and casts number2 to it. Both must
    // come from normalizeNumber and share one class.
    if (number1 instanceof Double) {
    	
      result = number1.doubleValue() > number2.doubleValue(); 
      
    }
    else if (number1 instanceof BigInteger) {
    	
      // compareTo on BigInteger and BigDecimal returns only -1, 0 or 1, so testing for 1 means
      // strictly greater. For BigDecimal, scale is ignored, so 2.0 and 2.00 compare as equal.
      if(((BigInteger)number1).compareTo((BigInteger)number2) == 1) 
        result = true;
      else
        result = false;      	
    }
    else if (number1 instanceof BigDecimal) {
        if(((BigDecimal)number1).compareTo((BigDecimal)number2) == 1)
          result = true;
        else
          result = false;	
    }    

    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }    
    
    return result;
    
  }
  
}
