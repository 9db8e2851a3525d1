/*
 * Eclipse plug-in activator that prepares the deploy tooling when its bundle starts. The
 * constructor loads the bundle's resource bundle. start then records the running instance for
 * getDefault, forces the EMF package singletons to load, and installs managed factories. It also
 * registers artifact discoverers and Ecore builders, then component annotations, and finally adds
 * a workspace save participant. getResourceString reads messages through the instance recorded in
 * start, so start must have run first.
 */
package com.ibm.ws.sca.deploy.plugin;

import com.ibm.ws.sca.deploy.builder.util.Indexer;
import com.ibm.ws.sca.deploy.builder.util.Logger;
import com.ibm.ws.sca.deploy.component.annotations.ComponentAnnotationBuilder;
import com.ibm.ws.sca.deploy.resources.discoverer.impl.WPSPluginArtifactDiscovererFactory;
import com.ibm.ws.sca.deploy.scdl.impl.ManagedSCDLFactoryImpl;
import com.ibm.ws.sca.deploy.scdl.java.impl.ManagedJavaFactoryImpl;
import com.ibm.ws.sca.deploy.scdl.wsdl.impl.ManagedWSDLFactoryImpl;
import com.ibm.ws.sca.internal.model.config.builder.SDOEcoreBuilder;
import com.ibm.ws.sca.internal.model.config.builder.SDOXSDEcoreBuilder;
import com.ibm.ws.sca.internal.model.config.builder.StaticEcoreBuilder;
import com.ibm.ws.sca.internal.resources.discovery.impl.ResourceDiscovererFactoryImpl;
import com.ibm.ws.sca.internal.scdl.wsdl.builder.WSDLEcoreBuilder;
import com.ibm.ws.sca.model.config.ConfigRegistry;
import com.ibm.ws.sca.resources.discovery.ResourceDiscoverer;
import com.ibm.ws.sca.scdl.extensions.ExtensionsPackage;
import com.ibm.wsspi.sca.extensions.ServiceProviderRegistry;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.eis.EISPackage;
import com.ibm.wsspi.sca.scdl.ejb.EJBPackage;
import com.ibm.wsspi.sca.scdl.java.JavaFactory;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.mq.MQPackage;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSPackage;
import com.ibm.wsspi.sca.scdl.webservice.WebServicePackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLFactory;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.sdo.SDOPackage;
import org.eclipse.xsd.XSDPackage;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public class DeployPlugin extends Plugin {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    public static final String ID = "com.ibm.ws.sca.deploy";
    
	private ResourceBundle resourceBundle;
	
    public DeployPlugin() {
		super();
		try {
			Bundle bundle = Platform.getBundle(ID);
			// When no resource bundle can be found the field stays null, and getResourceString
			// then returns keys unchanged.
			resourceBundle = Platform.getResourceBundle(bundle);
		} catch (MissingResourceException e) {
			resourceBundle = null;
		}
    }

    public void start(BundleContext context) throws Exception {
		
		try { 
			super.start(context);			
			    	
			// Set only after super.start returns; if that throws, the outer catch logs it and
			// getDefault keeps returning null.
			INSTANCE = this;
	    	
	    	// Touch the package singletons so that they are initialized
	    	EcorePackage ecorePackage = EcorePackage.eINSTANCE;
	    	SDOPackage sdoPackage = SDOPackage.eINSTANCE;
	    	XSDPackage xsdPackage = XSDPackage.eINSTANCE;
	    	SCDLPackage scdlPackage = SCDLPackage.eINSTANCE;
	    	JavaPackage javaPackage = JavaPackage.eINSTANCE;
	    	WSDLPackage wsdlPackage = WSDLPackage.eINSTANCE;
	    	ExtensionsPackage extensionsPackage = ExtensionsPackage.eINSTANCE;
	    	EJBPackage ejbPackage = EJBPackage.eINSTANCE;
	    	EISPackage eisPackage = EISPackage.eINSTANCE;
	    	MQJMSPackage mqjmsPackage = MQJMSPackage.eINSTANCE;
	    	MQPackage mqPackage = MQPackage.eINSTANCE;
	    	WebServicePackage webServicePackage = WebServicePackage.eINSTANCE;
	    	
	    	// Puts managed implementations behind the three factory singletons, after the packages
	    	// above have loaded.
	    	SCDLFactory.eINSTANCE.setManagedFactory(new ManagedSCDLFactoryImpl());
	    	JavaFactory.eINSTANCE.setManagedFactory(new ManagedJavaFactoryImpl());
	    	WSDLFactory.eINSTANCE.setManagedFactory(new ManagedWSDLFactoryImpl());
	    	
	    	initResourceDiscoverer();
		
	    	try {
		    	// Has its own catch, so a failure here is logged without skipping the save
		    	// participant below.
		    	ComponentAnnotationBuilder.registerComponentAnnotations();
	    	} catch (Throwable _t) {
				Logger.write("Problem registering component annotations", _t);
	    	}
	    	
			// Runs last, with Indexer.INSTANCE as the participant; it is skipped if any earlier
			// step outside the inner catches throws.
			ResourcesPlugin.getWorkspace().addSaveParticipant(this, Indexer.INSTANCE);
		} catch (Throwable _t) {		
			// Catching every Throwable means start never throws, so the plug-in stays active even
			// if part of the setup failed.
			Logger.write("Problem starting plugin", _t);
		}
    }
	
	private void initResourceDiscoverer() {
		// Saves the caller's context class loader so the finally block can restore it whatever
		// happens during registration.
		ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();
		try {
			// The two factories are registered and the discoverer service is created while this
			// plug-in's loader is the context loader.
			Thread.currentThread().setContextClassLoader(DeployPlugin.class.getClassLoader());

			ServiceProviderRegistry.register(new WPSPluginArtifactDiscovererFactory());
			ServiceProviderRegistry.register(new ResourceDiscovererFactoryImpl());
			ResourceDiscoverer discoverer = (ResourceDiscoverer) ServiceProviderRegistry.createService(ResourceDiscoverer.class);
		} catch (Throwable _t) {
			Logger.write("Problem starting artifact loader", _t);
		} finally {
			Thread.currentThread().setContextClassLoader(contextLoader);
		}
		
		// Outside the try, so these four builders, keyed by file kind, are registered even when
		// discoverer setup failed.
		ConfigRegistry.INSTANCE.registerEcoreBuilder("genmodel", new StaticEcoreBuilder());
		ConfigRegistry.INSTANCE.registerEcoreBuilder("wsdl", new WSDLEcoreBuilder());
		ConfigRegistry.INSTANCE.registerEcoreBuilder("xsd", new SDOXSDEcoreBuilder());
		ConfigRegistry.INSTANCE.registerEcoreBuilder("ecore", new SDOEcoreBuilder());
	}
	
	/**
	 * Null until start runs.
	 */
	private static DeployPlugin INSTANCE = null;
	
	public static DeployPlugin getDefault() {
		return INSTANCE;
	}
	
	public static String getResourceString(String key) {
		ResourceBundle bundle = DeployPlugin.getDefault().resourceBundle;
		String msg = null;
		try {
			// Falls back to the key itself when no bundle loaded or the key is absent, e.g. a
			// missing "msg.title" yields "msg.title".
			msg = ((bundle == null) ? key : bundle.getString(key));
		} catch (MissingResourceException e) {
			msg = key;
		}
		return msg;
	}
}
