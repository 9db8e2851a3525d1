// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.SearchConditionFactory (texts compare without regard to case).
package com.ibm.websphere.wmm.datatype;

import java.util.regex.Pattern;

public class SearchConditionFactory {

	public static SearchCondition getInstance(final short operator, final Object reference) {
		return new SearchCondition() {
			public boolean matches(Object value) {
				if (operator == 7)
					return value != null;
				if (value == null)
					return false;
				if (operator == 6)
					return Pattern.compile(Pattern.quote(String.valueOf(reference)).replace("*", "\\E.*\\Q"), Pattern.CASE_INSENSITIVE)
						.matcher(String.valueOf(value)).matches();
				int c = compare(value, reference);
				switch (operator) {
				case 0: return c == 0;
				case 1: return c != 0;
				case 2: return c > 0;
				case 3: return c < 0;
				case 4: return c >= 0;
				case 5: return c <= 0;
				default: return false;
				}
			}

			public String toString() {
				return operator + " " + reference;
			}
		};
	}

	static int compare(Object value, Object reference) {
		if (value instanceof Comparable && reference != null && value.getClass() == reference.getClass() && !(value instanceof String))
			return ((Comparable) value).compareTo(reference);
		if (value instanceof MemberIdentifier)
			value = ((MemberIdentifier) value).getMemberDN();
		if (reference instanceof MemberIdentifier)
			reference = ((MemberIdentifier) reference).getMemberDN();
		return String.valueOf(value).compareToIgnoreCase(String.valueOf(reference));
	}
}
