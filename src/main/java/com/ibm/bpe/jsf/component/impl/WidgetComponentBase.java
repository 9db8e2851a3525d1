package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.util.FacesIntrospector;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.LocaleUtils;
import com.ibm.bpe.jsf.util.Message;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskError;
import com.ibm.task.api.TaskException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.component.NamingContainer;
import javax.faces.component.StateHolder;
import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

public abstract class WidgetComponentBase extends UIComponentBase implements AssemblyEntity, NamingContainer,
																			 StateHolder {
	public final static String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2012.\n\n";

	/**
	 * This map is used as the target for EL expressions.
	 */
	private Map _targetMap = new HashMap();

	/**
	 * The component family.
	 */
	private String _family = "javax.faces.Table";

	/**
	 * The message to be shown on the next render response.
	 */
	private Message _pendingMessage = null;

	/**
	 * A copy of the message to be displayed. This message is valid for the
	 * complete view building
	 * phase.
	 */
	private Message _lastPendingMessage = null;

	/**
	 * A flag indicating if we must keep the message even after an encode phase.
	 */
	private Boolean _keepMessage = Boolean.FALSE;

	/**
	 * If there is an exception then we must overwrite and only render the
	 * exception message box and the
	 * default renderer.
	 */
	private Boolean _showMessageBoxAndDefaultRendering = Boolean.FALSE;

	protected boolean showMessageBoxAndChild = false;

	static final String MESSAGE_BOX_VAR = "messageInfo";
	static final String MESSAGE_BOX_ID = "messageBox";
	
	static final String SESSION_PARAM_PENDING_MESSAGE_CLIENT_ID = "PENDING_MESSAGE_CLIENT_ID";
	static final String SESSION_PARAM_PENDING_MESSAGE = "PENDING_MESSAGE";

	protected AssemblyHelper.AssemblyData _assemblyData = null;

	protected abstract UIComponent createComponentTree();

	/**
	 * Prepares the assembly data used to build the component tree. Does
	 * nothing but tracing if there is no faces context.
	 */
	public void init(Map dispatchTable) {
		// Outside a JSF container _assemblyData stays null, so later assembly calls fail their
		// assertion.
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry();
		FacesContext context = FacesContext.getCurrentInstance();
		if (context != null) {
			FacesIntrospector.getFacesIntrospector();
			// The component registers itself under "THIS" in the EL target map, so assembly
			// expressions can refer to it.
			_targetMap.put("THIS", this);
			_assemblyData = new AssemblyHelper.AssemblyData(_targetMap, this, dispatchTable);
		} else {
			if (BPCClientTrace.isTracing)
				BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
									 "No Faces Context available. There seems to be no JSF container");
		}
		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit();
	}

	public boolean getRendersChildren() {
		return true;
	}

	/*
	 * Adds a hidden message box, bound to the message info request variable,
	 * followed by the component tree returned by createComponentTree().
	 */
	public void createSubTree() {
		FacesContext context = FacesContext.getCurrentInstance();
		Application application = context.getApplication();
		UIViewRoot view = context.getViewRoot();

		// The message box is always the first child and starts hidden; prepare toggles its
		// visibility per render. Its value binding reads the request variable set by
		// setMessageInfo.
		MessageBoxComponent messageComp = (MessageBoxComponent) AssemblyUtils.createUIComponent(application, view,
																								"impl.MessageBox",
																								MESSAGE_BOX_ID);
		messageComp.setRendered(false);
		messageComp.setValueBinding("value", application.createValueBinding("#{" + MESSAGE_BOX_VAR + "}"));
		getChildren().add(messageComp);

		UIComponent componentTree = createComponentTree();
		if (componentTree != null) {
			getChildren().add(componentTree);
		}
	}

	/**
	 * Returns the first child that is not a message box. If every child is a message box, it
	 * returns the last child visited, and null if there are no children.
	 */
	public UIComponent getSubTree() {
		List list = getChildren();
		Iterator iter = list.iterator();
		UIComponent comp = null;
		while (iter.hasNext()) {
			comp = (UIComponent) iter.next();
			if (comp instanceof MessageBoxComponent) {
				continue;
			}
			return comp;
		}
		return comp;
	}

	public void addAttribute(String name, Object value) {
		Assert.assertion(_assemblyData != null, "No AssemblyData object set: Please call init() in the constructor");
		AssemblyHelper.addAttribute(_assemblyData, name, value);
	}

	public void addValueBinding(String name, ValueBinding vb) {
		Assert.assertion(_assemblyData != null, "No AssemblyData object set: Please call init() in the constructor");
		AssemblyHelper.addValueBinding(_assemblyData, name, vb);
	}

	public void addMethodBinding(String name, MethodBinding mb) {
		Assert.assertion(_assemblyData != null, "No AssemblyData object set: Please call init() in the constructor");
		AssemblyHelper.addMethodBinding(_assemblyData, name, mb);
	}

	public void addConverter(String name, Converter dc) {
		Assert.assertion(_assemblyData != null, "No AssemblyData object set: Please call init() in the constructor");
		AssemblyHelper.addConverter(_assemblyData, name, dc);
	}

	/**
	 * Clearing _assemblyData ends the assembly phase. Afterwards the add, register and
	 * getRegisteredObject methods fail their assertion, so finishComponentTree must be the last
	 * assembly call.
	 */
	public void finishComponentTree() {
		Assert.assertion(_assemblyData != null, "No AssemblyData object set: Please call init() in the constructor");
		AssemblyHelper.finishComponentTree(_assemblyData);
		_assemblyData = null;
	}

	public UIComponent getRoot() {
		return this;
	}

	/**
	 * The message is exposed as the request variable "messageInfo" only for the duration of the
	 * child phase and is removed afterwards. This lets bindings on the message box resolve during
	 * decode, while the variable does not leak to other components.
	 */
	public void processDecodes(FacesContext ctx) {
		if (_lastPendingMessage != null)
			setMessageInfo(ctx, _lastPendingMessage);
		super.processDecodes(ctx);
		if (_lastPendingMessage != null)
			removeMessageInfo(ctx);

	}

	public void processValidators(FacesContext ctx) {
		if (_lastPendingMessage != null)
			setMessageInfo(ctx, _lastPendingMessage);
		super.processValidators(ctx);
		if (_lastPendingMessage != null)
			removeMessageInfo(ctx);

	}

	public void processUpdates(FacesContext ctx) {
		if (_lastPendingMessage != null)
			setMessageInfo(ctx, _lastPendingMessage);
		super.processUpdates(ctx);
		if (_lastPendingMessage != null)
			removeMessageInfo(ctx);

	}

	public void restoreState(FacesContext context, Object state) {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry(getTraceIdentifier() + this);

		// Restore reads slot 1 into _lastPendingMessage, while saveState writes _pendingMessage
		// there. A message pending at save time is therefore available as the last pending message
		// during decode, validation and update of the next request.
		Object myState = ((Object[]) state)[0];
		_lastPendingMessage = (Message) ((Object[]) state)[1];
		_showMessageBoxAndDefaultRendering = (Boolean) ((Object[]) state)[2];
		_keepMessage = (Boolean) ((Object[]) state)[3];

		super.restoreState(context, myState);
		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit(getTraceIdentifier());

	}

	/**
	 * The array layout must match restoreState: slot 0 is the superclass state, 1 the pending
	 * message, 2 the rendering flag and 3 the keep flag. Changing the order or length on one side
	 * breaks the other.
	 */
	public Object saveState(FacesContext context) {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry(getTraceIdentifier() + this);

		Object superState = super.saveState(context);

		Object[] result = new Object[4];
		result[0] = superState;
		result[1] = _pendingMessage;
		result[2] = _showMessageBoxAndDefaultRendering;
		result[3] = _keepMessage;

		if (BPCClientTrace.isTracing) BPCClientTrace.exit(getTraceIdentifier());

		return result;
	}

	public void encodeBegin(FacesContext context) throws IOException {
		// A message stored in the session by setMessage is only picked up when no message is
		// pending and the stored client id equals this component's client id. It is removed from
		// the session after retrieval, so it is shown at most once this way.
		if (_pendingMessage == null) {
			FacesContext curr = FacesContext.getCurrentInstance();
			if (curr != null) {
				Map sessionMap = curr.getExternalContext().getSessionMap();
				String clientId = (String) sessionMap.get(SESSION_PARAM_PENDING_MESSAGE_CLIENT_ID);
				if (clientId != null && clientId.equals(getClientId(curr))) {
					_pendingMessage = (Message)sessionMap.get(SESSION_PARAM_PENDING_MESSAGE);

					if (_pendingMessage != null) {
						_keepMessage = Boolean.TRUE; // keep it once more than until the next command bar rendering
						sessionMap.remove(SESSION_PARAM_PENDING_MESSAGE_CLIENT_ID);
						sessionMap.remove(SESSION_PARAM_PENDING_MESSAGE);
	
						if (BPCClientTrace.isTracing)
							BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
												 "Retrieved pending message " + clientId + " from session: " + _pendingMessage.getMessage());
					}
				}
			}
		}

		// This snapshot is what decode, validation, update and encodeEnd use to publish and
		// withdraw the request variable. Taking it before _pendingMessage is cleared lets this
		// render show the message even when it is not kept.
		_lastPendingMessage = _pendingMessage;

		// A kept message survives exactly one extra render: the flag is reset here, so the next
		// encodeBegin clears _pendingMessage unless something sets the flag again.
		if (_keepMessage) {
			if (BPCClientTrace.isTracing)
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Keeping message");
			_keepMessage = Boolean.FALSE;
		} else {
			_pendingMessage = null;
		}

		// prepare the UIComponent tree for rendering
		// set the correct visibility state
		if (_lastPendingMessage != null) {
			if (BPCClientTrace.isTracing)
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
									 "Last pending message: " + _lastPendingMessage.getMessage());
			setMessageInfo(context, _lastPendingMessage);
			prepare(true);
		} else {
			prepare(false);
		}

	}

	/**
	 * Only children marked rendered are encoded; prepare has set these flags in encodeBegin.
	 */
	public void encodeChildren(FacesContext context) throws IOException {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry(getTraceIdentifier());

		for (Iterator iter = getChildren().iterator(); iter.hasNext();) {
			UIComponent component = (UIComponent) iter.next();
			if (component.isRendered()) {
				encodeRecursive(context, component);
			}
		}

		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit(getTraceIdentifier());

	}

	/**
	 * This matches the setMessageInfo call in encodeBegin, so the request variable lives only
	 * while this subtree renders.
	 */
	public void encodeEnd(FacesContext context) throws IOException {
		if (_lastPendingMessage != null)
			removeMessageInfo(context);
	}

	/**
	 * This method implements the recursive traversal of the component hierarchy.
	 */
	protected void encodeRecursive(FacesContext context, UIComponent component) throws IOException {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry(getTraceIdentifier());

		if (!component.isRendered())
			return;

		component.encodeBegin(context);

		if (component.getRendersChildren())
			component.encodeChildren(context);
		else {
			for (Iterator iter = component.getChildren().iterator(); iter.hasNext();) {
				UIComponent child = (UIComponent) iter.next();
				encodeRecursive(context, child);
			}
		}

		component.encodeEnd(context);

		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit(getTraceIdentifier());

	}

	public String getFamily() {
		return _family;
	}

	/**
	 * Remove the component subtree while making sure that there is no reference
	 * left any more.
	 */
	private void pruneSubTree(UIComponent component) {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry(getTraceIdentifier());

		// Children and facets are cleared directly on the live collections; the assertions confirm
		// that nothing remains.
		List list = component.getChildren();
		list.clear();

		Map facets = component.getFacets();
		facets.clear();

		// assert that everything has been removed
		Assert.assertion(component.getChildCount() == 0,
						 "Component (" + component + ") must not have any children after pruning");
		Assert.assertion(component.getFacets().isEmpty(),
						 "Component (" + component + ") must not have any facets after pruning");
		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit(getTraceIdentifier());

	}

	/**
	 * Invoking this method sets a flag that indicates, whether a the component
	 * shall display the message box as
	 * well as the child component or whether we have to overwrite it an display
	 * only the message box.
	 */
	protected void setShowMessageBoxAndDefaultRendering(boolean showAndDefaultRendering) {
		_showMessageBoxAndDefaultRendering = new Boolean(showAndDefaultRendering);
	}

	/**
	 * Sets a pending exception. It will be shown once on the next render
	 * response and rendered using the
	 * message box.
	 */
	public void setPendingException(ProcessException processException) {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry(getTraceIdentifier());

		// A null exception is ignored, and no render response is requested.
		if (processException == null) {
			if (BPCClientTrace.isTracing)
				BPCClientTrace.exit(getTraceIdentifier());
			return;
		}

		MessageLogger logger = MessageLogger.newMessageLogger(BPCClientTrace.class.getName());
		logger.exception(MessageLogger.TYPE_ERROR, processException);

		setMessage(new ExceptionMessage(processException));
		FacesContext context = FacesContext.getCurrentInstance();
		// This skips the remaining lifecycle phases, so the message is rendered in the current
		// response.
		context.renderResponse();

		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit(getTraceIdentifier());
	}

	/**
	 * Sets a message. It will be shown once on the next render response, or
	 * once more if the request asks to keep it.
	 */
	public void setMessage(Message message) {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry(getTraceIdentifier() + this);

		if (message == null) {
			if (BPCClientTrace.isTracing)
				BPCClientTrace.exit(getTraceIdentifier());
			return;
		}

		/*
		 * Only the first message is taken; later ones are ignored while one is
		 * pending.
		 */
		if (_pendingMessage == null) {
			if (BPCClientTrace.isTracing)
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting pending message to \"" + message.getMessage()
						+ "\"");

			_pendingMessage = message;
			try {
				FacesContext facesContext = FacesContext.getCurrentInstance();
				if (facesContext != null) {
					Map map = facesContext.getExternalContext().getRequestParameterMap();
					Object obj = map.get("keepMessageOnce");
					if (obj instanceof String && obj.equals("true")) {
						_keepMessage = Boolean.TRUE;
						if (BPCClientTrace.isTracing)
							BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Activate keepMessageOnce mode");
					}
					// Setting "noCommandBarErrors" to "true" in the request discards the message
					// just accepted and the last pending one. It does not reset _keepMessage, so a
					// keepMessageOnce flag from the same request still stays set.
					obj = map.get("noCommandBarErrors");
					if (obj instanceof String && obj.equals("true")) {
						_pendingMessage = null;
						_lastPendingMessage = null;
						if (BPCClientTrace.isTracing)
							BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Request to not show command bar messages");
					}
				}
				
				// With the keep flag set, the message is also written to the session keyed by
				// client id, so that encodeBegin of a later request can recover it. facesContext
				// may be null here, and the resulting exception is swallowed by the catch below.
				if (_keepMessage && _pendingMessage != null) { // try to keep it once more!
					String clientId = getClientId(facesContext);
					
					if (BPCClientTrace.isTracing)
						BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
											 "Store pending message for " + clientId + " in session: " + _pendingMessage.getMessage());
					
					Map sessionMap = facesContext.getExternalContext().getSessionMap();
					sessionMap.put(SESSION_PARAM_PENDING_MESSAGE_CLIENT_ID, clientId);
					sessionMap.put(SESSION_PARAM_PENDING_MESSAGE, _pendingMessage);
				}
			} catch (Throwable t) {
				if (BPCClientTrace.isTracing)
					BPCClientTrace.trace(TraceLogger.TYPE_EVENT, t);
			}
		} else {
			if (BPCClientTrace.isTracing)
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Ignoring message \"" + message.getMessage() + "\"");
		}
		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit(getTraceIdentifier());
	}

	/**
	 * Returns the pending message, or null if there is none.
	 */
	protected Message getPendingMessage() {
		return _pendingMessage;
	}

	/**
	 * This method is called from within the UIComponent in order to prepare it
	 * for rendering.
	 */
	private void prepare(boolean shown) {
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.entry(getTraceIdentifier());
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "shown: " + Boolean.valueOf(shown));
		}

		// set the correct visibility state
		UIComponent messageComp = findComponent(MESSAGE_BOX_ID);
		if (messageComp == null && BPCClientTrace.isTracing)
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Could not find a child component with id " + MESSAGE_BOX_ID);

		List children = getChildren();
		Iterator iter = children.iterator();
		while (iter.hasNext()) {
			UIComponent comp = (UIComponent) iter.next();
			if (comp == messageComp)
				continue;
			// While a message is shown, the other children are rendered only if
			// showMessageBoxAndChild is true, unless the default rendering flag forces them on.
			// With no message they are always rendered.
			if (shown && !_showMessageBoxAndDefaultRendering) {
				comp.setRendered(showMessageBoxAndChild);
			} else {
				comp.setRendered(true);
			}
		}

		// message
		if (shown)
			messageComp.setRendered(true);
		else
			messageComp.setRendered(false);

		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit(getTraceIdentifier());
	}

	/**
	 * Stores the given message in the request map under the variable name
	 * "messageInfo".
	 */
	private void setMessageInfo(FacesContext context, Message message) {
		Assert.assertion(message != null, "The message must not be null");
		Map requestMap = context.getExternalContext().getRequestMap();
		requestMap.put(MESSAGE_BOX_VAR, message);
	}

	/**
	 * Tries to find any WidgetComponentBase parent to the current component. If
	 * it could be found, the exception will
	 * be sent to this UI widget component for rendering it in its usual way.
	 * Otherwise the exception is ignored and false is returned. The found
	 * component will invoke renderResponse() for the current context.
	 */
	public static boolean renderMessageBox(UIComponent uiComp, ProcessException e) {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry(e);

		boolean found = false;
		UIComponent comp = uiComp;
		// The loop walks up through the parents to the nearest enclosing widget. It returns false
		// when there is none, and the exception is then dropped.
		while (comp != null && !(comp instanceof WidgetComponentBase))
			comp = comp.getParent();

		if (comp != null) {
			WidgetComponentBase base = (WidgetComponentBase) comp;
			base.setPendingException(e);
			found = true;
		} else if (BPCClientTrace.isTracing)
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
								 e + " will be ignored since on WigdetComponentBase parent could be found");

		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit();
		return found;
	}

	/**
	 * Precondition: This component must be the one which set it. Removes the
	 * complete message information but does
	 * NOT (!) reset the lastPendingMessage variable.
	 */
	private void removeMessageInfo(FacesContext context) {
		Map requestMap = context.getExternalContext().getRequestMap();
		requestMap.remove(MESSAGE_BOX_VAR);
	}

	/**
	 * ------------------------------------------------------------------------
	 * Registered components methods
	 * ------------------------------------------------------------------------
	 */
	public void register(String alias, Object comp) {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry(alias, comp);

		Assert.assertion(_assemblyData != null, "No AssemblyData object set: Please call init() in the constructor");
		AssemblyHelper.register(_assemblyData, alias, comp);

		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit();
	}

	public Object getRegisteredObject(String alias) {
		Assert.assertion(_assemblyData != null, "No AssemblyData object set: Please call init() in the constructor");
		return AssemblyHelper.getRegisteredObject(_assemblyData, alias);
	}

	/**
	 * Unlike getRegisteredObject, these two do not assert on _assemblyData and pass it on even
	 * when it is null.
	 */
	public Object getCurrentRegisteredComponent(String id) {
		return AssemblyHelper.getCurrentRegisteredComponent(_assemblyData, id);
	}

	public List getAllRegisteredComponents(String id) {
		return AssemblyHelper.getAllRegisteredComponents(_assemblyData, id);
	}

	/**
	 * A message wrapping a throwable; process and task exceptions and errors
	 * are rendered in the faces locale.
	 */
	public static class ExceptionMessage implements Message {

		public final static String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2008.\n\n";

		private static final long serialVersionUID = 1L;
		boolean isProcessException = false;
		boolean isProcessError = false;
		boolean isTaskException = false;
		boolean isTaskError = false;
		Throwable throwable = null;

		public ExceptionMessage(Throwable t) {
			this.throwable = t;
			Assert.assertion(t != null, "The throwable must not be null");
			// The checks run in order and at most one flag is set; any other throwable falls back
			// to its plain getMessage().
			if (t instanceof ProcessException) {
				isProcessException = true;
			} else if (t instanceof TaskException) {
				isTaskException = true;
			} else if (t instanceof ProcessError) {
				isProcessError = true;
			} else if (t instanceof TaskError) {
				isTaskError = true;
			}
			if (BPCClientTrace.isTracing)
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
									 "ExceptionMessage for " + t.getClass().getName() + " instanciated");
		}

		public String getMessage() {
			Locale loc = LocaleUtils.getFacesLocale();
			if (isProcessException) {
				ProcessException pe = (ProcessException) throwable;
				return pe.getMessage(loc);
			} else if (isTaskException) {
				TaskException te = (TaskException) throwable;
				return te.getMessage(loc);
			} else if (isProcessError) {
				ProcessError pe = (ProcessError) throwable;
				return pe.getMessage(loc);
			} else if (isTaskError) {
				TaskError te = (TaskError) throwable;
				return te.getMessage(loc);
			}
			return throwable.getMessage();
		}

		public Throwable getThrowable() {
			return this.throwable;
		}

		/**
		 * Exception messages always report type 2, whatever the throwable.
		 */
		public int getType() {
			return 2;
		}

	}

	/**
	 * A message of a given type whose text is looked up by key among the
	 * non-PII messages.
	 */
	public static class InternalMessage implements Message {

		public final static String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2008.\n\n";

		private static final long serialVersionUID = 1L;

		private String key = null;
		private int type = 0;

		public InternalMessage(int type, String key) {
			this.type = type;
			this.key = key;
			if (BPCClientTrace.isTracing)
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "InternalMessage for " + this.key + " instanciated");
		}

		public String getMessage() {
			return FacesUtils.lookupNonPIIMessage(key);
		}

		public int getType() {
			return type;
		}

		public String getKey() {
			return key;
		}

	}

	private String getTraceIdentifier() {
		return "(" + this.getClass().getName() + "," + this.getId() + ")";
	}
}
