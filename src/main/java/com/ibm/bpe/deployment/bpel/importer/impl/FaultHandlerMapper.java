package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomObjectBase;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.database.VariableStackTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.Mapper;
import com.ibm.bpe.deployment.bpel.importer.util.AffiliationEnum;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CatchAll;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.wpcr.ExtensibilityVariable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Mapping the BPEL FaultHandler object to template objects
 */
public class FaultHandlerMapper implements Mapper {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";
  
  /*
   * Instance variables
   */
  private Tom _tom = null; // The tom reference
  private Importer _importer = null; // The importer reference
  private ProcessIDGenerator _idGenerator = null;

  /**
   * Constructor
   */
  public FaultHandlerMapper(Tom tom, Importer importer, ProcessIDGenerator idGenerator) {
    _tom = tom;
    _importer = importer;
    this._idGenerator = idGenerator;
  }

  /**
   * Create all the BPEL FaultHandler templates for the given BPEL FaultHandler object
   * 
   * @param mapObj the mapping object for the BPEL FaultHandler with an already created scope template for the process template
   */
  public List<MappingObject> install(MappingObject mapObj) throws ProcessDeploymentException {
    // Any failure, including a failed precondition or a missing variable template, surfaces as a
    // ProcessDeploymentException.
    try {
      if (TraceLog.isTracing)
        TraceLog.entry(mapObj);
      Assert.precondition(mapObj.getObject() instanceof FaultHandler, "'" + mapObj.getObject() + "' instanceof FaultHandler");

      FaultHandler faultHandler = (FaultHandler) mapObj.getObject();
      // Collects one mapping object for each handler activity, catchAll first and then the catches
      // in model order, for the importer to map next.
      List mappingObjects = new ArrayList();
      
      // catch all
      if (faultHandler.isSetCatchAll()) {
        String displayIdExt = null;
        CatchAll catchAllHandler = faultHandler.getCatchAll();
        
        EList eleList = catchAllHandler.getEExtensibilityElements();
        // If several Id elements are present, the last one wins.
        Iterator it = eleList.iterator();
        while (it.hasNext()) {
          Object ele = it.next();
          if (ele instanceof Id) {
            displayIdExt = ((Id)ele).getId();
          }
        }

        FaultHandlerTemplateB faultHandlerTemplateB = _tom.newFaultHandlerTemplateB(mapObj.getProcessTemplate());
        if (displayIdExt != null) {
          faultHandlerTemplateB.setDisplayIdExt(displayIdExt);
        }

        
        TomObjectBase parentObjectBase = mapObj.getParentTomObject();
        // A null parent leaves both STID and ATID unset. The handler is attached to either a scope
        // or an activity, never both.
        if (parentObjectBase != null) {
          if (parentObjectBase instanceof ScopeTemplateB) {
            faultHandlerTemplateB.setSTID(((ScopeTemplateB) parentObjectBase).getSTID());
          }
          else if (parentObjectBase instanceof ActivityTemplateB) {
            faultHandlerTemplateB.setATID(((ActivityTemplateB) parentObjectBase).getATID());
          }
          else {
            Assert.assertion(false, "invalid branch");  // should not happen
          }
        }

        // Create a new MappingObject for the new activity
        MappingObject newMapObj = new MappingObject(catchAllHandler.getActivity(), mapObj);
        newMapObj.setProcessTemplate(mapObj.getProcessTemplate()); // Set the process template
        newMapObj.setScopeTemplate(mapObj.getScopeTemplate()); // Set the scope template where the faulthandler is located
        newMapObj.setFaultHandlerTemplate(faultHandlerTemplateB); // Set the FaultHandlerTemplate
        newMapObj.setCompensationHandlerScopeTemplate(mapObj.getCompensationHandlerScopeTemplate()); // Set the scopeTemplate if this is a compensatable scope
        newMapObj.setSuppressJoinFailure(mapObj.getSuppressJoinFailure());
        newMapObj.setAffiliation(AffiliationEnum.PATH_FAULT); // set the affiliation to fault handler layer
        newMapObj.setInGFlow(mapObj.isInGFlow()); // Set flag that the activity is surrounded by a 'flow' activity
        newMapObj.setResetTemplateList_StandardPath(mapObj.getResetTemplateList_StandardPath());
        newMapObj.setResetTemplateList_CompensationPath(mapObj.getResetTemplateList_CompensationPath());
        newMapObj.setComplexBeginActivityTemplate(mapObj.getComplexBeginActivityTemplate());
        newMapObj.setForEachBeginActivityTemplate(mapObj.getForEachBeginActivityTemplate());
        
        mappingObjects.add(newMapObj); 
        
        // When the fault handler sits on the compensation path, the handler's ATID is used as the
        // compensation handler entry if none is set yet.
        if (mapObj.getAffiliation() == AffiliationEnum.PATH_COMPENSATION) {
          ScopeTemplateB scopeTemplateB = mapObj.getCompensationHandlerScopeTemplate();
          if (scopeTemplateB != null) {
            if (scopeTemplateB.getCompHandlerATID() == null) {
              scopeTemplateB.setCompHandlerATID(faultHandlerTemplateB.getATID());
            }
          }
        }
        
        // handle visible variables for this handler
        Map variableMap = mapObj.getAllVisibalVariables();
        Iterator iterator = variableMap.keySet().iterator();
        while (iterator.hasNext()) {
          String name = (String) iterator.next();
          VariableTemplateB variableTemplateB = (VariableTemplateB) variableMap.get(name);

          VariableStackTemplateB variableStackTemplate = _tom.newVariableStackTemplateB(variableTemplateB);
          variableStackTemplate.setPTID(mapObj.getProcessTemplatePTID());
          variableStackTemplate.setSTID(mapObj.getScopeTemplate().getSTID());
          variableStackTemplate.setName(name);
          variableStackTemplate.setFTID(faultHandlerTemplateB.getFTID());
        }
      }
      
      // catches
      EList cList = faultHandler.getCatch();
      // The index i is passed into each MappingObject, which keeps the objects created for
      // different catches apart.
      for (int i=0; i<cList.size(); ++i) {
        String displayIdExt = null;
        Catch cCatch = (Catch) cList.get(i);
        EList eleList = cCatch.getEExtensibilityElements();
        Iterator it = eleList.iterator();
        while (it.hasNext()) {
          Object ele = it.next();
          if (ele instanceof Id) {
            displayIdExt = ((Id)ele).getId();
          }
        }
        
        // Create a new FaultHandler template for the current Catch model object
        FaultHandlerTemplateB faultHandlerTemplateB = _tom.newFaultHandlerTemplateB(mapObj.getProcessTemplate());
        if (displayIdExt != null) {
          faultHandlerTemplateB.setDisplayIdExt(displayIdExt);
        }
        

        
        // QName
        QName faultName = cCatch.getFaultName();
        // A catch without a fault name leaves FaultName and its URI template unset.
        if (faultName != null) {
          // URI templates are shared per process template and namespace; a new one is created only
          // when the lookup finds none.
          UriTemplateB uriTemplateB = _tom.getUriTemplateB(mapObj.getProcessTemplatePTID(), faultName.getNamespaceURI());
          // Create a UriTemplate, if no one exists for this process template and uri
          if (uriTemplateB == null) {
            uriTemplateB = _tom.newUriTemplateB(mapObj.getProcessTemplate());
            uriTemplateB.setURI(faultName.getNamespaceURI());
          }
          
          faultHandlerTemplateB.setFaultName(faultName.getLocalPart());
          faultHandlerTemplateB.setFaultNameUTID(uriTemplateB.getUTID());
        }

        // fault variable
        Variable faultVariable = cCatch.getFaultVariable();
        // The fault variable is mapped only through a matching ExtensibilityVariable with the same
        // name; without one, CTID stays unset.
        if (faultVariable != null) {
          EList extensibilityElementList = cCatch.getEExtensibilityElements();
          for (int j=0; j<extensibilityElementList.size(); ++j) {
            EObject extensibilityElement = (EObject) extensibilityElementList.get(j);
            
            if (extensibilityElement instanceof ExtensibilityVariable) {
              if (faultVariable.getName().equals(((BPELVariable)extensibilityElement).getName())) {
                
                // Create a new MappingObject for the fault variable
                MappingObject newSMapObj = new MappingObject(extensibilityElement, mapObj, i);
                newSMapObj.setProcessTemplate(mapObj.getProcessTemplate()); // Set the process template
                newSMapObj.setScopeTemplate(mapObj.getScopeTemplate()); // Set the enclosing scope template
                newSMapObj.setFaultHandlerTemplate(faultHandlerTemplateB); // Set the FaultHandlerTemplate
                newSMapObj.setCompensationHandlerScopeTemplate(mapObj.getCompensationHandlerScopeTemplate()); // Set the scopeTemplate if this is a compensatable scope
                // Map the BPEL variable and create a VariableTemplate object for it
                BPELVariableMapper variableMapper = new BPELVariableMapper(_tom, _importer, _idGenerator);
                // The template must exist under the fault variable's name after install, or
                // reading its CTID fails.
                variableMapper.install(newSMapObj);
                
                // set CTID
                VariableTemplateB variableTemplateB = newSMapObj.getVariableTemplate(faultVariable.getName());
                faultHandlerTemplateB.setCTID(variableTemplateB.getCTID());
              }
            }
          }
          
        }

        TomObjectBase parentObjectBase = mapObj.getParentTomObject();
        if (parentObjectBase != null) {
          if (parentObjectBase instanceof ScopeTemplateB) {
            faultHandlerTemplateB.setSTID(((ScopeTemplateB) parentObjectBase).getSTID());
          }
          else if (parentObjectBase instanceof ActivityTemplateB) {
            faultHandlerTemplateB.setATID(((ActivityTemplateB) parentObjectBase).getATID());
          }
          else {
            Assert.assertion(false, "invalid branch");  // should not happen
          }
        }        
        
        // Create a new MappingObject for the new activity
        MappingObject newMapObj = new MappingObject(cCatch.getActivity(), mapObj, i);
        newMapObj.setProcessTemplate(mapObj.getProcessTemplate()); // Set the process template
        newMapObj.setScopeTemplate(mapObj.getScopeTemplate()); // Set the scope template where the faulthandler is located
        newMapObj.setFaultHandlerTemplate(faultHandlerTemplateB); // Set the FaultHandlerTemplate
        newMapObj.setCompensationHandlerScopeTemplate(mapObj.getCompensationHandlerScopeTemplate()); // Set the scopeTemplate if this is a compensatable scope
        newMapObj.setSuppressJoinFailure(mapObj.getSuppressJoinFailure());
        newMapObj.setAffiliation(AffiliationEnum.PATH_FAULT); // set the affiliation to fault handler layer
        newMapObj.setInGFlow(mapObj.isInGFlow()); // Set flag that the activity is surrounded by a 'flow' activity
        newMapObj.setResetTemplateList_StandardPath(mapObj.getResetTemplateList_StandardPath());
        newMapObj.setResetTemplateList_CompensationPath(mapObj.getResetTemplateList_CompensationPath());
        newMapObj.setComplexBeginActivityTemplate(mapObj.getComplexBeginActivityTemplate());
        newMapObj.setForEachBeginActivityTemplate(mapObj.getForEachBeginActivityTemplate());
       
        mappingObjects.add(newMapObj); 
        
        if (mapObj.getAffiliation() == AffiliationEnum.PATH_COMPENSATION) {
          ScopeTemplateB scopeTemplateB = mapObj.getCompensationHandlerScopeTemplate();
          if (scopeTemplateB != null) {
            if (scopeTemplateB.getCompHandlerATID() == null) {
              scopeTemplateB.setCompHandlerATID(faultHandlerTemplateB.getATID());
            }
          }
        }
        
        // handle visible variables for this handler
        Map variableMap = newMapObj.getAllVisibalVariables();
        Iterator iterator = variableMap.keySet().iterator();
        while (iterator.hasNext()) {
          String name = (String) iterator.next();
          VariableTemplateB variableTemplateB = (VariableTemplateB) variableMap.get(name);

          VariableStackTemplateB variableStackTemplate = _tom.newVariableStackTemplateB(variableTemplateB);
          variableStackTemplate.setPTID(mapObj.getProcessTemplatePTID());
          variableStackTemplate.setSTID(mapObj.getScopeTemplate().getSTID());
          variableStackTemplate.setName(name);
          variableStackTemplate.setFTID(faultHandlerTemplateB.getFTID());
        }
      }
      
      // Empty when there is no catchAll and no catches.
      return mappingObjects;
    }
    catch (Exception e) {
      throw new ProcessDeploymentException(e);
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

}
