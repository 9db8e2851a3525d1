package com.ibm.bpe.jsf.converter;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;

/**
 * HtmlOutputTextConverter used for <h:outputText> elements.
 * It only converts special characters to html.
 */

public class HtmlOutputTextConverter implements Converter {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";
	
	// special characters
	public static char CHAR_CR = 13, CHAR_LF = 10, CHAR_TAB = 9, CHAR_SPACE = 32, CHAR_LT = 60, CHAR_GT = 62;
	// pattern to replace them
	public static String HTML_BR = "<br />", HTML_NBSP = "&nbsp;", HTML_LT = "&lt;", HTML_GT = "&gt;"; 

	/**
	 * @see javax.faces.convert.Converter#getAsObject(javax.faces.context.FacesContext, javax.faces.component.UIComponent, java.lang.String)
	 */
	public Object getAsObject(FacesContext pFacesContext, UIComponent pUIComponent, String pString) {
		//Method should never be called, because this is for <h:outputText> elements
		// and this converter only converts values of pUIComponent
		Assert.assertion(true, "This converter should only be used for <h:outputText> tags!");
		return null;
	}

	/**
	 * @see javax.faces.convert.Converter#getAsString(javax.faces.context.FacesContext, javax.faces.component.UIComponent, java.lang.Object)
	 */
	public String getAsString(FacesContext pFacesContext, UIComponent pUIComponent, Object pObject) {
		if (BPCClientTrace.isTracing)
            BPCClientTrace.entry(pObject);
		// Objects that are not Strings, null among them, render as an empty string and are not
		// passed through toString.
		String result="";
		if (pObject instanceof String) {
			result = convertToHtml((String)pObject);
		}
		
		if (BPCClientTrace.isTracing)
            BPCClientTrace.exit(result);
		return result;
	}
	
	// performs text manipulations
	private static String convertToHtml( String str ) {
		// optimization for long strings
		StringBuffer result = new StringBuffer( str.length() * 3);
		
		int colCount = 0;// column count is only needed for tabs
		boolean crTranslatedToBR = false; // flag needed for translating cr+lf to br
		
		StringCharacterIterator sci = new StringCharacterIterator( str );
		// on windows systems, the break line character is "\r\n" and
		// on unix only "\n", if br is included at \r, suppress the following \n
		for (char c = sci.current(); c != CharacterIterator.DONE; c = sci.next()) 
		{
	       	// After a CR has already written a <br />, a directly following LF is dropped so CRLF
	       	// yields one break; any other character is processed normally.
	       	if (crTranslatedToBR) {
	       		// suppress following \n character
	       		// cleanup crTranslatedToBR flag
	       		// if current char is not CHAR_LF then there is a \r without a \n, translate it to br
	       		// example: aa\r\nbb -> translate to aa<br />bb
	       		// example: aa\rbb -> translate to aa<br />bb
	       		// the else section will process the current char -> should not be suppressed!
	       		crTranslatedToBR = false;
	       		if ( c == CHAR_LF) {
	           		continue;
	       		}
	       	}
			// Line breaks reset the column so tab stops are measured from the start of each line.
			if (c == CHAR_CR) {
				result.append(HTML_BR);
				crTranslatedToBR=true;
				colCount = 0;
			} else if (c == CHAR_LF) {
				result.append(HTML_BR);
				colCount = 0;
			} else if (c == CHAR_SPACE) {
				result.append(HTML_NBSP);
				colCount++;
			} else if (c == CHAR_TAB) {
				// Tab stops every 4 columns: at column 6, 4 - 6 % 4 = 2 spaces; at column 8 a full
				// 4.
				int width = (4 - (colCount % 4));
				while (width > 0) {
					result.append(HTML_NBSP);
					colCount++;
					width--;
				}
			} else if (c == CHAR_LT) {
					result.append(HTML_LT);
					colCount++;
			} else if (c == CHAR_GT) {
					result.append(HTML_GT);
					colCount++;
			} else {
				result.append(c);
				colCount++;
			}
		}
		
		return result.toString();
	}
}
