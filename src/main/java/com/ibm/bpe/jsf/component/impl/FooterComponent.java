/*
 * Renders and handles the paging footer of a list table: the item count, an optional selected-item
 * count, previous and next buttons, a go-to-page field and an items-per-page select. All paging
 * state lives in a BPCListHandlerPagingHelper, reached through the component's "helper" value
 * binding. decode reads the submitted control values into the component's fields, and
 * processUpdates then applies them to the helper. encodeBegin resets those fields and writes the
 * markup. The control names written in encodeBegin (client id plus ":input1" to ":input5") must
 * match the request keys read in decode.
 */
package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.handler.BPCListHandlerPagingHelper;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.ValueBinding;

/**
 * This class implements the table footer of the BPC data table.
 */
public class FooterComponent extends UIComponentBase {

    public static final String COPYRIGHT = "\n\n"
            + "(C) Copyright Example Vendor 2005, 2010.\n" + "\n";

    // variables which reflect if a certain button was pressed.
    private Integer page = null;
    /**
     * Each flag is either null or TRUE; null means the matching button was not submitted in this
     * request.
     */
    private Boolean next = null;
    private Boolean previous = null;
    private Boolean gotoButton = null;

    /**
     * Raw submitted value of the items-per-page select, either a number or "all"; it is parsed
     * only in processUpdates.
     */
    private String itemsPerPage = null;

    /**
     * Called at the start of rendering so that a button press recorded in one request cannot
     * linger into the next, since decode only ever sets these fields and never resets them.
     */
    private void clear() {
        page = null;
        next = null;
        previous = null;
        gotoButton = null;
        itemsPerPage = null;
    }
    
    public String getFamily() {
        return null;
    }

    /**
     * Fixed choices for the items-per-page select, in ascending order; the option loop in
     * encodeBegin relies on that order to place an unlisted current value between its neighbours.
     */
    public static final int[] selectRange = new int[] { 1, 5, 10, 20, 30, 40,
            50, 100, 200, 500, 1000 };

    /**
     * This method is called in the beginning of the lifecycle after the new
     * request was received. It is called for each component which is decoded in
     * the component tree (recursively).
     * 
     * In decode for footer, we figure out if next, previous or goto buttons
     * were pressed. or if items/page changed.
     */
    public void decode(FacesContext context) {
        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry();

        Map requestMap = context.getExternalContext().getRequestParameterMap();

        // Request keys are the client id plus the suffixes written in encodeBegin: input1
        // previous, input2 next, input3 go-to button, input4 page field, input5 items-per-page
        // select.
        String cid = this.getClientId(context);
        String b1 = (String) requestMap.get(cid + ":input1");
        String b2 = (String) requestMap.get(cid + ":input2");
        String b3 = (String) requestMap.get(cid + ":input3");
        String b4 = (String) requestMap.get(cid + ":input4");
        String b5 = (String) requestMap.get(cid + ":input5");

        // if we found that some button was pressed we remember which one now
        if (b1 != null) {
            previous = Boolean.TRUE;
        }
        if (b2 != null) {
            next = Boolean.TRUE;
        }
        if (b3 != null) {
            gotoButton = Boolean.TRUE;
        }
        // The page field is read whenever it is submitted, even without the go-to button;
        // processUpdates only uses it together with gotoButton.
        if (b4 != null) {
            if (b4.equals("")) {
                // an empty page field means the first page
                page = new Integer(1);
            }else{
                try {
                    page = new Integer(b4);
                } catch (NumberFormatException e) {
                    if (BPCClientTrace.isTracing)
                        BPCClientTrace
                                .trace(
                                        TraceLogger.TYPE_DEBUG,
                                        b4
                                                + " cannot be parsed as integer value therefore ignoring the input.");
                    // Clearing gotoButton makes an unparsable page such as "abc" cancel the go-to
                    // action entirely.
                    gotoButton = null;
                }
            }
        }
        // As a select element, input5 normally arrives with every submit of its form; the helper
        // is told whether the rows value came from the user this time.
        if (b5 != null) {
            itemsPerPage = b5;
            BPCListHandlerPagingHelper helper = getPagingHelper(context);
            helper.setRowsDefByUser(true);
        }else{
        	BPCListHandlerPagingHelper helper = getPagingHelper(context);
            helper.setRowsDefByUser(false);
        }
        
        if (BPCClientTrace.isTracing)
            BPCClientTrace.exit();
    }
    
    /**
     * Applies the paging actions remembered during decode to the paging
     * helper.
     */
    public void processUpdates(
            FacesContext context) {
        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry();

        BPCListHandlerPagingHelper helper = getPagingHelper(context);

        // Rows are set before any navigation call below, so the helper already holds the new page
        // size when next, previous or setPageNumber run.
        if (itemsPerPage != null) {
            // "all" sets rows to 0 and returns to the first row; encodeBegin treats rows 0 as the
            // "all" option.
            if (itemsPerPage.equals("all"))  {
                helper.setRows(0);
                helper.setFirst(0);
            }else {
                try {
                    Integer rows = new Integer(itemsPerPage);
                    // Zero or negative counts such as "0" or "-5" are ignored, and the helper
                    // keeps its current rows.
                    if (rows.intValue() > 0) {
                        helper.setRows(rows);
                    } else if (BPCClientTrace.isTracing) {
                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                                itemsPerPage + " is not a valid number of items per page therefore ignoring the input.");
                    }
                } catch (NumberFormatException e) {
                    if (BPCClientTrace.isTracing)
                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                                itemsPerPage + " cannot be parsed as integer value therefore ignoring the input.");
                }
            }
       }
        
        // Only one navigation runs per request, with priority next, then previous, then go-to.
        if (next != null) {
            // if next is non null then next was pressed
            helper.next();
        } else if (previous != null) {
            // if previous is non null then previous was pressed
            helper.previous();
        } else if (gotoButton != null && page != null) {
            // if goto is non null then goto was pressed
            int totalNumberOfPages = helper.getNumberPages();
            // if the user typed a number > max number of pages then the
            // input is ignored
            if (totalNumberOfPages < page.intValue()) {
                // With 5 pages, a typed 7 is only traced and the page stays put; a typed 3 falls
                // through to setPageNumber(3).
                if (BPCClientTrace.isTracing)
                    BPCClientTrace
                            .trace(TraceLogger.TYPE_DEBUG,
                                    page.intValue() + " is greater than " + totalNumberOfPages);
            } else {
                if (BPCClientTrace.isTracing)
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                            "Switching to page " + page.intValue());
                helper.setPageNumber(page);
            }
        }

        if (BPCClientTrace.isTracing)
            BPCClientTrace.exit();
    }

    public void encodeBegin(FacesContext context) throws IOException {
        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry();

        clear();

        BPCListHandlerPagingHelper helper = getPagingHelper(context);

        // Without a helper, nothing is written apart from a trace entry.
        if (helper != null) {
            int maxPage = helper.getNumberPages();
            int pageNumber = helper.getPageNumber();
            int numberOfItems = helper.getTotalNumberItems();

            ResponseWriter writer = context.getResponseWriter();

             writer.startElement("div", this);
        
            // ResponseWriter.write emits text unescaped, which is why the &nbsp; entities below
            // reach the page as spacing.
            writer.write("" + FacesUtils.lookupNonPIIMessage(
                    "FOOTER.ITEMS_FOUND", new Object[] { new Integer(numberOfItems) }));
            writer.write("&nbsp;&nbsp;&nbsp;");
            
            // The read-only selected-items box appears only when rows are selectable; tabindex -1
            // keeps it out of the keyboard focus order.
            if (helper.isCheckboxEnabled()) {
                writer.write("" + FacesUtils.lookupNonPIIMessage(
                        "FOOTER.ITEMS_SELECTED"));
                    
                writer.startElement("input", this);
                    writer.writeAttribute("type", "text", null);
                    writer.writeAttribute("class", "readonly", null);
                    writer.writeAttribute("readonly", "readonly", null);
                    writer.writeAttribute("id", getClientId(context) + ":selectedItems", null);
                    writer.writeAttribute("name", getClientId(context) + ":selectedItems", null);
                    writer.writeAttribute("value", ""+helper.getNumberOfSelectedItems(), null);
                    writer.writeAttribute("tabindex", "-1", null);
                writer.endElement("input");
            }    
            
            writer.write("&nbsp;&nbsp;&nbsp;");
            
            // write out back button
            writer.startElement("input", this);
                writer.writeAttribute("type", "submit", null);
                writer.writeAttribute("id", getClientId(context) + ":input1", null);
                writer.writeAttribute("name", getClientId(context) + ":input1", null);
                writer.writeAttribute("value", "<<", null);
                writer.writeAttribute("title", FacesUtils.lookupNonPIIMessage("FOOTER.GOTO.PREVIOUS"), null);
                writer.writeAttribute("alt", FacesUtils.lookupNonPIIMessage("FOOTER.GOTO.PREVIOUS"), null);
                writer.writeAttribute("class", "listButton", null);
                // The button is disabled when the helper reports no earlier page; a disabled
                // submit button is not sent with the form, so decode will not see input1.
                if (!helper.isPreviousPossible()) {
                    writer.writeAttribute("disabled", "disabled", null);
                }
            writer.endElement("input");
            
            writer.write("&nbsp;&nbsp;&nbsp;");
            
            // write out page number
            if (maxPage != 0) {
                writer.write("" + FacesUtils.lookupNonPIIMessage(
                    "FOOTER.CURRENT_PAGE", new Object[]{new Integer(pageNumber),new Integer(maxPage)}));
            }
            
            writer.write("&nbsp;&nbsp;&nbsp;");
            
            // write out forward button
            writer.startElement("input", this);
            writer.writeAttribute("type", "submit", null);
            writer.writeAttribute("id", getClientId(context) + ":input2", null);
            writer.writeAttribute("name", getClientId(context) + ":input2", null);
            writer.writeAttribute("value", ">>", null);
            writer.writeAttribute("title", FacesUtils.lookupNonPIIMessage("FOOTER.GOTO.NEXT"), null);
            writer.writeAttribute("alt", FacesUtils.lookupNonPIIMessage("FOOTER.GOTO.NEXT"), null);
            writer.writeAttribute("class", "listButton", null);
            if (!helper.isNextPossible()) {
                writer.writeAttribute("disabled", "disabled", null);
            }
        writer.endElement("input");
        
        // write out goto button
        if (helper.isNextPossible() || helper.isPreviousPossible()) {
            writer.write("&nbsp;&nbsp;&nbsp;");
                
                writer.startElement("input", this);
                writer.writeAttribute("type", "submit", null);
                writer.writeAttribute("id", getClientId(context) + ":input3", null);
                writer.writeAttribute("name", getClientId(context) + ":input3", null);
                writer.writeAttribute("value", FacesUtils.lookupNonPIIMessage("FOOTER.GOTO"), null);
                writer.writeAttribute("class", "listButton", null);
            writer.endElement("input");
            
            writer.write("&nbsp;");
                
                writer.startElement("input", this);
                writer.writeAttribute("type", "text", null);
                writer.writeAttribute("class", "listInput", null);
                writer.writeAttribute("id", getClientId(context) + ":input4", null);
                writer.writeAttribute("name", getClientId(context) + ":input4", null);
                    writer.writeAttribute("value", ""+pageNumber, null);
                // Pressing Enter (key code 13) in the page field clicks the go-to button and
                // cancels the key's default action, so submission goes through input3 and decode
                // records a go-to.
                writer.writeAttribute("onkeypress", "var key = null;"
                        + "var e = getEvent(event);" + "if (e.keyCode) {"
                        + "key = e.keyCode;"
                        + "} else if (e.which) {"
                        + "key = e.which;" + "}"
                        + "if (key && key == 13) {" + "document.getElementById('"
                        + getClientId(context) + ":input3').click();" + "return false;"
                        + "}" + "return true;", null);
                // Scanning from the end, each non-digit truncates the value at its position, so
                // "12x4" becomes "12"; a lone "0" is replaced by "1".
                writer.writeAttribute("onkeyup", "var value = this.value;"
                        + "var validChars = '0123456789';"
                        + "if (value.length > 0) {"
                        + "  for (var i = value.length-1; i >= 0; i--) {"
                        + "    if (validChars.indexOf(value.charAt(i)) == -1) {"
                        + "      value = value.substring(0,i);"
                        + "    }"
                        + "  }"
                        + "  if (value == '0') {"
                        + "    this.value = '1';"
                        + "  } else {"
                        + "    this.value = value;"
                        + "  }" + "}", null);
                writer.endElement("input");
            }
            
            writer.write("&nbsp;&nbsp;&nbsp;");
            
            writer.startElement("label", this);
            writer.writeAttribute("for", getClientId(context) + ":input5", null);
            writer.write("" + FacesUtils.lookupNonPIIMessage("FOOTER.ITEMS_PER_PAGE"));
            writer.write("&nbsp;");
            writer.endElement("label");
            
            writer.startElement("select", this);
            writer.writeAttribute("id", getClientId(context) + ":input5", null);
            writer.writeAttribute("name", getClientId(context) + ":input5", null);
            // Changing the choice submits the form at once, which delivers input5 to decode.
            writer.writeAttribute("onchange", "this.form.submit();", null);
            
            // Records whether any option for the current rows was marked; if none was, the
            // trailing "all" option is marked instead.
            boolean selected = false;
            int selectedSize = helper.getRows();
            // With rows 25 and 60 items, the loop writes 1, 5, 10 and 20, then 25 (selected) and
            // 30 from the in-between branch, then 40 and 50; 100 and above are dropped because
            // they are not below 60.
            for (int i=0; i<selectRange.length; i++) {
                if (selectRange[i] == selectedSize) {
                    writer.startElement("option", this);
                        writer.writeAttribute("selected", "selected", null);
                        writer.writeAttribute("value", ""+selectedSize, null);
                        writer.write(""+selectedSize);
                    writer.endElement("option");
                    selected = true;
                }
                else if (selectedSize < selectRange[i] && (i == 0 || selectedSize > selectRange[i-1])) {
                    // write out selected element
                    if (selectedSize != 0) {
                        // Rows 0 (the "all" state) also enters this branch at the first entry, but
                        // it writes no custom option, only the entry 1.
                        writer.startElement("option", this);
                            writer.writeAttribute("selected", "selected", null);
                            writer.writeAttribute("value", ""+selectedSize, null);
                            writer.write(""+selectedSize);
                        writer.endElement("option");
                        selected = true;
                    }
                    writer.startElement("option", this);
                        writer.writeAttribute("value", ""+selectRange[i], null);
                        writer.write(""+selectRange[i]);
                    writer.endElement("option");
                }
                else if (selectRange[i] < numberOfItems){
                    writer.startElement("option", this);
                        writer.writeAttribute("value", ""+selectRange[i], null);
                        writer.write(""+selectRange[i]);
                    writer.endElement("option");
                }
            }
            writer.startElement("option", this);
                writer.writeAttribute("value", "all", null);
                // Rows 0, or rows above 1000 that no branch matches, leave selected false, so
                // "all" is marked.
                if (!selected) {
                    writer.writeAttribute("selected", "selected", null);
                }
                writer.write("" + FacesUtils.lookupNonPIIMessage("FOOTER.ALL"));
            writer.endElement("option");
            writer.endElement("select");
            
            writer.endElement("div");
        } else {
            if (BPCClientTrace.isTracing)
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Could not find a BPCListHandlerPagingHelper");
        }

        if (BPCClientTrace.isTracing)
            BPCClientTrace.exit();
    }
    
    /**
     * Resolves the "helper" value binding anew on each call; decode and processUpdates use the
     * result without a null check, so they need the binding to yield a helper, while encodeBegin
     * handles a null result.
     */
    private BPCListHandlerPagingHelper getPagingHelper(FacesContext context) {
        ValueBinding helper = getValueBinding("helper");
        BPCListHandlerPagingHelper pagingHelper = 
            (BPCListHandlerPagingHelper) helper.getValue(context);
        
        return pagingHelper;
    }
}
