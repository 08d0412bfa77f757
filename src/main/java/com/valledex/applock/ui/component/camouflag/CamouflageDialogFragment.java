/*
 * Confirmation dialog for a camouflage choice: it inflates its layout and gives Cancel an
 * ActionClickListener3 of kind 1. Its OK button calls saveSelection on the host activity and then
 * closes the dialog.
 */
package com.valledex.applock.ui.component.camouflag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.click.ActionClickListener3;

import com.bgstudio.applock.evnemex.R;

/**
 * Asks to confirm the new launcher identity (argument "SaveCamouflage", its class name). OK has the
 * screen save it; cancel only closes the dialog (ActionClickListener3 kind 1).
 */
public final class CamouflageDialogFragment extends DialogFragment {

    /** The screen that stores and applies the choice. */
    public interface OnCamouflageChangedListener {
        void saveSelection();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_camouflage, container, false);
        view.findViewById(R.id.tvCancel).setOnClickListener(new ActionClickListener3(this, 1));
        // The host activity must implement OnCamouflageChangedListener; if it does not, the cast
        // throws ClassCastException when OK is tapped.
        view.findViewById(R.id.tvOk).setOnClickListener(v -> {
            ((OnCamouflageChangedListener) requireActivity()).saveSelection();
            // The dialog is dismissed only after saveSelection returns, so an exception there
            // leaves it open.
            dismiss();
        });
        return view;
    }
}
