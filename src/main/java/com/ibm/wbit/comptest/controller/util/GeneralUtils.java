/*
 * Converts between SCA runtime messages and test-model value elements, and finds the modules, test
 * modules, interfaces and extension factories that a message or registry refers to. Request,
 * response and fault bodies become ParameterLists through createValueElement, which hands each
 * object to a manipulator chosen by the test controller's manipulator manager. The reverse path
 * (createObject, createResponseObject, createSCADataObject) rebuilds runtime objects from value
 * elements. When the operation type is a wrapper type, that path creates a DataObject through
 * BOFactory and fills it one property per element. Module lookup follows the interaction header's
 * source port, then its target port, to the part's aggregate, and the shared ACTIVE_CLIENTS table
 * records started clients under a lock on the table itself.
 */
package com.ibm.wbit.comptest.controller.util;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;
import com.ibm.wbit.comptest.common.models.scope.TestModule;
import com.ibm.wbit.comptest.common.models.scope.TestScope;
import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.models.value.ValueSequence;
import com.ibm.wbit.comptest.common.models.value.ValueStructure;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.common.utils.ParameterUtils;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.controller.extension.ControllerExtension;
import com.ibm.wbit.comptest.controller.extension.Registry;
import com.ibm.wbit.comptest.controller.framework.IRuntimeMessage;
import com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.scdl.OperationType;
import com.ibm.ws.sca.internal.mediation.handler.InterfaceMediationHandler;
import com.ibm.ws.sca.internal.message.impl.MessageDispatcherImpl;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Aggregate;
import com.ibm.wsspi.sca.scdl.Bus;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Collection of General Utility Methods.
 *
 *
 */
public class GeneralUtils  {
	
	public static final String copyright = "Licensed Material - Property of Example Corp " //$NON-NLS-1$
			+ " (C) Copyright Example Corp" //$NON-NLS-1$
			+ " - All Rights Reserved. Note to U.S. Government Users" //$NON-NLS-1$
			+ " Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with " //$NON-NLS-1$
			+ "Example Corp.".intern();
	  
	/**
	 * Maps a client entity ID to STATE_STARTED while that client counts as started; the three
	 * client methods at the end of this class lock on this table for every access.
	 */
	public static Hashtable ACTIVE_CLIENTS = new Hashtable();
	public static final String STATE_STARTED = "Started"; //$NON-NLS-1$


	
	/**
	 * On the import side with a wrapped output type, the i-th element fills property i of a new
	 * DataObject of the output type; otherwise only the first element is converted and the rest
	 * are ignored, so an empty list makes get(0) throw.
	 */
	public static Object createResponseObject(IRuntimeMessage msg, List elems, boolean isExport, ClassLoader loader) {
		Object retValue;
		InteractionHeader header = msg.getInteractionHeader();
		OperationType  opType = header.getOperationType();
		Type returnType  = opType.getOutputType();
		if (!isExport && opType.isWrapperType(returnType)) {
			// The business object factory is located by its service name through the
			// ServiceManager.
			BOFactory factory = (BOFactory)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory"); //$NON-NLS-1$
			DataObject returnDO = factory.createByType(returnType);
			for (int index = 0;index < elems.size();index++) {
				ValueElement value = (ValueElement)elems.get(index);
				retValue = createObject(value, loader);
				// A sequence element that converts to null is skipped, so that property keeps its
				// default; any other element is set even when it is null. For elements [structure,
				// empty sequence], index 0 is set and index 1 is left alone.
				if (!(value instanceof ValueSequence) || retValue != null)
				returnDO.set(index,retValue);
			}
			retValue = returnDO;
		}else
			retValue = createObject((ValueElement)elems.get(0), loader);
		return retValue;
	}

	/**
	 * Conversion takes two steps: the manipulator first creates the object and then copies the
	 * element's contents into it. A TestException is printed and leaves the result null.
	 */
	public static Object createObject(ValueElement value, ClassLoader loader) {
		Object retValue = null;
		try {
			IValueElementRuntimeManipulator manipulator = TestControllerFactory.getTestController().getManipulatorManager().getManipulatorFor(value);
			// If no manipulator is found for the given value, then get the manipulator for the parent
			// This is needed when the contents of a structure are being constructed by another manipulator
			// i.e. the SDO manipulator
			if (manipulator == null && value.eContainer() instanceof ValueStructure)
				manipulator = TestControllerFactory.getTestController().getManipulatorManager().getManipulatorFor(value.eContainer());
			
			// The fill step runs only on a non-null object, so a manipulator can return null to
			// stop the conversion.
			retValue = manipulator.createObject(value, loader);		
			if (retValue != null) {
				manipulator.setObjectFromValueElement(retValue, value, loader);
			}
		} catch (TestException e) {
			e.printStackTrace();
		}
		return retValue;
	}
	
	/**
	 * Does the same conversion as the wrapper branch of createResponseObject, but for a given
	 * return type and with the module's class loader, and it checks counts. A null or empty list
	 * returns null before the operation type is read.
	 */
	public static Object createSCADataObject(Module mod, OperationType opType, Type returnType, List elems) throws TestException {
		// If params list is null or empty, then we will return null.
		if (elems == null)
			return null;
		if (elems.isEmpty())
			return null;
		// Handle "normal" case when return type is not a wrapper type
		if (!opType.isWrapperType(returnType)) {
			ValueElement value = (ValueElement)elems.get(0);
			return createObject(value, mod.getClassLoader());
		}else  {
			// Handle wrapper case
			BOFactory factory = (BOFactory)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory"); //$NON-NLS-1$
			DataObject returnDO = factory.createByType(returnType);
			// The element count must equal the wrapper's property count. A wrapper with 2
			// properties given 3 elements throws "Expecting 2 received 3."
			if (elems.size() != returnType.getProperties().size())
				throw new TestException("Incompatible arguments provided. Expecting " + returnType.getProperties().size() + " received " + elems.size() + "."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			for (int index = 0;index < elems.size();index++) {
				ValueElement value = (ValueElement)elems.get(index);
				Object retValue = createObject(value, mod.getClassLoader());
				// Uses the same rule as the response path: a sequence that converts to null leaves
				// its property unset.
				if (!(value instanceof ValueSequence) || retValue != null)
				returnDO.set(index,retValue);
			}
			return returnDO;	
		}
	}

	/**
	 * Works in the reverse direction: the manipulator is chosen by the runtime object, creates an
	 * element, and fills it only if one was created. A TestException from either step reaches the
	 * caller.
	 */
	public static ValueElement createValueElement(Object value) throws TestException {
		IValueElementRuntimeManipulator manipulator = TestControllerFactory.getTestController().getManipulatorManager().getManipulatorFor(value);
		ValueElement retValue = manipulator.createValueElement(value);
		if (retValue != null)
			manipulator.setValueElementFromObject(retValue, value);
		
		return retValue;
	}
	
	/**
	 * A wrapped input gives one parameter per property of the body DataObject, in property order;
	 * an unwrapped input gives the whole body as a single parameter. A null message yields an
	 * empty list, and any Throwable is logged and returns the list as filled so far.
	 */
	public static ParameterList createRequestParameterList(IRuntimeMessage msg) {
		ParameterList parms = ParameterUtils.createParameterList();
		try {
			if (msg != null) {
				InteractionHeader header = msg.getInteractionHeader();
				OperationType  opType = header.getOperationType();
				if (opType.isWrapperType(opType.getInputType())) {
					DataObject body = (DataObject)msg.getScaMessage().getBody();
					// A wrapped request with no body yields an empty list rather than failing on
					// the cast body.
					if (body == null)
						return parms;
					List props = body.getType().getProperties();
					Iterator iter = props.iterator();
					while (iter.hasNext()) {
						Property p = (Property)iter.next();
						ValueElement value = createValueElement(body.get(p));
						// When the manipulator set no type, the element takes the property's type
						// as URI, "#", and name: URI u with name N gives "u#N", and N becomes the
						// display text.
						if (value.getType() == null) {
							value.setType(p.getType().getURI() + "#" + p.getType().getName()); //$NON-NLS-1$
							value.setTypeDisplayText(p.getType().getName());
						}

						parms.getParameters().add(value);
					}
				} else {
					ValueElement retValue = createValueElement(msg.getScaMessage().getBody());
					parms.getParameters().add(retValue);
				}
			}
		}catch(Throwable t) {
			Log.logException(t);		  
		}
		return parms;
	}
	 /**
	  * Returns true only for a non-null message whose SCA message carries a non-null body.
	  */
	 public static boolean hasParameters(IRuntimeMessage msg) {
	  if (msg == null)
	   return false;
	  if (msg.getScaMessage().getBody() != null)
	   return true;
	  
	  return false;  
	 
	 }
	/**
	 * Works like the request version but uses the output type. It unwraps properties only when the
	 * message is not an exception, the output is a wrapper type and the body is non-null; in every
	 * other case the whole body becomes the single parameter.
	 */
	public static ParameterList createResponseParameterList(IRuntimeMessage msg) {
		ParameterList parms = ParameterUtils.createParameterList();
		try {
			if (msg != null) {
				InteractionHeader header = msg.getInteractionHeader();
				OperationType  opType = header.getOperationType();
				// Checking the exception type first keeps a fault body from being read as the
				// wrapped output.
				if (header.getMessageType() != MessageType.EXCEPTION_LITERAL && opType.isWrapperType(opType.getOutputType()) && msg.getScaMessage().getBody() != null) {
					DataObject body = (DataObject)msg.getScaMessage().getBody();
					List props = body.getType().getProperties();
					Iterator iter = props.iterator();
					while (iter.hasNext()) {
						Property p = (Property)iter.next();
						ValueElement value = createValueElement(body.get(p));
						if (value.getType() == null) {
							value.setType(p.getType().getURI() + "#" + p.getType().getName()); //$NON-NLS-1$
							value.setTypeDisplayText(p.getType().getName());
						}

						parms.getParameters().add(value);
					}
				} else {
					ValueElement retValue = createValueElement(msg.getScaMessage().getBody());
					parms.getParameters().add(retValue);
				}
			}
		}catch(Throwable t) {
			Log.logException(t);		  
		}
		return parms;
	}
	
	/**
	 * Only fault data that is a DataObject yields a list, with one parameter. A null exception,
	 * any other kind of data, or a failure during conversion returns null, never an empty list.
	 */
	public static ParameterList createFaultParameterList(ServiceBusinessException sbe) {
		try {
			if (sbe != null) {
				if (sbe.getData() instanceof DataObject) {
					ParameterList parms = ParameterUtils.createParameterList();
					DataObject faultObj = (DataObject)sbe.getData();
					ValueElement retValue = createValueElement(faultObj);
					parms.getParameters().add(retValue);
					return parms;
				}
			}
		}catch(Throwable t) {
			Log.logException(t);		  
		}
		return null;
	}
	
	public static Module getModuleFor(IRuntimeMessage msg) throws TestException {
		return getModuleFor(getModuleNameFor(msg));
	}
	
	/**
	 * The module is the implementation of the bus component with this name. Each missing link
	 * (service manager, bus, component) throws a TestException that names it.
	 */
	public static Module getModuleFor(String moduleName) throws TestException {
	    
	    ServiceManager sm = ServiceManager.INSTANCE;
	    if (sm == null) throw new TestException("Could not instantiate a ServiceManager"); //$NON-NLS-1$
	    
	    Bus b = Container.INSTANCE.getBus();
	    if (b == null) throw new TestException("Could not find the bus"); //$NON-NLS-1$
	    
	    Component c = b.getComponent(moduleName);
	    if (c == null) throw new TestException("Could not find module " + moduleName); //$NON-NLS-1$
	    
	    Module m = (Module)c.getImplementation();
	    return m;
	}
	
	/**
	 * Returns whatever the message holds under the interaction header name, possibly null; callers
	 * below dereference it at once.
	 */
	public static InteractionHeader getInteractionheaderFor(Message msg) {
		// Get the InteractionHeader to get the source and target ports
		InteractionHeader header = null;
		header = (InteractionHeader)msg.getHeader(InteractionHeader.HEADER_NAME);
		return header;
	}
	
	/**
	 * Returns null when the message resolves to no module or no context is given.
	 */
	public static TestModule getTestModuleFor(IRuntimeMessage msg, Context ctx) {		
		String modName = getModuleNameFor(msg);
		if (modName != null && ctx != null) {
			return getTestModule(modName, ctx);
		}
		return null;
	}
	
	/**
	 * Finds the test scope for the context's client ID and scope ID, then returns the first test
	 * module whose name equals moduleName. It returns null when there is no scope or no match, and
	 * moduleName must be non-null because equals is called on it.
	 */
	public static TestModule getTestModule(String moduleName, Context ctx) {
		TestScope testScope = TestControllerFactory.getTestController().getTestScopeManager().getTestScope(ctx.getClientID(), ctx.getTestScopeID());		
		if (testScope == null) {
			return null;
		}		
		for (Iterator iterator = testScope.getTestModules().iterator(); iterator.hasNext();) {
			TestModule testMod = (TestModule) iterator.next();			
			//TestModules in a configuration must have a name
			if ((testMod.getName() != null) && (moduleName.equals(testMod.getName()))) {
				return testMod;
			}
		}
		return null;
	}
	
	public static String getModuleNameFor(IRuntimeMessage msg) {
	    return getModuleNameFor(msg.getScaMessage());
	}
	
	/**
	 * The source port's part is used first, and the target's only when the source yields none.
	 * Components, imports and exports report their own aggregate, while a reference set goes
	 * through its owning component. The result is null when no part is found or the aggregate is
	 * not a Module.
	 */
	public static String getModuleNameFor(Message msg) {
		String retValue = null;
		Module module = null;
		// Get the InteractionHeader to get the source and target ports
		InteractionHeader header = getInteractionheaderFor(msg);
		Part part = null;
		// Figure out which module object needs to process this message
		if (header.getSourcePort() != null) {
			part = header.getSourcePort().getPart();
		}  
		if (part == null && header.getTargetPort() != null)
			part = header.getTargetPort().getPart();
		if (part == null)
			return null;
		if (part instanceof Component || part instanceof Import) {
			if (part.getAggregate() instanceof Module) {
				module = (Module)part.getAggregate();
			} 
		} else if (part instanceof ReferenceSet){
			Component comp = ((ReferenceSet)part).getComponent();
			Aggregate agg = comp.getAggregate();
			if (agg instanceof Module) {
				module = (Module)agg;
			} 
		} else if (part instanceof Export) {
			if (part.getAggregate() instanceof Module) {
				module = (Module)part.getAggregate();
			} 
		}
		if (module != null)
			retValue = module.getName();
		return retValue;
	}
  
	/**
	 * Looks only at the source port. A reference set is swapped for its component before the
	 * aggregate is read, and a missing port or a non-Module aggregate gives null.
	 */
	public static Module getSourceModule(Message msg) {
		Module retValue = null;
		InteractionHeader header = getInteractionheaderFor(msg);

		if (header.getSourcePort() != null) {
			Part part = header.getSourcePort().getPart();
			if (part instanceof ReferenceSet)
				part = ((ReferenceSet)part).getComponent();
			Aggregate agg = part.getAggregate();
			if (agg instanceof Module) {
				retValue = (Module)agg;
			} 
		}
		return retValue;
	}

	/**
	 * Looks only at the target port and reads the part's aggregate directly, without the
	 * reference-set step that getSourceModule uses.
	 */
	public static Module getTargetModule(Message msg) {
		Module retValue = null;
		InteractionHeader header = getInteractionheaderFor(msg);

		if (header.getTargetPort() != null) {
			Part part = header.getTargetPort().getPart();

			Aggregate agg = part.getAggregate();
			if (agg instanceof Module) {
				retValue = (Module)agg;
			} 
		}
		return retValue;
	}

	/**
	 * This method resolves the factory class for this control factory
	 * extension.
	 * @param controllerExtension
	 * @return The resolved class or <code>null</code> if resolution failed.
	 */
	public static Object getResolvedClass(ControllerExtension controllerExtension) {
		if (controllerExtension == null)
			return null;
		// Locking on the extension means concurrent callers create at most one instance per
		// extension, made through the factory class's no-argument constructor. A failure is logged
		// and leaves the cached value null, so a later call tries again.
		synchronized(controllerExtension) {
			if (controllerExtension.getResolvedClass() == null) {
				try {
					controllerExtension.setResolvedClass(Class.forName(controllerExtension.getFactoryClassName()).newInstance());
				} catch (Throwable e) {
					Log.logException(15, "Error creating comand factory " + controllerExtension.getFactoryClassName(), e); //$NON-NLS-1$
				} 
			}
		}
		return controllerExtension.getResolvedClass();
	}

	
	/**
	 * Retrieve any registered factories for this registry
	 * @param registryName The name of the registry.
	 * @return Any factories registered.
	 */
	public static List getTestControllerExtensionFactories(String registryName) {
		// The registry is fetched with creation turned off, so an unknown name returns an empty
		// list rather than registering a new registry.
		List factories = new LinkedList();	
		// We do not create the registry if it does not exist yet.	
		Registry reg = TestControllerFactory.getTestController().getExtensionManager().getRegistry(registryName,false);
		if (reg == null)
			return factories;
		for (int i = 0; i < reg.getRegistryEntries().size(); i++) {
			ControllerExtension entry = (ControllerExtension)reg.getRegistryEntries().get(i);
			// Entries whose factory cannot be instantiated are skipped. The second call returns
			// the instance cached by the first call.
			if (getResolvedClass(entry) != null) {
				factories.add(getResolvedClass(entry));
			}
		}
		return factories;
	}
	  /**
	   * Searches the message's interfaces in order and returns the output type of the first one
	   * that defines an operation with the message's operation name. It returns null when none
	   * does.
	   */
	  public static Type getReturnType(IRuntimeMessage runtimeMsg) {
	   Iterator it  = runtimeMsg.getInterfaces().iterator();
	   while (it.hasNext()) {
	    Interface intf = (Interface)it.next();
	    OperationType opType = intf.getInterfaceType().getOperationType(runtimeMsg.getOperationName());
	    if (opType != null)
	     return opType.getOutputType();
	   }
	   return null;
	  }
	  
	  /**
	   * Matches portType against each interface type's name and returns the first match. A null or
	   * empty portType, a null list, or no match all give null.
	   */
	  public static Interface getInterface(String portType, List interfaces) {
	   if (portType == null || portType.equals(""))
	    return null;
	   if (interfaces == null)
	    return null;
	   
	   for (int i = 0;i < interfaces.size();i++) {
	    Interface intf = (Interface)interfaces.get(i);
	    if (portType.equals(intf.getInterfaceType().getName()))
	     return intf;
	   }
	   return null;
	  }
	  
	  /**
	   * Returns true only when the interaction type's numeric value is 0 and the message
	   * dispatcher reports the SCA message as asynchronous.
	   */
	  public static boolean willRequestSyncAsyncTransitionOccur(IRuntimeMessage runtimeMsg) {
	     InteractionType intType = runtimeMsg.getInteractionHeader().getInteractionType();
	     int type = intType.getValue();

	     boolean isAsync = MessageDispatcherImpl.isAsync(runtimeMsg.getScaMessage());
	     if (type == 0 && isAsync) {
	      return true;
	     }
	     return false;

	  }
	  public static void docletWrapIfNecessary(IRuntimeMessage runtimeMsg) {
	   // A new handler is created on each call and processes the SCA message directly.
	   InterfaceMediationHandler intMedHan = new InterfaceMediationHandler();
	   intMedHan.processMessage(runtimeMsg.getScaMessage());
	  }

	  /**
	   * Returns <code>true</code> in the event the current message is responding over
	   * an export.
	   * @param msg
	   * @return boolean
	   */
	  public static boolean isExportResponse(IRuntimeMessage msg) {
	   // Only invoke responses count. Their source and target parts must both be present and
	   // belong to different aggregates, which are compared by identity.
	   InteractionHeader header = msg.getInteractionHeader();
	   if (header.getInteractionType() == InteractionType.ON_INVOKE_RESPONSE_LITERAL) {
	    // Without both a source and a target port, return false
	    if (header.getSourcePort() == null || header.getTargetPort() == null)
	     return false;
	    // If the source and target are within the same module, then the reply is coming from the 
	    // invoked component.
	    if (header.getSourcePort().getPart().getAggregate() == header.getTargetPort().getPart().getAggregate())
	     return false;
	    else
	     return true;
	   }
	   return false;

	  }
	  
	  /**
	   * Starting an ID again just rewrites the same value, so repeated starts leave one entry.
	   */
	  public static void setClientStarted(String entityID) {
	   synchronized (ACTIVE_CLIENTS) {
	    ACTIVE_CLIENTS.put(entityID, STATE_STARTED);
	   }
	  }
	  
	  /**
	   * An ID that was never started is ignored.
	   */
	  public static void setClientStopped(String entityID) {
	   synchronized (ACTIVE_CLIENTS) {
	    if (ACTIVE_CLIENTS.containsKey(entityID)) 
	     ACTIVE_CLIENTS.remove(entityID);
	   }
	  }
	  
	  /**
	   * A client is active exactly while its ID is a key in the table, whatever value is stored.
	   */
	  public static boolean isClientActive(String entityID) {
	   synchronized (ACTIVE_CLIENTS) {
	    return ACTIVE_CLIENTS.containsKey(entityID);
	   }
	  }

}
