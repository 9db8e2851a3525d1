package com.ibm.bpe.deployment.bpel.transformer.impl;

import com.ibm.bpe.deployment.bpel.transformer.Adaptor;
import com.ibm.bpe.deployment.bpel.transformer.Transformer;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Reply;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.VariableId;
import com.ibm.wbit.wpcr.EndActivity;
import com.ibm.wbit.wpcr.ExtensibilityEndActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.wst.wsdl.ExtensibleElement;

/**
 * This class implements the <tt>Transformer</tt> interface. <br>
 * 
 */
public class TransformerImpl implements Transformer {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n";

  /**
   * Constructor.
   * 
   * @param process The root <tt>Process</tt> to transform. Must not be null.
   * @param idGenerator The <tt>ProcessIDGenerator</tt> used to generate ids. Must not be null.
   */
  public TransformerImpl(com.ibm.wbit.bpel.Process process, ProcessIDGenerator idGenerator) {
    Assert.precondition(process != null, "process != null");
    Assert.precondition(idGenerator != null, "idGenerator != null");

    _process = process;
    _idGenerator = idGenerator;
  }

  /**
   * Check if the process was transformed.
   * 
   * @return <tt>true</tt> if process was transformed. Otherwise can be <tt>false</tt>.
   */
  public boolean isTransformed() {
    return _isTransformed;
  }

  /**
   * Start the transformation. All structured activities are transformed.
   * 
   * @throws ProcessDeploymentException Thrown if the process could not be transformed due to any other reason.
   * @precondition process != null
   * @postcondition isTransformed() == true
   */
  public void transform() throws ProcessDeploymentException {
    try {
      if (TraceLog.isTracing)
        TraceLog.entry(_process);

      // The constructor already rejects a null process, so this guard only protects against
      // changes made later.
      if (_process != null) {
        // Children are adapted before their parents, and replies are collected during this walk,
        // so the end-activity check sees the fully linked graph.
        findStructuredActivity(_process);
        
        // adapt Reply activities
        if (_replyActivities != null && _replyActivities.size() > 0) {
          Iterator<Reply> replyIter = _replyActivities.iterator(); 
          while (replyIter.hasNext()) {
            Reply reply = replyIter.next();
            // An EndActivity marker is set on a reply only after every structure has been rewired.
            if (isEndActivity(reply)) {
              EndActivity endActivity = (EndActivity) BPELPlusUtilities.createObject("EndActivity");
              endActivity.setEndActivity(true);
              reply.addExtensibilityElement(endActivity);
            }
          }
        }
        _isTransformed = true;
      }
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Called by ReplyAdaptor while adapting. Null and duplicate replies are ignored, so each reply
   * is recorded at most once.
   */
  public void addReplyActivity(Reply replyActivity) {
    if (TraceLog.isTracing)
      TraceLog.entry(replyActivity);

    if (replyActivity != null && !_replyActivities.contains(replyActivity)) {
      _replyActivities.add(replyActivity);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(_replyActivities);
  }

  /**
   * Find and adapt all structured activities. If the given eObject contains another EObject or an EList of EObjects then
   * these objects are processed recursively.
   * 
   * @param eObject The <tt>EObject</tt> to process. May be null, in which case nothing is done.
   * 
   * @throws ProcessDeploymentException
   */
  protected void findStructuredActivity(EObject eObject) throws ProcessDeploymentException {
    try {
      if (TraceLog.isTracing)
        TraceLog.entry(eObject);

      if (eObject != null) {
        EClass eClass = eObject.eClass();
        // Only the features named in BPELUtilities.IDENTIFIERS are followed; any other containment
        // is not searched.
        for (int i = 0; i < BPELUtilities.IDENTIFIERS.length; ++i) {
          EStructuralFeature eAttribute = eClass.getEStructuralFeature(BPELUtilities.IDENTIFIERS[i]);

          if (eAttribute != null) {
            Object value = eObject.eGet(eAttribute);
            if (value instanceof EObject) {
              findStructuredActivity((EObject) value);
            } else if (value instanceof EList) {
              for (int j = 0, l = ((EList) value).size(); j < l; ++j) {
                Object element = ((EList) value).get(j);
                if (element instanceof EObject) {
                  findStructuredActivity((EObject) element);
                }
              }
            }
          }
        }

        // The object itself is adapted after all its children (post-order), so a parent always
        // sees its children's begin and end activities.
        adaptStructuredActivity(eObject);
      }
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit(eObject);
    }
  }

  /**
   * Adapt a specific structured activity. The corresponding adaptor is identified and the transformation is delegated
   * to this particular adaptor.
   * 
   * @param eObject The <tt>EObject</tt> representing a specific structured activity. Must not be null. See
   *          {@link TransformerImpl#findStructuredActivity(EObject)}.
   * 
   * @throws ProcessDeploymentException Thrown if the given structed activity could not be transformed due to any
   *           reason.
   */
  protected void adaptStructuredActivity(EObject eObject) throws ProcessDeploymentException {
    try {
      if (TraceLog.isTracing)
        TraceLog.entry(eObject);

      // All transformed objects implement only one interface. This interface is
      // used to select the corresponding adaptor.
      Class[] interfaces = eObject.getClass().getInterfaces();
      // The adaptor is chosen from the implementation class's single interface; any other count
      // fails the assertion.
      Assert.assertion(interfaces.length == 1, "interfaces.length == 1");

      Adaptor adaptor = getAdaptor(interfaces[0], eObject);
      // Objects that have no matching adaptor class, such as most basic activities, are silently
      // skipped.
      if (adaptor != null) {
        adaptor.transform();
      }
    } catch (Throwable exc) {
      // the exception is logged and rethrown as a ProcessDeploymentException
      FFDCFilter.processException(exc,
          "com.ibm.bpe.deployment.bpel.transformer.impl.TransformerImpl.adaptStructuredActivity", "1", this,
          new Object[] { _process, eObject });
      throw new ProcessDeploymentException(exc);
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Return a variable id for an generated bpelpp element.
   * 
   * @param generatedElement The generated BPEL performance extension element
   * @return VariableId A variable id
   * 
   */
  public VariableId getGeneratedVariableId(ExtensibleElement generatedElement) {
    String variableId = _idGenerator.getGeneratedId(generatedElement);
    VariableId variableIdElement = (VariableId) BPELUtilities.createObject(
        "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", "VariableId");
    variableIdElement.setVariableId(variableId);
    return variableIdElement;
  }

  /**
   * Return an id for a generated ExtensibleElement.
   * 
   * @param generatedElement The generated BPEL performance extension element
   * @return Id A BPEL performance extension id element
   * 
   */
  public Id getGeneratedId(ExtensibleElement generatedElement) {
    String id = _idGenerator.getGeneratedId(generatedElement);
    Id idElement = (Id) BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/",
        "Id");
    idElement.setId(id);
    return idElement;
  }

  /**
   * Get the <tt>Adaptor</tt> for a particular interface. The <tt>Adaptor</tt> with the name "{* interface}Adaptor" is
   * assumed to be the corresponding <tt>Adaptor</tt> for the given interface.
   * 
   * @param eObject object is used to decide the corresponding Adapter. 
   * 
   * @param interfaze The interface for which the corresponding adaptor is needed. Must not be null.
   * 
   * @return The adaptor for the given interface; <tt>null</tt> if the <tt>Adaptor</tt> couldn't be found or
   *         instantiated.
   */
  protected synchronized Adaptor getAdaptor(Class<?> interfaze, EObject eObject) {
    // Construct the package name and adaptor class name.
    String packageName = this.getClass().getPackage().getName();
    String interfaceName = JavaUtilities.getClassName(interfaze.getName()); 
    // For example, the interface com.ibm.wbit.bpel.Scope maps to
    // com.ibm.bpe.deployment.bpel.transformer.impl.ScopeAdaptor, provided getClassName returns the
    // simple name.
    final String adaptorClazzName = packageName + "." + interfaceName + "Adaptor";

    // Load the adaptor class once and cache it; a class that cannot be loaded is cached as null.
    Class<Adaptor> clazz;
    // The cache is static and shared by all instances, so it is a synchronized map; a null
    // entry records an adaptor class that failed to load.
    if (!ADAPTORS.containsKey(adaptorClazzName)) {
      Class<Adaptor> adaptor = null;
      try {
        adaptor = AccessController
            .doPrivileged(new PrivilegedExceptionAction<Class<Adaptor>>() {
              public Class<Adaptor> run() throws ClassNotFoundException {
                // The class is loaded with Class.forName; the privileged block lets this run even
                // when calling code lacks permission.
                return (Class<Adaptor>) Class.forName(adaptorClazzName);
              }
            });
      } catch (PrivilegedActionException e) {
      }
      clazz = adaptor;
      ADAPTORS.put(adaptorClazzName, clazz);
    } else {
      clazz = ADAPTORS.get(adaptorClazzName);
    }

    // Instantiate the adaptor through its (EObject, Transformer) constructor.
    Adaptor adaptor = null;
    if (clazz != null) {
      try {
        final Class<Adaptor> adaptorClass = clazz;
        final TransformerImpl transformer = this;
        adaptor = AccessController.doPrivileged(new PrivilegedExceptionAction<Adaptor>() {
          public Adaptor run() throws NoSuchMethodException, IllegalAccessException, InstantiationException,
              InvocationTargetException {
            Constructor<Adaptor> constructor = adaptorClass.getConstructor(new Class[] {
                EObject.class, Transformer.class });
            // A new adaptor is created for every object. Failures here, such as a missing
            // constructor, return null, so the object is left unadapted.
            Adaptor adaptor = constructor.newInstance(new Object[] { eObject, transformer });
            return adaptor;
          }
        });
      } catch (PrivilegedActionException e) {
        return null;
      }
    }
    return adaptor;
  }

  /**
   * Identifies if the reply activity maps to an end activity.
   * 
   * @param replyActivity The given reply activity. Must not be null.
   * @return <tt>true</tt> if the reply activity represents an end activity; otherwise <tt>false</tt>.
   */
  protected boolean isEndActivity(Reply replyActivity) {
    // A reply with no outgoing links counts as an end activity.
    boolean result = true;
    try {
      if (TraceLog.isTracing)
        TraceLog.entry(replyActivity);
      // A replyActivity is an end activity if all its outgoing links lead only
      // to extensibility end activities
      List<Link> links = getOutgoingLinks(replyActivity);
      // The links form a work list followed breadth-first through end activities; a cycle of such
      // end activities would never let this loop finish.
      while (!links.isEmpty()) {
        // Each link must have exactly one target, or the assertion in getTargetActivity fails.
        Activity target = getTargetActivity(links.remove(0));
        if (target instanceof ExtensibilityEndActivity) {
          links.addAll(getOutgoingLinks(target));
        } else {
          result = false;
          break;
        }
      }
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit(Boolean.valueOf(result));
    }
    return result;
  }

  /**
   * Get a list containing all incoming links.
   * 
   * @param activity The actitity. Must not be null and must have incoming links. Should be a standard BPEL activity with
   *          only one incoming link.
   * @return The list with all incoming links of the given activity. Can be empty, but not <tt>null</tt>.
   */
  protected static List<Link> getIncommingLinks(Activity activity) {
    List<Link> list = new ArrayList<Link>();
    EList targets = (activity.getTargets() != null ? activity.getTargets().getChildren() : null);

    Iterator iterator;
    if (targets != null)
      for (iterator = targets.iterator(); iterator.hasNext(); list.add(((Target) iterator.next()).getLink()))
        ;
    return list;
  }

  /**
   * Get a list containing all outgoing links.
   * 
   * @param activity The actitity. Must not be null and must have outgoing links. Should be a standard BPEL activity
   *          with only one outgoing link.
   * @return The list with all outgoing links of the given activity. Can be empty, but not <tt>null</tt>.
   */
  protected static List<Link> getOutgoingLinks(Activity activity) {
    List<Link> list = new ArrayList<Link>();
    EList sources = (activity.getSources() != null ? activity.getSources().getChildren() : null);

    Iterator iterator;
    if (sources != null)
      for (iterator = sources.iterator(); iterator.hasNext(); list.add(((Source) iterator.next()).getLink()))
        ;
    return list;
  }

  /**
   * Get the source activity a link refere to, assuming the link has just one source.
   * @param link The link; must not be <tt>null</tt> and must represent a standard BPEL-link with only 1 source element.
   * @return the source activity the link refers to
   */
  protected static Activity getSourceActivity(Link link) {
    EList sources = link.getSources();
    Assert
        .assertion(sources != null && sources.size() == 1, "sources!= null && sources.size() == 1");
    return ((Source) sources.get(0)).getActivity();
  }

  /**
   * Get the target activity a link referes to, assuming the link has just one target.
   * @param link The link; must not be <tt>null</tt> and must represent a standard BPEL-link with only 1 target element.
   * @return the target activity the link refers to
   */
  protected static Activity getTargetActivity(Link link) {
    EList targets = link.getTargets();
    Assert
        .assertion(targets != null && targets.size() == 1, "targets != null && targets.size() == 1");
    return ((Target) targets.get(0)).getActivity();
  }

  // variables
  /**
   * List containing all replyActivity activities of the process
   */
  private List<Reply> _replyActivities = new ArrayList<Reply>();

  /**
   * Indicate if the process has been transformed.
   */
  private boolean _isTransformed = false;

  private com.ibm.wbit.bpel.Process _process;

  private ProcessIDGenerator _idGenerator;
  
  /**
   * Keyed by the full adaptor class name; the value is null when that class could not be loaded.
   */
  private final static Map<String, Class<Adaptor>> ADAPTORS = Collections
      .synchronizedMap(new HashMap<String, Class<Adaptor>>()); 
}
