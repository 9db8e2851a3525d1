package com.ibm.bpe.jsf.component.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

/**
 * 
 * This class renders the HTML tag &lt;div>
 * 
 * 
 */
public class HTMLDivTag extends UIComponentELTag {

			/**
			 * Constant for versioning.
			 */
			public static final String COPYRIGHT =
						"\n\n(C) Copyright IBM Corporation 2005, 2012.\n\n"; //$NON-NLS-1$

			/**
			 * Style class of the div.
			 */
			private String styleClass;
			/**
			 * Either a literal or a deferred expression, depending on how the page sets it.
			 */
			private ValueExpression title;


			/* (non-Javadoc)
			 * @see javax.faces.webapp.UIComponentTag#getComponentType()
			 */
            @Override
			public String getComponentType()
			{
						return "HTMLDivComponent"; //$NON-NLS-1$
			}
		
		
			/**
			 * @return defined renderer type
			 */
            @Override
			public String getRendererType()
			{
						return null;
			}
		
		
			/**
			 * @return the style class
			 */
			public String getStyleClass()
			{
						return styleClass;
			}
		
		
			/**
			 * Sets a defined style class. by user.
			 * 
			 * @param cssName to be set.
			 */
			public void setStyleClass(String cssName)
			{
						this.styleClass = cssName;
			}
                
                        public ValueExpression getTitle() {
                            return title;
                        }

                        public void setTitle (ValueExpression title) {
                            this.title = title;
                        }
                        
			/* (non-Javadoc)
			 * @see javax.faces.webapp.UIComponentELTag#setProperties(javax.faces.component.UIComponent)
			 */
                        @Override
			protected void setProperties(UIComponent component)
			{
						super.setProperties(component);
						// A blank or whitespace-only style class is not put on the component.
						if (styleClass != null && styleClass.trim().length() > 0) 
						{
                        	component.getAttributes().put("styleClass", styleClass); //$NON-NLS-1$
						}
                        if (title != null) {
                            // A literal title is copied as plain text, while an expression stays
                            // bound so it is evaluated at render time.
                            if (!title.isLiteralText())
                                component.setValueExpression("title", title); //$NON-NLS-1$
                            else 
                                component.getAttributes().put("title", title.getExpressionString()); //$NON-NLS-1$
                            
                        }
			}

}
