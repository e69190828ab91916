/*
 * Robolectric tests for two-way bindings. Setting text on a field writes the value into the bound
 * LiveData or plain property at once, with no idle in between. A LiveData change flows back into
 * the field after the looper is idled. The first test covers the auth inputs, a price range item
 * and a date field's year, month and day. The second covers three search layouts that each write
 * their search text. View models that need dependencies take them from the application's graph,
 * which requires the test application to be a BaseApplication for the casts to succeed.
 */
package li.yapp.sdk.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import app.provider.DependencyProvider;
import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository;
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchPriceItem;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel;
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo;
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Two-way bindings: what is typed reaches the model, and the model's value reaches the field. */
@RunWith(RobolectricTestRunner.class)
public class InverseBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light));

    @Test
    public void typedTextIsWrittenIntoTheModel() {
        YLAuthViewModel auth = new YLAuthViewModel();
        FragmentAuthBinding authBinding = FragmentAuthBinding.inflate(inflater);
        // Reuses the RESUMED owner so that the model-to-field direction, checked at the end, is
        // delivered.
        authBinding.setLifecycleOwner(DataBindingsTest.resumedOwner());
        authBinding.setViewModel(auth);
        // The constructor takes a function; this one does nothing and returns Unit, the Java form
        // of an empty Kotlin lambda.
        SearchPriceItem price = new SearchPriceItem(() -> kotlin.Unit.INSTANCE);
        ItemEcConnectSearchPriceBinding priceBinding = ItemEcConnectSearchPriceBinding.inflate(inflater);
        priceBinding.setPriceItem(price);
        // The date field is a plain object, and its year, month and day are read back through
        // getters rather than LiveData.
        InputDateComponentInfo.Field date = new InputDateComponentInfo.Field();
        ItemForm2InputDateComponentBinding dateBinding = ItemForm2InputDateComponentBinding.inflate(inflater);
        dateBinding.setFieldInfo(date);
        // Runs the first binding pass, which attaches the listeners that carry typed text into the
        // models.
        idle();

        // No idle comes between typing and the checks, so the inverse bindings must write on each
        // text change.
        authBinding.forgetEmailInput.setText("a@b.c");
        authBinding.forgetPasswordOptionMessage.setText("option");
        authBinding.idInput.setText("user");
        authBinding.passwordInput.setText("secret");
        priceBinding.maxPrice.setText("900");
        priceBinding.minPrice.setText("100");
        dateBinding.editYear.setText("2024");
        dateBinding.editMonth.setText("7");
        dateBinding.editDay.setText("31");
        assertEquals("a@b.c", auth.getInputEmail().getValue());
        assertEquals("option", auth.getForgetPasswordOptionText().getValue());
        assertEquals("user", auth.getInputId().getValue());
        assertEquals("secret", auth.getInputPassword().getValue());
        assertEquals("900", price.getMaxPrice().getValue());
        assertEquals("100", price.getMinPrice().getValue());
        assertEquals("2024", date.getYear());
        assertEquals("7", date.getMonth());
        assertEquals("31", date.getDay());

        // In the other direction, a new model value reaches the field only after the looper runs
        // the pending binding.
        auth.getInputId().setValue("other");
        idle();
        assertEquals("other", authBinding.idInput.getText().toString());
    }

    @Test
    public void searchTextListenerWritesIntoEachOfItsThreeBindings() {
        // The use case comes from a DependencyProvider over the application's graph and is cast to
        // the type the view model takes.
        YLPrSearchViewModel news = new YLPrSearchViewModel((YLPrSearchUseCase) new DependencyProvider(
                ((BaseApplication) RuntimeEnvironment.getApplication()).getGraph(), 118).get());
        ActivityPrSearchBinding newsBinding = ActivityPrSearchBinding.inflate(inflater);
        // No lifecycle owner is set in this test, because only the field-to-model direction is
        // checked.
        newsBinding.setViewModel(news);
        YLBioSearchBarCell cell = new YLBioSearchBarCell();
        CellBioSearchBarBinding cellBinding = CellBioSearchBarBinding.inflate(inflater);
        cellBinding.setCell(cell);
        YLEcConnectFreeWordSearchViewModel products = new YLEcConnectFreeWordSearchViewModel((YLEcConnectFreeWordSearchRepository)
                ((BaseApplication) RuntimeEnvironment.getApplication()).getGraph().yEcConnectFreeWordSearchRepositoryProvider.get());
        FragmentEcConnectFreeWordSearchBinding productsBinding = FragmentEcConnectFreeWordSearchBinding.inflate(inflater);
        productsBinding.setViewModel(products);
        idle();

        newsBinding.searchBarText.setText("news");
        cellBinding.search.setText("cell");
        productsBinding.searchText.setText("shoes");
        // Each layout writes into its own model: two LiveData values and one plain property.
        assertEquals("news", news.getSearchText().getValue());
        assertEquals("cell", cell.getSearchText());
        assertEquals("shoes", products.getSearchText().getValue());
    }

    /**
     * Same main-looper idle as in DataBindingsTest, kept private here.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
