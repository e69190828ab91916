/*
 * Maps the fragment_book layout to typed fields for its background, light and shadow images, its
 * list, its loading Compose view and its horizontal scroll area. inflate creates the tree and
 * passes it to bind, which needs every child to exist before the constructor stores them. bind
 * therefore never returns a binding with a null field.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

public final class FragmentBookBinding
{
    public final FrameLayout root;
    public final ImageView bg;
    public final ImageView light;
    public final ListView list;
    public final ComposeView loadingScreen;
    public final LinearLayout scrollContent;
    public final YLHorizontalScrollView scrollView;
    public final ImageView shadow;
    
    public View getRoot() {
        return this.getRootLayout();
    }
    
    /**
     * Passes a null parent and false, so the returned root is not attached and gets no layout
     * params from a parent.
     */
    public static FragmentBookBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * With b true, the root is added to viewGroup after inflation, so viewGroup must then be
     * non-null or addView throws a NullPointerException. The parent is still used during inflation
     * to build the root's layout params.
     */
    public static FragmentBookBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_book, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public FrameLayout getRootLayout() {
        return this.root;
    }
    
    public FragmentBookBinding(final FrameLayout root, final ImageView bg, final ImageView light, final ListView list, final ComposeView loadingScreen, final LinearLayout scrollContent, final YLHorizontalScrollView scrollView, final ImageView shadow) {
        this.root = root;
        this.bg = bg;
        this.light = light;
        this.list = list;
        this.loadingScreen = loadingScreen;
        this.scrollContent = scrollContent;
        this.scrollView = scrollView;
        this.shadow = shadow;
    }
    
    /**
     * Checks the seven children in field order, from bg through shadow, and builds the binding
     * only when all are found. view is cast to FrameLayout, which throws ClassCastException for
     * any other root type.
     */
    public static FragmentBookBinding bind(final View view) {
        // Holds the ID of the view currently looked up, so the error names the missing one
        int bg = R.id.bg;
        final ImageView imageView = ViewBindings.findChildViewById(view, bg);
        if (imageView != null) {
            bg = R.id.light;
            final ImageView imageView2 = ViewBindings.findChildViewById(view, bg);
            if (imageView2 != null) {
                bg = R.id.list;
                final ListView listView = ViewBindings.findChildViewById(view, bg);
                if (listView != null) {
                    bg = R.id.loading_screen;
                    final ComposeView composeView = ViewBindings.findChildViewById(view, bg);
                    if (composeView != null) {
                        bg = R.id.scroll_content;
                        final LinearLayout linearLayout = ViewBindings.findChildViewById(view, bg);
                        if (linearLayout != null) {
                            bg = R.id.scroll_view;
                            final YLHorizontalScrollView ylHorizontalScrollView = ViewBindings.findChildViewById(view, bg);
                            if (ylHorizontalScrollView != null) {
                                bg = R.id.shadow;
                                final ImageView imageView3 = ViewBindings.findChildViewById(view, bg);
                                if (imageView3 != null) {
                                    return new FragmentBookBinding((FrameLayout)view, imageView, imageView2, listView, composeView, linearLayout, ylHorizontalScrollView, imageView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The variable is reassigned before each lookup, so if list is missing, the message
        // reports the resource name of list rather than bg.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(bg)));
    }
}
