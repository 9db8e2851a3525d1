package com.ibm.wbimonitor.xml.editor.debug;

import com.ibm.wbimonitor.ice.AugmentedString;
import com.ibm.wbimonitor.ice.program.Execution;
import com.ibm.wbimonitor.ice.program.StatementNumber;
import com.ibm.wbimonitor.xml.editor.debug.message.DebugServerConnection;
import com.ibm.wbimonitor.xml.editor.debug.poll.DebugRequestPollClient;
import com.ibm.wbimonitor.xml.editor.ui.rcp.BusinessMeasuresEditor;
import com.ibm.wbimonitor.xml.ice.Ice;
import com.ibm.wbimonitor.xml.ice.m2i.M2i;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.model.mm.InboundEventType;
import com.ibm.wbimonitor.xml.model.mm.MonitorType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.jaxp.DocumentBuilderFactoryImpl;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xsd.XSDSchema;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * <p>
 * An instance of this class represents a single active debug session.</p>
 */
public class DebugSession {

  public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$

  /**
   * Handy to have NULL_STMT return so that we don't have to do extra null tests
   * all over the place ;)
   */
  private static final ExecutionStatement NULL_STMT = new ExecutionStatement (null, null);

  private BusinessMeasuresEditor fEditorPart;
  private MonitorType fMonitor;
  private ILaunch fLaunch;
  private DebugServerConnection fDebugServerConnection = null;
  private M2i fMonitorStepsModel;
  private Ice fIceProgram;
  private XSDSchema fMonitorTypes;
  private DebugRequestPollClient fDebugRequestPollClient;


  /**
   * The current list of monitor model variables as a document; built lazily
   * from the current execution state.
   * Might be null if nothing has been set.
   */
  private Document fVariablesDoc;

  /**
   * The current event as a document; built lazily from the input of the
   * current execution state.  Might be null if not set.
   */
  private Document fCurrentEvent;

  /**
   * The current source code statement; must never be null (but may be empty).
   */
  private ExecutionStatement fCurrentStatement = NULL_STMT;

  /**
   * Maps the context instance key to the XML representation of the context
   * instance data.
   */
  private Map<String, String> fContextInstances = new HashMap<String, String>();

  /**
   * The list of top level steps; top level steps are the steps that refer to
   * an inbound event type.
   */
  private List<MmStep> fTopLevelM2iSteps;


  /**
   * All listeners to this debug session.
   */
  private List<IDebugSessionListener> fDebugSessionListeners;

  /**
   * The current execution state; any update to it will cause the listeners
   * to be "told" that an update has occurred, if notification is enabled.
   */
  private Execution fExecutionState = null;

  /**
   * If false, notifications are blocked, else they are sent.  This is useful
   * if a large number of related variables are being updated as part of a
   * single event, eg. the entire debug environment is being reset.
   */
  private boolean fNotificationEnabled = true;

  private boolean fTerminated = false;

  private NamedElementType fLastTargetMonitorModelElement;

  /**
   * Package-private, so sessions are only created from within this package; the compiled model and
   * server connection are attached afterwards.
   */
  DebugSession (MonitorType monitor, ILaunch launch) {
    fMonitor = monitor;
    fLaunch = launch;
    fDebugSessionListeners = new ArrayList<IDebugSessionListener>();
  }

  /**
   * Returns the monitor associated with this debug session.
   */
  public MonitorType getMonitor() {
    return fMonitor;
  }

  public ILaunch getLaunch() {
    return fLaunch;
  }

  void setCompiledModel (M2i monitorSteps, Ice iceProgram, XSDSchema monitorTypes) {
    fMonitorStepsModel = monitorSteps;
    fIceProgram = iceProgram;
    fMonitorTypes = monitorTypes;
  }

  public M2i getMonitorStepsModel() {
    return fMonitorStepsModel;
  }

  public Ice getIceProgram() {
    return fIceProgram;
  }

  public XSDSchema getMonitorTypes() {
    return fMonitorTypes;
  }

  /**
   * Set the debugserver connection for this debug session.
   */
  void setDebugServerConnection (DebugServerConnection debugServerConnection) {
    fDebugServerConnection = debugServerConnection;
  }

  /**
   * Returns the debug server connection.  If no one has been set, then
   * returns null.
   */
  public DebugServerConnection getDebugServerConnection() {
    return fDebugServerConnection;
  }

  /**
   * Set the polling debug client for this debug session.
   */
  public void setDebugRequestPollClient (DebugRequestPollClient pollClient) {
    fDebugRequestPollClient = pollClient;
  }

  /**
   * Returns the polling debug client for this debug session.  This might be
   * null.
   */
  public DebugRequestPollClient getDebugRequestPollClient() {
    return fDebugRequestPollClient;
  }


  /**
   * Set the editor part that is associated with this debug session.
   * If null, then there is no editor part associated with this debug session.
   */
  public void setEditorPart (BusinessMeasuresEditor editor) {
    fEditorPart = editor;
  }

  /**
   * Get the editor part that is associated with this debug session.
   * <p>
   * Return null if there is no editor part.</p>
   */
  public BusinessMeasuresEditor getEditorPart() {
    return fEditorPart;
  }

  protected void setVariablesDocument (Document variablesDoc) {
    fVariablesDoc = variablesDoc;
  }

  /**
   * Built on first request and cached until setExecutionState clears it; stays null while there is
   * no execution state.
   */
  public Document getVariablesDocument() throws DebugClientException {
    if (fVariablesDoc == null && getExecutionState() != null) {
      fVariablesDoc = toDoc (getExecutionState().getVariables());      
    }
    return fVariablesDoc;
  }

  protected void setCurrentEvent (Document event) {
    fCurrentEvent = event;
  }

  /**
   * Lazily parsed from the execution input; if the input is null the method returns null and will
   * try again on the next call.
   */
  public Document getCurrentEvent() throws DebugClientException {
    if (fCurrentEvent == null && getExecutionState() != null) {
      AugmentedString augmentedEvent = getExecutionState().getInput();
      if (augmentedEvent != null) {
        fCurrentEvent = toDoc (augmentedEvent.getTheString());
      }
    }
    return fCurrentEvent;
  }

  protected void setCurrentSatement (ExecutionStatement statement) {
    fCurrentStatement = statement;
  }

  public ExecutionStatement getCurrentStatement() {
    return fCurrentStatement;
  }

  /**
   * Will return the current instance data for the context with the specified
   * name or null if no entry exists for the given name.
   */
  public Document getContextInstanceDocument (String instanceKey) throws DebugClientException {
    if (fContextInstances.containsKey (instanceKey)) {
      return toDoc (fContextInstances.get (instanceKey));
    } else {
      return null;
    }
  }

  /**
   * The step model must already be set through setCompiledModel, because the URIs are resolved
   * through its resource set.
   */
  public void setTopLevelM2iSteps (List<URI> topLevelM2iSteps) {
    if (fTopLevelM2iSteps == null) {
      fTopLevelM2iSteps = new ArrayList<MmStep>();
    }
    fTopLevelM2iSteps.clear();
    ResourceSet rs = fMonitorStepsModel.eResource().getResourceSet();
    for (URI uri : topLevelM2iSteps) {
      // getEObject with loadOnDemand true may load the referenced resource; the cast assumes every
      // URI names an MmStep.
      fTopLevelM2iSteps.add((MmStep)rs.getEObject (uri, true));
    }
  }

  public List<MmStep> getTopLevelM2iSteps() {
    return fTopLevelM2iSteps;
  }

  public void addDebugSessionListener (IDebugSessionListener listener) {
    // Duplicates are ignored, so each listener is told at most once per update.
    if (!fDebugSessionListeners.contains (listener)) {
      fDebugSessionListeners.add (listener);
    }
  }

  public void removeDebugSessionListener (IDebugSessionListener listener) {
    if (fDebugSessionListeners.contains (listener)) {
      fDebugSessionListeners.remove (listener);
    }
  }

  void fireDebugSessionUpdated() {
    // Listeners run synchronously on the caller's thread, in the order they were registered.
    for (IDebugSessionListener listener : fDebugSessionListeners) {
      listener.sessionUpdated (this);
    }
  }

  void loadMonitorSteps() {
    /*
     * Compute the top-level steps from the compiled model.  Currently the
     * top level steps are those steps that refer to an inbound event type.
     */
    ArrayList<URI> topLevelStepURIs = new ArrayList<URI>();

    // Only direct children of the step model are checked, not nested steps.
    for (MmStep step : this.fMonitorStepsModel.getMmStep()) {
      if (step.getMmRef() instanceof InboundEventType) {
        topLevelStepURIs.add (EcoreUtil.getURI (step));
      }
    }

    setTopLevelM2iSteps (topLevelStepURIs);

    if (isNotificationEnabled()) {
      fireDebugSessionUpdated();
    }
    

  }

  public Execution getExecutionState() {
    return fExecutionState;
  }

  /**
   * Set a new Execution state.
   * <p>
   * The dependent current statement is set and the cached event and
   * variables documents are reset.</p>
   * <p>
   * Will notify all listeners of this update if notification is enabled.</p>
   */
  void setExecutionState (Execution executionState) throws DebugClientException {
    // A null state is stored, but the current statement and cached documents are then left as they
    // were.
    fExecutionState = executionState;

    if (fExecutionState != null) {
      /*
       * Dependent properties...
       */
      setCurrentStep (fExecutionState.getStatementNumber());
      setCurrentEvent (null);

      // this gets built when it is requested.
      setVariablesDocument (null);
    }

    if (isNotificationEnabled()) {
      fireDebugSessionUpdated();
    }
  }

  /**
   * For the given instance xml string, convert it to it's document equivalent.
   * <p>
   * Throws a {@link DebugClientException} if a problem occurs during
   * conversion of the passed in string to a document.</p>
   */
  private Document toDoc (String document) throws DebugClientException {
    ByteArrayInputStream bais = null;
    Document doc = null;
    try
    {
        // Encoded as UTF-8 before parsing, so the parser reads the bytes as UTF-8 unless the XML
        // declaration names another encoding.
        bais = new ByteArrayInputStream( document.getBytes( "UTF-8" ) ); //$NON-NLS-1$
        DocumentBuilderFactoryImpl factory = new DocumentBuilderFactoryImpl();
        // the documents come from the debug server; do not resolve external entities
        factory.setFeature( "http://xml.org/sax/features/external-general-entities", false ); //$NON-NLS-1$
        // Also stops parameter entities and external DTDs from being fetched, so parsing never
        // reaches outside the supplied string.
        factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false ); //$NON-NLS-1$
        factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false ); //$NON-NLS-1$
        doc = factory.newDocumentBuilder().parse( bais );
    }
    catch (UnsupportedEncodingException e)
    {
      throw new DebugClientException ("An error occurred while retrieving the current execution variables " //$NON-NLS-1$
          + e.getLocalizedMessage());
    }
    catch (SAXException e)
    {
      throw new DebugClientException ("An error occurred while retrieving the current execution variables " //$NON-NLS-1$
          + e.getLocalizedMessage());
    }
    catch (IOException e)
    {
      throw new DebugClientException ("An error occurred while retrieving the current execution variables " //$NON-NLS-1$
          + e.getLocalizedMessage());
    }
    catch (ParserConfigurationException e)
    {
      throw new DebugClientException ("An error occurred while retrieving the current execution variables " //$NON-NLS-1$
          + e.getLocalizedMessage());
    }
    return doc;
  }

  /**
   * Set a new current step.
   * <p>
   * Will set the current ice statement, and the current mm step.</p>
   * <p>
   * Does <i>not</i> notify listeners of this change.</p>
   */
  protected void setCurrentStep (StatementNumber statementNumber) throws DebugClientException {
    try {
      if (statementNumber != null) {
        setCurrentSatement (ExecutionStatement.create (statementNumber, fIceProgram, fMonitorStepsModel));
      } else {
        setCurrentSatement (NULL_STMT);
      }
    }
    catch (StatementNumberOutOfBoundsException ex) {
        // The statement is reset before rethrowing so it is never left pointing at the previous
        // step.
        setCurrentSatement (NULL_STMT);
        throw new DebugClientException (ex.getMessage());
    }
  }

  /**
   * Set a new Execution given the execution XML.
   * <p>
   * Convenience method.</p>
   */
  void setExecutionState (String executionState) throws DebugClientException {
    setExecutionState (new Execution(executionState));
  }

  /**
   * Set the dependent property: context instance data to the passed in Map
   * contents.
   * <p>
   * Does <i>not</i> notify listeners of this change.</p>
   */
  void setContextInstanceData (Map<String, String> instances) {
    // Replaces the whole map rather than merging; a null map makes putAll throw after the clear.
    fContextInstances.clear();
    fContextInstances.putAll (instances);
  }

  /**
   * Set the dependent property: context instance data to include the
   * passed in context instance.  Any previous saved instance data is removed.
   * <p>
   * Does <i>not</i> notify listeners of this change.</p>
   */
  void setContextInstance (String key, String instance) {
    fContextInstances.clear();
    fContextInstances.put (key, instance);
  }

  /**
   * Return the current instance data for all contexts.
   */
  Map<String, String> getContextInstanceData() {
    return this.fContextInstances;
  }

  public NamedElementType getLastTargetMonitorModelElement() {
    return fLastTargetMonitorModelElement;
  }

  public void setLastTargetMonitorModelElement (NamedElementType element) {
    fLastTargetMonitorModelElement = element;
  }

  public boolean isNotificationEnabled() {
    return fNotificationEnabled;
  }

  public void setNotificationEnabled (boolean notificationEnabled) {
    this.fNotificationEnabled = notificationEnabled;
  }

  /**
   * Set a terminated status to true.
   */
  synchronized public void terminate() {
    // Synchronized because termination may be requested from a thread other than the one polling
    // isTerminated.
    fTerminated = true;
  }
  synchronized boolean isTerminated() {
    return fTerminated;
  }

}
