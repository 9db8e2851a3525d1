/*
 * Serves as the central access point for the test controller's managers. Construction registers
 * the extension model, then loads every ControllerExtension.xml visible to the class loader,
 * deserializing each file and registering it with the extension manager. Most managers are created
 * lazily on first request inside synchronized getters that share the controller's own lock, so
 * each is built once and then reused. The emit and async managers are instead created anew on each
 * call. isActive combines the command processor and the test scope manager to report whether
 * testing is under way.
 */
package com.ibm.wbit.comptest.controller.impl;

import com.ibm.wbit.comptest.common.utils.EMFUtils;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.controller.ITestController;
import com.ibm.wbit.comptest.controller.async.IAsyncManager;
import com.ibm.wbit.comptest.controller.async.impl.AsyncManager;
import com.ibm.wbit.comptest.controller.attach.IAttachManager;
import com.ibm.wbit.comptest.controller.attach.impl.AttachManager;
import com.ibm.wbit.comptest.controller.cei.IEmitManager;
import com.ibm.wbit.comptest.controller.cei.impl.EmitManager;
import com.ibm.wbit.comptest.controller.command.ICommandProcessor;
import com.ibm.wbit.comptest.controller.command.impl.CommandProcessor;
import com.ibm.wbit.comptest.controller.context.IContextManager;
import com.ibm.wbit.comptest.controller.context.impl.ContextManager;
import com.ibm.wbit.comptest.controller.emulation.IEmulationManager;
import com.ibm.wbit.comptest.controller.emulation.impl.EmulationManager;
import com.ibm.wbit.comptest.controller.event.IEventManager;
import com.ibm.wbit.comptest.controller.event.impl.EventManager;
import com.ibm.wbit.comptest.controller.extension.ControllerExtensions;
import com.ibm.wbit.comptest.controller.extension.IExtensionManager;
import com.ibm.wbit.comptest.controller.extension.impl.ExtensionManager;
import com.ibm.wbit.comptest.controller.extension.impl.ExtensionPackageImpl;
import com.ibm.wbit.comptest.controller.handler.MessageHandlerManager;
import com.ibm.wbit.comptest.controller.handler.impl.MessageHandlerManagerImpl;
import com.ibm.wbit.comptest.controller.invocation.IInvocationManager;
import com.ibm.wbit.comptest.controller.invocation.impl.InvocationManager;
import com.ibm.wbit.comptest.controller.manipulator.IManipulatorManager;
import com.ibm.wbit.comptest.controller.manipulator.impl.ManipulatorManager;
import com.ibm.wbit.comptest.controller.response.IResponseManager;
import com.ibm.wbit.comptest.controller.response.impl.ResponseManager;
import com.ibm.wbit.comptest.controller.scope.ITestScopeManager;
import com.ibm.wbit.comptest.controller.scope.impl.TestScopeManager;
import com.ibm.wbit.comptest.controller.security.ISecurityManager;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;

/**
 * Default implementation of the test controller, giving access to its managers.
 */
public class TestController implements ITestController {
	
	private static final String copyright = "Licensed Material - Property of Example Vendor " +
			" 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " +
			"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
	
	/**
	 * Manager fields stay null until their getter is first called, so they should be reached only
	 * through the getters.
	 */
	private ICommandProcessor _commandProcessor;
	private IResponseManager _responseManager;
	private IEventManager _eventManager;
	private IInvocationManager _invocationManager;
	private MessageHandlerManager _messageHandlerManager;
    private ITestScopeManager 	_testScopeManager;
    private IEmulationManager _emulationManager;
    private IExtensionManager _extensionManager;
    private IManipulatorManager	_manipulatorManager;
    private IAttachManager _attachManager;
    private IContextManager	_contextManager;
    private ISecurityManager _securityManager;
    
	private boolean _isSynchOnlyCalls = false;
	
	public TestController() {
		super();
		// Extensions are loaded during construction, so every readable extension file is
		// registered by the time the constructor returns.
		init();
	}

	private void init() {
    	// register the extension point model
    	ExtensionPackageImpl.init();
    	
		// search for all ControllerExtension.xml files then register each one
		ClassLoader loader = this.getClass().getClassLoader();
		try {
			// getResources returns every resource with this name across the class loader's search
			// path, so each jar or folder can contribute its own file.
			Enumeration controllerExtensions = loader.getResources("ControllerExtension.xml"); 
		 	while (controllerExtensions.hasMoreElements()) {
		 		URL next = (URL)controllerExtensions.nextElement();
		 		Log.log(5,
		 				"ComptestController found extension file :"+next);
		 		// Each file is loaded in its own try block. A file that fails to open, parse or
		 		// register is logged at level 15, and the remaining files are still processed.
		 		try {
		 			registerExtensions(next.openStream());
		 		} catch (Throwable t) {
		 			Log.logException(15, "Failure when loading test controller extension from: "+next, t);
		 		}
		 	}
		} catch (Throwable t) {
			// Reached only if the resource lookup or the iteration itself fails. The error is
			// logged and printed but not rethrown, so the controller is still constructed.
			Log.logException(15,
					"Fatal failure when loading test controller extension.", t);
			t.printStackTrace();
 		}
	}
	
	/**
	 * Register a set of extensions from a stream
	 * @param extensionStream
	 */
	private void registerExtensions(InputStream extensionStream) {
		// The stream's root object must be a ControllerExtensions model; any other root raises a
		// ClassCastException, which the per-file catch in init logs.
		ControllerExtensions exts = (ControllerExtensions)
			EMFUtils.deserializeXMLModelFromStream(extensionStream);
 		Log.log(5,
 				"ComptestController registering extensions :"+exts);
		// Going through the getter here creates the extension manager during construction, as soon
		// as the first file is found.
		getExtensionManager().register(exts);
	}

	/**
     * @see com.ibm.wbit.comptest.controller.ITestController#getCommandProcessor()
     */
    public synchronized ICommandProcessor getCommandProcessor() {
        // The null check and the creation run under the controller's lock, so concurrent first
        // callers share one command processor. Every synchronized getter here uses that same lock,
        // so they also wait on one another.
        if(this._commandProcessor == null)
            this._commandProcessor = new CommandProcessor();
        return this._commandProcessor;
    }

	/**
	 * @see com.ibm.wbit.comptest.controller.ITestController#getResponseManager()
	 */
	public synchronized IResponseManager getResponseManager() {
	    if(this._responseManager == null)
	        this._responseManager = new ResponseManager();
	    return this._responseManager;
	}

	/**
	 * @see com.ibm.wbit.comptest.controller.ITestController#getEventManager()
	 */
	public synchronized IEventManager getEventManager() {
	    if(this._eventManager == null)
	        this._eventManager = new EventManager();
	    return this._eventManager;
	}

	/**
	 * @see com.ibm.wbit.comptest.controller.ITestController#getInvocationManager()
	 */
	public synchronized IInvocationManager getInvocationManager() {
	    if(this._invocationManager == null)
	        this._invocationManager = new InvocationManager();
	    return this._invocationManager;
	}

	/**
	 * @see com.ibm.wbit.comptest.controller.ITestController#getTestScopeManager()
	 */
	public synchronized ITestScopeManager getTestScopeManager() {
	    if(this._testScopeManager == null)
	        this._testScopeManager = new TestScopeManager();
	    return this._testScopeManager;
	}

	/**
	 * @see com.ibm.wbit.comptest.controller.ITestController#getEmulationManager()
	 */
	public synchronized IEmulationManager getEmulationManager() {
	    if(this._emulationManager == null)
	        this._emulationManager = new EmulationManager();
	    return this._emulationManager;
	}
	
	/**
	 * @see com.ibm.wbit.comptest.controller.ITestController#getMessageHandlerManager()
	 */
	public synchronized MessageHandlerManager getMessageHandlerManager() {
	    if(this._messageHandlerManager == null)
	        this._messageHandlerManager = new MessageHandlerManagerImpl();
	    return this._messageHandlerManager;
	}

	/**
	 * @see com.ibm.wbit.comptest.controller.ITestController#isActive()
	 */
	public boolean isActive() {
	    //Active while commands are being processed or a test scope exists
	    if (getCommandProcessor().isProcessing() || 
	    		!getTestScopeManager().isEmpty()) return true;
	    // Returns false only when no command is being processed and the test scope manager is
	    // empty. Calling this creates both managers if they do not exist yet.
	    return false;
	}
	
	/**
	 * Created lazily like the other managers; init may already have created it while registering
	 * extension files.
	 */
	public synchronized IExtensionManager getExtensionManager() {
	    if(this._extensionManager == null) 
	        this._extensionManager = new ExtensionManager();
	    return this._extensionManager;
	}

	/**
	 * @see com.ibm.wbit.comptest.controller.ITestController#getManipulatorManager()
	 */
	public synchronized IManipulatorManager getManipulatorManager() {
	    if(this._manipulatorManager == null) 
	        this._manipulatorManager = new ManipulatorManager();
	    return this._manipulatorManager;
	}

	/**
	 * @see com.ibm.wbit.comptest.controller.ITestController#getAttachManager()
	 */
	public synchronized IAttachManager getAttachManager() {
	    if(this._attachManager == null) 
	        this._attachManager = new AttachManager();
	    return this._attachManager;
	}
    /**
     * @see com.ibm.wbit.comptest.controller.ITestController#getContextManager()
     */
    public synchronized IContextManager getContextManager() {
        if(this._contextManager == null) 
            this._contextManager = new ContextManager();
        return this._contextManager;
    }

	/**
	 * @see com.ibm.wbit.comptest.controller.ITestController#getSecurityManager()
	 */
	public synchronized ISecurityManager getSecurityManager() {
		// The fully qualified name avoids a clash with java.lang.SecurityManager, which every Java
		// file imports implicitly.
		if(this._securityManager == null) 
			this._securityManager = new com.ibm.wbit.comptest.controller.security.impl.SecurityManager();
		return this._securityManager;
	}

    /**
     * @see com.ibm.wbit.comptest.controller.ITestController#getEmitManager()
     */
    public IEmitManager getEmitManager() {
        // Not synchronized and not cached: each call returns a new EmitManager, so the controller
        // keeps none of its state between calls.
        return new EmitManager();
    }

    /**
     * @see com.ibm.wbit.comptest.controller.ITestController#getAsyncManager()
     */
    public IAsyncManager getAsyncManager() {
        // Like the emit manager, a new AsyncManager is built on every call and is not held by the
        // controller.
        return new AsyncManager();
    }
}
