/*
 * Keeps the installed relationships in memory and reads and writes their instances in runtime
 * tables through JDBC. install loads a folder's definitions, builds a database-layer Role for each
 * role, creates the tables, fills both maps and then loads the static instance files. correlate,
 * its list forms and staticLookup need the relationship installed first and otherwise throw a
 * RelationshipUserException. Each opens a session on the relationship's data source and finds or
 * creates an instance id from one role's key. It then reads the other role's key under that id and
 * releases the session, which commits, in a finally block.
 */
package com.ibm.wbiserver.relationshipservice;

import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipFactory;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationship.util.RelationshipResourceFactoryImpl;
import com.ibm.wbiserver.relationship.validation.RelinstanceLoader;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller.ColumnInfo;
import com.ibm.wbiserver.relationshipservice.dblayer.derby.DerbyCreator;
import com.ibm.wbiserver.relationshipservice.dblayer.derby.DerbyTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.websphere.sca.ServiceManager;
import commonj.sdo.DataObject;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.sql.DataSource;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * The relationship service on the runtime tables of the relationships' data source (a Derby
 * database). A role's instance data are the values of its key attributes, a row of the role's
 * table under the id of the relationship instance; a managed role's key is that id itself.
 * Relationships and roles are named by their namespace, "/" and their name, as maps call them.
 */
public class RelationshipServiceImpl implements RelationshipService {
	/** The name under which maps look the service up. */
	public static final String NAME = "com/ibm/wbiserver/relationshipservice/RelationshipService";

	/**
	 * Supplies the table, sequence and column names for all SQL built below.
	 */
	private final DerbyTeller teller = new DerbyTeller();
	/**
	 * Maps a relationship name, as built by name(), to its loaded relationship. Only install fills
	 * it.
	 */
	private final Map relationships = new HashMap();
	/**
	 * Maps a relationship object to the database-layer roles built from its own roles, in the
	 * relationship's order.
	 */
	private final Map roles = new HashMap();

	/** Serves the relationships on the database of the data source and registers the service where maps look it up. */
	public static RelationshipServiceImpl start(DataSource dataSource) {
		// The default data source is set before the service is registered, so a map that finds the
		// service can already reach the database.
		RelnDataSource.setDefault(new RelnDataSource(dataSource));
		RelationshipServiceImpl service = new RelationshipServiceImpl();
		ServiceManager.INSTANCE.registerService(NAME, service);
		return service;
	}

	/**
	 * Installs the relationships of a module folder (its .rel files) with their runtime tables,
	 * and the instances of its static relationships (its .ri files) that are not there yet.
	 */
	public synchronized void install(File folder) throws Exception {
		DerbyCreator creator = new DerbyCreator();
		// The folder must be an existing directory, since listFiles gives null otherwise. The sort
		// makes the install order follow the file names.
		File[] files = folder.listFiles();
		Arrays.sort(files);
		for (int i = 0; i < files.length; i++) {
			if (!files[i].getName().endsWith(".rel"))
				continue;
			Resource resource = new RelationshipResourceFactoryImpl().createResource(URI.createFileURI(files[i].getAbsolutePath()));
			resource.load(null);
			Relationship r = ((DocumentRoot) resource.getContents().get(0)).getRelationship();
			List rs = new ArrayList();
			for (Iterator it = r.getRole().iterator(); it.hasNext();)
				rs.add(role(r, (RoleBase) it.next()));
			RelnDataSource ds = RelnDataSource.getDataSourceFor(r);
			// The relationship's own tables are created before its roles' tables.
			creator.createRelnRuntimeSchema(ds, teller, r);
			for (Iterator it = rs.iterator(); it.hasNext();)
				creator.createRoleRuntimeSchema(ds, teller, r, (Role) it.next());
			// Installing a relationship again under the same name replaces the earlier entry.
			relationships.put(name(r.getTargetNamespace(), r.getName()), r);
			roles.put(r, rs);
		}
		// A second pass, so .ri files load only after every .rel file in the folder is installed,
		// whatever the file names.
		for (int i = 0; i < files.length; i++) {
			if (files[i].getName().endsWith(".ri"))
				installInstances(files[i]);
		}
	}

	public void correlate(String relationship, String role, String key, DataObject input, DataObject output,
			DataObject origInput, DataObject origOutput, String callingContext) throws Exception {
		Relationship r = relationship(relationship);
		Role in = role(r, role);
		Role out = partner(r, in);
		PersistentSession session = RelnDataSource.getDataSourceFor(r).getConnection();
		try {
			// An empty or unset key attribute in the input gives null, and the call returns with
			// the output untouched.
			String[] keys = values(input, paths(in));
			if (keys == null)
				return;
			Integer id = instance(session, r, in, keys);
			// For example, role A's key "42" is unknown: outside a response a new id, say 7, comes
			// from the sequence and the row (7, "42") goes into A's table. The partner has no row
			// under 7, so keys gives null and the output stays unset.
			if (id == null) {
				// the answer to a call joins the instance of the partner key its call was made with
				if (ExecutionContext.SERVICE_CALL_RESPONSE.equals(callingContext) && origInput != null)
					id = instance(session, r, out, values(origInput, paths(out)));
				// When the original request's partner key is found, its id is kept and the
				// response joins that instance. Otherwise a new instance starts.
				if (id == null)
					id = next(session, teller.getSequenceName(r));
				add(session, r, in, id, keys);
			}
			set(output, paths(out), keys(session, r, out, id));
		} finally {
			session.release();
		}
	}

	/** Correlates the input with each output child in turn. */
	public void correlateToList(String relationship, String role, String key, DataObject input, List outputs,
			List origInputs, DataObject origOutput, String callingContext) throws Exception {
		// Each output is paired with the original input at the same index. A missing or shorter
		// list gives null there.
		for (int i = 0; i < outputs.size(); i++)
			correlate(relationship, role, key, input, (DataObject) outputs.get(i), (DataObject) at(origInputs, i), origOutput, callingContext);
	}

	/** Correlates each input child in turn with the output. */
	public void correlateFromList(String relationship, String key, String role, List inputs, DataObject output,
			DataObject origInput, List origOutputs, String callingContext) throws Exception {
		for (int i = 0; i < inputs.size(); i++)
			correlate(relationship, role, key, (DataObject) inputs.get(i), output, origInput, (DataObject) at(origOutputs, i), callingContext);
	}

	/** The children at the path of the parent (the parent itself for an empty path). */
	public List getListOfChildren(DataObject parent, String pathToChildren) throws RelationshipUserException {
		Object children;
		try {
			// A null or empty path means the parent itself. A list value is returned as the live
			// list, a single object is wrapped in a one-element list, and null becomes a new empty
			// list.
			children = pathToChildren == null || pathToChildren.length() == 0 ? parent : parent.get(pathToChildren);
		} catch (RuntimeException e) {
			throw new RelationshipUserException("No children at " + pathToChildren + " of " + parent.getType().getName() + ": " + e.getMessage());
		}
		if (children instanceof List)
			return (List) children;
		return children == null ? new ArrayList() : Collections.singletonList(children);
	}

	/**
	 * Sets the output attributes to the output role's key of the static relationship's instance
	 * whose input role has the input attributes' values as key; leaves them when there is none.
	 */
	public void staticLookup(String relationship, String inputRole, DataObject input, String[] inputAttrs,
			String outputRole, DataObject output, String[] outputAttrs) throws Exception {
		Relationship r = relationship(relationship);
		Role in = role(r, inputRole);
		Role out = role(r, outputRole);
		PersistentSession session = RelnDataSource.getDataSourceFor(r).getConnection();
		try {
			// The attributes come from the caller, not from the role's key paths. An unset input
			// value makes the lookup find nothing.
			Integer id = instance(session, r, in, values(input, Arrays.asList(inputAttrs)));
			if (id != null)
				set(output, Arrays.asList(outputAttrs), keys(session, r, out, id));
		} finally {
			session.release();
		}
	}

	private void installInstances(File file) throws Exception {
		// The document is read through generic EObject features looked up by name (see get).
		EObject document = RelinstanceLoader.load(URI.createFileURI(file.getAbsolutePath())).getContents().get(0);
		EObject instances = document.eContents().get(0);
		Relationship r = relationship(name((String) get(instances, "targetNamespace"), (String) get(instances, "name")));
		PersistentSession session = RelnDataSource.getDataSourceFor(r).getConnection();
		try {
			// Each instanceData is one relationship instance. Its first role instance fixes the
			// id: the id its key is already stored under, or a new one from the sequence. Later
			// role instances reuse that id and add a row only when their key is not found, so
			// loading a file again adds no row for keys already stored.
			for (Iterator i = ((List) get(instances, "instanceData")).iterator(); i.hasNext();) {
				Integer id = null;
				for (Iterator j = ((List) get((EObject) i.next(), "roleInstance")).iterator(); j.hasNext();) {
					EObject roleInstance = (EObject) j.next();
					Role role = role(r, (String) get(roleInstance, "name"));
					Map values = new HashMap();
					for (Iterator k = ((List) get(roleInstance, "keyAttributeValue")).iterator(); k.hasNext();) {
						EObject value = (EObject) k.next();
						values.put(get(value, "name"), get(value, "value"));
					}
					List paths = paths(role);
					// Keys follow the role's key attribute order. An attribute the file leaves out
					// puts null in its slot.
					String[] keys = new String[paths.size()];
					for (int k = 0; k < keys.length; k++)
						keys[k] = (String) values.get(paths.get(k));
					Integer known = instance(session, r, role, keys);
					if (id == null)
						id = known != null ? known : next(session, teller.getSequenceName(r));
					if (known == null)
						add(session, r, role, id, keys);
				}
			}
		} finally {
			session.release();
		}
	}

	private static Object get(EObject object, String feature) {
		// The feature is looked up by name on the object's own class.
		return object.eGet(object.eClass().getEStructuralFeature(feature));
	}

	private static Object at(List list, int i) {
		// Gives null for a null list or past its end, so the list forms may pass fewer originals
		// than items.
		return list == null || i >= list.size() ? null : list.get(i);
	}

	/** A namespace and a name joined by one "/". */
	private static String name(String namespace, String name) {
		return namespace == null || namespace.length() == 0 ? name : namespace.endsWith("/") ? namespace + name : namespace + "/" + name;
	}

	private Relationship relationship(String name) throws RelationshipUserException {
		Relationship r = (Relationship) relationships.get(name);
		if (r == null)
			throw new RelationshipUserException("The relationship " + name + " is not installed.");
		return r;
	}

	private Role role(Relationship r, String name) throws RelationshipUserException {
		for (Iterator it = ((List) roles.get(r)).iterator(); it.hasNext();) {
			Role role = (Role) it.next();
			// A role matches by its short name or by its namespace-qualified name.
			if (name.equals(role.getName()) || name.equals(name(r.getTargetNamespace(), role.getName())))
				return role;
		}
		throw new RelationshipUserException("The relationship " + r.getName() + " has no role " + name + ".");
	}

	/** The other role of the relationship. */
	private Role partner(Relationship r, Role role) throws RelationshipUserException {
		// Returns the first role that is not this same object, so with more than two roles the
		// later ones are never chosen.
		for (Iterator it = ((List) roles.get(r)).iterator(); it.hasNext();) {
			Role other = (Role) it.next();
			if (other != role)
				return other;
		}
		throw new RelationshipUserException("The relationship " + r.getName() + " has no role beside " + role.getName() + ".");
	}

	/** A role of the relationship as the database layer takes it, from the relationship's own role. */
	private static Role role(Relationship r, RoleBase base) {
		// Copies only the name, the managed flag, the namespace, the relationship's qualified name
		// and the key attribute paths. This is the role the teller is later given for table and
		// sequence names.
		Role role = RelationshipFactory.eINSTANCE.createRole();
		role.setName(base.getName());
		role.setManaged(base.isManaged());
		role.setTargetNamespace(r.getTargetNamespace());
		role.setRelationship(XMLTypeUtil.createQName(r.getTargetNamespace(), r.getName(), ""));
		for (Iterator it = base.getKeyAttribute().iterator(); it.hasNext();) {
			KeyAttribute key = RelationshipFactory.eINSTANCE.createKeyAttribute();
			key.setPath(((KeyAttribute) it.next()).getPath());
			role.getKeyAttribute().add(key);
		}
		return role;
	}

	private static List paths(Role role) {
		List paths = new ArrayList();
		for (Iterator it = role.getKeyAttribute().iterator(); it.hasNext();)
			paths.add(((KeyAttribute) it.next()).getPath());
		return paths;
	}

	/** The values of the object at the paths, as text; null when one has none. */
	private static String[] values(DataObject object, List paths) {
		// With no paths the result is an empty array, not null. With a null object and at least
		// one path it is null.
		String[] values = new String[paths.size()];
		for (int i = 0; i < values.length; i++) {
			Object value = object == null ? null : object.get((String) paths.get(i));
			if (value == null || value.toString().length() == 0)
				return null;
			values[i] = value.toString();
		}
		return values;
	}

	private static void set(DataObject object, List paths, String[] values) {
		// Values pair with paths by index. Null values leave the object unchanged.
		for (int i = 0; values != null && i < values.length; i++)
			object.setString((String) paths.get(i), values[i]);
	}

	/** The key columns of the role's table. */
	private List columns(Relationship r, Role role) {
		List keys = new ArrayList();
		// The order comes from the teller. instance and add bind key values to these columns by
		// position, so that order must match the role's key attribute order.
		for (Iterator it = teller.getAttrColumnsInfo(r, role).iterator(); it.hasNext();) {
			ColumnInfo ci = (ColumnInfo) it.next();
			if (ci.isKey())
				keys.add(ci.getColumnName());
		}
		return keys;
	}

	/** The id of the relationship instance in which the role has that key, or null. */
	private Integer instance(PersistentSession session, Relationship r, Role role, String[] keys) throws SQLException {
		if (keys == null)
			return null;
		// A managed role's key is the instance id itself, so its first value is parsed as the id
		// with no query.
		if (role.isManaged())
			return Integer.valueOf(keys[0]);
		List columns = columns(r, role);
		StringBuffer sql = new StringBuffer("SELECT INSTANCEID FROM " + teller.getTableName(role) + " WHERE ");
		for (int i = 0; i < columns.size(); i++)
			sql.append(i > 0 ? " AND " : "").append(columns.get(i)).append(" = ?");
		try (PreparedStatement st = session.getConnection().prepareStatement(sql.toString())) {
			for (int i = 0; i < keys.length; i++)
				st.setString(i + 1, keys[i]);
			try (ResultSet rs = st.executeQuery()) {
				return rs.next() ? Integer.valueOf(rs.getInt(1)) : null;
			}
		}
	}

	/** The role's key in the relationship instance, or null. */
	private String[] keys(PersistentSession session, Relationship r, Role role, Integer id) throws SQLException {
		if (role.isManaged())
			return new String[] { id.toString() };
		List columns = columns(r, role);
		StringBuffer sql = new StringBuffer("SELECT ");
		// The columns are read in the order columns() gives, so the keys come back in that same
		// order.
		for (int i = 0; i < columns.size(); i++)
			sql.append(i > 0 ? ", " : "").append(columns.get(i));
		sql.append(" FROM ").append(teller.getTableName(role)).append(" WHERE INSTANCEID = ?");
		try (PreparedStatement st = session.getConnection().prepareStatement(sql.toString())) {
			st.setInt(1, id.intValue());
			try (ResultSet rs = st.executeQuery()) {
				// When a non-managed role has no row, the result is null, which set treats as
				// nothing to write.
				if (!rs.next())
					return null;
				String[] keys = new String[columns.size()];
				for (int i = 0; i < keys.length; i++)
					keys[i] = rs.getString(i + 1);
				return keys;
			}
		}
	}

	/** Adds the role's key to the relationship instance (nothing for a managed role). */
	private void add(PersistentSession session, Relationship r, Role role, Integer id, String[] keys) throws SQLException {
		if (role.isManaged())
			return;
		List columns = columns(r, role);
		StringBuffer names = new StringBuffer();
		StringBuffer values = new StringBuffer();
		for (int i = 0; i < columns.size(); i++) {
			names.append(", ").append(columns.get(i));
			values.append(", ?");
		}
		// ROLEID comes from the role's own sequence and INSTANCEID is parameter 1, so the key
		// values start at parameter 2. STATUS and LOGICAL_STATE are written as 0, and both
		// timestamps as the current time.
		try (PreparedStatement st = session.getConnection().prepareStatement("INSERT INTO " + teller.getTableName(role)
				+ " (ROLEID, INSTANCEID, STATUS, LOGICAL_STATE, CREATE_TIMESTAMP, UPDATE_TIMESTAMP" + names
				+ ") VALUES (NEXT VALUE FOR " + teller.getSequenceName(role) + ", ?, 0, 0, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP" + values + ")")) {
			st.setInt(1, id.intValue());
			for (int i = 0; i < keys.length; i++)
				st.setString(i + 2, keys[i]);
			st.executeUpdate();
		}
	}

	private static Integer next(PersistentSession session, String sequence) throws SQLException {
		try (PreparedStatement st = session.getConnection().prepareStatement("VALUES NEXT VALUE FOR " + sequence);
				ResultSet rs = st.executeQuery()) {
			// The VALUES statement yields one row holding the sequence's next value.
			rs.next();
			return Integer.valueOf(rs.getInt(1));
		}
	}
}
