/*
 * Builds invocation handler instances from one of two sources. Construction scans the Eclipse
 * registry for the "invocation-handler" extension point of com.ibm.bpc.runtime and records the
 * first configuration element seen for each type attribute in a static map shared by all
 * instances. newInvocationHandler() uses the registry only when exactly one type is registered,
 * while newInvocationHandler(type) looks up the given type. When neither yields a handler, a class
 * name is resolved from Environment.getProperty, a META-INF/services file or a default, and loaded
 * reflectively through the thread context class loader. Creation failures are only traced and come
 * back as null.
 */
package com.ibm.bpe.plugins;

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

public class InvocationHandlerFactory
{
    private static final String TYPE_ATTRIBUTE                  = "type";         //$NON-NLS-1$
    private static final String CLASS_ATTRIBUTE                 = "class";        //$NON-NLS-1$

    private static final String PLUGIN_ID = "com.ibm.bpc.runtime"; //$NON-NLS-1$
    private static final String EXTENSION_POINT_NAME = "invocation-handler"; //$NON-NLS-1$

    /**
     * Raw HashMap from type attribute to IConfigurationElement, with values cast back on read.
     * Because it is static, entries persist across factory instances, and later scans only add new
     * types.
     */
    private static HashMap extensionPoints = new HashMap();

    protected InvocationHandlerFactory()
    {
        // Each construction rescans the registry; types already present keep their first element.
        initEclipseExtensionPoints();
    }

    public static InvocationHandlerFactory newInstance()
    {
        return new InvocationHandlerFactory();
    }

    /**
     * A null registry or an absent extension point leaves the map as it is. Otherwise every
     * element of every extension is considered.
     */
    protected void initEclipseExtensionPoints()
    {
        if (TraceLog.isTracing) TraceLog.entry();

        final IExtensionRegistry registry = Platform.getExtensionRegistry();
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Look up extension point 'invocation-handler'"); //$NON-NLS-1$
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
                        // With two extensions declaring type "Java", the first one iterated is
                        // kept and the second is ignored, so the map counts "Java" once.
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
     * Non-null only when the map holds exactly one type, whatever that type is. Zero types or
     * several types give null and send newInvocationHandler() to the class-name fallback.
     */
    protected IConfigurationElement findSingleConfigurationElement()
    {
        IConfigurationElement configurationElement = null;
        try {
            if (TraceLog.isTracing) TraceLog.entry();

            if (extensionPoints.size() == 1) {
                Iterator it = extensionPoints.values().iterator();
                while (it.hasNext()) {
                    configurationElement = (IConfigurationElement)it.next();
                }
            }
        }
        finally {
            if (TraceLog.isTracing) TraceLog.exit(configurationElement);
        }
        return configurationElement;
    }

    /**
     * Returns the element registered for type, or null when no element declared that type.
     */
    protected IConfigurationElement findConfigurationElement(String type)
    {
        IConfigurationElement configurationElement = null;
        try {
            if (TraceLog.isTracing) TraceLog.entry(type);

            if (extensionPoints.containsKey(type)) {
                configurationElement = (IConfigurationElement)extensionPoints.get(type);
            }
        }
        finally {
            if (TraceLog.isTracing) TraceLog.exit(configurationElement);
        }
        return configurationElement;
    }

    /**
     * Instantiates the element's class attribute inside doPrivileged. A CoreException arrives
     * wrapped in PrivilegedActionException and is only traced, leaving the result null; no FFDC
     * report is made here.
     */
    protected static InvocationHandlerInterface createExecutableExtension(final IConfigurationElement configurationElement)
    {
        InvocationHandlerInterface invocationHandler = null;
        try {
            if (TraceLog.isTracing) TraceLog.entry(configurationElement);

            try {
                invocationHandler = (InvocationHandlerInterface)AccessController.doPrivileged(new PrivilegedExceptionAction() {

                    public Object run() throws CoreException {
                        return configurationElement.createExecutableExtension(CLASS_ATTRIBUTE);
                    }
                });
            }
            catch (PrivilegedActionException xcpt) {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getException());
            }
        }
        finally {
            if (TraceLog.isTracing) TraceLog.exit(invocationHandler);
        }
        return invocationHandler;
    }

    // a map index by the classID name
    private static Map invocationHandlerClassNames = new HashMap();

    /**
     * Tries, in order: a non-empty Environment.getProperty(classID), a name cached for classID,
     * the first entry of META-INF/services/<classID> from the context class loader, and then
     * defaultName.
     */
    protected static String getInvocationHandlerClassName(final String classID, final String defaultName)
    {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to load " + classID + " (" + defaultName + ")");

        // check if system property for this classID is set
        String className = Environment.getProperty(classID);
        if (className != null && className.length() > 0) {
            return className;
        }

        // check if already loaded from service file
        // avoids multiple attempts to load class from service file
        className = (String)invocationHandlerClassNames.get(classID);
        if (className != null && className.length() > 0) {
            return className;
        }

        // no system property and not already loaded, so try to find class name
        // from service file in classpath.

        URL url = null;
        try {
            url = (URL)AccessController.doPrivileged(new PrivilegedExceptionAction()
            {
                public Object run() throws IOException
                {
                    return getClassLoader().getResource("META-INF/services/" + classID);
                }
            });
        }
        catch (PrivilegedActionException ignored) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error reading provider configuration file");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ignored);
            }
        }

        // A null URL, from either a missing resource or a failed lookup, yields an empty iterator
        // and leads to the default branch. A name read from the file is returned uncached, so the
        // file is read again on the next call.
        Iterator it = parseService(url, null);
        if (it.hasNext()) {
            return (String)it.next();
        } else {
            // didn't find class name anywhere!
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Using default name (" + defaultName + ") for plugin with classID '" + classID + "'");

            // Caching the default skips the resource lookup on later calls with this classID.
            invocationHandlerClassNames.put(classID, defaultName);
            return defaultName;
        }
    }

    /**
     * Returns the file's class names in order, one per line, after cutting each line at its first
     * '#' and trimming it; the line "  a.b.C # x" gives "a.b.C", and empty results are dropped. A
     * non-null alreadyFound filters out names it already contains and receives each name that is
     * added, so the caller's set is modified.
     */
    protected static Iterator parseService(final URL url, final Set alreadyFound)
    {
        InputStream inputStream = null;
        final List list = new ArrayList();

        try {
            inputStream = (InputStream)AccessController.doPrivileged(new PrivilegedExceptionAction()
            {
                public Object run() throws IOException
                {
                    // A null URL means no stream and an empty result.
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
            // Names read before an I/O error are kept and returned.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error reading provider configuration file");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ignored);
            }
        }
        finally {
            // Closing happens in finally on every path; a close error is traced and otherwise
            // ignored.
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
     * Lookups use the thread context class loader, and Assert.assertion checks that it is non-null
     * before use.
     */
    protected static final ClassLoader getClassLoader()
    {
        ClassLoader ctx = Thread.currentThread().getContextClassLoader();
        Assert.assertion(ctx != null, "Thread.currentThread().getContextClassLoader() != null");
        return ctx;
    }

    /**
     * Creates a new instance of the invocation handler class with the given name.
     * @param className the classname
     * @param paramTypes the types
     * @param paramValues the values
     * @return object the new instance
     */
    @SuppressWarnings("unchecked")
    protected static Object newInvocationHandler(final String className, final Class[] paramTypes, final Object[] paramValues)
    {
        Object result = null;

        try {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to load " + className);

            Class pluginClass = null;
            try {
                pluginClass = (Class)AccessController.doPrivileged(new PrivilegedExceptionAction()
                {
                    public Object run() throws ClassNotFoundException
                    {
                        // Class.forName with initialize set to true runs static initializers when
                        // the class is first loaded.
                        return Class.forName(className, true, getClassLoader());
                    }
                });
            }
            catch (PrivilegedActionException xcpt) {
                // run can throw only ClassNotFoundException, so the cause is rethrown for the
                // outer catch.
                throw (ClassNotFoundException)xcpt.getException();
            }

            // Null paramTypes selects the public no-argument constructor and returns immediately.
            // Otherwise the public constructor matching paramTypes is called with paramValues.
            if (paramTypes == null) {
                return pluginClass.newInstance();
            }
            else {
                Constructor ctor = pluginClass.getConstructor(paramTypes);
                result = ctor.newInstance(paramValues);
            }
        }
        catch (Throwable xcpt) {
            // Every Throwable, from a missing class to an exception thrown by the constructor,
            // ends here; it is traced and null is returned.
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
        }

        return result;
    }

    /**
     * Uses the registry first, but only when exactly one type is registered and creation yields a
     * non-null handler. Otherwise the fixed classID is resolved, and that same name also serves as
     * the default.
     */
    public InvocationHandlerInterface newInvocationHandler()
    {
        IConfigurationElement configurationElement = findSingleConfigurationElement();
        if (configurationElement != null) {
            InvocationHandlerInterface invocationHandler = createExecutableExtension(configurationElement);
            if (invocationHandler != null) {
                return invocationHandler;
            }
        }

        String className = getInvocationHandlerClassName("com.ibm.bpe.invocation.InvocationHander",
            "com.ibm.bpe.invocation.InvocationHander");

        return (InvocationHandlerInterface)newInvocationHandler(className, null, null);
    }

    /**
     * Looks up the extension registered for this type. Without one, or if creating it fails, the
     * class name is built from type, so type "Java" gives both the classID and the default
     * "com.ibm.bpe.invocation.JavaInvocationHander". A null type concatenates as the text "null".
     */
    public InvocationHandlerInterface newInvocationHandler(String type)
    {
        IConfigurationElement configurationElement = findConfigurationElement(type);
        if (configurationElement != null) {
            InvocationHandlerInterface invocationHandler = createExecutableExtension(configurationElement);
            if (invocationHandler != null) {
                return invocationHandler;
            }
        }

        String className = getInvocationHandlerClassName("com.ibm.bpe.invocation." + type + "InvocationHander",
            "com.ibm.bpe.invocation." + type + "InvocationHander");

        return (InvocationHandlerInterface)newInvocationHandler(className, null, null);
    }
}
