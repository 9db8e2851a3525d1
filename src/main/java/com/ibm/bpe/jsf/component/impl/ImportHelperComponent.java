package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.MessageComponent;
import com.ibm.bpe.jsf.exception.ConfigurationException;
import com.ibm.bpe.jsf.exception.CouldNotIncludeException;
import com.ibm.bpe.jsf.exception.ModelNotAvailableException;
import com.ibm.bpe.jsf.exception.ModelNotSpecifiedException;
import com.ibm.bpe.jsf.exception.PropertyNotFoundException;
import com.ibm.bpe.jsf.exception.PropertyPopulationException;
import com.ibm.bpe.jsf.message.sdo.PopulationHelper;
import com.ibm.bpe.jsf.util.LocaleUtils;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.ValueBinding;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * Import helper component.
 * 
 * <p>This component includes the custom JSP for the message of its parent
 * {@link com.ibm.bpe.jsf.component.MessageComponent message component} and
 * populates the message from the request parameters.</p>
 */
public class ImportHelperComponent extends UIComponentBase {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2012.\n\n";

  /**
   * Map for the attributes added to this component.
   */
  private Map attributes = new HashMap();
  
  private final static String CONTEXT_ATTRIBUTE = "context";
  private final static String URL_ATTRIBUTE = "url";
  private final static String ERROR_MAP_ATTRIBUTE = "errorMap";
  private final static String VALIDATION_MAP_ATTRIBUTE = "validationMap";
  
  /**
   * Constructor of the ImportHelperComponent class.
   */
  public ImportHelperComponent() {
    // The constructor seeds both maps so that prepareRendering can iterate the error map and
    // publish the validation map before any decode has run.
    super();
    
    setErrorMap(new HashMap());
    setValidationMap(new HashMap());
  }
  
  /**
   * Convenience method to get the attribute value. If the value
   * is not already present, the value is obtained from the value
   * binding using the name of the attribute.
   * 
   * @param attribute The name of the attribute.
   */
  private Object getAttributeValue(String attribute) {
    // Values set through the setters take precedence; the value binding is consulted only when no
    // local value is stored, so an explicitly stored null also falls through to the binding.
    Object value = attributes.get(attribute);
    
    if (value == null) {
      ValueBinding binding = getValueBinding(attribute);
      if (binding != null) {
        FacesContext facesContext = FacesContext.getCurrentInstance();
        value = binding.getValue(facesContext);
      }
    }
    
    return value;
  }
  
  /**
   * Convenience method to set the attribute value.
   * 
   * @param attribute The name of the attribute.
   * @param value The value of the attribute.
   */
  private void setAttributeValue(String attribute, Object value) {
    attributes.put(attribute, value);
  }
  
  /**
   * Returns the context to include.
   * 
   * @return The context to include.
   */
  public String getContext() {
    return (String) getAttributeValue(CONTEXT_ATTRIBUTE);
  }
  
  /**
   * Sets the context to include.
   * 
   * @param context The context to include.
   */
  public void setContext(String context) {
    setAttributeValue(CONTEXT_ATTRIBUTE, context);
  }
  
  /**
   * Returns the error map.
   * 
   * @return The error map.
   */
  public Map getErrorMap() {
    return (Map) getAttributeValue(ERROR_MAP_ATTRIBUTE);
  }
  
  /**
   * Sets the error map.
   * 
   * @param errorMap The error map.
   */
  public void setErrorMap(Map errorMap) {
    setAttributeValue(ERROR_MAP_ATTRIBUTE, errorMap);
  }
  
  /**
   * Returns the url to include.
   * 
   * @return The url to include.
   */
  public String getUrl() {
    return (String) getAttributeValue(URL_ATTRIBUTE);
  }
  
  /**
   * Sets the url to include.
   * 
   * @param url The url to include.
   */
  public void setUrl(String url) {
    setAttributeValue(URL_ATTRIBUTE, url);
  }
  
  /**
   * Returns the validation map.
   * 
   * @return The validation map.
   */
  public Map getValidationMap() {
    return (Map) getAttributeValue(VALIDATION_MAP_ATTRIBUTE);
  }
  
  /**
   * Sets the validation map.
   * 
   * @param validationMap The validation map.
   */
  public void setValidationMap(Map validationMap) {
    setAttributeValue(VALIDATION_MAP_ATTRIBUTE, validationMap);
  }
  
  /* (non-Javadoc)
   * @see javax.faces.component.UIComponentBase#getFamily()
   */
  public String getFamily() {
  	// Return null because the component does not provide a specific renderer.
    return null;
  }
  
  /* (non-Javadoc)
   * @see javax.faces.component.UIComponentBase#restoreState(javax.faces.context.FacesContext, java.lang.Object)
   */
  public void restoreState(FacesContext facesContext, Object object) {
    // The array layout must match saveState: index 0 holds the superclass state, then context,
    // url, error map and validation map in that order.
    Object values[] = (Object[]) object;
    
    super.restoreState(facesContext, values[0]);
    
    setContext((String) values[1]);
    setUrl((String) values[2]);
    setErrorMap((Map) values[3]);
    setValidationMap((Map) values[4]);
  }
  
  /* (non-Javadoc)
   * @see javax.faces.component.UIComponentBase#saveState(javax.faces.context.FacesContext)
   */
  public Object saveState(FacesContext facesContext) {
    // Five slots: the superclass state plus the four attributes; restoreState reads them back by
    // the same indices.
    Object values[] = new Object[5];
    
    values[0] = super.saveState(facesContext);
    
    // The getters may return a value resolved from a value binding, so the saved state can hold an
    // evaluated value rather than the binding itself.
    values[1] = getContext();
    values[2] = getUrl();
    values[3] = getErrorMap();
    values[4] = getValidationMap();
    
    return (Object) values;
  }
  
  /**
   * Setup for rendering.
   * 
   * @param facesContext The faces context.
   * @param component The parent component.
   * @param wrapper The message wrapper.
   */
  public void prepareRendering(FacesContext facesContext, MessageComponent component, MessageWrapper wrapper) {
  	if (BPCClientTrace.isTracing) {
  		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Using Custom Java Server Pages " + wrapper.getUrl() + "(" + wrapper.getContextRoot() + ")");
  	}
    
  	// Add the message to request scope to make it available to a custom Java Server Page.
  	// Get message destination from parent component to make it possible to access the data
  	// model also from within the custom JSPs.
    String prefixKey = (String) component.getAttribute("prefixKey");
    String messageKey = (String) component.getAttribute("messageKey");
    String faultKey = (String) component.getAttribute("faultKey");
    
    if (BPCClientTrace.isTracing) {
    	BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Using prefix " + prefixKey + " using destionation " + messageKey + " for " + wrapper);
    }

    Locale locale = LocaleUtils.getFacesLocale(facesContext);
    
    // Create map of key-value pairs, the value being a literal and keys being xpath expression (input elements and exceptions).
    Map valueMap = PopulationHelper.createMessageMapWithLiterals(wrapper.getMessage(), locale);
    // Add the errorMap of this component to the valueMap
    Collection entries = getErrorMap().entrySet();
		// Erroneous values entered by the user overwrite the literals taken from the message for
		// the same xpath, so the custom JSP shows what the user typed, not the model value.
		Iterator iter = entries.iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String xPath =  (String) entry.getKey();
			String convertedValue = (String) entry.getValue();
			valueMap.put(xPath, convertedValue);
		}
    
    // The custom JSP finds the message, its value map, the validation errors and the fault name
    // under keys chosen by the parent component, e.g. messageKey "msg" yields "msg", "msgMap" and
    // "msgValidationErrors".
    facesContext.getExternalContext().getRequestMap().put(messageKey, wrapper.getMessage());
    facesContext.getExternalContext().getRequestMap().put(messageKey + "Map", valueMap);
    facesContext.getExternalContext().getRequestMap().put(messageKey + "ValidationErrors", getValidationMap());
    facesContext.getExternalContext().getRequestMap().put(faultKey, wrapper.getFaultName());

    // The prefix ends in ":M:", the same suffix decodeInput passes to PopulationHelper, so field
    // names written by the JSP match the request parameters read back on submit.
    facesContext.getExternalContext().getRequestMap().put(prefixKey, getClientId(facesContext) + ":M:");
  }
  
	/* (non-Javadoc)
	 * @see javax.faces.component.UIComponentBase#processDecodes(javax.faces.context.FacesContext)
	 */
	public void processDecodes(FacesContext facesContext) {
    
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }
    
    // Override the call to decode to be able to catch exceptions.
    setValidationMap(new HashMap());
    setErrorMap(new HashMap());
    
    try {
      // Only the four model and property exceptions are turned into a message box; any other
      // runtime exception from decoding propagates.
      decodeInput(facesContext);
    }
    catch (ModelNotSpecifiedException mnse) {
      WidgetComponentBase.renderMessageBox(this, mnse);
    }
    catch (ModelNotAvailableException mnae) {
      WidgetComponentBase.renderMessageBox(this, mnae);
    }
    catch (PropertyNotFoundException pnfe) {
      WidgetComponentBase.renderMessageBox(this, pnfe);
    } 
    catch (PropertyPopulationException ppe) {
      WidgetComponentBase.renderMessageBox(this, ppe);
    }
    
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit();
    }
  }

	/**
	 * Populates the cached message of the parent component from the request parameters.
	 */
  public void decodeInput(FacesContext facesContext) throws ModelNotSpecifiedException, ModelNotAvailableException, PropertyNotFoundException, PropertyPopulationException, IllegalArgumentException {
    // Get the parent of this component.
    MessageComponent component = (MessageComponent) this.getParent();
    // The parent must be a MessageComponent; any other parent causes a ClassCastException.
    MessageWrapper messageWrapper = (MessageWrapper) component.getMessage();
    
    Map parameterMap = facesContext.getExternalContext().getRequestParameterMap();
    
    // Client id of this component in order to be able to match parameters.
    String clientId = getClientId(facesContext);
    
    Object message = component.getCachedMessage();
    
    // Set fault name.
    String faultName = (String) parameterMap.get(component.getAttribute("faultKey"));
    
    if (faultName != null && BPCClientTrace.isTracing) {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Fault Name: " + faultName);
    }
    // The fault name is set even when the parameter is absent, which clears any previous fault
    // name to null.
    messageWrapper.setFaultName(faultName);

    if (message instanceof DataObject) {
      // Populate the message from parameter map.
      Map errorMap = new HashMap();
      Map errorValueMap = new HashMap();
      
      // The populate helpers fill errorMap and errorValueMap keyed by xpath rather than throwing,
      // so all field errors of one submit are collected together.
      PopulationHelper.populateMessageWithLiterals((DataObject) message, parameterMap, errorMap, errorValueMap, LocaleUtils.getFacesLocale(), clientId + ":M:");
      
      // Render an error message in case of input errors.
      if ( ! errorMap.isEmpty() ) {
        Set entries = errorMap.entrySet();
        Iterator iter =  entries.iterator();
        while ( iter.hasNext() ) {
          Map.Entry entry = (Map.Entry) iter.next();
          String xPath = (String) entry.getKey();
          Exception exception = (Exception) entry.getValue();
          if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Could not populate property " + (String) entry.getKey());
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, exception);
          }
        }
        // Stored in the component maps so prepareRendering can show the messages and the rejected
        // values when the page is rendered again.
        saveValidationMessages(errorMap, errorValueMap, LocaleUtils.getFacesLocale(facesContext));
        
        // Avoid overriding the values specified by the client.
        facesContext.renderResponse();
      }
    }
    else {
      List errorList = new ArrayList();
      List errorValueList = new ArrayList();
      
      String messageClientId = getClientId(facesContext);
      // Reached for any non-DataObject message, including null; the value is populated through
      // the message wrapper, and a null message passes a null class.
      PopulationHelper.populateBoxedPrimitive(messageWrapper, 
          message != null ? message.getClass() : null, parameterMap, errorList, errorValueList,
          LocaleUtils.getFacesLocale(), clientId + ":M:");
      
      // Render an error message in case of input errors.
      if ( ! errorList.isEmpty() ) {
        Exception exception = null;
        Iterator iter = errorList.iterator();
        while ( iter.hasNext() ) {
          exception = (Exception) iter.next();
          if (BPCClientTrace.isTracing) {
          	BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Could not populate boxed primitive");
          	BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, exception);
          }
        }

        // Add error message for root object itself.
        Map errorValueMap = new HashMap();
        Map errorMap = new HashMap();
        // Only the last exception collected is kept, stored under the key "this" because the
        // message is a single value rather than a tree of properties.
        errorMap.put("this", exception);
        if (!errorValueList.isEmpty()) {
        	errorValueMap.put("this", errorValueList.get(0));
        }
        saveValidationMessages(errorMap, errorValueMap, LocaleUtils.getFacesLocale());
        
        // Avoid overriding the values specified by the client.
        facesContext.renderResponse();
      }
    }
  }
  
  /**
   * Converts the validation exceptions to localized messages and stores them
   * together with the erroneous values.
   * 
   * @param validationMessages Map of xpath to the validation exception.
   * @param errorValueMap Map of xpath to the erroneous value.
   * @param locale The locale for the messages.
   */
  private void saveValidationMessages(Map validationMessages, Map errorValueMap, Locale locale) {
    Map serialisableMap = new HashMap();
    Set entries = validationMessages.entrySet();
    Iterator iter = entries.iterator();
    while ( iter.hasNext() ) {
      Map.Entry entry = (Map.Entry) iter.next();
      String xpath = (String) entry.getKey();
      Throwable validationMessage = (Throwable) entry.getValue();
      // The map holds localized strings instead of exceptions; the name indicates it is kept as
      // serializable component state.
      String message = LocaleUtils.getMessage(locale, validationMessage);
      
      serialisableMap.put(xpath, message);
    }
    
    setValidationMap(serialisableMap);
    setErrorMap(errorValueMap);
  }
  
  /* (non-Javadoc)
   * @see javax.faces.component.UIComponentBase#encodeBegin(javax.faces.context.FacesContext)
   */
  public void encodeBegin(FacesContext facesContext) throws IOException {
  	// Do nothing. This is done in encodeEnd().
  }

  /* (non-Javadoc)
   * @see javax.faces.component.UIComponentBase#encodeChildren(javax.faces.context.FacesContext)
   */
  public void encodeChildren(FacesContext facesContext) throws IOException {
  	// Do nothing. This is done in encodeEnd().
  }
  
  /* (non-Javadoc)
   * @see javax.faces.component.UIComponentBase#encodeEnd(javax.faces.context.FacesContext)
   */
  public void encodeEnd(FacesContext facesContext) throws IOException {
  	if (BPCClientTrace.isTracing) {
  		BPCClientTrace.entry();
  	}

  	Throwable exception = null;
  	try {
  		// Get parent component.
  		MessageComponent parent = (MessageComponent) getParent();

  		// Do preparation code.
  		prepareRendering(facesContext, parent, parent.getMessageWrapper());

  		// Render custom JSP by dispatching to it.
  		// Get ServletContext, HttpServletRequest and HttpServletResponse in order to dispatch to the JSP.
  		ServletContext servletContext = (ServletContext) facesContext.getExternalContext().getContext();
  		HttpServletRequest request = (HttpServletRequest) facesContext.getExternalContext().getRequest();
  		HttpServletResponse response = (HttpServletResponse) facesContext.getExternalContext().getResponse();

  		if (getContext() != null) {
  			if (BPCClientTrace.isTracing) {
  				BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Including " + getUrl() + " out of context " + getContext());
  			}
  			// With a context set, the JSP is looked up in another web application; getContext
  			// returns null if that context is unknown or cross-context access is not allowed.
  			servletContext = servletContext.getContext(getContext());
  		}
  		if (servletContext == null) {
  			throw new CouldNotIncludeException(new Object[] { getUrl(), getContext() });
  		}

  		// Create dispatcher.
  		RequestDispatcher dispatcher = servletContext.getRequestDispatcher(getUrl());

  		// Wrap response because otherwise the included JSP writes directly to the stream.
  		dispatcher.include(request, new FacesServletResponseWrapper(response, facesContext));
  	}
  	catch (ServletException se) {
  		exception = se;
  	} catch (IOException ioe) {
  		exception = ioe;
  	} catch (ModelNotSpecifiedException mnse) {
  		exception = mnse;
  	} catch (ModelNotAvailableException mnae) {
  		exception = mnae;
  	} 
  	catch (CouldNotIncludeException cni) {
  		exception = cni;
  	} 

  	// Clear the error maps.
  	setValidationMap(new HashMap());
  	setErrorMap(new HashMap());

  	if (exception != null) {
  		MessageLogger msgLogger = MessageLogger.newMessageLogger(BPCClientTrace.class.getName());
  		ConfigurationException cex = null;
  		// A CouldNotIncludeException is reused as is; every other failure is wrapped with the url
  		// and context so the logged message names what could not be included.
  		if (exception instanceof CouldNotIncludeException) {
  			cex = (CouldNotIncludeException) exception;
  		}
  		else {
  			cex = new CouldNotIncludeException(new Object[] { getUrl(), getContext() }, exception);
  		}
  		msgLogger.text(MessageLogger.TYPE_ERROR, cex.getLocalizedMessage());
  		if (BPCClientTrace.isTracing) {
  			BPCClientTrace.trace(TraceLogger.TYPE_EVENT, cex);
  		}
  		// Wrap the configuration exception into an IOException.
  		IOException bpcServletException = new IOException();
  		bpcServletException.initCause(cex);
  		throw bpcServletException;
  	}

  	if (BPCClientTrace.isTracing) {
  		BPCClientTrace.exit();
  	}
  }
  
	// Inner classes

	/**
	 * This class is required to be able to wrap the response in order to avoid writing to the
	 * servlet's output stream directly.
	 */
	static class FacesServletResponseWrapper extends HttpServletResponseWrapper {

		public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

		/**
		 * The ResponseWriter of the current FacesContext. It is reused so that the included
		 * JSP writes to the same output as the faces components.
		 */
    ResponseWriter writer = null;

    /**
     * Constructor of the FacesServletResponseWrapper class.
     * 
     * @param response The response to wrap.
     * @param facesContext The faces context providing the response writer.
     */
    public FacesServletResponseWrapper(HttpServletResponse response, FacesContext facesContext) {
      super(response);
      
      writer = facesContext.getResponseWriter();
    }

		/**
		 * This method must not be called because the payload must not be written
		 * directly to the output stream.
		 * @return ServletOutputStream
		 */
		public ServletOutputStream getOutputStream() throws IOException {
			// Any included resource that asks for the byte stream fails here; only character
			// output through getWriter is supported.
			throw new IllegalStateException();
		}

		/**
		 * Returns a PrintWriter that writes to the response writer of the faces context.
		 * @return PrintWriter
		 */
		public PrintWriter getWriter() throws IOException {
			// A new PrintWriter is created on each call over the same ResponseWriter, so output is
			// not buffered separately from other components.
			return new PrintWriter(writer);
		}
	}

}
