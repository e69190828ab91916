/*
 * Builds the objects of a dependency graph on demand, one binding per integer id, by reading from
 * a shared ProviderGraph. get() splits the id into a group of one hundred and then matches the
 * exact id. Each case gathers its inputs in one of three ways: from the container's provider
 * fields, from static module factory methods, or from ProviderGraph helper methods. It then
 * constructs or fetches the result and returns it untyped. Requests for other bindings go back
 * through the container's provider fields, so one get() can set off a chain of further get() calls
 * across many ids. Ids with no case end in AssertionError.
 */
package app.provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import appcontext.ApplicationResolver;
import coil.ImageLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

import java.util.Objects;

import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.config.YLGeoFenceManager;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.data.DeeplinkAllowListRepository;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.core.data.YLBigBangRepository;
import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer;
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource;
import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideBarcodeReaderHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideBookReaderLocalStateDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideEcConnectSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideNewsSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideSearchBarHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideYappliAnalyticsDataDaoFactory;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;
import li.yapp.sdk.core.domain.usecase.BigBangUseCase;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.support.BillingClientSecurity;
import li.yapp.sdk.core.util.SKUUtil;
import li.yapp.sdk.di.ApplicationModule_DownloadManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCoilImageLoaderFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideFusedLocationProviderClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideRoomFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideSettingsClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLAnalyticsServiceFactory;
import li.yapp.sdk.di.CoroutineModule_ProvideApplicationCoroutineScopeFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesDefaultDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesIoDispatcherFactory;
import li.yapp.sdk.di.OkHttpClientModule_ProvideOkHttpClientFactory;
import li.yapp.sdk.di.RuntimeConfigModule_ProvideRuntimeCheckerFactory;
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory;
import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository;
import li.yapp.sdk.features.animationlayout.data.AnimationRemoteDataSource;
import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase;
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomLayoutRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomPageRepository;
import li.yapp.sdk.features.atom.data.AtomPropertyRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.UnknownBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.VerticalGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.WrapGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ImageAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.TextAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.UnknownItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalDItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalEItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space.MainSpaceMapper;
import li.yapp.sdk.features.auth.data.YLAuthRemoteDataSource;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;
import li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource;
import li.yapp.sdk.features.catalog.data.CatalogRepository;
import li.yapp.sdk.features.catalog.data.api.CatalogMapper;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;
import li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource;
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource;
import li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource;
import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository;
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository;
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository;
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;
import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;
import li.yapp.sdk.features.ecconnect.data.EcConnectFreeWordSearchLocalDataSource;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRemoteDataSource;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectSearchRepository;
import li.yapp.sdk.features.ecconnect.data.api.mapper.ChildQueryParamsMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.SearchItemMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.AppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ContainerAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.DetailViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.EditTextAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.FreeWordSearchViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.IconImageAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListBorderAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.PriceTextBoxAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.RadioButtonAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.SearchViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ThumbnailImageAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao;
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase;
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectDetailUseCase;
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase;
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper;
import li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import li.yapp.sdk.features.freelayout.YLBioRemoteDataSource;
import li.yapp.sdk.features.freelayout.YLBioRepository;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryLocalDataSource;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.freelayout.domain.usecase.FreeLayoutPopupUseCase;
import li.yapp.sdk.features.healthcare.data.ApiDataSource;
import li.yapp.sdk.features.healthcare.di.HealthCareModule_ProvideHealthCareDataSourceFactory;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase;
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchRepository;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource;
import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository;
import li.yapp.sdk.features.notification.data.repository.NotificationRepository;
import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository;
import li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.domain.usecase.StartupNotificationUseCase;
import li.yapp.sdk.features.notification.presentaion.util.NotificationChannelBuilder;
import li.yapp.sdk.features.notification.presentaion.util.NotificationPermissionChecker;
import li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource;
import li.yapp.sdk.features.photo.data.YLPhotoRepository;
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;
import li.yapp.sdk.features.point1.data.PointCard1RemoteDataSource;
import li.yapp.sdk.features.point1.data.PointCard1Repository;
import li.yapp.sdk.features.point1.domain.PointCard1UseCase;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource;
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper;
import li.yapp.sdk.features.shop.data.CheckinRemoteDataSource;
import li.yapp.sdk.features.shop.data.CheckinRepository;
import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;
import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource;
import li.yapp.sdk.features.video.data.YLVideoRepository;
import li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase;
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher;
import li.yapp.sdk.features.webview.data.WebViewRepository;
import li.yapp.sdk.features.webview.domain.WebViewUseCase;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;
import li.yapp.sdk.support.NewRelicSupport;
import li.yapp.sdk.support.YLFirebase;

/**
 * Builds the object for one binding of the ProviderGraph, picked by providerId. get() keeps no
 * state between calls, so each call runs the selected case again. Every "new" case therefore
 * returns a fresh instance. Any sharing or memoising has to come from the container's provider
 * fields or from wrappers such as the DoubleCheck lazy in cases 2 and 3.
 */
public final class DependencyProvider implements Provider {

    /**
     * The graph that every case reads its inputs from: provider fields, module instances,
     * contextHolder and static helpers. It is public and final, so each provider built on the same
     * graph sees the same fields. Whether two bindings receive the same dependency object is
     * decided by what the graph's provider fields return, not here.
     */
    public final ProviderGraph container;
    /**
     * Selects which case get() runs. The shown cases cover 0 through 197 without gaps. Any other
     * value is accepted here and only fails later, when get() throws AssertionError.
     */
    public final int providerId;


    /**
     * Stores both values without checking them. A null container or an unknown id is not detected
     * at this point. The first get() then fails with a NullPointerException on a container field
     * access, or with an AssertionError for an id that has no case.
     */
    public DependencyProvider(ProviderGraph container, int providerId) {
        this.container = container;
        this.providerId = providerId;
    }

    /**
     * The outer switch uses integer division, which truncates toward zero. For example, id 137
     * gives 137 / 100 = 1, so the group-1 switch runs and case 137 builds a MainSpaceMapper. Id 42
     * gives 0 and reaches case 42. Id 250 gives 2, which has no group, so the outer default
     * throws. Id -5 also gives 0, because Java truncates -0.05 to 0, so it enters group 0 and
     * fails in that group's default.
     */
    @Override
    public Object get() {
        // Every path that reaches the final return has passed through exactly one assignment in a
        // matching case. Every path that matches no case throws before returning, so the initial
        // null is never returned by a fall-through.
        Object group = null;
        // Provider ids are grouped by hundreds, each group handled by its own switch.
        switch (providerId / 100) {
            // Group 0 holds ids 0 to 99. Each of them has its own case below.
            case 0 : {
                switch (providerId) {
                    case 0 : {
                        // The application-wide coroutine scope comes straight from the coroutine
                        // module's static factory. No other provider field is read, so this
                        // binding has no dependencies inside the graph.
                        group = CoroutineModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope(container.coroutineModule);
                        break;
                    }
                    case 1 : {
                        // Wraps this provider in a new SwitchingProvider each time. Two calls
                        // therefore produce two distinct wrapper objects, both holding the same
                        // DependencyProvider instance, unless the container's field for this
                        // binding caches the first result.
                        group = new SwitchingProvider(this);
                        break;
                    }
                    case 2 : {
                        // ActivationManager gets the HTTP client as a Lazy instead of a built
                        // client, so constructing it does not build the client. A provider that is
                        // already a Lazy is passed as is. Otherwise it is wrapped in a new
                        // DoubleCheck lazy, and Objects.requireNonNull throws
                        // NullPointerException if the field is null. The OkHttp client in case 7
                        // itself asks for an ActivationManager, so calling get() eagerly here
                        // could re-enter this construction. The cast to Lazy<OkHttpClient> is
                        // unchecked; the element type is not verified at runtime.
                        group = new ActivationManager(ApplicationResolver.resolve(container.contextHolder), (TabBarSettingsRepository) container.tabBarSettingsRepositoryProvider.get(), (AppLaunchInfoRepository) container.appLaunchInfoRepositoryProvider.get(), ProviderGraph.provideDefaultManager(container), container.httpClientProvider instanceof Lazy ? (Lazy<OkHttpClient>) container.httpClientProvider : DoubleCheck.lazy(Objects.requireNonNull(container.httpClientProvider)), container.billingManager());
                        break;
                    }
                    case 3 : {
                        // Uses the same pattern as case 2. The service is handed over as a Lazy,
                        // so the repository can be constructed without building the service. The
                        // extra casts to Object let the instanceof check and the cast compile
                        // whatever the field's declared type is. The generic type is unchecked at
                        // runtime. The other two arguments are taken eagerly through get(), so
                        // building this repository does build whatever those two fields supply.
                        group = new TabBarSettingsRepository((Object) container.ylServiceProvider instanceof Lazy ? (Lazy<YLService>) (Object) container.ylServiceProvider : DoubleCheck.lazy(Objects.requireNonNull(container.ylServiceProvider)), (CoroutineScope) container.preferenceStoreProvider.get(), (CoroutineDispatcher) container.keyValueStoreProvider.get());
                        break;
                    }
                    case 4 : {
                        // Uses the context from ApplicationResolver.resolve rather than reading
                        // contextHolder.applicationContext directly; no Preconditions call
                        // precedes it.
                        group = NetworkModule_ServiceFactory.service(container.networkModule, ApplicationResolver.resolve(container.contextHolder));
                        break;
                    }
                    case 5 : {
                        // Supplies the default dispatcher from the coroutine module. Like case 0,
                        // it needs nothing else from the graph.
                        group = CoroutineModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(container.coroutineModule);
                        break;
                    }
                    case 6 : {
                        // Depends only on the tab bar settings repository. Case 2 asks for both
                        // this repository and the tab bar repository, so constructing the
                        // activation manager reaches the tab bar repository field twice. Whether
                        // that yields one shared instance depends on how the container's field is
                        // wrapped.
                        group = new AppLaunchInfoRepository((TabBarSettingsRepository) container.tabBarSettingsRepositoryProvider.get());
                        break;
                    }
                    case 7 : {
                        // Each case that hands contextHolder.applicationContext straight to a
                        // constructor or factory calls Preconditions.checkNotNull on it
                        // first. Cases that use ApplicationResolver.resolve skip this step. Keep
                        // the pairing when adding a case that reads the field directly.
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // The null check runs before any provider field is read. A missing
                        // application context therefore fails with NullPointerException before the
                        // ad id manager or activation manager is requested. Both of those are
                        // taken eagerly through get(), not as Lazy values.
                        group = OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(container.okHttpClientModule, container.contextHolder.applicationContext, (YLAdIDManager) container.yAdIdManagerProvider.get(), (ActivationManager) container.activationManagerProvider.get());
                        break;
                    }
                    case 8 : {
                        // Needs no inputs. Each call constructs a new instance.
                        group = new YLAdIDManager();
                        break;
                    }
                    case 9 : {
                        // This and the DAO cases 23, 26, 29, 32 and 171 all take the same
                        // RoomDatabaseConfiguration provider. Each DAO factory is called on every
                        // get(); none is cached here.
                        group = RoomModule_ProvideYappliAnalyticsDataDaoFactory.provideYappliAnalyticsDataDao(container.roomModule, (RoomDatabaseConfiguration) container.roomDatabaseConfigurationProvider.get());
                        // The DAO factory receives the database configuration on every call. Any
                        // reuse of a single database therefore depends on the configuration field
                        // returning the same object each time.
                        break;
                    }
                    case 10 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // Passes the raw application context to the module factory after the null
                        // check, instead of going through ApplicationResolver as cases 4 and 11
                        // do.
                        group = ApplicationModule_ProvideRoomFactory.provideRoom(container.applicationModule, container.contextHolder.applicationContext);
                        break;
                    }
                    case 11 : {
                        // The analytics service is built from the resolved context and the
                        // application module. No null precondition is applied here.
                        group = ApplicationModule_ProvideYLAnalyticsServiceFactory.provideYLAnalyticsService(container.applicationModule, ApplicationResolver.resolve(container.contextHolder));
                        break;
                    }
                    case 12 : {
                        // The design settings repository is built from the tab bar settings
                        // repository and the preferenceStoreProvider value, the same pair used by
                        // cases 53 and 116. Case 13 wraps this repository in a use case by reading
                        // its provider field.
                        group = new ApplicationDesignSettingsRepository((TabBarSettingsRepository) container.tabBarSettingsRepositoryProvider.get(), (CoroutineScope) container.preferenceStoreProvider.get());
                        break;
                    }
                    case 13 : {
                        // A thin layer: the use case's only input is the design settings
                        // repository taken from the container's provider field.
                        group = new GetApplicationDesignSettingsUseCase((ApplicationDesignSettingsRepository) container.applicationDesignSettingsRepositoryProvider.get());
                        break;
                    }
                    case 14 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // The runtime checker is not a graph binding. It is rebuilt through its
                        // module factory on every call, from the checked raw context. The other
                        // three inputs come from provider fields, and the activation manager among
                        // them is requested eagerly.
                        group = new FirebaseCloudMessagingUseCase(RuntimeConfigModule_ProvideRuntimeCheckerFactory.provideRuntimeChecker(container.runtimeConfigModule, container.contextHolder.applicationContext), (YLService) container.ylServiceProvider.get(), (YLFirebase) container.yFirebaseProvider.get(), (ActivationManager) container.activationManagerProvider.get());
                        break;
                    }
                    case 15 : {
                        group = new YLFirebase();
                        break;
                    }
                    case 16 : {
                        // The review use case comes from a static ProviderGraph helper that takes
                        // the container. It is obtained at the moment this manager is built, not
                        // through a provider field.
                        group = new ReviewDialogManager(ProviderGraph.provideReviewUseCase(container));
                        break;
                    }
                    case 17 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // Only needs the checked application context. Each call wraps that context
                        // in a new data source.
                        group = new ReviewDataStoreDataSource(container.contextHolder.applicationContext);
                        break;
                    }
                    case 18 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // This case uses four inputs. Gson is produced by its module factory on
                        // each call. The default manager comes from a ProviderGraph helper. The
                        // analytics DAO is fetched through its provider field, which case 9 builds
                        // from the Room configuration.
                        group = new YappliDataHubProxy(container.contextHolder.applicationContext, ApplicationModule_ProvideGsonFactory.provideGson(container.applicationModule), ProviderGraph.provideDefaultManager(container), (YappliAnalyticsDataDao) container.yappliAnalyticsDataDaoProvider.get());
                        break;
                    }
                    case 19 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // Unlike case 2, this takes a built OkHttpClient by calling get() at once.
                        // Building the image loader therefore forces the HTTP client into
                        // existence.
                        group = ApplicationModule_ProvideCoilImageLoaderFactory.provideCoilImageLoader(container.applicationModule, container.contextHolder.applicationContext, (OkHttpClient) container.httpClientProvider.get());
                        break;
                    }
                    case 20 : {
                        // Asks for four history repositories plus the web form auto-complete
                        // repository. Each repository reaches a stored history source: the first
                        // four through a repository, local data source and DAO chain (cases
                        // 21–32), the fifth through a ProviderGraph helper. Building these
                        // settings therefore touches every one of those layers.
                        group = new YLBoomerangAppSettings((YLEcConnectFreeWordSearchRepository) container.yEcConnectFreeWordSearchRepositoryProvider.get(), (YLPrSearchHistoryRepository) container.yPrSearchHistoryRepositoryProvider.get(), (YLBarcodeReaderHistoryRepository) container.yLBarcodeReaderHistoryRepositoryProvider.get(), (SearchBarHistoryRepository) container.searchBarHistoryRepositoryProvider.get(), ProviderGraph.provideWebFormAutoCompleteRepository(container));
                        break;
                    }
                    case 21 : {
                        // Top of a three-step chain: this repository takes its local data source
                        // from a provider field. Case 22 builds that data source from the DAO, and
                        // case 23 builds the DAO from the Room configuration.
                        group = new YLEcConnectFreeWordSearchRepository((EcConnectFreeWordSearchLocalDataSource) container.ecConnectFreeWordSearchLocalDataSourceProvider.get());
                        break;
                    }
                    case 22 : {
                        // The middle step of the chain described at case 21. It wraps the search
                        // history DAO read from its provider field.
                        group = new EcConnectFreeWordSearchLocalDataSource((EcConnectSearchHistoryDao) container.ecConnectSearchHistoryDaoProvider.get());
                        break;
                    }
                    case 23 : {
                        group = RoomModule_ProvideEcConnectSearchHistoryDaoFactory.provideEcConnectSearchHistoryDao(container.roomModule, (RoomDatabaseConfiguration) container.roomDatabaseConfigurationProvider.get());
                        break;
                    }
                    case 24 : {
                        // Same repository over local source over DAO layering as cases 21–23, here
                        // for news search history: cases 24, 25 and 26 in that order.
                        group = new YLPrSearchHistoryRepository((YLPrSearchHistoryLocalDataSource) container.yPrSearchHistoryLocalDataSourceProvider.get());
                        break;
                    }
                    case 25 : {
                        group = new YLPrSearchHistoryLocalDataSource((NewsSearchHistoryDao) container.newsSearchHistoryDaoProvider.get());
                        break;
                    }
                    case 26 : {
                        group = RoomModule_ProvideNewsSearchHistoryDaoFactory.provideNewsSearchHistoryDao(container.roomModule, (RoomDatabaseConfiguration) container.roomDatabaseConfigurationProvider.get());
                        break;
                    }
                    case 27 : {
                        // Starts the barcode history chain. Case 28 supplies the local data source
                        // and case 29 supplies the DAO.
                        group = new YLBarcodeReaderHistoryRepository((YLBarcodeReaderHistoryLocalDataSource) container.yLBarcodeReaderHistoryLocalDataSourceProvider.get());
                        break;
                    }
                    case 28 : {
                        group = new YLBarcodeReaderHistoryLocalDataSource((BarcodeReaderHistoryDao) container.barcodeReaderHistoryDaoProvider.get());
                        break;
                    }
                    case 29 : {
                        group = RoomModule_ProvideBarcodeReaderHistoryDaoFactory.provideBarcodeReaderHistoryDao(container.roomModule, (RoomDatabaseConfiguration) container.roomDatabaseConfigurationProvider.get());
                        break;
                    }
                    case 30 : {
                        // Starts the search bar history chain. Case 31 supplies the local data
                        // source and case 32 supplies the DAO, again created from the shared Room
                        // configuration.
                        group = new SearchBarHistoryRepository((SearchBarHistoryLocalDataSource) container.searchBarHistoryLocalDataSourceProvider.get());
                        break;
                    }
                    case 31 : {
                        group = new SearchBarHistoryLocalDataSource((SearchBarHistoryDao) container.searchBarHistoryDaoProvider.get());
                        break;
                    }
                    case 32 : {
                        group = RoomModule_ProvideSearchBarHistoryDaoFactory.provideSearchBarHistoryDao(container.roomModule, (RoomDatabaseConfiguration) container.roomDatabaseConfigurationProvider.get());
                        break;
                    }
                    case 33 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // The serializer is its own binding, case 34, and is requested through its
                        // provider field, while the context is passed in directly. Both cases need
                        // the application context, and each checks it for null on its own.
                        group = new WebFormAutoCompleteDataStoreDataSource(container.contextHolder.applicationContext, (WebFormAutoCompleteSerializer) container.webFormAutoCompleteSerializerProvider.get());
                        break;
                    }
                    case 34 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        group = new WebFormAutoCompleteSerializer(container.contextHolder.applicationContext);
                        break;
                    }
                    case 35 : {
                        // Has no constructor arguments and touches no container field. Each call
                        // creates a new launcher.
                        group = new AnywhereActivityResultLauncher();
                        break;
                    }
                    case 36 : {
                        // The only input is the default manager from the ProviderGraph helper,
                        // which cases 2, 18, 46, 49, 76, 96, 99, 101 and 102 also call.
                        group = new NewRelicSupport(ProviderGraph.provideDefaultManager(container));
                        break;
                    }
                    case 37 : {
                        // Combines two repositories: the notification repository, built in case
                        // 38, and the geo push history repository, built in case 43. Both are
                        // obtained from their provider fields.
                        group = new NotificationHistoryUseCase((NotificationRepository) container.notificationRepositoryProvider.get(), (GeoPushHistoryRepository) container.geoPushHistoryRepositoryProvider.get());
                        break;
                    }
                    case 38 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // Takes four inputs: the checked raw context, the remote data source, the
                        // geo push history local data source and the geo fence manager. The three
                        // non-context inputs are all requested eagerly through provider fields.
                        group = new NotificationRepository(container.contextHolder.applicationContext, (NotificationRemoteDataSource) container.notificationRemoteDataSourceProvider.get(), (GeoPushHistoryLocalDataSource) container.geoPushHistoryLocalDataSourceProvider.get(), (YLGeoFenceManager) container.yGeoFenceManagerProvider.get());
                        break;
                    }
                    case 39 : {
                        // Its only input is the service object from ylServiceProvider, read
                        // eagerly. Many other remote data sources below follow the same
                        // one-argument form.
                        group = new NotificationRemoteDataSource((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 40 : {
                        // This and case 46 use secondKeyValueStoreProvider, while case 3 uses
                        // keyValueStoreProvider. The two fields are distinct dispatchers (IO here,
                        // default in case 3), so swapping them would move this work to another one.
                        group = new GeoPushHistoryLocalDataSource(ApplicationResolver.resolve(container.contextHolder), (CoroutineDispatcher) container.secondKeyValueStoreProvider.get());
                        break;
                    }
                    case 41 : {
                        // The IO dispatcher comes from the coroutine module factory and has no
                        // inputs from the graph.
                        group = CoroutineModule_ProvidesIoDispatcherFactory.providesIoDispatcher(container.coroutineModule);
                        break;
                    }
                    case 42 : {
                        // No-argument construction. The notification repository in case 38
                        // receives this manager through its provider field.
                        group = new YLGeoFenceManager();
                        break;
                    }
                    case 43 : {
                        // The geo push history repository wraps the same local data source type
                        // that case 38 also takes directly. Both read
                        // geoPushHistoryLocalDataSourceProvider.
                        group = new GeoPushHistoryRepository((GeoPushHistoryLocalDataSource) container.geoPushHistoryLocalDataSourceProvider.get());
                        break;
                    }
                    case 44 : {
                        // Read-notification use case over its repository (case 45), which in turn
                        // wraps the local data source built in case 46.
                        group = new ReadNotificationUseCase((ReadNotificationRepository) container.readNotificationRepositoryProvider.get());
                        break;
                    }
                    case 45 : {
                        group = new ReadNotificationRepository((ReadNotificationLocalDataSource) container.readNotificationLocalDataSourceProvider.get());
                        break;
                    }
                    case 46 : {
                        // Pairs the default manager from the ProviderGraph helper with the
                        // dispatcher from secondKeyValueStoreProvider, the same dispatcher field
                        // used by case 40.
                        group = new ReadNotificationLocalDataSource(ProviderGraph.provideDefaultManager(container), (CoroutineDispatcher) container.secondKeyValueStoreProvider.get());
                        break;
                    }
                    case 47 : {
                        // The favorite repository depends only on its remote data source, built in
                        // case 48. Case 77 wraps this repository in a use case.
                        group = new YLFavoriteRepository((YLFavoriteRemoteDataSource) container.yFavoriteRemoteDataSourceProvider.get());
                        break;
                    }
                    case 48 : {
                        // Gson is created through its module factory on each call, not read from a
                        // provider field. Other cases that need Gson, such as 18, 50 and 134, call
                        // the same factory independently.
                        group = new YLFavoriteRemoteDataSource((YLService) container.ylServiceProvider.get(), ApplicationModule_ProvideGsonFactory.provideGson(container.applicationModule));
                        break;
                    }
                    case 49 : {
                        // Built from two ProviderGraph helpers, the resources and the default
                        // manager. No provider field is read.
                        group = new FirebaseAnalyticsProxy(ProviderGraph.provideResources(container), ProviderGraph.provideDefaultManager(container));
                        break;
                    }
                    case 50 : {
                        // The router takes Gson from its module factory and the value from
                        // preferenceStoreProvider cast to CoroutineScope.
                        group = new Router(ApplicationModule_ProvideGsonFactory.provideGson(container.applicationModule), (CoroutineScope) container.preferenceStoreProvider.get());
                        break;
                    }
                    case 51 : {
                        // Has no constructor arguments and reads nothing from the graph.
                        group = new BillingClientSecurity();
                        break;
                    }
                    case 52 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // The deeplink allow-list use case takes the repository from case 53 and
                        // the checked raw context. Case 53 in turn reads the tab bar settings
                        // repository and the preference store value.
                        group = new AllowDeeplinkUseCase((DeeplinkAllowListRepository) container.deeplinkAllowListRepositoryProvider.get(), container.contextHolder.applicationContext);
                        break;
                    }
                    case 53 : {
                        group = new DeeplinkAllowListRepository((TabBarSettingsRepository) container.tabBarSettingsRepositoryProvider.get(), (CoroutineScope) container.preferenceStoreProvider.get());
                        break;
                    }
                    case 54 : {
                        // The launcher takes the detail content use case through its provider
                        // field. That use case, case 55, builds its own data layer on each call.
                        group = new VideoDetailScreenLauncher((VideoDetailContentUseCase) container.videoDetailContentUseCaseProvider.get());
                        break;
                    }
                    case 55 : {
                        // The repository and remote data source are created inline with new, not
                        // through container fields. Every call builds its own three-object chain,
                        // and no other binding can receive these inner objects.
                        group = new VideoDetailContentUseCase(new YLVideoRepository(new YLVideoRemoteDataSource((YLService) container.ylServiceProvider.get())));
                        break;
                    }
                    case 56 : {
                        // Free layout popup use case over the bio repository (case 57), which
                        // wraps the remote data source from case 58.
                        group = new FreeLayoutPopupUseCase((YLBioRepository) container.yBioRepositoryProvider.get());
                        break;
                    }
                    case 57 : {
                        group = new YLBioRepository((YLBioRemoteDataSource) container.yBioRemoteDataSourceProvider.get());
                        break;
                    }
                    case 58 : {
                        group = new YLBioRemoteDataSource((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 59 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        group = new NotificationChannelBuilder(container.contextHolder.applicationContext);
                        break;
                    }
                    case 60 : {
                        // Requesting this checker builds or fetches both use cases. The messaging
                        // use case from case 14 itself reads the service, the activation manager
                        // and other inputs. This one binding can therefore pull in a wide part of
                        // the graph.
                        group = new NotificationPermissionChecker((GeoPushSettingsUseCase) container.geoPushSettingsUseCaseProvider.get(), (FirebaseCloudMessagingUseCase) container.firebaseCloudMessagingUseCaseProvider.get());
                        break;
                    }
                    case 61 : {
                        // The geo push settings use case reads the notification repository field,
                        // the same field read by cases 37 and 71.
                        group = new GeoPushSettingsUseCase((NotificationRepository) container.notificationRepositoryProvider.get());
                        break;
                    }
                    case 62 : {
                        // The auth repository receives the service twice: once inside the remote
                        // data source from case 63, and once directly through ylServiceProvider.
                        // Both reach the same field.
                        group = new YLAuthRepository((YLAuthRemoteDataSource) container.yAuthRemoteDataSourceProvider.get(), (AuthJSONMapper) container.authJSONMapperProvider.get(), (YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 63 : {
                        group = new YLAuthRemoteDataSource((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 64 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // The JSON mapper needs the application context and is checked for null
                        // before construction, unlike the context-resolving cases.
                        group = new AuthJSONMapper(container.contextHolder.applicationContext);
                        break;
                    }
                    case 65 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // The player pool is created from the checked raw context. Each get()
                        // yields a new pool unless the container's field caches it.
                        group = new ExoPlayerInstancePool(container.contextHolder.applicationContext);
                        break;
                    }
                    case 66 : {
                        // Catalog use case over its repository (case 67), which combines the
                        // remote data source from case 68 with the mapper from case 69.
                        group = new CatalogUseCase((CatalogRepository) container.catalogRepositoryProvider.get());
                        break;
                    }
                    case 67 : {
                        group = new CatalogRepository((CatalogRemoteDataSource) container.catalogRemoteDataSourceProvider.get(), (CatalogMapper) container.catalogMapperProvider.get());
                        break;
                    }
                    case 68 : {
                        group = new CatalogRemoteDataSource((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 69 : {
                        group = new CatalogMapper();
                        break;
                    }
                    case 70 : {
                        // Has no inputs. Although it sits in group 0, the appearance mappers in
                        // cases 109, 112, 187, 188, 191 and 192 all request it through
                        // textAppearanceMapperProvider; the position of a case in the switch does
                        // not affect that.
                        group = new TextAppearanceMapper();
                        break;
                    }
                    case 71 : {
                        group = new NotificationHistoryScreenLayoutUseCase((NotificationRepository) container.notificationRepositoryProvider.get());
                        break;
                    }
                    case 72 : {
                        // Check-in use case over its repository (case 73), which joins the remote
                        // data source from case 74 and the mapper from case 75.
                        group = new CheckinUseCase((CheckinRepository) container.checkinRepositoryProvider.get());
                        break;
                    }
                    case 73 : {
                        group = new CheckinRepository((CheckinRemoteDataSource) container.checkinRemoteDataSourceProvider.get(), (CheckinMapper) container.checkinMapperProvider.get());
                        break;
                    }
                    case 74 : {
                        group = new CheckinRemoteDataSource((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 75 : {
                        group = new CheckinMapper();
                        break;
                    }
                    case 76 : {
                        // The only input is the default manager from the ProviderGraph helper.
                        group = new SKUUtil(ProviderGraph.provideDefaultManager(container));
                        break;
                    }
                    case 77 : {
                        // The favorite use case wraps the repository from case 47 through its
                        // provider field.
                        group = new FavoriteUseCase((YLFavoriteRepository) container.yFavoriteRepositoryProvider.get());
                        break;
                    }
                    case 78 : {
                        // This case and cases 79 to 89 take the context through
                        // ApplicationResolver.resolve, so none of them runs the Preconditions null
                        // check that the raw-field cases use.
                        group = new InputTextComponentValidator(ApplicationResolver.resolve(container.contextHolder));
                        break;
                    }
                    case 79 : {
                        group = new InputSelectComponentValidator(ApplicationResolver.resolve(container.contextHolder));
                        break;
                    }
                    case 80 : {
                        group = new InputDateComponentValidator(ApplicationResolver.resolve(container.contextHolder));
                        break;
                    }
                    case 81 : {
                        // Collects eight parameter mappers through their provider fields. Three of
                        // them, cases 86, 88 and 89, ask again for the bottom sheet or input text
                        // mapper. So a single get() here reaches bottomSheetParamsMapperProvider
                        // and inputTextParamsMapperProvider more than once.
                        group = new FromLayoutInfoMapper(ApplicationResolver.resolve(container.contextHolder), (TextParamsMapper) container.textParamsMapperProvider.get(), (ImageParamsMapper) container.imageParamsMapperProvider.get(), (InputTextParamsMapper) container.inputTextParamsMapperProvider.get(), (BottomSheetParamsMapper) container.bottomSheetParamsMapperProvider.get(), (BottomSheetShopParamsMapper) container.bottomSheetShopParamsMapperProvider.get(), (DateParamsMapper) container.dateParamsMapperProvider.get(), (AddressParamsMapper) container.addressParamsMapperProvider.get(), (NameParamsMapper) container.nameParamsMapperProvider.get());
                        break;
                    }
                    case 82 : {
                        group = new TextParamsMapper(ApplicationResolver.resolve(container.contextHolder));
                        break;
                    }
                    case 83 : {
                        group = new ImageParamsMapper(ApplicationResolver.resolve(container.contextHolder));
                        break;
                    }
                    case 84 : {
                        group = new InputTextParamsMapper(ApplicationResolver.resolve(container.contextHolder));
                        break;
                    }
                    case 85 : {
                        group = new BottomSheetParamsMapper(ApplicationResolver.resolve(container.contextHolder));
                        break;
                    }
                    case 86 : {
                        // The bottom sheet shop mapper composes the plain bottom sheet mapper from
                        // case 85, obtained through its provider field.
                        group = new BottomSheetShopParamsMapper(ApplicationResolver.resolve(container.contextHolder), (BottomSheetParamsMapper) container.bottomSheetParamsMapperProvider.get());
                        break;
                    }
                    case 87 : {
                        group = new DateParamsMapper(ApplicationResolver.resolve(container.contextHolder));
                        break;
                    }
                    case 88 : {
                        // The address mapper composes two other form mappers: the input text
                        // mapper from case 84 and the bottom sheet mapper from case 85.
                        group = new AddressParamsMapper(ApplicationResolver.resolve(container.contextHolder), (InputTextParamsMapper) container.inputTextParamsMapperProvider.get(), (BottomSheetParamsMapper) container.bottomSheetParamsMapperProvider.get());
                        break;
                    }
                    case 89 : {
                        group = new NameParamsMapper(ApplicationResolver.resolve(container.contextHolder), (InputTextParamsMapper) container.inputTextParamsMapperProvider.get());
                        break;
                    }
                    case 90 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // The location client and the settings client are each created by their
                        // module factory from the checked context on every call. The repository
                        // therefore receives fresh clients whenever this case runs.
                        group = new LocationRepository(ApplicationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(container.applicationModule, container.contextHolder.applicationContext), ApplicationModule_ProvideSettingsClientFactory.provideSettingsClient(container.applicationModule, container.contextHolder.applicationContext));
                        break;
                    }
                    case 91 : {
                        // PDF reader use case over the repository from case 92, which reads the
                        // preview remote data source built in case 93.
                        group = new PdfJsReaderUseCase((BookPdfJsReaderRepository) container.bookPdfJsReaderRepositoryProvider.get());
                        break;
                    }
                    case 92 : {
                        group = new BookPdfJsReaderRepository((BookPreviewRemoteDataSource) container.bookPreviewRemoteDataSourceProvider.get());
                        break;
                    }
                    case 93 : {
                        group = new BookPreviewRemoteDataSource((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 94 : {
                        // The scroll menu remote data source needs only the service. Its mapper,
                        // case 95, is a separate binding that needs only the checked context.
                        group = new ScrollMenuRemoteDataSource((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 95 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        group = new ScrollMenuDataMapper(container.contextHolder.applicationContext);
                        break;
                    }
                    case 96 : {
                        // The permission repository is created inline around the data source from
                        // case 97, so it is never shared with another binding. The base
                        // application comes from the container's getBaseApplication() rather than
                        // from contextHolder.
                        group = new WelcomeUseCase(container.getBaseApplication(), ProviderGraph.provideDefaultManager(container), new PermissionRepository((PermissionDataStoreDataSource) container.permissionDataStoreDataSourceProvider.get()), (WelcomeSettingsRepository) container.welcomeSettingsRepositoryProvider.get());
                        break;
                    }
                    case 97 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        group = new PermissionDataStoreDataSource(container.contextHolder.applicationContext);
                        break;
                    }
                    case 98 : {
                        // The welcome settings repository, like several others here, is built from
                        // the tab bar settings repository field.
                        group = new WelcomeSettingsRepository((TabBarSettingsRepository) container.tabBarSettingsRepositoryProvider.get());
                        break;
                    }
                    case 99 : {
                        // Takes the big bang repository from its provider field, built in case
                        // 100, together with the default manager from the ProviderGraph helper.
                        group = new BigBangUseCase((YLBigBangRepository) container.yBigBangRepositoryProvider.get(), ProviderGraph.provideDefaultManager(container));
                        break;
                    }
                    default:
                        // Every id from 0 to 99 has a case above, so this default is reached only
                        // by ids from -99 to -1. Those ids also divide to group 0. For example, -1
                        // / 100 is 0.
                        throw new AssertionError(providerId);
                }
                // Leaves the outer switch after the inner switch has assigned group, so the flow
                // goes straight to the return.
                break;
            }
            // Group 1 holds ids 100 to 199. Cases run from 100 to 197, so 198 and 199 fall to the
            // inner default.
            case 1 : {
                switch (providerId) {
                    case 100 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // The big bang repository joins the checked raw context with the local
                        // data source (case 101) and the remote data source (case 102). Case 102
                        // also needs the raw context and checks it itself.
                        group = new YLBigBangRepository(container.contextHolder.applicationContext, (YLBigBangLocalDataSource) container.yLBigBangLocalDataSourceProvider.get(), (YLBigBangRemoteDataSource) container.yLBigBangRemoteDataSourceProvider.get());
                        break;
                    }
                    case 101 : {
                        group = new YLBigBangLocalDataSource(ProviderGraph.provideDefaultManager(container));
                        break;
                    }
                    case 102 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        group = new YLBigBangRemoteDataSource(container.contextHolder.applicationContext, ProviderGraph.provideDefaultManager(container));
                        break;
                    }
                    case 103 : {
                        // The barcode history use case reuses the repository field from case 27,
                        // the same field that case 20 reads.
                        group = new YLBarcodeReaderHistoryUseCase((YLBarcodeReaderHistoryRepository) container.yLBarcodeReaderHistoryRepositoryProvider.get());
                        break;
                    }
                    case 104 : {
                        // Book use case over the repository from case 105, which wraps the remote
                        // data source from case 106.
                        group = new YLBookUseCase((YLBookRepository) container.yLBookRepositoryProvider.get());
                        break;
                    }
                    case 105 : {
                        group = new YLBookRepository((BookRemoteDataSource) container.bookRemoteDataSourceProvider.get());
                        break;
                    }
                    case 106 : {
                        group = new BookRemoteDataSource((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 107 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // The coupon manager only needs the checked application context.
                        group = new YLCouponManager(container.contextHolder.applicationContext);
                        break;
                    }
                    case 108 : {
                        // The search repository takes the service directly, plus two mappers: the
                        // search item mapper from case 109 and the child query params mapper from
                        // case 115.
                        group = new YLEcConnectSearchRepository((YLService) container.ylServiceProvider.get(), (SearchItemMapper) container.searchItemMapperProvider.get(), (ChildQueryParamsMapper) container.childQueryParamsMapperProvider.get());
                        break;
                    }
                    case 109 : {
                        // Takes resources from the ProviderGraph helper and six appearance mappers
                        // through provider fields. The price text box mapper (case 112) again
                        // requests the container and text mappers, so those two fields are read
                        // more than once per call.
                        group = new SearchItemMapper(ProviderGraph.provideResources(container), (ContainerAppearanceMapper) container.containerAppearanceMapperProvider.get(), (IconImageAppearanceMapper) container.iconImageAppearanceMapperProvider.get(), (PriceTextBoxAppearanceMapper) container.priceTextBoxAppearanceMapperProvider.get(), (ListBorderAppearanceMapper) container.listBorderAppearanceMapperProvider.get(), (RadioButtonAppearanceMapper) container.radioButtonAppearanceMapperProvider.get(), (TextAppearanceMapper) container.textAppearanceMapperProvider.get());
                        break;
                    }
                    case 110 : {
                        group = new ContainerAppearanceMapper();
                        break;
                    }
                    case 111 : {
                        group = new IconImageAppearanceMapper();
                        break;
                    }
                    case 112 : {
                        // Composes the container appearance mapper and the text appearance mapper,
                        // both obtained through their provider fields.
                        group = new PriceTextBoxAppearanceMapper((ContainerAppearanceMapper) container.containerAppearanceMapperProvider.get(), (TextAppearanceMapper) container.textAppearanceMapperProvider.get());
                        break;
                    }
                    case 113 : {
                        group = new ListBorderAppearanceMapper();
                        break;
                    }
                    case 114 : {
                        group = new RadioButtonAppearanceMapper();
                        break;
                    }
                    case 115 : {
                        group = new ChildQueryParamsMapper();
                        break;
                    }
                    case 116 : {
                        // Navigation settings repository built from the same pair as cases 12 and
                        // 53: the tab bar settings repository and the preferenceStoreProvider
                        // value.
                        group = new NavigationSettingsRepository((TabBarSettingsRepository) container.tabBarSettingsRepositoryProvider.get(), (CoroutineScope) container.preferenceStoreProvider.get());
                        break;
                    }
                    case 117 : {
                        // Combines two notification use cases, the read use case from case 44 and
                        // the history use case from case 37. Building it therefore reaches both
                        // the notification and the geo push repositories.
                        group = new StartupNotificationUseCase((ReadNotificationUseCase) container.readNotificationUseCaseProvider.get(), (NotificationHistoryUseCase) container.notificationHistoryUseCaseProvider.get());
                        break;
                    }
                    case 118 : {
                        // The search use case takes the base application from the container
                        // method, the remote search repository from case 119, and the history
                        // repository that case 24 builds.
                        group = new YLPrSearchUseCase(container.getBaseApplication(), (YLPrSearchRepository) container.yPrSearchRepositoryProvider.get(), (YLPrSearchHistoryRepository) container.yPrSearchHistoryRepositoryProvider.get());
                        break;
                    }
                    case 119 : {
                        group = new YLPrSearchRepository((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 120 : {
                        // The page fetch use case sits on the atom page repository from case 121.
                        // That repository joins two remote data sources with the layout mapper
                        // from case 124.
                        group = new FetchPageUseCase((AtomPageRepository) container.atomPageRepositoryProvider.get());
                        break;
                    }
                    case 121 : {
                        group = new AtomPageRepository((AtomLayoutRemoteDataSource) container.atomLayoutRemoteDataSourceProvider.get(), (AtomPropertyRemoteDataSource) container.atomPropertyRemoteDataSourceProvider.get(), (LayoutMapper) container.layoutMapperProvider.get());
                        break;
                    }
                    case 122 : {
                        group = new AtomLayoutRemoteDataSource((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 123 : {
                        group = new AtomPropertyRemoteDataSource((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 124 : {
                        // The layout appearance mapper is produced by the ProviderGraph helper
                        // each time it is needed, here and in cases 126 to 135, rather than read
                        // from a provider field.
                        group = new LayoutMapper(ProviderGraph.provideLayoutAppearanceMapper(container), (BlockMapper) container.blockMapperProvider.get());
                        break;
                    }
                    case 125 : {
                        // Gathers eight block mappers through their provider fields. Cases 126,
                        // 129 and 130 each request the item mapper, so building this mapper
                        // reaches itemMapperProvider three times.
                        group = new BlockMapper((GridBlockMapper) container.gridBlockMapperProvider.get(), (HorizontalScrollBlockMapper) container.horizontalScrollBlockMapperProvider.get(), (CarouselBlockMapper) container.carouselBlockMapperProvider.get(), (TitleBlockMapper) container.titleBlockMapperProvider.get(), (TitleButtonBlockMapper) container.titleButtonBlockMapperProvider.get(), (ButtonBlockMapper) container.buttonBlockMapperProvider.get(), (PointCardBlockMapper) container.pointCardBlockMapperProvider.get(), (VideoBlockMapper) container.videoBlockMapperProvider.get());
                        break;
                    }
                    case 126 : {
                        group = new GridBlockMapper(ProviderGraph.provideLayoutAppearanceMapper(container), (ItemMapper) container.itemMapperProvider.get());
                        break;
                    }
                    case 127 : {
                        // The accessory mapper and the action mapper are created inline, so each
                        // item mapper owns its own pair. The data remote data source comes from
                        // case 128 and is the same field read by case 134.
                        group = new ItemMapper(ProviderGraph.provideLayoutAppearanceMapper(container), new AccessoryMapper(), new ActionMapper(), (AtomDataRemoteDataSource) container.atomDataRemoteDataSourceProvider.get());
                        break;
                    }
                    case 128 : {
                        group = new AtomDataRemoteDataSource((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 129 : {
                        group = new HorizontalScrollBlockMapper(ProviderGraph.provideLayoutAppearanceMapper(container), (ItemMapper) container.itemMapperProvider.get());
                        break;
                    }
                    case 130 : {
                        group = new CarouselBlockMapper(ProviderGraph.provideLayoutAppearanceMapper(container), (ItemMapper) container.itemMapperProvider.get());
                        break;
                    }
                    case 131 : {
                        group = new TitleBlockMapper(ProviderGraph.provideLayoutAppearanceMapper(container));
                        break;
                    }
                    case 132 : {
                        // Creates a new ActionMapper inline. Cases 127, 133 and 134 do the same,
                        // so each of these mappers holds its own action mapper instance.
                        group = new TitleButtonBlockMapper(ProviderGraph.provideLayoutAppearanceMapper(container), new ActionMapper());
                        break;
                    }
                    case 133 : {
                        group = new ButtonBlockMapper(ProviderGraph.provideLayoutAppearanceMapper(container), new ActionMapper());
                        break;
                    }
                    case 134 : {
                        // Gson and the cookie manager are produced by their module factories on
                        // each call. The remaining three inputs come from the layout helper, a new
                        // inline action mapper and the atom data source field.
                        group = new PointCardBlockMapper(ApplicationModule_ProvideGsonFactory.provideGson(container.applicationModule), ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(container.applicationModule), ProviderGraph.provideLayoutAppearanceMapper(container), new ActionMapper(), (AtomDataRemoteDataSource) container.atomDataRemoteDataSourceProvider.get());
                        break;
                    }
                    case 135 : {
                        group = new VideoBlockMapper(ProviderGraph.provideLayoutAppearanceMapper(container));
                        break;
                    }
                    case 136 : {
                        // Cases 136 to 139 each take the config holder from the ProviderGraph
                        // helper, obtained at construction time.
                        group = new BasicPageBlueprintMapper(ProviderGraph.provideConfigHolder(container));
                        break;
                    }
                    case 137 : {
                        group = new MainSpaceMapper(ProviderGraph.provideConfigHolder(container));
                        break;
                    }
                    case 138 : {
                        group = new WrapGroupMapper(ProviderGraph.provideConfigHolder(container));
                        break;
                    }
                    case 139 : {
                        group = new VerticalGroupMapper(ProviderGraph.provideConfigHolder(container));
                        break;
                    }
                    case 140 : {
                        group = new UnknownBlockMapper(ProviderGraph.provideResources(container));
                        break;
                    }
                    case 141 : {
                        // The presentation-side block mappers in cases 141 to 144 and 160 to 163
                        // share their simple names with the imported data-side mappers. They are
                        // therefore written with fully qualified names, and changing them to
                        // simple names would construct the data-side classes instead.
                        group = new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper();
                        break;
                    }
                    case 142 : {
                        group = new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper();
                        break;
                    }
                    case 143 : {
                        group = new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper();
                        break;
                    }
                    case 144 : {
                        // The presentation grid mapper takes the text config holder and resources
                        // from ProviderGraph helpers, plus the preferenceStoreProvider value.
                        // Cases 160 and 161 use the same three inputs.
                        group = new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper(ProviderGraph.provideTextConfigHolder(container), ProviderGraph.provideResources(container), (CoroutineScope) container.preferenceStoreProvider.get());
                        break;
                    }
                    case 145 : {
                        // Only the unknown item mapper needs an input, resources from the
                        // ProviderGraph helper. The item mappers in cases 146 to 159 have no
                        // arguments.
                        group = new UnknownItemMapper(ProviderGraph.provideResources(container));
                        break;
                    }
                    case 146 : {
                        group = new HorizontalAItemMapper();
                        break;
                    }
                    case 147 : {
                        group = new HorizontalBItemMapper();
                        break;
                    }
                    case 148 : {
                        group = new HorizontalCItemMapper();
                        break;
                    }
                    case 149 : {
                        group = new VerticalAItemMapper();
                        break;
                    }
                    case 150 : {
                        group = new VerticalBItemMapper();
                        break;
                    }
                    case 151 : {
                        group = new VerticalCItemMapper();
                        break;
                    }
                    case 152 : {
                        group = new VerticalDItemMapper();
                        break;
                    }
                    case 153 : {
                        group = new VerticalEItemMapper();
                        break;
                    }
                    case 154 : {
                        group = new ImageAItemMapper();
                        break;
                    }
                    case 155 : {
                        group = new TextAItemMapper();
                        break;
                    }
                    case 156 : {
                        group = new VideoAItemMapper();
                        break;
                    }
                    case 157 : {
                        group = new CardAItemMapper();
                        break;
                    }
                    case 158 : {
                        group = new CardBItemMapper();
                        break;
                    }
                    case 159 : {
                        group = new CardCItemMapper();
                        break;
                    }
                    case 160 : {
                        group = new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper(ProviderGraph.provideTextConfigHolder(container), ProviderGraph.provideResources(container), (CoroutineScope) container.preferenceStoreProvider.get());
                        break;
                    }
                    case 161 : {
                        group = new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper(ProviderGraph.provideTextConfigHolder(container), ProviderGraph.provideResources(container), (CoroutineScope) container.preferenceStoreProvider.get());
                        break;
                    }
                    case 162 : {
                        // The presentation point card mapper needs only resources. Case 134's
                        // data-side point card mapper takes five inputs.
                        group = new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper(ProviderGraph.provideResources(container));
                        break;
                    }
                    case 163 : {
                        group = new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper();
                        break;
                    }
                    case 164 : {
                        // Book detail use case over the repository from case 165, which wraps the
                        // remote data source from case 166.
                        group = new BookDetailUseCase((BookDetailRepository) container.bookDetailRepositoryProvider.get());
                        break;
                    }
                    case 165 : {
                        group = new BookDetailRepository((BookDetailRemoteDataSource) container.bookDetailRemoteDataSourceProvider.get());
                        break;
                    }
                    case 166 : {
                        group = new BookDetailRemoteDataSource((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 167 : {
                        // The reader repository reads the same preview data source field as the
                        // PDF reader repository in case 92.
                        group = new BookReaderRepository((BookPreviewRemoteDataSource) container.bookPreviewRemoteDataSourceProvider.get());
                        break;
                    }
                    case 168 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // Takes a built OkHttpClient at once, like case 19, so constructing this
                        // repository forces the HTTP client to exist.
                        group = new BookRemotePdfRepository((OkHttpClient) container.httpClientProvider.get(), container.contextHolder.applicationContext);
                        break;
                    }
                    case 169 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // The value from imageCacheProvider is cast to a Coil ImageLoader. Case
                        // 170 takes the same field, so both book repositories receive whatever
                        // that field supplies.
                        group = new BookRemoteImageRepository(container.contextHolder.applicationContext, (ImageLoader) container.imageCacheProvider.get());
                        break;
                    }
                    case 170 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // The download manager is created by its module factory from the checked
                        // context on every call. The image loader comes from the provider field,
                        // as in case 169.
                        group = new BookDownloadRepository(container.contextHolder.applicationContext, ApplicationModule_DownloadManagerFactory.downloadManager(container.applicationModule, container.contextHolder.applicationContext), (ImageLoader) container.imageCacheProvider.get());
                        break;
                    }
                    case 171 : {
                        // Another DAO built from the shared Room configuration, following the
                        // pattern of case 9.
                        group = RoomModule_ProvideBookReaderLocalStateDaoFactory.provideBookReaderLocalStateDao(container.roomModule, (RoomDatabaseConfiguration) container.roomDatabaseConfigurationProvider.get());
                        break;
                    }
                    case 172 : {
                        group = new WebViewUseCase((WebViewRepository) container.webViewRepositoryProvider.get());
                        break;
                    }
                    case 173 : {
                        group = new WebViewRepository((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 174 : {
                        // Combines the health care data source from case 175 with the API data
                        // source from case 176.
                        group = new HealthCareUseCase((HealthCareDataSource) container.healthCareDataSourceProvider.get(), (ApiDataSource) container.apiDataSourceProvider.get());
                        break;
                    }
                    case 175 : {
                        Preconditions.checkNotNull(container.contextHolder.applicationContext);
                        // The data source comes from the health care module's static factory,
                        // called with the checked raw context.
                        group = HealthCareModule_ProvideHealthCareDataSourceFactory.provideHealthCareDataSource(container.healthCareModule, container.contextHolder.applicationContext);
                        break;
                    }
                    case 176 : {
                        group = new ApiDataSource((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 177 : {
                        // Animation layout use case over the repository from case 178, which wraps
                        // the remote data source from case 179.
                        group = new AnimationLayoutUseCase((AnimationLayoutRepository) container.animationLayoutRepositoryProvider.get());
                        break;
                    }
                    case 178 : {
                        group = new AnimationLayoutRepository((AnimationRemoteDataSource) container.animationRemoteDataSourceProvider.get());
                        break;
                    }
                    case 179 : {
                        group = new AnimationRemoteDataSource((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 180 : {
                        // Point card use case over the repository from case 181, which wraps the
                        // remote data source from case 182.
                        group = new PointCard1UseCase((PointCard1Repository) container.pointCard1RepositoryProvider.get());
                        break;
                    }
                    case 181 : {
                        group = new PointCard1Repository((PointCard1RemoteDataSource) container.pointCard1RemoteDataSourceProvider.get());
                        break;
                    }
                    case 182 : {
                        group = new PointCard1RemoteDataSource((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 183 : {
                        // Cases 183, 193 and 194 all take yEcConnectRepositoryProvider. How many
                        // repository objects exist among them depends on that field.
                        group = new YLEcConnectDetailUseCase((YLEcConnectRepository) container.yEcConnectRepositoryProvider.get());
                        break;
                    }
                    case 184 : {
                        // The repository pairs the remote data source from case 185 with the
                        // appearance mapper from case 186.
                        group = new YLEcConnectRepository((YLEcConnectRemoteDataSource) container.yEcConnectRemoteDataSourceProvider.get(), (AppearanceMapper) container.appearanceMapperProvider.get());
                        break;
                    }
                    case 185 : {
                        group = new YLEcConnectRemoteDataSource((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    case 186 : {
                        // The four view appearance mappers in cases 187 and 190 to 192 each
                        // request several of the same shared mappers, such as the container, icon
                        // and text mappers. One call here reads those fields many times.
                        group = new AppearanceMapper((ListViewAppearanceMapper) container.listViewAppearanceMapperProvider.get(), (DetailViewAppearanceMapper) container.detailViewAppearanceMapperProvider.get(), (SearchViewAppearanceMapper) container.searchViewAppearanceMapperProvider.get(), (FreeWordSearchViewAppearanceMapper) container.freeWordSearchViewAppearanceMapperProvider.get());
                        break;
                    }
                    case 187 : {
                        group = new ListViewAppearanceMapper((ContainerAppearanceMapper) container.containerAppearanceMapperProvider.get(), (IconImageAppearanceMapper) container.iconImageAppearanceMapperProvider.get(), (TextAppearanceMapper) container.textAppearanceMapperProvider.get(), (EditTextAppearanceMapper) container.editTextAppearanceMapperProvider.get(), (ThumbnailImageAppearanceMapper) container.thumbnailImageAppearanceMapperProvider.get());
                        break;
                    }
                    case 188 : {
                        // The edit text mapper wraps the text appearance mapper, and is itself
                        // requested by cases 187 and 192.
                        group = new EditTextAppearanceMapper((TextAppearanceMapper) container.textAppearanceMapperProvider.get());
                        break;
                    }
                    case 189 : {
                        group = new ThumbnailImageAppearanceMapper();
                        break;
                    }
                    case 190 : {
                        group = new DetailViewAppearanceMapper();
                        break;
                    }
                    case 191 : {
                        group = new SearchViewAppearanceMapper((ContainerAppearanceMapper) container.containerAppearanceMapperProvider.get(), (IconImageAppearanceMapper) container.iconImageAppearanceMapperProvider.get(), (PriceTextBoxAppearanceMapper) container.priceTextBoxAppearanceMapperProvider.get(), (RadioButtonAppearanceMapper) container.radioButtonAppearanceMapperProvider.get(), (TextAppearanceMapper) container.textAppearanceMapperProvider.get());
                        break;
                    }
                    case 192 : {
                        group = new FreeWordSearchViewAppearanceMapper((ContainerAppearanceMapper) container.containerAppearanceMapperProvider.get(), (IconImageAppearanceMapper) container.iconImageAppearanceMapperProvider.get(), (ListBorderAppearanceMapper) container.listBorderAppearanceMapperProvider.get(), (TextAppearanceMapper) container.textAppearanceMapperProvider.get(), (EditTextAppearanceMapper) container.editTextAppearanceMapperProvider.get());
                        break;
                    }
                    case 193 : {
                        group = new GetEcConnectAppearanceUseCase((YLEcConnectRepository) container.yEcConnectRepositoryProvider.get());
                        break;
                    }
                    case 194 : {
                        group = new YLEcConnectListUseCase((YLEcConnectRepository) container.yEcConnectRepositoryProvider.get());
                        break;
                    }
                    case 195 : {
                        // Photo use case over the repository from case 196, which wraps the remote
                        // data source from case 197, the last id with a case.
                        group = new YLPhotoUseCase((YLPhotoRepository) container.yPhotoRepositoryProvider.get());
                        break;
                    }
                    case 196 : {
                        group = new YLPhotoRepository((YLPhotoRemoteDataSource) container.yPhotoRemoteDataSourceProvider.get());
                        break;
                    }
                    case 197 : {
                        group = new YLPhotoRemoteDataSource((YLService) container.ylServiceProvider.get());
                        break;
                    }
                    default:
                        // Reached only by ids 198 and 199, the two values in group 1 that have no
                        // case.
                        throw new AssertionError(providerId);
                }
                break;
            }
            default:
                // Reached by any id of 200 or more, or of -100 or less. Such ids divide to a group
                // number other than 0 or 1.
                throw new AssertionError(providerId);
        }
        // Returned as Object. Callers, including the casts on container provider fields above,
        // rely on the id matching the type they expect; a mismatch only shows up as a
        // ClassCastException at the cast.
        return group;
    }
}
