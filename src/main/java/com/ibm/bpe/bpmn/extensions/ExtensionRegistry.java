/*
 * Keeps serializers and deserializers for extensibility elements in two-level maps, keyed first by
 * the exact parent class and then by the element QName. Construction stores the fallback handlers,
 * then reads contributions from the plugin's "extension-registry" extension point and registers
 * each one under its parent class and QName. Queries return the registered handler, otherwise the
 * fallback, and throw a configuration error only when both are missing. The setters can replace a
 * fallback at any time, which changes later queries without touching any registrations.
 */
package com.ibm.bpe.bpmn.extensions;

import com.ibm.bpe.bpmn.bundle.BPMNPlugin;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * The abstract extension registry allows serializers and deserializers
 * to be discovered and registered at runtime based on the element they should
 * serialize/deserialize.
 * <p>
 * Contributions are read from the "extension-registry" extension point of the
 * BPMN plugin. Each contribution names a class, a parent type and the namespace
 * and local name of the extensibility element it handles; the class is resolved
 * to an actual serializer or deserializer entry at runtime.
 * <p>
 * If no matching serializer or deserializer is registered, the default one
 * given to the constructor is used.
 */
public abstract class ExtensionRegistry {

	public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2010.\n\n";
	
	/**
	 * Field initializers run before this body, so the maps already exist when contributions are
	 * registered, and the fallbacks are stored before reading starts. A subclass that overrides
	 * initEclipseExtensionPoints has it run before the subclass's own fields are set. Any failure
	 * is rethrown unchecked, so construction fails.
	 */
	public ExtensionRegistry( ExtensionSerializer exts , ExtensionDeserializer extd ){
		 _defaultSerializer =  exts;
		 _defaultDeserializer = extd;
		 try {
				initEclipseExtensionPoints();
			}
			catch (Exception xcpt) {
				throw new RuntimeException(xcpt);
			}

	}
	
	protected void initEclipseExtensionPoints()
	throws ClassNotFoundException, CoreException {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// With no Eclipse extension registry or no such extension point, only the fallbacks are in
		// place.
		if (registry != null) {
			IExtensionPoint extensionPoint = registry.getExtensionPoint(BPMNPlugin.getPluginID(), "extension-registry"); 
			if (extensionPoint != null) {
				IExtension[] extensions = extensionPoint.getExtensions();
				for (int i = 0; i < extensions.length; i++) {
					IExtension ext = extensions[i];

					IContributor contributor = ext.getContributor();
					// Parent type names are loaded through the contributing bundle, so a class is
					// found as that contributor sees it rather than as this plugin sees it.
					final Bundle bundle = Platform.getBundle(contributor.getName());
					IConfigurationElement[] configurationElements = ext.getConfigurationElements();
					for (int j = 0; j < configurationElements.length; j++) {
						final IConfigurationElement configurationElement = configurationElements[j]; 
						 Class<?> parentType = null;
						Object obj = null;						
						String extensionKind = configurationElement.getName();
						try {
							parentType = (Class<?>)AccessController.doPrivileged(new PrivilegedExceptionAction<Class<?>>() {
								public Class<?> run() throws ClassNotFoundException {
									String parentType = configurationElement.getAttribute(PARENT_TYPE_ATTRIBUTE);
									return bundle.loadClass(parentType);
								}
							});
						}
						catch (PrivilegedActionException xcpt) {
							// Only ClassNotFoundException is thrown inside run, so the unwrapped
							// cause is cast back to it; the next block unwraps CoreException the
							// same way.
							throw (ClassNotFoundException)xcpt.getException();
						}									
						String namespace = configurationElement.getAttribute(NAMESPACE_ATTRIBUTE);
						String localName = configurationElement.getAttribute(LOCAL_NAME_ATTRIBUTE);
						QName elementType = new QName(namespace, localName);
						try{
							obj = AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
								public Object run() throws CoreException {
									return configurationElement.createExecutableExtension(CLASS_ATTRIBUTE);
								}
							});
						}
						catch (PrivilegedActionException xcpt) {
							throw (CoreException)xcpt.getException();
						}
									
						// The element name picks the handler kind, and other names are skipped
						// even though their class was already instantiated. A class that does not
						// implement the named interface fails with ClassCastException and aborts
						// construction.
						if (EXTENSION_SERIALIZER.equals(extensionKind)) {
							registerSerializer(parentType, elementType, (ExtensionSerializer)obj);	
						}
						else if (EXTENSION_DESERIALIZER.equals(extensionKind)){
						
							registerDeserializer(parentType, elementType, (ExtensionDeserializer)obj);
						}
					}
				}
			}

		}
	}


	/**
	 * Return the default deserializer that should be used if no match is found.
	 */
	public ExtensionDeserializer getDefaultDeserializer() {
		return _defaultDeserializer;
	}

	/**
	 * Set the default deserializer that should be used if no match is found.
	 * 
	 * @param defaultDeserializer
	 */
	public void setDefaultDeserializer(ExtensionDeserializer defaultDeserializer) {
		_defaultDeserializer = defaultDeserializer;
	}


	public ExtensionSerializer getDefaultSerializer() {
		return _defaultSerializer;
	}


	public void setDefaultSerializer(ExtensionSerializer defaultSerializer) {
		_defaultSerializer = defaultSerializer;
	}
	
	/**
	 * The inner table is created the first time a parent class is used. Registering the same
	 * parent class and QName again replaces the earlier handler, and Hashtable rejects a null
	 * QName or handler with NullPointerException.
	 */
	public void registerSerializer(Class<?> parentType, QName elementType, ExtensionSerializer es) {
		Map<QName, ExtensionSerializer> innerSerializerReg = _serializerRegistry.get(parentType);
		if (innerSerializerReg == null) {
			innerSerializerReg = new Hashtable<QName,ExtensionSerializer>();	
			_serializerRegistry.put(parentType, innerSerializerReg);
		}
		innerSerializerReg.put(elementType, es);
	}
	
	/**
	 * Same layout and replacement rule as registerSerializer, but in the separate deserializer
	 * map.
	 */
	public void registerDeserializer(Class<?> parentType, QName elementType, ExtensionDeserializer ed) {
		Map<QName, ExtensionDeserializer> innerDeserializerReg = _deserializerRegistry.get(parentType);
		if (innerDeserializerReg == null) {
			innerDeserializerReg = new Hashtable<QName,ExtensionDeserializer>();	
			_deserializerRegistry.put(parentType, innerDeserializerReg);
		}
		innerDeserializerReg.put(elementType, ed);
	}
	
	/**
	 * Lookup is by exact class, with no search of supertypes: a handler registered for class P and
	 * QName Q is found only for exactly P and Q, and a subtype of P with the same QName gets the
	 * fallback.
	 */
	public ExtensionSerializer querySerializer(Class<?> parentType, QName elementType)
	throws BPMNExtensionException {
		
		ExtensionSerializer es = null;
		Map<QName,ExtensionSerializer> innerSerializerReg = _serializerRegistry.get(parentType);
		if (innerSerializerReg != null) {
			es = innerSerializerReg.get(elementType);
		}	
		if (es == null) {
			es = _defaultSerializer;
		}
		// Reached only when nothing matches and the fallback was never set or was set to null; the
		// message is built from the plugin's message key with the QName and the parent class name.
		if (es == null) {
			Object[] messageArguments = {elementType, parentType.getName()};
			String errorMessage =
				BPMNPlugin.getPlugin().getCompountMessage(BPMNExtensionException.CONFIGURATION_ERROR_SERIALIZER_MSG, messageArguments);
			throw new BPMNExtensionException(BPMNExtensionException.CONFIGURATION_ERROR, errorMessage);
		}
		return es;
	}
	
	/**
	 * Mirrors querySerializer: exact parent class first, then QName, then the fallback
	 * deserializer, and otherwise a configuration error with the deserializer message key.
	 */
	public ExtensionDeserializer queryDeserializer(Class<?> parentType, QName elementType)
		throws BPMNExtensionException {
		
		ExtensionDeserializer ed = null;
		Map<QName, ExtensionDeserializer> innerDeserializerReg = _deserializerRegistry.get(parentType); 
		if (innerDeserializerReg != null) {
			ed = innerDeserializerReg.get(elementType);
		}
		if (ed == null) {
			ed = _defaultDeserializer;
		}
		if (ed == null) {
			Object[] messageArguments = {elementType, parentType.getName()};
			String errorMessage = 
				BPMNPlugin.getPlugin().getCompountMessage(BPMNExtensionException.CONFIGURATION_ERROR_DESERIALIZER_MSG, messageArguments);
			throw new BPMNExtensionException(BPMNExtensionException.CONFIGURATION_ERROR, errorMessage);
		}
		return ed;
	}

	
	
	/**
	 * The default serializer to be used if no serializer is found for an
	 * extensibility element.
	 */

	protected ExtensionSerializer _defaultSerializer = null;

	/**
	 * The default deserializer to be used if no deserializer is found for an
	 * extensibility element.
	 */
	protected ExtensionDeserializer _defaultDeserializer = null;


	/**
	 * The outer map is keyed by parent class, and each inner Hashtable maps an element QName to
	 * its serializer.
	 */
	protected Map<Class<?>,Map<QName, ExtensionSerializer>> _serializerRegistry =
		new HashMap<Class<?>,Map<QName, ExtensionSerializer>>();

	/**
	 * Same structure for deserializers, kept apart so that a serializer and a deserializer
	 * registration never replace each other.
	 */
	protected Map<Class<?>,Map<QName, ExtensionDeserializer>> _deserializerRegistry =
		new HashMap<Class<?>,Map<QName, ExtensionDeserializer>>();
	
	private static final String PARENT_TYPE_ATTRIBUTE = "parentType";

	private static final String NAMESPACE_ATTRIBUTE = "namespace";

	private static final String LOCAL_NAME_ATTRIBUTE = "localName";

	private static final String CLASS_ATTRIBUTE = "class";
	
	private static final String EXTENSION_SERIALIZER = "extension-serializer";

	private static final String EXTENSION_DESERIALIZER = "extension-deserializer";
}
