// Stand-in for the application server's member manager (WMM): its member repository in memory, the home of its bean (bound where the member manager's clients look it up) and the bean.
package com.ibm.ws.wmm;

import com.ibm.websphere.wmm.MemberService;
import com.ibm.websphere.wmm.datatype.Attribute;
import com.ibm.websphere.wmm.datatype.AttributeFactory;
import com.ibm.websphere.wmm.datatype.AttributeSearchConditions;
import com.ibm.websphere.wmm.datatype.GroupScope;
import com.ibm.websphere.wmm.datatype.Member;
import com.ibm.websphere.wmm.datatype.MemberIdentifier;
import com.ibm.websphere.wmm.datatype.MemberIdentifierFactory;
import com.ibm.websphere.wmm.datatype.MemberIterator;
import com.ibm.websphere.wmm.datatype.MemberSet;
import com.ibm.websphere.wmm.datatype.MemberTypeAttributeMap;
import com.ibm.websphere.wmm.datatype.SearchCriteria;
import com.ibm.websphere.wmm.datatype.StringSet;
import com.ibm.websphere.wmm.exception.MemberNotFoundException;
import com.ibm.websphere.wmm.exception.WMMApplicationException;
import com.ibm.websphere.wmm.objects.MemberServiceHome;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps members in memory, keyed by lower-cased DN in insertion order, and acts as both bean home
 * and bean, since create returns this object. Group membership is stored as lower-cased DNs
 * resolved at lookup, and getGroupMembers follows nested groups only for a nonzero scope, adding
 * each member once so cycles end. Identifier lookups compare the DN case-insensitively when one is
 * given, and otherwise the unique ID, which defaults to the DN. Search keeps members of the given
 * type whose DN ends with a search base, and every result is a copy with only the requested
 * attributes.
 */
public class MemberRepository implements MemberServiceHome, MemberService {

	/** The members by their DN in lower case; a member's unique ID is its DN unless given. */
	private final Map<String, Stored> members = new LinkedHashMap<String, Stored>();

	/** Adds a member of that type (person 0, group 1, organization 2, organizational unit 3) with its attributes. */
	public synchronized void add(short type, String dn, Map<String, ? extends Collection<?>> attributes) {
		members.put(dn.toLowerCase(), new Stored(type, dn, attributes));
	}

	/** Makes the member a member of the group (both already added). */
	public synchronized void addToGroup(String groupDN, String memberDN) {
		members.get(groupDN.toLowerCase()).members.add(memberDN.toLowerCase());
	}

	public MemberService create() {
		return this;
	}

	public synchronized Member getMember(MemberIdentifier id, StringSet attributeNames) throws MemberNotFoundException {
		return find(id).copy(names(attributeNames));
	}

	public synchronized Member getPersonByAccountName(String accountName, String realm, StringSet attributeNames) throws MemberNotFoundException {
		for (Stored m : members.values())
			if (m.type == 0 && m.values("accountName").stream().anyMatch(v -> String.valueOf(v).equalsIgnoreCase(accountName)))
				return m.copy(names(attributeNames));
		throw new MemberNotFoundException("No person with the account name " + accountName);
	}

	public synchronized MemberSet getGroupMembers(MemberIdentifier groupId, GroupScope scope, MemberTypeAttributeMap attributeNames) throws WMMApplicationException {
		Stored group = find(groupId);
		if (group.type != 1)
			throw new WMMApplicationException(groupId + " is not a group");
		Set<Stored> found = new LinkedHashSet<Stored>();
		collect(group, scope.getScope() != 0, found);
		List<Member> result = new ArrayList<Member>();
		for (Stored m : found)
			if (attributeNames.getAttributeNames(m.type) != null) // the members of the types asked for
				result.add(m.copy(attributeNames.getAttributeNames(m.type)));
		return set(result);
	}

	public synchronized MemberSet search(short memberType, SearchCriteria criteria, StringSet attributeNames, int timeout, int maxRows) {
		List<Member> result = new ArrayList<Member>();
		for (Stored m : members.values()) {
			if (m.type != memberType || !under(m.dn, criteria.getSearchBases()))
				continue;
			boolean fits = true;
			for (AttributeSearchConditions c : criteria.getAttributeSearchConditions())
				fits &= c.matches(m);
			if (fits && (maxRows <= 0 || result.size() < maxRows))
				result.add(m.copy(names(attributeNames)));
		}
		return set(result);
	}

	private Stored find(MemberIdentifier id) throws MemberNotFoundException {
		for (Stored m : members.values())
			if (id.getMemberDN() != null ? m.dn.equalsIgnoreCase(id.getMemberDN()) : m.uniqueId().equals(id.getMemberUniqueId()))
				return m;
		throw new MemberNotFoundException("No member " + id);
	}

	private void collect(Stored group, boolean nested, Set<Stored> found) {
		for (String dn : group.members) {
			Stored m = members.get(dn);
			if (m != null && found.add(m) && nested && m.type == 1)
				collect(m, true, found);
		}
	}

	private static boolean under(String dn, StringSet bases) {
		if (bases == null)
			return true;
		for (String base : bases)
			if (dn.toLowerCase().endsWith(base.toLowerCase()))
				return true;
		return false;
	}

	private static Set<String> names(StringSet set) {
		Set<String> names = new LinkedHashSet<String>();
		if (set != null)
			for (String s : set)
				names.add(s);
		return names;
	}

	private static MemberSet set(final List<Member> list) {
		return new MemberSet() {
			public MemberIterator iterator() {
				final Iterator<Member> i = list.iterator();
				return new MemberIterator() {
					public boolean hasNext() {
						return i.hasNext();
					}

					public Member next() {
						return i.next();
					}
				};
			}

			public String toString() {
				return list.toString();
			}
		};
	}

	/** A member as the repository holds it. */
	static final class Stored implements Member {
		final short type;
		final String dn;
		final Map<String, List<Object>> attributes = new LinkedHashMap<String, List<Object>>();
		final List<String> members = new ArrayList<String>();
		String uniqueId;

		Stored(short type, String dn, Map<String, ? extends Collection<?>> attributes) {
			this.type = type;
			this.dn = dn;
			Collection<?> id = attributes.get("uniqueId");
			uniqueId = id == null || id.isEmpty() ? null : String.valueOf(id.iterator().next());
			for (Map.Entry<String, ? extends Collection<?>> e : attributes.entrySet())
				this.attributes.put(e.getKey(), new ArrayList<Object>(e.getValue()));
		}

		String uniqueId() {
			return uniqueId != null ? uniqueId : dn;
		}

		List<Object> values(String name) {
			List<Object> v = attributes.get(name);
			return v == null ? Arrays.asList() : v;
		}

		public short getMemberType() {
			return type;
		}

		public MemberIdentifier getMemberIdentifier() {
			return MemberIdentifierFactory.getInstance(dn, uniqueId());
		}

		public Attribute getAttribute(String name) {
			if (!attributes.containsKey(name))
				return null;
			Attribute a = AttributeFactory.getInstance(name);
			for (Object v : attributes.get(name))
				a.setValue(v);
			return a;
		}

		/** A copy with only the attributes asked for. */
		Stored copy(Set<String> names) {
			Map<String, List<Object>> asked = new LinkedHashMap<String, List<Object>>();
			for (String n : names)
				if (attributes.containsKey(n))
					asked.put(n, attributes.get(n));
			Stored copy = new Stored(type, dn, asked);
			copy.uniqueId = uniqueId;
			return copy;
		}

		public String toString() {
			return dn + " " + attributes;
		}
	}
}
