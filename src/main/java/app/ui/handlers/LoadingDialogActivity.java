package app.ui.handlers;

import dialogs.LoadingController;

/**
 * Holds the loading controller that is shown while a request is running.
 */
public abstract class LoadingDialogActivity extends f.o_2 {
    public LoadingController progressDialog;
}
