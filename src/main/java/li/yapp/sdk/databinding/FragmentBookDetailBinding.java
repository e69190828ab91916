/*
 * Maps the fragment_book_detail layout to typed fields. These cover the book's text views (author,
 * its title label, summary, title), the buy and read buttons and their container, and the
 * information table with its scroll container. They also cover the background, light and shadow
 * images around a horizontal scroll area. inflate produces the view tree and delegates to bind,
 * which resolves all sixteen children by ID before the constructor stores them. A missing child
 * stops binding with a NullPointerException that names that child, so the layout and this class
 * must list the same IDs.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

public final class FragmentBookDetailBinding
{
    /**
     * Root of the inflated layout. getRoot and getRootLayout both return it, and getRootLayout
     * keeps it typed as FrameLayout.
     */
    public final FrameLayout root;
    public final TextView author;
    public final TextView authorTitle;
    public final ImageView bg;
    public final Button buttonBuy;
    public final Button buttonRead;
    public final ConstraintLayout buttons;
    /**
     * cell has the same type as scrollContent, and the constructor keeps the two apart only by
     * argument position.
     */
    public final LinearLayout cell;
    public final ScrollView containerInformation;
    /**
     * Only the table itself is bound. None of its rows has a field here, so row views must be
     * found or added by the caller.
     */
    public final TableLayout infoTable;
    public final ImageView light;
    public final ComposeView progress;
    public final LinearLayout scrollContent;
    public final YLHorizontalScrollView scrollView;
    public final ImageView shadow;
    public final TextView summary;
    public final TextView title;
    
    public View getRoot() {
        return this.getRootLayout();
    }
    
    /**
     * Inflates without a parent, so the returned root is detached and carries no layout params
     * from a parent.
     */
    public static FragmentBookDetailBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * viewGroup supplies layout params during inflation. Attaching happens separately through
     * addView, and only when b is true, which then needs a non-null viewGroup.
     */
    public static FragmentBookDetailBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_book_detail, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Returns the same object as the root field. No lookup happens after construction, so every
     * field refers to the views found when bind ran.
     */
    public FrameLayout getRootLayout() {
        return this.root;
    }
    
    /**
     * Stores the views without checks, and bind is the path that ensures none is null. Arguments
     * follow the field order, so swapping two of the same type compiles but wires the wrong view.
     * Examples are author and authorTitle, or buttonBuy and buttonRead.
     */
    public FragmentBookDetailBinding(final FrameLayout root, final TextView author, final TextView authorTitle, final ImageView bg, final Button buttonBuy, final Button buttonRead, final ConstraintLayout buttons, final LinearLayout cell, final ScrollView containerInformation, final TableLayout infoTable, final ImageView light, final ComposeView progress, final LinearLayout scrollContent, final YLHorizontalScrollView scrollView, final ImageView shadow, final TextView summary, final TextView title) {
        this.root = root;
        this.author = author;
        this.authorTitle = authorTitle;
        this.bg = bg;
        this.buttonBuy = buttonBuy;
        this.buttonRead = buttonRead;
        this.buttons = buttons;
        this.cell = cell;
        this.containerInformation = containerInformation;
        this.infoTable = infoTable;
        this.light = light;
        this.progress = progress;
        this.scrollContent = scrollContent;
        this.scrollView = scrollView;
        this.shadow = shadow;
        this.summary = summary;
        this.title = title;
    }
    
    /**
     * Each lookup is nested inside the previous one's success. Control reaches the constructor
     * only when all sixteen return a view, checked from author first to title last.
     */
    public static FragmentBookDetailBinding bind(final View view) {
        // Holds the ID of the view currently looked up, so the error names the missing one
        int author = R.id.author;
        final TextView textView = ViewBindings.findChildViewById(view, author);
        if (textView != null) {
            author = R.id.author_title;
            final TextView textView2 = ViewBindings.findChildViewById(view, author);
            if (textView2 != null) {
                author = R.id.bg;
                final ImageView imageView = ViewBindings.findChildViewById(view, author);
                if (imageView != null) {
                    author = R.id.button_buy;
                    final Button button = ViewBindings.findChildViewById(view, author);
                    if (button != null) {
                        author = R.id.button_read;
                        final Button button2 = ViewBindings.findChildViewById(view, author);
                        if (button2 != null) {
                            author = R.id.buttons;
                            // The buttons container is looked up separately from the two buttons
                            // inside it. findChildViewById searches the whole subtree under each
                            // child of view, so nested views are found as well.
                            final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, author);
                            if (constraintLayout != null) {
                                author = R.id.cell;
                                final LinearLayout linearLayout = ViewBindings.findChildViewById(view, author);
                                if (linearLayout != null) {
                                    author = R.id.container_information;
                                    final ScrollView scrollView = ViewBindings.findChildViewById(view, author);
                                    if (scrollView != null) {
                                        author = R.id.info_table;
                                        final TableLayout tableLayout = ViewBindings.findChildViewById(view, author);
                                        if (tableLayout != null) {
                                            author = R.id.light;
                                            final ImageView imageView2 = ViewBindings.findChildViewById(view, author);
                                            if (imageView2 != null) {
                                                author = R.id.progress;
                                                final ComposeView composeView = ViewBindings.findChildViewById(view, author);
                                                if (composeView != null) {
                                                    author = R.id.scroll_content;
                                                    final LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, author);
                                                    if (linearLayout2 != null) {
                                                        author = R.id.scroll_view;
                                                        final YLHorizontalScrollView ylHorizontalScrollView = ViewBindings.findChildViewById(view, author);
                                                        if (ylHorizontalScrollView != null) {
                                                            author = R.id.shadow;
                                                            final ImageView imageView3 = ViewBindings.findChildViewById(view, author);
                                                            if (imageView3 != null) {
                                                                author = R.id.summary;
                                                                final TextView textView3 = ViewBindings.findChildViewById(view, author);
                                                                if (textView3 != null) {
                                                                    author = R.id.title;
                                                                    final TextView textView4 = ViewBindings.findChildViewById(view, author);
                                                                    if (textView4 != null) {
                                                                        // The cast to FrameLayout happens only after all
                                                                        // lookups succeed, so a root of another type fails
                                                                        // with ClassCastException rather than a missing-view
                                                                        // error.
                                                                        return new FragmentBookDetailBinding((FrameLayout)view, textView, textView2, imageView, button, button2, constraintLayout, linearLayout, scrollView, tableLayout, imageView2, composeView, linearLayout2, ylHorizontalScrollView, imageView3, textView3, textView4);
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
                        }
                    }
                }
            }
        }
        // For example, if button_read is absent, author was last set to R.id.button_read.
        // getResourceName then yields that entry, and the message names button_read.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(author)));
    }
}
