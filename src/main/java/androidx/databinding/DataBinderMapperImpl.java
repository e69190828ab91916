/*
 * Maps a layout resource id and the root view inflated from it to that layout's binding class, for
 * nineteen layouts of the app. getDataBinder first demands a tag on the root, then walks the
 * layout ids in turn. A matching id with the right tag gives a new binding built on the caller's
 * component and view, and a matching id with another tag throws. An id that no branch knows gives
 * null. The class keeps no state, so each call builds a fresh binding.
 */
package androidx.databinding;

import android.view.View;

import li.yapp.sdk.R;
import li.yapp.sdk.databinding.*;

/**
 * Gives the binding of each of the app's data-binding layouts. The layout's root must carry the
 * "layout/<name>_0" tag that the binding's slots are numbered from.
 */
public class DataBinderMapperImpl {
    /**
     * For example, R.layout.fragment_auth with a root tagged "layout/fragment_auth_0" gives a new
     * FragmentAuthBindingImpl. The component goes unchanged to the binding's constructor. Null
     * comes back only when layoutId matches none of the branches, so callers must be ready for it.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // The tag test comes before any layout match, so an untagged root throws even for a layout
        // id this method does not know, where the id alone would have given null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each branch has the same shape: the id picks the layout, then the tag must be that
        // layout's exact "layout/<name>_0" string. Distinct layouts have distinct resource ids, so
        // at most one branch can match and the order of the branches does not change the result.
        if (layoutId == R.layout.pager_photo) {
            // The literal's equals is called with the tag, so a tag that is not a String, or a
            // String naming another layout or another variant of this one, fails here instead of
            // throwing a ClassCastException.
            if ("layout/pager_photo_0".equals(tag)) {
                return new PagerPhotoBindingImpl(component, view);
            }
            // A wrong tag for a known id is treated as a broken inflation, not an unknown layout,
            // so it throws and names both the layout and the tag received instead of falling
            // through to null.
            throw new IllegalArgumentException("The tag for pager_photo is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_barcode_reader_history) {
            if ("layout/fragment_barcode_reader_history_0".equals(tag)) {
                return new FragmentBarcodeReaderHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_barcode_reader_history is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_shop_map) {
            if ("layout/fragment_shop_map_0".equals(tag)) {
                return new FragmentShopMapBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_map is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_image_pager) {
            if ("layout/dialog_image_pager_0".equals(tag)) {
                return new DialogImagePagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_image_pager is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.toolbar_photo_frame) {
            if ("layout/toolbar_photo_frame_0".equals(tag)) {
                return new ToolbarPhotoFrameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_photo_frame is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.toolbar_product_detail) {
            if ("layout/toolbar_product_detail_0".equals(tag)) {
                return new ToolbarProductDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_product_detail is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_notification) {
            if ("layout/dialog_notification_0".equals(tag)) {
                return new DialogNotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_photo_frame) {
            if ("layout/fragment_photo_frame_0".equals(tag)) {
                return new FragmentPhotoFrameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_photo_frame is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_auth) {
            if ("layout/fragment_auth_0".equals(tag)) {
                return new FragmentAuthBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_ec_connect_search_price) {
            if ("layout/item_ec_connect_search_price_0".equals(tag)) {
                return new ItemEcConnectSearchPriceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ec_connect_search_price is invalid. Received: " + tag);
        }
        // Adding a layout needs a new branch with both its id and its tag; without one,
        // getDataBinder returns null for it.
        if (layoutId == R.layout.item_form2_input_date_component) {
            if ("layout/item_form2_input_date_component_0".equals(tag)) {
                return new ItemForm2InputDateComponentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_input_date_component is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_form2_input_pager) {
            if ("layout/fragment_form2_input_pager_0".equals(tag)) {
                return new FragmentForm2InputPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_form2_input_pager is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_pr_search) {
            if ("layout/activity_pr_search_0".equals(tag)) {
                return new ActivityPrSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pr_search is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_ec_connect_free_word_search) {
            if ("layout/fragment_ec_connect_free_word_search_0".equals(tag)) {
                return new FragmentEcConnectFreeWordSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ec_connect_free_word_search is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.cell_bio_search_bar) {
            if ("layout/cell_bio_search_bar_0".equals(tag)) {
                return new CellBioSearchBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_bio_search_bar is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_ec_connect_category_child) {
            if ("layout/fragment_ec_connect_category_child_0".equals(tag)) {
                return new FragmentEcConnectCategoryChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ec_connect_category_child is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_ec_connect_search_sort) {
            if ("layout/item_ec_connect_search_sort_0".equals(tag)) {
                return new ItemEcConnectSearchSortBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ec_connect_search_sort is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_ec_connect_search_multiple_selection) {
            if ("layout/fragment_ec_connect_search_multiple_selection_0".equals(tag)) {
                return new FragmentEcConnectSearchMultipleSelectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ec_connect_search_multiple_selection is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_ec_connect_search_multiple_selection_item) {
            if ("layout/fragment_ec_connect_search_multiple_selection_item_0".equals(tag)) {
                return new FragmentEcConnectSearchMultipleSelectionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ec_connect_search_multiple_selection_item is invalid. Received: " + tag);
        }
        // Reached only for a tagged view whose layoutId none of the nineteen branches names; the
        // caller gets null, not an exception.
        return null;
    }
}
