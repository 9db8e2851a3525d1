package com.ibm.bpe.xpath;

import com.ibm.bpe.api.EngineXPathExtensionFunctionFailedException;
import com.ibm.bpe.engine.BpelSDOMessageHandler;
import com.ibm.bpe.framework.EngineCallbackBNarrow;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpathservice.XPathService;
import com.ibm.bpe.xpathservice.XPathServiceExtensionFunction;
import com.ibm.bpe.xpathservice.XPathServiceExtensionFunctionAdapter;

import java.io.Serializable;

/**
 * XPathFunction extensions for data objects.
 */
public class DataObjectFunctionExtension { 

   public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Sample Vendor 2005, 2010.\n\n";  	    

   /**
    * Engine Callback B
    */
   private EngineCallbackBNarrow _ecb;        

   /**
    * Default constructor.
    * 
    * @param ecb EngineCallbackB
    */
   public DataObjectFunctionExtension(EngineCallbackBNarrow ecb) {
	   // Every registered function calls back into _ecb, so a null callback is refused here
	   // instead of failing later inside an XPath evaluation.
	   Assert.precondition(ecb != null, "ecb != null");
	   
	   _ecb = ecb;
   }

   /**
    * Register the functions at the XPathService.
    * 
    * @param xPathService XPathService
    * @param doNamespace the namespace used by the functions
    */
   public void registerAtXPathService(XPathService xPathService, String doNamespace) {
	   if ( TraceLog.isTracing )
         TraceLog.entry(xPathService, doNamespace);	   

	   XPathServiceExtensionFunction function;
	   
	   // CreateFunction and EqualsFunction are inner classes, so each registered function is bound
	   // to this instance and its _ecb.
	   function = new CreateFunction(doNamespace);
	   if (TraceLog.isTracing)
	         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	        		 "About to register function " + function);
	   xPathService.registerFunction(function);
	   
	   function = new EqualsFunction(doNamespace);
	   if (TraceLog.isTracing)
	         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	        		 "About to register function " + function);
	   xPathService.registerFunction(function);
	   	   	   
	   if ( TraceLog.isTracing )
		   TraceLog.exit();
   }
      
   /**
    * create one new Instance of a DataObject
    * 
    * @param complexTypeNamespace namespace of the complex type
    * @param complexTypeName complex type name
    * @return new DataObject
    * @throws EngineXPathExtensionFunctionFailedException
    */  
   public Serializable create(final String complexTypeNamespace, 
		                      final String complexTypeName) 
      throws EngineXPathExtensionFunctionFailedException {
	   
      if (TraceLog.isTracing)
         TraceLog.entry(complexTypeNamespace + " -- " + complexTypeName);
      
      Serializable serializableValue = null;     
      
      // A null argument is reported as IllegalArgumentException, which is thrown before the try
      // block and so is not wrapped as an extension function failure.
      if (complexTypeNamespace == null) {
         throw new IllegalArgumentException("Argument 'nameSpace' is null.");
      }
      
      if (complexTypeName == null) {
         throw new IllegalArgumentException("Argument 'complexPart' is null.");        
      }
                        
      // Any failure while building the data object surfaces to the XPath caller as
      // EngineXPathExtensionFunctionFailedException naming "create()", with the cause kept.
      try {
    	 serializableValue = BpelSDOMessageHandler.create(complexTypeNamespace, complexTypeName);
      } catch (Exception e) {
         if (TraceLog.isTracing)
         	TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
         throw new EngineXPathExtensionFunctionFailedException(new Object[] {"create()" }, e);
      }

      if (TraceLog.isTracing)
         TraceLog.exit(serializableValue);
           
      return serializableValue;        
   }      
   
   /**
    * Checks whether two variables are equal.
    * 
    * @param variableName1 Name of the first variable.
    * @param variableName2 Name of the second variable.
    * @return The equal status of the two variables.
    * @throws EngineXPathExtensionFunctionFailedException
    */  
   public Boolean equalsVariables(final String variableName1, 
		                          final String variableName2) 
      throws EngineXPathExtensionFunctionFailedException {
	   
      if (TraceLog.isTracing)
         TraceLog.entry(variableName1 + " -- " + variableName2);
      
      // The initial true is always overwritten or left behind by an exception; it is never
      // returned unchanged.
      boolean equalityStatus = true;  
      
      if (variableName1 == null) {
         throw new IllegalArgumentException("Argument 'variable1' is null.");       
      }
      
      if (variableName2 == null) {
         throw new IllegalArgumentException("Argument 'variable2' is null.");  
      }
      
      String variable1 = variableName1;
      String variable2 = variableName2;      
                        
      try {
    	 // Equality is decided by the engine callback on the two variable names, not by comparing
    	 // the strings themselves.
    	 equalityStatus = _ecb.equals(variable1, variable2);
      } catch (Exception e) {
         if (TraceLog.isTracing)
         	TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
         throw new EngineXPathExtensionFunctionFailedException(new Object[] {"equals()" }, e);
      }

      if (TraceLog.isTracing)
         TraceLog.exit(new Boolean(equalityStatus));
           
      // The primitive result is autoboxed to the declared Boolean return type.
      return equalityStatus;        
   }
   
   /**
    * XPath extension function
    *
    */
   public class CreateFunction extends XPathServiceExtensionFunctionAdapter {
	   
	   public static final String COPYRIGHT = 
		  "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	   
	   /**
	    * Constructor
	    * 
	    * @param namespace the namespace of the function
	    */
	   public CreateFunction(String namespace) {
			   
		   // Arity 2 with two String parameters; the service only calls execute when the argument
		   // count matches, which the precondition below relies on.
		   super(2,
				  "create", 
				  namespace, 
				  Object.class,
				  new Class[] {String.class, 
				               String.class});
	   }
	   
	   
	   
	   /* (non-Javadoc)
	    * @see com.ibm.bpe.xpathservice.XPathServiceExtensionFunctionAdapter#execute(java.lang.Object[])
	    */
	   public Object execute(Object[] args)
             throws EngineXPathExtensionFunctionFailedException {

		   // function is only called if number of arguments matches
		   Assert.precondition(args != null && args.length == 2,
		   "args != null && args.length == 2");

		   // Qualified with the outer instance so the call resolves to the outer create method
		   // rather than to anything inherited by this inner class.
		   return DataObjectFunctionExtension.this.create((String)args[0], (String)args[1]);
	   }
   }
   
   /**
    * XPath extension function
    *
    */
   public class EqualsFunction extends XPathServiceExtensionFunctionAdapter {
	   
	   public static final String COPYRIGHT = 
		  "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	   
	   /**
	    * Constructor
	    * 
	    * @param namespace the namespace of the function
	    */
	   public EqualsFunction(String namespace) {
			   
		   super(2,
				  "equals", 
				  namespace, 
				  Boolean.class,
				  new Class[] {String.class, 
				               String.class});
	   }
	   
	   
	   
	   /* (non-Javadoc)
	    * @see com.ibm.bpe.xpathservice.XPathServiceExtensionFunctionAdapter#execute(java.lang.Object[])
	    */
	   public Object execute(Object[] args)
             throws EngineXPathExtensionFunctionFailedException {

		   // function is only called if number of arguments matches
		   Assert.precondition(args != null && args.length == 2,
		   "args != null && args.length == 2");

		   // The casts assume the service delivers both arguments as String, as declared in the
		   // constructor; any other type fails with ClassCastException.
		   return equalsVariables((String)args[0], (String)args[1]);
	   }
   }
}
