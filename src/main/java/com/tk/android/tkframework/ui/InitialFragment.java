/*
 * Drives the first screen: on each resume it registers on the bus and shows the terms of service,
 * and InitialLoadCallback then starts the accounts-permission check unless accounts have already
 * loaded. checkAccountsPermission loads accounts at once, shows an explanation dialog, or requests
 * GET_ACCOUNTS with code 42, and onRequestPermissionsResult handles the answer. updateAccounts
 * collects the device's Google account names and posts them on the bus.
 */
package com.tk.android.tkframework.ui;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tk.android.tkframework.R;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.AccountsLoaded;
import com.tk.android.tkframework.bus.events.StringList;
import com.tk.android.tkframework.util.TKTools;

import java.util.ArrayList;

public class InitialFragment extends Fragment {
    /**
     * Read by InitialLoadCallback; once true, later resumes skip the loading event and the
     * permission check.
     */
    boolean accountsLoaded = false;

    private void updateAccounts() {
        Log.d("InitialFragment", "updateAccounts");

        accountsLoaded = true;

        ArrayList<String> userNames = new ArrayList<String>();

        AccountManager manager = AccountManager.get(getActivity());
        // Only accounts of type com.google are read.
        Account[] accounts = manager.getAccountsByType("com.google");

        for (Account a : accounts) {
            userNames.add(a.name);
        }

        // AccountsLoaded goes out before the StringList of names, and both are posted even when no
        // account is found.
        BusProvider.getBus().post(new AccountsLoaded());
        BusProvider.getBus().post(new StringList(userNames));
    }

    final void checkAccountsPermission() {
        Log.d("InitialFragment", "checkGetAccountsPermissionAndContinue");

        int hasPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.GET_ACCOUNTS);

        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            Log.d("InitialFragment", "Permission has not yet been granted, requesting permission.");

            // The explanation dialog appears only when Android reports that a rationale should be
            // shown; AccountPermissionListener handles its OK button.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.GET_ACCOUNTS)) {
                final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();

                dialog.setTitle(getActivity().getString(R.string.permission_title));
                dialog.setMessage(getActivity().getString(R.string.explanation_permission));
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(android.R.string.ok), new AccountPermissionListener(this));

                dialog.show();
            } else {
                // 42 is the request code that onRequestPermissionsResult matches, so the two
                // values must stay equal.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.GET_ACCOUNTS}, 42);
            }
        } else {
            Log.d("InitialFragment", "Permission already granted.");
            updateAccounts();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_initial, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 42) {
            // An interrupted request can return an empty grantResults, which fails the length
            // check and falls through to the branches below.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateAccounts();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.GET_ACCOUNTS)) {
                // On denial the check runs again, so the explanation dialog repeats until
                // permission is granted or refused for good.
                checkAccountsPermission();
            } else {
                // Refused for good: the accounts readable without it load, and sign-in goes on.
                updateAccounts();
            }
        }
    }

    @Override
    public void onResume() {
        Log.d("InitialFragment", "OnResume");

        BusProvider.getBus().register(this);

        super.onResume();

        // Runs on each resume; until updateAccounts has run, each completion starts the permission
        // check again.
        TKTools.showTermsOfService(getActivity(), false, new InitialLoadCallback(this));
    }

    @Override
    public void onPause() {
        BusProvider.getBus().unregister(this);

        super.onPause();
    }
}
