/*
 * Renders a message tree of TypeNodes and PropertyNodes as nested HTML tables through a
 * RenderContext. processMessage lays out the top-level properties, and processProperty picks a
 * layout for each property: a sequence, an array, a single nested object or an empty cell. The
 * complex layouts call processProperty again for each child, so the recursion follows the tree
 * depth. Leaf values, validation output and edit buttons come from the default, validation and
 * actions facets. Before each facet is rendered, setMessageNode is called so the facet acts on the
 * right node, and the facets for validation and actions appear only when the context is not
 * read-only.
 */
package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.MessageRenderer;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.IOException;

public class MessageRendererHelper {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

    /**
     * Message keys resolved through FacesUtils.lookupNonPIIMessage, for the actions column header
     * and the text shown when there is no message.
     */
    private static final String ACTIONS = "MESSAGE_COMPONENT.RENDERING.ACTIONS";
    private static final String NO_DATA = "MESSAGE_COMPONENT.RENDERING.NO_DATA";

    public static final String DEFAULT_FACET_NAME = "default";
    public static final String VALIDATION_FACET_NAME = "validation";
    public static final String ACTIONS_FACET_NAME = "actions";
    
    public static void processMessage(MessageRenderer.RenderContext context, TypeNode typeNode) throws IOException {

        // A null node is reported as "Empty Message" in the trace and rendered as the localized
        // no-data text.
        String identifier = (typeNode != null ? typeNode.getIdentifier() : "Empty Message");
        if (BPCClientTrace.isTracing) {
         BPCClientTrace.entry(identifier);
         
        }
        if (typeNode == null) {
        	context.startTag("div");
            context.write(FacesUtils.lookupNonPIIMessage(NO_DATA));
            context.endTag("div");

            if (BPCClientTrace.isTracing) {
            	BPCClientTrace.exit(identifier);
            }
            return;
        }
        
        // A first PropertyNode child means the message is a complex type; with none, it is a
        // single simple value.
        PropertyNode propertyNode = (PropertyNode) typeNode.getFirstChild();

        // process the given type node if it is a complex datatype
        if (propertyNode != null) {
        	context.startTag("div");
        	context.startTag("table");
        	addTableStyle(context);
        	context.addAttribute("border", "1");

        	while (propertyNode != null) {

        		context.startTag("tr");
        		context.startTag("td");
        		context.write(getPropertyLabel(propertyNode));
        		context.endTag("td");
        		context.startTag("td");
        		processProperty(context, propertyNode);
        		context.endTag("td");

        		// In edit mode a third column holds the validation facet, bound to the current
        		// property so its results appear on the right row.
        		if (!context.isReadOnlyMode()) {
        			context.startTag("td");
        			context.setMessageNode(propertyNode);
        			context.renderFacet(VALIDATION_FACET_NAME);
        			context.endTag("td");
        		}
        		context.endTag("tr");
        		propertyNode = (PropertyNode) propertyNode.getNextSibling();

        	}

        	context.endTag("table");
        	context.endTag("div");

        }
        else {
        	// in this case the message is simple 
        	context.startTag("div");
        	context.startTag("table");
        	context.addAttribute("border", "1");
        	context.startTag("tr");

        	// write property label
        	context.startTag("td");
        	// The simple case shows the node's own name as the label and its value through the
        	// default facet.
        	context.write(typeNode.getName());
        	context.endTag("td");

        	// write payload value
        	context.startTag("td");
        	context.setMessageNode(typeNode);
        	context.renderFacet(DEFAULT_FACET_NAME);
        	context.endTag("td");       	        	
        	if (!context.isReadOnlyMode()) {
        		context.startTag("td");
        		context.renderFacet(VALIDATION_FACET_NAME);
        		context.endTag("td");
        	}
        	context.endTag("tr");
        	context.endTag("table");
        	context.endTag("div");
        	
        }
        if (BPCClientTrace.isTracing) {
           BPCClientTrace.exit(identifier);
        }
    }

    public static void processProperty(MessageRenderer.RenderContext context, PropertyNode propertyNode) throws IOException {

        if (BPCClientTrace.isTracing) {
           BPCClientTrace.entry(propertyNode.getIdentifier());
        }
        
        String propertyName = propertyNode.getName();

        // A property named "group:0" is shown as a plain "-" and its content is not rendered.
        if ("group:0".equals(propertyName)) {
            // "group:0" is not rendered
           context.write("-");
           
           if (BPCClientTrace.isTracing) {
              BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Ignoring property \"group:0\"");
              BPCClientTrace.exit(propertyNode.getIdentifier());
           }
           return;
        }   	

        TypeNode firstChild = (TypeNode) propertyNode.getFirstChild();
        boolean hasChildren = (firstChild != null);
        boolean isMany = propertyNode.isMany();
        // Only the first child is checked, so a property counts as a sequence only when its first
        // element is a SequenceTypeNode.
        boolean isSequence = hasChildren && (firstChild instanceof SequenceTypeNode);

        if (propertyNode.isAnyType()) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Any encountered => switch to read only mode");
            }
            // Only the local reference is replaced, so read-only mode covers this property and
            // everything rendered below it, while the caller keeps its editable context.
            context = context.getReadOnlyContext();
        }        

        // Dispatch: a many-valued property with children goes to processSequence or processArray,
        // a single-valued one to processOrdinaryProperty, and one without children to
        // processEmptyProperty.
        if (hasChildren) {
            if (isMany) {
                if (isSequence) {
                    processSequence(context, propertyNode);
                }
                else {
                    processArray(context, propertyNode);
                }
            }
            else {
                processOrdinaryProperty(context, propertyNode);
            }
        }
        else {
            processEmptyProperty(context, propertyNode);
        }

        if (BPCClientTrace.isTracing) {
           BPCClientTrace.exit(propertyNode.getIdentifier());
        }
    }

    public static void processEmptyProperty(MessageRenderer.RenderContext context, PropertyNode propertyNode) throws IOException {

        if (BPCClientTrace.isTracing) {
           BPCClientTrace.entry(propertyNode.getIdentifier());
        }

        // In edit mode an empty property shows the actions facet only when an append, insert or
        // remove is possible, and shows nothing otherwise; in read-only mode a non-breaking space
        // goes straight to the writer.
        if (! context.isReadOnlyMode()) {
            if (propertyNode.isAppendPossible() || propertyNode.isInsertPossible() || propertyNode.isRemovePossible()) {
                context.setMessageNode(propertyNode);
                context.renderFacet(ACTIONS_FACET_NAME);
            }
        }
        else {
           context.getWriter().write("&nbsp;");
        }
        if (BPCClientTrace.isTracing) {
           BPCClientTrace.exit(propertyNode.getIdentifier());
        }
    }

    public static void processArray(MessageRenderer.RenderContext context, PropertyNode propertyNode) throws IOException {

        if (BPCClientTrace.isTracing) {
           BPCClientTrace.entry(propertyNode.getIdentifier());
        }

        TypeNode firstTypeNode = (TypeNode) propertyNode.getFirstChild();
        TypeNode typeNode = null;

        int columnCount = 0;

        // The first element decides the layout for the whole array: if it has property children,
        // every element is drawn as a row of a column table.
        PropertyNode firstChild = (PropertyNode) firstTypeNode.getFirstChild();
        if (firstChild != null) {
            // array of complex elements
        	context.startTag("table");
        	addTableStyle(context);
        	context.addAttribute("border", "1");

        	// header row
        	PropertyNode child = firstChild;
        	context.startTag("tr");

        	// Each header cell adds one to columnCount, so the footer can span the full width;
        	// three properties in edit mode give 3 + 1 = 4.
        	while (child != null) {
        		columnCount++;
        		context.startTag("th");
        		context.write(getPropertyLabel(child));
        		context.endTag("th");

        		child = (PropertyNode) child.getNextSibling();
        	}

        	if (!context.isReadOnlyMode()) {
        		columnCount++;
        		context.startTag("th");
        		context.write(FacesUtils.lookupNonPIIMessage(ACTIONS));
        		context.endTag("th");       		
        	}

        	context.endTag("tr");

        	// now render the rows containing the complex type elements           
        	typeNode = firstTypeNode;
        	while (typeNode != null) {

        		context.startTag("tr");

        		child = (PropertyNode) typeNode.getFirstChild();
        		// The cells of each row come from that element's own properties and follow their
        		// order. They line up with the header only when the other elements have the same
        		// properties as the first one.
        		while (child != null) {
        			context.startTag("td");
        			processProperty(context, child);
        			context.endTag("td");
        			child = (PropertyNode) child.getNextSibling();
        		}  
        		if (!context.isReadOnlyMode()) {
        			context.startTag("td");
        			// The row-level actions facet is bound to the element, so its buttons act on
        			// that element and not on the whole array.
        			context.setMessageNode(typeNode);
        			context.renderFacet(ACTIONS_FACET_NAME);
        			context.endTag("td");
        		}         		
        		context.endTag("tr");
        		typeNode = (TypeNode) typeNode.getNextSibling();
        	}

        	// The footer row, bound to the array property, holds the actions that work on the
        	// array as a whole and spans every column counted above.
        	if (!context.isReadOnlyMode() && (propertyNode.isAppendPossible() || propertyNode.isInsertPossible() || propertyNode.isRemovePossible())) {
        		context.startTag("tr");

        		context.startTag("td");
        		context.addAttribute("colspan", new Integer(columnCount));
        		context.setMessageNode(propertyNode);
        		context.renderFacet(ACTIONS_FACET_NAME);
        		context.endTag("td");

        		context.endTag("tr");
        	}

        	context.endTag("table");

        }
        else {
            // Array of simple elements
            columnCount = 1;
            if (! context.isReadOnlyMode()) {
                ++columnCount;
            }
            context.startTag("table");
            addTableStyle(context);
            context.addAttribute("border", "1");


            typeNode = firstTypeNode;
            while (typeNode != null) {
                context.startTag("tr");

                // in order to provide validation results on the element basis we must set the message node accordingly
                context.setMessageNode(typeNode);
                context.startTag("td");
                context.renderFacet(DEFAULT_FACET_NAME);
                context.endTag("td");
                if (!context.isReadOnlyMode()) {
                	context.startTag("td");
                	context.renderFacet(ACTIONS_FACET_NAME);
                	context.endTag("td");
                }

                context.endTag("tr");
                typeNode = (TypeNode) typeNode.getNextSibling();
            }

            if (!context.isReadOnlyMode() && (propertyNode.isAppendPossible() || propertyNode.isInsertPossible() || propertyNode.isRemovePossible())) {
                context.startTag("tr");
            	context.startTag("td");
                context.addAttribute("colspan", new Integer(columnCount));
                context.setMessageNode(propertyNode);
                context.renderFacet(ACTIONS_FACET_NAME);
                context.endTag("td");

                context.endTag("tr");
            }            

            context.endTag("table");
        }
        
        if (BPCClientTrace.isTracing) {
           BPCClientTrace.exit(propertyNode.getIdentifier());
        }
    }

    public static void processSequence(MessageRenderer.RenderContext context, PropertyNode propertyNode) throws IOException {

        if (BPCClientTrace.isTracing) {
           BPCClientTrace.entry(propertyNode.getIdentifier());
        }

        TypeNode typeNode = (TypeNode) propertyNode.getFirstChild();

        // A sequence without elements is shown as a non-breaking space.
        if (typeNode == null) {
            if (BPCClientTrace.isTracing) {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Empty Sequence encountered");
            }
            context.write("&nbsp;");
            
            if (BPCClientTrace.isTracing) {
               BPCClientTrace.exit(propertyNode.getIdentifier());
            }
            return;
        }

        // Each element gets its own table, headed by the element name across both columns and
        // followed by a line break.
        while (typeNode != null) {
        	context.startTag("table");
        	addTableStyle(context);
        	context.addAttribute("border", "1");

        	context.startTag("tr");
        	context.startTag("td");
        	context.addAttribute("colspan", "2");
        	context.write(typeNode.getName());
        	context.endTag("td");
        	context.endTag("tr");

        	PropertyNode child = (PropertyNode) typeNode.getFirstChild();
        	// An element with properties gets one label and value row per property; one without
        	// properties shows its value through the default facet across both columns.
        	if (child != null) {
        		while (child != null) {
        			context.startTag("tr");

        			context.startTag("td");
        			context.write(getPropertyLabel(child));
        			context.endTag("td");

        			context.startTag("td");
        			processProperty(context, child);
        			context.endTag("td");

        			context.endTag("tr");
        			child = (PropertyNode) child.getNextSibling();
        		}
        	}
        	else {
        		//write just the value
        		context.startTag("tr");

        		context.startTag("td");
        		context.addAttribute("colspan", "2");
        		context.setMessageNode(typeNode);
        		context.renderFacet(DEFAULT_FACET_NAME);
        		context.endTag("td");

        		context.endTag("tr");

        	}

        	context.endTag("table");
        	context.write("<br />");

        	typeNode = (TypeNode) typeNode.getNextSibling();

        }
        if (BPCClientTrace.isTracing) {
           BPCClientTrace.exit(propertyNode.getIdentifier());
        }
    }

    public static void processOrdinaryProperty(MessageRenderer.RenderContext context, PropertyNode propertyNode) throws IOException {

        if (BPCClientTrace.isTracing) {
           BPCClientTrace.entry(propertyNode.getIdentifier());
        }

        // The first child is dereferenced without a check, so this must only be called for a
        // property that has an element, as processProperty ensures.
        TypeNode typeNode = (TypeNode) propertyNode.getFirstChild();

        // If the current object has no nested properties, render it 
        // with the default facet
        PropertyNode firstChild = (PropertyNode) typeNode.getFirstChild();        
        // A leaf value is rendered through the default facet with no table around it.
        if (firstChild == null) {
			context.setMessageNode(typeNode);
			context.renderFacet(DEFAULT_FACET_NAME);
		} else {
        
	        context.startTag("table");
	        addTableStyle(context);
	        context.addAttribute("border", "1");
	
	        PropertyNode child = firstChild;
	        while (child != null) {
	            context.startTag("tr");
	
	            context.startTag("td");
	            context.write(getPropertyLabel(child));
	            context.endTag("td");
	
	            context.startTag("td");
	            processProperty(context, child);
	            context.endTag("td");
	
	            context.endTag("tr");
	            child = (PropertyNode) child.getNextSibling();
	        }
	        context.endTag("table");
	        // The element's own actions facet comes after its nested table, and only when it can
	        // be appended, inserted or removed.
	        if (!context.isReadOnlyMode() && (typeNode.isAppendPossible() || typeNode.isInsertPossible() || typeNode.isRemovePossible())) {
	            context.setMessageNode(typeNode);
	            context.renderFacet(ACTIONS_FACET_NAME);
	        }
		}
        if (BPCClientTrace.isTracing) {
           BPCClientTrace.exit(propertyNode.getIdentifier());
        }
    }

    /**
     * 
     * Determines the label of a property.
     * 
     */
    static String getPropertyLabel(PropertyNode propertyNode) {

        // A simple data property gets its type name added, so a label "amount" for an int property
        // becomes "amount (int)".
        String nodePropertyLabel = TreeNodeUtils.getPropertyLabel(propertyNode);
        
        if (TreeNodeUtils.isSimpleDataNode(propertyNode)) {
            Property property = propertyNode.getProperty();
            Type type = property.getType();
            return new StringBuffer().append(nodePropertyLabel).append(" (").append(type.getName()).append(")").toString();
        }
        else {
            return nodePropertyLabel;
        }
    }
    
    /**
     * Uses the configured CSS class when there is one and falls back to a border attribute when
     * there is none.
     */
    static void addTableStyle(MessageRenderer.RenderContext context) throws IOException {

    	if (context.getTableStyleClass() != null) {
    		context.addAttribute("class", context.getTableStyleClass());
    	}
    	else {
    		context.addAttribute("border", "1");
    	}
    }
}
