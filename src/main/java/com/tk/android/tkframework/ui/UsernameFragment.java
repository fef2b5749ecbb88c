package com.tk.android.tkframework.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.tk.android.tkframework.R;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.RequestType;
import com.tk.android.tkframework.bus.events.Response;
import com.tk.android.tkframework.network.AccountManager2;
import com.tk.android.tkframework.network.NetworkTasks;

/**
 * This Fragment allows the user to enter a username.
 */
public class UsernameFragment extends Fragment {
    EditText usernameInput;
    TextView errorLabel;
    Button submitButton;
    ProgressBar progressBar;

    /**
     * Called to inform the UI that the network request is in progress.
     */
    private void disableInput() {
        // Hiding the button as well as disabling it prevents a second submit while a request is in
        // progress.
        usernameInput.setEnabled(false);
        submitButton.setEnabled(false);
        submitButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

    }

    /**
     * Called to inform the UI that the input may be submitted again.
     */
    private void enableInput() {
        // Reverses disableInput exactly; called only after a failed SET_USERNAME response.
        usernameInput.setEnabled(true);
        submitButton.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        submitButton.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the username on the server and locally.
     */
    final void submitUsername() {
        // Disable the input.
        disableInput();

        // Store the username locally.
        String username = usernameInput.getText().toString().trim();
        // The username is stored locally before the server confirms. A failed response clears it
        // to an empty string.
        AccountManager2.setUsername(username);

        // Set the username.
        NetworkTasks.setUsername(getActivity(), errorLabel, username);
    }

    /**
     * The views bound here are used by the input and bus handlers, so those must not run before
     * this.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_enter_username, container, false);

        // Bind the resources.
        usernameInput = (EditText) view.findViewById(R.id.txtUsername);
        errorLabel = (TextView) view.findViewById(R.id.lblUsernameErrorMsg);
        submitButton = (Button) view.findViewById(R.id.btnSubmitUsername);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        // Register callback events.
        usernameInput.addTextChangedListener(new UsernameTextWatcher(this));
        submitButton.setOnClickListener(new UsernameButtonListener(this));
        // Registered while the views live, so a response that arrives while paused still reaches
        // them.
        BusProvider.getInstance().register(this);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Every Response on the bus arrives here; only failed SET_USERNAME responses are acted on. On
     * success the input stays disabled.
     */
    @Subscribe
    public void onUsernameRequestFinished(Response response) {
        if (response.getType() == RequestType.SET_USERNAME &&
                !response.isSuccess()) {
            // Invalidate stored username.
            AccountManager2.setUsername("");
            enableInput();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the superclass call, so no bus events arrive once the views are
        // gone.
        BusProvider.getInstance().unregister(this);
        super.onDestroyView();
    }
}
