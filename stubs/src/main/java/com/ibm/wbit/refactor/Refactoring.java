// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor): the refactoring of the given arguments: it hands its participants the arguments and the elements or files each affects, collects their changes (and those of the participants its registry hands them on to), performs them and saves the models.
package com.ibm.wbit.refactor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;
import org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant;
import org.eclipse.ltk.core.refactoring.participants.SharableParticipants;

import com.ibm.wbit.refactor.impl.ParticipantContext;

public class Refactoring extends org.eclipse.ltk.core.refactoring.Refactoring {

	private final Object arguments;

	private final ParticipantContext context;

	/** The participants, each with the elements or files it affects. */
	private final List participants = new ArrayList();

	private final List affected = new ArrayList();

	/** The participants' conditions, as they return them. */
	private final List statuses = new ArrayList();

	public Refactoring(Object arguments) {
		this(arguments, new ParticipantContext(new Object[] { arguments instanceof ChangeArguments ? ((ChangeArguments) arguments).getChangingObject() : arguments }));
	}

	/** A refactoring whose participants work on the models of the context given (another refactoring's, as a change it makes hands on its arguments). */
	public Refactoring(Object arguments, ParticipantContext context) {
		this.arguments = arguments;
		this.context = context;
	}

	/** The participants that the IDE's plug-ins register for the changes of some arguments (as its extension registry names them). */
	public interface Registry {
		/** Adds to the refactoring of the arguments the participants registered for them, with what each affects. */
		void addParticipants(Refactoring refactoring, Object arguments);
	}

	private Registry registry;

	/** Has each change that the participants create handed on to the participants the registry adds for its arguments, before any is performed. */
	public void setRegistry(Registry registry) {
		this.registry = registry;
	}

	public Object getArguments() {
		return arguments;
	}

	public ParticipantContext getParticipantContext() {
		return context;
	}

	/** Adds a participant (as the IDE's extension registry names it) with what it affects: an IElement[] or an IFile[]. */
	public void addParticipant(RefactoringParticipant participant, Object affectedElements) {
		participants.add(participant);
		affected.add(affectedElements);
	}

	public String getName() {
		return "Refactoring"; //$NON-NLS-1$
	}

	public RefactoringStatus checkInitialConditions(IProgressMonitor pm) {
		return new RefactoringStatus();
	}

	/** Initializes each participant with the arguments and what it affects, and merges their conditions. */
	public RefactoringStatus checkFinalConditions(IProgressMonitor pm) {
		RefactoringStatus status = new RefactoringStatus();
		CheckConditionsContext conditions = new CheckConditionsContext();
		for (int i = 0; i < participants.size(); i++) {
			RefactoringParticipant participant = (RefactoringParticipant) participants.get(i);
			participant.initialize(context, affected.get(i), (RefactoringArguments) arguments);
			RefactoringStatus result = participant.checkConditions(pm, conditions);
			if (result != null) {
				status.merge(result);
				statuses.add(result);
			}
		}
		return status;
	}

	/** The participants' changes, in their order. */
	public Change createChange(IProgressMonitor pm) throws CoreException {
		CompositeChange all = new CompositeChange(getName());
		for (Iterator i = participants.iterator(); i.hasNext();) {
			all.add(((RefactoringParticipant) i.next()).createChange(pm));
		}
		return all;
	}

	/** Runs the refactoring: checks, creates and performs the changes, saves the changed models; returns the status (the participants' conditions, with what the creation of their changes added) and the change. */
	public Object[] run() throws CoreException, IOException {
		IProgressMonitor pm = new NullProgressMonitor();
		RefactoringStatus status = checkInitialConditions(pm);
		status.merge(checkFinalConditions(pm));
		if (status.hasFatalError()) {
			return new Object[] { status, null };
		}
		Change change = createChange(pm);
		if (registry != null) {
			change = handOn(change, pm);
		}
		status = new RefactoringStatus(); // the participants' conditions as the change's creation leaves them: it can add to them
		for (Iterator i = statuses.iterator(); i.hasNext();) {
			status.merge((RefactoringStatus) i.next());
		}
		described.put(change, describe(change)); // its text before it runs, as the preview shows it
		status.merge(perform(change, pm));
		if (!status.hasError()) {
			context.save();
		}
		return new Object[] { status, change };
	}

	/** The change with the changes of the participants that its changes are handed on to (see {@link #handOn(Change, List, IProgressMonitor)}). */
	private Change handOn(Change change, IProgressMonitor pm) throws CoreException {
		List handed = new ArrayList();
		handOn(change, handed, pm);
		if (handed.isEmpty()) {
			return change;
		}
		CompositeChange all = new CompositeChange(getName());
		all.add(change);
		for (Iterator i = handed.iterator(); i.hasNext();) {
			all.add((Change) i.next());
		}
		return all;
	}

	/**
	 * Adds to the list the changes of the participants that the change (a change before those it holds, these from the
	 * last) is handed on to, each created in a refactoring of the change's arguments on this one's models.
	 */
	private void handOn(Change change, List handed, IProgressMonitor pm) throws CoreException {
		if (change instanceof com.ibm.wbit.refactor.Change) {
			Refactoring next = new Refactoring(((com.ibm.wbit.refactor.Change) change).getChangeArguments(), context);
			registry.addParticipants(next, next.arguments);
			if (!next.participants.isEmpty()) {
				next.checkFinalConditions(pm);
				Change made = next.createChange(pm);
				statuses.addAll(next.statuses);
				handed.add(made);
			}
		}
		if (change instanceof org.eclipse.ltk.core.refactoring.CompositeChange) {
			Change[] children = ((org.eclipse.ltk.core.refactoring.CompositeChange) change).getChildren();
			for (int i = children.length - 1; i >= 0; i--) {
				handOn(children[i], handed, pm);
			}
		}
	}

	/** Validates the change (as the preview's changes are before they run) and performs it unless that finds an error; returns what the validation found. */
	public static RefactoringStatus perform(Change change, IProgressMonitor pm) throws CoreException {
		change.initializeValidationData(pm);
		RefactoringStatus valid = change.isValid(pm);
		if (!valid.hasError()) {
			performChange(change, pm);
		}
		return valid;
	}

	/**
	 * Performs a change: its own work (unless it is a plain composite), then the changes it holds, in order, as the
	 * preview shows them below it.
	 */
	private static void performChange(Change change, IProgressMonitor pm) throws CoreException {
		boolean ownWork = true;
		try {
			ownWork = change.getClass().getMethod("perform", IProgressMonitor.class).getDeclaringClass() != org.eclipse.ltk.core.refactoring.CompositeChange.class; //$NON-NLS-1$
		} catch (NoSuchMethodException cannot) {
			// every change has it
		}
		if (ownWork) {
			// The undo change returned here is dropped, unlike LTK's PerformChangeOperation, which
			// keeps it.
			change.perform(pm);
		}
		if (change instanceof org.eclipse.ltk.core.refactoring.CompositeChange) {
			Change[] children = ((org.eclipse.ltk.core.refactoring.CompositeChange) change).getChildren();
			for (int i = 0; i < children.length; i++) {
				performChange(children[i], pm);
			}
		}
	}

	/** The text of each change that {@link #run()} performed, as it was before the change ran. */
	private static final Map described = new WeakHashMap();

	/** The text of a change and its children, one line each, indented by depth (of a change that ran, as before it ran). */
	public static String describe(Change change) {
		if (described.containsKey(change)) {
			return (String) described.get(change);
		}
		StringBuffer text = new StringBuffer();
		describe(change, "", text); //$NON-NLS-1$
		return text.toString();
	}

	private static void describe(Change change, String indent, StringBuffer text) {
		String next = indent;
		if (change instanceof com.ibm.wbit.refactor.Change) {
			text.append(indent).append(change.getName());
			String details = ((com.ibm.wbit.refactor.Change) change).getChangeDetails();
			if (details != null && details.length() > 0 && !details.equals(change.getName())) {
				text.append(" (").append(details).append(')'); //$NON-NLS-1$
			}
			text.append('\n');
			next = indent + "  "; //$NON-NLS-1$
		} else if (!(change instanceof org.eclipse.ltk.core.refactoring.CompositeChange) || change instanceof CompositeChange && change.getClass() != CompositeChange.class) {
			text.append(indent).append(change.getName()).append('\n'); // a change, or a composite of a kind of its own that says what it does
		}
		if (change instanceof org.eclipse.ltk.core.refactoring.CompositeChange) {
			Change[] children = ((org.eclipse.ltk.core.refactoring.CompositeChange) change).getChildren();
			for (int i = 0; i < children.length; i++) {
				describe(children[i], next, text);
			}
		}
	}
}
