/*
 * Checks that ActivityUIUtils.updateGroupFigures matches a composite's group figures and children
 * to the number of executable groups. It is called first with five groups, then with two.
 */
package com.ibm.wbit.activity.ui.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.junit.jupiter.api.Test;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ui.figures.IGroupFigure;

/**
 * The group separator figures of a composite follow its number of executable groups.
 */
class ActivityUIUtilsTest {

	/**
	 * A bare draw2d figure that hands out its own mutable list as its group figures, so
	 * updateGroupFigures can read and change it.
	 */
	static class Grouped extends Figure implements IGroupFigure {
		final List groupFigures = new ArrayList();

		public List getGroupFigures() {
			return groupFigures;
		}
	}

	/**
	 * Returns a raw EMF list of count fresh executable groups; a count of zero gives an empty
	 * list.
	 */
	static EList groups(int count) {
		EList groups = new BasicEList();
		for (int i = 0; i < count; i++) {
			groups.add(ActivityFactory.eINSTANCE.createExecutableGroup());
		}
		return groups;
	}

	@Test
	void groupFiguresShrinkFromFiveGroupsToTwo() {
		Grouped composite = new Grouped();
		ActivityUIUtils.updateGroupFigures(composite, groups(5));
		// The first call adds one child figure per group.
		assertEquals(5, composite.getChildren().size());

		ActivityUIUtils.updateGroupFigures(composite, groups(2));
		assertEquals(2, composite.getGroupFigures().size());
		assertEquals(2, composite.getChildren().size());
	}
}
