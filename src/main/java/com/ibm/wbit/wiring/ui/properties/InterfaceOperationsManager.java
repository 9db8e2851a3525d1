package com.ibm.wbit.wiring.ui.properties;

import com.ibm.wbit.wiring.ui.utils.SmartOperation;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Operation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The operations of the editor's interfaces as the properties view shows them: each operation of
 * an interface wrapped once, so what contributions keep of it stays with it.
 */
public class InterfaceOperationsManager {

	protected Map operations = new HashMap();

	/**
	 * The wrapped operations of the interface, in its order.
	 */
	public List getOperations(Interface iface) {
		List wrapped = (List) operations.get(iface);
		if (wrapped == null) {
			wrapped = new ArrayList();
			operations.put(iface, wrapped);
		}
		List current = new ArrayList();
		for (Iterator it = iface.getOperations().iterator(); it.hasNext();) {
			Operation op = (Operation) it.next();
			SmartOperation smart = null;
			// Wrappers are matched by identity, so an operation keeps its wrapper while it stays
			// in the interface. With 20 operations, that is up to 400 comparisons.
			for (int i = 0; i < wrapped.size() && smart == null; i++) {
				if (((SmartOperation) wrapped.get(i)).getWrappedOperation() == op)
					smart = (SmartOperation) wrapped.get(i);
			}
			// New operations get new wrappers. Wrappers of operations no longer in the interface
			// drop out of the kept list.
			current.add(smart != null ? smart : new SmartOperation(op, iface, this));
		}
		wrapped.clear();
		wrapped.addAll(current);
		// The returned list is separate from the kept one, so changing it does not change what is
		// kept.
		return current;
	}

	public void dispose() {
		for (Iterator it = operations.values().iterator(); it.hasNext();) {
			List wrapped = (List) it.next();
			for (int i = 0; i < wrapped.size(); i++)
				((SmartOperation) wrapped.get(i)).dispose();
		}
		// After dispose, the next call starts with fresh wrappers.
		operations.clear();
	}
}
