package com.ibm.bpe.xpatheval;

import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpathbase.DataObjectPointerFactory;
import com.ibm.bpe.xpathservice.XPathService;
import com.ibm.bpe.xpathservice.XPathServiceCallback;
import com.ibm.bpe.xpathservice.XPathServiceFactory;
import com.ibm.bpe.xpathservice.XPathServiceType;

/**
 * Basic class for internally evaluating XPath expressions.
 */
public class BasicXPathEvaluator {	
	public static final String COPYRIGHT =
	   "\n\n(C) Copyright IBM Corporation 2004, 2011.\n\n";
   public static final int EXTYPE_BASIC_EXPRESSION = 0;

	protected int _type;
  protected XPathServiceCallback _xpathServiceCallback;
  
	static {
		DataObjectPointerFactory.init();
	}
	
  public static BasicXPathEvaluator create(){
     return new BasicXPathEvaluator(EXTYPE_BASIC_EXPRESSION);
  }
  
  public BasicXPathEvaluator(int type) {
    if ( TraceLog.isTracing ) { TraceLog.entry(); }

    _type = type;
    _xpathServiceCallback = null; 
    
    // Initialize _xpathEngineForXci if not set
    if (_xpathEngineForXci == null) {
      initializeXciXpathEngineDefault();
    }

    if ( TraceLog.isTracing ) { TraceLog.exit(this); }
  }

	/**
	 * Creates an evaluator that passes the given XPathServiceCallback
	 * to the created XPath services.
	 */
	public BasicXPathEvaluator(int type, XPathServiceCallback xpathServiceCallback) {
		if ( TraceLog.isTracing ) { TraceLog.entry(); }

		_type = type;
		_xpathServiceCallback = xpathServiceCallback;
    
    // Initialize _xpathEngineForXci if not set
    if (_xpathEngineForXci == null) {
      initializeXciXpathEngineDefault();
    }

		if ( TraceLog.isTracing ) { TraceLog.exit(this); }
	}
	
  public static enum XPathEngineForXCI {
    notSet, xci, jxpath;
    private static final long serialVersionUID = 1L;
  }

  public static com.ibm.bpe.xpatheval.BasicXPathEvaluator.XPathEngineForXCI _xpathEngineForXci = null;
  
  // Default value based on the useJXPathForXCI property
  protected static void initializeXciXpathEngineDefault() {
    // Absent gives notSet, "true" in any case gives jxpath, and any other value gives xci.
    String useJXPathAsString = Environment.getProperty("useJXPathForXCI");
    if (useJXPathAsString == null) {
      _xpathEngineForXci = XPathEngineForXCI.notSet;
      
      // If the flag is not set, then use default for the ear version
    } else if (useJXPathAsString != null && Boolean.valueOf(useJXPathAsString)) {
      _xpathEngineForXci = XPathEngineForXCI.jxpath;
    } else {
      _xpathEngineForXci = XPathEngineForXCI.xci;
    }
    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "useJXPathForXCI is set to " + useJXPathAsString + " therefore xpathEngineForXci becomes " + _xpathEngineForXci); } 
  }
  

	/**
	 * Evaluates the expression based on the context object
	 * @param expression
	 * @param context
	 * @return result of evaluation
	 * @throws DataXPathEvaluationFailedException
	 */
	public Object evaluate(String expression, Object context) 
		throws DataXPathEvaluationFailedException { 
		if ( TraceLog.isTracing ) { TraceLog.entry(expression, context); }
		Object result = null;

		try {
			// Create the xpathService and set the rootContext     
			XPathService xpathService = createXPathService(context, expression);   
			// The trace exit in the finally block runs on failure too; exceptions pass to the
			// caller.
			result = xpathService.evaluate(expression);
		} finally {
			if ( TraceLog.isTracing ) { TraceLog.exit(); }
		}

		return result;
	}
  
  public Object evaluateAllowFieldIsNotSet(String expression, Object context) throws DataXPathEvaluationFailedException {
    if ( TraceLog.isTracing ) { TraceLog.entry(expression, context); }
    Object result = null;

    try {
      // Create the xpathService and set the rootContext     
      XPathService xpathService = createXPathService(context, expression);   
      result = xpathService.evaluateAllowFieldIsNotSet(expression);
    } finally {
      if ( TraceLog.isTracing ) { TraceLog.exit(); }
    }

    return result;
  }	
	
  public void setValue(String expression, Object context, Object value) 
  	throws DataXPathEvaluationFailedException { 
		if ( TraceLog.isTracing ) { TraceLog.entry(expression, context); }

  	// Create the xpathService and set the rootContext     
  	XPathService xpathService = createXPathService(context, expression);   
  	xpathService.createPathAndSet(expression, value);
  	
		if ( TraceLog.isTracing ) { TraceLog.exit(); }
  }
  
	/**
	 * Creates the XPath service, sets the root context and registers
	 * namespaces, variables and extension functions.
	 * 
	 * @param contextRoot
	 * @return the configured XPath service
	 */
	public XPathService createXPathService(Object contextRoot, String expression){
		if ( TraceLog.isTracing ) { TraceLog.entry(); }

		SDOService sdoService = FlavorManager.getInstance().getSDOService();
    XPathServiceType xpathServiceType = XPathServiceType.JXPATH;
    // XCI is chosen only when the BO mode is BOLAZY and useXCIEngine agrees; every other case uses
    // JXPath.
    if (sdoService.getBOMode().equals("BOLAZY") && useXCIEngine()){
  		xpathServiceType = XPathServiceType.XCI;
    } // else use JXPath
		
		XPathService xpathService = XPathServiceFactory.getXPathService(xpathServiceType); 
		if (_xpathServiceCallback != null) {
			xpathService.setXPathServiceCallback(_xpathServiceCallback);
		}
		
		// Namespaces are registered before the root context, and variables and extension functions
		// after it; subclasses fill these hooks.
		this.registerNamespaces(xpathService);
		xpathService.setRootContext(contextRoot);
		registerVariablePool( xpathService );
		registerExtensionFunctions(xpathService, expression);
		
		if ( TraceLog.isTracing ) { TraceLog.exit(xpathService); }
		return xpathService;		
	}
  
  
	protected void registerNamespaces( XPathService xpc ) { }

	protected void registerVariablePool( XPathService xpc ) { }

  protected void registerExtensionFunctions( XPathService xpc, String expression ) { }
  
  /**
   * An explicit property setting wins; only notSet falls back to useXCIEngineBasedOnEarVersion.
   */
  protected boolean useXCIEngine() {
    boolean useXCIEngine = true;    
    // When not set, decide based on the ear version
    if (_xpathEngineForXci==XPathEngineForXCI.jxpath) {
      useXCIEngine=false;
    } else if(_xpathEngineForXci==XPathEngineForXCI.xci) {
      useXCIEngine=true;
    } else {
      useXCIEngine=useXCIEngineBasedOnEarVersion();
    }
    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "use XCI: " + useXCIEngine); } 
    return useXCIEngine;
  }
  
  // Defaults to JXPath; subclasses may override this method.
  protected boolean useXCIEngineBasedOnEarVersion() {
    return false;
  }
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append( super.toString() );

		sb.append(": type = ");
		sb.append(_type);

		return sb.toString();
	}
}
