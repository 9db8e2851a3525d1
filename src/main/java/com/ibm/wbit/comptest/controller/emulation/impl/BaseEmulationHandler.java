package com.ibm.wbit.comptest.controller.emulation.impl;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wbit.comptest.common.models.event.EmulatorEvent;
import com.ibm.wbit.comptest.common.models.event.EventElement;
import com.ibm.wbit.comptest.common.models.event.InteractiveEmulatorEvent;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;
import com.ibm.wbit.comptest.common.models.parm.ParameterRequestResponse;
import com.ibm.wbit.comptest.common.models.scope.ComponentStub;
import com.ibm.wbit.comptest.common.models.scope.ReferenceStub;
import com.ibm.wbit.comptest.common.models.scope.Stub;
import com.ibm.wbit.comptest.common.models.scope.TestModule;
import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.utils.EMFUtils;
import com.ibm.wbit.comptest.common.utils.EventUtils;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.common.utils.ParameterUtils;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.controller.async.impl.AsyncSupport;
import com.ibm.wbit.comptest.controller.framework.HandlerDisposition;
import com.ibm.wbit.comptest.controller.framework.IEmulationHandler;
import com.ibm.wbit.comptest.controller.framework.IRuntimeMessage;
import com.ibm.wbit.comptest.controller.handler.impl.RuntimeMessage;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.Wire;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This is the default emulation handler implementation.
 * It performs interactive and scripted emulations for the stubs of a test module
 * and patches unwired references and unbound imports that have stubs.
 */
public class BaseEmulationHandler implements IEmulationHandler {

	
	/**
	 * A private class to represent the return value of an emulation,
	 * together with a flag telling whether it is an exception.
	 */
	private class ServiceReturnValue {
		private Object object;
		private boolean isException;
		/*
		 * @return Returns the isException.
		 */
		public boolean isException() {
			return isException;
		}
		/*
		 * @param isException The isException to set.
		 */
		public void setException(boolean isException) {
			this.isException = isException;
		}
		/*
		 * @return Returns the object.
		 */
		public Object getObject() {
			return object;
		}
		/*
		 * @param object The object to set.
		 */
		public ServiceReturnValue(Object object) {
			this.object = object;
		}
	}
	
	
	private static final String copyright=
		"Licensed Material - Property of Acme Widgets "+
        " 5724-I66 (C) Copyright Acme Widgets 2005, 2007 - All Rights Reserved. "+
        "Note to U.S. Government Users Restricted Rights - Use, duplication or "+
        "disclosure "+"restricted by GSA ADP Schedule Contract with Acme Widgets.".intern();
	private static int UNIQUE=1;
	private static String REFERENCE_PREFIX="COMPTEST_COMP_FOR_REF_";
	
	@SuppressWarnings("unchecked")
	public IRuntimeMessage emulateIfNeeded(IRuntimeMessage message,Context runTimeContext, HandlerDisposition disposition) {
		// The interaction value is read before any header is changed, because later steps switch
		// the header to its result form.
		InteractionType interactionType=message.getInteractionHeader().getInteractionType();
		int interactionValue=interactionType.getValue();
		
		disposition.setHandled(false);
		
		// If we don't have enough information to do property emulation, just return.
		
		if(message.getTargetInterfaceName().equals("") || message.getOperationName().equals("")) {
			return message;
		}
		
		Stub stub=BaseEmulationHandler.getStub(message, runTimeContext);

		if(stub!=null) {
			ServiceReturnValue returnValue=null;

			disposition.setHandled(true);
			/*
			 * Do the emulation, package the results into the object, update the headers
			 * and return the answer.
			 */
			try {
				// Value 0 is taken as the synchronous call; every other value goes through the
				// asynchronous path, which itself acts only on values 2, 3 and 4.
				if (interactionValue==0) {
					returnValue=doSyncEmulation(message, runTimeContext,stub);
				} else {
					returnValue=doAsyncEmulation(message, runTimeContext,stub);
				}
				if(returnValue!=null) {
					message.getScaMessage().setBody(returnValue.getObject());
				}
			} catch (Exception e) {
				returnValue=new ServiceReturnValue(e);
				returnValue.setException(true);
				message.getScaMessage().setBody(e);
			}

			/*
			 * switch the interaction type to its result form
			 */
			message.getInteractionHeader().setInteractionType(interactionType.toResultInteractionType());

			/*
			 * set the message type to exception if the return value
			 * is an exception
			 */
			if(returnValue!=null && returnValue.isException()) {
				((RuntimeMessage)message).setMessageType(2);
				/*
				 * set the message type and flag it as an exception
				 */
				message.getInteractionHeader().setMessageType(MessageType.EXCEPTION_LITERAL);
				// A non-throwable body is wrapped as business data; a throwable that is not
				// already a ServiceBusinessException is wrapped as its cause, so the caller only
				// ever gets a ServiceBusinessException.
				if (!(message.getScaMessage().getBody() instanceof Throwable)) {
					ServiceBusinessException sbe=new ServiceBusinessException(message.getScaMessage().getBody());
					message.getScaMessage().setBody(sbe);

				} else {
					if (!(message.getScaMessage().getBody() instanceof ServiceBusinessException)) {
						ServiceBusinessException sbe=new ServiceBusinessException((Throwable)message.getScaMessage().getBody());
						message.getScaMessage().setBody(sbe);
					}
				}
			} else {
				((RuntimeMessage)message).setMessageType(1);
				/*
				 * set the message type and flag it as a response
				 */
				message.getInteractionHeader().setMessageType(MessageType.RESPONSE_LITERAL);
				
				/*
				 * update the operation type with an operation for the returning port.
				 */
				Port sourcePort=message.getInteractionHeader().getSourcePort();
				if(sourcePort!=null) {
					
					// The operation type is taken from the source port, because the response
					// travels back toward the caller.
					OperationType operationType=sourcePort.getOperationType_(message.getOperationName());
					if(operationType!=null) { 
						/*
						 * Set the operation type for headers.
						 */
						message.getInteractionHeader().setOperationType(operationType);
					}
				}
			}
			GeneralUtils.docletWrapIfNecessary(message);
		}
		/*
		 * Can't do any emulation without a stub
		 */
		return message;
	}

	@SuppressWarnings("unchecked")
	public synchronized IRuntimeMessage patchIfNeeded(IRuntimeMessage message,Context runTimeContext, HandlerDisposition disposition) {
		// The default emulator needs to do minimal UT module patching in order
		// to emulate references. Specifically, it needs to patch Imports and 
		// References. Imports get a default binding. References are patched
		// at run time only when they are actually invoked.

		disposition.setHandled(false);
		InteractionHeader interactionHeader=message.getInteractionHeader();
		if(interactionHeader==null) return message;
				
		/*
		 * Look specifically only at broken reference wires.  Fix them by wiring
		 * the reference to a generated emulator component.
		 */
		if(interactionHeader.getSourcePort() instanceof Reference) {
			// A reference with no target port is an unwired reference; it is patched only when a
			// stub matches it.
			if(interactionHeader.getTargetPort()==null) {
				// This is an 'outbound' call from a reference, and we need to 
				// set up the reference with an emulator component and wire up the
				// source port to it.
				Reference reference=(Reference)interactionHeader.getSourcePort();
				Stub stub=getStubForReference(message,runTimeContext,reference);
				if (stub==null) return message;
				Wire wire=SCDLPackage.eINSTANCE.getSCDLFactory().createWire();
				Component component=SCDLPackage.eINSTANCE.getSCDLFactory().createComponent();
				InterfaceSet iset=SCDLPackage.eINSTANCE.getSCDLFactory().createInterfaceSet();
				try {
					// If the module cannot be found, the generated component stays out of the
					// module, but the wire and headers are still set.
					Module module=GeneralUtils.getModuleFor(message);
					module.getComponents().add(component);
				}
				catch(TestException ex) {
					// the component is left out of the module
				}
				component.setInterfaceSet(iset);
				// Example: part "Caller", reference "ref1" and counter 3 give
				// "COMPTEST_COMP_FOR_REF_Caller_3", and the counter moves to 4.
				String name=reference.getPart()==null ? reference.getName() : reference.getPart().getName();
				component.setName(REFERENCE_PREFIX+name+"_"+UNIQUE++);
				for(Iterator iter=reference.getInterfaces().iterator();iter.hasNext();) {
					// Interfaces are copied rather than moved, because an EMF object can belong to
					// only one container and the reference must keep its own.
					iset.getInterfaces().add(EMFUtils.copy((EObject)iter.next()));
				}
				wire.setTargetPort(iset);
				wire.setSourceReference(reference);
				reference.getWires().add(wire);
							
				/*
				 * stuff the additional bits into the headers
				 */
				interactionHeader.setWire(wire);
				// The header gets the new interface set as its target, so later handlers see a
				// wired call.
				interactionHeader.setTargetPort(wire.getTargetPort());
				disposition.setHandled(true);
				return message;
			}
			else if(interactionHeader.getTargetPort().getPart()!=null && interactionHeader.getTargetPort().getPart() instanceof Import) {
				/*
				 * Bind the import with "default"
				 */
				Import imprt=(Import)interactionHeader.getTargetPort().getPart();
				// An import that already has a binding is left alone, and only stubbed imports are
				// patched.
				if(imprt.getBinding()!=null) return message;
				Stub stub=getStubForPart(message,runTimeContext,imprt);
				if(stub==null) return message;
				imprt.setBinding(SCDLPackage.eINSTANCE.getSCDLFactory().createImportBinding());
				disposition.setHandled(true);
			}
		}
		return message;
	}
	
	/**
	 * Returns the stub for the given part if it exists
	 * 
	 * @param message
	 * @param part
	 * @return
	 */
	private Stub getStubForPart(IRuntimeMessage message,Context runTimeContext, Part part) {
		List stubs=getStubsFor(message,runTimeContext);

		if(stubs==null)  {
			return null;
		}

		for(Object elem:stubs) {
			if( elem instanceof ComponentStub) {
				
				ComponentStub stub=(ComponentStub)elem;
				// Component stubs are matched to the part by name alone.
				if(stub.getName().equals(part.getName())) {
					return stub;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the stub for the given reference if it exists.
	 * @param message
	 * @param reference
	 * @return
	 */
	private Stub getStubForReference(IRuntimeMessage message,Context runTimeContext, Reference reference) {
		List stubs=getStubsFor(message,runTimeContext);

		if(stubs==null)  {
			return null;
		}

		for(Object elem:stubs) {
			if( elem instanceof ReferenceStub) {
				
				ReferenceStub stub=(ReferenceStub)elem;
				// Both the source component and the reference name must match; the reference is
				// expected to have a part.
				if(stub.getSourceComponent().equals(reference.getPart().getName()) && stub.getSourceReference().equals(reference.getName()) ) {
					return stub;
				}
			}
		}
		return null;

	}
	private Object performScriptedEmulation(IRuntimeMessage message, Context runTimeContext, Stub stub) throws Exception {
		/*
		 * See if the module exists for the component, load the corresponding emulator class, parse the parameters
		 * from the message, and finally dispatch the call.  If anything goes wrong just throw an exception
		 */
		Object result=null;
		// The caller's context class loader is saved here and restored in the finally block, so a
		// failure cannot leave it set to the module's loader.
		ClassLoader oldLoader=Thread.currentThread().getContextClassLoader();
		
		try {
			Module module=GeneralUtils.getModuleFor(message);
			if(module==null) throw new TestException("Could not find module: "+GeneralUtils.getModuleNameFor(message));
				
			Thread.currentThread().setContextClassLoader(module.getClassLoader());
			Class<?> emulationClazz=null;
	
			// The emulator class is loaded and initialized through the module's loader, so it can
			// see the module's own types.
			emulationClazz=Class.forName(getEmulationClassNameFor(stub),true,module.getClassLoader());
			Object emulator=emulationClazz.newInstance();
			Object[] parms=null;	
			Object scaMessageBody=message.getScaMessage().getBody();
			OperationType operationType=message.getInteractionHeader().getOperationType();
	
			// A wrapper input is split into one argument per property, in type order; any other
			// body is passed as a single argument.
			if(operationType.isWrapperType(operationType.getInputType())) {
				DataObject dataObject=(DataObject)scaMessageBody;
				if ( dataObject != null && dataObject.getType() != null ) {
	
					List properties=dataObject.getType().getProperties();
					parms=new Object[properties.size()];
					for(int index=0;index<properties.size();index++) {
						
						parms[index]=dataObject.get((Property)properties.get(index));
					}
				}
				else {
					// A null wrapper leaves parms null, so the method is invoked with no
					// arguments.
					Log.log( 20, "WBI TESTER: DataObject was null?" );
				}
			} else {
				parms = new Object[1];
				parms[0]=scaMessageBody;
			}
			
			Method methods[]=emulationClazz.getMethods();
			for(int index=0;index<methods.length;index++) {
				// The first public method whose name matches the operation is used, without
				// looking at its parameter types; if none matches, the result is null.
				if(methods[index].getName().equals(message.getOperationName())) {
					Method method=methods[index];
					try {
						result=method.invoke(emulator, parms);
					}
					catch(Exception ex) {
						result=(ex instanceof InvocationTargetException && ex.getCause() instanceof Exception) ? ex.getCause() : ex;
					}
					break;
				}
			}
		}
		finally {
			Thread.currentThread().setContextClassLoader(oldLoader);	
		}
		
		return result;
	}

	/**
	 * Returns the stubs to use to for emulation
	 * 
	 * @param message
	 * @return
	 */
	private static List getStubsFor(IRuntimeMessage message,Context runTimeContext) {
		
		TestModule testModule=GeneralUtils.getTestModuleFor(message,runTimeContext);
		
		// With no context or no test module there are no stubs, so the call is not emulated.
		if(runTimeContext==null || testModule==null) {
			return null;
		}
		
		return testModule.getStubs();
	}
	
	/*
	 * This getstub supports being given just a runTimeContext.  This will look in
	 * the run time context for a test module matching the module name in the message
	 * and then look for a reference stub matching the source component and reference,
	 * or a component stub matching the target component name.
	 * 
	 * @param message
	 * @return
	 */
	public static Stub getStub(IRuntimeMessage message,Context runTimeContext) {
		List stubs=getStubsFor(message,runTimeContext);
		
		if(stubs==null) {
			return null;
		}
				
		for(Object elem:stubs) {
			if(elem instanceof ReferenceStub) {
				ReferenceStub stub=(ReferenceStub)elem;
				// A reference stub matches on the source component and the reference; any other
				// stub is cast to a component stub and matches on the target component.
				if(message.getSourceComponentName().equals(stub.getSourceComponent()) &&
						message.getSourceReferenceName().equals(stub.getSourceReference())) {
					return stub;
				}
			} else {
				ComponentStub stub=(ComponentStub)elem;
				if ( message.getTargetComponentName().equals( stub.getComponent() ) ) {
					return stub;
				}
			}
		}
		return null;		
	}
	
	private EmulatorEvent createEmulatorEvent(IRuntimeMessage message,Context runTimeContext,Object result) throws TestException {
		EmulatorEvent event=EventUtils.createEmulatorEvent();
		event.setClientID(runTimeContext.getClientID());
		event.setTimestamp(System.currentTimeMillis());
		event.setInterface(message.getTargetInterfaceName());		
		event.setOperation(message.getOperationName());
		event.setSourceReference(message.getSourceReferenceName());
		event.setTargetComponent(message.getTargetComponentName());
		event.setModule(GeneralUtils.getModuleNameFor(message));
		// For calls whose source component is "sca.default", the target component is recorded as
		// the source.
		if("sca.default".equals(message.getSourceComponentName())) {
		   event.setSourceComponent(message.getTargetComponentName());
		}
		else {
		   event.setSourceComponent(message.getSourceComponentName());
		}
		ParameterList params=null;
		if(message.getScaMessage().getBody() instanceof ParameterList) {
			params=(ParameterList)message.getScaMessage().getBody();
		}
		else if(message.getScaMessage().getBody() instanceof ValueElement) {
			params=ParameterUtils.createParameterList(); 
			params.getParameters().add(message.getScaMessage().getBody());
		}
		else if(runTimeContext!=null && runTimeContext.getInvocationData()!=null && runTimeContext.getInvocationData().getParms()!=null) {
			params=EcoreUtil.copy(runTimeContext.getInvocationData().getParms());
		}
		else {
			params=GeneralUtils.createRequestParameterList(message);
		}
		if(params!=null) {
			ParameterRequestResponse prr=ParameterUtils.createParameterRequestResponse();
			prr.setRequest(params);
			ParameterList list=ParameterUtils.createParameterList();
			if(result!=null) {
				ValueElement element=GeneralUtils.createValueElement(result);
				list.getParameters().add(element);
			}
			prr.setResponse(list);
			event.setRequestResponse(prr);
		}
		
		event.setParentID(runTimeContext.getStartID());
		event.setInvokeCommandId(runTimeContext.getInvocationCommandID());
		
		return event;
	}
	
	private  String getEmulationClassNameFor(Stub stub) {
		String ic=stub.getImplClass();
		// The text after the first ':' is kept, then the text after the next '/' that is not the
		// first character. Example: "x:/proj/a/b/C.java" gives "a.b.C".
		ic=ic.substring(ic.indexOf(':')+1);
		ic=ic.substring(ic.indexOf('/', 1)+1);
		if(ic.endsWith(".java")||ic.endsWith(".class")) {
			ic=ic.substring(0,ic.lastIndexOf('.'));
		}
		ic=ic.replace('/','.');
		return ic;
	}
	
	private ServiceReturnValue getScriptedReturnValue(IRuntimeMessage message,Context runTimeContext,Object result) throws TestException {
		/*
		 * (a) Set the exception flag properly
		 * (b) wrap a non-exception result into the output wrapper
		 *     type, if the operation uses one.
		 */
		Object returnObject=result;
		// Only a non-null result that is not an exception is wrapped; exceptions and null pass
		// through unchanged.
		if(!(result instanceof Exception) && result!=null) {
			Port port=message.getInteractionHeader().getSourcePort();
			OperationType operationType=port.getOperationType_(message.getOperationName());
			if(operationType.isWrapperType(operationType.getOutputType())) {
				ServiceManager serviceManager=ServiceManager.INSTANCE;
				BOFactory boFactory=(BOFactory)serviceManager.locateService("com/ibm/websphere/bo/BOFactory");
				DataObject dataObject=boFactory.createByType(operationType.getOutputType());
				// The result goes into the first property of the output wrapper.
				dataObject.set(0,returnObject);
				returnObject=dataObject;
			}
		}
		ServiceReturnValue ret=new ServiceReturnValue(returnObject);
		ret.setException(result instanceof Exception);
		return ret;
	}
		
	private InteractiveEmulatorEvent createInteractiveEmulatorEvent( IRuntimeMessage message, Context runTimeContext, Stub stub ) {
		InteractiveEmulatorEvent event = EventUtils.createInteractiveEmulatorEvent();
		event.setClientID( runTimeContext.getClientID() );
		event.setTimestamp( System.currentTimeMillis() );
		event.setOperation( message.getOperationName() );
		event.setSourceReference( message.getSourceReferenceName() );
		
		/*
		 * This custom code should only execute if we are working with a
		 * reference emulation for a disconnected reference.
		 */
		if ( stub instanceof ReferenceStub && message.getTargetComponentName().startsWith( REFERENCE_PREFIX ) ) {
			event.setTargetComponent( "" );
			event.setInterface( message.getSourceReferenceInterfaceName() );	
		} else {	
		    event.setInterface( message.getTargetInterfaceName() );
		    event.setTargetComponent( message.getTargetComponentName() );
		}
		
		event.setModule( GeneralUtils.getModuleNameFor( message ) );
		event.setParentID( runTimeContext.getStartID() );
		event.setInvokeCommandId( runTimeContext.getInvocationCommandID() );
		if ( "sca.default".equals( message.getSourceComponentName() ) ) 
		    event.setSourceComponent( message.getTargetComponentName() );
		else
		    event.setSourceComponent( message.getSourceComponentName() );
		
		ParameterList params = null;
		
		if ( message.getScaMessage().getBody() instanceof ParameterList ) 
		    params = (ParameterList) message.getScaMessage().getBody();
		else if ( message.getScaMessage().getBody() instanceof ValueElement ) {
			params = ParameterUtils.createParameterList(); 
			params.getParameters().add( message.getScaMessage().getBody() );		
		} else {
			params=GeneralUtils.createRequestParameterList(message);
		}

		if ( params != null ) {
			ParameterRequestResponse prr=ParameterUtils.createParameterRequestResponse();		
			ParameterList list = ParameterUtils.createParameterList();
			prr.setRequest( params );
			prr.setResponse( list );
			event.setRequestResponse( prr );
		}
		return event;
	}
	
	private ServiceReturnValue getInteractiveReturnValue(IRuntimeMessage message,InteractiveEmulatorEvent event) throws TestException {
		/*
		 * parse the arg collection into whatever comprises a return
		 * value, if not null.
		 */
		ServiceReturnValue result=null;
		ParameterList responseList=event.getRequestResponse().getResponse();
		if(responseList!=null){
			Module module=GeneralUtils.getModuleFor(GeneralUtils.getModuleNameFor(message));
			
			// An empty response gives a null body, which is not an exception; a null response list
			// makes the method return null.
			if(responseList.getParameters().size()>0) {
				result=new ServiceReturnValue(GeneralUtils.createResponseObject(message,responseList.getParameters(),event.getRequestResponse().isExceptionResponse(),module.getClassLoader()));
				if(event.getRequestResponse().isExceptionResponse()) {
					result.setException(true);
				}
			} else {
				result=new ServiceReturnValue(null);
			}
		}
		return result;
	}
			
	private ServiceReturnValue doAsyncEmulation(IRuntimeMessage message,Context runTimeContext,Stub stub)  throws Exception {
		Log.log(10,"doAsyncEmulation");
		EmulatorEvent  request = null;
		Object result = null;
		ServiceReturnValue returnValue = null;
		Object responseObject = null;

		/*
		 * Dispatch on the interaction type of the call.
		 */
	    switch(message.getInteractionHeader().getInteractionType().getValue()) {
			// Values 2 and 3 are requests that run the emulator; value 4 collects the outcome
			// through the async support; other values return null, so the body is left unchanged.
			case 2:
			case 3:
	
				/*
				 * Interactive stubs submit the event to the response manager, scripted
				 * stubs run the emulator class. Either way the event is deferred if
				 * the async support asks for it.
				 */
				if(stub.isInteractive()) {
					request=createInteractiveEmulatorEvent(message,runTimeContext,stub);
					if(!AsyncSupport.shouldDeferResult(message)) {
						
						request=(EmulatorEvent)TestControllerFactory.getTestController().getResponseManager().submitInteractiveEvent(request);
						returnValue=getInteractiveReturnValue(message,(InteractiveEmulatorEvent) request);
						responseObject = returnValue.getObject();
					} else {						
						// A deferred interactive request leaves the response object null, to be
						// filled in later through the response manager.
						TestControllerFactory.getTestController().getResponseManager().submitForDelayedResponse(request);
					}
				} else {
					result = performScriptedEmulation(message,runTimeContext,stub);
					
					/*
					 * Create an event even when async
					 */
					request=createEmulatorEvent(message,runTimeContext,result);
					request.setResponseExpected(true);
					
					returnValue=getScriptedReturnValue(message,runTimeContext,result);
					
					responseObject=returnValue.getObject();
	
					/*
					 * Add the event to the event manager unless the result is deferred
					 */
					if(!AsyncSupport.shouldDeferResult(message)) {
						TestControllerFactory.getTestController().getEventManager().addEvent(request);
					} else {
						TestControllerFactory.getTestController().getResponseManager().submitForDelayedResponse(request);
					}
				}
				/*
				 * Our request object and response object are now set.
				 */
				AsyncSupport.processAsyncEmulation(message,request,responseObject);
				// The async request itself returns an empty, non-exception body; the real result
				// is delivered through the async support.
				returnValue = new ServiceReturnValue(null);
				break;
	
			case 4:
				Object consumerResult = AsyncSupport.processAsyncEmulation(message, null, null);
				
				if(consumerResult == null){
					returnValue = new ServiceReturnValue(null);	
				}
				else {
					returnValue = new ServiceReturnValue(consumerResult);	
				}
				/*Either a synchronous exception or anything else it returns is treated as response to return 
				 * protocols.*/
				returnValue.setException(consumerResult instanceof Exception);
				break;
			default:
				break;
		}
	    
		return returnValue;
		
	}
	

	private ServiceReturnValue doSyncEmulation(IRuntimeMessage message,Context runTimeContext,Stub stub)  throws Exception {

		if(stub.isInteractive()) {
			//talk to server response manager
			InteractiveEmulatorEvent request=createInteractiveEmulatorEvent(message,runTimeContext,stub);
			// Submitting the interactive event returns the event with the user's response filled
			// in.
			InteractiveEmulatorEvent result=(InteractiveEmulatorEvent)TestControllerFactory.getTestController().getResponseManager().submitInteractiveEvent(request);
			return getInteractiveReturnValue(message,result);
						
		} else {
			
			/*
			 * Run the scripted emulator and record an event for it.
			 */
			
			Object result=performScriptedEmulation(message,runTimeContext,stub);
			EmulatorEvent  request=createEmulatorEvent(message,runTimeContext,result);
			// The event is recorded before the return value is built, so it is still logged if
			// wrapping the result fails.
			TestControllerFactory.getTestController().getEventManager().addEvent(request);
		    
			return getScriptedReturnValue(message,runTimeContext,result);
		}
	}
}
