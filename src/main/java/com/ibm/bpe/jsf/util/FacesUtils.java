package com.ibm.bpe.jsf.util;

import com.ibm.bpc.clientcore.util.ErrorBean;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.CommandTracer;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wsspi.al.ALContext;
import com.ibm.wsspi.al.InvalidConfigException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.application.NavigationHandler;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * A collection of static utility functions of common use.
 * 
 * @ibm-api 
 */
public class FacesUtils
{

    /** Copyright notice */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";

    /** The file with the PII messages */
    private static final String PII_MESSAGE_FILE = "com.ibm.bpe.jsf.catalog.bpcjsfcomponentsPIIMessages";

    /** The file with the non-PII messages */
    private static final String NON_PII_MESSAGE_FILE = "com.ibm.bpe.jsf.catalog.BpcjsfcomponentsPIINonMessages";

    /**
     * Logical outcome passed to the navigation handler when showErrorPage(..., true) is called; a
     * navigation rule for this outcome must exist for the error page to show.
     */
    private static final String ERROR_PAGE_TARGET = "error";

    /**
     * Value binding expression that resolves the ErrorBean; the resulting ValueBinding is cached
     * in the application map under "errorBeanValueBinding".
     */
    private static final String ERROR_PAGE_BINDING = "#{BPCError}";

    /** Name of request attribute indicating that renderResponse was already called by this thread*/
    public static final String BPCCALLEDRENDERRESPONSE = "bpcCalledRenderResponse";

    /**
     * Returns a class instance of the specified class name, using the context class loader of the
     * current thread.
     * 
     * @param clazzName
     *            The name of the class which should be returned; must not be <code>null</code>.
     * @return A class instance of the specified class name.
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws ClassNotFoundException
     */
    public static Class getApplicationClazz(String clazzName)
        throws InstantiationException, IllegalAccessException, ClassNotFoundException
    {
        // The context class loader is tried first so that classes of the deployed application
        // resolve; it can be null on threads not started by the container.
        ClassLoader clazzLoader = Thread.currentThread().getContextClassLoader();
        if (clazzLoader == null)
        {
            // Fallback for a null context class loader: the loader that loaded this utility class.
            clazzLoader = FacesUtils.class.getClassLoader();
        }
        Class clazz = null;
        clazz = clazzLoader.loadClass(clazzName);
        return clazz;
    }

    /**
     * Creates an application class instance of the specified class name using the current
     * threads' context class loader.
     * 
     * @param clazzName
     *            The fully qualified name of the class which instance should be created; must
     *            not be <code>null</code>.
     * @return An object of type <code>clazzName</code>.
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws ClassNotFoundException
     */
    public static Object getApplicationClazzInstance(String clazzName)
        throws InstantiationException, IllegalAccessException, ClassNotFoundException
    {
        Class clazz = getApplicationClazz(clazzName);
        Object instance = null;
        // Needs a public no-argument constructor; otherwise InstantiationException or
        // IllegalAccessException reach the caller.
        instance = clazz.newInstance();
        return instance;
    }

    /**
     * Wraps a list of object instances into a list of <code>SelectionWrapper</code> instances
     * 
     * @param list
     *            A list of arbitrary object instances; may be <code>null</code>.
     * @return A list of <code>SelectionWrapper</code> instances; may be <code>null</code>.
     */
    public static List wrapInSelectionHandler(List list)
    {
        // A null list is passed through as null rather than turned into an empty list.
        if (list == null)
        {
            return null;
        }
        List wrappedItemsList = new ArrayList();
        Iterator iter = list.iterator();
        int number = 0;
        while (iter.hasNext())
        {
            Object object = iter.next();
            // Every element is wrapped, including nulls and elements that are already
            // SelectionWrapper instances.
            wrappedItemsList.add(new SelectionWrapper(object));
            number++;
        }
        if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Wrapping "+ number +" items");}
        return wrappedItemsList;
    }

    /**
     * Unwraps a list of <code>SelectionWrapper</code> to its elements.
     * 
     * @param list
     *            A list of <code>SelectionWrapper</code> instances; may be <code>null</code>.
     * @return A list of objects of the data behind the <code>SelectionWrapper</code>; may be
     *         <code>null</code>.
     */
    public static List unwrapSelectionHandler(List list)
    {
        if (list == null)
        {
            return null;
        }
        List unwrappedItemsList = new ArrayList();
        Iterator iter = list.iterator();
        while (iter.hasNext())
        {
            Object object = iter.next();
            // Elements that are not SelectionWrapper instances are copied unchanged, so mixed
            // lists are tolerated.
            if (object instanceof SelectionWrapper)
            {
                object = ((SelectionWrapper) object).getObject();
            }
            unwrappedItemsList.add(object);
        }
        return unwrappedItemsList;
    }

    /**
     * Queues the <code>message</code> under search argument <code>clientID</code>
     * 
     * @param clientID
     *            A client ID used to perform the <code>message</code> search page wise; must not
     *            be <code>null</code>.
     * @param message
     *            The message to queue; must not be <code>null</code>.
     */
    public static void queueValidationMessage(String clientID, FacesMessage message) {
        if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Queueing validation message for clientId "+ clientID);}
        FacesContext facesContext = FacesContext.getCurrentInstance();
        Map requestAttributeMap = facesContext.getExternalContext().getRequestMap();
        // Messages are kept per request under the key "validation/" + clientID, so they are lost
        // once the request ends.
        List validationMessages = (List)requestAttributeMap.get("validation/"+clientID);
        // The first message for a client ID starts a new list; later messages are appended in
        // queue order.
        if (validationMessages == null)
        {
            validationMessages = new ArrayList();
        }
        validationMessages.add(message);
        // The put is needed only when the list is new; for an existing list it stores the same
        // instance again.
        requestAttributeMap.put("validation/"+clientID, validationMessages);
    }

    /**
     * Gets the message queued for the particular <code>clientID</code>.
     * 
     * @param clientID
     *            The id of the client for where messages may be found; must not be
     *            <code>null</code>.
     * @return A list of <code>FacesMessage</code> instances, may be empty if no message was
     *         found.
     */
    public static List getValidationMessage(String clientID)
    {
        if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Retrieving validation message for clientId "+ clientID);}
        FacesContext facesContext = FacesContext.getCurrentInstance();
        Map requestAttributeMap = facesContext.getExternalContext().getRequestMap();
        List messages = (List)requestAttributeMap.get("validation/"+clientID);
        // Never returns null; callers get a fresh empty list when nothing was queued.
        return messages != null ? messages : new ArrayList();
    }

    /**
     * Determines if there are validation messages queued for client id.
     * 
     * @param clientID
     *            The clientID for which to search validation messages; must not be
     *            <code>null</code>.
     * @return <code>true</code> if there are client specific messages, otherwise
     *         <code>false</code>.
     */
    public static boolean hasValidationMessages(String clientID)
    {
        if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Checking validation messages for clientId "+ clientID);}
        boolean result = false;
        FacesContext facesContext = FacesContext.getCurrentInstance();
        Map requestAttributeMap = facesContext.getExternalContext().getRequestMap();
        Iterator it = requestAttributeMap.keySet().iterator();
        while (it.hasNext())
        {
            String key = (String)it.next();
            // This is a prefix match, not an exact match: for clientID "form1:in", a key
            // "validation/form1:input" also counts as true.
            if (key != null && key.startsWith("validation/"+clientID))
            {
                result = true;
                break;
            }
        }
        if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,Boolean.toString(result));}
        return result;
    }

    /**
     * Lookup PII message catalog and resolves message insertions
     * 
     * @param key
     *            Message Key
     * @param vars
     * @return The language specific message; never null
     */
    public static String lookupPIIMessage(String key, Object[] vars)
    {
        // The catalog is chosen by the current faces locale and cached, so repeated lookups do not
        // rebuild it.
        Catalog catalog = lookupCatalog(PII_MESSAGE_FILE, LocaleUtils.getFacesLocale());
        return catalog.get(key, vars);
    }

    /**
     * Lookup non-PII message
     * 
     * @param key
     *            Message Key
     * 
     * @return The language specific message; never null
     */
    public static String lookupNonPIIMessage(String key)
    {
        Catalog catalog = lookupCatalog(NON_PII_MESSAGE_FILE, LocaleUtils.getFacesLocale());
        return catalog.get(key);
    }

    /**
     * Lookup non-PII message and format the message using the given insertion values.
     * 
     * @param key
     *            Message Key
     * @param values
     * 
     * @return The language specific message; never null
     */
    public static String lookupNonPIIMessage(String key, Object[] values)
    {
        Catalog catalog = lookupCatalog(NON_PII_MESSAGE_FILE, LocaleUtils.getFacesLocale());
        String message = catalog.get(key);
        // The catalog text is used as a MessageFormat pattern, so literal single quotes and braces
        // in it must follow MessageFormat escaping rules.
        return MessageFormat.format(message, values);
    }

    /**
     * Set the BPCError value binding so that the EL expression #{BPCError.error} and
     * #{BPCError.error.mappedException} will evaluate to correct values. Trigger navigation to
     * the default error page.
     * 
     * @param facesContext
     *            the faces context
     * @param exception
     *            the caught exception
     * @param toErrorPage
     *            whether to navigate to the default error page (true) or only log the
     *            exception (false)
     */
    public static void showErrorPage(FacesContext facesContext, Exception exception, boolean toErrorPage)
    {
        if (BPCClientTrace.isTracing) {BPCClientTrace.entry();}
        // A null target tells the overloaded method to only log the exception and not navigate.
        String errorTarget = null;

        if (toErrorPage) {
            errorTarget = ERROR_PAGE_TARGET;
        }

        showErrorPage(facesContext, exception, errorTarget);
        if (BPCClientTrace.isTracing) {BPCClientTrace.exit();}
    }

    /**
     * Set the BPCError value binding and navigates to the specified navigation target.
     * 
     * @param facesContext
     *            the faces context to use
     * @param exception
     *            the caught throwable
     * @param errorTarget
     *            the navigation target; if null no error page is displayed
     */
    public static void showErrorPage(FacesContext facesContext, Exception exception, String errorTarget)
    {
        if (BPCClientTrace.isTracing) {BPCClientTrace.entry();}

        // updated the error bean, because the 'error.mappedException' will be resolved...
        Map applicationValues = facesContext.getExternalContext().getApplicationMap();
        // The ValueBinding is created once and shared through the application map by all requests.
        ValueBinding errorBeanBinding =
            (ValueBinding)applicationValues.get("errorBeanValueBinding");
        // resolve BPCError bean
        if (errorBeanBinding == null)
        {
            errorBeanBinding =
                facesContext.getApplication().createValueBinding(ERROR_PAGE_BINDING);
            applicationValues.put("errorBeanValueBinding", errorBeanBinding);
        }
        Assert.assertion(errorBeanBinding != null, "The errorBeanBinding must not be null");
        ErrorBean applicationErrorBean = (ErrorBean)errorBeanBinding.getValue(facesContext);

        // Without an ErrorBean or a target, the exception is only logged and processing continues
        // normally.
        if (applicationErrorBean == null || errorTarget == null) // no error page configured
        {
            // use default error handling to display an error message
            MessageLogger logger = MessageLogger.newMessageLogger(BPCClientTrace.class.getName());
            logger.exception(MessageLogger.TYPE_ERROR, exception);
        }
        else if (facesContext.getRenderResponse())
        {
            if (BPCClientTrace.isTracing)
            {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                    "Processing is already in RenderResponse.. re-throwing Exception to trigger default error page");
            }

            if (BPCClientTrace.isTracing) {BPCClientTrace.exit();}
            IllegalStateException ex =
                new IllegalStateException(
                    "Faces Phase is already RenderedResponse - Can't display faces error page");
            // The original exception is kept as the cause so it is still visible in the
            // container's error output.
            ex.initCause(exception);
            throw ex;
        }
        else
        {
            // The exception must be stored in the bean before navigating, so the error page can
            // resolve #{BPCError.error.mappedException}.
            applicationErrorBean.setException(exception, LocaleUtils.getFacesLocale());
            UIViewRoot view = facesContext.getViewRoot();
            // An empty view ID is used only for the trace message when there is no view root.
            String viewId = (view != null) ? view.getViewId() : "";
            if (BPCClientTrace.isTracing)
            {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                    "Following navigation rule: " + errorTarget + " from page " + viewId);
            }
            navigate(facesContext, errorTarget);

            if (BPCClientTrace.isTracing) {BPCClientTrace.exit();}
        }
    }

    /**
     * Adds the command trace entry.
     *
     * @param commandID the command id
     * @param selectedItems the selected items
     */
    public static void addCommandTrace(String commandID, List selectedItems) {
        // Failures while tracing are swallowed; command tracing must never break the command
        // itself.
        try {
            FacesContext facesContext = FacesContext.getCurrentInstance();
            Application application = facesContext.getApplication();
            ValueBinding valueBinding = application.createValueBinding("#{bspace}");
            CommandTracer tracer = (CommandTracer) valueBinding.getValue(facesContext);
            // The "#{bspace}" bean is optional; when it resolves to null nothing is traced.
            if (tracer != null) {
                tracer.addCommandTrace(commandID, selectedItems);
            }
        } catch (Exception exception) {
            if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_EVENT,exception);}
        }
    }

    /**
     * Navigates to given action target.
     * <p>  
     * To prevent multiple navigations for a single request, a flag is stored in the request
     * attributes once renderResponse was called. Further calls within the same request are
     * ignored.
     * </p>
     * 
     * @param context
     * @param actionTarget
     */
    public static void navigate(FacesContext context, String actionTarget)
    {
        // If navigation was called multiple times within the same request we might not be able
        // to process it. Check if we have already called renderResponse.
        Map requestAttributes = context.getExternalContext().getRequestMap();
        // Only the first navigation in a request takes effect; later calls are only traced.
        // indicateTriggeredNavigation sets the same flag.
        if (requestAttributes.get(BPCCALLEDRENDERRESPONSE) != null)
        {
            // Renderresponse was already called. We cannot process another navigation.
            if (BPCClientTrace.isTracing)
            {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                    "Call to FacesUtils.navigate with target "+actionTarget+". However renderResponse was already called for the current request!");
            }
        }
        else
        {
            if (BPCClientTrace.isTracing)
            {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                    "Call to FacesUtils.navigate: Navigating to "+actionTarget);
            }
            // Process navigation
            Application application = context.getApplication();
            NavigationHandler handler = application.getNavigationHandler();
            // Passing a null fromAction means navigation rules are matched on the outcome alone.
            handler.handleNavigation(context, null, actionTarget);
            // Stop further processing
            context.renderResponse();
            // Add flag to indicate that we already called render resonse.
            requestAttributes.put(BPCCALLEDRENDERRESPONSE,"true");
        }
    }

    /**
     * Generates the image URL relative to the request context path.
     * 
     * @param imageName
     *            the name of the image
     * 
     * @return the URL to the image even with ContextPath
     * 
     * @ibm-private 
     */
    public static String getImageUrl(String imageName)
    {
        ExternalContext context =
            FacesContext.getCurrentInstance().getExternalContext();

        // encodeResourceURL lets the container add session information, such as URL rewriting, to
        // the image path.
        String imageUrl = context.encodeResourceURL(context.getRequestContextPath()
                                            + "/images/" + imageName);
        return imageUrl;
    }

    /**
     * Get the Template Name for the RAL. The default is "BPC_CLIENT", but it can be overwritten
     * with the property "RALTemplateName".
     * <p>
     * 
     * @return "BPC_CLIENT" or the value of the property "RALTemplateName", if defined
     * 
     *         ibm-private
     */
    public static String getRALTemplateName()
    {
        String RALTemplateName = Environment.getProperty("RALTemplateName");
        if (RALTemplateName == null)
        {
            // Used when the RALTemplateName property is not set.
            RALTemplateName = _RALTemplateNameDefault;
        }
        return RALTemplateName;
    }

    /**
     * Set the local logging context for the given application, using the RAL template name.
     * Nothing is done if no application name is given.
     * <p>
     * 
     * @param applicationName
     *            application name
     * @throws InvalidConfigException
     * 
     *             ibm-private
     */
    public static void setRALContext(String applicationName) throws InvalidConfigException
    {
        if (BPCClientTrace.isTracing) {BPCClientTrace.entry(applicationName);}
        if (applicationName != null)
        {
            // Both the template name and the application name are needed to set the context; with
            // a null name this method does nothing.
            ALContext.setContext(getRALTemplateName(), applicationName);
        }
        if (BPCClientTrace.isTracing) {BPCClientTrace.exit();}
    }

    /**
     * Unset the local logging context. See <code>setRALContext(String)</code> for what to set.
     * 
     * @param applicationName
     *            application name (identifier)
     * 
     *            ibm-private
     */
    public static void unsetRALContext(String applicationName)
    {
        if (BPCClientTrace.isTracing) {BPCClientTrace.entry(applicationName);}
        if (applicationName != null)
        {
            // The context is unset only when a name is given, mirroring setRALContext, although
            // the name itself is not used here.
            ALContext.unset();
        }
        if (BPCClientTrace.isTracing) {BPCClientTrace.exit();}
    }

    /**
     * Lookup a catalog for a specific locale.
     * 
     * @param path
     *            the name of the message file; must not be <code>null</code>.
     * @param locale
     *            the specific locale to use
     * 
     * @return Catalog
     */
    static Catalog lookupCatalog(String path, Locale locale)
    {
        // The cache key combines locale and file path, for example "de_DE#" followed by the path,
        // so each locale and file pair gets its own catalog.
        String key = locale.toString() + '#' + path;

        // The cache is a static synchronized map, and entries are never
        // removed.
        Catalog result = (Catalog) FacesUtils.CATALOG_CACHE.get(key);
        
        if (result == null)
        {    
            // Concurrent misses may each build a Catalog; the last put wins, which is harmless
            // because the catalogs are equivalent.
            result = new Catalog(path, locale);
            FacesUtils.CATALOG_CACHE.put(key, result);
        }

        return result;
    }

    /** The cache for already created catalogs. */
    private static Map CATALOG_CACHE = Collections.synchronizedMap(new HashMap());

    /**
     * Searches the component with the specified id in the component tree of the current view.
     *
     * @param clientID the client id
     *
     * @return the component, or <code>null</code> if not found
     *
     * @ibm-private
     **/
    public static UIComponent findComponent(String clientID) {
        if (BPCClientTrace.isTracing) {BPCClientTrace.entry(clientID);}
        if (clientID == null) {
            return null;
        }

        // This is a breadth-first search over the whole view by component ID, not by full client
        // ID, so the first component with that ID wins.
        UIViewRoot root = FacesContext.getCurrentInstance().getViewRoot();
        List tree = new ArrayList();
        UIComponent result = null;  // result of the search

        // tree walker
        Object o = root;
        // The root itself is tested first; a null view root makes the loop skip and the method
        // return null.
        while (o != null) {
            if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Processing ComponentID: "+ ((UIComponent)o).getId());}
            if (clientID.equals(((UIComponent) o).getId())) {
                if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Found matching ComponentID: "+ clientID);}
                return (UIComponent) o;
            }
            // queue the children for the search
            if (!((UIComponent) o).getChildren().isEmpty()) {
                tree.addAll(((UIComponent) o).getChildren());
            }
            // getting the next item
            if (tree.isEmpty()) {
                o = null;
            }
            else {
                // Taking from the head of the list gives FIFO order, and with it breadth-first
                // traversal.
                o = tree.get(0);
                tree.remove(0);
            }
        }

        if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Did not find ComponentID: "+ clientID);}
        // The loop leaves o null at this point, so this always returns null.
        return (UIComponent) o;
    }


    /** property key for resource adapter default template name */
    private static String _RALTemplateNameDefault = "BPC_CLIENT";

    
    /**
     * Sets the BPCCALLEDRENDERRESPONSE flag for the current request, so that subsequent calls
     * to <code>navigate</code> within the same request are ignored.
     */
    public static void indicateTriggeredNavigation() {
        if (BPCClientTrace.isTracing) {BPCClientTrace.entry();}
        
        Map<String, Object> currentRequestAttributes = 
            FacesContext.getCurrentInstance().getExternalContext().getRequestMap();
        
        // Lets code that navigated by other means stop later navigate calls in the same request.
        currentRequestAttributes.put(BPCCALLEDRENDERRESPONSE,"true");

        if (BPCClientTrace.isTracing) {BPCClientTrace.exit();};
    }

}
