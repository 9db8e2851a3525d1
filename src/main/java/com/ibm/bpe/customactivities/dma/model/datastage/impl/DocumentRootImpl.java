package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.ComponentSetType;
import com.ibm.bpe.customactivities.dma.model.datastage.CustInfoListType;
import com.ibm.bpe.customactivities.dma.model.datastage.CustInfoType;
import com.ibm.bpe.customactivities.dma.model.datastage.DocumentRoot;
import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import com.ibm.bpe.customactivities.dma.model.datastage.InputLinksType;
import com.ibm.bpe.customactivities.dma.model.datastage.InstanceSetType;
import com.ibm.bpe.customactivities.dma.model.datastage.InstanceType;
import com.ibm.bpe.customactivities.dma.model.datastage.JobType;
import com.ibm.bpe.customactivities.dma.model.datastage.LinkType;
import com.ibm.bpe.customactivities.dma.model.datastage.OutputLinksType;
import com.ibm.bpe.customactivities.dma.model.datastage.ParamSetType;
import com.ibm.bpe.customactivities.dma.model.datastage.ParamType;
import com.ibm.bpe.customactivities.dma.model.datastage.StageType;
import com.ibm.bpe.customactivities.dma.model.datastage.StageVarListType;
import com.ibm.bpe.customactivities.dma.model.datastage.StageVarType;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.DocumentRootImpl#getComponentSet <em>Component Set</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.DocumentRootImpl#getCustInfo <em>Cust Info</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.DocumentRootImpl#getCustInfoList <em>Cust Info List</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.DocumentRootImpl#getInputLinks <em>Input Links</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.DocumentRootImpl#getInstance <em>Instance</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.DocumentRootImpl#getInstanceSet <em>Instance Set</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.DocumentRootImpl#getJob <em>Job</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.DocumentRootImpl#getLink <em>Link</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.DocumentRootImpl#getOutputLinks <em>Output Links</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.DocumentRootImpl#getParam <em>Param</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.DocumentRootImpl#getParamSet <em>Param Set</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.DocumentRootImpl#getStage <em>Stage</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.DocumentRootImpl#getStageVar <em>Stage Var</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.DocumentRootImpl#getStageVarList <em>Stage Var List</em>}</li>
 * </ul>
 * </p>
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n";

   /**
    * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
    * 
    * @see #getMixed()
    */
   protected FeatureMap mixed = null;

   /**
    * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
    * 
    * @see #getXMLNSPrefixMap()
    */
   protected EMap xMLNSPrefixMap = null;

   /**
    * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
    * 
    * @see #getXSISchemaLocation()
    */
   protected EMap xSISchemaLocation = null;

   /**
    * Protected, so only this package and subclasses can construct it with new.
    */
   protected DocumentRootImpl()
   {
      super();
   }

   /**
    * Every numeric case in the switches below is a feature ID of this EClass. If the package
    * reorders the document root's features, those case numbers must be changed to match.
    */
   protected EClass eStaticClass()
   {
      return DsreportPackage.eINSTANCE.getDocumentRoot();
   }

   /**
    * Returns the value of the '<em><b>Mixed</b></em>' attribute list. The list contents are of type
    * {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}.
    * 
    * @return the value of the '<em>Mixed</em>' attribute list.
    */
   public FeatureMap getMixed()
   {
      // The list is created on first access, not in the constructor. eIsSet and toString read the
      // field directly so that checking or printing does not allocate it.
      if (mixed == null)
      {
         // The 0 is this list's feature ID and must equal case 0 in the switches below, since
         // changes reported by the map carry that ID.
         mixed = new BasicFeatureMap(this, 0);
      }
      return mixed;
   }

   /**
    * Returns the value of the '<em><b>XMLNS Prefix Map</b></em>' map. The key is of type {@link java.lang.String}, and
    * the value is of type {@link java.lang.String}.
    * 
    * @return the value of the '<em>XMLNS Prefix Map</em>' map.
    */
   public EMap getXMLNSPrefixMap()
   {
      // Created lazily like mixed. Its feature ID 1 must match case 1 in the switches below.
      if (xMLNSPrefixMap == null)
      {
         // Entries are string-to-string map entries, so both keys and values are strings.
         xMLNSPrefixMap = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(),
            EStringToStringMapEntryImpl.class, this, 1);
      }
      return xMLNSPrefixMap;
   }

   /**
    * Returns the value of the '<em><b>XSI Schema Location</b></em>' map. The key is of type {@link java.lang.String},
    * and the value is of type {@link java.lang.String}.
    * 
    * @return the value of the '<em>XSI Schema Location</em>' map.
    */
   public EMap getXSISchemaLocation()
   {
      if (xSISchemaLocation == null)
      {
         // Feature ID 2 ties this map to case 2 in the switches below.
         xSISchemaLocation = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(),
            EStringToStringMapEntryImpl.class, this, 2);
      }
      return xSISchemaLocation;
   }

   /**
    * Returns the value of the '<em><b>Component Set</b></em>' containment reference.
    * 
    * @return the value of the '<em>Component Set</em>' containment reference.
    * @see #setComponentSet(ComponentSetType)
    * @see com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage#getDocumentRoot_ComponentSet()
    */
   public ComponentSetType getComponentSet()
   {
      // No field backs this reference. The child is stored as an entry in the mixed feature map,
      // keyed by its feature, and is read with proxy resolution on. The result is null when the
      // map holds no entry for the feature. Calling this getter creates the mixed map if it does
      // not exist yet. The other element getters below follow the same rule.
      return (ComponentSetType) getMixed().get(DsreportPackage.eINSTANCE.getDocumentRoot_ComponentSet(), true);
   }

   /**
    * Writes the child into the mixed map without sending its own notification. Any change is
    * appended to msgs, and the caller must dispatch the returned chain. eInverseRemove calls this
    * with null to drop the entry when the child leaves.
    */
   public NotificationChain basicSetComponentSet(ComponentSetType newComponentSet, NotificationChain msgs)
   {
      return ((FeatureMap.Internal) getMixed())
         .basicAdd(DsreportPackage.eINSTANCE.getDocumentRoot_ComponentSet(), newComponentSet, msgs);
   }

   /**
    * Sets the value of the '{@link com.ibm.bpe.customactivities.dma.model.datastage.DocumentRoot#getComponentSet
    * <em>Component Set</em>}' containment reference.
    * 
    * @param newComponentSet the new value of the '<em>Component Set</em>' containment reference.
    * @see #getComponentSet()
    */
   public void setComponentSet(ComponentSetType newComponentSet)
   {
      ((FeatureMap.Internal) getMixed()).set(DsreportPackage.eINSTANCE.getDocumentRoot_ComponentSet(), newComponentSet);
   }

   /**
    * Returns the value of the '<em><b>Cust Info</b></em>' containment reference.
    * 
    * @return the value of the '<em>Cust Info</em>' containment reference.
    * @see #setCustInfo(CustInfoType)
    * @see com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage#getDocumentRoot_CustInfo()
    */
   public CustInfoType getCustInfo()
   {
      return (CustInfoType) getMixed().get(DsreportPackage.eINSTANCE.getDocumentRoot_CustInfo(), true);
   }

   public NotificationChain basicSetCustInfo(CustInfoType newCustInfo, NotificationChain msgs)
   {
      return ((FeatureMap.Internal) getMixed()).basicAdd(DsreportPackage.eINSTANCE.getDocumentRoot_CustInfo(),
         newCustInfo, msgs);
   }

   /**
    * Sets the value of the '{@link com.ibm.bpe.customactivities.dma.model.datastage.DocumentRoot#getCustInfo
    * <em>Cust Info</em>}' containment reference.
    * 
    * @param newCustInfo the new value of the '<em>Cust Info</em>' containment reference.
    * @see #getCustInfo()
    */
   public void setCustInfo(CustInfoType newCustInfo)
   {
      ((FeatureMap.Internal) getMixed()).set(DsreportPackage.eINSTANCE.getDocumentRoot_CustInfo(), newCustInfo);
   }

   /**
    * Returns the value of the '<em><b>Cust Info List</b></em>' containment reference.
    * 
    * @return the value of the '<em>Cust Info List</em>' containment reference.
    * @see #setCustInfoList(CustInfoListType)
    * @see com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage#getDocumentRoot_CustInfoList()
    */
   public CustInfoListType getCustInfoList()
   {
      return (CustInfoListType) getMixed().get(DsreportPackage.eINSTANCE.getDocumentRoot_CustInfoList(), true);
   }

   public NotificationChain basicSetCustInfoList(CustInfoListType newCustInfoList, NotificationChain msgs)
   {
      return ((FeatureMap.Internal) getMixed()).basicAdd(DsreportPackage.eINSTANCE.getDocumentRoot_CustInfoList(),
         newCustInfoList, msgs);
   }

   /**
    * Sets the value of the '{@link com.ibm.bpe.customactivities.dma.model.datastage.DocumentRoot#getCustInfoList
    * <em>Cust Info List</em>}' containment reference.
    * 
    * @param newCustInfoList the new value of the '<em>Cust Info List</em>' containment reference.
    * @see #getCustInfoList()
    */
   public void setCustInfoList(CustInfoListType newCustInfoList)
   {
      ((FeatureMap.Internal) getMixed()).set(DsreportPackage.eINSTANCE.getDocumentRoot_CustInfoList(), newCustInfoList);
   }

   /**
    * Returns the value of the '<em><b>Input Links</b></em>' containment reference.
    * 
    * @return the value of the '<em>Input Links</em>' containment reference.
    * @see #setInputLinks(InputLinksType)
    * @see com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage#getDocumentRoot_InputLinks()
    */
   public InputLinksType getInputLinks()
   {
      return (InputLinksType) getMixed().get(DsreportPackage.eINSTANCE.getDocumentRoot_InputLinks(), true);
   }

   public NotificationChain basicSetInputLinks(InputLinksType newInputLinks, NotificationChain msgs)
   {
      return ((FeatureMap.Internal) getMixed()).basicAdd(DsreportPackage.eINSTANCE.getDocumentRoot_InputLinks(),
         newInputLinks, msgs);
   }

   /**
    * Sets the value of the '{@link com.ibm.bpe.customactivities.dma.model.datastage.DocumentRoot#getInputLinks
    * <em>Input Links</em>}' containment reference.
    * 
    * @param newInputLinks the new value of the '<em>Input Links</em>' containment reference.
    * @see #getInputLinks()
    */
   public void setInputLinks(InputLinksType newInputLinks)
   {
      ((FeatureMap.Internal) getMixed()).set(DsreportPackage.eINSTANCE.getDocumentRoot_InputLinks(), newInputLinks);
   }

   /**
    * Returns the value of the '<em><b>Instance</b></em>' containment reference.
    * 
    * @return the value of the '<em>Instance</em>' containment reference.
    * @see #setInstance(InstanceType)
    * @see com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage#getDocumentRoot_Instance()
    */
   public InstanceType getInstance()
   {
      return (InstanceType) getMixed().get(DsreportPackage.eINSTANCE.getDocumentRoot_Instance(), true);
   }

   public NotificationChain basicSetInstance(InstanceType newInstance, NotificationChain msgs)
   {
      return ((FeatureMap.Internal) getMixed()).basicAdd(DsreportPackage.eINSTANCE.getDocumentRoot_Instance(),
         newInstance, msgs);
   }

   /**
    * Sets the value of the '{@link com.ibm.bpe.customactivities.dma.model.datastage.DocumentRoot#getInstance
    * <em>Instance</em>}' containment reference.
    * 
    * @param newInstance the new value of the '<em>Instance</em>' containment reference.
    * @see #getInstance()
    */
   public void setInstance(InstanceType newInstance)
   {
      ((FeatureMap.Internal) getMixed()).set(DsreportPackage.eINSTANCE.getDocumentRoot_Instance(), newInstance);
   }

   /**
    * Returns the value of the '<em><b>Instance Set</b></em>' containment reference.
    * 
    * @return the value of the '<em>Instance Set</em>' containment reference.
    * @see #setInstanceSet(InstanceSetType)
    * @see com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage#getDocumentRoot_InstanceSet()
    */
   public InstanceSetType getInstanceSet()
   {
      return (InstanceSetType) getMixed().get(DsreportPackage.eINSTANCE.getDocumentRoot_InstanceSet(), true);
   }

   public NotificationChain basicSetInstanceSet(InstanceSetType newInstanceSet, NotificationChain msgs)
   {
      return ((FeatureMap.Internal) getMixed()).basicAdd(DsreportPackage.eINSTANCE.getDocumentRoot_InstanceSet(),
         newInstanceSet, msgs);
   }

   /**
    * Sets the value of the '{@link com.ibm.bpe.customactivities.dma.model.datastage.DocumentRoot#getInstanceSet
    * <em>Instance Set</em>}' containment reference.
    * 
    * @param newInstanceSet the new value of the '<em>Instance Set</em>' containment reference.
    * @see #getInstanceSet()
    */
   public void setInstanceSet(InstanceSetType newInstanceSet)
   {
      ((FeatureMap.Internal) getMixed()).set(DsreportPackage.eINSTANCE.getDocumentRoot_InstanceSet(), newInstanceSet);
   }

   /**
    * Returns the value of the '<em><b>Job</b></em>' containment reference.
    * 
    * @return the value of the '<em>Job</em>' containment reference.
    * @see #setJob(JobType)
    * @see com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage#getDocumentRoot_Job()
    */
   public JobType getJob()
   {
      return (JobType) getMixed().get(DsreportPackage.eINSTANCE.getDocumentRoot_Job(), true);
   }

   public NotificationChain basicSetJob(JobType newJob, NotificationChain msgs)
   {
      return ((FeatureMap.Internal) getMixed()).basicAdd(DsreportPackage.eINSTANCE.getDocumentRoot_Job(), newJob, msgs);
   }

   /**
    * Sets the value of the '{@link com.ibm.bpe.customactivities.dma.model.datastage.DocumentRoot#getJob <em>Job</em>}'
    * containment reference.
    * 
    * @param newJob the new value of the '<em>Job</em>' containment reference.
    * @see #getJob()
    */
   public void setJob(JobType newJob)
   {
      ((FeatureMap.Internal) getMixed()).set(DsreportPackage.eINSTANCE.getDocumentRoot_Job(), newJob);
   }

   /**
    * Returns the value of the '<em><b>Link</b></em>' containment reference.
    * 
    * @return the value of the '<em>Link</em>' containment reference.
    * @see #setLink(LinkType)
    * @see com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage#getDocumentRoot_Link()
    */
   public LinkType getLink()
   {
      return (LinkType) getMixed().get(DsreportPackage.eINSTANCE.getDocumentRoot_Link(), true);
   }

   public NotificationChain basicSetLink(LinkType newLink, NotificationChain msgs)
   {
      return ((FeatureMap.Internal) getMixed()).basicAdd(DsreportPackage.eINSTANCE.getDocumentRoot_Link(), newLink,
         msgs);
   }

   /**
    * Sets the value of the '{@link com.ibm.bpe.customactivities.dma.model.datastage.DocumentRoot#getLink <em>Link</em>}'
    * containment reference.
    * 
    * @param newLink the new value of the '<em>Link</em>' containment reference.
    * @see #getLink()
    */
   public void setLink(LinkType newLink)
   {
      ((FeatureMap.Internal) getMixed()).set(DsreportPackage.eINSTANCE.getDocumentRoot_Link(), newLink);
   }

   /**
    * Returns the value of the '<em><b>Output Links</b></em>' containment reference.
    * 
    * @return the value of the '<em>Output Links</em>' containment reference.
    * @see #setOutputLinks(OutputLinksType)
    * @see com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage#getDocumentRoot_OutputLinks()
    */
   public OutputLinksType getOutputLinks()
   {
      return (OutputLinksType) getMixed().get(DsreportPackage.eINSTANCE.getDocumentRoot_OutputLinks(), true);
   }

   public NotificationChain basicSetOutputLinks(OutputLinksType newOutputLinks, NotificationChain msgs)
   {
      return ((FeatureMap.Internal) getMixed()).basicAdd(DsreportPackage.eINSTANCE.getDocumentRoot_OutputLinks(),
         newOutputLinks, msgs);
   }

   /**
    * Sets the value of the '{@link com.ibm.bpe.customactivities.dma.model.datastage.DocumentRoot#getOutputLinks
    * <em>Output Links</em>}' containment reference.
    * 
    * @param newOutputLinks the new value of the '<em>Output Links</em>' containment reference.
    * @see #getOutputLinks()
    */
   public void setOutputLinks(OutputLinksType newOutputLinks)
   {
      ((FeatureMap.Internal) getMixed()).set(DsreportPackage.eINSTANCE.getDocumentRoot_OutputLinks(), newOutputLinks);
   }

   /**
    * Returns the value of the '<em><b>Param</b></em>' containment reference.
    * 
    * @return the value of the '<em>Param</em>' containment reference.
    * @see #setParam(ParamType)
    * @see com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage#getDocumentRoot_Param()
    */
   public ParamType getParam()
   {
      return (ParamType) getMixed().get(DsreportPackage.eINSTANCE.getDocumentRoot_Param(), true);
   }

   public NotificationChain basicSetParam(ParamType newParam, NotificationChain msgs)
   {
      return ((FeatureMap.Internal) getMixed()).basicAdd(DsreportPackage.eINSTANCE.getDocumentRoot_Param(), newParam,
         msgs);
   }

   /**
    * Sets the value of the '{@link com.ibm.bpe.customactivities.dma.model.datastage.DocumentRoot#getParam
    * <em>Param</em>}' containment reference.
    * 
    * @param newParam the new value of the '<em>Param</em>' containment reference.
    * @see #getParam()
    */
   public void setParam(ParamType newParam)
   {
      ((FeatureMap.Internal) getMixed()).set(DsreportPackage.eINSTANCE.getDocumentRoot_Param(), newParam);
   }

   /**
    * Returns the value of the '<em><b>Param Set</b></em>' containment reference.
    * 
    * @return the value of the '<em>Param Set</em>' containment reference.
    * @see #setParamSet(ParamSetType)
    * @see com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage#getDocumentRoot_ParamSet()
    */
   public ParamSetType getParamSet()
   {
      return (ParamSetType) getMixed().get(DsreportPackage.eINSTANCE.getDocumentRoot_ParamSet(), true);
   }

   public NotificationChain basicSetParamSet(ParamSetType newParamSet, NotificationChain msgs)
   {
      return ((FeatureMap.Internal) getMixed()).basicAdd(DsreportPackage.eINSTANCE.getDocumentRoot_ParamSet(),
         newParamSet, msgs);
   }

   /**
    * Sets the value of the '{@link com.ibm.bpe.customactivities.dma.model.datastage.DocumentRoot#getParamSet
    * <em>Param Set</em>}' containment reference.
    * 
    * @param newParamSet the new value of the '<em>Param Set</em>' containment reference.
    * @see #getParamSet()
    */
   public void setParamSet(ParamSetType newParamSet)
   {
      ((FeatureMap.Internal) getMixed()).set(DsreportPackage.eINSTANCE.getDocumentRoot_ParamSet(), newParamSet);
   }

   /**
    * Returns the value of the '<em><b>Stage</b></em>' containment reference.
    * 
    * @return the value of the '<em>Stage</em>' containment reference.
    * @see #setStage(StageType)
    * @see com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage#getDocumentRoot_Stage()
    */
   public StageType getStage()
   {
      return (StageType) getMixed().get(DsreportPackage.eINSTANCE.getDocumentRoot_Stage(), true);
   }

   public NotificationChain basicSetStage(StageType newStage, NotificationChain msgs)
   {
      return ((FeatureMap.Internal) getMixed()).basicAdd(DsreportPackage.eINSTANCE.getDocumentRoot_Stage(), newStage,
         msgs);
   }

   /**
    * Sets the value of the '{@link com.ibm.bpe.customactivities.dma.model.datastage.DocumentRoot#getStage
    * <em>Stage</em>}' containment reference.
    * 
    * @param newStage the new value of the '<em>Stage</em>' containment reference.
    * @see #getStage()
    */
   public void setStage(StageType newStage)
   {
      ((FeatureMap.Internal) getMixed()).set(DsreportPackage.eINSTANCE.getDocumentRoot_Stage(), newStage);
   }

   /**
    * Returns the value of the '<em><b>Stage Var</b></em>' containment reference.
    * 
    * @return the value of the '<em>Stage Var</em>' containment reference.
    * @see #setStageVar(StageVarType)
    * @see com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage#getDocumentRoot_StageVar()
    */
   public StageVarType getStageVar()
   {
      return (StageVarType) getMixed().get(DsreportPackage.eINSTANCE.getDocumentRoot_StageVar(), true);
   }

   public NotificationChain basicSetStageVar(StageVarType newStageVar, NotificationChain msgs)
   {
      return ((FeatureMap.Internal) getMixed()).basicAdd(DsreportPackage.eINSTANCE.getDocumentRoot_StageVar(),
         newStageVar, msgs);
   }

   /**
    * Sets the value of the '{@link com.ibm.bpe.customactivities.dma.model.datastage.DocumentRoot#getStageVar
    * <em>Stage Var</em>}' containment reference.
    * 
    * @param newStageVar the new value of the '<em>Stage Var</em>' containment reference.
    * @see #getStageVar()
    */
   public void setStageVar(StageVarType newStageVar)
   {
      ((FeatureMap.Internal) getMixed()).set(DsreportPackage.eINSTANCE.getDocumentRoot_StageVar(), newStageVar);
   }

   /**
    * Returns the value of the '<em><b>Stage Var List</b></em>' containment reference.
    * 
    * @return the value of the '<em>Stage Var List</em>' containment reference.
    * @see #setStageVarList(StageVarListType)
    * @see com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage#getDocumentRoot_StageVarList()
    */
   public StageVarListType getStageVarList()
   {
      return (StageVarListType) getMixed().get(DsreportPackage.eINSTANCE.getDocumentRoot_StageVarList(), true);
   }

   public NotificationChain basicSetStageVarList(StageVarListType newStageVarList, NotificationChain msgs)
   {
      return ((FeatureMap.Internal) getMixed()).basicAdd(DsreportPackage.eINSTANCE.getDocumentRoot_StageVarList(),
         newStageVarList, msgs);
   }

   /**
    * Sets the value of the '{@link com.ibm.bpe.customactivities.dma.model.datastage.DocumentRoot#getStageVarList
    * <em>Stage Var List</em>}' containment reference.
    * 
    * @param newStageVarList the new value of the '<em>Stage Var List</em>' containment reference.
    * @see #getStageVarList()
    */
   public void setStageVarList(StageVarListType newStageVarList)
   {
      ((FeatureMap.Internal) getMixed()).set(DsreportPackage.eINSTANCE.getDocumentRoot_StageVarList(), newStageVarList);
   }

   // Feature IDs: 0 mixed, 1 XMLNS prefix map, 2 XSI schema location, 3..16 the references in getter order.
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
      NotificationChain msgs)
   {
      // A negative featureID stands for this object's link to its own container, not one of its
      // features. Such IDs skip the switch and clear the container instead.
      if (featureID >= 0)
      {
         // Converts an ID numbered from baseClass's point of view into this class's numbering, so
         // IDs taken from a supertype reach the right case.
         switch (eDerivedStructuralFeatureID(featureID, baseClass))
         {
            // For the list and the two maps, the departing object is removed from the collection
            // itself, and the change is added to msgs.
            case 0:
               return ((InternalEList) getMixed()).basicRemove(otherEnd, msgs);
            case 1:
               return ((InternalEList) getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
            case 2:
               return ((InternalEList) getXSISchemaLocation()).basicRemove(otherEnd, msgs);
            // A single child is detached by setting its map entry to null. The notification goes
            // into msgs and is not sent here.
            case 3:
               return basicSetComponentSet(null, msgs);
            case 4:
               return basicSetCustInfo(null, msgs);
            case 5:
               return basicSetCustInfoList(null, msgs);
            case 6:
               return basicSetInputLinks(null, msgs);
            case 7:
               return basicSetInstance(null, msgs);
            case 8:
               return basicSetInstanceSet(null, msgs);
            case 9:
               return basicSetJob(null, msgs);
            case 10:
               return basicSetLink(null, msgs);
            case 11:
               return basicSetOutputLinks(null, msgs);
            case 12:
               return basicSetParam(null, msgs);
            case 13:
               return basicSetParamSet(null, msgs);
            case 14:
               return basicSetStage(null, msgs);
            case 15:
               return basicSetStageVar(null, msgs);
            case 16:
               return basicSetStageVarList(null, msgs);
            // IDs this class does not list are passed to dynamic feature handling instead of being
            // rejected.
            default:
               return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
         }
      }
      // Clears this object's container side. The result joins msgs for the caller to dispatch.
      return eBasicSetContainer(null, featureID, msgs);
   }

   public Object eGet(EStructuralFeature eFeature, boolean resolve)
   {
      // Each case calls the public getter. Reading a list or map feature therefore creates it if
      // absent, and reading any element reference creates the mixed map.
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         case 0:
            return getMixed();
         case 1:
            return getXMLNSPrefixMap();
         case 2:
            return getXSISchemaLocation();
         case 3:
            return getComponentSet();
         case 4:
            return getCustInfo();
         case 5:
            return getCustInfoList();
         case 6:
            return getInputLinks();
         case 7:
            return getInstance();
         case 8:
            return getInstanceSet();
         case 9:
            return getJob();
         case 10:
            return getLink();
         case 11:
            return getOutputLinks();
         case 12:
            return getParam();
         case 13:
            return getParamSet();
         case 14:
            return getStage();
         case 15:
            return getStageVar();
         case 16:
            return getStageVarList();
      }
      // The resolve flag only reaches features outside the switch. The element getters above
      // always resolve through the mixed map, whatever the flag says.
      return eDynamicGet(eFeature, resolve);
   }

   public void eSet(EStructuralFeature eFeature, Object newValue)
   {
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         // List and map features are replaced, not appended to: the old contents are cleared
         // first, then every element of newValue is added. newValue must be a Collection, or the
         // cast throws ClassCastException.
         case 0:
            getMixed().clear();
            getMixed().addAll((Collection) newValue);
            return;
         case 1:
            getXMLNSPrefixMap().clear();
            getXMLNSPrefixMap().addAll((Collection) newValue);
            return;
         case 2:
            getXSISchemaLocation().clear();
            getXSISchemaLocation().addAll((Collection) newValue);
            return;
         // A reference feature takes the new child through its setter. A value of the wrong type
         // throws ClassCastException at the cast. Null is the value eUnset uses to clear the
         // child.
         case 3:
            setComponentSet((ComponentSetType) newValue);
            return;
         case 4:
            setCustInfo((CustInfoType) newValue);
            return;
         case 5:
            setCustInfoList((CustInfoListType) newValue);
            return;
         case 6:
            setInputLinks((InputLinksType) newValue);
            return;
         case 7:
            setInstance((InstanceType) newValue);
            return;
         case 8:
            setInstanceSet((InstanceSetType) newValue);
            return;
         case 9:
            setJob((JobType) newValue);
            return;
         case 10:
            setLink((LinkType) newValue);
            return;
         case 11:
            setOutputLinks((OutputLinksType) newValue);
            return;
         case 12:
            setParam((ParamType) newValue);
            return;
         case 13:
            setParamSet((ParamSetType) newValue);
            return;
         case 14:
            setStage((StageType) newValue);
            return;
         case 15:
            setStageVar((StageVarType) newValue);
            return;
         case 16:
            setStageVarList((StageVarListType) newValue);
            return;
      }
      // Features not listed above go to the dynamic store rather than failing.
      eDynamicSet(eFeature, newValue);
   }

   public void eUnset(EStructuralFeature eFeature)
   {
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         // Unsetting a list or map empties it but keeps the collection object. eIsSet then reports
         // it as unset.
         case 0:
            getMixed().clear();
            return;
         case 1:
            getXMLNSPrefixMap().clear();
            return;
         case 2:
            getXSISchemaLocation().clear();
            return;
         // A reference is unset by storing null through its setter, which matches the null test in
         // eIsSet.
         case 3:
            setComponentSet(null);
            return;
         case 4:
            setCustInfo(null);
            return;
         case 5:
            setCustInfoList(null);
            return;
         case 6:
            setInputLinks(null);
            return;
         case 7:
            setInstance(null);
            return;
         case 8:
            setInstanceSet(null);
            return;
         case 9:
            setJob(null);
            return;
         case 10:
            setLink(null);
            return;
         case 11:
            setOutputLinks(null);
            return;
         case 12:
            setParam(null);
            return;
         case 13:
            setParamSet(null);
            return;
         case 14:
            setStage(null);
            return;
         case 15:
            setStageVar(null);
            return;
         case 16:
            setStageVarList(null);
            return;
      }
      // Features not listed above are unset in the dynamic store.
      eDynamicUnset(eFeature);
   }

   public boolean eIsSet(EStructuralFeature eFeature)
   {
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         // The list and map cases test the field first, so asking does not create an empty
         // collection. A collection that was never created and one that was emptied both count as
         // unset.
         case 0:
            return mixed != null && !mixed.isEmpty();
         case 1:
            return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
         case 2:
            return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
         // The reference cases go through the getters, so they create the mixed map if it is still
         // null. A reference counts as set only when a non-null child entry exists.
         case 3:
            return getComponentSet() != null;
         case 4:
            return getCustInfo() != null;
         case 5:
            return getCustInfoList() != null;
         case 6:
            return getInputLinks() != null;
         case 7:
            return getInstance() != null;
         case 8:
            return getInstanceSet() != null;
         case 9:
            return getJob() != null;
         case 10:
            return getLink() != null;
         case 11:
            return getOutputLinks() != null;
         case 12:
            return getParam() != null;
         case 13:
            return getParamSet() != null;
         case 14:
            return getStage() != null;
         case 15:
            return getStageVar() != null;
         case 16:
            return getStageVarList() != null;
      }
      // Features not listed above report the dynamic store's state.
      return eDynamicIsSet(eFeature);
   }

   public String toString()
   {
      // A proxy prints only the base description, without its mixed content.
      if (eIsProxy())
         return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (mixed: ");
      // Reads the field instead of calling getMixed(). A root whose mixed map was never created
      // prints "null" here, and no map gets created.
      result.append(mixed);
      result.append(')');
      return result.toString();
   }

} // DocumentRootImpl
