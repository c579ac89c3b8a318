/*
 * Wraps the edit_betslip layout, whose root is a ConstraintLayout holding one image view,
 * editBetSlip. Both inflate paths end in bind, which finds the image by id or throws. So every
 * instance that is returned holds both views.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mz.co.ralnerel.mozambique.R;

public final class EditBetslipBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final AppCompatImageView editBetSlip;

	private EditBetslipBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatImageView editBetSlip) {
		this.rootView = rootView;
		this.editBetSlip = editBetSlip;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static EditBetslipBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static EditBetslipBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates with attachToRoot false and attaches by hand, so bind gets the layout
		// root rather than the parent. If attachToParent is true and parent is null, addView
		// throws a NullPointerException.
		View root = inflater.inflate(R.layout.edit_betslip, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static EditBetslipBinding bind(@NonNull View rootView) {
		int id;
		// The labelled block lets a failed lookup jump to the error path with id still holding the
		// missing view's id. Here that is R.id.editBetSlip, which becomes its resource name in the
		// message.
		missingId: {
			id = R.id.editBetSlip;
			AppCompatImageView editBetSlip = ViewBindings.findChildViewById(rootView, id);
			if (editBetSlip == null) {
				break missingId;
			}

			// The cast needs the layout root to be a ConstraintLayout; any other root type throws
			// a ClassCastException.
			return new EditBetslipBinding((ConstraintLayout) rootView, editBetSlip);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
