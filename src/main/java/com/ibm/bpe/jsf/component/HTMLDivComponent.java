package com.ibm.bpe.jsf.component;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.Locale;

import javax.el.ValueExpression;
import javax.faces.component.UIComponentBase;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * Renders its children inside a single div element; the opening tag is written in encodeBegin and
 * closed in encodeEnd, so both must apply the same rendered check or the markup is left
 * unbalanced.
 */
public class HTMLDivComponent extends UIComponentBase {

	public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2005, 2012." + "\n\n";

	/**
	 * Returns null, so this component belongs to no family and no renderer is looked up by family.
	 */
	public String getFamily() {
		return null;
	}

	/* (non-Javadoc)
	 * @see javax.faces.component.UIComponentBase#encodeBegin(javax.faces.context.FacesContext)
	 */
	public void encodeBegin(FacesContext ctx) throws IOException {
		if (isRendered()) {
			ResponseWriter writer = ctx.getResponseWriter();
			writer.startElement("div", this);
			String id = getClientId(ctx);
			if (id != null) {
				writer.writeAttribute("id", id, "clientId");
			}
			// Get title out of Map or ValueExpression
	        String title = (String) getAttributes().get("title");
	        if (title == null) {
	            ValueExpression veTitle = getValueExpression("title");
	            if (veTitle != null) {
	                title = (String) veTitle.getValue(getFacesContext().getELContext());
	            }
	        }
	        if (title != null) {
	            writer.writeAttribute("title", title, "title");
	        }	        
	        // Get style class out of Map and write it to the writer
            String styleClass = (String) getAttributes().get("styleClass");
	        if (styleClass != null) {
	            writer.writeAttribute("class", styleClass, "styleClass");
			}
			// calculate the text alignment by using the request locale - the user can also specify the text 
			// alignment explicitly by providing the align attribute		
			String alignment = getAlignment(ctx);		
			if (alignment != null) {
				writer.writeAttribute("align", alignment, "align");
			}
		} else if (BPCClientTrace.isTracing) {
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Component is not rendered - " + getClientId(ctx));
		}
	}
	
	/* (non-Javadoc)
	 * @see javax.faces.component.UIComponentBase#encodeEnd(javax.faces.context.FacesContext)
	 */
	public void encodeEnd(FacesContext ctx) throws IOException {
		if (isRendered()) {
			ResponseWriter writer = ctx.getResponseWriter();
			writer.endElement("div");
			writer.write("\n");

		}
	}
	
	/**
	 * Calculate the alignment property of this component. First check whether an alignment has
	 * been explicitly set. If this is not the case, then use the current request locale
	 * to determine the alignment.
	 * 
	 * @param ctx Faces context
	 * @return alignment property of this component
	 */
	public String getAlignment(FacesContext ctx) {
		// An explicit align attribute always wins, even on a right-to-left request locale.
		String alignment = (String) getAttributes().get("align");
		if (alignment != null)
			return alignment;
		ExternalContext external = ctx.getExternalContext();
		Locale locale = external.getRequestLocale();
		String language = locale.getLanguage();		
		// The match is on language only, so "ar_EG" and "ar" both resolve to "right"; any other
		// language returns null and no align attribute is written.
		for (int idx = 0; idx < bidiLanguages.length; idx++) {
			if (bidiLanguages[idx].equals(language)) {
				return "right";				
			}
		}
		return null;	
	}

	/**
	 * bidiLanguages contains all languages which use a right-to-left writing system.
	 */
	static String[] bidiLanguages = {
		new Locale("he", "", "").getLanguage(),
		new Locale("iw", "", "").getLanguage(),
		new Locale("ar", "", "").getLanguage(),
	};
	
	
}
