/*
 * Renders a business message, held as an SDO DataObject that may be wrapped in a MessageWrapper or
 * be a boxed primitive, as a tree of nodes inside one JSF input component. Rather than creating
 * components per field, the same named facets are reused for every node: each node is made current
 * in turn, client ids get the node identifier appended, and the local state of editable
 * descendants is saved and restored per client id as the node changes. The tree is walked for
 * decoding in processDecodes, and for validation and model update in processValidators, which then
 * validates the whole message and queues per-field Faces messages. When the wrapper names a URL in
 * a servlet container, a single hidden import helper child renders a custom JSP instead. A source
 * view serializes the message to XML, keeps the edited text as pending XML, and parses and
 * validates it back into the bound wrapper through tab or immediate commands.
 */
package com.ibm.bpe.jsf.component;

import com.ibm.bpc.clientcore.ConnectionInfo;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpc.clientcore.MessageWrapperExt;
import com.ibm.bpc.clientcore.util.ApplicationNameProvider;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.jsf.component.impl.AssemblyUtils;
import com.ibm.bpe.jsf.component.impl.ImportHelperComponent;
import com.ibm.bpe.jsf.component.impl.WidgetComponentBase;
import com.ibm.bpe.jsf.exception.InvalidMessageException;
import com.ibm.bpe.jsf.exception.InvalidXMLDocumentException;
import com.ibm.bpe.jsf.exception.ModelNotAvailableException;
import com.ibm.bpe.jsf.exception.ModelNotSpecifiedException;
import com.ibm.bpe.jsf.message.sdo.MessageContext;
import com.ibm.bpe.jsf.message.sdo.MessageItem;
import com.ibm.bpe.jsf.message.sdo.MessageNode;
import com.ibm.bpe.jsf.message.sdo.MessageNodeUtils;
import com.ibm.bpe.jsf.message.sdo.SDOViewer;
import com.ibm.bpe.jsf.util.FacesIntrospector;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.InvalidPropertyMessage;
import com.ibm.bpe.jsf.util.LocaleUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.bo.BOInstanceValidator;
import com.ibm.websphere.bo.BOXMLDocument;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.wsspi.al.InvalidConfigException;
import com.ibm.wsspi.sca.scdl.wsdl.util.WSDLTypeHelper;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.component.EditableValueHolder;
import javax.faces.component.NamingContainer;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;
import javax.faces.event.PhaseId;
import javax.servlet.ServletContext;

/**
 * Acting as a NamingContainer lets getClientId append the current node identifier to the ids of
 * the reused facets, so one facet instance yields distinct client ids for every node of the
 * message tree.
 */
public class MessageComponent extends UIInput implements NamingContainer {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2012.\n\n";

  /**
   * Names of attributes read through getAttribute and getBooleanAttribute, which fall back to a
   * value binding of the same name when no plain attribute is set.
   */
  public static final String FAULT_KEY_ATTRIBUTE = "faultKey";
  public static final String MESSAGE_KEY_ATTRIBUTE = "messageKey";
  public static final String PREFIX_KEY_ATTRIBUTE = "prefixKey";
  public static final String READONLY_ATTRIBUTE = "readOnly";
  public static final String RENDER_CUSTOM_JSP_ATTRIBUTE = "renderCustomJSP";
  public static final String SIMPLIFICATION_MODE_ATTRIBUTE = "simplificationMode";
  public static final String VAR_ATTRIBUTE = "var";

  /**
   * Keys of attributes the component writes itself to keep view state: the dialog facet cache, the
   * URI and name of the message type last shown, the selected tab, and an XML view flag.
   */
  public static final String DIALOG_FACET_MAP = "dialogFacetMap";
  public static final String MESSAGE_URI = "messageURI";
  public static final String MESSAGE_TYPE = "messageType";
  public static final String SELECTED_TAB = "selectedTab";
  public static final String XML_VIEW_USED = "xmlViewUsed";

  public final static String BUTTON_STYLE = "styleClass4Button";
  public final static String INVALID_INPUT_STYLE = "style4invalidInput";
  public final static String INVALID_INPUT_CLASS = "styleClass4invalidInput";

  /**
   * Snapshot of editable facet descendants keyed by client id; because those ids embed the current
   * node identifier, each node gets its own entry. A fresh map is made at decode start, for every
   * command and in encodeEnd.
   */
  private HashMap<String, SavedState> savedState;
  /**
   * Node whose facets are being processed; getClientId appends its identifier, while null means
   * the component's plain client id is used.
   */
  private MessageNode currentNode;
  /**
   * Recomputed in the constructor; encodeBegin offers the custom JSP only when this is true.
   */
  private boolean webContainer;
  /**
   * Last XML accepted for the source view; pendingXml holds the text being edited, and RESET
   * copies this value back into pendingXml.
   */
  private String xml;

  private String pendingXml;
  private String validationMessage;
  private String rootValidationMessage;
  /**
   * Message resolved by getCachedMessage: the DataObject unwrapped from a wrapper, or the wrapper
   * itself when its payload is not a DataObject. Cleared at encodeBegin, by a reload, and by a new
   * value binding.
   */
  private Object cachedModel;
  /**
   * True when the cached message is not a DataObject; set only as a side effect of
   * getCachedMessage resolving a new message.
   */
  private boolean boxedPrimitive;
  /**
   * Taken from a model that is an ApplicationNameProvider; used to set the application context
   * while pending XML is parsed.
   */
  private String applicationName;
  /**
   * Command set via setImmediateCommand and run at the end of processValidators; while it is set,
   * the generic invalid-message text and per-field diagnostics are not queued.
   */
  private String immediateCommand;
  /**
   * Most recent wrapped ActionEvent queued by a facet; while set it suppresses whole-message
   * validation, and processValidators replays it when the response is already to be rendered.
   */
  private FacesEvent immediateAction;
  /**
   * Set by queueEvent when any facet event occurs; cleared in encodeEnd and, outside callbacks, in
   * encodeBegin. Whole-message validation runs only while it is true.
   */
  private boolean messageDirty;
  /**
   * Dirty flag captured when the XML view is opened; CANCEL and RESET put it back so leaving the
   * source view keeps the dirty state it had on entry.
   */
  private boolean messageDirtyBeforeReset;

  /**
   * Diagnostic DataObjects shown at message level: the root-path diagnostics after field
   * validation, or all diagnostics when validating pending XML fails.
   */
  private List validationDiagnostics;

  /** The list of name of facets that have been rendered */
  private List<String> renderedFacets;

  /**
   * Requires a current FacesContext, which it dereferences without a check; the fields start
   * empty, the dialog facet cache is seeded with an empty map and the SDO tab is selected.
   */
  public MessageComponent() {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    this.savedState = new HashMap<String, SavedState>();
    this.currentNode = null;
    this.webContainer = true;
    this.xml = null;
    this.pendingXml = null;
    this.validationMessage = null;
    this.rootValidationMessage = null;
    this.cachedModel = null;
    this.boxedPrimitive = false;
    this.applicationName = null;
    this.immediateCommand = null;
    this.immediateAction = null;
    this.messageDirty = false;
    this.messageDirtyBeforeReset = false;
    this.renderedFacets = new ArrayList<String>();
    FacesContext context = FacesContext.getCurrentInstance();
    // A raw HashMap used as the dialog facet cache; getCachedMessage clears it whenever the
    // message type changes.
    setAttribute(DIALOG_FACET_MAP, new HashMap());
    setAttribute(SELECTED_TAB, "SDO_VIEW");

    // Outside a servlet container this is false, and encodeBegin then never switches to the custom
    // JSP even if the wrapper provides a URL.
    if (context.getExternalContext().getContext() instanceof ServletContext) {
      this.webContainer = true;
    }
    else {
      this.webContainer = false;
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();

  }

  /**
   * Adds the hidden import helper as the only child; getImportHelperComponent asserts at most one
   * child, so a second call would break the next lookup. encodeBegin uses the helper without a
   * null check, so this must run before rendering.
   */
  public void createSubTree() {
    FacesContext context = FacesContext.getCurrentInstance();
    Application application = context.getApplication();
    UIViewRoot view = context.getViewRoot();
    ImportHelperComponent importHelper = (ImportHelperComponent) AssemblyUtils.createUIComponent(application, view,
        "impl.include", "importHelper");
    this.getChildren().add(importHelper);
    // Stays hidden until encodeBegin finds a wrapper with a URL and a root node.
    importHelper.setRendered(false);
  }

  /**
   * The import helper must be the only child of the message component.
   * 
   * @return The importHelper component.
   */
  private ImportHelperComponent getImportHelperComponent() {
    // Returns null when createSubTree has not run; otherwise the single child, asserted to be an
    // ImportHelperComponent.
    int numberChildren = this.getChildCount();
    // Just check that we have at most one child.
    Assert.assertion(numberChildren == 0 || numberChildren == 1, "The component must have at most 1 child");
    if (numberChildren == 0)
      return null;
    UIComponent importHelperComponent = this.getChildren().get(0);
    Assert.assertion(importHelperComponent instanceof ImportHelperComponent,
        importHelperComponent.getClass().getName() + " must be of type ImportHelperComponent");
    return (ImportHelperComponent) importHelperComponent;
  }

  public String getFamily() {
    return "javax.faces.Data";
  }

  /**
   * Gets the messageObject attribute of the MessageComponent object.
   * 
   * @return The messageObject value.
   * @exception ModelNotAvailableException
   * @exception ModelNotSpecifiedException
   */
  public Object getMessage() throws ModelNotSpecifiedException, ModelNotAvailableException {
    // Reads only the 'value' binding, never a plain 'value' attribute. A binding that resolves to
    // null raises ModelNotAvailableException carrying the expression string; no binding at all
    // raises ModelNotSpecifiedException.
    Object retrievedValue = null;
    ValueBinding binding = getValueBinding("value");
    if (binding != null) {
      retrievedValue = binding.getValue(getFacesContext());
      if (retrievedValue == null) {
        throw new ModelNotAvailableException(new Object[] { binding.getExpressionString() });
      }
      return retrievedValue;
    }
    throw new ModelNotSpecifiedException(new Object[] {});
  }

  /**
   * Returns the bound model as a MessageWrapper, cloning its DataObject first in editable mode
   * when the wrapper reports that it has not yet been cloned.
   */
  public MessageWrapper getMessageWrapper() throws ModelNotSpecifiedException, ModelNotAvailableException {
    Object value = getMessage();

    // if the form is rendered in a read-write mode and a message is contained,
    // but the message is not cloned, then we are currently reading the data
    // object from
    // the bean and have to clone it first before rendering it
    if (!getBooleanAttribute(READONLY_ATTRIBUTE) && value instanceof MessageWrapperExt
        && (((MessageWrapperExt) value).getMessage() instanceof DataObject)
        && !((MessageWrapperExt) value).isClonedDataObject()) {

      // No clone is taken when no BFM connection is configured, or when the check on the
      // connection's remote setting yields true.
      BFMConnection remoteBFM = ConnectionInfo.getInstance().getBFMConnection();
      if (remoteBFM != null) {
        String isRemote = remoteBFM.getRemote();
        if (!Boolean.getBoolean(isRemote)) { // we have a local bfm deployed
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Cloning data object");
          ((MessageWrapperExt) value).cloneDataObject();
        }
      }
    }

    // A plain DataObject model yields null here, which encodeBegin treats as having no custom JSP.
    return (value instanceof MessageWrapper) ? (MessageWrapper) value : null;
  }

  /**
   * Resolves the message once per request and caches it. Example: a wrapper holding a DataObject
   * yields that DataObject; a wrapper holding a String yields the wrapper itself, flagged as a
   * boxed primitive; an empty wrapper yields null. Model errors are shown in a message box and
   * handled as no message.
   */
  public Object getCachedMessage() {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    if (this.cachedModel != null) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Using cache");
        BPCClientTrace.exit();
      }

      return this.cachedModel;
    }
    // Reset first so that a model that is not an ApplicationNameProvider leaves no name from an
    // earlier message behind.
    this.applicationName = null;
    Object model = null;
    Object result = null;
    try {
      model = getMessage();
    }
    catch (ModelNotSpecifiedException e) {
      WidgetComponentBase.renderMessageBox(this, e);
    }
    catch (ModelNotAvailableException e) {
      WidgetComponentBase.renderMessageBox(this, e);
    }

    // unwrap possible envelopes
    if (model != null && (model instanceof MessageWrapper)) {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "MessageWrapper encountered");
      if (model instanceof ApplicationNameProvider) {
        this.applicationName = ((ApplicationNameProvider) model).getApplicationName();
      }

      Object load = ((MessageWrapper) model).getMessage();
      if (load == null) {
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "MessageWrapper does not contain a message");
        result = null;
      }
      else if (load instanceof DataObject) {
        result = load;
      }
      else {
        result = model;
      }
    }
    else {
      // Apart from wrappers, only a DataObject or nothing is accepted as the bound value.
      Assert.assertion(model == null || (model instanceof DataObject), model + " should be either null or a DataObject");
      result = model;
    }

    // We can have a null message in a message wrapper
    if (result == null) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Could not retrieve a message");
        BPCClientTrace.exit();
      }
      // A null result is not cached, so every later call reads the binding again.
      return null;
    }

    if (result instanceof DataObject) {
      this.boxedPrimitive = false;
      DataObject message = (DataObject) result;
      String uri = message.getType().getURI();
      String type = message.getType().getName();
      // Clear the dialog facet cache when the message type changes
      if (!(uri.equals(getAttribute(MESSAGE_URI)) && type.equals(getAttribute(MESSAGE_TYPE)))) {
        Map<String, UIComponent> map = (Map) getAttribute(DIALOG_FACET_MAP);
        map.clear();
        setAttribute(MESSAGE_URI, uri);
        setAttribute(MESSAGE_TYPE, type);
      }
    }
    else {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Boxed Primitive");
      this.boxedPrimitive = true;
    }
    SDOViewer.displayMessage(result);
    // Cached until encodeBegin, a reload, setCachedModel or setValueBinding replaces it.
    this.cachedModel = result;
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();

    return result;
  }

  /**
   * Null clears the cache and the name, and a wrapper is cached as it is. A DataObject is written
   * into the bound wrapper through setMessage, which makes the new content reach the model, and
   * then cached with the name cleared. Any other type is ignored.
   */
  public void setCachedModel(Object message) throws ModelNotSpecifiedException, ModelNotAvailableException {
    if (message == null) {
      cachedModel = null;
      applicationName = null;
    }
    else if (message instanceof MessageWrapper) {
      cachedModel = message;
      if (message instanceof ApplicationNameProvider) {
        applicationName = ((ApplicationNameProvider) message).getApplicationName();
      }
    }
    else if (message instanceof DataObject) {
      // Get the MessageWrapper associated to the model ...
      Object value = getMessage();
      Assert.assertion(value instanceof MessageWrapper, "The Message Component requires a MessageWrapper as model");
      MessageWrapper wrapper = (MessageWrapper) value;
      // Set the new message
      wrapper.setMessage(message);
      // Cache it
      cachedModel = message;
      applicationName = null;
    }
  }

  /**
   * A new value binding invalidates the cached message; setCachedModel(null) only clears fields on
   * this path, so the empty catch blocks never run.
   */
  public void setValueBinding(String name, ValueBinding binding) {
    if ("value".equals(name)) {
      try {
        setCachedModel(null);
      }
      catch (ModelNotSpecifiedException e) {
      }
      catch (ModelNotAvailableException e) {
      }
    }
    else {
      // getAttribute prefers a plain attribute over the binding, so drop it
      setAttribute(name, null);
    }
    super.setValueBinding(name, binding);
  }

  /**
   * The InvalidConfigException is wrapped in a RuntimeException so callers need not declare it;
   * processSource pairs this call with unsetALContext in a finally block.
   */
  private void setALContext(String applicationName) {
    try {
      // the context is only set up for editable messages
      if (!getBooleanAttribute(READONLY_ATTRIBUTE)) {
        // clear a leftover context before setting it
        FacesUtils.unsetRALContext(applicationName);
        FacesUtils.setRALContext(applicationName);
      }
    }
    catch (InvalidConfigException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses the same read-only test as setALContext, so within one request a set context is always
   * matched by an unset.
   */
  private void unsetALContext(String applicationName) {
    // the context is only set up for editable messages
    if (!getBooleanAttribute(READONLY_ATTRIBUTE)) {
      FacesUtils.unsetRALContext(applicationName);
    }
  }

  /**
   * Resets the current node and the saved state before anything else, even when the component is
   * not rendered. In read-only mode the tree is not walked and only the component's own decode
   * runs; with a custom JSP only the import helper is decoded.
   */
  public void processDecodes(FacesContext facesContext) {

    Boolean decodingNecessary = (getBooleanAttribute(READONLY_ATTRIBUTE)) ? Boolean.FALSE : Boolean.TRUE;
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(decodingNecessary);
    currentNode = null;
    this.savedState = new HashMap<String, SavedState>();
    if (!isRendered())
      return;
    // Clears the var request entry and makes sure no node from an earlier phase is current before
    // the tree walk.
    setMessageNode(null);
    // Render the Custom Java Server Faces Component
    if (getBooleanAttribute(RENDER_CUSTOM_JSP_ATTRIBUTE)) {
      ImportHelperComponent importHelper = getImportHelperComponent();
      importHelper.processDecodes(facesContext);
    }
    else {
      if (decodingNecessary)
        process(facesContext, PhaseId.APPLY_REQUEST_VALUES);
      decode(facesContext);
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
  }

  /**
   * Runs the tree walk for both validation and model update here and then validates the whole
   * message, which is why processUpdates does nothing. The walk happens only for a rendered,
   * editable, generic form on the SDO tab.
   */
  public void processValidators(FacesContext facesContext) {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    if (isRendered() && !(getBooleanAttribute(READONLY_ATTRIBUTE))
        && !(getBooleanAttribute(RENDER_CUSTOM_JSP_ATTRIBUTE))
        && "SDO_VIEW".equals(getAttribute(SELECTED_TAB))) {
      if ((this.immediateCommand == null) || (this.immediateCommand != "VIEW_XML_RELOAD")) {
        process(facesContext, PhaseId.PROCESS_VALIDATIONS);
        process(facesContext, PhaseId.UPDATE_MODEL_VALUES);
        if (BPCClientTrace.isTracing) {
          if (facesContext.getRenderResponse()) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "FacesContext.renderResponse has been called");
          }
          else {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "FacesContext.renderResponse has not been called");
          }
        }
        Object message = getCachedMessage();
        // Whole-message validation needs all three: a facet event marked the message dirty, the
        // message is a DataObject rather than a boxed primitive, and no action event is pending.
        if (isMessageDirty() && (message instanceof DataObject) && (this.immediateAction == null)) {
          DataObject sdo = (DataObject) message;
          BOInstanceValidator validatorService = (BOInstanceValidator) new ServiceManager()
              .locateService("com/ibm/websphere/bo/BOInstanceValidator");
          List diagostics = new ArrayList();
          if (validatorService.validate(sdo, diagostics, LocaleUtils.getFacesLocale())) {
            if (BPCClientTrace.isTracing) {
              BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "BOInstanceValidator: Message is valid");
            }
          }
          else {
            if (BPCClientTrace.isTracing)
              BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "BOInstanceValidator: Message is not valid");

            // Inhibit the rendering of the message value and local message
            if (BPCClientTrace.isTracing)
              BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting valid to false");
            // Marking the component invalid lets the renderer hold back the message value and the
            // local message, as the existing comment below states.
            setValid(false);
            // set the system message + the detail messages for the fields
            if (this.immediateCommand == null) {
              InvalidMessageException exception = new InvalidMessageException(new Object[] {});
              setValidationMessage(exception.getMessage(LocaleUtils.getFacesLocale(facesContext)));
            }
            Iterator iter = diagostics.iterator();
            DataObject diagnostic = null;
            String clientId = super.getClientId(facesContext);
            List headerlist = new ArrayList();
            while (iter.hasNext()) {
              diagnostic = (DataObject) iter.next();
              String xpath = diagnostic.getString("property");
              if (this.immediateCommand != null) {
                continue;
              }
              // Diagnostics on the root path '/' belong to no single field and are gathered for
              // the message-level list instead of being queued per field.
              if ("/".equals(xpath)) {
                headerlist.add(diagnostic);
                continue;
              }
              // Each field diagnostic is queued twice: once for the node's message area, with an
              // id of the form clientId:T.<messageId>:IDS, and once for the field's validation
              // client id with ':error' appended.
              String x = MessageNodeUtils.createCanonicalXPath(xpath);
              String m = diagnostic.getString("message");
              String id = "T." + MessageNodeUtils.calculateMessageId(x);
              // Client ID of the field
              String validationId = MessageNodeUtils.getValidationClientId(clientId, id) + ":error";
              // Client ID where the facesMessageStr has to be rendered.
              id = clientId + ":" + id + ":IDS";
              if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "xpath: " + x + " messageId: " + id);
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "message: " + m);
              }
              FacesMessage fm = new InvalidPropertyMessage(x, m);
              FacesUtils.queueValidationMessage(id, fm);
              FacesUtils.queueValidationMessage(validationId, fm);
            }
            // Only root-path diagnostics are kept here; field diagnostics live on as queued Faces
            // messages.
            setValidationDiagnostics(headerlist);
            // Make sure we don't grab the local changes into the model.
            facesContext.renderResponse();
          }
        }
        else {
          if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                "BOInstanceValidator: not needed because either the message is clean or a boxed primitive.");
          }
        }
      }
    }
    // Immediate commands run here on each request that reaches this method, even for read-only or
    // unrendered components. Without one, a pending action is replayed only when the response is
    // already to be rendered, for example after the failed validation above, because the later
    // phases that would deliver it are then skipped.
    if (this.immediateCommand != null)
      processCommand(facesContext, this.immediateCommand);
    else if ((this.immediateAction != null) && facesContext.getRenderResponse()) {
      broadcast(this.immediateAction);
      // Cleared so the same action is not broadcast a second time in this request.
      this.immediateAction = null;
    }

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
  }

  public void processUpdates(FacesContext facesContext) {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    // The model values are updated in processValidators, before the message
    // is validated, so there is nothing to do here.

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
  }

  /**
   * Clears the per-request cache and the list of rendered facets. Unless this is a callback, it
   * also drops the XML view state and the dirty flags, so a fresh render starts on the SDO tab.
   */
  public void encodeBegin(FacesContext facesContext) throws IOException {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    this.cachedModel = null;
    this.applicationName = null;
    this.renderedFacets = new ArrayList<String>(); //Reset renderedFacets in every rendering
    // If we saved the state, we must not 'reload' the properties from the model
    // itself.
    FacesIntrospector introspector = FacesIntrospector.getFacesIntrospector();
    if (!introspector.isCallback()) {
      this.pendingXml = null;
      this.xml = null;
      this.messageDirtyBeforeReset = false;
      setMessageDirty(false);
      setAttribute(SELECTED_TAB, "SDO_VIEW");
    }
    if (isRendered()) {
      MessageWrapper wrapper = null;
      ImportHelperComponent importHelperComponent = getImportHelperComponent();
      try {
        wrapper = getMessageWrapper();
        if (wrapper != null) {
          // try to see if we have a special JSP
          MessageNode root = getRootTreeNode();
          // The custom JSP is used only in a servlet container, for a wrapper with a URL, and when
          // the message yields a root node; the helper is then given the wrapper's context root
          // and URL before it is rendered.
          if (this.webContainer && wrapper.getUrl() != null && root != null) {
            setBooleanAttribute(RENDER_CUSTOM_JSP_ATTRIBUTE, true);
            importHelperComponent.setRendered(true);
            importHelperComponent.setContext(wrapper.getContextRoot());
            importHelperComponent.setUrl(wrapper.getUrl());
            importHelperComponent.prepareRendering(facesContext, this, wrapper);
          }
          else {
            importHelperComponent.setRendered(false);
            setBooleanAttribute(RENDER_CUSTOM_JSP_ATTRIBUTE, false);
          }
        }
        else {
          importHelperComponent.setRendered(false);
          setBooleanAttribute(RENDER_CUSTOM_JSP_ATTRIBUTE, false);
        }
      }
      catch (ModelNotSpecifiedException e) {
        WidgetComponentBase.renderMessageBox(this, e);
      }
      catch (ModelNotAvailableException e) {
        WidgetComponentBase.renderMessageBox(this, e);
      }

      // Execute the encoding lifecycle only if there is no custom JSP.
      if (!getBooleanAttribute(RENDER_CUSTOM_JSP_ATTRIBUTE))
        super.encodeBegin(facesContext);
    }

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
  }

  /**
   * Returning true lets encodeChildren, not the framework, decide whether the import helper or the
   * renderer's node output is written.
   */
  public boolean getRendersChildren() {
    return true;
  }

  /**
   * Encodes the import helper when the custom JSP is active. If including it fails with an
   * IOException, this call falls back to the generic renderer and records the cause as validation
   * messages.
   */
  public void encodeChildren(FacesContext facesContext) throws IOException {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    if (!isRendered() || getBooleanAttribute(RENDER_CUSTOM_JSP_ATTRIBUTE)) {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Including Custom Java Server Faces Component");
      UIComponent importHelperComponent = getImportHelperComponent();
      try {
        encodeRecursive(facesContext, importHelperComponent);
      }
      catch (IOException ex) {
        // The custom JSP did not work - fall back to the
        // default rendering.
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
              "Couldn't include custom JSP. Falling back to generic rendering:");
          Throwable cause = ex.getCause();
          if (cause != null)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, cause);
        }
        // Disabling both the helper and the flag makes encodeEnd and later phases of this request
        // use the generic path.
        importHelperComponent.setRendered(false);
        setBooleanAttribute(RENDER_CUSTOM_JSP_ATTRIBUTE, false);

        // Set the validation message.
        String message = null;
        if (ex.getCause() != null && ex.getCause() instanceof ProcessException) {
          message = ((ProcessException) ex.getCause()).getMessage(LocaleUtils.getFacesLocale(facesContext));
        }
        else if (ex.getCause() != null) {
          message = ex.getCause().getLocalizedMessage();
        }
        else {
          message = ex.getLocalizedMessage();
        }
        // An earlier validation message takes precedence; the root message always records the
        // cause, or the exception itself when it has no cause.
        if (this.getValidationMessage() == null) {
          setValidationMessage(message);
        }
        setRootValidationMessage(ex.getCause() != null ? ex.getCause().toString() : ex.toString());
        super.encodeChildren(facesContext);
      }
    }
    else {
      super.encodeChildren(facesContext);
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
  }

  /**
   * Resets the per-request state, meaning saved facet state, messages, diagnostics, pending
   * command and action, dirty flag and tab, after rendering, even when the component is not
   * rendered, so the next request starts clean.
   */
  public void encodeEnd(FacesContext facesContext) throws IOException {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();

    this.savedState = new HashMap<String, SavedState>();
    setValidationMessage(null);
    setRootValidationMessage(null);
    setValidationDiagnostics(new ArrayList());
    this.immediateCommand = null;
    this.immediateAction = null;
    setMessageDirty(false);
    setAttribute(SELECTED_TAB, "SDO_VIEW");

    if (isRendered() && !getBooleanAttribute(RENDER_CUSTOM_JSP_ATTRIBUTE))
      super.encodeEnd(facesContext);

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
  }

  public boolean isValid() {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    boolean result = super.isValid();
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(Boolean.toString(result));
    return result;
  }

  public String getRendererType() {
    return "MessageRenderer";
  }

  /**
   * A tab event becomes a command. A wrapped event is redelivered to its source component with the
   * node it came from made current, so facet client ids and the var request entry match that node;
   * if the node cannot be found the event is dropped with only a trace.
   */
  public void broadcast(FacesEvent event) throws AbortProcessingException {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    FacesContext facesContext = FacesContext.getCurrentInstance();
    // Reset the current node so that no node left over from an earlier
    // phase is used here.
    setMessageNode(null);

    if (event instanceof MessageRenderer.TabbedPaneEvent) {
      processCommand(facesContext, ((MessageRenderer.TabbedPaneEvent) event).getCommandName());
    }
    else if (event instanceof WrappedEvent) {
      WrappedEvent wrappedEvent = (WrappedEvent) event;
      String uniqueNodeId = wrappedEvent.getNodeId();
      MessageNode node = retrieveTreeNode(uniqueNodeId);
      if (node == null) {
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "ATTENTION: Could not retrieve a item for " + uniqueNodeId);
      }
      else {
        FacesEvent sourceEvent = wrappedEvent.getSourceEvent();
        setMessageNode(node);
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Broadcast for " + sourceEvent.getClass().getName()
              + " to component " + sourceEvent.getComponent().getClientId(facesContext));
        }
        sourceEvent.getComponent().broadcast(sourceEvent);
        // Reset afterwards so code after the broadcast sees no current node.
        setMessageNode(null);
      }

    }
    else {
      super.broadcast(event);
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
  }

  /**
   * Every event except a tab event is wrapped with the current node id, because by broadcast time
   * the node walk has finished and currentNode is null. Each such event marks the message dirty;
   * an ActionEvent is also kept as immediateAction, and a later one replaces an earlier one.
   */
  public void queueEvent(FacesEvent sourceEvent) {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    if (sourceEvent instanceof MessageRenderer.TabbedPaneEvent) {
      super.queueEvent(sourceEvent);
    }
    else {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Wrapping " + sourceEvent.getClass().getName() + " for "
            + sourceEvent.getComponent().getClientId(FacesContext.getCurrentInstance()));
      }
      WrappedEvent wrappedEvent = new WrappedEvent(this, sourceEvent, getCurrentNodeId());
      super.queueEvent(wrappedEvent);
      if (sourceEvent instanceof ActionEvent) {
        if (this.immediateAction != null && BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Attention: Overwritting immediateAction");
        }
        this.immediateAction = wrappedEvent;
      }
      setMessageDirty(true);
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
  }

  /*
   * Runs a command of the tabbed pane or an immediate command.
   */
  public void processCommand(FacesContext facesContext, String commandName) {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(commandName);

    try {
      this.savedState = new HashMap<String, SavedState>();
      // CANCEL and RESET put back the dirty flag captured when the XML view was opened.
      if ("CANCEL".equals(commandName)) {
        processCancel(facesContext);
        setMessageDirty(this.messageDirtyBeforeReset);
      }
      else if ("RESET".equals(commandName)) {
        processReset(facesContext);
        setMessageDirty(this.messageDirtyBeforeReset);
      }
      else if ("CONFIRM".equals(commandName)) {
        processConfirmation(facesContext);
      }
      else if ("SUBMIT".equals(commandName)) {
        processSubmit(facesContext);
      }
      else if ("VALIDATE".equals(commandName)) {
        processValidation(facesContext);
      }
      else if ("VIEW_XML".equals(commandName)) {
        // Opening the XML view records the current dirty flag so CANCEL or RESET can restore it
        // later.
        processDataObject(facesContext, false);
        this.messageDirtyBeforeReset = isMessageDirty();
      }
      else if ("VIEW_XML_RELOAD".equals(commandName)) {
        processDataObject(facesContext, true);
        this.messageDirtyBeforeReset = isMessageDirty();
      }
      else if ("VIEW_SDO".equals(commandName)) {
        setAttribute(SELECTED_TAB, "SDO_VIEW");
      }
    }
    catch (Exception exception) {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_EVENT, exception);
      if (exception instanceof ProcessException) {
        String message = ((ProcessException) exception).getMessage(LocaleUtils.getFacesLocale());
        if (exception.getCause() != null) {
          message = message + ". " + exception.getCause().getLocalizedMessage();
          setRootValidationMessage(exception.getCause().getLocalizedMessage());
        }
        setValidationMessage(message);
      }
      else {
        if (exception.getCause() != null) {
          setValidationMessage(exception.getCause().getLocalizedMessage());
        }
        else {
          setValidationMessage(exception.getLocalizedMessage());
        }
      }
      facesContext.renderResponse();
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(commandName);
  }

  /**
   * Serializes the message to UTF-8 XML and sets both xml and pendingXml to that text. With reload
   * the cache is dropped first, so the message is read again from the binding. A boxed primitive
   * leaves the XML state unchanged.
   */
  public void processDataObject(FacesContext facesContext, boolean reload) throws IOException {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    // drop the cached model so that the message is read again
    if (reload) {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Retrieving the message from the database.");
      this.cachedModel = null;
    }
    Object model = getCachedMessage();
    if (model instanceof DataObject) {
      DataObject message = (DataObject) model;

      BOXMLSerializer serializerService = (BOXMLSerializer) new ServiceManager()
          .locateService("com/ibm/websphere/bo/BOXMLSerializer");

      ByteArrayOutputStream output = new ByteArrayOutputStream();
      String uri = message.getType().getURI();
      String typeName = message.getType().getName();

      // Remove the _._type suffix before serializing.
      if (typeName != null && typeName.endsWith("_._type")) {
        String newTypeName = typeName.substring(0, (typeName.length() - 7));
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Trimming type \"" + typeName + "\" to \"" + newTypeName + "\"");
        typeName = newTypeName;
      }

      // Convert to a WSDL type for serialization
      if (WSDLTypeHelper.isSCAType(message.getType())) {
        message = WSDLTypeHelper.convertToWSDLType(message, true);
      }

      serializerService.writeDataObject(message, uri, typeName, output);
      setXml(output.toString("utf8"));
      setPendingXml(getXml());
      // as soon as the user switches, make sure the xml view is rendered
      setAttribute(SELECTED_TAB, "SOURCE_VIEW");
    }
    else {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Element is a boxed primitive");
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
  }

  /**
   * Parses and validates the pending XML; only a valid message reaches setCachedModel, which
   * writes it into the bound wrapper, after which the pending text becomes the accepted xml.
   * Invalid XML throws InvalidXMLDocumentException, which processCommand turns into a message.
   * Without pending XML it does nothing.
   */
  public void processConfirmation(FacesContext facesContext) throws ModelNotSpecifiedException,
      ModelNotAvailableException, InvalidXMLDocumentException, IOException {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    if (getPendingXml() != null) {

      DataObject message = processValidation(facesContext);
      setCachedModel(message);
      // CONFIRM - Set the pending to actual
      setXml(getPendingXml());
      // re-render the message and switch back to the SDO view
      SDOViewer.displayMessage(message);
      setAttribute(SELECTED_TAB, "SDO_VIEW");
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
  }

  /**
   * Works like processConfirmation but skips validation, so the parsed pending XML is stored even
   * if it would fail validation.
   */
  public void processSubmit(FacesContext facesContext) throws ModelNotSpecifiedException, ModelNotAvailableException,
      InvalidXMLDocumentException, IOException {

    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    if (getPendingXml() != null) {
      DataObject message = processSource(facesContext);
      setCachedModel(message);
      // SUBMIT - Set the pending to actual
      setXml(getPendingXml());
      // re-render the message and switch to SDO.
      SDOViewer.displayMessage(message);
      setAttribute(SELECTED_TAB, "SDO_VIEW");
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
  }

  /**
   * Parses pendingXml as UTF-8 with the application context set; the context is unset in the
   * finally block even when parsing fails. Returns null when there is no pending XML.
   */
  public DataObject processSource(FacesContext facesContext) throws IOException {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    DataObject dataObject = null;
    if (getPendingXml() != null) {

      BOXMLSerializer serializerService = (BOXMLSerializer) new ServiceManager()
          .locateService("com/ibm/websphere/bo/BOXMLSerializer");
      ByteArrayInputStream input = new ByteArrayInputStream(getPendingXml().getBytes("utf8"));
      BOXMLDocument document = null;
      String app = getApplicationName();
      setALContext(app);
      try {
        document = serializerService.readXMLDocument(input);
        dataObject = document.getDataObject();
      }
      finally {
        unsetALContext(app);
      }
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
    return dataObject;
  }

  /**
   * Returns the parsed DataObject when it is valid and null without pending XML. An invalid
   * message stores all diagnostics and throws InvalidXMLDocumentException; on that path and on a
   * runtime failure the parsed message is first handed to SDOViewer.displayMessage.
   */
  public DataObject processValidation(FacesContext facesContext) throws IOException, InvalidXMLDocumentException {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    if (getPendingXml() != null) {
      DataObject dataObject = processSource(facesContext);
      List diag = new ArrayList();
      InvalidXMLDocumentException validationException = null;
      BOInstanceValidator validatorService = (BOInstanceValidator) new ServiceManager()
          .locateService("com/ibm/websphere/bo/BOInstanceValidator");
      try {
        if (validatorService.validate(dataObject, diag, LocaleUtils.getFacesLocale())) {
          // A valid result with diagnostics is only traced; those diagnostics are not stored.
          if (!diag.isEmpty()) {
            if (BPCClientTrace.isTracing)
              BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "DataObject is valid, but diagnostics is not empty...");
          }
        }
        else {
          SDOViewer.displayMessage(dataObject);
          setValidationDiagnostics(diag);
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "DataObject " + dataObject.getType().getName()
                + " is not valid. Messages are: " + diag);
          validationException = new InvalidXMLDocumentException(new Object[] {});
        }
      }
      catch (RuntimeException exception) {
        SDOViewer.displayMessage(dataObject);
        throw exception;
      }
      if (validationException != null)
        throw validationException;
      if (BPCClientTrace.isTracing)
        BPCClientTrace.exit();
      return dataObject;
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
    return null;
  }

  /**
   * Only switches back to the SDO tab; pendingXml and xml are left as they are.
   */
  public void processCancel(FacesContext facesContext) {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    setAttribute(SELECTED_TAB, "SDO_VIEW");
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
  }

  /**
   * Discards the edits by copying the last accepted xml back into the pending text.
   */
  public void processReset(FacesContext facesContext) {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    setPendingXml(getXml());
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
  }

  /**
   * Example: a component with client id f:msg and a current node identifier n1 returns f:msg:n1,
   * which gives facets rendered for each node distinct ids and savedState keys.
   */
  public String getClientId(FacesContext context) {
    String myClientId = super.getClientId(context);
    if (currentNode != null) {
      return myClientId + ':' + currentNode.getIdentifier();
    }
    return myClientId;
  }

  /**
   * Ignores its component argument and always builds on this component's plain client id, whatever
   * node is current.
   */
  public String getUniqueId(FacesContext facesContext, MessageComponent component, String id) {
    return super.getClientId(facesContext) + ":" + id;
  }

  private String getCurrentNodeId() {
    return currentNode != null ? currentNode.getIdentifier() : null;
  }

  /**
   * Makes the node current and picks its facets: 'boolean' for boolean fields, 'textarea' for
   * multi-line items, 'default' otherwise, plus 'actions' and the dialog facet named by the
   * context. It then runs the phase on them and recurses through the children depth-first in
   * sibling order.
   */
  private void processNode(FacesContext context, PhaseId phaseId, MessageNode node) {
    MessageContext messageContext = setMessageNode(node);
    UIComponent defaultFacet = (node.isBooleanField()) ? getFacet("boolean") : getFacet("default");
    
    if (node instanceof MessageItem && ((MessageItem)node).isMultipleLines()) {
      defaultFacet = getFacet("textarea");
    }
    
    UIComponent actionsFacet = getFacet("actions");
    String dialogFacetName = messageContext.getDialogFacet();

    UIComponent dialogFacet = (dialogFacetName != null) ? getFacet(dialogFacetName) : null;

    // If the default or actions facet is missing, neither this node nor any of its descendants is
    // processed.
    if (defaultFacet != null && actionsFacet != null) {
      // Only facets that have been rendered are processed
      if (!renderedFacets.contains(defaultFacet.getClientId(context)))
        defaultFacet = null;

      if (!renderedFacets.contains(actionsFacet.getClientId(context)))
        actionsFacet = null;

      if (dialogFacet != null && !renderedFacets.contains(dialogFacet.getClientId(context)))
        dialogFacet = null;

      if (phaseId == PhaseId.RESTORE_VIEW) {
        // do nothing
      }
      else if (phaseId == PhaseId.APPLY_REQUEST_VALUES) {
        // The default facet takes input only for MessageItem nodes; other nodes process just their
        // actions and dialog facets.
        if (defaultFacet != null && node instanceof MessageItem)
          defaultFacet.processDecodes(context);
        if (actionsFacet != null)
          actionsFacet.processDecodes(context);
        //
        // Must be executed after the actionsFacet
        //
        if (dialogFacet != null)
          dialogFacet.processDecodes(context);
      }
      else if (phaseId == PhaseId.PROCESS_VALIDATIONS) {
        if (defaultFacet != null && node instanceof MessageItem)
          defaultFacet.processValidators(context);
        if (actionsFacet != null)
          actionsFacet.processValidators(context);
        if (dialogFacet != null)
          dialogFacet.processValidators(context);
      }
      else if (phaseId == PhaseId.UPDATE_MODEL_VALUES) {
        if (defaultFacet != null && node instanceof MessageItem)
          defaultFacet.processUpdates(context);
        if (actionsFacet != null)
          actionsFacet.processUpdates(context);
        if (dialogFacet != null)
          dialogFacet.processUpdates(context);
      }
      else if (phaseId == PhaseId.RENDER_RESPONSE) {
      }

      for (MessageNode child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
        processNode(context, phaseId, child);
      }
    }
    else {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Facet \"default\" and \"actions\" are mandatory");
    }
  }

  /**
   * Builds a new tree from the cached message on each call; simplification applies only in
   * editable mode.
   */
  public MessageNode getRootTreeNode() {
    return MessageNodeUtils.createMessageItem(getCachedMessage(), getBooleanAttribute(SIMPLIFICATION_MODE_ATTRIBUTE)
        && !getBooleanAttribute(READONLY_ATTRIBUTE), getBooleanAttribute(READONLY_ATTRIBUTE));
  }

  /**
   * Walks the whole tree for one phase and then clears the current node, saving the facet state of
   * the last node visited.
   */
  protected void process(FacesContext context, PhaseId phaseId) {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry("(" + phaseId.toString() + "," + getClientId(context) + ")");
    MessageNode root = getRootTreeNode();
    if (root != null) {
      processNode(context, phaseId, root);
      setMessageNode(null);
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit("(" + phaseId.toString() + "," + getClientId(context) + ")");
  }

  /**
   * For a DataObject the node is looked up by its identifier; for a wrapper, which holds a boxed
   * primitive, the single root node is returned and the identifier is not used.
   */
  private MessageNode retrieveTreeNode(String uniqueNodeId) {
    // We need to call this now in order to force the generation of a cached
    // model.
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "retrieveNode for " + uniqueNodeId);
    Object model = getCachedMessage();
    MessageNode node = null;
    if (model != null) {
      if (model instanceof DataObject) {
        node = MessageNodeUtils.getMessageNode((DataObject) model, uniqueNodeId, getBooleanAttribute(SIMPLIFICATION_MODE_ATTRIBUTE)
            && !getBooleanAttribute(READONLY_ATTRIBUTE), getBooleanAttribute(READONLY_ATTRIBUTE));
      }
      else if (model instanceof MessageWrapper) {
        node = getRootTreeNode();
      }
      else {
        Assert.assertion(false, "MessageComponent only supports DOs and MessageWrapper which wrap a DO or a "
            + "boxed primitive");
      }
    }
    if (node != null) {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "retrieveNode with uniqueNodeId: " + node.getIdentifier());
    }
    else {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "retrieveNode null");
    }
    return node;
  }

  /**
   * Facet state must be saved before currentNode changes and restored after, because entries are
   * keyed by client ids that embed the node identifier: inputs under node a are stored as
   * f:msg:a:..., and switching to b restores the f:msg:b:... entries. A MessageContext for the
   * node is then published in the request map under the var name, or removed for null.
   */
  public MessageContext setMessageNode(MessageNode node) {
    String xpath = node != null ? node.getIdentifier() : null;
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(xpath);

    saveDescendantState();
    this.currentNode = node;
    restoreDescendantState();

    MessageContext context = null;
    Map<String, Object> requestMap = getFacesContext().getExternalContext().getRequestMap();
    Assert.assertion(getAttribute(VAR_ATTRIBUTE) != null, "The var attribute is mandatory");
    if (this.currentNode == null) {
      requestMap.remove(getAttribute(VAR_ATTRIBUTE));
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No node provided");
        BPCClientTrace.exit();
      }
      return null;
    }

    FacesContext facesContext = FacesContext.getCurrentInstance();
    String nodeIdentifier = currentNode.getIdentifier();
    String myClientId = super.getClientId(FacesContext.getCurrentInstance());
    String validationClientId = MessageNodeUtils.getValidationClientId(myClientId, nodeIdentifier);
    context = MessageNodeUtils.createContext(this, currentNode, getClientId(facesContext), validationClientId,
        getBooleanAttribute(READONLY_ATTRIBUTE));
    requestMap.put((String) getAttribute(VAR_ATTRIBUTE), context);
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(xpath);
    return context;
  }

  private void restoreDescendantState() {
    FacesContext context = FacesContext.getCurrentInstance();
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(getClientId(context));
    Iterator<UIComponent> iter = getFacets().values().iterator();
    while (iter.hasNext()) {
      UIComponent facet = iter.next();
      restoreDescendantState(facet, context);
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(getClientId(context));
  }

  private void saveDescendantState() {
    FacesContext context = getFacesContext();
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(getClientId(context));
    Iterator<UIComponent> iter = getFacets().values().iterator();
    while (iter.hasNext()) {
      UIComponent facet = iter.next();
      saveDescendantState(facet, context);
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(getClientId(context));
  }

  /**
   * Nothing is restored when no node is current, so inputs keep their values under the plain id.
   * An input without a saved entry gets a fresh SavedState, that is null value, valid, no
   * submitted value and no local value set.
   */
  private void restoreDescendantState(UIComponent component, FacesContext context) {

    // setId(getId()) makes sure that the component has an id.
    String id = component.getId();
    component.setId(id);
    if (currentNode != null && (component instanceof EditableValueHolder)) {
      EditableValueHolder input = (EditableValueHolder) component;
      String clientId = component.getClientId(context);
      SavedState state = this.savedState.get(clientId);
      if (state == null) {
        state = new SavedState();
      }
      input.setValue(state.getValue());
      input.setValid(state.isValid());
      input.setSubmittedValue(state.getSubmittedValue());
      input.setLocalValueSet(state.isLocalValueSet());
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Restored state for " + component.getClientId(context));
    }
    Iterator<UIComponent> children = component.getChildren().iterator();
    while (children.hasNext()) {
      UIComponent child = children.next();
      restoreDescendantState(child, context);
    }
  }

  /**
   * Unlike restore, this also saves when no node is current, recording state under the component's
   * plain client id.
   */
  private void saveDescendantState(UIComponent component, FacesContext context) {
    if (component instanceof EditableValueHolder) {
      EditableValueHolder input = (EditableValueHolder) component;
      String clientId = component.getClientId(context);
      SavedState state = this.savedState.get(clientId);
      if (state == null) {
        state = new SavedState();
        this.savedState.put(clientId, state);
      }
      state.setValue(input.getLocalValue());
      state.setValid(input.isValid());
      state.setSubmittedValue(input.getSubmittedValue());
      state.setLocalValueSet(input.isLocalValueSet());
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Saved state for " + component.getClientId(context));
    }
    Iterator<UIComponent> children = component.getChildren().iterator();
    while (children.hasNext()) {
      UIComponent child = children.next();
      saveDescendantState(child, context);
    }
  }

  /**
   * Records the client id of a facet rendered for a node; the list is reset at encodeBegin and
   * kept in the view state so processNode can consult it on the next request.
   */
  public void saveFacetRenderedState(String clientId) {
    renderedFacets.add(clientId);
  }

  /**
   * Renders a subtree by hand: the component encodes its own children when it says it renders
   * them, otherwise each child is encoded recursively here.
   */
  private void encodeRecursive(FacesContext context, UIComponent component) throws IOException {
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(component);
    }
    if (!isRendered())
      return;
    component.encodeBegin(context);
    if (component.getRendersChildren()) {
      component.encodeChildren(context);
    }
    else {
      Iterator<UIComponent> iter = component.getChildren().iterator();
      while (iter.hasNext()) {
        UIComponent child = iter.next();
        encodeRecursive(context, child);
      }
    }
    component.encodeEnd(context);
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit(component);
    }

  }

  /**
   * A non-null plain attribute wins over a value binding of the same name, which is why
   * setValueBinding removes the plain attribute.
   */
  public Object getAttribute(String attribute) {
    Object value = getAttributes().get(attribute);
    if (value == null) {
      ValueBinding binding = getValueBinding(attribute);
      if (binding != null) {
        return binding.getValue(FacesContext.getCurrentInstance());
      }
    }
    return value;
  }

  /**
   * A null value removes the attribute, so a value binding of that name becomes visible to
   * getAttribute again.
   */
  public void setAttribute(String attribute, Object value) {
    if (value != null) {
      getAttributes().put(attribute, value);
    }
    else {
      getAttributes().remove(attribute);
    }
  }

  /**
   * Missing or null values count as false; a value of any type other than Boolean causes a
   * ClassCastException.
   */
  public boolean getBooleanAttribute(String attribute) {
    Boolean value = (Boolean) getAttributes().get(attribute);
    if (value == null) {
      ValueBinding binding = getValueBinding(attribute);
      if (binding != null) {
        value = (Boolean) binding.getValue(FacesContext.getCurrentInstance());
      }
    }
    return value != null ? value.booleanValue() : false;
  }

  public void setBooleanAttribute(String attribute, boolean value) {
    getAttributes().put(attribute, value);
  }

  /**
   * Calls getCachedMessage first so the flag matches the message currently bound.
   */
  public boolean isBoxedPrimitive() {
    getCachedMessage();
    return boxedPrimitive;
  }

  /**
   * Sets the boxedPrimitive attribute of the MessageComponent object.
   */
  public void setBoxedPrimitive(boolean boxedPrimitive) {
    this.boxedPrimitive = boxedPrimitive;
  }

  /**
   * Gets the validationMessage attribute of the MessageComponent object.
   */
  public String getValidationMessage() {
    return validationMessage;
  }

  /**
   * Sets the validationMessage attribute of the MessageComponent object.
   */
  public void setValidationMessage(String validationMessage) {
    this.validationMessage = validationMessage;
  }

  /**
   * Gets the rootValidationMessage attribute of the MessageComponent object.
   */
  public String getRootValidationMessage() {
    return rootValidationMessage;
  }

  /**
   * Sets the rootValidationMessage attribute of the MessageComponent object.
   */
  public void setRootValidationMessage(String rootValidationMessage) {
    this.rootValidationMessage = rootValidationMessage;
  }

  /**
   * Gets the pendingXml attribute of the MessageComponent object.
   */
  public String getPendingXml() {
    return pendingXml;
  }

  /**
   * Sets the pendingXml attribute of the MessageComponent object.
   */
  public void setPendingXml(String pendingXml) {
    this.pendingXml = pendingXml;
  }

  /**
   * Gets the xml attribute of the MessageComponent object.
   */
  public String getXml() {
    return xml;
  }

  /**
   * Sets the xml attribute of the MessageComponent object.
   */
  public void setXml(String xml) {
    this.xml = xml;
  }

  /**
   * Gets the validationDiagnostics attribute of the MessageComponent object.
   */
  public List getValidationDiagnostics() {
    return validationDiagnostics;
  }

  /**
   * Sets the validationDiagnostics attribute of the MessageComponent object.
   */
  public void setValidationDiagnostics(List diag) {
    this.validationDiagnostics = diag;
  }

  /**
   * Gets the applicationName attribute of the MessageComponent object.
   */
  public String getApplicationName() {
    // in order to get the name we first need to call getCachedMessage. This
    // may or may not have been already called depending on the state of the
    // UI component
    if (applicationName == null) {
      getCachedMessage();
    }
    return applicationName;
  }

  /**
   * Gets the immediateCommand attribute of the MessageComponent object.
   */
  public String getImmdiateCommand() {
    return immediateCommand;
  }

  /**
   * Sets the immediateCommand attribute of the MessageComponent object.
   */
  public void setImmediateCommand(String immediateCommand) {
    this.immediateCommand = immediateCommand;
  }

  /**
   * The slot order must match restoreState index by index; adding a field means growing the array
   * and extending both methods.
   */
  public Object saveState(FacesContext facesContext) {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    Object values[] = new Object[14];
    values[0] = super.saveState(facesContext);

    values[1] = this.savedState;
    values[2] = this.currentNode;

    values[3] = this.xml;
    values[4] = this.pendingXml;
    values[5] = this.validationMessage;
    values[6] = this.rootValidationMessage;
    values[7] = Boolean.valueOf(boxedPrimitive);
    values[8] = this.applicationName;
    values[9] = this.immediateCommand;

    values[10] = this.validationDiagnostics;
    values[11] = (messageDirty) ? Boolean.TRUE : Boolean.FALSE;
    values[12] = (messageDirtyBeforeReset) ? Boolean.TRUE : Boolean.FALSE;
    values[13] = this.renderedFacets;
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
    return values;
  }

  /**
   * Reads the slots in the same order saveState writes them.
   */
  public void restoreState(FacesContext facesContext, Object object) {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    Object values[] = (Object[]) object;
    super.restoreState(facesContext, values[0]);
    this.savedState = (HashMap<String, SavedState>) values[1];
    this.currentNode = (MessageNode) values[2];

    this.xml = (String) values[3];
    this.pendingXml = (String) values[4];
    this.validationMessage = (String) values[5];
    this.rootValidationMessage = (String) values[6];
    this.boxedPrimitive = ((Boolean) values[7]).booleanValue();
    this.applicationName = (String) values[8];
    this.immediateCommand = (String) values[9];
    this.validationDiagnostics = (List) values[10];
    this.messageDirty = ((Boolean) values[11]).booleanValue();
    this.messageDirtyBeforeReset = ((Boolean) values[12]).booleanValue();
    this.renderedFacets = (List<String>) values[13];
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
  }

  public boolean isMessageDirty() {
    return messageDirty;
  }

  public void setMessageDirty(boolean messageDirty) {
    this.messageDirty = messageDirty;
  }

  /**
   * Snapshot of one EditableValueHolder for one node; its defaults match an untouched, valid
   * input.
   */
  public static class SavedState implements Serializable {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2009.\n\n";
    private static final long serialVersionUID = 1L;

    private Object _submittedValue = null;
    private boolean _valid = true;
    private Object _value = null;
    private boolean _localValueSet = false;

    public boolean isLocalValueSet() {
      return _localValueSet;
    }

    public Object getSubmittedValue() {
      return _submittedValue;
    }

    public boolean isValid() {
      return _valid;
    }

    public Object getValue() {
      return _value;
    }

    public void setLocalValueSet(boolean b) {
      _localValueSet = b;
    }

    public void setSubmittedValue(Object object) {
      _submittedValue = object;
    }

    public void setValid(boolean b) {
      _valid = b;
    }

    public void setValue(Object object) {
      _value = object;
    }
  }

  /**
   * Carries a facet's event together with the node id that was current when it was queued; the
   * phase is delegated to the wrapped event, so the wrapper is broadcast in the same phase as the
   * original.
   */
  public static class WrappedEvent extends FacesEvent {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2009.\n\n";
    private static final long serialVersionUID = 1L;

    private FacesEvent _event;
    private String _nodeId;

    public WrappedEvent(UIComponent component, FacesEvent event, String nodeId) {
      super(component);
      _event = event;
      _nodeId = nodeId;
    }

    public FacesEvent getSourceEvent() {
      return _event;
    }

    public String getNodeId() {
      return _nodeId;
    }

    public PhaseId getPhaseId() {
      return _event.getPhaseId();
    }

    public void setPhaseId(PhaseId phaseId) {
      _event.setPhaseId(phaseId);
    }

    /**
     * No listener receives the wrapper itself; MessageComponent.broadcast unwraps it and passes
     * the source event to its component.
     */
    public boolean isAppropriateListener(FacesListener listener) {
      return false;
    }

    /**
     * Reached only if a listener were accepted, which isAppropriateListener rules out.
     */
    public void processListener(FacesListener listener) {
      throw new IllegalStateException();
    }

  }

}
