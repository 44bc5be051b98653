package app.ui.guide;

import androidx.fragment.app.Fragment;

/** The setup guide page whose adapter ComponentFactory 8 makes (nothing opens it). */
public class SetupFragment extends Fragment {
}
