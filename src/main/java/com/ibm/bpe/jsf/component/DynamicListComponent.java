/*
 * Renders a business-object list as a table whose columns are built at assembly time and
 * configured at render time from a dynamic query. addColumn builds column C<n> with header facet
 * CH<n>, plain text HOTb<n>, and a command link HCLb<n> holding text HOTCLb<n>, then appends it to
 * the registered TABLE. addErrorIndicationColumn adds column CE in the same way. At encode time
 * encodeChildren reads the list handler bound as bpcModel on the root. If its query is a
 * DynamicalQuery, initializeColumns pairs column indices with ColumnInfo entries in order,
 * choosing for each column whether it shows, what it binds, its converter and its header text.
 */
package com.ibm.bpe.jsf.component;

import com.ibm.bpc.clientcore.ColumnInfo;
import com.ibm.bpc.clientcore.DynamicalQuery;
import com.ibm.bpc.clientcore.Query;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.impl.AssemblyHelper;
import com.ibm.bpe.jsf.component.impl.AssemblyUtils;
import com.ibm.bpe.jsf.component.impl.ColumnHeaderComponent;
import com.ibm.bpe.jsf.component.impl.ListErrorIndicationComponent;
import com.ibm.bpe.jsf.component.impl.WidgetComponentBase;
import com.ibm.bpe.jsf.converter.FacesSimpleConverter;
import com.ibm.bpe.jsf.exception.ConfigurationException;
import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.jsf.util.LocaleUtils;
import com.ibm.bpe.jsf.util.Message;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.faces.application.Application;
import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * Component rendering a list of business objects in a table.
 */
public class DynamicListComponent extends ListComponent {
	
    public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n"; //$NON-NLS-1$
    
    /** Id of the rendered table */
    public static final String TABLE_ID = "_bpc_table";          

    /**
     * Kept as a String because getColumns returns a String, which getNumberOfColumns parses. It is
     * used only when no explicit value is set and no "columns" binding exists.
     */
    public static final String MAX_COLUMNS = "50";
 
    static {		
		// possible error indication; 
		AssemblyHelper.addDispatchRule(dispatchTable,	"MODEL.errors", 		// key
						"CURRENTERRORINDICATION.errorMap", 	// target
						true, 									// bindable
						0
		);
	}
    
	// holds max number of columns to be created 
	private String _columns;
	
	/**
	 * Create a new dynamic list component.
	 */
	public DynamicListComponent() {
		super();
		this.showMessageBoxAndChild = true;
	}
    
    
    /**
     * getter
     *
     */
   public String getColumns() {    
    	// A value given to setColumns wins over a "columns" binding, and the binding wins over
    	// MAX_COLUMNS. For example, setColumns("10") gives 10 columns whatever the binding says.
    	if (null != this._columns)
    		return this._columns;
    	
        // The bound value is cast to String, so the binding must yield a String that parses as an
        // int.
        ValueBinding vb = this.getValueBinding("columns"); //$NON-NLS-1$
        if( vb != null )
        	return (String)vb.getValue( getFacesContext() );
    	else
            return MAX_COLUMNS;
    }
    
   
   private int getNumberOfColumns() {
	   // This is parsed again on every call. initializeColumns calls it in its loop condition, so
	   // a bound value is evaluated once per iteration.
	   return Integer.parseInt(getColumns()); 
   }
   
   
    /**
     * setter 
     *
     */
   public void setColumns( String columns ) {
   		_columns = columns;
    }
    
	/**
	 * add and configure additional errorIndication column.
	 * 
	 */
    public void addErrorIndicationColumn() {
    	if( BPCClientTrace.isTracing )
    		BPCClientTrace.entry();
    	
		// initializeColumns looks this column up by the id "CE" whenever column infos are present,
		// so it must exist in the table by then.
		FacesContext context = FacesContext.getCurrentInstance();
		Application application = context.getApplication();
		UIViewRoot view = context.getViewRoot();
				
		// column wrapping error indication icon
		UIColumn columnWithErrorIndication  = ((UIColumn)AssemblyUtils.createUIComponent(
							application, 
							view,
							"javax.faces.Column",
							"CE")) ;
		
		// create and configure errorIndication icon
		ListErrorIndicationComponent errorIndicationIcon = (ListErrorIndicationComponent)AssemblyUtils.createUIComponent(
							application, 
							view,
							"impl.ErrorIndication",
							"EI");	
		// Binds to the row variable "item", the same variable the column content bindings in
		// initializeColumns use.
		errorIndicationIcon.setValueBinding("item", application.createValueBinding("#{item.object}"));
		
		// link column and error icon
		columnWithErrorIndication.getChildren().add( errorIndicationIcon );
		
		// add column to table
		((UIComponent)getCurrentRegisteredComponent("TABLE")).getChildren().add(columnWithErrorIndication);
		
		// Registered so it can be found later under ERRORINDICATION, for example by the
		// MODEL.errors dispatch rule whose target is CURRENTERRORINDICATION.
		register("ERRORINDICATION",errorIndicationIcon);
	
    	if( BPCClientTrace.isTracing )
    		BPCClientTrace.exit();
	}
    
    /* (non-Javadoc)
     * @see javax.faces.component.UIComponent#encodeChildren(javax.faces.context.FacesContext)
     */
    public void encodeChildren( FacesContext facesContext ) throws IOException {
        if( BPCClientTrace.isTracing )
            BPCClientTrace.entry();
        
        //  Query
        ValueBinding binding = getRoot().getValueBinding("bpcModel");
        // getItems is called before the query, message and errors are read from the handler. Its
        // return value is discarded here.
        BPCListHandler handler = (BPCListHandler)binding.getValue(facesContext);
        handler.getItems();     
        Query queryFromHandler = handler.getQuery();
        // This returns before super.encodeChildren, so no child of this component is encoded when
        // the query is not dynamic.
        if (!(queryFromHandler instanceof DynamicalQuery)) 
        	return;  // EXIT, if we don't have dynamical query available
        
        DynamicalQuery dynamicalQuery = (DynamicalQuery)queryFromHandler;
        List columnInfos = dynamicalQuery.getColumnInfoList();
        
        // if query returns warning/error message, display it
        Message msg = handler.getQueryMessage();
        // An InternalMessage with key EMPTY_LIST is only traced. Any other message is passed to
        // setMessage.
        if (msg != null) {
        	// Do not display 'empty list' message
        	if (msg instanceof WidgetComponentBase.InternalMessage && 
				    "EMPTY_LIST".equals(((WidgetComponentBase.InternalMessage)msg).getKey())) {
        	
               	if( BPCClientTrace.isTracing )
        	       	   BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
        					   "Ignoring empty list message"); //$NON-NLS-1$   
        	}
        	else
        		setMessage(msg);
        }
        
        // Configuring table ...
        // Configuring columns ...
        // Configuring content ...
        UIData rowTable = null;
        // Only the first UIData child is configured. The loop stops as soon as tableFound is set.
        Iterator childItr = getChildren().iterator();
        boolean tableFound = false;
        while (childItr.hasNext() && !tableFound) {
        	UIComponent child = (UIComponent)childItr.next(); 
        	
        	if (child instanceof UIData) {
        		rowTable = (UIData)child;
        		initializeColumns(facesContext, 
        				          rowTable, 
        				          dynamicalQuery.getBundleName(), 
								  columnInfos,
								  !handler.getErrors().isEmpty());
        		tableFound = true;
        	}
        }

        // everything is configured encode the table ...
        super.encodeChildren( facesContext );
        if( BPCClientTrace.isTracing )
            BPCClientTrace.exit();        
    }
    

    private void initializeColumns(FacesContext context,
    		                       UIComponent table,
								   String bundleName, 
								   List columnInfos,
								   boolean errorOccured) throws IOException {

        if( BPCClientTrace.isTracing ){
        	if( columnInfos != null )
        		BPCClientTrace.entry( "column info size: " + columnInfos.size() ); 			//$NON-NLS-1$ 
            else
        		BPCClientTrace.entry( "column info size: 0"); 			//$NON-NLS-1$            	
        } 

		Application application = context.getApplication();
		
		// With no column infos nothing is touched, so every column keeps the rendered state set on
		// an earlier request.
		if (columnInfos != null) {
			Iterator infoIter = columnInfos.iterator();	
			// Initialize error indication column
			UIColumn ci = ((UIColumn)table.findComponent("CE")); //$NON-NLS-1$
			if (errorOccured)
				ci.setRendered(true);
			else
				ci.setRendered(false);
			
			// Initialize table columns
			for (int columns = 0; columns < getNumberOfColumns(); columns++) {
				// Index n is paired with the n-th ColumnInfo, and every column from C0 up to the
				// count must already exist. For example, with 50 columns and 3 infos, C0 to C2 are
				// configured and C3 to C49 are hidden. Infos beyond the count are ignored.
				UIColumn column = (UIColumn)table.findComponent("C" + columns); //$NON-NLS-1$
				if( infoIter.hasNext() ){
					ColumnInfo columnInfo =(ColumnInfo)infoIter.next();
					String key = columnInfo.getPropertyKey();
					
					// An info with a null property key still takes up its column slot, but that
					// column's rendered state and bindings are left as they were.
					if( key != null ){
						if( BPCClientTrace.isTracing )
							BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
									"Render column: " + column.getId()  
									+ ", Column info: " + columnInfo.toString() ); 			//$NON-NLS-1$ 	
						column.setRendered( true ); 
						
						String label = columnInfo.getLabel(bundleName, LocaleUtils.getLocale());
						if (label == null) {
							// A header label is always supplied, falling back to "n/a" when the
							// bundle lookup yields null.
							label = "n/a";
						}
						
						Object converter = columnInfo.getPropertyConverter();
						MethodBinding action = null;
						// The action string becomes a method binding that takes no parameters. Its
						// presence alone decides whether the cell renders as a link.
						if( columnInfo.getAction() != null ){
							
							if( BPCClientTrace.isTracing )
								BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
										"Column info action: " + columnInfo.getAction() );
							// Define the actionRef using a reference expression
							// (which will be resolved by the actual <h:commandLink> component.
							action = application.createMethodBinding(columnInfo.getAction(), new Class[0]);
						}
						
						ColumnHeaderComponent columnHeader 	= (ColumnHeaderComponent)column.findComponent("CH" + columns);    //$NON-NLS-1$ 	
						HtmlOutputText textContent         	= (HtmlOutputText)column.findComponent("HOTb" + columns); 			 //$NON-NLS-1$ 	
						HtmlCommandLink linkContent        	= (HtmlCommandLink)column.findComponent("HCLb" + columns); 			 //$NON-NLS-1$ 	
						
						// This is set even when action is null, which clears a link action left
						// over from an earlier configuration.
						linkContent.setAction(action);
						
						HtmlOutputText linkText = (HtmlOutputText)linkContent.findComponent("HOTCLb" + columns);
						
						// Both outputs get the same expression. For example, key "name" gives
						// #{item.object.name}.
						textContent.setValueBinding("value", 
								application.createValueBinding("#{item.object."+key+"}"));
						
						linkText.setValueBinding("value", 
								application.createValueBinding("#{item.object."+key+"}"));
						
						// Exactly one of the two outputs is rendered, so each cell shows either
						// plain text or a link.
						if( action != null ){
							textContent.setRendered(false);
							linkContent.setRendered(true);
						}else{
							linkContent.setRendered(false);
							textContent.setRendered(true);
						}
						
						
						if( converter != null ){
							if( BPCClientTrace.isTracing ){
								BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Column info converter: " + converter.getClass().getName() );
							}
							
							// A SimpleConverter is wrapped in one FacesSimpleConverter, and both
							// outputs share that instance. Any other converter object is cast to a
							// JSF Converter.
							if (converter instanceof SimpleConverter ){
								FacesSimpleConverter simpleConverter = new FacesSimpleConverter();
								simpleConverter.setSimpleConverter( (SimpleConverter)converter );
								textContent.setConverter( simpleConverter );
								linkText.setConverter( simpleConverter );
							} else {
								textContent.setConverter( (Converter)converter );
								linkText.setConverter( (Converter)converter );
							}
						} else {
							// The converter is cleared so that one set for an earlier query does
							// not stay on this reused column.
							textContent.setConverter( null );
							linkText.setConverter( null );
						}
						
						// The header component reads the property, the ColumnInfo and the label
						// from its attributes.
						columnHeader.getAttributes().put("property",key);
						columnHeader.getAttributes().put("columnInfo",columnInfo);
						columnHeader.getAttributes().put("label",label);
					}
				}else{
					if( BPCClientTrace.isTracing ){
						BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Don't render column: " + column.getId() );
					}
					// Once the infos run out, each remaining column is hidden.
					column.setRendered(false);				
				}	
			}
		}
     
        if( BPCClientTrace.isTracing )
            BPCClientTrace.exit();  
    }
 
    
    /**
     * Add and initialize a new column 
     * 
     * @throws ConfigurationException
     */
	public void addColumn(int number) throws ConfigurationException {
	 
	   if( BPCClientTrace.isTracing )
	        BPCClientTrace.entry();
	
	   // The checkbox column is added only when no COLUMN has been registered yet, so it comes
	   // first and is added just once.
	   if(getAllRegisteredComponents("COLUMN") == null)
	       addCheckboxColumn();
	   
	   FacesContext context = FacesContext.getCurrentInstance();
	   Application application = context.getApplication();
	   UIViewRoot view = context.getViewRoot();
				
	   // dynamic column 
	   UIColumn column = (UIColumn) AssemblyUtils.createUIComponent(
	                   application,
	                   view,
	                   "javax.faces.Column",
	                   "C" +  Integer.toString(number)); 
				
	   // create Text outlet in column
	   HtmlOutputText contentText = (HtmlOutputText) AssemblyUtils.createUIComponent(
	                   application,
	                   view,
	                   "javax.faces.HtmlOutputText",
					   "HOTb" +  Integer.toString(number)); 
	   
	   // The header is attached as the column's "header" facet rather than as a child.
	   ColumnHeaderComponent header = (ColumnHeaderComponent)AssemblyUtils.createUIComponent(
	   	                   application, 
						   view,
	   	                   "impl.columnHeader",
	   					    "CH" +  Integer.toString(number));	  
				
	   // create and configure column header
	   column.getFacets().put("header",header);
	   
	   // create CommandLink in column
	   HtmlCommandLink contentLink = (HtmlCommandLink) AssemblyUtils.createUIComponent(
			   	   application,
			       view,
			       "javax.faces.HtmlCommandLink",
			   		"HCLb" +  Integer.toString(number));
	   
	   // create TextOutlet in CommandLink
	   HtmlOutputText contentLinkText = (HtmlOutputText) AssemblyUtils.createUIComponent(
			   		application, 
			   		view, 
			   		"javax.faces.HtmlOutputText",
			   		"HOTCLb" +  Integer.toString(number));
	   
	   // add CommandLink to column
	   column.getChildren().add(contentLink);
	   
	   // add TextOutlet to CommandLink
	   contentLink.getChildren().add(contentLinkText);
	   
	   // add TextOutlet to column
	   column.getChildren().add(contentText);
	   
	   //	  link column and header
	   register("HEADER", header);   
	   // After this registration, later addColumn calls skip the checkbox column.
	   register("COLUMN", column);
	   register("CONTENTTEXT", contentText);
	   register("CONTENTLINK", contentLink);
	   
	
	   
	   // The table must already be registered as TABLE before any column is added. Otherwise the
	   // assertion fails.
	   UIData table = (UIData)getCurrentRegisteredComponent("TABLE");
	   Assert.assertion( table != null, "Column cannot be added since no UIData sub component exists");
	   // Columns are appended in call order. The ids embed number, so callers must use 0 up to the
	   // column count minus one for initializeColumns to find them.
	   table.getChildren().add(column);
	   
	   if( BPCClientTrace.isTracing )
           BPCClientTrace.exit();
	}
    
}
