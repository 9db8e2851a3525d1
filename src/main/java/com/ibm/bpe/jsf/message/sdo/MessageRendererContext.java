package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.MessageComponent;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * Provides utility methods for the renderers of the message hierarchy
 * to access the JSF infrastructure.
 */
public class MessageRendererContext
{
    
    /**
	  * The following constant defines the Copyright terms.
	  */
	 public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2011.\n\n";

    /** instance of current FacesContext */
    private FacesContext facesContext = null;
    /** instance of response writer */
    private ResponseWriter writer = null;
    /** the message component */
    private MessageComponent component = null;
    /** map containing all its facets */
    private Map facetMap = null;
    /** flag indicating, whether the messages should be rendered in read-only mode */
    private boolean readOnlyMode = false;
    /** flag for printable mode */
    private boolean readOnlyModeChanged = false;
    /** flag for simplified gui*/
    private boolean simplificationMode = false;
    /** style class for the tables */
    private String tableStyleClass = null; 
    /** current message node for context */
    private MessageNode currentNode = null;
    /** current message context */
    private MessageContext currentContext = null;
    /** set with all created ajax buttons */
    private Set ajaxButtonSet = new HashSet();
    /** format for type message */
    private MessageFormat typeMessageFormatter = null;
    /** message for source view recommendation */
    private String sourceViewRecommendation = null;
    /** message for the set value from wsdl */
    private String elementIsSetMessage = null;
    /** message for the read only value (no value from wsdl) */
    private String elementIsUnSetMessage = null;
    /** styleclass for invalid input fields */
    private String styleForInvalidInput = null;
    
    /** names of facets */
    private static final String DEFAULT_FACET_NAME = "default";
    /**
     * Facet names looked up in the component facet map. A name that is not present renders
     * nothing.
     */
    private static final String BOOLEAN_FACET_NAME = "boolean";
    public static final String TEXTAREA_FACET_NAME = "textarea";
    private static final String VALIDATION_FACET_NAME = "validation";
    private static final String ACTIONS_FACET_NAME = "actions";
    
	 
	/**
	 * constructor 
	 * 
	 * @param facesContext
	 * @param writer
	 * @param component
	 */
	public MessageRendererContext(FacesContext facesContext, ResponseWriter writer, MessageComponent component)
	{
        // Delegates with the "readOnly" attribute and the component facets as the initial
        // read-only flag and facet map.
        this(facesContext, writer, component, component != null ? component.getBooleanAttribute("readOnly") : false, component.getFacets());
    }
    
    /**
     * constructor
     * @param facesContext
     * @param writer
     * @param component
     * @param readOnlyMode
     * @param facetMap
     */
    private MessageRendererContext(FacesContext facesContext, ResponseWriter writer, MessageComponent component, boolean readOnlyMode, Map facetMap)
    {
        this.facesContext = facesContext;
        this.writer = writer;
        this.component = component;
        this.facetMap = facetMap;
         
        // Read-only mode is also forced whenever the "dialogFacetMap" attribute holds at least one
        // entry, even if the "readOnly" attribute is false.
        this.readOnlyMode = readOnlyMode || !((Map)component.getAttribute("dialogFacetMap")).isEmpty();
 
        this.simplificationMode = component != null ? component.getBooleanAttribute("simplificationMode") : false;
        
		this.tableStyleClass = component != null ? (String)component.getAttributes().get("tableStyleClass") : null;
        
        // Without a TYPE_HINT message no formatter is created, and addTypeTitle then writes no
        // title attribute.
        String message = FacesUtils.lookupNonPIIMessage("MESSAGE_COMPONENT.TYPE_HINT");
        if (message != null)
        {
            this.typeMessageFormatter = new MessageFormat(message);
        }
        this.styleForInvalidInput = (String)component.getAttribute("styleClass4invalidInput");
        
        
        this.sourceViewRecommendation = FacesUtils.lookupNonPIIMessage("MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION");
       
        this.elementIsSetMessage = FacesUtils.lookupNonPIIMessage("MESSAGE_COMPONENT.ELEMENT_SET");
        this.elementIsUnSetMessage = FacesUtils.lookupNonPIIMessage("MESSAGE_COMPONENT.ELEMENT_UNSET");
    }

    

	/**
	 * returns an instance of FacesContext
	 * @return
	 */
	public FacesContext getFacesContext()
	{
		return facesContext;
	}
    
    /**
     * returns map containing facets
     * @return
     */
    public Map getFacetMap()
    {
        return facetMap;
    }
 
 
    public boolean isReadOnlyMode()
    {
        return readOnlyMode;
    }
 
    /**
     * uses simplified gui
     * @return
     */
    public boolean isSimplificationMode()
    {
        return simplificationMode;
    }
    /**
     * @return
     */
    public ResponseWriter getWriter()
    {
        return writer;
    }
 
    /**
     * returns styleClass for table
     * @return
     */
    public String getTableStyleClass()
    {
        return tableStyleClass;
    }
 
    /** 
     * sets the current message node
     * @param node
     */
    public MessageContext setMessageNode(MessageNode node)
    {
        // The context is rebuilt only when no node is current, the new node is null, or its
        // identifier differs; otherwise the cached context from the previous call is returned
        // unchanged.
        if (currentNode == null  || 
            node == null         || 
            (currentNode.getIdentifier() != node.getIdentifier())) 
        {
            currentNode = node;
            currentContext = component.setMessageNode(node);
            if (node == null)
            {
                return currentContext;
            }
            // The component-wide read-only flag is applied first, so the wildcard checks below can
            // only tighten it to read-only and never loosen it.
            currentContext.setReadOnly(readOnlyMode);
            
            // A wildcard property is read-only itself, and an item whose parent property is a
            // wildcard is read-only too, whatever the component setting.
            if (node instanceof MessageProperty)
            {
                if (((MessageProperty)node).isWildCard())
                {
                    currentContext.setReadOnly(true);
                }
            }
            else
            {
                if (node.getParent() != null &&
                    ((MessageProperty)node.getParent()).isWildCard())
                {
                    currentContext.setReadOnly(true);
                }
            }
            
        }
        return currentContext;
    }
 

    /** 
     * starts a new tag
     * @param tagName
     * @throws IOException
     */
    public void startTag(String tagName) throws IOException
    {
        writer.startElement(tagName, component);
    }
    
    /**
     * ends a tag
     * @param tagName 
     * @throws IOException
     */
    public void endTag(String tagName) throws IOException
    {
        writer.endElement(tagName);
    }
    
    /**
     * adds an attribute to the current element, writes the name and the value
     * @param name
     * @param value
     * @throws IOException
     */
    public void addAttribute(String name, Object value) throws IOException
    {
        // The attribute name is also passed as the property name, which binds the written
        // attribute to the component property of the same name.
        writer.writeAttribute(name, value, name);
    }
  
    /**
     * writes the specified text
     * @param text
     * @throws IOException
     */
    public void write(String text) throws IOException
    {
        // A null text is written as an empty string, so callers need not check for null.
        writer.writeText( text != null ? text : "", null );
    }

    /**
     * renders the specified facet
     * @param facetName
     * @throws IOException
     */
    public void renderFacet(String facetName) throws IOException
    {
        // The node identifier is used only for the trace output, and it is empty when no node has
        // been set yet.
        String traceInformation = currentNode != null ? currentNode.getIdentifier() : "";
        encodeFacet(facesContext, facetMap, facetName, traceInformation );
    }
    
    /**
     * renders the validation messages of this node
     * @throws IOException
     */
    public void renderValidationFacet() throws IOException
    {
        renderFacet(VALIDATION_FACET_NAME);
    }
    
  
    /**
     * renders the item facet of the current node
     * @throws IOException
     */
    public void renderItemFacet() throws IOException
    {
        // check, if the current node is a boolean node
        if (currentNode != null && currentNode.isBooleanField())
        {
            renderFacet(BOOLEAN_FACET_NAME);
        }
        else
        // check if the current component is a textarea
        if (currentNode != null && currentNode instanceof MessageItem && ((MessageItem)currentNode).isMultipleLines())
        {
            renderFacet(TEXTAREA_FACET_NAME);
        }
        else
        // render the default facet
        {
            renderFacet(DEFAULT_FACET_NAME);
        }
    }
    
    /**
     * renders the action facet of current node, e.g. add / delete
     * @throws IOException
     */
    public void renderActionFacet() throws IOException
    {
        renderFacet(ACTIONS_FACET_NAME);
    }

    
    /**
     * returns true, if the input of this context is not valid 
     * @return
     */
    public boolean isNotValid()
    {
        // Validity is read from the child component with id "IDS". If there is no such child, the
        // input counts as valid.
        UIInput input = (UIInput)component.findComponent("IDS");
        if ( input != null && !input.isValid()) {
            return true;
        }
        
        return false;
    }

    // renders nothing
    public void renderAttentionMarker() throws IOException
    {
    }

    
 	/**
 	 * add the label of the property
 	 * if this is a leaf node, the property will be encapsulated with a label
	 * @param property
 	 * @param label
	 * @throws IOException
	 */
	public void addLabel(MessageProperty property, String label) throws IOException
	{
	    boolean isLeaf = false;
	    // check if the first child is a leaf
	    MessageItem item = (MessageItem)property.getFirstChild();
	    if (item != null && item.isLeaf()) {
	        isLeaf = true;
	    }
	    
	    if (isLeaf) {
	    
            // render a label
	        startTag("label");
            // add attribute for
	        String clientId = component.getUniqueId(FacesContext.getCurrentInstance(), component, item.getIdentifier() + ":IDS");
	        addAttribute("for", clientId);        
	        // render label
	        write(label);
	        endTag("label");
	    }
	    else
	    {
	        // only write the label
	        write(label);
	    }
	}

    /**
	 * display the type of a leaf node as a title attribute
     * @param xmlType
     * @throws IOException
     */
    public void addTypeTitle(String xmlType) throws IOException
    {
        // No title is written if there is no type or no formatter. For example, a hint pattern
        // "Type: {0}" with xmlType "string" gives the title "Type: string".
        if (xmlType != null && typeMessageFormatter != null)  
        {
            // format the type hint message
            String resolvedMessage = typeMessageFormatter.format(new Object[] {xmlType});
            
            if (resolvedMessage != null)
            {
                addAttribute("title", resolvedMessage);
            }
        }
    }
    
    public void addSourceViewRecommendation() throws IOException
    {
        // The source view hint is shown only when the fields are editable.
        if (!isReadOnlyMode())
        {
            addAttribute("title", sourceViewRecommendation);
        }
    }
    
    public void addElementIsSet() throws IOException
    {
        addAttribute("title", elementIsSetMessage);
    }
    
    public void addElementIsUnSet() throws IOException
    {
        addAttribute("title", elementIsUnSetMessage);
    }
   
    /**
     * encodes the component and children recursiv
     * @param context
     * @param component
     * @throws IOException
     */
    static void encodeRecursiv(FacesContext context, UIComponent component) throws IOException {
        
        // check if the rendered attribute is false for the current component
        // if so do not render the component and children
        if (!component.isRendered()) {
            return;
        }
        
        component.encodeBegin(context);
        // A component that renders its own children encodes them itself. Otherwise each child is
        // walked here, in child order, between encodeBegin and encodeEnd.
        if (component.getRendersChildren()) {
            component.encodeChildren(context);
        } else {
            Iterator iter = component.getChildren().iterator();
            while (iter.hasNext()) {
                UIComponent child = (UIComponent) iter.next();
                encodeRecursiv(context, child);
            }
        }
        component.encodeEnd(context);
    }    
    
    /**
     * encodes the facet with the specified name from facetMap
     * @param facesContext
     * @param facetMap
     * @param facetName
     * @param xpath
     * @throws IOException
     */
    public void encodeFacet(FacesContext facesContext, Map facetMap, String facetName, String xpath) throws IOException
    {
        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry(facetName + " for " + xpath);
         
        // A missing facet is not an error. It is traced and skipped, so the node is rendered
        // without that part.
        UIComponent facet = (UIComponent)facetMap.get(facetName);
        if (facet == null) {
            if (BPCClientTrace.isTracing)
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "MessageComponent does not feature a facet with name " + facetName);
            return;
        }
        
        // The rendered state of the facet is saved under its client id before the facet is
        // encoded.
        component.saveFacetRenderedState(facet.getClientId(facesContext));
        encodeRecursiv(facesContext, facet);
        
        if (BPCClientTrace.isTracing)
            BPCClientTrace.exit(facetName + " for " + xpath);
    }
    

    
}
