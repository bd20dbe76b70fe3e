/*
 * Shows the identity confirmation intro screen with a title and one button that navigates to the
 * camera activity through IdentityConfirmationFragmentDirections. It also empties the options menu
 * for this screen.
 */
package com.landevo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.navigation.NavDirections;

import com.landevo.R;

public class IdentityConfirmationFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_identity_confirmation, container, false);

        // Without this call, onCreateOptionsMenu below is never invoked for this fragment.
        setHasOptionsMenu(true);
        Button takePicture = rootView.findViewById(R.id.takePicture);
        takePicture.setOnClickListener(v-> {
            goToCameraScreen();
        });
        updateTitle(getString(R.string.identity_confirmation_title));

        return rootView;
    }

    private void goToCameraScreen() {
        NavDirections action = IdentityConfirmationFragmentDirections.actionIdentityConfirmationFragmentToCameraIdentityConfirmationActivity();
        findNavController().navigate(action);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after super removes any items already added, so this screen shows no menu
        // options.
        menu.clear();
    }
}
