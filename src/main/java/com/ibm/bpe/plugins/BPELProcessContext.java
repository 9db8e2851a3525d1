/*
 * Holds the deployment-time data of one BPEL process: a name and valid-from date fixed at
 * construction, optional settings filled in later through setters, and per-partner-link link
 * reference properties. The link reference properties sit in a three-level tree per partner link:
 * interface set, interface and operation. The three setters file values into that tree, creating
 * it on the first call for a partner link. getLinkReference reads the tree back, merging the
 * levels so that an operation value overrides an interface value, which overrides an interface set
 * value. toString dumps the whole state for tracing.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.flavor.BFMDynamicInstallDataProvider;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPEMessageDigest;
import com.ibm.bpe.util.DeliverAsyncAtEnum;
import com.ibm.bpe.util.PreferredInteractionStyleEnum;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TransactionEnum;
import com.ibm.bpe.util.VersionInfo;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

/**
 * Apart from name, valid-from, URI and custom properties, every field can be replaced after
 * construction through its setter, and no method here is synchronized.
 */
public final class BPELProcessContext 
{
	// keep information in a 3 level tree structure
	// interface set and interface wide values: default values
	// operation wide values: if set override the default values
	
	private final class LinkReferencesTree 
	{
		public static final String COPYRIGHT = 
			"\n\n(C) Copyright IBM Corporation  2006.\n\n";

		/**
		 * Replaces the interface set level for this partner link; the outer setter asserts
		 * beforehand that the level was still unset.
		 */
		void setInterfaceSetLinkReferences(LinkReferenceProperties linkReferenceProperties)
		{
			_interfaceSetLinkReferenceProperties = linkReferenceProperties;			
		}
		
		void setInterfaceLinkReferences(LinkReferenceProperties linkReferenceProperties)
		{
			_interfaceLinkReferenceProperties = linkReferenceProperties;
		}

		/**
		 * The operation map is created lazily, so a tree that only ever receives interface or
		 * interface set values keeps it null. A second entry for the same operation fails the
		 * assertion before put would overwrite it.
		 */
		void setOperationLinkReferences(LinkReferenceProperties linkReferenceProperties, String operation) {
			
			if (_operationLinkReferences == null) {
				_operationLinkReferences  = new HashMap<String, LinkReferenceProperties>();
			}
			
			Assert.assertion(!_operationLinkReferences.containsKey(operation), 
			"!(_operationLinkReferences.containsKey(operation)). operation:=" + operation);
			
			_operationLinkReferences.put(operation, linkReferenceProperties);
		}

		LinkReferenceProperties getInterfaceSetLinkReferenceProperties () {
			return _interfaceSetLinkReferenceProperties;
		}

		LinkReferenceProperties getInterfaceLinkReferenceProperties () {
			return _interfaceLinkReferenceProperties;
		}

		/**
		 * The null check is needed because of the lazy map. The result is null both when no
		 * operation was ever set and when this operation has no entry.
		 */
		LinkReferenceProperties getOperationLinkReferenceProperties (String operation) {
			if (_operationLinkReferences == null) {
				return null;
			}
			return _operationLinkReferences.get(operation);
		}

		/**
		 * Levels that are still null are left out, so a tree holding only operation values prints
		 * just the header and the operation map.
		 */
		public String toString() {
			final StringBuffer buffer = new StringBuffer();
			
			buffer.append("Link ReferencesTree:" + "\n");
			
			if (_interfaceSetLinkReferenceProperties != null) {
				buffer.append("InterfaceSet Link Reference Properties : " + 
						      String.valueOf(_interfaceSetLinkReferenceProperties) + "\n");
			}
			
			if (_interfaceLinkReferenceProperties != null) {
				buffer.append("Interface Link References : " + 
						      String.valueOf(_interfaceLinkReferenceProperties) + "\n");
			}
			
			if (_operationLinkReferences != null) {
				buffer.append("Operation Link References : " + 
						      String.valueOf(_operationLinkReferences) + "\n");
			}
			
			return buffer.toString();
		}


		/**
		 * Each level stays null until its setter runs; getLinkReference treats a null level as
		 * contributing nothing.
		 */
		private LinkReferenceProperties _interfaceSetLinkReferenceProperties = null;
		private LinkReferenceProperties _interfaceLinkReferenceProperties = null;
		// key: operation
		// value: LinkReferenceProperties
		private Map<String, LinkReferenceProperties> _operationLinkReferences = null;
	}
	
	public static final String COPYRIGHT =
			"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	/**
	 * Guarded non-null by the constructor precondition, as is _validFrom; toString relies on this
	 * when it calls toXsdString.
	 */
	private final String _name;
	private final UTCDate _validFrom;
	/**
	 * No precondition covers the URI, so it may be null; toString prints it through
	 * String.valueOf.
	 */
	private final URI _uri;
	
	private String _cellName;

	// SBean JNDI name
	private String _SBean_JNDI;
	
	private final Map<String, String> _customProperties;
	
	// key: QName
	// value: LateBindingProperties
	private Map<QName, LateBindingProperties> _lateBindings;
	
	// key: partner link
	// value: link references tree of that partner link
	private Map<String, LinkReferencesTree> _linkReferencesList;
	
	private String _applicationName;

	private VersionInfo _version;
		
	private String _displayName;
	
	private String _description;
	
	/**
	 * Set to true by the constructor and cleared by no method shown, so toString prints display
	 * name and description whenever this stays true.
	 */
	private boolean b_DisplayNameSet;
	
	private ProcessTemplateB _processTemplate;

	/**
	 * The setter stores the caller's array itself and the getter hands the same array back, so
	 * changes made to it by either side show up here.
	 */
	private byte[] _bpelMessageDigest = null;
	
	// Map of categories within a Map of graphical images
	private Map<String,Map<String,byte[]>> _graphics;
	
	// used for dynamic install of BFM; nullable
	private BFMDynamicInstallDataProvider _bfmDynamicInstallDataProvider;
	
	// Process context constructor
	public BPELProcessContext(final String name,
	                          final UTCDate validFrom,
	                          final URI uri,
							  final String displayName,
							  final String description)
	{
		// Only name and validFrom are checked; displayName and description may be null.
		Assert.precondition( name != null && validFrom != null,
		                     "name != null && validFrom != null");

		_name = name;
		_validFrom = validFrom;
		_uri = uri;
		_cellName = null;
		_SBean_JNDI = null;
		_customProperties = null;
		_applicationName = null;
		_version = null;
		// The partner link map is created eagerly, unlike the other collections. This lets the
		// link reference setters and getLinkReference call get on it without a null check.
		_linkReferencesList = new HashMap<String, LinkReferencesTree> ();
		_displayName = displayName;
		b_DisplayNameSet = true;
		_description = description;
		_processTemplate = null;
		_graphics    = null;
	} // public BPELProcessContext
		

	public String getName()
	{
		return _name;
	} // public String getName


	public String getDisplayName()
	{
		return _displayName;
	} // public String getDisplayName

	public boolean isDisplayNameSet(){
		return b_DisplayNameSet;
	}
	
	public String getDescription()
	{
		return _description;
	} // public String getDescription

	public UTCDate getValidFrom()
	{
		return _validFrom;
	} // public UTCDate getValidFrom


	public URI getUri()
	{
		return _uri;
	} // public URI getUri


	public String getCellName()
	{
		return _cellName;
	} // public String getCellName


	public void setCellName(final String cellName)
	{
		_cellName = cellName;
	} // public void setCellName(final String cellName)

	public String getSBeanJNDI()
	{
		return _SBean_JNDI;
	} // public String getSBeanJNDI

	public void setSBeanJNDI(final String SBeanJNDIName)
	{
		_SBean_JNDI = SBeanJNDIName;
	} // public void setSBeanJNDI(final String SBeanJNDIName)

	public String getApplicationName()
	{
		return _applicationName;
	} // public String getApplicationName

	public void setApplicationName(final String applicationName)
	{
		_applicationName = applicationName;
	} // public void setApplicationName(final String applicationName)
	
	
	public VersionInfo getVersion() {
		return _version;
	}

	public void setVersion(final VersionInfo version) {
		_version = version;
	}


	/**
	 * Returns null both when there is no custom property map and when the key is absent, so a
	 * caller cannot tell these cases apart.
	 */
	public String getCustomProperty(final String key)
	{
		String value = null;

		if ( _customProperties != null &&
		     _customProperties.containsKey(key) )
		{
			value = (_customProperties.get(key));
		} // if(...)
		return value;
		
	} // public String getCustomProperty(String key)


	public Map<String, String> getCustomProperties()
	{
		return _customProperties;
	} // public Map<String, String> getCustomProperties()



	/**
	 * Same lookup pattern as getCustomProperty: null when no late bindings were set or the QName
	 * has no entry.
	 */
	public LateBindingProperties getLateBinding(final QName key)
	{
		LateBindingProperties value = null;
		
		if ( _lateBindings != null &&
		     _lateBindings.containsKey(key) )
		{
			value = _lateBindings.get(key);
		} // if(...)
		return value;		
	} // public LateBindingProperties getLateBinding(QName key)


	public Map<QName, LateBindingProperties> getLateBindings()
	{
		return _lateBindings;
	} // public Map<QName, LateBindingProperties> getLateBindings()

	/**
	 * A null argument is ignored and the earlier map is kept. Otherwise the whole map replaces the
	 * previous one and is held by reference rather than copied entry by entry.
	 */
	public void setLateBindings(final Map<QName, LateBindingProperties> lateBindings)
	{
		if ( lateBindings != null )
		{
			// do not support construction by adding single late bindings
			_lateBindings = lateBindings;
		} // if(...)		
	} // public void setLateBindings(Map<QName, LateBindingProperties> lateBindings)



	/**
	 * An empty map is reported as null, so callers test for null rather than isEmpty. A non-empty
	 * result is the live internal map, not a copy.
	 */
	public Map<String, LinkReferencesTree> getLinkReferences() 
	{
		if ( _linkReferencesList.isEmpty() ) 
		{
			return null;
		}
		return _linkReferencesList;
	} // public Map<String, LinkReferencesTree> getLinkReferences() 


	/**
	 * Merges the operation, interface and interface set values of the partner link,
	 * the more specific value winning.
	 *
	 * @return LinkReferenceProperties, or null if the partner link has no link references
	 */
	public LinkReferenceProperties getLinkReference(final String partnerLinkName,
	                                                final String operation) {

		// Entry and exit are traced only when tracing is on, keeping the argument handling cheap
		// otherwise.
		if (TraceLog.isTracing) {
			TraceLog.entry(partnerLinkName,
			               operation);
		}
		
		// asserts
		Assert.assertion ((partnerLinkName != null ) && (partnerLinkName.length() != 0), 
		"!(partnerLinkName != null || partnerLinkName.length() != 0)");
		// Both arguments must be non-empty; the operation is the key into the operation level of
		// the tree.
		Assert.assertion ((operation != null ) && (operation.length() != 0) , 
		"!(operation != null || operation.length() != 0)");


		// Returns null when no partner link has references. This is checked before the
		// per-partner-link lookup.
		if (_linkReferencesList.isEmpty ()) 
		{
			return null;
		}
		
		// Returns null for a partner link without a tree, whereas a known partner link always
		// yields an object, even if every field in it is null.
		if (_linkReferencesList.get (partnerLinkName) == null ) 
		{
			return null;
		}

		// Fetches all three levels; any of them may be null if its setter was never called for
		// this partner link.
		final LinkReferenceProperties interfaceSetLinkReferenceProperties = 
			_linkReferencesList.get (partnerLinkName).getInterfaceSetLinkReferenceProperties();		


		final LinkReferenceProperties interfaceLinkReferenceProperties = 
			_linkReferencesList.get (partnerLinkName).getInterfaceLinkReferenceProperties ();

		final LinkReferenceProperties operationLinkReferenceProperties = 
			_linkReferencesList.get (partnerLinkName).getOperationLinkReferenceProperties (operation);			

		// Each property starts as null, meaning not yet decided. Each later level fills only the
		// properties still null.
		Boolean suspendTransaction         = null;
		Boolean wired                      = null;
		Boolean joinTransaction            = null;
		Boolean suspendActivitySession     = null;
		Boolean joinActivitySession        = null;
		TransactionEnum	transaction        = null;
		PreferredInteractionStyleEnum preferredStyle  = null;
		DeliverAsyncAtEnum deliverAsyncAt  = null;
		
		// The operation level is read first, so its non-null values win over both broader levels.
		if (operationLinkReferenceProperties != null) 
		{
			suspendTransaction  =    
		operationLinkReferenceProperties.getSuspendTransaction();

			wired               = operationLinkReferenceProperties.getWire();
			
			joinTransaction     = 
		operationLinkReferenceProperties.getJoinTransaction();

			suspendActivitySession = 
		operationLinkReferenceProperties.getSuspendActivitySession();

			joinActivitySession = 
		operationLinkReferenceProperties.getJoinActivitySession();

			transaction = operationLinkReferenceProperties.getTransaction();
			
			preferredStyle  = 
				operationLinkReferenceProperties.getPreferredInteractionStyle(); 
			
			deliverAsyncAt  = operationLinkReferenceProperties.getDeliverAsyncAt(); 						
		}
		
		
		// Interface values fill only gaps left by the operation level. For example, if the
		// operation set wired TRUE and the interface set wired FALSE and a transaction value, the
		// result keeps wired TRUE and takes the interface transaction.
		if (interfaceLinkReferenceProperties != null) 
		{
			if (suspendTransaction == null) 
			{
				suspendTransaction = interfaceLinkReferenceProperties.getSuspendTransaction();
			}
			if (wired == null) 
			{	
				wired = interfaceLinkReferenceProperties.getWire();
			}			
			if (joinTransaction == null) 
			{
				joinTransaction = interfaceLinkReferenceProperties.getJoinTransaction();
			}
			if (suspendActivitySession == null) 
			{
				suspendActivitySession = interfaceLinkReferenceProperties.getSuspendActivitySession();
			}
			if (joinActivitySession == null) 
			{
				joinActivitySession = interfaceLinkReferenceProperties.getJoinActivitySession();
			}
			if (transaction == null) 
			{
				transaction = interfaceLinkReferenceProperties.getTransaction();
			}
			if (preferredStyle == null) 
			{
				preferredStyle = interfaceLinkReferenceProperties.getPreferredInteractionStyle();
			}
			if (deliverAsyncAt == null) 
			{
				deliverAsyncAt = interfaceLinkReferenceProperties.getDeliverAsyncAt();
			}
		}
		
		// The interface set level is the last fallback. Continuing the example, a joinTransaction
		// TRUE here is used only because neither the operation nor the interface set
		// joinTransaction; properties set at no level stay null.
		if (interfaceSetLinkReferenceProperties != null) 
		{
			if (suspendTransaction == null) 
			{
				suspendTransaction = interfaceSetLinkReferenceProperties.getSuspendTransaction();
			}
			if (wired == null) 
			{
				wired = interfaceSetLinkReferenceProperties.getWire();
			}			
			if (joinTransaction == null) 
			{
				joinTransaction = interfaceSetLinkReferenceProperties.getJoinTransaction();
			}
			if (suspendActivitySession == null) 
			{
				suspendActivitySession = interfaceSetLinkReferenceProperties.getSuspendActivitySession();
			}
			if (joinActivitySession == null) 
			{
				joinActivitySession = interfaceSetLinkReferenceProperties.getJoinActivitySession();
			}
			if (transaction == null) 
			{
				transaction = interfaceSetLinkReferenceProperties.getTransaction();
			}
			if (preferredStyle == null) 
			{
				preferredStyle = interfaceSetLinkReferenceProperties.getPreferredInteractionStyle();
			}
			if (deliverAsyncAt == null) 
			{
				deliverAsyncAt = interfaceSetLinkReferenceProperties.getDeliverAsyncAt();
			}
		}
		
		// A new object is built on every call, so changes to it do not reach the stored tree. The
		// arguments follow the constructor's order, with preferredStyle placed before the two
		// activity session flags.
		final LinkReferenceProperties linkReferenceProperties = new LinkReferenceProperties (
				suspendTransaction,
				wired,
				joinTransaction,
				preferredStyle,
				suspendActivitySession,
				joinActivitySession,
				transaction,
				deliverAsyncAt
		);
		
		if (TraceLog.isTracing) {
			TraceLog.exit(linkReferenceProperties);
		}
		
		return linkReferenceProperties;
	}
		
	/**
	 * Creates the partner link's tree on the first call for that link. For an existing tree it
	 * asserts that the interface set level is still unset, so each partner link receives this
	 * level once.
	 */
	public void setInterfaceSetLinkReferences(final LinkReferenceProperties linkRefererenceProperties, 
			final String partnerLinkName) 
	{
		// asserts
		Assert.assertion ((partnerLinkName != null ) && (partnerLinkName.length() != 0), 
		"!(partnerLinkName == null || partnerLinkName.length() == 0)");
				
		// The lookup repeats get on each access instead of keeping a local; the same pattern
		// appears in the two setters below.
		if (_linkReferencesList.get (partnerLinkName) != null) 
		{
			Assert.assertion (_linkReferencesList.get 
					(partnerLinkName).getInterfaceSetLinkReferenceProperties() == null, 
					"((LinkReferencesTree)_linkReferencesList.get(partnerLinkName)).getInterfaceSetLinkReferenceProperties() == null. " +
					"partnerLinkName:=" + partnerLinkName);

			_linkReferencesList.get (partnerLinkName).setInterfaceSetLinkReferences (linkRefererenceProperties);
			
		} else {
			final LinkReferencesTree linkReferencesTree = new LinkReferencesTree ();
			linkReferencesTree.setInterfaceSetLinkReferences (linkRefererenceProperties);
			_linkReferencesList.put (partnerLinkName, linkReferencesTree);
		}
	} // public void setInterfaceSetLinkReferences(final LinkReferenceProperties linkRefererenceProperties, 
	  // final String partnerLinkName) 


		
	public void setInterfaceLinkReferences(final LinkReferenceProperties linkRefererenceProperties, 
	                                final String partnerLinkName) 
	{
		// asserts
		Assert.assertion ((partnerLinkName != null ) && (partnerLinkName.length() != 0), 
		"!(partnerLinkName == null || partnerLinkName.length() == 0)");
		
				
		// Same pattern as the interface set setter: a new tree for an unknown partner link,
		// otherwise an assertion that the interface level is still empty before storing.
		if (_linkReferencesList.get(partnerLinkName) != null) 
		{
			Assert.assertion (_linkReferencesList.get 
					(partnerLinkName).getInterfaceLinkReferenceProperties() == null, 
					"((LinkReferencesTree)_linkReferencesList.get(partnerLinkName)).getInterfaceLinkReferenceProperties() == null. " +
					"partnerLinkName:=" + partnerLinkName);

			_linkReferencesList.get (partnerLinkName).setInterfaceLinkReferences (linkRefererenceProperties);
			
		} else {
			final LinkReferencesTree linkReferencesTree = new LinkReferencesTree ();
			linkReferencesTree.setInterfaceLinkReferences (linkRefererenceProperties);
			_linkReferencesList.put (partnerLinkName, linkReferencesTree);
		}
	} // public void setInterfaceLinkReferences(final LinkReferenceProperties linkRefererenceProperties, 
	  // final String partnerLinkName) 

	public void setOperationLinkReferences(final LinkReferenceProperties linkRefererenceProperties, 
	                                final String partnerLinkName,
	                                final String operation) 
	{
		// asserts
		Assert.assertion ((partnerLinkName != null ) && (partnerLinkName.length() != 0), 
		"!(partnerLinkName == null || partnerLinkName.length() == 0)");
				
		// The operation name must be non-empty because it becomes the key of the operation map
		// inside the tree.
		Assert.assertion (((operation != null ) && (operation.length() != 0)), 
		"!(operation != null || operation.length() != 0)");
						
		// For an existing tree this asserts that the operation has no entry yet; the tree's own
		// setter repeats the same check.
		if (_linkReferencesList.get(partnerLinkName) != null) 
		{
			Assert.assertion (_linkReferencesList.get 
					(partnerLinkName).getOperationLinkReferenceProperties (operation) == null, 
					"((LinkReferencesTree)_linkReferencesList.get(partnerLinkName)).getOperationLinkReferenceProperties(operation) == null. " +
					 "operation:=" + operation);

			_linkReferencesList.get (partnerLinkName).setOperationLinkReferences (linkRefererenceProperties, operation);
			
		} else {
			// A new tree created here holds only this operation; its interface and interface set
			// levels stay null until their setters run.
			final LinkReferencesTree linkReferencesTree = new LinkReferencesTree ();
			linkReferencesTree.setOperationLinkReferences (linkRefererenceProperties, operation);
			_linkReferencesList.put (partnerLinkName, linkReferencesTree);
		}
	} // public void setOperationLinkReferences(LinkReferenceProperties linkRefererenceProperties, 
	  // String partnerLinkName,
      // String operation) 
	
	
	public void setProcessTemplate(final ProcessTemplateB processTemplate) 
	{
		_processTemplate = processTemplate;
	}


	public ProcessTemplateB getProcessTemplate() 
	{
		return _processTemplate;
	}
	
	
	public void setBFMDynamicInstallDataProvider(final BFMDynamicInstallDataProvider bfmDynamicInstallDataProvider) 
	{
		_bfmDynamicInstallDataProvider = bfmDynamicInstallDataProvider;
	}


	public BFMDynamicInstallDataProvider getBFMDynamicInstallDataProvider() 
	{
		return _bfmDynamicInstallDataProvider;
	}

	
	/**
	 * The nested map is stored by reference; it is null until this setter is called, since the
	 * constructor sets it to null.
	 */
	public void setGraphics(final Map<String,Map<String,byte[]>> graphics) {
		_graphics = graphics;
	}
	
	
	public Map<String,Map<String,byte[]>> getGraphics() {
		return _graphics;
	}


  public final byte[] getBpelMessageDigest()
  {
    return _bpelMessageDigest;

  } // public final byte[] getBpelMessageDigest()


  public final void setBpelMessageDigest(final byte[] bpelMessageDigest)
  {
    _bpelMessageDigest = bpelMessageDigest;

  } // public final void setBpelMessageDigest(final byte[] bpelMessageDigest)


	/**
	 * The labels are local constants, and output follows the append order below rather than the
	 * order in which the labels are declared.
	 */
	public String toString()
	{
		final StringBuffer buffer = new StringBuffer();
		final String HEADLINE            = "BPELProcessContext:";
		final String NAME                = "  name                : ";
		final String VALID_FROM          = "  valid from          : ";
		final String URI                 = "  uri                 : ";
		final String CELL_NAME           = "  cell name           : ";
    final String MESSAGE_DIGEST      = "  message digest      : ";
    final String SBEAN_JNDI          = "   SBean JNDI name     : ";		
		final String CUSTOM_PROPERTIES   = "  custom properties   : ";
		final String APPLICATION_NAME    = "  application name    : ";
		final String PROCESS_VERSION   = "  process version     : ";
		final String PROCESS_TEMPLATE   = "  Process template    : ";
		final String LINK_REFERENCES     = "  link references     : ";
		final String LATE_BINDINGS       = "  late bindings       : ";
		final String DISPLAYNAME         = "  displayName         : ";
		final String DESCRIPTION         = "  description         : ";

		buffer.append(HEADLINE            + "\n");
		buffer.append(NAME                + _name               + "\n");
		// toXsdString is called without a null check, which holds because the constructor
		// precondition rejects a null validFrom.
		buffer.append(VALID_FROM          + _validFrom.toXsdString() + "\n");
		buffer.append(URI                 + String.valueOf(_uri)           + "\n");
		buffer.append(CELL_NAME           + _cellName              + "\n");
		buffer.append(SBEAN_JNDI          + _SBean_JNDI              + "\n");
		buffer.append(CUSTOM_PROPERTIES   + String.valueOf(_customProperties)   + "\n");
		buffer.append(APPLICATION_NAME    + String.valueOf(_applicationName)     + "\n");
		buffer.append(PROCESS_VERSION     + String.valueOf(_version)                + "\n");
		buffer.append(PROCESS_TEMPLATE    + String.valueOf(_processTemplate)        + "\n");
		// Prints the live partner link map, so each tree appears through its own toString, listing
		// only its non-null levels.
		buffer.append(LINK_REFERENCES     + String.valueOf(_linkReferencesList)    + "\n");
		buffer.append(LATE_BINDINGS       + String.valueOf(_lateBindings)      + "\n");
		// Display name and description are printed only while the flag is set, and the constructor
		// always sets it.
		if (isDisplayNameSet()) {
			buffer.append(DISPLAYNAME         + _displayName              + "\n");
			buffer.append(DESCRIPTION         + _description                + "\n");
		}
		// The digest is rendered as hex through BPEMessageDigest, or as the literal text null when
		// no digest was set.
		buffer.append(MESSAGE_DIGEST      + (_bpelMessageDigest == null ? "null" : BPEMessageDigest.toHexString(_bpelMessageDigest)) + "\n");

		return buffer.toString();
	
	} // public String toString()

} // public final class BPELProcessContext
