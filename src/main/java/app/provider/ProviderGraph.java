/*
 * Builds one instance of each module, keeps the application context, and exposes each binding as a
 * javax.inject Provider that pairs this graph with an integer id in a DependencyProvider. shared()
 * wraps that provider in Dagger's DoubleCheck, which calls it on the first get() and hands back
 * the cached object afterwards, also across threads; each() returns it bare. The static provide
 * methods build values from the graph's modules and providers. Bindings should be read only once
 * the constructor has returned, since contextHolder and the two private providers are set in its
 * body, after every field initializer.
 */
package app.provider;

import android.content.Context;
import android.content.res.Resources;
import appcontext.ApplicationResolver;
import appcontext.ContextHolder;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;
import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;
import li.yapp.sdk.core.support.BillingManager;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.ApplicationModule_CustomApplicationFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideResourcesFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLDefaultManagerFactory;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.di.RuntimeConfigModule;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository;
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository;
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ConfigHolder;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.TextConfigHolder;
import li.yapp.sdk.features.healthcare.di.HealthCareModule;

/**
 * The app's object graph, one per application: its modules, the application context, and a
 * provider for each binding that DependencyProvider reads. A shared binding is built once, on its
 * first get(), and kept for the app's life; every other one is built anew on each get().
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProviderGraph {
    // The modules are created eagerly with the graph and live as long as it does.
    public final ApplicationModule applicationModule = new ApplicationModule();
    public final CoroutineModule coroutineModule = new CoroutineModule();
    public final NetworkModule networkModule = new NetworkModule();
    public final OkHttpClientModule okHttpClientModule = new OkHttpClientModule();
    public final RoomModule roomModule = new RoomModule();
    public final RuntimeConfigModule runtimeConfigModule = new RuntimeConfigModule();
    public final HealthCareModule healthCareModule = new HealthCareModule();
    // Set in the constructor, after every provider field below has been made.
    public final ContextHolder contextHolder;

    // Field initializers run in textual order, and each one passes this before the constructor
    // body has run.
    public final Provider preferenceStoreProvider = shared(0);
    public final Provider activationManagerProvider = shared(2);
    public final Provider tabBarSettingsRepositoryProvider = shared(3);
    // The first get() from any caller fixes the object that every later caller sees.
    public final Provider ylServiceProvider = shared(4);
    public final Provider keyValueStoreProvider = shared(5);
    public final Provider appLaunchInfoRepositoryProvider = shared(6);
    // Shared, so one HTTP client object serves every get().
    public final Provider httpClientProvider = shared(7);
    public final Provider yAdIdManagerProvider = shared(8);
    public final Provider yappliAnalyticsDataDaoProvider = shared(9);
    public final Provider roomDatabaseConfigurationProvider = shared(10);
    public final Provider applicationDesignSettingsRepositoryProvider = shared(12);
    // Not cached: two get() calls are two separate calls into DependencyProvider.
    public final Provider firebaseCloudMessagingUseCaseProvider = each(14);
    public final Provider yFirebaseProvider = shared(15);
    public final Provider imageCacheProvider = shared(19);
    public final Provider yEcConnectFreeWordSearchRepositoryProvider = shared(21);
    public final Provider ecConnectFreeWordSearchLocalDataSourceProvider = shared(22);
    public final Provider ecConnectSearchHistoryDaoProvider = shared(23);
    public final Provider yPrSearchHistoryRepositoryProvider = shared(24);
    public final Provider yPrSearchHistoryLocalDataSourceProvider = shared(25);
    public final Provider newsSearchHistoryDaoProvider = shared(26);
    public final Provider yLBarcodeReaderHistoryRepositoryProvider = shared(27);
    public final Provider yLBarcodeReaderHistoryLocalDataSourceProvider = shared(28);
    public final Provider barcodeReaderHistoryDaoProvider = shared(29);
    public final Provider searchBarHistoryRepositoryProvider = shared(30);
    public final Provider searchBarHistoryLocalDataSourceProvider = shared(31);
    public final Provider searchBarHistoryDaoProvider = shared(32);
    // A shared binding: the first get() builds it, and later calls return the same object.
    public final Provider webFormAutoCompleteSerializerProvider = shared(34);
    public final Provider notificationHistoryUseCaseProvider = each(37);
    public final Provider notificationRepositoryProvider = shared(38);
    // Unlike notificationRepositoryProvider above, this data source is not cached.
    public final Provider notificationRemoteDataSourceProvider = each(39);
    public final Provider geoPushHistoryLocalDataSourceProvider = shared(40);
    public final Provider secondKeyValueStoreProvider = shared(41);
    public final Provider yGeoFenceManagerProvider = shared(42);
    public final Provider geoPushHistoryRepositoryProvider = shared(43);
    public final Provider readNotificationUseCaseProvider = each(44);
    public final Provider readNotificationRepositoryProvider = shared(45);
    public final Provider readNotificationLocalDataSourceProvider = shared(46);
    public final Provider yFavoriteRepositoryProvider = shared(47);
    public final Provider yFavoriteRemoteDataSourceProvider = each(48);
    // Shared, so every caller gets the same router object.
    public final Provider routerProvider = shared(50);
    public final Provider deeplinkAllowListRepositoryProvider = shared(53);
    public final Provider videoDetailContentUseCaseProvider = each(55);
    public final Provider yBioRepositoryProvider = shared(57);
    public final Provider yBioRemoteDataSourceProvider = each(58);
    public final Provider geoPushSettingsUseCaseProvider = each(61);
    public final Provider yAuthRemoteDataSourceProvider = each(63);
    public final Provider authJSONMapperProvider = each(64);
    public final Provider catalogRepositoryProvider = shared(67);
    public final Provider catalogRemoteDataSourceProvider = each(68);
    public final Provider catalogMapperProvider = each(69);
    public final Provider textAppearanceMapperProvider = each(70);
    public final Provider checkinRepositoryProvider = shared(73);
    public final Provider checkinRemoteDataSourceProvider = each(74);
    public final Provider checkinMapperProvider = each(75);
    // These validators and mappers all use each(), so this class caches none of them.
    public final Provider inputTextComponentValidatorProvider = each(78);
    public final Provider inputSelectComponentValidatorProvider = each(79);
    public final Provider inputDateComponentValidatorProvider = each(80);
    public final Provider fromLayoutInfoMapperProvider = each(81);
    public final Provider textParamsMapperProvider = each(82);
    public final Provider imageParamsMapperProvider = each(83);
    public final Provider inputTextParamsMapperProvider = each(84);
    public final Provider bottomSheetParamsMapperProvider = each(85);
    public final Provider bottomSheetShopParamsMapperProvider = each(86);
    public final Provider dateParamsMapperProvider = each(87);
    public final Provider addressParamsMapperProvider = each(88);
    public final Provider nameParamsMapperProvider = each(89);
    public final Provider locationRepositoryProvider = each(90);
    public final Provider bookPdfJsReaderRepositoryProvider = shared(92);
    public final Provider bookPreviewRemoteDataSourceProvider = each(93);
    public final Provider permissionDataStoreDataSourceProvider = shared(97);
    public final Provider welcomeSettingsRepositoryProvider = shared(98);
    public final Provider yBigBangRepositoryProvider = shared(100);
    public final Provider yLBigBangLocalDataSourceProvider = shared(101);
    public final Provider yLBigBangRemoteDataSourceProvider = shared(102);
    // Shared, while its remote data source on the next line is not.
    public final Provider yLBookRepositoryProvider = shared(105);
    public final Provider bookRemoteDataSourceProvider = each(106);
    public final Provider searchItemMapperProvider = each(109);
    public final Provider containerAppearanceMapperProvider = each(110);
    public final Provider iconImageAppearanceMapperProvider = each(111);
    public final Provider priceTextBoxAppearanceMapperProvider = each(112);
    public final Provider listBorderAppearanceMapperProvider = each(113);
    public final Provider radioButtonAppearanceMapperProvider = each(114);
    public final Provider childQueryParamsMapperProvider = each(115);
    public final Provider yPrSearchRepositoryProvider = shared(119);
    public final Provider atomPageRepositoryProvider = shared(121);
    // From here down to videoBlockMapperProvider, every binding uses each() and none is shared.
    public final Provider atomLayoutRemoteDataSourceProvider = each(122);
    public final Provider atomPropertyRemoteDataSourceProvider = each(123);
    public final Provider layoutMapperProvider = each(124);
    public final Provider blockMapperProvider = each(125);
    public final Provider gridBlockMapperProvider = each(126);
    public final Provider itemMapperProvider = each(127);
    public final Provider atomDataRemoteDataSourceProvider = each(128);
    public final Provider horizontalScrollBlockMapperProvider = each(129);
    public final Provider carouselBlockMapperProvider = each(130);
    public final Provider titleBlockMapperProvider = each(131);
    public final Provider titleButtonBlockMapperProvider = each(132);
    public final Provider buttonBlockMapperProvider = each(133);
    public final Provider pointCardBlockMapperProvider = each(134);
    public final Provider videoBlockMapperProvider = each(135);
    public final Provider bookDetailRepositoryProvider = shared(165);
    public final Provider bookDetailRemoteDataSourceProvider = each(166);
    // Declared out of id order; the field's position, not its id, decides when its provider is
    // made.
    public final Provider pdfJsReaderUseCaseProvider = each(91);
    // The five book bindings that provideBookReaderUseCase reads are all shared, so every use case
    // gets the same repository objects.
    public final Provider bookReaderRepositoryProvider = shared(167);
    public final Provider bookRemotePdfRepositoryProvider = shared(168);
    public final Provider bookRemoteImageRepositoryProvider = shared(169);
    public final Provider bookDownloadRepositoryProvider = shared(170);
    public final Provider bookReaderLocalStateDaoProvider = shared(171);
    public final Provider webViewRepositoryProvider = shared(173);
    // The health-care data source is shared, while the API data source below is not.
    public final Provider healthCareDataSourceProvider = shared(175);
    public final Provider apiDataSourceProvider = each(176);
    public final Provider animationLayoutRepositoryProvider = shared(178);
    public final Provider animationRemoteDataSourceProvider = each(179);
    public final Provider pointCard1RepositoryProvider = shared(181);
    public final Provider pointCard1RemoteDataSourceProvider = each(182);
    public final Provider yEcConnectRepositoryProvider = shared(184);
    public final Provider yEcConnectRemoteDataSourceProvider = each(185);
    // The appearance mappers with ids 186 to 192 are all each() bindings.
    public final Provider appearanceMapperProvider = each(186);
    public final Provider listViewAppearanceMapperProvider = each(187);
    public final Provider editTextAppearanceMapperProvider = each(188);
    public final Provider thumbnailImageAppearanceMapperProvider = each(189);
    public final Provider detailViewAppearanceMapperProvider = each(190);
    public final Provider searchViewAppearanceMapperProvider = each(191);
    public final Provider freeWordSearchViewAppearanceMapperProvider = each(192);
    // Shared, while the remote data source on the next line is uncached.
    public final Provider yPhotoRepositoryProvider = shared(196);
    public final Provider yPhotoRemoteDataSourceProvider = each(197);
    // Shared, so every ReviewUseCase from provideReviewUseCase sits on one data source.
    public final Provider reviewDataStoreDataSourceProvider = shared(17);
    // Shared; provideWebFormAutoCompleteRepository relies on this to give every repository the
    // same data store.
    public final Provider webFormAutoCompleteDataStoreDataSourceProvider = shared(33);

    // Built in the constructor rather than through shared(), so no DependencyProvider id stands
    // for them.
    private final Provider<YLDefaultManager> defaultManagerProvider;
    private final Provider<BillingManager> billingManagerProvider;

    public ProviderGraph(Context context) {
        // Only the application context is kept, so every binding that reads contextHolder sees it,
        // whatever Context was passed in.
        Context applicationContext = context.getApplicationContext();
        this.contextHolder = new ContextHolder(applicationContext);
        // The factory gets the local applicationContext through a lambda, so it does not depend on
        // contextHolder; DoubleCheck makes it run at most once.
        this.defaultManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideYLDefaultManagerFactory.create(
                applicationModule, (Provider<Context>) () -> applicationContext));
        // BillingManager is constructed on the first billingManager() call, not here, and is
        // reused after that.
        this.billingManagerProvider = DoubleCheck.provider(
                (Provider<BillingManager>) () -> new BillingManager(applicationContext));
    }

    private Provider shared(int id) {
        // DoubleCheck locks on the first get(), so concurrent first calls still build a single
        // object.
        return DoubleCheck.provider(new DependencyProvider(this, id));
    }

    private Provider each(int id) {
        // Returned unwrapped, so this graph caches nothing for the id.
        return new DependencyProvider(this, id);
    }

    public BillingManager billingManager() {
        // The same BillingManager on every call, for the life of this graph.
        return billingManagerProvider.get();
    }

    public BaseApplication getBaseApplication() {
        // Resolved again on each call; nothing here caches the application.
        return ApplicationModule_CustomApplicationFactory.customApplication(
                applicationModule, ApplicationResolver.resolve(contextHolder));
    }

    /** The app's one YLDefaultManager, so that its value listeners hear every change. */
    public static YLDefaultManager provideDefaultManager(ProviderGraph graph) {
        // The first call runs the module's factory, and every later call returns that same object.
        return graph.defaultManagerProvider.get();
    }

    public static Resources provideResources(ProviderGraph graph) {
        // A fresh call to the module factory each time, over the application context.
        return ApplicationModule_ProvideResourcesFactory.provideResources(
                graph.applicationModule, graph.contextHolder.applicationContext);
    }

    public static LayoutAppearanceMapper provideLayoutAppearanceMapper(ProviderGraph graph) {
        // A new mapper on each call; the graph argument is unused.
        return new LayoutAppearanceMapper();
    }

    public static ConfigHolder provideConfigHolder(ProviderGraph graph) {
        // Likewise a new holder on each call, so callers share no state through it.
        return new ConfigHolder();
    }

    public static TextConfigHolder provideTextConfigHolder(ProviderGraph graph) {
        // A new holder on each call as well; the graph argument is unused.
        return new TextConfigHolder();
    }

    public static ReviewUseCase provideReviewUseCase(ProviderGraph graph) {
        // A new use case on each call, but all of them share the one data source from id 17's
        // shared provider.
        return new ReviewUseCase((ReviewDataStoreDataSource) graph.reviewDataStoreDataSourceProvider.get());
    }

    /** The book reader's use case, over the app's book repositories and its reader state. */
    public static BookReaderUseCase provideBookReaderUseCase(ProviderGraph graph) {
        // The five shared providers are read in argument order; the first call to each builds its
        // object, and later calls reuse it.
        return new BookReaderUseCase((BookReaderRepository) graph.bookReaderRepositoryProvider.get(),
                (BookRemotePdfRepository) graph.bookRemotePdfRepositoryProvider.get(),
                (BookRemoteImageRepository) graph.bookRemoteImageRepositoryProvider.get(),
                (BookDownloadRepository) graph.bookDownloadRepositoryProvider.get(),
                (BookReaderLocalStateDao) graph.bookReaderLocalStateDaoProvider.get());
    }

    /** Over the app's one web-form data store: a data store file takes a single owner. */
    public static WebFormAutoCompleteRepository provideWebFormAutoCompleteRepository(ProviderGraph graph) {
        // A new repository on each call, each over the same shared data source.
        return new WebFormAutoCompleteRepository(
                (WebFormAutoCompleteDataStoreDataSource) graph.webFormAutoCompleteDataStoreDataSourceProvider.get());
    }
}
