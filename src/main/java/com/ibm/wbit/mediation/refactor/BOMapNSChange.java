/*
 * Moves references to a business object map into a new namespace inside one interface map
 * document. The inherited change supplies the affected map, oldName and newName. processIFMap
 * visits every operation binding and each of its parameter mediations, and only BoTransform
 * mediations are checked and rewritten. getChangeDescription builds the text shown for the change
 * from the same names.
 */
package com.ibm.wbit.mediation.refactor;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.elementlevel.IElement;

import java.util.Iterator;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

public class BOMapNSChange extends IFMapChange {

	/**
	 * Create the Interface Map change.
	 * @param context
	 * @param affectedMap
	 * @param oldName
	 * @param newName
	 */
	public BOMapNSChange(IParticipantContext context, 
						 IElement affectedMap, 
						 QName oldName, 
						 QName newName) {
		super(context, affectedMap, oldName, newName);
	}

	/**
     * Process the Interface Map, moving any references to the business object map that is being changed
     * into the new namespace.
     */
    protected void processIFMap(DocumentRoot gMap){

        for(Iterator i=gMap.getInterfaceMediation().getOperationBinding().iterator(); i.hasNext();){
            OperationBinding op = (OperationBinding) i.next();
            
            for(Iterator j=op.getParameterMediation().iterator(); j.hasNext();){
                Object obj = j.next();
                
                if (obj instanceof BoTransform) {
                	Object mapname = ((BoTransform)obj).getMapname();
                	// A reference is moved only when both its namespace URI and its local part
                	// match oldName, so a map with the same local name in another namespace is
                	// left as it is; the local part is kept and only the namespace comes from
                	// newName.
                	if (XMLTypeUtil.getQNameNamespaceURI(mapname).equals(oldName.getNamespace()) && 
                			XMLTypeUtil.getQNameLocalPart(mapname).equals(oldName.getLocalName())) {
                		((BoTransform)obj).setMapname(XMLTypeUtil.createQName(newName.getNamespace(), 
                				XMLTypeUtil.getQNameLocalPart(mapname), XMLTypeUtil.getQNameLocalPart(mapname)));
                	}
                }
            }
        }
    }
    
    public String getChangeDescription() {
        return Messages.format("CHANGE_BOMAP_NS", 
                new Object[] { 
        			affectedIFMap.getElementName().getLocalName(),
                	NamespaceUtils.convertUriToNamespace(oldName.getNamespace()),
                	NamespaceUtils.convertUriToNamespace(newName.getNamespace())});
    }
}
