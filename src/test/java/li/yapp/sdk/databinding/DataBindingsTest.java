/*
 * Robolectric tests for generated data-binding classes across many layouts. Each test inflates
 * layouts with an AppCompat-themed inflater, gives each binding a view model and idles the main
 * looper so the pending bindings run. It then either clicks views and checks the Recorder's log,
 * or changes LiveData and checks the views. Bindings that observe LiveData get a LifecycleOwner
 * held at RESUMED, because LiveData delivers only to active observers. The Recorder serves as the
 * callback for every view model; the callbacks it handles append one string each to the shared
 * calls list, so the order of clicks can be asserted as a list.
 */
package li.yapp.sdk.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;
import li.yapp.sdk.features.notification.domain.entity.NotificationItem;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoViewModel;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data-binding Impls: they show the model, follow its LiveData and hand clicks to it. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingsTest {
    /**
     * Every binding in this class is inflated through this inflater, so all the layouts see the
     * AppCompat light theme.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light));
    /**
     * Filled by the Recorder in call order; JUnit creates a new instance for each test, so each
     * test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * One Recorder is shared as the callback of every view model, so clicks on different layouts
     * land in the same list.
     */
    private final Recorder recorder = new Recorder();

    @Test
    public void clicksReachTheModel() {
        // bind is used on a view inflated without a parent, while the other layouts go through the
        // generated inflate.
        PagerPhotoBinding photo = PagerPhotoBinding.bind(inflater.inflate(R.layout.pager_photo, null));
        photo.setViewModel(new YLPhotoViewModel(recorder));
        ToolbarPhotoFrameBinding frameToolbar = ToolbarPhotoFrameBinding.inflate(inflater);
        frameToolbar.setViewModel(new YLPhotoFrameViewModel(recorder));
        ToolbarProductDetailBinding productToolbar = ToolbarProductDetailBinding.inflate(inflater);
        productToolbar.setViewModel(new YLProductDetailViewModel(Color.RED, recorder));
        DialogNotificationBinding notification = DialogNotificationBinding.inflate(inflater);
        NotificationItem item = new NotificationItem("title", "body");
        notification.setViewModel(new YLNotificationDialogViewModel(item, recorder));
        FragmentBarcodeReaderHistoryBinding history = FragmentBarcodeReaderHistoryBinding.inflate(inflater);
        history.setViewModel(new YLBarcodeReaderHistoryViewModel(recorder));
        // Executes the pending bindings before any click, so the listeners they set are in place.
        idle();

        photo.photo.performClick();
        ((View) photo.photo.getParent()).performClick();
        frameToolbar.toolbar.performClick();
        productToolbar.toolbarActionButton.performClick();
        productToolbar.toolbarInfoButton.performClick();
        notification.clickLayer.performClick();
        history.backButton.performClick();
        // The order matches the clicks above; the notification click passes its item, so its title
        // follows the colon.
        assertEquals(List.of("image", "outside", "saveAndShare", "share", "info", "content:title", "back"), calls);
    }

    @Test
    public void viewsShowTheModelAndFollowItsLiveData() {
        // The views follow their LiveData only while the owner is at least STARTED, so a RESUMED
        // owner is used.
        LifecycleOwner owner = resumedOwner();
        YLShopMapViewModel shopMap = new YLShopMapViewModel();
        // These values are set before binding, so the first binding pass already reads them.
        shopMap.getMapVisibility().setValue(View.VISIBLE);
        shopMap.getShopListVisibility().setValue(View.GONE);
        FragmentShopMapBinding map = FragmentShopMapBinding.inflate(inflater);
        map.setLifecycleOwner(owner);
        map.setViewModel(shopMap);

        YLPhotoPagerDialogViewModel pager = new YLPhotoPagerDialogViewModel();
        DialogImagePagerBinding dialog = DialogImagePagerBinding.inflate(inflater);
        dialog.setLifecycleOwner(owner);
        dialog.setViewModel(pager);

        YLPhotoFrameViewModel frame = new YLPhotoFrameViewModel(recorder);
        ToolbarPhotoFrameBinding frameToolbar = ToolbarPhotoFrameBinding.inflate(inflater);
        frameToolbar.setLifecycleOwner(owner);
        frameToolbar.setViewModel(frame);

        YLBarcodeReaderHistoryViewModel historyModel = new YLBarcodeReaderHistoryViewModel(recorder);
        FragmentBarcodeReaderHistoryBinding history = FragmentBarcodeReaderHistoryBinding.inflate(inflater);
        history.setLifecycleOwner(owner);
        history.setViewModel(historyModel);
        // The pager's colours are still unset: they bind as 0 rather than failing.
        idle();
        assertEquals(View.VISIBLE, map.map.getVisibility());
        assertEquals(View.GONE, map.shopList.getVisibility());
        assertEquals(0, dialog.close.getImageTintList().getDefaultColor());

        // Each change below goes through LiveData, so the views show nothing new until the next
        // idle.
        shopMap.getMapVisibility().setValue(View.GONE);
        shopMap.getEmptyMessageVisibility().setValue(View.INVISIBLE);
        pager.getIndicatorText().setValue("2/5");
        pager.getIndicatorVisibility().setValue(View.GONE);
        // One icon colour drives the close button, the right indicator and the indicator text, as
        // the three checks below show.
        pager.getDesignConfig().getIconColor().setValue(Color.BLUE);
        pager.getDesignConfig().getIndicatorBackGroundColor().setValue(Color.GREEN);
        // true hides the photo-frame toolbar; setting it back to false at the end shows it again.
        frame.isCameraMode().setValue(true);
        historyModel.getHistoryListVisibility().setValue(View.GONE);
        idle();
        assertEquals(View.GONE, map.map.getVisibility());
        assertEquals(View.INVISIBLE, map.emptyMessageCardView.getVisibility());
        assertEquals("2/5", dialog.indicatorText.getText().toString());
        assertEquals(View.GONE, dialog.indicatorContainer.getVisibility());
        assertEquals(Color.BLUE, dialog.close.getImageTintList().getDefaultColor());
        assertEquals(Color.BLUE, dialog.indicatorRight.getImageTintList().getDefaultColor());
        assertEquals(Color.BLUE, dialog.indicatorText.getCurrentTextColor());
        assertEquals(Color.GREEN, ((ColorDrawable) dialog.indicator.getBackground()).getColor());
        assertEquals(View.GONE, frameToolbar.toolbar.getVisibility());
        assertEquals(View.GONE, history.historyList.getVisibility());

        frame.isCameraMode().setValue(false);
        idle();
        assertEquals(View.VISIBLE, frameToolbar.toolbar.getVisibility());
    }

    @Test
    public void notificationAndProductToolbarShowTheModel() {
        DialogNotificationBinding notification = DialogNotificationBinding.inflate(inflater);
        // A non-empty title makes the title VISIBLE, while an empty description leaves the
        // description text GONE.
        notification.setViewModel(new YLNotificationDialogViewModel(new NotificationItem("News", ""), recorder));
        ToolbarProductDetailBinding productToolbar = ToolbarProductDetailBinding.inflate(inflater);
        // The colour given to this model becomes the toolbar root's background.
        productToolbar.setViewModel(new YLProductDetailViewModel(Color.RED, recorder));
        // No model is set here; only the layout's structure is checked: the trimming preview
        // nested in the picture preview, and the included navigation bar.
        FragmentPhotoFrameBinding photoFrame = FragmentPhotoFrameBinding.inflate(inflater);
        idle();
        assertEquals("News", notification.titleText.getText().toString());
        assertEquals(View.VISIBLE, notification.titleText.getVisibility());
        assertEquals(View.GONE, notification.descriptionText.getVisibility());
        assertEquals(Color.RED, ((ColorDrawable) productToolbar.getRoot().getBackground()).getColor());
        assertTrue(photoFrame.trimmingPreview.getParent() == photoFrame.picturePreview);
        // An included layout is exposed as a nested binding whose root is the view carrying the
        // include's id.
        assertEquals(photoFrame.getRoot().findViewById(R.id.navigation_bar), photoFrame.navigationBar.getRoot());
    }

    @Test
    public void categoryChildShowsItsAppearanceAndTitleAndGoesBack() {
        // The model is built with 2, and the back click at the end reports position 1 to the
        // callback.
        YLEcConnectCategoryChildViewModel model = new YLEcConnectCategoryChildViewModel(
                RuntimeEnvironment.getApplication(), "All", category(), 2, recorder);
        // The appearance colours are read back from the views below: WHITE as the root background,
        // RED as the back tint, BLUE as the title text and GRAY as the toolbar border.
        model.setup(new SearchSelectionAppearance(
                new SearchSelectionAppearance.List(0, 0, 0, 0, 14, 14, 0, 0),
                new SearchSelectionAppearance.Background(Color.WHITE),
                new SearchSelectionAppearance.Back(Color.RED),
                new SearchSelectionAppearance.Title(Color.BLUE, 20, 0, Color.GRAY, 2)),
                new YLEcConnectCategoryViewModel(recorder));
        FragmentEcConnectCategoryChildBinding binding = FragmentEcConnectCategoryChildBinding.inflate(inflater);
        binding.setLifecycleOwner(resumedOwner());
        binding.setViewModel(model);
        model.getCategoryTitle().setValue("Shoes");
        idle();
        assertEquals("Shoes", binding.childTitle.getText().toString());
        assertEquals(Color.BLUE, binding.childTitle.getCurrentTextColor());
        assertEquals(Color.RED, binding.backButton.getImageTintList().getDefaultColor());
        assertEquals(Color.WHITE, ((ColorDrawable) binding.getRoot().getBackground()).getColor());
        assertEquals(Color.GRAY, ((ColorDrawable) binding.toolbarBorder.getBackground()).getColor());
        assertEquals(1, binding.list.getItemDecorationCount());

        binding.backButton.performClick();
        // Only the back call is logged, since the selection and navigation callbacks of the
        // Recorder record nothing.
        assertEquals(List.of("back:1"), calls);
    }

    /**
     * A minimal category: no children, no icon, a single breadcrumb id "1", a lookup that returns
     * null for any id, and parcel methods that do nothing.
     */
    private static QueryParamInfo.SingleSelectionParam category() {
        return new QueryParamInfo.SingleSelectionParam() {
            @Override public List<QueryParamInfo.SingleSelectionParam> getChildren() { return List.of(); }
            @Override public String getIcon() { return null; }
            @Override public List<String> getIdBreadCrumb() { return List.of("1"); }
            @Override public String getLabel() { return "All"; }
            @Override public Value getValue() { return new Value("1"); }
            @Override public QueryParamInfo.SingleSelectionParam getSingleSelectionParamFrom(String id) { return null; }
            @Override public int describeContents() { return 0; }
            @Override public void writeToParcel(android.os.Parcel dest, int flags) { }
        };
    }

    /**
     * Runs everything queued on the paused main looper, such as pending binding passes.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Package-visible so InverseBindingsTest can reuse it.
     */
    static LifecycleOwner resumedOwner() {
        return new LifecycleOwner() {
            // The registry is created for this owner and moved straight to RESUMED in the
            // initializer, so observers added later are active at once.
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
    }

    /**
     * An inner class rather than a static one, so it can append to the enclosing test's calls
     * list.
     */
    private class Recorder implements YLPhotoViewModel.Callback, YLPhotoFrameViewModel.Callback,
            YLProductDetailViewModel.Callback, YLNotificationDialogViewModel.Callback,
            YLBarcodeReaderHistoryViewModel.Callback, YLEcConnectCategoryChildViewModel.Callback,
            YLEcConnectCategoryViewModel.Callback {
        @Override public void onImageClick() { calls.add("image"); }
        @Override public void onOutsideClick() { calls.add("outside"); }
        @Override public void onClickSaveAndShareButton() { calls.add("saveAndShare"); }
        @Override public void onClickShare() { calls.add("share"); }
        @Override public void onClickInfo() { calls.add("info"); }
        @Override public void onClickContent(NotificationItem item) { calls.add("content:" + item.getTitle()); }
        @Override public void onBackButtonClick() { calls.add("back"); }
        @Override public void backCategory(int position) { calls.add("back:" + position); }
        /**
         * These callbacks are required by the interfaces but record nothing, so they never show up
         * in calls.
         */
        @Override public void selectCategory(QueryParamInfo.SingleSelectionParam category, boolean goChild) { }
        @Override public void goChild(QueryParamInfo.SingleSelectionParam parent) { }
        @Override public void closeCategory() { }
        @Override public void changeParam(QueryParamInfo.SingleSelectionParam category) { }
    }
}
