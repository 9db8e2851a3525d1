package com.ibm.bpe.jsf.component;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.impl.AssemblyHelper;
import com.ibm.bpe.jsf.component.impl.AssemblyUtils;
import com.ibm.bpe.jsf.component.impl.ColumnHeaderComponent;
import com.ibm.bpe.jsf.component.impl.FooterComponent;
import com.ibm.bpe.jsf.component.impl.ListErrorComponent;
import com.ibm.bpe.jsf.component.impl.WidgetComponentBase;
import com.ibm.bpe.jsf.component.taglib.BaseTag;
import com.ibm.bpe.jsf.exception.ConfigurationException;
import com.ibm.bpe.jsf.exception.ConverterNotAvailableException;
import com.ibm.bpe.jsf.exception.PropertyNotAvailableException;
import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.Message;
import com.ibm.bpe.jsf.util.MetaInformation;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlDataTable;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.el.ValueBinding;

/**
 * A list widget built around an HtmlDataTable, with an optional checkbox column, columns bound to
 * properties of each item, and a paging footer that is added when rows is set.
 */
public class ListComponent extends WidgetComponentBase {

	public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2005, 2010." + "\n\n";

	/**
	 * Shared by every instance and filled once in the static block; it maps widget-level names
	 * such as "MODEL" or "STYLECLASS" onto registered sub-components, which is why register()
	 * names below must match these targets.
	 */
	protected static Map dispatchTable = new HashMap();

	static {

		// add dispatch rule for the bpc model
		AssemblyHelper.addDispatchRule(dispatchTable, "MODEL", "THIS.bpcModel", false, 0);
		// add dispatch rule for the bpc type
		AssemblyHelper.addDispatchRule(dispatchTable, "MODEL.type", "THIS.bpcType",
				false, 0);
		// add dispatch rule for the items of the bpc model
		AssemblyHelper.addDispatchRule(dispatchTable, "MODEL.items", "TABLE.value", false, 0);
		// add the dispatch rule for the bpc list converter
		AssemblyHelper.addDispatchRule(dispatchTable, "CONVERTER", "CURRENTCONTENTTEXT", false,
				4);
		// dispatch rule for the checkbox enabled mode
		AssemblyHelper.addDispatchRule(dispatchTable, "CHECKBOXENABLED", "CHECKBOXCOLUMN.rendered", true, 0);
		// dispatch rule for the model errors
		AssemblyHelper.addDispatchRule(dispatchTable, "MODEL.errors",
				"CURRENTERRORMESSAGE.errorMap", true, 0);
		// dispatch rule for the rows of the paging helper
		AssemblyHelper.addDispatchRule(dispatchTable, "MODEL.pagingHelper.rows",
				"TABLE.rows", true, 0);
		// dispatch rule for the enabled mode of the footer
		AssemblyHelper.addDispatchRule(dispatchTable, "FOOTERENABLED", "FOOTER.rendered", true, 0);
		// dispatch rule for the first property of the paging helper
		AssemblyHelper.addDispatchRule(dispatchTable, "MODEL.pagingHelper.first",
				"TABLE.first", true, 0);
		// dispatch rule for the model paging helper
		AssemblyHelper.addDispatchRule(dispatchTable, "MODEL.pagingHelper", "FOOTER.helper", true, 0);
		// dispatch rule for the model part of selectionHelper
		AssemblyHelper.addDispatchRule(dispatchTable, "MODEL.selectionHelper.displayedItemsSelected",
				"SELECTOR.value", true, 0);
		// dispatch rule for the model part of the sortHelper
		AssemblyHelper.addDispatchRule(dispatchTable, "MODEL.sortHelper", "HEADER.helper", true, 0);
		// dispatch rule for the label of the currently processed column
		AssemblyHelper.addDispatchRule(dispatchTable, "LABEL", "CURRENTHEADER.label", false, 0);
		// dispatch rule for the property of the currently processed column
		AssemblyHelper.addDispatchRule(dispatchTable, "PROPERTY", "CURRENTHEADER.property", false, 0);
		// dispatch rule for calling the selection handler via an input checkbox
		AssemblyHelper.addDispatchRule(dispatchTable, "MODEL.selectionHelper.selectionChanged",
				"CHECKBOX", true, 3);
		// dispatch rule for calling the selection via a link
		AssemblyHelper.addDispatchRule(dispatchTable, "MODEL.selectionHelper.chooseItem",
				"ALLCONTENTLINK", true, 2);
		// dispatch rule for the action of the currently processed link
		AssemblyHelper.addDispatchRule(dispatchTable, "LINKACTION", "CURRENTCONTENTLINK", false, 1);
		// dispatch rule for the styleclass of the whole table
		AssemblyHelper.addDispatchRule(dispatchTable, "STYLECLASS", "TABLE.styleClass", false, 0);
		// dispatch rule for the row classes of the whole table
		AssemblyHelper.addDispatchRule(dispatchTable, "ROWCLASSES", "TABLE.rowClasses", true, 0);
		// dispatch rule for the style class of all header cells
		AssemblyHelper.addDispatchRule(dispatchTable, "HEADERSTYLECLASS", "ALLHEADER.styleClass", true, 0);
		// dispatch rule for the style class of all data cells
		AssemblyHelper.addDispatchRule(dispatchTable, "CELLSTYLECLASS", "ALLCONTENTTEXT.styleClass", true, 0);
		// dispatch rule for the style class of the next button
		AssemblyHelper.addDispatchRule(dispatchTable, "BUTTONSTYLECLASS", "NEXT.styleClass", true, 0);
		// dispatch rule for the style class of the previous button
		AssemblyHelper.addDispatchRule(dispatchTable, "BUTTONSTYLECLASS", "PREVIOUS.styleClass", true, 0);

	}

	public ListComponent() {
		init(dispatchTable);
	}

	/**
	 * Name used for the BPCList instance
	 */
	public static final String TABLE_ID = "_bpc_table";

	/**
	 * Helper method to create the root component for this list component.
	 * 
	 * @return the root component
	 */
	protected UIComponent createComponentTree() {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry();
		FacesContext context = FacesContext.getCurrentInstance();
		Application application = context.getApplication();
		UIViewRoot view = context.getViewRoot();
		// The table's client id ends in TABLE_ID, and the inline scripts in addCheckboxColumn
		// build element ids from it, so renaming it breaks those scripts.
		UIData table = (HtmlDataTable) AssemblyUtils.createUIComponent(application, view, "javax.faces.HtmlDataTable", TABLE_ID);
		table.setVar("item");
		register("TABLE", table);
		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit();
		return table;
	}

	/**
	 * Helper method to create a column containing the checkboxes to enable multi-select mode.
	 * 
	 * Use the following two widget components to access these elements:
	 * <ul>
	 * <li> widget:selector
	 * <li> widget:checkbox
	 * </ul>
	 * with
	 * <ul>
	 * <li> impl.data.table
	 * <li> widget:column
	 * <li> widget:selector
	 * <li> widget:checkbox
	 * </ul>
	 * 
	 */
	protected void addCheckboxColumn() {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry();
		FacesContext context = FacesContext.getCurrentInstance();
		Application application = context.getApplication();
		UIViewRoot view = context.getViewRoot();

		// These client ids are assembled by hand to match the rendered ids of the table and of the
		// footer field "footer1:selectedItems"; a change to the footer id or the naming scheme
		// must be made here as well.
		String clientID_table = getClientId(context) + ":" + TABLE_ID;
		String clientID_footerField = getClientId(context) + ":" + TABLE_ID + ":footer1:selectedItems";
		
		UIColumn checkboxColumn = (UIColumn) AssemblyUtils.createUIComponent(application, view, "javax.faces.Column", "C");
		HtmlSelectBooleanCheckbox checkbox = (HtmlSelectBooleanCheckbox) AssemblyUtils.createUIComponent(application, view,
				"javax.faces.HtmlSelectBooleanCheckbox", "HSBC");
		checkbox.setValueBinding("value", application.createValueBinding("#{item.selected}"));
		checkbox.setStyleClass("checkbox");
		HtmlSelectBooleanCheckbox selector = (HtmlSelectBooleanCheckbox) AssemblyUtils.createUIComponent(application, view,
				"javax.faces.HtmlSelectBooleanCheckbox", "HSBC2");
		selector.setStyleClass("checkbox");
		selector.setTitle(FacesUtils.lookupNonPIIMessage("COLUMNHEADER.SELECT.ALL"));
		// Select-all handler: the loop starts at index 1 so that the first input, assumed to be
		// this header checkbox, is skipped. The footer counter is adjusted only for boxes whose
		// state actually changes; for example, 3 of 5 checked plus select-all adds 2.
		selector.setOnclick(
				"var node = document.getElementById('" + clientID_table + "'); " + 
				"var tf = document.getElementById('" + clientID_footerField + "'); " +			
				"if (node != null) { " + 
					"var array = node.getElementsByTagName(\"input\"); " + 
					"for (var i=1; i<array.length; i++) { " + 
						"var elem = array[i]; " + 
						"if (elem.type == 'checkbox') { " + 
							"if (elem.checked && !this.checked && tf != null) tf.value--;" +
							"if (!elem.checked && this.checked && tf != null) tf.value++;" +							
							"elem.checked = this.checked;" + 
						"}" + 
					"}" + 
			"};");
		// A row checkbox adjusts the footer count by one and always clears the header select-all
		// box, whose id is the table id plus ":HSBC2".
		checkbox.setOnclick("var tf = document.getElementById('" + clientID_footerField + "'); " +
				"if (this.checked && tf != null) tf.value++;" +
				"if (!this.checked && tf != null) tf.value--; " +
				"document.getElementById('" + clientID_table + ":HSBC2').checked=0;");
		
		checkboxColumn.getChildren().add(checkbox);
		((UIComponent) getCurrentRegisteredComponent("TABLE")).getChildren().add(checkboxColumn);
		// the selector is placed in the header facet of the checkbox column
		checkboxColumn.getFacets().put("header", selector);
		// register the checkbox column, the selector, and the checkbox for later use
		register("SELECTOR", selector);
		register("CHECKBOXCOLUMN", checkboxColumn);
		register("CHECKBOX", checkbox);
		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit();
	}

	/**
	 * Helper method to create a paging footer for a list component
	 * 
	 * Use the two widget component <code>next</code> and <code>previous</code> to
	 * access the elements which correspond to the impl components
	 * 
	 */
	protected void createPagingFooter() {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry();
		FacesContext context = FacesContext.getCurrentInstance();
		Application application = context.getApplication();
		UIViewRoot view = context.getViewRoot();
		// create new footer component
		FooterComponent footer = (FooterComponent) AssemblyUtils.createUIComponent(application, view, "impl.footer", "footer1");
		// add the footer as facet with key footer
		((UIComponent) getCurrentRegisteredComponent("TABLE")).getFacets().put("footer", footer);
		// register the footer for access by subcomponents
		register("FOOTER", footer); // register the footer for later use
		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit();
	}

	/**
	 * Helper method to finish setup of the component tree. If not done in the init method
	 * the assemblyData variable has to be setup before calling this method.
	 */
	public void finishComponentTree() {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry();

		// Registration and dispatch depend on the assembly data that init() sets up in the
		// constructor.
		Assert.assertion(_assemblyData != null, "No AssemblyData object set: Please call init() in the constructor");

		// queries the rows property of the uidata component for table
		Object rows = ((UIComponent) getCurrentRegisteredComponent("TABLE")).getAttributes().get("rows");
		// The footer is created only when rows holds an Integer; without it the table is not paged
		// and FOOTER stays unregistered.
		if (rows != null && rows instanceof Integer) {
			createPagingFooter();
		}

		// The footer has to be registered before super runs, so that the dispatch rules for FOOTER
		// apply to it.
		super.finishComponentTree();

		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit();

	}
	
	/**
	 * Helper method to add a column to this list component
	 * 
	 * 
	 * Use one of the following two widget components to access these elements:
	 * <ul>
	 * <li> widget:data
	 * <li> widget:link
	 * </ul>
	 * depending on the value of isLink with:
	 * <ul>
	 * <li> impl.data.table
	 * <li> widget:column
	 * <li> impl.data.data
	 * </ul>
	 * 
	 * @param isLink indicator if content should be rendered via link or simple text
	 * @param propertyName name of the property rendered by the new column
	 */
	public void addColumn(boolean isLink, String propertyName, String label, String converterId, int number) throws ConfigurationException {
		addColumn(isLink, propertyName, label, converterId, number, true, null);
	}

	/**
	 * Adds a column to the list view.
	 * 
	 * @param isLink
	 * @param propertyName
	 * @param label 
	 * @param converterId
	 * @param number
	 * @param escape
	 * @throws ConfigurationException
	 */
	public void addColumn(boolean isLink, String propertyName, String label, String converterId, int number, boolean escape)
			throws ConfigurationException {
		addColumn(isLink, propertyName, label, converterId, number, escape, null);
	}
	
	/**
	 * Adds a column to the list view with the given style class.
	 * 
	 * The following widget components are available to access the elements:
	 * <ul>
	 * <li> widget:column
	 * <li> widget:columnheader
	 * <li>widget:data
	 * <li> widget:link (optional)
	 * </ul>
	 * 
	 * @param isLink
	 * @param propertyName
	 * @param label
	 * @param converterId
	 * @param number
	 * @param escape
	 * @param styleClass
	 * @throws ConfigurationException
	 */
	public void addColumn(boolean isLink, String propertyName, String label, String converterId, int number, boolean escape, String styleClass)
			throws ConfigurationException {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry(propertyName);
		// Metadata is queried lazily on the first column; if no type can be resolved it remains
		// null and every property is accepted.
		if (_metaInformation == null) {
			queryMetaInformation();
		}
		if (!isPropertyValid(propertyName)) {
			throw new PropertyNotAvailableException(new Object[] { propertyName });
		}
		// The checkbox column is created only before the first regular column, which keeps it
		// leftmost and ensures it is added at most once.
		if (getAllRegisteredComponents("COLUMN") == null) {
			// first column: the checkbox column is added in front of it
			addCheckboxColumn();
		}
		FacesContext context = FacesContext.getCurrentInstance();
		Application application = context.getApplication();
		UIViewRoot view = context.getViewRoot();
		// Child ids carry the column number, so numbers must be unique within the list or the
		// components end up with clashing ids.
		UIColumn column = (UIColumn) AssemblyUtils.createUIComponent(application, view, "javax.faces.Column", "C"
				+ Integer.toString(number));
		HtmlOutputText contentText = (HtmlOutputText) AssemblyUtils.createUIComponent(application, view, "javax.faces.HtmlOutputText", "HOTb"
				+ Integer.toString(number));
		contentText.setValueBinding("value", application.createValueBinding("#{item.object." + propertyName
				+ "}"));
		contentText.setEscape(escape);
		if (styleClass != null ) {
			contentText.setStyleClass(styleClass);
		}
		
		ColumnHeaderComponent header = (ColumnHeaderComponent) AssemblyUtils.createUIComponent(application, view,
				"impl.columnHeader", "CH" + Integer.toString(number));
		column.getFacets().put("header", header);
		HtmlCommandLink contentLink = null;
		// For a link column the text is nested inside the command link; otherwise the text sits
		// directly in the column and CONTENTLINK is registered as null.
		if (isLink) {
			contentLink = (HtmlCommandLink) AssemblyUtils.createUIComponent(application, view, "javax.faces.HtmlCommandLink", "HCLb"
					+ Integer.toString(number));
			column.getChildren().add(contentLink);
			contentLink.getChildren().add(contentText);
		} else
			column.getChildren().add(contentText);

		// register the various components for later use
		register("HEADER", header);
		register("COLUMN", column);
		register("CONTENTTEXT", contentText);
		register("CONTENTLINK", contentLink);

		// An explicit label takes precedence over the metadata label; when neither exists, no
		// LABEL is set for this column.
		if (label != null) {
			BaseTag.add(application, this, "LABEL", label);
		} else {
			label = getLabel(propertyName);
			if (label != null)
				addAttribute("LABEL", label);
		}

		// Add Converter of given ID to the UIComponent, use default otherwise
		Converter converter;
		// An explicit converter id takes precedence; otherwise the converter comes from metadata,
		// which may throw ConverterNotAvailableException.
		if (converterId != null)
			converter = application.createConverter(converterId);
		else
			converter = getConverter(propertyName);
		if (converter != null) {
			addConverter("CONVERTER", converter);
		}

		// The column is appended after the checkbox column and after any earlier columns, so the
		// call order sets the display order.
		UIData table = (UIData) getCurrentRegisteredComponent("TABLE");
		Assert.assertion(table != null, "Column cannot be added since no UIData sub component exists");
		// added at the end
		table.getChildren().add(column);

		// Store property of column in Model
		BaseTag.add(application, this, "PROPERTY", propertyName);

		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit(propertyName);
	}

	/**
	 * Adds an error column to the list view.
	 * 
	 * You can use the following widget components to access these elements:
	 * <ul>
	 * <li> widget:columnheader
	 * <li> widget:error
	 * </ul>
	 * 
	 * 
	 */
	public void addErrorColumn() {
		// The error column has to be added after the first regular column; added before it,
		// getAllRegisteredComponents("COLUMN") is no longer null and the checkbox column is never
		// created.
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry();
		FacesContext context = FacesContext.getCurrentInstance();
		Application application = context.getApplication();
		UIViewRoot view = context.getViewRoot();

		UIColumn column = (UIColumn) AssemblyUtils.createUIComponent(application, view, "javax.faces.Column", "eC");
		HtmlOutputText errorHeaderText = (HtmlOutputText) AssemblyUtils.createUIComponent(application, view, "javax.faces.HtmlOutputText",
				"eHOT1");
		ListErrorComponent listError = (ListErrorComponent) AssemblyUtils.createUIComponent(application, view, "impl.ListError",
				"listError");
		listError.setValueBinding("item", application.createValueBinding("#{item.object}"));

		column.getChildren().add(listError);
		column.getFacets().put("header", errorHeaderText);

		// register the error column components for later use
		register("COLUMN", column);
		register("HEADERTEXT", errorHeaderText);
		register("ERRORMESSAGE", listError);

		UIData table = (UIData) getCurrentRegisteredComponent("TABLE");
		Assert.assertion(table != null, "Column cannot be added since no UIData sub component exists");
		table.getChildren().add(column);

		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit();
	}

	private transient MetaInformation _metaInformation = null;

	/**
	 * Failures are swallowed on purpose. A missing or unloadable bpcType leaves _metaInformation
	 * null, which switches off property validation, converter lookup and label lookup.
	 */
	protected void queryMetaInformation() {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry();
		Class beanClazz = null;
		try {
			FacesContext facesContext = FacesContext.getCurrentInstance();
			ValueBinding binding = getRoot().getValueBinding("bpcType");
			if (binding != null) {
				String typeName = (String) binding.getValue(facesContext);
				if (typeName != null) {
					try {
						beanClazz = FacesUtils.getApplicationClazz(typeName);
					} catch (Exception exception) {
						if (BPCClientTrace.isTracing)
							BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Could not load type " + typeName);
						// Ignore
					}
				}
			}
			if (beanClazz == null) {
				if (BPCClientTrace.isTracing)
					BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No type avaiable. Therefore list view associated with " + this + " will not be checked");
				return;
			}
			if (BPCClientTrace.isTracing)
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Class of model is " + beanClazz.getName());

			_metaInformation = new MetaInformation(beanClazz);

		}
		catch (Exception e) {
			if (BPCClientTrace.isTracing)
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
						e.getMessage() + " Therefore lists associated with " + this + " will not be checked");
			return;
		}
		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit();

	}

	/**
	 * Call management method to check for a valid property
	 * 
	 * @param propertyName property name
	 * @return
	 */
	protected boolean isPropertyValid(String propertyName) {
		// Without metadata every property name is accepted.
		if (_metaInformation == null) {
			return true;
		}
		return _metaInformation.isPropertyValid(propertyName);
	}

	/**
	 * Call management method to get the converter for a property.
	 *      
	 * @param propertyName property name
	 * @return
	 * @throws ConverterNotAvailableException
	 */
	protected Converter getConverter(final String propertyName) throws ConverterNotAvailableException {
		if (_metaInformation == null) {
			return null;
		}
		return _metaInformation.getFacesConverter(propertyName);
	}

	/**
	 * Call management method to get the label of a property.
	 * 
	 * @param propertyName property name
	 * @return
	 */
	protected String getLabel(final String propertyName) {
		if (_metaInformation == null) {
			return null;
		}
		return _metaInformation.getLabel(propertyName);
	}

	/**
	 * Overrides WidgetComponentBase.encodeChildren() to retrieve
	 * list entries if necessary.
	 */
	public void encodeChildren(FacesContext facesContext) throws IOException {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry();
		Boolean isMessageSet = Boolean.FALSE;
		
		// For everything except DynamicListComponent, items are fetched before rendering so that
		// the handler's query message is available; the bpcModel binding and the handler it
		// returns must be non-null here.
		if (!(this instanceof DynamicListComponent)) {
			ValueBinding binding = getRoot().getValueBinding("bpcModel");
			BPCListHandler handler = (BPCListHandler)binding.getValue(facesContext);
			handler.getItems();
			Message message = handler.getQueryMessage();
			if (message != null) {
				// An empty result is reported as an internal "EMPTY_LIST" message, which is
				// suppressed so an empty list does not display as an error.
				if (message instanceof InternalMessage && "EMPTY_LIST".equals(((InternalMessage)message).getKey())) {
					if (BPCClientTrace.isTracing)
						BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Ignoring empty list message");					
				} else {
					setMessage(message);
				}
			}						
		}
		super.encodeChildren(facesContext);
		
		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit(isMessageSet);
	}
	
	/**
	 * Set the summary attribute of the table holding the list data.
	 * 
	 * @param summary
	 */
	public void addSummary(String summary) {
		// The cast assumes TABLE was created as an HtmlDataTable, which createComponentTree does.
		UIData table = (UIData) getCurrentRegisteredComponent("TABLE");
		//cast to HtmlDataTable necessary because UIData has no summary set method
		((HtmlDataTable) table).setSummary(summary);
	}
	
}
