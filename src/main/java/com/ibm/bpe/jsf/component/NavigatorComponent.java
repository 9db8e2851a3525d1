package com.ibm.bpe.jsf.component;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.impl.SectionComponent;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.LocaleUtils;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.Map;
import java.util.StringTokenizer;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.ActionEvent;
import javax.servlet.http.HttpServletRequest;

/**
 * Extension of the SectionComponent which renders a search action in the
 * title and is only displayed to users in the configured roles.
 *
 */
public class NavigatorComponent extends SectionComponent {

  public static final String COPYRIGHT =
      "\n\n(C) Copyright Acme Software 2005, 2012.\n\n";

  /**
   * Value written into the hidden action field by the search link; decode only checks that it is
   * non-empty.
   */
  static final String SEARCH_ACTION = "search";

  // comma separated list of roles, which are allowed to see the section
  private String userRoles;

  public String getUserRoles(){
    return this.userRoles;
  }
  
  public void setUserRoles(final String roles){
    this.userRoles = roles;
  }
  
/**
   * Checks if the user has the authority to view this component. If not, no
   * rendering operation is done. If the user is allowed to display the section,
   * the super operation of our parent-classes is called.
   *
   * @param ctx faces-context  the faces context
   *
   * @throws IOException can be thrown in case of rendering problems.
   *
   * @see javax.faces.component.UIComponentBase#encodeBegin(javax.faces.context.FacesContext)
   */
  @Override
  public void encodeBegin(final FacesContext ctx) throws IOException {
    final String clientId = getClientId(ctx);
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(clientId);
    }
    // All three encode phases repeat the role check, so an unauthorized user gets no begin,
    // children or end markup at all.
    if (isUserInRole(this.userRoles)) {
      super.encodeBegin(ctx);
    }
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit();
    }
  }

  /**
   * Checks if the user has the authority to view this component. If not, no
   * rendering operation is done. If the user is allowed to display the section,
   * the super operation of our parent-classes is called.
   *
   * @param ctx faces-context  the faces context
   *
   * @throws IOException can be thrown in case of rendering problems.
   *
   * @see javax.faces.component.UIComponentBase#encodeChildren(javax.faces.context.FacesContext)
   */
  @Override
  public void encodeChildren(final FacesContext ctx) throws IOException {
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(getClientId(ctx));
    }
    if (isUserInRole(this.userRoles)) {
      super.encodeChildren(ctx);
    }
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit();
    }
  }

  /**
   * Checks if the user has the authority to view this component. If not, no
   * rendering operation is done. If the user is allowed to display the section,
   * the super operation of our parent-classes is called.
   *
   * @param ctx faces-context  the faces context
   *
   * @throws IOException can be thrown in case of rendering problems.
   *
   * @see javax.faces.component.UIComponentBase#encodeEnd(javax.faces.context.FacesContext)
   */
  @Override
  public void encodeEnd(final FacesContext ctx) throws IOException {
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(getClientId(ctx));
    }
    if (isUserInRole(this.userRoles)) {
      super.encodeEnd(ctx);
    }
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit();
    }
  }

  /**
   * Encodes the title columns. Modify section implementation to display icon
   * for searching a table.
   *
   * @param ctx faces-context
   * @param collapsed flag to indicate whether the section is collapsed or not
   * @throws IOException can be forwarded from
   * javax.faces.context.ResponseWriter.write(String)
   */
  @Override
  protected void encodeTitleColumns(final FacesContext ctx,
      final boolean collapsed) throws IOException {
    final String clientId = getClientId(ctx);
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(clientId);
    }
    super.encodeTitleColumns(ctx, collapsed);

    ResponseWriter writer = ctx.getResponseWriter();

    // The search icon column is rendered only when an action expression is set; decode relies on
    // the hidden field this writes.
    if (this.getActionExpression() != null) {
      final String actionId = getActionId(clientId);
      writer.startElement("td", this);

      writer.writeAttribute("style", "padding:0px;width:18px;",
          "style");

      writer.startElement("input", this);
      writer.writeAttribute("type", "hidden", null);
      writer.writeAttribute("id", actionId, null);
      writer.writeAttribute("name", actionId, null);
      writer.writeAttribute("value", "", null);
      writer.endElement("input");

      writer.startElement("a", this);

      // The link writes "search" into the hidden field and submits the form. When the form has an
      // onsubmit handler, it submits only if that handler returns true.
      final String javaScript = new StringBuilder()
          .append("javascript:var naviAction = document.getElementById('")
          .append(actionId).append("');").append("naviAction.value='").append(
              SEARCH_ACTION).append("';").append(
              "if (naviAction.form.onsubmit) {").append(
              "if (naviAction.form.onsubmit()) naviAction.form.submit();").append(
              "} else {").append("naviAction.form.submit();").append("};")
          .toString();

      writer.writeAttribute("href", javaScript, "href");

      writer.startElement("img", this);

      writer.writeAttribute("style", "cursor:pointer",
          "style");
      writer.writeAttribute("src",
          FacesUtils.getImageUrl("newQuery.gif"), "src");
      writer.writeAttribute("alt", "New search", "alt");
      writer
          .writeAttribute("title", "New search", "title");
      writer.writeAttribute("border", "0", "border");

      // replace the alt and title text with the localized text on load
      writer.writeAttribute("onLoad",
          "this.alt=SEARCH_TEXT;this.title=SEARCH_TEXT;", "onLoad");
      writer.endElement("img");

      writer.endElement("a");
      writer.endElement("td");
    }

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit();
    }
  }

  /**
   * Checks whether the user is in a role of a comma separated list of roles.
   *
   * @param userRoles comma separated list of roles
   * @return <code>true</code> if the user is member of minimum one of the roles,
   * or no roles are filled in. <code>false</code> if the user is not member of
   * underlying roles.
   */
  private boolean isUserInRole(final String userRoles) {
    // A null role list means no restriction. An empty string, by contrast, yields no tokens and so
    // denies everyone.
    if (userRoles == null) {
      return true;
    }

    final FacesContext context = FacesContext.getCurrentInstance();
    final ExternalContext eContext = context.getExternalContext();
    Object requestObject = eContext.getRequest();

    // Tokens are not trimmed, so "a, b" checks the role " b" with a leading space.
    final StringTokenizer tokenizer = new StringTokenizer(userRoles, ",");
    while( tokenizer.hasMoreTokens()){
      final String role = tokenizer.nextToken();

      // Outside a servlet request (for example a portlet request) no role can match, so the
      // section is hidden.
      if (requestObject instanceof HttpServletRequest) {
        final HttpServletRequest request = (HttpServletRequest) requestObject;
        if (request.isUserInRole(role)) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Returns the client id of the subcomponent, which handles the action link.
   *
   * @param clientId String the client Id of the parent component (own instance)
   * @return the client id of the subcomponent, which handles the action link.
   */
  private static String getActionId(final String clientId) {
    return clientId + ":action";
  }

  /**
   * returns some java script constants as local variables.
   *
   * @param resource String name of the resource for message loading
   *
   * @return java script constants
   */
  public static String getJavaScriptConstants(final String resource) {
    // The localized strings are inserted between double quotes without escaping, so a translation
    // that contains a quote or a line break would break the generated script.
    String LS = System.getProperty("line.separator");

    StringBuffer buffer = new StringBuffer();

    buffer.append("var DELETE_TEXT = \""
        + LocaleUtils.getLocalizedString("NAVIGATION.MENU.DELETE", resource)
        + "\";" + LS);
    buffer.append("var MODIFY_TEXT = \""
        + LocaleUtils.getLocalizedString("NAVIGATION.MENU.MODIFY", resource)
        + "\";" + LS);
    buffer.append("var COPY_TEXT = \""
        + LocaleUtils.getLocalizedString("NAVIGATION.MENU.COPY", resource)
        + "\";" + LS);
    buffer.append("var EXPORT_TEXT = \""
        + LocaleUtils.getLocalizedString("NAVIGATION.MENU.EXPORT", resource)
        + "\";" + LS);

    buffer.append("var MOVEUP_TEXT = \""
         +  LocaleUtils.getLocalizedString("NAVIGATION.MENU.MOVEUP", resource)
         + "\";" + LS);
    buffer.append("var MOVEDOWN_TEXT = \""
         +  LocaleUtils.getLocalizedString("NAVIGATION.MENU.MOVEDOWN", resource)
         + "\";" + LS);
    
    buffer.append("var SEARCH_TEXT = \""
        + LocaleUtils.getLocalizedString("NAVIGATION.MENU.SEARCH", resource)
        + "\";" + LS);

    buffer.append("var SHOW_POPUP_TEXT = \""
        + LocaleUtils.getLocalizedString("NAVIGATION.MENU.SHOWPOPUP", resource)
        + "\";" + LS);

    buffer.append("var CLOSE_POPUP_TEXT = \""
        + LocaleUtils.getLocalizedString("NAVIGATION.MENU.CLOSEPOPUP", resource)
        + "\";" + LS);

    buffer.append("var ASYNC_TEXT = \""
        + LocaleUtils.getLocalizedString("NAVIGATION.MENU.ASYNC", resource)
        + "\";" + LS);

    buffer.append("var ASYNC_PROGRESS_TEXT = \""
        + LocaleUtils.getLocalizedString("NAVIGATION.MENU.ASYNCPROGRESS",
            resource) + "\";" + LS);

    buffer.append("var ASYNC_OK_TEXT = \""
        + LocaleUtils.getLocalizedString("NAVIGATION.MENU.ASYNCOK", resource)
        + "\";" + LS);

    return buffer.toString();
  }

  /**
   * Queues an action event if the search action link has been used.
   *
   * @param facesContext  the faces context
   */
  @Override
  public void decode(final FacesContext facesContext) {
    final Map<String, String> parameter = facesContext.getExternalContext()
        .getRequestParameterMap();

    final String clientId = getClientId(facesContext);
    final String linkAction = parameter.get(getActionId(clientId));
   
    // An empty value is the default the field is rendered with, so only a value set by the link
    // script queues an action.
    if (linkAction != null && !linkAction.equals("")) {
      
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
            "Navigator linkAction: " + linkAction);
      }
      final ActionEvent actionEvent = new ActionEvent(this);
      this.queueEvent(actionEvent);
    }
    // The parent decode always runs, whether or not the search action fired.
    super.decode(facesContext);
  }

  /**
   * Restore state information between two JSF requests
   *
   * @see javax.faces.component.UIComponentBase#restoreState(javax.faces.context.FacesContext,
   *      java.lang.Object)
   */
  @Override
  public void restoreState(final FacesContext context,
      final Object stateObject) {
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }
    // state[0] holds the state of the super class
    final Object superState = ((Object[]) stateObject)[0];
    super.restoreState(context, superState);
    // state[1] holds the user roles
    this.userRoles = (String) ((Object[]) stateObject)[1];
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit(this.toString());
    }
  }

  /**
   * Save state information between two JSF requests
   *
   * @see javax.faces.component.UIComponentBase#saveState(javax.faces.context.FacesContext)
   */
  @Override
  public Object saveState(final FacesContext context) {
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(this.toString());
    }
    final Object superState = super.saveState(context);
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "superState: " +(Object[]) superState);
    }
    // Two slots are used; restoreState reads them by position, so any added field must be appended
    // in both methods.
    final Object[] state = new Object[2];
    state[0] = superState;
    state[1] = this.userRoles;
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit();
    }
    return state;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  public String toString() {
    return super.toString() + ", userRoles=" + this.userRoles
        + (this.getActionExpression() != null ? ", action="
            + getActionExpression().getExpressionString() : "");
  }
}
