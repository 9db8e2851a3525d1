package com.ibm.wbit.mediation.refactor;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.elementlevel.IElement;

import java.util.Iterator;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Renames references to a business object map while keeping each reference's namespace.
 */
public class BOMapRenameChange extends IFMapChange{

	/**
	 * Create the Interface Map change.
	 * @param context
	 * @param affectedMap
	 * @param oldName
	 * @param newName
	 */
	public BOMapRenameChange(IParticipantContext context, 
						 	 IElement affectedMap, 
				 			 QName oldName, 
				 			 QName newName) {
		super(context, affectedMap, oldName, newName);
	}

	/**
     * Process the Interface Map, renaming any references to the business object map that is being changed.
     */
    protected void processIFMap(DocumentRoot gMap){

        for(Iterator i=gMap.getInterfaceMediation().getOperationBinding().iterator(); i.hasNext();){
            OperationBinding op = (OperationBinding) i.next();
            
            for(Iterator j=op.getParameterMediation().iterator(); j.hasNext();){
                Object obj = j.next();
                 
                if (obj instanceof BoTransform) {
                	Object mapname = ((BoTransform)obj).getMapname();
                	// Both the namespace and the local part are compared, so only references to
                	// the renamed map are changed.
                	if (matchesOldName(mapname)) {
                		((BoTransform)obj).setMapname(XMLTypeUtil.createQName(XMLTypeUtil.getQNameNamespaceURI(mapname), 
                				newName.getLocalName(), newName.getLocalName()));
                	}
                }
            }
        }
    }
    
    public String getChangeDescription() {
        return Messages.format("CHANGE_BOMAP_RENAME", 
                new Object[] { 
        			affectedIFMap.getElementName().getLocalName(),
                	oldName.getLocalName(),
                	newName.getLocalName() });

    }
	
}
