/*
 * A GEF command that points a Submap mapping at a new submap name given as a QName object, keeping
 * the document's namespace prefix map consistent. The constructor finds the editor's document root
 * and records the current name. Execute and undo each register the namespace of the name they
 * apply through MappingUtils.putNSToMap and, when the prefix returned differs from the name's own,
 * rewrite that QName's prefix in place before storing it. Both canExecute and canUndo depend on
 * the root found at construction, so without a reachable editor the command neither runs nor
 * undoes.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.Submap;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.commands.Command;

/**
 * Updates the submap name for a Submap helper mapping.
 */
public class UpdateSubmapHelperCommand extends Command {

	private static final String copyright = "Licensed Material - Property of Sample Vendor  " + //$NON-NLS-1$ 
    "5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+ //$NON-NLS-1$ 
    "restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$


    protected Submap fMapping = null;
    protected DocumentRoot fDocumentRoot = null;
    protected Object fNewSubMapPath = null;
    protected Object fOldSubMapPath = null;

    /**
     * Constructor.
     * 
     * @param mapping
     *            things in the resource
     * @param newSubMapPath
     *            newly selected submap name
     */
    public UpdateSubmapHelperCommand(Submap mapping, Object newSubMapPath) {
        super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_SUBMAP);
        this.fMapping = mapping;
        this.fNewSubMapPath = newSubMapPath;
        // Must follow the assignment of fMapping, because the lookup finds the editor from the
        // mapping.
        this.fDocumentRoot = getDocumentRoot();
        if(this.fMapping != null)
        	this.fOldSubMapPath = this.fMapping.getSubmapName();
    }
    

    /**
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute() {
        if ( (fMapping == null) || (fDocumentRoot == null) 
        		|| (fNewSubMapPath == null) ) {
            return false;
        }
        
        // With no previous name any non-null new name is accepted; otherwise an equal name is a
        // no-op.
        if(fOldSubMapPath != null)
        {
            if (fNewSubMapPath.equals( fOldSubMapPath )) {
                return false;
            }
        }
        return true;
    }
    

    /**
     * @see org.eclipse.gef.commands.Command#canUndo()
     */
    public boolean canUndo() {
    	if ( (fMapping == null) || (fDocumentRoot == null) ) {
            return false;
        }
        return true;
    }
    
    

    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute() {

        fDocumentRoot.getXMLNSPrefixMap();
        String currentPrefix = XMLTypeUtil.getQNamePrefix(fNewSubMapPath);
        String ns = XMLTypeUtil.getQNameNamespaceURI(fNewSubMapPath);

        // The returned key is the prefix under which the namespace is recorded in the document,
        // which may differ from the prefix the name carried.
        String key = MappingUtils.putNSToMap(fDocumentRoot.getXMLNSPrefixMap(), currentPrefix, ns);
        
        // When the prefixes differ, the QName object itself is changed, so the caller's object and
        // fNewSubMapPath both carry the document's prefix afterwards.
        if(!currentPrefix.equals(key)) {
        	XMLTypeUtil.setQNameValues(
            		fNewSubMapPath, ns, XMLTypeUtil.getQNameLocalPart(fNewSubMapPath), key);
        }
        
        fMapping.setSubmapName(fNewSubMapPath);
    }


    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo() {
    	// A null old name needs no namespace registration; it skips straight to clearing the name.
    	if(fOldSubMapPath != null) {
            
            fDocumentRoot.getXMLNSPrefixMap();
            String currentPrefix = XMLTypeUtil.getQNamePrefix(fOldSubMapPath);
            String ns = XMLTypeUtil.getQNameNamespaceURI(fOldSubMapPath);
            String key = MappingUtils.putNSToMap(fDocumentRoot.getXMLNSPrefixMap(), currentPrefix, ns);
            
            if(!currentPrefix.equals(key)) {
            	XMLTypeUtil.setQNameValues(
                		fOldSubMapPath, ns, XMLTypeUtil.getQNameLocalPart(fOldSubMapPath), key);
            }
    	}
        // Runs even when the old name was null, so undo of a first assignment leaves the mapping
        // without a submap name.
        fMapping.setSubmapName( fOldSubMapPath );
    }

    /**
     * get root document.
     * 
     * @return DocumentRoot documentRoot
     */
    protected DocumentRoot getDocumentRoot() {
        DocumentRoot documentRoot = null;

        // The editor owning the mapping is tried first, then the active mapping editor; if neither
        // is found the root stays null.
        BOMapEditor helper = BOMapEditor
                .getBOMapEditor(fMapping);
        if (null == helper) {
            helper = MappingUtils.getActiveMappingGraphicalEditorPart();
        }

        if (helper != null) {
        	documentRoot = helper.getDocumentRoot();
        }
        return documentRoot;
    }
}
