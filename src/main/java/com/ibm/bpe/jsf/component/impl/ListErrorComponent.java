package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpc.clientcore.util.ErrorBeanImpl;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.LocaleUtils;
import com.ibm.bpe.jsf.util.Message;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

import javax.el.ValueExpression;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * This component renders the error of a list item, which is looked up in the map
 * bound to the errorMap attribute by the ID of the object bound to the item attribute.
 * The error message is rendered as a link; clicking the link shows the error page.
 */
public class ListErrorComponent extends UIComponentBase {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2011.\n\n";

  /* (non-Javadoc)
   * @see javax.faces.component.UIComponent#getFamily()
   */
  public String getFamily() {
    return null;
  }
  
  /* (non-Javadoc)
   * @see javax.faces.component.UIComponent#decode(javax.faces.context.FacesContext)
   */
  public void decode(FacesContext context) {
  	
      if (BPCClientTrace.isTracing) {
          BPCClientTrace.entry();
      }

  	// The hidden field is rendered disabled and only enabled by the link's onclick, so a non-empty
  	// value appears only when this error link was clicked.
  	Map<String, String> paramter = context.getExternalContext().getRequestParameterMap();
  	String clientId = getClientId(context);
  	// just test whether it arrived; value is irrelevant
  	String isHyperlink = paramter.get(clientId + ":input1");
  	if (isHyperlink != null && !isHyperlink.equals("")) {
  		Object obj = getErrorMapEntry(context);
  		if (obj instanceof Exception) {
  			// show error, in portlet case without tearing down the portlet
  			FacesUtils.showErrorPage(context, (Exception) obj, true);
  		}
  		else {
  			if (BPCClientTrace.isTracing) {
  				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, obj + " be processed");
  			}
  		}
  	}
 		
      if (BPCClientTrace.isTracing) {
          BPCClientTrace.exit();
      }
  }

  
	/* (non-Javadoc)
	 * @see javax.faces.component.UIComponent#encodeBegin(javax.faces.context.FacesContext)
	 */
	public void encodeBegin(FacesContext context) throws IOException {
  	
	  	String clientId = getClientId(context);
	    if (BPCClientTrace.isTracing) {
	      BPCClientTrace.entry(clientId);
	    }

			Object obj = getErrorMapEntry(context);
	  	Locale locale = LocaleUtils.getFacesLocale(context);
	
	  	if (obj instanceof Throwable) {
	  		String msg = null;
	  		try {
					// A getMessage(Locale) method is used when the exception class provides one;
					// otherwise the plain getMessage is used. Any failure, including a missing
					// method, falls back to the plain message.
					Method method = obj.getClass().getMethod("getMessage", new Class[] {Locale.class});
					msg = (String) method.invoke(obj, new Object[] {locale});
				} catch (Throwable e) {
	          if (BPCClientTrace.isTracing) {
	              BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e);
	          }
					msg = ((Throwable) obj).getMessage();
				}
		  	encodeContent(context, clientId, msg);
	  	}
		
	    if (BPCClientTrace.isTracing) {
	      BPCClientTrace.exit(clientId);
	    }
  }
  
	/**
	 * Render the error content message in HTML.
	 * @param context
	 * @param clientId
	 * @param msg
	 * @throws IOException
	 */
	public void encodeContent(FacesContext context, String clientId, String msg) throws IOException {
		
      if (BPCClientTrace.isTracing) {
          BPCClientTrace.entry(clientId);
      }
      
		if (msg != null) {
	    // Info severity renders blue, anything else red.
	    int severity = ErrorBeanImpl.getMessageSeverity(msg);

	  	ResponseWriter writer = context.getResponseWriter();

	  	writer.startElement("div", this);
  			writer.writeAttribute("style", "white-space:nowrap;", null);
	    	writer.startElement("a", this);
		    	writer.writeAttribute("href", "#", null);
		    	// The script enables the hidden field, sets it to "1", submits its form, then
		    	// disables it again, so that decode sees the parameter only for this submit.
		    	String onClick = "var node = document.getElementById('" + clientId + ":input1" + "'); if (node != null) { node.disabled=false; node.value = '1'; node.form.submit(); node.disabled=true;};  return false;";
		    	writer.writeAttribute("onclick", onClick, null);
		    	if (ErrorBeanImpl.SEVERITY_INFO == severity) {
		    		writer.writeAttribute("style", "color:#316AC5;", null);
			    }
		    	else {
		    		writer.writeAttribute("style", "color:red;", null);
			    }
		    	writer.writeText(msg, null);
	    	writer.endElement("a");
		    // only one and only one hidden per error component
	    	writer.startElement("input", this);
	    		writer.writeAttribute("type", "hidden", null);
	    		writer.writeAttribute("id", clientId + ":input1", null);
	    		writer.writeAttribute("name", clientId + ":input1", null);
	    		writer.writeAttribute("value", "", null);
	    		writer.writeAttribute("disabled", "true", null);
	    	writer.endElement("input");
		  writer.endElement("div");
		}

      if (BPCClientTrace.isTracing) {
          BPCClientTrace.exit(clientId);
      }
 	}
	
  
  /**
   * Returns the entry of the error map for the ID of the current item.
   * @param context The faces context.
   * @return The error map entry, or null if there is none.
   */
  public Object getErrorMapEntry(FacesContext context) {
  	
  	Object result = null;
  	
  	ValueExpression ve1 = getValueExpression("errorMap");
  	ValueExpression ve2 = getValueExpression("item");
  	
	if ( ve1 != null && ve2 != null) {
	  	Map errorMap = (Map) ve1.getValue(context.getELContext());
	  	Object wrapper = ve2.getValue(context.getELContext());
	  	
		Object id = null;
		if (errorMap != null && wrapper != null) {
			try {
				Method meth = null;
				try {
					// The item's key is taken from getErrorID when present, else from getID; if
					// neither exists or the call fails, no entry is returned.
					meth = wrapper.getClass().getMethod("getErrorID", (Class[]) null);
				} catch (NoSuchMethodException nsme) {
					meth = wrapper.getClass().getMethod("getID", (Class[]) null);
				}
				id = meth.invoke(wrapper, (Object[])null);
			} catch (Exception nsme) {
				// No ID available for this object; no entry is returned.
			}
			if (id != null) {
	      // This trace is written without checking isTracing, unlike the other trace calls.
	      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "id=" + id);
				result = errorMap.get(id);
			}
		}
	  }

	  if (BPCClientTrace.isTracing) {
		  String msg = null;
	  	if (result != null) {
		  	if (result instanceof Message) {
		  		msg = ((Message) result).getMessage();
		  	}
		  	else if (result instanceof Throwable) {
		  		msg = ((Throwable) result).getMessage();
		  	}
	      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, getClientId(context) + " - " + msg);
	  	}
	  }

    return result;
  }

}
