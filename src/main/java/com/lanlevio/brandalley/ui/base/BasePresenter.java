package com.lanlevio.brandalley.ui.base;

/**
 * Holds the view a presenter drives between bindView and unbindView.
 */
public abstract class BasePresenter<V extends BaseView> {

	private V view;

	public void bindView(V view)
	{
		this.view = view;
	}

	public void unbindView()
	{
		this.view = null;
	}

	/**
	 * False once the view is unbound, so late responses can be dropped.
	 */
	protected boolean isViewAttached()
	{
		return view != null;
	}

	protected V getView()
	{
		return view;
	}
}
