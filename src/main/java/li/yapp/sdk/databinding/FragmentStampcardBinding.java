/*
 * Binds the fragment_stampcard layout, giving typed access to its LinearLayout root and eleven
 * child views: header, title, grid, summary and footer views. inflate creates the view tree and
 * delegates to bind. bind looks up every child in a fixed order and throws on the first one
 * missing, so a successful instance never holds a null child.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import util.ViewBindings;

public final class FragmentStampcardBinding implements ViewBinding {
    public final FrameLayout footerContainer;
    public final ImageView footerImage;
    public final TextView footerText;
    public final ConstraintLayout gridContainer;
    public final GridView gridView;
    public final RelativeLayout headerContainer;
    public final LinearLayout rootView;
    public final LinearLayout titleContainer;
    public final ImageView titleImage;
    public final TextView titleText;
    public final LinearLayout mainContainer;
    public final TextView summaryText;

    /**
     * The parameter order differs from the field declarations: after the root come footer
     * container, image and text, grid container, grid view, header container, then mainContainer,
     * summaryText, titleContainer, titleImage and titleText. Swapping the two LinearLayout or two
     * ImageView arguments would compile yet bind the wrong views, because they share a type.
     */
    public FragmentStampcardBinding(LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, GridView gridView, RelativeLayout relativeLayout, LinearLayout linearLayout2, TextView textView2, LinearLayout linearLayout3, ImageView imageView2, TextView textView3) {
        this.rootView = linearLayout;
        this.footerContainer = frameLayout;
        this.footerImage = imageView;
        this.footerText = textView;
        this.gridContainer = constraintLayout;
        this.gridView = gridView;
        this.headerContainer = relativeLayout;
        this.mainContainer = linearLayout2;
        this.summaryText = textView2;
        this.titleContainer = linearLayout3;
        this.titleImage = imageView2;
        this.titleText = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentStampcardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentStampcardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated without attaching; addView is a separate step taken only when z is
        // true, and then viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.fragment_stampcard, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentStampcardBinding bind(View view) {
        // Lookups proceed footerContainer, footerImage, footerText, gridContainer, gridView,
        // headerContainer, mainContainer, summaryText, titleContainer, titleImage, titleText. i is
        // updated before each one, so if summaryText is absent, i holds R.id.summaryText and the
        // exception names it.
        int i = R.id.footerContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(i, view);
        if (frameLayout != null) {
            i = R.id.footerImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(i, view);
            if (imageView != null) {
                i = R.id.footerText;
                TextView textView = (TextView) ViewBindings.findChildViewById(i, view);
                if (textView != null) {
                    i = R.id.gridContainer;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(i, view);
                    if (constraintLayout != null) {
                        i = R.id.gridView;
                        GridView gridView = (GridView) ViewBindings.findChildViewById(i, view);
                        if (gridView != null) {
                            i = R.id.headerContainer;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(i, view);
                            if (relativeLayout != null) {
                                i = R.id.mainContainer;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(i, view);
                                if (linearLayout != null) {
                                    i = R.id.summaryText;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(i, view);
                                    if (textView2 != null) {
                                        i = R.id.titleContainer;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(i, view);
                                        if (linearLayout2 != null) {
                                            i = R.id.titleImage;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(i, view);
                                            if (imageView2 != null) {
                                                i = R.id.titleText;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(i, view);
                                                if (textView3 != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null. The root view must be a LinearLayout, or
                                                    // the cast throws ClassCastException.
                                                    return new FragmentStampcardBinding((LinearLayout) view, frameLayout, imageView, textView, constraintLayout, gridView, relativeLayout, linearLayout, textView2, linearLayout2, imageView2, textView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls out of the nested ifs to here. getResourceName turns the
        // stored ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
