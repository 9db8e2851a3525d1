package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.icu.text.NumberFormat;

import java.io.IOException;

public class MessageRendererHelper
{
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2005, 2009." + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  
  private static final String ACTIONS = "MESSAGE_COMPONENT.RENDERING.ACTIONS" ;

  public final static String DEFAULT_FACET_NAME = "default";
  public final static String VALIDATION_FACET_NAME = "validation";
  public final static String ACTIONS_FACET_NAME = "actions";

  // -------------------------------------------------------------------------
  // I. Entry
  // -------------------------------------------------------------------------

  public static void processMessage(MessageRendererContext context, MessageItem message) throws IOException
  {
    String id = message != null ? message.getIdentifier() : "Empty Message";
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry(id);
    }

    // message is dereferenced here without a null check, so the "Empty Message" fallback above
    // only covers the trace entry, never the rendering.
    MessageProperty firstProperty = (MessageProperty)message.getFirstChild();
    if (firstProperty != null)
    {
      // Message node is a content node 
      // we skip the item representation and start directly at the property level

      // render the properties
      context.startTag("div");
      context.startTag("table");
      addTableStyle(context);
      context.addAttribute("border", "1");

      // Each property becomes one row of up to three cells: label, rendered value and, when
      // editable, the validation facet bound to that property.
      MessageProperty p = firstProperty;
      while (p != null)
      {
        context.startTag("tr");
        context.startTag("td");
        if (p.isWildCard())
          context.addSourceViewRecommendation();
        else
        {
        	context.addTypeTitle(p.getXMLTypeName());
        }
        context.addLabel(p, getPropertyLabel(p));
        context.endTag("td");
        context.startTag("td");
        // Both branches call processProperty; the wildcard distinction only affects the label
        // cell, where a source-view recommendation replaces the type title.
        if (p.isWildCard())
          processProperty(context, p);
        else
          processProperty(context, p);
          context.endTag("td");
          // The validation column exists only in edit mode, so rows in read-only mode have two
          // cells instead of three.
          if (!context.isReadOnlyMode())
        {
          context.startTag("td");
          // setMessageNode must precede renderValidationFacet, because the facet renders against
          // whatever node the context currently points to.
          context.setMessageNode(p);
          context.renderValidationFacet();
          context.endTag("td");
        }
        context.endTag("tr");
        p = (MessageProperty)p.getNextSibling();
      }
      context.endTag("table");
      context.endTag("div");
    }
    else
    {
      // default data representation
      // indirection trough an item node

      context.startTag("div");
      // Without child properties the message itself is rendered through its item facet in a
      // single-row table.
      context.startTag("table"); // item table
      context.addAttribute("border", "1");
      {
        context.startTag("tr");
        {
          context.startTag("td");
          // The node is set before renderItemFacet and isNotValid so both the facet and the
          // validity check refer to this message.
          context.setMessageNode(message);
          context.renderItemFacet();
          if (context.isNotValid())
            context.renderAttentionMarker();
          context.endTag("td");

          if (!context.isReadOnlyMode())
          {
            context.startTag("td");
            context.renderValidationFacet();
            context.endTag("td");
          }
        }
        context.endTag("tr");
      }
      context.endTag("table"); // item table
      context.endTag("div");
    }
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit(id);
    }
  }

  // -------------------------------------------------------------------------
  // II. Process a property
  // -------------------------------------------------------------------------

  public static void processProperty(MessageRendererContext context, MessageProperty property) throws IOException
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry(property.getIdentifier());
    }

    // ask for the "dedicated" item
    MessageItem firstElement = (MessageItem)property.getFirstChild();

    // A property without a child item is unset and is shown as "-" by processEmptyProperty.
    boolean isPopulated = (firstElement != null);
    
    if (isPopulated)
    {
      // distinction between arrays and sequence properties and ordinary properties
      if ((firstElement.isArray()))
      {
        processTrueArray(context, property);
      }
      else if (property.isArrayProperty() || property.isArray())
      {
        // either arrays or sequence-properties with maxOccurs > 1
        processArray(context, property, false);
      }
      else
      {
        // Checked only after both array cases, so a sequence property with array flags is rendered
        // as an array.
        if (property.isSequencePropery())
          processSequenceProperty(context, property);
        else
          processOrdinaryProperty(context, property);
      }
    }
    else
    {
      processEmptyProperty(context, property);
    }
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit(property.getIdentifier());
    }
  }
  
  // -------------------------------------------------------------------------
	// ordinary (empty) property
	// -------------------------------------------------------------------------
  public static void processEmptyProperty(MessageRendererContext context, MessageProperty property) throws IOException
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry(property.getIdentifier());
    }
    if (!context.isReadOnlyMode())
    {
      // The node is set first so the append, insert and remove checks on the returned context
      // apply to this property.
      MessageContext c = context.setMessageNode(property);
      context.addElementIsUnSet();
      context.getWriter().write("-");
      // The action facet is rendered only when at least one of append, insert or remove is
      // possible; otherwise the cell shows just the "-".
      if (c.isAppendPossible() || c.isInsertPossible() || c.isRemovePossible())
        context.renderActionFacet();
    } else
    {
      context.addElementIsUnSet();
      context.getWriter().write("-");
    }

    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit(property.getIdentifier());
    }
  }

  // -------------------------------------------------------------------------
  // true arrays
  // -------------------------------------------------------------------------

  /**
   * Render the list of arrays contained in the true array. 
   */
  public static void processTrueArray(MessageRendererContext context, MessageProperty property) throws IOException
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry(property.getIdentifier());
    }

    // Callers reach this only when the first child is non-null, so firstItem is never null here.
    MessageItem firstItem = (MessageItem)property.getFirstChild();

    // For an array property every item gets its own row; otherwise only the first item is rendered
    // and its siblings are ignored.
    if (property.isArrayProperty())
    {
      context.startTag("table");
      addTableStyle(context);
      {
        MessageItem item = firstItem;
        while (item != null)
        {
          context.startTag("tr");
          {
            context.startTag("td");
            // Each item is assumed to carry an inner property as first child; a missing one would
            // fail on the next line.
            MessageProperty arrayProperty = (MessageProperty)item.getFirstChild();
            // An inner property with items is rendered as a nested array with index labels; an
            // empty one gets a label cell and a "-" cell.
            if (arrayProperty.getFirstChild() != null)
            {
              processArray(context, arrayProperty, true);
            }
            else
            {
              context.startTag("table");
              addTableStyle(context);

              context.startTag("tr");
              {
                context.startTag("td");
                context.write(getPropertyLabel(arrayProperty));
                context.endTag("td");
                context.startTag("td");
                processEmptyProperty(context, arrayProperty);
                context.endTag("td");
              }
              context.endTag("tr");

              context.endTag("table");
            }
            context.endTag("td");
          }
          context.endTag("tr");

          item = (MessageItem)item.getNextSibling();
        }
      }
      context.endTag("table");
    }
    else
    {
      // only the first item is rendered
      MessageItem item = firstItem;
      // item is firstItem, which the caller guarantees is non-null.
      MessageProperty arrayProperty = (MessageProperty)item.getFirstChild();
      if (arrayProperty.getFirstChild() != null)
      {
        processArray(context, arrayProperty, true);
      }
      else
      {
        context.startTag("table");
        addTableStyle(context);
        context.startTag("tr");
        {
          context.startTag("td");
          context.write(getPropertyLabel(arrayProperty));
          context.endTag("td");
          context.startTag("td");
          processEmptyProperty(context, arrayProperty);
          context.endTag("td");
        }
        context.endTag("tr");
        context.endTag("table");
      }
    }

    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit(property.getIdentifier());
    }
  }

  /**
   * Render array.
   * If the first populated item of the array has element properties, a column is rendered
   * for each of them; otherwise each item is rendered through its item facet.
   *   
   * @param context the rendering context
   *   
   * @param arrayProperty is the property on which rendering starts
   * 
   * @param renderPropertyName if true, an additional leading column with the indexed
   *        property label is rendered for each item
   *  
   * @throws IOException
   */
  public static void processArray(MessageRendererContext context, MessageProperty arrayProperty, boolean renderPropertyName) throws IOException
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry(arrayProperty.getIdentifier());
    }

    // numberOfColums feeds the colspan of the array action row; numberOfProperties feeds the
    // colspan of an empty item's placeholder cell.
    int numberOfColums = 0;
    int numberOfProperties = 0;

    // retrieve the first item node
    MessageItem firstArrayElement = (MessageItem)arrayProperty.getFirstChild();
    // again, a special case if the array is populated only by empty items
    MessageItem firstSetArrayElement = firstArrayElement;

    // if from the first item on only empty ones exists skip them in order to recognize if there
    // are other populated items behind
    while (firstSetArrayElement.isEmpty() && firstSetArrayElement.getNextSibling() != null)
    {
      firstSetArrayElement = (MessageItem)firstSetArrayElement.getNextSibling();
    }

    // retrieve a first element property
    MessageProperty firstProperty = (MessageProperty)firstSetArrayElement.getFirstChild();

    // render properties
    if (firstProperty != null)
    {
      // the leading property is property sequence
      context.startTag("table");
      addTableStyle(context);
      context.addAttribute("border", "1");

      // header
      context.startTag("tr");
      {
        // An empty header cell keeps the header aligned with the index label column that each row
        // gets.
        if (renderPropertyName)
        {
          // additional column for leading property
          numberOfColums++;
          context.startTag("th");
          context.endTag("th");
        }
        MessageProperty p = firstProperty;
        while (p != null)
        {
          // Example: index column on, three properties, edit mode gives numberOfColums 5 and
          // numberOfProperties 3.
          numberOfColums++;
          numberOfProperties++;
          context.startTag("th");
          if (p.isWildCard())
            context.addSourceViewRecommendation();
          else
          {
        	context.addTypeTitle(p.getXMLTypeName());
          }
          context.addLabel(p, getPropertyLabel(p));
          context.endTag("th");
          p = (MessageProperty)p.getNextSibling();
        }
        if (!context.isReadOnlyMode())
        {
          // for actions, also a column is added
          numberOfColums++;
          context.startTag("th");
          context.write(FacesUtils.lookupNonPIIMessage(ACTIONS));
          context.endTag("th");
        }
      }
      context.endTag("tr");

      // rows
      int arrayIndex = 1;
      // Rows start again from the first item, not the first populated one, so leading empty items
      // still get rows.
      MessageItem e = firstArrayElement;
      while (e != null)
      {
        context.startTag("tr");
        {
          if (renderPropertyName)
          {
            // col 1
            //
            context.startTag("td");
            // arrayIndex advances only when the index column is shown; labels are 1-based, e.g.
            // "name[1]".
            context.write(getTrueArrayPropertyLabel(arrayProperty, arrayIndex++));
            context.endTag("td");
          }
          if (e.isEmpty())
          {
            // empty item spans all property columns
            context.startTag("td");
            // One cell spans all property columns so an empty row lines up with populated rows.
            context.addAttribute("colspan", Integer.toString(numberOfProperties));
            context.write("-");
            context.endTag("td");
          }
          else
          {
            // Column for each property
            MessageProperty p = (MessageProperty)e.getFirstChild();
            // Each populated item is assumed to have the same property sequence as the header
            // item; otherwise its cells no longer line up with the header.
            while (p != null)
            {
              context.startTag("td");
              if (p.isWildCard())
                processProperty(context, p);
              else
                processProperty(context, p);
              context.endTag("td");
              p = (MessageProperty)p.getNextSibling();
            }
          }
          if (!context.isReadOnlyMode())
          {
            // Column for the element actions
            context.startTag("td");
            // Binds the action facet of this row to the item rather than to the array.
            context.setMessageNode(e);
            context.renderActionFacet();
            context.endTag("td");
          }
        }
        context.endTag("tr");
        e = (MessageItem)e.getNextSibling();
      }
      if (!context.isReadOnlyMode())
      {
        // Row for the array actions
        MessageContext c = context.setMessageNode(arrayProperty);
        if (c.isAppendPossible() || c.isInsertPossible() || c.isRemovePossible())
        {
          context.startTag("tr");
          {
            context.startTag("td");
            // Spans every column counted above, including the index and action columns, so the
            // action row covers the full table width.
            context.addAttribute("colspan", new Integer(numberOfColums));
            context.renderActionFacet();
            context.endTag("td");
          }
          context.endTag("tr");
        }
      }
      context.endTag("table");
    }
    else
    {
      // leading property is not a property sequence

      if (context.isReadOnlyMode())
      {
        // One column for the value, plus one for item actions in edit mode.
        numberOfColums = 1;
      }
      else
      {
        numberOfColums = 2;
      }
      if (renderPropertyName)
      {
        // colspan should respect leading property
        numberOfColums++;
      }

      context.startTag("table");
      addTableStyle(context);
      context.addAttribute("border", "1");

      int index = 1;
      MessageItem e = firstArrayElement;
      while (e != null)
      {
        context.startTag("tr");
        // The node is set before the index label so the item facet, validity check and action
        // facet below all refer to this item.
        context.setMessageNode(e);
        if (renderPropertyName)
        {
          // col 1
          //
          context.startTag("td");
          context.write(getTrueArrayPropertyLabel(arrayProperty, index++));
          context.endTag("td");
        }
        context.startTag("td");
        if (e.isEmpty())
        {
          context.write("-");
        }
        else
        {
          context.renderItemFacet();
          if (context.isNotValid())
            context.renderAttentionMarker();
        }
        context.endTag("td");
        if (!context.isReadOnlyMode())
        {
          context.startTag("td");
          context.renderActionFacet();
          context.endTag("td");
        }
        context.endTag("tr");
        e = (MessageItem)e.getNextSibling();
      }
      if (!context.isReadOnlyMode())
      {
        MessageContext c = context.setMessageNode(arrayProperty);
        if (c.isAppendPossible() || c.isInsertPossible() || c.isRemovePossible())
        {
          context.startTag("tr");
          context.startTag("td");
          context.addAttribute("colspan", new Integer(numberOfColums));
          context.renderActionFacet();
          context.endTag("td");
          context.endTag("tr");
        }
      }
      context.endTag("table");
    }
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit(arrayProperty.getIdentifier());
    }
  }

  // -------------------------------------------------------------------------
  // ordinary property
  // -------------------------------------------------------------------------

  /**
   * Render ordinary property. If the item of the property has no element properties, its value
   * is rendered directly; otherwise a table with one row per element property is rendered.
   * 
   * @param context
   * @param property
   * @throws IOException
   */
  public static void processOrdinaryProperty(MessageRendererContext context, MessageProperty property) throws IOException
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry(property.getIdentifier());
    }

    // The caller guarantees a non-null first item.
    MessageItem element = (MessageItem)property.getFirstChild();
    MessageProperty elementProperty = (MessageProperty)element.getFirstChild();

    if (elementProperty == null)
    {
      // to represent the value we use an item
      if (property.isDataType() || element.isWrapperDataObject())  // the second case is a very unusual business object case
      {
        // represent the value in a row
    	if (property.isWildCard())
    		context.addSourceViewRecommendation();

        context.setMessageNode(element);
        context.renderItemFacet();
        if (context.isNotValid())
          context.renderAttentionMarker();
      }
      else
      {
        if (element.isTextElement()){
          // we have just one single text item
          context.setMessageNode(element);
          context.renderItemFacet();
        }
        else
        {
          // this is an intermediate DataObject node without any properties and without text content
          context.addElementIsSet();
          // "+" marks a set node that has neither properties nor text, in contrast to the "-" used
          // for unset properties.
          context.getWriter().write("+");
        }
      }
    }
    else
    {
      // nested property sequence is flattened
      // no table for the leading property - temporary but no relabeling
      // TODO relabel properties, the idea: properties are always named - as well under the same parent - or something like that
      context.startTag("table");
      addTableStyle(context);
      context.addAttribute("border", "1");

      MessageProperty p = elementProperty;
      while (p != null)
      {
        context.startTag("tr");
        String label = getPropertyLabel(p);

        // An empty label comes from a nested sequence property; its content then spans both cells
        // instead of getting a label cell.
        if ("".equals(label))
        {
          context.startTag("td");
          context.addAttribute("colspan", "2");
        }
        else
        {
          context.startTag("td");
          if (p.isWildCard())
            context.addSourceViewRecommendation();
          else
          {
        	context.addTypeTitle(p.getXMLTypeName());
          }
          context.addLabel(p, label);
          context.endTag("td");
          // Opens the value cell; both branches leave exactly one td open, which the endTag after
          // processProperty closes.
          context.startTag("td");
        }
        // again, we make a distinction between array, sequence and ordinary properties
        if (p.isWildCard())
          processProperty(context, p);
        else
          processProperty(context, p);
        context.endTag("td");
        context.endTag("tr");
        p = (MessageProperty)p.getNextSibling();
      }

      context.endTag("table");
      // if available, add the actions	
		  if (!context.isReadOnlyMode()) {
			  // Actions and dialog facet are rendered after the table and belong to the item, not
			  // to any single property.
			  MessageContext c = context.setMessageNode(element);
			  if (c.isAppendPossible() || c.isInsertPossible() || c.isRemovePossible())
				  context.renderActionFacet();
			  // render dialog facet
			  if (c.getDialogFacet() != null)
				  context.renderFacet(c.getDialogFacet());
		  }
    }

    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit(property.getIdentifier());
    }
  }

  // -------------------------------------------------------------------------
  // sequence property
  // -------------------------------------------------------------------------

  public static void processSequenceProperty(MessageRendererContext context, MessageProperty leadingProperty) throws IOException
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry(leadingProperty.getIdentifier());
    }

    MessageItem element = (MessageItem)leadingProperty.getFirstChild();
    MessageProperty elementProperty = (MessageProperty)element.getFirstChild();

    if (elementProperty == null)
    {
      // represent the value in a row
      context.setMessageNode(element);
      context.renderItemFacet();
      if (context.isNotValid())
        context.renderAttentionMarker();
    }
    else
    {
      // nested property sequence is flattened
      // no table for the leading property - temporary but no relabeling
      // TODO relabel properties, the idea: properties are always named - as well under the same parent - or something like that
      context.startTag("table");
      addTableStyle(context);
      context.addAttribute("border", "1");

      MessageProperty p = elementProperty;
      while (p != null)
      {
        // the dialog facet to be rendered will be put above the other row
        MessageContext c = context.setMessageNode(p);
        String dofFacet = c.getDialogFacet();
        
        if (dofFacet != null)
        {
          context.startTag("tr");
          context.startTag("td");
          context.addAttribute("colspan", "2");
          context.renderFacet(dofFacet);
          context.endTag("td");
          context.endTag("tr");
        }
        
        context.startTag("tr");
        String label = getPropertyLabel(p);

        if ("".equals(label))
        {
          context.startTag("td");
          context.addAttribute("colspan", "2");
        }
        else
        {
          context.startTag("td");
          if (p.isWildCard())
            context.addSourceViewRecommendation();
          else
          {
        	  context.addTypeTitle(p.getXMLTypeName());
          }
          // Calls getPropertyLabel again instead of reusing label; the result is the same because
          // the label is recomputed from the same property.
          context.addLabel(p, getPropertyLabel(p));
          context.endTag("td");
          context.startTag("td");
        }

        // again, a distinction for array, sequence and ordinary properties
        if (p.isWildCard())
          processProperty(context, p);
        else
          processProperty(context, p);
        context.endTag("td");

        // In edit mode each row gets a third cell with the property's actions, so the two-column
        // spans below do not cover it.
        if (!context.isReadOnlyMode())
        {
          context.startTag("td");
          c = context.setMessageNode(p);
          if (c.isAppendPossible() || c.isInsertPossible() || c.isRemovePossible())
            context.renderActionFacet();
          context.endTag("td");
        }

        context.endTag("tr");
        p = (MessageProperty)p.getNextSibling();
      }
      // if available, add the actions
      MessageContext c = context.setMessageNode(element);
      if (c.isAppendPossible() || c.isInsertPossible() || c.isRemovePossible())
      {
        context.startTag("tr");
        context.startTag("td");
        context.addAttribute("colspan", "2");
        context.renderActionFacet();
        context.endTag("td");
        context.endTag("tr");
      }
      if (c.getDialogFacet() != null)
      {
        context.startTag("tr");
        context.startTag("td");
        context.addAttribute("colspan", "2");
        context.renderFacet(c.getDialogFacet());
        context.endTag("td");
        context.endTag("tr");
      }

      context.endTag("table");
    }

    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit(leadingProperty.getIdentifier());
    }
  }

  // -------------------------------------------------------------------------
  // Helpers
  // -------------------------------------------------------------------------

  static String getPropertyLabel(MessageProperty actProperty)
  {

    // Labels of nested sequence properties are suppressed unless the property is an any, which
    // keeps its label; callers test for "" to merge cells.
    if (actProperty.isSequencePropery() && !actProperty.isAny())
      return "";
    else
      return actProperty.getLabel();
  }

  static String getTrueArrayPropertyLabel(MessageProperty actProperty, int index)
  {
    NumberFormat nf = NumberFormat.getIntegerInstance();
    // The post-increment has no effect because index is local; a locale-aware integer format may
    // add grouping separators, e.g. 1,234.
    return getPropertyLabel(actProperty) + "[" + nf.format(index++) + "]";
  }

  static void addTableStyle(MessageRendererContext context) throws IOException
  {
    // Without a style class a border attribute is set instead; callers that also set border may
    // emit it twice.
    if (context.getTableStyleClass() != null)
    {
      context.addAttribute("class", context.getTableStyleClass());
    }
    else
    {
      context.addAttribute("border", "1");
    }
  }
}
