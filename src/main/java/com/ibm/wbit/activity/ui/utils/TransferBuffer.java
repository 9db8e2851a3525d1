package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.DataLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ui.actions.Clipboard;

/**
 * Clipboard that holds cloned activity model objects, so later edits to the originals do not
 * change what gets pasted.
 */
public class TransferBuffer extends Clipboard { 
  
  protected static final boolean DEBUG = false;
  
    /**
     * Keeps each non-null entry unless another entry in the list is reported as its container, so
     * nested selections are copied once. Input order is kept and the cost is quadratic in the list
     * size.
     */
    public List getOutermostObjects (List objects) {
      List result = new ArrayList();
      for (int i = 0; i < objects.size(); i++) {
        EObject candidate = (EObject)objects.get(i);
        if (candidate != null) {
          boolean isOutermost = true;
          for (int j = 0; j < objects.size(); j++) {
            if (i == j)
              continue;
            EObject other = (EObject)objects.get(j);
            if (other != null && ModelHelper.isChildContainedBy(other, candidate)) {
              isOutermost = false;
              break;
            }
          }
          if (isOutermost) {
            result.add(candidate);
          }
        }
      }
      return result;
    }
    
    /**
     * Given a list of objects, clone them, put clones into the transfer buffer
     */
    public void copyObjectsToTransferBuffer (List objects) {
      // Filter out children; only really want to copy roots of containers.
      List roots = getOutermostObjects(objects);
      List clones = new ArrayList();
      
      // Sort the objects before cloning them.  This will make sure that pasted
      // objects stay in the original order.
      Collections.sort(roots, new Comparator() {
        public int compare (Object arg0, Object arg1) {
          return ActivityModelUtils.compareExecutionOrder((EObject)arg0, (EObject)arg1);
        }
      });
      
      // Cloning happens at copy time, so the buffer holds its own snapshot of the selection.
      ActivityModelUtils.CloneResult result = ActivityModelUtils.cloneSubtree(roots);
      
      Map cloneMap = result.cloneMap;
      for (int i = 0; i < result.targetRoots.size(); i++) {
        clones.add((EObject) result.targetRoots.get(i));
      }
     
      // Sort the clones as well so that pasted objects stay in the original order.
      Collections.sort(clones, new Comparator() {
        public int compare (Object a, Object b) {
          return ActivityModelUtils.compareExecutionOrder((EObject)a, (EObject)b);
        }
      });
      
      ArrayList linksToRemove = new ArrayList();
      
      // now need to fix up the links:  if it's connected on the other end to a cut-copied object, fine,  reconnect both ends to the cloned objects.  Otherwise,
      // if only one end of the link get's copied, then we need to remove that link(set source/target to null)
      for(Iterator iter = cloneMap.keySet().iterator(); iter.hasNext();){
        Object omodelObj = iter.next();
        EObject oclonedObj = (EObject)cloneMap.get(omodelObj);
        if(oclonedObj instanceof DataLink){
          DataLink odlLink = (DataLink)oclonedObj;
          // A cloned link whose source or target was not also cloned would still point into the
          // original model. Such links are detached by setting both ends to null.
          if(!cloneMap.containsValue(odlLink.getSource()) || !cloneMap.containsValue(odlLink.getTarget())){
            odlLink.setSource(null);
            odlLink.setTarget(null);
            linksToRemove.add(odlLink);
          }
            
        }
      }
      
      // remove all the links that have one of their ends labeled as an unknown object
      for(Iterator iter=linksToRemove.iterator(); iter.hasNext();){
        Object remObj = iter.next();
        cloneMap.remove(remObj);
      }
      
      setContents(new Contents(clones));

    }

    public static class Contents {
      public List rootObjects;
      
      Contents(List roots) {
        rootObjects = roots;
      }
    }
    
    /**
     * Check whether the clipboard can be copied to a particular container
     */
    public boolean canCopyTransferBufferToContainer (Object target) {
      // This assumes the contents were set by copyObjectsToTransferBuffer. Any other contents type
      // causes a ClassCastException, and empty contents cause a NullPointerException.
      Contents contents = (Contents)this.getContents();
      for (Iterator i = contents.rootObjects.iterator(); i.hasNext(); ) {
        EObject obj = (EObject)i.next();
        if (ModelHelper.canAddChild((EObject)target, obj) == false) {
          return false;
        }
      }
      return true;
    }
    
    /**
     * Given a container, clone the objects in the clipboard, attach them to the given container, return the cloned objects
     */
    public ActivityModelUtils.CloneResult copyTransferBufferToContainer (EObject container) {
      Contents contents = (Contents)this.getContents();

      // The buffer is cloned again on each paste, so the same contents can be pasted many times
      // without sharing objects.
      ActivityModelUtils.CloneResult result = ActivityModelUtils.cloneSubtree(contents.rootObjects);
      for (Iterator i = result.targetRoots.iterator(); i.hasNext(); ) {
        EObject obj = (EObject)i.next();
        // Passing -1 as the index adds each root after the container's existing children, in
        // buffer order.
        ModelHelper.addChild(container, obj, -1);
      }
      
      return result;
    }
}
