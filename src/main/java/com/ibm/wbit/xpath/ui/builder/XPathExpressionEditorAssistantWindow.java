package com.ibm.wbit.xpath.ui.builder;

import com.ibm.wbit.br.cb.ui.assistant.ExpressionEditorAssistantWindow;
import com.ibm.wbit.visual.editor.directedit.assistant.Assistant;

/**
 * Assistant Window
 * 
 */
public class XPathExpressionEditorAssistantWindow extends ExpressionEditorAssistantWindow {
	
	 public static final String copyright = 
			 "Licensed Material - Property of Example Corp. <<PART NUMBER - 5724-D15>> (C) Copyright Example Corp. 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$
     
     /** Constructor for AssistantWindow. */
     public XPathExpressionEditorAssistantWindow() {
         super();
     }
     
     /**
      * Creates the assistant window for the given assistant.
      * 
      * @param assistant assistant for this window
      */
     public XPathExpressionEditorAssistantWindow(Assistant assistant) {
         super(assistant);        
     }
     
     /**
      * The window opens minimized for every open mode except 1, 3 and 4.
      */
     protected boolean openMinimized(Object model) {
         // Opens minimized unless the open mode is 3, 4 or 1
		return this.getOpenMode() != 3
				&& this.getOpenMode() != 4
				&& this.getOpenMode() != 1;
     }
}
