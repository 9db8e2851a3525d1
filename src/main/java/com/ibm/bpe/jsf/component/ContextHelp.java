package com.ibm.bpe.jsf.component;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.ValueBinding;

/**
 * Renderer for "Context Help" links to the product documentation.
 *
 */
public class ContextHelp extends UICommand {

	
    public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n"; //$NON-NLS-1$

    /** Cache for configuration bundle */
    private static ResourceBundle configuration = null;
	/** Name of context help configuration properties file */
	private static String CONFIGURATION_BUNDLE = "IHelpConfiguration";
	
	/** Cache for help mapping bundle */
	private static ResourceBundle mapping = null;
	/** Name of help mapping properties file */
	private static String MAPPING_BUNDLE = "IHelpMapping";
	
	/** Cache for message bundles, locale specific */
	private static Map<Locale, ResourceBundle> resourceBundleCache = Collections.synchronizedMap(new HashMap<Locale, ResourceBundle>());
	/** Name of message properties file */
	private static String MESSAGE_BUNDLE = "help.messages";
	
	// ----------------------------------------------------------------
	// Name of property entries (configuration/messages) for help defaults 
	/** Property name in config file */
	private static String HELP_NOTFOUND = "help.notFound";
	/** Property name in config file */
    private static String HELP_URL      = "help.url";
    /** Property name in config file */
    private static String HELP_LOCALE   = "help.locale";
    /** Property name in config file */
    private static String HELP_TARGET   = "help.target";
    /** Property name in config file */
    private static String HELP_STYLE    = "help.style";
	/** Property name in messages file */
	private static String HELP_HOVERTEXT = "help.hovertext";
    /** Property name in config file */	
    public  static String ICON_SRC    = "icon.src";
    /** Property name in config file */
    private static String ICON_STYLE  = "icon.style";
    // ----------------------------------------------
    
    
    /**
     * Create a new Context Help component. If our tracing is on, we trace this 
     * method.
     */
    public ContextHelp() {
            
        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry();
        
        try {
            // use default renderer
            setRendererType(null);
            
            // check if the mapping bundle name has been redefined in the configuration file
  			String s = getConfigurationString(MAPPING_BUNDLE);
  			if( s != null)
  				MAPPING_BUNDLE = s;
  			
  			// check if a message extension with differentname has been redefined in configuration file
  			s = getConfigurationString(MESSAGE_BUNDLE);
  			if( s != null)
  				MESSAGE_BUNDLE = s;

			  if (BPCClientTrace.isTracing)
			     BPCClientTrace.exit();
		} catch (Exception e) {		
        	// Any failure while reading the configuration is only traced; the component is still
        	// built with the default bundle names.
        	if (BPCClientTrace.isTracing)
        		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Exception is:" + e.getMessage());		
		}
    	// When no exception occurs, exit is traced twice, once inside the try and once here.
    	if (BPCClientTrace.isTracing)
   		   BPCClientTrace.exit();
    }

    /**
     * Renders the help link. If our tracing is on, we trace this method.
     * 
     * @param context
     *            where to write the HTML to
     * @throws IOException
     *             when output context is not valid
     */
    public void encodeBegin(FacesContext context) throws IOException {
        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry();

        ResponseWriter writer = context.getResponseWriter();

        try {
            writer.write("\n<!-- Context help -->\n"); //$NON-NLS-1$

            // A literal attribute set by the tag wins over a value binding; the binding is
            // consulted only when no literal is present.
            String label = (String) getAttributes().get("label"); //$NON-NLS-1$
            if (label == null) {
                ValueBinding vb = this.getValueBinding("label"); //$NON-NLS-1$
                if (vb != null) {
                    label = (String) vb.getValue(context);
                }
            }

            String contextId = (String) getAttributes().get("contextId"); //$NON-NLS-1$
            if (contextId == null) {
                ValueBinding vb = this.getValueBinding("contextId"); //$NON-NLS-1$
                if (vb != null) {
                    contextId = (String) vb.getValue(context);
                }
            }

            // Without a context id nothing but the HTML comment is written, so no link appears.
            if (contextId != null) {
                Locale locale = context.getExternalContext().getRequestLocale();
                String helpUrl = determineHelpUrl(context, contextId, locale);
                String imgSrc = getConfigurationString(ICON_SRC);
                encodeLink(writer, this, null, helpUrl, imgSrc, label, null);
            }

        }
        catch (Exception e) { 
        	// Errors are written into the page as an HTML comment instead of failing the whole
        	// response.
        	encodeWarning(writer, "exception " + e.getClass().getName() + " caught: " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
       	  	if (BPCClientTrace.isTracing)
    		  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);        	
        }

  	    if (BPCClientTrace.isTracing)
	      BPCClientTrace.exit();
    }

    
    /**
     * Renders a link to context help, based on a CommandLink
     * 
     * @param writer
     *            used to render the link
     * @param component
     *            used to render the link
     * @param id
     *            used to render the link
     * @param helpUrl
     *            used to render the link
     * @param imgSrc
     *            used to render the link
     * @param label
     *            used to render the link
     * @param styleClass
     *            used to render the link
     *            
     * @throws IOException
     *             when an error occurs writing HTML to the response
     */
    public static void encodeLink(ResponseWriter writer,
                                      UIComponent component,
                                      String id,
                                      String helpUrl,
                                      String imgSrc,
                                      String label, 
                                      String styleClass) 
        throws IOException {
        
        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry("helpUrl:" + helpUrl + //$NON-NLS-1$
				                 " (optional) label: " + label); //$NON-NLS-1$

        
        writer.startElement("a", component); //$NON-NLS-1$
        if (id != null) {
            writer.writeAttribute("id", id, "id"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // The URL is written as given; determineHelpUrl never returns null, but other callers of
        // this public method may pass one.
        writer.writeAttribute("href", helpUrl, "href"); //$NON-NLS-1$ //$NON-NLS-2$
        
        // Only assign target if configuration contains valid entry
        String target = getConfigurationString(HELP_TARGET);
        if (target != null) {
        	writer.writeAttribute("target", target, "target"); //$NON-NLS-1$ //$NON-NLS-2$	
        }

        // if no stylesheet is passed to this method, we will check the configuration
        // if the style is non existent, we will not apply a stylesheet to the containing link        
        if(styleClass == null) {
        	//No stylesheet has been defined for the link that contains the icon, 
        	// check if stylesheet is defined in configuration
        	String style = getConfigurationString(HELP_STYLE);
        	if(style != null){
                writer.writeAttribute("class", style, "class");     //$NON-NLS-1$ //$NON-NLS-2$        		
        	}
        }
        else
        	writer.writeAttribute("class", styleClass, "class");     //$NON-NLS-1$ //$NON-NLS-2$        		
        
        // A label replaces the icon entirely; the icon with its hover text is rendered only when
        // no label is given.
        if(label != null ) {
        	writer.write(label);
        }
        else {
			// The hover text takes two lookups: help.hovertext in the configuration names a key,
			// and that key is then looked up in the locale-specific message bundle.
			encodeIcon(writer, component, imgSrc, 
				getMessageString(getConfigurationString(HELP_HOVERTEXT)),
				getConfigurationString(ICON_STYLE));
		}        
        writer.endElement("a"); //$NON-NLS-1$
        
  	    if (BPCClientTrace.isTracing)
  	      BPCClientTrace.exit();
    }
    
    /**
     * Render an icon
     * 
     * @param writer
     * @param component
     * @param src
     *            basename of file to use for image
     * @param hoverText
     *            optional hover text
     * @param style
     *            optional style class
     * @throws IOException
     */
    public static void encodeIcon(ResponseWriter writer,
					            UIComponent component,
					            String src, String hoverText, String style)
					      throws IOException {

		if (BPCClientTrace.isTracing)
		    BPCClientTrace.entry("src:" + src); //$NON-NLS-1$
 	      
		writer.startElement("img", component); //$NON-NLS-1$
		
		// Get the help icon.
		writer.writeAttribute("src", FacesUtils.getImageUrl(src), "src");//$NON-NLS-1$ //$NON-NLS-2$
		
        // The same text feeds both alt and title so it shows as a tooltip and serves as
        // alternative text.
        if (hoverText != null) {
			writer.writeAttribute("alt", hoverText, "alt"); //$NON-NLS-1$ //$NON-NLS-2$
			writer.writeAttribute("title", hoverText, "title"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if (style != null) {
        	writer.writeAttribute("class", style, "class"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        writer.endElement("img"); //$NON-NLS-1$
        
  	    if (BPCClientTrace.isTracing)
   	      BPCClientTrace.exit();
    }

    /**
     * Render context help related warning, originating from this class,
     * as an HTML comment
     * 
     * @param writer used to render that warning
     * @param warning  to be rendered
     * 
     * @throws IOException if it fails to render the warning
     */
    private void encodeWarning(ResponseWriter writer, String warning) 
		throws IOException {
		
    	if (BPCClientTrace.isTracing)
			BPCClientTrace.entry("warning:" + warning); //$NON-NLS-1$
    	
		writer.write("\n<!-- CONTEXT HELP WARNING: " + warning + "-->\n"); //$NON-NLS-1$ //$NON-NLS-2$

  	    if (BPCClientTrace.isTracing)
	      BPCClientTrace.exit();
    }

    
    /**
     * Determine the help url for the given context id. If our tracing is on, we
     * trace this method.
     * 
     * @param context
     *            current JSF context
     * @param contextId
     *            ID of included HTML file
     * @param locale
     *            Locale to use for creating document URL
     * 
     */
    public static String determineHelpUrl(FacesContext context, String contextId,
            Locale locale) {
        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry("contextId: " + contextId + " locale: " //$NON-NLS-1$ //$NON-NLS-2$
                            + locale);

        try {
            String helpURL;
            
            // If no valid help url has been defined, we are building
            // the URL by using default values
            String helpRootURL = getConfigurationString(HELP_URL);            
            // With no configured root, the URL falls back to the web application's own "/doc/"
            // folder, e.g. "/app/doc/".
            if (helpRootURL == null)
            	helpRootURL = context.getExternalContext().getRequestContextPath() + "/doc/"; //$NON-NLS-1$
            

            String langDir = getLocaleDirectory(locale); 
            // Context ids missing from the mapping bundle lead to the not-found page instead of a
            // broken link.
            String topic = getMappingString(contextId);
            if (topic == null) {
                topic = getConfigurationString(HELP_NOTFOUND);
                if (topic == null) topic = "../pages/NotFound.html"; //$NON-NLS-1$
            }
            // Example: root "/app/doc/", directory "de" and topic "task.html" give
            // "/app/doc/de/task.html".
            helpURL = helpRootURL + langDir + "/" + topic; //$NON-NLS-1$
            
            if (BPCClientTrace.isTracing)
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Help URL is:" + helpURL); //$NON-NLS-1$
            return helpURL;
        }
        catch (MissingResourceException mre) {
            /*
             * Missing resource. We simply redirect to a default page.
             */
            String notFound = getConfigurationString(HELP_NOTFOUND);
            if (notFound == null) notFound = "../pages/NotFound.html"; //$NON-NLS-1$
            // The fallback page is returned without the root URL or locale directory in front of
            // it.
            return notFound;
        }
    }
    
	/**
	 * (re)load a string from configuration bundle
	 * 
	 * @param key identifies string in bundle
	 * @return String from file as identified by the key, null
	 * 			in case the value is not found
	 */
	public static String getConfigurationString(String key) {
		return(getString(getConfigurationBundle(), key));		
	}
	
	/**
	 * (re)load a string from mapping bundle into the cache
	 * 
	 * @param key identifies string in bundle
	 * @return String from file as identified by the key, null
	 * 			in case the value is not found
	 */
	public static String getMappingString(String key) {
		return(getString(getMappingBundle(), key));		
	}

	/**
	 * (re)load a string from messages bundle
	 * 
	 * @param key identifies string in bundle
	 * @return String from file as identified by the key, null
	 * 			in case the value is not found
	 */
	public static String getMessageString(String key) {
		return(getString(getMessageBundle(), key));		
	}
	
	/**
	 * Any lookup failure, including a null bundle or a missing key, yields null, so callers test
	 * for null rather than catch exceptions.
	 */
	private static String getString(ResourceBundle bundle, String key) {
		
		String result;
		try {
			result = bundle.getString(key);
		} catch (Exception e) {
			// use default if not found
			result = null; 			
		}
		
		return result;
	}
	
	
	/**
	 * Get the resource bundle for the mapping key to document name of docs 
	 * 
	 * @return Pointer to global cache entry for mapping bundle 
	 */
	public static ResourceBundle getMappingBundle() {
		// The first successful load is cached for the JVM; a null result is not cached, so the
		// load is retried on every call.
		if (mapping == null)
			mapping = getResourceBundle(MAPPING_BUNDLE, null);
		return(mapping);
	}

	/**
	 * Get the resource bundle for generic configuration such as root-dir for docs 
	 * 
	 * @return Pointer to global cache entry for configuration bundle 
	 */
	public static ResourceBundle getConfigurationBundle() {
		if (configuration == null)
			configuration = getResourceBundle(CONFIGURATION_BUNDLE, null);
		return(configuration);
	}

	
	/**
	 * Get locale specific bundle for user specificaly defined messages
	 * 
	 * @return Pointer to global cache entry with this bundle 
	 */
	public static ResourceBundle getMessageBundle() {
		// Message bundles are cached per request locale, so each distinct browser locale keeps its
		// own bundle.
		Locale locale = FacesContext.getCurrentInstance().getExternalContext().getRequestLocale();

		// A locale whose bundle failed to load stores null and is reloaded on the next call.
		if (resourceBundleCache.get(locale) == null)
			resourceBundleCache.put(locale, getResourceBundle(MESSAGE_BUNDLE, locale));
		
		return(resourceBundleCache.get(locale));
	}

	
	/**
	 * Load a resource bundle by name
	 * 
	 * @return the ResourceBundle, or null if it could not be found
	 */
	private static ResourceBundle getResourceBundle(String bundleName, Locale locale) {

        if (BPCClientTrace.isTracing)
          BPCClientTrace.entry("load bundle name: " + bundleName + ", locale = '" + locale + "'"); //$NON-NLS-1$ //$NON-NLS-2$
       
        ResourceBundle result = null;
        try {
        	// if locale set to null, we consider bundle is global and has only a default language
			if (locale != null) {
		        try {
					result = ResourceBundle.getBundle(bundleName, locale);
				} catch (Exception e) {
					// The fallback to the default-language bundle happens only while tracing is
					// on; otherwise the result stays null.
					if (BPCClientTrace.isTracing) {
						BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Falling back to default language resource. "); //$NON-NLS-1$
						// Fall back to default language resources
						result = ResourceBundle.getBundle(bundleName);
					}
				}				
			} else {
		        result = ResourceBundle.getBundle(bundleName);
			}
		} catch (Exception e) { // Could not find a resource bundle
			if (BPCClientTrace.isTracing)
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Could not find a language resource! Returning 'null'. "); //$NON-NLS-1$
		}
		return(result);
	}

	
	/**
     * Help guide subdirectory mapping for the given locale.
     *
     * @param locale a given <code>Locale</code>
     * @return help guide subdirectory name, or "en" if unmapped.
     */
    public static String getLocaleDirectory(Locale locale) {

		// Use English by default if messing configuration entry for locale
    	String helpUrlLocale = "en"; //$NON-NLS-1$
		
		// Keys run from most to least specific, e.g. for de_CH_x: "de_CH_x", "de_CH", then "de".
		String[] keysToTry = new String[] {
                locale.toString(),
                locale.getLanguage() + "_" + locale.getCountry(), //$NON-NLS-1$
                locale.getLanguage()
            };

    	ResourceBundle configuration = getConfigurationBundle();
    	
    	// if no configuration bundle exists, we stick with default (en)
    	if(configuration == null)
    		return(helpUrlLocale);

    	// try the keys from most to least specific, first match wins
		for (int i = 0; i < keysToTry.length; i++) {
			
			// this type of mapping is specified in the configuration bundle
			String key = HELP_LOCALE + "." + keysToTry[i];    		
			try {
            	if (BPCClientTrace.isTracing)
                	BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Trying to map directory for key: " + key + " and locale: " + locale); //$NON-NLS-1$ //$NON-NLS-2$
				// The first key present wins and ends the loop; if none is found, "en" is kept.
				helpUrlLocale = configuration.getString(key);
				break;
			} catch (MissingResourceException e) {
            	if (BPCClientTrace.isTracing)
            		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Falling back to default language directory: " + helpUrlLocale); //$NON-NLS-1$
			}
		}
        return helpUrlLocale;
    }
    
    
    /**
     * Delegates decoding to the superclass.
     * 
     * @param ctx
     *            the current Faces context
     */
    public void decode(FacesContext ctx) {
        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry();
        super.decode(ctx);
        if (BPCClientTrace.isTracing)
            BPCClientTrace.exit();
    }

}
