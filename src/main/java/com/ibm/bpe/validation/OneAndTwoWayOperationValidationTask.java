package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.etools.wsdl.impl.OperationImpl;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Reply;
import com.ibm.wbit.bpel.proxy.OperationProxy;
import com.ibm.wbit.bpelpp.Autonomy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;

/**
 * Checks that one and two way operations are handled properly:
 * a process started by a one way operation must not contain replies,
 * two way receives, onMessages and onEvents need a corresponding reply,
 * every reply needs a corresponding two way receive, onMessage or onEvent,
 * and all expected operations must be implemented.
 */
public final class OneAndTwoWayOperationValidationTask {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n"; //$NON-NLS-1$

	private BPELValidationProblemFactory _vpFactory;

	private int _kind;

	/**
	 * Constructor for OneAndTwoWayOperationValidationTask.
	 * @param vpFactory the problem factory
	 * @param kind the validation mode
	 */
	private OneAndTwoWayOperationValidationTask(BPELValidationProblemFactory vpFactory,
			int kind) {
		_vpFactory = vpFactory;
		_kind = kind;
	}

	/**
	 * This method validates the received BPEL process.
	 * @param vpFactory the problem factory
	 * @param kind the validation mode
	 */
	public static void validateBPEL(BPELValidationProblemFactory vpFactory,
			int kind) {
		try {
			if (TraceLog.isTracing) {
				// Tracing is guarded so the Integer is only boxed when tracing is on; the finally
				// block keeps entry and exit balanced even if validation throws.
				TraceLog.entry(new Integer(kind));
			}

			// A fresh instance per call keeps the factory and mode bound to a single validation
			// run.
			OneAndTwoWayOperationValidationTask task = new OneAndTwoWayOperationValidationTask(
					vpFactory, kind);
			task.validate();
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	private void validate() {
		// Mode 0 runs both extension checks, 1 only the extension semantics, 2 only the pure
		// checks; any other value validates nothing.
		if (_kind == 0) {
			validateExecutableBPELExtensionsSyntactical();
			validateExecutableBPELExtensionsSemantical();
		} else if (_kind == 1) {
			validateExecutableBPELExtensionsSemantical();
		} else if (_kind == 2) {
			validateExecutableBPELPureSyntactical();
			validateExecutableBPELPureSemantical();
		}
	}

	// ********************************************** SYNTACTICAL CHECK **********************************************
	// check wsbpel 2.0 processes with extensions
	private void validateExecutableBPELExtensionsSyntactical() {
		validateExecutableBPELPureSyntactical();
	}

	// ********************************************** SEMANTICAL CHECK **********************************************
	// check wsbpel 2.0 processes with extensions
	private void validateExecutableBPELExtensionsSemantical() {
		// The pure checks always run before the extension-specific autonomy check.
		validateExecutableBPELPureSemantical();

		com.ibm.wbit.bpel.Process theProcess = _vpFactory.getProcess();
		EList extElList = theProcess.getEExtensibilityElements();
		Autonomy autonomy;
		for (int y = 0; y < extElList.size(); y++) {
			if (extElList.get(y) instanceof Autonomy) {
				// only the first autonomy element of the process is considered
				autonomy = (Autonomy) (extElList.get(y));
				// A child-autonomy process started by a one-way operation is flagged unless it is
				// a microflow; the constant is compared first so a null autonomy value cannot
				// throw.
				if ("child".equals(autonomy.getAutonomy()) //$NON-NLS-1$
						&& _vpFactory.getIsOneWayOperationStartedProcess()
						&& !_vpFactory.getIsMicroflow()) {
					_vpFactory.createProblem("Validation.BPEL2OneWayWithAutonomyChild", new Object[] {}, theProcess, "autonomy", //$NON-NLS-1$ //$NON-NLS-2$
							_vpFactory.getProcessName());
				}
				break;
			}
		}
	}

	// check wsbpel 2.0 processes without any extensions
	private void validateExecutableBPELPureSyntactical() {
		validateBPELBasicSyntactical();
	}

	// check wsbpel 2.0 processes without any extensions
	private void validateExecutableBPELPureSemantical() {
		validateBPELBasicSemantical();
	}

	// ********************************************** SYNTACTICAL CHECK **********************************************
	// no basic syntactical checks
	private void validateBPELBasicSyntactical() {
	}

	// ********************************************** SEMANTICAL CHECK **********************************************
	private void validateBPELBasicSemantical() {
		// no operation that the process implements is resolved (its receives' are reported): whether it is
		// one-way, and which reply belongs to which receive, is not known
		if (_vpFactory.getImplementedOperations().isEmpty()) {
		}
		// oneway process without any reply
		else if (_vpFactory.getIsOneWayOperationProcess()) {
			// In a one-way process every reply is an error, one problem per reply; the two-way
			// correspondence checks are skipped entirely.
			for (int x = 0; x < _vpFactory.getAllReplyActivities().size(); x++) {
				Reply reply = (Reply) _vpFactory.getAllReplyActivities().get(x);
				_vpFactory.createProblem("Validation.BPEL2OneWayHasReply", new Object[] { (reply //$NON-NLS-1$
						.getName() != null ? reply.getName() : "") }, reply, null, //$NON-NLS-1$
						reply.getName() != null ? reply.getName() : ""); //$NON-NLS-1$
			}
		}
		// check correspondence between replies and two-way receives/onmessages
		else {
			HashMap replyTwoWayOperations = new HashMap();
			Reply reply;
			// for all reply activities
			for (int x = 0; x < _vpFactory.getAllReplyActivities().size(); x++) {
				reply = (Reply) _vpFactory.getAllReplyActivities().get(x);
				Operation operation = reply.getOperation();
				// Only resolved operations with an output message count as two-way; proxies and
				// one-way operations are skipped and so never produce reply-side problems.
				if (operation instanceof OperationImpl
						&& !(operation instanceof OperationProxy)
						&& operation.getEOutput() != null) {
					// Replies are grouped per operation so every reply of an unmatched operation
					// is reported, not just the first.
					if (replyTwoWayOperations.containsKey(operation)) {
						ArrayList temp = (ArrayList) replyTwoWayOperations
								.get(operation);
						temp.add(reply);
					} else {
						ArrayList temp = new ArrayList();
						temp.add(reply);
						replyTwoWayOperations.put(operation, temp);
					}
				}
			}
			// drop operations that have both a two-way start activity and a reply
			HashMap copy = new HashMap(_vpFactory.getUsedTwoWayOperations());
			Iterator copyKeysIterator = copy.keySet().iterator();
			while (copyKeysIterator.hasNext()) {
				Operation operation = (Operation) copyKeysIterator.next();
				if (replyTwoWayOperations.containsKey(operation)) {
					// Removing from the live map, not the copy being iterated, avoids a
					// ConcurrentModificationException; a successful match also drops the operation
					// from the reply map, so neither side is reported below.
					_vpFactory.getUsedTwoWayOperations().remove(operation);
					replyTwoWayOperations.remove(operation);
				}
			}
			// add errors to problem factory, if there are
			// two-way receives/onmessages without replies
			String activityName;
			Iterator usedValuesIterator = _vpFactory.getUsedTwoWayOperations().values().iterator();
			while (usedValuesIterator.hasNext()) {
				ArrayList list = (ArrayList) usedValuesIterator.next();
				Object[] array;
				for (int x = 0; x < list.size(); x++) {
					// Each entry is an Object[] whose slots decide the activity kind: [0] an
					// activity, [1] an OnEvent, [2] an OnMessage, [3] a string used in the
					// message. Slots 1 and 2 both null means a plain two-way receive.
					array = (Object[]) list.get(x);
					// TWO-WAY-RECEIVE
					if (array[1] == null && array[2] == null) {
						activityName = (((Activity) array[0]).getName() != null ? ((Activity) array[0])
								.getName()
								: ""); //$NON-NLS-1$
						_vpFactory.createProblem("Validation.BPEL2ReplyForReceiveNotFound", //$NON-NLS-1$
								new Object[] { activityName }, (Activity) array[0], null, activityName);
					}
					// TWO-WAY-ONMESSAGE
					else if (array[1] == null) {
						activityName = (((Activity) array[0]).getName() != null ? ((Activity) array[0])
								.getName()
								: ""); //$NON-NLS-1$
						_vpFactory.createProblem("Validation.BPEL2ReplyForPickNotFound", //$NON-NLS-1$
								new Object[] { (String) array[3], activityName }, (OnMessage) array[2], null, activityName);
					}
					// Process-ON_EVENT
					else if (array[0] == null) {
						_vpFactory.createProblem("Validation.BPEL2ReplyForProcessOnEventNotFound", //$NON-NLS-1$
								new Object[] { (String) array[3] }, (OnEvent) array[1], null, _vpFactory
										.getProcessName());
					}
					// Scope-ON_EVENT
					else {
						activityName = (((Activity) array[0]).getName() != null ? ((Activity) array[0])
								.getName()
								: ""); //$NON-NLS-1$
						_vpFactory.createProblem("Validation.BPEL2ReplyForScopeOnEventNotFound", //$NON-NLS-1$
								new Object[] { (String) array[3], activityName }, (OnEvent) array[1], null, activityName);
					}
				}
			}
			// add errors to problem factory, if there are
			// replies without corresponding two-way receives/onmessages
			Iterator replyValuesIterator = replyTwoWayOperations.values()
					.iterator();
			while (replyValuesIterator.hasNext()) {
				ArrayList list = (ArrayList) replyValuesIterator.next();
				for (int x = 0; x < list.size(); x++) {
					activityName = (((Activity) list.get(x)).getName() != null ? ((Activity) list
							.get(x)).getName()
							: ""); //$NON-NLS-1$
					_vpFactory.createProblem(
							"Validation.BPEL2PickReceiveOnEventForReplyNotFound", //$NON-NLS-1$
							new Object[] { activityName }, (Activity) list.get(x), null, activityName);
				}
			}
		}
		// check that all expected operations are implemented
		if (!_vpFactory.getExpectedOperations().isEmpty()) {
			Operation expectedOperation;
			String portTypeName;
			PortType pt;
			QName qn;
			// Runs in both branches above, so unimplemented expected operations are reported for
			// one-way and two-way processes alike.
			for (Iterator it = _vpFactory.getExpectedOperations().iterator(); it
					.hasNext();) {
				expectedOperation = (Operation) it.next();

				if (!_vpFactory.getImplementedOperations()
						.contains(expectedOperation)) {
					portTypeName = ""; //$NON-NLS-1$
					// Assumes every expected operation is contained in a PortType; a missing or
					// incomplete QName leaves the port type name empty in the message.
					pt = (PortType) expectedOperation.eContainer();
					qn = pt.getQName();
					if (qn != null && qn.getNamespaceURI() != null
							&& qn.getLocalPart() != null) {
						portTypeName = new StringBuffer(qn.getNamespaceURI())
								.append(":").append(qn.getLocalPart()) //$NON-NLS-1$
								.toString();
					}
					_vpFactory.createProblem("Validation.BPEL2NotAllOperationsImplemented", //$NON-NLS-1$
							new Object[] { (expectedOperation.getName() != null ? expectedOperation
									.getName() : ""), portTypeName }, //$NON-NLS-1$
							_vpFactory.getProcess(), null, _vpFactory.getProcessName());
				}
			}
		}
	}
}
