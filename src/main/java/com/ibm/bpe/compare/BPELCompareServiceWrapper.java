package com.ibm.bpe.compare;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.compare.BPELCompareService;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChangeGroup;
import com.ibm.wbit.bpel.compare.exception.ProcessIDNotEqualException;
import com.ibm.wbit.bpel.compare.exception.WPCIDReusedException;
import com.ibm.xtools.comparemerge.emf.delta.Delta;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.wst.wsdl.Definition;
import org.eclipse.wst.wsdl.Message;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.Part;
import org.eclipse.wst.wsdl.PortType;
import org.eclipse.wst.wsdl.util.WSDLResourceImpl;

/**
 * Wrapper for BPELCompareService.
 * Updates the WSDL resources of the compared models first.
 *
 */
public class BPELCompareServiceWrapper {
  
  public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2012.\n\n";
  
  /**
   * compares two BPEL process models.
   * Updates first the WSDL resources of the models' resource sets.
   * Delegates then to BPELCompareService.
   * 
   * @param source The source process model.
   * @param target The target process model.
   * 
   * @return The list of detected changes.
   * 
   * @throws ProcessIDNotEqualException  If process ids of the two models are not equal.
   * @throws WPCIDReusedException        If an id is reused in the compared models.
   */
  public static List<Delta> compareBPELProcesses_PureEMF(com.ibm.wbit.bpel.Process source, com.ibm.wbit.bpel.Process target)
    throws ProcessIDNotEqualException, 
           WPCIDReusedException {

    List<Delta> result = null;

    try {
      // Both the entry and exit traces are guarded by the same check, so they appear together or
      // not at all.
      if (logger.isLogging(null)) {
        logger.entry(source, target);
      }
      
      // Load the WSDL resources of source and target and let the parameter orderings
      // of their operations reference the actual message parts before comparing.
      
      ResourceSet sourceResourceSet = (source != null && source.eResource() != null) ? source.eResource().getResourceSet() : null;
      
      if (sourceResourceSet != null) {
        updateWsdlResources(sourceResourceSet);
      }
      
      ResourceSet targetResourceSet = (target != null && target.eResource() != null) ? target.eResource().getResourceSet() : null;
      
      if (targetResourceSet != null) {
        updateWsdlResources(targetResourceSet);
      }
      
      // Runs only after both resource sets are updated, so the comparison sees parameter orderings
      // that point to the real message parts.
      result = BPELCompareService.compareBPELProcesses_PureEMF(source, target);
    }
    finally {
      if (logger.isLogging(null)) {
        logger.exit(result);
      }
    }
    return result;
  }


  /**
   * Classifies model changes into groups.
   * 
   * Delegates to BPELCompareService.
   * 
   * @param deltas The list of change records to classify.
   * @param fCreateBPCValidationChanges A flag if the BPC validation change groups should
   *               be created or not.
   * 
   * @return The classified model changes.
   */
  public static List<BPCChangeGroup> groupChanges(List<Delta> deltas, boolean fCreateBPCValidationChanges) {
    
    List<BPCChangeGroup> result = null;
    
    try {
      if (logger.isLogging(null)) {
        logger.entry(deltas, Boolean.valueOf(fCreateBPCValidationChanges));
      }
      
      result = BPELCompareService.groupChanges(deltas, fCreateBPCValidationChanges);
    }
    finally {
      if (logger.isLogging(null)) {
        logger.exit(result);
      }
    }
    
    return result;
  }

  
  /**
   * Loads the WSDL resources of a resource set and resolves the parameter orderings
   * of their operations to the actual message parts.
   * 
   * @param resourceSet The resource set whose WSDL resources are updated.
   */
  private static void updateWsdlResources(ResourceSet resourceSet) {
    
    try {
      if (logger.isLogging(null)) {
        logger.entry(resourceSet);
      }
      
      EList<Resource> resources = resourceSet.getResources();
      
      // Loading a resource does not add to or remove from this list here, and set() only swaps
      // entries inside an operation's ordering, so iterating is not disturbed.
      for (Iterator<Resource> it = resources.iterator(); it.hasNext();) {
        Resource resource = it.next();
        
        if (resource instanceof WSDLResourceImpl) {
          WSDLResourceImpl wsdlModel = (WSDLResourceImpl)resource;
          
          // Resources that are already loaded are not reloaded; only unloaded ones are loaded,
          // using the resource set's own load options.
          if (!wsdlModel.isLoaded()) {
            try {
              wsdlModel.load(resourceSet.getLoadOptions());
            }
            catch (IOException xcpt) {
              // continue, try to synchronize...
              FFDCFilter.processException(xcpt, BPELCompareServiceWrapper.class.getName(),
                "209", resourceSet, new Object[] {wsdlModel});
              logger.exception(TraceLogger.TYPE_DEBUG, xcpt);
            }
          }
          
          Definition def = wsdlModel.getDefinition();
          
          if (def != null) {
            for (int i = 0; i < def.getEPortTypes().size(); i++) {
              PortType portType = (PortType)def.getEPortTypes().get(i);
              
              // Iterate through the operations in this port type
              for (int j = 0; j < portType.getOperations().size(); j++) {
                Operation operation = (Operation)portType.getOperations().get(j);
                
                // Index-based access is used because entries are replaced with set(k, ...); the
                // list size never changes, so the loop stays valid.
                for (int k = 0; k < operation.getEParameterOrdering().size(); k++) {
                  // The parameter ordering names parts of the operation's input or output message.
                  // Look in both input and output for the message part with the same name and
                  // replace the entry, keeping the order of the parameter ordering.
                  
                  Part part = (Part)operation.getEParameterOrdering().get(k);
                  
                  String partName = part.getName();
                  
                  boolean found = false;
                  
                  // Iterate through all input message parts for a part with the given name. 
                  // If found, replace the entry in the parameter order list with the actual part reference.
                  if (operation.getInput() != null && operation.getInput().getMessage() instanceof Message) {
                    Message inputMsg = (Message)operation.getInput().getMessage();
                    
                    // The search stops at the first matching part, so if a message has duplicate
                    // part names, the earlier part is used.
                    for (int inputIndex = 0; !found && inputIndex < inputMsg.getEParts().size(); inputIndex++) {
                      Part partFromInputMsg = (Part)inputMsg.getEParts().get(inputIndex);
                      
                      // getName is called on the message part, not on partName, so a null partName
                      // gives no match instead of an exception.
                      if (partFromInputMsg.getName().equals(partName)) {
                        operation.getEParameterOrdering().set(k, partFromInputMsg);
                        found = true;
                      }
                    }
                  }
                  
                  // If we didn't find it yet, look in the output messages.
                  if (!found && operation.getOutput() != null && operation.getOutput().getMessage() instanceof Message) {
                    Message outputMsg = (Message)operation.getOutput().getMessage();
                    
                    for (int outputIndex = 0; !found && outputIndex < outputMsg.getEParts().size(); outputIndex++) {
                      Part partFromOutputMsg = (Part)outputMsg.getEParts().get(outputIndex);
                      
                      if (partFromOutputMsg.getName().equals(partName)) {
                        operation.getEParameterOrdering().set(k, partFromOutputMsg);
                        found = true;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    finally {
      if (logger.isLogging(null)) {
        logger.exit();
      }
    }
  }
  
  /** Logger of this class */
  private static final TraceLogger logger = TraceLogger.newTraceLogger(BPELCompareServiceWrapper.class);
}
