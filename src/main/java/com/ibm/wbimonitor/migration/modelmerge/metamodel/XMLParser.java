/*
 * Turns an XML organization and process-model document into a Package object graph: user-defined
 * types, an organization tree with roles, resources and employees, and process templates with
 * their elements, connectors, triggers, expressions, performance-model data and diagram geometry.
 * Elements refer to one another by ID strings. Each reader registers what it builds in the shared
 * fObjectMap, and later readers resolve references from that map, so the order of reads in the
 * root and template readers decides which references can resolve. References that may point
 * forward, namely field types and unit managers, are parked in side tables and patched after the
 * pass that defines their targets. All three tables are cleared at the start and end of each root
 * parse, so they hold state for one parse at a time.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import com.ibm.wbimonitor.migration.modelmerge.metamodel.performance.ActivityLocation;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.performance.BusinessMeasure;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.performance.Location;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.performance.PerformanceModel;
import com.ibm.wbimonitor.migration.modelmerge.util.Mime;
import com.ibm.wbimonitor.migration.modelmerge.util.XMLException;
import com.ibm.wbimonitor.migration.modelmerge.util.XMLUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class XMLParser {

	public static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-D40,5724-M24 (c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	// DTD file as InputSource
	InputSource fDTD;

	// HashTable for storing objects
	private Hashtable fObjectMap = new Hashtable();
	/**
	 * Maps each OrgUnit to the raw Manager-ID string from its element. matchManagerToOrgUnit swaps
	 * these IDs for User objects once every employee has been registered.
	 */
	private Hashtable fOrgMap = new Hashtable();
	/**
	 * Maps each Field to its raw Type-ID. matchTypeToField uses it to rebind fields after the
	 * whole Types list is read.
	 */
	private Hashtable fFieldMap = new Hashtable();

	// Version of the XML key
	private int version = 1;

	/**
	 * The resource name is relative, so Class.getResourceAsStream looks for it in this class's
	 * package. The single InputSource built here is what the entity resolver hands back during
	 * parsing.
	 */
	public XMLParser() {
		// Read DTD file and assign it to internal InputSource; an empty DTD when none is packaged
		InputStream is = getClass().getResourceAsStream("organization.dtd");
		fDTD = is != null ? new InputSource(is) : new InputSource(new StringReader(""));
	} 

	/**
	 * Builds a JDOM document from the stream and passes its root to the element reader. Any
	 * exception from builder setup or parsing is logged at SEVERE and replaced by a new
	 * XMLException with no cause attached, so the original error is visible only in the log.
	 */
	public Package readRootElement(InputStream stream, Logger logger) throws XMLException {
		Element el = null;
		Document doc = null;

		if (logger.isLoggable(Level.FINEST))
			logger.finest("CWMMG6006I: Start parsing Input XML");
		try {
			// Create SAXBuilder
			SAXBuilder builder = null;
			// If the first construction fails, the failure is logged and construction is tried
			// once more. If that also throws, the outer catch converts it into an XMLException.
			try {
				builder = new SAXBuilder();
			} catch (Exception e) {
				if (logger.isLoggable(Level.SEVERE))
					logger.severe("CWMMG6007E:Exception Occured -  : exception: " + e);
				builder = new SAXBuilder();
			}
			// Do not resolve external entities
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			// Assign entity resolver
			builder.setEntityResolver(new EntityResolver() {
				public InputSource resolveEntity(String publicId, String systemId) {
					return fDTD;
				}
			});
			// Build XML document
			doc = builder.build(stream);
			if (logger.isLoggable(Level.FINEST))
				logger.finest("CWMMG6008I: XML Document is builded to the Input XML");

			// Get the root XML element
			el = doc.getRootElement();
		} catch (Exception e) {
			if (logger.isLoggable(Level.SEVERE))
				logger.severe("CWMMG6009E:Exception Occured -  : exception: " + e);
			XMLException xmle = new XMLException();
			xmle.fillInStackTrace();
			throw xmle;
		}
		return readRootElement(el, logger);
	}

	/**
	 * Reads the sections in a fixed order. Types come first because fields and later readers look
	 * types up by ID. Then come the organization, the processes and the top-level resources.
	 * Manager links are resolved last, once every employee with an ID is in the table. A null root
	 * gives null.
	 */
	private Package readRootElement(Element el, Logger logger) throws XMLException {
		if (el == null)
			return null;

		// Read the Version of the Org model
		version = XMLUtil.readInt(el, "Version", 1);

		String encoding = null;
		// Read the Encoding attribute
		if (version >= 2) {
			encoding = XMLUtil.readStringProperty(el, "Encoding");
		} else {
			encoding = "windows-1252";
			if (logger.isLoggable(Level.SEVERE))
				logger.severe("CWMMG6010E:Older version of XML: " + version + ". Encoding set to " + encoding);
		}
		// Create package
		Package pkg = new Package(encoding);
		// Assume ID to be unique to Package
		clearTable();
		Element child;
		// Read user-defined types
		child = el.getChild("Types");
		// Each Type is registered as it is read, so a field naming a type listed later gets a
		// placeholder. matchTypeToField must therefore run after the whole Types list and before
		// anything else uses field types.
		if (child != null)
			for (Iterator i = child.getChildren("Type").iterator(); i.hasNext();)
				readType((Element) i.next());

		// Match Field with Type
		matchTypeToField();

		// Read organization
		child = el.getChild("Organization");
		// readOrganization registers the organization by name, and each nested unit and employee
		// as it goes.
		if (child != null)
			pkg.setOrganization(readOrganization(child));
		// Read processes
		child = el.getChild("Processes");
		if (child != null)
			for (Iterator i = child.getChildren("ProcessModel").iterator(); i.hasNext();)
				pkg.addProcess(readProcessTemplate((Element) i.next()));
		// Read resources
		child = el.getChild("Resources");
		// Top-level employees are owned by the organization read above, which is null when there
		// is no Organization element. reso is null when the element has neither Resource nor
		// Employee children.
		if (child != null) {
			Resource reso[] = readResources(child, pkg.getOrganization());
			if (reso != null)
				for (int i = 0; i < reso.length; i++)
					pkg.addResource(reso[i]);
		}

		// Match Resource-Manager to OrgUnit
		matchManagerToOrgUnit();

		// Clearing again drops every ID reference once the package is complete, so the parser does
		// not keep the object graph reachable between calls.
		clearTable();
		if (logger.isLoggable(Level.FINEST))
			logger.finest("CWMMG6011I: XML Document is read and loaded successfully");
		return pkg;
	}

	/**
	 * Builds the root unit. Roles are read only here and never for nested units. The organization
	 * is stored under its Name, while users, types and process elements are stored under their ID
	 * attribute.
	 */
	private Organization readOrganization(Element el) throws XMLException {
		if (el == null)
			return null;

		// Read attributes
		Organization o = new Organization(XMLUtil.readStringProperty(el, "Name"), XMLUtil.readStringProperty(el, "Description"));

		// Read default currency
		Element child = el.getChild("DefaultCurrency");
		// The default currency sits one level down, as DefaultCurrency/Currency. readCurrency
		// returns null when the inner Currency element is absent.
		o.setDefaultCurrency(readCurrency(child.getChild("Currency")));

		// Read roles
		readRoles(el, o);

		// Read all related OrgUnit details
		o = (Organization) readOrgUnitDetails(el, o);
		// Store in table
		fObjectMap.put(o.getName(), o);
		return o;
	}

	/**
	 * The head is the parent unit. Recursion through readOrgUnitDetails builds the subtree
	 * depth-first, so child units are registered before their parent. The table key joins the
	 * head's name and the unit's name with no separator: a unit "East" under "Sales" is stored as
	 * "SalesEast".
	 */
	private OrgUnit readOrgUnit(Element el, OrgUnit head) throws XMLException {
		if (el == null)
			return null;

		// Create instance
		OrgUnit ou = new OrgUnit(head, XMLUtil.readStringProperty(el, "Name"), XMLUtil.readStringProperty(el, "Description"));

		// Read all related details
		ou = readOrgUnitDetails(el, ou);

		// Insert into table
		fObjectMap.put(ou.getHeadUnit().getName() + ou.getName(), ou);

		// Read the manager for this OrgUnit
		String managerID = XMLUtil.readStringProperty(el, "Manager-ID");
		// The manager may be an employee that appears later in the document, even among the
		// top-level Resources. So only the ID is recorded here, and the link is made at the end.
		// Hashtable rejects null values, hence the check.
		if (managerID != null)
			fOrgMap.put(ou, managerID);
		return ou;
	}

	/**
	 * Resources are read for their side effects. readUser ties each employee to ou and registers
	 * it by ID, and the returned array is dropped. Sub-units then recurse with ou as their head.
	 */
	private OrgUnit readOrgUnitDetails(Element el, OrgUnit ou) throws XMLException {
		if (el == null)
			return null;

		// Read resources
		Element child = el.getChild("Resources");
		if (child != null)
			readResources(child, ou);

		// Read subordinate organization units
		child = el.getChild("OrgUnits");
		if (child != null)
			for (Iterator i = child.getChildren("OrgUnit").iterator(); i.hasNext();)
				readOrgUnit((Element) i.next(), ou);

		return ou;
	}

	/**
	 * Each Role child becomes a Resource added to the unit's roles. readRole returns null only for
	 * a null element, which cannot happen inside this loop.
	 */
	private void readRoles(Element el, OrgUnit ou) throws XMLException {
		if (el == null)
			return;

		// Read all roles
		Element child = el.getChild("Roles");
		if (child != null) {
			// Read each role
			List l = child.getChildren("Role");
			if (l.size() > 0)
				for (Iterator i = l.iterator(); i.hasNext();)
					ou.addRole(readRole((Element) i.next()));
		}
	}

	private Resource readRole(Element el) throws XMLException {
		if (el == null)
			return null;

		// Create instance
		Resource r = new Resource(XMLUtil.readStringProperty(el, "Name"));

		// Read all other details for role
		return readRoleDetails(el, r);
	}

	/**
	 * Reads the same three cost attributes as readResourceDetails, each defaulting to 0, but does
	 * not read Resource-Type.
	 */
	private Resource readRoleDetails(Element el, Resource r) throws XMLException {
		if (el == null)
			return null;

		// Read all attributes
		r.setDescription(XMLUtil.readStringProperty(el, "Desciption"));
		r.setFixedCost(XMLUtil.readFloat(el, "FixedCost", 0));
		r.setOvertimeCostPerHour(XMLUtil.readFloat(el, "OvertimeCost", 0));
		r.setStandardCostPerHour(XMLUtil.readFloat(el, "StandardCost", 0));
		return r;
	}

	/**
	 * ExchangeRate defaults to 1 when absent. Name, Symbol and Locale are passed to the
	 * constructor as read.
	 */
	private Currency readCurrency(Element el) {
		if (el == null)
			return null;

		// Create instance
		Currency c = new Currency(XMLUtil.readStringProperty(el, "Name"), XMLUtil.readStringProperty(el, "Symbol"),
				XMLUtil.readStringProperty(el, "Locale"), XMLUtil.readFloat(el, "ExchangeRate", 1));
		// Read attribute
		c.setDescription(XMLUtil.readStringProperty(el, "Description"));
		return c;
	}

	/**
	 * Returns null when there are no Resource and no Employee children. When only Employee children
	 * exist, the returned array is typed as User[], which the cast to Resource[] accepts because
	 * User is stored into a Resource array.
	 */
	private Resource[] readResources(Element el, OrgUnit ou) throws XMLException {
		if (el == null)
			return null;

		Object o[] = null;

		// Read resources
		List l = el.getChildren("Resource");
		// Resource children fill the array first, in document order, and employees follow. For
		// example, 2 Resource and 3 Employee children give a five-slot Resource array, with
		// resources at indices 0–1 and employees at 2–4.
		if (l.size() > 0) {
			o = new Resource[l.size()];
			int i = 0;
			for (Iterator ir = l.iterator(); ir.hasNext();)
				o[i++] = readResource((Element) ir.next());
		}
		// Read employees
		l = el.getChildren("Employee");
		if (l.size() > 0) {
			// When both child kinds are present, the employees are appended after the Resource
			// array built above.
			int i = 0;
			if (o != null) {
				Object all[] = new Resource[o.length + l.size()];
				System.arraycopy(o, 0, all, 0, o.length);
				i = o.length;
				o = all;
			} else
				o = new User[l.size()];
			for (Iterator ie = l.iterator(); ie.hasNext();)
				o[i++] = readUser((Element) ie.next(), ou);
		}

		return (Resource[]) o;
	}

	/**
	 * Plain resources are not put into fObjectMap, unlike employees, so no ID elsewhere can
	 * resolve to them.
	 */
	private Resource readResource(Element el) throws XMLException {
		if (el == null)
			return null;

		// Create instance
		Resource r = new Resource(XMLUtil.readStringProperty(el, "Name"));
		return readResourceDetails(el, r);
	}

	/**
	 * readResourceDetails returns the same object, so the cast back to User holds. The user is
	 * stored under its ID so that Manager-ID references can find it.
	 */
	private User readUser(Element el, OrgUnit ou) throws XMLException {
		if (el == null)
			return null;

		// Create instance
		User user = new User(ou, XMLUtil.readStringProperty(el, "UserID"), XMLUtil.readStringProperty(el, "FirstName"), XMLUtil
				.readStringProperty(el, "MiddleName"), XMLUtil.readStringProperty(el, "LastName"));
		// Read all details
		user.setEMail(XMLUtil.readStringProperty(el, "EMail"));
		user.setJobTitle(XMLUtil.readStringProperty(el, "JobTitle"));
		user.setPhone1(XMLUtil.readStringProperty(el, "Phone1"));
		user.setPhone2(XMLUtil.readStringProperty(el, "Phone2"));
		user = (User) readResourceDetails(el, user);
		// Store in table
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), user);
		return user;
	}

	/**
	 * Missing cost attributes default to 0. Resource-Type is read as a byte with no explicit
	 * default.
	 */
	private Resource readResourceDetails(Element el, Resource r) throws XMLException {
		if (el == null)
			return null;

		// Read all attributes
		r.setDescription(XMLUtil.readStringProperty(el, "Desciption"));
		r.setFixedCost(XMLUtil.readFloat(el, "FixedCost", 0));
		r.setOvertimeCostPerHour(XMLUtil.readFloat(el, "OvertimeCost", 0));
		r.setStandardCostPerHour(XMLUtil.readFloat(el, "StandardCost", 0));
		r.setType(XMLUtil.readByte(el, "Resource-Type"));
		return r;
	}

	/**
	 * Fields are read before this Type exists. A field whose Type-ID names this same type
	 * therefore gets a placeholder, which matchTypeToField rebinds later. Size defaults to 1. The
	 * table stores whatever Type.resolveType returns, so later ID lookups get that instance.
	 */
	private Type readType(Element el) {
		if (el == null)
			return null;

		// Read attributes
		Type o = null;
		// Read all the fields
		Vector f = new Vector();
		Element child = el.getChild("Fields");
		if (child != null)
			for (Iterator i = child.getChildren("Field").iterator(); i.hasNext();)
				f.addElement(readField((Element) i.next()));
		// Create Type instance
		o = new Type(XMLUtil.readStringProperty(el, "Name"), f);
		// Read other attributes
		o.setDescription(XMLUtil.readStringProperty(el, "Description"));
		o.setSize(XMLUtil.readInt(el, "Size", 1));
		o = Type.resolveType(o);
		// Store in Table
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), o);
		return o;
	}

	/**
	 * When Type-ID is not yet registered, the field gets a placeholder Type named after the ID,
	 * with an empty field vector. ArraySize and MemberIndex default to 0 and TypeSize to 1. Every
	 * field is recorded in fFieldMap with its raw ID, so even fields that resolved here are
	 * rebound after all types are read.
	 */
	private Field readField(Element el) {
		if (el == null)
			return null;

		// Read attributes
		Type t = (Type) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Type-ID"));
		if (t == null)
			t = new Type(XMLUtil.readStringProperty(el, "Type-ID"), new Vector());
		Field f = new Field(t, XMLUtil.readStringProperty(el, "Name"), XMLUtil.readInt(el, "ArraySize", 0));
		f.setDescription(XMLUtil.readStringProperty(el, "Description"));
		f.setMemberIndex(XMLUtil.readInt(el, "MemberIndex", 0));
		f.setTypeSize(XMLUtil.readInt(el, "TypeSize", 1));
		// Store in table
		fFieldMap.put(f, XMLUtil.readStringProperty(el, "Type-ID"));
		return f;
	}
    
    /**
     * isCollabGrp true gives 1 regardless of ProcessType. Otherwise three recognised ProcessType
     * strings, matched case-insensitively, give 0, 2 or 1, and a missing or unrecognised value
     * leaves 0. A null element gives -1.
     */
    private int readProcessType(Element el){
        if (el == null)
            return -1;
        // Read attributes
        boolean isCollabGrp = XMLUtil.readBoolean(el,"isCollabGrp");
        int result=0;
        if (isCollabGrp==false){
            String process_type = XMLUtil.readStringProperty(el,"ProcessType");
            if(process_type!=null){
                if("MQWF".equalsIgnoreCase(process_type)){
                    result=0;
                }else if("WMQI".equalsIgnoreCase(process_type)){
                    result=2;
                }else if("COLLAB".equalsIgnoreCase(process_type)){
                    result=1;
                }
            }
        }else{
            result=1;
        }
        return result;
        
    }
	/**
	 * The order of reads matters. Variables come first because actions and operands look up
	 * Variable-ID. Explicit performance elements come next so operands can refer to data fields,
	 * DB metrics, expressions and templates by ID. Then come process elements, phis and
	 * connectors, since connectors need both by ID. The view comes after that, and last come
	 * locations and business-measure matching, which need activities and expressions.
	 */
	private ProcessTemplate readProcessTemplate(Element el) throws XMLException {
		if (el == null)
			return null;

		// Read aggregated objects
		Duration duration = readDuration(el.getChild("NotifyDuration").getChild("Duration"));
		// These lookups go through searchTable, so a missing attribute yields a null type instead
		// of Hashtable's NullPointerException on a null key.
		Type inputType = (Type) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "InputType-name"));
        Type outputType = (Type) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "OutputType-name"));
        Type GDCType = (Type) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "GDCType-name"));

		// Create instance
		ProcessTemplate o = new ProcessTemplate(XMLUtil.readStringProperty(el, "Key"), XMLUtil.readStringProperty(el, "Name"), XMLUtil
				.readStringProperty(el, "Description"), // Description
				XMLUtil.readBoolean(el, "Block"), duration.getDuration(), // Notification
																					// duration
				duration.getDurationUnit(), // Notification duration unit
				inputType, // Input
				outputType, // Output
				GDCType,
				XMLUtil.readBoolean(el, "Auditable"), // Auditable
                readProcessType(el));// ProcessType

		// Read more attributes
		o.setValidFrom(XMLUtil.readLong(el, "ValidFrom"));
		// Read variables
		for (Iterator i = el.getChild("Variables").getChildren("Variable").iterator(); i.hasNext();)
			o.addVariable(readVariable((Element) i.next()));

		// Read the BM model
		PerformanceModel bmModel = o.getPerformanceModel();
		// Whether this element is present decides where performance data comes from. If present,
		// it is read from the explicit lists and all triggers are ignored. If absent, withTriggers
		// is true and triggers are read on the template and on each automated activity.
		Element PerformanceModelElements = el.getChild("PerformanceModelElements");
		boolean withTriggers = (PerformanceModelElements == null);
		if(!withTriggers){
			//No triggers - get BM data from explicitly performance model elements
			o.setDoGetBMmodelFromTriggers(false);
			
			// The lists are read as templates, data fields, DB metrics, business measures (name,
			// type and ID only), criteria and expressions. Each entry with an ID is registered, so
			// Template-ID, DataField-ID, DBMetric-ID, Criteria-ID and Expression-ID references
			// made later in the template resolve.
			if (PerformanceModelElements.getChild("TemplatesList") != null) {
				List userTemplate = PerformanceModelElements.getChild("TemplatesList").getChildren("Template");
				if (userTemplate != null) {
		            for (Iterator i = userTemplate.iterator(); i.hasNext();) {
		            	NotificationTemplate dataField = readNotificationTemplate(((Element) i.next()));
		            	bmModel.saveBMNotificationTemplate(dataField);
		            }
		        }
			}
			
			if (PerformanceModelElements.getChild("DataFieldMetricsList") != null) {
				List processDataFields = PerformanceModelElements.getChild("DataFieldMetricsList").getChildren("DataField");
				if (processDataFields != null) {
		            for (Iterator i = processDataFields.iterator(); i.hasNext();) {
		            	DataField dataField = readDataField(((Element) i.next()));
		            	bmModel.saveDataField(dataField);
		            }
		        }
			}
			
			if (PerformanceModelElements.getChild("DBMetricsList") != null) {
				List DBMetrics = PerformanceModelElements.getChild("DBMetricsList").getChildren("DBMetric");
				if (DBMetrics != null) {
		            for (Iterator i = DBMetrics.iterator(); i.hasNext();) {
		            	DBMetric metric = readDBMetric(((Element) i.next()));
		            	bmModel.saveDBMetric(metric);
		            }
		        }
			}
			
			// This is the first of two passes over the same BusinessMeasure elements. Each measure
			// is created and registered here, and the second pass near the end completes it once
			// locations exist.
			if (PerformanceModelElements.getChild("BusinessMeasuresList") != null) {
				List businessMeasures = PerformanceModelElements.getChild("BusinessMeasuresList").getChildren("BusinessMeasure");
				if (businessMeasures != null) {
		            for (Iterator i = businessMeasures.iterator(); i.hasNext();) {
		            	BusinessMeasure bm = readBusinessMeasure(((Element) i.next()));
		            	bmModel.saveBusinessMeasure(bm);
		            }
		        }
			}
			
			 // Read notification section of every Criteria as expression
            if (PerformanceModelElements.getChild("CriteriaList") != null) {
                List notifications = PerformanceModelElements.getChild("CriteriaList").getChildren("Criteria");
                if (notifications != null) {
                    for (Iterator i = notifications.iterator(); i.hasNext();) {
                        // Each Criteria element wraps an Expression, and only that expression is
                        // kept.
                        Equation expr = readEquation(((Element) i.next()).getChild("Expression"));
                        bmModel.saveCriteria(expr);
                    }
                }
            }
            
            if (PerformanceModelElements.getChild("ExpressionsList") != null) {
                List expresions = PerformanceModelElements.getChild("ExpressionsList").getChildren("Expression");
                if (expresions != null) {
                    for (Iterator i = expresions.iterator(); i.hasNext();) {
                        Equation expr = readEquation(((Element) i.next()));
                        bmModel.saveExpression(expr);
                    }
                }
			}
		}else{
			//Read BM modelProperties from triggers list
			o.setDoGetBMmodelFromTriggers(true);
		}
		
		// Read process elements
		ProcessElement[] pe = readProcessElements(el.getChild("ProcessElements"), withTriggers);
		// Each element gets the template as its owner before it is added.
		for (int i = 0; i < pe.length; ++i) {
			pe[i].setOwner(o);
			o.addProcessElement(pe[i]);
		}
		// Read Phis
		for (Iterator i = el.getChild("Phis").getChildren("Phi").iterator(); i.hasNext();)
			o.addPhi(readPhi((Element) i.next()));
		// Read connectors
		for (Iterator i = el.getChild("Connectors").getChildren("Connector").iterator(); i.hasNext();)
			o.addConnector(readConnector((Element) i.next()));
		
		// readTrigger returns null when the wrapper or its inner Trigger is missing, so absent
		// triggers are stored as null.
		if(withTriggers){
			//If there any defined triggers:
			// Read triggers
			o.setAfterInsideTrigger(readTrigger(el.getChild("AfterInsideTrigger")));
			o.setBeforeInsideTrigger(readTrigger(el.getChild("BeforeInsideTrigger")));
			o.setBeforeOutsideTrigger(readTrigger(el.getChild("BeforeOutsideTrigger")));
			o.setAfterOutsideTrigger(readTrigger(el.getChild("AfterOutsideTrigger")));
			o.setStartTrigger(readTrigger(el.getChild("StartTrigger")));
			o.setEndTrigger(readTrigger(el.getChild("EndTrigger")));
		}

		// Read process details
		o.setProcessModelView(readProcessModelView(el.getChild("ProcessModelView"), o));
		
		// Read the command details
		o.updateTimeBasedCommands();
		
		// Locations are read only now, because ActivityLocation resolves Activity-ID against the
		// process elements registered above. Business measures are matched after that because they
		// refer to Location-ID.
		if (PerformanceModelElements != null) {
			if (PerformanceModelElements.getChild("LocationsList") != null) {
				List locations = PerformanceModelElements.getChild("LocationsList").getChildren("Location");
				if (locations != null) {
					for (Iterator i = locations.iterator(); i.hasNext();) {
						Location location = readLocation(((Element) i.next()));
						bmModel.saveLocation(location);
					}
				}
			}
			
			// matchBusinessMeasure fetches each measure created in the first pass by its ID, fills
			// in the remaining links, and saves it again.
			if (PerformanceModelElements.getChild("BusinessMeasuresList") != null) {
				List businessMeasures = PerformanceModelElements.getChild("BusinessMeasuresList").getChildren("BusinessMeasure");
				if (businessMeasures != null) {
					for (Iterator i = businessMeasures.iterator(); i.hasNext();) {
						BusinessMeasure bm = matchBusinessMeasure(((Element) i.next()));
						bmModel.saveBusinessMeasure(bm);
					}
				}
			}
		}
		
		//Return model presentation (BM elements and data from triggers) to default
		o.setDoGetBMmodelFromTriggers(false);
		return o;
	}
	
	/*
	 * Read business measure entity from the XML.
	 * 
	 * @param el - Root XML element to the business measure
	 * @return Instance of the parsed business measure.
	 */
	private BusinessMeasure readBusinessMeasure(Element el) throws XMLException {
		// A missing Type-ID, or one not found in the table, gives Type.INVALID.
		Type type = null;
		if (XMLUtil.readStringProperty(el, "Type-ID") != null)
			type = (Type)fObjectMap.get(XMLUtil.readStringProperty(el, "Type-ID"));
		//Condition, expression and location are matched later in matchBusinessMeasure
		BusinessMeasure bm = new BusinessMeasure(XMLUtil.readStringProperty(el, "Name"), (type == null) ? Type.INVALID : type);
		// Registered under its ID so that matchBusinessMeasure finds this same object later.
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), bm);
		return bm;
	}
	
	/**
	 * The measure must already be registered under the same ID from the first pass. The type set
	 * in that pass is replaced by the expression's type.
	 */
	private BusinessMeasure matchBusinessMeasure(Element el) throws XMLException {
		if (el == null)
			return null;

		Equation expr = (Equation)searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Expression-ID"));
		BusinessMeasure bm = (BusinessMeasure)searchTable(fObjectMap, XMLUtil.readStringProperty(el, "ID"));
		bm.setCondition((Equation)searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Condition-ID")));
		bm.setExpression(expr);
		bm.setType(expr.getType());
		bm.setLocation((Location)searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Location-ID")));
		bm.setNotification(readNotification(el.getChild("Notification")));
		return bm;
	}
	
	
	/**
	 * Duration-period defaults to 0. Unit is read as an int code.
	 */
	private Duration readDuration(Element el) throws XMLException {
		if (el == null)
			return null;

		return new Duration(XMLUtil.readDouble(el, "Duration-period", 0), XMLUtil.readInt(el, "Unit"));
	}

	/**
	 * el is a wrapper such as AfterInsideTrigger holding one Trigger child. Commands are added in
	 * document order.
	 */
	private Trigger readTrigger(Element el) throws XMLException {
		if (el == null)
			return null;

		// Read child
		Element child = el.getChild("Trigger");
		if (child == null)
			return null;

		// Create instance
		Trigger t = new Trigger();
		t.setName(XMLUtil.readStringProperty(child, "Name"));
		t.setDescription(XMLUtil.readStringProperty(child, "Description"));
		// Read commands
		child = child.getChild("Commands");
		for (Iterator i = child.getChildren("Command").iterator(); i.hasNext();)
			t.addCommand(readCommand((Element) i.next()));
		return t;
	}

	/**
	 * A missing Condition gives a command with a null condition. The action always comes from
	 * Action/Assignment.
	 */
	private Command readCommand(Element el) throws XMLException {
		if (el == null)
			return null;

		// Read expression
		Element expr = el.getChild("Condition");
		Equation c = null;
		if (expr != null)
			c = readEquation(expr.getChild("Expression"));
		// Read action
		Element action = el.getChild("Action").getChild("Assignment");
		// Create instance

		Command cmd = new Command(c, readAction(action));
		cmd.setName(XMLUtil.readStringProperty(el, "Name"));
		cmd.setDescription(XMLUtil.readStringProperty(el, "Description"));
		cmd.setNotification(readNotification(el.getChild("Notification")));
		return cmd;
	}

	/**
	 * An inline Expression takes precedence over Expression-ID. The ID form must name an equation
	 * registered earlier, for example from ExpressionsList.
	 */
	private Action readAction(Element el) throws XMLException {
		if (el == null)
			return null;

		Action a;
		Variable v = (Variable) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Variable-ID"));

		a = null;
		if (el.getChild("Expression") != null)
			a = new Assignment(v, readEquation(el.getChild("Expression")));
		else if (el.getChild("Expression-ID") != null)
			a = new Assignment(v, (Equation) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Expression-ID")));

		a.setDescription(XMLUtil.readStringProperty(el, "Description"));
		return a;
	}

	/**
	 * The main operand is parsed recursively through readOperand. IsVirtualExpr counts only as
	 * exactly "True", so "true" or "TRUE" reads as false. The equation is registered only when it
	 * has an ID, because Hashtable rejects a null key.
	 */
	private Equation readEquation(Element el) throws XMLException {
		if (el == null)
			return null;

		Equation o = new Equation(XMLUtil.readStringProperty(el, "Name"), readOperand(el.getChild("MainOperand").getChild(
				"Operand")));
		o.setDescription(XMLUtil.readStringProperty(el, "Description"));
		
		if (XMLUtil.readStringProperty(el, "IsVirtualExpr") != null){
			o.setVirtualExpression(XMLUtil.readStringProperty(el, "IsVirtualExpr").equals("True"));
		} else{
			o.setVirtualExpression(false);
		}
		
		if (XMLUtil.readStringProperty(el, "ID") != null)
			fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), o);
		return o;
	}

	/**
	 * Palletes, pictures and brushes are read only to register them by ID, and their return values
	 * are dropped. Palletes precede pictures (Pallete-ID), brushes precede shapes (Brush-ID), and
	 * shapes precede connections (Source-ID and Target-ID).
	 */
	private ProcessModelView readProcessModelView(Element el, ProcessTemplate pm) throws XMLException {
		if (el == null)
			return null;

		// Create instance
		ProcessModelView pmv = new ProcessModelView(pm);
		// Read palletes
		for (Iterator i = el.getChild("Palletes").getChildren("Pallete").iterator(); i.hasNext();)
			readPallete((Element) i.next());
		// Read pictures
		for (Iterator i = el.getChild("Pictures").getChildren("Picture").iterator(); i.hasNext();)
			readPicture((Element) i.next());
		// Read brushes
		for (Iterator i = el.getChild("Brushes").getChildren("Brush").iterator(); i.hasNext();)
			readBrush((Element) i.next());
		// Read the style sheet
		pmv.setStyleSheet(readStyleSheet(el.getChild("StyleSheet")));
		// Read shapes
		for (Iterator i = el.getChild("Shapes").getChildren("ShapeView").iterator(); i.hasNext();)
			pmv.addGlyphView(readShapeView((Element) i.next()));
		// Read connections
		for (Iterator i = el.getChild("Connections").getChildren("ConnectionView").iterator(); i.hasNext();)
			pmv.addGlyphView(readConnectionView((Element) i.next()));

		return pmv;
	}

	/**
	 * Labels are read in a first pass so that a Goto appearing before its Label can still resolve
	 * Label-ID. The second pass walks all children in document order. For a Label it reuses the
	 * object already registered, so the result keeps document order without duplicating labels.
	 * Children with other names are skipped.
	 */
	private ProcessElement[] readProcessElements(Element el, boolean withTriggers) throws XMLException {
		if (el == null)
			return null;
		// Read labels
		List l = el.getChildren("Label");
		if (l.size() > 0) {
			for (Iterator i = l.iterator(); i.hasNext();)
				readLabel((Element) i.next());
		}
		// Read other process elements
		Vector v = new Vector();
		for (Iterator i = el.getChildren().iterator(); i.hasNext();) {
			Element e = (Element) i.next();
			if (e.getName().equals("ProgramActivity"))
				v.addElement(readProgramActivity(e, withTriggers));
			else if (e.getName().equals("ProcessActivity"))
				v.addElement(readProcessActivity(e, withTriggers));
			else if (e.getName().equals("ExternalActivity"))
				v.addElement(readExternalProcess(e));
			else if (e.getName().equals("ExternalEntity"))
				v.addElement(readExternalEntity(e));
			else if (e.getName().equals("MultiChoiceDecision"))
				v.addElement(readMultiChoiceDecision(e));
			else if (e.getName().equals("Label"))
				v.addElement(fObjectMap.get(XMLUtil.readStringProperty(e, "ID")));
			else if (e.getName().equals("Goto"))
				v.addElement(readGoTo(e));
			else if (e.getName().equals("Stop"))
				v.addElement(readStop(e));
		}
		ProcessElement o[] = new ProcessElement[v.size()];
		v.copyInto(o);
		return o;
	}
	
    /**
     * Same mapping as readProcessType, using the isCollab and ActivityType attributes: isCollab
     * true gives 1, the three recognised strings give 0, 2 or 1, and anything else gives 0.
     */
    private int readActivityType(Element el ){
        if (el == null)
            return -1;
        // Read attributes
        boolean isCollab = XMLUtil.readBoolean(el,"isCollab");
        int result=0;
        if (isCollab==false){
            String act_type_str = XMLUtil.readStringProperty(el,"ActivityType");
            if(act_type_str!=null){
                
                if("MQWF".equalsIgnoreCase(act_type_str)){
                    result=0;
                }else if("WMQI".equalsIgnoreCase(act_type_str)){
                    result=2;
                }else if("COLLAB".equalsIgnoreCase(act_type_str)){
                    result=1;
                }
            }
            
        }else{
            result=1;
        }
        return result;
        
    }
	/**
	 * readAutomatedActivity fills the shared fields and returns the object it was given, so the
	 * cast holds. The activity is registered by ID for connectors, shape views and activity
	 * locations.
	 */
	private ProgramActivity readProgramActivity(Element el, boolean withTriggers) throws XMLException {
		if (el == null)
			return null;

		// Create instance
		ProgramActivity pa = (ProgramActivity) readAutomatedActivity(el, new ProgramActivity(XMLUtil.readStringProperty(el, "Key"), XMLUtil
				.readStringProperty(el, "Name"), XMLUtil.readStringProperty(el, "Description"),
                 
                 this.readActivityType(el)), withTriggers);
		// Store in table
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), pa);
		return pa;
	}

	/**
	 * A SubProcess additionally carries the ProcessName and ProcessKey attributes of the process
	 * it stands for.
	 */
	private SubProcess readProcessActivity(Element el, boolean withTriggers) throws XMLException {
		if (el == null)
			return null;

		// Create instance
		SubProcess pa = (SubProcess) readAutomatedActivity(el, new SubProcess(XMLUtil.readStringProperty(el, "Key"), XMLUtil.readStringProperty(el,
				"ProcessName"), XMLUtil.readStringProperty(el, "ProcessKey"), XMLUtil.readStringProperty(el, "Name"), XMLUtil
				.readStringProperty(el, "Description"), this.readActivityType(el)), withTriggers);
		// Store in table
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), pa);
		return pa;
	}

	private AutomatedActivity readAutomatedActivity(Element el, AutomatedActivity aa, boolean withTriggers) throws XMLException {
		if (el == null)
			return null;

		Duration notify = readDuration(el.getChild("NotifyDuration").getChild("Duration"));
		Duration elapsed = readDuration(el.getChild("ElapsedDuration").getChild("Duration"));
		Duration working = readDuration(el.getChild("WorkingDuration").getChild("Duration"));
		Type inputType = (Type) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "InputType-name"));
        Type outputType = (Type) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "OutputType-name"));
        
		// Read the durations
		aa.setNotifyDuration(notify.getDuration(), notify.getDurationUnit());
		aa.setElapsedDuration(elapsed.getDuration(), elapsed.getDurationUnit());
		aa.setWorkingDuration(working.getDuration(), working.getDurationUnit());
		// Read the data structures and the reference number
		aa.setInputDataStructure(inputType);
        aa.setOutputDataStructure(outputType);
        aa.setReferenceNo(XMLUtil.readByte(el, "ReferenceNo", (byte) 0));
        
		// Read the cost attributes, converting from hours to milliseconds
		aa.setTotalStandardCostPerMSec(XMLUtil.readDouble(el, "RunningCost", 0) / (3600 * 1000));
		// The same divisor applies here: 3600 × 1000 = 3,600,000 ms per hour, so a RunningCost of
		// 36 gives 36 / 3,600,000 = 0.00001 per millisecond. FixedCost below is stored as read.
		aa.setTotalOvertimeCostPerMSec(XMLUtil.readDouble(el, "OvertimeCost", 0) / (3600 * 1000));
		aa.setTotalFixedCost(XMLUtil.readDouble(el, "FixedCost", 0));
		// Read resources
		for (Iterator i = el.getChild("AllocatedResources").getChildren("AllocatedResource").iterator(); i.hasNext();) {
			Element e = (Element) i.next();
			// Resources are recorded by name only and are not resolved to Resource objects.
			// UsedUnits defaults to 1.
			aa.addResource(XMLUtil.readStringProperty(e, "Resource-Name"), XMLUtil.readFloat(e, "UsedUnits", 1));
		}

		// Activity triggers are read only in trigger mode. With explicit performance elements they
		// are ignored even if present.
		if (withTriggers) {
			// Read triggers
			aa.setAfterInsideTrigger(readTrigger(el.getChild("AfterInsideTrigger")));
			aa.setBeforeInsideTrigger(readTrigger(el.getChild("BeforeInsideTrigger")));
			aa.setBeforeOutsideTrigger(readTrigger(el.getChild("BeforeOutsideTrigger")));
			aa.setAfterOutsideTrigger(readTrigger(el.getChild("AfterOutsideTrigger")));
		}
		return aa;
	}

	/**
	 * ReferenceNo defaults to 0. The process is registered by ID so connectors and shape views can
	 * refer to it.
	 */
	private ExternalProcess readExternalProcess(Element el) {
		if (el == null)
			return null;

		// Create instance
		ExternalProcess pa = new ExternalProcess(XMLUtil.readStringProperty(el, "Name"), XMLUtil.readStringProperty(el, "Description"));
		// Read some other attributes
		pa.setReferenceNo(XMLUtil.readByte(el, "ReferenceNo", (byte) 0));
		// Store in table
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), pa);
		return pa;
	}

	/**
	 * Same pattern as readExternalProcess: ReferenceNo defaults to 0 and the entity is registered
	 * by ID.
	 */
	private ExternalEntity readExternalEntity(Element el) {
		if (el == null)
			return null;

		// Create instance
		ExternalEntity pa = new ExternalEntity(XMLUtil.readStringProperty(el, "Name"), XMLUtil.readStringProperty(el, "Description"));
		// Read some other attributes
		pa.setReferenceNo(XMLUtil.readByte(el, "ReferenceNo", (byte) 0));
		// Store in table
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), pa);
		return pa;
	}

	/**
	 * A non-binary decision creates a new choice per Choice element. A binary one reuses its own
	 * two choices: a Name of exactly "Yes" maps to the yes choice and any other name to the no
	 * choice. Each choice is registered under its own ID so connectors and views can point at it.
	 */
	private MultiChoiceDecision readMultiChoiceDecision(Element el) {
		if (el == null)
			return null;

		// Create instance
		MultiChoiceDecision pa = new MultiChoiceDecision(XMLUtil.readBoolean(el, "Binary"), XMLUtil.readStringProperty(el, "Name"), XMLUtil
				.readStringProperty(el, "Description"));
		// Read and store the choices
		for (Iterator i = el.getChild("Choices").getChildren("Choice").iterator(); i.hasNext();) {
			Element e = (Element) i.next();
			Choice c = null;
			if (!pa.isBinary())
				c = pa.createChoice(XMLUtil.readStringProperty(e, "Name"), XMLUtil.readStringProperty(e, "Description"));
			else {
				if (XMLUtil.readStringProperty(e, "Name").equals("Yes"))
					c = pa.getYesChoice();
				else
					c = pa.getNoChoice();
			}
			fObjectMap.put(XMLUtil.readStringProperty(e, "ID"), c);
		}
		// Read other attributes
		pa.setReferenceNo(XMLUtil.readByte(el, "ReferenceNo", (byte) 0));
		// Store in table
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), pa);

		return pa;
	}

	/**
	 * Label-ID resolves here because readProcessElements registers all labels before reading any
	 * other element.
	 */
	private Goto readGoTo(Element el) {
		if (el == null)
			return null;

		Goto pa;
		Label lbl = (Label) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Label-ID"));

		pa = new Goto(lbl, XMLUtil.readStringProperty(el, "Name"), XMLUtil.readStringProperty(el, "Description"));
		pa.setReferenceNo(XMLUtil.readByte(el, "ReferenceNo", (byte) 0));
		// Store in table
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), pa);
		return pa;
	}

	/**
	 * IsReworkable is passed to the constructor. The label is registered by ID for Goto references
	 * and the second pass of readProcessElements.
	 */
	private Label readLabel(Element el) {
		if (el == null)
			return null;

		// Create instance

		Label pa = new Label(XMLUtil.readStringProperty(el, "Name"), XMLUtil.readStringProperty(el, "Description"), XMLUtil.readBoolean(el,
				"IsReworkable"));
		// Read some other attributes
		pa.setReferenceNo(XMLUtil.readByte(el, "ReferenceNo", (byte) 0));
		// Store in table
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), pa);
		return pa;
	}

	private Stop readStop(Element el) {
		if (el == null)
			return null;

		// Create instance
		Stop pa = new Stop(XMLUtil.readStringProperty(el, "Name"), XMLUtil.readStringProperty(el, "Description"));
		// Read some other attributes
		pa.setReferenceNo(XMLUtil.readByte(el, "ReferenceNo", (byte) 0));
		// Store in table
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), pa);
		return pa;
	}

	/**
	 * Source-ID and Target-ID must name process elements or phis, both read before connectors. Phi
	 * references are taken from the text of Phi-ID children, not from attributes. The connector is
	 * registered so connection views can name it by Model-ID.
	 */
	private Connector readConnector(Element el) {
		if (el == null)
			return null;

		// Read source and target
		ProcessElement src = (ProcessElement) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Source-ID"));
		ProcessElement tgt = (ProcessElement) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Target-ID"));
		// Create instance
		Connector c = new Connector(src, tgt);
		c.setControl(XMLUtil.readBoolean(el, "Control"));
		// Read Phis
		for (Iterator i = el.getChildren("Phi-ID").iterator(); i.hasNext();)
			c.addPhi((Phi) searchTable(fObjectMap, ((Element) i.next()).getText()));
		// Store in table
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), c);
		return c;
	}

	/**
	 * ReferenceNo and CopyNumber both default to 0. The phi is registered by ID for the connectors
	 * read next.
	 */
	private Phi readPhi(Element el) {
		if (el == null)
			return null;

		// Create instance
		Phi p = new Phi(XMLUtil.readStringProperty(el, "Name"), XMLUtil.readStringProperty(el, "Description"), XMLUtil.readByte(el,
				"ReferenceNo", (byte) 0));
		// Read attributes
		p.setCopyNumber(XMLUtil.readInt(el, "CopyNumber", 0));
		// Store in table
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), p);
		return p;
	}

	/**
	 * Read the resource allocation elements.
	 * 
	 * @param el
	 *            Element from which the allocated resource elements needs to be
	 *            read.
	 * @return Allocated resource wrapping the read element.
	 */
	private AllocatedResource readAllocatedResource(Element el) {
		if (el == null)
			return null;

		// Create instance
		return new AllocatedResource(XMLUtil.readStringProperty(el, "Resource-Name"), XMLUtil.readFloat(el, "UsedUnits", 1));
	}

	/**
	 * The main Pen is a direct child, while the marker pen sits one level deeper, under MarkerPen.
	 */
	private StyleSheet readStyleSheet(Element el) throws XMLException {
		if (el == null)
			return null;

		StyleSheet ss = new StyleSheet();
		ss.setPen(readPen(el.getChild("Pen")));
		ss.setMarkerPen(readPen(el.getChild("MarkerPen").getChild("Pen")));
		return ss;
	}

	/**
	 * Width defaults to 1. The colour wrapper is unwrapped to a java.awt.Color through getColor.
	 */
	private Pen readPen(Element el) throws XMLException {
		if (el == null)
			return null;
		int style = XMLUtil.readInt(el, "Style");
		int width = XMLUtil.readInt(el, "Width", 1);
		Color c = readColor(el.getChild("Color"));
		return new Pen(c.getColor(), style, width);
	}

	/**
	 * Index is kept on the entry, but readPallete uses only the colour.
	 */
	private ColorEntry readColorEntry(Element el) throws XMLException {
		if (el == null)
			return null;

		Color c = readColor(el.getChild("Color"));
		return new ColorEntry(c, XMLUtil.readInt(el, "Index"));
	}

	/**
	 * The int constructor of java.awt.Color throws IllegalArgumentException when any component is
	 * outside 0–255.
	 */
	private Color readColor(Element el) throws XMLException {
		if (el == null)
			return null;

		java.awt.Color c = new java.awt.Color(XMLUtil.readInt(el, "Red"), XMLUtil.readInt(el, "Green"), XMLUtil.readInt(el, "Blue"));
		return new Color(c);
	}

	/**
	 * Registered so that a ShapeView's Brush-ID can resolve.
	 */
	private Brush readBrush(Element el) throws XMLException {
		if (el == null)
			return null;
		int style = XMLUtil.readInt(el, "Style");
		int hatch = XMLUtil.readInt(el, "Hatch");
		Color c = readColor(el.getChild("Color"));
		Brush b = new Brush(c.getColor(), style, hatch);
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), b);
		return b;
	}

	/**
	 * Pallete-ID needs the pallete to have been registered first. The ImageBits text is decoded by
	 * Mime.decode into the picture data.
	 */
	private Picture readPicture(Element el) throws XMLException {
		if (el == null)
			return null;
		Pallete pallete = (Pallete) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Pallete-ID"));
		Picture p = new Picture(XMLUtil.readInt(el, "Width"), XMLUtil.readInt(el, "Height"), pallete, Mime.decode(XMLUtil.readStringProperty(el,
				"ImageBits")));
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), p);
		return p;
	}

	/**
	 * Array positions follow the document order of ColorEntry elements, not their Index attribute.
	 * For example, entries with Index 5 then Index 2 put the Index-5 colour at cl[0].
	 */
	private Pallete readPallete(Element el) throws XMLException {
		if (el == null)
			return null;
		// Read the color entries
		List l = el.getChild("ColorEntries").getChildren("ColorEntry");
		int cl[] = new int[l.size()];
		int i = 0;
		for (Iterator it = l.iterator(); it.hasNext();) {
			ColorEntry ce = readColorEntry((Element) it.next());
			cl[i++] = ce.getColor().getRGB();
		}
		Pallete p = new Pallete(cl, XMLUtil.readBoolean(el, "RGBFormat"));
		// Store in table
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), p);
		return p;
	}

	/**
	 * Model-ID may name any registered model element, and ShapeView.checkType derives the shape
	 * type from it. The view is registered so connection views can resolve their Source-ID and
	 * Target-ID.
	 */
	private ShapeView readShapeView(Element el) throws XMLException {
		if (el == null)
			return null;

		// Read target
		ModelElement element = (ModelElement) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Model-ID"));
		int type = ShapeView.checkType(element);
		Picture p = (Picture) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Picture-ID"));
		Brush b = (Brush) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Brush-ID"));

		// Create instance
		ShapeView p1 = new ShapeView(type, element, XMLUtil.readInt(el, "Col"), XMLUtil.readInt(el, "Row"), p, b);
		// Insert into table
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), p1);
		return p1;
	}

	/**
	 * The type is fixed at 1, and connection views are not registered in the table.
	 */
	private ConnectionView readConnectionView(Element el) {
		if (el == null)
			return null;

		// Read model
		ModelElement m = (ModelElement) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Model-ID"));
		int type = 1;
		// Read source-target
		ShapeView sr = (ShapeView) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Source-ID"));
		ShapeView tg = (ShapeView) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Target-ID"));
		// Create instance
		ConnectionView cn = new ConnectionView(type, m, XMLUtil.readBoolean(el, "NoChoice"), sr, tg);
		// Read break point
		double x = XMLUtil.readDouble(el, "BreakX", -1);
		// The default of -1 acts as a sentinel: any negative value clears the break point, while 0
		// is kept. For example, BreakX="0" gives setBreakX(0.0).
		if (x >= 0)
			cn.setBreakX(x);
		else
			cn.clearBreakX();
		return cn;
	}

	/**
	 * Children are tested in a fixed order and the first match wins. The order is unary, binary,
	 * function, IsValid, Variable-ID, environment variable, data field (inline, then ID),
	 * constant, and DB metric (inline, then ID). An element with both a Variable-ID and a
	 * ConstantOperand therefore reads as the variable. Null is returned when nothing matches.
	 */
	private Operand readOperand(Element el) throws XMLException {
		if (el == null)
			return null;

		// Read unary operator
		Element op = el.getChild("UnaryOperator");
		if (op != null)
			return readUnaryOperator(op);
		// Read binary operator
		op = el.getChild("BinaryOperator");
		if (op != null)
			return readBinaryOperator(op);
		// Read function
		op = el.getChild("Function");
		if (op != null)
			return readFunction(op);
		// Read IsValid function
		op = el.getChild("IsValidFunction");
		if (op != null)
			return readIsValidFunction(op);
		// Read variable
		Variable v = (Variable) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Variable-ID"));
		if (v != null)
			return v;
		// Read environment variable
		op = el.getChild("EnvironmentVariable");
		if (op != null)
			return readEnvironmentVariable(op);
		// Read data field
		DataField d = null;
		if (el.getChild("DataField") != null)
			d = readDataField(el.getChild("DataField"));
		else if (el.getChild("DataField-ID") != null)
			d = (DataField) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "DataField-ID"));
		if (d != null)
			return d;
		// Read constant operand
		op = el.getChild("ConstantOperand");
		if (op != null)
			return readConstantOperand(op);
		// Read DBMetric
		DBMetric dbmetric = null;
		if (el.getChild("DBMetric") != null)
			dbmetric = readDBMetric(el.getChild("DBMetric"));
		else if (el.getChild("DBMetric-ID") != null)
			dbmetric = (DBMetric) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "DBMetric-ID"));
		if (dbmetric != null)
			return dbmetric;
		return null;

	}

	/**
	 * Return-Type is a type ID resolved through the table. The single operand is read recursively
	 * from MainOperand/Operand.
	 */
	private UnaryOperator readUnaryOperator(Element el) throws XMLException {
		if (el == null)
			return null;

		// Read return type
		Type rt = (Type) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Return-Type"));
		// Create instance

		UnaryOperator op = new UnaryOperator(XMLUtil.readStringProperty(el, "Operator-Type"), readOperand(el.getChild("MainOperand").getChild(
				"Operand")));
		op.setDescription(XMLUtil.readStringProperty(el, "Description"));
		op.setName(XMLUtil.readStringProperty(el, "Name"));
		op.setType(rt);
		return op;
	}

	/**
	 * Both operands are read recursively, first from FirstOperand and then from SecondOperand.
	 */
	private BinaryOperator readBinaryOperator(Element el) throws XMLException {
		if (el == null)
			return null;
		// Read return type
		Type rt = (Type) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Return-Type"));
		// Create instance

		BinaryOperator op = new BinaryOperator(XMLUtil.readStringProperty(el, "Operator-Type"), readOperand(el.getChild("FirstOperand")
				.getChild("Operand")), readOperand(el.getChild("SecondOperand").getChild("Operand")));
		op.setDescription(XMLUtil.readStringProperty(el, "Description"));
		op.setName(XMLUtil.readStringProperty(el, "Name"));
		op.setType(rt);
		return op;
	}

	/**
	 * Operands keep document order. One that readOperand does not recognise leaves a null slot in
	 * the array.
	 */
	private Function readFunction(Element el) throws XMLException {
		if (el == null)
			return null;
		// Read return type
		Type rt = (Type) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Return-Type"));
		// Read operands
		List l = el.getChild("Operands").getChildren("Operand");
		Operand op[] = new Operand[l.size()];

		int i = 0;
		for (Iterator it = l.iterator(); it.hasNext();)
			op[i++] = readOperand((Element) it.next());
		// Create instance
		Function o = new Function(XMLUtil.readStringProperty(el, "Operator-Type"), op);
		o.setDescription(XMLUtil.readStringProperty(el, "Description"));
		o.setName(XMLUtil.readStringProperty(el, "Name"));
		o.setType(rt);
		return o;
	}

	/**
	 * Unlike the other operator readers, this one reads no Description.
	 */
	private IsValidFunction readIsValidFunction(Element el) throws XMLException {
		if (el == null)
			return null;
		// Read return type
		Type rt = (Type) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Return-Type"));
		// Create instance
		IsValidFunction o = new IsValidFunction(readOperand(el.getChild("MainOperand").getChild("Operand")));
		o.setType(rt);
		o.setName(XMLUtil.readStringProperty(el, "Name"));
		return o;
	}

	/**
	 * The Type-ID lookup here uses fObjectMap directly. The variable is registered so that
	 * Variable-ID in actions and operands resolves.
	 */
	private Variable readVariable(Element el) {
		if (el == null)
			return null;
		// Read type
		Type t = (Type) fObjectMap.get(XMLUtil.readStringProperty(el, "Type-ID"));
		// Create instance
		Variable v = new Variable(XMLUtil.readStringProperty(el, "Name"), t);
		// Store in table
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), v);
		return v;
	}

	/**
	 * Environment variables are never registered, so every reference to one is written inline.
	 */
	private EnvironmentVariable readEnvironmentVariable(Element el) {
		if (el == null)
			return null;
		// Create instance
		EnvironmentVariable v = new EnvironmentVariable(XMLUtil.readStringProperty(el, "Name"));
		v.setDescription(XMLUtil.readStringProperty(el, "Description"));
		return v;
	}

	/**
	 * The type comes from Struct-ID. The field is registered only when it has an ID, so an inline
	 * data field without one cannot be referenced again.
	 */
	private DataField readDataField(Element el) throws XMLException {
		if (el == null)
			return null;
		// Read type
		Type t = (Type) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Struct-ID"));
		// Create instance
		DataField f = new DataField(XMLUtil.readBoolean(el, "IsInput"), t, XMLUtil.readInt(el, "FieldIndex"));
		f.setDescription(XMLUtil.readStringProperty(el, "Description"));
		f.setName(XMLUtil.readStringProperty(el, "Name"));
		if (XMLUtil.readStringProperty(el, "ID") != null)
			fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), f);
		return f;
	}

	/**
	 * The type comes from the Operand-Type ID and decides how Value is parsed. LONG and DURATION
	 * are both read as long. Any other type throws IllegalArgumentException, which leaves
	 * readRootElement unwrapped because element reading runs outside its parse try block.
	 */
	private ConstantOperand readConstantOperand(Element el) throws XMLException {
		if (el == null)
			return null;
		// Read type
		Type t = (Type) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Operand-Type"));
		// Create instance
		ConstantOperand c = null;
		if (t.equals(Type.STRING)) {
			String str = XMLUtil.readStringProperty(el, "Value");
			c = new ConstantOperand(str);
			c.setType(t);
		} else if (t.equals(Type.INTEGER)) {
			int i = XMLUtil.readInt(el, "Value");
			c = new ConstantOperand(i);
			c.setType(t);
		} else if (t.equals(Type.LONG) || t.equals(Type.DURATION)){
			long l = XMLUtil.readLong(el, "Value");
			c = new ConstantOperand(l);
			c.setType(t);
		} else if (t.equals(Type.DOUBLE)) {
			double d = XMLUtil.readDouble(el, "Value");
			c = new ConstantOperand(d);
			c.setType(t);
		} else if (t.equals(Type.BOOLEAN)) {
			boolean b = XMLUtil.readBoolean(el, "Value");
			c = new ConstantOperand(b);
			c.setType(t);
		} else
			throw new IllegalArgumentException("Invalid constant operand type: " + t);
		return c;
	}

	

	/**
	 * The type comes from Type-ID. DataSourceName and SQLExpression are passed through as read.
	 * The metric is registered only when it has an ID.
	 */
	private DBMetric readDBMetric(Element el) throws XMLException {
		if (el == null)
			return null;
		// Read type
		Type t = (Type) searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Type-ID"));
		// Create instance
		DBMetric DBmetric = new DBMetric(XMLUtil.readStringProperty(el, "Name"), t,
				XMLUtil.readStringProperty(el, "DataSourceName"), XMLUtil.readStringProperty(el, "SQLExpression"));
		DBmetric.setDescription(XMLUtil.readStringProperty(el, "Description"));
		if (XMLUtil.readStringProperty(el, "ID") != null)
			fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), DBmetric);
		return DBmetric;
	}

	/*
	 * Read notification template entity from the XML.
	 * 
	 * @param el - Root XML element to the Notification template
	 * @return Instance of the parsed Notification template.
	 */
	private NotificationTemplate readNotificationTemplate(Element el) {
		// Name and Body are passed to the constructor. The template is registered only with an ID,
		// so Template-ID references can reuse it.
		if (el == null)
			return null;

		// Create instance
		NotificationTemplate o = new NotificationTemplate(XMLUtil.readStringProperty(el, "Name"), XMLUtil
				.readStringProperty(el, "Body"));
		// Read other attributes
		o.setDescription(XMLUtil.readStringProperty(el, "Description"));
		// Store in table
		if (XMLUtil.readStringProperty(el, "ID") != null)
			fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), o);
		return o;
	}

	/*
	 * Read notification entity from the XML.
	 * 
	 * @param el - Root XML element to the Notification
	 * @return Instance of the parsed Notification.
	 */
	private Notification readNotification(Element el) throws XMLException {
		// An inline Criteria (wrapping an Expression) is preferred over Criteria-ID, and an inline
		// Template over Template-ID. Either may end up null when neither form is present.
		if (el == null)
			return null;

		Equation c = null;
		if(el.getChild("Criteria") != null)
			c = readEquation(el.getChild("Criteria").getChild("Expression"));
		else if(el.getChild("Criteria-ID") != null)
			c = (Equation)searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Criteria-ID"));
		NotificationTemplate t = null;
		if(el.getChild("Template") != null)
			t = readNotificationTemplate(el.getChild("Template"));
		else if(el.getChild("Template-ID") != null)
			t = (NotificationTemplate)searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Template-ID"));
		// Create instance
		Notification o = new Notification(c, t);
		// Read other attributes
		o.setDescription(XMLUtil.readStringProperty(el, "Description"));
		o.setName(XMLUtil.readStringProperty(el, "Name"));
		o.setType(XMLUtil.readInt(el, "NotificationType"));
		return o;
	}
	
	/**
	 * Read performance model location (combination of reference points).
	 * 
	 * @param el - Root XML element of the location
	 * @return BM location object in POV.
	 */
	private Location readLocation(Element el) throws XMLException {
		// Each of the six flags is true only for exactly "True", and is false when missing or any
		// other value. Activity locations are keyed by activity name, so two entries for the same
		// name leave only the later one. The location is registered under its ID for Location-ID
		// references.
		if (el == null)
			return null;

		Location loc = new Location();
		loc.setName(XMLUtil.readStringProperty(el, "Name"));
		if (XMLUtil.readStringProperty(el, "onProcessStart") != null)
			loc.setOnProcessStart((XMLUtil.readStringProperty(el, "onProcessStart").equals("True")) ? true : false);
		else
			loc.setOnProcessStart(false);
		if (XMLUtil.readStringProperty(el, "onProcessEnd") != null)
			loc.setOnProcessEnd((XMLUtil.readStringProperty(el, "onProcessEnd").equals("True")) ? true : false);
		else
			loc.setOnProcessEnd(false);
		if (XMLUtil.readStringProperty(el, "beforeAllStart") != null)
			loc.setBeforeAllStart((XMLUtil.readStringProperty(el, "beforeAllStart").equals("True")) ? true : false);
		else
			loc.setBeforeAllStart(false);
		if (XMLUtil.readStringProperty(el, "afterAllStart") != null)
			loc.setAfterAllStart((XMLUtil.readStringProperty(el, "afterAllStart").equals("True")) ? true : false);
		else
			loc.setAfterAllStart(false);
		if (XMLUtil.readStringProperty(el, "beforeAllFinish") != null)
			loc.setBeforeAllFinish((XMLUtil.readStringProperty(el, "beforeAllFinish").equals("True")) ? true : false);
		else
			loc.setBeforeAllFinish(false);
		if (XMLUtil.readStringProperty(el, "afterAllFinish") != null)
			loc.setAfterAllFinish((XMLUtil.readStringProperty(el, "afterAllFinish").equals("True")) ? true : false);
		else
			loc.setAfterAllFinish(false);
		
		List actLocs = el.getChildren("ActivityLocation");
		Hashtable allList = new Hashtable();
		for (Iterator i = actLocs.iterator(); i.hasNext();) {
			ActivityLocation actLoc = readActivityLocation(((Element) i.next()));
			
			// The activity comes from Activity-ID in readActivityLocation, and its name becomes
			// the key.
			allList.put(actLoc.getActivity().getName(), actLoc);
		}
		loc.setActivitiesLocations(allList);
		
		fObjectMap.put(XMLUtil.readStringProperty(el, "ID"), loc);
		
		return	loc;
	}

	/**
	 * Read activity location (combination of points in the specific activity).
	 * 
	 * @param el - Root XML element of the activity location
	 * @return Activity location object in POV.
	 */
	private ActivityLocation readActivityLocation(Element el) throws XMLException {
		// Activity-ID must name an activity registered by readProgramActivity or
		// readProcessActivity. The four flags follow the exact-"True" rule.
		if (el == null)
			return null;

		ActivityLocation actLoc = new ActivityLocation();
		actLoc.setActivity((AutomatedActivity)searchTable(fObjectMap, XMLUtil.readStringProperty(el, "Activity-ID")));
		if (XMLUtil.readStringProperty(el, "beforeStart") != null)
			actLoc.setBeforeStart((XMLUtil.readStringProperty(el, "beforeStart").equals("True")) ? true : false);
		else
			actLoc.setBeforeStart(false);
		if (XMLUtil.readStringProperty(el, "afterStart") != null)
			actLoc.setAfterStart((XMLUtil.readStringProperty(el, "afterStart").equals("True")) ? true : false);
		else
			actLoc.setAfterStart(false);
		if (XMLUtil.readStringProperty(el, "beforeFinish") != null)
			actLoc.setBeforeFinish((XMLUtil.readStringProperty(el, "beforeFinish").equals("True")) ? true : false);
		else
			actLoc.setBeforeFinish(false);
		if (XMLUtil.readStringProperty(el, "afterFinish") != null)
			actLoc.setAfterFinish((XMLUtil.readStringProperty(el, "afterFinish").equals("True")) ? true : false);
		else
			actLoc.setAfterFinish(false);
		
		return	actLoc;
	}

	/**
	 * Hashtable.get throws NullPointerException on a null key, so optional ID lookups go through
	 * here and get null for a missing attribute.
	 */
	private Object searchTable(Hashtable table, Object key) {
		Object o = null;

		if (key != null)
			o = table.get(key);

		return o;
	}

	/**
	 * A Manager-ID with no matching entry leaves the unit without a manager.
	 */
	private void matchManagerToOrgUnit() {
		for (Enumeration e = fOrgMap.keys(); e.hasMoreElements();) {
			OrgUnit org = (OrgUnit) e.nextElement();
			User user = (User) fObjectMap.get(fOrgMap.get(org));
			if (user != null)
				org.setManager(user);
		}
	}

	/**
	 * Each recorded field is rebound to the type now registered under its ID, and an unknown ID
	 * leaves it with null. recalc is called on every Type only after all field bindings are final.
	 */
	private void matchTypeToField() {
		for (Enumeration e = fFieldMap.keys(); e.hasMoreElements();) {
			Field field = (Field) e.nextElement();
			Object ID = fFieldMap.get(field);
			field.setType((Type) fObjectMap.get(ID));
		}
		for (Enumeration e = fObjectMap.elements(); e.hasMoreElements();) {
			Object o = e.nextElement();
			if (o instanceof Type)
				((Type) o).recalc();
		}
	}

	/**
	 * The three tables share the lifetime of a single parse, so they are always cleared together.
	 */
	private void clearTable() {
		fObjectMap.clear();
		fOrgMap.clear();
		fFieldMap.clear();
	}
}
