/*
 * Abstract activity base that adds one progressDialog field for a LoadingController.
 */
package app.ui.handlers;

import appcompat.AppCompatActivity;

import dialogs.LoadingController;

public abstract class LoadingDialogActivity extends AppCompatActivity {
    public LoadingController progressDialog;
}
