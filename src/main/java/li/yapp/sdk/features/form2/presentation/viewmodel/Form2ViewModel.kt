package li.yapp.sdk.features.form2.presentation.viewmodel

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.form2.viewmodel.AutoFillAddressContinuation
import app.form2.viewmodel.FocusValidationHandler
import app.form2.viewmodel.FormAppearanceSelector
import app.form2.viewmodel.FormChangeObserver
import app.form2.viewmodel.NextButtonLabelProvider
import app.form2.viewmodel.NextButtonTrackingAction
import app.form2.viewmodel.PageStateMediatorFactory
import com.google.android.gms.common.api.ResolvableApiException
import com.google.gson.JsonObject
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.FormAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetOptionItem
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator
import li.yapp.sdk.model.api.YLService

/**
 * A form filled in page by page: loads its layout from the API at [formUrl], checks each field
 * when it loses focus, sends each page's answers, and ends on the form's complete page.
 */
class Form2ViewModel(
    application: Application,
    private val formUrl: String,
    private val service: YLService,
    private val fromLayoutInfoMapper: FromLayoutInfoMapper,
    @JvmField val inputTextValidator: InputTextComponentValidator,
    @JvmField val selectValidator: InputSelectComponentValidator,
    @JvmField val inputDateValidator: InputDateComponentValidator,
    private val locationRepository: LocationRepository,
) : AndroidViewModel(application) {

    /** What the form shows. */
    sealed class Screen {
        object Loading : Screen()
        data class Failed(val message: String) : Screen()
        data class Input(val pageId: String) : Screen()
        data class Complete(val page: FormLayoutInfo.Page) : Screen()
    }

    /** What the input page is asked to do once. */
    sealed class ViewAction {
        data class ScanBarcode(val target: InputTextComponentInfo, val availableBarcodeTypes: List<Int>) : ViewAction()
    }

    /** The sheet that picks a select's values: a list per option group, tabbed by their labels. */
    class BottomSheet(
        val appearance: BottomSheetAppearance,
        val multipleSelection: Boolean,
        val adapters: List<RecyclerView.Adapter<*>>,
        val itemAnimator: RecyclerView.ItemAnimator?,
        val groupLabels: List<String>,
        val actionChannel: ReceiveChannel<Action>?,
    ) {
        /** Something done in the sheet, told to the user; the sheet closes on it. */
        class Action(val message: String)
    }

    private val _data = MutableLiveData<FormLayoutInfo>()
    val data: LiveData<FormLayoutInfo> = _data
    @JvmField val locationData = MutableLiveData<Location>()

    /** The pages shown: the layout's, with shops nearest first once the location is known. */
    @Suppress("UNCHECKED_CAST")
    val pages: LiveData<List<FormLayoutInfo.Page>> = PageStateMediatorFactory(this).invoke() as LiveData<List<FormLayoutInfo.Page>>
    val appearance: LiveData<FormAppearance> = data.map { FormAppearanceSelector.INSTANCE.invoke(it) as FormAppearance }

    private val _screen = MutableLiveData<Screen>(Screen.Loading)
    val screen: LiveData<Screen> = _screen
    private val pageIndex = MutableLiveData(0)

    /** Each field's messages by key: the server's about the last answers sent, and the app's own. */
    @JvmField val serverErrorMessages = mutableMapOf<String, MutableLiveData<Set<String>>>()
    @JvmField val localErrorMessages = mutableMapOf<String, MutableLiveData<Set<String>>>()
    private val valid = MediatorLiveData<Boolean>().apply { value = true }
    private val sending = MutableLiveData(false)

    val prevButtonEnabled: LiveData<Boolean> = pageIndex.map { it > 0 }
    val nextButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = { _: Any? -> value = valid.value == true && sending.value != true }
        addSource(valid, update)
        addSource(sending, update)
    }
    val nextButtonText: LiveData<String> = MediatorLiveData<String>().apply {
        val label = NextButtonLabelProvider(application)
        val update = { _: Any? -> value = label.invoke(data.value, pageIndex.value ?: 0) as String }
        addSource(data, update)
        addSource(pageIndex, update)
    }

    private val _bottomSheet = MutableLiveData<BottomSheet?>()
    val bottomSheet: LiveData<BottomSheet?> = _bottomSheet
    private val _keyboardAccessoryViews = MutableLiveData<List<View>>(emptyList())
    /** Buttons above the soft keyboard for the field in focus. */
    val keyboardAccessoryViews: LiveData<List<View>> = _keyboardAccessoryViews
    private val _viewAction = MutableStateFlow<ViewAction?>(null)
    val viewAction: Flow<ViewAction> = _viewAction.filterNotNull()

    init {
        loadLayout()
    }

    /** Loads the layout again after a failed load. */
    fun retryLoadingLayout() = loadLayout()

    private fun loadLayout() {
        _screen.value = Screen.Loading
        viewModelScope.launch {
            val layout = try {
                fromLayoutInfoMapper.map(service.getFormLayout(formUrl))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _screen.value = Screen.Failed(e.toString())
                return@launch
            }
            watchMessages(layout)
            pageIndex.value = 0
            _data.value = layout
            _screen.value = layout.pages.firstOrNull()?.let { Screen.Input(it.id) } ?: Screen.Complete(layout.completePage)
            if (hasShops(layout.pages) && ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                updateLocation()
            }
        }
    }

    /** A message set per field, and the form valid while none holds a message. */
    private fun watchMessages(layout: FormLayoutInfo) {
        (serverErrorMessages.values + localErrorMessages.values).forEach(valid::removeSource)
        serverErrorMessages.clear()
        localErrorMessages.clear()
        inputs(layout.pages).forEach { info ->
            serverErrorMessages[info.key] = MutableLiveData(emptySet())
            localErrorMessages[info.key] = MutableLiveData(emptySet())
        }
        (serverErrorMessages.values + localErrorMessages.values).forEach { valid.addSource(it, FormChangeObserver(this, valid, 0)) }
    }

    private fun inputs(pages: List<FormLayoutInfo.Page>): List<InputComponentInfo> = pages.flatMap { it.components }.mapNotNull {
        if (it is InputDateComponentInfo) it.field else it as? InputComponentInfo
    }

    /** A field's messages, the server's first. */
    fun errorMessages(key: String): LiveData<List<String>> = MediatorLiveData<List<String>>().apply {
        val server = serverErrorMessages[key] ?: return@apply
        val local = localErrorMessages[key] ?: return@apply
        val update = { _: Any? -> value = server.value.orEmpty().toList() + local.value.orEmpty() }
        addSource(server, update)
        addSource(local, update)
    }

    /** Checks a field that lost focus with its validator; the messages found replace the field's. */
    fun validateAtLostFocus(info: InputComponentInfo) {
        val server = serverErrorMessages[info.key] ?: return
        val local = localErrorMessages[info.key] ?: return
        val serverSet = server.value.orEmpty().toMutableSet()
        val localSet = local.value.orEmpty().toMutableSet()
        FocusValidationHandler(info, this).invoke(info, serverSet, localSet)
        server.value = serverSet
        local.value = localSet
    }

    /** A field got focus: a postal code gets the button that fills in its address. */
    fun onFocused(info: InputComponentInfo) {
        _keyboardAccessoryViews.value = if (info is InputTextComponentInfo && info.type.format == InputTextComponentInfo.Type.Format.POSTAL_CODE) {
            listOf(Button(getApplication()).apply {
                setText(R.string.form2_auto_fill_address)
                setOnClickListener { viewModelScope.launch { suspendCoroutineUninterceptedOrReturn<Boolean> { autoFillAddress(info, it) } } }
            })
        } else {
            emptyList()
        }
    }

    /**
     * Fills the prefecture and the city of [postalCode]'s address from the API, and shows the
     * pages again with them; false when the code is unknown or the API cannot be reached. It runs
     * as a suspending function does once compiled: over the request an [AutoFillAddressContinuation]
     * keeps the field, and once the answer is in, calls this again (without a postal code) with it.
     */
    fun autoFillAddress(postalCode: InputTextComponentInfo?, completion: Continuation<Boolean>): Any? {
        val resumed = (completion as? AutoFillAddressContinuation)?.takeIf { it.label < 0 }
        val code = (resumed?.`L$0` ?: postalCode) as InputTextComponentInfo? ?: return false
        val request: suspend () -> JsonObject? = {
            try {
                service.getAddress(code.value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
        val address = if (resumed != null) resumed.result else request.startCoroutineUninterceptedOrReturn(AutoFillAddressContinuation(this, completion).also { it.`L$0` = code })
        if (address === COROUTINE_SUSPENDED) return address
        if (address !is JsonObject) return false
        val base = code.key.removeSuffix(AddressParamsMapper.POSTAL_CODE)
        inputs(pages.value.orEmpty()).forEach {
            when {
                it.key == base + AddressParamsMapper.PREFECTURE && it is SelectComponentInfo -> it.selected = listOf(address.get("prefecture").asString)
                it.key == base + AddressParamsMapper.CITY && it is InputTextComponentInfo -> it.value = address.get("city").asString
            }
        }
        _data.value = _data.value
        return true
    }

    /** The pages made again from the layout, shop options nearest the device first once its location is known. */
    private fun createModifiedPages(): List<FormLayoutInfo.Page> {
        val layout = data.value ?: return emptyList()
        val here = locationData.value
        return layout.pages.map { page ->
            if (here != null) {
                page.components.filterIsInstance<SelectComponentInfo>().forEach { select ->
                    select.groups = select.groups.map { group ->
                        group.copy(options = group.options.sortedBy { option -> option.shop?.let { distance(here, it.latitude, it.longitude) } ?: Float.MAX_VALUE })
                    }
                }
            }
            FormLayoutInfo.Page(page.id, page.title, page.components, page.eventTrackingSettings)
        }
    }

    private fun distance(here: Location, latitude: Double, longitude: Double): Float =
        FloatArray(1).also { Location.distanceBetween(here.latitude, here.longitude, latitude, longitude, it) }[0]

    /** True when a page picks among shops, which are ordered by the device's location. */
    fun hasShops(pages: List<FormLayoutInfo.Page>): Boolean =
        pages.any { page -> page.components.any { it is SelectComponentInfo && it.groups.any { group -> group.options.any { option -> option.shop != null } } } }

    /** Reads the device's location, when it can. */
    suspend fun updateLocation() {
        locationRepository.lastLocation()?.let { locationData.value = it }
    }

    /** Null when the location settings serve the shops' order; else what the user can be asked to change. */
    suspend fun locationSettingsResolution(): ResolvableApiException? = locationRepository.settingsResolution()

    /** The pager showed page [position]. */
    fun moveToInput(position: Int) {
        val page = pages.value?.getOrNull(position) ?: return
        pageIndex.value = position
        if ((_screen.value as? Screen.Input)?.pageId != page.id) _screen.value = Screen.Input(page.id)
    }

    fun findInputPosition(pageId: String): Int = pages.value?.indexOfFirst { it.id == pageId }?.coerceAtLeast(0) ?: 0

    fun movePrev() {
        val index = pageIndex.value ?: 0
        if (index > 0) moveToInput(index - 1)
    }

    /**
     * Sends the page's answers: a field the server refuses gets its messages, and the page stays;
     * else the next page, or after the last the complete page.
     */
    fun moveNext() {
        val layout = data.value ?: return
        val index = pageIndex.value ?: 0
        val page = pages.value?.getOrNull(index) ?: return
        NextButtonTrackingAction(layout, index, this).invoke()
        sending.value = true
        viewModelScope.launch {
            try {
                val errors = service.postFormPage("$formUrl/pages/${page.id}", inputs(listOf(page)).associate { it.key to it.valueText() })
                    .getAsJsonObject("errors")
                errors?.entrySet()?.forEach { (key, messages) ->
                    serverErrorMessages[key]?.value = messages.asJsonArray.map { it.asString }.toSet()
                }
                if (errors == null || errors.size() == 0) {
                    if (index + 1 < pages.value.orEmpty().size) moveToInput(index + 1) else _screen.value = Screen.Complete(layout.completePage)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(getApplication(), R.string.form2_send_failed, Toast.LENGTH_LONG).show()
            } finally {
                sending.value = false
            }
        }
    }

    /** Opens the sheet that picks [info]'s values. */
    fun openBottomSheet(info: SelectComponentInfo) {
        val appearance = data.value?.appearance?.bottomSheet ?: return
        val channel = Channel<BottomSheet.Action>(Channel.UNLIMITED)
        val adapters = info.groups.map { group ->
            GroupAdapter<GroupieViewHolder>().apply {
                update(group.options.map { option -> BottomSheetOptionItem(option, info, appearance) { pick(info, option, channel) } })
            }
        }
        _bottomSheet.value = BottomSheet(appearance, info.multiple, adapters, DefaultItemAnimator(), info.groups.map { it.label }, channel)
    }

    /** A pick: one option replaces the value and closes the sheet with a message; with several, it is added or taken away. */
    private fun pick(info: SelectComponentInfo, option: SelectComponentInfo.Option, channel: Channel<BottomSheet.Action>) {
        info.selected = when {
            !info.multiple -> listOf(option.id)
            option.id in info.selected -> info.selected - option.id
            else -> info.selected + option.id
        }
        validateAtLostFocus(info)
        if (!info.multiple) {
            channel.trySend(BottomSheet.Action(getApplication<Application>().getString(R.string.form2_selected, info.title, option.label)))
        }
    }

    /** A tap outside the sheet closes it. */
    fun closeBottomSheet() {
        _bottomSheet.value = null
    }

    /** Asks the input page to read [target]'s value from a barcode of one of [availableBarcodeTypes]. */
    fun scanBarCode(target: InputTextComponentInfo, availableBarcodeTypes: List<Int>) {
        _viewAction.value = ViewAction.ScanBarcode(target, availableBarcodeTypes)
    }

    fun consumeViewAction() {
        _viewAction.value = null
    }

    companion object {
        @JvmStatic
        fun `_access$createModifiedPages`(viewModel: Form2ViewModel): List<FormLayoutInfo.Page> = viewModel.createModifiedPages()
    }
}
