/*
 * Builds InvocationEnvironmentProvider instances by trying two sources in turn. Construction scans
 * the Eclipse extension registry for the "invocation-environment-provider" extension point of
 * com.ibm.bpc.runtime and fills a static map from each element's type attribute to its
 * configuration element. newInvocationEnvironmentProvider uses that map only when it holds exactly
 * one type. Otherwise it resolves a class name from Environment.getProperty, then a
 * META-INF/services file on the thread context class loader, then a built-in default, and
 * instantiates that class reflectively. Checked failures while creating an instance are reported
 * through FFDCFilter and traced, and that step yields null.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class InvocationEnvironmentProviderFactory
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Co. 2009.\n\n";

    private static final String TYPE_ATTRIBUTE                  = "type";         //$NON-NLS-1$
    private static final String CLASS_ATTRIBUTE                 = "class";        //$NON-NLS-1$

    private static final String PLUGIN_ID = "com.ibm.bpc.runtime"; //$NON-NLS-1$
    private static final String EXTENSION_POINT_NAME = "invocation-environment-provider"; //$NON-NLS-1$

    /**
     * Static, so it is shared by every factory instance and outlives them. It is keyed by the
     * element's type attribute, which may be null because HashMap accepts a null key.
     */
    private static HashMap<String, IConfigurationElement> extensionPoints = new HashMap<String, IConfigurationElement>();

    /**
     * Each new factory rescans the registry into the shared static map. Entries already present
     * are kept, so repeated construction adds only types not seen before.
     */
    protected InvocationEnvironmentProviderFactory()
    {
        initEclipseExtensionPoints();
    }

    public static InvocationEnvironmentProviderFactory newInstance()
    {
        return new InvocationEnvironmentProviderFactory();
    }

    /**
     * Walks every extension and every configuration element under the extension point. A null
     * registry or a missing extension point leaves the map unchanged.
     */
    protected void initEclipseExtensionPoints()
    {
        if (TraceLog.isTracing) TraceLog.entry();
        
        final IExtensionRegistry registry = Platform.getExtensionRegistry();
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Look up extension point 'invocation-environment-provider'"); //$NON-NLS-1$
        if (registry != null) {
            IExtensionPoint extensionPoint = registry.getExtensionPoint(PLUGIN_ID, EXTENSION_POINT_NAME);
            if (extensionPoint != null) {
                IExtension[] extensions = extensionPoint.getExtensions();
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "number of extensions = " + extensions.length); //$NON-NLS-1$
                for (int i=0; i<extensions.length; i++) {
                    // From an IExtension....
                    IExtension ext = extensions[i];

                    // ...get an array of the IConfigurationElements.
                    IConfigurationElement[] configurationElements = ext.getConfigurationElements();
                    for (int j=0; j<configurationElements.length; j++) {
                        IConfigurationElement configurationElement = configurationElements[j];
                        String typeName = configurationElement.getAttribute(TYPE_ATTRIBUTE);
                        String className = configurationElement.getAttribute(CLASS_ATTRIBUTE);
                        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "type = '" + typeName +"', class name = '" + className + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        // The first registration of a type wins. If two extensions both declare
                        // type "x", only the element met first is stored and the map still has
                        // size 1, so findSingleConfigurationElement would return that first
                        // element.
                        if (!extensionPoints.containsKey(typeName)) {
                            extensionPoints.put(typeName, configurationElement);
                        }
                    }
                }
            }
        }
        if (TraceLog.isTracing) TraceLog.exit();
    }

    /**
     * Returns an element only when the map holds exactly one type. With zero types, or two or
     * more, it returns null, which sends newInvocationEnvironmentProvider to the class-name
     * fallback.
     */
    protected IConfigurationElement findSingleConfigurationElement()
    {
        IConfigurationElement configurationElement = null;
        try {
            if (TraceLog.isTracing) TraceLog.entry();

            if (extensionPoints.size() == 1) {
                Iterator<org.eclipse.core.runtime.IConfigurationElement> it = extensionPoints.values().iterator();
                // With a map of size 1 the loop runs once, so this simply takes the sole value.
                while (it.hasNext()) {
                    configurationElement = it.next();
                }
            }
        }
        finally {
            if (TraceLog.isTracing) TraceLog.exit(configurationElement);
        }
        return configurationElement;
    }

    /**
     * Plain keyed lookup; a type that was never registered gives null.
     */
    protected IConfigurationElement findConfigurationElement(String type)
    {
        IConfigurationElement configurationElement = null;
        try {
            if (TraceLog.isTracing) TraceLog.entry(type);

            if (extensionPoints.containsKey(type)) {
                configurationElement = extensionPoints.get(type);
            }
        }
        finally {
            if (TraceLog.isTracing) TraceLog.exit(configurationElement);
        }
        return configurationElement;
    }

    /**
     * Asks Eclipse to instantiate the class named by the element's class attribute inside
     * doPrivileged, so permission checks stop at this class's protection domain. A CoreException
     * from creation arrives wrapped in PrivilegedActionException; it is unwrapped, reported to
     * FFDCFilter together with the element, and traced, and null is returned.
     */
    protected static InvocationEnvironmentProvider createExecutableExtension(final IConfigurationElement configurationElement)
    {
        InvocationEnvironmentProvider invocationEnvProvider = null;
        try {
            if (TraceLog.isTracing) TraceLog.entry(configurationElement);

            try {
                invocationEnvProvider = AccessController.doPrivileged(new PrivilegedExceptionAction<InvocationEnvironmentProvider>() {

                    public InvocationEnvironmentProvider run() throws CoreException
                    {
                        return (InvocationEnvironmentProvider)configurationElement.createExecutableExtension(CLASS_ATTRIBUTE);
                    }
                });
            }
            catch (PrivilegedActionException xcpt) {
                final Exception realException = xcpt.getException();
                FFDCFilter.processException(realException, InvocationEnvironmentProviderFactory.class.getName() + ".createExecutableExtension()", "181", configurationElement); //$NON-NLS-1$ //$NON-NLS-2$

                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getException());
            }
        }
        finally {
            if (TraceLog.isTracing) TraceLog.exit(invocationEnvProvider);
        }
        return invocationEnvProvider;
    }

    // a map index by the classID name
    private static Map<String, String> invocationEnvironmentProviderClassNames = new HashMap<String, String>();

    /**
     * Resolves the implementation class name for classID in priority order: a non-empty
     * Environment.getProperty(classID) value, then a name cached in
     * invocationEnvironmentProviderClassNames, then the first class listed in
     * META-INF/services/<classID> on the context class loader, and finally defaultName.
     */
    protected static String getInvocationEnvironmentProviderClassName(final String classID, final String defaultName)
    {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to load " + classID + " (" + defaultName + ")");

        // check if system property for this classID is set
        String className = Environment.getProperty(classID);
        if (className != null && className.length() > 0) {
            return className;
        }

        // check if already loaded from service file
        // avoids multiple attempts to load class from service file
        className = invocationEnvironmentProviderClassNames.get(classID);
        if (className != null && className.length() > 0) {
            return className;
        }

        // no system property and not already loaded, so try to find class name
        // from service file in classpath.

        URL url = null;
        try {
            // getResource returns null when no such resource exists, and parseService treats a
            // null URL as an empty list.
            url = AccessController.doPrivileged(new PrivilegedExceptionAction<URL>(){
                public URL run() throws IOException
                {
                    return getClassLoader().getResource("META-INF/services/" + classID);
                }
            });
        }
        catch (PrivilegedActionException ignored) {
            // A failed lookup leaves url null and falls through to the default branch.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error reading provider configuration file");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ignored);
            }
        }

        // Passing null for alreadyFound disables duplicate filtering, and only the first listed
        // name is used. A name read from the service file is returned without being cached, so
        // later calls read the file again.
        Iterator<String> it = parseService(url, null);
        if (it.hasNext()) {
            return it.next();
        } else {
            // didn't find class name anywhere!
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Using default name (" + defaultName + ") for plugin with classID '" + classID + "'");

            // Remembering the default lets later calls for the same classID return at the
            // cached-name check without another resource lookup.
            invocationEnvironmentProviderClassNames.put(classID, defaultName);
            return defaultName;
        }
    }

    /**
     * Reads a service file of class names, one per line, and returns them in file order. For the
     * line "com.x.Impl  # note", the text from '#' on is dropped and trimming leaves "com.x.Impl";
     * blank or comment-only lines add nothing. When alreadyFound is non-null, names already in it
     * are skipped and new ones are added to it, so one set can filter duplicates across several
     * files.
     */
    protected static Iterator<String> parseService(final URL url, final Set<String> alreadyFound)
    {
        InputStream inputStream = null;
        final List<String> list = new ArrayList<String>();

        try {
            inputStream = AccessController.doPrivileged(new PrivilegedExceptionAction<InputStream>(){
                public InputStream run() throws IOException
                {
                    // A null URL yields no stream, so the method returns an empty iterator rather
                    // than failing.
                    return url == null ? null : url.openStream();
                }
            });
        }
        catch (PrivilegedActionException ignored) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error reading provider configuration file");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ignored);
            }
        }

        try {
            if (inputStream != null) {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Reading provider configuration file " + JavaUtilities.decodeURL(url.getFile()));

                // Each line is decoded as UTF-8.
                final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF8")); // $NON-NLS-1$

                while (true) {
                    String className = reader.readLine();
                    if (className == null) {
                        break;
                    }
                    int comment = className.indexOf('#');
                    if (comment != -1) {
                        className = className.substring(0, comment);
                    }
                    className = className.trim();
                    if (className.length() > 0 && (alreadyFound == null || !alreadyFound.contains(className))) {
                        list.add(className);
                        if (alreadyFound != null) {
                            alreadyFound.add(className);
                        }
                    }
                }
            }
        }
        catch (IOException ignored) {
            // An I/O error partway through keeps the names collected so far, and that partial list
            // is still returned.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error reading provider configuration file");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ignored);
            }
        }
        finally {
            // The stream is closed in finally whether reading succeeded or not; a failure to close
            // is only traced.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            catch (IOException error) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error closing input stream");
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
                }
            }
        }
        return list.iterator();

    }

    /**
     * Every class and resource lookup in this factory goes through the thread context class loader
     * rather than this class's own loader, and Assert.assertion checks that one is set.
     */
    protected static final ClassLoader getClassLoader()
    {
        ClassLoader ctx = Thread.currentThread().getContextClassLoader();
        Assert.assertion(ctx != null, "Thread.currentThread().getContextClassLoader() != null");
        return ctx;
    }

    /**
     * Creates a new instance of the invocation environment provider class with the given name.
     * @param className the classname
     * @param paramTypes the types
     * @param paramValues the values
     * @return object the new instance
     */
    @SuppressWarnings("unchecked")
    protected static Object newInvocationEnvironmentProvider(final String className, final Class<?>[] paramTypes, final Object[] paramValues)
    {
        Object result = null;

        try {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to load " + className);

            Class<InvocationEnvironmentProvider> pluginClass = null;
            try {
                // Class.forName with initialize set to true runs the class's static initializers
                // when it is loaded.
                pluginClass = AccessController.doPrivileged(new PrivilegedExceptionAction<Class<InvocationEnvironmentProvider>>(){
                    public Class<InvocationEnvironmentProvider> run() throws ClassNotFoundException
                    {
                        return (Class<InvocationEnvironmentProvider>)Class.forName(className, true, getClassLoader());
                    }
                });
            }
            catch (PrivilegedActionException xcpt) {
                // run can throw only ClassNotFoundException, so the unwrapped cause is rethrown
                // here and handled by the outer catch.
                throw (ClassNotFoundException)xcpt.getException();
            }

            // With null paramTypes, the public no-argument constructor is used through
            // Class.newInstance and its result is returned directly. Otherwise the public
            // constructor exactly matching paramTypes is invoked with paramValues.
            if (paramTypes == null) {
                return pluginClass.newInstance();
            }
            else {
                Constructor<InvocationEnvironmentProvider> ctor = pluginClass.getConstructor(paramTypes);
                result = ctor.newInstance(paramValues);
            }
        }
        catch (Throwable xcpt) {
            // Any failure, including a missing class, no matching constructor or an exception
            // thrown by the constructor, is reported to FFDCFilter, traced, and turned into a null
            // result.
            FFDCFilter.processException(xcpt, InvocationEnvironmentProviderFactory.class.getName() + ".newInvocationEnvironmentProvider()", "413"); //$NON-NLS-1$ //$NON-NLS-2$

            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
        }

        return result;
    }

    /**
     * Prefers the registry, but only when exactly one type is registered and creating its
     * extension succeeds. Otherwise the class name comes from
     * getInvocationEnvironmentProviderClassName, with the interface name as classID.
     */
    public InvocationEnvironmentProvider newInvocationEnvironmentProvider()
    {
        IConfigurationElement configurationElement = findSingleConfigurationElement();
        if (configurationElement != null) {
            InvocationEnvironmentProvider invocationEnvironmentProvider = createExecutableExtension(configurationElement);
            if (invocationEnvironmentProvider != null) {
                return invocationEnvironmentProvider;
            }
        }

        String className = getInvocationEnvironmentProviderClassName("com.ibm.bpe.plugins.InvocationEnvironmentProvider",
            "com.ibm.bpe.framework.sca.InvocationEnvironmentProviderImpl");

        // A null result from reflective creation passes the cast, so a failed load reaches the
        // caller as null.
        return (InvocationEnvironmentProvider)newInvocationEnvironmentProvider(className, null, null);
    }
}
