package com.ibm.bpe.xpath;

import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineXPathExtensionFunctionFailedException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.engine.BpelBoxedPrimitiveMessageHandler;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.framework.EngineCallbackBNarrow;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpathservice.XPathService;
import com.ibm.bpe.xpathservice.XPathServiceCallback;
import com.ibm.bpe.xpathservice.XPathServiceExtensionFunction;
import com.ibm.bpe.xpathservice.XPathServiceExtensionFunctionAdapter;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.xml.namespace.QName;

/**
 * The bpws:getVariableData() and bpws:getVariableProperty() functions
 * implemented from a plug-in independent PoV.
 */
public class GeneralExpressionFunctionExtension {

   public static final String COPYRIGHT =
         "\n\n(C) Copyright Sample Vendor 2003, 2012.\n\n";

   /**
    * The XPath Service
    */
   XPathService     _xpathService;

   /**
    * The EngineCallbackB
    */
   EngineCallbackBNarrow _ecb;


   /**
    * The default constructor.
    *
    * @param xpathService The XPath Service used.
    * @param ecb EngineCallbackB
    */
   public GeneralExpressionFunctionExtension(XPathService xpathService,
		                                  	 EngineCallbackBNarrow ecb) {
      if ( TraceLog.isTracing )
         TraceLog.trace(TraceLogger.TYPE_DEBUG, xpathService + " " + ecb);
      _xpathService = xpathService;
      _ecb = ecb;
   }

   /**
    * Register the functions in the XPathService.
    *
    * @param xPathService XPathService
    * @param bpelNamespace the used bpel-special-namespace
    */
   public void registerAtXPathService(XPathService xPathService, String bpelNamespace) {

      if ( TraceLog.isTracing )
         TraceLog.entry();

      XPathServiceExtensionFunction function;

      function = new GetVariableData1Function(bpelNamespace);
      if ( TraceLog.isTracing )
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function: " + function);
      xPathService.registerFunction(function);

      function = new GetVariableData2Function(bpelNamespace);
      if ( TraceLog.isTracing )
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function: " + function);
      xPathService.registerFunction(function);

      function = new GetVariableData3Function(bpelNamespace);
      if ( TraceLog.isTracing )
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function: " + function);
      xPathService.registerFunction(function);


      function = new GetVariablePropertyFunction(bpelNamespace);
      if ( TraceLog.isTracing )
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function: " + function);
      xPathService.registerFunction(function);


      if ( TraceLog.isTracing )
     	 TraceLog.exit();
   }


   /**
    * The bpws:getVariableData() function.
    *
    * @param variableName The name of the variable to be read out.
    * @return The value of the required variable.
    */
   public Serializable getVariableData(final String variableName) throws
         EngineXPathExtensionFunctionFailedException {
      if ( TraceLog.isTracing )
         TraceLog.entry(variableName);

      Serializable data = null;

      try {
         // The variable is fetched and then copied, so the caller gets a copy instead of the
         // engine's own message.
         data = _ecb.getVariable(variableName,
                                 false);
         try {
        	 // If the copy fails with DataHandlingException, the uncopied variable is still
        	 // returned and the failure is only traced.
        	 data = BpelVariableHandler.copyMessage(data);
         }
         catch (DataHandlingException e) {
            if ( TraceLog.isTracing )
               TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
      }
      catch (Exception e) {
         throw new EngineXPathExtensionFunctionFailedException(
         	new Object[] {"getVariableData()"},
         	e);
      }
      if ( TraceLog.isTracing ) {
         TraceLog.exit(data);
      }

      return data;
   }


   /**
    * The bpws:getVariableData() function.
    *
    * @param variableName The name of the variable to be read out.
    * @param partName     The name of the part from the variable to be read out.
    * @return The value of the required variable part.
    */
   public Serializable getVariableData(final String variableName,
                                       final String partName) throws
         EngineXPathExtensionFunctionFailedException {
      if ( TraceLog.isTracing )
         TraceLog.entry(variableName + " - " + partName);

      Serializable data = null;

      try {
         //if the variable is message typed simply call the equivalent API method
         if ( _ecb.isMessageTyped(variableName) ) {
            data = getVariablePart(_ecb,
                                   variableName,
                                   partName);
         }
         else {
            final Serializable variableData = _ecb.getVariable(variableName,
                                                               false);
            // A null variable skips evaluation and makes the method return null.
            if (variableData!=null) {
               try {
                  // The shared XPath service is temporarily pointed at the variable with no
                  // callback, then restored; the current root and callback are saved first so the
                  // outer evaluation can continue afterwards.
                  final Object oldPart = _xpathService.getRootContext();
                  final XPathServiceCallback oldCallback = _xpathService.getXPathServiceCallback();
                  _xpathService.setRootContext(variableData);
                  _xpathService.setXPathServiceCallback(null);
                  // The two restore calls below also run if evaluate throws, so the service
                  // gets its previous root and callback back.
                  try {
                     data = (Serializable) _xpathService.evaluate(partName);
                  }
                  finally {
                     _xpathService.setRootContext(oldPart);
                     _xpathService.setXPathServiceCallback(oldCallback);
                  }
               }
               catch (DataXPathEvaluationFailedException exception) {
                  if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "location path does not return a value: "+exception);
               }
            }
         }
      }

      catch (Exception e) {
         throw new
               EngineXPathExtensionFunctionFailedException(new Object[] {"getVariableData()" },
               e);
      }

      if ( TraceLog.isTracing )
         TraceLog.exit(data);

      return data;
   }


   /**
    * The bpws:getVariableData() function.
    *
    * @param variableName The name of the variable to be read out.
    * @param partName     The name of the part from the variable to be read out.
    * @param locationPath The XPath expression describing the location inside the part.
    * @return The value of the required variable part from the given location path.
    */
   public Serializable getVariableData(final String variableName,
                                       final String partName,
                                       final String locationPath) throws
         EngineXPathExtensionFunctionFailedException {
      if ( TraceLog.isTracing )
         TraceLog.entry(variableName + " - " + partName + " - " + locationPath);

      Serializable data = null;

      try {
         // The three-argument form is only defined for message-typed variables; other variables
         // fail, wrapped as a getVariableData() failure.
         if ( !_ecb.isMessageTyped(variableName) ) {
        	throw new UnsupportedOperationException("Variable is not message typed.");
         }

         final Serializable part = getVariablePart(_ecb,
         										   variableName,
                                                   partName);
         // A null part skips evaluation and makes the method return null.
         if (part!=null) {
            try {
               // Same save, evaluate, restore sequence as the two-argument form, here rooted at
               // the part; restoration again also runs if evaluate throws.
               final Object oldPart = _xpathService.getRootContext();
               final XPathServiceCallback oldCallback = _xpathService.getXPathServiceCallback();
               _xpathService.setRootContext(part);
               _xpathService.setXPathServiceCallback(null);
               try {
                  data = (Serializable) _xpathService.evaluate(locationPath);
               }
               finally {
                  _xpathService.setRootContext(oldPart);
                  _xpathService.setXPathServiceCallback(oldCallback);
               }
            }
            catch (DataXPathEvaluationFailedException exception) {
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "location path does not return a value: "+exception);
            }
         }
      }

      catch (Exception e) {
         throw new EngineXPathExtensionFunctionFailedException(
         	new Object[] {"getVariableData()" },
         	e);
      }

      if ( TraceLog.isTracing )
         TraceLog.exit(data);

      return data;
   }


   /**
    * The bpws:getVariableProperty() function.
    *
    * @param variableName The name of the variable to be read out.
    * @param propertyName The name of the property to be read out.
    * @return The value of the required variable property.
    * @throws EngineXPathExtensionFunctionFailedException
    */
   public Serializable getVariableProperty(final String variableName,
                                           final String propertyName) throws
         EngineXPathExtensionFunctionFailedException {
      if ( TraceLog.isTracing )
         TraceLog.entry(variableName + " - " + propertyName);

      // Any prefix is dropped and the property is looked up with no namespace, e.g. "tns:orderId"
      // becomes "orderId". A colon at index 0 is kept, and a null propertyName throws
      // NullPointerException before the try block.
      String localPropertyName = propertyName;
      if (propertyName.indexOf(":")>0) {
         localPropertyName = propertyName.substring((propertyName.indexOf(":")+1),(propertyName.length()));
      }

      if ( TraceLog.isTracing )
         TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "local property name " + localPropertyName);

      Serializable property = null;

      try {
         property = _ecb.getVariableProperty(variableName,
                                             new QName(null, localPropertyName));
      }
      catch (Exception e) {
         throw new EngineXPathExtensionFunctionFailedException(
         	new Object[] {"getVariableProperty()" },
         	e);
      }

      if ( TraceLog.isTracing )
         TraceLog.exit(property);

      return property;
   }
   
   /**
    * XPath extension function
    *
    */
   public class GetVariableData1Function extends XPathServiceExtensionFunctionAdapter {
	   
	   /**
	    * Each getVariableData arity is registered as a separate function under the same name and
	    * namespace.
	    */
	   public static final String COPYRIGHT = 
		  "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	   
	   /**
	    * Constructor
	    * 
	    * @param bpelNamespace the namespace of the function
	    */
	   public GetVariableData1Function(String bpelNamespace) {
			   
		   super(1,
				  "getVariableData", 
				  bpelNamespace, 
				  Object.class,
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
		   
		   return getVariableData((String)args[0]);
	   }
   }
   
   /**
    * XPath extension function
    *
    */
   public class GetVariableData2Function extends XPathServiceExtensionFunctionAdapter {
	   
	   public static final String COPYRIGHT = 
		  "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	   
	   /**
	    * Constructor
	    * 
	    * @param bpelNamespace the namespace of the function
	    */
	   public GetVariableData2Function(String bpelNamespace) {
			   
		   super(2,
				  "getVariableData", 
				  bpelNamespace, 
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
		   
		   return getVariableData((String)args[0], (String)args[1]);
	   }
   }
   
   /**
    * XPath extension function
    *
    */
   public class GetVariableData3Function extends XPathServiceExtensionFunctionAdapter {
	   
	   public static final String COPYRIGHT = 
		  "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	   
	   /**
	    * Constructor
	    * 
	    * @param bpelNamespace the namespace of the function
	    */
	   public GetVariableData3Function(String bpelNamespace) {
			   
		   super(3,
				  "getVariableData", 
				  bpelNamespace, 
				  Object.class,
				  new Class[] {String.class, 
				               String.class,
				               String.class});
	   }
	   
	   
	   
	   /* (non-Javadoc)
	    * @see com.ibm.bpe.xpathservice.XPathServiceExtensionFunctionAdapter#execute(java.lang.Object[])
	    */
	   public Object execute(Object[] args)
             throws EngineXPathExtensionFunctionFailedException {

		   // function is only called if number of arguments matches
		   Assert.precondition(args != null && args.length == 3, 
		   "args != null && args.length == 3");
		   
		   return getVariableData((String)args[0], 
				                  (String)args[1], 
				                  (String)args[2]);
	   }
   }  
   
   /**
    * XPath extension function
    *
    */
   public class GetVariablePropertyFunction extends XPathServiceExtensionFunctionAdapter {
	   
	   public static final String COPYRIGHT = 
		  "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	   
	   /**
	    * Constructor
	    * 
	    * @param bpelNamespace the namespace of the function
	    */
	   public GetVariablePropertyFunction(String bpelNamespace) {
			   
		   super(2,
				  "getVariableProperty", 
				  bpelNamespace, 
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
		   
		   return getVariableProperty((String)args[0], (String)args[1]);
	   }
   }


   /**
    * Get the required variable part.
    * <p>
    * Introspects the variable in check for the required part.
    *
    * @param ecb EngineCallbackB engine callback for this task
    * @param variableName The name of the variable to be read out.
    * @param partName     The name of the part from the variable to be read out.
    * @return The value of the required variable part.
    */
   private static Serializable getVariablePart(final EngineCallbackBNarrow ecb,
                                               final String variableName,
                                               final String partName)
         throws StandardFaultException {
      if ( TraceLog.isTracing )
         TraceLog.entry(ecb);

      Serializable variable = ecb.getVariable(variableName,
                                              false);

      Serializable data = null;

      // Values that are neither a DataObject nor a boxed primitive are read via a public
      // no-argument getter named from the part, e.g. part "amount" calls getAmount().
      if ( !(variable instanceof DataObject) &&
           !BpelBoxedPrimitiveMessageHandler.isBoxedPrimitiveType( variable ) ) {

         //Introspection support
         try {

            // An empty partName makes substring(0,1) throw, which the generic catch below reports
            // as uninitializedVariable.
            final String methodName = "get" +
                                      partName.substring(0,1).toUpperCase() +
                                      partName.substring(1);

            if ( TraceLog.isTracing )
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to introspect " + variable +
                               " with " + methodName);

            final Method method = variable.getClass().getMethod(methodName);
            data = (Serializable)method.invoke(variable);
         }
         catch (InvocationTargetException e) {
            throw StandardFaultException.create("uninitializedVariable",
                                                new Object[] { variableName, partName },
                                                e.getCause());
         }
         catch (Exception e) {
            throw StandardFaultException.create("uninitializedVariable",
                                                new Object[] { variableName, partName },
                                                e);
         }
      }
      else { // DataObject or boxed primitive
         // DataObjects and boxed primitives leave part resolution to the engine callback.
         data = ecb.getVariablePart(variableName,
                                    partName);
      }
      if ( TraceLog.isTracing )
         TraceLog.exit();

      return data;
   }

}
