package com.ibm.bpe.jsf.component.taglib;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.ListComponent;
import com.ibm.bpe.jsf.component.impl.AssemblyUtils;
import com.ibm.bpe.jsf.component.impl.WidgetComponentBase;
import com.ibm.bpe.jsf.exception.ConfigurationException;
import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.faces.application.Application;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.servlet.jsp.JspException;

/**
 * Defines the basic properties of the table. This component specifies the data
 * model and all attributes for column styles and button styles.
 * 
 * Example for a static table.
 * <pre>&lt;h:outputText value=&quot;Worklist&quot;/&gt</pre>
 * <pre>&lt;h:messages/&gt</pre>
 * <pre>&lt;h:outputText value=&quot;No Data!&quot;
 * rendered=&quot;#{factory.taskModel.model==null}&quot;/&gt</pre>
 * <pre>&lt;bpc:list rows=&quot;2&quot; model=&quot;#{factory.taskModel}&quot;&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;bpc:column name=&quot;informationalServices.
 * InfoServiceA.dueDate&quot; label=&quot;Due Date&quot;&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;f:converter converterId=&quot;javax.faces.DateTime&quot;/&gt</pre>
 * <pre>&lt;/bpc:column&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;bpc:column label=&quot;#{factory.task.state}&quot;
 * value=&quot;#{factory.task.state}&quot;
 * input=&quot;true&quot; type=&quot;java.lang.String&quot;/&gt</pre>
 * <pre>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;bpc:column label=&quot;Text&quot; input=&quot;true&quot;
 * value=&quot;#{factory.task.instance.clientObject.textVariable.value}&quot;
 * type=&quot;java.lang.String&quot;/&gt</pre>
 * <pre>&lt;/bpc:list&gt</pre>
 * 
 * Example for a dynamic table.
 * <pre>&lt;h:outputText value=&quot;Worklist&quot;/&gt</pre>
 * <pre>&lt;h:messages/&gt</pre>
 * <pre>&lt;h:outputText value=&quot;No Data!&quot; rendered=&quot;#{factory.taskModel.model==null}&quot;/&gt</pre>
 * 
 * <pre>&lt;bpc:dynamiclist columns=&quot;20&quot; rows=&quot;2&quot; model=&quot;#{factory.taskModel}&quot;&gt</pre>
 * <pre>&nbsp;&nbsp;&lt;bpc:column 
 * label=&quot;#{factory.processVar('BusinessRequest').customerData.city}&quot; name=
 * &quot;processVar('BusinessRequest').customerData.city&quot; style=&quot;color:blue&quot; 
 * value=&quot;#{factory.processVar('BusinessRequest').customerData.city}&quot;/&gt</pre>
 * 
 * <pre>&nbsp;&nbsp;&lt;bpc:column label=&quot;Task&quot; name=&quot;processVar(&quot;BusinessRequest&quot;).taskType&quot;
 * value=&quot;taskType&quot;/&gt</pre>
 * 
 * <pre>&nbsp;&nbsp;&lt;bpc:column label=&quot;Customer&quot; name=&quot;processVar(&quot;BusinessRequest&quot;).customer&quot;
 * value=&quot;customer&quot;/&gt</pre>
 *  
 * <pre>&nbsp;&nbsp;&lt;bpc:column label=&quot;Account ID&quot; name=&quot;processVar(&quot;BusinessRequest&quot;).accountID&quot;
 * value=&quot;accountID&quot;/&gt</pre>
 *  
 * <pre>&nbsp;&nbsp;&lt;bpc:column label=&quot;Reason&quot; name=&quot;processVar(&quot;BusinessRequest&quot;).reason&quot;
 * value=&quot;reason&quot;/&gt</pre>
 *  
 * <pre>&nbsp;&nbsp;&lt;bpc:column label=&quot;Type&quot; name=&quot;processVar(&quot;BusinessRequest&quot;).type&quot;
 * value=&quot;type&quot;/&gt</pre>
 * 
 * <pre>&nbsp;&nbsp;&lt;bpc:column label=&quot;Send Questionnaire&quot; name=&quot;processVar(&quot;BusinessRequest&quot;).
 * sendQuestionnaire&quot;
 * value=&quot;sendQuestionnaire&quot;&gt</pre>
 *  
 * <pre>&nbsp;&nbsp;&nbsp;&nbsp;&lt;f:converter converterId=&quot;javax.faces.Boolean&quot;/&gt</pre>
 * 
 * <pre>&nbsp;&lt;/bpc:column&gt</pre>
 *  
 * <pre>&nbsp;&nbsp;&lt;bpc:column label=&quot;Amount&quot; name=&quot;processVar(&quot;BusinessRequest&quot;).amount&quot;
 * value=&quot;amount&quot;&gt</pre>
 * 
 * <pre>&nbsp;&nbsp;&nbsp;&nbsp;&lt;f:converter converterId=&quot;javax.faces.Float&quot;/&gt</pre>
 * <pre>&nbsp;&lt;/bpc:column&gt</pre>
 * 
 * <pre>&nbsp;&nbsp;&lt;bpc:column label=&quot;Added Time&quot; name=&quot;processVar(&quot;BusinessRequest&quot;).addedTime&quot;
 * value=&quot;addedTime&quot;&gt</pre> 
 * 
 * <pre>&nbsp;&nbsp;&nbsp;&nbsp;&lt;f:converter converterId=&quot;javax.faces.DateTime&quot;/&gt</pre>
 * <pre>&lt;/bpc:column&gt</pre>
 * 
 * <pre>&lt;/bpc:dynamiclist&gt</pre>
 * 
 */
public class ListTag extends BaseTag
{
	/** Constant for versioning. */
	public static final String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n"; //$NON-NLS-1$

	/**
	 * Set to null. The EL expression to the model of the UIComponent.
	 */
	private String _model = null;

	/**
	 * Set to null. The style which should be applied to the first row. Can be used for generating a header row.
	 */
	private String _headerStyleClass = null;
	
	/**
	 * Set to null. The style which should be applied to all columns of the first row. Can be used for generating a header row.
	 */
	private String _cellStyleClass = null;
	
	/**
	 * Set to null. Style class which should be applied to the whole component.
	 */
	private String _styleClass = null;
	
	/**
	 * Set to null. The style which should be applied to all the buttons of the list.
	 */
	private String _buttonStyleClass = null;
	
	/**
	 * Set to null. The style which should be applied to all rows of the list.
	 */
	private String _rowClasses = null;
	
	/**
	 * Set to null. This indicates the number of rows to display per page. Set to null
	 * if no paging actions should be displayed.
	 */
	private String _rows = null;
	
		/**
		 * By default a checkbox is provided for every row to select a desired row. 
		 * But in some cases this is not wanted. The attribute checkbox is set to null
		 * unless a user sets it to false to disable the checkbox.
		 */
	private String _checkbox = null;
		
		/**
		 * Set to null. Unresolved value of the select all attribute; false is
		 * used when it is not set.
		 */
	private String _selectAll = null;
		
    /**
     * Gathers child tags with column definitions belonging to this tag.
     */
        private ArrayList _columnTags =
            new ArrayList();
                     
        /**
     * The handler which is needed for paging, sorting and filtering.
     */
	private BPCListHandler handler = null;
		
		/**
		 * Resolved select all and checkbox settings passed to the handler's
		 * selection helper.
		 */
	private boolean selectAll = false;
	/**
	 * Defaults to true because a checkbox is shown unless it is disabled explicitly.
	 */
	private boolean checkbox = true;
	
	/**
	 * Set to null. Summary of this component.
	 */
	private String _summary = null;
		
	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.BodyTagSupport#release()
	 */
	public void release()
	{
		super.release();
		this._model = null;
		this._cellStyleClass = null;
		this._headerStyleClass = null;
		this._styleClass = null;
		this._buttonStyleClass = null;
		this._rows = null;
		// A new list, not a cleared one, so column objects handed out earlier stay untouched when
		// the tag instance is reused.
		this._columnTags = new ArrayList ();
		this._checkbox = null;
		this._selectAll = null;
		this._summary = null;
		// The resolved fields are reset to their defaults too, because encodeBegin reads them.
		this.handler = null;
		this.selectAll = false;
		this.checkbox = true;
	}

	/* (non-Javadoc)
	 * @see javax.faces.webapp.UIComponentTag#getComponentType()
	 */
	public String getComponentType()
	{
		return "ListComponent"; //$NON-NLS-1$
	}

	/**
	 * @return a defined renderer type
	 */
	public String getRendererType()
	{
		return null;
	}

	/**
	 * @return the checkbox configuration.
         *      Does a checkbox have to be displayed for row selection.
	 */
	public String getCheckbox()
	{
		return this._checkbox;
	}

	/**
	 * @return the unchanged select all attribute value  
         *      which describes whether every row is to be selected.
	 */
	public String getSelectAll()
	{
		return this._selectAll;
	}

	/**
	 * @return a cell style class used in this table.
	 */
	public String getCellStyleClass()
	{
		return this._cellStyleClass;
	}


	/**
	 * @return a header style class used in this table.
	 */
	public String getHeaderStyleClass()
	{
		return this._headerStyleClass;
	}


	/**
	 * @return a style class used in this table.
	 */
	public String getStyleClass()
	{
		return this._styleClass;
	}


	/**
	 * @return a row class used in this table.
	 */
	public String getRowClasses()
	{
		return this._rowClasses;
	}


	/**
	 * @return a model used in this table.
	 */
	public String getModel()
	{
		return this._model;
	}


	/**
	 * Defines the highest number of rows for displaying in this desired table.
	 * @return the number of rows.
	 */
	public String getRows()
	{
		return this._rows;
	}


	/**
	 * Defines the style class of the cell.
	 * @param cssStyle
	 */
	public void setCellStyleClass(String cssStyle)
	{
		this._cellStyleClass = cssStyle;
	}
	
	
	/**
	 * Defines the style class of the header cell.
	 * @param cssStyle
	 */
	public void setHeaderStyleClass(String cssStyle)
	{
		this._headerStyleClass = cssStyle;
	}
	
	
	/**
	 * Defines the style class of the row.
	 * @param cssStyle
	 */
	public void setRowClasses(String cssStyle)
	{
		this._rowClasses = cssStyle;		
	}


	/**
	 * Defines the model binding of the table.
	 * @param model
	 */
	public void setModel(String model)
	{
		this._model = model;
	}


	/**
	 * Defines the number of rows.
	 * @param numberOfRows
	 */
	public void setRows(String numberOfRows)
	{
		this._rows = numberOfRows;		
	}


	/**
	 * Defines the syle class of the whole table.
         * @param cssStyle
	 */
	public void setStyleClass(String cssStyle)
	{
		this._styleClass = cssStyle;
	}
	
	
	/**
	 * @return  a button class style.
	 */
	public String getButtonStyleClass()
	{
		return this._buttonStyleClass;
	}


	/**
	 * Defines the style class of the buttons.
	 * @param cssStyle
	 */
	public void setButtonStyleClass(String cssStyle)
	{
		this._buttonStyleClass = cssStyle;
	}
	
	
	/**
	 * Defines the checkbox.
         * 
	 * @param isCheckboxRequired indicates whether or not a
         * checkbox in every row for selection should desired.
	 */
	public void setCheckbox(String isCheckboxRequired)
	{
		this._checkbox = isCheckboxRequired;
	}


	/**
	 * Defines the unoperated select all attribute.
	 * 
         * @param isAllSelected indicates whether or not all
         * rows are selected.
	 */
	public void setSelectAll(String isAllSelected)
	{
		this._selectAll = isAllSelected;
	}


	/**
	 * @return the summary of this component.
	 */
	public String getSummary()
	{
		return this._summary;
	}


	/**
	 * Sets the summary of this component. Optional.
	 * The summary can be given as text or as a value reference,
	 * which is resolved before it is handed to the component.
	 * Example:
	 * <pre>&lt;bpc:list summary="Marketing data"&gt</pre>
	 * <pre>&lt;bpc:list summary="#{ItemList.summary}"&gt</pre>  
	 * 
	 * @param summary to be set.
	 */
	public void setSummary(String summary)
	{
		this._summary = summary;
	}
	
        /**
         * Allows ColumnTag instances to add themselves to the child column list.
         *
         * @param column
         *            column to be added
         */
        void addColumn(ColumnTag.Column column)
        {
            _columnTags.add(column);
        }

        /**
         * Starts the tag with an empty column list, also when the handler is reused.
         */
        public int doStartTag() throws JspException
        {
            _columnTags.clear();
            return super.doStartTag();
        }
        
		/* (non-Javadoc)
		 * @see com.ibm.bpe.jsf.component.taglib.BaseTag#startPopulation(com.ibm.bpe.jsf.component.impl.WidgetComponentBase)
		 */
		void startPopulation(WidgetComponentBase component) throws ConfigurationException 
		{
		}

		
		/* (non-Javadoc)
		 * @see com.ibm.bpe.jsf.component.taglib.BaseTag#finishPopulation(com.ibm.bpe.jsf.component.impl.WidgetComponentBase)
		 */
		void finishPopulation(WidgetComponentBase component) throws ConfigurationException 
		{
			String clientId = component != null ? 
					component.getClientId (FacesContext.getCurrentInstance ()) : "-"; //$NON-NLS-1$
			if (BPCClientTrace.isTracing)
				BPCClientTrace.entry (
						getComponentType () + " : " + clientId); //$NON-NLS-1$
		
			// The casts to ListComponent below rely on this check having passed.
			Assert.assertion(
				component instanceof ListComponent,
				component.getClass().getName() + " <> com.ibm.bpe.jsf.component.ListComponent"); //$NON-NLS-1$
			FacesContext context = getFacesContext ();
			Application application = context.getApplication();
			add(application, component, "MODEL", this._model); //$NON-NLS-1$
			add(application, component, "ROWCLASSES", this._rowClasses); //$NON-NLS-1$
			add(application, component, "HEADERSTYLECLASS", this._headerStyleClass); //$NON-NLS-1$
			add(application, component, "CELLSTYLECLASS", this._cellStyleClass); //$NON-NLS-1$
			add(application, component, "STYLECLASS", this._styleClass); //$NON-NLS-1$
			// When the checkbox attribute is missing, CHECKBOXENABLED falls back to TRUE.
			addBooleanValue(application, component, "CHECKBOXENABLED", this._checkbox, Boolean.TRUE); //$NON-NLS-1$
			add(application, component, "BUTTONSTYLECLASS", this._buttonStyleClass); //$NON-NLS-1$

			// Get the handler to get access to sorting, paging and filtering functionality.
			ValueBinding binding = component.getValueBinding("bpcModel"); //$NON-NLS-1$
			// Needs a "bpcModel" binding on the component; without one, binding is null and this
			// line throws a NullPointerException. The handler may be null, so each use below
			// checks it.
			handler = (BPCListHandler) binding.getValue(context);
			
			if (BPCClientTrace.isTracing)
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "_rows: " + _rows); //$NON-NLS-1$
			
			if (this._rows != null)
			{
				if (isValueReference(this._rows)) 
				{
					// The resolved value is stored back in the field, so a later population parses
					// the literal result. The cast requires the binding to yield a String.
					this._rows = (String) application.createValueBinding(this._rows).getValue(context);
				}
				// Rows must parse as an int, otherwise NumberFormatException is thrown; setting
				// rows turns the paging footer on.
				int rows = Integer.parseInt(this._rows);
				add(application, component, "FOOTERENABLED", Boolean.TRUE); //$NON-NLS-1$
				
				// set rows if handler is available
				if (handler != null && !handler.getPagingHelper().isRowsDefByUser())
				{
					// Rows set by the user at runtime win over the tag attribute for one
					// population, after which the flag is reset.
					handler.getPagingHelper().setRows(rows);	
				}
				else 
				if (handler != null)
				{
					// keep the rows defined by the user and reset the flag.
					handler.getPagingHelper().setRowsDefByUser(false);					
				}
			}
			else
			{
				// no paging without rows
				if (handler != null)
				{
					// 0 rows means no paging, and the footer is switched off.
					handler.getPagingHelper().setRows(0);	
				}
				add(application, component, "FOOTERENABLED", Boolean.FALSE); //$NON-NLS-1$
			}
			
			selectAll = false;
			if (this._selectAll != null)
			{
				// Only "true", ignoring case, gives true; any other text gives false.
				selectAll = (new Boolean (this._selectAll)).booleanValue();
			}
			checkbox = true;
			if (this._checkbox != null)
			{
				// Any text other than "true", ignoring case, disables the checkbox; only a missing
				// attribute keeps the default of true.
				checkbox = (new Boolean (this._checkbox)).booleanValue();
			}
			
			if (handler != null)
			{
				handler.getSelectionHelper().setSelectAll(selectAll);
				handler.getSelectionHelper().setCheckboxEnabled(checkbox);
			}

			// Dynamic lists build their own columns in DynamicListTag, so the static columns and
			// error column are added here only for plain lists.
			if (!(this instanceof DynamicListTag))				
			{
				// add columns for non-dynamic tables.
				populateColumns(component);
				((ListComponent) component).addErrorColumn ();
			}
			
			// Add summary of this component.
			String resolvedSummary = this._summary;
			// A literal summary is passed through as is; an expression is resolved now, and its
			// result must be a String or null.
			if (this._summary != null && isValueReference(this._summary)) 
			{
				ValueBinding vb = application.createValueBinding(this._summary);
				resolvedSummary = (String)vb.getValue(context);
			} 
			((ListComponent) component).addSummary (resolvedSummary);
			if (BPCClientTrace.isTracing)
				BPCClientTrace.exit (
					getComponentType() + " : " + clientId); //$NON-NLS-1$
		}
		
		private void populateColumns(WidgetComponentBase component)
			throws ConfigurationException 
		{
			FacesContext context = getFacesContext ();
			Application application = context.getApplication();
			Iterator iter = _columnTags.iterator ();
			// Starts at -1 so the first column gets index 0 after the increment in the loop.
			int number = -1;
                	// Declared outside the loop and reset for each column, so a column that does
                	// not set its own escape value uses the default of true.
                	boolean escape =  true;    

			while (iter.hasNext ())
			{
			    number++;
			    ColumnTag.Column tag = (ColumnTag.Column) iter.next ();
			    String propertyName = tag.getName ();
                    String converterId = tag.getConverterID ();
                    String label = tag.getLabel ();
                    String escapeStr =tag.getEscape ();
                    escape = true;
                    
                    if (escapeStr != null) {
                        escape = Boolean.parseBoolean(escapeStr);
                    }
                    if (BPCClientTrace.isTracing)
                        BPCClientTrace.trace (TraceLogger.TYPE_DEBUG, "escape =" +escape ); //$NON-NLS-1$
		    // A column with an action becomes a link column; every one of them adds the LINKACTION
		    // attribute under the same key.
		    if (tag.getAction () != null)
		    {
	       		((ListComponent)component).addColumn(
		    			true, propertyName, label, converterId, number, escape, tag.getStyleClass());

				// Check if value is a expression for action binding
			    if (AssemblyUtils.isExpression (tag.getAction ()))
				{
					// An EL expression becomes a method binding; any other text is stored as a
					// literal action outcome.
					MethodBinding linkActionMethod = AssemblyUtils.createActionMethodBinding (tag.getAction ());
					add(application, component, "LINKACTION", linkActionMethod); //$NON-NLS-1$
				}
				else // put the tag textual value in the component
				{
					add(application, component, "LINKACTION", tag.getAction ()); //$NON-NLS-1$
				}				
			} 
			else
			{
				((ListComponent)component).addColumn(
		    			false, propertyName, label, converterId, number, escape, tag.getStyleClass());
			}
		    }	
		}

                @Override
		protected void encodeBegin () throws IOException 
		{
			// The selection settings are applied again before encoding, in case the handler
			// changed them after population.
			if (handler != null)
			{
				// Select all is reapplied only when the checkbox is disabled, because rows cannot
				// then be selected one by one.
				if (!checkbox) // set select all when checkbox is disabled
				{
					handler.getSelectionHelper().setSelectAll (selectAll);
				}
				handler.getSelectionHelper().setCheckboxEnabled (checkbox);
			}
			super.encodeBegin ();
		}
}
