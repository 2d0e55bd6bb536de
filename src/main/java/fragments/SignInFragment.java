package fragments;

import androidx.fragment.app.Fragment;

/** The sign-in step that the login screen may show over itself; while it is there, the screen leaves the window as it is. */
public class SignInFragment extends Fragment {
}
