// Stand-in for the application server's virtual member manager (WIM) API: com.ibm.websphere.wim.client.LocalServiceProvider, the member repository of this VM in memory (filled through create): get, search, create and update of entities, their schema.
package com.ibm.websphere.wim.client;

import com.ibm.websphere.wim.Service;
import com.ibm.websphere.wim.exception.EntityNotFoundException;
import com.ibm.websphere.wim.exception.SearchControlException;
import com.ibm.websphere.wim.exception.WIMException;
import com.ibm.websphere.wim.exception.WIMSystemException;
import com.ibm.websphere.wim.util.SDOHelper;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class LocalServiceProvider implements Service {

	/** The entities of the repository by their unique name in lower case (a group's members: their identifiers). */
	private static final Map<String, DataObject> ENTITIES = new LinkedHashMap<String, DataObject>();

	public LocalServiceProvider() throws WIMException {
	}

	/** The provider with the given settings (none needed in this VM). */
	public LocalServiceProvider(java.util.Properties settings) throws WIMException {
	}

	/** The entities of the request (PropertyControl: their properties; GroupMemberControl: a group's members; GroupMembershipControl: the groups of an entity). */
	public DataObject get(DataObject root) throws WIMException {
		synchronized (ENTITIES) {
			DataObject result = SDOHelper.createRootDataObject();
			for (Object o : root.getList("entities")) {
				DataObject stored = find(((DataObject) o).getDataObject("identifier"));
				DataObject entity = view(stored, control(root, "PropertyControl"), result.getList("entities"));
				DataObject members = control(root, "GroupMemberControl");
				if (members != null && stored.getType().getName().equals("Group"))
					for (DataObject m : members(stored, members.getInt("level") != 1, new LinkedHashSet<DataObject>()))
						view(m, members, entity.getList("members"));
				DataObject memberships = control(root, "GroupMembershipControl");
				if (memberships != null)
					for (DataObject g : groups(stored, memberships.getInt("level") != 1, new LinkedHashSet<DataObject>()))
						view(g, memberships, entity.getList("groups"));
			}
			return result;
		}
	}

	/** The entities that fit the SearchControl's expression under its search bases, at most countLimit (0: all). */
	public DataObject search(DataObject root) throws WIMException {
		DataObject control = control(root, "SearchControl");
		if (control == null)
			throw new SearchControlException("No search control");
		Condition condition = new Parser(control.getString("expression")).parse();
		synchronized (ENTITIES) {
			DataObject result = SDOHelper.createRootDataObject();
			List entities = result.getList("entities");
			for (DataObject e : ENTITIES.values())
				if (under(e, control.getList("searchBases")) && condition.fits(e)
						&& (control.getInt("countLimit") <= 0 || entities.size() < control.getInt("countLimit")))
					view(e, control, entities);
			return result;
		}
	}

	/** Adds the entities of the request to the repository; an entity of a unique name already there is refused. */
	public DataObject create(DataObject root) throws WIMException {
		synchronized (ENTITIES) {
			DataObject result = SDOHelper.createRootDataObject();
			for (Object o : root.getList("entities")) {
				DataObject e = (DataObject) o;
				String name = e.getString("identifier/uniqueName");
				// A missing unique name and a duplicate both throw a plain WIMException in this
				// stub, whereas the server's virtual member manager reports an entity that is
				// already there as EntityAlreadyExistsException.
				if (name == null || ENTITIES.containsKey(name.toLowerCase()))
					throw new WIMException("Cannot create the entity " + name + ": no unique name, or one already there");
				ENTITIES.put(name.toLowerCase(), (DataObject) EcoreUtil.copy((EObject) e));
				result.createDataObject("entities", null, e.getType().getName()).createDataObject("identifier").setString("uniqueName", name);
			}
			return result;
		}
	}

	/** The definitions of the properties of an entity type that the PropertyDefinitionControl names (all of them when it names none). */
	public DataObject getSchema(DataObject root) throws WIMException {
		DataObject control = control(root, "PropertyDefinitionControl");
		if (control == null)
			throw new WIMSystemException("No property definition control");
		DataObject result = SDOHelper.createRootDataObject();
		DataObject schema = result.createDataObject("schema");
		List names = control.getList("propertyNames");
		for (EAttribute a : SDOHelper.type(control.getString("entityTypeName"), "Entity").getEAllAttributes())
			if (names.isEmpty() || names.contains(a.getName())) {
				DataObject property = schema.createDataObject("propertySchema");
				property.setString("propertyName", a.getName());
				// Every property is reported with the data type STRING in this stub, whatever its
				// attribute's type is, unlike the server's virtual member manager, which gives
				// each property's own data type in its schema.
				property.setString("dataType", "STRING");
				property.setString("multiValued", String.valueOf(a.isMany()));
			}
		return result;
	}

	/**
	 * Stores the attributes of the request's entities: each one set replaces the stored one, each one the caller unset on
	 * an entity it was given is removed.
	 */
	public DataObject update(DataObject root) throws WIMException {
		synchronized (ENTITIES) {
			DataObject result = SDOHelper.createRootDataObject();
			for (Object o : root.getList("entities")) {
				DataObject e = (DataObject) o;
				DataObject stored = find(e.getDataObject("identifier"));
				Unsets unsets = (Unsets) EcoreUtil.getExistingAdapter((EObject) e, Unsets.class);
				for (Object p : stored.getType().getProperties()) {
					Property property = (Property) p;
					if (property.getType().isDataType() && e.isSet(property))
						stored.set(property, property.isMany() ? new ArrayList(e.getList(property)) : e.get(property));
					else if (unsets != null && unsets.features.contains(((EProperty) property).getEStructuralFeature()))
						stored.unset(property);
				}
				view(stored, null, result.getList("entities"));
			}
			return result;
		}
	}

	/** The features the caller unset on an entity it was given. */
	static final class Unsets extends AdapterImpl {
		final Set<Object> features = new HashSet<Object>();

		public boolean isAdapterForType(Object type) {
			return type == Unsets.class;
		}

		public void notifyChanged(Notification n) {
			// an unset: of an attribute that is not unsettable, notified as a set to its default
			if (n.getFeature() instanceof org.eclipse.emf.ecore.EStructuralFeature
					&& !((EObject) n.getNotifier()).eIsSet((org.eclipse.emf.ecore.EStructuralFeature) n.getFeature()))
				features.add(n.getFeature());
		}
	}

	private static DataObject control(DataObject root, String type) {
		for (Object c : root.getList("controls"))
			if (((DataObject) c).getType().getName().equals(type))
				return (DataObject) c;
		return null;
	}

	/** The stored entity an identifier names (by unique name, unique ID or external name). */
	private static DataObject find(DataObject identifier) throws EntityNotFoundException {
		if (identifier != null) {
			String name = identifier.getString("uniqueName");
			if (name != null && ENTITIES.containsKey(name.toLowerCase()))
				return ENTITIES.get(name.toLowerCase());
			for (DataObject e : ENTITIES.values())
				for (String key : new String[] { "uniqueId", "externalName" })
					if (identifier.getString(key) != null && identifier.getString(key).equalsIgnoreCase(e.getString("identifier/" + key)))
						return e;
		}
		throw new EntityNotFoundException("No entity " + (identifier == null ? null : identifier.getString("uniqueName")) + " in the member repository");
	}

	private static Set<DataObject> members(DataObject group, boolean nested, Set<DataObject> found) {
		for (Object m : group.getList("members")) {
			DataObject e;
			try {
				e = find(((DataObject) m).getDataObject("identifier"));
			} catch (EntityNotFoundException x) {
				continue;
			}
			if (found.add(e) && nested && e.getType().getName().equals("Group"))
				members(e, true, found);
		}
		return found;
	}

	private static Set<DataObject> groups(DataObject entity, boolean nested, Set<DataObject> found) {
		String name = entity.getString("identifier/uniqueName");
		for (DataObject g : ENTITIES.values())
			for (Object m : g.getList("members"))
				if (name.equalsIgnoreCase(((DataObject) m).getString("identifier/uniqueName")) && found.add(g) && nested)
					groups(g, true, found);
		return found;
	}

	/** A copy of the entity's identifier and of the properties the control asks for ("*": all), added to the list. */
	private static DataObject view(DataObject stored, DataObject control, List into) {
		DataObject e = (DataObject) EcoreUtil.create(((EObject) stored).eClass());
		into.add(e);
		((EObject) e).eAdapters().add(new Unsets());
		e.setDataObject("identifier", (DataObject) EcoreUtil.copy((EObject) stored.getDataObject("identifier")));
		List names = control == null ? Collections.emptyList() : control.getList("properties");
		for (Object p : stored.getType().getProperties()) {
			Property property = (Property) p;
			if (property.getType().isDataType() && stored.isSet(property) && (names.contains("*") || names.contains(property.getName())))
				e.set(property, property.isMany() ? new ArrayList(stored.getList(property)) : stored.get(property));
		}
		return e;
	}

	private static boolean under(DataObject e, List bases) {
		if (bases.isEmpty())
			return true;
		for (Object b : bases)
			if (e.getString("identifier/uniqueName").toLowerCase().endsWith(((String) b).toLowerCase()))
				return true;
		return false;
	}

	/** A condition of a search expression on an entity. */
	interface Condition {
		boolean fits(DataObject entity);
	}

	/**
	 * Reads a search expression: //entities[...] with conditions joined by and, or and parentheses; a condition is
	 * {@code @xsi:type='T'} (the entity is of type T or one of its subtypes) or {@code property op 'value'} with op one of
	 * = != < > <= >= (a value may hold * for any text; texts compare without regard to case; some value of a
	 * many-valued property must fit).
	 */
	static final class Parser {
		private static final Pattern TOKEN = Pattern.compile("\\s*(//entities\\[|\\(|\\)|\\]|!=|<=|>=|=|<|>|'(?:[^']|'')*'|\"[^\"]*\"|[@\\w:.]+)");
		private final List<String> tokens = new ArrayList<String>();
		private int next;
		private final String expression;

		Parser(String expression) throws SearchControlException {
			this.expression = expression;
			Matcher m = TOKEN.matcher(expression == null ? "" : expression.trim());
			int at = 0;
			while (at < m.regionEnd() && m.find(at) && m.start() == at) {
				tokens.add(m.group(1));
				at = m.end();
			}
			if (expression == null || at != expression.trim().length())
				throw new SearchControlException("Cannot read the search expression " + expression);
		}

		Condition parse() throws SearchControlException {
			expect("//entities[");
			Condition c = or();
			expect("]");
			if (next != tokens.size())
				throw new SearchControlException("Cannot read the search expression " + expression);
			return c;
		}

		private Condition or() throws SearchControlException {
			final Condition a = and();
			if (!peek("or"))
				return a;
			next++;
			final Condition b = or();
			return e -> a.fits(e) || b.fits(e);
		}

		private Condition and() throws SearchControlException {
			final Condition a = primary();
			if (!peek("and"))
				return a;
			next++;
			final Condition b = and();
			return e -> a.fits(e) && b.fits(e);
		}

		private Condition primary() throws SearchControlException {
			if (peek("(")) {
				next++;
				Condition c = or();
				expect(")");
				return c;
			}
			final String name = take();
			final String op = take();
			final String value = literal(take());
			if (name.equals("@xsi:type") && op.equals("=")) {
				final EClass type = SDOHelper.type(value, "Entity");
				return e -> type.isSuperTypeOf(((EObject) e).eClass());
			}
			if (!op.matches("!=|<=|>=|=|<|>"))
				throw new SearchControlException("Cannot read the search expression " + expression);
			final Pattern like = Pattern.compile(Pattern.quote(value).replace("*", "\\E.*\\Q"), Pattern.CASE_INSENSITIVE);
			return e -> {
				Property p = e.getType().getProperty(name);
				if (p == null || !e.isSet(p))
					return op.equals("!=");
				List values = p.isMany() ? e.getList(p) : Collections.singletonList(e.get(p));
				for (Object v : values) {
					int c = String.valueOf(v).compareToIgnoreCase(value);
					boolean fits = op.equals("=") ? like.matcher(String.valueOf(v)).matches() : op.equals("!=") ? !like.matcher(String.valueOf(v)).matches()
							: op.equals("<") ? c < 0 : op.equals(">") ? c > 0 : op.equals("<=") ? c <= 0 : c >= 0;
					if (fits)
						return true;
				}
				return false;
			};
		}

		private boolean peek(String token) {
			return next < tokens.size() && tokens.get(next).equals(token);
		}

		private String take() throws SearchControlException {
			if (next >= tokens.size())
				throw new SearchControlException("Cannot read the search expression " + expression);
			return tokens.get(next++);
		}

		private void expect(String token) throws SearchControlException {
			if (!take().equals(token))
				throw new SearchControlException("Cannot read the search expression " + expression);
		}

		private String literal(String token) throws SearchControlException {
			if (token.startsWith("'"))
				return token.substring(1, token.length() - 1).replace("''", "'");
			if (token.startsWith("\""))
				return token.substring(1, token.length() - 1);
			throw new SearchControlException("Cannot read the search expression " + expression);
		}
	}
}
