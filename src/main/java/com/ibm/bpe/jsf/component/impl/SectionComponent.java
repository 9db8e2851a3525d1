package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.LocaleUtils;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ValueExpression;
import javax.faces.component.UICommand;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * Collapsible section: a title bar with a toggle link and an embedded div whose visibility is
 * switched on the client. The collapsed state goes back to the server through a hidden field.
 */
public class SectionComponent extends UICommand {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2012.\n\n";

    /**
     * Collapsed.
     */
    private Boolean   collapsed = null;

    /**
     * Title.
     */
    private String    title   = null;

    /**
     * StyleClass.
     */
    private String    styleClass   = null;

    /**
     * TitleStyleClass.
     */
    private String    titleStyleClass   = null;

    /**
     * EmbeddedStyleClass.
     */
    private String    embeddedStyleClass   = null;

    /**
     * Default constructor.
     */
    public SectionComponent() {
        // A null renderer type makes the component render itself through its own encode methods.
        setRendererType(null);
    }

    /**
     * Sets the collapsed state.
     */
    public void setCollapsed(Boolean collapsed) {
        this.collapsed = collapsed;
    }

    /**
     * Sets the title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets the style class of the section.
     */
    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
    }

    /**
     * Sets the style class of the title.
     */
    public void setTitleStyleClass(String titleStyleClass) {
        this.titleStyleClass = titleStyleClass;
    }

    /**
     * Sets the style class of the embedded section.
     */
    public void setEmbeddedStyleClass(String embeddedStyleClass) {
        this.embeddedStyleClass = embeddedStyleClass;
    }

    /**
     * @see javax.faces.component.UIComponentBase#encodeBegin(javax.faces.context.FacesContext)
     */
    @Override
    public void encodeBegin(FacesContext ctx) throws IOException {
        String clientId = getClientId(ctx);

        if (BPCClientTrace.isTracing) { BPCClientTrace.entry(clientId); }

        ResponseWriter writer = ctx.getResponseWriter();

        writer.startElement("div", this); //$NON-NLS-1$
        writer.writeAttribute("id", clientId, "clientId"); //$NON-NLS-1$ //$NON-NLS-2$
        if ( styleClass != null ) {
            writer.writeAttribute("class", styleClass, "styleClass"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // The collapsed state is read once and used for both the title icons and the embedded div,
        // so the two always agree on the initial render.
        boolean collapsedValue = getCollapsed( ctx );

        // HTML to render the title of the section
        encodeTitle(ctx, collapsedValue);

        // Write embedded section.
        writer.startElement("div", this); //$NON-NLS-1$
        writer.writeAttribute("id", getEmbeddedSectionId(clientId), "id"); //$NON-NLS-1$ //$NON-NLS-2$
        if ( embeddedStyleClass != null ) {
            writer.writeAttribute("class", embeddedStyleClass, "styleClass"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // The initial display must match the hidden collapsed field and the icon visibility,
        // because the client script flips all three together.
        if (collapsedValue) {
            writer.writeAttribute("style", "display:none;", "style"); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            writer.writeAttribute("style", "display:block;", "style"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if (BPCClientTrace.isTracing) { BPCClientTrace.exit(); }
    }

    /**
     * @see javax.faces.component.UIComponentBase#encodeEnd(javax.faces.context.FacesContext)
     */
    @Override
    public void encodeEnd(FacesContext ctx) throws IOException {
        // Closes the two divs opened in encodeBegin; child components render in between, inside
        // the embedded div.
        if (BPCClientTrace.isTracing) { BPCClientTrace.entry(getClientId(ctx)); }

        ResponseWriter writer = ctx.getResponseWriter();

        // Close the div of the embedded section.
        writer.endElement("div"); //$NON-NLS-1$
        // Close the div of the main section.
        writer.endElement("div"); //$NON-NLS-1$

        if (BPCClientTrace.isTracing) { BPCClientTrace.exit(); }
    }

    /**
     * HTML to render the title of the section.
     *
     * @param ctx
     * @param collapsed
     * @throws IOException
     */
    protected void encodeTitle(FacesContext ctx, boolean collapsed) throws IOException {
        String clientId = getClientId(ctx);

        if (BPCClientTrace.isTracing) { BPCClientTrace.entry(clientId); }

        ResponseWriter writer = ctx.getResponseWriter();

        // Write title section.
        writer.startElement("div", this); //$NON-NLS-1$
        writer.writeAttribute("id", getTitleSectionId(clientId), "id"); //$NON-NLS-1$ //$NON-NLS-2$
        if ( titleStyleClass != null ) {
            writer.writeAttribute("class", titleStyleClass, "styleClass"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Write table.
        writer.startElement("table", this); //$NON-NLS-1$
        // A fixed table layout at full width keeps long titles from stretching the toggle column.
        writer.writeAttribute("style", "table-layout:fixed;width:100%;", "style"); //$NON-NLS-1$ //$NON-NLS-2$
        writer.startElement("tr", this); //$NON-NLS-1$

        // Write table columns.
        encodeTitleColumns(ctx, collapsed);

        writer.endElement("tr"); //$NON-NLS-1$
        writer.endElement("table");  //$NON-NLS-1$
        writer.endElement("div");  //$NON-NLS-1$

        if (BPCClientTrace.isTracing) { BPCClientTrace.exit(); }
    }

    /**
     * Write columns of hidden fields etc.
     *
     * @param ctx
     * @param collapsed
     * @throws IOException
     */
    protected void encodeTitleColumns(FacesContext ctx, boolean collapsed) throws IOException {
        String clientId = getClientId(ctx);

        if (BPCClientTrace.isTracing) { BPCClientTrace.entry(clientId); }

        ResponseWriter writer = ctx.getResponseWriter();
        String titleString = getTitle( ctx );

        // Write table cell for toggle image.
        writer.startElement("td", this); //$NON-NLS-1$
        writer.writeAttribute("style", "padding:0px;height:18px;width:10px;vertical-align:middle;", "style"); //$NON-NLS-1$ //$NON-NLS-2$

        // Write hidden field for collapsed value.
        String collapsedId = getCollapsedId(clientId);
        writer.startElement("input", this); //$NON-NLS-1$
        writer.writeAttribute("type", "hidden", "type"); //$NON-NLS-1$ //$NON-NLS-2$
        writer.writeAttribute("id", collapsedId, "id"); //$NON-NLS-1$ //$NON-NLS-2$
        writer.writeAttribute("name", collapsedId, "name"); //$NON-NLS-1$ //$NON-NLS-2$
        // The hidden value is "true" or "false"; both the client script and decode compare against
        // these exact strings.
        writer.writeAttribute("value", Boolean.toString(collapsed), "value"); //$NON-NLS-1$ //$NON-NLS-2$
        writer.endElement("input"); //$NON-NLS-1$

        writer.startElement("a", this); //$NON-NLS-1$
        String toggleLinkId = getToggleLinkId(clientId);
        String collapsedIconId = getCollapsedIconId(clientId);
        String expandedIconId = getExpandedIconId(clientId);
        writer.writeAttribute("id", toggleLinkId, "id"); //$NON-NLS-1$ //$NON-NLS-2$

        // Both help texts are built up front because each icon carries its own text and only one
        // is visible at a time.
        String toggleHelpExpand = FacesUtils.lookupNonPIIMessage("SECTION.TITLE.EXPAND", new Object[]{titleString} ); //$NON-NLS-1$
        String toggleHelpCollapse = FacesUtils.lookupNonPIIMessage("SECTION.TITLE.COLLAPSE", new Object[]{titleString} ); //$NON-NLS-1$

        // The script acts only when every element is found, toggles the hidden value first and
        // then the div and icons. It fires a bubbling resize event so layouts that depend on the
        // page size can adjust. Every id here must match the helpers used for the rendered
        // elements.
        String onclick =
        "var embedded=document.getElementById('" + getEmbeddedSectionId(clientId) + "');" + //$NON-NLS-1$ //$NON-NLS-2$
        "var iconCollapsed=document.getElementById('" + collapsedIconId + "');" + //$NON-NLS-1$ //$NON-NLS-2$
        "var iconExpanded=document.getElementById('" + expandedIconId + "');" + //$NON-NLS-1$ //$NON-NLS-2$
        "if(embedded!=null && iconCollapsed!=null && iconExpanded!=null){" + //$NON-NLS-1$
        "var hiddenCollapsed=document.getElementById('" + getCollapsedId(clientId) + "');" + //$NON-NLS-1$ //$NON-NLS-2$
        "if(hiddenCollapsed!=null){" + //$NON-NLS-1$
        "if (hiddenCollapsed.value=='true'){" + //$NON-NLS-1$
        "hiddenCollapsed.value='false';" + //$NON-NLS-1$
        "embedded.style.display='block';" + //$NON-NLS-1$
        "iconCollapsed.style.display='none';" + //$NON-NLS-1$
        "iconExpanded.style.display='block';" + //$NON-NLS-1$
        "}else{" + //$NON-NLS-1$
        "hiddenCollapsed.value='true';" + //$NON-NLS-1$
        "embedded.style.display='none';" + //$NON-NLS-1$
        "iconCollapsed.style.display='block';" + //$NON-NLS-1$
        "iconExpanded.style.display='none';" + //$NON-NLS-1$
        "}" + //$NON-NLS-1$
        "if (document.createEvent) {" + // Fire a resize event. //$NON-NLS-1$
        "var e = document.createEvent('HTMLEvents');" + //$NON-NLS-1$
        "e.initEvent('resize', true, false);" + //$NON-NLS-1$
        "document.body.dispatchEvent(e);" + //$NON-NLS-1$
        "}" + //$NON-NLS-1$
        "}" + //$NON-NLS-1$
        "}"; //$NON-NLS-1$

        // The href does nothing; all behaviour is in onclick.
        writer.writeAttribute("href", "javascript:{}", "href"); //$NON-NLS-1$ //$NON-NLS-2$
        writer.writeAttribute("onclick", onclick, "onclick"); //$NON-NLS-1$ //$NON-NLS-2$

        writer.startElement("img", this); //$NON-NLS-1$
        writer.writeAttribute("id", collapsedIconId, "id"); //$NON-NLS-1$ //$NON-NLS-2$

        // Try to get the right locale from LocaleUtils
        Locale locale = LocaleUtils.getLocale();
        String lang =  locale.getLanguage();
        // "iw" is checked alongside "he" because Java has long reported Hebrew under that older
        // code.
        boolean rtl = lang.equalsIgnoreCase( "he" ) || lang.equalsIgnoreCase( "ar" ) || lang.equalsIgnoreCase( "iw" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        if (rtl){
            writer.writeAttribute("src", FacesUtils.getImageUrl("plus_rtl.gif"), "src"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }else{
            writer.writeAttribute("src", FacesUtils.getImageUrl("plus.gif"), "src"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        writer.writeAttribute("alt", toggleHelpExpand, "alt"); //$NON-NLS-1$ //$NON-NLS-2$
        writer.writeAttribute("title", toggleHelpExpand, "title"); //$NON-NLS-1$ //$NON-NLS-2$
        writer.writeAttribute("border", "0", "border"); //$NON-NLS-1$ //$NON-NLS-2$
            // The "expand" icon is visible only while collapsed, and the "collapse" icon below is
            // the opposite, so exactly one shows.
            if (!collapsed) {
            writer.writeAttribute("style", "cursor:pointer;display:none;", "style"); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            writer.writeAttribute("style", "cursor:pointer", "style"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        writer.endElement("img"); //$NON-NLS-1$

        writer.startElement("img", this); //$NON-NLS-1$
        writer.writeAttribute("id", expandedIconId, "id"); //$NON-NLS-1$ //$NON-NLS-2$
        writer.writeAttribute("src", FacesUtils.getImageUrl("minus.gif"), "src"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        writer.writeAttribute("alt", toggleHelpCollapse, "alt"); //$NON-NLS-1$ //$NON-NLS-2$
        writer.writeAttribute("title", toggleHelpCollapse, "title"); //$NON-NLS-1$ //$NON-NLS-2$
        writer.writeAttribute("border", "0", "border"); //$NON-NLS-1$ //$NON-NLS-2$
        if (collapsed) {
            writer.writeAttribute("style", "cursor:pointer;display:none;", "style"); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            writer.writeAttribute("style", "cursor:pointer", "style"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        writer.endElement("img"); //$NON-NLS-1$

        writer.endElement("a"); //$NON-NLS-1$
        writer.endElement("td"); //$NON-NLS-1$

        // Write table cell for title.
        writer.startElement("td", this); //$NON-NLS-1$

        // Write title.
        writer.writeAttribute("title", titleString, "title"); //$NON-NLS-1$ //$NON-NLS-2$
        writer.writeAttribute("alt", titleString, "title"); //$NON-NLS-1$ //$NON-NLS-2$
        if ( titleStyleClass != null ) {
            writer.writeAttribute("class", titleStyleClass, "styleClass"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // The title may be null when neither the attribute nor a value expression gives one.
        if ( titleString != null ) {
            writer.writeText( titleString, null );
        }

        writer.endElement("td"); //$NON-NLS-1$

        if (BPCClientTrace.isTracing) { BPCClientTrace.exit(); }
    }

    /**
     * A literal title set through the setter wins over any "title" value expression.
     */
    private String getTitle(FacesContext ctx) {
        String titleString = title;
        if ( titleString == null ) {
            // Retrieve title from value expression.
            ValueExpression titleExpr = this.getValueExpression( "title" ); //$NON-NLS-1$
            if ( titleExpr != null ) {
                if ( BPCClientTrace.isTracing ) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "title expression: " + titleExpr.getExpressionString());
                }
                ELContext elContext = ctx.getELContext();
                if ( elContext != null ) {
                    // The cast fails if the expression gives something other than a String.
                    titleString = (String)titleExpr.getValue(elContext);
                } else {
                    if ( BPCClientTrace.isTracing ) {
                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No ELContext!"); //$NON-NLS-1$
                    }
                }
            }
        }
        if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "title: " + titleString);
        }

        return titleString;
    }

    /**
     * A literal collapsed value wins; otherwise the "collapsed" expression is used. A missing
     * expression, missing ELContext or null result all mean expanded (false).
     */
    private boolean getCollapsed(FacesContext ctx) {
        boolean ret = false;
        if ( collapsed == null ) {
            // Retrieve collapsed from value expression.
            ValueExpression collapsedExpr = this.getValueExpression( "collapsed" ); //$NON-NLS-1$
            Boolean b = null;
            if ( collapsedExpr != null ) {
                if ( BPCClientTrace.isTracing ) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "collapsed expression: " + collapsedExpr.getExpressionString());
                }
                ELContext elContext = ctx.getELContext();
                if ( elContext != null ) {
                    b = (Boolean)collapsedExpr.getValue(elContext);
                } else {
                    if ( BPCClientTrace.isTracing ) {
                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No ELContext!"); //$NON-NLS-1$
                    }
                }
            }
            ret = b != null ? b.booleanValue() : false;
        } else {
            ret = collapsed.booleanValue();
        }
        if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "collapsed: " + ret);
        }

        return ret;
    }

    /**
     * Get title section id from client id of this component.
     *
     * @param clientId client id of this component.
     * @return title section id.
     */
    private static String getTitleSectionId(String clientId) {
        // These id suffixes tie the rendered elements to the client script and to decode; they
        // must stay unique within one section.
        return clientId + ":title"; //$NON-NLS-1$
    }

    /**
     * Get toggle link id from client id of this component.
     *
     * @param clientId client id of this component.
     * @return toggle link id.
     */
    private static String getToggleLinkId(String clientId) {
        return clientId + ":toggle"; //$NON-NLS-1$
    }

    /**
     * Get "expand" toggle icon id from client id of this component.
     *
     * @param clientId client id of this component.
     * @return "expand" toggle icon id.
     */
    private static String getCollapsedIconId(String clientId) {
        return clientId + ":iconCollapsed"; //$NON-NLS-1$
    }

    /**
     * Get "collapse" toggle icon id from client id of this component.
     *
     * @param clientId client id of this component.
     * @return "collapse" toggle icon id.
     */
    private static String getExpandedIconId(String clientId) {
        return clientId + ":iconExpanded"; //$NON-NLS-1$
    }

    /**
     * Get collapsed hidden field id from client id of this component.
     *
     * @param clientId client id of this component.
     * @return collapsed hidden field id.
     */
    private static String getCollapsedId(String clientId) {
        return clientId + ":collapsed"; //$NON-NLS-1$
    }

    /**
     * Get embedded section div id from client id of this component.
     *
     * @param clientId client id of this component.
     * @return embedded section div id.
     */
    private static String getEmbeddedSectionId(String clientId) {
        return clientId + ":embedded"; //$NON-NLS-1$
    }

    /**
     * @see javax.faces.component.UIComponent#getFamily()
     */
    public String getFamily() {
        return null;
    }

    /**
     * @see javax.faces.component.UIComponentBase#decode(javax.faces.context.FacesContext)
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void decode(FacesContext context) {
        Map requestParams = context.getExternalContext().getRequestParameterMap();
        String clientId = getClientId( context );

        if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, clientId + " - requestParams: '" + requestParams); //$NON-NLS-1$
        }

        // Retrieve collapsed from the request parameters.
        String collapsedValue = (String)requestParams.get(getCollapsedId(clientId));
        if ( collapsedValue != null ) {
            // Boolean.valueOf treats anything other than a case-insensitive "true" as false.
            boolean newCollapsed = Boolean.valueOf(collapsedValue).booleanValue();
            ValueExpression collapsedExpr = this.getValueExpression( "collapsed" ); //$NON-NLS-1$
            // The new state is pushed only into a bound expression; a literal collapsed field is
            // left as it is, so it governs again on the next render.
            if ( collapsedExpr != null ) {
                if ( BPCClientTrace.isTracing ) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "collapsed expression: " + collapsedExpr.getExpressionString());
                }
                ELContext elContext = context.getELContext();
                if ( elContext != null ) {
                    collapsedExpr.setValue(elContext, new Boolean( newCollapsed ) );
                } else {
                    if ( BPCClientTrace.isTracing ) {
                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No ELContext!"); //$NON-NLS-1$
                    }
                }
            }
        }

        if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, clientId + " - collapsed: " + collapsed); //$NON-NLS-1$
        }

        // The superclass decode runs last, so the collapsed value is already stored before the
        // command behaviour is handled.
        super.decode(context);
    }

    /**
     * @see javax.faces.component.UIComponentBase#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    @Override
    public void restoreState(FacesContext context, Object stateObject) {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry();
        }

        //
        // Restore state here.
        //
        Object superState = ((Object[]) stateObject)[0];
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "superState: " + (Object[])superState); //$NON-NLS-1$
        }
        super.restoreState(context, superState);

        // The indices 1 to 5 must stay in step with the order in saveState.
        this.collapsed = (Boolean) ((Object[]) stateObject)[1];
        this.title = (String) ((Object[]) stateObject)[2];
        this.styleClass = (String) ((Object[]) stateObject)[3];
        this.titleStyleClass = (String) ((Object[]) stateObject)[4];
        this.embeddedStyleClass = (String) ((Object[]) stateObject)[5];

        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit( this.toString() );
        }
    }

    /**
     * @see javax.faces.component.UIComponentBase#saveState(javax.faces.context.FacesContext)
     */
    @Override
    public Object saveState(FacesContext context) {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry( this.toString() );
        }

        // Save state here.
        Object superState = super.saveState(context);
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "superState: " + (Object[])superState); //$NON-NLS-1$
        }

        // The layout is superclass state first, then collapsed, title, styleClass, titleStyleClass
        // and embeddedStyleClass; restoreState reads the same indices.
        Object[] state = new Object[6];
        state[0] = superState;
        state[1] = this.collapsed;
        state[2] = this.title;
        state[3] = this.styleClass;
        state[4] = this.titleStyleClass;
        state[5] = this.embeddedStyleClass;

        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit();
        }

        return state;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "title=" + this.title + ", collapsed=" + this.collapsed + ", rendered=" + this.isRendered() + //$NON-NLS-1$ //$NON-NLS-2$
            ", styleClass=" + styleClass + ", titleStyleClass=" + titleStyleClass +  ", embeddedStyleClass=" + embeddedStyleClass; //$NON-NLS-1$
    }

}
