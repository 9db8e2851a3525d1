/*
 * Base figure for a wiring-diagram node: it draws a kind icon, a name label and a display-name
 * label, and keeps track of at most one reference-holder container and one terminal child. The
 * constructor creates and adds the three fixed children, then init sets the size, the grey
 * gradient background and an SCDLNodeFigureLayout. On each pass that layout calls resize and reads
 * the getters and abstract geometry hooks declared here to place the children. paintFigure paints
 * the background, then the node content, then a hover or selection outline whose colour
 * setConnectable sets; a null colour turns the outline off.
 */
package com.ibm.wbit.wiring.ui.figures;

import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.figures.internal.SCDLLabelWithToolTip;
import com.ibm.wbit.wiring.ui.handlers.IToolTipHandler;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutUtils2;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * SCDL Component与Module的基类
 * <p>
 * 该类中作了一些显示层的工作，并提供了一些必要的方法给Editpart使用
 */
public abstract class SCDLNodeFigure extends SCDLAbstractFigure implements IConnectableFigure, IDecorationFigure {

	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007"
			+ " - All Rights Reserved. " + "Note to U.S. Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	// 放组件、模块名字label
	protected Label label;

	// 放显示名称label
	protected SCDLLabelWithToolTip displayNameLabel;

	protected int lineStyle;

	// 放nodeKind image
	protected SCDLNodeKindFigure kind;

	// 其中保存可能是ReferenceHolderFigure容器
	protected SCDLReferenceHolderFigure referenceTerminalContainer;

	// 其中保存可能是TerminalFigure的容器
	protected SCDLTerminalFigure interfaceTerminal;

	// 浮动状态对应的轮廓颜色，为空时不绘制轮廓
	protected Color color;

	/**
	 * Owning edit part, used to reach the model and, through its root cast to ISCDLRootEditPart,
	 * the model manager that drives sizing and display-name visibility.
	 */
	protected EditPart editpart;

	/**
	 * 构造函数
	 * 
	 * @param editpart
	 * @param image
	 */
	public SCDLNodeFigure(EditPart editpart, Image image) {
		this.editpart = editpart;

		// Starting size of 100 by 38 pixels; init sets the same size again, and resize replaces it
		// with the computed node size on the next layout.
		setSize(100, 38);

		color = null;

		label = new Label();
		displayNameLabel = new SCDLLabelWithToolTip();
		kind = new SCDLNodeKindFigure(image);

		add(label);
		add(displayNameLabel);
		add(kind);

		// init runs after the three children exist, since it reaches the display-name label; a
		// subclass override of init runs before the subclass's own constructor body and field
		// initialisers.
		init();
	}

	/**
	 * 构造函数
	 * 
	 * @param editpart
	 * @param image
	 * @param toolTipHandler
	 */
	public SCDLNodeFigure(EditPart editpart, Image image, IToolTipHandler toolTipHandler) {
		this(editpart, image);
		// The inherited handler field is assigned only after the delegated constructor, including
		// init, has finished, so init never sees it.
		this.toolTipHandler = toolTipHandler;
	}

	protected void init() {

		setSize(100, 38);

		setBackgroundColor(ISCDLFigureConstants.COLOR_GREY_FOR_GRADIENT);

		setLineStyle(Graphics.LINE_SOLID);

		// The layout calls back into resize, the getters and the abstract centre and bounds
		// methods, so subclasses must answer those whenever a layout pass runs.
		setLayoutManager(new SCDLNodeFigureLayout());

		getDisplayNameLabel().setForegroundColor(ISCDLFigureConstants.COLOR_GREY_FOR_LABEL);

	}

	public void setLineStyle(int lineStyle) {
		this.lineStyle = lineStyle;
	}

	/**
	 * 设置组件或模块的名字
	 * 
	 * @param name
	 */
	public void setName(String name) {
		// Compares before setting so an unchanged name leaves the label alone; a null name makes
		// equals return false and is passed through to setText.
		if (!getLabel().getText().equals(name)) {
			getLabel().setText(name);
		}
	}

	/**
	 * 设置组件或模块的Display名字
	 * 
	 * @param displayName
	 */
	public void setDisplayName(String displayName) {
		if (!getDisplayNameLabel().getText().equals(displayName)) {
			getDisplayNameLabel().setText(displayName);
		}
	}

	/**
	 * 设置Image
	 * 
	 * @param image
	 */
	public void setImage(Image image) {
		// equals is called on the kind figure's current image, so that image must be non-null
		// before this is used.
		if (!getKind().getImage().equals(image)) {
			getKind().setImage(image);
		}
	}

	/**
	 * 设置Kind Image的ToolTipHandler
	 * 
	 * @param toolTipHandler
	 */
	public void setKindToolTipHandler(IToolTipHandler toolTipHandler) {
		if (getKind() != null) {
			getKind().setToolTipHandler(toolTipHandler);
		}
	}

	/**
	 * 设置Display Name的ToolTipHandler
	 * 
	 * @param toolTipHandler
	 */
	public void setDisplayNameToolTipHandler(IToolTipHandler toolTipHandler) {
		if (getDisplayNameLabel() != null) {
			getDisplayNameLabel().setToolTipHandler(toolTipHandler);
		}
	}

	/**
	 * 添加nodekind figure 装饰
	 * 
	 * @param image
	 * @param position
	 */
	public void addKindDecoration(Image image, Integer position) {
		// Decorations are attached to the kind icon child rather than to the node as a whole.
		kind.addDecoration(image, position);
	}

	/**
	 * 移走nodekind figure 的装饰
	 * 
	 */
	public void removeKindDecoration(Integer position) {
		kind.removeDecoration(position);
	}

	public Rectangle getKindBounds() {
		return getKind().getBounds();
	}

	public Rectangle getTextBounds() {
		return getLabel().getTextBounds();
	}

	/**
	 * figure添加孩子
	 */
	public void add(IFigure figure, Object constraint, int index) {
		// super.add runs before the checks, so a rejected figure is already a child when the
		// exception is thrown. A second reference-holder or a second terminal raises
		// IllegalArgumentException; other children such as the labels go through untracked. A
		// SCDLReferenceBundleFigure, being a SCDLTerminalFigure, fills the terminal slot.
		super.add(figure, constraint, index);

		if (figure instanceof SCDLReferenceHolderFigure) {
			// Throw an exception if a container was already added
			if (referenceTerminalContainer != null) {
				throw new IllegalArgumentException();
			}
			referenceTerminalContainer = (SCDLReferenceHolderFigure) figure;
		} else if (figure instanceof SCDLTerminalFigure) {
			// Throw an exception if a terminal was already added
			if (interfaceTerminal != null) {
				throw new IllegalArgumentException();
			}
			interfaceTerminal = (SCDLTerminalFigure) figure;
		}

	}

	public void remove(IFigure figure) {

		// super.remove runs first; the matching slot is then cleared, and a tracked-type figure
		// other than the registered one raises IllegalArgumentException.
		super.remove(figure);

		if (figure instanceof SCDLReferenceHolderFigure) {
			// Throw an exception if the figure is not the registered container
			if (!figure.equals(referenceTerminalContainer)) {
				throw new IllegalArgumentException();
			}
			referenceTerminalContainer = null;
		} else if (figure instanceof SCDLTerminalFigure) {
			// Throw an exception if the figure is not the registered terminal
			if (!figure.equals(interfaceTerminal)) {
				throw new IllegalArgumentException();
			}
			interfaceTerminal = null;
		}
	}

	public Rectangle getDecorationBounds() {
		// One pixel outward on every side of the body, e.g. a body of (10,10,100,38) gives
		// (9,9,102,40).
		return getNodeBodyBounds().getExpanded(new Insets(1));
	}

	/**
	 * 返回选择框未扩大时的大小
	 */
	public Rectangle getHandleBounds() {
		// Insets are top 2, left 2, bottom -1, right 0, so a body of (10,10,100,38) gives
		// (12,12,98,37): moved in two pixels at the top left and one pixel taller at the bottom.
		return getNodeBodyBounds().getCropped(new Insets(2, 2, -1, 0));
	}

	/**
	 * 绘制figure
	 */
	protected void paintFigure(Graphics graphics) {

		// The outline is painted last so it sits above both the background and the image and text
		// drawn by the subclass.
		super.paintFigure(graphics);
		// 画背景
		paintBackground(graphics);
		// 画内容
		paintNode(graphics);
		// 加粗轮廓
		paintFeedback(graphics);

	}

	public Object getModel() {
		return editpart.getModel();
	}

	/**
	 * 加粗轮廓 只有当color 变量非空时才起作用
	 * 
	 * @param graphics
	 */
	protected void paintFeedback(Graphics graphics) {
		// 为空不绘制
		if (color == null) {
			return;
		}
		// Orange picks the hover image set and any other non-null colour picks the selection set;
		// each set has four edge images and four corner images.
		Image top;
		Image bottom;
		Image left;
		Image right;
		Image topLeft;
		Image topRight;
		Image bottomLeft;
		Image bottomRight;
		// 绘制颜色为橙色
		if (ISCDLFigureConstants.COLOR_ORANGE.equals(color)) {
			top = ISCDLFigureConstants.IMAGE_HOVER_TOP;
			bottom = ISCDLFigureConstants.IMAGE_HOVER_BOTTOM;
			left = ISCDLFigureConstants.IMAGE_HOVER_LEFT;
			right = ISCDLFigureConstants.IMAGE_HOVER_RIGHT;
			topLeft = ISCDLFigureConstants.IMAGE_HOVER_TOP_LEFT;
			topRight = ISCDLFigureConstants.IMAGE_HOVER_TOP_RIGHT;
			bottomLeft = ISCDLFigureConstants.IMAGE_HOVER_BOTTOM_LEFT;
			bottomRight = ISCDLFigureConstants.IMAGE_HOVER_BOTTOM_RIGHT;
		} else {
			// 绘制颜色为蓝色
			top = ISCDLFigureConstants.IMAGE_SELECT_TOP;
			bottom = ISCDLFigureConstants.IMAGE_SELECT_BOTTOM;
			left = ISCDLFigureConstants.IMAGE_SELECT_LEFT;
			right = ISCDLFigureConstants.IMAGE_SELECT_RIGHT;
			topLeft = ISCDLFigureConstants.IMAGE_SELECT_TOP_LEFT;
			topRight = ISCDLFigureConstants.IMAGE_SELECT_TOP_RIGHT;
			bottomLeft = ISCDLFigureConstants.IMAGE_SELECT_BOTTOM_LEFT;
			bottomRight = ISCDLFigureConstants.IMAGE_SELECT_BOTTOM_RIGHT;
		}
		// Body bounds widened by one pixel to the right and bottom, see getFeedbackFigureBounds.
		Rectangle bounds = getFeedbackFigureBounds();
		// 直线轮廓
		SCDLUIUtils.drawLine(graphics, bounds.getTopLeft().getTranslated(topLeft.getImageData().width, 0), bounds.getTopRight().getTranslated(-topRight.getImageData().width, 0), top);
		SCDLUIUtils.drawLine(graphics, bounds.getTopLeft().getTranslated(0, topLeft.getImageData().height), bounds.getBottomLeft().getTranslated(0, -bottomLeft.getImageData().height), left);
		// The bottom edge runs along the row one bottom-image height above the bottom border, and
		// the right edge one right-image width left of the right border, so every tile stays
		// inside the bounds.
		SCDLUIUtils.drawLine(graphics, bounds.getBottomLeft().getTranslated(bottomLeft.getImageData().width, -bottom.getImageData().height), bounds.getBottomRight().getTranslated(-bottomRight.getImageData().width, -bottom.getImageData().height), bottom);
		SCDLUIUtils.drawLine(graphics, bounds.getTopRight().getTranslated(-right.getImageData().width, topRight.getImageData().height), bounds.getBottomRight().getTranslated(-right.getImageData().width, -bottomRight.getImageData().height), right);
		// 边角轮廓
		graphics.drawImage(topLeft, bounds.getTopLeft());
		graphics.drawImage(topRight, bounds.getTopRight().getTranslated(-topRight.getImageData().width, 0));
		graphics.drawImage(bottomLeft, bounds.getBottomLeft().getTranslated(0, -bottomLeft.getImageData().height));
		graphics.drawImage(bottomRight, bounds.getBottomRight().getTranslated(-bottomRight.getImageData().width, -bottomRight.getImageData().height));
	}

	/**
	 * 画背景
	 * 
	 * @param graphics
	 */
	protected abstract void paintBackground(Graphics graphics);

	/**
	 * 画内容 图片与字符
	 * 
	 * @param graphics
	 */
	protected abstract void paintNode(Graphics graphics);

	/**
	 * 返回NodeBody大小
	 */
	protected abstract Rectangle getNodeBodyBounds();

	/**
	 * 返回显示名称大小
	 * @return
	 */
	protected abstract Rectangle getDisplayNameBounds();
	
	/**
	 * 返回外围节点边界
	 * 
	 * @return
	 */
	public abstract Rectangle getNodeBounds();

	/**
	 * 返回内容中心，即图片与字符中心
	 * 
	 * @return
	 */
	protected abstract Point getContentCenter();

	/**
	 * 返回接口终端的中心
	 * 
	 * @return
	 */
	protected abstract Point getInterfaceTerminalCenter();

	/**
	 * 返回引用容器的中心
	 * 
	 * @return
	 */
	protected abstract Point getReferenceTerminalContainerCenter();

	/**
	 * model改变后需要重绘大小
	 * 
	 */
	protected void resize() {
		// The root edit part must be an ISCDLRootEditPart; its model manager and this figure go to
		// SCDLLayoutUtils2 for the size, and setSize is called only when width or height differ.
		Dimension size = SCDLLayoutUtils2.getNodeSize(((ISCDLRootEditPart) editpart.getRoot()).getSCDLModelManager(), this);

		if (getSize().width != size.width || getSize().height != size.height) {
			setSize(size);
		}
	}

	/**
	 * 设置浮动状态
	 */
	public void setConnectable(String string) {

		// "hover" and "potential_target" map to orange, "selected" and "potential_target_hover" to
		// blue; any other string, null included, leaves null and turns the outline off.
		Color color = null;

		if ("hover".equals(string)) {
			color = ISCDLFigureConstants.COLOR_ORANGE;
		} else if ("selected".equals(string)) {
			color = ISCDLFigureConstants.COLOR_BLUE;
		} else if ("potential_target".equals(string)) {
			color = ISCDLFigureConstants.COLOR_ORANGE;
		} else if ("potential_target_hover".equals(string)) {

			color = ISCDLFigureConstants.COLOR_BLUE;
		}

		// Checked in both null directions so null to orange, orange to null and orange to blue
		// each store the new colour and repaint, while an unchanged colour does nothing.
		if ((color != null && !color.equals(this.color)) || (this.color != null && !this.color.equals(color))) {
			this.color = color;
			repaint();
		}
	}

	public Rectangle getFeedbackFigureBounds() {
		// Insets of bottom 1 and right 1 add one pixel to width and height only: a body of
		// (10,10,100,38) gives (10,10,101,39).
		return getNodeBodyBounds().getExpanded(new Insets(0, 0, 1, 1));
	}

	public IFigure getFeedbackFigure() {
		return null;
	}

	protected SCDLNodeKindFigure getKind() {
		return kind;
	}

	public Label getLabel() {
		return label;
	}

	public SCDLLabelWithToolTip getDisplayNameLabel() {
		return displayNameLabel;
	}

	public String getName() {
		return getLabel().getText();
	}

	public String getDisplayName() {
		return getDisplayNameLabel().getText();
	}

	protected SCDLReferenceHolderFigure getReferenceTerminalContainer() {
		return referenceTerminalContainer;
	}

	protected SCDLTerminalFigure getInterfaceTerminal() {
		return interfaceTerminal;
	}
	
	
	public boolean isDisplayNameShown()
	{
		// Without a parent the figure reports false and the model manager is not consulted; the
		// layout uses this result to show or hide the display-name label.
		if (getParent() != null) {
			return ((ISCDLRootEditPart) editpart.getRoot()).getSCDLModelManager().isDisplayNameShown();
		} else {
			return false;
		}
	}

}
