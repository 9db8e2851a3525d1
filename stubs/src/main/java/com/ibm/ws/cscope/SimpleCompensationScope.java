// Stand-in for the application server's compensation scope service: an in-VM user compensation scope: one CScope per thread, keeping the compensators added to it.
package com.ibm.ws.cscope;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SimpleCompensationScope implements UserCompensationScope {

	private final ThreadLocal<Scope> current = new ThreadLocal<Scope>() {
		protected Scope initialValue() {
			return new Scope();
		}
	};

	public CScope getCScope() {
		return current.get();
	}

	static class Scope implements CScope {
		private final String id = UUID.randomUUID().toString();

		final List<Compensator> compensators = new ArrayList<Compensator>();

		public String getId() {
			return id;
		}

		public synchronized void addCompensator(Compensator compensator, boolean transactional) {
			compensators.add(compensator);
		}

		public synchronized void updateCompensator(Compensator compensator) {
			int i = compensators.indexOf(compensator);
			if (i >= 0) {
				compensators.set(i, compensator);
			} else {
				compensators.add(compensator);
			}
		}
	}
}
