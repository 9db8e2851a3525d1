package com.ibm.bpe.jsf.component.taglib;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.DynamicListComponent;
import com.ibm.bpe.jsf.component.impl.WidgetComponentBase;
import com.ibm.bpe.jsf.exception.ConfigurationException;
import com.ibm.bpe.util.Assert;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * A tag for the dynamic list component.
 * 
 * Example:
 * <pre>&lt;h:outputText value=&quot;Results&quot;/&gt</pre>
 * <pre>&lt;h:messages/&gt</pre>
 * <pre>&lt;h:outputText value=&quot;No Data!&quot;
 * rendered=&quot;#{factory.taskModel.model==null}&quot;/&gt</pre>
 * <pre>&lt;bpc:dynamiclist columns=20 rows=2 model=&quot;#{factory.taskModel}&quot;&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&lt;bpc:column label=&quot;Task&quot; 
 * name=&quot;processVar(&quot;BusinessRequest&quot;).taskType&quot;
 * value=&quot;taskType&quot;/&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&lt;bpc:column label=&quot;Customer&quot; 
 * name=&quot;processVar(&quot;BusinessRequest&quot;).customer&quot;
 * value=&quot;customer&quot;/&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&lt;bpc:column label=&quot;Account ID&quot; 
 * name=&quot;processVar(&quot;BusinessRequest&quot;).accountID&quot;
 * value=&quot;accountID&quot;/&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&lt;bpc:column label=&quot;Reason&quot; 
 * name=&quot;processVar(&quot;BusinessRequest&quot;).reason&quot;
 * value=&quot;reason&quot;/&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&lt;bpc:column label=&quot;Type&quot; 
 * name=&quot;processVar(&quot;BusinessRequest&quot;).type&quot;
 * value=&quot;type&quot;/&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&lt;bpc:column label=&quot;Send Questionnaire&quot; 
 * name=&quot;processVar(&quot;BusinessRequest&quot;).
 * sendQuestionnaire&quot;
 * value=&quot;sendQuestionnaire&quot;&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&lt;f:converter converterId=&quot;javax.faces.Boolean&quot;/&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&lt;/bpc:column&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&lt;bpc:column label=&quot;Amount&quot; 
 * name=&quot;processVar(&quot;BusinessRequest&quot;).amount&quot;
 * value=&quot;amount&quot;&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&lt;f:converter converterId=&quot;javax.faces.Float&quot;/&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&lt;/bpc:column&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&lt;bpc:column 
 * label=&quot;#{factory.processVar('BusinessRequest').customerData.city}&quot; 
 * name=&quot;processVar('BusinessRequest').customerData.city&quot; 
 * style=&quot;color:blue&quot; 
 * value=&quot;#{factory.processVar('BusinessRequest').customerData.city}&quot;/&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&lt;bpc:column label=&quot;Added Time&quot; 
 * name=&quot;processVar(&quot;BusinessRequest&quot;).
 * addedTime&quot;
 * value=&quot;addedTime&quot;&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&lt;f:converter converterId=&quot;javax.faces.DateTime&quot;/&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&lt;/bpc:column&gt</pre>
 * <pre>&lt;/bpc:dynamiclist&gt</pre>
 * 
 */
public class DynamicListTag extends ListTag 
{
	/** Constant for versioning. */
	public static final String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Set to null. Allows to set the number of columns dynamically.
     */
    private String _columns = null;
 
	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.BodyTagSupport#release()
	 */
	public void release()
	{
		super.release();
		this._columns = null;
	}

	/* (non-Javadoc)
	 * @see javax.faces.webapp.UIComponentTag#getComponentType()
	 */
	public String getComponentType()
	{
		return "DynamicListComponent"; //$NON-NLS-1$
	}

	/**
	 * @return a defined renderer type
	 */
	public String getRendererType()
	{
		return null;
	}

	/**
	 * @return number of columns set manually or dynamically.
	 */
	public String getColumns()
	{
		return this._columns;
	}


	/**
	 * Sets the number of columns.
	 * @param numberOfColumns to be set.
	 */
	public void setColumns(String numberOfColumns)
	{
		this._columns = numberOfColumns;		
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.bpe.jsf.component.taglib.ListTag#finishPopulation(com.ibm.bpe.jsf.component.impl.WidgetComponentBase)
	 */
	void finishPopulation(WidgetComponentBase component) throws ConfigurationException 
	{
		// The base list setup, including the handler and paging, runs before the columns are built
		// here.
		super.finishPopulation(component);		
		String clientId = component != null ? 
				component.getClientId (FacesContext.getCurrentInstance ()) : "-"; //$NON-NLS-1$
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry (
					getComponentType () + " : " + clientId); //$NON-NLS-1$

		// The casts to DynamicListComponent below rely on this check having passed.
		Assert.assertion(
			component instanceof DynamicListComponent,
			component.getClass().getName() + " <> com.ibm.bpe.jsf.component.DynamicListComponent"); //$NON-NLS-1$
		FacesContext context = getFacesContext ();
		// The result is discarded; the application is fetched again where it is needed.
		context.getApplication();
		
		int numberOfColumns;
		if (this._columns != null) 
		{
			String columns = this._columns;
			// resolve a value reference before parsing
			if (isValueReference(columns))
			{
				// A bound value is turned into text with String.valueOf, so a null result becomes
				// "null" and makes parseInt throw NumberFormatException.
				columns = String.valueOf(context.getApplication().createValueBinding(columns).getValue(context));
			}
			// A non-numeric columns attribute fails here with NumberFormatException; a negative or
			// zero count creates no dynamic columns.
			numberOfColumns = Integer.parseInt(columns);
		}
		else
		{
			// Go for (default) string.
			numberOfColumns = Integer.parseInt("50"); //$NON-NLS-1$
		}		
		// Create error indication column.
		((DynamicListComponent)component).addErrorIndicationColumn();
		
		// Create dynamic columns.
		for (int i = 0; i < numberOfColumns; i++)
		{
            ((DynamicListComponent)component).addColumn(i);
		}
		
		// Create error column.
		((DynamicListComponent)component).addErrorColumn();
		
		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit (
				getComponentType() + " : " + clientId); //$NON-NLS-1$
	}
	
	protected void setProperties(UIComponent component)
	{
		// A literal columns value is stored as a plain attribute; an EL expression is stored as a
		// binding and resolved later.
		super.setProperties(component);
		
		if (this._columns != null) 
		{
		    if (isValueReference(this._columns)) 
			setValueBinding(component, "columns", this._columns);                //$NON-NLS-1$
		    else 
		    	component.getAttributes().put("columns", this._columns);         //$NON-NLS-1$
		}
	}
	
	protected void setValueBinding(UIComponent component,
		String attributeName, String attributeValue) 
	{
		// Uses the current FacesContext rather than the tag's own context.
		FacesContext ctx = FacesContext.getCurrentInstance();
		Application app = ctx.getApplication();
		ValueBinding vb = app.createValueBinding(attributeValue);
		component.setValueBinding(attributeName, vb);
	}	

}
