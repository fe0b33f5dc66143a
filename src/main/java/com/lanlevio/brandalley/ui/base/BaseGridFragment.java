/*
 * Base fragment that shows either a two-column vertical grid or, when the subclass asks for it, an
 * empty-state message. onCreateView inflates and binds the shared layout. onViewCreated then asks
 * mustShowEmptyState once and either hides the list or wires the layout manager and the subclass's
 * adapter.
 */
package com.lanlevio.brandalley.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;

public abstract class BaseGridFragment extends BaseFragment
{
	private static final int GRID_NB_COLUMNS = 2;

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.tv_empty)
	TextView tvEmpty;

	@Override
	protected void initializeInjection()
	{
		// Injects as BaseGridFragment unless a subclass overrides this hook.
		getBrandAlleyComponent(getActivity()).inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.fragment_recycler_view, container, false);
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Decided once per view creation; when the empty state wins, getAdapter is never called
		// and the list gets no adapter.
		if (mustShowEmptyState())
		{
			showEmptyState();
		}
		else
		{
			initializeRecyclerView();
		}
	}

	private void initializeRecyclerView()
	{
		final GridLayoutManager manager = new GridLayoutManager(getContext(), GRID_NB_COLUMNS, RecyclerView.VERTICAL, false);
		recyclerView.setLayoutManager(manager);
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(getAdapter());
	}

	private void showEmptyState()
	{
		tvEmpty.setVisibility(View.VISIBLE);
		recyclerView.setVisibility(View.GONE);
	}

	public abstract RecyclerView.Adapter getAdapter();

	public abstract boolean mustShowEmptyState();

}
