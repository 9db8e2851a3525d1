/*
 * Describes SOAPMessageConnector to JavaBeans introspection. It gives a bean descriptor, no events
 * or properties, and method descriptors for three callWebService overloads that take five, six and
 * eight String arguments. Each method descriptor first looks up the exact signature, then falls
 * back to findMethod by name and parameter count, and then adds parameter display names. Failures
 * go to the empty handleException, so a method returns a partial descriptor or null instead of
 * throwing. getAdditionalBeanInfo reaches the superclass through getBeanDescriptor and returns its
 * introspected BeanInfo, so inherited members are also described.
 */
package alrano;

import com.ibm.ffdc.Manager;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class SOAPMessageConnectorBeanInfo extends SimpleBeanInfo {
	/**
	 * Passed as the source class name in each FFDC log entry this class writes.
	 */
	private final static String CLASS_NAME = SOAPMessageConnectorBeanInfo.class.getName();

	/**
	 * Returns the first public method, inherited ones included, whose name and parameter count
	 * both match. Parameter types are not checked, and getMethods has no defined order, so if two
	 * overloads share a count either one may be returned. Returns null if nothing matches or if
	 * reflection throws, because the catch swallows every Throwable, including the
	 * NullPointerException from a null aClass.
	 */
	public static Method findMethod(Class aClass, String methodName, int parameterCount) {
		try {
			Method[] methods = aClass.getMethods();
		
			for (int index = 0; index != methods.length; index++) {
				Method method = methods[index];

				// Match on parameter count and method name
				if ((method.getParameterTypes().length == parameterCount) && method.getName().equals(methodName)) {
					return method;
				}
			}
		}
		catch(final Throwable exception) {
		}
	
		// Reached when no method matched or the scan failed.
		return null;
	}

	/**
	 * Static, so the descriptor builders below can call it without depending on instance state.
	 */
	public static Class getBeanClass() {
	  return SOAPMessageConnector.class;
	}

	/**
	 * A literal rather than derived from getBeanClass, so it must be kept equal to
	 * SOAPMessageConnector's fully qualified name if that class is moved or renamed.
	 */
	public static String getBeanClassName() {
	  return "alrano.SOAPMessageConnector";
	}

	/**
	 * This method returns additional bean information objects.
	 *
	 * @return the additional bean information
	 */
	public BeanInfo[] getAdditionalBeanInfo() {
	  BeanInfo superBeanInfo = null;
	  Class superClass;

	  // Get super class
	  try {
	    // getBeanDescriptor returns null when it fails, and dereferencing that throws. The catch
	    // turns that case into a null result, meaning no additional bean info.
	    superClass = getBeanDescriptor().getBeanClass().getSuperclass();
	  }
	  catch(final Throwable exception) {
	    return null;
	  }
	  // Get super class bean info
	  try {
	    // Introspects the superclass so that its properties, methods and events are merged in as
	    // additional info.
	    superBeanInfo = Introspector.getBeanInfo(superClass);
	  }
	  catch(final IntrospectionException ie) {
	    // The exception is logged with this instance as context and then dropped. superBeanInfo
	    // stays null, so the method returns null below.
	    Manager.Ffdc.log(ie, CLASS_NAME, "getAdditionalBeanInfo", "69", new Object[]{this});
	  }

	  // Generate the result
	  if (superBeanInfo != null) {
	    BeanInfo[] result = new BeanInfo[1];
	    result[0] = superBeanInfo;
	    return result;
	  }

	  return null;
	}

	/**
	 * This method returns an appropriate bean descriptor for the bean.
	 *
	 * @return the bean descriptor
	 */
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor aDescriptor = null;

		try {
			// Built without a customizer class, so only the bean class is described.
			aDescriptor = new BeanDescriptor(SOAPMessageConnector.class);
		}
		catch(final Throwable exception) {
			// After logging, null is returned. getAdditionalBeanInfo handles that null through its
			// own catch.
			Manager.Ffdc.log(exception, CLASS_NAME, "getBeanDescriptor", "89", new Object[]{this});
		}

		return aDescriptor;
	}

	/**
	 * This method returns an appropriate event set descriptor for the bean.
	 *
	 * @return the array of event set descriptors
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		try {
			// An empty array states that the bean has no event sets. Returning null instead would
			// ask the Introspector to discover them by reflection.
			EventSetDescriptor[] aDescriptorList = new EventSetDescriptor[0];

			return aDescriptorList;
		}
		catch(final Throwable exception) {
			handleException(exception);
		}
		return null;
	}

	/**
	 * This method returns an appropriate method descriptor for the bean.
	 *
	 * @return the array of method descriptors
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		try {
			// Lists the five-, six- and eight-argument overloads in that order. An element is null
			// if its builder failed completely.
			MethodDescriptor[] aDescriptorList = {
				callWebService_javalangString_javalangString_javalangString_javalangString_javalangStringMethodDescriptor(), 
				callWebService_javalangString_javalangString_javalangString_javalangString_javalangString_javalangStringMethodDescriptor(), 
				callWebService_javalangString_javalangString_javalangString_javalangString_javalangString_javalangString_javalangString_javalangStringMethodDescriptor()};

			return aDescriptorList;
		}
		catch(final Throwable exception) {
			handleException(exception);
		}

		return null;
	}

	/**
	 * This method returns an appropriate list of property descriptor for the bean.
	 *
	 * @return the array of property descriptors
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			// Empty, so no properties are exposed. Null would instead trigger automatic property
			// discovery.
			PropertyDescriptor[] aDescriptorList = {
			};

			return aDescriptorList;
		}
		catch(final Throwable exception) {
			handleException(exception);
		}

		return null;
	}

	/**
	 * Builds the descriptor for callWebService with five String parameters. It returns null only
	 * if both MethodDescriptor constructions throw.
	 */
	public MethodDescriptor callWebService_javalangString_javalangString_javalangString_javalangString_javalangStringMethodDescriptor() {
                   MethodDescriptor aDescriptor = null;

                try {

                    Method aMethod = null;
                    try
                    {
                        Class[] aParameterTypes = {java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.String.class};
                        // Exact-signature lookup. getMethod throws NoSuchMethodException when no
                        // public method has these five String parameters, which triggers the
                        // fallback.
                        aMethod = getBeanClass().getMethod("callWebService", aParameterTypes);
                    }
                    catch(final Throwable exception)
                    {
                        // Fall back to searching for the method by parameter count
                        handleException(exception);
                        // Matches any public callWebService that takes five parameters, whatever
                        // their types, or yields null if none exists.
                        aMethod = findMethod(getBeanClass(), "callWebService", 5);
                        }

                    try
                    {
                // Each setName gives a programmatic name, arg1 through arg5, and each display name
                // is what builder tools show. The array order below must follow the Java parameter
                // order.
                ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
                aParameterDescriptor1.setName("arg1");
                aParameterDescriptor1.setDisplayName("wsdlURL");
                ParameterDescriptor aParameterDescriptor2 = new ParameterDescriptor();
                aParameterDescriptor2.setName("arg2");
                aParameterDescriptor2.setDisplayName("serviceNS");
                ParameterDescriptor aParameterDescriptor3 = new ParameterDescriptor();
                aParameterDescriptor3.setName("arg3");
                aParameterDescriptor3.setDisplayName("serviceName");
                ParameterDescriptor aParameterDescriptor4 = new ParameterDescriptor();
                aParameterDescriptor4.setName("arg4");
                aParameterDescriptor4.setDisplayName("destinationAddress");
                ParameterDescriptor aParameterDescriptor5 = new ParameterDescriptor();
                aParameterDescriptor5.setName("arg5");
                aParameterDescriptor5.setDisplayName("request");

                        ParameterDescriptor[] aParameterDescriptors = {aParameterDescriptor1, aParameterDescriptor2, aParameterDescriptor3, aParameterDescriptor4, aParameterDescriptor5};

                        // Pairs the method with its parameter metadata.
                        aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
                    }
                    catch(final Throwable exception)
                    {
                        handleException(exception);
                        // Fallback that keeps the method but drops the parameter names. If this
                        // constructor also throws, the outer catch leaves aDescriptor null.
                        aDescriptor = new MethodDescriptor(aMethod);
                        }

                    // Display name and short description are both the signature text.
                    aDescriptor.setDisplayName("callWebService(String, String, String, String, String)");
                    aDescriptor.setShortDescription("callWebService(String, String, String, String, String)");
            }
                catch(final Throwable exception)
                {
                handleException(exception);
                    }

            return aDescriptor;
    }

	/**
	 * Builds the descriptor for the six-String overload. It follows the same lookup, fallback and
	 * null rules as the five-argument builder.
	 */
	public MethodDescriptor callWebService_javalangString_javalangString_javalangString_javalangString_javalangString_javalangStringMethodDescriptor() {
                   MethodDescriptor aDescriptor = null;

                try {

                    Method aMethod = null;
                    try
                    {
                        Class[] aParameterTypes = {java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.String.class};
                        // Fails over to the count-based search if no public method has exactly six
                        // String parameters.
                        aMethod = getBeanClass().getMethod("callWebService", aParameterTypes);
                    }
                    catch(final Throwable exception)
                    {
                        // Fall back to searching for the method by parameter count
                        handleException(exception);
                        // The count of 6 must equal the length of aParameterTypes above, or the
                        // fallback would find a different overload.
                        aMethod = findMethod(getBeanClass(), "callWebService", 6);
                        }

                    try
                    {
                ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
                aParameterDescriptor1.setName("arg1");
                aParameterDescriptor1.setDisplayName("wsdlURL");
                ParameterDescriptor aParameterDescriptor2 = new ParameterDescriptor();
                aParameterDescriptor2.setName("arg2");
                aParameterDescriptor2.setDisplayName("serviceNS");
                ParameterDescriptor aParameterDescriptor3 = new ParameterDescriptor();
                aParameterDescriptor3.setName("arg3");
                aParameterDescriptor3.setDisplayName("serviceName");
                ParameterDescriptor aParameterDescriptor4 = new ParameterDescriptor();
                aParameterDescriptor4.setName("arg4");
                aParameterDescriptor4.setDisplayName("destinationAddress");
                ParameterDescriptor aParameterDescriptor5 = new ParameterDescriptor();
                aParameterDescriptor5.setName("arg5");
                aParameterDescriptor5.setDisplayName("request");
                // The first five parameters repeat the five-argument overload. The sixth is shown
                // as soapAction.
                ParameterDescriptor aParameterDescriptor6 = new ParameterDescriptor();
                aParameterDescriptor6.setName("arg6");
                aParameterDescriptor6.setDisplayName("soapAction");

                        ParameterDescriptor[] aParameterDescriptors = {aParameterDescriptor1, aParameterDescriptor2, aParameterDescriptor3, aParameterDescriptor4, aParameterDescriptor5, aParameterDescriptor6};

                        aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
                    }
                    catch(final Throwable exception)
                    {
                        handleException(exception);
                        // On failure the descriptor loses all six parameter names, not only the
                        // sixth.
                        aDescriptor = new MethodDescriptor(aMethod);
                        }

                    aDescriptor.setDisplayName("callWebService(String, String, String, String, String, String)");
                    aDescriptor.setShortDescription("callWebService(String, String, String, String, String, String)");
            }
                catch(final Throwable exception)
                {
                handleException(exception);
                    }

            return aDescriptor;
    }

	/**
	 * Builds the descriptor for the eight-String overload, following the same pattern as the two
	 * builders above.
	 */
	public MethodDescriptor callWebService_javalangString_javalangString_javalangString_javalangString_javalangString_javalangString_javalangString_javalangStringMethodDescriptor() {
                   MethodDescriptor aDescriptor = null;

                try {

                    Method aMethod = null;
                    try
                    {
                        // Eight String.class entries. The count must stay equal to the 8 passed to
                        // findMethod and to the eight parameter descriptors below.
                        Class[] aParameterTypes = {java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.String.class};
                        aMethod = getBeanClass().getMethod("callWebService", aParameterTypes);
                    }
                    catch(final Throwable exception)
                    {
                        // Fall back to searching for the method by parameter count
                        handleException(exception);
                        aMethod = findMethod(getBeanClass(), "callWebService", 8);
                        }

                    try
                    {
                ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
                aParameterDescriptor1.setName("arg1");
                aParameterDescriptor1.setDisplayName("wsdlURL");
                ParameterDescriptor aParameterDescriptor2 = new ParameterDescriptor();
                aParameterDescriptor2.setName("arg2");
                aParameterDescriptor2.setDisplayName("serviceNS");
                ParameterDescriptor aParameterDescriptor3 = new ParameterDescriptor();
                aParameterDescriptor3.setName("arg3");
                aParameterDescriptor3.setDisplayName("serviceName");
                ParameterDescriptor aParameterDescriptor4 = new ParameterDescriptor();
                aParameterDescriptor4.setName("arg4");
                aParameterDescriptor4.setDisplayName("destinationAddress");
                ParameterDescriptor aParameterDescriptor5 = new ParameterDescriptor();
                aParameterDescriptor5.setName("arg5");
                aParameterDescriptor5.setDisplayName("request");
                ParameterDescriptor aParameterDescriptor6 = new ParameterDescriptor();
                aParameterDescriptor6.setName("arg6");
                aParameterDescriptor6.setDisplayName("soapAction");
                // Parameters seven and eight are shown as username and password, after the six
                // shared with the shorter overloads.
                ParameterDescriptor aParameterDescriptor7 = new ParameterDescriptor();
                aParameterDescriptor7.setName("arg7");
                aParameterDescriptor7.setDisplayName("username");
                ParameterDescriptor aParameterDescriptor8 = new ParameterDescriptor();
                aParameterDescriptor8.setName("arg8");
                aParameterDescriptor8.setDisplayName("password");

                        ParameterDescriptor[] aParameterDescriptors = {aParameterDescriptor1, aParameterDescriptor2, aParameterDescriptor3, aParameterDescriptor4, aParameterDescriptor5, aParameterDescriptor6, aParameterDescriptor7, aParameterDescriptor8};

                        aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
                    }
                    catch(final Throwable exception)
                    {
                        handleException(exception);
                        aDescriptor = new MethodDescriptor(aMethod);
                        }

                    // This text must be edited by hand if the overload's signature changes.
                    aDescriptor.setDisplayName("callWebService(String, String, String, String, String, String, String, String)");
                    aDescriptor.setShortDescription("callWebService(String, String, String, String, String, String, String, String)");
            }
                catch(final Throwable exception)
                {
                handleException(exception);
                    }

            return aDescriptor;
    }

	// Errors during descriptor creation are ignored
	private void handleException(final Throwable exception) {
    }

}
