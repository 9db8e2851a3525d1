package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Part;

import java.util.Hashtable;

import org.eclipse.gef.commands.Command;

/**
 * Base for rename and move commands that open a refactoring wizard for an import or export part.
 */
public abstract class RefactoringCommand extends Command implements IShellCommand {
	
	//---------------------  QNAMES FOR BINDINGS
	//
	public static final QName QNAME_UNBOUND_IMPORT_BINDING        = new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0", "ImportBinding"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final QName QNAME_SCA_IMPORT_BINDING    	      = new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0", "SCAImportBinding"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final QName QNAME_SCA_EXPORT_BINDING       = new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0", "ExportBinding"); //$NON-NLS-1$ //$NON-NLS-2$

	// Web Services
	public static final QName QNAME_WEBSERVICE_IMPORT_BINDING = new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/webservice/6.0.0", "WebServiceImportBinding"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final QName QNAME_WEBSERVICE_EXPORT_BINDING = new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/webservice/6.0.0", "WebServiceExportBinding"); //$NON-NLS-1$ //$NON-NLS-2$
	
	// EIS
	public static final QName QNAME_EIS_IMPORT_BINDING   			  = new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/eis/6.0.0", "EISImportBinding"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final QName QNAME_EIS_EXPORT_BINDING   			  = new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/eis/6.0.0", "EISExportBinding"); //$NON-NLS-1$ //$NON-NLS-2$
	
	// JMS
	public static final QName QNAME_JMS_IMPORT_BINDING   			  = new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/eis/6.0.0", "JMSImportBinding"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final QName QNAME_JMS_EXPORT_BINDING   			  = new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/eis/6.0.0", "JMSExportBinding"); //$NON-NLS-1$ //$NON-NLS-2$

	// MQ/JMS
	public static final QName QNAME_MQ_JMS_IMPORT_BINDING   	= new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/mqjms/6.0.0", "MQJMSImportBinding"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final QName QNAME_MQ_JMS_EXPORT_BINDING   	= new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/mqjms/6.0.0", "MQJMSExportBinding"); //$NON-NLS-1$ //$NON-NLS-2$
	
	// MQ
	public static final QName QNAME_MQ_IMPORT_BINDING   	    = new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/mq/6.0.0", "MQImportBinding"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final QName QNAME_MQ_EXPORT_BINDING   	    = new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/mq/6.0.0", "MQExportBinding"); //$NON-NLS-1$ //$NON-NLS-2$
	
	// SLSB
	public static final QName QNAME_SLSBEAN_IMPORT_BINDING = new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/ejb/6.0.0", "SLSBImportBinding"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Built lazily on first use, mapping binding provider type QNames to the QNames used by the
	 * index.
	 */
	private Hashtable _indexQNameMappings = null;

	public RefactoringCommand(String label) {
		super(label);
	}


	/**
	 * Returns null for parts that are neither imports nor exports, or that have no type
	 * descriptor, and callers then skip the wizard.
	 */
	protected QName getPartTypeQName(Part part) {
		ITypeDescriptor desc = null;
		if (part instanceof Import) {
			desc = IComponentManager.INSTANCE.getTypeDescriptorFor((Import)part);
		} else if (part instanceof Export) {
			desc = IComponentManager.INSTANCE.getTypeDescriptorFor((Export)part);
		}
		
		if (desc != null) {
			// we have to work a bit of magic to take the binding prov qname and map it to the qname that we would have gotten 
			// from the index (ugh)
			if (_indexQNameMappings == null) {
				_indexQNameMappings = new Hashtable();
				// bindingTypes and indexTypes are paired by position, so both arrays must keep the
				// same length and order; the unbound import binding and the SCA import binding
				// both map to the index SCA import QName.
				QName[] bindingTypes = new QName[]{QNAME_WEBSERVICE_EXPORT_BINDING, QNAME_WEBSERVICE_IMPORT_BINDING, QNAME_UNBOUND_IMPORT_BINDING, QNAME_SCA_EXPORT_BINDING, QNAME_SCA_IMPORT_BINDING,
						QNAME_EIS_EXPORT_BINDING, QNAME_EIS_IMPORT_BINDING, QNAME_JMS_EXPORT_BINDING, QNAME_JMS_IMPORT_BINDING, QNAME_MQ_JMS_EXPORT_BINDING, QNAME_MQ_JMS_IMPORT_BINDING,
						QNAME_MQ_EXPORT_BINDING, QNAME_MQ_IMPORT_BINDING, QNAME_SLSBEAN_IMPORT_BINDING};
				QName[] indexTypes = new QName[]{WBIUIConstants.INDEX_QNAME_EXPORT_WITH_WEBSERVICEBINDING, WBIUIConstants.INDEX_QNAME_IMPORT_WITH_WEBSERVICEBINDING, WBIUIConstants.INDEX_QNAME_IMPORT_SCA, WBIUIConstants.INDEX_QNAME_EXPORT_SCA,
						WBIUIConstants.INDEX_QNAME_IMPORT_SCA, WBIUIConstants.INDEX_QNAME_EXPORT_EIS, WBIUIConstants.INDEX_QNAME_IMPORT_EIS, WBIUIConstants.INDEX_QNAME_EXPORT_JMS,
						WBIUIConstants.INDEX_QNAME_IMPORT_JMS, WBIUIConstants.INDEX_QNAME_EXPORT_MQ_JMS, WBIUIConstants.INDEX_QNAME_IMPORT_MQ_JMS, WBIUIConstants.INDEX_QNAME_EXPORT_MQ, 
						WBIUIConstants.INDEX_QNAME_IMPORT_MQ, WBIUIConstants.INDEX_QNAME_SESSION_EJB};
				for (int i=0; i < bindingTypes.length; i++) {
					_indexQNameMappings.put(bindingTypes[i], indexTypes[i]);
				}
			}
			QName rawProviderQName = QName.qnameFromString(desc.getType());
			// Types with no entry are returned unchanged.
			if (_indexQNameMappings.containsKey(rawProviderQName)) {
				rawProviderQName = (QName)_indexQNameMappings.get(rawProviderQName);
			}
			return rawProviderQName;
		}
		return null;
	}

}
