package com.ibm.task.deployment.importer.impl;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.deployment.importer.Importer;
import com.ibm.task.deployment.importer.Mapper;
import com.ibm.task.deployment.importer.util.MappingObject;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.TEscalation;
import com.ibm.wbit.tel.TEscalationChain;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Mapper implementation for escalation chain
 * 
 */
public class TEscalationChainMapper implements Mapper
{
  /**
   * Constructor
   * @param tom the TOM
   * @param importer the task importer
   */
  public TEscalationChainMapper(Tom tom, Importer importer)
  {
    // The importer is only passed on to each escalation mapper.
    _tom = tom;
    _importer = importer;
  }

  /**
   * Installs the escalations of the chain for a task template or a task instance
   * @param tObject the MappingObject
   * @param tt the task template, may be null
   * @param ti the task instance, may be null
   * @return List of mapping objects to deploy
   * @throws TaskDeploymentException
   */
  private List<MappingObject> install(MappingObject tObject, TaskTemplate tt, TaskInstance ti) throws TaskDeploymentException
  {
    try
    {
      if (TraceLog.isTracing)
        TraceLog.entry(tObject);

      // Collects the deploy objects of every escalation, in chain order.
      List<MappingObject> deployObjects = new ArrayList<MappingObject>();
      TEscalationChain tEsc = (TEscalationChain)tObject.getObject();
      EList esxList = tEsc.getEscalation();

      // set activation state
      setActivationState(tEsc.getActivationState().getValue());

      // An empty chain returns an empty list, and the first and previous IDs stay unchanged.
      for (int i = 0; i < esxList.size(); i++) {
        List<MappingObject> deployment = new ArrayList<MappingObject>();

        TEscalation tEscalation = (TEscalation)esxList.get(i);
        // Each escalation inherits the chain's substitution policy and notification list, and
        // exactly one of template or instance.
        MappingObject tEscalationObject = new MappingObject(tEscalation, tObject);
        tEscalationObject.setSubstitutionPolicy(tObject.getSubstitutionPolicy());
        tEscalationObject.setEmailNotificationList(tObject.getEmailNotificationList());
        tEscalationObject.setTaskTemplate(tt);
        tEscalationObject.setTaskInstance(ti);

        // A fresh mapper per escalation means the linkage state lives only in this chain mapper
        // and is passed in explicitly.
        TEscalationMapper mapper = new TEscalationMapper(_tom, _importer);

        // set first esx ID
        if (getFirstESxID() != null)
          mapper.setFirstESxID(getFirstESxID());

        // set previous esx ID
        mapper.setPreviousESxID(getPreviousESxID());

        // set activation state
        mapper.setActivationState(getActivationState());

        // install as template or as instance
         if (tt != null)
          deployment = mapper.installTemplate(tEscalationObject);
        else
          if (ti != null)
            deployment = mapper.installInstance(tEscalationObject);

        // first esx ID present?
        if (getFirstESxID() == null) {
          // first installed? set first esx ID
          setFirstESxID(mapper.getCurrentESxID());
        }

        // add objects of current deployment
        for (int j = 0; j < deployment.size(); j++) {
          deployObjects.add(deployment.get(j));
        }

        // get the ID of the current first-level ESx
        setPreviousESxID(mapper.getCurrentESxID());
      }
      return deployObjects;
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /* (non-Javadoc)
   * @see com.ibm.task.deployment.importer.Mapper#installTemplate(com.ibm.task.deployment.importer.util.MappingObject)
   */
  public List<MappingObject> installTemplate(MappingObject tObject) throws TaskDeploymentException
  {
    try
    {
      if (TraceLog.isTracing)
        TraceLog.entry(tObject);
    
      Assert.precondition(tObject.getObject() instanceof TEscalationChain, "'" + tObject.getObject() + "' instanceof TEscalationChain");
      // Passing a null instance selects the template branch in install.
      return install(tObject, tObject.getTaskTemplate(), null);
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /* (non-Javadoc)
   * @see com.ibm.task.deployment.importer.Mapper#installInstance(com.ibm.task.deployment.importer.util.MappingObject)
   */
  public List<MappingObject> installInstance(MappingObject tObject) throws TaskDeploymentException
  {
    try
    {
      if (TraceLog.isTracing)
        TraceLog.entry(tObject);
    
      Assert.precondition(tObject.getObject() instanceof TEscalationChain, "'" + tObject.getObject() + "' instanceof TEscalationChain");
      // Passing a null template selects the instance branch in install.
      return install(tObject, null, tObject.getTaskInstance());
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Returns the activation state
   * @return The activation state
   */
  public int getActivationState()
  {
    return _activationState;
  }

  /**
   * Sets the activation state
   * @param state The activation state
   */
  private void setActivationState(int state)
  {
    _activationState = state;
  }

  /**
   * Returns the first ESxID
   * @return The first escalation step ID
   */
  private OID getFirstESxID()
  {
    return _firstESxID;    
  }

  /**
   * Sets the first ESxID
   * @param id The first escalation step ID
   */
  private void setFirstESxID(OID id)
  {
    _firstESxID = id;
  }

  /**
   * Returns the previous Esx ID
   * @return The previous ESx ID
   */
  private OID getPreviousESxID()
  {
    return _previousESxID;
  }

  /**
   * Sets the previous Esx ID
   * @param id The previous ESx ID
   */
  private void setPreviousESxID(OID id)
  {
    _previousESxID = id;
  }

  public static final String COPYRIGHT =
  "\n\n(C) Copyright Example Vendor 2004, 2009.\n\n"; //$NON-NLS-1$

  /**
   * Replaced from the chain at the start of every install.
   */
  private int _activationState = 999;

  /**
   * Not reset between install calls, so a reused mapper links a second chain to the first chain's
   * IDs.
   */
  private OID _firstESxID = null;

  private OID _previousESxID = null;

  /**
   * the TOM
   */
  private Tom _tom;

  /**
   * the task importer
   */
  private Importer _importer;
}
