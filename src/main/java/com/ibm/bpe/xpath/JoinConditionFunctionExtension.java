package com.ibm.bpe.xpath;

import com.ibm.bpe.api.EngineXPathExtensionFunctionFailedException;
import com.ibm.bpe.framework.EngineCallbackBNarrow;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpathservice.XPathService;
import com.ibm.bpe.xpathservice.XPathServiceExtensionFunction;
import com.ibm.bpe.xpathservice.XPathServiceExtensionFunctionAdapter;

/**
 * XPath:getLinkStatus() extension function. Uses the engine callback
 * method getLinkStatus().
 */
public class JoinConditionFunctionExtension {

   public static final String COPYRIGHT =
         "\n\n(C) Copyright Sample Vendor 2003, 2010.\n\n";

   /**
    * The EngineCallbackB
    */
   private EngineCallbackBNarrow _ecb;

   /**
    * Default constructor
    *
    * @param ecb EngineCallbackB
    */
   public JoinConditionFunctionExtension(EngineCallbackBNarrow ecb) {
      // getLinkStatus always calls through _ecb, so a null callback is refused when the object is
      // built.
      Assert.precondition(ecb != null, "ecb != null");

      _ecb = ecb;
   }

   /**
    * Register the bpws:getLinkStatus() function in an XPathService.
    *
    * @param xPathService The XPathService to extend
    * @param bpelNamespace the bpel namespace used by the functions
    *
    */
   public void registerAtXPathService(XPathService xPathService, String bpelNamespace) {

       if ( TraceLog.isTracing )
           TraceLog.entry(xPathService, bpelNamespace);

      // Only one function is registered here; it is bound to this instance's callback because it
      // is an inner class.
      XPathServiceExtensionFunction function = new GetLinkStatusFunction(bpelNamespace);
      if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register extension function " + function);

      xPathService.registerFunction(function);

       if ( TraceLog.isTracing )
           TraceLog.exit();
   }

   /**
    * Returns the status of the requested link.
    *
    * @param linkName The name of the link to check the status for.
    * @return the status of the requested link
    */
   public Boolean getLinkStatus(final String linkName) throws
         EngineXPathExtensionFunctionFailedException {

      if ( TraceLog.isTracing )
          TraceLog.entry(linkName);

      // linkStatus is only null if an exception is thrown, and that path always throws, so a null
      // is never returned.
      Boolean linkStatus = null;

      try {
         // The primitive link status is boxed to match the Boolean return type declared for the
         // XPath function.
         linkStatus = new Boolean(_ecb.getLinkStatus(linkName));
      }
      catch (Exception e) {
    	 if (TraceLog.isTracing)
         	TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
         // Any failure reading the link status, including an unknown link name, reaches the caller
         // as an extension function failure naming getLinkStatus().
         throw new EngineXPathExtensionFunctionFailedException(
        	new Object[] {"getLinkStatus()" },
        	e);
      }

      if ( TraceLog.isTracing )
          TraceLog.exit(linkStatus);

      return linkStatus;
   }
   
   /**
    * XPath extension function
    *
    */
   public class GetLinkStatusFunction extends XPathServiceExtensionFunctionAdapter {
	   
	   public static final String COPYRIGHT = 
		  "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	   
	   /**
	    * Constructor
	    * 
	    * @param bpelNamespace the namespace of the function
	    */
	   public GetLinkStatusFunction(String bpelNamespace) {
			   
		   // Arity 1 with a String argument and a Boolean result; execute relies on the service
		   // having checked the argument count.
		   super(1,
				  "getLinkStatus", 
				  bpelNamespace, 
				  Boolean.class,
				  new Class[] {String.class});
	   }

	   /* (non-Javadoc)
	    * @see com.ibm.bpe.xpathservice.XPathServiceExtensionFunctionAdapter#execute(java.lang.Object[])
	    */
	   public Object execute(Object[] args) 
             throws EngineXPathExtensionFunctionFailedException {

		   // function is only called if number of arguments matches
		   Assert.precondition(args != null && args.length == 1, 
		   "args != null && args.length == 1");
		   
		   return getLinkStatus((String)args[0]);
	   }
   }
}
