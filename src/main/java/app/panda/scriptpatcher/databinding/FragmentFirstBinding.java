/*
 * Holds one final reference per view of the home fragment's layout, so callers reach each view by
 * field instead of by lookup; everything is set once in the constructor and never changes.
 */
package app.panda.scriptpatcher.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The home screen's view binding (FirstFragment).
 */
public final class FragmentFirstBinding {
    /**
     * BannerAdListener empties this container and adds the loaded banner to it.
     */
    public final LinearLayout bannerContainer;
    public final Button buttonMain;
    public final LinearLayout rowLink1;
    public final ConstraintLayout rootView;
    public final LinearLayout rowLink2;
    public final LinearLayout rowLink3;
    public final LinearLayout rowLink4;
    public final ImageButton icon1;
    public final ImageButton icon2;
    public final ImageButton icon3;
    public final ImageButton icon4;
    public final LinearLayout promoteAppsList;
    public final TextView promoteHeading;
    public final LinearLayout promoteSection;
    public final LinearLayout rowShellApp;
    public final LinearLayout rowCopySetup;

    /**
     * Arguments follow the parameter order, not the field order, and most are LinearLayout, so two
     * swapped containers still compile and only show up as wrong views at run time; for example,
     * passing rowShellApp and rowCopySetup in each other's places gives no error.
     */
    public FragmentFirstBinding(ConstraintLayout rootView, LinearLayout bannerContainer,
            Button buttonMain, LinearLayout rowLink1, LinearLayout rowLink2, LinearLayout rowLink3,
            LinearLayout rowLink4, ImageButton icon1, ImageButton icon2, ImageButton icon3,
            ImageButton icon4, LinearLayout promoteAppsList, TextView promoteHeading,
            LinearLayout promoteSection, LinearLayout rowShellApp, LinearLayout rowCopySetup) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.buttonMain = buttonMain;
        this.rowLink1 = rowLink1;
        this.rowLink2 = rowLink2;
        this.rowLink3 = rowLink3;
        this.rowLink4 = rowLink4;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.promoteAppsList = promoteAppsList;
        this.promoteHeading = promoteHeading;
        this.promoteSection = promoteSection;
        this.rowShellApp = rowShellApp;
        this.rowCopySetup = rowCopySetup;
    }
}
