package com.ibm.bpe.jsf.component.taglib;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.DetailsComponent;
import com.ibm.bpe.jsf.component.impl.AssemblyUtils;
import com.ibm.bpe.jsf.component.impl.DetailsList;
import com.ibm.bpe.jsf.component.impl.DetailsPanel;
import com.ibm.bpe.jsf.component.impl.WidgetComponentBase;
import com.ibm.bpe.jsf.exception.ConfigurationException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Iterator;

import javax.faces.application.Application;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.servlet.jsp.JspException;

/**
 * A tag for the details component. It defines the values and number of
 * columns.
 * 
 * Example:
 * <pre>&lt;h:outputText value=&quot;Details&quot;/&gt</pre>
 * <pre>&lt;h:outputText value=&quot;No Data!&quot; rendered=&quot;#{bpcListDataBean.model==null}&quot;/&gt</pre>
 * <pre>&lt;bpc:details model=&quot;#{bpcListDataBean}&quot;&gt</pre>
 * <pre>&lt;bpc:property name=&quot;dueDate&quot; label=&quot;Due Date&quot;&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&nbsp;&lt;f:converter converterId=&quot;javax.faces.DateTime&quot;/&gt</pre>
 * <pre>&lt;/bpc:property&gt</pre>
 * <pre>&lt;bpc:property name=&quot;state&quot; label=&quot;State&quot;/&gt</pre>
 * <pre>&lt;bpc:property name=&quot;description&quot; notRenderedIfNoValue=&quot;true&quot; label=&quot;Description&quot;/&gt</pre>
 * <pre>&lt;bpc:property name=&quot;corrective&quot; value=&quot;Corrective action required&quot;/&gt</pre>
 * <pre>&lt;bpc:property 
 * 			name=&quot;#{bpcListDataBean.obline}&quot; 
 * 			value=&quot;#{bpcListDataBean.value}&quot; 
 * 			label=&quot;#{bpcListDataBean.key}&quot;/&gt</pre>
 * <pre>&lt;/bpc:details&gt</pre>
 * 
 */
public class DetailsTag extends BaseTag
{
	/** Constant for versioning. */
	public static final String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n"; //$NON-NLS-1$

	/**
	 * Set to null. The EL expression to the model of the UIComponent.
	 */
	private String _model = null;
	
	/**
	 * Set to null. Style class used in this table.
	 */
	private String _styleClass = null;
	
	/**
	 * Set to null. Column specific style classes used in this table.
	 */
	private String _columnClasses = null;
	
	/**
	 * Set to null. Row specific style classes used in this table.
	 */
	private String _rowClasses = null;

        
    /**
     * Gathers child tags with property definitions belonging to this tag as
     * required. For default detail view, this list is empty.
     */
        private ArrayList _propertyTags =
            new ArrayList();


        
        /**
         * Allows PropertyTag instances to add themselves to the child property list.
         *
         * @param property
         *            property to be added
         */
        void addProperty(PropertyTag.Property property)
        {
            _propertyTags.add(property);
        }

        /**
         * Starts the tag with an empty property list, also when the handler is reused.
         */
        public int doStartTag() throws JspException
        {
            _propertyTags.clear();
            return super.doStartTag();
        }

	/* (non-Javadoc)
	 * @see javax.faces.webapp.UIComponentTag#getComponentType()
	 */
	public String getComponentType()
	{
		return "DetailsComponent"; //$NON-NLS-1$
	}

	
	/**
	 * @return a defined renderer type
	 */
	public String getRendererType()
	{
		return null;
	}

	
	/**
	 * Returns the current model of this component. Optional. 
	 * The model marks the UIComponent as a databound UIComponent and
         * must be a value reference to a List instance. If no model is provided, 
         * property tags must be specified such as text or value references.
	 */
	public String getModel()
	{
		return _model;
	}


	/**
	 * Sets a new model for this component. Optional.
         * @param model The variable (value reference) to the model
	 */
	public void setModel(String model)
	{
		this._model = model;
	}


	/**
	 * @return a defined style class.
	 */
	public String getStyleClass()
	{
		return this._styleClass;
	}


	/**
	 * Defines a style class used in this component. Optional.
	 * 
	 * @param cssStyle to be set.
	 */
	public void setStyleClass(String cssStyle)
	{
		this._styleClass = cssStyle;
	}


	/**
	 * @return The column classes used in this table.
	 */
	public String getColumnClasses()
	{
		return this._columnClasses;
	}


	/**
	 * Sets specific style classes for columns in this table.
	 * 
	 * @param cssStyle The style classes to be set.
	 */
	public void setColumnClasses(String cssStyle)
	{
		this._columnClasses = cssStyle;		
	}


	/**
	 * @return The style class to used for the rows of this table.
	 */
	public String getRowClasses()
	{
		return this._rowClasses;
	}


	/**
	 * Sets specific style classes for the rows in this table.
	 * 
	 * @param cssStyle The style class(es) to be set.
	 */
	public void setRowClasses(String cssStyle)
	{
		this._rowClasses = cssStyle;		
	}


	/* (non-Javadoc)
	 * @see com.ibm.bpe.jsf.component.taglib.BaseTag#startPopulation(com.ibm.bpe.jsf.component.impl.WidgetComponentBase)
	 */
	void startPopulation(WidgetComponentBase component) throws 
		ConfigurationException 
	{
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.bpe.jsf.component.taglib.BaseTag#finishPopulation(com.ibm.bpe.jsf.component.impl.WidgetComponentBase)
	 */
	void finishPopulation(WidgetComponentBase component) throws 
		ConfigurationException 
	{
		// The client id is only for the trace text; a null component yields "-" here, but the
		// assertion below still dereferences it and fails with a NullPointerException.
		String clientId = component != null ? 
				component.getClientId (FacesContext.getCurrentInstance ()) : "-"; //$NON-NLS-1$
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry (
					getComponentType () + " : " + clientId); //$NON-NLS-1$

		// The cast to DetailsComponent at the end of both branches relies on this check having
		// passed.
		Assert.assertion(
			component instanceof DetailsComponent,
			component.getClass().getName() + " <> com.ibm.bpe.jsf.component.DetailsComponent"); //$NON-NLS-1$
		FacesContext context = getFacesContext ();
		Application application = context.getApplication();
		// Starts at -1 so the first property gets index 0 after the increment in the loop.
		int number = -1;
                
		// A non-empty property list selects the panel layout built from the child tags; an empty
		// list falls back to the model's property list.
		Iterator iter = this._propertyTags.iterator ();
                // encode the properties as tabular mask without using 
                // a datatable component
                if (iter.hasNext ())
                {
                    // The panel attributes are set once, before any property is added, so every
                    // property row shares them.
                    DetailsPanel detailsPanel = new DetailsPanel(component);
                    add(application, detailsPanel, "MODEL", _model); //$NON-NLS-1$
                    add(application, detailsPanel, "CONTENTSTYLECLASS", _styleClass); //$NON-NLS-1$
                    add(application, detailsPanel, "COLUMNCLASSES", _columnClasses); //$NON-NLS-1$
                    add(application, detailsPanel, "ROWCLASSES", _rowClasses); //$NON-NLS-1$

                while (iter.hasNext ())
                {
                     // Property indexes are consecutive from 0 in the order the child tags
                     // registered themselves.
                     number++;
                     PropertyTag.Property attribute = (PropertyTag.Property) iter.next ();

                    if (BPCClientTrace.isTracing)
                        BPCClientTrace.trace (TraceLogger.TYPE_DEBUG, "Adding attribute \"" + //$NON-NLS-1$
                                    attribute.getName () +
                                    "\" to details view " + //$NON-NLS-1$
                                        component.getId ()); 


                    // Each property is added before its label and converter, so those two
                    // attributes follow the property they were declared with.
                    detailsPanel.addProperty (attribute.getName (), 
                                              attribute.getRendered (), 
                                              attribute.getEscapeValue(),
                                              attribute.getNotRenderedIfNoValue (), number);

                String propertyLabel = attribute.getLabel ();
                String converterID = attribute.getConverterID ();
                // A property without a label or converter adds nothing, so the panel keeps
                // whatever it already holds for these keys.
                if (propertyLabel != null)
                    add (application, detailsPanel, "PROPERTYLABEL", propertyLabel); //$NON-NLS-1$

                if (converterID != null)
                {
                    // The converter is created from its id on every population, so an unknown id
                    // fails here rather than at render time.
                    Converter converter = application.createConverter (converterID);
                    add (application, detailsPanel, "CONVERTER", converter); //$NON-NLS-1$
                }       
                                                   	    
                }
                ((DetailsComponent) component).addRootChild (detailsPanel.getRoot ());

            }
            else                
            {   // this creates an ordinary tabular mask from the model's property list.
           
                // Without property tags the model must expose a propertyList; the binding is
                // derived from the model expression, so a null model reaches AssemblyUtils
                // unchanged.
                DetailsList detailsList = new DetailsList(component);
                add(application, detailsList, "MODEL",  //$NON-NLS-1$
                    AssemblyUtils.createValueBinding(_model, "propertyList")); //$NON-NLS-1$
                add(application, detailsList, "CONTENTSTYLECLASS", _styleClass); //$NON-NLS-1$
                add(application, detailsList, "COLUMNCLASSES", _columnClasses);//$NON-NLS-1$
                add(application, detailsList, "ROWCLASSES", _rowClasses); //$NON-NLS-1$
                // VAR names the row variable "item", which the PROPERTY and PROPERTYVALUE
                // expressions below depend on; renaming one requires renaming the others.
                add(application, detailsList, "VAR", "item"); //$NON-NLS-1$ //$NON-NLS-2$
                add(application, detailsList, "PROPERTY", "#{item.name}");  //$NON-NLS-1$//$NON-NLS-2$
                add(application, detailsList, "PROPERTYVALUE", "#{item.value}"); //$NON-NLS-1$//$NON-NLS-2$
                ((DetailsComponent) component).addRootChild (detailsList.getRoot ());        
            }
		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit (
				getComponentType() + " : " + clientId); //$NON-NLS-1$
	}
	
	
	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.BodyTagSupport#release()
	 */
	public void release()
	{
		super.release();
		
		this._styleClass = null;
		this._columnClasses = null;
		this._rowClasses = null;
		// A new list, not a cleared one, so property objects handed out earlier stay untouched
		// when the tag instance is reused.
		this._propertyTags = new ArrayList ();
		this._model = null;
		
	}


}
